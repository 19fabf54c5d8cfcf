package com.dalvaza.summarizer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dalvaza.linguistic.v10.NormalizerConfig;
import com.dalvaza.linguistic.v10.StandardTokenizer;
import com.dalvaza.linguistic.v10.Tokenizer;
import com.dalvaza.mot.components.RegexpMatcherProcessor;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class SummarizerPipePoolTest {

    /**
     * The pool adds the regexp matcher and the approximate matcher, both outside MOTPipe's
     * standard processors: the pipe is built, then refused by the licence check at init.
     */
    @Test
    void thePipeHoldsTheRegexpMatcherAndEndsInTheLicenceError() {
        List<Tokenizer> tokenizers = Collections.singletonList(new StandardTokenizer());
        Error e = assertThrows(Error.class,
            () -> SummarizerPipePool.getInstance().acquire("summary", tokenizers, new NormalizerConfig()));
        assertEquals("No valid license found for SemanticFactory: " + RegexpMatcherProcessor.class.getName()
            + " requires the 'feature.semantic-factory' license", e.getMessage());
    }
}
