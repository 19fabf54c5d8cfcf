/*
 * Exercises the LinguisticFactory calls that turn linguistic and MOT configurations into MOTPipe
 * objects. Most tests compare a built pipe's processor names, in order, against an expected list
 * through names(), so they depend on where the factory places each processor. Some tests go on to
 * init a pipe, feed it text and release it. Failures are checked by type:
 * ResourceNotFoundException for an absent config name or resource,
 * ResourceAllocationFailedException for a normalization exceptions directory that does not exist,
 * and an Error carrying the licence message from init.
 */
package com.dalvaza.linguistic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.linguistic.v10.LinguisticConfig;
import com.dalvaza.linguistic.v10.MOTConfig;
import com.dalvaza.linguistic.v10.NormalizerCharOverride;
import com.dalvaza.linguistic.v10.NormalizerConfig;
import com.dalvaza.linguistic.v10.NormalizerIndexLower;
import com.dalvaza.linguistic.v10.SemanticProcessor;
import com.dalvaza.linguistic.v10.SentimentAnalyzer;
import com.dalvaza.linguistic.v10.Tokenizer;
import com.dalvaza.mot.components.Lemmatizer;
import com.dalvaza.mot.components.NormalizerResource;
import com.dalvaza.mot.core.MOTPipe;
import com.dalvaza.mot.core.ResourceAllocationFailedException;
import com.dalvaza.mot.core.ResourceNotFoundException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PipeFacadeTest {

    /**
     * Both paths are relative, so these tests must run with the project root as the working
     * directory.
     */
    static final String LX = "src/test/resources/tools/Linguistic.xml";
    static final String MOT = "src/test/resources/facade/MOTConfig.xml";
    /**
     * Passed where no tokenizer is wanted. The expected lists still begin with dalvaza.normalizer
     * and dalvaza.cjk when this list is empty, so those two processors come from the factory
     * itself and not from any tokenizer.
     */
    static final List<Tokenizer> NO_TOKENIZER = new ArrayList<>();

    /**
     * Reads the public Processor list in pipe order, so an assertion on the result checks order as
     * well as membership.
     */
    static List<String> names(MOTPipe pipe) {
        return pipe.Processor.stream().map(p -> p.getName()).collect(Collectors.toList());
    }

    @Test
    void aConfigBuildsAPipeThatProcessesText() throws Exception {
        LinguisticConfig config = LinguisticFactory.readLinguisticConfig(LX);
        // With the tok0 tokenization config and an empty semantic list, the pipe holds only the
        // two base processors.
        MOTPipe pipe = LinguisticFactory.buildPipe(config, "tok0", new ArrayList<SemanticProcessor>());
        assertEquals(List.of("dalvaza.normalizer", "dalvaza.cjk"), names(pipe));
        // The calls follow init, newDocument, process, endDocument and release, in that order, and
        // document annotations are read only after endDocument.
        pipe.init();
        pipe.newDocument("doc1");
        assertNotNull(pipe.process("Hello world", 1));
        pipe.endDocument();
        assertNotNull(pipe.getDocumentAnnotations());
        pipe.release();
    }

    @Test
    void everyFormOfBuildPipeGivesTheConfiguredProcessors() throws Exception {
        List<String> plain = List.of("dalvaza.normalizer", "dalvaza.cjk");
        // The MOT config adds lem, phon and stem after the two base processors. Every overload
        // given those semantic processors must produce all five names in this order.
        List<String> configured = List.of("dalvaza.normalizer", "dalvaza.cjk", "lem", "phon", "stem");
        // Validation asks for the schema only where it resolves: none is shipped here.
        MOTConfig mot = LinguisticFactory.readMOTConfig(MOT, true);
        LinguisticConfig ling = LinguisticFactory.readLinguisticConfig(LX, true);
        // The same semantic processor list is handed to three different overloads below, so only
        // the tokenization source varies between them.
        List<SemanticProcessor> procs = mot.getSemanticProcessor();

        assertEquals(configured, names(LinguisticFactory.buildPipe(mot)));
        assertEquals(plain, names(LinguisticFactory.buildPipe(LX, "tok0")));
        assertEquals(configured, names(LinguisticFactory.buildPipe(LX, "tok0", procs)));
        assertEquals(configured, names(LinguisticFactory.buildPipe(ling, "tok0", procs)));
        // Here the tokenizer list is empty, the second argument is null and INDEX mode is given
        // explicitly, yet the names match the configured list.
        assertEquals(configured, names(LinguisticFactory.buildPipe(NO_TOKENIZER, null, procs, ProcessingMode.INDEX)));
        // A pipe of standard processors passes the licence check.
        MOTPipe pipe = LinguisticFactory.buildPipe(MOT);
        assertEquals(configured, names(pipe));
        // An init that returns here, with release following, is what passing the licence check
        // amounts to.
        pipe.init();
        pipe.release();
    }

    @Test
    void onlyAQueryPipeHasItsLemmatizerInQueryMode() throws Exception {
        List<SemanticProcessor> procs = LinguisticFactory.readMOTConfig(MOT).getSemanticProcessor();
        // Both pipes get the same inputs, so the factory method alone decides whether the
        // lemmatizer is put in query mode.
        MOTPipe query = LinguisticFactory.buildQueryPipe(NO_TOKENIZER, null, procs);
        MOTPipe summary = LinguisticFactory.buildSummaryPipe(NO_TOKENIZER, null, procs);
        // Index 2 is the lemmatizer because dalvaza.normalizer and dalvaza.cjk take indices 0 and
        // 1, as in the configured list above.
        assertTrue(((Lemmatizer) query.Processor.get(2)).queryMode);
        assertFalse(((Lemmatizer) summary.Processor.get(2)).queryMode);
    }

    @Test
    void dependenciesComeFirstAndANonStandardProcessorEndsInitInTheLicenceError(@TempDir Path dir) throws Exception {
        SentimentAnalyzer sentiment = new SentimentAnalyzer();
        sentiment.setName("sa");
        sentiment.setLanguage("en");
        // The resource directory is an empty file created in the temp directory. With it and a
        // language set, building succeeds, whereas the bare analyzer in the next test fails at
        // build time.
        sentiment.setResourceDir(Files.createFile(dir.resolve("sentiment.bin")).toString());
        MOTPipe pipe = LinguisticFactory.buildPipe(NO_TOKENIZER, null, List.of(sentiment));

        List<String> names = names(pipe);
        // One SentimentAnalyzer expands into several processors named from its "sa" prefix and its
        // language. Only the first six and the last three names are checked, so processors in
        // between can change without failing this test.
        assertEquals(List.of("dalvaza.normalizer", "dalvaza.cjk", "sa.sentence", "sa.lemma.en", "sa.chunk.en.pos.en",
            "sa.chunk.en.adv.optimizer"), names.subList(0, 6));
        assertEquals(List.of("sa.ontology", "sa.ontology.keeplongest", "sa"), names.subList(names.size() - 3, names.size()));
        // init raises an Error rather than an exception, which is why Error.class is expected. The
        // message is also passed as the assertion text, so a failure shows the actual wording.
        Error e = assertThrows(Error.class, pipe::init);
        assertTrue(e.getMessage().contains("HMMTagger requires the 'feature.semantic-factory' license"), e.getMessage());
    }

    @Test
    void anAbsentConfigNameOrResourceGivesResourceNotFound() throws Exception {
        // Linguistic.xml names tok0 only, so asking for tok1 fails while the pipe is being built.
        assertThrows(ResourceNotFoundException.class, () -> LinguisticFactory.buildPipe(LX, "tok1"));
        // The sentiment ontology is registered while building, from its default resource.
        SentimentAnalyzer sentiment = new SentimentAnalyzer();
        sentiment.setName("sa");
        assertThrows(ResourceNotFoundException.class, () -> LinguisticFactory.buildPipe(NO_TOKENIZER, null, List.of(sentiment)));
        // The other resources are registered by init: there is no French lemmatizer.
        com.dalvaza.linguistic.v10.Lemmatizer french = new com.dalvaza.linguistic.v10.Lemmatizer();
        french.setName("lemfr");
        french.setLanguage("fr");
        // Building succeeds, and the missing French resource surfaces only when init registers it.
        MOTPipe pipe = LinguisticFactory.buildPipe(NO_TOKENIZER, null, List.of(french));
        assertThrows(ResourceNotFoundException.class, pipe::init);
    }

    @Test
    void theNormalizerResourceTakesTheConfiguredRulesAndExceptionsDirectory(@TempDir Path dir) throws Exception {
        // The index-lower word ends up in config.NormalizationException and the character override
        // in config.NormalizationOverwrite, as the two reads below show.
        NormalizerResource res = LinguisticFactory.buildNormalizerResource(new NormalizerConfig()
            .withNormalizerIndexLower(new NormalizerIndexLower().withLanguage("en").withWord("US"))
            .withNormalizerCharOverride(new NormalizerCharOverride().withLanguage("de").withChr("ß").withReplace("ss")));
        assertEquals("US", res.config.NormalizationException.get(0).getWord());
        assertEquals("ss", res.config.NormalizationOverwrite.get(0).getReplaceString());
        // With no exceptions directory configured, the resource falls back to this resource path.
        assertEquals("resource:///normalization-exceptions", res.exceptionsPath);
        res.release();

        // Turning normalization exceptions off leaves exceptionsPath null instead of falling back
        // to the default path.
        assertNull(LinguisticFactory.buildNormalizerResource(
            new NormalizerConfig().withUseNormalizationExceptions(false)).exceptionsPath);
        NormalizerConfig absent = new NormalizerConfig().withNormalizationExceptionsDir(dir.resolve("none").toString());
        // A named directory that does not exist fails while the resource is built, as an
        // allocation failure and not as a not-found error.
        assertThrows(ResourceAllocationFailedException.class, () -> LinguisticFactory.buildNormalizerResource(absent));
    }
}
