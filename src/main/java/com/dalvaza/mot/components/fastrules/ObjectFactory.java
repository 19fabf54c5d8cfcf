/*
 * JAXB registry for the fast-rules namespace. The no-argument create methods return empty beans,
 * and each method taking a value wraps it in a JAXBElement under its qualified element name, which
 * lets FastRulesDefinition, Category, Rule and DateFormat be marshalled as top-level elements.
 */
package com.dalvaza.mot.components.fastrules;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@javax.xml.bind.annotation.XmlRegistry
public class ObjectFactory 
{
 public FastRulesDefinition createFastRulesDefinition()
 {
  return new FastRulesDefinition();
 }

 @XmlElementDecl(namespace="exa:com.dalvaza.mot.components.fastrules", name="FastRulesDefinition")
 public JAXBElement<FastRulesDefinition> createFastRulesDefinition(FastRulesDefinition value) {
  // A null scope makes this a global element declaration rather than one scoped to a containing
  // class.
  return new JAXBElement<FastRulesDefinition>(_FastRulesDefinition_QNAME, FastRulesDefinition.class, null, value);
 }
 private final static QName _FastRulesDefinition_QNAME = new QName("exa:com.dalvaza.mot.components.fastrules", "FastRulesDefinition");
 public Category createCategory()
 {
  return new Category();
 }

 @XmlElementDecl(namespace="exa:com.dalvaza.mot.components.fastrules", name="Category")
 public JAXBElement<Category> createCategory(Category value) {
  return new JAXBElement<Category>(_Category_QNAME, Category.class, null, value);
 }
 private final static QName _Category_QNAME = new QName("exa:com.dalvaza.mot.components.fastrules", "Category");
 public Rule createRule()
 {
  return new Rule();
 }

 @XmlElementDecl(namespace="exa:com.dalvaza.mot.components.fastrules", name="Rule")
 public JAXBElement<Rule> createRule(Rule value) {
  return new JAXBElement<Rule>(_Rule_QNAME, Rule.class, null, value);
 }
 private final static QName _Rule_QNAME = new QName("exa:com.dalvaza.mot.components.fastrules", "Rule");
 /**
  * DateFormat has only this wrapping method, with no no-argument factory.
  */
 @XmlElementDecl(namespace="exa:com.dalvaza.mot.components.fastrules", name="DateFormat")
 public JAXBElement<DateFormat> createDateFormat(DateFormat value) {
  return new JAXBElement<DateFormat>(_DateFormat_QNAME, DateFormat.class, null, value);
 }
 private final static QName _DateFormat_QNAME = new QName("exa:com.dalvaza.mot.components.fastrules", "DateFormat");
 
}
