/*
 * Runs each command-line tool in a child JVM with a wrong argument count or a missing input, and
 * checks its exit status and a piece of its output. check takes one row per run. A usage error
 * exits 0 for some tools and 1 for others, so every row states its own status.
 */
package com.dalvaza.mot.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.mot.ChildJvm;

import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ToolErrorsTest {
    /**
     * C and S are package prefixes that shorten the class names in the rows.
     */
    private static final String C = "com.dalvaza.mot.components.";
    private static final String S = C + "sentimentanalyzer.";

    @TempDir
    File dir;

    /** Runs {exit status, text expected in the output, main class, arguments...}. */
    private void check(String[]... runs) throws Exception {
        for (String[] run : runs) {
            // Every run uses the temporary directory, the extra resource root and empty stdin; the
            // tool's arguments start at index 3 of the row.
            ChildJvm tool = Tool.run(dir, true, "", run[2], Arrays.copyOfRange(run, 3, run.length));
            assertEquals(Integer.parseInt(run[0]), tool.exitCode, run[2] + ": " + tool.err);
            // stdout and stderr are joined because tools print their usage or error on either
            // stream.
            assertTrue((tool.out + tool.err).contains(run[1]), run[2] + ": " + tool.out + tool.err);
        }
    }

    @Test
    void aWrongArgumentCountPrintsTheUsage() throws Exception {
        // The expected texts are matched exactly as printed, including their spelling, so editing
        // a usage message means editing its row here.
        check(new String[] {"1", "usage: usage: java\n", C + "lemmatizer.delaconvertor.DelaToXmlConsole"},
            new String[] {"0", "Usage: pkg.HunspellToXml", C + "lemmatizer.hunspellconvertor.HunspellToXml", "a.aff", "a.dic"},
            new String[] {"1", "Usage: pgk.JaZhBuilder", C + "JaZhBuilder", "ja.txt", "zh.txt"},
            new String[] {"0", "Usage: pkg.IdentityMatcherRunner", C + "identitymatcher.IdentityMatcherRunner", "rules.txt"},
            new String[] {"1", "usage: < listOfXMLPackages | BuildNamedEntities", C + "namedentities.BuildNamedEntities", "a", "b", "c", "d", "e"},
            new String[] {"0", "usage: java pkg.BuildFromXml", S + "BuildFromXml", "in.xml"},
            new String[] {"0", "usage: java pkg.BuildFromCustomOntologies", S + "BuildFromCustomOntologies", "out.bin"},
            new String[] {"0", "usage: java pkg.DumpOntologiesCSV", S + "DumpOntologiesCSV"},
            new String[] {"0", "usage: java pkg.Suggest", S + "Suggest"});
    }

    @Test
    void anUnreadableInputEndsTheRun() throws Exception {
        // none is never created, so each tool meets a missing file, and its message must include
        // that path.
        String none = new File(dir, "none").getPath();
        String out = new File(dir, "out").getPath();
        // The report differs per tool: most name the exception class before the path, and
        // DumpOntologiesCSV prints "Cannot find resource". BuildNamedEntities gets the missing
        // path as its fourth argument.
        check(new String[] {"1", "Caught exception: " + none, C + "lemmatizer.delaconvertor.DelaToXmlConsole", "-i", none, "-o", dir.getPath(), "-lang", "fr"},
            new String[] {"1", "NoSuchFileException: " + none, C + "lemmatizer.hunspellconvertor.HunspellToXml", none, none, "en"},
            new String[] {"1", "FileNotFoundException: " + none, C + "JaZhBuilder", none, none, out},
            new String[] {"1", "FileNotFoundException: " + none, C + "identitymatcher.IdentityMatcherRunner", none, out},
            new String[] {"1", "FileNotFoundException: " + none, C + "namedentities.BuildNamedEntities", "l.xml", "tok0", "rules", none, "people", out},
            new String[] {"1", "IllegalArgumentException: " + none, S + "BuildFromXml", none, out},
            new String[] {"1", "FileNotFoundException: " + none, S + "BuildFromCustomOntologies", none + ".csv", out},
            new String[] {"1", "Cannot find resource " + none, S + "DumpOntologiesCSV", none});
        // DelaToXmlConsole would write fr.xml into dir, so its absence shows the run stopped
        // before writing.
        assertFalse(new File(dir, "fr.xml").exists());
    }
}
