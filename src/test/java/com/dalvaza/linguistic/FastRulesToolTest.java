/*
 * Tests BuildFastRulesFromXML end to end, plus the failures the compiler tools share: a wrong
 * argument count, malformed XML and an unknown tokenization config name. Each failure shows up
 * either as an exception from main or as exit code 1 in a child JVM.
 */
package com.dalvaza.linguistic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.mot.ChildJvm;
import com.dalvaza.xml.InvalidXMLException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** BuildFastRulesFromXML, and the error paths the compiler tools share. */
class FastRulesToolTest {
    static final String DIR = "src/test/resources/tools/";

    @TempDir
    Path out;

    @Test
    void rulesCompileThroughThePipeOfTheNamedConfig() throws Exception {
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        // System.err is swapped for a buffer, and the finally block puts the saved stream back
        // even if main throws, so later tests still write to the real stderr.
        PrintStream saved = System.err;
        System.setErr(new PrintStream(err, true));
        try {
            // The config is named TOK0 here, while other tests use tok0; the test only expects
            // main to return and write nothing to stderr.
            BuildFastRulesFromXML.main(new String[] {DIR + "rules.xml", out.toString(), DIR + "Linguistic.xml", "TOK0"});
        } finally {
            System.setErr(saved);
        }
        assertEquals("", err.toString());
    }

    @Test
    void aWrongArgumentCountGivesTheUsage() throws Exception {
        // Only the input path is passed, so the tool prints its usage and exits with 1.
        ChildJvm run = ChildJvm.run(Map.of(), BuildOntologyFromXML.class, DIR + "ontology.xml");
        assertEquals(1, run.exitCode);
        assertTrue(run.err.startsWith("usage: buildOntologyFromXML path/to/ontology.xml"), run.err);
    }

    @Test
    void inputThatIsNotWellFormedFails() {
        InvalidXMLException e = assertThrows(InvalidXMLException.class, () -> BuildFastRulesFromXML.main(
            new String[] {DIR + "broken.xml", out.toString(), DIR + "Linguistic.xml", "tok0"}));
        // The message names the file that failed to parse.
        assertTrue(e.getMessage().contains("broken.xml"), e.getMessage());
    }

    @Test
    void aTokenizationConfigMissingFromLinguisticXmlFails() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> BuildFastRulesFromXML.main(
            new String[] {DIR + "rules.xml", out.toString(), DIR + "Linguistic.xml", "nope"}));
        // The unknown name appears in brackets in the exact message.
        assertEquals("Could not find tokenizerConf[nope]", e.getMessage());
    }
}
