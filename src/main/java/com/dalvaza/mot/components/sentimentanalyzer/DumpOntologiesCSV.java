package com.dalvaza.mot.components.sentimentanalyzer;

import com.dalvaza.lang.Language;
import com.dalvaza.mot.components.OntologyElement;
import com.dalvaza.mot.components.OntologyIterator;
import com.dalvaza.mot.components.OntologyLookup;
import com.dalvaza.mot.components.OntologyResource;

//
// Dumps an ontology into CSV format
//
public class DumpOntologiesCSV {
  /**
   * Inverse of the CSV import: strips the root prefix and a trailing blacklist, then rebuilds
   * language,expression,type,theme. Returns null for adjective, pp, fact or trans tags without a subtype
   * and for intensifier tags without a kind. Unknown first segments give an empty type.
   */
  public static String ontologyElementToCSV(OntologyElement e) {
    String[] tagParts = e.tag.substring("dalvaza.sentiment".length() + 1, e.tag.length()).split("\\.");
    int len = tagParts.length;
    boolean blackList = false;
    if (tagParts[len - 1].equals("blacklist")) {
      len--;
      blackList = true;
    }
    // type
    String type = "";
    // theme
    String theme = "";
    if (tagParts[0].equals("stateverb") || tagParts[0].equals("negation") || tagParts[0].equals("term") || tagParts[0].equals("subject")) {
      if (len < 1) {
        return null; // TODO: notify error
      }
      type = tagParts[0];
      if (len > 1) {
        theme = tagParts[1];
      }
    } else if (tagParts[0].equals("adjective") || tagParts[0].equals("pp") || tagParts[0].equals("fact") || tagParts[0].equals("trans")) {
      if (len < 2) {
        return null; // TODO: notify error
      }
      type = tagParts[0] + '.' + tagParts[1];
      if (len > 2) {
        theme = tagParts[2];
      }
    } else if (tagParts[0].equals("intensifier")) {
      if (len < 2) {
        return null; // TODO: notify error
      }
      type = tagParts[1];
    }
    // The intensity is read only when expr is non-empty, and 50 is left out of the output.
    int intensity = SentimentOntologyBuilder.defaultIntensity;
    if (e.expr != null && !e.expr.equals("")) {
      intensity = CSV.read(e.displayForm, SentimentOntologyBuilder.defaultIntensity);
    }
    String languageName = Language.name(e.lang);
    // Written as an empty column, which the import reads back as code 0.
    if (languageName.equals("xx"))
      languageName = "";
    // Suffix order is type, then ".intensity", then ".blacklist", as the import reads it, e.g.
    // "adjective.good.80.blacklist".
    return languageName + "," + (e.expr != null && !e.expr.equals("") ? e.expr : e.displayForm) + "," + type + ((intensity != SentimentOntologyBuilder.defaultIntensity) ? ("." + intensity) : "") + (blackList ? ((type.length() != 0 ? "." : "") + "blacklist") : "") + "," + theme;
  }
  
  public static void dump(String ontologyPath) throws Exception {
    OntologyResource ontology = new OntologyResource("ontology", ontologyPath);
    ontology.register();
    OntologyLookup lookup = new OntologyLookup(ontology);
    OntologyIterator it = new OntologyIterator(lookup);
    while (it.hasNext()) {
      OntologyElement[] elements = it.next();
      for (OntologyElement e : elements) {
        String csvElement = ontologyElementToCSV(e);
        if (csvElement != null)
          System.out.println(ontologyElementToCSV(e));
      }
    }
    ontology.release();
  }
  
  /**
   * -all is only recognised first; the default ontology is dumped after the listed files.
   */
  public static void main(String[] args) throws Exception {
    if (args.length < 1) {
      System.err.println("usage: java pkg.DumpOntologiesCSV custom.bin [custom2.bin [...]]");
      System.err.println("usage: java pkg.DumpOntologiesCSV -all [custom.bin [custom2.bin [...]]]");
      return;
    }
    int i = 0;
    boolean all = false;
    if (args[0].equals("-all")) {
      all = true;
      ++i;
    }
    for (; i < args.length; ++i) {
      dump(args[i]);
    }
    if (all) {
      dump("resource:///sentiment/sentiment.bin");
    }
  }
}
