/*
 * Passes the command-line arguments straight to OntologyCompiler.dumpOntologyToXML.
 */
package com.dalvaza.linguistic;

public class DumpOntologyToXML {
    public static void main(String[] args) throws Exception {
        OntologyCompiler.dumpOntologyToXML(args);
    }
}
