/*
 * Command-line tool that compiles a features extractor: it builds and initializes a pipe from a
 * Linguistic.xml tokenization config, reads the features from the source XML, compiles them into
 * the destination directory and then releases the pipe.
 */
package com.dalvaza.linguistic;

import com.dalvaza.mot.components.FeaturesExtractorBuilder;
import com.dalvaza.mot.components.FeaturesExtractorResource;
import com.dalvaza.mot.core.MOTPipe;

public class BuildFeaturesExtractorFromXML {

    public static void main(String[] args) throws Exception {
        if (args.length != 4) {
            System.err.println("usage: java BuildFeaturesExtractorFromXML /path/to/source.xml /path/to/dest/dir /path/to/Linguistic.xml tokName");
            // A wrong argument count prints usage and exits with status 1.
            System.exit(1);
        }
        build(args[0], args[1], args[2], args[3]);
    }

    public static void build(String srcFilePath, String destDirPath, String linguisticPath, String tokenizationConfig) throws Exception {
        MOTPipe pipe = LinguisticFactory.buildPipe(linguisticPath, tokenizationConfig);
        pipe.init();
        try {
            build(srcFilePath, destDirPath, pipe);
        } finally {
            pipe.release();
        }
    }

    /**
     * The caller owns the pipe's init and release here; a failed compile prints a message and
     * exits with status 1 instead of returning.
     */
    public static void build(String srcFilePath, String destDirPath, MOTPipe pipe) throws Exception {
        FeaturesExtractorBuilder builder = new FeaturesExtractorBuilder(pipe, FeaturesExtractorResource.readFeatures(srcFilePath));
        if (builder.compile(destDirPath) == false) {
            System.err.println("Compilation failed");
            System.exit(1);
        }
    }
}
