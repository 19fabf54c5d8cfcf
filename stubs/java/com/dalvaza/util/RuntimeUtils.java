/*
 * Stand-in replacement for the maker's platform library com.dalvaza.util, which can't be had.
 * Only the members the project calls.
 */
package com.dalvaza.util;

import com.dalvaza.bee.Queen;

import java.io.File;
import java.io.FileNotFoundException;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Comparator;

public class RuntimeUtils {
    /** Names that are numbers compare as numbers and rank above the others, which compare by name. */
    private static final Comparator<String> VERSION_ORDER = Comparator
        .comparing((String name) -> name.matches("\\d+"))
        .thenComparing(name -> name.matches("\\d+") ? new BigInteger(name) : BigInteger.ZERO)
        .thenComparing(Comparator.naturalOrder());

    private RuntimeUtils() {
    }

    /**
     * Finds the configuration under $SEMANTIC/config and sets the keys configDir and
     * configVersion. The configuration directory (a gct directory) is $SEMANTIC/config itself or
     * one of the directories in it, and holds <version>/master/Linguistic.xml; the first one in
     * name order is taken, and in it the highest version. With none found, throws
     * FileNotFoundException.
     */
    public static void setupEnv() throws FileNotFoundException {
        String semantic = System.getenv("SEMANTIC");
        if (semantic == null)
            throw new FileNotFoundException("SEMANTIC is not set");

        File root = new File(semantic, "config");
        if (useConfigDir(root))
            return;
        File[] dirs = root.listFiles(File::isDirectory);
        if (dirs != null) {
            Arrays.sort(dirs);
            for (File dir : dirs) {
                if (useConfigDir(dir))
                    return;
            }
        }
        throw new FileNotFoundException("No <version>/master/Linguistic.xml under " + root);
    }

    /** Sets the keys from configDir when it holds a version; false otherwise. */
    private static boolean useConfigDir(File configDir) {
        String version = lastVersion(configDir);
        if (version == null)
            return false;
        Queen.setKey("configDir", configDir.getAbsolutePath());
        Queen.setKey("configVersion", version);
        return true;
    }

    private static String lastVersion(File configDir) {
        String[] names = configDir.list();
        if (names == null)
            return null;
        Arrays.sort(names, VERSION_ORDER);
        for (int i = names.length - 1; i >= 0; i--) {
            if (new File(configDir, names[i] + "/master/Linguistic.xml").isFile())
                return names[i];
        }
        return null;
    }
}
