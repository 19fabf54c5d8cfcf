/**
 * Binds this package's JAXB types to one namespace, with namespace-qualified elements.
 */
@XmlSchema(namespace = "exa:com.dalvaza.linguistic.v10", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dalvaza.linguistic.v10;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
