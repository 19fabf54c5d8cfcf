package com.dalvaza.tools2;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs a tool's main in a child JVM, as the README starts it, with the native calls traced on
 * stderr. The example inputs are under src/test/resources/tools2, whose ngresources is the extra
 * resource root of the sentiment tools.
 */
final class Tool {
    static final File DATA = new File("src/test/resources/tools2").getAbsoluteFile();

    final int code;
    final String out;
    final String err;

    private Tool(int code, String out, String err) {
        this.code = code;
        this.out = out;
        this.err = err;
    }

    static String data(String path) {
        return new File(DATA, path).getPath();
    }

    /** Runs in dir, with the extra resource root when extraRoot, writing stdin (may be empty). */
    static Tool run(File dir, boolean extraRoot, String stdin, String mainClass, String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(
            new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.library.path=" + System.getProperty("java.library.path"),
            "-cp", System.getProperty("java.class.path"), mainClass));
        command.addAll(Arrays.asList(args));
        File out = File.createTempFile("tool", ".out");
        File err = File.createTempFile("tool", ".err");
        ProcessBuilder builder = new ProcessBuilder(command).directory(dir)
            .redirectOutput(out).redirectError(err);
        builder.environment().put("MOT_STUB_TRACE", "1");
        if (extraRoot)
            builder.environment().put("NGRESOURCEPATH", System.getenv("NGRESOURCEPATH") + ":" + data("ngresources"));
        Process process = builder.start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(stdin.getBytes(StandardCharsets.UTF_8));
        }
        int code = process.waitFor();
        Tool tool = new Tool(code, new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8),
            new String(Files.readAllBytes(err.toPath()), StandardCharsets.UTF_8));
        out.delete();
        err.delete();
        return tool;
    }

    static Tool run(String mainClass, String... args) throws Exception {
        return run(new File("."), false, "", mainClass, args);
    }
}
