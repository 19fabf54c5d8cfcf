/*
 * Names one included file through its fileName attribute and carries no children and no Modifiable
 * state. Its check only normalizes the location and validates nothing, and clone copies the single
 * string reference.
 */
package com.dalvaza.mot.components.ontology;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)

public class OInclude
    implements Checkable, Serializable, exa.bee.Cloneable
{
    @XmlAttribute(name="fileName")
    public String fileName;

    public void setFileName(String value) {
        this.fileName = value;
    }

    public String getFileName() {
        return this.fileName;
    }

    public OInclude withFileName(String value) {
        this.fileName = value;
        return this;
    }

    public OInclude() {
    }

    /**
     * Copies only fileName, since there is no superclass state to copy.
     */
    public OInclude(final OInclude o) {
        this.fileName=o.fileName;
    }

    public OInclude clone() { return new OInclude(this); }

    public void check(boolean gen, String where) throws TypedException
    {
        if (where == null) {
            where = "";
        }
    }
}
