package com.dalvaza.mot.components;

import com.dalvaza.gni.GNINativeObject;
import com.dalvaza.mot.core.MOTPipeInterface;

import exa.io2.Comparator;
import exa.io2.atom.FPIStream;
import exa.io2.atom.FPOStream;
import exa.io2.atom.SorterMerger;
import exa.io2.atom.WFSOStream;
import exa.io2.fs.LocalWormFSFactory;
import exa.io2.fs.WormFS;
import exa.io2.fs.WormFSAtom;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

/**
 * Builds a vocabulary in the temporary directory buildDir. Text is passed to feed(), then
 * mergeAndSelectVocabulary() sorts and selects tokens, and compile() writes the resource. That
 * order is required because each step reads the files the previous one left.
 */
public class VocabularyBuilder extends GNINativeObject {
    private final WormFS fs;

    /**
     * A new vocabulary builder.
     *
     * @param buildDir Where temporary files for this process are stored.
     */
    public VocabularyBuilder(MOTPipeInterface pipe,
                             String buildDir,
                             int bufferSize,
                             String[] matchedAnnotations,
                             String[] skippedAnnotations,
                             boolean skipNumber,
                             int minTokenSize) {
        init(pipe, matchedAnnotations, skippedAnnotations, skipNumber, minTokenSize);
        this.bufferSize = bufferSize;
        this.buildDir = buildDir;
        // fs must exist before reset(), because reset() opens the /tokens stream on it.
        fs = LocalWormFSFactory.get(buildDir);
        // Everything already in buildDir is deleted, so buildDir must not be shared with other
        // data.
        reset();
    }

    /**
     * Constructor that skips the native initialization.
     */
    protected VocabularyBuilder(String buildDir, int bufferSize) {
        this.bufferSize = bufferSize;
        this.buildDir = buildDir;
        // Same setup as the public constructor, but without init(), so the native feed and merge
        // state is not initialised here.
        fs = LocalWormFSFactory.get(buildDir);
        reset();
    }

    /**
     * Output stream for temporary files used to build vocabulary.
     */
    private WFSOStream tokenInput = null;

    /**
     * Start a new build with a new vocabulary.
     */
    protected void reset() {
        // Cleanup built directory.
        File dir = new File(buildDir);
        if (dir.exists()) {
            try {
                // A failed delete is rethrown as an unchecked Error rather than IOException.
                FileUtils.deleteDirectory(dir);
            } catch (IOException e) {
                throw new Error(e);
            }
        }
        // mkdir() creates only the last path component, and its result is not checked.
        dir.mkdir();

        // Create the tokenInput stream.
        try {
            tokenInput = FPOStream.build(fs, "/tokens");
        } catch (Exception e) {
            throw new Error(e);
        }
    }

