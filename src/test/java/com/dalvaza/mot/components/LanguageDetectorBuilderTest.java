package com.dalvaza.mot.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.mot.ChildJvm;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LanguageDetectorBuilderTest {

    /** Runs main in a child JVM with the native calls traced. */
    private static ChildJvm runMain(String... args) throws Exception {
        return ChildJvm.run(Map.of("MOT_STUB_TRACE", "1"), LanguageDetectorBuilder.class, args);
    }

    @Test
    void buildsFromWikiFilesIntoOutDir(@TempDir Path dir) throws Exception {
        File in = new File(getClass().getResource("/io2/langdetect").toURI());
        String tmp = dir.resolve("tmp").toString();
        String out = dir.resolve("out").toString();
        ChildJvm r = runMain(in.getPath(), tmp, out, "0.0", "0.0", "1000", "1000");
        assertEquals(0, r.exitCode, r.err);
        String trace = r.err;
        // One corpus per language file, each through a pipe of its own; xx (code 0) and notes.txt
        // are skipped.
        assertTrue(trace.contains("_addFile \"" + new File(in, "enwiki.txt").getAbsolutePath() + "\" 1"), trace);
        assertTrue(trace.contains("_addFile \"" + new File(in, "frwiki.txt").getAbsolutePath() + "\" 3"), trace);
        assertFalse(trace.contains("xxwiki.txt"), trace);
        assertEquals(2, trace.split("MOTPipe.create", -1).length - 1, trace);
        assertTrue(trace.contains("_compute \"" + out + "/words\" \"" + out + "/ngrams\""), trace);
        // The sorted inputs were merged before _compute, and the output directories are left.
        assertTrue(Files.isRegularFile(dir.resolve("tmp/words/merged")));
        assertTrue(Files.isRegularFile(dir.resolve("tmp/ngrams/merged")));
        assertTrue(Files.isDirectory(dir.resolve("out/words")));
        assertTrue(Files.isDirectory(dir.resolve("out/ngrams")));
    }

    @Test
    void wrongArgumentCountPrintsUsageAndExits1() throws Exception {
        ChildJvm r = runMain("in", "tmp", "out");
        assertEquals(1, r.exitCode);
        assertTrue(r.err.startsWith("usage: "), r.err);
    }
}
