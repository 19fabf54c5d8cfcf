/*
 * Stand-in replacement for the maker's JNI base library com.dalvaza.gni, which can't be had.
 */
package com.dalvaza.gni;

/**
 * Base of the Java peers of native objects. The native side keeps the peer; subclasses release
 * it in their (native) finalize(), which Processor.destroy() and friends also call eagerly.
 */
public abstract class GNIObject {
    protected GNIObject() {
    }
}
