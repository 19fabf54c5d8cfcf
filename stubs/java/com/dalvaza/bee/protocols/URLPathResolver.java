/*
 * Stand-in replacement for the maker's configuration registry com.dalvaza.bee, which can't be had.
 * Only the members the project calls.
 */
package com.dalvaza.bee.protocols;

import com.dalvaza.bee.KeyNotFoundException;
import com.dalvaza.bee.Queen;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Turns the paths of the configuration into files to read:
 * - resource:///<path> (or resource://<path>): the first of the NGRESOURCEPATH directories (split
 *   on ':' or ';') that holds it, then <configDir>/resources;
 * - config://<version>/<path>: <configDir>/<version>/<path>;
 * - anything else: a plain file path.
 */
public class URLPathResolver {
    private static final String RESOURCE = "resource://";
    private static final String CONFIG = "config://";

    private URLPathResolver() {
    }

    /**
     * The file must exist (file or directory), otherwise FileNotFoundException.
     */
    public static File resolvePathRO(String url) throws FileNotFoundException {
        String configDir = configDir();
        File f;
        if (url.startsWith(RESOURCE)) {
            String path = url.substring(RESOURCE.length()).replaceFirst("^/+", "");
            String env = System.getenv("NGRESOURCEPATH");
            if (env != null) {
                for (String dir : env.split("[:;]")) {
                    if (dir.isEmpty())
                        continue;
                    f = new File(dir, path);
                    if (f.exists())
                        return f;
                }
            }
            f = configDir == null ? null : new File(configDir + "/resources", path);
        } else if (url.startsWith(CONFIG)) {
            f = configDir == null ? null : new File(configDir, url.substring(CONFIG.length()));
        } else {
            f = new File(url);
        }

        if (f == null || !f.exists())
            throw new FileNotFoundException("Cannot find " + url);
        return f;
    }

    /** The configDir key, or null when RuntimeUtils.setupEnv has not set it. */
    private static String configDir() {
        try {
            return Queen.getStringKey("configDir");
        } catch (KeyNotFoundException e) {
            return null;
        }
    }
}
