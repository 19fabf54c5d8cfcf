package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Builder of JaZhDisambiguisator resource. This resource is required to initialize a JaZhDisambiguisator.
 */
public class JaZhBuilder extends GNIObject {
    /**
     * Language codes handed to learnString; learn and main must pass one of these two values.
     */
    private static final int JA = 1;
    private static final int ZH = 2;

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

    /**
     * Constructor
     */
    public JaZhBuilder() {
        init();
    }

    /**
     * Learn sentences
     *
     * @param kanji_txt a file. Each line of this file is one sentence.
     * @param language JA for Japanese sentences. ZH for Chinese sentences.
     *
     * @throws IOException
     */
    public void learn(String kanji_txt, int language) throws IOException {
        // Try-with-resources closes the reader even if learnString throws midway. FileReader
        // decodes with the platform default charset, so the input files must use it.
        try (BufferedReader br = new BufferedReader(new FileReader(kanji_txt))) {
            String kanji;
            // readLine strips line terminators, and empty lines are still passed on as empty
            // sentences.
            while ((kanji = br.readLine()) != null) {
                learnString(kanji, language);
            }
        }
    }

    public native void learnString(String sentence, int language);

    /**
     * Compile internal model.
     *
     * @param outputBinFile path of the generated resource.
     * @return true on success
     */
    public native boolean compile(String outputBinFile);

    private native void init();

    @Override
    protected native void finalize();

    /**
     * Entry point for command line
     *
     * @param args args[0] is the path of japanese sentences, one per line
     *             args[1] is the path of chinese sentences, one per line
     *             args[2] is the path of the generated resource
     * @throws IOException
     */
    public static void main(String[] args) throws IOException {
        // Exit status is 1 both for wrong usage and for a failed compile, and 0 only when compile
        // returns true.
        if (args.length != 3) {
            System.err.println("Usage: pgk.JaZhBuilder <ja.txt> <zh.txt> <output.bin>");
            System.exit(1);
        }
        JaZhBuilder builder = new JaZhBuilder();
        // Both corpora are learned into the same builder before the single compile, so the model
        // sees Japanese and Chinese together.
        builder.learn(args[0], JA);
        builder.learn(args[1], ZH);
        boolean ok = builder.compile(args[2]);
        System.exit(ok ? 0 : 1);
    }
}
