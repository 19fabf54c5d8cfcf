/*
 * Writes two manifests under a temp root, loads them through StaticResourceScanner, and calls
 * ManifestToolDispatcher.dispatch with System.out redirected to a buffer. The test checks that
 * findByAuthor prints only the manifest of the requested author and that an unknown command raises
 * IllegalArgumentException.
 */
package com.dalvaza.manifest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ManifestToolDispatcherTest {

    /**
     * Creates the directory first, then writes a minimal manifest in which only the author differs
     * between calls.
     */
    private static void manifest(Path dir, String author) throws Exception {
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("Manifest.xml"), "<Manifest xmlns=\"exa:com.dalvaza.manifest.v10\">"
            + "<Version>1</Version><Description>d</Description><Component>c</Component>"
            + "<Author>" + author + "</Author><Generator>g</Generator>"
            + "<Annotation name=\"a\"><Description>ad</Description></Annotation></Manifest>");
    }

    @Test
    void findByAuthorPrintsOnlyThatAuthorsManifestAndAnUnknownCommandThrows(@TempDir Path root) throws Throwable {
        manifest(root.resolve("mine"), "alice");
        manifest(root.resolve("theirs"), "bob");
        ManifestManager manager = new ManifestManager(new StaticResourceScanner(Collections.singletonList(root.toString())));
        manager.loadManifests();
        ManifestToolDispatcher dispatcher = new ManifestToolDispatcher(manager);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // The finally block restores the real stdout even if dispatch throws, so later output is
        // not captured into this buffer.
        System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        try {
            dispatcher.dispatch("findByAuthor", new String[] { "alice" });
        } finally {
            System.setOut(out);
        }
        String printed = bytes.toString(StandardCharsets.UTF_8);
        // Each printed manifest opens with its bracketed name, and its fields follow on lines
        // indented by two spaces, all ending in \n.
        assertTrue(printed.startsWith("[resource:///mine]\n"), printed);
        assertTrue(printed.contains("  Author: alice\n"), printed);
        // Splitting on the header marker yields one more piece than there are headers, so two
        // pieces means exactly one manifest was printed.
        assertEquals(1, printed.split("\\[resource:").length - 1, printed);

        // The command name decides the action, and a name the dispatcher does not know is rejected
        // with an exception.
        assertThrows(IllegalArgumentException.class, () -> dispatcher.dispatch("remove", new String[0]));
    }
}
