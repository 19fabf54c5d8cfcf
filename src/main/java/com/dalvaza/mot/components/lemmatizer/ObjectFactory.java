package com.dalvaza.mot.components.lemmatizer;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.dalvaza.mot.components.lemmatizer package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {
  
  /**
   * Each local name must equal the name in the matching XmlElementDecl, in the same namespace as
   * package-info.
   */
  private final static QName _LemmaPoS_QNAME = new QName("exa:com.dalvaza.mot.components.lemmatizer", "LemmaPoS");
  
  public ObjectFactory() {
  }
  
  /**
   * Create a new LemmaPoS object 
   */
  public LemmaPoS createLemmaPoS() {
    // Field initializers still apply to objects built here.
    return new LemmaPoS();
  }
  
  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link LemmaPoS }{@code >}
   */
  @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.lemmatizer", name = "LemmaPoS")
  public JAXBElement<LemmaPoS> createLemmaPoS(LemmaPoS value) {
    // None of these classes carries XmlRootElement, so they can be marshalled as a root only when
    // wrapped like this. A null scope declares a global element.
    return new JAXBElement<LemmaPoS>(_LemmaPoS_QNAME, LemmaPoS.class, null, value);
  }
  
  private final static QName _LemmaGender_QNAME = new QName("exa:com.dalvaza.mot.components.lemmatizer", "LemmaGender");
  
  /**
   * Create a new LemmaGender object 
   */
  public LemmaGender createLemmaGender() {
    return new LemmaGender();
  }
  
  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link LemmaGender }{@code >}
   */
  @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.lemmatizer", name = "LemmaGender")
  public JAXBElement<LemmaGender> createLemmaGender(LemmaGender value) {
    return new JAXBElement<LemmaGender>(_LemmaGender_QNAME, LemmaGender.class, null, value);
  }
  
  private final static QName _LemmaNumber_QNAME = new QName("exa:com.dalvaza.mot.components.lemmatizer", "LemmaNumber");
  
  /**
   * Create a new LemmaNumber object 
   */
  public LemmaNumber createLemmaNumber() {
    return new LemmaNumber();
  }
  
  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link LemmaNumber }{@code >}
   */
  @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.lemmatizer", name = "LemmaNumber")
  public JAXBElement<LemmaNumber> createLemmaNumber(LemmaNumber value) {
    return new JAXBElement<LemmaNumber>(_LemmaNumber_QNAME, LemmaNumber.class, null, value);
  }
  
  private final static QName _LemmaDictionary_QNAME = new QName("exa:com.dalvaza.mot.components.lemmatizer", "LemmaDictionary");
  
  /**
   * Create a new LemmaDictionary object 
   */
  public LemmaDictionary createLemmaDictionary() {
    // The new dictionary has an empty lemma list and a null lang, which check rejects until lang
    // is set.
    return new LemmaDictionary();
  }
  
  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link LemmaDictionary }{@code >}
   */
  @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.lemmatizer", name = "LemmaDictionary")
  public JAXBElement<LemmaDictionary> createLemmaDictionary(LemmaDictionary value) {
    return new JAXBElement<LemmaDictionary>(_LemmaDictionary_QNAME, LemmaDictionary.class, null, value);
  }
  
  private final static QName _Lemma_QNAME = new QName("exa:com.dalvaza.mot.components.lemmatizer", "Lemma");
  
  /**
   * Create a new Lemma object 
   */
  public Lemma createLemma() {
    // The new lemma has trustLevel 100 and an empty, non-null inflecteds wrapper.
    return new Lemma();
  }
  
  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Lemma }{@code >}
   */
  @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.lemmatizer", name = "Lemma")
  public JAXBElement<Lemma> createLemma(Lemma value) {
    return new JAXBElement<Lemma>(_Lemma_QNAME, Lemma.class, null, value);
  }
  
  private final static QName _Inflected_QNAME = new QName("exa:com.dalvaza.mot.components.lemmatizer", "Inflected");
  
  /**
   * Create a new Inflected object 
   */
  public Inflected createInflected() {
    // The new form has a null value, with number "unnumbered" and gender "neutral".
    return new Inflected();
  }
  
  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Inflected }{@code >}
   */
  @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.lemmatizer", name = "Inflected")
  public JAXBElement<Inflected> createInflected(Inflected value) {
    return new JAXBElement<Inflected>(_Inflected_QNAME, Inflected.class, null, value);
  }
  
}
