/*
 * Converts between a compiled binary ontology resource and its JAXB XML form, and compiles an XML
 * or in-memory ontology into a binary resource plus a Manifest.xml. The dump path loads the binary
 * through a tokenizer/normalizer/matcher pipe, walks it with OntologyIterator, groups elements by
 * package tag and then by display form, kind and language, and marshals the result. The build
 * paths pick a tokenization config by name, assemble a pipe with lemmatizer, phonetizer and
 * snowball stemmer, and hand the ontology to OntologyBuilder. A manifest is written only when
 * buildOntology returns 0, and each pipe is initialised before use.
 */
package com.dalvaza.linguistic;

import com.dalvaza.lang.Language;
import com.dalvaza.linguistic.v10.Lemmatizer;
import com.dalvaza.linguistic.v10.LinguisticConfig;
import com.dalvaza.linguistic.v10.Phonetizer;
import com.dalvaza.linguistic.v10.SemanticProcessor;
import com.dalvaza.linguistic.v10.SnowballStemmer;
import com.dalvaza.linguistic.v10.TokenizationConfig;
import com.dalvaza.manifest.v10.Annotation;
import com.dalvaza.manifest.v10.Author;
import com.dalvaza.manifest.v10.Component;
import com.dalvaza.manifest.v10.Description;
import com.dalvaza.manifest.v10.Generator;
import com.dalvaza.manifest.v10.Manifest;
import com.dalvaza.manifest.v10.Version;
import com.dalvaza.mot.components.FastTokenizer;
import com.dalvaza.mot.components.Normalizer;
import com.dalvaza.mot.components.NormalizerResource;
import com.dalvaza.mot.components.OntologyBuilder;
import com.dalvaza.mot.components.OntologyElement;
import com.dalvaza.mot.components.OntologyIterator;
import com.dalvaza.mot.components.OntologyLookup;
import com.dalvaza.mot.components.OntologyMatcher;
import com.dalvaza.mot.components.OntologyResource;
import com.dalvaza.mot.components.TokenizerResource;
import com.dalvaza.mot.components.ontology.Entry;
import com.dalvaza.mot.components.ontology.Form;
import com.dalvaza.mot.components.ontology.Ontology;
import com.dalvaza.mot.components.ontology.Pkg;
import com.dalvaza.mot.components.ontology.PkgOrEntry;
import com.dalvaza.mot.core.Converter;
import com.dalvaza.mot.core.MOTPipe;
import com.dalvaza.mot.core.Processor;
import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.v10.DisplayKind;
import com.dalvaza.xml.XMLValidator;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;

public class OntologyCompiler {

  /**
   * Command-line entry that exits the process with status 1 unless exactly two arguments are
   * given: the binary ontology path and the XML output path.
   */
  public static void dumpOntologyToXML(String[] args) throws Exception {
    if(Array.getLength(args) != 2) {
      System.err.println("usage: dumpOntologyToXML /path/to/ontology.bin /path/to/ontology.xml");
      System.exit(1);
    }
    dumpOntologyToXML(args[0], args[1]);
  }

