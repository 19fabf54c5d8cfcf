/*
 * Tests the fast regexp API from the caller's side, covering Pattern, Matcher, Sed, MetaPattern
 * and MetaMatcher. Anonymous subclasses override the protected init and add methods to return an
 * error text, which checks how that text is wrapped into PatternCompilationException or
 * SedOutputFormatException messages.
 */
package com.dalvaza.fastregexp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

class FastRegexpTest {

    // The native stand-in computes nothing: every pattern compiles and nothing matches.
    @Test
    void aPatternMatchesFindsAndSubstitutes() throws Exception {
        // The flags are combined with a bitwise OR.
        Pattern pattern = new Pattern("(a+)b", Pattern.CASE_INSENSITIVE | Pattern.LEFT_ANCHOR);
        Matcher matcher = pattern.getMatcher();
        assertFalse(matcher.match("aab"));
        assertFalse(matcher.find("xaab ab", new Match()));
        // Even without a match, findAll and splitAll return a non-null result.
        assertNotNull(matcher.findAll("xaab ab"));
        assertNotNull(matcher.splitAll("xaab ab"));
        // With no match, capture answers false and leaves the list as it was.
        List<Match> captures = new ArrayList<>(List.of(new Match()));
        assertFalse(matcher.capture("aab", captures));
        assertEquals(1, captures.size());
        // The \{1\} in the output format refers to capture group 1; the two sed calls only have to
        // complete without throwing.
        Sed sed = pattern.getSed("<\\{1\\}>");
        sed.sedFirst("aab");
        sed.sedAll("aab aab");
    }

    @Test
    void aMetaPatternMatchesManyPatternsAtOnce() throws Exception {
        MetaPattern meta = new MetaPattern();
        meta.addPattern("a+b");
        meta.addPattern("c", MetaPattern.CASE_INSENSITIVE);
        meta.compile();
        MetaMatcher matcher = meta.getMetaMatcher();
        assertFalse(matcher.match("aab"));
        // Seeded with 7 so that the equality check below shows a failed match neither adds to the
        // set nor clears it.
        Set<Integer> matched = new TreeSet<>(Set.of(7));
        assertFalse(matcher.match("aab C", matched));
        assertEquals(Set.of(7), matched);
    }

    // The engine answers a bad pattern or format with its error text; these stand in for it.
    @Test
    void anErrorFromTheEngineIsThrownWithThePatternOrFormat() throws Exception {
        // Each error text returned by init becomes the message "Invalid pattern <pattern>:
        // <text>", thrown from the constructor.
        PatternCompilationException bad = assertThrows(PatternCompilationException.class, () -> new Pattern("a(", 0) {
            @Override
            protected String init(String s, int flags) {
                return "unbalanced parenthesis";
            }
        });
        assertEquals("Invalid pattern a(: unbalanced parenthesis", bad.getMessage());

        // The same message form is used for MetaPattern, raised by addPattern when add returns a
        // text.
        bad = assertThrows(PatternCompilationException.class, () -> new MetaPattern() {
            @Override
            protected String add(String s, int flags) {
                return "unbalanced parenthesis";
            }
        }.addPattern("a("));
        assertEquals("Invalid pattern a(: unbalanced parenthesis", bad.getMessage());

        Pattern pattern = new Pattern("(a+)b");
        // For Sed, the message reads "Invalid output format <format>: <text>"; the format here is
        // \{2\}.
        SedOutputFormatException format = assertThrows(SedOutputFormatException.class, () -> new Sed(pattern, "\\{2\\}") {
            @Override
            protected String init(Pattern p, String outputFormat) {
                return "no capture 2";
            }
        });
        assertEquals("Invalid output format \\{2\\}: no capture 2", format.getMessage());
    }
}
