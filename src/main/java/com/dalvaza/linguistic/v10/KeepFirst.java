package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * <p>Java class for KeepFirst complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class KeepFirst extends AnnotationManagerOperation implements Checkable, Serializable, exa.bee.Cloneable {
  


    /**
     * Getter for annotation
     * @return current value of property annotation
     */
    public String getAnnotation() {
        return this.annotation;
    }
    
    /**
     * Setter for annotation
     * @param value new value for property annotation
     */
    public void setAnnotation(String value) {
        this.annotation = value;
    }
    
    /**
     * Fluent setter for annotation
     * @param value new value for property annotation
     * @return reference to this instance of KeepFirst
     */
    public KeepFirst withAnnotation(String value) {
        this.annotation = value;
        return this;
    }

    /**
     * Required: check() rejects both null and the empty string.
     */
    @XmlAttribute(name = "annotation")
    public String annotation;
    


    /**
     * Getter for contexts
     * @return current value of property contexts
     */
    public String getContexts() {
        return this.contexts;
    }
    
    /**
     * Setter for contexts
     * @param value new value for property contexts
     */
    public void setContexts(String value) {
        this.contexts = value;
    }
    
    /**
     * Fluent setter for contexts
     * @param value new value for property contexts
     * @return reference to this instance of KeepFirst
     */
    public KeepFirst withContexts(String value) {
        this.contexts = value;
        return this;
    }

    /**
     * check() places no constraint on this value, so it may be null or empty.
     */
    @XmlAttribute(name = "contexts")
    public String contexts;
    


    /**
     * Default constructor.
     */
    public KeepFirst() { }

    /**
     * Copy constructor.
     */
    public KeepFirst(KeepFirst other) {
        // Both fields are immutable Strings, so sharing them with the source is enough for an
        // independent copy.
        super(other);
        this.annotation = other.annotation;
        this.contexts = other.contexts;
    }

    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public KeepFirst clone() {
        return new KeepFirst(this);
    }
    
        /* (non-Javadoc)
         * @see com.dalvaza.util.Checkable#check(boolean, java.lang.String)
         */
        @Override
        public void check(boolean deep, String errorContext) throws TypedException {
            super.check(deep, errorContext);
            
            // Turns a null context into an empty one so messages do not begin with "null".
            if (errorContext == null) errorContext = "";
        	String old = errorContext;
        	errorContext += "attribute 'annotation' of KeepFirst: ";
        	if (annotation == null) {
        		MOTErrors.throwLING_FATAL(errorContext + " null is not allowed");
        	}
        	// Repeats the null test so length() is never called on a null annotation.
        	if (annotation != null && annotation.length() == 0) {
        		MOTErrors.throwLING_FATAL(errorContext + "empty value is not allowed");
        	}
        	// Restores the caller's context so the next attribute's label does not stack on this
        	// one.
        	errorContext = old;
        	old = errorContext;
        	errorContext += "attribute 'contexts' of KeepFirst: ";

        	errorContext = old;

        }
}
