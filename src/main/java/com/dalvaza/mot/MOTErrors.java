/*
 * Lists the linguistic error types with their numeric codes: 1000 for the fatal case and 1001
 * through 1012 for configuration rules. Callers read a code with getCode, and the two static
 * helpers throw a TypedException built from a constant's code and a message.
 */
package com.dalvaza.mot;

import com.dalvaza.util.TypedException;

/**
 * The catalogue of the linguistic error types. Each type has its own numeric code, carried by the
 * TypedException that reports it.
 */
public enum MOTErrors {
    LING_FATAL(1000),
    LING_CONF_TOKENIZATION_CONFIG_WITHOUT_NAME(1001),
    LING_CONF_TOKENIZER_DUPLICATE_FOR_LANGUAGE(1002),
    LING_CONF_TOKENIZER_BAD_LANGUAGE(1003),
    LING_CONF_NORMALIZER_LOWER_CONFIG_BAD_LANGUAGE(1004),
    LING_CONF_NORMALIZER_LOWER_CONFIG_BAD_WORD(1005),
    LING_CONF_NORMALIZER_RULES_BAD_CHR(1006),
    LING_CONF_NORMALIZER_RULES_BAD_REPLACE(1007),
    LING_CONF_NORMALIZER_RULES_BAD_LANGUAGE(1008),
    LING_CONF_FORM_INDEXING_BAD_TAG(1009),
    LING_CONF_STANDARD_TOKENIZER_OVERRIDE_BAD_CHAR(1010),
    LING_CONF_STANDARD_TOKENIZER_OVERRIDE_BAD_PATTERN(1011),
    LING_CONF_STANDARD_TOKENIZER_OVERRIDE_BAD_TYPE(1012);

    /**
     * Each constant has a distinct code; callers and tests compare TypedException.getCode against
     * these numbers.
     */
    private final int code;

    private MOTErrors(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Although declared void, the method always throws, so control never comes back to the
     * caller's next statement.
     */
    public static void throwLING_FATAL(String msg) throws TypedException {
        throw new TypedException(LING_FATAL.getCode(), msg);
    }

    public static void throwLING_CONF_STANDARD_TOKENIZER_OVERRIDE_BAD_TYPE(String msg) throws TypedException {
        throw new TypedException(LING_CONF_STANDARD_TOKENIZER_OVERRIDE_BAD_TYPE.getCode(), msg);
    }
}
