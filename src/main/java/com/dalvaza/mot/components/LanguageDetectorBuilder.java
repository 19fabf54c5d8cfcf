package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;
import com.dalvaza.lang.Language;
import com.dalvaza.mot.core.Converter;
import com.dalvaza.mot.core.MOTPipe;
import com.dalvaza.mot.core.Processor;
import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceAllocationFailedException;
import com.dalvaza.mot.core.ResourceNotFoundException;

import exa.io2.Comparator;
import exa.io2.atom.FPIStream;
import exa.io2.atom.SorterMerger;
import exa.io2.fs.LocalWormFSFactory;
import exa.io2.fs.WormFS;

import java.io.File;

/**
 * The builder for the Language Detector
 */
public class LanguageDetectorBuilder extends GNIObject {
    /**
     * @param tmpDir storage for working files
     * @param wordThreshold threshold for the words
     * @param ngramThreshold threshold for the ngrams
     * @param maxWordsToKeep maximum number of words (per language) to keep
     * @param maxNGramsToKeep maximum number of ngrams (per language) to keep
     * @throws Exception
     */
    public LanguageDetectorBuilder(String tmpDir, double wordThreshold, double ngramThreshold, int maxWordsToKeep, int maxNGramsToKeep) throws Exception {
        // Creates the working directory before the WormFS is opened on it. A directory that
        // already exists is fine.
        new File(tmpDir).mkdirs();
        _fs = LocalWormFSFactory.get(tmpDir);
        // Words and ngrams go to two separate sorters, both ordered by atom key, under /words and
        // /ngrams of the same WormFS.
        _sorterW = new SorterMerger(_fs, "/words", Comparator.AtomKey, 100000000);
        _inputW = _sorterW.acquireInput();
        _sorterN = new SorterMerger(_fs, "/ngrams", Comparator.AtomKey, 100000000);
        _inputN = _sorterN.acquireInput();
        // Both sorter inputs are handed to the native side here. They stay acquired until compile
        // releases them.
        _init(_inputW, _inputN, wordThreshold, ngramThreshold, maxWordsToKeep, maxNGramsToKeep);
    }

    /**
     * Adds a corpus for a specified language.
     * @param filename
     * @param lang
     * @throws ResourceNotFoundException
     * @throws ResourceAllocationFailedException
     */
    public void addFile(String filename, int lang)
            throws ResourceNotFoundException, ResourceAllocationFailedException {
        // Each call builds, initialises and releases its own tokenizer and normalizer pipe. The
        // converter's "tr" must match the TokenizerResource name, and the Normalizer refers to
        // "normalizer.resource" by name.
        Converter converter = new FastTokenizer("tokenizer", "tr");
        Resource[] resources = {
                new TokenizerResource("tr"),
                new NormalizerResource("normalizer.resource")
        };
        Processor[] processors = {
            new Normalizer("normalizer", "normalizer.resource", "")
        };
        MOTPipe pipe = new MOTPipe(converter, resources, processors);
        pipe.init();
        _addFile(filename, lang, pipe);
        pipe.release();
    }

    /**
     * Computes the language resource
     * @param outputDir
     * @throws Exception
     */
    public void compile(String outputDir) throws Exception {
        // The output subdirectories must exist before _compute is given these paths.
        new File(outputDir + "/words").mkdirs();
        new File(outputDir + "/ngrams").mkdirs();
        // The inputs are released before the merged files are opened. The /words/merged and
        // /ngrams/merged streams are read only after this release.
        _sorterW.releaseInput(_inputW);
        _sorterN.releaseInput(_inputN);
        FPIStream words = FPIStream.build(_fs, "/words/merged");
        FPIStream ngrams = FPIStream.build(_fs, "/ngrams/merged");
        _compute(outputDir + "/words", outputDir + "/ngrams", words, ngrams);
    }

    /**
     * Expects exactly 7 arguments: inputPath tmpDir outDir wordThreshold ngramThreshold
     * maxWordsToKeep maxNGramsToKeep.
     */
    public static void main(String args[]) throws NumberFormatException, Exception {
        if (args.length != 7) {
            System.err.println("usage: exa pkg.buildLanguageDetectorResource inputPath tmpDir outDir wordThreshold ngramThreshold maxWordsToKeep maxNGramsToKeep");
            System.exit(1);
        }
        File directory = new File(args[0]);
        LanguageDetectorBuilder builder = new LanguageDetectorBuilder(args[1], Double.parseDouble(args[3]), Double.parseDouble(args[4]), Integer.parseInt(args[5]), Integer.parseInt(args[6]));
        for (File f: directory.listFiles()) {
            if (f.getName().equals(".") || f.getName().equals(".."))
                continue;
            String fname = f.getAbsolutePath();
            // Each input file name must contain "wiki.txt", preceded by the two-letter language
            // code. For example, ".../frwiki.txt" gives "fr". Other files are skipped.
            int idx = fname.indexOf("wiki.txt");
            if (idx < 2)
                continue;
            assert(idx > 2);
            String lang = fname.substring(idx-2, idx);
            // A code of 0 adds no corpus for that file.
            int v = Language.code(lang);
            if (v != 0)
                builder.addFile(fname, v);
        }
        builder.compile(args[2]);
    }

    private native void _init(SorterMerger.SorterMergerProcessor inputW, SorterMerger.SorterMergerProcessor inputN, double wordThreshold, double ngramThreshold, int maxWordsToKeep, int maxNGramsToKeep);
    private native void _addFile(String filename, int lang, MOTPipe pipe);
    private native void _compute(String wordsDir, String ngramsDir, FPIStream words, FPIStream ngrams);

    private WormFS _fs;
    private SorterMerger _sorterW;
    private SorterMerger.SorterMergerProcessor _inputW;
    private SorterMerger _sorterN;
    private SorterMerger.SorterMergerProcessor _inputN;

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
