/*
 * Tests how Suggest uses an MOTPool. Construction takes a pipe from the pool, and close gives it
 * back at most once. A pool that cannot build a pipe makes the constructor throw an Error that
 * keeps the original cause.
 */
package com.dalvaza.mot.suggest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dalvaza.linguistic.MOTPool;
import com.dalvaza.linguistic.ProcessingMode;
import com.dalvaza.linguistic.v10.OntologyMatcher;
import com.dalvaza.linguistic.v10.SemanticProcessor;
import com.dalvaza.linguistic.v10.StandardTokenizer;
import com.dalvaza.linguistic.v10.Tokenizer;
import com.dalvaza.mot.core.MOTPipe;
import com.dalvaza.mot.core.ResourceNotFoundException;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SuggestTest {

    private static final List<Tokenizer> TOKENIZERS = List.of(new StandardTokenizer());

    @Test
    void closeGivesThePipeBackToThePoolOnce(@TempDir Path index) throws Exception {
        MOTPool pool = new MOTPool(TOKENIZERS, null, new ArrayList<>(), ProcessingMode.QUERY, 1, 2);
        Suggest suggest = new Suggest(new SuggestData(index.toString()), pool, 4, 8, 2);
        suggest.close();
        // A second close must not return the pipe again. If it did, both acquires could get idle
        // pipes, and the pool size would stay 1.
        suggest.close();
        MOTPipe first = pool.acquirePipe();
        MOTPipe second = pool.acquirePipe();
        // Only one pipe was idle, so the second one had to be built.
        assertEquals(2, pool.size());
        pool.releasePipe(first);
        pool.releasePipe(second);
        pool.release();
    }

    @Test
    void aPoolThatCannotBuildAPipeEndsInAnError(@TempDir Path index) throws Exception {
        OntologyMatcher missing = new OntologyMatcher().withName("om");
        // The ontology directory does not exist, so building any pipe fails with
        // ResourceNotFoundException.
        missing.setResourceDir(index + "/absent");
        List<SemanticProcessor> processors = new ArrayList<>(List.of(missing));
        MOTPool pool = new MOTPool(TOKENIZERS, null, processors, ProcessingMode.QUERY, 0, 1);
        // The constructor wraps the pool's failure in an Error; the cause keeps its exact class,
        // checked with assertSame.
        Error e = assertThrows(Error.class, () -> new Suggest(new SuggestData(index.toString()), pool, 4, 8, 2));
        assertEquals("Could not acquire MOT Pipe", e.getMessage());
        assertSame(ResourceNotFoundException.class, e.getCause().getClass());
    }
}
