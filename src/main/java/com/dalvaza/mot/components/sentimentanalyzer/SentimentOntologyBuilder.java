/*
 * Builds a compiled sentiment ontology and a Manifest.xml that describes it. The constructor sets
 * up a pipe with a tokenizer, a normalizer and French and English lemmatizers, initializes it, and
 * wraps it in an OntologyBuilder that all later calls share. Callers feed single elements or whole
 * ontologies through add, then call compile. After a successful compile, the output is reloaded
 * twice: once to warn about tags the SentimentAnalyzer ignores, and once to collect dimension
 * names for the manifest. destroy releases the pipe and clears both fields, so any add or compile
 * after it throws NullPointerException.
 */
package com.dalvaza.mot.components.sentimentanalyzer;

import com.dalvaza.mot.components.FastTokenizer;
import com.dalvaza.mot.components.Lemmatizer;
import com.dalvaza.mot.components.LemmatizerResource;
import com.dalvaza.mot.components.Normalizer;
import com.dalvaza.mot.components.NormalizerResource;
import com.dalvaza.mot.components.OntologyBuilder;
import com.dalvaza.mot.components.OntologyElement;
import com.dalvaza.mot.components.OntologyLookup;
import com.dalvaza.mot.components.OntologyResource;
import com.dalvaza.mot.components.TokenizerResource;
import com.dalvaza.mot.components.ontology.Ontology;
import com.dalvaza.mot.core.Converter;
import com.dalvaza.mot.core.MOTPipe;
import com.dalvaza.mot.core.Processor;
import com.dalvaza.mot.core.Resource;

import java.io.File;
import java.io.FileWriter;
import java.util.HashSet;

/** {@link com.dalvaza.mot.components.SentimentAnalyzer} ontology builder.<br/><br/> 
 * Classe pour construire une ontologie de sentiments
 * 
 */
public class SentimentOntologyBuilder {

  /**
   * Created and initialized in the constructor, used by _builder, and released only by destroy.
   */
  private MOTPipe _pipe;
  private OntologyBuilder _builder;
  public static final int defaultIntensity = 50;
  public static final String defaultOntologyPath = "resource:///sentiment/sentiment.bin";
  
  public SentimentOntologyBuilder() throws Exception {
    
    Converter tokenizer = new FastTokenizer("tokenizer", "tr");
    
    // The tokenizer and processors find these resources by the name strings given here, such as
    // "normalizer.resource" and "lemmatizer.resource fr", so renaming one side means renaming the
    // other.
    Resource[] resources = {
      	new TokenizerResource("tr"),
        new NormalizerResource("normalizer.resource"),
        new LemmatizerResource("lemmatizer.resource fr", "resource:///lemmatizer/fr", 3),
        new LemmatizerResource("lemmatizer.resource en", "resource:///lemmatizer/en", 1),
    };
    
    // The pipe receives these processors in array order, so normalization is listed before both
    // lemmatizers, which also name the normalizer resource.
    Processor[] processors = {
        new Normalizer("normalizer", "normalizer.resource", ""),
        new Lemmatizer("lemmatizer fr", "lemmatizer.resource fr", "", "normalizer.resource"),
        new Lemmatizer("lemmatizer en", "lemmatizer.resource en", "", "normalizer.resource"),
    };

    _pipe = new MOTPipe(tokenizer, resources, processors); 
    _pipe.init();
    
    // The builder gets the pipe only after init has run on it.
    _builder = new OntologyBuilder(_pipe);
  }
  
  /**
   * The tag is looked up first and created only when getTagId returns -1, so elements that share a
   * tag share one id. Each call adds one expression and one entry linked to exactly that one tag.
   */
  public void add(OntologyElement e) {
    int eTagId = _builder.getTagId(e.tag);
    if (eTagId == -1) {
      eTagId = _builder.addTag(e.tag);
    }
    
    // An empty or null expr falls back to displayForm: with expr "" and displayForm "great", the
    // expression "great" is added under e.level and e.lang.
    int eExprId = _builder.addExpr(e.expr == null || e.expr.equals("") ? e.displayForm : e.expr,
                                   e.level,
                                   e.lang);
    int[] eTagIds = {eTagId};
    _builder.addEntry(eExprId, e.displayForm, e.kind, eTagIds, e.trustLevel, e.lang);
  }
  
  public void add(Ontology ontology) throws Exception {
    _builder.addOntology(ontology);
  }
  
