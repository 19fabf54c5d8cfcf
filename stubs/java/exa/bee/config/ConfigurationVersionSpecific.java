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

/** A request about one version of a configuration, written as its version attribute. */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class ConfigurationVersionSpecific implements Checkable, Serializable, exa.bee.Cloneable {
    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "version")
    protected Integer version;

    public ConfigurationVersionSpecific() {
    }

    public ConfigurationVersionSpecific(ConfigurationVersionSpecific o) {
        this.version = o.version;
    }

    public ConfigurationVersionSpecific withVersion(int version) {
        this.version = version;
        return this;
    }

    public ConfigurationVersionSpecific withVersion(Integer version) {
        this.version = version;
        return this;
    }

    @Override
    public abstract ConfigurationVersionSpecific clone();

    @Override
    public void check(boolean deep, String errorContext) throws TypedException {
    }
}
