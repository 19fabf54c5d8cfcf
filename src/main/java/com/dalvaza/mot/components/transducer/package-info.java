/**
 * Binds this package's XML types to its namespace, with namespace-qualified elements.
 */
@XmlSchema(namespace = "exa:com.dalvaza.mot.components.transducer", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dalvaza.mot.components.transducer;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