  /**
   * Returns false only when compileWithBloom fails. Failures while checking tags or writing the
   * manifest are printed to stderr but still return true.
   */
  public boolean compile(String ontologyFilePath) {
    if (!_builder.compileWithBloom(ontologyFilePath))
      return false;

    try {
    	// Both steps share one try block, so an exception in _checkPackages also skips the
    	// manifest. The manifest path appends "/Manifest.xml", which treats ontologyFilePath as a
    	// directory.
    	_checkPackages(ontologyFilePath);
      _writeManifest(ontologyFilePath, ontologyFilePath + "/Manifest.xml");
    } catch (Exception e) {
      System.err.println("Unable to write Manifest.xml");
    }
    
    return true;
  }
  
  /**
   * The builder is dropped before the pipe it uses is released.
   */
  public void destroy() {
    _builder = null;
    _pipe.release();
    _pipe = null;
  }
  
  /** Verification qu'aucun package inutile n'est définit **/
  private void _checkPackages(String ontologyFilePath) throws Exception {
	  
	  // Reloads the compiled output under the name "reloaded". It is registered before the lookup
	  // is built and released once the tag scan ends.
	  OntologyResource r = new OntologyResource("reloaded", ontologyFilePath);
	  r.register();
	  OntologyLookup lookup = new OntologyLookup(r);
	  
	  String[] tags = lookup.getTags();
	  
	  // A tag gets a warning only when it matches none of the exact names and none of the
	  // prefixes. For example, "dalvaza.sentiment.verb.good" is reported, while
	  // "dalvaza.sentiment.term.food" passes the "term." prefix.
	  for (String tag : tags) {
		  if (
				  // listes spéciales et listes noires
				  !tag.equals("dalvaza.sentiment.blacklist") &&
				  !tag.equals("dalvaza.sentiment.stateverb") && 
				  !tag.equals("dalvaza.sentiment.stateverb.blacklist") && 
				  !tag.equals("dalvaza.sentiment.negation") && 
				  !tag.equals("dalvaza.sentiment.negation.blacklist") &&
				  !tag.equals("dalvaza.sentiment.intensifier.downtoner") && 
				  !tag.equals("dalvaza.sentiment.intensifier.downtoner.blacklist") && 
				  !tag.equals("dalvaza.sentiment.intensifier.amplifier") && 
				  !tag.equals("dalvaza.sentiment.intensifier.amplifier.blacklist") && 
				  !tag.equals("dalvaza.sentiment.intensifier.blacklist") && 
				  // D'autres packages permettent de préciser si un mot est
				  // positif, négatif ou un déclencheur de facette
				  !tag.startsWith("dalvaza.sentiment.adjective.good") && 
				  !tag.startsWith("dalvaza.sentiment.adjective.bad") && 
				  !tag.startsWith("dalvaza.sentiment.adjective.feature") && 
				  !tag.startsWith("dalvaza.sentiment.pp.good") && 
				  !tag.startsWith("dalvaza.sentiment.pp.bad") && 
				  !tag.startsWith("dalvaza.sentiment.trans.good") && 
				  !tag.startsWith("dalvaza.sentiment.trans.bad") &&
				  !tag.startsWith("dalvaza.sentiment.term.") &&
				  !tag.startsWith("dalvaza.sentiment.subject.") &&
				  !tag.startsWith("dalvaza.sentiment.fact.good") &&
				  !tag.startsWith("dalvaza.sentiment.fact.bad") &&
				  !tag.startsWith("dalvaza.sentiment.fact.feature")
				  ) {
			  // This only warns. The compiled ontology is left as it is, and compile still goes on
			  // to the manifest.
			  System.err.println("warning: package '" + tag + "' will not be used by the SentimentAnalyzer");
		  }
	  }
	  r.release();
  }
  
