/*
 * Assembles MOTPipe text pipelines from JAXB-bound configuration objects read from XML. The
 * four-argument buildPipe first builds the tokenization stage: a normalizer, a MultiConverter with
 * one LangConverter per tokenizer language, tokenizer plugins, and a CJKProcessor unless a word
 * finder is present. It then adds the processors each semantic processor depends on and turns each
 * kept one, by runtime type, into resources and processors appended in list order. Names come from
 * a shared prefix, a hash-based salt and language codes, and ProcessingMode changes flags and
 * split policies. Some semantic processors instead switch on flags of RLPConverters already in the
 * pipe.
 */
package com.dalvaza.linguistic;

import com.dalvaza.lang.Language;
import com.dalvaza.linguistic.v10.AcronymDetector;
import com.dalvaza.linguistic.v10.Anchorer;
import com.dalvaza.linguistic.v10.AnnotationManager;
import com.dalvaza.linguistic.v10.AnnotationManagerOperation;
import com.dalvaza.linguistic.v10.AnnotationProcessed;
import com.dalvaza.linguistic.v10.BasisTechTokenizer;
import com.dalvaza.linguistic.v10.Categorizer;
import com.dalvaza.linguistic.v10.ChineseTokenizer;
import com.dalvaza.linguistic.v10.Chunker;
import com.dalvaza.linguistic.v10.CompoundWordSplitter;
import com.dalvaza.linguistic.v10.CustomSemanticProcessor;
import com.dalvaza.linguistic.v10.CustomTokenizer;
import com.dalvaza.linguistic.v10.DutchDisagglutiner;
import com.dalvaza.linguistic.v10.FarTextAnnotator;
import com.dalvaza.linguistic.v10.FastRulesMatcher;
import com.dalvaza.linguistic.v10.FeaturesExtractor;
import com.dalvaza.linguistic.v10.FrequencyAnalyzer;
import com.dalvaza.linguistic.v10.GermanDisagglutiner;
import com.dalvaza.linguistic.v10.HierarchicalVocabularyClassifier;
import com.dalvaza.linguistic.v10.IdentityMatcher;
import com.dalvaza.linguistic.v10.JapaneseTokenizer;
import com.dalvaza.linguistic.v10.KeepLongestLeftMost;
import com.dalvaza.linguistic.v10.LanguageDetector;
import com.dalvaza.linguistic.v10.Lemmatizer;
import com.dalvaza.linguistic.v10.LinguisticConfig;
import com.dalvaza.linguistic.v10.MLNamedEntities;
import com.dalvaza.linguistic.v10.MOTConfig;
import com.dalvaza.linguistic.v10.NGram;
import com.dalvaza.linguistic.v10.NamedEntitiesMatcher;
import com.dalvaza.linguistic.v10.Negation;
import com.dalvaza.linguistic.v10.NormalizerCharOverride;
import com.dalvaza.linguistic.v10.NormalizerConfig;
import com.dalvaza.linguistic.v10.NormalizerIndexLower;
import com.dalvaza.linguistic.v10.NorwegianDisagglutiner;
import com.dalvaza.linguistic.v10.OntologyMatcher;
import com.dalvaza.linguistic.v10.PartOfSpeechTagger;
import com.dalvaza.linguistic.v10.Phonetizer;
import com.dalvaza.linguistic.v10.PrettyPrinter;
import com.dalvaza.linguistic.v10.Proximity;
import com.dalvaza.linguistic.v10.RegexpMatcher;
import com.dalvaza.linguistic.v10.RelatedTerms;
import com.dalvaza.linguistic.v10.Remove;
import com.dalvaza.linguistic.v10.RulesMatcher;
import com.dalvaza.linguistic.v10.SQI;
import com.dalvaza.linguistic.v10.SemanticExtractor;
import com.dalvaza.linguistic.v10.SemanticProcessor;
import com.dalvaza.linguistic.v10.SentenceFinder;
import com.dalvaza.linguistic.v10.SentimentAnalyzer;
import com.dalvaza.linguistic.v10.SimHash;
import com.dalvaza.linguistic.v10.SnowballStemmer;
import com.dalvaza.linguistic.v10.SpellChecker;
import com.dalvaza.linguistic.v10.StandardTokenizer;
import com.dalvaza.linguistic.v10.StandardTokenizerOverride;
import com.dalvaza.linguistic.v10.TokenizationConfig;
import com.dalvaza.linguistic.v10.Tokenizer;
import com.dalvaza.linguistic.v10.TokenizerPlugin;
import com.dalvaza.linguistic.v10.URLRemover;
import com.dalvaza.linguistic.v10.VocabularyClassifier;
import com.dalvaza.linguistic.v10.WordDictionary;
import com.dalvaza.mot.components.AnnotationManagerResource;
import com.dalvaza.mot.components.ApproxMatcher;
import com.dalvaza.mot.components.ApproxMatcherResource;
import com.dalvaza.mot.components.CJKProcessor;
import com.dalvaza.mot.components.CharKindOverwrite;
import com.dalvaza.mot.components.ChineseTokenizerResource;
import com.dalvaza.mot.components.ChineseWordFinder;
import com.dalvaza.mot.components.ChineseWordFinderResource;
import com.dalvaza.mot.components.ChunkerResource;
import com.dalvaza.mot.components.DutchTokenizer;
import com.dalvaza.mot.components.FastRules;
import com.dalvaza.mot.components.FastRulesResource;
import com.dalvaza.mot.components.FastTokenizer;
import com.dalvaza.mot.components.GermanTokenizer;
import com.dalvaza.mot.components.HMMResource;
import com.dalvaza.mot.components.HMMTagger;
import com.dalvaza.mot.components.HierarchicalVocabularyResource;
import com.dalvaza.mot.components.IdentityMatcherResource;
import com.dalvaza.mot.components.JapaneseCharDetector;
import com.dalvaza.mot.components.JapaneseQueryTokenExpand;
import com.dalvaza.mot.components.JapaneseTokenizerResource;
import com.dalvaza.mot.components.JapaneseWordFinder;
import com.dalvaza.mot.components.JapaneseWordFinderResource;
import com.dalvaza.mot.components.LanguageDetectorResource;
import com.dalvaza.mot.components.LemmatizerResource;
import com.dalvaza.mot.components.NamedEntitiesFilter;
import com.dalvaza.mot.components.NamedEntitiesProcessor;
import com.dalvaza.mot.components.NativeFeaturesExtractor;
import com.dalvaza.mot.components.NativeFeaturesExtractorResource;
import com.dalvaza.mot.components.NegationMatcher;
import com.dalvaza.mot.components.Normalizer;
import com.dalvaza.mot.components.NormalizerResource;
import com.dalvaza.mot.components.NorwegianTokenizer;
import com.dalvaza.mot.components.OntologyLookup;
import com.dalvaza.mot.components.OntologyResource;
import com.dalvaza.mot.components.PhonetizerProcessor;
import com.dalvaza.mot.components.PhonetizerResource;
import com.dalvaza.mot.components.ProximityResource;
import com.dalvaza.mot.components.RegexpMatcherProcessor;
import com.dalvaza.mot.components.RegexpMatcherResource;
import com.dalvaza.mot.components.RelatedTermsDict;
import com.dalvaza.mot.components.RelatedTermsDictResource;
import com.dalvaza.mot.components.RelatedTermsPreprocessor;
import com.dalvaza.mot.components.RelatedTermsPreprocessorResource;
import com.dalvaza.mot.components.SQIResource;
import com.dalvaza.mot.components.SentenceFinderResource;
import com.dalvaza.mot.components.SimHashProcessor;
import com.dalvaza.mot.components.SpellCheckerResource;
import com.dalvaza.mot.components.Stemmer;
import com.dalvaza.mot.components.SubTokenizerResource;
import com.dalvaza.mot.components.TokenizationException;
import com.dalvaza.mot.components.TokenizeAnnotation;
import com.dalvaza.mot.components.TokenizerResource;
import com.dalvaza.mot.components.Transducer;
import com.dalvaza.mot.components.TransducerResource;
import com.dalvaza.mot.components.UrlRemover;
import com.dalvaza.mot.components.VlHMMResource;
import com.dalvaza.mot.components.VocabularyResource;
import com.dalvaza.mot.components.WordDictionaryResource;
import com.dalvaza.mot.components.categorizer.CategorizerFactory;
import com.dalvaza.mot.components.normalizer.NormalizationException;
import com.dalvaza.mot.components.normalizer.NormalizationOverwrite;
import com.dalvaza.mot.components.regexpmatcher.RegexpMatch;
import com.dalvaza.mot.components.rlp.RLPConverter;
import com.dalvaza.mot.components.rlp.RLPResource;
import com.dalvaza.mot.components.transducer.PatternRef;
import com.dalvaza.mot.components.transducer.TInclude;
import com.dalvaza.mot.components.transducer.TRule;
import com.dalvaza.mot.components.transducer.TRules;
import com.dalvaza.mot.core.FieldProcessor;
import com.dalvaza.mot.core.LangConverter;
import com.dalvaza.mot.core.LangProcessor;
import com.dalvaza.mot.core.MOTPipe;
import com.dalvaza.mot.core.MultiConverter;
import com.dalvaza.mot.core.MultiProcessorField;
import com.dalvaza.mot.core.MultiProcessorLang;
import com.dalvaza.mot.core.Processor;
import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceAllocationFailedException;
import com.dalvaza.mot.core.ResourceNotFoundException;
import com.dalvaza.mot.core.ResourceProcessorPair;
import com.dalvaza.mot.core.Utils;
import com.dalvaza.xml.XMLValidator;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

/**
 * All members are static and the only fields are two string constants, so the class keeps no state
 * between calls; what a build produces lives in the returned MOTPipe, MOTPool or
 * ResourceProcessorPair and in whatever register() records for the resources it is called on.
 */
public class LinguisticFactory {

  /**
   * First dot-separated part of the generated normalizer, tokenizer, subtokenizer, word-finder,
   * multi converter and CJK processor names; semantic processors are named from their configured
   * names instead.
   */
  private static final String prefixName = "dalvaza";
  /**
   * Appended to a processor's name to name its resource, e.g. a processor "pos" gets the resource
   * "pos.resource"; the SQI, fast rules, negation and features builders name some resources with
   * other patterns.
   */
  private static final String resourceSuffix = ".resource";

  /*************************************************************************************************************************
   *************************************************************************************************************************
   *************************************************************************************************************************
   *************************************************************************************************************************
   * BUILD PIPES
   *************************************************************************************************************************
   *************************************************************************************************************************
   *************************************************************************************************************************
   *************************************************************************************************************************/


  /** Build and register a normalizer resource from a NormalizerConfig
  *
  * @param spec the normalizer configuration, may be null
  * @throws ResourceNotFoundException
  * @throws ResourceAllocationFailedException
  */
  public static NormalizerResource buildNormalizerResource(NormalizerConfig spec)
  throws ResourceNotFoundException, ResourceAllocationFailedException {

    // Resource
    String salt = String.valueOf(spec==null ? 0 : spec.hashCode());
    // The salt is the spec's hashCode, or 0 without a spec, giving
    // dalvaza.<salt>.normalizer.resource. Specs with equal hashCode get the same resource name.
    NormalizerResource res = new NormalizerResource(getNormalizerResource(salt));
    // Default exceptions path, kept when there is no spec or when the spec enables exceptions
    // without naming a directory; a spec that disables exceptions clears it to null, and a named
    // directory replaces it.
    res.exceptionsPath = "resource:///normalization-exceptions";
    if (spec != null) {
      if (!spec.isUseNormalizationExceptions())
        res.exceptionsPath = null;
      else if (spec.getNormalizationExceptionsDir() != null)
        res.exceptionsPath = spec.getNormalizationExceptionsDir();
    }

    // Both override lists are copied into the resource config before register() is called, so the
    // registered resource carries them; a null list is skipped rather than treated as an error.
    if (spec != null) {
      // Normalizer Exceptions
      if (spec.getNormalizerIndexLower() != null) {
        for (NormalizerIndexLower indexLower : spec.getNormalizerIndexLower())
        {
          // Each index-lower entry becomes one NormalizationException with its language and word;
          // repeated entries are added again as they come.
          res.config.NormalizationException.add((new NormalizationException()).withLang(indexLower.getLanguage()).withWord(indexLower.getWord()));
        }
      }
      if (spec.getNormalizerCharOverride() != null) {
        for (NormalizerCharOverride rule : spec.getNormalizerCharOverride())
        {
          // Checked only when assertions are enabled with -ea; without them a longer string is
          // passed on as the original character as it is.
          assert rule.getChr().length()==1;
          res.config.NormalizationOverwrite.add(
              (new NormalizationOverwrite()).withLang(rule.getLanguage()).withOrigChr(rule.getChr()).withReplaceString(rule.getReplace()));
        }
      }
    }

    // Called once the config lists are complete; the three-argument buildPipe then also adds the
    // returned resource to the pipe's resource list.
    res.register();

    return res;
  }

  /** Build a pipe with a MOTConfig
   *
   * @throws ResourceNotFoundException
   * @throws ResourceAllocationFailedException
   */
  public static MOTPipe buildPipe(MOTConfig config) throws ResourceNotFoundException, ResourceAllocationFailedException {
    // Takes the tokenizers, normalizer config and semantic processors held in the MOTConfig and
    // builds in INDEX mode through the three-list overload.
    return buildPipe(config.getTokenizer(), config.getNormalizerConfig(), config.getSemanticProcessor());
  }

  /** Build a pipe with the MOTConfig read from a file
   *
   * @param configPath path of the MOTConfig file
   * @throws ResourceNotFoundException
   * @throws ResourceAllocationFailedException
   */
  public static MOTPipe buildPipe(String configPath) throws ResourceNotFoundException, ResourceAllocationFailedException {
    // The file goes through readConfig with validation false, so no JAXB schema is set, but
    // XMLValidator.validate still runs on it; any read failure surfaces as
    // ResourceAllocationFailedException.
    return buildPipe(readMOTConfig(configPath));
  }

  /** Build a pipe with a LinguisticConfig file and the tokenization configuration name
   *
   * @param linguisticConfig path of the linguistic configuration
   * @param tokenizationConfigName the tokenization configuration
   * @throws ResourceNotFoundException
   * @throws ResourceAllocationFailedException
   */
  public static MOTPipe buildPipe(String linguisticConfig, String tokenizationConfigName, List<SemanticProcessor> processors) throws ResourceAllocationFailedException, ResourceNotFoundException {
    // Parses the LinguisticConfig file as readLinguisticConfig(path) does, then picks the
    // tokenization configuration by name and builds in INDEX mode.
    return buildPipe(readLinguisticConfig(linguisticConfig), tokenizationConfigName, processors);
  }

