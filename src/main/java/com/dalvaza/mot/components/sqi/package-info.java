/**
 * Places this package's JAXB classes in one XML namespace, with qualified element names.
 */
@XmlSchema(namespace = "exa:com.dalvaza.mot.components.sqi", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dalvaza.mot.components.sqi;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
