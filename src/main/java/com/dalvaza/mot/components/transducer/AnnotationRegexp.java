package com.dalvaza.mot.components.transducer;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.NoSuchElementException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Describes pattern matching of an annotation using a regular expression 
 * on its value. Level parameter indicates at which level 
 * the regexp should be matched. One can choose the exact annotation 
 * value, a retokenized (lowercase) version of the value or the value where 
 * some text processings were applied (ex. diacritics are removed).
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
public class AnnotationRegexp extends BoolPattern implements Checkable, Serializable, exa.bee.Cloneable {
    
    /**
     * Each constant pairs with the lowercase string that is stored in the `level` field and
     * written to XML. toString returns that string rather than the constant name.
     */
    public static enum Level {
        
        EXACT("exact"),
        LOWERCASE("lowercase"),
        NORMALIZED("normalized");
        
        private String value;
        
        Level(String value) {
            this.value = value;
        }
        
        @Override
        public String toString() {
            return value;
        }
        
        /**
         * Looks up a constant by its stored string. Matching is case-sensitive. Null or any
         * unknown string throws IllegalArgumentException.
         */
        public static Level getEnum(String str) {
            for (Level item : values()) {
                if (item.value.equals(str))
                    return item;
            }
            throw new IllegalArgumentException("Invalid Level value: " + str);
        }
    }
    
    /**
     * Null never matches. Otherwise this compares against the stored string form, not the constant
     * name.
     */
    public static boolean isA(String str, Level item) {
        if (str == null)
            return false;
        return item.value.equals(str);
    }
    
    /**
     * Null, or an empty `items` list, returns false.
     */
    public static boolean isOneOf(String str, Level... items) {
        if (str == null)
            return false;
        for (Level item : items) {
            if (item.value.equals(str))
                return true;
        }
        return false;
    }
    
    /**
     * Stores only the string form, so the typed and string setters write the same field. A null
     * argument throws NullPointerException.
     */
    public void setLevel(Level value) {
        this.level = value.value;
    }
    
    /**
     * A null `level` gives null. `level` is a free string that check() validates only later, so a
     * string that matches no constant throws NoSuchElementException here, not
     * IllegalArgumentException.
     */
    public Level getLevelAsEnum() {
        if (level == null)
            return null;
        for (Level item : Level.values()) {
            if (level.equals(item.value))
                return item;
        }
        throw new NoSuchElementException();
    }
    /**
     * Defaults to true when the XML attribute is absent.
     */
    @XmlAttribute(name="useDisplayForm")
    public boolean useDisplayForm=true;
    
    @XmlAttribute(name="required")
    public boolean required=false;
    
    /**
     * Same string-backed scheme as Level, for the `error` attribute.
     */
    public static enum Error {
        
        IGNORE("ignore"),
        WARN("warn"),
        ERROR("error");
        
        private String value;
        
        Error(String value) {
            this.value = value;
        }
        
        @Override
        public String toString() {
            return value;
        }
        
        /**
         * Case-sensitive. Null or any unknown string throws IllegalArgumentException.
         */
        public static Error getEnum(String str) {
            for (Error item : values()) {
                if (item.value.equals(str))
                    return item;
            }
            throw new IllegalArgumentException("Invalid Error value: " + str);
        }
    }
    
    public static boolean isA(String str, Error item) {
        if (str == null)
            return false;
        return item.value.equals(str);
    }
    
    public static boolean isOneOf(String str, Error... items) {
        if (str == null)
            return false;
        for (Error item : items) {
            if (item.value.equals(str))
                return true;
        }
        return false;
    }
    
    /**
     * A null argument throws NullPointerException.
     */
    public void setError(Error value) {
        this.error = value.value;
    }
    
    /**
     * A null `error` gives null. A string that matches no constant throws NoSuchElementException.
     */
    public Error getErrorAsEnum() {
        if (error == null)
            return null;
        for (Error item : Error.values()) {
            if (error.equals(item.value))
                return item;
        }
        throw new NoSuchElementException();
    }
    /**
     * Defaults to "warn" when the XML attribute is absent. It must stay one of the Error strings
     * for check() to pass.
     */
    @XmlAttribute(name="error")
    public String error="warn";
    