  /** Build a pipe with a LinguisticConfig and the tokenization configuration name
  *
  * @param linguisticConfig the linguistic configuration
  * @param tokenizationConfigName the tokenization configuration
  * @throws ResourceNotFoundException
  * @throws ResourceAllocationFailedException
  */
 public static MOTPipe buildPipe(LinguisticConfig linguisticConfig, String tokenizationConfigName, List<SemanticProcessor> processors) throws ResourceNotFoundException, ResourceAllocationFailedException {
   // Linear search by exact, case-sensitive name; the first TokenizationConfig with that name wins
   // and later ones with the same name are never reached.
   for (TokenizationConfig t : linguisticConfig.getTokenizationConfig()) {
     if (t.getName().equals(tokenizationConfigName))
       return buildPipe(t.getTokenizer(), t.getNormalizerConfig(), processors);
   }
   // Reached only when no configuration matches, which includes an empty TokenizationConfig list.
   throw new ResourceNotFoundException("No TokenizationConfig found named: " + tokenizationConfigName);
 }

 public static MOTPipe buildPipe(String linguisticConfig, String tokenizationConfigName) throws ResourceAllocationFailedException, ResourceNotFoundException {
   // With an empty processor list the resulting pipe holds only the normalizer, the tokenizers,
   // their plugins and possibly the CJK processor.
   return buildPipe(linguisticConfig, tokenizationConfigName, new ArrayList<SemanticProcessor>());
 }

  /** Build a pipe with a set of Tokenizers, NormalizerConfig, and processor, and a mode
   *
   * @throws ResourceNotFoundException
   * @throws ResourceAllocationFailedException
   */
  public static MOTPipe buildPipe(List<Tokenizer> tokenizers, NormalizerConfig norm, List<SemanticProcessor> processors) throws ResourceNotFoundException, ResourceAllocationFailedException {
    // INDEX is the mode every buildPipe overload without a mode parameter ends up using.
    return buildPipe(tokenizers, norm, processors, ProcessingMode.INDEX);
  }
  public static MOTPipe buildQueryPipe(List<Tokenizer> tokenizers, NormalizerConfig norm, List<SemanticProcessor> processors) throws ResourceNotFoundException, ResourceAllocationFailedException {
    // QUERY mode turns on lemmas on RLP converters, Japanese query token expansion, the keepToken
    // split policy with sticking tokens, and the query flags of word finders and lemmatizers.
    return buildPipe(tokenizers, norm, processors, ProcessingMode.QUERY);
  }
  public static MOTPipe buildSummaryPipe(List<Tokenizer> tokenizers, NormalizerConfig norm, List<SemanticProcessor> processors) throws ResourceNotFoundException, ResourceAllocationFailedException {
    // SUMMARY acts like QUERY for RLP converter lemmas and like INDEX for subtokenizer split
    // policies, Japanese tokenizer options and lemmatizer query mode.
    return buildPipe(tokenizers, norm, processors, ProcessingMode.SUMMARY);
  }
  public static MOTPipe buildPipe(List<Tokenizer> tokenizers, NormalizerConfig norm, List<SemanticProcessor> processors, ProcessingMode mode) throws ResourceNotFoundException, ResourceAllocationFailedException {

    // The tokenization stage is built first because semantic processors need the names of its
    // normalizer and default tokenizer resources and may switch flags on its RLP converters.
    MOTPipe pipe = buildPipe(tokenizers, norm, mode);
    String defaultNormalizerResourceName = null;
    String defaultTokenizerResourceName = null;
    // Looks for the normalizer resource and a TokenizerResource whose language is 0; if several
    // match, the last one in the resource list wins.
    for (Resource r : pipe.Resource) {
      if (r instanceof NormalizerResource)
        defaultNormalizerResourceName = r.getName();
      else if (r instanceof TokenizerResource) {
        if (r.getLang()==0)
          defaultTokenizerResourceName = r.getName();
      }
    }
    // Semantic processors are built only when both names were found; otherwise the else branch
    // throws a RuntimeException and no pipe is returned.
    if (defaultNormalizerResourceName!=null &&
        defaultTokenizerResourceName != null) {
      for (SemanticProcessor p : processors) {
        // Names are checked before any dependency is generated, because dependency and resource
        // names are built by appending to them, e.g. "sa" gives "sa.sentence"; a null or empty
        // name throws IllegalStateException.
        if (p.getName() == null || p.getName().equals(""))
          throw new IllegalStateException("Processor of type " + p.getClass().getSimpleName() + " without a name");
      }
      // First pass: inserts the dependencies of the configured processors ahead of them, e.g. a
      // SentimentAnalyzer gains a SentenceFinder, per-language Lemmatizers and Chunkers and an
      // OntologyMatcher before it.
      List<SemanticProcessor> newProcessors = addDependencies(processors, new ArrayList<SemanticProcessor>());
      // Second pass with the configured list as filter: entries contained in it are copied without
      // expansion, and only generated ones are expanded, so a Chunker generated for a
      // SentimentAnalyzer now gets its PartOfSpeechTaggers; dependencies of those are not expanded
      // further.
      processors = addDependencies(newProcessors, processors);
      List<SemanticProcessor> keep = new ArrayList<SemanticProcessor>();
      // Add semanticProcessors
      for (SemanticProcessor p : processors) {
        // A RelatedTerms that generates new terms sets np on every RLPConverter and is also kept,
        // so its own processors are still built.
        if (p instanceof RelatedTerms && ((RelatedTerms)p).isGenerateNewRelatedTerms()) {
          activateBTRT(pipe);
          keep.add(p);
        }
        else if (p instanceof PartOfSpeechTagger) {
          // A tagger is dropped only when it names a language and an RLPConverter for that
          // language took over PoS; a tagger without a language is kept even though
          // activateBTPoS(null) has set PoS on every RLPConverter.
          if (!activateBTPoS(pipe, ((PartOfSpeechTagger) p).getLanguage()) ||
              ((PartOfSpeechTagger) p).getLanguage()==null)
            keep.add(p);
        }
        else if (p instanceof Lemmatizer) {
          // Same rule for lemmatizers through the lemmas flag: a language-bound lemmatizer handled
          // by an RLPConverter is not built, one without a language always is.
          if (!activateBTLemmas(pipe, ((Lemmatizer) p).getLanguage())||
              ((Lemmatizer) p).getLanguage()==null)
            keep.add(p);
        }
        else if (p instanceof NamedEntitiesMatcher) {
          // Kept in every case; activateBTNE also appends converter languages to the matcher's
          // excludedLanguages, which the matcher's transducer later receives.
          activateBTNE(pipe, (NamedEntitiesMatcher) p);
          keep.add(p);
        }
        else
          keep.add(p);
      }
      // Each kept processor's resources and processors are appended in list order after the
      // tokenization stage, so a dependency that addDependencies placed earlier also comes earlier
      // in the pipe.
      for (SemanticProcessor p : keep) {
        ResourceProcessorPair pair = buildSemanticProcessor(p, mode, defaultNormalizerResourceName, defaultTokenizerResourceName);
        // Add resources to pipe
        for (Resource r : pair.resources)
          pipe.Resource.add(r);
        // Add Processors to pipe
        for (Processor sp : pair.processors) {
          // Processors are appended in the order the builder put them in its pair, e.g. a matcher
          // before its keep-longest AnnotationManager.
          pipe.Processor.add(sp);
        }
      }
      return pipe;
    }
    else
      throw new RuntimeException("The 'impossible' happened");
  }

  /**
   Build a pipe with a set of tokenizers, a normalizer config and a mode
  * @throws ResourceNotFoundException
  * @throws ResourceAllocationFailedException
  */
  public static MOTPipe buildPipe(List<Tokenizer> tokenizers, NormalizerConfig norm, ProcessingMode mode) throws ResourceNotFoundException, ResourceAllocationFailedException {

    // Salt for tokenizer resource and processor names. It is taken from the tokenizer list before
    // setLanguage below may change a tokenizer. The int addition may wrap, which only changes the
    // digits. Example: hashes 10 and 5 give names such as dalvaza.15.tokenizer.default.resource.
    String salt = String.valueOf(tokenizers.hashCode() + (norm == null ? 0 : norm.hashCode()));

    // Multi converter named dalvaza.multiTokenizer with language 0. Each tokenizer registers a
    // per-language converter in it.
    MOTPipe pipe = new MOTPipe(
        new MultiConverter(prefixName + ".multiTokenizer",0),
        new Resource[0],
        new Processor[0],
        false
    );

    // Add Normalizer
    NormalizerResource normalizerResource = buildNormalizerResource(norm);
    // The pipe's main normalizer, named from the prefix, bound to the resource just built, with an
    // empty context string.
    Normalizer normalizer = new Normalizer(prefixName + ".normalizer",
        normalizerResource.getName(),"");
    // Added before any tokenizer plugin or semantic processor, so the normalizer is the first
    // entry in the processor list.
    pipe.Resource.add(normalizerResource);
    pipe.Processor.add(normalizer);

    // Add default tokenizer (i.e unknown language or standard tokenizer)
    StandardTokenizer defaultTokenizer = new StandardTokenizer();
    // If several StandardTokenizers have no language or "xx", the last one in the list becomes the
    // default.
    for (Tokenizer t : tokenizers) {
      if (t instanceof StandardTokenizer &&
          (((StandardTokenizer)t).getLanguage()==null ||
          ((StandardTokenizer)t).getLanguage().equals("xx")))
        defaultTokenizer = (StandardTokenizer)t;
    }
    // Marks the default as "xx"; when it came from the list this changes the caller's object, and
    // names built from it use "default".
    defaultTokenizer.setLanguage("xx");
    // Resolves at compile time to the StandardTokenizer overload, whose fourth parameter receives
    // the normalizer resource name; the returned tokenizer resource name is the default later
    // passed to Chinese, Japanese and custom tokenizers and to semantic processors.
    String defaultTokenizerResourceName = addTokenizerInPipe(defaultTokenizer, pipe, mode, normalizerResource.getName(), salt);

    // Add tokenizers
    for (Tokenizer tokenizer : tokenizers) {
      // Reference comparison keeps the default from being added twice; other StandardTokenizers,
      // e.g. one for "fr", get their own resource and LangConverter.
      if (tokenizer != defaultTokenizer) {
        // Dispatches on runtime type; Chinese and Japanese tokenizers receive the default
        // tokenizer resource name, standard and RLP tokenizers the normalizer resource name.
        addTokenizerInPipe(tokenizer, pipe, mode, defaultTokenizerResourceName, normalizerResource.getName(), salt);
      }
    }

    // add CJKProcessor
    boolean usingWordFinders = false;
    // Word finders are pipe processors added by tokenizer plugins, so this scan sees them only
    // after all tokenizers and their plugins are in place.
    for (Processor processor : pipe.Processor) {
      if (processor instanceof ChineseWordFinder || processor instanceof JapaneseWordFinder) {
        usingWordFinders = true;
        // With a word finder present the main normalizer stops normalizing CJ text and no
        // CJKProcessor is added; otherwise a CJKProcessor is appended after the tokenizer plugins.
        normalizer.normalizeCJ = false;
        break;
      }
    }
    if (!usingWordFinders)
      pipe.Processor.add(new CJKProcessor(prefixName + ".cjk", ""));

    return pipe;
  }


  /** Build a pool of pipes
   *
   * @throws Exception
   */
  public static MOTPool buildPipePool(List<Tokenizer> tokenizers, NormalizerConfig norm, List<SemanticProcessor> processors, ProcessingMode mode, int initialSize, int maxSize) throws Exception {
    // MOTPool gets the same arguments as buildPipe plus the initial and maximum pool sizes;
    // anything it throws propagates unchanged.
    return new MOTPool(tokenizers, norm, processors, mode, initialSize, maxSize);
  }




  /**************************************************************************************************
   * BUILD TOKENIZERS
   **************************************************************************************************/

  private static String addTokenizerInPipe(BasisTechTokenizer tokenizer, MOTPipe pipe, ProcessingMode mode, String defaultNormalizerResourceName, String salt) {
    // The cast holds for pipes built by the three-argument buildPipe, whose converter is a
    // MultiConverter.
    MultiConverter multitokenizer = (MultiConverter)pipe.Converter;
    RLPResource res = null;
    // All RLP tokenizers of one pipe share a single RLPResource; the first one found in the
    // resource list is reused.
    for (Resource r : pipe.Resource) {
      if (r instanceof RLPResource) {
        res = (RLPResource)r;
        break;
      }
    }
    if (res == null) {
      // Created on first use and named with "bt" in place of a language, e.g.
      // <prefix>.15.tokenizer.bt.resource for salt 15.
      res = new RLPResource(getTokenizerResourceName("bt", salt), "resource:///rlp");
      pipe.Resource.add(res);
    }
    RLPConverter converter = null;
    // Reuses a converter whose lemmas flag matches this mode, so RLP tokenizers built in one mode
    // share one converter object, and any flag later switched on by the activate methods applies
    // to all their languages.
    for (LangConverter c : multitokenizer.LangConverter) {
      if (c.Converter instanceof RLPConverter &&
          (mode==ProcessingMode.QUERY||mode==ProcessingMode.SUMMARY) == ((RLPConverter)(c.Converter)).lemmas) {
        converter = (RLPConverter)c.Converter;
        break;
      }
    }
    // New converter named after the mode flag, e.g. dalvaza.<salt>.tokenizer.true for QUERY or
    // SUMMARY.
    if (converter == null) {
      converter = new RLPConverter(
          getTokenizerProcessorName(""+(mode==ProcessingMode.QUERY||mode==ProcessingMode.SUMMARY), salt),
          res.getName()
      );
      // Starting flags: sentence breaking on, query, alternatives, PoS and named entities off;
      // PoS, lemmas, ne and np can still be switched on later by the activate methods.
      converter.query = false;
      converter.sbreak = true;
      converter.alternatives = false;
      // True in QUERY and SUMMARY and false in INDEX, the same test used in the lookup above, so
      // the next RLP tokenizer of this build finds this converter.
      converter.lemmas = mode==ProcessingMode.QUERY||mode==ProcessingMode.SUMMARY;
      converter.PoS = false;
      converter.ne = false;
    }
    // Each RLP tokenizer gets its own LangConverter entry for its language, even when the
    // converter object is shared with other languages.
    multitokenizer.LangConverter.add(
        new LangConverter(
            tokenizer.getLanguage(),
            converter
        )
    );

    // The dispatcher discards this value; it only matters to callers that use the returned
    // resource name.
    return res.getName();
  }