  public static void dumpOntologyToXML(String pathToOntology, String pathToXml) throws Exception {
    // The resource names given here ("ontology.resource", "tr", "normalizer.resource") are the
    // same strings the tokenizer, normalizer and matcher below refer to, so they must stay in
    // step.
    OntologyResource r = new OntologyResource("ontology.resource", pathToOntology);
    Converter tokenizer = new FastTokenizer("tokenizer", "tr");
    Resource[] resources = new Resource[] { new TokenizerResource("tr"), new NormalizerResource("normalizer.resource"), r};
    Processor[] processors = new Processor[]{new Normalizer("normalizer", "normalizer.resource", ""), new OntologyMatcher("ontology", "ontology.resource", "")};
    MOTPipe pipe = new MOTPipe(tokenizer, resources, processors);
    // The pipe is initialised before the lookup and iterator read the resource, and it is released
    // only after every element has been collected.
    pipe.init();
    Ontology ontology = new Ontology();
    ontology.setMatchOnSeparators(r.matchOnSeparators());
    OntologyLookup l = new OntologyLookup(r);
    // Two-level grouping: package tag, then an OntEntry built from display form, kind and
    // language, mapping to the list of forms collected for it.
    Hashtable<String, Hashtable<OntEntry, ArrayList<Form>>> pkgToDFormToOnt = new Hashtable<String, Hashtable<OntEntry, ArrayList<Form>>>();
    OntologyIterator it = new OntologyIterator(l);
    while(it.hasNext()) {
      OntologyElement[] elts = it.next();
      for(OntologyElement elt: elts) {
        Hashtable<OntEntry, ArrayList<Form>> ontTag = pkgToDFormToOnt.get(elt.tag);
        if(ontTag == null) {
          ontTag = new Hashtable<OntEntry, ArrayList<Form>>();
          pkgToDFormToOnt.put(elt.tag, ontTag);
        }
        OntEntry entry = new OntEntry(elt.displayForm, elt.kind, elt.lang);
        Form newForm = new Form();
        // A form stores its own value only when the expression differs from the display form, for
        // example expr "nyc" with display "New York" gives value "nyc", while an equal expression
        // gives null; Objects.equals also covers null on either side.
        newForm.setValue(!Objects.equals(elt.expr, elt.displayForm) ? elt.expr : null);
        newForm.setLevel(DisplayKind.getString(elt.level));
        // Distance is the complement of trust on a 0 to 100 scale, so a trust level of 80 becomes
        // a distance of 20.
        newForm.setDistance(100 - elt.trustLevel);
        ArrayList<Form> forms = ontTag.get(entry);
        if(forms == null) {
          forms = new ArrayList<Form>();
          forms.add(newForm);
          ontTag.put(entry, forms);
        } else
          forms.add(newForm);
      }
    }
    // Hashtable enumeration order is unspecified, so packages and entries may appear in the XML in
    // a different order from the binary.
    Enumeration<String> pkgKeys = pkgToDFormToOnt.keys();
    while(pkgKeys.hasMoreElements()) {
      String key = pkgKeys.nextElement();
      Pkg p = new Pkg();
      p.setPath(key);
      Hashtable<OntEntry, ArrayList<Form>> value = pkgToDFormToOnt.get(key);
      Enumeration<OntEntry> entryKeys = value.keys();
      while(entryKeys.hasMoreElements()) {
        OntEntry entry = entryKeys.nextElement();
        ArrayList<Form> forms = value.get(entry);
        Entry xmlEntry = new Entry();
        xmlEntry.setDisplay(entry.dform);
        xmlEntry.setKind(entry.kind);
        xmlEntry.setLang(Language.name(entry.lang));
        for(Form f: forms)
          xmlEntry.getForm().add(f);
        p.getPkgOrEntry().add(xmlEntry);
      }
      ontology.getPkg().add(p);
    }
    pipe.release();
    JAXBContext context = JAXBContext.newInstance("com.dalvaza.mot.components.ontology");
    Marshaller m = context.createMarshaller();
    FileOutputStream out = new FileOutputStream(pathToXml);
    try {
      // The root element is wrapped in a JAXBElement with an explicit QName, and the stream is
      // closed in finally even when marshalling throws.
      m.marshal(new JAXBElement(new QName("exa:com.dalvaza.mot.components.ontology", "Ontology"), Ontology.class, ontology), out);
    } finally {
      out.close();
    }
  }

