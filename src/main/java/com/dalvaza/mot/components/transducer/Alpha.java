/*
 * Adds no fields or checks of its own to BoolPattern. Being a distinct class, it has its own XML
 * element, such as the Alpha child listed in And. Copying through the copy constructor or clone is
 * left wholly to BoolPattern.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
public class Alpha extends BoolPattern implements Checkable, Serializable, exa.bee.Cloneable {

    /**
     * These overrides set the inherited fields exactly as BoolPattern would, but return Alpha, so
     * chained calls keep the subtype without casts.
     */
    @SuppressWarnings("all")
    @Override
    public Alpha withAnchor(final boolean anchor) {
        this.anchor = anchor;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public Alpha withAnchor(final Boolean anchor) {
        this.anchor = anchor;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public Alpha withPriority(final int priority) {
        this.priority = priority;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public Alpha withPriority(final Integer priority) {
        this.priority = priority;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public Alpha withName(final String name) {
        this.name = name;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public Alpha withModifiedBy(final String modifiedBy) {
        this.modifiedBy = modifiedBy;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public Alpha withModifiedAt(final Long modifiedAt) {
        this.modifiedAt = modifiedAt;
        return this;
    }

    @SuppressWarnings("all")
    public Alpha() {
    }

    @SuppressWarnings("all")
    public Alpha(final Alpha o) {
        super(o);
    }

    @SuppressWarnings("all")
    @Override
    public Alpha clone() {
        return new Alpha(this);
    }

    /**
     * All checking happens in BoolPattern.check, which gets the caller's context as passed, null
     * included.
     */
    @SuppressWarnings("all")
    @Override
    public void check(boolean deep, String errorContext) throws TypedException {
        super.check(deep, errorContext);
        if (errorContext == null) { errorContext = ""; }
    }
}