  private static String addTokenizerInPipe(StandardTokenizer tokenizer, MOTPipe pipe, ProcessingMode mode, String defaultNormalizerResourceName, String salt) {
    // Resources
    TokenizerResource res = new TokenizerResource(getTokenizerResourceName(tokenizer.getLanguage(), salt));
    // Pattern overrides become TokenizationExceptions and char overrides become CharKindOverwrites
    // in the resource config, each with the kind returned by typeToTokenKind.
    if (tokenizer.getPatternOverrides()!=null) {
      for (StandardTokenizerOverride o : tokenizer.getPatternOverrides().getStandardTokenizerOverride()) {
        int kind = 0;
        // An unknown type makes typeToTokenKind throw, and a null type throws too; either
        // exception is swallowed and the kind stays 0.
        try { kind = typeToTokenKind(o.getType());} catch (Exception e) {}
        res.config.TokenizationException.add(new TokenizationException(kind, o.getToOverride()));
      }
    }
    if (tokenizer.getCharOverrides()!=null) {
      for (StandardTokenizerOverride o : tokenizer.getCharOverrides().getStandardTokenizerOverride()) {
        // Char overrides are meant to be one character; checked only under -ea, otherwise the
        // string is passed on as it is.
        assert o.getToOverride().length()==1;
        int kind = 0;
        try { kind = typeToTokenKind(o.getType());} catch (Exception e) {}
        res.config.CharKindOverwrite.add(new CharKindOverwrite(kind, o.getToOverride()));
      }
    }
    // One resource per StandardTokenizer, named by its language, e.g.
    // <prefix>.<salt>.tokenizer.fr.resource, or tokenizer.default for null or "xx".
    pipe.Resource.add(res);


    // Processors
    LangConverter lc = new LangConverter(
        tokenizer.getLanguage(),
        new FastTokenizer(getTokenizerProcessorName(tokenizer.getLanguage(), salt), res.getName(),
        tokenizer.isConcatAlphaNum(), tokenizer.isConcatNumAlpha())
    );
    ((MultiConverter)pipe.Converter).LangConverter.add(lc);

    // plugins
    if (tokenizer.getTokenizerPlugin()!=null) {
      // Each plugin adds its resource and processor to the pipe in list order and receives the
      // normalizer resource name this overload was given.
      for (TokenizerPlugin plugin : tokenizer.getTokenizerPlugin()) {
        addTokenizerPlugin(plugin, pipe, mode, defaultNormalizerResourceName);
      }
    }
    // When this is the default tokenizer, this name becomes the default tokenizer resource name
    // for the rest of the build.
    return res.getName();
  }

  private static void addTokenizerInPipe(JapaneseTokenizer tokenizer, MOTPipe pipe, ProcessingMode mode, String defaultTokenizerResourceName, String salt) {

    // Falls back to the bundled Japanese directory when the tokenizer names none.
    JapaneseTokenizerResource res = new JapaneseTokenizerResource(getTokenizerResourceName("ja", salt),
        tokenizer.getResourceDir() != null ? tokenizer.getResourceDir() : "resource:///tokenizer/ja");
    pipe.Resource.add(res);

    MultiConverter multitokenizer = (MultiConverter) pipe.Converter;
    boolean addRomanji = tokenizer.isAddRomanji();
    boolean addMorphology = tokenizer.isAddMorphology();
    // QUERY forces romaji and morphology output off whatever the configuration says; INDEX and
    // SUMMARY keep the configured values.
    if (mode==ProcessingMode.QUERY) {
      addRomanji=false;
      addMorphology=false;
    }

    // Registered under "ja" whatever getLanguage() returns, with both its own resource name and
    // the default tokenizer resource name.
    LangConverter lc = new LangConverter(
        "ja",
        new com.dalvaza.mot.components.JapaneseTokenizer(
            getTokenizerProcessorName("ja", salt),
            res.getName(),
            defaultTokenizerResourceName,
            addRomanji, addMorphology,
            mode==ProcessingMode.QUERY));
    multitokenizer.LangConverter.add(lc);
    // The char detector goes into the pipe's processor list rather than into the converter, after
    // the processors already added, and is named after the tokenizer with ".charset".
    pipe.Processor.add(new JapaneseCharDetector(getTokenizerProcessorName("ja",salt)+".charset",""));
    // Only QUERY pipes get the query token expansion processor, named after the tokenizer with
    // ".expand".
    if (mode==ProcessingMode.QUERY) // CJ expand
      pipe.Processor.add(new JapaneseQueryTokenExpand(getTokenizerProcessorName("ja",salt)+".expand",""));
  }

  private static void addTokenizerInPipe(ChineseTokenizer tokenizer, MOTPipe pipe, ProcessingMode mode, String defaultTokenizerResourceName, String salt) {
    // Falls back to the bundled Chinese tokenizer file when no resource directory is set.
    ChineseTokenizerResource res = new ChineseTokenizerResource(getTokenizerResourceName("zh", salt),
        tokenizer.getResourceDir() != null ? tokenizer.getResourceDir() : "resource:///tokenizer/zh/tokenizer.bin");
    pipe.Resource.add(res);
    MultiConverter multitokenizer = (MultiConverter) pipe.Converter;

    // Registered under "zh" regardless of getLanguage(); unlike the Japanese overload it adds no
    // extra pipe processor.
    LangConverter lc = new LangConverter(
        "zh",
        new com.dalvaza.mot.components.ChineseTokenizer(getTokenizerProcessorName("zh", salt), res.getName(), defaultTokenizerResourceName, tokenizer.isAddSimplified()));
    multitokenizer.LangConverter.add(lc);
  }

  private static void addTokenizerInPipe(
      CustomTokenizer tokenizer,
      MOTPipe pipe,
      ProcessingMode mode,
      String defaultTokenizerResourceName)
  throws ResourceAllocationFailedException {
      // Loads the configured class through this class's loader and instantiates it with its
      // no-argument constructor; the class must implement CustomTokenizerInterface.
      ClassLoader classLoader = LinguisticFactory.class.getClassLoader();
      try {
        Class<?> tClass = classLoader.loadClass(tokenizer.getClassId());
        CustomTokenizerInterface t = (CustomTokenizerInterface)tClass.newInstance();
        // The custom class gets only its key-values, the pipe and the mode, so it adds its own
        // converters, resources and processors without the salt or default resource names.
        t.addTokenizerInPipe(
            tokenizer.getKeyValue(),
            pipe,
            mode
        );
      } catch (InstantiationException e) {
        // Instantiation, lookup and access failures are all reported as
        // ResourceAllocationFailedException naming the class id.
        throw new ResourceAllocationFailedException("Could not load custom tokenizer : " + tokenizer.getClassId());
      } catch (ClassNotFoundException e) {
        throw new ResourceAllocationFailedException("Could not load custom tokenizer : " + tokenizer.getClassId());
      } catch (IllegalAccessException e) {
        throw new ResourceAllocationFailedException("Could not load custom tokenizer : " + tokenizer.getClassId());
      }
  }

  private static void addTokenizerInPipe(
      Tokenizer tokenizer,
      MOTPipe pipe,
      ProcessingMode mode,
      String defaultTokenizerResourceName,
      String defaultNormalizerResourceName,
      String salt)
  throws ResourceAllocationFailedException {
    // The order of the instanceof checks decides the overload when one tokenizer type extends
    // another; any type not listed throws IllegalStateException.
    if (tokenizer instanceof CustomTokenizer) {
      addTokenizerInPipe(
          (CustomTokenizer)tokenizer, pipe, mode, defaultTokenizerResourceName);
    } else if (tokenizer instanceof ChineseTokenizer) {
      addTokenizerInPipe(
          (ChineseTokenizer)tokenizer, pipe, mode, defaultTokenizerResourceName, salt);
    } else if (tokenizer instanceof JapaneseTokenizer) {
      addTokenizerInPipe(
          (JapaneseTokenizer)tokenizer, pipe, mode, defaultTokenizerResourceName, salt);
    } else if (tokenizer instanceof StandardTokenizer) {
      addTokenizerInPipe((StandardTokenizer)tokenizer, pipe, mode, defaultNormalizerResourceName, salt);
    } else if (tokenizer instanceof BasisTechTokenizer) {
      addTokenizerInPipe((BasisTechTokenizer)tokenizer, pipe, mode, defaultNormalizerResourceName, salt);
    } else {
      throw new IllegalStateException("Unsuported tokenizer");
    }
  }


  /**************************************************************************************************
   * TOKENIZER PLUGINS
   **************************************************************************************************/

  private static void addTokenizerPlugin(TokenizerPlugin tokenizerPlugin, MOTPipe pipe, ProcessingMode mode, String defaultNormalizerResourceName) {
    // Each disagglutiner adds one SubTokenizerResource and one sub-tokenizer processor named by
    // language without the salt, e.g. <prefix>.subtokenizer.de.resource; plugin types other than
    // these five add nothing.
    if (tokenizerPlugin instanceof GermanDisagglutiner) {
      GermanDisagglutiner plugin = (GermanDisagglutiner) tokenizerPlugin;
      String path = plugin.getResourceDir();
      if (path == null) path = "resource:///subtokenizer/de";
      String splitPolicy = null;
      boolean stickTokens = false;
      // INDEX and SUMMARY use keepToken3 without sticking tokens, QUERY uses keepToken with
      // sticking tokens; any other mode leaves the policy null.
      switch (mode) {
      case INDEX:
        splitPolicy = "keepToken3";
        stickTokens = false;
        break;
      case QUERY:
        splitPolicy = "keepToken";
        stickTokens = true;
        break;
      case SUMMARY:
        splitPolicy = "keepToken3";
        stickTokens = false;
        break;
      default:
        break;
      }
      SubTokenizerResource res = new SubTokenizerResource(getSubtokenizerResourceName("de"),path);
      pipe.Resource.add(res);

      // Receives the normalizer resource name; the true flag and empty context string are the same
      // for the German, Dutch and Norwegian processors.
      pipe.Processor.add(
          new GermanTokenizer(getSubtokenizerProcessorName("de"), res.getName(),
          defaultNormalizerResourceName,
          splitPolicy, true, stickTokens, ""));
    } else if (tokenizerPlugin instanceof DutchDisagglutiner) {
      // Same mode mapping as German; here the resource is created before the switch, which does
      // not change the result.
      DutchDisagglutiner plugin = (DutchDisagglutiner) tokenizerPlugin;
      String path = plugin.getResourceDir();
      if (path == null) path = "resource:///subtokenizer/nl";
      SubTokenizerResource res = new SubTokenizerResource(getSubtokenizerResourceName("nl"),path);
      pipe.Resource.add(res);
      String splitPolicy = null;
      boolean stickTokens = false;
      switch (mode) {
      case INDEX:
        splitPolicy = "keepToken3";
        stickTokens = false;
        break;
      case QUERY:
        splitPolicy = "keepToken";
        stickTokens = true;
        break;
      case SUMMARY:
        splitPolicy = "keepToken3";
        stickTokens = false;
        break;
      default:
        break;
      }
      pipe.Processor.add(
          new DutchTokenizer(getSubtokenizerProcessorName("nl"), res.getName(),
              defaultNormalizerResourceName,
              splitPolicy, true, stickTokens, ""));
    } else if (tokenizerPlugin instanceof NorwegianDisagglutiner) {
      // Same as the Dutch branch with the "no" names and the bundled Norwegian directory.
      NorwegianDisagglutiner plugin = (NorwegianDisagglutiner) tokenizerPlugin;
      String path = plugin.getResourceDir();
      if (path == null) path = "resource:///subtokenizer/no";
      SubTokenizerResource res = new SubTokenizerResource(getSubtokenizerResourceName("no"),path);
      pipe.Resource.add(res);
      String splitPolicy = null;
      boolean stickTokens = false;
      switch (mode) {
      case INDEX:
        splitPolicy = "keepToken3";
        stickTokens = false;
        break;
      case QUERY:
        splitPolicy = "keepToken";
        stickTokens = true;
        break;
      case SUMMARY:
        splitPolicy = "keepToken3";
        stickTokens = false;
        break;
      default:
        break;
      }
      pipe.Processor.add(
          new NorwegianTokenizer(getSubtokenizerProcessorName("no"), res.getName(),
              defaultNormalizerResourceName,
              splitPolicy, true, stickTokens, ""));
    } else if (tokenizerPlugin instanceof com.dalvaza.linguistic.v10.ChineseWordFinder) {
      // Defaults to the same bundled file as the Chinese tokenizer; the query flag is on only in
      // QUERY mode, and n-grams follow the plugin's minimum and maximum lengths.
      com.dalvaza.linguistic.v10.ChineseWordFinder plugin = (com.dalvaza.linguistic.v10.ChineseWordFinder) tokenizerPlugin;
      String path = plugin.getResourceDir();
      if (path == null) path = "resource:///tokenizer/zh/tokenizer.bin";
      ChineseWordFinderResource res = new ChineseWordFinderResource(getWordFinderResourceName("zh"), path);
      pipe.Resource.add(res);
      pipe.Processor.add(
          new ChineseWordFinder(
              getWordFinderProcessorName("zh"),
              res.getName(), "",
              mode==ProcessingMode.QUERY,
              plugin.isAddSimplified(),
              plugin.isAddNGrams(),
              plugin.getMinNGramLength(),
              plugin.getMaxNGramLength())
      );
    } else if (tokenizerPlugin instanceof com.dalvaza.linguistic.v10.JapaneseWordFinder) {
      // Transliterations are added only when the mode is QUERY and the plugin asks for them; the
      // other options come straight from the plugin.
      com.dalvaza.linguistic.v10.JapaneseWordFinder plugin = (com.dalvaza.linguistic.v10.JapaneseWordFinder) tokenizerPlugin;
      String path = plugin.getResourceDir();
      if (path == null) path = "resource:///tokenizer/ja";
      JapaneseWordFinderResource res = new JapaneseWordFinderResource(getWordFinderResourceName("ja"), path);
      pipe.Resource.add(res);
      pipe.Processor.add(
          new JapaneseWordFinder(
              getWordFinderProcessorName("ja"),
              res.getName(), "",
              mode==ProcessingMode.QUERY,
              plugin.isProcessRomaji(),
              plugin.isAddRomaji(),
              plugin.isAddCharset(),
              plugin.isAddNGrams(),
              plugin.getMinNGramLength(),
              plugin.getMaxNGramLength(),
              mode==ProcessingMode.QUERY && plugin.isAddTransliterations(),
              plugin.isAddPartOfSpeech())
      );
    }

  }


  /**************************************************************************************************
   * BUILD SEMANTIC PROCESSORS
   **************************************************************************************************/

  private static String getLang(SemanticProcessor p) {
    // Returns the language of the listed types; every other type yields null, which
    // shouldAddDependency treats as matching any language.
    String lang = null;
    if (p instanceof PartOfSpeechTagger)
      lang = ((PartOfSpeechTagger) p).getLanguage();
    else if (p instanceof SentimentAnalyzer) {
      lang = ((SentimentAnalyzer) p).getLanguage();
    }
    else if (p instanceof MLNamedEntities ) {
      lang = ((MLNamedEntities) p).getLanguage();
    }
    else if (p instanceof Lemmatizer) {
      lang = ((Lemmatizer) p).getLanguage();
    }
    else if (p instanceof Chunker) {
      lang = ((Chunker) p).getLanguage();
    }
    else if (p instanceof Phonetizer) {
      lang = ((Phonetizer) p).getLanguage();
    }
    else if (p instanceof SpellChecker) {
      lang = ((SpellChecker) p).getLanguage();
    }
    else if (p instanceof FeaturesExtractor) {
      lang = ((FeaturesExtractor) p).getLanguage();
    }
    else if (p instanceof AcronymDetector) {
      lang = ((AcronymDetector) p).getLanguage();
    }
    else if (p instanceof NamedEntitiesMatcher) {
      lang = ((NamedEntitiesMatcher) p).getLanguage();
    }
    else if (p instanceof RulesMatcher) {
      lang = ((RulesMatcher) p).getLanguage();
    }
    return lang;
  }

