package com.dalvaza.mot.components.featuresextractor;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB reads this registry for the package's factory methods and element declarations when it
 * builds a context.
 */
@XmlRegistry
public class ObjectFactory {

	
	 private final static QName _Feature_QNAME = new QName("exa:com.dalvaza.mot.components.featuresextractor", "Feature");
	
	 /**
	  * The no-argument factories return new instances with the class defaults, the same as the
	  * constructors.
	  */
	 public Feature createFeature() {
        return new Feature();
    }
    
    /**
     * Create an instance of JAXBElement
  <Feature>}.
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of JAXBElement<Feature>
  *
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.featuresextractor", name = "Feature")
    public JAXBElement<Feature> createFeature(Feature value) {
        // A null scope declares a global element. The wrapper holds the given object itself,
        // without copying it. The other create methods below follow the same pattern.
        return new JAXBElement<Feature>(_Feature_QNAME, Feature.class, null, value);
    }
	 private final static QName _BoolFeature_QNAME = new QName("exa:com.dalvaza.mot.components.featuresextractor", "BoolFeature");
	
	 public BoolFeature createBoolFeature() {
        return new BoolFeature();
    }
    
    /**
     * Create an instance of JAXBElement
  <BoolFeature>}.
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of JAXBElement<BoolFeature>
  *
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.featuresextractor", name = "BoolFeature")
    public JAXBElement<BoolFeature> createBoolFeature(BoolFeature value) {
        return new JAXBElement<BoolFeature>(_BoolFeature_QNAME, BoolFeature.class, null, value);
    }
	 private final static QName _StringFeature_QNAME = new QName("exa:com.dalvaza.mot.components.featuresextractor", "StringFeature");
	
	 public StringFeature createStringFeature() {
        return new StringFeature();
    }
    
    /**
     * Create an instance of JAXBElement
  <StringFeature>}.
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of JAXBElement<StringFeature>
  *
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.featuresextractor", name = "StringFeature")
    public JAXBElement<StringFeature> createStringFeature(StringFeature value) {
        return new JAXBElement<StringFeature>(_StringFeature_QNAME, StringFeature.class, null, value);
    }
	 private final static QName _NumericalFeature_QNAME = new QName("exa:com.dalvaza.mot.components.featuresextractor", "NumericalFeature");
	
	 public NumericalFeature createNumericalFeature() {
        return new NumericalFeature();
    }
    
    /**
     * Create an instance of JAXBElement
  <NumericalFeature>}.
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of JAXBElement<NumericalFeature>
  *
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.featuresextractor", name = "NumericalFeature")
    public JAXBElement<NumericalFeature> createNumericalFeature(NumericalFeature value) {
        return new JAXBElement<NumericalFeature>(_NumericalFeature_QNAME, NumericalFeature.class, null, value);
    }
	 private final static QName _FloatingPointFeature_QNAME = new QName("exa:com.dalvaza.mot.components.featuresextractor", "FloatingPointFeature");
	
	 public FloatingPointFeature createFloatingPointFeature() {
        return new FloatingPointFeature();
    }
    
    /**
     * Create an instance of JAXBElement
  <FloatingPointFeature>}.
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of JAXBElement<FloatingPointFeature>
  *
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.featuresextractor", name = "FloatingPointFeature")
    public JAXBElement<FloatingPointFeature> createFloatingPointFeature(FloatingPointFeature value) {
        return new JAXBElement<FloatingPointFeature>(_FloatingPointFeature_QNAME, FloatingPointFeature.class, null, value);
    }
	 private final static QName _RangeFeature_QNAME = new QName("exa:com.dalvaza.mot.components.featuresextractor", "RangeFeature");
	
	 public RangeFeature createRangeFeature() {
        return new RangeFeature();
    }
    
    /**
     * Create an instance of JAXBElement
  <RangeFeature>}.
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of JAXBElement<RangeFeature>
  *
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.featuresextractor", name = "RangeFeature")
    public JAXBElement<RangeFeature> createRangeFeature(RangeFeature value) {
        return new JAXBElement<RangeFeature>(_RangeFeature_QNAME, RangeFeature.class, null, value);
    }
	 private final static QName _RegexpFeature_QNAME = new QName("exa:com.dalvaza.mot.components.featuresextractor", "RegexpFeature");
	
	 public RegexpFeature createRegexpFeature() {
        return new RegexpFeature();
    }
    
    /**
     * Create an instance of JAXBElement
  <RegexpFeature>}.
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of JAXBElement<RegexpFeature>
  *
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.featuresextractor", name = "RegexpFeature")
    public JAXBElement<RegexpFeature> createRegexpFeature(RegexpFeature value) {
        return new JAXBElement<RegexpFeature>(_RegexpFeature_QNAME, RegexpFeature.class, null, value);
    }
	 /**
	  * Features has no root-element annotation, so it must be wrapped with
	  * createFeatures(Features) to be marshalled as a top-level element.
	  */
	 private final static QName _Features_QNAME = new QName("exa:com.dalvaza.mot.components.featuresextractor", "Features");
	
	 public Features createFeatures() {
        return new Features();
    }
    
    /**
     * Create an instance of JAXBElement
  <Features>}.
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of JAXBElement<Features>
  *
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.featuresextractor", name = "Features")
    public JAXBElement<Features> createFeatures(Features value) {
        return new JAXBElement<Features>(_Features_QNAME, Features.class, null, value);
    }
}
