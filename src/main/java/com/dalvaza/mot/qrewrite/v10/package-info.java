/**
 * Makes every JAXB-bound element in this package namespace-qualified under the qrewrite namespace.
 */
@XmlSchema(namespace = "exa:com.dalvaza.mot.qrewrite.v10", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dalvaza.mot.qrewrite.v10;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
