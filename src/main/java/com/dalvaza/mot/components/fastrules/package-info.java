/**
 * Puts every fast-rules JAXB element in one namespace, with local elements qualified.
 */
@XmlSchema(namespace = "exa:com.dalvaza.mot.components.fastrules", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dalvaza.mot.components.fastrules;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
