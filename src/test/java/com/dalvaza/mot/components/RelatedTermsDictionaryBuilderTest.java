/*
 * Builds a pipe holding only a StandardTokenizer, adds two terms to RelatedTermsDictionaryBuilder
 * in a child JVM, and checks the traced native calls in order. The expected trace shows init with
 * null, then one _addWithDisplayForm per term carrying a number and a kid, then compile with the
 * output path.
 */
package com.dalvaza.mot.components;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalvaza.linguistic.LinguisticFactory;
import com.dalvaza.linguistic.v10.StandardTokenizer;
import com.dalvaza.mot.core.MOTPipe;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RelatedTermsDictionaryBuilderTest {

    /** Child JVM: compiles a dictionary of two terms into args[0]. */
    public static void main(String[] args) throws Exception {
        MOTPipe pipe = LinguisticFactory.buildPipe(List.of(new StandardTokenizer()), null, new ArrayList<>());
        // The pipe is initialised before the builder is made from it.
        pipe.init();
        RelatedTermsDictionaryBuilder builder = new RelatedTermsDictionaryBuilder(pipe);
        builder.add("New York", 1, 10);
        // In the trace, "New York", 1, 10 becomes 1 0 and "Paris", 3, 5, 7 becomes 3 7. Only the
        // three-number call passes its last number as kid; the 10 and the 5 do not appear.
        builder.add("Paris", 3, 5, 7);
        builder.compile(args[0]);
    }

    @Test
    void eachTermReachesTheDictionaryWithItsKid(@TempDir Path dir) throws Exception {
        String out = dir.resolve("rt.bin").toString();
        String err = Traced.run(RelatedTermsDictionaryBuilderTest.class, out);
        assertEquals(List.of(
            "[native] RelatedTermsDictionaryBuilder.init null",
            // Kid 0 when none is given.
            "[native] RelatedTermsDictionaryBuilder._addWithDisplayForm \"New York\" 1 0",
            "[native] RelatedTermsDictionaryBuilder._addWithDisplayForm \"Paris\" 3 7",
            "[native] RelatedTermsDictionaryBuilder.compile \"" + out + "\""),
            err.lines().filter(l -> l.startsWith("[native] RelatedTerms") && !l.endsWith(".finalize")).collect(Collectors.toList()), err);
    }
}
