/*
 * Holds a list of tokenization configurations that JAXB reads from XML, under a version taken from
 * Versioned, with lookup, removal and fluent builders keyed by each entry's name. Copies are deep:
 * the copy constructor clones every entry, and clone goes through it. check first runs the
 * inherited rules. When deep, it checks each entry under an error prefix that names that entry.
 * Whether deep or not, it rejects two entries that share a non-null name.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import exa.bee.config.Versioned;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class LinguisticConfig extends Versioned implements Checkable, Serializable, exa.bee.Cloneable {

    @XmlElement(name = "TokenizationConfig", namespace = "exa:com.dalvaza.linguistic.v10", required = true)
    public List<TokenizationConfig> tokenizationConfig = new ArrayList<TokenizationConfig>();

    @Override
    public LinguisticConfig withVersion(long version) {
        this.version = version;
        return this;
    }

    @Override
    public LinguisticConfig withVersion(Long version) {
        this.version = version;
        return this;
    }

    public List<TokenizationConfig> getTokenizationConfig() {
        return tokenizationConfig;
    }

    /**
     * Linear scan that returns the first entry whose name equals _lookup; entries with a null name
     * never match, so a null lookup returns null.
     */
    public TokenizationConfig getTokenizationConfigByName(String _lookup) {
        for (TokenizationConfig __v : tokenizationConfig) {
            if (__v.name != null && __v.name.equals(_lookup))
              return __v;
        }
        return null;
    }

    /**
     * HashMap.put overwrites, so if two entries share a name the later one wins, and an entry with
     * a null name becomes the null key.
     */
    public Map<String,TokenizationConfig> getTokenizationConfigAsMap() {
        Map<String,TokenizationConfig> map = new HashMap<String,TokenizationConfig>();
        for (TokenizationConfig __v : tokenizationConfig) {
            map.put(__v.name, __v);
        }
        return map;
    }

    /**
     * Removes through the iterator so the list is not changed behind the loop, and stops after the
     * first match, leaving any later entry with the same name in place.
     */
    public boolean removeTokenizationConfigByName(String _lookup) {
        ListIterator<TokenizationConfig> it = tokenizationConfig.listIterator();
        while(it.hasNext()) {
          TokenizationConfig __v = it.next();
          if (__v.name != null && __v.name.equals(_lookup)) {
            it.remove();
            return true;
          }
        }
        return false;
    }

    public LinguisticConfig withTokenizationConfig(TokenizationConfig... __values) {
        for (TokenizationConfig __value : __values) {
            tokenizationConfig.add(__value);
        }
        return this;
    }

    public LinguisticConfig withTokenizationConfig(Collection<TokenizationConfig> __values) {
        tokenizationConfig.addAll(__values);
        return this;
    }

    public LinguisticConfig() {
    }

    /**
     * Each entry is cloned, so the copy and o share no TokenizationConfig objects and editing one
     * does not change the other.
     */
    public LinguisticConfig(LinguisticConfig o) {
        super(o);
        if (o.tokenizationConfig != null) {
            for (TokenizationConfig it : o.tokenizationConfig) {
                tokenizationConfig.add(it.clone());
            }
        }
    }

    @Override
    public LinguisticConfig clone() {
        return new LinguisticConfig(this);
    }

    @Override
    public void check(boolean deep, String errorContext) throws TypedException {
        super.check(deep, errorContext);
        if (errorContext == null)
            errorContext = "";
        if (deep && tokenizationConfig != null) {
            String prevContext = errorContext;
            errorContext = errorContext + "in LinguisticConfig: ";
            for (TokenizationConfig it : tokenizationConfig) {
                String prevContext2 = errorContext;
                String identifier = it.name != null ? it.name : "unknown";
                // For an entry named "std" the prefix becomes "in LinguisticConfig: in
                // TokenizationConfig 'std': ", and it is reset before the next entry so prefixes
                // do not pile up.
                errorContext = errorContext + "in TokenizationConfig '" + identifier + "': ";
                it.check(deep, errorContext);
                errorContext = prevContext2;
            }
            errorContext = prevContext;
        }
        {
            // This uniqueness test runs even when deep is false. Example: names "a", null, "a"
            // skip the null and throw on the third entry with "duplicate tokenizationConfig: a".
            String prevContext = errorContext;
            Set<String> ids = new HashSet<String>();
            for (TokenizationConfig it : tokenizationConfig) {
                String id = it.name;
                if (id == null) continue;
                if (ids.contains(id)) {
                    MOTErrors.throwLING_FATAL(errorContext + "duplicate tokenizationConfig: " + id);
                }
                ids.add(id);
            }
            errorContext = prevContext;
        }
    }

}
