package com.dalvaza.mot.qrewrite.v10;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface
 * generated in the com.dalvaza.mot.qrewrite.v10 package. An ObjectFactory allows you to programatically
 * construct new instances of the Java representation for JAXB element classes.
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * Documents must use this namespace for their elements to map to these classes.
   */
  private final static QName _Synonyms_QNAME = new QName("exa:com.dalvaza.mot.qrewrite.v10", "Synonyms");

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema derived classes for
   * package: com.dalvaza.mot.qrewrite.v10
   * 
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link Synonyms }.
   * 
   * @return a new instance of Synonyms
   */
  public Synonyms createSynonyms() {
    return new Synonyms();
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Synonyms }{@code >},
   * so that it can be marshalled as an XML element.
   * 
   * @param value
   *          - must be from a type mapped by this JAXBContext
   * @return a new instance of type JAXBElement<Synonyms>
   */
  @XmlElementDecl(namespace = "exa:com.dalvaza.mot.qrewrite.v10", name = "Synonyms")
  public JAXBElement<Synonyms> createSynonyms(Synonyms value) {
    // A null scope makes JAXBElement use GlobalScope, so this is a top-level element.
    return new JAXBElement<Synonyms>(_Synonyms_QNAME, Synonyms.class, null, value);
  }

  private final static QName _SynonymSet_QNAME = new QName("exa:com.dalvaza.mot.qrewrite.v10", "SynonymSet");

  /**
   * Create an instance of {@link SynonymSet }.
   * 
   * @return a new instance of SynonymSet
   */
  public SynonymSet createSynonymSet() {
    return new SynonymSet();
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link SynonymSet }{@code >}.
   * 
   * @param value
   *          - must be from a type mapped by this JAXBContext
   * @return a new instance of JAXBElement<SynonymSet>
   */
  @XmlElementDecl(namespace = "exa:com.dalvaza.mot.qrewrite.v10", name = "SynonymSet")
  public JAXBElement<SynonymSet> createSynonymSet(SynonymSet value) {
    // SynonymSet is also declared global, so it can be unmarshalled as a document root.
    return new JAXBElement<SynonymSet>(_SynonymSet_QNAME, SynonymSet.class, null, value);
  }

  private final static QName _Synonym_QNAME = new QName("exa:com.dalvaza.mot.qrewrite.v10", "Synonym");

  /**
   * Create an instance of {@link Synonym }.
   * 
   * @return a new instance of Synonym
   */
  public Synonym createSynonym() {
    return new Synonym();
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Synonym }{@code >}.
   * 
   * @param value
   *          - must be from a type mapped by this JAXBContext
   * @return a new instance of JAXBElement<Synonym>
   */
  @XmlElementDecl(namespace = "exa:com.dalvaza.mot.qrewrite.v10", name = "Synonym")
  public JAXBElement<Synonym> createSynonym(Synonym value) {
    // Synonym is likewise global. Such roots are not Synonyms, so readSynonyms cannot accept them.
    return new JAXBElement<Synonym>(_Synonym_QNAME, Synonym.class, null, value);
  }
}
