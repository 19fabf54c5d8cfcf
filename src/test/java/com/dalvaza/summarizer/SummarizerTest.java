/*
 * Exercises the summarizer over a summary pipe built from the first tokenization config of the
 * test Linguistic.xml. One test runs a query tree through summarize and highlight on an
 * initialized pipe. The other overrides the long summarize overload to capture the arguments that
 * the deprecated short form hands to it.
 */
package com.dalvaza.summarizer;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.dalvaza.linguistic.LinguisticFactory;
import com.dalvaza.linguistic.v10.LinguisticConfig;
import com.dalvaza.linguistic.v10.SemanticProcessor;
import com.dalvaza.mot.core.MOTPipe;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class SummarizerTest {

    private static MOTPipe summaryPipe() throws Exception {
        LinguisticConfig config = LinguisticFactory.readLinguisticConfig("src/test/resources/tools/Linguistic.xml");
        // Uses only that config's tokenizers, with null as the second argument and an empty list
        // of semantic processors.
        return LinguisticFactory.buildSummaryPipe(config.getTokenizationConfig().get(0).getTokenizer(),
            null, new ArrayList<SemanticProcessor>());
    }

    @Test
    void aQueryTreeSummarizesAndHighlightsText() throws Exception {
        MOTPipe pipe = summaryPipe();
        // The pipe is initialized before use and released once both calls are done.
        pipe.init();
        AndSNode query = new AndSNode();
        query.nodes.add(new TokenSNode("battery", 1));
        query.nodes.add(new AnnotationSNode("lemma", "charge", 2));
        // The AND node is initialized only after both children are added.
        query.init();
        Summarizer summarizer = new Summarizer(pipe, query);
        String text = "The battery lasts long. It charges fast.";
        // Null stems and raw arrays with charset 0.
        assertNotNull(summarizer.summarize(null, null, text, 0, new SummaryParameters().withHighlight(true)));
        assertNotNull(summarizer.highlight(null, null, text, 0, new HighlightParameters()));
        pipe.release();
    }

    @Test
    void theParametersReachTheEngineInItsOrder() throws Exception {
        Object[][] seen = new Object[1][];
        MOTPipe pipe = summaryPipe();
        // This pipe is never initialized, because the override returns an empty array without
        // using it.
        Summarizer summarizer = new Summarizer(pipe, new TokenSNode("battery", 1)) {
            @Override
            public TextSeq[] summarize(String[] stems, String[] raw, String text, int charset, boolean highlight,
                    int minLength, int maxLength, int maxSentenceSegmentLength, int minNbWordsInRelevantSentence,
                    int maxNbSentenceSegments, int maxBytesToProcess, boolean removeDuplicateSegments,
                    int maxConsecutiveSeparators, boolean splitOnSentences, int relaxAndNodesPolicy,
                    boolean minimalPatternHighlight) {
                seen[0] = new Object[] {charset, highlight, minLength, maxLength, maxSentenceSegmentLength,
                    minNbWordsInRelevantSentence, maxNbSentenceSegments, maxBytesToProcess, removeDuplicateSegments,
                    maxConsecutiveSeparators, splitOnSentences, relaxAndNodesPolicy, minimalPatternHighlight};
                return new TextSeq[0];
            }
        };
        // The deprecated form takes highlight before charset; the rest keeps the defaults.
        summarizer.summarize("text", true, 5, 20, 200, 50, 3);
        // Traced through the call: true is highlight and 5 is charset, and 20, 200 and 50 are the
        // min, max and segment lengths. The 3 goes to maxNbSentenceSegments, so
        // minNbWordsInRelevantSentence keeps its default of 10. The remaining values are defaults:
        // Integer.MAX_VALUE bytes, no duplicate removal, 0 separators, sentence splitting on,
        // TOPLEVEL relaxing and no minimal highlight.
        assertArrayEquals(new Object[] {5, true, 20, 200, 50, 10, 3, Integer.MAX_VALUE, false, 0, true,
            SummaryParameters.TOPLEVEL, false}, seen[0]);
    }
}
