/*
 * Holds four XML-bound settings of an AnnotationManagerOperation subclass: annotation, contexts
 * and documentAnnotation strings plus a firstOnly flag, set by JAXB from same-named attributes or
 * through setters and chainable with* methods. The copy constructor copies the superclass state
 * and all four fields, and clone uses it. check runs the superclass checks, then requires each of
 * the three strings to be non-null and non-empty, reporting failures through
 * MOTErrors.throwLING_FATAL.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class SelectByContexts extends AnnotationManagerOperation implements Checkable, Serializable, exa.bee.Cloneable {

	@XmlAttribute(name="annotation")
	public String annotation;
	@SuppressWarnings("javadoc")
	public void setAnnotation(String v) {
		annotation = v;
	}
	@SuppressWarnings("javadoc")
	public String getAnnotation() {
		return annotation;
	}
	@SuppressWarnings("javadoc")
	public SelectByContexts withAnnotation(String v) {
		annotation = v;
		return this;
	}
	
	@XmlAttribute(name="contexts")
	public String contexts;
	@SuppressWarnings("javadoc")
	public void setContexts(String v) {
		contexts = v;
	}
	@SuppressWarnings("javadoc")
	public String getContexts() {
		return contexts;
	}
	@SuppressWarnings("javadoc")
	public SelectByContexts withContexts(String v) {
		contexts = v;
		return this;
	}
	
	@XmlAttribute(name="documentAnnotation")
	public String documentAnnotation;
	@SuppressWarnings("javadoc")
	public void setDocumentAnnotation(String v) {
		documentAnnotation = v;
	}
	@SuppressWarnings("javadoc")
	public String getDocumentAnnotation() {
		return documentAnnotation;
	}
	@SuppressWarnings("javadoc")
	public SelectByContexts withDocumentAnnotation(String v) {
		documentAnnotation = v;
		return this;
	}
	
	/**
	 * Defaults to false when the attribute is absent; the Boolean overload below unboxes, so a
	 * null argument throws NullPointerException.
	 */
	@XmlAttribute(name="firstOnly")
	public boolean firstOnly = false;
	@SuppressWarnings("javadoc")
	public void setFirstOnly(boolean v) {
		firstOnly = v;
	}
	@SuppressWarnings("javadoc")
	public boolean isFirstOnly() {
		return firstOnly;
	}
	@SuppressWarnings("javadoc")
	public SelectByContexts withFirstOnly(boolean v) {
		firstOnly = v;
		return this;
	}
	@SuppressWarnings("javadoc")
	public SelectByContexts withFirstOnly(Boolean v) {
		firstOnly = v;
		return this;
	}
	
	@SuppressWarnings("javadoc")
	public SelectByContexts() {
	}
	
	/**
	 * Superclass state is copied first, then the four fields; clone depends on this constructor,
	 * so new fields must be added here too.
	 */
	@SuppressWarnings("javadoc")
	public SelectByContexts(SelectByContexts o) {
		super(o);
		annotation = o.annotation;
		contexts = o.contexts;
		documentAnnotation = o.documentAnnotation;
		firstOnly = o.firstOnly;
	}
	
	@SuppressWarnings("javadoc")
	@Override
	public SelectByContexts clone() {
		return new SelectByContexts(this);
	}

	/**
	 * Each attribute's label is appended to the caller's context and removed afterwards so labels
	 * never accumulate; with context "step 2: " an empty contexts value yields "step 2: attribute
	 * 'contexts' of SelectByContexts: empty value is not allowed".
	 */
	@SuppressWarnings("javadoc")
	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		super.check(deep, errorContext);
		if(errorContext == null) {
			errorContext = "";
		}
		String previousErrorContext = errorContext;
		errorContext += "attribute 'annotation' of SelectByContexts: ";
		// Null and empty are reported with different messages; the inner length test is guarded so
		// it never runs on null.
		if(annotation == null) {
			com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext+" null is not allowed");
		}
		if(annotation != null) {
			if(annotation.length() == 0) {
				com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext+"empty value is not allowed");
			}
		}
		// Restoring the saved context before the next attribute keeps the 'annotation' label out
		// of the contexts message.
		errorContext = previousErrorContext;
		previousErrorContext = errorContext;
		errorContext += "attribute 'contexts' of SelectByContexts: ";
		if(contexts == null) {
			com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext+" null is not allowed");
		}
		if(contexts != null) {
			if(contexts.length() == 0) {
				com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext+"empty value is not allowed");
			}
		}
		errorContext = previousErrorContext;
		previousErrorContext = errorContext;
		errorContext += "attribute 'documentAnnotation' of SelectByContexts: ";
		if(documentAnnotation == null) {
			com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext+" null is not allowed");
		}
		if(documentAnnotation != null) {
			if(documentAnnotation.length() == 0) {
				com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext+"empty value is not allowed");
			}
		}
		errorContext = previousErrorContext;
	}
}