    @XmlAttribute(name="capture")
    public String capture;
    
    @XmlAttribute(name="kind")
    public String kind;
    @XmlAttribute(name="value")
    public String value;
    /**
     * Defaults to "exact". The allowed strings here, in Level and in check() must be kept in sync.
     */
    @XmlAttribute(name="level")
    public String level="exact";
    
    
    @Override // from BoolPattern
    public AnnotationRegexp withAnchor(boolean value) {
        this.anchor = value;
        return this;
    }
    
    /**
     * Unboxing means a null Boolean throws NullPointerException.
     */
    @Override // from BoolPattern
    public AnnotationRegexp withAnchor(Boolean value) {
        this.anchor = value;
        return this;
    }
    
    @Override // from RulePattern
    public AnnotationRegexp withPriority(int value) {
        this.priority = value;
        return this;
    }
    
    @Override // from RulePattern
    public AnnotationRegexp withPriority(Integer value) {
        this.priority = value;
        return this;
    }
    
    @Override // from RulePattern
    public AnnotationRegexp withName(String value) {
        this.name = value;
        return this;
    }
    
    @Override // from RulePattern
    public AnnotationRegexp withModifiedBy(String value) {
        this.modifiedBy = value;
        return this;
    }
    
    @Override // from RulePattern
    public AnnotationRegexp withModifiedAt(Long value) {
        this.modifiedAt = value;
        return this;
    }
    
    /** 
     * The type of annotation that this transducer must match.
     * You can either anchor il regular expression on a tokenkind 
     * annotation type.
     * It is also possible to use Annotation (see below) in order to 
     * match more complex types of annotations (such as NAMED_ENTITY)
     * or to anchor exactly on a word assuming the Language component has 
     * been used within your pipeline.
     */
    public void setKind(String value) {
        this.kind = value;
    }
    
    /** 
     * The type of annotation that this transducer must match.
     * You can either anchor il regular expression on a tokenkind 
     * annotation type.
     * It is also possible to use Annotation (see below) in order to 
     * match more complex types of annotations (such as NAMED_ENTITY)
     * or to anchor exactly on a word assuming the Language component has 
     * been used within your pipeline.
     */
    public String getKind() {
        return this.kind;
    }
    
    /** 
     * The type of annotation that this transducer must match.
     * You can either anchor il regular expression on a tokenkind 
     * annotation type.
     * It is also possible to use Annotation (see below) in order to 
     * match more complex types of annotations (such as NAMED_ENTITY)
     * or to anchor exactly on a word assuming the Language component has 
     * been used within your pipeline.
     */
    public AnnotationRegexp withKind(String value) {
        this.kind = value;
        return this;
    }
    
    /** 
     * The regular expression which can be applied on one of 
     * the following level : exact value of the annotation, 
     * re-tokenized (lowercase) version of the value or 
     * value after some text processings (ex. diacritics are removed).
     * 
     * Note that matching on text normally uses &lt; Annotation kind="TOK" &gt;
     */
    public void setValue(String value) {
        this.value = value;
    }
    
    /** 
     * The regular expression which can be applied on one of 
     * the following level : exact value of the annotation, 
     * re-tokenized (lowercase) version of the value or 
     * value after some text processings (ex. diacritics are removed).
     * 
     * Note that matching on text normally uses &lt; Annotation kind="TOK" &gt;
     */
    public String getValue() {
        return this.value;
    }
    
    /** 
     * The regular expression which can be applied on one of 
     * the following level : exact value of the annotation, 
     * re-tokenized (lowercase) version of the value or 
     * value after some text processings (ex. diacritics are removed).
     * 
     * Note that matching on text normally uses &lt; Annotation kind="TOK" &gt;
     */
    public AnnotationRegexp withValue(String value) {
        this.value = value;
        return this;
    }
    
    /** The level on which to evaluate the regular expression. */
    public void setLevel(String value) {
        // No validation happens here. An unknown string is caught only by check() or
        // getLevelAsEnum().
        this.level = value;
    }
    
