package com.dalvaza.mot.core;

import com.dalvaza.gni.GNIObject;
import com.dalvaza.mot.v10.AnnotatedToken;
import com.dalvaza.mot.v10.Annotation;

public abstract class MOTPipeInterface extends GNIObject
{
    static {
        System.loadLibrary("jnicomexaleadmotcore");
    }
    

    /**
     * Release pipe.
     */
    public abstract void release(boolean deleteRegister);

    /**
     * Release pipe, equivalent to release(true).
     */
    public void release() {
    	// The no-argument form is the full release, with deleteRegister set to true.
    	release(true);
    }
    
    public static final int InvalidTID = -1;
 
    
    public native int getTID(String annotation);
    public native int[] getTIDs(String annotation);
    public native String getTag(int tid);
    
    /**
     * Returns a referential bound to this pipe
     * @return Current referential
     */
    public Referential getReferential() {
        // A new Referential is built on every call; nothing is cached.
        return new Referential(this);
    }
    
    
    /**
     * Process string.
     * @param s       Document to process
     * @param lang Language index
     * @param tids          Array of type id to process, may be null
     * @param flags flag to control analyze process
     * @return Retrieved tokens
     */
    public native AnnotatedToken[] process(String s, int lang, int[] tids, int flags);
    
    /**
     * Process string, call process(String s, int lang, int[] tids, int
     * flags) with flags 0.
     * @param s       Document to process
     * @param lang Language index
     * @param tids          Array of type id to process, may be null
     * @return Retrieved tokens
     */
    public AnnotatedToken[] process(String s, int lang, int[] tids) {
        // Flags 0 is the default for the shorter overloads.
        return process(s, lang, tids, 0);
    }
    
    /**
     * Process string, call process(String s, int lang, int[] tids, int
     * flags) with null tids and flags 0.
     * @param s       Document to process
     * @param lang Language index
     * @return Retrieved tokens
     */
    public AnnotatedToken[] process(String s, int lang) {
        // Null tids and flags 0, as the documented defaults.
        return process(s, lang, null, 0);
    }
    
    
    /**
     * Process a document given as an array of bytes.
     * @param s             Document to process as an array of bytes
     * @param lang          Language index
     * @param tids          Array of type id to process, may be null
     * @param flags         flag to control analyze process
     * @return Retrieved tokens
     */
    public native AnnotatedToken[] processBytes(byte[] s, int lang, int[] tids, int flags);
    
    
    /**
     * Process bytes, call processBytes(byte[] bytes, int lang, 
     * int[] tids, int flags) with flags 0.
     * @param s             Document to process as an array of bytes
     * @param lang          Language index
     * @param tids          Array of type id to process, may be null
     * @return Retrieved tokens
     */
    public AnnotatedToken[] processBytes(byte[] s, int lang, int[] tids) {
    	// Same defaults as process(String, int, int[]).
    	return processBytes(s, lang, tids, 0);
    }
    
    /**
     * Process bytes, call processBytes(byte[] bytes, int lang, 
     * int[] tids, int flags) with null tids and flags 0.
     * @param s             Document to process as an array of bytes
     * @param lang          Language index
     * @return Retrieved tokens
     */
    public AnnotatedToken[] processBytes(byte[] s, int lang) {
    	// Passes null tids and flags 0.
    	return processBytes(s, lang, null , 0);
    }
    
    public native void feed(String s, int lang);
    public native AnnotatedToken[] processFeed(int[] tids, int flags);
    /**
     * Processes text previously given to feed(), with flags 0.
     */
    public AnnotatedToken[] processFeed(int[] tids) {
        return processFeed(tids, 0);
    }
    /**
     * Null tids and flags 0, as in process(String, int).
     */
    public AnnotatedToken[] processFeed() {
        return processFeed(null, 0);
    }
  
    /**
     * Create a MOT::Document object.
     * @param sUri the URI (or unique ID) of the document
     */
    public native void newDocument(String sUri, int tid);
    /**
     * Type id 0 is the default when none is given.
     */
    public void newDocument(String sUri) { newDocument(sUri, 0);}
    /**
     * Both the URI and the type id are left at their defaults, null and 0.
     */
    public void newDocument() { newDocument(null, 0);}

    /**
     * End the current document.
     */
    public native void endDocument();
    
    
    /**
     * Start a new field in the current document.
     * @param fieldName
     */
    public native void newField(String fieldName);
    
    /**
     * enable a processor.
     * @param processorName the name of the processor to enable
     * @return True if the processor was correctly enable, false otherwise.
     * @see disableProcessor()
     */
    public native boolean enableProcessor(String processorName);
    
    /**
     * disable a processor.
     * @param processorName the name of the processor to disable
     * @return True if the processor was correctly disable, false otherwise.
     * @see enableProcessor()
     */
    public native boolean disableProcessor(String processorName);
    
    /**
     * Disable all Processors from the MOTPipe.
     * @deprecated An alternative is to call disableProcessor with all processors
     * name. See disableProcessor().
     */
    @Deprecated 
    public native void disableAllProcessors();
    
    /**
     * Get the next annotation(s) matched for the given Processor.
     * @param processorName the name of the particular processor annotation to look for.
     * @return Array of annotated token
     */
    public native AnnotatedToken[] getNextAnnotation(String processorName);
    
    /**
     * Get the next (max) nbTokens Tokens without looking for annotation.
     * @param nbTokens the number of tokens to return
     */
    public native AnnotatedToken[] getNextTokens(int nbTokens);
    
    /**
     * Process all remaining Tokens (i.e. not consumed).
     */
    public native void processAllTokens();
    
    /**
     * 
     * @return Annotations extracted on this document
     */
    public native Annotation[] getDocumentAnnotations();
    
    
    /**
     * Initialize the profiler
     */
    public native void enableProfiling();
    
    /** 
     * @param filename Specify the name of the file in which profiling statistics 
     *        will be stored, may be null
     */
    public native void displayProfilingStats(String filename);
    
    /**
     * Passes a null filename, which the native method is documented to accept.
     */
    public void displayProfilingStats() {
        displayProfilingStats(null);
    }
    
    
    /**
     * Output XML
     */
    public native void displayXML();
}
