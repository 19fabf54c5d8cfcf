package com.dalvaza.mot.qrewrite;

import com.dalvaza.lang.Language;
import com.dalvaza.linguistic.LinguisticFactory;
import com.dalvaza.linguistic.v10.Lemmatizer;
import com.dalvaza.linguistic.v10.LinguisticConfig;
import com.dalvaza.linguistic.v10.Phonetizer;
import com.dalvaza.linguistic.v10.SemanticProcessor;
import com.dalvaza.linguistic.v10.SnowballStemmer;
import com.dalvaza.linguistic.v10.TokenizationConfig;
import com.dalvaza.mot.components.LangRange;
import com.dalvaza.mot.components.Normalizer;
import com.dalvaza.mot.components.OntologyBuilder;
import com.dalvaza.mot.core.MOTPipe;
import com.dalvaza.mot.core.ResourceAllocationFailedException;
import com.dalvaza.mot.core.ResourceNotFoundException;
import com.dalvaza.mot.qrewrite.v10.Synonym;
import com.dalvaza.mot.qrewrite.v10.SynonymSet;
import com.dalvaza.mot.qrewrite.v10.Synonyms;
import com.dalvaza.mot.v10.AnnotatedToken;
import com.dalvaza.mot.v10.Annotation;
import com.dalvaza.mot.v10.DisplayKind;
import com.dalvaza.xml.InvalidXMLException;
import com.dalvaza.xml.XMLValidator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.xml.sax.SAXException;

/**
 * Compiles synonyms from an XML file to the binary format used by MOT.
 */
public class SynonymsCompiler {
  /**
   * The model compiled by compile(). It is either passed in directly or read from XML by the file
   * constructor.
   */
  Synonyms _synonyms;
  protected Logger _logger = Logger.getLogger("SynonymsCompiler");
  File _input;
  File _output;

  /**
   * The logger is shared by name, so the level and appender apply to every user of
   * "SynonymsCompiler". Each call adds one more console appender.
   */
  protected void _initLogger() {
    _logger.setLevel(Level.ALL);
    _logger.addAppender(new ConsoleAppender(new PatternLayout("[%d{yyyy/MM/dd-HH:mm:ss}]\t[%p]\t[%r]\t%m%n")));
  }

  /**
   * Constructor.
   * 
   * @param s
   *          the synonyms already loaded in memory
   * @param output
   *          the file to write the binary dump to
   */
  public SynonymsCompiler(Synonyms s, File output) {
    _synonyms = s;
    _output = output;
    _initLogger();
  }

  /**
   * Constructor.
   * 
   * @param input
   *          the xml file to compile
   * @param output
   *          the binary output file
   * @throws SAXException
   *           if a SAX error occurs during XML parsing
   * @throws ParserConfigurationException
   * @throws FileNotFoundException
   * @throws IOException
   * @throws JAXBException
   * @throws InvalidXMLException
   */
  public SynonymsCompiler(File input, File output) throws InvalidXMLException, FileNotFoundException,
          ParserConfigurationException, SAXException, IOException, JAXBException {
    // The XML is parsed eagerly, so a malformed or invalid file fails construction rather than
    // compile().
    _synonyms = SynonymsCompiler.readSynonyms(input);
    _output = output;
    _initLogger();
  }

  /**
   * Get a Synonyms object from an XML file.
   * 
   * @param input
   *          the XML file to read
   * @return a Synonyms object built from the XML
   * @throws SAXException
   *           if a SAX error occurs during XML parsing
   * @throws ParserConfigurationException
   * @throws FileNotFoundException
   * @throws IOException
   * @throws JAXBException
   * @throws InvalidXMLException
   */
  public static Synonyms readSynonyms(File input) throws InvalidXMLException, FileNotFoundException,
          ParserConfigurationException, SAXException, IOException, JAXBException {
    // Validation runs before JAXB sees the file.
    XMLValidator.validate(input);
    // The context path is the generated package. Its ObjectFactory declares the Synonyms,
    // SynonymSet and Synonym elements.
    JAXBContext ctx = JAXBContext.newInstance("com.dalvaza.mot.qrewrite.v10");
    Unmarshaller u = ctx.createUnmarshaller();
    // This generic cast is unchecked. If the root element is SynonymSet or Synonym, the
    // ClassCastException is raised at the return below instead.
    JAXBElement<Synonyms> s = (JAXBElement<Synonyms>) u.unmarshal(input);
    return s.getValue();
  }

