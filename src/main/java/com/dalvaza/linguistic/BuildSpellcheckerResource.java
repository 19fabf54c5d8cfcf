/*
 * Command-line tool that builds a spellchecker resource into a destination directory. main parses
 * the options and fills a SpellCheckerConfig with the language, the required terminology and the
 * optional black and white lists, each read from validated XML. It then builds the pipe with
 * buildBasicPipe, initializes it, compiles with SpellCheckerBuilder and releases the pipe. A parse
 * error, a wrong count of positional arguments or a failed compile exits with status 1.
 */
package com.dalvaza.linguistic;

import com.dalvaza.lang.Language;
import com.dalvaza.linguistic.v10.SemanticProcessor;
import com.dalvaza.linguistic.v10.SpellCheckBlackList;
import com.dalvaza.linguistic.v10.SpellCheckWhiteList;
import com.dalvaza.mot.components.NGram;
import com.dalvaza.mot.components.Normalizer;
import com.dalvaza.mot.components.PhonetizerProcessor;
import com.dalvaza.mot.components.PhonetizerResource;
import com.dalvaza.mot.components.SpellCheckerBuilder;
import com.dalvaza.mot.components.spellchecker.SpellCheckTerminology;
import com.dalvaza.mot.components.spellchecker.SpellCheckerConfig;
import com.dalvaza.mot.core.MOTPipe;
import com.dalvaza.xml.XMLValidator;

import java.io.File;
import java.util.ArrayList;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.OptionBuilder;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

public class BuildSpellcheckerResource {
    /**
     * Builds a pipe from the tokenization config with no semantic processors, then appends an
     * n-gram generator and a phonetizer whose resource path uses the ISO language code. The
     * pipe is returned uninitialized.
     */
    private static MOTPipe buildBasicPipe(String lconfig, String tokenizationConfig, int langCode) throws Exception {
        PhonetizerProcessor phon = new PhonetizerProcessor("phonetizer", "phonetizer.resource", null);
        // Same resource name as the one given to the phonetizer processor above; the path ends
        // with the ISO language code, as the factory's phonetizer resources do.
        PhonetizerResource phonres = new PhonetizerResource("phonetizer.resource", "resource:///nphonetizer/" + Language.name(langCode), langCode);

        // The n-gram generator is bounded to lengths 2 through 5 and reads from the tag given by
        // Normalizer.getNormalizeTag().
        NGram ngram = new NGram("ngram generator", null);
        ngram.minLength = 2;
        ngram.maxLength = 5;
        ngram.fromTags = new String[]{Normalizer.getNormalizeTag()};

        MOTPipe pipe = LinguisticFactory.buildPipe(lconfig, tokenizationConfig, new ArrayList<SemanticProcessor>());
        // The phonetizer resource is registered with the pipe's resources. The n-gram generator is
        // appended before the phonetizer, so it comes earlier in the processor list.
        pipe.Resource.add(phonres);
        pipe.Processor.add(ngram);
        pipe.Processor.add(phon);
        return pipe;
    }