  private static boolean shouldAddDependency(SemanticProcessor p, List<SemanticProcessor> processors) {
    for (SemanticProcessor sp : processors) {
      // Matches on exact class, so a subclass never counts; an existing SentenceFinder (no
      // language) blocks every new one, while an existing "fr" tagger blocks a new "fr" tagger but
      // not "de" or a tagger without a language.
      if (sp.getClass().equals(p.getClass()) && (getLang(sp)==null || getLang(sp).equals(getLang(p)))) return false;
    }
    return true;
  }

  // Returns the processors with the processors they depend on inserted before them;
  // processors listed in filters are kept as they are.
  private static List<SemanticProcessor> addDependencies(List<SemanticProcessor> processors, List<SemanticProcessor> filters) {
    // Builds a new list and leaves both inputs unchanged; each dependency is inserted right before
    // the processor that needs it.
    List<SemanticProcessor> res = new ArrayList<SemanticProcessor>();
    for (SemanticProcessor p : processors) {
      // Entries found in filters (by List.contains, i.e. equals) are copied as they are, with no
      // dependency added and no deduplication.
      if (filters.contains(p)) {
        res.add(p);
        continue;
      }

      // A NamedEntitiesMatcher gets a RelatedTerms preprocessor named <name>.RTPreproc that
      // generates no new terms and uses no PoS, with the matcher's contexts.
      if (p instanceof NamedEntitiesMatcher) {
        RelatedTerms rt = new RelatedTerms();
        rt.setName(p.getName() + ".RTPreproc");
        rt.setGenerateNewRelatedTerms(false);
        rt.setWithPartOfSpeech(false);
        rt.setContexts(p.getContexts());
        ArrayList<SemanticProcessor> allProcs = new ArrayList<SemanticProcessor>();
        allProcs.addAll(res);
        allProcs.addAll(processors);
        // Checked against both the result so far and the whole input, and RelatedTerms has no
        // language in getLang, so any RelatedTerms anywhere in the input suppresses this one.
        if (shouldAddDependency(rt, allProcs)) res.add(rt);
      }
      else if (p instanceof SQI) {
        // An SQI gets a SentenceFinder only when it breaks on sentences; as in the following
        // branches, the check looks only at entries already in the result.
        if (((SQI)p).isBreakOnSentence()) {
          SentenceFinder sf = new SentenceFinder();
          sf.setName(p.getName() + ".sentence");
          sf.setContexts(p.getContexts());
          if (shouldAddDependency(sf, res)) res.add(sf);
        }
      }
      else if (p instanceof SemanticExtractor) {
        if (((SemanticExtractor)p).isBreakOnSentence()) {
          SentenceFinder sf = new SentenceFinder();
          sf.setName(p.getName() + ".sentence");
          sf.setContexts(p.getContexts());
          if (shouldAddDependency(sf, res)) res.add(sf);
        }
      }
      else if (p instanceof PartOfSpeechTagger) {
        // A PartOfSpeechTagger always gets a SentenceFinder ahead of it, unless one is already in
        // the result.
        SentenceFinder sf = new SentenceFinder();
        sf.setName(p.getName() + ".sentence");
        sf.setContexts(p.getContexts());
        if (shouldAddDependency(sf, res)) res.add(sf);
      }
      else if (p instanceof Proximity && ((Proximity)p).isSentenceScope()) {
        SentenceFinder sf = new SentenceFinder();
        sf.setName(p.getName() + ".sentence");
        sf.setContexts(p.getContexts());
        if (shouldAddDependency(sf, res)) res.add(sf);
      }
      else if (p instanceof RelatedTerms) {
        RelatedTerms rt = (RelatedTerms)p;
        if (rt.isWithPartOfSpeech()) {
          // With PoS enabled, RelatedTerms gets one tagger per HMMTagger default language, named
          // <name>.pos.<lang>; a tagger of that language already in the result suppresses it.
          for (String lang : HMMTagger.defaultLanguages()) {
            PartOfSpeechTagger pos = new PartOfSpeechTagger();
            pos.setName(p.getName() + ".pos." + lang);
            pos.setContexts(p.getContexts());
            pos.setLanguage(lang);
            if (shouldAddDependency(pos, res)) res.add(pos);
          }
        }
      }
      else if (p instanceof Chunker) {
        // A Chunker needs taggers for its own language, or for every chunker default language when
        // it has none.
        for (String lang : getLangs(((Chunker)p).getLanguage(), com.dalvaza.mot.components.Chunker.defaultLanguages())) {
          PartOfSpeechTagger pos = new PartOfSpeechTagger();
          pos.setName(p.getName() + ".pos." + lang);
          pos.setLanguage(lang);
          pos.setContexts(p.getContexts());
          if (shouldAddDependency(pos, res)) res.add(pos);
        }
      }
      else if (p instanceof MLNamedEntities) {
        // MLNamedEntities always gets a NamedEntitiesMatcher named <name>.NE without a duplicate
        // check; in the second pass that matcher is not a filter, so it then gets its own
        // RelatedTerms preprocessor.
        NamedEntitiesMatcher ne = new NamedEntitiesMatcher();
        ne.setName(p.getName() + ".NE");
        ne.setContexts(p.getContexts());
        res.add(ne);
      }
      else if (p instanceof SentimentAnalyzer) {
        // A SentimentAnalyzer gets a SentenceFinder, a Lemmatizer and a Chunker per language, then
        // an OntologyMatcher, all ahead of it; the Chunkers receive their taggers in the second
        // pass.
        SentenceFinder sf = new SentenceFinder();
        sf.setName(p.getName() + ".sentence");
        sf.setContexts(p.getContexts());
        if (shouldAddDependency(sf, res)) res.add(sf);
        for (String lang : getLangs(((SentimentAnalyzer) p).getLanguage(), com.dalvaza.mot.components.SentimentAnalyzer.defaultLanguages())) {
          Lemmatizer le = new Lemmatizer();
          le.setName(p.getName() + ".lemma." + lang);
          le.setLanguage(lang);
          le.setContexts(p.getContexts());
          if (shouldAddDependency(le, res)) res.add(le);
          Chunker c = new Chunker();
          c.setName(p.getName() + ".chunk." + lang);
          c.setLanguage(lang);
          c.setContexts(p.getContexts());
          if (shouldAddDependency(c, res)) res.add(c);
        }
        // Without a resource directory the ontology matcher uses the bundled sentiment file.
        String resourceDir = ((SentimentAnalyzer) p).getResourceDir();
        if (resourceDir == null)
          resourceDir = "resource:///sentiment/sentiment.bin";
        // The sentiment ontology matcher is restricted to the document language, keeps longest
        // matches across tags and allows expressions starting with separators; it is added without
        // a duplicate check.
        OntologyMatcher om = new OntologyMatcher();
        om.setName(p.getName() + ".ontology");
        om.setRestrictLanguage(true);
        om.setResourceDir(resourceDir);
        om.setKeepLongestMatcherInterTag(true);
        om.setAllowsExprStartingBySeparators(true);
        om.setContexts(p.getContexts());
        res.add(om);
      }
      // SentenceFinder, PartOfSpeechTagger, Chunker and Lemmatizer entries are themselves
      // deduplicated against the result, so [SQI(breakOnSentence), SentenceFinder] becomes
      // [generated SentenceFinder, SQI] and the configured finder is dropped; every other type is
      // always added.
      if (!(p instanceof SentenceFinder) && !(p instanceof PartOfSpeechTagger) && !(p instanceof Chunker) && !(p instanceof Lemmatizer)) {
        res.add(p);
      } else if (shouldAddDependency(p, res)) res.add(p);
    }
    return res;
  }

  /**
   * A language given explicitly yields a one-element list, e.g. "fr" gives [fr]; null yields every
   * default language in the given order.
   */
  private static List<String> getLangs(String uniqueLanguage, String[] defaultLanguages) {
    List<String> langs = new ArrayList<String>();
    if (uniqueLanguage != null)
      langs.add(uniqueLanguage);
    else
      langs.addAll(Arrays.asList(defaultLanguages));
    return langs;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      SemanticProcessor p, ProcessingMode mode,
      String defaultNormalizerResourceName,
      String defaultTokenizerResourceName)
  throws ResourceNotFoundException, ResourceAllocationFailedException {
    // Checks run in this order and the first instanceof that holds picks the overload; mode and
    // default names go only to the overloads that use them.
    if (p instanceof AcronymDetector)
      return buildSemanticProcessor((AcronymDetector) p, mode);
    if (p instanceof Anchorer)
      return buildSemanticProcessor((Anchorer) p, mode);
    if (p instanceof AnnotationManager)
      return buildSemanticProcessor((AnnotationManager) p, mode);
    if (p instanceof CompoundWordSplitter)
      return buildSemanticProcessor((CompoundWordSplitter) p, defaultTokenizerResourceName, mode);
    if (p instanceof Categorizer)
      return buildSemanticProcessor((Categorizer) p, mode);
    if (p instanceof Chunker)
      return buildSemanticProcessor((Chunker) p, mode);
    if (p instanceof CustomSemanticProcessor)
      return buildSemanticProcessor((CustomSemanticProcessor) p, mode);
    if (p instanceof FastRulesMatcher)
      return buildSemanticProcessor((FastRulesMatcher) p, mode, defaultNormalizerResourceName);
    if (p instanceof FeaturesExtractor)
      return buildSemanticProcessor((FeaturesExtractor) p, mode);
    if (p instanceof FarTextAnnotator)
      return buildSemanticProcessor((FarTextAnnotator) p, mode);
    if (p instanceof FrequencyAnalyzer)
      return buildSemanticProcessor((FrequencyAnalyzer) p, mode);
    if (p instanceof HierarchicalVocabularyClassifier)
      return buildSemanticProcessor((HierarchicalVocabularyClassifier) p, mode);
    if (p instanceof IdentityMatcher)
      return buildSemanticProcessor((IdentityMatcher) p, mode);
    if (p instanceof LanguageDetector)
      return buildSemanticProcessor((LanguageDetector) p, mode);
    if (p instanceof Lemmatizer)
      return buildSemanticProcessor((Lemmatizer) p, mode, defaultNormalizerResourceName);
    if (p instanceof MLNamedEntities)
      return buildSemanticProcessor((MLNamedEntities) p, mode);
    if (p instanceof NGram)
      return buildSemanticProcessor((NGram) p, mode);
    if (p instanceof NamedEntitiesMatcher)
      return buildSemanticProcessor((NamedEntitiesMatcher) p, mode);
    if (p instanceof Negation)
      return buildSemanticProcessor((Negation) p, mode);
    if (p instanceof com.dalvaza.linguistic.v10.Normalizer)
      return buildSemanticProcessor((com.dalvaza.linguistic.v10.Normalizer) p, mode, defaultNormalizerResourceName);
    if (p instanceof OntologyMatcher)
      return buildSemanticProcessor((OntologyMatcher) p, mode, defaultTokenizerResourceName);
    if (p instanceof PartOfSpeechTagger)
      return buildSemanticProcessor((PartOfSpeechTagger) p, mode);
    if (p instanceof Phonetizer)
      return buildSemanticProcessor((Phonetizer) p, mode);
    if (p instanceof PrettyPrinter)
      return buildSemanticProcessor((PrettyPrinter) p, mode);
    if (p instanceof Proximity)
      return buildSemanticProcessor((Proximity) p, mode);
    if (p instanceof RegexpMatcher)
      return buildSemanticProcessor((RegexpMatcher) p, mode);
    if (p instanceof RelatedTerms)
      return buildSemanticProcessor((RelatedTerms) p, mode);
    // Goes through the two-argument overload, which passes a null prefix to the
    // TransducerResource.
    if (p instanceof RulesMatcher)
      return buildSemanticProcessor((RulesMatcher) p, mode);
    if (p instanceof SQI)
      return buildSemanticProcessor((SQI) p, mode);
    if (p instanceof SemanticExtractor)
      return buildSemanticProcessor((SemanticExtractor) p, mode);
    if (p instanceof SentenceFinder)
      return buildSemanticProcessor((SentenceFinder) p, mode);
    if (p instanceof SentimentAnalyzer)
      return buildSemanticProcessor((SentimentAnalyzer) p, mode);
    if (p instanceof SnowballStemmer)
      return buildSemanticProcessor((SnowballStemmer) p, mode);
    if (p instanceof SpellChecker)
      return buildSemanticProcessor((SpellChecker) p, mode, defaultTokenizerResourceName);
    if (p instanceof URLRemover)
      return buildSemanticProcessor((URLRemover) p, mode);
    if (p instanceof VocabularyClassifier)
      return buildSemanticProcessor((VocabularyClassifier) p, mode);
    if (p instanceof WordDictionary)
      return buildSemanticProcessor((WordDictionary) p, mode);
    if (p instanceof SimHash)
      return buildSemanticProcessor((SimHash) p, mode);
    // Any semantic processor type not listed above stops the whole build with
    // IllegalStateException.
    throw new IllegalStateException("Unsuported Semantic processor");
  }