  /**
   * Adds one annotation per package path, with the path cut to at most depth dot-separated
   * segments. For example, with depth 3, "a.b.c.d" becomes "a.b.c" and is stored as a prefix,
   * while "a.b" holding entries is stored as a name. A later package that maps to the same key
   * replaces the earlier annotation.
   */
  private static void extractAnnotationsFromPkg(Pkg p, String root, int depth, Hashtable<String, Annotation> annotations) {
    Annotation annotation = new Annotation();
    annotation.setDescription(new Description());
    boolean hasEntries = false;
    for(PkgOrEntry x: p.getPkgOrEntry())
      if(x instanceof Entry) {
        hasEntries = true;
        break;
      }
    // The segment count is taken from the untruncated path, so the checks below still see the
    // original length after root is shortened.
    String[] path = root.split("\\.");
    if(path.length > depth) {
      root = path[0];
      for(int i = 1; i < depth; i++) {
        root += "." + path[i];
      }
    }
    annotation.getDescription().setValue(root);
    // A name is set only for a package that directly holds entries and was not cut; truncated or
    // entry-less packages become prefixes.
    if(hasEntries && path.length <= depth)
      annotation.setName(root);
    else
      annotation.setPrefix(root);
    annotations.put(root, annotation);
    // Recursion continues only below the depth limit: with depth 3, "a.b" descends into its child
    // packages, but "a.b.c" does not.
    if(path.length < depth) {
      for(PkgOrEntry x: p.getPkgOrEntry()) {
        if(x instanceof Pkg)
          extractAnnotationsFromPkg((Pkg) x, root + "." + ((Pkg)x).getPath(), depth, annotations);
      }
    }
  }

  /**
   * The generator value records the class name followed by each argument, separated by spaces.
   * Annotations from all top-level packages are merged in one table keyed by path, then written
   * with the other fields to outputDir/Manifest.xml as formatted XML.
   */
  private static void generateManifest(String className, String[] args, Ontology o, String version, String description, String outputDir, int annotationDepth) throws Exception {
    Manifest manifest = new Manifest();
    manifest.setVersion(new Version());
    manifest.getVersion().setValue(version);
    manifest.setDescription(new Description());
    manifest.getDescription().setValue(description);
    manifest.setComponent(new Component());
    manifest.getComponent().setValue("com.dalvaza.mot.components.OntologyMatcher");
    manifest.setAuthor(new Author());
    manifest.getAuthor().setValue("Dalvaza");
    manifest.setGenerator(new Generator());
    manifest.getGenerator().setValue(className);
    for(String arg: args)
      manifest.getGenerator().setValue(manifest.getGenerator().getValue() + " "+ arg);
    Hashtable<String, Annotation> annotations = new Hashtable<String, Annotation>();
    for(Pkg p: o.getPkg())
      extractAnnotationsFromPkg(p, p.getPath(), annotationDepth, annotations);
    for(Annotation annotation: annotations.values())
      manifest.getAnnotation().add(annotation);
    JAXBContext context = JAXBContext.newInstance("com.dalvaza.manifest.v10");
    Marshaller m = context.createMarshaller();
    m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
    FileOutputStream out = new FileOutputStream(outputDir + "/Manifest.xml");
    try {
      m.marshal(new JAXBElement(new QName("exa:com.dalvaza.manifest.v10", "Manifest"), Manifest.class, manifest), out);
    } finally {
      out.close();
    }
  }

  /**
   * Returns 0 on success and 1 when no tokenization config matches tknName (compared
   * case-insensitively) or the output cannot be written. Only the first matching config is used,
   * because of the break.
   */
  public static int buildOntology(LinguisticConfig config, String tknName, Ontology o, String outputDir) throws Exception {
    MOTPipe pipe = null;
    for (TokenizationConfig tknConf: config.getTokenizationConfig()) {
      if(!tknConf.getName().equalsIgnoreCase(tknName)) continue;
      List<SemanticProcessor> semantics = new ArrayList<SemanticProcessor>();
      Lemmatizer lemma = new Lemmatizer();
      lemma.setName("lemmatizer");
      semantics.add(lemma);
      Phonetizer phonetizer = new Phonetizer();
      phonetizer.setName("phonetizer");
      semantics.add(phonetizer);
      SnowballStemmer snow = new SnowballStemmer();
      snow.setName("snowball");
      semantics.add(snow);
      pipe = LinguisticFactory.buildPipe(tknConf.getTokenizer(), tknConf.getNormalizerConfig(), semantics);
      pipe.init();
      break;
    }
    if(pipe == null) {
      System.err.println("Could not find tokenizerConf[" + tknName + "]");
      return 1;
    }
    // matchOnSeparatorsBut is split into one-character strings, for example "-_" gives {"-", "_"}.
    // When it is set, the builder receives this list; otherwise it receives the boolean
    // matchOnSeparators flag.
    String[] seps = null;
    if(o.getMatchOnSeparatorsBut() != null) {
      seps = new String[o.getMatchOnSeparatorsBut().length()];
      for(int i = 0; i < o.getMatchOnSeparatorsBut().length(); i++)
        seps[i] = new String(new char[] {o.getMatchOnSeparatorsBut().charAt(i)});
    }
    OntologyBuilder builder = (seps == null) ? new OntologyBuilder(pipe, null, null, o.isMatchOnSeparators()) : new OntologyBuilder(pipe, null, null, seps);
    builder.addOntology(o);
    if(!builder.compileWithBloom(outputDir)) {
      System.err.println("Could not write in output directory : "+outputDir);
      // The pipe is released on the failure path as well as on the success path below.
      pipe.release();
      return 1;
    }
    pipe.release();
    return 0;
  }
  
