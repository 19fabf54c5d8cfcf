/*
 * Reads MOTConfig XML from in-memory strings and runs check on the result. A valid config passes,
 * and an out-of-range attribute is reported as a TypedException with the LING_FATAL code and the
 * caller's prefix.
 */
package com.dalvaza.linguistic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.linguistic.v10.MOTConfig;
import com.dalvaza.linguistic.v10.NGram;
import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.TypedException;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class ReadMOTConfigTest {

    private static MOTConfig read(String xml) throws Exception {
        // Encoding as UTF-8 matches XML's default encoding, because the test documents carry no
        // declaration.
        return LinguisticFactory.readMOTConfig(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), false);
    }

    @Test
    void aGoodConfigIsReadAndPassesItsCheck() throws Exception {
        MOTConfig config = read("<MOTConfig xmlns=\"exa:com.dalvaza.linguistic.v10\"><StandardTokenizer/>"
            + "<NGram name=\"ngrams\" minLength=\"2\" maxLength=\"3\"/></MOTConfig>");
        // The reader sorts children by kind: StandardTokenizer goes into getTokenizer and NGram
        // into getSemanticProcessor.
        assertEquals(1, config.getTokenizer().size());
        assertEquals(2, ((NGram) config.getSemanticProcessor().get(0)).getMinLength());
        // check returns nothing, so passing means it threw no exception.
        config.check(true, "test: ");
    }

    @Test
    void aFaultIsReportedWithItsErrorCode() throws Exception {
        MOTConfig config = read("<MOTConfig xmlns=\"exa:com.dalvaza.linguistic.v10\">"
            + "<NGram name=\"ngrams\" minLength=\"-1\"/></MOTConfig>");
        TypedException e = assertThrows(TypedException.class, () -> config.check(true, "test: "));
        assertEquals(MOTErrors.LING_FATAL.getCode(), e.getCode());
        // The prefix given to check opens the message, and the field name appears inside it.
        assertTrue(e.getMessage().startsWith("test: "), e.getMessage());
        assertTrue(e.getMessage().contains("minLength"), e.getMessage());
    }
}
