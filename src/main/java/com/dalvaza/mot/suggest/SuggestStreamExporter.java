package com.dalvaza.mot.suggest;

import com.dalvaza.bee.GlobalBeegistry;
import com.dalvaza.gni.GNI;
import com.dalvaza.gni.GNINativeObject;
import com.dalvaza.linguistic.LinguisticFactory;
import com.dalvaza.linguistic.v10.SemanticProcessor;
import com.dalvaza.linguistic.v10.SentenceFinder;
import com.dalvaza.linguistic.v10.SuggestBuildConfig;
import com.dalvaza.mot.core.MOTPipe;

import exa.io2.atom.FPOStream;
import exa.io2.atom.WFSOStream;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Push entries to a stream, the stream will have to be compiled with SuggestStreamCompiler and be sorted
 * This class is made to push lots of entries. It is designed to push frequencies, context and security tokens
 *
 * Here is an example on how to create a suggest stream:
 *
 *  TokenizationConfig tokenizationConfig = ...;
 *  SuggestBuildConfig suggestConfig = ...;
 *
 *  WFSOStream ostream = ...;
 *  SuggestStreamExporter exporter = new SuggestStreamExporter(
 *      ostream,
 *      suggestConfig
 *  );
 *
 *  exporter.addEntry(new SuggestEntry("Use 1 score by default"));
 *
 *  SuggestEntry scored = new SuggestEntry("An expression with a score");
 *  scored.setScore(20);
 *  exporter.addEntry(scored);
 *
 *  SuggestEntry withContext = new SuggestEntry("Use with a context");
 *  withContext.setContext("contextInformation");
 *  exporter.addEntry(withContext);
 *
 *  // Then create a compiler to start your index
 */
public class SuggestStreamExporter extends GNINativeObject implements SuggestExporter {
    static {
        System.loadLibrary(GNI.getLibraryName("com.dalvaza.mot.suggest"));
    }
    private static final Logger logger = Logger.getLogger("suggest.stream.exporter");
    private WFSOStream ostream;
    private SuggestBuildConfig config;

    private MOTPipe pipe;
    private long truncateCount;

    {
        truncateCount = 0;
    }

    public SuggestStreamExporter(WFSOStream ostream, SuggestBuildConfig config) throws Exception {
        this.ostream = ostream;
        this.config = config;

        // The sentence finder is added only when splitSentence is set. The same flag is also
        // passed on each append.
        List<SemanticProcessor> processors = new ArrayList<>();

        if(config.isSplitSentence()) {
            processors.add(
                new SentenceFinder().withName("sentence-finder")
            );
        }

        // Same rule as SuggestCompiler. A missing configVersion key gives a pipe with no tokenizer
        // or normalizer, but it still keeps the processors above.
        if (GlobalBeegistry.instance().hasKey("configVersion")) {
            if (config.getTokenizationConfig() == null){
                throw new SuggestException("Invalid tokenization config: " + config.getTokenizationConfig());
            }

            pipe = LinguisticFactory.buildPipe(
                    config.getTokenizationConfig().getTokenizer(),
                    config.getTokenizationConfig().getNormalizerConfig(),
                    processors
            );
        } else {
            logger.warn("configVersion key not found: using default tokenization config");

            pipe = LinguisticFactory.buildPipe(
                    new ArrayList<>(),
                    null,
                    processors
            );
        }
        // The pipe is held for the exporter's whole life and is only released by destroy().
        pipe.init();

        _init();
    }

    /**
     * The pipe is nulled so a repeated destroy does not release it twice. Appends after destroy
     * pass a null pipe.
     */
    public void destroy() {
        if (pipe != null) {
            pipe.release();
            pipe = null;
        }

        nativeFinalize();
    }

    @Override
    public void addEntry(SuggestEntry entry) throws Exception {
        // Length, sentence splitting, permutation and n-gram settings are read from the config on
        // every call, not fixed at construction.
        _append(
            entry.getEntry(),
            entry.getContext(),
            entry.getScore(),
            ostream,
            pipe,
            config.getMaxEntryLength(),
            config.isSplitSentence(),
            config.isComputePermutation(),
            config.getSplitNGrams()
        );
    }

    @Override
    public void addSecureEntry(SecuredSuggestEntry entry) throws Exception {
        // The token count is logged as 0 when no list is set.
        logger.debug("Add secure entry=" + entry.getEntry() + " context=" + entry.getContext() + " tokens=" + (entry.getSecurityTokens() == null ? 0 : entry.getSecurityTokens().size()));
        // A null token list reaches native code as null, not as an empty array.
        _appendSecure(
            entry.getEntry(),
            entry.getContext(),
            entry.getSecurityTokens() == null ? null : entry.getSecurityTokens().toArray(new String[0]),
            entry.getScore(),
            ostream,
            pipe,
            config.getMaxEntryLength(),
            config.isSplitSentence(),
            config.isComputePermutation(),
            config.getSplitNGrams()
        );
    }

    /**
     * @return The count of truncated entry from first append calls
     */
    public long getTruncatedCount() {
        return _getTruncatedCount();
    }

    /**
     * @return The count of dropped entry from first append calls
     */
    public long getDroppedCount() {
        return _getDroppedCount();
    }

    private native void _init();
    private native long _getTruncatedCount();
    private native long _getDroppedCount();

    private native boolean _append(
        String entry,
        String context,
        long frequency,
        FPOStream ostream,
        MOTPipe pipe,
        int maxEntryLength,
        boolean splitSentence,
        boolean computePermutations,
        int maxNGrams
    ) throws Exception;

    private native boolean _appendSecure(
        String entry,
        String context,
        String[] tokens,
        long frequency,
        FPOStream ostream,
        MOTPipe pipe,
        int maxEntryLength,
        boolean splitSentence,
        boolean computePermutations,
        int maxNGrams
    ) throws Exception;
}
