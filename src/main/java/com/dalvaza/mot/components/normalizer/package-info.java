/**
 * Places every element of this package's binding in one namespace, including local ones.
 */
@XmlSchema(namespace = "exa:com.dalvaza.mot.components.normalizer", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dalvaza.mot.components.normalizer;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
