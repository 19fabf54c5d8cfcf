/*
 * Describes a proximity-matching step: a SemanticProcessor holding a list of ProximityElement
 * entries, options for ordering, sentence or paragraph scope, window size, distance bounds and
 * element overlap, and the name of the annotation it produces. All options are JAXB-bound fields
 * whose defaults survive unmarshalling when an attribute is absent. Callers build it with chaining
 * with* methods and copy it with clone, which deep-copies every element. check runs the inherited
 * checks first, then the element checks when deep is true, then range checks on the numeric
 * options.
 */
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

@XmlAccessorType(XmlAccessType.FIELD)
public class Proximity 
	extends    
		SemanticProcessor      
	implements    
		Checkable,
		Serializable,
		exa.bee.Cloneable
{

	@XmlAttribute(name = "annotation")
	public String annotation = "proximity";
	@XmlAttribute(name = "displayForm")
	public String displayForm = "";
	/**
	 * Required child elements in the package namespace. The list starts empty, and the with*
	 * methods and the copy constructor append to it.
	 */
	@XmlElement(name = "ProximityElement", namespace = "exa:com.dalvaza.linguistic.v10", required = true)
	public List<ProximityElement> proximityElement = new ArrayList<ProximityElement>();
	@XmlAttribute(name = "ordered")
	public boolean ordered = false;
	@XmlAttribute(name = "sentenceScope")
	public boolean sentenceScope = false;
	@XmlAttribute(name = "paragraphScope")
	public boolean paragraphScope = false;
	/**
	 * check accepts 1..8192, and the default 2048 lies inside that range.
	 */
	@XmlAttribute(name = "windowSize")
	public int windowSize = 2048;
	@XmlAttribute(name = "minDistance")
	public int minDistance = -1;
	@XmlAttribute(name = "maxDistance")
	public int maxDistance = -1;
	@XmlAttribute(name = "allowElementOverlap")
	public boolean allowElementOverlap = false;
	

	

	public Proximity withName(String name) {
		this.name = name;
		return this;
	}

	
	public Proximity withContexts(String contexts) {
		this.contexts = contexts;
		return this;
	}

	
	@Deprecated
	public Proximity withSrc(String src) {
		this.src = src;
		return this;
	}

	

	
	public void setAnnotation(String value) {
		this.annotation = value;
	}

	
	public String getAnnotation() {
		return this.annotation;
	}

	
	public Proximity withAnnotation(String value) {
		this.annotation = value;
		return this;
	}

	
	
	public void setDisplayForm(String value) {
		this.displayForm = value;
	}

	
	public String getDisplayForm() {
		return this.displayForm;
	}

	
	public Proximity withDisplayForm(String value) {
		this.displayForm = value;
		return this;
	}

	
	
	/**
	 * Returns the live list, so changes the caller makes show up in this object and in later
	 * checks and clones.
	 */
	public List<ProximityElement> getProximityElement() {
		return this.proximityElement;
	}

	
	/**
	 * Appends in argument order after any existing entries, so repeated calls accumulate.
	 */
	public Proximity withProximityElement(ProximityElement... items) {
		for(ProximityElement it : items) {
			this.proximityElement.add(it);
		}
		return this;
	}

	/**
	 * Appends the collection in the same way. A null collection makes addAll throw
	 * NullPointerException.
	 */
	public Proximity withProximityElement(Collection<ProximityElement> items) {
		this.proximityElement.addAll(items);
		return this;
	}
	

	
	
	public void setOrdered(boolean value) {
		this.ordered = value;
	}

	
	public boolean isOrdered() {
		return this.ordered;
	}

	
	public Proximity withOrdered(boolean value) {
		this.ordered = value;
		return this;
	}

	
	/**
	 * Unboxes its argument, so a null Boolean throws NullPointerException. The other boxed with*
	 * overloads below behave the same way.
	 */
	public Proximity withOrdered(Boolean ordered) {
	
		this.ordered = ordered;
		return this;
	}

		    
	
	public void setSentenceScope(boolean value) {
		this.sentenceScope = value;
	}

	
	public boolean isSentenceScope() {
		return this.sentenceScope;
	}

	
	public Proximity withSentenceScope(boolean value) {
		this.sentenceScope = value;
		return this;
	}

	
	public Proximity withSentenceScope(Boolean sentenceScope) {
	
		this.sentenceScope = sentenceScope;
		return this;
	}

		    
	
	public void setParagraphScope(boolean value) {
		this.paragraphScope = value;
	}

	
	public boolean isParagraphScope() {
		return this.paragraphScope;
	}

	
	public Proximity withParagraphScope(boolean value) {
		this.paragraphScope = value;
		return this;
	}

	
	public Proximity withParagraphScope(Boolean paragraphScope) {
	
		this.paragraphScope = paragraphScope;
		return this;
	}

		    
	
	public void setWindowSize(int value) {
		this.windowSize = value;
	}

	
	public int getWindowSize() {
		return this.windowSize;
	}

	
	public Proximity withWindowSize(int value) {
		this.windowSize = value;
		return this;
	}

	
	public Proximity withWindowSize(Integer windowSize) {
	
		this.windowSize = windowSize;
		return this;
	}

		    
	
	public void setMinDistance(int value) {
		this.minDistance = value;
	}

	
	public int getMinDistance() {
		return this.minDistance;
	}

	
	public Proximity withMinDistance(int value) {
		this.minDistance = value;
		return this;
	}

	
	public Proximity withMinDistance(Integer minDistance) {
	
		this.minDistance = minDistance;
		return this;
	}

		    
	
	public void setMaxDistance(int value) {
		this.maxDistance = value;
	}

	
	public int getMaxDistance() {
		return this.maxDistance;
	}

	
	public Proximity withMaxDistance(int value) {
		this.maxDistance = value;
		return this;
	}

	
	public Proximity withMaxDistance(Integer maxDistance) {
	
		this.maxDistance = maxDistance;
		return this;
	}

		    
	
	public void setAllowElementOverlap(boolean value) {
		this.allowElementOverlap = value;
	}

	
	public boolean isAllowElementOverlap() {
		return this.allowElementOverlap;
	}

	
	public Proximity withAllowElementOverlap(boolean value) {
		this.allowElementOverlap = value;
		return this;
	}

	
	public Proximity withAllowElementOverlap(Boolean allowElementOverlap) {
	
		this.allowElementOverlap = allowElementOverlap;
		return this;
	}

		    

	public Proximity() {
		
	}    

	/**
	 * Scalars are copied directly, while each element is cloned into this object's own list.
	 * Editing an element of the copy therefore leaves the source untouched. Inherited state goes
	 * through the SemanticProcessor copy constructor.
	 */
	public Proximity(Proximity o) {
		super(o);
		this.annotation = o.annotation;
		this.displayForm = o.displayForm;
		// Guards against a list left null, for example by direct assignment to the public field.
		if(o.proximityElement!=null) {
			for(ProximityElement it : o.proximityElement) {
				this.proximityElement.add(it.clone());
			}
		}
		this.ordered = o.ordered;
		this.sentenceScope = o.sentenceScope;
		this.paragraphScope = o.paragraphScope;
		this.windowSize = o.windowSize;
		this.minDistance = o.minDistance;
		this.maxDistance = o.maxDistance;
		this.allowElementOverlap = o.allowElementOverlap;
	}

	@Override
	public Proximity clone() {
		return new Proximity(this);
	}

	public void check(boolean deep, String context)
		 throws TypedException
	{	    
		// super.check receives the context before a null context is replaced with an empty string.
		super.check(deep,context);

		
		if (context==null) context="";

		
		// Element checks run only for deep checks, each with the prefix in Proximity: appended, so
		// an element missing its annotation is reported with that extra context.
		if(deep && proximityElement != null) {
			
			String prevContext=context;
			context=prevContext + "in Proximity: ";
			
			for(ProximityElement it:proximityElement) {
				it.check(deep,context);
			}
			context=prevContext;
		}

		
		
		String prevContext=context;

		
		// Worked bounds: 0 fails the first test, 9000 fails the second, and the default 2048
		// passes both.
		context=prevContext + "attribute 'windowSize' of Proximity: ";
		if(windowSize<1)
			MOTErrors.throwLING_FATAL(context+"value should be >= 1, but is "+windowSize);
		if(windowSize>8192)
			MOTErrors.throwLING_FATAL(context+"value should be <= 8192, but is "+windowSize);
		context=prevContext;

		
		prevContext=context;

		
		context=prevContext + "attribute 'minDistance' of Proximity: ";
		// minDistance and maxDistance are each held to 0..4096 inclusive, or -1 when unset, and
		// each is checked on its own range.
		if(minDistance<0 && minDistance!=-1)
			MOTErrors.throwLING_FATAL(context+"value should be >= 0, but is "+minDistance);
		if(minDistance>4096)
			MOTErrors.throwLING_FATAL(context+"value should be <= 4096, but is "+minDistance);
		context=prevContext;

		
		prevContext=context;

		
		context=prevContext + "attribute 'maxDistance' of Proximity: ";
		// For example, -1 passes, -2 fails the first test and 5000 fails the second.
		if(maxDistance<0 && maxDistance!=-1)
			MOTErrors.throwLING_FATAL(context+"value should be >= 0, but is "+maxDistance);
		if(maxDistance>4096)
			MOTErrors.throwLING_FATAL(context+"value should be <= 4096, but is "+maxDistance);
		context=prevContext;
	}

	@Override
	public void accept(Visitor visitor) throws TypedException {
		// The visitor receives the whole Proximity, and this method does not visit its elements
		// itself.
		visitor.handle(this);
	}

	@Override
	public <T> T accept(Transformer<T> transformer, T[] array) throws TypedException {
		// Returns the transformer's result for this Proximity directly.
		return transformer.handle(this);
	}




}
