/*
 * Holds four XML-bound settings of an AnnotationManagerOperation subclass: an annotation name, an
 * optional documentAnnotation, a truncate flag and a howMany count. JAXB fills them from
 * same-named attributes, setters and chainable with* methods serve code, and clone uses the copy
 * constructor, which copies the superclass state and all four fields. check runs the superclass
 * checks, then requires annotation to be non-null and non-empty, lets documentAnnotation be null
 * but not empty, and requires howMany to be at least 1.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class SelectMostFrequentValue extends AnnotationManagerOperation implements Checkable, Serializable, exa.bee.Cloneable {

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
	public SelectMostFrequentValue withAnnotation(String v) {
		annotation = v;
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
	public SelectMostFrequentValue withDocumentAnnotation(String v) {
		documentAnnotation = v;
		return this;
	}
	
	@XmlAttribute(name="truncate")
	public boolean truncate = false;
	@SuppressWarnings("javadoc")
	public void setTruncate(boolean v) {
		truncate = v;
	}
	@SuppressWarnings("javadoc")
	public boolean isTruncate() {
		return truncate;
	}
	@SuppressWarnings("javadoc")
	public SelectMostFrequentValue withTruncate(boolean v) {
		truncate = v;
		return this;
	}
	/**
	 * Unboxing makes a null argument throw NullPointerException; the Integer overload of
	 * withHowMany behaves the same way.
	 */
	@SuppressWarnings("javadoc")
	public SelectMostFrequentValue withTruncate(Boolean v) {
		truncate = v;
		return this;
	}
	
	/**
	 * Defaults to 1, the smallest value check accepts, so an omitted attribute passes.
	 */
	@XmlAttribute(name="howMany")
	public int howMany = 1;
	@SuppressWarnings("javadoc")
	public void setHowMany(int v) {
		howMany = v;
	}
	@SuppressWarnings("javadoc")
	public int getHowMany() {
		return howMany;
	}
	@SuppressWarnings("javadoc")
	public SelectMostFrequentValue withHowMany(int v) {
		howMany = v;
		return this;
	}
	@SuppressWarnings("javadoc")
	public SelectMostFrequentValue withHowMany(Integer v) {
		howMany = v;
		return this;
	}
	
	@SuppressWarnings("javadoc")
	public SelectMostFrequentValue() {
	}
	
	@SuppressWarnings("javadoc")
	public SelectMostFrequentValue(SelectMostFrequentValue o) {
		super(o);
		annotation = o.annotation;
		documentAnnotation = o.documentAnnotation;
		truncate = o.truncate;
		howMany = o.howMany;
	}
	
	@SuppressWarnings("javadoc")
	@Override
	public SelectMostFrequentValue clone() {
		return new SelectMostFrequentValue(this);
	}

	/**
	 * Each attribute's label is appended to the caller's context and removed again, so each
	 * message names only one attribute.
	 */
	@SuppressWarnings("javadoc")
	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		super.check(deep, errorContext);
		if(errorContext == null) {
			errorContext = "";
		}
		String previousErrorContext = errorContext;
		errorContext += "attribute 'annotation' of SelectMostFrequentValue: ";
		if(annotation == null) {
			com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext+" null is not allowed");
		}
		if(annotation != null) {
			if(annotation.length() == 0) {
				com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext+"empty value is not allowed");
			}
		}
		errorContext = previousErrorContext;
		previousErrorContext = errorContext;
		errorContext += "attribute 'documentAnnotation' of SelectMostFrequentValue: ";
		// No null test here, unlike annotation above: an absent documentAnnotation passes, and
		// only an empty string is rejected.
		if(documentAnnotation != null) {
			if(documentAnnotation.length() == 0) {
				com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext+"empty value is not allowed");
			}
		}
		errorContext = previousErrorContext;
		previousErrorContext = errorContext;
		errorContext += "attribute 'howMany' of SelectMostFrequentValue: ";
		// No upper bound is enforced; for howMany = 0 the message ends with "value should be >= 1,
		// but is 0", and negative values fail the same way.
		if(howMany < 1) {
			com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext+"value should be >= 1, but is "+howMany);
		}
		errorContext = previousErrorContext;
	}
}
