/*
 * Runs BuildSpellcheckerResource in a child JVM with a terminology, a blacklist and a whitelist,
 * and checks that it exits with 0 and creates the destination directory. Given only the
 * destination, the tool is expected to exit with 1 and print the help of its options.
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

class SpellcheckerToolTest {
    /**
     * Reuses the data directory of FastRulesToolTest. File names are appended to it directly, so
     * it must end with a separator.
     */
    static final String DIR = FastRulesToolTest.DIR;

    @TempDir
    Path out;

    @Test
    void aTerminologyWithBothListsBuildsOnTheLanguagePhonetizer() throws Exception {
        Path dest = out.resolve("spell");
        ChildJvm run = ChildJvm.run(Map.of(), BuildSpellcheckerResource.class, "-ling", DIR + "Linguistic.xml",
            "-tok", "tok0", "-lang", "en", "-term", DIR + "terminology.xml",
            "-black", DIR + "blacklist.xml", "-white", DIR + "whitelist.xml", dest.toString());
        // The child's stderr is passed as the failure message so a non-zero exit shows its cause.
        assertEquals(0, run.exitCode, run.err);
        assertTrue(Files.isDirectory(dest));
    }

    @Test
    void aMissingOptionPrintsTheHelpOfEachOption() throws Exception {
        ChildJvm run = ChildJvm.run(Map.of(), BuildSpellcheckerResource.class, out.toString());
        // Only the destination is given, so the required options are missing and the exit code is
        // 1.
        assertEquals(1, run.exitCode, run.err);
        // The expected help line includes its exact spacing, so changing the option's wording or
        // padding breaks this check.
        assertTrue(run.out.contains("--terminology </path/to/terminology.xml>   Path to terminology.xml"), run.out);
    }
}
