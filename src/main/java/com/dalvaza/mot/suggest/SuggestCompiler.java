package com.dalvaza.mot.suggest;

import com.dalvaza.bee.GlobalBeegistry;
import com.dalvaza.gni.GNI;
import com.dalvaza.gni.GNINativeObject;
import com.dalvaza.linguistic.LinguisticFactory;
import com.dalvaza.linguistic.v10.SuggestBuildConfig;
import com.dalvaza.mot.core.MOTPipe;

import exa.io2.Comparator;
import exa.io2.FileByteWriter;
import exa.io2.atom.FPIStream;
import exa.io2.atom.SorterMerger;
import exa.io2.fs.WormFS;
import exa.io2.fs.WormFSFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

/**
 *  Base class for generic way to generate a suggest index.
 *  SuggestCompiler take care of the pipeline, you should not bother
 *  trying to examine to see it is doing.
 *
 *  Just add entries and let SuggestCompiler do the magic!
 */
public abstract class SuggestCompiler extends GNINativeObject {

    protected static final Logger logger = Logger.getLogger("suggest.compiler");

    /**
     * These names match SuggestData's DataFile, TrieFile and NbResFile, so the reader opens what
     * the compiler writes.
     */
    public final static String DATA_FILE = "data.bin";
    public final static String TRIE_FILE = "trie.bin";
    public final static String NB_RES_FILE = "nbRes.bin";
    public final static String NB_ENTRY_FILE = "nbEntry.bin";

    static {
        System.loadLibrary(GNI.getLibraryName("com.dalvaza.mot.suggest"));
    }

    protected SuggestBuildConfig config;
    private String outputDirectory;
    private FileByteWriter dataFile;
    private SorterMerger sorter;
    private MOTPipe pipe;
    private WormFS fs;

    /**
     * Build the suggest Compiler
     *
     * @param outputDirectory where to output the index result
     * @param config Configuration of the suggest index
     * @param bufferSize size of the sorter buffer during the sort step. This is not the total memory used
     */
    public SuggestCompiler(
            String outputDirectory,
            SuggestBuildConfig config,
            int bufferSize
    ) throws Exception {
        this.outputDirectory = outputDirectory;
        this.config = config;

        // The tmp directory is created if absent and emptied, so files from an earlier run never
        // reach the sort. Compile deletes it when done.
        File tmpDir = new File(this.outputDirectory, "tmp");
        FileUtils.forceMkdir(tmpDir);
        FileUtils.cleanDirectory(tmpDir);

        dataFile = new FileByteWriter(this.outputDirectory + "/" + DATA_FILE);
        fs = WormFSFactory.get(outputDirectory+"/tmp");

        // The sorter calls pushSort during sort(), not here. That is why the pipe field, assigned
        // further down this constructor, is already set when addEntries runs. finish() closes the
        // input once the subclass has pushed everything.
        sorter = new SorterMerger(fs,"/", Comparator.AtomKey,bufferSize) {
            @Override
            protected void pushSort(SorterMergerProcessor input) throws Exception {
                addEntries(dataFile, input, pipe);
                input.finish();
            }
        };
        sorter.setFileBuffers(SuggestConstants.DEFAULT_STREAM_BUFFER,SuggestConstants.DEFAULT_STREAM_BUFFER);

        // Without the configVersion key, a default pipe with no tokenizer or normalizer is built.
        // With the key, a missing tokenization config is an error instead.
        if(GlobalBeegistry.instance().hasKey("configVersion")) {
            if (config.getTokenizationConfig() == null){
                throw new SuggestException("Invalid tokenization config: " + config.getTokenizationConfig());
            }

            pipe = LinguisticFactory.buildPipe(
                    config.getTokenizationConfig().getTokenizer(),
                    config.getTokenizationConfig().getNormalizerConfig(),
                    new ArrayList<>()
            );
        } else {
            logger.warn("configVersion key not found: using default tokenization config");

            pipe = LinguisticFactory.buildPipe(
                    new ArrayList<>(),
                    null,
                    new ArrayList<>()
            );
        }
        // The pipe must be initialised before any entry is tokenized. It stays held until compile
        // releases it.
        pipe.init();

        // Native state takes the build flags before any entry is added.
        _init(
            config.isSubString(),
            config.isSubExpr(),
            config.getMaxSuggestions(),
            config.isSanitizeEntries(),
            config.isSecure(),
            config.isComputePermutation()
        );
    }

