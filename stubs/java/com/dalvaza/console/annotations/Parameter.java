/*
 * Stand-in replacement for the maker's platform library com.dalvaza.console.annotations, which can't be had.
 * Only the members the project calls.
 */
package com.dalvaza.console.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A command argument, given on the command line as name=value. A parameter left out takes its
 * defaultValue, or null when it has none; a required one left out stops the command.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Parameter {
    /** What the value names, beyond its Java type. */
    enum Nature {
        Plain,
        TokenizationConfig,
    }

    String name();

    String description();

    boolean required() default false;

    Nature nature() default Nature.Plain;

    /** The value used when the parameter is left out; "" means none. */
    String defaultValue() default "";
}
