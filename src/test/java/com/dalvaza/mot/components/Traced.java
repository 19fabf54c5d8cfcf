package com.dalvaza.mot.components;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        List<String> command = new ArrayList<>(Arrays.asList(
            System.getProperty("java.home") + "/bin/java",
            "-Djava.library.path=" + System.getProperty("java.library.path"),
            "-cp", System.getProperty("java.class.path"), main.getName()));
        command.addAll(Arrays.asList(args));
        ProcessBuilder builder = new ProcessBuilder(command).redirectOutput(ProcessBuilder.Redirect.DISCARD);
        builder.environment().put("MOT_STUB_TRACE", "1");
        Process process = builder.start();
        String err = new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor(), err);
        return err;
    }
}
