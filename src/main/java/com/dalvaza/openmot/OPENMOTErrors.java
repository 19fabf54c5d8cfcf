package com.dalvaza.openmot;

/**
 * The catalogue of the error types of the open parts (custom tokenizers and processors). Each
 * type has its own numeric code, carried by the TypedException that reports it.
 */
public enum OPENMOTErrors {
    LING_CONF_CUSTOM_TOKENIZER_BAD_CLASSID(2001);

    private final int code;

    private OPENMOTErrors(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