    /**
     * Build the suggest Compiler
     *
     * @param outputDirectory where to output the index result
     * @param config Configuration of the suggest index
     */
    public SuggestCompiler(
            String outputDirectory,
            SuggestBuildConfig config
    ) throws Exception {
        this(outputDirectory, config, SuggestConstants.DEFAULT_SORTER_BUFFER_SIZE);
    }

    public String getOuputDirectory() {
        return outputDirectory;
    }

    /**
     * Callback triggered by the MOT when it needs new entries
     *
     * @param dataFile the data file to write extra information
     * @param input Stream necessary to add an entry
     * @param pipe MOT pipe used to tokenize the entry
     */
    protected abstract void addEntries(
        FileByteWriter dataFile, SorterMerger.SorterMergerProcessor input, MOTPipe pipe
    ) throws Exception;

    /**
     * Mark the compilation as finished, actually computing trie
     * and dumping the index.
     *
     * @return true if the compilation went fine
     */
    public boolean compile(SuggestBuildCallback callback) throws Exception {
        // A minFreq of 0 keeps every entry.
        return compile(0, callback);
    }

    /**
     * Mark the compilation as finished, actually computing trie
     * and dumping the index.
     *
     * @return true if the compilation went fine
     */
    public boolean compile() throws Exception {
        return compile(0, SuggestBuildCallback.emptyCallback);
    }

    /**
     * Mark the compilation as finished, actually computing trie
     * and dumping the index.
     *
     * You should NOT call this function twice.
     *
     * @param minFreq: Min frequency of entry necessary to be included in the index result
     *
     * @return true if the compilation went fine
     */
    public boolean compile(long minFreq) throws Exception {
        return compile(minFreq, SuggestBuildCallback.emptyCallback);
    }

    /**
     * Steps run in a fixed order. Sort first, which pulls entries through addEntries. Then close
     * the data file, read the merged sort output, and build the trie and count files. Whatever the
     * outcome, the pipe is released and tmp is deleted, so the compiler cannot be reused.
     */
    public boolean compile(long minFreq, SuggestBuildCallback callback) throws Exception {
        FPIStream sorted = null;

        try {
            callback.onComputationStart();
            // All entries are added here through pushSort. Nothing is pushed before compile is
            // called.
            sorter.sort(false);
            callback.onComputationEnd(_getEntriesCount());

            // The data file is complete once sorting has pulled every entry. It is closed before
            // the native build runs.
            dataFile.flush();
            dataFile.close();
    
            // "/merged" is read from the tmp WormFS that the sorter writes to.
            sorted = FPIStream.build(fs,"/merged",SuggestConstants.DEFAULT_STREAM_BUFFER);
    
            callback.onBuildStart();
            boolean res = _compile(
                    outputDirectory+"/"+TRIE_FILE,
                    outputDirectory+"/"+NB_RES_FILE,
                    outputDirectory+"/"+NB_ENTRY_FILE,
                    sorted,
                    minFreq
            );
            callback.onBuildEnd();

            return res;
        } finally {
            // Runs even when the build fails, so the pooled linguistic resources are always freed.
            pipe.release();

            // A failure to close is ignored so that tmp is still deleted.
            try {
                if (sorted != null) {
                    sorted.close();
                }
            } catch (IOException e) { }

            FileUtils.deleteQuietly(new File(outputDirectory+"/tmp"));
        }
    }

    private native void _init(
            boolean subString,
            boolean subExpr,
            int maxSuggestions,
            boolean sanitizeEntries,
            boolean secure,
            boolean computePermutation
    );

    private native boolean _compile(
        String trieFile,
        String nbResFile,
        String nbEntryFile,
        FPIStream sorted,
        long minFreq
    );

    private native long _getEntriesCount();
}
