/**
 * Makes every element bound in this package namespace-qualified under one shared namespace.
 */
@XmlSchema(namespace = "exa:com.dalvaza.mot.components.spellchecker", elementFormDefault = XmlNsForm.QUALIFIED)
package com.dalvaza.mot.components.spellchecker;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
