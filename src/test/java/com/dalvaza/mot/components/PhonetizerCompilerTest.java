/*
 * Checks how PhonetizerCompiler turns a text file of quoted pattern and replacement rules into
 * native calls. The first test compiles a rules file in a child JVM and compares every traced
 * Phonetizer call in order. The second writes a valid rule followed by one malformed line. It
 * expects compile, run in this JVM, to throw an IllegalStateException whose message starts with
 * the reason.
 */
package com.dalvaza.mot.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PhonetizerCompilerTest {

    @TempDir
    Path dir;

    /** Child JVM: compiles args[0] into args[1]. */
    public static void main(String[] args) throws Exception {
        // compile takes the rules path first and the output path second.
        new PhonetizerCompiler().compile(args[0], args[1]);
    }

    @Test
    void eachRuleIsParsedIntoItsNativeRuleInOrder() throws Exception {
        String out = dir.resolve("phon.bin").toString();
        // The rules path is relative, so it resolves against the child JVM's working directory.
        String err = Traced.run(PhonetizerCompilerTest.class, "src/test/resources/phonetizer/phonetizer-rules.txt", out);
        List<String> calls = err.lines().filter(l -> l.startsWith("[native] Phonetizer")).collect(Collectors.toList());
        // Each rule opens with PhonetizerRule.init carrying its replacement, then one call per
        // pattern element in pattern order, and closes with PhonetizerCompiler.addRule.
        // PhonetizerCompiler.init comes once before all rules and compile once after them.
        assertEquals(Arrays.asList(
            "[native] PhonetizerCompiler.init",
            "[native] PhonetizerRule.init \"B\"",
            "[native] PhonetizerRule.addChar",
            "[native] PhonetizerRule.addCaptureLeft",
            "[native] PhonetizerRule.addChar",
            "[native] PhonetizerRule.lastOptional",
            "[native] PhonetizerRule.addCaptureRight",
            "[native] PhonetizerRule.addRange \"xy\"",
            "[native] PhonetizerRule.repeatLastPattern 1 3",
            "[native] PhonetizerCompiler.addRule",
            "[native] PhonetizerRule.init \"K\"",
            "[native] PhonetizerRule.addCaptureLeft",
            "[native] PhonetizerRule.addChar",
            "[native] PhonetizerRule.addCaptureRight",
            "[native] PhonetizerCompiler.addRule",
            "[native] PhonetizerCompiler.compile \"" + out + "\""), calls, err);
    }

    @Test
    void aMalformedRuleIsRefusedWithItsReason() throws Exception {
        // Each row holds a bad rule line and the start of the message it must raise.
        String[][] cases = {
            {"\"ab\"", "Invalid phonetizer rule"},
            // The comment cuts the rule short.
            {"\"a(b#c)\",\"B\"", "Invalid phonetizer rule"},
            {"\"a([bc)\",\"B\"", "Invalid pattern: '[' not closed"},
            {"\"(a)[^]\",\"B\"", "Invalid pattern: '[' with empty interval"},
            {"\"(a){2,}\",\"B\"", "Invalid pattern: '{' should have two integers"},
            {"\"(a)(b)\",\"B\"", "Invalid number of capture"},
            {"\")a(\",\"B\"", "Invalid capture for rule"},
        };
        Path rules = dir.resolve("bad.txt");
        String out = dir.resolve("phon.bin").toString();
        for (String[] c : cases) {
            // The file is rewritten for each case with the valid rule "(a)" → "A" first, so the
            // failure can only come from the second line.
            Files.writeString(rules, "\"(a)\",\"A\"\n" + c[0] + "\n");
            IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> new PhonetizerCompiler().compile(rules.toString(), out), c[0]);
            // startsWith lets the message carry more detail after the reason.
            assertTrue(e.getMessage().startsWith(c[1]), e.getMessage());
        }
    }
}
