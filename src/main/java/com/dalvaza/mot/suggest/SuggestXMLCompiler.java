/*
 * Compiles a suggest index from a named input file. It builds a fresh SuggestBuildConfig that
 * carries only the given tokenization settings. When compile sorts, addEntries passes the file
 * name, data file, sorter input and pipe to a native routine. It also passes the security tokens
 * path, which matches the path SuggestData opens.
 */
package com.dalvaza.mot.suggest;

import com.dalvaza.linguistic.v10.SuggestBuildConfig;
import com.dalvaza.linguistic.v10.TokenizationConfig;
import com.dalvaza.mot.core.MOTPipe;

import exa.io2.FileByteWriter;
import exa.io2.atom.SorterMerger;

public class SuggestXMLCompiler extends SuggestCompiler {
    private String fileName;

    public SuggestXMLCompiler(
        String outputDirectory,
        String fileName,
        TokenizationConfig tokenizationConfig
    ) throws Exception {
        // Uses the default sorter buffer of 256 MiB.
        this(outputDirectory, fileName, tokenizationConfig, SuggestConstants.DEFAULT_SORTER_BUFFER_SIZE);
    }

    public SuggestXMLCompiler(
        String outputDirectory,
        String fileName,
        TokenizationConfig tokenizationConfig,
        int bufferSize
    ) throws Exception {
        // Every build option other than tokenization keeps whatever a new SuggestBuildConfig
        // holds.
        super(outputDirectory, new SuggestBuildConfig().withTokenizationConfig(tokenizationConfig), bufferSize);
        this.fileName = fileName;
    }

    protected void addEntries(FileByteWriter dataFile, SorterMerger.SorterMergerProcessor input, MOTPipe pipe) throws Exception {
        // The tokens path is built inside the output directory, next to the index files.
        _addFile(
            fileName,
            dataFile,
            super.getOuputDirectory() + "/" + SuggestData.securityTokens,
            input,
            pipe
        );
    }

    private native boolean _addFile(
        String fileName,
        FileByteWriter dataFile,
        String tokensPath,
        SorterMerger.SorterMergerProcessor input,
        MOTPipe pipe
    ) throws Exception;
}
