/*
 * Checked exception for suggest errors, such as a missing tokenization config.
 */
package com.dalvaza.mot.suggest;

public class SuggestException extends Exception {
    public SuggestException() {
    }

    public SuggestException(String message) {
        super(message);
    }

    public SuggestException(String message, Exception e) {
        super(message, e);
    }
}
