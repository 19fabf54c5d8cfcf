/*
 * Computes sentiment suggestions by running text through a pipe made of a standard tokenizer, a
 * language detector, a named-entities matcher and a sentiment analyzer with suggestion mode on.
 * Callers open a document with newDocument, feed text with process, close it with endDocument, and
 * then read term, adjective and pp suggestions from the analyzer found in the pipe. main reads a
 * whole file into one document and prints each suggestion as an element on standard output.
 */
package com.dalvaza.mot.components.sentimentanalyzer;

import com.dalvaza.linguistic.LinguisticFactory;
import com.dalvaza.linguistic.v10.LanguageDetector;
import com.dalvaza.linguistic.v10.NamedEntitiesMatcher;
import com.dalvaza.linguistic.v10.NormalizerConfig;
import com.dalvaza.linguistic.v10.SemanticProcessor;
import com.dalvaza.linguistic.v10.StandardTokenizer;
import com.dalvaza.linguistic.v10.Tokenizer;
import com.dalvaza.mot.components.SentimentAnalyzer;
import com.dalvaza.mot.components.SentimentSuggestion;
import com.dalvaza.mot.core.MOTPipe;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

/** This code is provided to show how to compute suggestions with the
    {@link com.dalvaza.mot.components.SentimentAnalyzer}.            */
public class Suggest {

  private MOTPipe _pipe;
  private SentimentAnalyzer _sentimentAnalyzer;
    
  /**
   * sentimentResource goes to setResourceDir. The no-argument constructor passes null here.
   */
  public Suggest(String sentimentResource) throws Exception {
    List<Tokenizer> tokenizers = new ArrayList<Tokenizer>();
    tokenizers.add(new StandardTokenizer());
    
    List<SemanticProcessor> processors = new ArrayList<SemanticProcessor>();
    LanguageDetector languageDetectorV10 = new LanguageDetector();
    languageDetectorV10.setName("languagedetector");
    processors.add(languageDetectorV10);
    NamedEntitiesMatcher namedEntitiesMatcherV10 = new NamedEntitiesMatcher();
    namedEntitiesMatcherV10.setName("namedEntitiesMatcher");
    processors.add(namedEntitiesMatcherV10);
    com.dalvaza.linguistic.v10.SentimentAnalyzer sentimentAnalyzerV10 = new com.dalvaza.linguistic.v10.SentimentAnalyzer();
    // This name must match the getProcessor lookup below, or that lookup will not find this
    // analyzer.
    sentimentAnalyzerV10.setName("sentimentanalyzer");
    sentimentAnalyzerV10.setResourceDir(sentimentResource);
    sentimentAnalyzerV10.setSuggest(true);
    processors.add(sentimentAnalyzerV10);
    
    _pipe = LinguisticFactory.buildPipe(tokenizers, new NormalizerConfig(), processors);
    _pipe.init();
    // The cast requires the processor that the pipe registers under "sentimentanalyzer" to be a
    // com.dalvaza.mot.components.SentimentAnalyzer. Any other type throws ClassCastException when
    // the object is built.
    _sentimentAnalyzer = (SentimentAnalyzer) _pipe.getProcessor("sentimentanalyzer");
  }
  
  public Suggest() throws Exception {
    this(null);
  }
  
  public void newDocument() {
    // All text processed until endDocument belongs to this one document, named "document".
    _pipe.newDocument("document");
  }
  
  public void process(String s) {
    _pipe.process(s, 0);
  }
  
  public void endDocument() {
    _pipe.endDocument();
  }
  
  /**
   * main reads these only after endDocument, once the whole input has been processed.
   */
  public SentimentSuggestion[] getTermSuggestions() throws Exception {
    return _sentimentAnalyzer.getTermSuggestions();
  }
  
  public SentimentSuggestion[] getAdjectiveSuggestions() throws Exception {
    return _sentimentAnalyzer.getAdjectiveSuggestions();
  }
  
  public SentimentSuggestion[] getPpSuggestions() throws Exception {
    return _sentimentAnalyzer.getPpSuggestions();
  }

  /**
   * The pipe is released only when the garbage collector finalizes this object. No explicit
   * release method is provided.
   */
  @Override
  protected void finalize() {
    _pipe.release();
  }
  
  /**
   * Prints one tab-indented Suggestion line per element, and nothing for an empty array.
   */
  protected static void _writeSuggestions(SentimentSuggestion[] sugg, String kind) {
    for (SentimentSuggestion s : sugg) {
      System.out.println("\t<Suggestion kind=\"" + kind + "\""
          + " token=\"" + s.token + "\""
          + " dimension=\"" + s.dimension + "\""
          + " frequency=\"" + s.frequency + "\""
          + "/>");
    }
  }
  
  public static void main(String[] args) throws Exception {
    if (args.length < 1) {
      System.err.println("usage: java pkg.Suggest <inputFile> [sentiment.bin]");
      return;
    }
    
    Suggest suggest = null;
    // A second argument overrides the resource directory; otherwise null is passed on.
    if (args.length > 1)
      suggest = new Suggest(args[1]);
    else
      suggest = new Suggest();
    
    BufferedReader io = new BufferedReader(new FileReader(new File(args[0])));
    suggest.newDocument();
    // readLine drops line terminators, and each line is passed to the same open document.
    for (String line = io.readLine(); line != null; line = io.readLine()) {
      suggest.process(line);
    }
    io.close();
    suggest.endDocument();

    // Output
    System.out.println("<Suggestions>");
    // Sections are printed in a fixed order: term, adjective, then pp.
    _writeSuggestions(suggest.getTermSuggestions(), "term");
    _writeSuggestions(suggest.getAdjectiveSuggestions(), "adjective");
    _writeSuggestions(suggest.getPpSuggestions(), "pp");
    System.out.println("</Suggestions>");
    
  }
}
