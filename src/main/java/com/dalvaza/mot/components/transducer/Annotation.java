/*
 * Extends BoolPattern with five XML attributes. kind must be non-null and non-empty. value
 * defaults to empty and useDisplayForm to true. The deprecated required flag defaults to false.
 * error is a string that check limits to the three lowercase names carried by the nested Error
 * enum. Because error is stored as a plain string, any value survives XML reading; the enum
 * helpers convert between the string and the constants. The copy constructor assigns each
 * attribute after BoolPattern's fields are copied.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.NoSuchElementException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
public class Annotation extends BoolPattern implements Checkable, Serializable, exa.bee.Cloneable {

    /**
     * There is no default, so a new Annotation fails check until kind is set.
     */
    @SuppressWarnings("all")
    @XmlAttribute(name = "kind")
    public String kind;
    @SuppressWarnings("all")
    @XmlAttribute(name = "value")
    public String value = "";
    @SuppressWarnings("all")
    @XmlAttribute(name = "useDisplayForm")
    public boolean useDisplayForm = true;
    @SuppressWarnings("all")
    @XmlAttribute(name = "required")
    public boolean required = false;
    /**
     * Kept as a string rather than an Error; setError(Error) and getErrorAsEnum convert, and the
     * default "warn" matches Error.WARN.
     */
    @SuppressWarnings("all")
    @XmlAttribute(name = "error")
    public String error = "warn";

    /**
     * Each constant carries the exact lowercase string used in the error attribute. toString
     * returns that string instead of the constant name, so WARN prints as "warn".
     */
    @SuppressWarnings("all")
    public enum Error {
        IGNORE("ignore"), WARN("warn"), ERROR("error");

        private String value;

        Error(final String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }

        /**
         * Searches linearly by exact, case-sensitive string; "WARN" or null matches nothing and
         * throws IllegalArgumentException.
         */
        public static Error getEnum(final String str){
            for (Error item: Error.values()) {
                if (item.value.equals(str)) {
                    return item;
                }
            }
            throw new IllegalArgumentException("Invalid Error value: "+str);
        }
    }

    /**
     * Returns false for a null string; otherwise it compares with the item's string, so
     * isA("warn", Error.WARN) is true and isA("WARN", Error.WARN) is false.
     */
    @SuppressWarnings("all")
    public static boolean isA(final String str, final Error item) {
        return str != null && item.value.equals(str);
    }

    /**
     * Returns false for null or when no items are passed, and true on the first item whose string
     * matches.
     */
    @SuppressWarnings("all")
    public static boolean isOneOf(final String str, final Error... items) {
        if (str == null) {
            return false;
        }
        for (Error item: items) {
            if (item.value.equals(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the constant's string; a null item throws NullPointerException.
     */
    @SuppressWarnings("all")
    public void setError(final Error item) {
        this.error = item.value;
    }

    /**
     * Returns null when error is null, but an unknown string throws NoSuchElementException, unlike
     * getEnum's IllegalArgumentException.
     */
    @SuppressWarnings("all")
    public Error getErrorAsEnum() {
        if (error == null) {
            return null;
        }
        for (Error item: Error.values()) {
            if (this.error.equals(item.value)) {
                return item;
            }
        }
        throw new NoSuchElementException();
    }

    @SuppressWarnings("all")
    @Override
    public Annotation withAnchor(final boolean anchor) {
        this.anchor = anchor;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public Annotation withAnchor(final Boolean anchor) {
        this.anchor = anchor;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public Annotation withPriority(final int priority) {
        this.priority = priority;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public Annotation withPriority(final Integer priority) {
        this.priority = priority;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public Annotation withName(final String name) {
        this.name = name;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public Annotation withModifiedBy(final String modifiedBy) {
        this.modifiedBy = modifiedBy;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public Annotation withModifiedAt(final Long modifiedAt) {
        this.modifiedAt = modifiedAt;
        return this;
    }

    @SuppressWarnings("all")
    public void setKind(final String kind) {
        this.kind = kind;
    }

    @SuppressWarnings("all")
    public String getKind() {
        return kind;
    }

    @SuppressWarnings("all")
    public Annotation withKind(final String kind) {
        this.kind = kind;
        return this;
    }

    @SuppressWarnings("all")
    public void setValue(final String value) {
        this.value = value;
    }

    @SuppressWarnings("all")
    public String getValue() {
        return value;
    }

    @SuppressWarnings("all")
    public Annotation withValue(final String value) {
        this.value = value;
        return this;
    }

    @SuppressWarnings("all")
    public void setUseDisplayForm(final boolean useDisplayForm) {
        this.useDisplayForm = useDisplayForm;
    }

    @SuppressWarnings("all")
    public boolean isUseDisplayForm() {
        return useDisplayForm;
    }

    @SuppressWarnings("all")
    public Annotation withUseDisplayForm(final boolean useDisplayForm) {
        this.useDisplayForm = useDisplayForm;
        return this;
    }

    /**
     * Unboxes its argument, so null throws NullPointerException.
     */
    @SuppressWarnings("all")
    public Annotation withUseDisplayForm(final Boolean useDisplayForm) {
        this.useDisplayForm = useDisplayForm;
        return this;
    }

    /**
     * required is still bound to XML and copied by the copy constructor, but check never looks at
     * it.
     */
    @SuppressWarnings("all")
    @Deprecated
    public void setRequired(final boolean required) {
        this.required = required;
    }

    @SuppressWarnings("all")
    @Deprecated
    public boolean isRequired() {
        return required;
    }

    @SuppressWarnings("all")
    @Deprecated
    public Annotation withRequired(final boolean required) {
        this.required = required;
        return this;
    }

    @SuppressWarnings("all")
    @Deprecated
    public Annotation withRequired(final Boolean required) {
        this.required = required;
        return this;
    }

    /**
     * Accepts any string, including ones that Error does not know; only check and getErrorAsEnum
     * reject them later.
     */
    @SuppressWarnings("all")
    public void setError(final String error) {
        this.error = error;
    }

    @SuppressWarnings("all")
    public String getError() {
        return error;
    }

    @SuppressWarnings("all")
    public Annotation withError(final String error) {
        this.error = error;
        return this;
    }

    @SuppressWarnings("all")
    public Annotation() {
    }

    /**
     * super(o) copies BoolPattern's fields, then each attribute is assigned from o; the strings
     * are shared, which Java's immutable strings allow.
     */
    @SuppressWarnings("all")
    public Annotation(final Annotation o) {
        super(o);
        kind = o.kind;
        value = o.value;
        useDisplayForm = o.useDisplayForm;
        required = o.required;
        error = o.error;
    }

    @SuppressWarnings("all")
    @Override
    public Annotation clone() {
        return new Annotation(this);
    }

    /**
     * Unlike the child walk in And, these attribute checks run whether deep is true or false;
     * super.check gets the caller's context before a null is turned into an empty string.
     */
    @SuppressWarnings("all")
    @Override
    public void check(boolean deep, String errorContext) throws TypedException {
        super.check(deep, errorContext);
        if (errorContext == null) { errorContext = ""; }
        String prevContext = errorContext;
        // Starting from an empty context, the message begins with "attribute 'kind' of Annotation:
        // ", and a null kind and an empty kind are reported separately.
        errorContext += "attribute 'kind' of Annotation: ";
        if (kind == null) {
            MOTErrors.throwLING_FATAL(errorContext + " null is not allowed");
        }
        if (kind != null && kind.length() == 0) {
            MOTErrors.throwLING_FATAL(errorContext + "empty value is not allowed");
        }
        errorContext = prevContext;
        prevContext = errorContext;
        // The context is reset and given a fresh prefix for each attribute, so the error
        // attribute's message does not carry the kind prefix. A null error passes, while "Warn"
        // fails because matching is case-sensitive.
        errorContext += "attribute 'error' of Annotation: ";
        if (error != null && !error.equals("ignore") && !error.equals("warn") && !error.equals("error")) {
            MOTErrors.throwLING_FATAL(errorContext + "value must be one of 'ignore', 'warn', 'error', but is '" + error + "'");
        }
        errorContext = prevContext;
    }
}
