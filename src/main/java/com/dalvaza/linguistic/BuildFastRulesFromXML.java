package com.dalvaza.linguistic;

import com.dalvaza.linguistic.v10.Lemmatizer;
import com.dalvaza.linguistic.v10.LinguisticConfig;
import com.dalvaza.linguistic.v10.Phonetizer;
import com.dalvaza.linguistic.v10.SemanticProcessor;
import com.dalvaza.linguistic.v10.SnowballStemmer;
import com.dalvaza.linguistic.v10.TokenizationConfig;
import com.dalvaza.mot.components.FastRulesBuilder;
import com.dalvaza.mot.components.fastrules.FastRulesDefinition;
import com.dalvaza.mot.core.MOTPipe;
import com.dalvaza.mot.core.ResourceAllocationFailedException;
import com.dalvaza.mot.core.ResourceNotFoundException;
import com.dalvaza.xml.XMLValidator;

import java.io.File;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;

/**
 * Builds fast rules from their descriptor, using a pipe built from a
 * tokenization config of Linguistic.xml.
 */
public class BuildFastRulesFromXML {

    /**
     * Builds and initializes a pipe from the tokenization config whose name matches, ignoring
     * case, with Snowball, Lemmatizer and Phonetizer semantic processors. It throws if no name
     * matches. The caller must release the returned pipe.
     */
    private static MOTPipe newPipe(LinguisticConfig lconfig, String tokenizationConfig)
    throws ResourceNotFoundException, ResourceAllocationFailedException {
        MOTPipe pipe = null;
        List<SemanticProcessor> semantics = new ArrayList<SemanticProcessor>();
        SnowballStemmer snContainer = new SnowballStemmer();
        snContainer.setName("Snowball");
        semantics.add(snContainer);
        Lemmatizer lemContainer = new Lemmatizer();
        lemContainer.setName("Lemmatizer");
        semantics.add(lemContainer);
        Phonetizer phoContainer = new Phonetizer();
        phoContainer.setName("Phonetizer");
        semantics.add(phoContainer);
        // Stops at the first config whose name matches, so later configs with the same name are
        // ignored.
        for (TokenizationConfig tknConf : lconfig.getTokenizationConfig()) {
            if (tknConf.getName().equalsIgnoreCase(tokenizationConfig)) {
                pipe = LinguisticFactory.buildPipe(tknConf.getTokenizer(), tknConf.getNormalizerConfig(), semantics);
                try {
                    pipe.init();
                } catch (Throwable t) {
                    pipe.release();
                    throw t;
                }
                break;
            }
        }
        // The pipe is still null here only when no config name matched.
        if (pipe == null) {
            throw new RuntimeException("Could not find tokenizerConf[" + tokenizationConfig + "]");
        }
        return pipe;
    }

    /**
     * Builds the fast rules with a pipe made from the given tokenization config.
     * @param outputDir destination directory
     * @param lconfig The linguistic config
     * @param tokenizationConfig The pipeline config name to use
     * @param fastRules FastRules description
     * @return 0 if everything is fine
     * @throws Exception
     */
    public static int buildFastRules(LinguisticConfig lconfig, String tokenizationConfig, FastRulesDefinition fastRules, String outputDir) throws Exception {
        // The pipe is released in finally, so it is freed even when compiling throws.
        MOTPipe pipe = newPipe(lconfig, tokenizationConfig);
        try {
            return buildFastRulesWithPipe(pipe, fastRules, outputDir);
        } finally {
            pipe.release();
        }
    }



    /**
     * Builds the fast rules with a pipe made from the given tokenization config.
     * @param outputDir destination directory
     * @param lconfig The linguistic config
     * @param tokenizationConfig The pipeline config name to use
     * @param inputFile Path to the XML file containing the rules
     * @return 0 if everything is fine
     * @throws Exception
     */
    public static int buildFastRules(LinguisticConfig lconfig, String tokenizationConfig, String inputFile, String outputDir) throws Exception {
        // Released in finally, whether the build returns or throws.
        MOTPipe pipe = newPipe(lconfig, tokenizationConfig);
        try {
            return buildFastRulesWithPipe(pipe, inputFile, outputDir);
        } finally {
            pipe.release();
        }
    }

    /**
     * @param pipe Pipe ready to be used for tokenization
     * @param inputFile Path to the XML file containing the rules
     * @param outputDir Output directory.
     * @return 0 if everything is fine
     * @throws Exception
     */
    public static int buildFastRulesWithPipe(MOTPipe pipe, String inputFile, String outputDir) throws Exception {
        // Rules are read from the XML file and then compiled into outputDir. A compile failure is
        // reported on stderr and returns 1 instead of throwing.
        FastRulesBuilder builder = new FastRulesBuilder(pipe);
        builder.loadFromXML(inputFile);
        if (!builder.compile(outputDir)) {
            System.err.println("Error compiling the rules: " + builder.getErrorMessage());
            return 1;
        }
        return 0;
    }

    /**
     * @param pipe Pipe ready to be used for tokenization
     * @param fastRules FastRules descriptions
     * @param outputDir Output directory
     * @return 0 if everything is fine
     * @throws Exception
     */
    public static int buildFastRulesWithPipe(MOTPipe pipe, FastRulesDefinition fastRules, String outputDir) throws Exception {
        // Same as above, but from in-memory definitions, so no rules file is read.
        FastRulesBuilder builder = new FastRulesBuilder(pipe);
        if (!builder.compile(fastRules, outputDir)) {
            System.err.println("Error compiling the rules: " + builder.getErrorMessage());
            return 1;
        }
        return 0;
    }

    public static void main(String[] args) throws Exception {
        // Any other argument count prints usage and returns normally, so the process exit status
        // stays 0.
        if (Array.getLength(args) != 4) {
            System.err.println("usage: BuildFastRulesFromXML path/to/fastRules.xml path/to/outputDir Linguistic.xml tokenizationConfigName");
            return;
        }
        // Read the linguistic config file
        LinguisticConfig lconfig = LinguisticFactory.readLinguisticConfig(args[2]);
        // Validate and read the rules file
        readRules(args[0]);
        // Build the rules
        int rc = buildFastRules(lconfig, args[3], args[0], args[1]);
        if (rc != 0) {
            System.exit(rc);
        }
    }

    /**
     * Builds the fast rules from in-memory rule definitions.
     * @param destinationDir Destination directory.
     * @param linguisticFile Path to the linguistic.xml configuration file
     * @param tokenizationName Name of the tokenization config to use from linguistic.xml
     * @param fastRuleDesc FastRules descriptions
     * @return 0 if everything is fine
     * @throws Exception
     */
    public static int buildFastRulesFromRAM(String destinationDir, String linguisticFile, String tokenizationName, FastRulesDefinition fastRuleDesc) throws Exception {
        // Linguistic.xml is still read from disk; only the rules come from memory.
        LinguisticConfig lconfig = LinguisticFactory.readLinguisticConfig(linguisticFile);
        return buildFastRules(lconfig, tokenizationName, fastRuleDesc, destinationDir);
    }

    public static FastRulesDefinition readRules(String filename) throws Exception {
        // The file is validated before unmarshalling, so an invalid document throws before any
        // JAXB parsing.
        XMLValidator.validate(new File(filename));
        JAXBContext jc = JAXBContext.newInstance("com.dalvaza.mot.components.fastrules");
        Unmarshaller u = jc.createUnmarshaller();
        // The unmarshalled root is a JAXBElement wrapping the definition, and this cast is
        // unchecked.
        return ((JAXBElement<FastRulesDefinition>)u.unmarshal(new File(filename))).getValue();
    }
}
