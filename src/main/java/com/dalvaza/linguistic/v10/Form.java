package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * <p>Java class for Form complex type.
 * <pre>{@code <complexType name="Form">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <attribute name="tag" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *       <attribute name="indexKind" type="{http://www.w3.org/2001/XMLSchema}unsignedShort" default="0" />
 *     </restriction>
 *   </complexContent>
 * </complexType>}</pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)

public class Form
    implements Checkable, Serializable, exa.bee.Cloneable {


    /**
     * Identifier for this form (optional).
     * @see XmlAttribute
     */
    @XmlAttribute(name = "tag")
    public String tag;
    /**
     * Index kind, must be >= 0 (optional).
     * @see XmlAttribute
     */
    @XmlAttribute(name = "indexKind")
    public short indexKind;

    /**
     * Sets the value of the tag property.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }
    /**
     * Gets the value of the tag property.
     */
    public String getTag() {
        return tag;
    }
    /**
     * Fluent setter
     */
    public Form withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Sets the value of the indexKind property.
     */
    public void setIndexKind(short indexKind) {
        this.indexKind = indexKind;
    }
    /**
     * Gets the value of the indexKind property.
     */
    public short getIndexKind() {
        return indexKind;
    }
    /**
     * Fluent setter
     */
    public Form withIndexKind(short indexKind) {
        this.indexKind = indexKind;
        return this;
    }

    /**
     * {@link #withIndexKind(short)}
     */
    public Form withIndexKind(Short indexKind) {
        // The argument is unboxed, so a null Short throws NullPointerException.
        this.indexKind = indexKind;
        return this;
    }


    /**
     * Constructor without parameters.
     * Set the attributes with their default values if they have one.
     */
    public Form() {
        super();
    }

    /**
     * Copy constructor.
     */
    public Form(final Form o) {
        // Both fields are copied by value. tag is an immutable string, so sharing it is enough.
        this.tag = o.tag;
        this.indexKind = o.indexKind;
    }

    /**
     * Clone this object.
     * @return a clone of this object
     */
    @Override
    public Form clone() {
        return new Form(this);
    }

    /**
     * Check the correctness of the configuration. checkable interface
     */
    public void check(final boolean deep, String where) throws TypedException {
        // tag is not checked and may be null. Only indexKind is constrained.
        if(where == null) {
            where = "";
        }
        String checkWhere;
        checkWhere = where + "attribute 'indexKind' of Form: ";
        // indexKind is a signed short, so together with this check the accepted range is 0 to
        // 32767. The default is 0, which passes.
        if(indexKind < 0) {
            MOTErrors.throwLING_FATAL(checkWhere + "value should be >= 0, but is " + indexKind);
        }
    }

}
