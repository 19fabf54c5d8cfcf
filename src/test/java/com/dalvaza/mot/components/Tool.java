package com.dalvaza.mot.components;

import com.dalvaza.mot.ChildJvm;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs a tool's main in a child JVM, as the README starts it, with the native calls traced on
 * stderr. The example inputs are under src/test/resources/components, whose ngresources is the
 * extra resource root of the sentiment tools.
 */
final class Tool {
    static final File DATA = new File("src/test/resources/components").getAbsoluteFile();

    private Tool() {
    }

    static String data(String path) {
        return new File(DATA, path).getPath();
    }

    /** Runs in dir, with the extra resource root when extraRoot, writing stdin (may be empty). */
    static ChildJvm run(File dir, boolean extraRoot, String stdin, String mainClass, String... args) throws Exception {
        Map<String, String> env = new HashMap<>();
        env.put("MOT_STUB_TRACE", "1");
        if (extraRoot)
            env.put("NGRESOURCEPATH", System.getenv("NGRESOURCEPATH") + ":" + data("ngresources"));
        return ChildJvm.run(dir, stdin, env, mainClass, args);
    }

    static ChildJvm run(String mainClass, String... args) throws Exception {
        return run(new File("."), false, "", mainClass, args);
    }
}
