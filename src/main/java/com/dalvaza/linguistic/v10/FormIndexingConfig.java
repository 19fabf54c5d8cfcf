package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * <p>Java class for FormIndexingConfig complex type.
 * <pre>{@code <complexType name="FormIndexingConfig">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{exa:com.dalvaza.linguistic.v10}Form" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>}</pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)

public class FormIndexingConfig
    implements Checkable, Serializable, exa.bee.Cloneable {


    /**
     * Forms of this configuration.
     */
    @XmlElement(name = "Form", namespace = "exa:com.dalvaza.linguistic.v10", required = true)
    public List<Form> form = new ArrayList<Form>();

    /**
     * Gets the value of the form property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the form property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getForm().add(newItem);
     * </pre>
     *
     *
     */
    public List<Form> getForm() {
        return this.form;
    }

    /**
     * Fluent setter
     */
    public FormIndexingConfig withForm(Form... __values) {
        for (Form __value: __values) {
            // Values are appended to the existing list, not used to replace it. Null elements are
            // added as given.
            this.form.add(__value);
        }
        return this;
    }

    /**
     * Fluent setter
     */
    public FormIndexingConfig withForm(Collection<Form> __values) {
        // This appends to the existing list rather than replacing it. A null collection throws
        // NullPointerException.
        this.form.addAll(__values);
        return this;
    }


    /**
     * Constructor without parameters.
     * Set the attributes with their default values if they have one.
     */
    public FormIndexingConfig() {
        super();
    }

    /**
     * Copy constructor.
     */
    public FormIndexingConfig(final FormIndexingConfig o) {
        // Each Form is cloned, so edits to the copy's forms do not reach the original. A null
        // element in the list would throw NullPointerException here.
        if(o.form!= null) {
            for (final Form it : o.form) {
                form.add(it.clone());
            }
        }
    }

    /**
     * Clone this object.
     * @return a clone of this object
     */
    @Override
    public FormIndexingConfig clone() {
        return new FormIndexingConfig(this);
    }

    /**
     * Check the correctness of the configuration. checkable interface
     */
    public void check(final boolean deep, String where) throws TypedException {
        if(where == null) {
            where = "";
        }
        String checkWhere;
        // Forms are checked only when deep is true. A shallow check of this class never reports
        // anything, even for an empty list.
        if (deep && form != null) {
            checkWhere = where + "in FormIndexingConfig: ";
            for(final Form it : form) {
                it.check(deep, checkWhere);
            }
        }
    }

}
