package com.dalvaza.mot.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LanguageDetectorBuilderTest {

    /** Runs main in a child JVM with the native calls traced; returns {exit code, stderr}. */
    private static String[] runMain(String... args) throws Exception {
        List<String> cmd = new ArrayList<>(Arrays.asList(
            System.getProperty("java.home") + "/bin/java",
            "-Djava.library.path=" + System.getProperty("java.library.path"),
            "-cp", System.getProperty("java.class.path"),
            LanguageDetectorBuilder.class.getName()));
        cmd.addAll(Arrays.asList(args));
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectOutput(ProcessBuilder.Redirect.DISCARD);
        pb.environment().put("MOT_STUB_TRACE", "1");
        Process p = pb.start();
        String err = new String(p.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
        return new String[] {String.valueOf(p.waitFor()), err};
    }

    @Test
    void buildsFromWikiFilesIntoOutDir(@TempDir Path dir) throws Exception {
        File in = new File(getClass().getResource("/io2/langdetect").toURI());
        String tmp = dir.resolve("tmp").toString();
        String out = dir.resolve("out").toString();
        String[] r = runMain(in.getPath(), tmp, out, "0.0", "0.0", "1000", "1000");
        assertEquals("0", r[0], r[1]);
        String trace = r[1];
        // One corpus per language file, each through a pipe of its own; xx (code 0) is skipped.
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
        String[] r = runMain("in", "tmp", "out");
        assertEquals("1", r[0]);
        assertTrue(r[1].startsWith("usage: "), r[1]);
    }
}
