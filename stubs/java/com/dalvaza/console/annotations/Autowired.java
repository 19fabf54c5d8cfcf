/*
 * Stand-in replacement for the maker's platform library com.dalvaza.console.annotations, which can't be had.
 * Only the members the project calls.
 */
package com.dalvaza.console.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A field the executor fills before running a command; here only a ConsoleWriter. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Autowired {
}
