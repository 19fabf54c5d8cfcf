/*
 * Configures an AnnotationManagerOperation that names a source annotation, a target and an
 * optional unless value, all bound to XML attributes. Setters, getters and chaining with-methods
 * give access to each value, the copy constructor backs clone, and check requires annotation and
 * target to be present and non-empty while unless, when given, must be non-empty.
 */
package com.dalvaza.linguistic.v10;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class Copy extends AnnotationManagerOperation implements com.dalvaza.util.Checkable, java.io.Serializable, exa.bee.Cloneable {
	@XmlAttribute(name = "annotation")
	
	public String annotation;
	@XmlAttribute(name = "target")
	
	public String target;
	@XmlAttribute(name = "unless")
	
	public String unless;


	public void setAnnotation(String annotation)
	 {
		this.annotation =annotation;
	}
	public String getAnnotation()
	 {
		return annotation;
	}
		public Copy withAnnotation(String annotation)
	 {
		this.annotation = annotation;
		return this;
	}
	


	public void setTarget(String target)
	 {
		this.target =target;
	}
	public String getTarget()
	 {
		return target;
	}
		public Copy withTarget(String target)
	 {
		this.target = target;
		return this;
	}
	


	public void setUnless(String unless)
	 {
		this.unless =unless;
	}
	public String getUnless()
	 {
		return unless;
	}
		public Copy withUnless(String unless)
	 {
		this.unless = unless;
		return this;
	}
	


	public Copy(){
		super();
	}
	
	public Copy(Copy o) {
		super(o);
		
		this.annotation = o.annotation;
		this.target = o.target;
		this.unless = o.unless;
	}
	
	@Override
	public Copy clone()
	{
		return new Copy(this);
	}
	
	/**
	 * Validates the three attributes in order, each under a context prefix that is restored
	 * afterwards; for example, target "" yields a message ending "attribute 'target' of Copy:
	 * empty value is not allowed".
	 */
	public void check(boolean deep, String errorContext) throws com.dalvaza.util.TypedException 
	{
		super.check(deep, errorContext);
		if (errorContext == null) { errorContext = ""; }
		
		String oldContext = errorContext;
		
		errorContext = oldContext + "attribute 'annotation' of Copy: ";
		
		
		if (annotation == null) {
			com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext
			+ " null is not allowed");
		}
		
		// The null guard keeps length() from being called on null should the preceding call
		// return.
		if ((annotation != null) && annotation.length() == 0) {
			com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext + "empty value is not allowed");
		}
		
		errorContext = oldContext;
		
		
		oldContext = errorContext;
		
		errorContext = oldContext + "attribute 'target' of Copy: ";
		
		
		if (target == null) {
			com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext
			+ " null is not allowed");
		}
		
		if ((target != null) && target.length() == 0) {
			com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext + "empty value is not allowed");
		}
		
		errorContext = oldContext;
		
		
		oldContext = errorContext;
		
		errorContext = oldContext + "attribute 'unless' of Copy: ";
		
		
		// Unlike the first two attributes, null is accepted here; only an empty string is
		// reported.
		if ((unless != null) && unless.length() == 0) {
			com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext + "empty value is not allowed");
		}
		
		errorContext = oldContext;
		
		
	}
	
}