  /** Writes the default Manifest.xml for sentiment **/
  private void _writeManifest(String ontologyFilePath, String manifestFilePath) throws Exception {
    // FileWriter replaces any existing manifest, and the finally block closes it even when a write
    // fails.
    FileWriter w = new FileWriter(new File(manifestFilePath));
    try {
      w.write("<Manifest xmlns=\"exa:com.dalvaza.manifest.v10\">\n");
      // Generalites
      w.write("  <Version>1</Version>\n");
      w.write("  <Description>Sentiment analysis resources (ontology)</Description>\n");
      w.write("  <Component>SentimentAnalyzer</Component>\n");
      w.write("  <Author>Dalvaza</Author>\n");
      w.write("  <Generator>com.dalvaza.mot.components.sentimentanalyzer</Generator>\n");
      // Extracted fields
      w.write("  <Annotation name=\"sentiment\">\n");
      w.write("    <Description>The sentiment found on a token (noun or adjective)</Description>\n");
      w.write("  </Annotation>\n");
      w.write("  <Annotation name=\"document_sentiment\">\n");
      w.write("    <Description>The global sentiment on a document (one per dimension if packageCount enabled, one globally)</Description>\n");
      w.write("  </Annotation>\n");
      w.write("  <Annotation name=\"adjective_sentiment\">\n");
      w.write("    <Description>The sentiment found on a document for a given adjective</Description>\n");
      w.write("  </Annotation>\n");
      // Index i is written as number i + 1, so sentiment.1 is "Best" and sentiment.5 is "Worst".
      String[] sentiments = {
        "Best",
        "Good",
        "Neutral",
        "Bad",
        "Worst",
      };
      // Sections
      for (int i = 0; i < 5; i++) { // initial sentiments
        w.write("  <Annotation name=\"sentiment." + (i + 1) + "\">\n");
        w.write("    <Description>" + sentiments[i] + " sentiment for the document / token</Description>\n");
        w.write("  </Annotation>\n");
        w.write("  <Annotation name=\"sentiment.adjective." + (i + 1) + "\">\n");
        w.write("    <Description>" + sentiments[i] + " sentiment extracted with this adjective</Description>\n");
        w.write("  </Annotation>\n");
      }
      // Collect all dimensions declared in the ontology.
      OntologyResource r = new OntologyResource("reloaded", ontologyFilePath);
      r.register();
      OntologyLookup lookup = new OntologyLookup(r);
      String[] tags = lookup.getTags();
      // A set keeps each dimension once even when it appears under good, bad and feature tags.
      // HashSet iteration order is unspecified, so dimension sections may come out in any order.
      HashSet<String> packages = new HashSet<String>();
      for (String tag : tags) {
        if (tag.startsWith("dalvaza.sentiment.adjective.")
            || tag.startsWith("dalvaza.sentiment.pp.")
            || tag.startsWith("dalvaza.sentiment.trans.")
            || tag.startsWith("dalvaza.sentiment.fact.")) {
          // dalvaza.sentiment.adjective.good.PACKAGE
          String[] subtags = tag.split("\\.");
          // Package name is every segment after the fourth. For example,
          // "dalvaza.sentiment.adjective.good.food.quality" splits into 6 parts and gives
          // "food.quality". A tag with exactly 4 parts, such as
          // "dalvaza.sentiment.adjective.good", yields no package.
          if (subtags.length > 4) {
            String pkg = subtags[4];
            for (int j = 5; j < subtags.length; j++)
              pkg += "." + subtags[j];
            // Only the last segment is tested here, so "dalvaza.sentiment.pp.bad.food.blacklist"
            // is skipped while "food" from a sibling tag is kept.
            if (subtags[subtags.length - 1].equals("blacklist")) {
              // skip blacklists
            } else if (!packages.contains(pkg))
              packages.add(pkg);
          }
        } else if (tag.startsWith("dalvaza.sentiment.term.")
            || tag.startsWith("dalvaza.sentiment.subject.")) {
          // dalvaza.sentiment.term.PACKAGE
          String[] subtags = tag.split("\\.");
          // Term and subject tags have no polarity segment, so the package starts at the fourth
          // segment: "dalvaza.sentiment.term.food.quality" gives "food.quality".
          if (subtags.length > 3) {
            String pkg = subtags[3];
            for (int j = 4; j < subtags.length; j++)
              pkg += "." + subtags[j];
            // Like the branch above, this tests the last segment.
            // "dalvaza.sentiment.term.blacklist" is skipped, and so is
            // "dalvaza.sentiment.term.food.blacklist".
            if (subtags[subtags.length - 1].equals("blacklist")) {
              // skip blacklist
            } else if (!packages.contains(pkg))
              packages.add(pkg);
          }
        }
      }
      // Each dimension adds ten annotations. For "food", these run from "sentiment.food.1" to
      // "sentiment.food.5" and from "sentiment.adjective.food.1" to "sentiment.adjective.food.5".
      for (String pkg : packages) {
        for (int i = 0; i < 5; i++) {
          w.write("  <Annotation name=\"sentiment." + pkg + "." + (i + 1) + "\">\n");
          w.write("    <Description>" + sentiments[i] + " sentiment for dimension " + pkg + "</Description>\n");
          w.write("  </Annotation>\n");
          w.write("  <Annotation name=\"sentiment.adjective." + pkg + "." + (i + 1) + "\">\n");
          w.write("    <Description>" + sentiments[i] + " sentiment for dimension " + pkg + " extracted with this adjective</Description>\n");
          w.write("  </Annotation>\n");
        }
      }
      // Releases the reloaded ontology before the closing tag is written.
      r.release();
      // Done
      w.write("</Manifest>\n");
    } finally {
      w.close();
    }
  }
}
