/*
 * Tests WildcardManager around tokenization. Before it, unescaped star runs and question marks
 * become the markers W and M. Detection and literalize follow backslash escapes. After it, the
 * tokens covered by a fullpattern annotation are merged back into one token with real wildcards.
 * The last test builds a real pipe only to get the fullpattern tag id, and releases it in finally.
 */
package com.dalvaza.mot.components.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.linguistic.LinguisticFactory;
import com.dalvaza.linguistic.v10.StandardTokenizer;
import com.dalvaza.linguistic.v10.Tokenizer;
import com.dalvaza.mot.core.MOTPipe;
import com.dalvaza.mot.v10.AnnotatedToken;
import com.dalvaza.mot.v10.Annotation;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class WildcardManagerTest {

    /**
     * The markers preTokenizationProcessing writes: W for a run of one or more stars, M for one
     * question mark.
     */
    private static final String W = "\uEEEE", M = "\uEEEF";

    @Test
    void unescapedWildcardsAreEncodedAndEscapesRemoved() {
        assertEquals("ab" + W + "c" + M, WildcardManager.preTokenizationProcessing("ab**c?", true));
        // With the flag false, the text comes back untouched.
        assertEquals("ab**c?", WildcardManager.preTokenizationProcessing("ab**c?", false));
        // With a backslash in the chunk, escaped ones stay literal and a run of stars is one marker too.
        assertEquals("a*b" + W + "c?d" + M, WildcardManager.preTokenizationProcessing("a\\*b**c\\?d?", true));
        // An escaped backslash does not escape the star after it.
        assertEquals("a\\" + W, WildcardManager.preTokenizationProcessing("a\\\\*", true));
    }

    @Test
    void detectionIgnoresEscapedWildcardsAndLiteralizeUnescapes() {
        assertTrue(WildcardManager.hasWildcards("a*"));
        // The Java literal is a, two backslashes, star: the backslashes escape each other, so the
        // star still counts.
        assertTrue(WildcardManager.hasWildcards("a\\\\*"));
        assertFalse(WildcardManager.hasWildcards("a\\*"));
        assertTrue(WildcardManager.hasMissingChars("a?"));
        // The only question mark is escaped; the star does not count for hasMissingChars.
        assertFalse(WildcardManager.hasMissingChars("a\\?b*"));
        // literalize drops the backslash before a star, turns a double backslash into one and
        // keeps a lone trailing backslash.
        assertEquals("a*b\\c\\", WildcardManager.literalize("a\\*b\\\\c\\"));
    }

    private static AnnotatedToken token(String text, Annotation... annotations) {
        AnnotatedToken t = new AnnotatedToken();
        t.token = text;
        t.annotations = annotations;
        return t;
    }

    private static Annotation annotation(int tid, String displayForm, int nbTokens) {
        Annotation a = new Annotation();
        a.tid = tid;
        a.displayForm = displayForm;
        a.nbTokens = nbTokens;
        return a;
    }

    @Test
    void aFullPatternBecomesOneTokenWithItsWildcardsRestored() throws Exception {
        List<Tokenizer> tokenizers = new ArrayList<>();
        tokenizers.add(new StandardTokenizer());
        MOTPipe pipe = LinguisticFactory.buildPipe(tokenizers, null, new ArrayList<>());
        pipe.init();
        try {
            // The tid comes from the pipe so that the annotation matches the tag id
            // postTokenizationProcessing looks for.
            int fullpattern = pipe.getTID("fullpattern");
            // A different tid keeps this annotation from being taken as a full pattern.
            Annotation other = annotation(fullpattern + 1, "x*", 1);
            AnnotatedToken[] tokens = {
                token("ab", annotation(fullpattern, "ab" + W + "c", 3)),
                token(W), token("c"), token(" "), token("x*", other) };

            AnnotatedToken[] result = WildcardManager.postTokenizationProcessing(tokens, pipe);

            // The fullpattern annotation covers "ab", W and "c", which merge into one token, so
            // five tokens become three.
            assertEquals(3, result.length);
            assertEquals("ab*c", result[0].token);
            assertEquals(0x200, result[0].kind);
            // The merged token gets kind 0x200 and loses its annotations.
            assertEquals(0, result[0].annotations.length);
            assertEquals(" ", result[1].token);
            // A literal star or backslash left by the unescaping is escaped again.
            assertEquals("x\\*", result[2].token);
            assertArrayEquals(new Annotation[] {other}, result[2].annotations);
            // The annotation object is rewritten in place, so its display form matches the
            // re-escaped token.
            assertEquals("x\\*", other.displayForm);
        } finally {
            pipe.release();
        }
    }
}
