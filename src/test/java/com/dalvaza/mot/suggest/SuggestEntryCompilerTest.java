package com.dalvaza.mot.suggest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.linguistic.v10.StandardTokenizer;
import com.dalvaza.linguistic.v10.SuggestBuildConfig;
import com.dalvaza.linguistic.v10.TokenizationConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SuggestEntryCompilerTest {

    @Test
    void threeEntriesCompileIntoOutputDirAndTmpIsRemoved(@TempDir Path out) throws Exception {
        // Without the configVersion key the default pipe is used; the tokenization config is
        // there for a run where another test has set that key.
        SuggestBuildConfig config = new SuggestBuildConfig()
            .withTokenizationConfig(new TokenizationConfig().withTokenizer(new StandardTokenizer()));
        int[] runs = {0};
        SuggestEntryCompiler compiler = new SuggestEntryCompiler(out.toString(), config) {
            @Override
            public void addEntries() throws Exception {
                runs[0]++;
                addEntry("foo");
                addEntry("foo bar", 2);
                addEntry("baz", new String[] {"doc1"}, 3);
            }
        };
        // The entries are pulled only by compile's sort.
        assertEquals(0, runs[0]);
        assertTrue(Files.isDirectory(out.resolve("tmp")));

        assertTrue(compiler.compile());
        assertEquals(1, runs[0]);
        assertTrue(Files.isRegularFile(out.resolve(SuggestCompiler.DATA_FILE)));
        assertFalse(Files.exists(out.resolve("tmp")));
    }
}
