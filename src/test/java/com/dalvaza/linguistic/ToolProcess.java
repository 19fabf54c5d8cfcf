package com.dalvaza.linguistic;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts a tool's main in a child JVM, as the README starts it, for mains that can call
 * System.exit. The child gets this JVM's class path, library path and environment.
 */
final class ToolProcess {
    final int exit;
    final String err;

    private ToolProcess(int exit, String err) {
        this.exit = exit;
        this.err = err;
    }

    static ToolProcess run(Class<?> main, String... args) throws Exception {
        List<String> cmd = new ArrayList<String>(Arrays.asList(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-Djava.library.path=" + System.getProperty("java.library.path"),
            "-cp", System.getProperty("java.class.path"), main.getName()));
        cmd.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(cmd).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        String err = new String(p.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
        return new ToolProcess(p.waitFor(), err);
    }
}
