/*
 * Checks LinguisticConfigChecker against Linguistic.xml files built from fragments: one config
 * that passes, and a table of configs that each break one rule. Every fragment goes through the
 * same path (written to disk, read by LinguisticFactory, then checked), and the TypedException
 * code shows which rule rejected it.
 */
package com.dalvaza.linguistic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dalvaza.util.TypedException;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class LinguisticConfigCheckerTest {

    @TempDir
    Path dir;

    /**
     * Wraps the fragments in a LinguisticConfig root in the v10 namespace and writes them to a
     * per-test temporary file. Any TypedException from the reader or the checker reaches the
     * caller.
     */
    private void check(String tokenizationConfigs) throws Exception {
        Path file = Files.writeString(dir.resolve("Linguistic.xml"),
            "<LinguisticConfig xmlns=\"exa:com.dalvaza.linguistic.v10\">" + tokenizationConfigs + "</LinguisticConfig>");
        new LinguisticConfigChecker().check(LinguisticFactory.readLinguisticConfig(file.toString()));
    }

    @Test
    void aGoodConfigPasses() throws Exception {
        // Covers every element kind in a form the checker accepts, with two named configs; the
        // test passes simply because no exception is thrown.
        check("<TokenizationConfig name=\"t1\"><StandardTokenizer><charOverrides>"
            + "<StandardTokenizerOverride toOverride=\"_\" type=\"token\"/></charOverrides></StandardTokenizer>"
            + "<StandardTokenizer language=\"fr\"/><JapaneseTokenizer/><CustomTokenizer classId=\"a.B\"/>"
            + "<NormalizerConfig><NormalizerIndexLower language=\"en\" word=\"US\"/>"
            + "<NormalizerCharOverride language=\"de\" chr=\"ß\" replace=\"ss\"/></NormalizerConfig>"
            + "<FormIndexingConfig><Form tag=\"lemma\"/></FormIndexingConfig></TokenizationConfig>"
            + "<TokenizationConfig name=\"t2\"><StandardTokenizer language=\"fr\"/></TokenizationConfig>");
    }

    // Each rule, with the code it reports. A config without a name, or with a name that is not
    // letters, digits and underscores, is caught first by the config's own check, which reports
    // LING_FATAL (1000).
    @ParameterizedTest
    @CsvSource(delimiter = '|', textBlock = """
        1000 | <TokenizationConfig><StandardTokenizer/></TokenizationConfig>
        1000 | <TokenizationConfig name="t[1]"><StandardTokenizer/></TokenizationConfig>
        1002 | <TokenizationConfig name="t"><JapaneseTokenizer/><StandardTokenizer language="ja"/></TokenizationConfig>
        1003 | <TokenizationConfig name="t"><StandardTokenizer language="qq"/></TokenizationConfig>
        1004 | <TokenizationConfig name="t"><NormalizerConfig><NormalizerIndexLower language="qq" word="a"/></NormalizerConfig></TokenizationConfig>
        1005 | <TokenizationConfig name="t"><NormalizerConfig><NormalizerIndexLower language="en" word=""/></NormalizerConfig></TokenizationConfig>
        1006 | <TokenizationConfig name="t"><NormalizerConfig><NormalizerCharOverride language="en" replace="x"/></NormalizerConfig></TokenizationConfig>
        1007 | <TokenizationConfig name="t"><NormalizerConfig><NormalizerCharOverride language="en" chr="a" replace=""/></NormalizerConfig></TokenizationConfig>
        1008 | <TokenizationConfig name="t"><NormalizerConfig><NormalizerCharOverride language="qq" chr="a" replace="x"/></NormalizerConfig></TokenizationConfig>
        1009 | <TokenizationConfig name="t"><FormIndexingConfig><Form/></FormIndexingConfig></TokenizationConfig>
        1010 | <TokenizationConfig name="t"><StandardTokenizer><charOverrides><StandardTokenizerOverride toOverride="ab"/></charOverrides></StandardTokenizer></TokenizationConfig>
        2001 | <TokenizationConfig name="t"><CustomTokenizer/></TokenizationConfig>
        """)
    void eachRuleReportsItsCode(int code, String tokenizationConfig) {
        // Compares the code, not the message; the message is passed only as the text shown when
        // the assertion fails.
        TypedException e = assertThrows(TypedException.class, () -> check(tokenizationConfig));
        assertEquals(code, e.getCode(), e.getMessage());
    }
}
