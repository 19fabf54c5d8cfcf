package com.dalvaza.mot.components;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.dalvaza.mot.components package.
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

    private final static QName _TokenizationConfig_QNAME = new QName("exa:com.dalvaza.mot.components", "TokenizationConfig");
    private final static QName _TokenizationException_QNAME = new QName("exa:com.dalvaza.mot.components", "TokenizationException");
    private final static QName _CharKindOverwrite_QNAME_ = new QName("exa:com.dalvaza.mot.components" , "CharKindOverwrite");
    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.dalvaza.mot.components
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link TokenizationConfig }
     *
     */
    public TokenizationConfig createTokenizationConfig() {
        return new TokenizationConfig();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TokenizationConfig }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components", name = "TokenizationConfig")
    public JAXBElement<TokenizationConfig> createTokenizationConfig(TokenizationConfig value) {
        // A null scope declares TokenizationConfig as a global element, usable as a document root.
        return new JAXBElement<TokenizationConfig>(_TokenizationConfig_QNAME, TokenizationConfig.class, null, value);
    }

    /**
     * Create an instance of {@link TokenizationException }
     *
     */
    public TokenizationException createTokenizationException() {
        return new TokenizationException();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TokenizationException }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components", name = "TokenizationException")
    public JAXBElement<TokenizationException> createTokenizationException(TokenizationException value) {
        // A null scope declares TokenizationException as a global element, like the other
        // declarations.
        return new JAXBElement<TokenizationException>(_TokenizationException_QNAME, TokenizationException.class, null, value);
    }

    /**
     * Create an instance of {@link CharKindOverwrite }
     *
     */
    public CharKindOverwrite createCharKindOverwrite() {
        return new CharKindOverwrite();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CharKindOverwrite }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components", name = "CharKindOverwrite")
    public JAXBElement<CharKindOverwrite> createCharKindOverwrite(CharKindOverwrite value) {
        // A null scope declares CharKindOverwrite as a global element.
        return new JAXBElement<CharKindOverwrite>(_CharKindOverwrite_QNAME_, CharKindOverwrite.class, null, value);
    }
}
