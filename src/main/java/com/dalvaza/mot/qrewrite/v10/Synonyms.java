package com.dalvaza.mot.qrewrite.v10;

import com.dalvaza.linguistic.v10.Modifiable;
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

/**
 * A list of term synonym sets
*/
@XmlAccessorType(XmlAccessType.FIELD)
public class Synonyms extends Modifiable implements Checkable,  Serializable, exa.bee.Cloneable {

    @Override
    public Synonyms withModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
        return this;
    }

    @Override
    public Synonyms withModifiedAt(Long modifiedAt) {
        this.modifiedAt = modifiedAt;
        return this;
    }

    @XmlElement(name = "SynonymSet", namespace = "exa:com.dalvaza.mot.qrewrite.v10", required = true)
    public List<SynonymSet> synonymSet = new ArrayList<SynonymSet>();

    /**
     * Gets the value of the synonymSet property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the synonymSet property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSynonymSet().add(newItem);
     * </pre>
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SynonymSet }
     * 
     * 
     */
    public List<SynonymSet> getSynonymSet() {
        return this.synonymSet;
    }

    /**
     * Adds the sets by reference; clone them first if the originals must stay independent.
     */
    public Synonyms withSynonymSet(SynonymSet... values) {
        for (SynonymSet value: values) {
            this.synonymSet.add(value);
        }
        return this;
    }

    public Synonyms withSynonymSet(Collection<SynonymSet> values) {
        this.synonymSet.addAll(values);
        return this;
    }

    /**
     * Indicates that synonym sets are not supposed to overlap.
     * 
     */
    @XmlAttribute(name = "equivalenceClass")
    public boolean equivalenceClass = true;

    /**
     * The field defaults to true, so a document without the attribute keeps it true after
     * unmarshalling.
     */
    public void setEquivalenceClass(boolean value) {
        this.equivalenceClass = value;
    }

    public boolean isEquivalenceClass() {
        return equivalenceClass;
    }

    public Synonyms withEquivalenceClass(boolean value) {
        this.equivalenceClass = value;
        return this;
    }

    /**
     * The Boolean is unboxed, so a null argument throws NullPointerException.
     */
    public Synonyms withEquivalenceClass(Boolean value) {
        this.equivalenceClass = value;
        return this;
    }

    public Synonyms() {}

    /**
     * Deep copy: each SynonymSet is cloned through its copy constructor, which also clones its
     * synonyms.
     */
    public Synonyms(Synonyms o) {
        super(o);
        if (o.synonymSet != null) {
            for (SynonymSet it : o.synonymSet) {
                this.synonymSet.add(it.clone());
            }
        }
        this.equivalenceClass = o.equivalenceClass;
    }

    @Override
    public Synonyms clone() {
        return new Synonyms(this);
    }

    /**
     * Only a deep check descends into the sets. Nothing here checks the sets against each other
     * for overlap, even when equivalenceClass is true.
     */
    @Override
    public void check(boolean deep, String errorContext) throws TypedException {
        super.check(deep, errorContext);
        // Keeps a null context from printing as "null" before the prefix.
        if (errorContext == null) {  errorContext = ""; }
        if (deep && this.synonymSet != null) {
            String _origContext = errorContext; errorContext += "in Synonyms: ";
            for (SynonymSet it : this.synonymSet) {
                it.check(deep, errorContext);
            }
            errorContext = _origContext;
        }

    }
}
