/**
 * Binds this package's JAXB types to the exa:com.dalvaza.mot.components.semanticextractor
 * namespace, with qualified local elements.
 */
@XmlSchema(namespace = "exa:com.dalvaza.mot.components.semanticextractor", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dalvaza.mot.components.semanticextractor;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
