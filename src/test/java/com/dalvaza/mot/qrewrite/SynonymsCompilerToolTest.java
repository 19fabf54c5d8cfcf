/*
 * Runs SynonymsCompiler's command line with four arguments: a synonyms XML file, an output path in
 * a temp directory, a Linguistic.xml config and the tokenizer config name tok0. The test passes
 * only if nothing reaches stderr.
 */
package com.dalvaza.mot.qrewrite;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SynonymsCompilerToolTest {
    static final String DIR = "src/test/resources/tools/";

    @Test
    void synonymsCompileThroughTheQueryPipe(@TempDir Path out) throws Exception {
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream saved = System.err;
        // stderr is swapped for a buffer and restored in finally, so a thrown exception still puts
        // it back.
        System.setErr(new PrintStream(err, true));
        try {
            SynonymsCompiler.main(new String[] {DIR + "synonyms.xml", out.resolve("synonyms.bin").toString(), DIR + "Linguistic.xml", "tok0"});
        } finally {
            System.setErr(saved);
        }
        assertEquals("", err.toString());
    }
}
