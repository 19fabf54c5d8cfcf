package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

/** 
 * This processor matches transducer rules against the tokens
 * and sets associated actions.
 *
 */
class TransducerMatcher extends Processor
{
    public String resource = null;

    
    /** 
     * Initializes the processor from a resource path. 
     *
     * @param name the processor name.
     * @param resource the transducer rules resource file.
     * @param fields the fields to process.
     * @param skipPunct skips punctuation when matching a rule.
     * @param displayForms display forms when matching a rule.
     * @param matchingPolicy determines which policy to use to match rules in case of ambiguity.
     * @param preprocessor the transducer preprocessor
     */
    public TransducerMatcher(String name,
                             String resource, 
                             String fields,
                             boolean skipPunct,
                             boolean displayForms,
                             String matchingPolicy,
                             TransducerPreprocessor preprocessor)
    {
        super(name, fields);
        this.resource = resource;
        this.skipPunct = skipPunct;
        this.displayForms = displayForms;
        this.matchingPolicy = matchingPolicy;
	this.preprocessor = preprocessor;
    }

    
    /**
     * Initializes the processor.
     * 
     */
    @Override
    public void init(String name, String[] fields)
    {
        // The resource is checked before the native init receives it, and again on every call of
        // this method.
        checkResource(resource);
        // The name and fields forwarded here are the ones passed to this method; the String of
        // fields given to the constructor goes only to the superclass.
        init(name, resource, fields, skipPunct, displayForms,
             matchingPolicy, preprocessor);
    }

    protected native void init(String name,
                               String resource, 
                               String[] fields,
                               boolean skipPunct,
                               boolean displayForms,
                               String matchingPolicy,
			       TransducerPreprocessor preprocessor);

    /**
     * The garbage collector calls this before reclaiming the object; the work is done natively.
     */
    @Override
    protected native void finalize();

    static {
        // This runs when the class is initialized, so the library is loaded before any native
        // method can be called.
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

    public static native String getSubMatchAnnotation();

    /**
     * These defaults never survive construction, because the only constructor assigns all four
     * fields from its arguments.
     */
    boolean displayForms = false;
    boolean skipPunct = false;
    String matchingPolicy = "longest";
    private TransducerPreprocessor preprocessor;
}
