/*
 * Runs the ontology build and dump tools in a child JVM through their main classes, and checks the
 * exit code and the XML each one writes.
 */
package com.dalvaza.linguistic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.mot.ChildJvm;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** BuildOntologyFromXML and DumpOntologyToXML, started as the README starts them. */
class OntologyToolsTest {
    static final String DIR = FastRulesToolTest.DIR;

    @TempDir
    Path out;

    @Test
    void buildWritesTheManifestOfTheOntologyPackages() throws Exception {
        ChildJvm run = ChildJvm.run(Map.of(), BuildOntologyFromXML.class,
            DIR + "ontology.xml", out.toString(), DIR + "Linguistic.xml", "tok0");
        // The child's stderr is included as the failure message.
        assertEquals(0, run.exitCode, run.err);
        String manifest = Files.readString(out.resolve("Manifest.xml"));
        assertTrue(manifest.contains("<Component>com.dalvaza.mot.components.OntologyMatcher</Component>"), manifest);
        // The annotation names of the built ontology are listed in the manifest.
        assertTrue(manifest.contains("<Annotation name=\"demo.city\">"), manifest);
    }

    @Test
    void dumpWritesTheOntologyAsXml() throws Exception {
        Path xml = out.resolve("dump.xml");
        // Takes a directory and an output file path; the dump must start with an Ontology root in
        // the ontology components namespace.
        ChildJvm run = ChildJvm.run(Map.of(), DumpOntologyToXML.class, out.toString(), xml.toString());
        assertEquals(0, run.exitCode, run.err);
        assertTrue(Files.readString(xml).contains("<Ontology xmlns=\"exa:com.dalvaza.mot.components.ontology\""));
    }
}
