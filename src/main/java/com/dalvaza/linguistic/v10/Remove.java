package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Remove is an Annotation Manager operation that removes annotations
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Remove extends AnnotationManagerOperation implements Checkable, Serializable, exa.bee.Cloneable {


	/**
	 * Comma separated list of  annotations to remove
	 */
	
	@XmlAttribute(name = "annotation")
	public String annotation;

	public void setAnnotation(String annotation) {
		this.annotation = annotation;
	}

	public String getAnnotation() {
		return annotation;
	}

	public Remove withAnnotation(String annotation) {
		this.annotation = annotation;
		return this;
	}


	/**
	 * Comma separated list of annotations. Remove the annotation only if it matches one of the annotations.
	 * 
	 * A comma separated list of annotations. One annotation can come like this: NP.VN.VN2
	 */
	
	@XmlAttribute(name = "ifMatchWith")
	public String ifMatchWith;

	public void setIfMatchWith(String ifMatchWith) {
		this.ifMatchWith = ifMatchWith;
	}

	public String getIfMatchWith() {
		return ifMatchWith;
	}

	public Remove withIfMatchWith(String ifMatchWith) {
		this.ifMatchWith = ifMatchWith;
		return this;
	}


	/**
	 * Comma separated list of annotations. Remove the annotation if it overlaps one of the annotations.
	 * 
	 * A comma separated list of annotations. One annotation can come like this: NP.VN.VN2
	 */
	
	@XmlAttribute(name = "ifOverlapWith")
	public String ifOverlapWith;

	public void setIfOverlapWith(String ifOverlapWith) {
		this.ifOverlapWith = ifOverlapWith;
	}

	public String getIfOverlapWith() {
		return ifOverlapWith;
	}

	public Remove withIfOverlapWith(String ifOverlapWith) {
		this.ifOverlapWith = ifOverlapWith;
		return this;
	}


	/**
	 * When matching with other annotations, forms have to be equals
	 */
	
	@XmlAttribute(name = "displayFormsMustMatch")
	public boolean displayFormsMustMatch = false;

	public void setDisplayFormsMustMatch(boolean displayFormsMustMatch) {
		this.displayFormsMustMatch = displayFormsMustMatch;
	}

	public boolean isDisplayFormsMustMatch() {
		return displayFormsMustMatch;
	}

	public Remove withDisplayFormsMustMatch(boolean displayFormsMustMatch) {
		this.displayFormsMustMatch = displayFormsMustMatch;
		return this;
	}

	/**
	 * A null argument throws NullPointerException on unboxing.
	 */
	public Remove withDisplayFormsMustMatch(Boolean displayFormsMustMatch) {
		this.displayFormsMustMatch = displayFormsMustMatch;
		return this;
	}



	public Remove() {
	}


	
	/**
	 * Superclass state is copied first; a new field must be added here or clones will lose it.
	 */
	public Remove(Remove o) {
		super(o);
        this.annotation = o.annotation;
        this.ifMatchWith = o.ifMatchWith;
        this.ifOverlapWith = o.ifOverlapWith;
        this.displayFormsMustMatch = o.displayFormsMustMatch;
	}


	@Override
	public Remove clone() {
		return new Remove(this);
	}

	/**
	 * Superclass rules run first, so their errors are raised before this class's.
	 */
	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		super.check(deep, errorContext);
		String prevContext;
		if (errorContext == null) errorContext = "";		
		
		prevContext = errorContext;
		errorContext += "attribute 'annotation' of Remove: ";
		// annotation is mandatory. Null and empty values are tested separately, so the message
		// says which one occurred.
		if ( this.annotation == null ) MOTErrors.throwLING_FATAL(errorContext + " null is not allowed");
		if ( this.annotation != null  && this.annotation.length() == 0 ) MOTErrors.throwLING_FATAL(errorContext + "empty value is not allowed");
		errorContext = prevContext;
		
		prevContext = errorContext;
		errorContext += "attribute 'ifMatchWith' of Remove: ";
		
		errorContext = prevContext;
		
		prevContext = errorContext;
		errorContext += "attribute 'ifOverlapWith' of Remove: ";
		
		errorContext = prevContext;
		
		
	}



}