  /**
   * Returns the first config whose name matches. If none matches, or the name is null, it throws
   * IllegalArgumentException.
   */
  private TokenizationConfig getTokenizationConfig(String linguisticConfig, String tokenizationConfigName)
          throws ResourceAllocationFailedException {
    LinguisticConfig lconfig = LinguisticFactory.readLinguisticConfig(linguisticConfig);
    for (TokenizationConfig tokConfig : lconfig.getTokenizationConfig()) {
      if (tokConfig.getName().equals(tokenizationConfigName)) {
        return tokConfig;
      }
    }
    throw new IllegalArgumentException("Unable to find tokenization config " + tokenizationConfigName);
  }

  /**
   * Runs expr through the pipe and rejoins the kept tokens with single spaces. Level 1 takes each
   * token's lowercase annotation, level 2 its normalized annotation, and any other level the raw
   * token. Returns null, with a warning, when nothing is kept.
   */
  private String getLevelString(MOTPipe pipe, String expr, int level, int lang) {
    StringBuilder res = new StringBuilder();
    // Each expression is processed as a document of its own.
    pipe.newDocument();
    AnnotatedToken[] tokens = pipe.process(expr, lang);
    pipe.endDocument();
    String norm = Normalizer.getNormalizeTag();
    String lower = Normalizer.getLowercaseTag();
    boolean previousWasCJ = false;
    boolean previousWasSpace = false;
    for (AnnotatedToken token : tokens) {
      // Kinds below 128 are dropped, except for a single space that directly follows a CJ
      // character.
      if (token.kind < 128) {
        /* token is a punctuation or space. */
        if (token.token.equals(" ") && res.length() > 0 && previousWasCJ) {
          /* Put spaces after CJ character. */
          res.append(' ');
          // Clearing the flag means a run of spaces after CJ text yields only one space.
          previousWasCJ = false;
          previousWasSpace = true;
        }
      } else if (token.token.length() == 1 && LangRange.isCJ(token.token.charAt(0))) {
        /* Do not lower/normalize CJ character. */
        /*
         * 1 - Do not display starting space. 2 - add space before CJ character else. 3 - CJ
         * characters are separated by a space, but should be like 'AB' instead of 'A B'
         * except if already a space.
         */
        if (res.length() > 0 && !previousWasCJ && !previousWasSpace) {
          // Example: "ab" followed by the CJ characters A and B gives "ab AB". A leading CJ
          // character gets no space.
          res.append(' ');
        }
        res.append(token.token);
        previousWasCJ = true;
        previousWasSpace = false;
      } else {
        /* Normalize or lowercase the token or use as is. */
        previousWasCJ = false;
        switch (level) {
          case DisplayKind.LowerLevel: {
            /* Lowercase level. */
            for (Annotation a : token.annotations) {
              // Only single-token annotations count, and the first match is used. If the token has
              // no matching annotation, it contributes nothing.
              if (a.tag.equals(lower) && a.nbTokens == 1) {
                /* 1 - space as delimiter. */
                if (res.length() > 0) {
                  res.append(' ');
                }
                res.append(a.displayForm);
                previousWasSpace = false;
                // This leaves the annotation loop only; the switch break follows.
                break;
              }
            }
            break;
          }
          case DisplayKind.NormLevel: {
            /* Normalized level. */
            for (Annotation a : token.annotations) {
              if (a.tag.equals(norm) && a.nbTokens == 1) {
                /* 1 - space as delimiter. */
                if (res.length() > 0) {
                  res.append(' ');
                }
                res.append(a.displayForm);
                previousWasSpace = false;
                break;
              }
            }
            break;
          }
          default: {
            /* 1 - space as delimiter. */
            if (res.length() > 0) {
              res.append(' ');
            }
            res.append(token.token);
            previousWasSpace = false;
            break;
          }
        }
      }
    }
    // The result is also empty when every token is punctuation or lacks the level's annotation.
    // Callers treat null as "skip this expression".
    if (res.length() == 0) {
      _logger.warn("Invalid expression: [" + expr + "]");
      return null;
    }
    return res.toString();
  }

