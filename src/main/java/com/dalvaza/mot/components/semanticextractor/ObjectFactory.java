package com.dalvaza.mot.components.semanticextractor;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.dalvaza.mot.components.semanticextractor package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Include_QNAME = new QName(
            "exa:com.dalvaza.mot.components.semanticextractor", "Include");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.dalvaza.mot.components.semanticextractor
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Include }
     * 
     */
    public Include createInclude() {
        // Returns a fresh instance on every call. Nothing is cached or shared between callers.
        return new Include();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Include }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.semanticextractor", name = "Include")
    public JAXBElement<Include> createInclude(Include value) {
        // Wraps the bean as an element named Include. The null scope marks the declaration as
        // global, so the element may stand at document root. A null value is accepted and marshals
        // as a nil element.
        return new JAXBElement<Include>(_Include_QNAME, Include.class, null,
                value);
    }

    /**
     * Built once and shared by every call, which is harmless because QName is immutable.
     */
    private final static QName _Define_QNAME = new QName(
            "exa:com.dalvaza.mot.components.semanticextractor", "Define");

    /**
     * Create an instance of {@link Define }
     * 
     */
    public Define createDefine() {
        return new Define();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Define }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.semanticextractor", name = "Define")
    public JAXBElement<Define> createDefine(Define value) {
        // Same wrapping as Include. The declared type is fixed to Define, so the element name
        // stays Define even when the value is a subclass.
        return new JAXBElement<Define>(_Define_QNAME, Define.class, null, value);
    }

    private final static QName _Entity_QNAME = new QName(
            "exa:com.dalvaza.mot.components.semanticextractor", "Entity");

    /**
     * Create an instance of {@link Entity }
     * 
     */
    public Entity createEntity() {
        return new Entity();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Entity }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.semanticextractor", name = "Entity")
    public JAXBElement<Entity> createEntity(Entity value) {
        // The element name and declared type come only from the constant and the class literal
        // here, never from the value passed in.
        return new JAXBElement<Entity>(_Entity_QNAME, Entity.class, null, value);
    }

    private final static QName _TextEntity_QNAME = new QName(
            "exa:com.dalvaza.mot.components.semanticextractor", "TextEntity");

    /**
     * Create an instance of {@link TextEntity }
     * 
     */
    public TextEntity createTextEntity() {
        return new TextEntity();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TextEntity }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.semanticextractor", name = "TextEntity")
    public JAXBElement<TextEntity> createTextEntity(TextEntity value) {
        // Same global-scope wrapping. Reusing a QName from a different factory method here would
        // marshal a TextEntity under the wrong element name.
        return new JAXBElement<TextEntity>(_TextEntity_QNAME, TextEntity.class,
                null, value);
    }

    private final static QName _BooleanEntity_QNAME = new QName(
            "exa:com.dalvaza.mot.components.semanticextractor", "BooleanEntity");

    /**
     * Create an instance of {@link BooleanEntity }
     * 
     */
    public BooleanEntity createBooleanEntity() {
        return new BooleanEntity();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BooleanEntity }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.semanticextractor", name = "BooleanEntity")
    public JAXBElement<BooleanEntity> createBooleanEntity(BooleanEntity value) {
        return new JAXBElement<BooleanEntity>(_BooleanEntity_QNAME,
                BooleanEntity.class, null, value);
    }

    private final static QName _IntegerEntity_QNAME = new QName(
            "exa:com.dalvaza.mot.components.semanticextractor", "IntegerEntity");

    /**
     * Create an instance of {@link IntegerEntity }
     * 
     */
    public IntegerEntity createIntegerEntity() {
        return new IntegerEntity();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IntegerEntity }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.semanticextractor", name = "IntegerEntity")
    public JAXBElement<IntegerEntity> createIntegerEntity(IntegerEntity value) {
        return new JAXBElement<IntegerEntity>(_IntegerEntity_QNAME,
                IntegerEntity.class, null, value);
    }

    private final static QName _FloatingPointEntity_QNAME = new QName(
            "exa:com.dalvaza.mot.components.semanticextractor",
            "FloatingPointEntity");

    /**
     * Create an instance of {@link FloatingPointEntity }
     * 
     */
    public FloatingPointEntity createFloatingPointEntity() {
        return new FloatingPointEntity();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FloatingPointEntity }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.semanticextractor", name = "FloatingPointEntity")
    public JAXBElement<FloatingPointEntity> createFloatingPointEntity(
            FloatingPointEntity value) {
        return new JAXBElement<FloatingPointEntity>(_FloatingPointEntity_QNAME,
                FloatingPointEntity.class, null, value);
    }

    private final static QName _RangeEntity_QNAME = new QName(
            "exa:com.dalvaza.mot.components.semanticextractor", "RangeEntity");

    /**
     * Create an instance of {@link RangeEntity }
     * 
     */
    public RangeEntity createRangeEntity() {
        return new RangeEntity();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RangeEntity }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.semanticextractor", name = "RangeEntity")
    public JAXBElement<RangeEntity> createRangeEntity(RangeEntity value) {
        return new JAXBElement<RangeEntity>(_RangeEntity_QNAME,
                RangeEntity.class, null, value);
    }

    private final static QName _RegexpEntity_QNAME = new QName(
            "exa:com.dalvaza.mot.components.semanticextractor", "RegexpEntity");

    /**
     * Create an instance of {@link RegexpEntity }
     * 
     */
    public RegexpEntity createRegexpEntity() {
        return new RegexpEntity();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RegexpEntity }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.semanticextractor", name = "RegexpEntity")
    public JAXBElement<RegexpEntity> createRegexpEntity(RegexpEntity value) {
        return new JAXBElement<RegexpEntity>(_RegexpEntity_QNAME,
                RegexpEntity.class, null, value);
    }

    private final static QName _Rule_QNAME = new QName(
            "exa:com.dalvaza.mot.components.semanticextractor", "Rule");

    /**
     * Create an instance of {@link Rule }
     * 
     */
    public Rule createRule() {
        return new Rule();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Rule }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.semanticextractor", name = "Rule")
    public JAXBElement<Rule> createRule(Rule value) {
        return new JAXBElement<Rule>(_Rule_QNAME, Rule.class, null, value);
    }

    private final static QName _SemanticExtractorConfig_QNAME = new QName(
            "exa:com.dalvaza.mot.components.semanticextractor",
            "SemanticExtractorConfig");

    /**
     * Create an instance of {@link SemanticExtractorConfig }
     * 
     */
    public SemanticExtractorConfig createSemanticExtractorConfig() {
        return new SemanticExtractorConfig();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SemanticExtractorConfig }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.semanticextractor", name = "SemanticExtractorConfig")
    public JAXBElement<SemanticExtractorConfig> createSemanticExtractorConfig(
            SemanticExtractorConfig value) {
        // Marshalling through this wrapper fixes the root element name to SemanticExtractorConfig
        // in this namespace, whatever annotations the bean class carries.
        return new JAXBElement<SemanticExtractorConfig>(
                _SemanticExtractorConfig_QNAME, SemanticExtractorConfig.class,
                null, value);
    }

}
