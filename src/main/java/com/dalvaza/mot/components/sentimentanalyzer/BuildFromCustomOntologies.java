/*
 * Compiles custom sentiment ontology entries, read from XML or CSV files, into one binary
 * resource, optionally merged with the bundled default ontology. Custom entries are compiled first
 * to a temporary resource. That resource is then iterated: entries whose tag ends in ".blacklist"
 * become keys that suppress matching default entries, and the rest go into a second builder.
 * Default entries are then added unless they, or one of their parent tags, are blacklisted. The
 * final compile writes the destination, and the temporary resource is deleted whether or not that
 * compile succeeds. CSV lines are turned into ontology elements by _readOntologyElement, which
 * maps the short type names onto the dalvaza.sentiment tag tree.
 */
package com.dalvaza.mot.components.sentimentanalyzer;

import com.dalvaza.lang.Language;
import com.dalvaza.mot.components.OntologyElement;
import com.dalvaza.mot.components.OntologyIterator;
import com.dalvaza.mot.components.OntologyLookup;
import com.dalvaza.mot.components.OntologyResource;
import com.dalvaza.mot.components.ontology.Ontology;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Hashtable;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;

//
// Build a AST-OM chain for sentiment analysis
//
// expects custom ontology files (xml or csv) followed by the output path
//
public class BuildFromCustomOntologies {
  public static void main(String[] args) throws Exception {
    // At least one input and the output path are required; "-nodefault" alone with an output
    // passes this check but compiles no inputs.
    if (args.length < 2) {
      System.err.println("usage: java pkg.BuildFromCustomOntologies [-nodefault] custom.<xml|csv> [custom2.<xml|csv> [...]] output.bin");
      return;
    }
    if (!build(args)) {
      System.exit(1);
    }
  }

  /**
   * Two passes. The custom inputs compile into destination + ".tmp". That file is then read back:
   * blacklist entries are split off, and the other entries plus the non-blacklisted default
   * entries compile into destination. Returns false when a compile fails.
   */
  public static boolean build(String[] args) throws Exception {
    int i = 0;
    boolean noDefault = false;
    // The flag is recognised only as the first argument; anywhere else it is taken as an input
    // file name.
    if (args[0].equals("-nodefault")) {
      System.out.println("Default ontology disabled");
      noDefault = true;
      ++i;
    }
    // The last argument is always the output path, so the input loop stops one short of it.
    String destination = args[args.length - 1];
    SentimentOntologyBuilder builder = new SentimentOntologyBuilder();
    try {
      for (; i < args.length - 1; ++i) {
        System.out.println("Compiling " + args[i]);
        // The file type is chosen by extension only; a file with neither extension is reported and
        // skipped, and the build goes on.
        if (args[i].endsWith(".xml")) {
          JAXBContext jc = JAXBContext.newInstance("com.dalvaza.mot.components.ontology");
          Unmarshaller unmarshaller = jc.createUnmarshaller();
          builder.add((Ontology)((JAXBElement)unmarshaller.unmarshal(new File(args[i]))).getValue());
        } else if (args[i].endsWith(".csv")) {
          BufferedReader reader = new BufferedReader(new FileReader(new File(args[i])));
          try {
          String line = reader.readLine();
          while (line != null) {
            // Blank lines are skipped, and lines that _readOntologyElement rejects with null are
            // dropped after its error message.
            if (!line.isEmpty()) {
              OntologyElement e = _readOntologyElement(line);
              if (e != null) builder.add(e);
            }
            line = reader.readLine();
          }
          } finally {
            reader.close();
          }
        } else {
          System.err.println(args[i] + ": unrecognized file format, only xml and csv are supported");
        }
      }
      if (!builder.compile(destination + ".tmp")) {
        System.err.println("Unable to compile the resource");
        return false;
      }
    } finally {
      // The first builder is destroyed whether the compile succeeds or an exception is thrown.
      builder.destroy();
    }
    
    // Default ontology BlackListing
    SentimentOntologyBuilder blackListBuilder = new SentimentOntologyBuilder();
    try {
      Hashtable<SentimentOntologyBlackListItem, Boolean> blackList = new Hashtable<SentimentOntologyBlackListItem, Boolean>();

      // Read custom blacklist
      OntologyResource resource = new OntologyResource("customOntology", destination + ".tmp");
      // The temporary resource has to be registered before a lookup can iterate it; it is released
      // only after the default pass.
      resource.register();
      OntologyLookup lookup = new OntologyLookup(resource);
      OntologyIterator it = new OntologyIterator(lookup);
      while (it.hasNext()) {
        OntologyElement[] elements = it.next();
        for (OntologyElement e : elements) {
          if (e.tag.endsWith(".blacklist")) {
            System.out.println("BlackListing " + e.tag.substring(0, e.tag.length() - 10) + ", " + e.displayForm + ", " + e.lang);
            // Removing the last 10 characters strips ".blacklist", so
            // "dalvaza.sentiment.term.blacklist" blacklists tag "dalvaza.sentiment.term" for that
            // same display form and language.
            blackList.put(new SentimentOntologyBlackListItem(e.tag.substring(0, e.tag.length() - 10), e.displayForm, e.lang), new Boolean(true));
          } else {
            blackListBuilder.add(e);
          }
        }
      }
      
      // Read Default Ontology
      if (!noDefault) {
        System.out.println("Compiling resource:///sentiment/sentiment.bin [default ontology]");
        OntologyResource defaultResource = new OntologyResource("defaultOntology", "resource:///sentiment/sentiment.bin");
        defaultResource.register();
        OntologyLookup defaultLookup = new OntologyLookup(defaultResource);
        OntologyIterator defaultIt = new OntologyIterator(defaultLookup);
        while (defaultIt.hasNext()) {
          OntologyElement[] elements = defaultIt.next();
          for (OntologyElement e : elements) {
            // Look for black-listing on the tag and each of its parent tags
            String current = e.tag;
            // Walks up the tag one segment at a time: "dalvaza.sentiment.adjective.good" is
            // checked, then "dalvaza.sentiment.adjective", then "dalvaza.sentiment", and the entry
            // is kept only if none of them is blacklisted.
            while (true) {
              Boolean value = blackList.get(new SentimentOntologyBlackListItem(current, e.displayForm, e.lang));
              if (value != null && value) {
                System.out.println("BlackListed " + e.tag + ", " + e.displayForm + ", " + e.lang + " (blackListing " + current + ")");
                break;
              }
              // Trimming stops once the tag is no longer than the "dalvaza.sentiment" root, so the
              // root itself is checked last and never trimmed further.
              if (current.length() > "dalvaza.sentiment".length()) {
                current = current.substring(0, current.lastIndexOf('.'));
              } else {
                blackListBuilder.add(e);
                break;
              }
            }
          }
        }
        defaultResource.release();
      }
      resource.release();
      // The second builder now holds the non-blacklist custom entries and the surviving default
      // entries.
      if (!blackListBuilder.compile(destination)) {
        System.err.println("Unable to compile the resource");
        _deleteDirectory(destination + ".tmp");
        return false;
      }
      System.out.println("Output written to " + destination);
      // The temporary output is removed on both the failure and the success path.
      _deleteDirectory(destination + ".tmp");
    } finally {
      blackListBuilder.destroy();
    }
    return true;
  }
  
