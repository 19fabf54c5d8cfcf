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
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/** One string of a list (triggers, units, contexts), written <StringValue>text</StringValue>. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StringValue", propOrder = { "value" })
public class StringValue implements Checkable, Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    @XmlValue
    protected String value;

    public StringValue() {
    }

    public StringValue(StringValue o) {
        this.value = o.value;
    }

    public String getValue() { return value; }

    @Override
    public StringValue clone() {
        return new StringValue(this);
    }

    @Override
    public void check(boolean deep, String errorContext) throws TypedException {
    }
}
