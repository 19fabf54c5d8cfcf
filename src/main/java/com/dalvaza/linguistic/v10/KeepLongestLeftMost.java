package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * <p>Java class for KeepLongestLeftMost complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class KeepLongestLeftMost extends AnnotationManagerOperation implements Checkable, Serializable, exa.bee.Cloneable {
  


    /**
     * Getter for annotations
     * @return current value of property annotations
     */
    public String getAnnotations() {
        return this.annotations;
    }
    
    /**
     * Setter for annotations
     * @param value new value for property annotations
     */
    public void setAnnotations(String value) {
        this.annotations = value;
    }
    
    /**
     * Fluent setter for annotations
     * @param value new value for property annotations
     * @return reference to this instance of KeepLongestLeftMost
     */
    public KeepLongestLeftMost withAnnotations(String value) {
        this.annotations = value;
        return this;
    }

    /**
     * May be null, but check() rejects the empty string.
     */
    @XmlAttribute(name = "annotations")
    public String annotations;
    


    /**
     * Getter for interTags
     * @return current value of property interTags
     */
    public boolean isInterTags() {
        return this.interTags;
    }
    
    /**
     * Setter for interTags
     * @param value new value for property interTags
     */
    public void setInterTags(boolean value) {
        this.interTags = value;
    }
    
    /**
     * Fluent setter for interTags
     * @param value new value for property interTags
     * @return reference to this instance of KeepLongestLeftMost
     */
    public KeepLongestLeftMost withInterTags(boolean value) {
        this.interTags = value;
        return this;
    }

    /**
     * Fluent setter for interTags
     * @param value new value for property interTags
     * @return reference to this instance of KeepLongestLeftMost
     */
    public KeepLongestLeftMost withInterTags(Boolean value) {
        this.interTags = value;
        return this;
    }

    @XmlAttribute(name = "interTags")
    public boolean interTags = false;
    


    /**
     * Getter for annotationProcessed list.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore, any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the annotationProcessed property.
     * 
     * @return
     *     list of {@link AnnotationProcessed }
     */
    public List<AnnotationProcessed> getAnnotationProcessed() {
        return this.annotationProcessed;
    }

    /**
     * Fluent setter that add values to property annotationProcessed
     * @param values new value for property annotationProcessed
     * @return reference to this instance of KeepLongestLeftMost
     */
    public KeepLongestLeftMost withAnnotationProcessed(AnnotationProcessed ... values)
    {
        // A null varargs array throws NullPointerException. Null elements and duplicates are
        // appended as given, in argument order.
        for(AnnotationProcessed value: values) {
            this.annotationProcessed.add(value);
        }
        return this;
    }
    
    /**
     * Fluent setter that add values to property annotationProcessed
     * @param values new value for property annotationProcessed
     * @return reference to this instance of KeepLongestLeftMost
     */
    public KeepLongestLeftMost withAnnotationProcessed(Collection<AnnotationProcessed> values)
    {
        // A null collection throws NullPointerException. Elements are appended in the collection's
        // iteration order, and duplicates are kept.
        this.annotationProcessed.addAll(values);
        return this;
    }

    /**
     * Starts as an empty list so the adders and the copy constructor can append without creating
     * it. The field is public and may be reassigned to null, which is why the copy constructor and
     * check() test for null.
     */
    @XmlElement(name="AnnotationProcessed", namespace="exa:com.dalvaza.linguistic.v10", required=true)
    public List<AnnotationProcessed> annotationProcessed = new ArrayList<AnnotationProcessed>();
    


    /**
     * Default constructor.
     */
    public KeepLongestLeftMost() { }

    /**
     * Copy constructor.
     */
    public KeepLongestLeftMost(KeepLongestLeftMost other) {
        super(other);
        this.annotations = other.annotations;
        this.interTags = other.interTags;
        // If the source list is null, the copy keeps its own empty list rather than null.
        if(other.annotationProcessed != null) {
	        for (AnnotationProcessed it : other.annotationProcessed) {
	            // Each element is cloned so the two lists share no mutable AnnotationProcessed. A
	            // null element would throw NullPointerException here.
	            this.annotationProcessed.add(it.clone());
	        }
        }
    }

    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public KeepLongestLeftMost clone() {
        return new KeepLongestLeftMost(this);
    }
    
        /* (non-Javadoc)
         * @see com.dalvaza.util.Checkable#check(boolean, java.lang.String)
         */
        @Override
        public void check(boolean deep, String errorContext) throws TypedException {
            super.check(deep, errorContext);
            
            if (errorContext == null) errorContext = "";
        	String old = errorContext;
        	errorContext += "attribute 'annotations' of KeepLongestLeftMost: ";
        	if (annotations != null && annotations.length() == 0) {
        		MOTErrors.throwLING_FATAL(errorContext + "empty value is not allowed");
        	}
        	errorContext = old;

            // Elements are validated only on a deep check. Their messages carry "in
            // KeepLongestLeftMost: " after the caller's context.
            if (deep && annotationProcessed != null) {
            	old = errorContext;
            	errorContext = errorContext + "in KeepLongestLeftMost: ";
                for (AnnotationProcessed it : annotationProcessed) {
                    // A null element in the list throws NullPointerException here.
                    it.check(deep, errorContext);
                }
                errorContext = old;
            }
        }
}
