package com.dalvaza.mot;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs a main class in a child JVM, as the README starts a tool, with the test's class path,
 * native path and environment, plus the given variables: for mains that call System.exit, read
 * stdin, or whose native trace is checked.
 */
public class ChildJvm {
    public final int exitCode;
    public final String out;
    public final String err;

    private ChildJvm(int exitCode, String out, String err) {
        this.exitCode = exitCode;
        this.out = out;
        this.err = err;
    }

    public static ChildJvm run(Map<String, String> env, Class<?> main, String... args) throws Exception {
        return run(new File("."), "", env, main.getName(), args);
    }

    /** Runs in dir, writing stdin (may be empty) to the child. */
    public static ChildJvm run(File dir, String stdin, Map<String, String> env, String mainClass, String... args)
            throws Exception {
        List<String> command = new ArrayList<>(List.of(
            System.getProperty("java.home") + "/bin/java",
            "-Djava.library.path=" + System.getProperty("java.library.path"),
            "-cp", System.getProperty("java.class.path"), mainClass));
        command.addAll(List.of(args));
        File out = File.createTempFile("child", ".out");
        File err = File.createTempFile("child", ".err");
        try {
            ProcessBuilder builder = new ProcessBuilder(command).directory(dir).redirectOutput(out).redirectError(err);
            builder.environment().putAll(env);
            Process process = builder.start();
            try (OutputStream in = process.getOutputStream()) {
                in.write(stdin.getBytes(StandardCharsets.UTF_8));
            }
            int exitCode = process.waitFor();
            return new ChildJvm(exitCode, new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8),
                new String(Files.readAllBytes(err.toPath()), StandardCharsets.UTF_8));
        } finally {
            out.delete();
            err.delete();
        }
    }
}
