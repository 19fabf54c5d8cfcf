/*
 * Sub-tokenizer configured through public fields. init forwards these fields to the native init
 * after checking both the tokenizer resource and the normalizer resource.
 */
package com.dalvaza.mot.components;

public class NorwegianTokenizer extends SubTokenizer {
    /**
     * Copies every option into the public fields; they are read only when init runs.
     */
    public NorwegianTokenizer(String name, String resource, String normalizerResource, String splitPolicy, boolean useCustomNormalizationTID, boolean stickTokens, String fields) {
        super(name, resource, fields);
        this.normalizerResource = normalizerResource;
        this.splitPolicy = splitPolicy;
        this.useCustomNormalizationTID = useCustomNormalizationTID;
        this.stickTokens = stickTokens;
    }

    public void init(String name, String[] fields) {
        checkResource(resource);
        checkResource(normalizerResource);
        init(name, resource, normalizerResource, splitPolicy, useCustomNormalizationTID, stickTokens);
    }
    protected native void init(String name, String resource, String normalizerResource, String splitPolicy, boolean useCustomNormalizationTID, boolean stickTokens);
    protected native void finalize();
    public static native String getOriginalTokenTag();

    public String normalizerResource;
    public String splitPolicy = "splitToken";
    /**
     * Both flags are set by the constructor and passed unchanged to the native init.
     */
    public boolean useCustomNormalizationTID, stickTokens;
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
