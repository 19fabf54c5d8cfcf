/*
 * Maps command words to private handler methods and runs them by reflection against a
 * ManifestManager, printing the matching manifests to standard output. The static table is built
 * once when the class loads. dispatch looks up the word, passes the arguments as a List and
 * rethrows whatever the handler threw, so callers see the handler's own exceptions.
 */
package com.dalvaza.manifest;

import com.dalvaza.manifest.v10.Annotation;
import com.dalvaza.manifest.v10.Manifest;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ManifestToolDispatcher {
    /**
     * Keys are the public command names; each value is a private method taking one List of String
     * arguments.
     */
    private static HashMap<String, Method> commands = new HashMap<String, Method>();

    static {
        Class<?>[] args = new Class<?>[] { List.class };
        // getDeclaredMethod also finds private methods. If one name is absent, the stack trace is
        // printed, and that command and the ones registered after it stay out of the table.
        try {
            commands.put("list", ManifestToolDispatcher.class.getDeclaredMethod("doList", args));
            commands.put("show", ManifestToolDispatcher.class.getDeclaredMethod("doShow", args));
            commands.put("findByAuthor", ManifestToolDispatcher.class.getDeclaredMethod("doFindByAuthor", args));
            commands.put("findByAnnotation", ManifestToolDispatcher.class.getDeclaredMethod("doFindByAnnotation", args));
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    private final ManifestManager manager;

    public ManifestToolDispatcher(final ManifestManager manager) { this.manager = manager; }

    public static String[] getCommands() {
        // Order follows the HashMap and is not fixed.
        return commands.keySet().toArray(new String[]{});
    }

    public void dispatch(final String command, final String[] args) throws Throwable {
        Method m = commands.get(command);

        if (m == null) {
            throw new IllegalArgumentException("Unknown command \"" + command + "\"");
        }

        try {
            // Reflective calls to these private methods succeed because the caller is the
            // declaring class. Arrays.asList gives the handler a fixed-size view, so "show" with
            // no arguments fails in args.get(0) with an IndexOutOfBoundsException.
            m.invoke(this, Arrays.asList(args));
        } catch (final InvocationTargetException e) {
            // Unwrapping lets the handler's exception reach the caller directly instead of inside
            // an InvocationTargetException.
            if (e.getCause() == null) {
                throw e;
            } else {
                throw e.getCause();
            }
        }
    }

    public void printManifest(Manifest manifest) {
        if (manifest == null) {
            return;
        }

        System.out.println("[" + manifest.getName() + "]");
        System.out.println("  Path: " + manifest.getPath());
        System.out.println("  Description: " + manifest.getDescription().getValue());
        System.out.println("  Version: " + manifest.getVersion().getValue());
        System.out.println("  Component: " + manifest.getComponent().getValue());
        System.out.println("  Author: " + manifest.getAuthor().getValue());
        System.out.println("  Generator: " + manifest.getGenerator().getValue());
        System.out.println("  Annotations:");
        for (Annotation annotation: manifest.getAnnotation()) {
            // A prefix wins over a name when both are set, and annotations with neither are not
            // printed.
            if (annotation.getPrefix() != null) {
                System.out.println("    - [PREFIX] " + annotation.getPrefix() + ": " + annotation.getDescription().getValue());
            } else if (annotation.getName() != null) {
                System.out.println("    - " + annotation.getName() + ": " + annotation.getDescription().getValue());
            }
        }
    }

    public void printManifests(Manifest[] manifests) {
        // An empty result prints a notice instead of nothing; otherwise each manifest is followed
        // by a blank line.
        if (manifests.length == 0) {
            System.out.println("No manifest found");
            return;
        }

        for (Manifest mf: manifests) {
            printManifest(mf);
            System.out.println("");
        }
    }

    private void doList(final List<String> args) {
        printManifests(manager.getManifests());
    }

    /** args: the manifest name. */
    private void doShow(final List<String> args) {
        printManifests(manager.getManifestsByName(args.get(0)));
    }

    /** args: the author. */
    private void doFindByAuthor(final List<String> args) {
        printManifests(manager.getManifestsByAuthor(args.get(0)));
    }

    /** args: the annotation name or prefix. */
    private void doFindByAnnotation(final List<String> args) {
        printManifests(manager.getManifestsByAnnotation(args.get(0)));
    }
}
