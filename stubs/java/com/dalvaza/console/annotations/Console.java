/*
 * Stand-in replacement for the maker's platform library com.dalvaza.console.annotations, which can't be had.
 * Only the members the project calls.
 */
package com.dalvaza.console.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a class whose @Command methods are run from the command line. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Console {
}
