/*
 * Command-line entry point that parses options with Apache Commons CLI and runs the DELA-to-XML
 * conversion. The four flag options become the converter's inclusion switches, and the three
 * required options give the input file, output directory and language. A false result or any
 * exception ends the process with status 1.
 */
package com.dalvaza.mot.components.lemmatizer.delaconvertor;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

public class DelaToXmlConsole {

    /**
     * Short option names; the four flags take no argument, so only their presence matters.
     */
    public static final String VERB = "v";
    public static final String PROPER_NOUN = "pn";
    public static final String STOPWORDS = "sw";
    public static final String COMPOUND_NOUN = "cn";
    public static final String INPUT = "i";
    public static final String OUTPUT = "o";
    public static final String LANGUAGE = "lang";

    public static void main(String [] arguments) throws Exception{

        try {

            CommandLine infos = DelaToXmlConsole.parseArguments(arguments);

            DelaToXml transform = new DelaToXml(infos.hasOption(VERB), 
                    infos.hasOption(PROPER_NOUN), 
                    infos.hasOption(STOPWORDS), 
                    infos.hasOption(COMPOUND_NOUN));

            // selectElements prints its own error before returning false, so only the exit status
            // is set here.
            if (!transform.selectElements(infos.getOptionValue(INPUT), 
                    infos.getOptionValue(OUTPUT),
                    infos.getOptionValue(LANGUAGE))) {
                System.exit(1);
            }

        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }

    }

    public static CommandLine parseArguments(String [] args) throws Exception {

        DefaultParser parser = new DefaultParser();

        Options options = new Options();

        options.addOption (VERB, "verbs", false, "add the verbs in the output file");
        options.addOption (PROPER_NOUN, "proper nouns", false, "add the proper nouns in the output file");
        options.addOption (STOPWORDS, "stop words", false, "add the stop words (det, pronoun, adverb, intj,) in the output file");
        options.addOption (COMPOUND_NOUN, "compound nouns", false, "add the compound nouns in the output file");
        options.addOption(Option.builder (OUTPUT).hasArg().longOpt("output").desc("output directory").required().build());
        options.addOption(Option.builder (INPUT).hasArg().longOpt("input").desc("input dela file").required().build());
        options.addOption(Option.builder (LANGUAGE).hasArg().longOpt("language").desc("dela resource language").required().build());

 
        // Checked before parsing, so a run with no arguments prints usage and exits instead of
        // failing on the missing required options.
        if (args.length == 0){
            HelpFormatter formatter = new HelpFormatter();
            formatter.printHelp("usage: java " + DelaToXmlConsole.class.getName(), options);
            System.exit(1);
        }
        
        // With stopAtNonOption false, an unknown or missing required option throws, which main
        // catches and turns into exit status 1.
        return parser.parse(options, args, false);
    }
}
