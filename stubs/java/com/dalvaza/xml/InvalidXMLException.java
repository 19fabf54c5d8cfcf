/*
 * Stand-in replacement for the maker's platform library com.dalvaza.xml, which can't be had.
 * Only the members the project calls.
 */
package com.dalvaza.xml;

/**
 * Thrown by XMLValidator when a file is not well-formed XML. The message names the file and
 * the line; the cause is the parser's exception.
 */
public class InvalidXMLException extends Exception {
    private static final long serialVersionUID = 1L;

    public InvalidXMLException(String message, Throwable cause) {
        super(message, cause);
    }
}
