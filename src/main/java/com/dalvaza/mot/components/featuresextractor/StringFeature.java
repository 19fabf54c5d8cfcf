/*
 * Holds the settings of a string-valued feature as a JAXB-mapped bean. It adds three XML
 * attributes to those of ValuedFeature: the value, a maximum value size that defaults to 10, and a
 * language code that defaults to "xx". The with-methods change this instance and return it as
 * StringFeature so that chains keep the subtype. The check method first runs the inherited
 * validation and then requires lang to be null or exactly two lowercase letters.
 */
package com.dalvaza.mot.components.featuresextractor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Defined for triggered named entities. 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class StringFeature extends ValuedFeature implements com.dalvaza.util.Checkable,java.io.Serializable,exa.bee.Cloneable {
    @XmlAttribute(name="value")
    public String value;

    /**
     * The Javadoc below describes this as a count of tokens; nothing in this class enforces a
     * bound on it.
     */
    @XmlAttribute(name="maxValueSize")
    public int maxValueSize = 10;

    /**
     * The default "xx" satisfies the two-lowercase-letter pattern in check, so a freshly built
     * instance passes that test.
     */
    @XmlAttribute(name="lang")
    public String lang = "xx";

    @Override
    public StringFeature withUnit(String unit) {
        this.unit = unit;
        return this;
    }

    @Override
    public StringFeature withTrigger(String trigger) {
        this.trigger = trigger;
        return this;
    }

    @Override
    public StringFeature withAnnotation(String annotation) {
        this.annotation = annotation;
        return this;
    }

    @Override
    public StringFeature withDisplay(String display) {
        this.display = display;
        return this;
    }

    @Override
    public StringFeature withLevel(String level) {
        this.level = level;
        return this;
    }


    /**
     * Value.
     */
    public void setValue(String __value) {
        this.value = __value;
    }
    /**
     * Gets the value of the value property.
     */

    public String getValue() {
        return value;
    }
    /**
     * Value.
     */
    public StringFeature withValue(String __value) {
        this.value = __value;
        return this;
    }
    /**
     * Maximum number of tokens in value.
     * Default value: "10" 
    */

    public void setMaxValueSize(int __value) {
        this.maxValueSize = __value;
    }

    /**
     * Gets the value of the maxValueSize property.
     */

    public int getMaxValueSize() {
        return maxValueSize;
    }


    /**
     * Maximum number of tokens in value.
     * Default value: "10" 
    */
    public StringFeature withMaxValueSize(int __value) {
        this.maxValueSize = __value;
        return this;
    }

    public StringFeature withMaxValueSize(Integer __value) {
        // Auto-unboxing: a null argument throws NullPointerException and leaves maxValueSize
        // unchanged.
        this.maxValueSize = __value;
        return this;
    }

    /**
     * Language of the StringFeature.
     * Default value: "xx" 
    */

    public void setLang(String __value) {
        this.lang = __value;
    }

    /**
     * Gets the value of the lang property.
     */

    public String getLang() {
        return lang;
    }


    /**
     * Language of the StringFeature.
     * Default value: "xx" 
    */
    public StringFeature withLang(String __value) {
        this.lang = __value;
        return this;
    }


    public StringFeature() {}

    public StringFeature(StringFeature other) {
        // Inherited fields, including a cloned units container, are copied first; value,
        // maxValueSize and lang are then copied by reference or value.
        super(other);
        this.value = other.value;
        this.maxValueSize = other.maxValueSize;
        this.lang = other.lang;
    }
    @Override
    public StringFeature clone() {
        return new StringFeature(this);
    }

    @Override
    public void check(boolean fullCheck, String context) throws com.dalvaza.util.TypedException {
        super.check(fullCheck, context);
        if(context == null) {
            context = "";
        }
        String prevContext;
        prevContext = context;
        // The prefix names the attribute in any error; for example, an incoming context "in X: "
        // gives "in X: attribute 'lang' of StringFeature: ".
        context = context + "attribute 'lang' of StringFeature: ";
        do {
            // The break skips the error. null passes, and "fr" matches the whole-string pattern;
            // "FR", "fra" and "" do not.
            if(lang == null || lang.matches("[a-z]{2}") ) {break;};
            // For lang "FR", the message ends with "value must match '[a-z]{2}': FR".
            com.dalvaza.mot.MOTErrors.throwLING_FATAL(context + "value must match '[a-z]{2}': " + lang);
        } while(false);
        context = prevContext;
    }

}
