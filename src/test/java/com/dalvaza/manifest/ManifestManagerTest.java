/*
 * Loads manifests through ManifestManager with NGEnvResourceScanner and checks the demo ontology
 * manifest and the manager's query methods. The scanner takes its roots from the NGRESOURCEPATH
 * and SEMANTIC environment variables, so those must be set for the test JVM.
 */
package com.dalvaza.manifest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.manifest.v10.Manifest;
import com.dalvaza.util.RuntimeUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ManifestManagerTest {

    /** src/test/resources/ngresources/ontologies/demo/Manifest.xml, as OntologyCompiler writes it. */
    private static final String NAME = "resource:///ontologies/demo";

    /**
     * loadManifests must run before any query, and each test builds a fresh manager, so no loaded
     * state is shared between tests.
     */
    private static ManifestManager load() throws Exception {
        ManifestManager manager = new ManifestManager(new NGEnvResourceScanner());
        manager.loadManifests();
        return manager;
    }

    private static List<String> names(Manifest[] manifests) {
        return Arrays.stream(manifests).map(Manifest::getName).collect(Collectors.toList());
    }

    @Test
    void theManifestUnderAnNgResourcePathRootIsLoaded() throws Exception {
        // get throws if no manifest carries the demo name, which fails the test before any field
        // is compared.
        Manifest mf = Arrays.stream(load().getManifests()).filter(m -> NAME.equals(m.getName())).findFirst().get();
        // Both sides are made absolute because the manifest path may be stored in relative form.
        assertEquals(new File(System.getenv("NGRESOURCEPATH"), "ontologies/demo/Manifest.xml").getAbsolutePath(),
            new File(mf.getPath()).getAbsolutePath());
        assertEquals("com.dalvaza.mot.components.OntologyMatcher", mf.getComponent().getValue());
        assertEquals(2, mf.getAnnotation().size());
    }

    @Test
    void queriesMatchOnNameAuthorAndAnnotationNameOrPrefix() throws Exception {
        ManifestManager manager = load();
        // A name lookup returns exactly that one manifest.
        assertEquals(Arrays.asList(NAME), names(manager.getManifestsByName(NAME)));
        assertTrue(names(manager.getManifestsByAuthor("Dalvaza")).contains(NAME));
        // The author match is case-sensitive: the same author in lower case does not find the
        // manifest.
        assertFalse(names(manager.getManifestsByAuthor("dalvaza")).contains(NAME));
        assertTrue(names(manager.getManifestsByAnnotation("demo.city")).contains(NAME));
        // demo.world.country finds the manifest, but demo.world on the next line does not, so a
        // query that is only the leading part of that name is not enough.
        assertTrue(names(manager.getManifestsByAnnotation("demo.world.country")).contains(NAME));
        assertFalse(names(manager.getManifestsByAnnotation("demo.world")).contains(NAME));
    }

    @Test
    void theEnvScannerAddsTheResourcesOfTheConfigurationDirectory() throws Exception {
        // setupEnv runs first so both variables are in place before the scanner reads them. The
        // second root is the absolute SEMANTIC/config path with "/resources" appended.
        RuntimeUtils.setupEnv();
        assertEquals(Arrays.asList(System.getenv("NGRESOURCEPATH"),
                new File(System.getenv("SEMANTIC"), "config").getAbsolutePath() + "/resources"),
            new NGEnvResourceScanner().getAvailableResources());
    }
}
