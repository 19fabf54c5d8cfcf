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
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
* This declaration merges different tokens from annotations that overlap
	in the input stream. Typically, we take the following annotations (word stream):
	<pre>
	  AAAA
	     BBBBBB
	        CCCC
	         DDDDDDDD
	           EEEEEEEEEE
	</pre>
	and produce a word stream like
	<pre>
	  AAAA-BBBB-CCCC-DDDD
	</pre>
	In this sample, we tried to keep left-most longest. 
	<ul>
		<li>AB are present because left A is longer than left B.</li>
		<li>CD are present because left C is shorter but is more to the left than D</li>
	</ul>
	
	The main use case is to keep 'the biggest token just at the beginning'.
	
	This operation is intended to be used with heavily overlapping annotations, for 
	example using a tokenizerMatcherPlugin for recognizing phone numbers with and
	without international prefix at the same time.
* 
* 
* <p>Java class for KeepLeftMostLongest complex type.
* 
*/
@XmlAccessorType(XmlAccessType.FIELD)
public class KeepLeftMostLongest
    extends AnnotationManagerOperation
    implements Checkable, Serializable
{

    /**
     * Null means unset; an empty string is rejected by check.
     */
    @XmlAttribute(name = "annotations")
    public String annotations;
    @XmlAttribute(name = "interTags")
    public boolean interTags = false;
    public final static boolean DEFAULT_INTER_TAGS = false;
    /**
     * Created eagerly, so it is never null after construction. required=true only affects the
     * schema; an empty list still passes check.
     */
    @XmlElement(name = "AnnotationProcessed", namespace = "exa:com.dalvaza.linguistic.v10", required = true)
    public List<AnnotationProcessed> annotationProcessed = new ArrayList<AnnotationProcessed>();

    /**
     * Sets the value of the annotations property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAnnotations(String value) {
        this.annotations = value;
    }

    /**
     * Gets the value of the annotations property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAnnotations() {
        return annotations;
    }

    public KeepLeftMostLongest withAnnotations(String value) {
        setAnnotations(value);
        return this;
    }

    /**
     * Sets the value of the interTags property.
     * 
     */
    public void setInterTags(boolean value) {
        this.interTags = value;
    }

    /**
     * Gets the value of the interTags property.
     * 
     */
    public boolean isInterTags() {
        return interTags;
    }

    public KeepLeftMostLongest withInterTags(boolean value) {
        setInterTags(value);
        return this;
    }

    /**
     * Unboxes the argument, so a null Boolean throws NullPointerException rather than restoring
     * the default.
     */
    public KeepLeftMostLongest withInterTags(Boolean value) {
        setInterTags(value);
        return this;
    }

    /**
     * Gets the value of the annotationProcessed property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the annotationProcessed property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAnnotationProcessed().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AnnotationProcessed }
     * 
     * 
     */
    public List<AnnotationProcessed> getAnnotationProcessed() {
        return annotationProcessed;
    }

    /**
     * Appends to the live list; existing entries stay and duplicates are allowed.
     */
    public KeepLeftMostLongest withAnnotationProcessed(AnnotationProcessed... values) {
        for (AnnotationProcessed value: values) {
            getAnnotationProcessed().add(value);
        }
        return this;
    }

    /**
     * A null collection throws NullPointerException from addAll.
     */
    public KeepLeftMostLongest withAnnotationProcessed(Collection<AnnotationProcessed> values) {
        getAnnotationProcessed().addAll(values);
        return this;
    }

    public KeepLeftMostLongest() {
        super();
    }

    /**
     * Deep copy: each AnnotationProcessed is duplicated with makeCopy, so editing the copy's
     * children leaves the source untouched.
     */
    public KeepLeftMostLongest(final KeepLeftMostLongest o) {
        super(o);
        this.annotations = o.annotations;
        this.interTags = o.interTags;
        // Guards against a source whose public list field was set to null; the copy then keeps its
        // own empty list.
        if (o.annotationProcessed != null) {
            for (AnnotationProcessed it: o.annotationProcessed) {
                this.annotationProcessed.add(it.makeCopy());
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public KeepLeftMostLongest makeCopy() {
        return new KeepLeftMostLongest(this);
    }

    @SuppressWarnings("unchecked")
    public static KeepLeftMostLongest readFrom(InputStream inputs)
        throws JAXBException
    {
        Unmarshaller unmarshaller = ObjectFactory.getContext().createUnmarshaller();
        return ((JAXBElement<KeepLeftMostLongest>) unmarshaller.unmarshal(inputs)).getValue();
    }

    /**
     * Output has no XML declaration and is indented, so it can be embedded in a larger document.
     */
    @Override
    public void writeTo(OutputStream outputs)
        throws JAXBException, IOException
    {
        Marshaller marshaller = ObjectFactory.getContext().createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
        JAXBElement<KeepLeftMostLongest> jaxb = ObjectFactory.createKeepLeftMostLongest(this);
        marshaller.marshal(jaxb, outputs);
    }

    public static KeepLeftMostLongest fromString(String src)
        throws JAXBException, UnsupportedEncodingException
    {
        return readFrom(new ByteArrayInputStream(src.getBytes("UTF-8")));
    }

    /**
     * Never throws; on failure it returns an empty element plus an error comment.
     */
    @Override
    public String toString() {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            writeTo(bos);
            return new String(bos.toByteArray(), "UTF-8");
        } catch (Exception _x) {
            return ("<KeepLeftMostLongest />"+ "<!-- Error during serialization -->");
        }
    }

    /**
     * Base checks run first, then the attribute, then the children only when deep is true. The
     * first violation throws, so later problems go unreported.
     */
    @Override
    public void check(boolean deep, String context)
        throws TypedException
    {
        super.check(deep, context);
        if (context == null) {
            context = "";
        }
        String attributeContext = context + (("attribute 'annotations' of KeepLeftMostLongest: "));
        if ((annotations!= null)&&(annotations.length()==0)) {
            MOTErrors.throwLING_FATAL((attributeContext+ "empty value is not allowed"));
        }
        // checking child elements, if deep is enabled
        if (deep) {
            if (annotationProcessed!= null) {
                // Appended once before the loop, so every child gets the same prefix.
                context += (("in KeepLeftMostLongest: "));
                for (AnnotationProcessed it: annotationProcessed) {
                    it.check(deep, context);
                }
            }
        }
    }

}