  /**
   * Compile the synonyms previously loaded into memory.
   * 
   * @param pipe
   *          the pipe built from the appropriate linguistic configuration
   * @return true if the compilation succeeded
   * @throws InvalidSynonymSetException
   */
  public boolean compile(MOTPipe pipe) throws InvalidSynonymSetException {
    // Builds one ontology. For each set, the original maps to each alternative. With equivalence
    // classes, every alternative also maps back to the original and to the other alternatives of
    // its set. Weights are 100 minus distance.
    OntologyBuilder builder = new OntologyBuilder(pipe);
    int tid = builder.addTag("synonym");
    // Every entry carries the single "synonym" tag.
    int[] tids = {tid};
    for (SynonymSet def : _synonyms.getSynonymSet()) {
      // A null or empty originalExpr aborts the whole compile, and no output file is written.
      if (def.getOriginalExpr() == null) {
        throw new InvalidSynonymSetException("Invalid synonym set: originalExpr cannot be null");
      }
      if (def.getOriginalExpr().equals("")) {
        throw new InvalidSynonymSetException("Invalid synonym set: originalExpr cannot be empty");
      }
      // A missing lang gives code 0. Synonyms without their own lang inherit it.
      int setlang = def.getLang() == null ? 0 : Language.code(def.getLang());
      /* Normalized level by default. */
      int level = def.getLevel() == null ? DisplayKind.NormLevel : DisplayKind.getKind(def.getLevel());
      // Used only for the reverse links. A null result disables them, but the forward entries are
      // still added.
      String originalExpr = getLevelString(pipe, def.getOriginalExpr(), level, setlang);
      // The expression is registered in its raw form, while the entries receive the level strings.
      int exprId = builder.addExpr(def.getOriginalExpr(), level, setlang);
      for (int i = 0; i < def.getSynonym().size(); i++) {
        Synonym s = def.getSynonym().get(i);
        if (s.getAlternativeExpr() == null) {
          throw new InvalidSynonymSetException("Invalid synonym for '" + def.getOriginalExpr()
                  + "': alternativeExpr cannot be null");
        }
        if (s.getAlternativeExpr().equals("")) {
          throw new InvalidSynonymSetException("Invalid synonym for '" + def.getOriginalExpr()
                  + "': alternativeExpr cannot be empty");
        }
        int lang = s.getLang() == null ? setlang : Language.code(s.getLang());
        int level2 = level;
        // A missing level or "sameasset" inherits the set's level. "custom" uses customLevel as
        // the level number.
        if (s.getLevel() != null && !s.getLevel().equals(Synonym.Level.SAMEASSET.toString())) {
          level2 = s.getLevel().equals(Synonym.Level.CUSTOM.toString()) ? (int) s.getCustomLevel() : DisplayKind
                  .getKind(s.getLevel());
        }
        // An alternative that reduces to nothing is skipped without error.
        String alternativeExpr = getLevelString(pipe, s.getAlternativeExpr(), level2, lang);
        if (alternativeExpr != null) {
          // Distance 20 gives weight 80. The forward entry uses the set's language, while the
          // reverse entries use the alternative's language.
          builder.addEntry(exprId, alternativeExpr, level2, tids, 100 - s.getDistance(), setlang);
          // Global default. A set's "true" or "false" overrides it, and any other value leaves it
          // unchanged.
          boolean equivalenceClass = _synonyms.isEquivalenceClass();
          /* Override equivalence class parameter if necessary. */
          if (def.getEquivalenceClass() != null) {
            if (def.getEquivalenceClass().equals("true")) {
              equivalenceClass = true;
            } else if (def.getEquivalenceClass().equals("false")) {
              equivalenceClass = false;
            }
          }
          if (equivalenceClass && originalExpr != null) {
            /* Link the alternative to the original. */
            int exprId2 = builder.addExpr(s.getAlternativeExpr(), level2, lang);
            builder.addEntry(exprId2, originalExpr, level, tids, 100 - s.getDistance(), lang);
            /* Link the alternative to the other alternatives of the set. */
            for (int j = 0; j < def.getSynonym().size(); j++) {
              if (i != j) {
                Synonym s2 = def.getSynonym().get(j);
                // Level and language are resolved here exactly as for s above, so keep both copies
                // in step.
                int s2lang = s2.getLang() == null ? setlang : Language.code(s2.getLang());
                int level3 = level;
                if (s2.getLevel() != null && !s2.getLevel().equals(Synonym.Level.SAMEASSET.toString())) {
                  level3 = s2.getLevel().equals(Synonym.Level.CUSTOM.toString()) ? (int) s2.getCustomLevel() : DisplayKind.getKind(s2
                          .getLevel());
                }
                // Each other alternative is reprocessed for every s, so a set of n alternatives
                // runs the pipe roughly n squared times.
                String alternativeExpr2 = getLevelString(pipe, s2.getAlternativeExpr(), level3, s2lang);
                if (alternativeExpr2 != null) {
                  // The weight is 100 minus the gap between the two distances: distances 10 and 30
                  // give 80.
                  int weight = 100 - ((s.getDistance() > s2.getDistance()) ? s.getDistance() - s2.getDistance() : s2
                          .getDistance()
                          - s.getDistance());
                  builder.addEntry(exprId2, alternativeExpr2, level3, tids, weight, lang);
                }
              }
            }
          }
        }
      }
    }
    // Reached only when every set passed validation. Returns the builder's status.
    return builder.compile(_output.getAbsolutePath());
  }

