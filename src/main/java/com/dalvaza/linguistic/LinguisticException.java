/*
 * Exception for the linguistic layer; each constructor only forwards its message, cause and
 * optional integer cause code to TypedException.
 */
package com.dalvaza.linguistic;

import com.dalvaza.util.TypedException;

public class LinguisticException extends TypedException {
    private static final long serialVersionUID = 1538898664574836005L;

    public LinguisticException(String message) {
        super(message);
    }

    public LinguisticException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The int is a cause code for the superclass, separate from the Throwable cause.
     */
    public LinguisticException(int cause, String message) {
        super(cause, message);
    }

    public LinguisticException(int cause, String message, Throwable t) {
        super(cause, message, t);
    }

}
