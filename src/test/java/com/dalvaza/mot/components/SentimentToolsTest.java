/*
 * Runs four sentiment tools as child JVMs through Tool, in the temporary directory, with the extra
 * resource root and empty stdin, and checks their traced native calls, files and output.
 * BuildFromXml and BuildFromCustomOntologies compile into an output directory the test creates
 * first. DumpOntologiesCSV loads the given ontology and then the default one. Suggest must stop
 * with exit status 1 on the licence error.
 */
package com.dalvaza.mot.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.mot.ChildJvm;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SentimentToolsTest {
    private static final String PKG = "com.dalvaza.mot.components.sentimentanalyzer.";

    @TempDir
    File dir;

    @Test
    void buildFromXmlCompilesTheOntologyAndItsManifest() throws Exception {
        File out = new File(dir, "sentiment.bin");
        // The output path is a directory made beforehand; the tool writes Manifest.xml inside it.
        out.mkdir();
        ChildJvm tool = Tool.run(dir, true, "", PKG + "BuildFromXml", Tool.data("sentiment/sentiment.xml"), out.getPath());
        assertEquals(0, tool.exitCode, tool.err);
        assertTrue(tool.err.contains("OntologyBuilder.addEntry 0 \"great\""), tool.err);
        assertTrue(new File(out, "Manifest.xml").isFile());
    }

    @Test
    void buildFromCustomOntologiesMergesTheCsvWithTheDefaultOntology() throws Exception {
        File out = new File(dir, "custom.bin");
        // The test makes the .tmp directory next to the output, and the run must remove it, as
        // checked at the end.
        File tmp = new File(dir, "custom.bin.tmp");
        out.mkdir();
        tmp.mkdir();
        ChildJvm tool = Tool.run(dir, true, "", PKG + "BuildFromCustomOntologies", Tool.data("sentiment/custom.csv"), out.getPath());
        assertEquals(0, tool.exitCode, tool.err);
        // good.80 is an adjective whose intensity goes into the display form.
        assertTrue(tool.err.contains("OntologyBuilder.getTagId \"dalvaza.sentiment.adjective.good\""), tool.err);
        // The entry's display form holds the word and its intensity, here 'awesome' and '80', and
        // gets id 0.
        assertTrue(tool.err.contains("OntologyBuilder.addEntry 0 \"'awesome', '80'\""), tool.err);
        // The default ontology is found under the test data's ngresources, which Tool appends to
        // NGRESOURCEPATH.
        assertTrue(tool.err.contains("OntologyResource.alloc \"defaultOntology\" \"" + Tool.data("ngresources/sentiment/sentiment.bin")), tool.err);
        assertTrue(tool.out.endsWith("Output written to " + out.getPath() + "\n"), tool.out);
        assertTrue(Files.readString(new File(out, "Manifest.xml").toPath()).contains("<Component>SentimentAnalyzer</Component>"));
        assertFalse(tmp.exists());
    }

    @Test
    void dumpOntologiesCsvReadsEachOntologyThenTheDefaultOne() throws Exception {
        // With -all and the temporary directory, the tool allocates that directory as an ontology
        // and then the default one.
        ChildJvm tool = Tool.run(dir, true, "", PKG + "DumpOntologiesCSV", "-all", dir.getPath());
        assertEquals(0, tool.exitCode, tool.err);
        assertTrue(tool.err.contains("OntologyResource.alloc \"ontology\" \"" + dir.getPath() + "\""), tool.err);
        assertTrue(tool.err.contains("OntologyResource.alloc \"ontology\" \"" + Tool.data("ngresources/sentiment/sentiment.bin")), tool.err);
    }

    @Test
    void suggestEndsInTheLicenceCheck() throws Exception {
        ChildJvm tool = Tool.run(dir, true, "", PKG + "Suggest", Tool.data("sentiment/review.txt"));
        // The licence Error is not caught by the tool: it ends the JVM with status 1 and appears
        // in stderr.
        assertEquals(1, tool.exitCode);
        assertTrue(tool.err.contains("java.lang.Error: No valid license found for SemanticFactory"), tool.err);
    }
}
