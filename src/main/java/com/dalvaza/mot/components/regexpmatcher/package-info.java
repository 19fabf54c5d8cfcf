/**
 * Binds this package's XML elements to one namespace, with element names qualified.
 */
@XmlSchema(namespace = "exa:com.dalvaza.mot.components.regexpmatcher", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dalvaza.mot.components.regexpmatcher;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
