/*
 * JAXB-bound configuration element with field access that declares no state of its own. Its fluent
 * setters, copy, check and visitor hooks all work on what SemanticProcessor holds, and they return
 * this concrete type so chained calls keep it.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/** Configuration element for the snowball stemmer
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SnowballStemmer extends SemanticProcessor implements Checkable,Serializable,exa.bee.Cloneable {

    /** name
     */
    @Override
    public SnowballStemmer withName(String name) {
        // Sets the inherited name and returns this same instance, so calls can be chained.
        this.name=name;
        return this;
    }

    /** contexts
     */
    @Override
    public SnowballStemmer withContexts(String contexts) {
        this.contexts=contexts;
        return this;
    }

    /** src
     */
    @Override
    @Deprecated
    public SnowballStemmer withSrc(String src) {
        this.src=src;
        return this;
    }

    public SnowballStemmer(){}

    /**
     * Copying is delegated entirely to the superclass copy constructor because this class declares
     * no fields; clone relies on it.
     */
    public SnowballStemmer(SnowballStemmer o) {
        super(o);
    }

    @Override
    public SnowballStemmer clone() {
        return new SnowballStemmer(this);
    }

    @Override
    public void check(boolean deep,String ctx) throws TypedException {
        super.check(deep,ctx);
        ctx=ctx==null?"":ctx;
    }

    /** Accept a visitor
     *
     * @param v visitor
     * @throws TypedException  exception
     */
    @Override
    public void accept(Visitor v) throws TypedException {
        // Passing this with static type SnowballStemmer makes the compiler pick the visitor's
        // handle overload for this class.
        v.handle(this);
    }

    /** Accept a transformer
     *
     * @param v transformer
     * @return value
     * @throws TypedException  exception
     */
    @Override
    public <T> T accept(Transformer<T> v, T[] array) throws TypedException {
        return v.handle(this);
    }

}
