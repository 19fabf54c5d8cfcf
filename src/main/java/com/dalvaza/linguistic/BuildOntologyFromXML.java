/*
 * Runs OntologyCompiler.buildOntologyFromXML on the arguments; a nonzero result exits with status
 * 1.
 */
package com.dalvaza.linguistic;

public class BuildOntologyFromXML {
    public static void main(String[] args) throws Exception {
        if (OntologyCompiler.buildOntologyFromXML(args) != 0) {
            System.exit(1);
        }
    }
}
