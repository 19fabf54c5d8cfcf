package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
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
* <p>Match a regular expression.</p>
* 
* 
* <p>Java class for RegexpMatcher complex type.
* 
*/
@XmlAccessorType(XmlAccessType.FIELD)
public class RegexpMatcher
    extends SemanticProcessor
    implements Checkable, Serializable
{

    @XmlAttribute(name = "resourceFile")
    public String resourceFile;
    @XmlAttribute(name = "annotationTagsToReserve")
    public String annotationTagsToReserve;
    /**
     * Must be at least 1; 0 or a negative value fails check. Initial value matches
     * DEFAULT_WINDOW_LENGTH.
     */
    @XmlAttribute(name = "windowLength")
    public int windowLength = 200;
    public final static int DEFAULT_WINDOW_LENGTH = 200;

    @Override
    public RegexpMatcher withName(String value) {
        setName(value);
        return this;
    }

    @Override
    public RegexpMatcher withContexts(String value) {
        setContexts(value);
        return this;
    }

    /**
     * Assigns the inherited field directly instead of going through a setter.
     */
    @Override
    @Deprecated
    public RegexpMatcher withSrc(String value) {
        this.src = value;
        return this;
    }

    /**
     * Path to file containing a java regular expression.
     * 
     *         The resource file can be:
     *         <ul>
     *         <li>a path  relative to resources/;</li>
     *         <li>a path relative to stopword/;</li>
     *         <li>an absolute path.</li>
     *         </ul>
     *         Searches are attempted with priority in this order.
     *         The built path can be found in MutableAnnotationAccessor.
     *         
     *       
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceFile(String value) {
        this.resourceFile = value;
    }

    /**
     * Gets the value of the resourceFile property.
     * 
     *       
     * Path to file containing a java regular expression.
     * 
     *         The resource file can be:
     *         <ul>
     *         <li>a path  relative to resources/;</li>
     *         <li>a path relative to stopword/;</li>
     *         <li>an absolute path.</li>
     *         </ul>
     *         Searches are attempted with priority in this order.
     *         The built path can be found in MutableAnnotationAccessor.
     *         
     *       
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceFile() {
        return resourceFile;
    }

    public RegexpMatcher withResourceFile(String value) {
        setResourceFile(value);
        return this;
    }

    /**
     * Comma separated list of matcher annotations that are reserved to filter out
     *         certain parts of the input (follow, do not, truncate, and so on).
     *         
     *       
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAnnotationTagsToReserve(String value) {
        this.annotationTagsToReserve = value;
    }

    /**
     * Gets the value of the annotationTagsToReserve property.
     * 
     *       
     * Comma separated list of matcher annotations that are reserved to filter out
     *         certain parts of the input (follow, do not, truncate, and so on).
     *         
     *       
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAnnotationTagsToReserve() {
        return annotationTagsToReserve;
    }

    public RegexpMatcher withAnnotationTagsToReserve(String value) {
        setAnnotationTagsToReserve(value);
        return this;
    }

    /**
     * Only pattern-match words on this character window
     *         (immediate left and right context).
     *         
     *       
     * 
     */
    public void setWindowLength(int value) {
        this.windowLength = value;
    }

    /**
     * Gets the value of the windowLength property.
     * 
     *       
     * Only pattern-match words on this character window
     *         (immediate left and right context).
     *         
     *       
     * 
     */
    public int getWindowLength() {
        return windowLength;
    }

    public RegexpMatcher withWindowLength(int value) {
        setWindowLength(value);
        return this;
    }

    /**
     * Unboxes the argument, so a null Integer throws NullPointerException.
     */
    public RegexpMatcher withWindowLength(Integer value) {
        setWindowLength(value);
        return this;
    }

    public RegexpMatcher() {
        super();
    }

    /**
     * All copied fields are immutable Strings or ints, so this copy is already independent of the
     * source.
     */
    public RegexpMatcher(final RegexpMatcher o) {
        super(o);
        this.resourceFile = o.resourceFile;
        this.annotationTagsToReserve = o.annotationTagsToReserve;
        this.windowLength = o.windowLength;
    }

    @SuppressWarnings("unchecked")
    public RegexpMatcher makeCopy() {
        return new RegexpMatcher(this);
    }

    @Override
    public RegexpMatcher clone() {
        return makeCopy();
    }

    @SuppressWarnings("unchecked")
    public static RegexpMatcher readFrom(InputStream inputs)
        throws JAXBException
    {
        Unmarshaller unmarshaller = ObjectFactory.getContext().createUnmarshaller();
        return ((JAXBElement<RegexpMatcher>) unmarshaller.unmarshal(inputs)).getValue();
    }

    public void writeTo(OutputStream outputs)
        throws JAXBException, IOException
    {
        Marshaller marshaller = ObjectFactory.getContext().createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
        JAXBElement<RegexpMatcher> jaxb = ObjectFactory.createRegexpMatcher(this);
        marshaller.marshal(jaxb, outputs);
    }

    public static RegexpMatcher fromString(String src)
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
            return ("<RegexpMatcher />"+ "<!-- Error during serialization -->");
        }
    }

    /**
     * Order: base checks, then resourceFile not empty, then annotationTagsToReserve not empty and
     * matching the pattern, then windowLength >= 1. The first failure throws.
     */
    @Override
    public void check(boolean deep, String context)
        throws TypedException
    {
        super.check(deep, context);
        if (context == null) {
            context = "";
        }
        String prevContext = context;
        context += (("attribute 'resourceFile' of RegexpMatcher: "));
        if ((resourceFile!= null)&&(resourceFile.length()==0)) {
            MOTErrors.throwLING_FATAL((context+ "empty value is not allowed"));
        }
        context = prevContext;
        prevContext = context;
        context += (("attribute 'annotationTagsToReserve' of RegexpMatcher: "));
        // Runs before the pattern test so an empty value gets the clearer "empty value" message,
        // although the + in the pattern would also reject it.
        if ((annotationTagsToReserve!= null)&&(annotationTagsToReserve.length()==0)) {
            MOTErrors.throwLING_FATAL((context+ "empty value is not allowed"));
        }
        // Only letters, digits, hyphen, underscore and comma are allowed. "follow,truncate"
        // passes, "follow, truncate" fails on the space. Comma placement is not checked, so ",,"
        // passes.
        if ((annotationTagsToReserve!= null)&&(annotationTagsToReserve.matches("[-A-Za-z0-9_,]+")==false)) {
            MOTErrors.throwLING_FATAL((((context+ "value must match '")+ "[-A-Za-z0-9_,]+")+ "': ")+ annotationTagsToReserve);
        }
        context = prevContext;
        // The last attribute, so the caller's prefix is not saved again.
        context += (("attribute 'windowLength' of RegexpMatcher: "));
        if (windowLength<1) {
            MOTErrors.throwLING_FATAL((((context+ "value should be >= ")+ 1)+ ", but is ")+ windowLength);
        }
    }

    /**
     * Double dispatch: the handle overload is chosen by the static type RegexpMatcher.
     */
    @Override
    public void accept(Visitor v)
        throws TypedException
    {
        v.handle(this);
    }

    /**
     * arg is not forwarded; the transformer receives only this node.
     */
    @Override
    public<T >T accept(Transformer<T> tf, T[] arg)
        throws TypedException
    {
        return tf.handle(this);
    }

}
