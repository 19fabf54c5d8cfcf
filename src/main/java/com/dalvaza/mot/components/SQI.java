/*
 * Processor configured through public fields and set up in native code: init checks the resource,
 * then passes the output name, the fields and every option field to one native init call.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

public class SQI extends Processor  {
    public String resource = null;
    public boolean breakOnNewLine = false;
    public boolean breakOnSentence = false;
    /**
     * Paragraph breaking is the only break mode on by default.
     */
    public boolean breakOnParagraph = true;
    public boolean matchAllRules = false;
    public boolean explicitAtomMatch = false;
    public boolean noOverlap = false;
    public String prefix = "";
    public String annotateUnusedTokensWith = null;

    @Override
    protected native void finalize();

    public SQI(String name, String resource, String inFields) {
        super(name, inFields);
        this.resource = resource;
    }
    
    @Override
    public void init(String outName, String [] fields) {
        checkResource(resource);
        // Options are read here, so they must be set before init is called.
        init(outName, resource, fields, prefix, breakOnNewLine, breakOnSentence, breakOnParagraph, matchAllRules, explicitAtomMatch, noOverlap, annotateUnusedTokensWith);
    }

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

    public native void init(String outName, String resource, String [] fields, String prefix, boolean breakOnNewLine, boolean breakOnSentence, boolean breakOnParagraph, boolean matchAllRules, boolean explicitAtomMatch, boolean noOverlap, String annotateUnusedTokensWith);
}
