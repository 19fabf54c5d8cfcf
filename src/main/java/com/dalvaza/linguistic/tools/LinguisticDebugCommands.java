/*
 * Console module under the cvdebug entry point that prints the contents of a compiled ontology.
 * dumpOntology registers an OntologyResource from the given path and walks it with an
 * OntologyIterator built over an OntologyLookup. It prints one bracketed line per element through
 * the writer field and then releases the resource. main sets up the runtime environment before
 * handing the arguments to a StandaloneConsoleExecutor for this class.
 */
package com.dalvaza.linguistic.tools;

import com.dalvaza.console.ConsoleWriter;
import com.dalvaza.console.StandaloneConsoleExecutor;
import com.dalvaza.console.annotations.Autowired;
import com.dalvaza.console.annotations.Command;
import com.dalvaza.console.annotations.Console;
import com.dalvaza.console.annotations.EntryPoint;
import com.dalvaza.console.annotations.Module;
import com.dalvaza.console.annotations.Parameter;
import com.dalvaza.lang.Language;
import com.dalvaza.mot.components.OntologyElement;
import com.dalvaza.mot.components.OntologyIterator;
import com.dalvaza.mot.components.OntologyLookup;
import com.dalvaza.mot.components.OntologyResource;
import com.dalvaza.util.RuntimeUtils;

import java.io.File;
import java.io.FileNotFoundException;

@Console
@EntryPoint(value = "cvdebug")
@Module("linguistic")
public class LinguisticDebugCommands {
    @Command(name = "dump-ontology", description = "Dump an ontology", safety = Command.Safety.Safe)
    public void dumpOntology(@Parameter(name = "path", description = "Path to compiled ontology", required = true) File path)
            throws Exception {
        OntologyResource r = new OntologyResource("or", path.getAbsolutePath());
        try {
            // A registration failure is rethrown unchecked, with the original exception kept as
            // the cause.
            r.register();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        OntologyLookup l = new OntologyLookup(r);
        OntologyIterator it = new OntologyIterator(l);
        // Each iterator step yields an array of elements, so one step can print several lines.
        while (it.hasNext()) {
            OntologyElement[] els = it.next();
            for (OntologyElement el : els) {
                // Fields print in a fixed bracketed order; only the language code is converted,
                // through Language.name, and the rest print as they are.
                writer.out().println(
                        "Expr[" + el.expr +
                        "] matchExpr[" + el.entry +
                        "] DForm[" + el.displayForm +
                        "] tag[" + el.tag +
                        "] matchLevel[" + el.level +
                        "] displayLevel[" + el.kind +
                        "] lang[" + Language.name(el.lang) +
                        "] trustLevel[" + el.trustLevel + "]");
            }
        }
        r.release();
    }

    @Autowired
    public ConsoleWriter writer;

    public static void main(String[] args) throws Exception {

        try {
            // The environment must be ready before the executor runs; if no configuration is
            // found, the process exits with status 1.
            RuntimeUtils.setupEnv();
        } catch (FileNotFoundException e) {
            System.err.println("Unable to find a configuration, copy a gct directory with the configuration you want to use in $SEMANTIC/config");
            System.exit(1);
        }

        // The executor's return value becomes the process exit status.
        System.exit((new StandaloneConsoleExecutor(LinguisticDebugCommands.class)).run(args));
    }
}
