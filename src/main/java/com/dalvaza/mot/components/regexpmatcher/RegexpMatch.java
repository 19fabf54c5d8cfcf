/*
 * Holds one regular-expression match rule as five XML attributes that JAXB reads and writes
 * straight from the public fields. The level is kept as a raw string, so a value outside the Level
 * constants survives unmarshalling until check() rejects it; the Level helpers convert between
 * that string and the enum. The no-argument constructor sets level to "normalized" and lang to
 * "xx", while the copy constructor, which clone uses, copies all five fields as they are.
 */
package com.dalvaza.mot.components.regexpmatcher;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.NoSuchElementException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class RegexpMatch implements Checkable, Serializable, exa.bee.Cloneable
{
    public static enum Level
    {
        EXACT("exact"), LOWERCASE("lowercase"), NORMALIZED("normalized")
        ;
        private Level(String value) { this.value = value; }
        /**
         * @return the string value (XML value) of the enum
         */
        @Override
        public String toString() { return value; }

        /**
         * @param value the string value (XML value) as a string
         * @return the matching enum
         * @throws IllegalArgumentException if no matching enum is found
         */
        public static Level getEnum(String value)
        {
            // Linear, case-sensitive search over the three constants, so "Exact" throws rather
            // than matching EXACT.
            for (Level v : values())
                if(v.value.equals(value))
                    return v;
            throw new IllegalArgumentException("Invalid Level value: "+value);
        }
        
        private String value;
    }

    public static boolean isA(String value, Level level)
    {
        // A null value gives false instead of throwing, but level must not be null.
        return null!=value && level.value.equals(value);
    }

    public static boolean isOneOf(String value, Level... levels)
    {
        if(null==value)
            return false;
        for (Level level : levels)
        if(level.value.equals(value))
            return true;
        return false;
    }
    
    public void setLevel( Level level)
    {
        // Stores the XML string of the constant, e.g. LOWERCASE becomes "lowercase"; a null
        // argument throws NullPointerException.
        this.level=level.value;
    }

    public Level getLevelAsEnum()
    {
        if(null==level)
            return null;
        for (Level v : Level.values())
        {
            if (level.equals(v.value))
                return v;
        }
        // Reached when the stored string matches no constant, e.g. "Exact" set through
        // setLevel(String); null is returned only for an unset level.
        throw new NoSuchElementException();
    }

    @XmlAttribute(name = "regexp")
    public String regexp;
    @XmlAttribute(name = "annotation")
    public String annotation;
    @XmlAttribute(name = "level")
    public String level;
    @XmlAttribute(name = "lang")
    public String lang;
    @XmlAttribute(name = "displayForm")
    public String displayForm;

    public RegexpMatch()
    {
        super();
        // JAXB builds instances with this constructor, so an attribute missing from the XML keeps
        // these defaults.
        this.level="normalized";
        // "xx" passes the [a-z]{2} test in check.
        this.lang="xx";
    }

    public void setRegexp(String regexp)
    {
        this.regexp=regexp;
    }

    public String getRegexp()
    {
        return regexp;
    }

    public RegexpMatch withRegexp(String regexp)
    {
        this.regexp=regexp;
        return this;
    }

    public void setAnnotation(String annotation)
    {
        this.annotation=annotation;
    }

    public String getAnnotation()
    {
        return annotation;
    }

    public RegexpMatch withAnnotation(String annotation)
    {
        this.annotation=annotation;
        return this;
    }

    public void setLevel(String level)
    {
        this.level=level;
    }

    public String getLevel()
    {
        return level;
    }

    public RegexpMatch withLevel(String level)
    {
        this.level=level;
        return this;
    }

    public void setLang(String lang)
    {
        this.lang=lang;
    }

    public String getLang()
    {
        return lang;
    }

    public RegexpMatch withLang(String lang)
    {
        this.lang=lang;
        return this;
    }

    public void setDisplayForm(String displayForm)
    {
        this.displayForm=displayForm;
    }

    public String getDisplayForm()
    {
        return displayForm;
    }

    public RegexpMatch withDisplayForm(String displayForm)
    {
        this.displayForm=displayForm;
        return this;
    }

    /**
     * Skips the defaults: every field, null included, is taken from o.
     */
    public RegexpMatch(RegexpMatch o)
    {
        this.regexp = o.regexp;
        this.annotation = o.annotation;
        this.level = o.level;
        this.lang = o.lang;
        this.displayForm = o.displayForm;
    }

    @Override
    public RegexpMatch clone()
    {
        return new RegexpMatch(this);
    }

    public void check(boolean deep,String errorContext) throws TypedException
    {
        if (errorContext == null)
            errorContext = "";
        // e keeps the caller's context so that each attribute prefix is added to the original text
        // and not to the previous prefix; it is restored after each test.
        String e = errorContext;
        errorContext = errorContext + "attribute 'level' of RegexpMatch: ";
        // A null level passes; the comparison is exact and case-sensitive.
        if (level != null && !(((level).equals("exact") || (level).equals("lowercase")) || (level).equals("normalized")))
            MOTErrors.throwLING_FATAL(errorContext + "value must be one of 'exact', 'lowercase', 'normalized', but is '" + level + "'");
        errorContext = e;
        e = errorContext;
        errorContext = errorContext + "attribute 'lang' of RegexpMatch: ";
        // String.matches needs the whole value to match, so "en" passes while "eng", "EN" and ""
        // fail.
        if (lang != null && !lang.matches("[a-z]{2}"))
            MOTErrors.throwLING_FATAL(errorContext + "value must match '[a-z]{2}': " + lang);
        errorContext = e;
    }
}
