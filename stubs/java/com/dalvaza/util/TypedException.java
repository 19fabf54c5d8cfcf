/*
 * Stand-in replacement for the maker's platform library com.dalvaza.util, which can't be had.
 * Only the members the project calls.
 */
package com.dalvaza.util;

/**
 * A checked exception that carries the numeric code of its error type, taken from the
 * MOTErrors/OPENMOTErrors catalogues. The code is 0 when none is given.
 */
public class TypedException extends Exception {
    private static final long serialVersionUID = 1L;

    private final int code;

    public TypedException(String message) {
        this(0, message, null);
    }

    public TypedException(String message, Throwable cause) {
        this(0, message, cause);
    }

    public TypedException(int code, String message) {
        this(code, message, null);
    }

    public TypedException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