    public static void main(String[] args) throws Exception {
        // Each run of OptionBuilder calls configures the next option, which create() then builds
        // under the short name that later goes to getOptionValue and hasOption, such as "ling" or
        // "tok".
        Options options = new Options();
        OptionBuilder.withArgName("/path/to/linguistic.xml");
        OptionBuilder.hasArg();
        OptionBuilder.isRequired();
        OptionBuilder.withDescription("Path to Linguistic.xml");
        OptionBuilder.withLongOpt("linguistic");
        options.addOption(OptionBuilder.create("ling"));

        OptionBuilder.withArgName("tokenizationConfig");
        OptionBuilder.hasArg();
        OptionBuilder.isRequired();
        OptionBuilder.withDescription("TokenizationConfigName");
        OptionBuilder.withLongOpt("tokenizationConfig");
        options.addOption(OptionBuilder.create("tok"));

        OptionBuilder.withArgName("iso_code");
        OptionBuilder.hasArg();
        OptionBuilder.isRequired();
        OptionBuilder.withDescription("Language");
        OptionBuilder.withLongOpt("lang");
        options.addOption(OptionBuilder.create("lang"));

        OptionBuilder.withArgName("/path/to/terminology.xml");
        OptionBuilder.hasArg();
        OptionBuilder.isRequired();
        OptionBuilder.withDescription("Path to terminology.xml");
        OptionBuilder.withLongOpt("terminology");
        options.addOption(OptionBuilder.create("term"));

        // Blacklist and whitelist omit isRequired, so parsing succeeds without them and main
        // checks hasOption before reading them.
        OptionBuilder.withArgName("/path/to/blacklist.xml");
        OptionBuilder.hasArg();
        OptionBuilder.withDescription("Path to Blacklist.xml");
        OptionBuilder.withLongOpt("blacklist");
        options.addOption(OptionBuilder.create("black"));

        OptionBuilder.withArgName("/path/to/whitelist.xml");
        OptionBuilder.hasArg();
        OptionBuilder.withDescription("Path to Whitelist.xml");
        OptionBuilder.withLongOpt("whitelist");
        options.addOption(OptionBuilder.create("white"));
        CommandLine cmdLine = null;
        CommandLineParser parser = new GnuParser();

        // A parse error, for instance a missing required option, prints help and exits with status
        // 1, so cmdLine is non-null past this block.
        try {
            cmdLine = parser.parse(options, args);
        } catch(ParseException parseEx) {
            new HelpFormatter().printHelp("java com.dalvaza.linguistic.BuildSpellcheckerResource /path/to/dest", options);
            System.exit(1);
        }

        // Exactly one positional argument, the destination directory, is accepted; zero or two
        // print help and exit with status 1.
        if (cmdLine.getArgs().length != 1) {
            new HelpFormatter().printHelp("java com.dalvaza.linguistic.BuildSpellcheckerResource /path/to/dest", options);
            System.exit(1);
        }

        String destinationDirectory = cmdLine.getArgs()[0];
        // Creates the destination and any missing parent directories before the compile writes
        // there.
        new File(destinationDirectory).mkdirs();

        SpellCheckerConfig cfg = new SpellCheckerConfig();
        // The language option goes into the config as given, an ISO code string per the option's
        // argument name.
        cfg.setLang(cmdLine.getOptionValue("lang"));


        SpellCheckTerminology terminology = readSpellCheckTerminology(cmdLine.getOptionValue("term"));
        cfg.setSpellCheckTerminology(terminology);


        // Black and white lists are read only when their options are present; otherwise their
        // setters are not called.
        if (cmdLine.hasOption("black")) {
            SpellCheckBlackList blacklist = readSpellCheckBlackList(cmdLine.getOptionValue("black"));
            cfg.setSpellCheckBlackList(blacklist);
        }

        if (cmdLine.hasOption("white")) {
            SpellCheckWhiteList whitelist = readSpellCheckWhiteList(cmdLine.getOptionValue("white"));
            cfg.setSpellCheckWhiteList(whitelist);
        }

        SpellCheckerBuilder builder = new SpellCheckerBuilder();
        // The same language value is used twice: as the config's language string above, and here
        // through Language.code as the integer code for the phonetizer resource path.
        MOTPipe pipe = buildBasicPipe(cmdLine.getOptionValue("ling"), cmdLine.getOptionValue("tok"), Language.code(cmdLine.getOptionValue("lang")));
        pipe.init();
        // The pipe has to be initialized before this compile call; the last argument passes the
        // fixed name "spellchecker".
        if (!builder.compile(pipe, cfg, destinationDirectory, "spellchecker")) {
            System.err.println("FAILURE");
            System.exit(1);
        }
        pipe.release();
    }

    public static SpellCheckBlackList readSpellCheckBlackList(String filename) throws Exception {
        // Each reader validates the file before unmarshalling with a context for the package that
        // declares its root element. The cast on the root element is unchecked.
        XMLValidator.validate(new File(filename));
        JAXBContext jc = JAXBContext.newInstance("com.dalvaza.linguistic.v10");
        Unmarshaller u = jc.createUnmarshaller();
        return ((JAXBElement<SpellCheckBlackList>)u.unmarshal(new File(filename))).getValue();
    }
    public static SpellCheckWhiteList readSpellCheckWhiteList(String filename) throws Exception {
        XMLValidator.validate(new File(filename));
        JAXBContext jc = JAXBContext.newInstance("com.dalvaza.linguistic.v10");
        Unmarshaller u = jc.createUnmarshaller();
        return ((JAXBElement<SpellCheckWhiteList>)u.unmarshal(new File(filename))).getValue();
    }

    public static SpellCheckTerminology readSpellCheckTerminology(String filename) throws Exception {
        XMLValidator.validate(new File(filename));
        // Unlike the list readers, the terminology is unmarshalled with the spellchecker package
        // context rather than com.dalvaza.linguistic.v10.
        JAXBContext jc = JAXBContext.newInstance("com.dalvaza.mot.components.spellchecker");
        Unmarshaller u = jc.createUnmarshaller();
        return ((JAXBElement<SpellCheckTerminology>)u.unmarshal(new File(filename))).getValue();
    }
}
