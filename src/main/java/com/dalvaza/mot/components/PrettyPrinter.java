/*
 * Configures a native pretty printer with an output format, an output target and a list of
 * elements to skip. Before handing it to native init, init flattens the ignore entries into one
 * tab-separated string.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

/**
 * Pretty printing processor.
 */
public class PrettyPrinter extends Processor {
    /** CSV format. */
    public static final int FORMAT_CSV = 0;
    /** HTML format. */
    public static final int FORMAT_HTML = 1;
    /** XML format. */
    public static final int FORMAT_XML = 2;

    /** Output format. Default to HTML. */
    public int format = FORMAT_HTML;
    /** Redirection. */
    public String output = "stdout";
    /** Elements to ignore when printing. */
    public Ignore ignores[];

    /**
     * Constructor.
     */
    public PrettyPrinter(final String name, final int format, final String output, final String fields) {
        super(name, fields);
        this.format = format;
        this.output = output;
    }

    @Override
    public void init(final String name, final String[] fields2) {
        // Each non-empty processor name adds "\tp" plus the name, and each non-empty annotation
        // adds "\ta" plus the annotation. For processor tok with an empty annotation the result is
        // "\tptok"; with no ignores it stays "".
        String ignore = "";
        if(ignores != null) {
            for(final Ignore i : ignores) {
                if (!"".equals(i.processor)) {
                    ignore = ignore.concat("\tp" + i.processor);
                }
                if (!"".equals(i.annotation)) {
                    ignore = ignore.concat("\ta" + i.annotation);
                }
            }
        }   
        init(name, fields2, format, output, ignore);
    }
    
    protected native void init(String name, String[] fields2, int format, String output, String ignore);

    @Override
    protected native void finalize();
    
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }    
}
