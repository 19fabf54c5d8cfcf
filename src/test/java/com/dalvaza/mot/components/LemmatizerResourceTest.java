/*
 * Registers a lemmatizer resource, dumps it to an XML file, then reads that file back with
 * LemmatizationResourceCompiler to show that the dump is a readable LemmaDictionary. The read-back
 * dictionary has lang xx and no lemmas.
 */
package com.dalvaza.mot.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.linguistic.LemmatizationResourceCompiler;
import com.dalvaza.mot.components.lemmatizer.LemmaDictionary;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LemmatizerResourceTest {

    @Test
    void dumpWritesALemmaDictionaryThatReadsBack(@TempDir Path dir) throws Exception {
        LemmatizerResource resource = new LemmatizerResource("lem", "resource:///lemmatizer/en", 1);
        resource.register();
        String xml = dir.resolve("en.xml").toString();
        try {
            resource.dump(xml);
        } finally {
            // release sits in finally, so the registered resource is freed even when dump throws.
            resource.release();
        }
        // Reading back through the compiler's parser proves the file has the structure it expects,
        // not just that a file was written.
        LemmaDictionary dict = LemmatizationResourceCompiler.readLemmaDictionary(xml);
        assertEquals("xx", dict.getLang());
        // The stand-in's iterator is at its end, so no lemma.
        assertTrue(dict.getLemma().isEmpty());
    }
}