  /**
   * The matches are read from resourceFile; without one the matcher has no regexp to match.
   */
  private static ResourceProcessorPair buildSemanticProcessor(RegexpMatcher sp,
      ProcessingMode mode) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    Resource r = new RegexpMatcherResource(sp.getName() + resourceSuffix, sp.getResourceFile(),
        sp.getResourceFile() == null ? new RegexpMatch[0] : null);
    res.resources.add(r);
    // The processor finds its resource by the name just built, the pattern most builders below
    // follow.
    res.processors.add(new RegexpMatcherProcessor(sp.getName(), r.getName(), sp.getContexts()));
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(WordDictionary sp,
      ProcessingMode mode) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    // The language string is turned into a numeric code by Language.code, as is the additional
    // lookup language further down.
    Resource r = new WordDictionaryResource(sp.getName() + resourceSuffix, sp.getResourceDir(), Language.code(sp.getLanguage()));
    res.resources.add(r);
    com.dalvaza.mot.components.WordDictionary wordDict = new com.dalvaza.mot.components.WordDictionary(sp.getName(), r.getName(), sp.getContexts());
    wordDict.fromTag = sp.getFromTag();
    wordDict.prefix = sp.isPrefix();
    wordDict.tag = sp.getTag();
    wordDict.additionalLookupLanguage = Language.code(sp.getAdditionalLookupLanguage());
    res.processors.add(wordDict);
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(com.dalvaza.linguistic.v10.Normalizer sp,
      ProcessingMode mode, String defaultNormalizerResourceName) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    // Reuses the pipe's main normalizer resource instead of building one; input tags come from a
    // comma-separated string split by Utils.csvToArray.
    Normalizer norm = new Normalizer(sp.getName(), defaultNormalizerResourceName, sp.getContexts());
    norm.fromTags = Utils.csvToArray(sp.getInputTags());
    norm.trustLevel = sp.getTrustLevel();
    res.processors.add(norm);
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(SentenceFinder sp,
      ProcessingMode mode) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    // One resource and one processor, both named from the configured name, e.g. "sent" and
    // "sent.resource".
    Resource r = new SentenceFinderResource(sp.getName() + resourceSuffix);
    res.resources.add(r);
    res.processors.add(new com.dalvaza.mot.components.SentenceFinder(sp.getName(), r.getName(), sp.getContexts()));
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(Anchorer sp,
      ProcessingMode mode) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    // No resource is needed; the anchoring options are copied onto the processor's fields.
    com.dalvaza.mot.components.Anchorer anchorer = new com.dalvaza.mot.components.Anchorer(sp.getName(), sp.getContexts());
    anchorer.tagsToAnchor = sp.getTagsToAnchor();
    anchorer.placeFinalAnnoOnNextToken = sp.isFinalAnnotationOnNextToken();
    anchorer.finalCannotBeSepSpace = sp.isFinalCannotBeSepSpace();
    res.processors.add(anchorer);
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      AnnotationManager sp, ProcessingMode mode) throws ResourceNotFoundException, ResourceAllocationFailedException {
    ResourceProcessorPair res = new ResourceProcessorPair();
    AnnotationManagerResource r = new AnnotationManagerResource(sp.getName() + resourceSuffix);
    res.resources.add(r);
    // Inline operations are added before those read from resourceFile, so they come first in the
    // resource's operation list.
    for (AnnotationManagerOperation op : sp.getAnnotationManagerOperation())
      r.addOperation(op);
    if (sp.getResourceFile() != null) {
      // The path is expanded by Resource.getExpandedPath and read without schema validation; the
      // generic readConfig result is used directly as an AnnotationManager.
      AnnotationManager fromFile = readConfig(Resource.getExpandedPath(sp.getResourceFile()), false);
      for (AnnotationManagerOperation op : fromFile.getAnnotationManagerOperation())
        r.addOperation(op);
    }
    Processor p = new com.dalvaza.mot.components.AnnotationManager(sp.getName(), r.getName(), sp.getContexts());
    res.processors.add(p);
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      OntologyMatcher sp, ProcessingMode mode,
      String defaultTokenizerResourceName)
          throws ResourceNotFoundException, ResourceAllocationFailedException {
    ResourceProcessorPair res = new ResourceProcessorPair();
    OntologyResource ores = new OntologyResource(sp.getName() + resourceSuffix, sp.getResourceDir());
    res.resources.add(ores);
    com.dalvaza.mot.components.OntologyMatcher om = new com.dalvaza.mot.components.OntologyMatcher(sp.getName(), ores.getName(), sp.getContexts());
    // Matching options, including approximate matching thresholds and the annotation prefix, are
    // copied one to one onto the processor.
    om.restrictLanguage = sp.isRestrictLanguage();
    om.allowsExprStartingBySeparators = sp.isAllowsExprStartingBySeparators();
    om.allowsExprStartingByNumber = sp.isAllowsExprStartingByNumber();
    om.enableApproxMatching = sp.isEnableApproxMatching();
    om.minWordSizeForDist1 = sp.getMinWordSizeForDist1();
    om.minWordSizeForDist2 = sp.getMinWordSizeForDist2();
    om.ignoreSpaces = sp.isIgnoreSpaces();
    om.annotationPrefix = sp.getAnnotationPrefix();
    res.processors.add(om);
    // Annotations to ignore arrive as one comma-separated string, each part added as a tag to
    // ignore.
    for (String s : Utils.csvToArray(sp.getAnnotationsToIgnore()))
      om.tagsToIgnore.add(s);
    // Any keep-longest option or tokenizeAnnotations adds an AnnotationManager after the matcher
    // that keeps the longest left-most match over all the resource's tags.
    if (sp.isKeepLongestMatch()||sp.isKeepLongestMatchInterTag()||sp.isKeepLongestMatcherInterTag()||sp.isTokenizeAnnotations()) {
      // The ontology resource is registered before the OntologyLookup built on it reads its tags.
      ores.register();
      AnnotationManagerResource keepLongestRes = new AnnotationManagerResource(sp.getName() + ".keeplongest" + resourceSuffix);
      // Inter-tag resolution is on when either inter-tag flag or tokenizeAnnotations is set, off
      // for plain keepLongestMatch.
      KeepLongestLeftMost keep = (new KeepLongestLeftMost()).withInterTags(sp.isKeepLongestMatchInterTag()||sp.isKeepLongestMatcherInterTag()||sp.isTokenizeAnnotations());
      for (String t : (new OntologyLookup(ores)).getTags()) {
        // Each tag gets the annotation prefix, e.g. prefix "onto_" and tag "city" give
        // "onto_city".
        keep.getAnnotationProcessed().add((new AnnotationProcessed()).withName(sp.getAnnotationPrefix() + t));
      }
      keepLongestRes.addOperation(keep);
      com.dalvaza.mot.components.AnnotationManager keepLongest = new com.dalvaza.mot.components.AnnotationManager(sp.getName() + ".keeplongest", keepLongestRes.getName(), sp.getContexts());
      res.resources.add(keepLongestRes);
      res.processors.add(keepLongest);
    }
    // tokenizeAnnotations also triggers the keep-longest branch above, so in this case register()
    // is called on ores a second time.
    if (sp.isTokenizeAnnotations()) {
      ores.register();
      String[] tags = (new OntologyLookup(ores)).getTags();
      String toTokenize = "";
      // Builds a comma-separated list without a leading comma, e.g. tags a and b with prefix "p_"
      // give "p_a,p_b".
      for (String t : tags) {
        if (toTokenize.length()>0)toTokenize+=",";
        toTokenize+=sp.getAnnotationPrefix()+t;
      }
      // Re-tokenizes the matched annotations with the default tokenizer resource; it is added
      // after the keep-longest processor.
      TokenizeAnnotation tok = new TokenizeAnnotation(sp.getName() + ".subtokenize", defaultTokenizerResourceName, sp.getContexts());
      tok.annotationsToTokenize = toTokenize;
      res.processors.add(tok);
    }
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      IdentityMatcher sp, ProcessingMode mode) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    Resource r = new IdentityMatcherResource(sp.getName() + resourceSuffix, sp.getResourceDir());
    res.resources.add(r);
    com.dalvaza.mot.components.IdentityMatcher p = new com.dalvaza.mot.components.IdentityMatcher(sp.getName(), r.getName(), sp.getContexts());
    // Every matching option and edit cost is copied one to one from the configuration onto the
    // processor.
    p.computeDistance = sp.isComputeDistance();
    p.computeAndAtom = sp.isComputeAndAtom();
    p.computeOptAtom = sp.isComputeOptAtom();
    p.costInsertion = sp.getCostInsertion();
    p.costDeletion = sp.getCostDeletion();
    p.costSubstitution = sp.getCostSubstitution();
    p.costTransposition = sp.getCostTransposition();
    p.linkWordTag = sp.getLinkWordTag();
    p.oneMatchPerAtomOnlyOnAnd = sp.isOneMatchPerAtomOnlyOnAnd();
    p.oneMatchPerAtomOnlyOnOpt = sp.isOneMatchPerAtomOnlyOnOpt();
    p.noOverlapInAndAtoms = sp.isNoOverlapInAndAtoms();
    p.noOverlapInOptAtoms = sp.isNoOverlapInOptAtoms();
    p.keepLongestMatchOnly = sp.isKeepLongestMatchOnly();
    res.processors.add(p);
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      CustomSemanticProcessor sp, ProcessingMode mode)
          throws ResourceAllocationFailedException, ResourceNotFoundException {
    // Loads the configured class through this class's loader; it must implement
    // CustomSemanticProcessorInterface, and its build result is returned as the pair without the
    // mode.
    ClassLoader classLoader = LinguisticFactory.class.getClassLoader();
    try {
      Class<?> pClass = classLoader.loadClass(sp.getClassId());
      CustomSemanticProcessorInterface p = (CustomSemanticProcessorInterface)pClass.newInstance();
      return p.build(
          sp.getKeyValue(),
          sp.getName(),
          sp.getContexts());
    } catch (InstantiationException e) {
      // Instantiation, lookup and access failures are all reported as
      // ResourceAllocationFailedException naming the class id.
      throw new ResourceAllocationFailedException("Could not load custom semantic processor : " + sp.getClassId());
    } catch (ClassNotFoundException e) {
      throw new ResourceAllocationFailedException("Could not load custom semantic processor : " + sp.getClassId());
    } catch (IllegalAccessException e) {
      throw new ResourceAllocationFailedException("Could not load custom semantic processor : " + sp.getClassId());
    }
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      NamedEntitiesMatcher sp, ProcessingMode mode)
          throws ResourceNotFoundException, ResourceAllocationFailedException {
    ResourceProcessorPair res = new ResourceProcessorPair();
    String nePath = sp.getResourceDir();
    // Without a resource directory the bundled named-entities directory is used, and without rules
    // the rules file name is "ne".
    if (nePath == null)
      nePath = "resource:///namedentities";
    String rules = sp.getRules();
    if (rules == null)
      rules = "ne";

    // A null language yields one chain without suffix; otherwise one chain per comma-separated
    // language, e.g. "en,fr" gives names <name>.en and <name>.fr.
    String[] languages = (sp.getLanguage() == null ? new String[] {null} : Utils.csvToArray(sp.getLanguage()));
    for (String language : languages) {
      String name = sp.getName() + (language == null ? "" : "." + language);
      // Each chain starts with a language-restricted OntologyMatcher over ontology.bin in the
      // named-entities directory.
      OntologyResource or = new OntologyResource(name+"_thesaurus" + resourceSuffix, nePath+"/ontology.bin");
      res.resources.add(or);
      com.dalvaza.mot.components.OntologyMatcher om = new com.dalvaza.mot.components.OntologyMatcher(name + ".ontology", or.getName(), sp.getContexts());
      om.restrictLanguage = true;
      res.processors.add(om);
      // Registered so that OntologyLookup can list the tags fed to the keep-longest operation.
      or.register();
      String[] tags = (new OntologyLookup(or)).getTags();
      AnnotationManagerResource keepLongestRes = new AnnotationManagerResource(sp.getName() + ".ontology.keeplongest" + resourceSuffix);
      // Keep-longest here works tag by tag and uses the resource's tags without a prefix.
      KeepLongestLeftMost keep = (new KeepLongestLeftMost()).withInterTags(false);
      for (String t : tags) {
        keep.getAnnotationProcessed().add((new AnnotationProcessed()).withName(t));
      }
      keepLongestRes.addOperation(keep);
      com.dalvaza.mot.components.AnnotationManager keepLongest = new com.dalvaza.mot.components.AnnotationManager(sp.getName() + ".ontology.keeplongest", keepLongestRes.getName(), sp.getContexts());
      res.processors.add(keepLongest);
      res.resources.add(keepLongestRes);
      // Optionally a second language-restricted matcher over known_words.bin, followed by its own
      // keep-longest step.
      if (sp.isUseKnownWordsForDisambiguisation()) {
        OntologyResource kwr = new OntologyResource(name+"_known_words" + resourceSuffix, nePath+"/known_words.bin");
        res.resources.add(kwr);
        com.dalvaza.mot.components.OntologyMatcher omkw = new com.dalvaza.mot.components.OntologyMatcher(name + ".known_words", kwr.getName(), sp.getContexts());
        omkw.restrictLanguage = true;
        res.processors.add(omkw);
        kwr.register();
        String[] tags1 = (new OntologyLookup(kwr)).getTags();
        AnnotationManagerResource keepLongestRes1 = new AnnotationManagerResource(sp.getName() + ".known_words.keeplongest"+ resourceSuffix);
        KeepLongestLeftMost keep1 = (new KeepLongestLeftMost()).withInterTags(false);
        for (String t : tags1) {
          keep1.getAnnotationProcessed().add((new AnnotationProcessed()).withName(t));
        }
        keepLongestRes1.addOperation(keep1);
        com.dalvaza.mot.components.AnnotationManager keepLongest1 = new com.dalvaza.mot.components.AnnotationManager(sp.getName() + "known_words.keeplongest", keepLongestRes1.getName(), sp.getContexts());
        res.processors.add(keepLongest1);
        res.resources.add(keepLongestRes1);
      }
      // Rules file is <nePath>/rules/<rules>.xml, e.g. rules "ne" gives <nePath>/rules/ne.xml,
      // with the matcher's prefix passed as "NETag=<prefix>".
      TransducerResource tr = new TransducerResource(name + "_transducer" + resourceSuffix, nePath+"/rules/"+rules+".xml", "NETag="+sp.getPrefix(), Language.code(language));
      res.resources.add(tr);
      // All the transducer's processors are appended with the "longest" policy; the excluded
      // languages include those added earlier by activateBTNE.
      res.processors.addAll(
          (new Transducer(name + ".transducer", tr.getName(), sp.getContexts(), false, true, "longest", Utils.csvToArray(sp.getExcludedLanguages()))).getProcessors());
      if  (sp.isFilter()) {
        // The optional filter reads the same transducer resource as the transducer itself.
        res.processors.add(new NamedEntitiesFilter(name + ".filter", tr.getName(), sp.getContexts()));
      }
    }
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      CompoundWordSplitter sp, String defaultTokenizerResourceName, ProcessingMode mode) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    com.dalvaza.mot.components.CompoundWordSplitter cp
    = new com.dalvaza.mot.components.CompoundWordSplitter(sp.getName(), sp.getContexts());
    // Camel-case and underscore splitting follow the configuration; no resource is built for the
    // splitter.
    cp.doCamelCase = sp.isDoCamelCase();
    cp.doUnderscore = sp.isDoUnderscore();
    res.processors.add(cp);
    // Optionally re-tokenizes the splitter's annotations with the default tokenizer resource,
    // after the splitter.
    if (sp.isTokenizeAnnotations()) {
      TokenizeAnnotation tok = new TokenizeAnnotation(sp.getName() + ".subtokenize", defaultTokenizerResourceName, sp.getContexts());
      tok.annotationsToTokenize = com.dalvaza.mot.components.CompoundWordSplitter.getTag();
      res.processors.add(tok);
    }
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      MLNamedEntities sp, ProcessingMode mode) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    String path = sp.getResourceDir();
    // A null or empty resource directory falls back to the bundled model directory for the
    // configured language.
    if (path==null || path.equals(""))
      path = "resource:///mlnamedentities/"+ sp.getLanguage();
    Resource r = new VlHMMResource(sp.getName() + resourceSuffix, path, Language.code(sp.getLanguage()));
    res.resources.add(r);
    NamedEntitiesProcessor namedEntitiesProcessor = new NamedEntitiesProcessor(sp.getName(), r.getName(), sp.getContexts());
    namedEntitiesProcessor.transducerTag = sp.getTransducerTag();
    res.processors.add(namedEntitiesProcessor);
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      SemanticExtractor sp, ProcessingMode mode) throws ResourceNotFoundException {
    // A resource directory is required; without one the build stops with
    // ResourceNotFoundException.
    if (sp.getResourceDir() == null) {
      throw new ResourceNotFoundException("Semantic Extractor without a resourceDir");
    }

    com.dalvaza.mot.components.SemanticExtractor se = new com.dalvaza.mot.components.SemanticExtractor();
    se.name = sp.getName();
    se.path = sp.getResourceDir();
    se.lang = Language.code(sp.getLanguage());
    se.resource = sp.getName() + ".resource";
    se.prefix = sp.getPrefix();
    se.breakOnLine = sp.isBreakOnLine();
    se.breakOnParagraph = sp.isBreakOnParagraph();
    se.breakOnSentence = sp.isBreakOnSentence();
    se.fields = sp.getContexts();
    se.matchAllRules = sp.isMatchAllRules();
    se.annotateUnusedTokensWith = sp.getAnnotateUnusedTokensWith();
    se.allowOverlap = sp.isAllowOverlap();
    // load() builds the resources and processors itself from the fields set above; its resource
    // name equals name plus resourceSuffix.
    return se.load();
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      SQI sp, ProcessingMode mode) throws ResourceNotFoundException {
    // A resource directory is required; the five resources below all come from fixed subpaths of
    // it.
    if (sp.getResourceDir() == null) {
      throw new ResourceNotFoundException("SQI without resourceDir");
    }
    ResourceProcessorPair res = new ResourceProcessorPair();

    Resource ontres = new OntologyResource("ontres.sqi." + sp.getName(), sp.getResourceDir() + "/omsep");
    res.resources.add(ontres);

    Resource ontresnosep = new OntologyResource("ontresnosep.sqi." + sp.getName(), sp.getResourceDir() + "/omnosep");
    res.resources.add(ontresnosep);

    Resource approxres = new ApproxMatcherResource("approxres.sqi." + sp.getName(), sp.getResourceDir() + "/am");
    res.resources.add(approxres);

    Resource regexres = new RegexpMatcherResource("regexpres.sqi." + sp.getName(), sp.getResourceDir() + "/regexps.xml", null);
    res.resources.add(regexres);

    Resource sqires = new SQIResource("res." + sp.getName(), sp.getResourceDir());
    res.resources.add(sqires);

    // Processor order is separator ontology, no-separator ontology, approximate matcher, regexp
    // matcher, then SQI; names are joined without a dot, e.g. "ont.sqi" with "q" gives "ont.sqiq".
    com.dalvaza.mot.components.OntologyMatcher omSep = new com.dalvaza.mot.components.OntologyMatcher("ont.sqi" + sp.getName(), ontres.getName(), sp.getContexts());
    omSep.allowsExprStartingBySeparators = true;
    res.processors.add(omSep);

    com.dalvaza.mot.components.OntologyMatcher omNoSep = new com.dalvaza.mot.components.OntologyMatcher("ontnosep.sqi" + sp.getName(), ontresnosep.getName(), sp.getContexts());
    // Approximate matching is on for the no-separator ontology only, with suffix approximation
    // off.
    omNoSep.enableApproxMatching = true;
    omNoSep.suffixApproxMatching = false;
    res.processors.add(omNoSep);

    res.processors.add(new ApproxMatcher("approx.sqi" + sp.getName(), approxres.getName(), sp.getContexts()));
    res.processors.add(new RegexpMatcherProcessor("regexp.sqi" + sp.getName(), regexres.getName(), sp.getContexts()));

    // The SQI processor comes last, after the matchers it relies on, with break, matching and
    // overlap options copied from the configuration.
    com.dalvaza.mot.components.SQI sqi = new com.dalvaza.mot.components.SQI(sp.getName(), sqires.getName(), sp.getContexts());
    sqi.breakOnNewLine = sp.isBreakOnLine();
    sqi.breakOnSentence = sp.isBreakOnSentence();
    sqi.breakOnParagraph = sp.isBreakOnParagraph();
    sqi.matchAllRules = sp.isMatchAllRules();
    sqi.explicitAtomMatch = sp.isExplicitAtomMatch();
    sqi.noOverlap = sp.isNoOverlap();
    sqi.prefix = sp.getPrefix();
    sqi.annotateUnusedTokensWith = sp.getAnnotateUnusedTokensWith();

    res.processors.add(sqi);
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      FastRulesMatcher sp, ProcessingMode mode, String defaultNormalizerResourceName)
          throws ResourceNotFoundException, ResourceAllocationFailedException {
    if (sp.getResourceDir() == null) {
      throw new ResourceNotFoundException("FastRulesMatcher needs a resourceDir");
    }
    ResourceProcessorPair res = new ResourceProcessorPair();
    // Expanded because java.io.File below needs a real file path.
    String path = Resource.getExpandedPath(sp.getResourceDir());


    /* mpFields multi processor */
    MultiProcessorField mpFields = new MultiProcessorField(sp.getName()+"mpf");

    /* Read ontology.list */
    try {
      // ontology.list is required; a missing or unreadable file stops the build with
      // ResourceAllocationFailedException.
      File file = new File(path + "/ontology.list");
      FileReader fileReader = new FileReader(file);
      BufferedReader bufferedReader = new BufferedReader(fileReader);

      String line;
      while ((line = bufferedReader.readLine()) != null) {
        // Each line names both an ontology file under ont/ and the FieldProcessor key, e.g. line
        // "title" gives resource ontres.fastrules.<name>.title from <path>/ont/title.
        Resource r = new OntologyResource("ontres.fastrules." + sp.getName() + "." + line, path + "/ont/" + line);
        res.resources.add(r);
        com.dalvaza.mot.components.OntologyMatcher proc = new com.dalvaza.mot.components.OntologyMatcher(
            "ont.fastrules" + sp.getName() + "." + line,
            r.getName(),
            sp.getContexts());

        proc.allowsExprStartingBySeparators = sp.isAllowsExprStartingBySeparators();

        FieldProcessor fp = new FieldProcessor(line, proc);

        mpFields.FieldProcessor.add(fp);
      }

      fileReader.close();
      bufferedReader.close();
    } catch (Exception e) {
      throw new ResourceAllocationFailedException(e);
    }
    // The multi processor is added only when the list file named at least one entry.
    if (mpFields.FieldProcessor.size() > 0)
      res.processors.add(mpFields);

    /* rmpFields multi processor */
    MultiProcessorField rMpFields = new MultiProcessorField(sp.getName()+"rmpf");

    /* Read regexps.list */
    try {
      File file = new File(path + "/regexps.list");
      // regexps.list is optional; without it no regexp multi processor is built.
      if (file.exists()) {
        FileReader fileReader = new FileReader(file);
        BufferedReader bufferedReader = new BufferedReader(fileReader);

        String line;
        while ((line = bufferedReader.readLine()) != null) {
          // Each line names a regexp file under reg/ and the FieldProcessor key, as for
          // ontology.list.
          Resource r = new RegexpMatcherResource("regres.fastrules." + sp.getName() + "." + line, path + "/reg/" + line, null);
          res.resources.add(r);
          RegexpMatcherProcessor proc = new RegexpMatcherProcessor("reg.fastrules" + sp.getName() + "." + line,
              r.getName(),
              sp.getContexts());

          FieldProcessor fp = new FieldProcessor(line, proc);

          rMpFields.FieldProcessor.add(fp);
        }

        fileReader.close();
        bufferedReader.close();
      }
    } catch (Exception e) {
      throw new ResourceAllocationFailedException(e);
    }
    // Added only when regexps.list listed at least one entry.
    if (rMpFields.FieldProcessor.size() > 0)
      res.processors.add(rMpFields);

    // Add Fast rules proc
    Resource fres = new FastRulesResource(sp.getName() + ".res", path);
    res.resources.add(fres);

    // The FastRules processor comes last, after both multi processors, and also receives the
    // normalizer resource name.
    FastRules fr = new FastRules(sp.getName(), fres.getName(), defaultNormalizerResourceName, sp.getContexts());
    res.processors.add(fr);
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      RelatedTerms sp, ProcessingMode mode) throws ResourceAllocationFailedException, ResourceNotFoundException {
    ResourceProcessorPair res = new ResourceProcessorPair();
    String path = sp.getPreprocResourceDir();
    // Without a preprocessor directory the bundled preprocessor file is used.
    if (sp.getPreprocResourceDir() == null)
      path = "resource:///relatedtermspreprocessor/relatedtermspreprocessor.bin";
    // The preprocessor resource and processor are always built, even when no new related terms are
    // generated.
    Resource r = new RelatedTermsPreprocessorResource(sp.getName() + ".preproc.resource", path);
    res.resources.add(r);
    res.processors.add(new RelatedTermsPreprocessor(sp.getName() + ".preproc", r.getName(), sp.getContexts()));

    // Term extraction is built only when new related terms are generated; word span and
    // unknown-word length come from the configuration.
    if (sp.isGenerateNewRelatedTerms()) {
      com.dalvaza.mot.components.RelatedTerms p = new com.dalvaza.mot.components.RelatedTerms(sp.getName() + ".extract", sp.getContexts());
      p.minNbWords = sp.getRelatedTermsMinSpan();
      p.maxNbWords = sp.getRelatedTermsMaxSpan();
      p.usePoSIfPresent = sp.isWithPartOfSpeech();
      p.addDisplayForm = true;
      p.maxUnknownWordLen = sp.getMaxUnknownWordLen();
      res.processors.add(p);

      // Keep-longest over the related-term and display tags, then removal of the temporary tag;
      // this resource is registered here.
      if (sp.isKeepLongestMatch()) {
        AnnotationManagerResource keepLongestRes = new AnnotationManagerResource(sp.getName() + ".extract.keeplongest" + resourceSuffix);
        keepLongestRes.addOperation((new KeepLongestLeftMost()).withAnnotations(com.dalvaza.mot.components.RelatedTerms.getRelatedTermTag() + "," + com.dalvaza.mot.components.RelatedTerms.getRelatedTermDisplayTag()).withInterTags(false));
        keepLongestRes.addOperation((new Remove()).withAnnotation(com.dalvaza.mot.components.RelatedTerms.getTmpTag()).withDisplayFormsMustMatch(false));
        keepLongestRes.register();
        com.dalvaza.mot.components.AnnotationManager keepLongest = new com.dalvaza.mot.components.AnnotationManager(sp.getName() + ".extract.keeplongest", keepLongestRes.getName(), sp.getContexts());
        res.resources.add(keepLongestRes);
        res.processors.add(keepLongest);
      }

    }

    // The dictionary lookup is added only when a dictionary directory is configured.
    if (sp.getDictResourceDir() != null) {
      Resource r1 = new RelatedTermsDictResource(sp.getName() + ".dict.resource", sp.getDictResourceDir());
      res.resources.add(r1);
      res.processors.add(new RelatedTermsDict(sp.getName() + ".dict", r1.getName(), sp.getContexts()));
    }

    return res;

  }

  private static ResourceProcessorPair buildSemanticProcessor(
      SentimentAnalyzer sp, ProcessingMode mode) {
    String name = sp.getName();
    // A null or empty name falls back to "sentimentanalyzer".
    if (name == null || name.equals("")) {
      name = "sentimentanalyzer";
    }

    ResourceProcessorPair res = new ResourceProcessorPair();

    // No resource is built here; the resources the analyzer relies on come from the dependencies
    // addDependencies placed before it.
    com.dalvaza.mot.components.SentimentAnalyzer sentimentAnalyzer = new com.dalvaza.mot.components.SentimentAnalyzer(
        name, sp.getContexts());
    sentimentAnalyzer.annotateGlobally = sp.isAnnotateGlobally();
    sentimentAnalyzer.annotatePronouns = sp.isAnnotatePronouns();
    sentimentAnalyzer.ignorePartOfSpeech = sp.isIgnorePartOfSpeech();
    sentimentAnalyzer.ignoreRelatedTerms = sp.isIgnoreRelatedTerms();
    sentimentAnalyzer.legacyAnnotations = sp.isLegacyAnnotations();
    sentimentAnalyzer.notApplicableAnnotations = sp.isNotApplicableAnnotations();
    sentimentAnalyzer.normalizeTrustLevels = sp.isNormalizeTrustLevels();
    sentimentAnalyzer.nounPackage = sp.isNounPackage();
    sentimentAnalyzer.packageCount = sp.isPackageCount();
    sentimentAnalyzer.showPackage = sp.isShowPackage();
    sentimentAnalyzer.suggest = sp.isSuggest();
    sentimentAnalyzer.summarize = sp.isSummarize();
    sentimentAnalyzer.suggestOutput = sp.getSuggestOutput();
    res.processors.add(sentimentAnalyzer);
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      PartOfSpeechTagger sp, ProcessingMode mode) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    // Without a language one MultiProcessorLang holds an HMMTagger per default language, e.g. name
    // "pos", language fr and normalize on give resource "pos.fr.resource" on the PoS/fr_normalized
    // path.
    if (sp.getLanguage() == null) {
      MultiProcessorLang processor = new MultiProcessorLang(sp.getName(), sp.getContexts());
      res.processors.add(processor);
      for (String lang : HMMTagger.defaultLanguages()) {
        Resource r = new HMMResource(sp.getName() + "." + lang + resourceSuffix, "resource:///PoS/"+ lang + (sp.isNormalize() ? "_normalized" : ""), Language.code(lang));
        res.resources.add(r);
        LangProcessor lp = new LangProcessor(Language.code(lang), new HMMTagger(sp.getName() + "." + lang, r.getName(), sp.getContexts()));
        processor.LangProcessor.add(lp);
      }
      return res;
    }
    // The configured resource directory is used only when a language is set; null or empty falls
    // back to the bundled PoS path for that language.
    String path = sp.getResourceDir();
    if (path==null || path.equals("")) {
      path = "resource:///PoS/"+ sp.getLanguage() + (sp.isNormalize() ? "_normalized" : "");
    }
    Resource r = new HMMResource(sp.getName() + resourceSuffix, path, Language.code(sp.getLanguage()));
    res.resources.add(r);
    res.processors.add(new HMMTagger(sp.getName(), r.getName(), sp.getContexts()));
    return res;
  }


  private static ResourceProcessorPair buildSemanticProcessor(
      Lemmatizer sp, ProcessingMode mode, String defaultNormalizerResourceName) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    // Without a language one MultiProcessorLang holds a lemmatizer per default language, each with
    // the bundled resource for its language and the normalizer resource.
    if (sp.getLanguage() == null) {
      MultiProcessorLang processor = new MultiProcessorLang(sp.getName(), sp.getContexts());
      res.processors.add(processor);
      for (String lang : com.dalvaza.mot.components.Lemmatizer.defaultLanguages()) {
        Resource r = new LemmatizerResource(sp.getName() + "." + lang + resourceSuffix, "resource:///lemmatizer/"+ lang, Language.code(lang));
        res.resources.add(r);
        com.dalvaza.mot.components.Lemmatizer lem = new com.dalvaza.mot.components.Lemmatizer(sp.getName() + "." + lang, r.getName(), sp.getContexts(), defaultNormalizerResourceName);
        lem.uniqAnnotation = sp.isUniqAnnotation();
        // Query mode is on only in QUERY; SUMMARY lemmatizes as INDEX does.
        lem.queryMode = mode == ProcessingMode.QUERY;
        LangProcessor lp = new LangProcessor(Language.code(lang), lem);
        processor.LangProcessor.add(lp);
      }
      return res;
    }
    // With a language, a null or empty resource directory falls back to the bundled lemmatizer
    // path for that language.
    String path = sp.getResourceDir();
    if (path == null || path.equals("")) {
      path = "resource:///lemmatizer/"+ sp.getLanguage();
    }
    Resource r = new LemmatizerResource(sp.getName() + resourceSuffix, path, Language.code(sp.getLanguage()));
    res.resources.add(r);
    com.dalvaza.mot.components.Lemmatizer lem = new com.dalvaza.mot.components.Lemmatizer(sp.getName(), r.getName(), sp.getContexts(), defaultNormalizerResourceName);
    lem.uniqAnnotation = sp.isUniqAnnotation();
    lem.queryMode = mode == ProcessingMode.QUERY;
    res.processors.add(lem);
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      AcronymDetector sp, ProcessingMode mode) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    // One detector per comma-separated language, or a single one without suffix when no language
    // is set; no resource is built.
    String[] languages = (sp.getLanguage() == null ? new String[] {null} : Utils.csvToArray(sp.getLanguage()));
    for (String language : languages) {
      String name = sp.getName() + (language == null ? "" : "." + language);
      res.processors.add(new com.dalvaza.mot.components.AcronymDetector(name, sp.getContexts(), sp.isAddNormalizerAnnotation(), sp.isTryToSplitWords(), sp.getSeparators(), Language.code(language)));
    }
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      FarTextAnnotator sp, ProcessingMode mode) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    // Builds a single processor with the annotation and start offset; no resource is needed.
    res.processors.add(new com.dalvaza.mot.components.FarTextAnnotator(sp.getName(), sp.getAnnotation(), sp.getStartOffset(), sp.getContexts()));
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      NGram sp, ProcessingMode mode) throws ResourceAllocationFailedException, ResourceNotFoundException {
    ResourceProcessorPair res = new ResourceProcessorPair();
    com.dalvaza.mot.components.NGram ngram = new com.dalvaza.mot.components.NGram(sp.getName(), sp.getContexts());
    // Tag options arrive as comma-separated strings and are split into arrays.
    ngram.fromTags = Utils.csvToArray(sp.getFromTags());
    ngram.ifTags = Utils.csvToArray(sp.getIfTags());
    ngram.unlessTags = Utils.csvToArray(sp.getUnlessTags());
    ngram.skipTags = Utils.csvToArray(sp.getSkipTags());
    ngram.minLength = sp.getMinLength();
    ngram.maxLength = sp.getMaxLength();
    ngram.multivalued = sp.isMultivalued();
    ngram.addCanonicalForm = sp.isAddCanonicalForm();
    ngram.differentiateNGrams = sp.isDifferentiateNGrams();
    res.processors.add(ngram);
    if (sp.isKeepLongestMatch()) {
      // Keep-longest over the n-gram and canonical tags; the name is joined without a dot, e.g.
      // "ng" gives "ngextract.keeplongest.resource".
      AnnotationManagerResource keepLongestRes = new AnnotationManagerResource(sp.getName() + "extract.keeplongest" + resourceSuffix);
      keepLongestRes.addOperation((new KeepLongestLeftMost()).withAnnotations(com.dalvaza.mot.components.NGram.getTag() + "," + com.dalvaza.mot.components.NGram.getCanonicalTag()).withInterTags(false));
      keepLongestRes.register();
      com.dalvaza.mot.components.AnnotationManager keepLongest = new com.dalvaza.mot.components.AnnotationManager(sp.getName() + "extract.keeplongest", keepLongestRes.getName(), sp.getContexts());
      res.processors.add(keepLongest);
      res.resources.add(keepLongestRes);
    }
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      URLRemover sp, ProcessingMode mode) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    // One processor; the ratherAnnotate flag is passed as is.
    res.processors.add(new UrlRemover(sp.getName(), sp.getContexts(), sp.isRatherAnnotate()));
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      Phonetizer sp, ProcessingMode mode) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    // Without a language one MultiProcessorLang holds a phonetizer per default language with its
    // bundled resource.
    if (sp.getLanguage() == null) {
      MultiProcessorLang processor = new MultiProcessorLang(sp.getName(), sp.getContexts());
      res.processors.add(processor);
      for (String lang : PhonetizerProcessor.defaultLanguages()) {
        Resource r = new PhonetizerResource(sp.getName() + "." + lang + resourceSuffix, "resource:///nphonetizer/"+ lang, Language.code(lang));
        res.resources.add(r);
        LangProcessor lp = new LangProcessor(Language.code(lang), new PhonetizerProcessor(sp.getName() + "." + lang, r.getName(), sp.getContexts()));
        processor.LangProcessor.add(lp);
      }
      return res;
    }
    String path = sp.getResourceDir();
    // With a language, a null or empty resource directory falls back to the bundled phonetizer
    // path for that language.
    if (path==null || path.equals(""))
      path = "resource:///nphonetizer/"+ sp.getLanguage();
    Resource r = new PhonetizerResource(sp.getName() + resourceSuffix, path, Language.code(sp.getLanguage()));
    res.resources.add(r);
    res.processors.add(new PhonetizerProcessor(sp.getName(), r.getName(), sp.getContexts()));
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      SpellChecker sp, ProcessingMode mode, String defaultTokenizerResourceName) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    com.dalvaza.mot.components.SpellChecker p;
    // Checks java.io.File on the raw resourceDir string; if spellchecker.term exists, an ontology
    // matcher over it runs before the checker, whose data then comes from spellchecker.bin.
    if (new File(sp.getResourceDir() + "/spellchecker.term").exists()){
      Resource or = new OntologyResource(sp.getName() + ".term" + resourceSuffix, sp.getResourceDir() + "/spellchecker.term");
      res.resources.add(or);
      res.processors.add(new com.dalvaza.mot.components.OntologyMatcher(sp.getName() + ".term",or.getName(), sp.getContexts()));
      Resource sr = new SpellCheckerResource(sp.getName() + resourceSuffix, sp.getResourceDir() + "/spellchecker.bin"
          , Language.code(sp.getLanguage()));
      res.resources.add(sr);
      p = new com.dalvaza.mot.components.SpellChecker(sp.getName(), sr.getName(), sp.getContexts());
    } else {
      // Without the term file the resource directory itself is passed to the SpellCheckerResource.
      Resource r = new SpellCheckerResource(sp.getName() + resourceSuffix, sp.getResourceDir(), Language.code(sp.getLanguage()));
      res.resources.add(r);
      p = new com.dalvaza.mot.components.SpellChecker(sp.getName(), r.getName(), sp.getContexts());
    }
    // The checker also gets the default tokenizer resource name and the configured parameters.
    p.tokenizerResource = defaultTokenizerResourceName;
    p.spellCheckParameters = sp.getSpellCheckParameters();
    res.processors.add(p);
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      LanguageDetector sp, ProcessingMode mode) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    String path = sp.getResourceDir();
    // A null or empty resource directory falls back to the bundled language detection directory.
    if (path == null || path.equals(""))
      path = "resource:///langdetect";
    Resource r = new LanguageDetectorResource(sp.getName() + resourceSuffix, path);
    res.resources.add(r);
    com.dalvaza.mot.components.LanguageDetector ld = new com.dalvaza.mot.components.LanguageDetector(sp.getName(), r.getName(), sp.getContexts());
    ld.addDocumentAnnotation = sp.isAddDocumentAnnotation();
    ld.languagesToDetect = sp.getLanguagesToDetect();
    res.processors.add(ld);
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      SnowballStemmer sp, ProcessingMode mode) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    // Only the name and contexts are passed; no language or resource is built for the stemmer.
    res.processors.add(new Stemmer(sp.getName(), sp.getContexts()));
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      Chunker sp, ProcessingMode mode) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    if (sp.getLanguage() == null) {
      // Without a language, processor i of every per-language chunker goes into the i-th
      // MultiProcessorLang named <name>.i, e.g. two languages with three processors each give
      // three multi processors holding two languages each.
      List<MultiProcessorLang> processors = null;
      for (String lang : com.dalvaza.mot.components.Chunker.defaultLanguages()) {
        ChunkerResource cr = new ChunkerResource(sp.getName() + "." + lang + resourceSuffix, "resource:///chunker/" + lang + ".xml");
        for (Resource r : cr.getResources()) {
          res.resources.add(r);
        }
        com.dalvaza.mot.components.Chunker c = new com.dalvaza.mot.components.Chunker(sp.getName() + "." + lang, sp.getName() + "." + lang + resourceSuffix, sp.getContexts());
        if (processors == null) {
          processors = new ArrayList<MultiProcessorLang>();
          int idx = 0;
          for (Processor p : c.getProcessors()) {
            MultiProcessorLang processor = new MultiProcessorLang(sp.getName() + "." + idx, sp.getContexts());
            LangProcessor lp = new LangProcessor(Language.code(lang), p);
            processor.LangProcessor.add(lp);
            processors.add(processor);
            idx++;
          }
        } else {
          // Every language's chunker must yield the same number of processors; checked only under
          // -ea.
          assert processors.size() == c.getProcessors().size();
          int idx = 0;
          for (Processor p : c.getProcessors()) {
            MultiProcessorLang processor = processors.get(idx);
            LangProcessor lp = new LangProcessor(Language.code(lang), p);
            processor.LangProcessor.add(lp);
            idx++;
          }
        }
      }
      // The multi processors are appended in index order, after all languages have been grouped.
      res.processors.addAll(processors);
      return res;
    }
    // With a language, a null or empty resource directory falls back to the bundled chunker file
    // for that language.
    String path = sp.getResourceDir();
    if (path==null || path.equals(""))
      path = "resource:///chunker/"+ sp.getLanguage()+".xml";
    ChunkerResource cr = new ChunkerResource(sp.getName() + resourceSuffix, path);
    for (Resource r : cr.getResources()) {
      res.resources.add(r);
    }
    // The resource name passed here is the same string as the ChunkerResource name built above.
    com.dalvaza.mot.components.Chunker c = new com.dalvaza.mot.components.Chunker(sp.getName(), sp.getName() + resourceSuffix, sp.getContexts());
    for (Processor p : c.getProcessors()) {
      res.processors.add(p);
    }
    return res;

  }

  private static ResourceProcessorPair buildSemanticProcessor(
      Negation sp, ProcessingMode mode) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    String path = sp.getResourceDir();
    // A null or empty resource directory falls back to the bundled negation directory; the
    // ontology and transducer resources take their names without resourceSuffix.
    if (path == null || path.equals(""))
      path = "resource:///negation/";
    OntologyResource ores = new OntologyResource(sp.getName() + ".ontology", path + "/ontology.bin");
    res.resources.add(ores);
    // The transducer rules are built in memory: an include of rules.xml, then a rule named
    // negation_rule of the NegationMatcher tag kind that refers to the pattern "negation".
    TransducerResource rres = new TransducerResource(sp.getName() + ".transducer");
    TRule rule = new TRule();
    rule.setName("negation_rule");
    rule.setKind(NegationMatcher.getTag());
    PatternRef pr = new PatternRef();
    pr.setName("negation");
    rule.setRulePattern(pr);
    rres.tRules = new TRules();
    TInclude include = new TInclude();
    include.setFilename(path + "/rules.xml");
    // The include is added before the rule in the rule list.
    rres.tRules.getRulePattern().add(include);
    rres.tRules.getRulePattern().add(rule);
    res.resources.add(rres);
    // The ontology matcher comes before the transducer processors in the pair.
    res.processors.add(new com.dalvaza.mot.components.OntologyMatcher(sp.getName() + ".ontology", ores.getName(), sp.getContexts()));
    res.processors.addAll(
        (new Transducer(sp.getName() + ".transducer", rres.getName(), sp.getContexts(), true)).getProcessors());
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      Categorizer sp, ProcessingMode mode)
          throws ResourceNotFoundException, ResourceAllocationFailedException {
    // Everything is delegated to CategorizerFactory, which builds resources and processors from
    // the name, language code and limits.
    return CategorizerFactory.buildCategorizer(sp.getName(), sp.getName() + resourceSuffix, Language.code(sp.getLanguage()), sp.getResourceDir(), sp.getAnnotationName(), sp.getMaxAnnotations(), sp.getMaxCategoryLevel(), sp.getMinKeywords(), sp.getMinTrustLevel(), sp.getContexts());
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      VocabularyClassifier sp, ProcessingMode mode) {

    VocabularyResource res = new VocabularyResource(sp.getName() + resourceSuffix, sp.getResourceDir(), Language.code(sp.getLanguage()));

    com.dalvaza.mot.components.VocabularyClassifier proc = new com.dalvaza.mot.components.VocabularyClassifier(sp.getName(), res.getName(), sp.getContexts());
    proc.annotationName = sp.getAnnotationName();
    proc.collapseToken = sp.isCollapseToken();
    // A limit of -1 means unlimited and is mapped to Integer.MAX_VALUE for both annotations and
    // keywords.
    proc.maxAnnotations = sp.getMaxAnnotations()==-1?Integer.MAX_VALUE:sp.getMaxAnnotations();
    proc.maxKeywords = sp.getMaxKeywords()==-1?Integer.MAX_VALUE:sp.getMaxKeywords();
    proc.minKeywords = sp.getMinKeywords();
    proc.minTrustLevel = sp.getMinTrustLevel();
    proc.extraPrefixAnnotations = Utils.csvToArray(sp.getExtraPrefixAnnotations());
    proc.extraAnnotationsMinTrustLevel = sp.getExtraAnnotationsMinTrustLevel();
    // Excluded languages apply only when the language is "xx" and the list is non-empty, e.g.
    // "fr,de" gives two language codes.
    if (sp.getLanguage().equals("xx") && sp.getExcludedLanguages().length() > 0) {
      String[] languages = Utils.csvToArray(sp.getExcludedLanguages());
      proc.excludedLanguages = new int[languages.length];
      int pos = 0;
      for (String lang : languages) {
        proc.excludedLanguages[pos] = Language.code(lang);
        pos ++;
      }
    }
    ResourceProcessorPair rp = new ResourceProcessorPair();
    rp.resources.add(res);
    rp.processors.add(proc);
    return rp;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      HierarchicalVocabularyClassifier sp, ProcessingMode mode) {

    // forceMmap is read straight from the field rather than through a getter.
    HierarchicalVocabularyResource res = new HierarchicalVocabularyResource(sp.getName() + resourceSuffix,
        sp.getResourceDir(), Language.code(sp.getLanguage()),sp.forceMmap);

    com.dalvaza.mot.components.HierarchicalVocabularyClassifier proc = new com.dalvaza.mot.components.HierarchicalVocabularyClassifier(sp.getName(), res.getName(), sp.getContexts());
    proc.annotationName = sp.getAnnotationName();
    proc.collapseToken = sp.isCollapseToken();
    // Unlike the flat classifier, these limits are passed on without mapping -1.
    proc.maxAnnotations = sp.getMaxAnnotations();
    proc.maxKeywords = sp.getMaxKeywords();
    proc.minKeywords = sp.getMinKeywords();
    proc.minTrustLevel = sp.getMinTrustLevel();
    proc.extraPrefixAnnotations = Utils.csvToArray(sp.getExtraPrefixAnnotations());
    proc.extraAnnotationsMinTrustLevel = sp.getExtraAnnotationsMinTrustLevel();
    // Same exclusion rule as the flat classifier: only for "xx" and a non-empty excluded list.
    if (sp.getLanguage().equals("xx") && sp.getExcludedLanguages().length() > 0) {
      String[] languages = Utils.csvToArray(sp.getExcludedLanguages());
      proc.excludedLanguages = new int[languages.length];
      int pos = 0;
      for (String lang : languages) {
        proc.excludedLanguages[pos] = Language.code(lang);
        pos ++;
      }
    }
    ResourceProcessorPair rp = new ResourceProcessorPair();
    rp.resources.add(res);
    rp.processors.add(proc);
    return rp;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      FeaturesExtractor sp, ProcessingMode mode) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    // One chain per comma-separated language, or a single chain without suffix when no language is
    // set.
    String[] languages = (sp.getLanguage() == null ? new String[] {null} : Utils.csvToArray(sp.getLanguage()));
    for (String language : languages) {
      String name = sp.getName() + (language == null ? "" : "." + language);
      // Ontology, regexp and transducer resources come from ontology, regexps and rules under the
      // resource directory, named after the chain with no resourceSuffix.
      OntologyResource ores = new OntologyResource(name + ".ontology", sp.getResourceDir() + "/ontology");
      res.resources.add(ores);
      RegexpMatcherResource rres = new RegexpMatcherResource(name + ".regexp", sp.getResourceDir() + "/regexps", null, Language.code(language));
      res.resources.add(rres);
      TransducerResource tres = new TransducerResource(name + ".transducer",
          sp.getResourceDir() + "/rules", Language.code(language));
      res.resources.add(tres);

      // The native resource is named exactly like the chain and like the processor that uses it.
      NativeFeaturesExtractorResource nfres = new NativeFeaturesExtractorResource(
          name, sp.getResourceDir(), Language.code(language));
      res.resources.add(nfres);

      com.dalvaza.mot.components.OntologyMatcher omatcher = new com.dalvaza.mot.components.OntologyMatcher(name + ".ontology", ores.getName(), sp.getContexts());
      omatcher.allowsExprStartingBySeparators = true;
      res.processors.add(omatcher);
      res.processors.add(new RegexpMatcherProcessor(name + ".regexp", rres.getName(), sp.getContexts()));
      // Order is ontology matcher, regexp matcher, transducer processors, then the native
      // extractor.
      res.processors.addAll ((new Transducer(name + ".transducer", tres.getName(), sp.getContexts(), false, true)).getProcessors());
      res.processors.add(new NativeFeaturesExtractor(name, nfres.getName(), sp.getPrefix(), sp.getContexts()));
    }
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      FrequencyAnalyzer sp, ProcessingMode mode) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    com.dalvaza.mot.components.FrequencyAnalyzer fa = new com.dalvaza.mot.components.FrequencyAnalyzer(sp.getName(), sp.getContexts());
    // TF-IDF and density options are copied one to one onto the processor; no resource is built.
    fa.tfIdf = sp.isTfIdf();
    fa.tfIdfAnnotation = sp.getTfIdfAnnotation();
    fa.annotationDensity = sp.getAnnotationDensity();
    fa.densityThreshold = sp.getDensityThreshold();
    fa.densityOutputAnnotation = sp.getDensityOutputAnnotation();
    res.processors.add(fa);
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      PrettyPrinter sp, ProcessingMode mode) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    // The html flag selects HTML output, otherwise XML.
    res.processors.add(new com.dalvaza.mot.components.PrettyPrinter(sp.getName(), (sp.isHtml())?com.dalvaza.mot.components.PrettyPrinter.FORMAT_HTML:com.dalvaza.mot.components.PrettyPrinter.FORMAT_XML, sp.getOutput(), sp.getContexts()));
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      Proximity sp, ProcessingMode mode) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    // Proximity element, order and display form go to the resource, distances and scopes to the
    // processor.
    ProximityResource r = new ProximityResource(sp.getName() + resourceSuffix);
    r.setProximityElement(sp.getProximityElement());
    r.setOrdered(sp.isOrdered());
    r.setDisplayForm(sp.getDisplayForm());
    res.resources.add(r);
    com.dalvaza.mot.components.Proximity proximity = new com.dalvaza.mot.components.Proximity(sp.getName(), r.getName(), sp.getContexts());
    proximity.windowSize = sp.getWindowSize();
    proximity.sentenceScope = sp.isSentenceScope();
    proximity.paragraphScope = sp.isParagraphScope();
    proximity.minDistance = sp.getMinDistance();
    proximity.maxDistance = sp.getMaxDistance();
    proximity.annotation = sp.getAnnotation();
    // Element overlap is refused at build time with UnsupportedOperationException, so the
    // allowOverlap assigned below is false whenever the build gets that far.
    if (sp.isAllowElementOverlap()) {
      throw new UnsupportedOperationException("The allowElementOverlap option of the proximity semantic processor is not yet implemented");
    }
    proximity.allowOverlap = sp.isAllowElementOverlap();
    proximity.displayForm = sp.getDisplayForm();
    res.processors.add(proximity);
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      RulesMatcher sp, ProcessingMode mode, String prefix) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    // The prefix is passed to the TransducerResource as is; the matching policy goes to the
    // Transducer.
    Resource r = new TransducerResource(sp.getName() + resourceSuffix, sp.getResourceFile(), prefix, Language.code(sp.getLanguage()));
    res.resources.add(r);
    res.processors.addAll(
        (new Transducer(sp.getName(), r.getName(), sp.getContexts(), false, true, sp.getMatchingPolicy())).getProcessors());
    return res;
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      RulesMatcher sp, ProcessingMode mode) {
    // The dispatcher always ends here, so the prefix is null.
    return buildSemanticProcessor(sp, mode, null);
  }

  private static ResourceProcessorPair buildSemanticProcessor(
      SimHash sp, ProcessingMode mode) {
    ResourceProcessorPair res = new ResourceProcessorPair();
    SimHashProcessor proc = new SimHashProcessor(sp.getName(), sp.getContexts());
    // From-tags and enabled fields arrive as comma-separated strings; no resource is built.
    proc.fromTags = Utils.csvToArray(sp.getFromTags());
    proc.enabledFields = Utils.csvToArray(sp.getEnabledFields());
    proc.annotationName = sp.getAnnotationName();
    res.processors.add(proc);
    return res;
  }


  /*************************************************************************************************************************
   *************************************************************************************************************************
   *************************************************************************************************************************
   *************************************************************************************************************************
   *************************************************************************************************************************
   * READ CONFIGS
   *************************************************************************************************************************
   *************************************************************************************************************************
   *************************************************************************************************************************
   *************************************************************************************************************************/


  private static Unmarshaller createUnmarshaller(boolean validation) throws Exception {
    // The JAXB context covers the configuration package, so the same unmarshaller reads
    // LinguisticConfig, MOTConfig and AnnotationManager documents.
    JAXBContext jc = JAXBContext.newInstance("com.dalvaza.linguistic.v10");
    // Factory for the W3C XML Schema language, used only when validation is requested.
    SchemaFactory sf = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
    Unmarshaller u = jc.createUnmarshaller();
    if (validation) {
      // Validation is set only when the bundled XSD resolves to an existing file; otherwise the
      // unmarshaller runs without a schema and nothing is reported.
      String xsdPath = Resource.getExpandedPathIfExists("resource:///xsd/com.dalvaza.linguistic.v10.xsd");
      if (xsdPath!=null) {
        File xsd = new File(xsdPath);
        if (xsd.exists()) {
          Schema schema = sf.newSchema(xsd);
          u.setSchema(schema);
          u.setEventHandler(new ValidationEventHandler() {
            // Prints each validation event to standard error and returns false, which makes JAXB
            // stop unmarshalling at the first event.
            public boolean handleEvent(ValidationEvent event) {
              System.err.println(event);
              return false;
            }
          });
        }
      }
    }
    return u;
  }

  private static <T> T readConfig(String filepath, boolean validation) throws ResourceAllocationFailedException {
    try {
      File file = new File(filepath);
      // XMLValidator.validate runs whatever the validation flag says; the flag only controls the
      // JAXB schema.
      XMLValidator.validate(file);
      Unmarshaller u = createUnmarshaller(validation);
      // Unchecked cast: the caller's target type must match the document's root element, otherwise
      // a ClassCastException is thrown at the call site.
      return (T) ((JAXBElement<?>) u.unmarshal(file)).getValue();
    }
    catch (Exception e) {
      // Any failure, from parsing, validation or the XSD, is wrapped in
      // ResourceAllocationFailedException.
      throw new ResourceAllocationFailedException(e);
    }
  }

  public static LinguisticConfig readLinguisticConfig(String filepath) throws ResourceAllocationFailedException {
    // Reads without a JAXB schema; XMLValidator still runs.
    return readConfig(filepath, false);
  }

  public static LinguisticConfig readLinguisticConfig(String filepath, boolean validation) throws ResourceAllocationFailedException {
    // Same as the one-argument form but lets the caller turn on XSD validation.
    return readConfig(filepath, validation);
  }

  public static MOTConfig readMOTConfig(InputStream input, boolean validation) throws ResourceAllocationFailedException {
    try {
      Unmarshaller u = createUnmarshaller(validation);
      // Reads from a stream without XMLValidator.validate, which needs a file; only the optional
      // JAXB schema applies.
      return ((JAXBElement<MOTConfig>) u.unmarshal(input)).getValue();
    }
    catch (Exception e) {
      throw new ResourceAllocationFailedException(e);
    }
  }

  public static MOTConfig readMOTConfig(String filepath) throws ResourceAllocationFailedException {
    // Reads without a JAXB schema; XMLValidator still runs.
    return readConfig(filepath, false);
  }

  public static MOTConfig readMOTConfig(String filepath, boolean validation) throws ResourceAllocationFailedException {
    // Same as the one-argument form with optional XSD validation.
    return readConfig(filepath, validation);
  }

  /*************************************************************************************************************************
   *************************************************************************************************************************
   *************************************************************************************************************************
   *************************************************************************************************************************
   * HELPERS
   *************************************************************************************************************************
   *************************************************************************************************************************
   *************************************************************************************************************************
   *************************************************************************************************************************/


  private static int typeToTokenKind(String type) {
    // Matching is case-insensitive, so "Token" and "TOKEN" give the same kind; any other value
    // throws, and callers in this class catch that and fall back to kind 0.
    if (type.equalsIgnoreCase("token")) return 0x200;
    if (type.equalsIgnoreCase("ignore"))return 0x001;
    if (type.equalsIgnoreCase("separator"))return 0x002;
    if (type.equalsIgnoreCase("punct"))return 0x040;
    if (type.equalsIgnoreCase("sentence")) return 0x008;
    throw new IllegalStateException("Invalid token kind["+type+"]");
  }

  private static  String getNormalizerResource(String salt) {
    // E.g. salt "0", used when there is no spec, gives <prefix>.0.normalizer.resource.
    return new StringBuilder()
        .append(prefixName)
        .append(".")
        .append(salt)
        .append(".normalizer")
        .append(resourceSuffix).toString();
  }

  /**
   * Null and xx both map to default. Example: fr with salt 42 gives
   * dalvaza.42.tokenizer.fr.resource, and the processor name is the same without .resource.
   */
  private static String getTokenizerResourceName(String language, String salt) {
    return prefixName + "." + salt + ".tokenizer." + (language==null || language.equals("xx") ? "default" : language) + resourceSuffix;
  }

  private static String getTokenizerProcessorName(String language, String salt) {
    return prefixName + "." + salt + ".tokenizer." + (language==null || language.equals("xx") ? "default" : language);
  }

  private static String getSubtokenizerProcessorName(String language) {
    // Subtokenizer and word-finder names carry no salt, so they come out the same in every pipe
    // built in the process.
    return prefixName + ".subtokenizer."+ (language==null || language.equals("xx") ? "default" : language);
  }

  private static String getSubtokenizerResourceName(String language) {
    return prefixName + ".subtokenizer."+ (language==null || language.equals("xx") ? "default" : language)+ resourceSuffix;
  }

  private static String getWordFinderProcessorName(String language) {
    // Null or "xx" map to "default", as in the other name helpers.
    return prefixName + ".wordfinder."+ (language==null || language.equals("xx") ? "default" : language);
  }

  private static String getWordFinderResourceName(String language) {
    return prefixName + ".wordfinder."+ (language==null || language.equals("xx") ? "default" : language) + resourceSuffix;
  }

  private static void activateBTNE(MOTPipe pipe, NamedEntitiesMatcher matcher) {
    // Sets ne on RLP converters of the matcher's language, or on all of them when the matcher has
    // none.
    for (LangConverter lc : ((MultiConverter)pipe.Converter).LangConverter) {
      if ((matcher.getLanguage()==null || matcher.getLanguage().equals(lc.lang)) &&
          lc.Converter instanceof RLPConverter) {
        ((RLPConverter)lc.Converter).ne=true;
      }
      // Appends every converter's language, RLP or not, to the matcher's excludedLanguages, e.g.
      // empty and converters xx and fr give "xx,fr"; this changes the caller's matcher object.
      if (matcher.getExcludedLanguages() != null && !matcher.getExcludedLanguages().equals(""))
        matcher.setExcludedLanguages(matcher.getExcludedLanguages()+","+lc.lang);
      else
        matcher.setExcludedLanguages(lc.lang);
    }
  }

  private static boolean activateBTPoS(MOTPipe pipe, String lang) {
    // Returns true when at least one RLP converter of the language, or any when lang is null, got
    // PoS switched on; a shared converter switches it for all its languages.
    boolean activated = false;
    for (LangConverter lc : ((MultiConverter)pipe.Converter).LangConverter) {
      if ((lang==null || lang.equals(lc.lang)) &&
          lc.Converter instanceof RLPConverter) {
        ((RLPConverter)lc.Converter).PoS=true;
        activated = true;
      }
    }
    return activated;
  }

  private static boolean activateBTRT(MOTPipe pipe) {
    boolean activated = false;
    // Sets np on every RLP converter whatever its language.
    for (LangConverter lc : ((MultiConverter)pipe.Converter).LangConverter) {
      if (lc.Converter instanceof RLPConverter) {
        ((RLPConverter)lc.Converter).np=true;
        activated=true;
      }
    }
    return activated;
  }

  private static boolean activateBTLemmas(MOTPipe pipe, String lang) {
    boolean activated = false;
    // Returns true when at least one RLP converter of the language, or any when lang is null, got
    // lemmas switched on; a shared converter switches them for all its languages.
    for (LangConverter lc : ((MultiConverter)pipe.Converter).LangConverter) {
      if ((lang==null || lang.equals(lc.lang)) &&
          lc.Converter instanceof RLPConverter) {
        ((RLPConverter)lc.Converter).lemmas=true;
        activated = true;
      }
    }
    return activated;
  }
}
