package com.dalvaza.mot.components.semanticextractor;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class Include
        implements Checkable, Serializable, exa.bee.Cloneable {
    @XmlAttribute(name = "path")
    public              String path;


    public void setPath(final String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public Include withPath(final String path) {
        this.path = path;
        return this;
    }


    public Include() {
        super();
    }

    /**
     *  Copy constructor
     */
    public Include(final Include o) {
        super();
        this.path=o.path;
    }

    @Override
    public Include clone() {
        return new Include(this);
    }


    /**
     * Check the the integrity of the object.
     * @param deep perform a deep check
     * @param errorContext the error context or null
     * @throws TypedException if the integrity is not satisfied
     */
    public void check(boolean deep, String errorContext) throws TypedException {
        if (errorContext == null) {
            errorContext = "";
        }
    }
}
