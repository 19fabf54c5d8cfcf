/*
 * A JAXB-bound blacklist set holding three lists of single-attribute elements (packages,
 * exceptions and entries), plus a minimum length and a forbidden-characters string. Fluent adders
 * append to the lists, and the copy constructor copies each element of each list. Reading and
 * writing go through ObjectFactory's shared JAXB context. check validates the children when deep,
 * then requires at least one package and a non-negative minLength whatever the depth.
 */
package com.dalvaza.mot.components.namedentities;

import com.dalvaza.util.Checkable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
 public class BlackListSet
implements Checkable, Serializable {
    
  
     /**
     * <p>Accessor for the 'blackListPackage' field. </p>
     */
    public List<BlackListPackage> getBlackListPackage() {
        // Returns the live list; edits made through it change this set.
        return this.blackListPackage;
    }
    
    /**
     * <p>Fluent setter for the 'blackListPackage' field. </p>
     * @see #getBlackListPackage()
     */
    public BlackListSet withBlackListPackage(BlackListPackage... values) {
        // Appends after any existing packages.
        for (BlackListPackage x: values) {
            this.blackListPackage.add(x);
        }
        return this;
    }
    
    /**
     * <p>Fluent setter for the 'blackListPackage' field. </p>
     * @see #getBlackListPackage()
     */
    public BlackListSet withBlackListPackage(Collection<BlackListPackage> values) {
        this.blackListPackage.addAll(values);
        return this;
    }
    
  
     /**
     * <p>Accessor for the 'blackListException' field. </p>
     */
    public List<BlackListException> getBlackListException() {
        return this.blackListException;
    }
    
    /**
     * <p>Fluent setter for the 'blackListException' field. </p>
     * @see #getBlackListException()
     */
    public BlackListSet withBlackListException(BlackListException... values) {
        // Adds to the exception list rather than replacing it.
        for (BlackListException x: values) {
            this.blackListException.add(x);
        }
        return this;
    }
    
    /**
     * <p>Fluent setter for the 'blackListException' field. </p>
     * @see #getBlackListException()
     */
    public BlackListSet withBlackListException(Collection<BlackListException> values) {
        this.blackListException.addAll(values);
        return this;
    }
    
  
     /**
     * <p>Accessor for the 'blackListEntry' field. </p>
     */
    public List<BlackListEntry> getBlackListEntry() {
        return this.blackListEntry;
    }
    
    /**
     * <p>Fluent setter for the 'blackListEntry' field. </p>
     * @see #getBlackListEntry()
     */
    public BlackListSet withBlackListEntry(BlackListEntry... values) {
        // Appends the given entries in argument order.
        for (BlackListEntry x: values) {
            this.blackListEntry.add(x);
        }
        return this;
    }
    
    /**
     * <p>Fluent setter for the 'blackListEntry' field. </p>
     * @see #getBlackListEntry()
     */
    public BlackListSet withBlackListEntry(Collection<BlackListEntry> values) {
        this.blackListEntry.addAll(values);
        return this;
    }
    
  
     /**
     * <p>Accessor for the 'minLength' field. </p>
     */
    public int getMinLength() {
        return this.minLength;
    }
    
    /**
     * <p>Setter for the 'minLength' field. </p>
     * @see #getMinLength()
     */
    public void setMinLength(int arg) {
        // No range check here; negative values are only caught by check.
        this.minLength = arg;
    }
    
    /**
     * <p>Fluent setter for the 'minLength' field. </p>
     * @see #getMinLength()
     */
    public BlackListSet withMinLength(int arg) {
        setMinLength(arg);
        return this;
    }
    
    
    /**
     * <p>Fluent setter for the 'minLength' field. </p>
     * @see #getMinLength()
     */
    public BlackListSet withMinLength(Integer arg) {
        // Unboxes the argument, so a null Integer throws NullPointerException.
        this.minLength = arg;
        return this;
    }
    
  
     /**
     * <p>Accessor for the 'forbiddenCharacters' field. </p>
     */
    public String getForbiddenCharacters() {
        return this.forbiddenCharacters;
    }
    
    /**
     * <p>Setter for the 'forbiddenCharacters' field. </p>
     * @see #getForbiddenCharacters()
     */
    public void setForbiddenCharacters(String arg) {
        // Null means the attribute is left out when written.
        this.forbiddenCharacters = arg;
    }
    
    /**
     * <p>Fluent setter for the 'forbiddenCharacters' field. </p>
     * @see #getForbiddenCharacters()
     */
    public BlackListSet withForbiddenCharacters(String arg) {
        setForbiddenCharacters(arg);
        return this;
    }
    

    /**
     * The three lists start empty, so the adders and check meet null only if a caller assigns null
     * to a public field.
     */
    @XmlElement(name = "BlackListPackage", namespace = "exa:com.dalvaza.mot.components.namedentities", required = true)
public List<BlackListPackage> blackListPackage = new ArrayList<BlackListPackage>();
    @XmlElement(name = "BlackListException", namespace = "exa:com.dalvaza.mot.components.namedentities", required = true)
public List<BlackListException> blackListException = new ArrayList<BlackListException>();
    @XmlElement(name = "BlackListEntry", namespace = "exa:com.dalvaza.mot.components.namedentities", required = true)
public List<BlackListEntry> blackListEntry = new ArrayList<BlackListEntry>();
    
  /**
   * Defaults to 0; check rejects values below 0.
   */
  @XmlAttribute(name = "minLength")
 public int minLength = 0;
    /**
     * Equal to the initial value of minLength.
     */
    public final static int DEFAULT_MIN_LENGTH = 0;
    
  
   @XmlAttribute(name = "forbiddenCharacters")
  public String forbiddenCharacters;
    

     public BlackListSet() {}

    /**
     * Lists are copied element by element through makeCopy; minLength is copied by value, and the
     * forbidden-characters string by reference, which is safe because strings are immutable.
     */
    public BlackListSet(BlackListSet o) {
    if (o.blackListPackage != null) {
         for (BlackListPackage it: o.blackListPackage) {
             this.blackListPackage.add(it.makeCopy());
        }
    }
    if (o.blackListException != null) {
         for (BlackListException it: o.blackListException) {
             this.blackListException.add(it.makeCopy());
        }
    }
    if (o.blackListEntry != null) {
         for (BlackListEntry it: o.blackListEntry) {
             this.blackListEntry.add(it.makeCopy());
        }
    }
    this.minLength = o.minLength;
  this.forbiddenCharacters = o.forbiddenCharacters;
}

    public BlackListSet makeCopy() {
         return new BlackListSet(this);
    }

    
    public static BlackListSet readFrom(java.io.InputStream is) throws javax.xml.bind.JAXBException {
        javax.xml.bind.Unmarshaller unmarshaller = ObjectFactory.getContext().createUnmarshaller();
        // A root element holding another type makes this cast throw ClassCastException.
        return (BlackListSet) ((javax.xml.bind.JAXBElement<?>) unmarshaller.unmarshal(is)).getValue();
    }

    public void writeTo(java.io.OutputStream os) throws javax.xml.bind.JAXBException,java.io.IOException {
        javax.xml.bind.Marshaller marshaller = ObjectFactory.getContext().createMarshaller();
        marshaller.setProperty(javax.xml.bind.Marshaller.JAXB_FORMATTED_OUTPUT, true);
        // Fragment mode writes no XML declaration.
        marshaller.setProperty(javax.xml.bind.Marshaller.JAXB_FRAGMENT, true);
        javax.xml.bind.JAXBElement<BlackListSet> element = ObjectFactory.createBlackListSet(this);
        marshaller.marshal(element, os);
    }
    
    public static BlackListSet fromString(String s) throws javax.xml.bind.JAXBException, java.io.UnsupportedEncodingException {
        return readFrom(new java.io.ByteArrayInputStream(s.getBytes("UTF-8")));
    }
    
    @Override
    public String toString() {
        try {
            java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
            writeTo(bos);
            return new String(bos.toByteArray(), "UTF-8");
        } catch(Exception e) {
            // Serialization failures return this placeholder instead of throwing.
            return "<BlackListSet />" + "<!-- " + "Error during serialization" + " -->";
        }
    }

    /**
     * Validates in field order: the package children, then the required package list, the
     * exception and entry children, and finally minLength.
     */
    public void check(boolean deep, String errorContext) throws com.dalvaza.util.TypedException {
        if (errorContext == null) { errorContext = ""; }
        if (deep && this.blackListPackage != null) {
            // The context is saved and restored around each child loop, so the in BlackListSet:
            // prefix marks only child messages and does not pile up across the three loops.
            String prevContext = errorContext;
            errorContext = errorContext + "in BlackListSet: ";
            for (BlackListPackage it: blackListPackage) {
                it.check(deep, errorContext);
            }
              errorContext = prevContext;
        }
        // required entity
        String prevContext = errorContext;
        // Checked on shallow calls too: a set with no package is reported through
        // MOTErrors.throwLING_FATAL, while empty exception and entry lists pass.
        if (blackListPackage == null || blackListPackage.isEmpty()) {
            com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext + " empty list blackListPackage");
        }
        errorContext = prevContext;
        if (deep && this.blackListException != null) {
            prevContext = errorContext;
            errorContext = errorContext + "in BlackListSet: ";
            for (BlackListException it: blackListException) {
                it.check(deep, errorContext);
            }
              errorContext = prevContext;
        }
        if (deep && this.blackListEntry != null) {
            prevContext = errorContext;
            errorContext = errorContext + "in BlackListSet: ";
            for (BlackListEntry it: blackListEntry) {
                it.check(deep, errorContext);
            }
              errorContext = prevContext;
        }
        // Example: a minLength of -1 gives a message ending attribute 'minLength' of BlackListSet:
        // value should be >= 0, but is -1.
        errorContext = errorContext + "attribute 'minLength' of BlackListSet: ";
        if (!(minLength >= 0)) {
            com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + minLength);
        }
        
    }
}
