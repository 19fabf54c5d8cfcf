/**
 * Sets the default XML namespace for this package's JAXB mappings and makes local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "exa:com.dalvaza.mot.components.featuresextractor", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dalvaza.mot.components.featuresextractor;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
