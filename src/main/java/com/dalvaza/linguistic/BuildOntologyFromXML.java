package com.dalvaza.linguistic;

public class BuildOntologyFromXML {
    public static void main(String[] args) throws Exception {
        // Arguments are passed through unchanged to OntologyCompiler.
        OntologyCompiler.buildOntologyFromXML(args);
    }
}
