package com.dalvaza.mot.components;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalvaza.mot.ChildJvm;

import java.util.Map;

/**
 * Runs a test class's main in a child JVM with MOT_STUB_TRACE set, so that the calls the Java code
 * hands to the native stand-in can be read back from stderr. Public, for the tests of mot.core and
 * mot.clustering.
 */
public final class Traced {
    private Traced() {
    }

    /** The stderr of main, which must end with exit status 0. */
    public static String run(Class<?> main, String... args) throws Exception {
        ChildJvm run = ChildJvm.run(Map.of("MOT_STUB_TRACE", "1"), main, args);
        assertEquals(0, run.exitCode, run.err);
        return run.err;
    }
}
