package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

/** 
 * Preprocessor for a transducer matcher.
 *
 */
class TransducerPreprocessor extends Processor
{
    public String resource = null;

    
    /** 
     * Initializes the processor from a resource path. 
     *
     * @param name the processor name.
     * @param resource the transducer rules resource file.
     * @param fields the fields to process.
     * @param skipPunct skips punctuation when matching a rule.
     * @param matchingPolicy determines which policy to use to match rules in case of ambiguity.
     * @param optimizer the associated transducer optimizer
     * @param excludedLanguages the excluded languages
     */
    public TransducerPreprocessor(String name,
				  String resource, 
				  String fields,
				  boolean skipPunct,
				  String matchingPolicy,
				  TransducerOptimizer optimizer,
				  String[] excludedLanguages)
    {
        // The processor name gets a suffix, so "ner" gives "ner.preprocessor".
        super(name + ".preprocessor", fields);
        this.resource = resource;
        this.skipPunct = skipPunct;
        this.matchingPolicy = matchingPolicy;
	// The optimizer is kept only so that init can pass it to the native side.
	this.optimizer = optimizer;
	this.excludedLanguages = excludedLanguages;
    }

    
    /**
     * Initializes the processor.
     * 
     */
    @Override
    public void init(String name, String[] fields)
    {
        // The resource is checked before the native init receives it, on every call.
        checkResource(resource);
        init(name, resource, fields, skipPunct,
             matchingPolicy, optimizer, excludedLanguages);
    }

    /**
     * Only the native code reads the matching policy and the excluded languages.
     */
    protected native void init(String name,
			       String resource, 
			       String[] fields,
			       boolean skipPunct,
			       String matchingPolicy,
			       TransducerOptimizer optimizer,
			       String[] excludedLanguages);

    @Override
    protected native void finalize();

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }


    boolean skipPunct = false;
    String matchingPolicy = "longest";
    private TransducerOptimizer optimizer;
    /**
     * This empty array is overwritten by the constructor argument, which may be null.
     */
    String[] excludedLanguages = new String[0];
}
