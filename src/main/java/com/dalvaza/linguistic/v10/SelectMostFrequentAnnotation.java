/*
 * Holds two XML-bound strings, annotations and documentAnnotation, for an
 * AnnotationManagerOperation subclass; JAXB sets them from same-named attributes, and setters and
 * with* methods give the same access in code. clone goes through the copy constructor, which
 * copies the superclass state and both fields. check runs the superclass checks, then demands that
 * both strings be non-null and non-empty.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class SelectMostFrequentAnnotation extends AnnotationManagerOperation implements Checkable, Serializable, exa.bee.Cloneable {

	/**
	 * Kept as one raw string; nothing in this class splits or parses it, so check constrains only
	 * its presence and non-emptiness.
	 */
	@XmlAttribute(name="annotations")
	public String annotations;
	@SuppressWarnings("javadoc")
	public void setAnnotations(String v) {
		annotations = v;
	}
	@SuppressWarnings("javadoc")
	public String getAnnotations() {
		return annotations;
	}
	@SuppressWarnings("javadoc")
	public SelectMostFrequentAnnotation withAnnotations(String v) {
		annotations = v;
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
	public SelectMostFrequentAnnotation withDocumentAnnotation(String v) {
		documentAnnotation = v;
		return this;
	}
	
	@SuppressWarnings("javadoc")
	public SelectMostFrequentAnnotation() {
	}
	
	@SuppressWarnings("javadoc")
	public SelectMostFrequentAnnotation(SelectMostFrequentAnnotation o) {
		super(o);
		annotations = o.annotations;
		documentAnnotation = o.documentAnnotation;
	}
	
	@SuppressWarnings("javadoc")
	@Override
	public SelectMostFrequentAnnotation clone() {
		return new SelectMostFrequentAnnotation(this);
	}

	/**
	 * Unlike SelectMostFrequentValue, a null documentAnnotation fails here as well as an empty
	 * one; each failure message carries the caller's context followed by the attribute label.
	 */
	@SuppressWarnings("javadoc")
	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		super.check(deep, errorContext);
		if(errorContext == null) {
			errorContext = "";
		}
		String previousErrorContext = errorContext;
		errorContext += "attribute 'annotations' of SelectMostFrequentAnnotation: ";
		if(annotations == null) {
			com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext+" null is not allowed");
		}
		if(annotations != null) {
			if(annotations.length() == 0) {
				com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext+"empty value is not allowed");
			}
		}
		// Resets the context so the second message carries only the 'documentAnnotation' label.
		errorContext = previousErrorContext;
		previousErrorContext = errorContext;
		errorContext += "attribute 'documentAnnotation' of SelectMostFrequentAnnotation: ";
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
