/*
 * Stand-in replacement for the maker's platform library com.dalvaza.console.annotations, which can't be had.
 * Only the members the project calls.
 */
package com.dalvaza.console.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A method run when the first argument is its name. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Command {
    /** Whether running the command can harm the installation. */
    enum Safety {
        Safe,
    }

    String name();

    String description();

    Safety safety();
}
