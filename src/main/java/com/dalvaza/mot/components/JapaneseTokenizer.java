/*
 * A converter that tokenizes Japanese text natively. The constructor stores the tokenizer resource
 * and flags, init sends them to native code, and static native getters return the tag strings.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Converter;

public class JapaneseTokenizer extends Converter
{
    public boolean queryMode = false;
    public boolean addRomanji = false;
    public boolean addMorphology = false;

    public String tokenizerResource = null;

    static {
        System.loadLibrary( "jnicomexaleadmotcomponents" );
    }

    public JapaneseTokenizer(String name, String utf8Resource, String tokenizerResource, boolean addRomanji, boolean addMorphology, boolean queryMode)
    {
        super(name, utf8Resource);
        this.tokenizerResource = tokenizerResource;
        this.addRomanji = addRomanji;
        this.addMorphology = addMorphology;
        this.queryMode = queryMode;
    }

    @Override
    public void init(String name, String utf8Resource)
    {
        // Unlike the processors, this makes no checkResource call; only a null tokenizer resource
        // is rejected, and before any native call.
        if (tokenizerResource == null) throw new RuntimeException("Tokenizer resource is missing");
        // The native order is queryMode, addRomanji, addMorphology, unlike the constructor's order
        // of addRomanji, addMorphology, queryMode.
        init(name, tokenizerResource, utf8Resource, queryMode, addRomanji, addMorphology);
    }

    public native void init(String name, String tokenizerResource, String utf8Resource, boolean queryMode, boolean addRomanji, boolean addMorphology);

    @Override protected native void finalize();

    /**
     * Turns on query mode on the native side; the queryMode field is left unchanged.
     */
    public native void enableQueryMode();

    public static native String getFactorizedTag();
    public static native String getExpandedTag();
    public static native String getRomanjiTag();
    public static native String getMorphologyTag();
    public static native String getRadicalFactorTag();
    public static native String getRadicalExpandTag();
}
