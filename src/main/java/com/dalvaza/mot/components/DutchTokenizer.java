/*
 * SubTokenizer that adds a normalizer resource, a split policy and two flags. All are passed to
 * native init after both resource names are checked.
 */
package com.dalvaza.mot.components;

public class DutchTokenizer extends SubTokenizer {
    public String normalizerResource;
    /**
     * The constructor always replaces this default with its argument, even when that argument is
     * null.
     */
    public String splitPolicy = "splitToken";
    public boolean useCustomNormalizationTID;
    public boolean stickTokens;

    public DutchTokenizer(String name, String resource, String normalizerResource, String splitPolicy, boolean useCustomNormalizationTID, boolean stickTokens, String fields) {
	super(name, resource, fields);
	this.normalizerResource = normalizerResource;
        this.splitPolicy = splitPolicy;
	this.useCustomNormalizationTID = useCustomNormalizationTID;
	this.stickTokens = stickTokens;
    }

    public void init(String name, String[] fields) {
        // resource comes from SubTokenizer, set by the super constructor.
        checkResource(resource);
        checkResource(normalizerResource);
        // Unlike most init methods in these files, this one does not pass the fields array to
        // native init.
        init(name, resource, normalizerResource, splitPolicy, useCustomNormalizationTID, stickTokens);
    }

    private native void init(String name, String resource, String normalizerResource, String splitPolicy, boolean useCustomNormalizationTID, boolean stickTokens);

    protected native void finalize();

    public static native String getOriginalTokenTag();
    
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

}
