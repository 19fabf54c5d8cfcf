package com.dalvaza.linguistic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DumpTransducerAnnotationsTest {

    private static final String RULES = "src/test/resources/dumptransducer/rules.xml";

    @Test
    void theRuleAndMatchAnnotationKindsAreWrittenButNotTheCue(@TempDir Path dir) throws Exception {
        Path out = dir.resolve("annotations.txt");
        DumpTransducerAnnotations.main(new String[] { RULES, out.toString() });
        assertEquals("R\nX\n", Files.readString(out));
    }

    @Test
    void aWrongArgumentCountPrintsTheUsageAndExits1() throws Exception {
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-cp", System.getProperty("java.class.path"),
            "-Djava.library.path=" + System.getProperty("java.library.path"),
            DumpTransducerAnnotations.class.getName(), RULES).start();
        String err = new String(p.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(1, p.waitFor());
        assertTrue(err.startsWith("usage: dumpTransducerAnnotations"), err);
    }
}
