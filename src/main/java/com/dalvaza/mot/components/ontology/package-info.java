/**
 * Sets the package's XML namespace and makes local elements namespace-qualified.
 */
@XmlSchema(namespace = "exa:com.dalvaza.mot.components.ontology", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dalvaza.mot.components.ontology;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
