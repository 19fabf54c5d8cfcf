package com.dalvaza.mot.suggest;

import com.dalvaza.linguistic.v10.SuggestBuildConfig;
import com.dalvaza.mot.core.MOTPipe;

import exa.io2.FileByteWriter;
import exa.io2.atom.SorterMerger;

/**
 * Compiler to add set of entries rather than a file or a stream.
 *
 * Here is an example on how to compile a suggest index:
 *
 *  TokenizationConfig tokenizationConfig = ...;
 *  SuggestBuildConfig suggestConfig = ...;
 *
 *  SuggestEntryCompiler compiler = new SuggestEntryCompiler(
 *      "/path/to/resource", suggestConfig
 *  ) {
 *      public void addEntries() throws Exception {
 *          addEntry("This entry");          // Add entry with 1 score
 *          addEntry("This other entry", 2); // Add entry with 2 score
 *      }
 *  };
 *
 *  compiler.compile();
 */
public abstract class SuggestEntryCompiler extends SuggestCompiler {
    /**
     * These are captured from the sorter callback. They are only set while addEntries runs inside
     * compile, so addEntry must be called from addEntries().
     */
    private FileByteWriter dataFile;
    private SorterMerger.SorterMergerProcessor input;
    private MOTPipe pipe;

    public SuggestEntryCompiler(
        String outputDirectory,
        SuggestBuildConfig config
    ) throws Exception {
        super(outputDirectory, config);
    }

    protected void addEntries(
        FileByteWriter dataFile, SorterMerger.SorterMergerProcessor input, MOTPipe pipe
    ) throws Exception {
        // The arguments are stored before the user callback runs, because the addEntry overloads
        // have no other way to reach them.
        this.dataFile = dataFile;
        this.input = input;
        this.pipe = pipe;

        addEntries();
    }

    /**
     * Callback to add your entries.
     * You can call several times:
     *      - addEntry(entry);
     *      - addEntry(entry, freq);
     */
    public abstract void addEntries() throws Exception;

    /**
     * Append an entry to the index
     *
     * @param entry expression definition
     *
     * @return true if the operation went fine
     */
    public boolean addEntry(String entry) throws Exception {
        // No urls and a frequency of 1.
        return addEntry(entry, null, 1);
    }

    /**
     * Append an entry to the index
     *
     * @param entry expression definition
     * @param freq frequency of your entry, corresponding to a score in the suggest output
     *
     * @return true if the operation went fine
     */
    public boolean addEntry(String entry, long freq) throws Exception {
        return addEntry(entry, null, freq);
    }

    /**
     * Append an entry to the index
     *
     * @param entry expression definition
     * @param urls list of URL separated in fixed chunk of memory. This is used to filter the result
     *      in the TPM when query is transactionnal and a filter is applied
     * @param freq frequency of your entry, corresponding to a score in the suggest output
     *
     * @return true if the operation went fine
     */
    public boolean addEntry(String entry, String[] urls, long freq) throws Exception {
        // Entries are tokenized with the compiler's own pipe. They are written to the data file
        // and the sorter input captured above.
        return _addEntry(entry, urls, freq, dataFile, input, pipe);
    }

    private native boolean _addEntry(
        String entry,
        String[] urls,
        long freq,
        FileByteWriter dataFile,
        SorterMerger.SorterMergerProcessor input,
        MOTPipe pipe
    ) throws Exception;
}
