/*
 * Checks that DynamicLemmatizerBuilder reads one rule file per language subdirectory of its input,
 * turns each line into word pairs for the native layer, and compiles only after all of them. The
 * first test writes English and French rules, a language directory with no rules and a plain file.
 * It then runs main in a child JVM through Traced and compares the traced _addRule lines, sorted,
 * with the expected pairs. The second test runs in this JVM and shows that a missing input
 * directory makes compile return false.
 */
package com.dalvaza.mot.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DynamicLemmatizerBuilderTest {

    @TempDir
    Path dir;

    /** Child JVM: compiles the rules of args[0] into args[1]. */
    public static void main(String[] args) throws Exception {
        // Runs in the child JVM, so every native call the builder makes is traced on its stderr;
        // args[0] is the input root and args[1] the output file.
        new DynamicLemmatizerBuilder(args[0]).compile(args[1]);
    }

    @Test
    void theRulesOfEachLanguageDirectoryAreExpandedThenCompiled() throws Exception {
        Path in = dir.resolve("in");
        Files.createDirectories(in.resolve("en"));
        // Per the expected pairs, "run > ran runs" gives run→ran and run→runs, "go | went gone"
        // gives went→go, went→gone and gone→go, "cat cats" gives cat→cats, and the comment and
        // blank lines give nothing. The single word "bad" is reported and skipped.
        Files.writeString(in.resolve("en/dynlemrule.th"), "# en rules\nrun > ran runs\ngo | went gone\n\ncat cats\nbad\n");
        Files.createDirectories(in.resolve("fr"));
        Files.writeString(in.resolve("fr/dynlemrule.th"), "chevaux>cheval\nétés>été\n");
        Files.createDirectories(in.resolve("de"));
        // de has no rule file and notes is a plain file; both are reported on stderr and the run
        // still exits 0.
        Files.writeString(in.resolve("notes"), "");
        String out = dir.resolve("dynlem.bin").toString();

        String err = Traced.run(DynamicLemmatizerBuilderTest.class, in.toString(), out);
        // Sorting makes the comparison independent of the order in which the directories and lines
        // are visited; the last field is 1 for every en pair and 3 for every fr pair.
        List<String> rules = err.lines().filter(l -> l.contains("._addRule")).sorted().collect(Collectors.toList());
        assertEquals(Arrays.asList(
            "[native] DynamicLemmatizerBuilder._addRule \"cat\" \"cats\" 1",
            "[native] DynamicLemmatizerBuilder._addRule \"chevaux\" \"cheval\" 3",
            "[native] DynamicLemmatizerBuilder._addRule \"gone\" \"go\" 1",
            "[native] DynamicLemmatizerBuilder._addRule \"run\" \"ran\" 1",
            "[native] DynamicLemmatizerBuilder._addRule \"run\" \"runs\" 1",
            "[native] DynamicLemmatizerBuilder._addRule \"went\" \"go\" 1",
            "[native] DynamicLemmatizerBuilder._addRule \"went\" \"gone\" 1",
            "[native] DynamicLemmatizerBuilder._addRule \"étés\" \"été\" 3"), rules, err);
        assertTrue(err.contains("Skipping invalid dynlemrule.th line: bad\n"), err);
        assertTrue(err.contains("file 'dynlemrule.th' is missing in '" + in + "/de', skipping"), err);
        assertTrue(err.contains(in + "/notes is not a directory"), err);
        // One compile, after every rule.
        assertTrue(err.lastIndexOf("._addRule") < err.indexOf("[native] DynamicLemmatizerBuilder._compile \"" + out + "\""), err);
    }

    @Test
    void anInputThatIsNotADirectoryIsNotCompiled() throws Exception {
        // A path that does not exist is not a directory, so compile returns false instead of
        // throwing.
        assertFalse(new DynamicLemmatizerBuilder(dir.resolve("none").toString()).compile(dir.resolve("out").toString()));
    }
}
