/*
 * Adds a deprecated boolean separated attribute, default true, to what StandardTokenizerOverride
 * provides, with the same JAXB read and write helpers. The overriding with-methods narrow their
 * return type so fluent chains keep this subtype. Copying runs the parent copy constructor before
 * copying separated, and validation is left to the parent.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
* overriding option
* 
* 
* <p>Java class for StandardTokenizerPatternOverride complex type.
* 
*/
@XmlAccessorType(XmlAccessType.FIELD)
public class StandardTokenizerPatternOverride
    extends StandardTokenizerOverride
    implements Checkable, Serializable
{

    /**
     * Though deprecated, it is still bound as an XML attribute, so documents that set it keep
     * parsing, and as a primitive it is written out on every marshal.
     */
    @Deprecated
    @XmlAttribute(name = "separated")
    public boolean separated = true;
    public final static boolean DEFAULT_SEPARATED = true;

    /**
     * Returns this typed as the subclass, so new
     * StandardTokenizerPatternOverride().withType(t).withSeparated(false) compiles without a cast.
     */
    @Override
    public StandardTokenizerPatternOverride withType(String value) {
        setType(value);
        return this;
    }

    @Override
    public StandardTokenizerPatternOverride withToOverride(String value) {
        setToOverride(value);
        return this;
    }

    /**
     * Sets the value of the separated property.
     * 
     */
    @Deprecated
    public void setSeparated(boolean value) {
        this.separated = value;
    }

    /**
     * Gets the value of the separated property.
     * 
     */
    @Deprecated
    public boolean isSeparated() {
        return separated;
    }

    @Deprecated
    public StandardTokenizerPatternOverride withSeparated(boolean value) {
        setSeparated(value);
        return this;
    }

    /**
     * Unboxing a null Boolean here throws NullPointerException.
     */
    @Deprecated
    public StandardTokenizerPatternOverride withSeparated(Boolean value) {
        setSeparated(value);
        return this;
    }

    public StandardTokenizerPatternOverride() {
        super();
    }

    public StandardTokenizerPatternOverride(final StandardTokenizerPatternOverride o) {
        // The parent copy constructor copies the inherited fields first; only separated is added
        // here.
        super(o);
        this.separated = o.separated;
    }

    @SuppressWarnings("unchecked")
    @Override
    public StandardTokenizerPatternOverride makeCopy() {
        return new StandardTokenizerPatternOverride(this);
    }

    @SuppressWarnings("unchecked")
    public static StandardTokenizerPatternOverride readFrom(InputStream inputs)
        throws JAXBException
    {
        Unmarshaller unmarshaller = ObjectFactory.getContext().createUnmarshaller();
        // The cast assumes the root element wraps this type; any other root ends in a
        // ClassCastException.
        return ((JAXBElement<StandardTokenizerPatternOverride>) unmarshaller.unmarshal(inputs)).getValue();
    }

    @Override
    public void writeTo(OutputStream outputs)
        throws JAXBException, IOException
    {
        Marshaller marshaller = ObjectFactory.getContext().createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        // JAXB_FRAGMENT omits the XML declaration, so the output can be embedded in a larger
        // document.
        marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
        JAXBElement<StandardTokenizerPatternOverride> jaxb = ObjectFactory.createStandardTokenizerPatternOverride(this);
        marshaller.marshal(jaxb, outputs);
    }

    public static StandardTokenizerPatternOverride fromString(String src)
        throws JAXBException, UnsupportedEncodingException
    {
        return readFrom(new ByteArrayInputStream(src.getBytes("UTF-8")));
    }

    @Override
    public String toString() {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            writeTo(bos);
            return new String(bos.toByteArray(), "UTF-8");
        } catch (Exception _x) {
            // Replaces any serialization failure with this placeholder, so toString does not
            // throw.
            return ("<StandardTokenizerPatternOverride />"+ "<!-- Error during serialization -->");
        }
    }

    @Override
    public void check(boolean deep, String context)
        throws TypedException
    {
        // The parent receives the context exactly as passed, including null, because the null
        // replacement below runs only after the parent's check.
        super.check(deep, context);
        if (context == null) {
            context = "";
        }
    }

}
