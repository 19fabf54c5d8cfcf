package com.dalvaza.mot.components;

/**
 * Java side of the native tokenizer specialised for the German language.
 * It enables processing a provided text and tokenize it.
 */
public class GermanTokenizer extends SubTokenizer {

    /** Loads the native library. */
    static {
        // Loaded before init or finalize can reach the native side.
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

    /** This is the name of the normalization resource as it will
     *  be available to sub-components.*/
    public String normalizerResource;


    /** Tells how to handle split tokens. */
    public String splitPolicy = "splitToken";

    /** If set, the tokenizer will handle special cases of split using
     *  custom normalization entries.*/
    public boolean useCustomNormalizationTID = false;
    /** If set, the tokenizer will put sticky annotations on tokens
     * happening around separators.
     */
    public boolean stickTokens = false;

    /** Constructor taking the resources and tokenizer options.*/
    public GermanTokenizer(String name, String interfaceResource,
        String normalizerResource, String splitPolicy,
        boolean useCustomNormalizationTID, boolean stickTokens,
        String fields) {
        // Only the interface resource goes to the superclass; the normalizer resource is kept in
        // this class.
        super(name, interfaceResource, fields);
        this.normalizerResource = normalizerResource;
        // Overwrites the "splitToken" default with whatever is passed, including null.
        this.splitPolicy = splitPolicy;
        this.useCustomNormalizationTID = useCustomNormalizationTID;
        this.stickTokens = stickTokens;
    }

    /** Checks the resources and initializes the native tokenizer.*/
    @Override
    public void init(String name, String[] fields) {
        // Check that both resources are available
        checkResource(resource);
        // The native init runs only after both resource checks have returned.
        checkResource(normalizerResource);
        // The fields array is not passed to the native init; only the name, the resources and the
        // options are.
        this.init(name, resource, normalizerResource, splitPolicy,
                  useCustomNormalizationTID, stickTokens);
    }

    /** Native method for destructor. */
    @Override
    protected native void finalize();

    /** Native initialization associating a Java object
      to a native object.*/
    protected native void init(String name, String interfaceResource,
                               String normalizerResource,
                               String splitPolicy,
                               boolean useCustomNormalizationTID,
                               boolean stickTokens);

    /**
     * Get the name of the annotation set on the original text.
     * @return The name of the annotation set on the original text.
     */
    public static native String getOriginalTokenTag();
}
