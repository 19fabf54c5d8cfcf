/*
 * Runs the features extractor, semantic extractor and SQI resource compilers on the shared tool
 * resources and checks the files and directories each one writes into a per-test temporary
 * directory. The features and SQI tools run in a child JVM, with stderr included in the failure
 * message; the semantic tool's main is called in process.
 */
package com.dalvaza.linguistic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.mot.ChildJvm;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The features extractor, semantic extractor and SQI compilers, each from its main. */
class ExtractorToolsTest {
    /**
     * Uses the same resource directory as FastRulesToolTest, so every tool reads the same
     * Linguistic.xml and tok0 config.
     */
    static final String DIR = FastRulesToolTest.DIR;

    @TempDir
    Path out;

    @Test
    void featuresCompileToTheirNameRulesFeaturesAndRegexpsFiles() throws Exception {
        ChildJvm run = ChildJvm.run(Map.of(), BuildFeaturesExtractorFromXML.class,
            DIR + "features.xml", out.toString(), DIR + "Linguistic.xml", "tok0");
        assertEquals(0, run.exitCode, run.err);
        String name = Files.readString(out.resolve("name"));
        assertTrue(name.startsWith("featuresextractor_"), name);
        // The rule kind is prefixed with the generated name; trim removes any whitespace or
        // newline around the name in its file before the comparison.
        assertTrue(Files.readString(out.resolve("rules")).contains("kind=\"" + name.trim() + ":f1.rule\""));
        assertTrue(Files.readString(out.resolve("features")).contains("trigger=\"color\""));
        assertTrue(Files.exists(out.resolve("regexps")));
    }

    @Test
    void aSemanticExtractorCompilesItsFeaturesAndItsSqiResource() throws Exception {
        BuildSemanticExtractorFromXML.main(new String[] {DIR + "semantic.xml", out.toString(), DIR + "Linguistic.xml", "tok0"});
        assertTrue(Files.readString(out.resolve("features")).contains("annotation=\"color\""));
        // The omsep, omnosep and am directories make up a compiled SQI resource.
        for (String dir : new String[] {"omsep", "omnosep", "am"})
            assertTrue(Files.isDirectory(out.resolve(dir)), dir);
        // The _nofeatures_ and _nosqiresource_ markers must both be absent, meaning both parts
        // were built.
        assertTrue(Files.notExists(out.resolve("_nofeatures_")) && Files.notExists(out.resolve("_nosqiresource_")));
    }

    @Test
    void anSqiResourceCompilesIntoItsThreeDirectories() throws Exception {
        Path dest = out.resolve("sqi");
        ChildJvm run = ChildJvm.run(Map.of(), BuildSQIResourceFromXML.class,
            DIR + "Linguistic.xml", "tok0", DIR + "sqi.xml", dest.toString());
        assertEquals(0, run.exitCode, run.err);
        for (String dir : new String[] {"omsep", "omnosep", "am"})
            assertTrue(Files.isDirectory(dest.resolve(dir)), dir);
    }
}