  /**
   * Compile the synonyms previously loaded into memory.
   * 
   * @param linguisticConfig
   *          the configuration to get a linguistic pipe from
   * @param tokenizationConfigName
   * @return true if the compilation succeeded
   * @throws ResourceAllocationFailedException
   * @throws ResourceNotFoundException
   * @throws InvalidSynonymSetException
   */
  public boolean compile(String linguisticConfig, String tokenizationConfigName)
          throws ResourceAllocationFailedException, ResourceNotFoundException, InvalidSynonymSetException {
    // Throws IllegalArgumentException if the named tokenization config is absent.
    TokenizationConfig tokConfig = getTokenizationConfig(linguisticConfig, tokenizationConfigName);
    List<SemanticProcessor> semantics = new ArrayList<SemanticProcessor>();
    // The lemmatizer, phonetizer and snowball stemmer are added to the query pipe in this order.
    Lemmatizer lemmatizer = new Lemmatizer();
    lemmatizer.setName("lemmatizer");
    semantics.add(lemmatizer);
    Phonetizer phonetizer = new Phonetizer();
    phonetizer.setName("phonetizer");
    semantics.add(phonetizer);
    SnowballStemmer snowball = new SnowballStemmer();
    snowball.setName("snowball");
    semantics.add(snowball);
    MOTPipe pipe = LinguisticFactory.buildQueryPipe(tokConfig.getTokenizer(), tokConfig.getNormalizerConfig(), semantics);
    // init must precede compile. release runs even when compile throws.
    pipe.init();
    boolean ret = false;
    try {
      ret = compile(pipe);
    } finally {
      pipe.release();
    }
    return ret;
  }

  /**
   * Compile an XML set of synonyms in a binary file for MOT.
   * 
   * @param args
   *          <table>
   *          <tr>
   *          <td></td>
   *          <td>input.xml</td>
   *          <td> the XML file containing synonyms</td>
   *          </tr>
   *          <tr>
   *          <td></td>
   *          <td>output.bin</td>
   *          <td> the compiled bin file that can be passed to MOT</td>
   *          </tr>
   *          <tr>
   *          <td></td>
   *          <td>config.xml</td>
   *          <td> the linguistic configuration to use</td>
   *          </tr>
   *          <tr>
   *          <td></td>
   *          <td>tokenizationConfigName</td>
   *          <td>the tokenization config inside the configuration</td>
   *          </tr>
   *          </table>
   * @throws SAXException
   *           if a SAX error occurs during XML parsing
   * @throws ParserConfigurationException
   * @throws FileNotFoundException
   * @throws IOException
   * @throws JAXBException
   * @throws InvalidXMLException
   * @throws ResourceAllocationFailedException
   * @throws InvalidSynonymSetException
   */
  public static void main(String[] args) throws InvalidXMLException, FileNotFoundException,
          ParserConfigurationException, SAXException, IOException, JAXBException, ResourceAllocationFailedException,
          InvalidSynonymSetException {
    // With the wrong argument count, this prints usage and returns with a normal exit status.
    if (args.length != 4) {
      System.err.println("[pkg].SynonymsCompiler input.xml output.bin Linguistic.xml tokenizationConfigName");
      return;
    }
    SynonymsCompiler compiler = new SynonymsCompiler(new File(args[0]), new File(args[1]));
    if (!compiler.compile(args[2], args[3])) {
      System.err.println("Compilation failed !");
      System.exit(1);
    }
  }
}
