package com.dalvaza.linguistic.tools;

import com.dalvaza.bee.ConfigurationReader;
import com.dalvaza.bee.Queen;
import com.dalvaza.bee.protocols.URLPathResolver;
import com.dalvaza.console.ConsoleWriter;
import com.dalvaza.console.StandaloneConsoleExecutor;
import com.dalvaza.console.annotations.Autowired;
import com.dalvaza.console.annotations.Command;
import com.dalvaza.console.annotations.Console;
import com.dalvaza.console.annotations.EntryPoint;
import com.dalvaza.console.annotations.Module;
import com.dalvaza.console.annotations.Parameter;
import com.dalvaza.linguistic.BuildFastRulesFromXML;
import com.dalvaza.linguistic.BuildFeaturesExtractorFromXML;
import com.dalvaza.linguistic.BuildSemanticExtractorFromXML;
import com.dalvaza.linguistic.OntologyCompiler;
import com.dalvaza.linguistic.v10.LinguisticConfig;
import com.dalvaza.mot.qrewrite.SynonymsCompiler;
import com.dalvaza.util.RuntimeUtils;

import java.io.File;
import java.io.FileNotFoundException;

@Console
@EntryPoint(value = "cvadmin")
@Module("linguistic")
public class RawCompilationCommands {

    /**
     * This is the only command that passes the loaded LinguisticConfig object rather than a path,
     * and it passes the tokenization config name ahead of the input and output paths.
     */
    @Command(name = "compile-fastrules", description = "Compile a FastRules XML resource file", safety = Command.Safety.Safe)
    public void compileFastRules(@Parameter(name = "tokenizationConfig", description = "Tokenization config to use", nature = Parameter.Nature.TokenizationConfig, defaultValue = "tok0") String tokenizationConfig,
            @Parameter(name = "input", description = "Fast rules definition file", required = true) File input,
            @Parameter(name = "output", description = "Output directory", required = true) File output)
                    throws Exception {
        BuildFastRulesFromXML.buildFastRules(getLinguisticConfig(), tokenizationConfig,
                input.getAbsolutePath(), output.getAbsolutePath());
    }

    @Command(name = "compile-ontology", description = "Compile an Ontology XML resource file", safety = Command.Safety.Safe)
    public void compileOntology(@Parameter(name = "tokenizationConfig", description = "Tokenization config to use", nature = Parameter.Nature.TokenizationConfig, defaultValue = "tok0") String tokenizationConfig,
            @Parameter(name = "input", description = "Ontology definition file", required = true) File input,
            @Parameter(name = "output", description = "Output directory", required = true) File output)
                    throws Exception {
        // Argument order differs from the fast-rules build: input and output paths come first,
        // then the configuration path, then the tokenization config name.
        OntologyCompiler.buildOntologyFromXML(input.getAbsolutePath(), output.getAbsolutePath(),
                getLinguisticConfigAbsolutePath(),
                tokenizationConfig);
    }

    @Command(name = "compile-features", description = "Compile a FeaturesExtractor XML resource file", safety = Command.Safety.Safe)
    public void compileFeatures(@Parameter(name = "tokenizationConfig", description = "Tokenization config to use", nature = Parameter.Nature.TokenizationConfig, defaultValue = "tok0") String tokenizationConfig,
            @Parameter(name = "input", description = "Features definition file", required = true) File input,
            @Parameter(name = "output", description = "Output directory", required = true) File output)
                    throws Exception {
        // Takes the same argument order as the ontology compiler.
        BuildFeaturesExtractorFromXML.build(input.getAbsolutePath(), output.getAbsolutePath(),
                getLinguisticConfigAbsolutePath(),
                tokenizationConfig);
    }

    @Command(name = "compile-semantic-extractor", description = "Compile a SemanticExtractor XML resource file", safety = Command.Safety.Safe)
    public void compileSemanticExtractor(@Parameter(name = "tokenizationConfig", description = "Tokenization config to use", nature = Parameter.Nature.TokenizationConfig, defaultValue = "tok0") String tokenizationConfig,
            @Parameter(name = "input", description = "XML definition file", required = true) File input, @Parameter(name = "output", description = "Output directory", required = true) File output)
                    throws Exception {
        // Takes the same argument order as the ontology and features compilers.
        BuildSemanticExtractorFromXML.build(input.getAbsolutePath(), output.getAbsolutePath(),
                getLinguisticConfigAbsolutePath(),
                tokenizationConfig);
    }

    /**
     * The synonyms compiler is built from the input and output files themselves, and it gets the
     * configuration path and tokenization config name only when compile is called.
     */
    @Command(name = "compile-synonyms", description = "Compile a Synonyms XML file", safety = Command.Safety.Safe)
    public void compileSynonyms(@Parameter(name = "tokenizationConfig", description = "Tokenization config to use", nature = Parameter.Nature.TokenizationConfig, defaultValue = "tok0") String tokenizationConfig,
            @Parameter(name = "input", description = "Synonyms definition file", required = true) File input,
            @Parameter(name = "output", description = "Output directory", required = true) File output)
                    throws Exception {
        (new SynonymsCompiler(input, output)).compile(getLinguisticConfigAbsolutePath(), tokenizationConfig);
    }

    /**
     * Reads Linguistic.xml through the master-file lookup of ConfigurationReader and casts the
     * result; content of any other type would throw ClassCastException.
     */
    private static LinguisticConfig getLinguisticConfig() {
        return (LinguisticConfig) ConfigurationReader.getMasterFileContent("Linguistic.xml");
    }

    private static String getLinguisticConfigAbsolutePath() {
        try {
            String path = "config://" + Queen.getStringKey("configVersion") + "/master/Linguistic.xml";
            return URLPathResolver.resolvePathRO(path).getAbsolutePath();
        } catch (Exception e) {
            // Any resolution failure is rethrown unchecked, so the calling command sees a
            // RuntimeException that wraps the cause.
            throw new RuntimeException(e);
        }
    }

    @Autowired
    public ConsoleWriter writer;

    public static void main(String[] args) throws Exception {

        try {
            // Environment setup must come before the executor runs; without a configuration the
            // process exits with status 1.
            RuntimeUtils.setupEnv();
        } catch (FileNotFoundException e) {
            System.err.println("Unable to find a configuration, copy a gct directory with the configuration you want to use in $SEMANTIC/config");
            System.exit(1);
        }

        // The executor's result is used as the process exit code.
        System.exit((new StandaloneConsoleExecutor(RawCompilationCommands.class)).run(args));
    }
}