    /** The level on which to evaluate the regular expression. */
    public String getLevel() {
        return this.level;
    }
    
    /** The level on which to evaluate the regular expression. */
    public AnnotationRegexp withLevel(String value) {
        this.level = value;
        return this;
    }
    
    
    public void setUseDisplayForm(boolean value) {
        this.useDisplayForm = value;
    }
    
    public boolean isUseDisplayForm() {
        return this.useDisplayForm;
    }
    
    public AnnotationRegexp withUseDisplayForm(boolean value) {
        this.useDisplayForm = value;
        return this;
    }
    
    public AnnotationRegexp withUseDisplayForm(Boolean value) {
        this.useDisplayForm = value;
        return this;
    }
    
    /** @deprecated */
    @Deprecated
    public void setRequired(boolean value) {
        this.required = value;
    }
    
    /** @deprecated */
    @Deprecated
    public boolean isRequired() {
        return this.required;
    }
    
    /** @deprecated */
    @Deprecated
    public AnnotationRegexp withRequired(boolean value) {
        this.required = value;
        return this;
    }
    
    /** @deprecated */
    @Deprecated
    public AnnotationRegexp withRequired(Boolean value) {
        this.required = value;
        return this;
    }
    
    public void setError(String value) {
        this.error = value;
    }
    
    public String getError() {
        return this.error;
    }
    
    public AnnotationRegexp withError(String value) {
        this.error = value;
        return this;
    }
    
    public void setCapture(String value) {
        this.capture = value;
    }
    
    public String getCapture() {
        return this.capture;
    }
    
    public AnnotationRegexp withCapture(String value) {
        this.capture = value;
        return this;
    }
    
    public AnnotationRegexp() {
        super();
    }
    
    /**
     * The base fields are copied by super(other). The fields of this class are strings and
     * booleans, so copying the references is enough to make the copy independent.
     */
    public AnnotationRegexp(AnnotationRegexp other) {
        super(other);
        this.kind = other.kind;
        this.value = other.value;
        this.level = other.level;
        this.useDisplayForm = other.useDisplayForm;
        this.required = other.required;
        this.error = other.error;
        this.capture = other.capture;
    }
    
    /**
     * Delegates to the copy constructor, so a new field must also be copied there.
     */
    @Override
    public AnnotationRegexp clone() {
        return new AnnotationRegexp(this); 
    }
    
    @Override
    public void check(boolean recursive, String errors) throws TypedException {
        // The base checks run first, so their failures come before the ones raised here.
        super.check(recursive, errors);
        if (errors == null)
            errors = "";
        String localErrors = errors;
        // The prefix ends with a space and the null message starts with one. With `errors` "in
        // Band: " the message becomes "in Band: attribute 'kind' of AnnotationRegexp:  null is not
        // allowed", with two spaces.
        localErrors += "attribute 'kind' of AnnotationRegexp: ";
        if(this.kind == null)
                    MOTErrors.throwLING_FATAL(localErrors + " null is not allowed");
                if(this.kind != null && this.kind.length() == 0)
                    MOTErrors.throwLING_FATAL(localErrors + "empty value is not allowed");
        
        localErrors = errors;
        localErrors += "attribute 'level' of AnnotationRegexp: ";
        // A null level passes. Only a non-null value must be one of the three Level strings.
        if(this.level != null) {
                    if(!level.equals("exact") && !level.equals("lowercase") && !level.equals("normalized"))
                        MOTErrors.throwLING_FATAL(localErrors + "value must be one of 'exact', 'lowercase', 'normalized', but is '" + this.level + "'");
                }
        
        localErrors = errors;
        localErrors += "attribute 'error' of AnnotationRegexp: ";
        // A null error passes. Only a non-null value must be one of the three Error strings.
        // `value` and `capture` are never checked.
        if(this.error != null) {
                    if(!error.equals("ignore") && !error.equals("warn") && !error.equals("error"))
                        MOTErrors.throwLING_FATAL(localErrors + "value must be one of 'ignore', 'warn', 'error', but is '" + this.error + "'");
                }
        
    }
    
}
