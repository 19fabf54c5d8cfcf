/*
 * Checks the round trip through CategorizerFactory: compile writes a model directory whose spec
 * buildCategorizer reads back to choose the categorizer class and its minKeywords. Other tests
 * cover a directory with only a parents file, a malformed spec, and an unknown builder type. build
 * and compile are shared helpers that fix every argument except the model path and the minimum
 * keyword count.
 */
package com.dalvaza.mot.components.categorizer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.linguistic.LinguisticFactory;
import com.dalvaza.mot.components.BayesCategorizer;
import com.dalvaza.mot.components.Categorizer;
import com.dalvaza.mot.components.CategorizerBuilder;
import com.dalvaza.mot.components.HierarchicalBayesCategorizer;
import com.dalvaza.mot.core.MOTPipe;
import com.dalvaza.mot.core.ResourceAllocationFailedException;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CategorizerFactoryTest {

    @TempDir
    Path dir;

    /**
     * The categorizer is the first processor of the returned pipe; every other argument is fixed
     * so only path and minkeywords vary.
     */
    private Categorizer build(String path, int minkeywords) throws Exception {
        return (Categorizer) CategorizerFactory.buildCategorizer("cat", "catres", 0, path, "category", 3, 2, minkeywords, 0, "text")
            .processors.get(0);
    }

    private String compile(String type, int minKeywords) throws Exception {
        // The pipe comes from the test Linguistic.xml with the tok0 tokenizer.
        MOTPipe pipe = LinguisticFactory.buildPipe("src/test/resources/tools/Linguistic.xml", "tok0");
        CategorizerBuilder builder = CategorizerFactory.buildBuilder(type, pipe, new String[0], new String[0]);
        // Each type gets its own directory under dir, so two compiles in one test do not overwrite
        // each other.
        String out = dir.resolve(type).toString();
        // compile returns true on success; the 7 passed in is what build later reads back.
        assertTrue(CategorizerFactory.compile(builder, out, minKeywords, 10));
        return out;
    }

    @Test
    void theSpecWrittenByCompileIsReadBackByBuildCategorizer() throws Exception {
        // An HBayesian model gives a HierarchicalBayesCategorizer, and with argument 0 its
        // minKeywords is the stored 7.
        Categorizer c = build(compile("HBayesian", 7), 0);
        assertSame(HierarchicalBayesCategorizer.class, c.getClass());
        assertEquals(7, c.minKeywords);
        // A positive argument overrides the stored value.
        assertEquals(2, build(compile("bayesian", 7), 2).minKeywords);
        // Reuses the bayesian directory compiled on the line above; its spec gives a
        // BayesCategorizer.
        assertSame(BayesCategorizer.class, build(dir.resolve("bayesian").toString(), 0).getClass());
    }

    @Test
    void withoutSpecAParentsFileMarksAHierarchicalModel() throws Exception {
        // dir has no spec, only an empty parents file, and minKeywords stays 0 from the argument.
        Files.createFile(dir.resolve("parents"));
        Categorizer c = build(dir.toString(), 0);
        assertSame(HierarchicalBayesCategorizer.class, c.getClass());
        assertEquals(0, c.minKeywords);
    }

    @Test
    void anUnreadableSpecFailsTheAllocation() throws Exception {
        // The spec is not well-formed XML, so reading it fails resource allocation.
        Files.writeString(dir.resolve("spec"), "<not-a-spec");
        assertThrows(ResourceAllocationFailedException.class, () -> build(dir.toString(), 0));
    }

    @Test
    void anUnknownTypeIsRefused() {
        // The unknown type is refused even though the pipe is null.
        assertThrows(IllegalStateException.class, () -> CategorizerFactory.buildBuilder("svm", null, new String[0], new String[0]));
    }
}
