/*
 * Checks that constructing the XML suggest compiler empties the output's tmp directory, and that
 * compile calls the build callback in a fixed order, writes data.bin and removes tmp. tmp is
 * removed even when the callback throws. The callback is a dynamic proxy that records each call by
 * name.
 */
package com.dalvaza.mot.suggest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.linguistic.v10.StandardTokenizer;
import com.dalvaza.linguistic.v10.TokenizationConfig;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SuggestXMLCompilerTest {

    private static TokenizationConfig tokenization() {
        TokenizationConfig config = new TokenizationConfig().withName("tok0");
        config.getTokenizer().add(new StandardTokenizer());
        return config;
    }

    /** A callback recording the names of its calls, which throws at the build start if asked. */
    private static SuggestBuildCallback recorder(List<String> calls, boolean failAtBuild) {
        // Every call on the proxy is recorded by name, whatever the method, before the handler
        // returns null.
        return (SuggestBuildCallback) Proxy.newProxyInstance(SuggestXMLCompilerTest.class.getClassLoader(),
            new Class<?>[] {SuggestBuildCallback.class}, (proxy, method, args) -> {
                calls.add(method.getName());
                // Only onBuildStart throws, so the two computation calls have already been
                // recorded when the build fails.
                if (failAtBuild && method.getName().equals("onBuildStart"))
                    throw new IllegalStateException("build");
                return null;
            });
    }

    @Test
    void anXmlFileIsCompiledFromAnEmptiedTmpWhichIsThenRemoved(@TempDir Path out) throws Exception {
        // The file's format is read by the engine only.
        Path entries = Files.createFile(out.resolve("entries.xml"));
        // The stale file lies in a tmp that exists before the compiler does.
        Path stale = Files.createDirectories(out.resolve("tmp")).resolve("stale");
        Files.createFile(stale);

        SuggestXMLCompiler compiler = new SuggestXMLCompiler(out.toString(), entries.toString(), tokenization());
        // The file is already gone after the constructor, before compile runs.
        assertFalse(Files.exists(stale));
        List<String> calls = new ArrayList<>();
        assertTrue(compiler.compile(recorder(calls, false)));

        // The computation pair comes before the build pair, each with its start before its end.
        assertEquals(List.of("onComputationStart", "onComputationEnd", "onBuildStart", "onBuildEnd"), calls);
        assertTrue(Files.isRegularFile(out.resolve("data.bin")));
        assertFalse(Files.exists(out.resolve("tmp")));
    }

    @Test
    void aFailedBuildStillRemovesTmp(@TempDir Path out) throws Exception {
        // entries.xml is never created here. The thrown IllegalStateException is the one the
        // recorder raises at onBuildStart.
        SuggestXMLCompiler compiler = new SuggestXMLCompiler(out.toString(), out + "/entries.xml", tokenization());
        assertThrows(IllegalStateException.class, () -> compiler.compile(recorder(new ArrayList<>(), true)));
        assertFalse(Files.exists(out.resolve("tmp")));
    }
}
