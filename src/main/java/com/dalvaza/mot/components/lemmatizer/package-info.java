/**
 * Puts every JAXB element in this package in the lemmatizer namespace, with qualified local
 * elements.
 */
@XmlSchema(namespace = "exa:com.dalvaza.mot.components.lemmatizer", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dalvaza.mot.components.lemmatizer;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
