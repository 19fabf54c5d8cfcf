/*
 * Command-line tool that compiles an SQI resource: it builds a pipe from a Linguistic.xml
 * tokenization config with lemmatizer, phonetizer and Snowball stemmer processors, initializes it,
 * runs SQIBuilder.compile from the source file into the output directory and releases the pipe.
 */
package com.dalvaza.linguistic;

import com.dalvaza.linguistic.v10.Lemmatizer;
import com.dalvaza.linguistic.v10.Phonetizer;
import com.dalvaza.linguistic.v10.SemanticProcessor;
import com.dalvaza.linguistic.v10.SnowballStemmer;
import com.dalvaza.mot.components.SQIBuilder;
import com.dalvaza.mot.core.MOTPipe;

import java.util.ArrayList;
import java.util.List;

public class BuildSQIResourceFromXML {

    public static void main(String[] args) throws Exception {
        // The argument order differs from the sibling builders: Linguistic.xml and the config name
        // come first, then the source and the output.
        if (args.length != 4) {
            System.err.println("usage: java com.dalvaza.linguistic.BuildSQIResourceFromXML /path/to/Linguistic.xml tokenizationConfig /path/to/source.xml /path/to/output");
            System.exit(1);
        }
        build(args[0], args[1], args[2], args[3]);
    }

    public static void build(String linguisticPath, String tokenizationConfig, String srcFile, String dstDir) throws Exception {

        List<SemanticProcessor> preProc = new ArrayList<SemanticProcessor>();

        Lemmatizer l = new Lemmatizer();
        l.setName("lemmatizer");
        preProc.add(l);

        Phonetizer ph = new Phonetizer();
        ph.setName("phonetizer");
        preProc.add(ph);

        SnowballStemmer st = new SnowballStemmer();
        st.setName("snowball");
        preProc.add(st);

        MOTPipe pipe = LinguisticFactory.buildPipe(linguisticPath, tokenizationConfig, preProc);
        pipe.init();

        // The finally block releases the pipe even when compile throws.
        try {
            SQIBuilder builder = new SQIBuilder(pipe);
            builder.compile(srcFile, dstDir);
        } finally {
            pipe.release();
        }
    }
}
