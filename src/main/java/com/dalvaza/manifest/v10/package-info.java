/**
 * Makes the v10 namespace the package default, with qualified element names.
 */
@XmlSchema(namespace = "exa:com.dalvaza.manifest.v10", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dalvaza.manifest.v10;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
