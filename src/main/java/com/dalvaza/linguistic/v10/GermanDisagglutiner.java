package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * <p>Java class for GermanDisagglutiner complex type.
 * <pre>{@code <complexType name="GermanDisagglutiner">
 *   <complexContent>
 *     <extension base="{exa:com.dalvaza.linguistic.v10}TokenizerPlugin">
 *       <attribute name="resourceDir" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     </extension>
 *   </complexContent>
 * </complexType>}</pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)

public class GermanDisagglutiner
    extends TokenizerPlugin
    implements Checkable, Serializable, exa.bee.Cloneable {


    /**
     * Resource directory (optional).
     * @see XmlAttribute
     */
    @XmlAttribute(name = "resourceDir")
    public String resourceDir;

    /**
     * Sets the value of the resourceDir property.
     */
    public void setResourceDir(String resourceDir) {
        this.resourceDir = resourceDir;
    }
    /**
     * Gets the value of the resourceDir property.
     */
    public String getResourceDir() {
        return resourceDir;
    }
    /**
     * Fluent setter
     */
    public GermanDisagglutiner withResourceDir(String resourceDir) {
        this.resourceDir = resourceDir;
        return this;
    }


    /**
     * Constructor without parameters.
     * Set the attributes with their default values if they have one.
     */
    public GermanDisagglutiner() {
        super();
    }

    /**
     * Copy constructor.
     */
    public GermanDisagglutiner(final GermanDisagglutiner o) {
        // super(o) copies the TokenizerPlugin fields first, and then resourceDir is shared as an
        // immutable string.
        super(o);
        this.resourceDir = o.resourceDir;
    }

    /**
     * Clone this object.
     * This implementation is type-safe (overridden in subclasses).
     * @return a clone of this object
     */
    @Override
    public GermanDisagglutiner clone() {
        return new GermanDisagglutiner(this);
    }

    /**
     * Check the correctness of the configuration. checkable interface
     */
    @Override
    public void check(final boolean deep, String where) throws TypedException {
        // Only the TokenizerPlugin checks apply. resourceDir is optional and may be null or empty.
        super.check(deep, where);
        if(where == null) {
            where = "";
        }
    }

}
