/*
 * Runs three command-line builders as child processes through Tool.run and checks their exit
 * codes, stdout, and the native trace on stderr, plus the written manifest where there is one. One
 * run is expected to end with exit code 1 at the licence check after its resource has been
 * compiled.
 */
package com.dalvaza.mot.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.mot.ChildJvm;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BuildToolsTest {
    @TempDir
    File dir;

    @Test
    void jaZhBuilderLearnsBothCorporaThenCompiles() throws Exception {
        // The output file lies in the per-test temp directory, and the same path must reappear in
        // the compile trace.
        String out = new File(dir, "jazh.bin").getPath();
        ChildJvm tool = Tool.run("com.dalvaza.mot.components.JaZhBuilder", Tool.data("ja.txt"), Tool.data("zh.txt"), out);
        assertEquals(0, tool.exitCode, tool.err);
        // One sentence a line: the Japanese ones as 1, then the Chinese ones as 2.
        List<String> languages = tool.err.lines().filter(l -> l.startsWith("[native] JaZhBuilder.learnString"))
            .map(l -> l.substring(l.lastIndexOf(' ') + 1)).collect(Collectors.toList());
        // The language id is the last space-separated token of each learnString line. Four lines
        // mean two sentences from each corpus, learned in file order.
        assertEquals(List.of("1", "1", "2", "2"), languages);
        assertTrue(tool.err.contains("[native] JaZhBuilder.compile \"" + out + "\""), tool.err);
    }

    @Test
    void identityMatcherRunnerCompilesItsRulesThenEndsInTheLicenceCheck() throws Exception {
        // The text piped to stdin is what the runner processes once the matcher is built.
        ChildJvm tool = Tool.run(new File("target/classes"), false, "I love new yrok\n",
            "com.dalvaza.mot.components.identitymatcher.IdentityMatcherRunner", Tool.data("rules.txt"), dir.getPath());
        // Exit code 1 is expected: compilation succeeds, then initialising the matcher raises the
        // licence Error.
        assertEquals(1, tool.exitCode);
        assertTrue(tool.err.contains("_addRuleString \"new york\" 2 1 \"new york\" 100"), tool.err);
        assertTrue(tool.err.contains("IdentityMatcherBuilder.compile \"" + dir.getPath() + "\""), tool.err);
        // stdout must end with the initialisation line, so nothing is printed after init begins.
        assertTrue(tool.out.endsWith("done building resource\ninitializing identity matcher\n"), tool.out);
        assertTrue(tool.err.contains("java.lang.Error: No valid license found for SemanticFactory: "
            + "com.dalvaza.mot.components.IdentityMatcher requires"), tool.err);
    }

    @Test
    void buildNamedEntitiesCompilesTheUsedPackagesWithoutTheBlackListedNames() throws Exception {
        File out = new File(dir, "ne.bin");
        // The output directory is created before the run, and the manifest is read from inside it
        // afterwards.
        out.mkdir();
        // The child runs inside the temp directory, so Linguistic.xml is made absolute. stdin
        // carries the path of people.xml ended by a newline.
        ChildJvm tool = Tool.run(dir, false, Tool.data("ne/people.xml") + "\n",
            "com.dalvaza.mot.components.namedentities.BuildNamedEntities", new File("src/test/resources/tools/Linguistic.xml").getAbsolutePath(), "tok0",
            Tool.data("ne/rules"), Tool.data("ne/blacklist.xml"), Tool.data("ne/people"), out.getPath());
        assertEquals(0, tool.exitCode, tool.err);
        // dalvaza.people.en goes into dalvaza.people, the kind of the rules; Smith is in people/en/lemma.
        assertTrue(tool.err.contains("OntologyBuilder.getTagId \"dalvaza.people\""), tool.err);
        assertTrue(tool.err.contains("OntologyBuilder.addEntry 0 \"John Doe\""), tool.err);
        // No trace line may mention Smith, so the blacklisted name never reaches the builder in
        // any call.
        assertFalse(tool.err.contains("Smith"), tool.err);
        // The manifest annotation uses the rule kind dalvaza.people, matching the tag id requested
        // in the trace.
        assertTrue(Files.readString(new File(out, "Manifest.xml").toPath()).contains("<Annotation name=\"dalvaza.people\">"));
    }
}
