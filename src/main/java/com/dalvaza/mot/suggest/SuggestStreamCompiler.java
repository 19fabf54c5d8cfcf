/*
 * Compiles an already exported entry stream into a suggest index in the output directory. During
 * compile, the base class's sorter calls addEntries, which hands the stream, data file, sorter
 * input and tokenizing pipe to a native routine. The security model and URLs-per-entry count come
 * from the config.
 */
package com.dalvaza.mot.suggest;

import com.dalvaza.linguistic.v10.SuggestBuildConfig;
import com.dalvaza.mot.core.MOTPipe;

import exa.io2.FileByteWriter;
import exa.io2.atom.FPIStream;
import exa.io2.atom.SorterMerger;

/**
 * Compile a stream of entries.
 * This stream should be built with SuggestStreamExporter
 * This compiler add the possibility to handle security.
 */
public class SuggestStreamCompiler extends SuggestCompiler {
    private FPIStream stream;
    private String securityTokensDictionaryPath;
    private String metasPath;

    public SuggestStreamCompiler(
            String outputDirectory,
            FPIStream stream,
            SuggestBuildConfig config
    ) throws Exception {
        // Uses the default sorter buffer of 256 MiB.
        this(outputDirectory, stream, config, SuggestConstants.DEFAULT_SORTER_BUFFER_SIZE);
    }

    public SuggestStreamCompiler(
            String outputDirectory,
            FPIStream stream,
            SuggestBuildConfig config,
            int bufferSize
    ) throws Exception {
        // The stream and paths are assigned only after the base constructor returns, so addEntries
        // must not run before then.
        super(outputDirectory, config, bufferSize);
        this.stream = stream;

        // These paths match the ones SuggestData builds from the same directory, so a SuggestData
        // opened on this output finds the security tokens and metas.
        this.securityTokensDictionaryPath = this.getOuputDirectory() + "/" + SuggestData.securityTokens;
        this.metasPath = this.getOuputDirectory() + "/" + SuggestData.metaData;
    }

    protected void addEntries(
        FileByteWriter dataFile, SorterMerger.SorterMergerProcessor input, MOTPipe pipe
    ) throws Exception {
        // config here is the protected field the base constructor stored.
        _addStream(
            stream,
            dataFile,
            securityTokensDictionaryPath,
            metasPath,
            super.config.getSecurityModel(),
            input,
            pipe,
            config.getNbUrlsPerEntry()
        );
    }

    private native boolean _addStream(
        FPIStream stream,
        FileByteWriter dataFile,
        String securityTokensDictionaryPath,
        String metasPath,
        String securityModel,
        SorterMerger.SorterMergerProcessor input,
        MOTPipe pipe,
        int nbUrlsPerEntry
    ) throws Exception;
}
