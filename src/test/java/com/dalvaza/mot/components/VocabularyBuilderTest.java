/*
 * Feeds text to VocabularyBuilder through a pipe holding only a StandardTokenizer and checks that
 * mergeAndSelectVocabulary throws "Vocabulary is empty". It then shows that the builder still
 * takes more text and fails the same way on a second merge. The pipe is initialised before the
 * builder is made and released in finally.
 */
package com.dalvaza.mot.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dalvaza.linguistic.LinguisticFactory;
import com.dalvaza.linguistic.v10.StandardTokenizer;
import com.dalvaza.mot.core.MOTPipe;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VocabularyBuilderTest {

    @Test
    void anEmptyVocabularyIsAnError(@TempDir Path dir) throws Exception {
        MOTPipe pipe = LinguisticFactory.buildPipe(List.of(new StandardTokenizer()), null, new ArrayList<>());
        pipe.init();
        try {
            // The build directory lies under the temporary directory, and the test does not create
            // it.
            VocabularyBuilder builder = new VocabularyBuilder(pipe, dir.resolve("build").toString(), 1 << 20,
                new String[0], new String[0], true, 1);
            // addClass returns the id that newDocument takes, so the class must be added before a
            // document names it.
            builder.newDocument(new int[] {builder.addClass("animals")}, 1);
            builder.feed("The cat sat on the mat.", 1);
            // No token is selected, so nothing is compiled from this build.
            Exception e = assertThrows(Exception.class, () -> builder.mergeAndSelectVocabulary(1, 1, 0.0));
            assertEquals("Vocabulary is empty", e.getMessage());
            // The build can go on: more text is fed and merged again.
            builder.feed("The dog sat on the rug.", 1);
            // The second merge, after more text, must give the same message, so a failed merge
            // leaves the builder usable.
            e = assertThrows(Exception.class, () -> builder.mergeAndSelectVocabulary(1, 1, 0.0));
            assertEquals("Vocabulary is empty", e.getMessage());
        } finally {
            // release sits in finally, so the pipe is freed even when an assertion fails.
            pipe.release();
        }
    }
}
