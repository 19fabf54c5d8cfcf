/*
 * Compiles a lemmatization dictionary through LemmatizationResourceCompiler and checks its return
 * code and the Manifest.xml it writes: the component, the description and the annotation tags.
 */
package com.dalvaza.linguistic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LemmatizationBuildTest {
    static final String DIR = FastRulesToolTest.DIR;

    @TempDir
    Path out;

    @Test
    void aDictionaryCompilesAndItsManifestListsTheLemmatizerTags() throws Exception {
        assertEquals(0, LemmatizationResourceCompiler.buildLemmatizationResourceFromXML(
            DIR + "lemmas.xml", DIR + "Linguistic.xml", "tok0", out.toString()));
        String manifest = Files.readString(out.resolve("Manifest.xml"));
        assertTrue(manifest.contains("<Component>Lemmatizer</Component>"), manifest);
        assertTrue(manifest.contains("Lemmatization resources for lang=en<"), manifest);
        // Splitting on "<Annotation " yields one more piece than there are occurrences; for
        // example, two occurrences give three pieces. So this expects exactly 10 annotation
        // elements.
        assertEquals(10, manifest.split("<Annotation ").length - 1, manifest);
        assertTrue(manifest.contains("name=\"stub.Lemmatizer.getPoSTag\""), manifest);
    }
}