    /**
     * Build a temporary vocabulary by merging text chunks
     * related to the same document and relevant token frequencies
     * for each chunk.
     *
     * Once this method have been called, it is necessary to build the
     * vocabulary by successively calling compile method.
     *
     * @param minFreq Minimal frequence for a token to be
     *        included in the vocabulary.
     * @param minFreqInClass Minimal frequence for a token
     *        to be included in the class.
     * @param minScore Minimal decision score for a token
     *        to be included in the class.
     * @return Number of retained tokens.
     */
    public int mergeAndSelectVocabulary(int minFreq,
                          int minFreqInClass,
                          double minScore)
                          throws Exception {
        int vocabularySize = 0;

        // Flush token input and add it to WormFS.
        tokenInput.flush();
        WormFSAtom atoms[] = new WormFSAtom[1];
        atoms[0] = (WormFSAtom) tokenInput;
        fs.commitAtoms(atoms);
        tokenInput.close();

        // Create the tokens stream.
        FPIStream currentInput = FPIStream.build(fs, "/tokens");

        // Sort tokens.
        SorterMerger tokensSorter = new SorterMerger(fs, "/tokensSorted", Comparator.AtomKeyValue, bufferSize);
        tokensSorter.sort(currentInput, true);
        currentInput.close();

        // Create the tokens stream resulting from the sort.
        currentInput = FPIStream.build(fs, "/tokensSorted/merged");

        // Create the first temporary vocabulary stream.
        WFSOStream currentOutStream = WFSOStream.build(fs, "/vocabulary");

        vocabularySize = mergeAndSelectVocabulary(currentInput,
                                                  currentOutStream,
                                                  minFreq,
                                                  minFreqInClass,
                                                  minScore);

        // Commit the vocabulary stream.
        if (vocabularySize == 0) {
            currentInput.close();
            currentOutStream.close();
            fs.unlink("/tokens");
            fs.unlink("/tokensSorted");
            fs.unlink("/vocabulary");
            tokenInput = FPOStream.build(fs, "/tokens");
            throw new Exception("Vocabulary is empty");
        }
        currentOutStream.flush();
        atoms = new WormFSAtom[1];
        atoms[0] = (WormFSAtom) currentOutStream;
        fs.commitAtoms(atoms);
        currentInput.close();
        currentOutStream.close();

        // Sort the vocabulary in reverse key order.
        currentInput = FPIStream.build(fs, "/vocabulary");
        // Keys come out in descending order, and compile() reads them in that order.
        exa.io2.Comparator vocabularyCmp = exa.io2.Comparator.AtomKeyReverse;
        SorterMerger vocabularySorter = new SorterMerger(fs, "/vocabularySorted", vocabularyCmp, bufferSize);
        vocabularySorter.sort(currentInput, false);
        currentInput.close();

        // Clean everything except the vocabulary
        fs.unlink("/tokens");
        fs.unlink("/tokensSorted");
        fs.unlink("/vocabulary");
        fs.unlink("/vocabularySorted/sort");
        // /tokens is reopened so that feed() can start collecting a new set of chunks.
        tokenInput = FPOStream.build(fs, "/tokens");

        return vocabularySize;
    }

    /**
     * Read a new text chunk and get its
     * token frequencies.
     *
     * @param text The chunk to analyze.
     * @param langId The language id associated to this chunk.
     */
    public void feed(String text, int langId) throws Exception {
        // The native call reports failure by returning false, which is turned into an exception
        // here.
        if (!feed(tokenInput, text, langId)) {
            throw new Exception("Could not process chunk.");
        }
    }

    /**
     * This method allows to build a vocabulary resource
     * limited to a maximal vocabulary size. So it is
     * necessary to call the method
     * mergeAndSelectVocabulary before calling this method.
     */
    public void compile(String outputDir, int maxVocabularySize) throws Exception {
        // Compile the vocabulary with specified maximal vocabulary size.
        FPIStream vocabularyStream = FPIStream.build(fs, "/vocabularySorted/merged");
        try {
            if (!compile(vocabularyStream, outputDir, maxVocabularySize)) {
                throw new Exception("Could not compile resource.");
            }
        } finally {
            // /vocabularySorted is removed even when compiling fails. Another compile() therefore
            // needs a new mergeAndSelectVocabulary() first.
            vocabularyStream.close();
            fs.unlink("/vocabularySorted");
        }
    }

    private native void init(MOTPipeInterface pipe,
                             String[] matchedAnnotations,
                             String[] skippedAnnotations,
                             boolean skipNumber,
                             int minTokenSize);
    public native void setPipe(MOTPipeInterface pipe);
    public native int addClass(String className);
    public native void newDocument(int[] classIds, long docId);
    private native boolean feed(FPOStream output, String text, int langId);
    private native int mergeAndSelectVocabulary(FPIStream input,
                                     FPOStream output,
                                     int minFreq,
                                     int minFreqInClass,
                                     double minScore);
    private native boolean compile(FPIStream vocabularyStream,
                                     String outputDir,
                                     int maxVocabularySize);
    private final int bufferSize;
    private final String buildDir;

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
