/*
 * Adds no fields or checks of its own to BoolPattern. As a separate class it maps to its own XML
 * element, such as the Alnum child that And accepts. Its copy constructor and clone defer fully to
 * BoolPattern's copying.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
public class Alnum extends BoolPattern implements Checkable, Serializable, exa.bee.Cloneable {

    /**
     * Each override repeats the inherited setter only to narrow the return type, so a chain like
     * new Alnum().withName(n).withPriority(p) still yields an Alnum.
     */
    @SuppressWarnings("all")
    @Override
    public Alnum withAnchor(final boolean anchor) {
        this.anchor = anchor;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public Alnum withAnchor(final Boolean anchor) {
        this.anchor = anchor;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public Alnum withPriority(final int priority) {
        this.priority = priority;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public Alnum withPriority(final Integer priority) {
        this.priority = priority;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public Alnum withName(final String name) {
        this.name = name;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public Alnum withModifiedBy(final String modifiedBy) {
        this.modifiedBy = modifiedBy;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public Alnum withModifiedAt(final Long modifiedAt) {
        this.modifiedAt = modifiedAt;
        return this;
    }

    @SuppressWarnings("all")
    public Alnum() {
    }

    @SuppressWarnings("all")
    public Alnum(final Alnum o) {
        super(o);
    }

    @SuppressWarnings("all")
    @Override
    public Alnum clone() {
        return new Alnum(this);
    }

    /**
     * Validation is entirely BoolPattern's, and super.check receives the caller's errorContext
     * unchanged, even when it is null.
     */
    @SuppressWarnings("all")
    @Override
    public void check(boolean deep, String errorContext) throws TypedException {
        super.check(deep, errorContext);
        if (errorContext == null) { errorContext = ""; }
    }
}
