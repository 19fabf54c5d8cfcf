/*
 * Starts each tool as its own process through ChildJvm and keeps the exit code, stdout and stderr
 * of the latest run in fields for the assertions that follow. Commands take key=value arguments.
 * compile-ontology is checked through the Manifest.xml it writes, and compile-fastrules through
 * the native call trace that MOT_STUB_TRACE turns on. Every failing run is expected to exit with 1
 * and explain itself on stderr.
 */
package com.dalvaza.linguistic.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.mot.ChildJvm;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * cvadmin and cvdebug, run by their mains in a child JVM (they call System.exit). The child gets
 * SEMANTIC and NGRESOURCEPATH from the test's environment.
 */
class ConsoleToolsTest {
    /**
     * The path is relative and is joined directly with file names, so the trailing separator and a
     * project-root working directory are both needed.
     */
    private static final String DATA = "src/test/resources/tools/";

    @TempDir
    Path tmp;

    /**
     * The fields are overwritten by every run call, so tests with two runs assert on the first
     * before starting the second.
     */
    private int exit;
    private String out;
    private String err;

    private void run(Class<?> main, Map<String, String> env, String... args) throws Exception {
        ChildJvm run = ChildJvm.run(env, main, args);
        exit = run.exitCode;
        out = run.out;
        err = run.err;
    }

    /**
     * The directory is created under the per-test temp directory, and a directory that already
     * exists is returned as it is.
     */
    private File dir(String name) {
        File d = tmp.resolve(name).toFile();
        d.mkdirs();
        return d;
    }

    @Test
    void compileOntologyWritesItsManifestIntoTheOutputDirectory() throws Exception {
        File output = dir("ontology");
        run(RawCompilationCommands.class, Map.of(), "compile-ontology", "input=" + DATA + "ontology.xml", "output=" + output);
        assertEquals(0, exit, err);
        // The manifest is decoded as UTF-8 before its XML is searched as text.
        String manifest = new String(Files.readAllBytes(new File(output, "Manifest.xml").toPath()), "UTF-8");
        assertTrue(manifest.contains("<Component>com.dalvaza.mot.components.OntologyMatcher</Component>"), manifest);
        assertTrue(manifest.contains("<Annotation name=\"demo.city\">"), manifest);
        // config://<configVersion>/master/Linguistic.xml resolved under $SEMANTIC/config, default tok0
        assertTrue(manifest.contains("semantic/config/1/master/Linguistic.xml tok0</Generator>"), manifest);
    }

    @Test
    void theHighestConfigurationVersionIsTaken() throws Exception {
        File semantic = dir("semantic");
        // Version 9 comes after 10 in string order, so the expected 10 shows that the versions are
        // compared as numbers.
        for (String version : new String[] {"9", "10"}) {
            File master = new File(semantic, "config/" + version + "/master");
            master.mkdirs();
            Files.copy(Path.of(DATA + "Linguistic.xml"), master.toPath().resolve("Linguistic.xml"));
        }
        File output = dir("ontology");
        // The map is added to the child's environment, so SEMANTIC points at the temp tree instead
        // of the inherited value.
        run(RawCompilationCommands.class, Map.of("SEMANTIC", semantic.getPath()), "compile-ontology", "input=" + DATA + "ontology.xml", "output=" + output);
        assertEquals(0, exit, err);
        String manifest = Files.readString(output.toPath().resolve("Manifest.xml"));
        assertTrue(manifest.contains("config/10/master/Linguistic.xml tok0</Generator>"), manifest);
    }

    @Test
    void compileFastRulesBuildsFromTheMasterLinguisticConfig() throws Exception {
        File output = dir("fastrules");
        // MOT_STUB_TRACE makes the child report its native calls on stderr, which the next two
        // assertions read.
        run(RawCompilationCommands.class, Map.of("MOT_STUB_TRACE", "1"), "compile-fastrules", "input=" + DATA + "rules.xml", "output=" + output);
        assertEquals(0, exit, err);
        assertTrue(err.contains("FastRulesBuilder.addRule \"football\" \"sport\" \"en\""), err);
        // The compiled output is addressed by its absolute path, even though the output argument
        // was a temp-directory File.
        assertTrue(err.contains("FastRulesBuilder.compileNative \"" + output.getAbsolutePath() + "\""), err);
    }

    @Test
    void cvadminRefusesAnUnknownCommandOrAMissingParameter() throws Exception {
        // With an unknown command, the tool prints the usage text along with the error.
        run(RawCompilationCommands.class, Map.of(), "compile-nothing");
        assertEquals(1, exit);
        assertTrue(err.contains("Unknown command: compile-nothing") && err.contains("Usage: cvadmin"), err);

        // Without output=, compile-ontology names the missing parameter and exits with 1.
        run(RawCompilationCommands.class, Map.of(), "compile-ontology", "input=" + DATA + "ontology.xml");
        assertEquals(1, exit);
        assertTrue(err.contains("missing required parameter output"), err);
    }

    @Test
    void dumpOntologyRunsOnAnExistingPathAndFailsOnAMissingOne() throws Exception {
        // An existing but empty directory dumps nothing: the exit code is 0 and stdout is empty.
        run(LinguisticDebugCommands.class, Map.of(), "dump-ontology", "path=" + dir("compiled"));
        assertEquals(0, exit, err);
        assertEquals("", out);

        // A path that does not exist fails with exit code 1, and the message combines the command
        // name with the lookup error.
        run(LinguisticDebugCommands.class, Map.of(), "dump-ontology", "path=" + tmp.resolve("missing"));
        assertEquals(1, exit);
        assertTrue(err.contains("dump-ontology failed") && err.contains("Cannot find resource"), err);
    }

    @Test
    void withoutAConfigurationTheToolEndsBeforeAnyCommand() throws Exception {
        // SEMANTIC points at an empty directory, so the tool stops before running dump-ontology,
        // even though the given path exists.
        run(LinguisticDebugCommands.class, Map.of("SEMANTIC", dir("empty").getPath()), "dump-ontology", "path=" + tmp);
        assertEquals(1, exit);
        assertTrue(err.contains("Unable to find a configuration"), err);
    }
}
