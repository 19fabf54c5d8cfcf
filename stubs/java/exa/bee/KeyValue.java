/*
 * Stand-in replacement for the maker's platform library exa.bee, which can't be had.
 * Only the members the project calls.
 */
package exa.bee;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A free-form parameter of a custom tokenizer or semantic processor, written
 * <KeyValue key="..." value="..."/> in the exa:exa.bee namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeyValue")
public class KeyValue implements Checkable, Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "key", required = true)
    protected String key;

    @XmlAttribute(name = "value")
    protected String value;

    public KeyValue() {
    }

    public KeyValue(KeyValue o) {
        this.key = o.key;
        this.value = o.value;
    }

    public String getKey() { return key; }

    public String getValue() { return value; }

    @Override
    public KeyValue clone() {
        return new KeyValue(this);
    }

    @Override
    public void check(boolean deep, String errorContext) throws TypedException {
    }
}
