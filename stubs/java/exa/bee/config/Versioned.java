/*
 * Stand-in replacement for the maker's platform library exa.bee.config, which can't be had.
 * Only the members the project calls.
 */
package exa.bee.config;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/** A configuration that carries a version number, written as its version attribute. */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class Versioned implements Checkable, Serializable, exa.bee.Cloneable {
    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "version")
    protected Long version;

    public Versioned() {
    }

    public Versioned(Versioned o) {
        this.version = o.version;
    }

    public Long getVersion() { return version; }

    public Versioned withVersion(long version) {
        this.version = version;
        return this;
    }

    public Versioned withVersion(Long version) {
        this.version = version;
        return this;
    }

    @Override
    public abstract Versioned clone();

    @Override
    public void check(boolean deep, String errorContext) throws TypedException {
    }
}