  /**
   * Exits the process with status 1 unless exactly four arguments are given; otherwise it returns
   * the build result.
   */
  public static int buildOntologyFromXML(String[] args) throws Exception {
    if(Array.getLength(args) != 4) {
      System.err.println("usage: buildOntologyFromXML path/to/ontology.xml path/to/outputDir Linguistic.xml tokenizationConfigName");
      System.exit(1);
    }
    return buildOntologyFromXML(args[0], args[1], args[2], args[3]);
  }
  
  public static int buildOntologyFromXML(String sourcePath, String destPath, String linguisticPath, String tokenizationConfig) throws Exception {
    LinguisticConfig config = LinguisticFactory.readLinguisticConfig(linguisticPath);
    Ontology o = readOntology(sourcePath);
    if(buildOntology(config, tokenizationConfig, o, destPath) == 0) {
      // The manifest is generated only after a successful build, with annotation depth 3 and
      // version "1", and it records the four inputs as generator arguments.
      generateManifest("com.dalvaza.linguistic.buildOntologyFromXML", new String[] {sourcePath, destPath, linguisticPath, tokenizationConfig}, o, "1", "Resource Description", destPath, 3);
      return 0;
    }
    return 1;
  }

  /**
   * Same as the XML variant, but the ontology is supplied in memory, so no source path is read or
   * recorded in the manifest.
   */
  public static int buildOntologyFromRAM(String destPath, String linguisticPath, String tokenizationConfig, Ontology o) throws Exception {
    LinguisticConfig config = LinguisticFactory.readLinguisticConfig(linguisticPath);
    if(buildOntology(config, tokenizationConfig, o, destPath) == 0) {
      generateManifest("com.dalvaza.linguistic.buildOntologyFromRAM", new String[] {destPath, linguisticPath, tokenizationConfig}, o, "1", "Resource Description", destPath, 3);
      return 0;
    }
    return 1;
  }
  
  /**
   * Reads args[0] to args[2] as destination, linguistic config path and tokenization config name,
   * with no length check, so a shorter array throws ArrayIndexOutOfBoundsException.
   */
  @Deprecated
  /** Please use {@link #buildOntologyFromRAM(String, String, String, Ontology)} */
  public static int buildOntologyFromRAM(String[] args, Ontology o) throws Exception {
    return buildOntologyFromRAM(args[0], args[1], args[2], o);
  }

  /**
   * The file goes through XMLValidator before it is unmarshalled, and the Ontology is taken out of
   * the root JAXBElement.
   */
  public static Ontology readOntology(String filename) throws Exception {
    XMLValidator.validate(new File(filename));
    @SuppressWarnings("rawtypes")
    JAXBContext jc = JAXBContext.newInstance("com.dalvaza.mot.components.ontology");
    Unmarshaller u = jc.createUnmarshaller();
    @SuppressWarnings("unchecked")
    JAXBElement<Ontology> doc = (JAXBElement<Ontology>) u.unmarshal(new File(filename));
    return doc.getValue();
  }

}
