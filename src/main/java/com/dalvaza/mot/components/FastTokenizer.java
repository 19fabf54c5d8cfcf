package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Converter;

/**
 * Java side of the native fast tokenizer.
 * It splits a provided text into annotated tokens.
 */
public class FastTokenizer extends Converter {
    static {
	System.loadLibrary("jnicomexaleadmotcomponents");
    }

    /** If true, tokens will have both alnum and num annotations. */
    public boolean concatAlphaNum = true;
    /** If true, tokens will have both alnum and num annotations. */
    public boolean concatNumAlpha = true;

    /** Constructor with both concatenation options enabled. */
    public FastTokenizer(String name, String resourceName) {
        // Same values as the field initialisers, so both constructors behave alike by default.
        this(name, resourceName, true, true);
    }

    /** Contructor enabling more parametrisations.
     * @param concatAlphaNum If true, tokens will have both "alnum"
     *   and "num" annotations.
     * @param concatNumAlpha If true, tokens will have both "alnum"
     *   and "num" annotations.
     */
    public FastTokenizer(String name, String resourceName,
                         boolean concatAlphaNum, boolean concatNumAlpha) {
        super(name, resourceName);
        // The option fields must hold their final values before init runs, because the override
        // below reads them.
        this.concatAlphaNum = concatAlphaNum;
        this.concatNumAlpha = concatNumAlpha;
    }

    @Override
    public void init(String name, String resourceName) {
        // Bridges the generic init to the native one by passing the current values of both option
        // fields.
        this.init(name, resourceName, this.concatAlphaNum, this.concatNumAlpha);
    }

    public native void init(String name, String resourceName, boolean concatAlphaNum, boolean concatNumAlpha);
    @Override
    protected native void finalize() throws Throwable;
}
