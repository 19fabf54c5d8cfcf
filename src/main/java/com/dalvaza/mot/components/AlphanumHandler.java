package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

/**
 * Processor handling alphanumeric tokens, using a FastTokenizer resource to classify characters.
 */
public class AlphanumHandler extends Processor {

    public enum Mode {splitAlphanum, splitNumalpha, splitBoth};

    /**
     * Instantiate and initialize a new AlphanumHandler processor.
     * @param name the name of the external processor.
     * @param fastTokenizerResourceName the name of the FastTokenizer resource used
     *        to classify each character (Latin, CJK...)
     * @param splitMode the option that specifies how alphanum and
     *        numalpha strings are split.
     */
    public AlphanumHandler(String name, String fastTokenizerResourceName, Mode splitMode) {
        super(name, "");
        this.fastTokenizerResourceName = fastTokenizerResourceName;
        // The enum is turned into the integer the native side takes: splitAlphanum gives 0,
        // splitNumalpha gives 1, and anything else gives 2. These are the declaration ordinals, so
        // reordering Mode must keep them in step. A null splitMode throws NullPointerException
        // here.
        switch(splitMode) {
          case splitAlphanum: this.mode = 0; break;
          case splitNumalpha: this.mode = 1; break;
          default           : this.mode = 2; break;
        }

    }

    /**
     * Initialize this processor.
     */
    @Override
    public void init(String name, String[] configuration) {
        // The configuration array is ignored; only the resource name and mode fixed at
        // construction reach the native side.
        initNative(name, fastTokenizerResourceName, mode);
    }

    @Override
    protected native void finalize();

    /**
     * Initialize AlphanumHandler.
     * @param fastTokenizerResourceName FastTokenizer resource
     */
    protected native void initNative(String processName, String fastTokenizerResourceName, int splitAlphaNum);

    protected String fastTokenizerResourceName;
    /**
     * The constructor always overwrites this, and 2 matches what the switch gives for splitBoth.
     */
    protected int mode = Mode.splitBoth.ordinal();

    static {
        /**
         * Load the code of this processor.
         */
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
};
