/*
 * Command-line tool that builds a language detector resource. It parses seven arguments and passes
 * each file in the input directory whose name carries a known two-letter code before ".txt" to
 * LanguageDetectorBuilder. It then compiles the result into the output directory.
 */
package com.dalvaza.mot.components.languagedetector;

import com.dalvaza.lang.Language;
import com.dalvaza.mot.components.LanguageDetectorBuilder;

import java.io.File;

public class BuildLanguageDetectorResource {

    public static void main(String[] args) throws NumberFormatException,
            Exception {
        if (args.length != 7) {
            System.err
                    .println("usage: java com.dalvaza.mot.components.languagedetector.BbuildLanguageDetectorResource inputPath tmpDir outDir wordThreshold ngramThreshold maxWordsToKeep maxNGramsToKeep");
            System.exit(1);
        }
        File inputDir = new File(args[0]);
        // args[1] is the temporary directory. A malformed threshold or limit fails with
        // NumberFormatException before any file is read.
        LanguageDetectorBuilder builder = new LanguageDetectorBuilder(args[1],
                Double.parseDouble(args[3]), Double.parseDouble(args[4]),
                Integer.parseInt(args[5]), Integer.parseInt(args[6]));
        File[] files = inputDir.listFiles();
        for (File file : files) {
            if (file.getName().equals(".") || file.getName().equals("..")) {
                continue;
            }
            String fname = file.getAbsolutePath();
            // the two characters before ".txt" are the ISO language code
            int lindex = fname.indexOf(".txt");
            if (lindex < 2) {
                continue;
            }
            assert lindex > 2;
            // Example: for "/data/fr.txt", lindex is at the dot and the substring is "fr". Codes
            // that Language.code maps to 0 are skipped.
            String isocode = fname.substring(lindex - 2, lindex);
            int language = Language.code(isocode);
            if (language == 0) {
                continue;
            }
            builder.addFile(fname, language);
        }
        builder.compile(args[2]);
    }

}