  /**
   * Parses one CSV line of the form language,expression,type[,theme] into an element. For example,
   * "en,great,good.80,food" gives type parts [good,80]: 80 is taken as the intensity, "good" maps
   * to "adjective.good", and the tag becomes "dalvaza.sentiment.adjective.good.food".
   */
  private static OntologyElement _readOntologyElement(String csv) {
    OntologyElement e = new OntologyElement();
    // String.split drops trailing empty fields, so "en,x,term," yields three parts and no theme.
    String[] lineParts = csv.split(",");
    if (lineParts.length < 3 || lineParts.length > 4) {
      System.err.println("Invalid entry '" + csv + "', not enough columns");
      return null;
    }
    // An empty language column gives language code 0.
    if (lineParts[0].equals("")) {
      e.lang = 0;
    } else {
      e.lang = Language.code(lineParts[0]);
    }
    String[] typeParts = lineParts[2].split("\\.");
    boolean blackList = false;
    int len = typeParts.length;
    // A trailing "blacklist" part is set aside first, so "adjective.good.blacklist" is parsed as
    // "adjective.good" and the suffix is added back to the tag at the end.
    if (typeParts[typeParts.length - 1].equals("blacklist")) {
      len--;
      blackList = true;
    }
    e.expr = lineParts[1];
    e.entry = lineParts[1];
    e.level = 1;
    e.trustLevel = 100;
    e.kind = 0;
    int intensity = SentimentOntologyBuilder.defaultIntensity;
    // Only the last remaining part can be an intensity; if it is not an integer, the default
    // intensity stays and that part is kept as part of the type.
    try {
      intensity = Integer.parseInt(typeParts[len - 1]);
      len--;
    } catch (NumberFormatException ex) {
      // Not a number, nothing to do
    }
    // Only the first two type parts are used; for amplifier and downtoner the second part is
    // dropped, giving "intensifier.amplifier" or "intensifier.downtoner".
    String tag = typeParts[0] + ((len > 1) ? ("." + typeParts[1]) : "");
    if (typeParts[0].equals("amplifier") || typeParts[0].equals("downtoner")) {
      tag = "intensifier." + typeParts[0];
    } else if (typeParts[0].equals("good") || typeParts[0].equals("bad") || typeParts[0].equals("feature")) {
      tag = "adjective." + typeParts[0];
    } else if (typeParts[0].equals("adjective") || typeParts[0].equals("fact") || typeParts[0].equals("negation") ||
        typeParts[0].equals("pp") || typeParts[0].equals("trans") || typeParts[0].equals("stateverb") ||
        typeParts[0].equals("subject") || typeParts[0].equals("term")) {
      // ok
    } else {
      // An unknown type is reported, but the element is still returned and added, with its type
      // kept as written.
      System.err.println("Invalid type '" + typeParts[0] + "' in entry '" + csv + "'");
    }
    // The display form carries the intensity only when it differs from the default, in the quoted
    // form that CSV.read parses back.
    e.displayForm = CSV.write(e.expr, intensity, SentimentOntologyBuilder.defaultIntensity);
    e.tag = "dalvaza.sentiment." + tag + ((lineParts.length == 4) ? ("." + lineParts[3]) : "") + (blackList ? ".blacklist" : "");
    return e;
  }
  
  /**
   * Deletes files depth-first, so each directory is empty by the time its own delete call runs.
   */
  private static void _deleteDirectory(File f) {
    if (f != null && f.isDirectory()) {
      for (File subFile : f.listFiles()) {
        if (subFile.isDirectory()) {
          _deleteDirectory(subFile);
        } else {
          subFile.delete();
        }
      }
    }
    f.delete();
  }

  private static void _deleteDirectory(String path) {
    _deleteDirectory(new File(path));
  }
}
