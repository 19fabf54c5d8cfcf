/*
 * Command-line tool that compiles a semantic extractor with a pipe built from a Linguistic.xml
 * tokenization config plus lemmatizer, phonetizer and Snowball stemmer processors. The
 * four-argument build owns the pipe's init and release, while the three-argument build only runs
 * SemanticExtractorBuilder.compileFromSource. Both report success as a boolean, which main turns
 * into the exit status.
 */
package com.dalvaza.linguistic;

import com.dalvaza.linguistic.v10.Lemmatizer;
import com.dalvaza.linguistic.v10.Phonetizer;
import com.dalvaza.linguistic.v10.SemanticProcessor;
import com.dalvaza.linguistic.v10.SnowballStemmer;
import com.dalvaza.mot.components.SemanticExtractorBuilder;
import com.dalvaza.mot.core.MOTPipe;

import java.util.ArrayList;
import java.util.List;

public class BuildSemanticExtractorFromXML {

    public static void main(String[] args) throws Exception {
        if (args.length != 4) {
            System.err.println("usage: java BuildSemanticExtractorFromXML /path/to/source.xml /path/to/dest/dir /path/to/Linguistic.xml tokName");
            // A wrong argument count prints usage and returns, so the exit status stays 0.
            return;
        }
        if (!build(args[0], args[1], args[2], args[3])) {
            System.exit(1);
        }
    }

    public static boolean build(String srcFilePath, String destDirPath, String linguisticPath, String tokenizationConfig) throws Exception {
        List<SemanticProcessor> semantics = new ArrayList<SemanticProcessor>();
        semantics.add(new Lemmatizer().withName("lemmatizer"));
        semantics.add(new Phonetizer().withName("phonetizer"));
        semantics.add(new SnowballStemmer().withName("snowball-stemmer"));
        MOTPipe pipe = LinguisticFactory.buildPipe(linguisticPath, tokenizationConfig, semantics);
        pipe.init();
        // A false compile result falls through to return false after the release; an exception
        // propagates after the release.
        try {
            if (build(srcFilePath, destDirPath, pipe)) {
                return true;
            }
        } finally {
            pipe.release();
        }
        return false;
    }

    public static boolean build(String srcFilePath, String destDirPath, MOTPipe pipe) throws Exception {
        SemanticExtractorBuilder builder = new SemanticExtractorBuilder(pipe);
        if (builder.compileFromSource(srcFilePath, destDirPath) == false) {
            System.err.println("Compilation failed");
            return false;
        }
        return true;
    }
}
