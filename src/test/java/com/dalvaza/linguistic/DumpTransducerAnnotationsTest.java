/*
 * Runs the DumpTransducerAnnotations tool on rule files and compares the output file exactly. The
 * usage error is tested in a separate JVM through ChildJvm, where the expected exit code 1 is read
 * from the finished process.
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

class DumpTransducerAnnotationsTest {

    private static final String RULES = "src/test/resources/dumptransducer/rules.xml";

    @Test
    void theRuleAndMatchAnnotationKindsAreWrittenButNotTheCue(@TempDir Path dir) throws Exception {
        Path out = dir.resolve("annotations.txt");
        DumpTransducerAnnotations.main(new String[] { RULES, out.toString() });
        // Each annotation kind is written on its own line, and the last line also ends with a
        // newline.
        assertEquals("R\nX\n", Files.readString(out));
    }

    @Test
    void twoRuleFilesThatIncludeEachOtherBuildWithoutEndlessRecursion(@TempDir Path dir) throws Exception {
        Path out = dir.resolve("annotations.txt");
        // a.xml and the file it includes pull each other in, yet each kind still appears exactly
        // once.
        DumpTransducerAnnotations.main(new String[] { "src/test/resources/dumptransducer/a.xml", out.toString() });
        assertEquals("A\nB\n", Files.readString(out));
    }

    @Test
    void aWrongArgumentCountPrintsTheUsageAndExits1() throws Exception {
        // Only one argument is passed where two are expected, so the tool prints its usage to
        // stderr.
        ChildJvm run = ChildJvm.run(Map.of(), DumpTransducerAnnotations.class, RULES);
        assertEquals(1, run.exitCode);
        assertTrue(run.err.startsWith("usage: dumpTransducerAnnotations"), run.err);
    }
}
