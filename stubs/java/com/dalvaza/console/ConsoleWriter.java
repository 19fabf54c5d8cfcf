/*
 * Stand-in replacement for the maker's platform library com.dalvaza.console, which can't be had.
 * Only the members the project calls.
 */
package com.dalvaza.console;

import java.io.PrintStream;

/** Where commands write their output: standard output. */
public class ConsoleWriter {
    public PrintStream out() {
        return System.out;
    }
}
