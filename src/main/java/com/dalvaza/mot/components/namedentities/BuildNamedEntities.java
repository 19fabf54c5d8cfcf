package com.dalvaza.mot.components.namedentities;

import com.dalvaza.linguistic.OntologyCompiler;
import com.dalvaza.mot.components.TransducerResource;
import com.dalvaza.mot.components.ontology.Entry;
import com.dalvaza.mot.components.ontology.Form;
import com.dalvaza.mot.components.ontology.Ontology;
import com.dalvaza.mot.components.ontology.Pkg;
import com.dalvaza.mot.components.ontology.PkgOrEntry;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Builds the <em>named entities ontology</em> from its source parts.
 * 
 * <h3>Name</h3>
 * <p>BuildNamedEntities</p>
 *
 * <h3>Summary</h3>
 * <p>Builds the <em>named entities ontology</em> from its source parts, i.e, from
 * a list of XML source ontology files and the description of transducer rules</p>.
 *
 * <h3>Usage</h3>
 * <pre>
 * &lt; listOfXMLPackages | BuildNamedEntities linguisticConfigPath tokenizationConfigName rulesDirPath
 *  blackListPath additionalPeopleBlackListDirPath
 *  namedEntitiesOntology.bin [wikipediaOntology.bin]
 * </pre>
 * <p>The standard input takes the list of the full names of the ontology source files to expand, 
 * separated by newline characters. The resulting ontology binary file is written in
 * <code>namedEntitiesOntology.bin</code>; an optional last argument is accepted but not used.
 * The first mandatory argument is the linguistic configuration path;
 * the second a tokenization configuration name; the third one
 * a directory of transducer XML rule definition files; 
 * the fourth one a black list file in XML; the fifth one a text-based additional people 
 * black list directory structure.</p>
 */
public class BuildNamedEntities {
	/**
	 * Return the display field of this entry, or else the value of its first
	 * non-empty form, or null if there is none
	 */
	private static String getDisplay(Entry entry) {
		// An empty display counts as missing, so the first non-empty form value is used instead.
		String display = entry.getDisplay();
		if ((display != null) && !display.equals("")) return display;
		for (Form form : entry.getForm()) {
				display = form.getValue();
				if ((display != null) && !display.equals("")) return display;
		}
		return null;
	}

	/**
	 * Return the string with all non alphanumerics removed   
	 * <p>Used to clean up a string used as a black list key
	 */
	private static String cleanup(String string) {
		// The (?U) flag makes \p{Alnum} match Unicode letters and digits, so accents stay and
		// spaces go, e.g. "Jean-Paul II" gives "JeanPaulII".
		return string.replaceAll("(?U)[^\\p{Alnum}]", "").trim();
	}
	
	private static class BlackListHelper {
	
		/**
		 * The blacklist key pairs a blacklist set's package path with a value; equality and hash
		 * use both fields.
		 */
		private static class BlackListKey {
			public BlackListKey(String pkg, String value) {
				this.pkg = pkg;
				this.value = value;
			}
	
			private final String pkg;
			private final String value;
	
			public boolean equals(Object o) {
				return (this == o) || ((o instanceof BlackListKey) && ((BlackListKey)o).pkg.equals(pkg) && ((BlackListKey)o).value.equals(value));
			}
			
			public int hashCode() {
				// Multiplication binds tighter than XOR, so this is (1013*pkg hash) ^ (1009*value
				// hash), which agrees with equals.
				return 1013 * pkg.hashCode() ^ 1009 * value.hashCode();
			}
		}
		
		// Read the blacklist XML file, and the additional people black lists
		public BlackListHelper(String blackListPath,String additionalPeopleBlackListPath) throws Exception {
			BlackList blackList;
			try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(blackListPath))) {
				blackList = BlackList.readFrom(in);
			}
			for (BlackListSet blackListSet : blackList.getBlackListSet()) {
				for (BlackListPackage blackListPackage : blackListSet.getBlackListPackage()) {
					pkgPrefixes.add(blackListPackage.getPath());
					// Every entry and exception of a set is attached to each package path of that
					// set. Entries are stored cleaned, because isRelevant looks them up by cleaned
					// value.
					for (BlackListEntry blackListEntry : blackListSet.getBlackListEntry())
						entries.add(new BlackListKey(blackListPackage.getPath(), cleanup(blackListEntry.getValue())));
					// Exceptions are stored raw and are matched against the raw value in
					// isRelevant.
					for (BlackListException blackListException : blackListSet.getBlackListException())
						exceptions.add(new BlackListKey(blackListPackage.getPath(), blackListException.getValue()));
					// A minimum length of 0 means no limit, so no map entry is made.
					if (blackListSet.getMinLength() != 0)
						minLengths.put(blackListPackage.getPath(), blackListSet.getMinLength());
					if (blackListSet.getForbiddenCharacters() != null)
						forbiddenCharacters.put(blackListPackage.getPath(), blackListSet.getForbiddenCharacters());
				}
			}
			
			// One file is expected for every language and kind pair, 18 in all. A missing one
			// throws and aborts the build.
			String[] langs = new String[] {"de","en","es","fr","it","pt"};
			String[] kinds = new String[] {"lemma","stop.th","link.th"};
			for (String lang : langs) {
				for (String kind : kinds) {
					BufferedReader input = new BufferedReader(new InputStreamReader(new FileInputStream(additionalPeopleBlackListPath+"/"+lang+"/"+kind)));
					String line;
					while ((line=input.readLine()) != null) {
						line = line.trim();
						if ((line.length() > 0) && !line.startsWith("#"))
							entries.add(new BlackListKey("dalvaza.people",cleanup(line)));
					}
					input.close();
				}
			}
		}
	
		/**
		 * With ^...$ this matches only when the whole raw value is digits, punctuation and spaces;
		 * an empty value does not match.
		 */
		private final Pattern alwaysForbiddenPattern = Pattern.compile("(?U)^([\\p{Digit}\\p{Punct}\\p{Space}])+$");
		
		/**
		 * Returns true to keep the value. The checks run in order: nlp and clang packages skip
		 * everything, then the two global checks apply, and loose and world packages skip the
		 * per-set rules.
		 */
		public boolean isRelevant(String pkg, String value) {
			// Never perform blacklisting for NLP packages
			if (pkg.startsWith("dalvaza.nlp.") || pkg.startsWith("clang.")) return true;
			
			String cleanup = cleanup(value);
			
			// Refuse strings made only of digits, punctuation and spaces
			if (alwaysForbiddenPattern.matcher(value).find())
				return false;
			
			// Don't add strings shorter than two characters once cleaned up
			if (cleanup.length()<2)
				return false;
			
			String prefix;
			if (pkg.startsWith("dalvaza.loose") ||pkg.startsWith("dalvaza.world"))
				return true;
			else
				prefix = pkgPrefixes.floor(pkg);
			
			// Find a prefix which matches, and apply its parameters to the complete string
			while ((prefix!=null) && !pkg.startsWith(prefix))
				prefix = pkgPrefixes.lower(prefix);
			if (prefix==null)
				return true;
			// From here on, lookups are keyed by the set path, not by the full package path.
			pkg = prefix;
			
			// Check minimum length
			Integer minLength = minLengths.get(pkg);
			// The length is measured on the cleaned value. A short value is kept only if its raw
			// form is a listed exception, and then the forbidden-character and entry checks are
			// skipped.
			if ((minLength!=null) && (cleanup.length() < minLength)) {
				return exceptions.contains(new BlackListKey(pkg, value));
			}

			// Check forbidden characters
			String forbidden = forbiddenCharacters.get(pkg);
			if ((forbidden!=null) && !forbidden.equals("")) {
				// The configured characters become the contents of a regex character class, so
				// they must be written as valid class content.
				Pattern forbiddenPattern = Pattern.compile("(?U)[" + forbidden + "]");
				if (forbiddenPattern.matcher(value).find())
					return false;
			}

			// Check the cleaned up value against the blacklist
			return !entries.contains(new BlackListKey(pkg, cleanup));
		}
		
		private TreeSet<String> pkgPrefixes = new TreeSet<String>();
		private Set<BlackListKey> entries = new HashSet<BlackListKey>();
		private Set<BlackListKey> exceptions = new HashSet<BlackListKey>();
		private Map<String,Integer> minLengths = new HashMap<String,Integer>();
		private Map<String,String> forbiddenCharacters = new HashMap<String,String>();
	}
	
	// Compares two entries based on their display, language, and kind
	private static class EntryComparator implements Comparator<Entry> {
		public int compare(Entry x, Entry y) {
			// Compare display
			int result = getDisplay(x).compareTo(getDisplay(y));
			if (result == 0) {
				if (x.getLang() == null) return (y.getLang() == null) ? x.getKind() - y.getKind() : -1;
				if (y.getLang() == null) return 1;
				result = x.getLang().compareTo(y.getLang());
				if (result == 0)
					result = x.getKind() - y.getKind();
			}
			return result;
		}
	}
	
	private static EntryComparator entryComparator = new EntryComparator();
	
	private static Ontology newOntology() {
		// Separators count when matching, except hyphens, dashes, apostrophes, the backtick and
		// the acute accent.
		return new Ontology().withMatchOnSeparators(true).withMatchOnSeparatorsBut("-–'’‘`´");
	}
	
	/**
	 * Packages under dalvaza.nlp., other than currency and numbers, keep their own entries. Every
	 * other package copies its entries into itself and each dotted ancestor named in usedPackages.
	 * The top segment is never used. For example, dalvaza.people.fr with dalvaza.people used goes
	 * into dalvaza.people only. Entries with no used path are dropped. The same Entry objects can
	 * end up in several packages, and the merge below changes them in place.
	 */
	private static Ontology expand(Ontology ontology, Set<String> usedPackages) {
		// Keep dalvaza.nlp.* packages as they are, copy the entries of the others into their used ancestor packages
		HashMap<String,List<Entry>> expandedEntries = new HashMap<String,List<Entry>>();
		for (Pkg pkg : ontology.getPkg()) {
			String path = pkg.getPath();
			List<Entry> entries = new ArrayList<Entry>();
			for (PkgOrEntry pkgOrEntry : pkg.getPkgOrEntry())
					if (pkgOrEntry instanceof Entry) entries.add((Entry)pkgOrEntry);			
			if (path.startsWith("dalvaza.nlp.") && !path.startsWith("dalvaza.nlp.currency") && !path.startsWith("dalvaza.nlp.numbers")) {
				expandedEntries.put(path, entries);
			} else {
				for (;;) {
					int lastDot = path.lastIndexOf('.');
					if (lastDot == -1) break;
					if (usedPackages.contains(path)) {
						List<Entry> pkgEntries = expandedEntries.get(path);
						if (pkgEntries == null) {
							pkgEntries = new ArrayList<Entry>();
							expandedEntries.put(path, pkgEntries);
						}
						pkgEntries.addAll(entries);
					}
					path = path.substring(0, lastDot);
				}
			}
		}
		// Re-build the ontology
		Ontology expandedOntology = newOntology();
		for (Map.Entry<String, List<Entry>> expandedPkg : expandedEntries.entrySet()) {
			Pkg pkg = new Pkg().withPath(expandedPkg.getKey());
			List<Entry> entries = expandedPkg.getValue();
			Collections.sort(entries, entryComparator);
			// This is an in-place dedup of the sorted list. writeIndex holds the last kept entry;
			// equal neighbours merge into it, and the next different entry moves to writeIndex+1.
			// For example, [A, A', B] adds A (with A' forms) and then B.
			for (int readIndex=0, writeIndex=0;readIndex<entries.size();) {
				for (readIndex++;readIndex<entries.size();readIndex++) {
					if (entryComparator.compare(entries.get(writeIndex),entries.get(readIndex)) != 0) {
						entries.set(writeIndex+1, entries.get(readIndex));
						break;
					} else {
						// Merge entry (collapse forms), display from preferred
						Entry entry = entries.get(writeIndex);
						// The kept entry's own display is fixed before the other entries' forms
						// are appended.
						entry.setDisplay(getDisplay(entry));
						entry.getForm().addAll(entries.get(readIndex).getForm());
					}
				}
				pkg.getPkgOrEntry().add(entries.get(writeIndex++));
			}
			expandedOntology.getPkg().add(pkg);
		}
		return expandedOntology;
	}

	public static void main(String[] args) throws Exception {
		
		// The seventh argument is accepted but never read.
		if ((args.length < 6) || (args.length > 7)) {
			System.err.println("usage: < listOfXMLPackages | BuildNamedEntities linguisticConfigPath tokenizationConfigName rulesDirPath blackListPath additionalPeopleBlackListDirPath namedEntitiesontology.bin [wikipediaOntology.bin]");
			System.exit(1);
		}
		
		// Blacklist
		logger.info("Loading blacklist from XML source...");
		BlackListHelper blackListHelper = new BlackListHelper(args[3],args[4]); 
		
		// Rules
		logger.info("Loading transducer rules from XML source...");
		Set<String> usedPackages = new HashSet<String>();
		// The annotation kinds of these rule files decide which package paths survive expansion.
		String[] transducerResourceFiles = { "ne-basic1.xml", "ne-basic2.xml", "ne-advanced.xml" };
		for (String transducerResourceFile : transducerResourceFiles) {
			TransducerResource resource = new TransducerResource("rules", args[2]+"/"+transducerResourceFile);
			resource.register();
			for (String pkg : resource.getAnnotationKinds())
					usedPackages.add(pkg);
			resource.release();
		}
	
		// Ontology
		logger.info("Loading ontology from XML source...");
		Ontology ontology = newOntology();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line=input.readLine()) != null) {
			Pkg pkg;
			try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(line))) {
				pkg = Pkg.readFrom(in);
			}
			Pkg filteredPkg = new Pkg().withPath(pkg.getPath());
			for (PkgOrEntry pkgOrEntry : pkg.getPkgOrEntry()) {
				if (pkgOrEntry instanceof Entry) {
					Entry entry = (Entry)pkgOrEntry;
					String display = getDisplay(entry);
					// Only direct entries are kept, and blacklisting is decided on the display
					// before any normalized forms are added.
					if (blackListHelper.isRelevant(pkg.getPath(), display)) {
						filteredPkg.getPkgOrEntry().add(entry);
					}
				}
			}
			ontology.getPkg().add(filteredPkg);
			
			// Insert names normalized in the loose package
			if (filteredPkg.getPath().startsWith("dalvaza.loose")) {
				for (PkgOrEntry pkgOrEntry : filteredPkg.getPkgOrEntry()) {
					if (pkgOrEntry instanceof Entry) {
						Entry entry = (Entry)pkgOrEntry;
						List<Form> extraForms = new ArrayList<Form>();
						for (Form form : entry.getForm()) {
							// Existing loose forms are switched to normalized. A cleaned form at
							// distance 100 is added only when cleaning changes the value.
							form.setLevel("normalized");
							String cleaned = cleanup(form.getValue());
							if (!cleaned.equals(form.getValue())) {
								extraForms.add(new Form().withValue(cleaned)
										.withLevel("normalized").withDistance(100)
										.withLang(form.getLang()));
							}
						}
						entry.getForm().addAll(extraForms);
						entry.setDisplay(getDisplay(entry));
					}
				}
			} else if (filteredPkg.getPath().startsWith("dalvaza.world")) {
				// Copy the world entries into a "loose world" package with normalized forms
				Pkg extraPkg = new Pkg().withPath("dalvaza.loose.world"+filteredPkg.getPath().substring(13));
				// substring(13) drops "dalvaza.world", so dalvaza.world.x becomes
				// dalvaza.loose.world.x. The originals stay untouched and the copy gets new
				// normalized forms.
				for (PkgOrEntry pkgOrEntry : filteredPkg.getPkgOrEntry()) {
					if (pkgOrEntry instanceof Entry) {
						Entry entry = (Entry)pkgOrEntry;
						Entry extraEntry = new Entry().withDisplay(getDisplay(entry))
								.withLang(entry.getLang()).withKind(entry.getKind());
						for (Form form : entry.getForm()) {
							extraEntry.getForm().add(new Form().withValue(form.getValue())
									.withLevel("normalized").withDistance(100)
									.withLang(form.getLang()));
							String cleaned = cleanup(form.getValue());
							if (!cleaned.equals(form.getValue())) {
								extraEntry.getForm().add(new Form().withValue(cleaned)
										.withLevel("normalized").withDistance(100)
										.withLang(form.getLang()));
							}
						}
						extraPkg.getPkgOrEntry().add(extraEntry);
					}
				}
				ontology.getPkg().add(extraPkg);
			}
			// Also copy the first names into a loose package with lowercase forms
			else if (filteredPkg.getPath().startsWith("dalvaza.nlp.firstnames")) {
				// substring(22) drops "dalvaza.nlp.firstnames". The copy's path no longer starts
				// with dalvaza.nlp., so expansion treats it like any ordinary package.
				Pkg extraPkg = new Pkg().withPath("dalvaza.loose.nlp.firstnames"+filteredPkg.getPath().substring(22));
				for (PkgOrEntry pkgOrEntry : filteredPkg.getPkgOrEntry()) {
					if (pkgOrEntry instanceof Entry) {
						Entry entry = (Entry)pkgOrEntry;
						Entry extraEntry = new Entry().withDisplay(getDisplay(entry))
								.withLang(entry.getLang()).withKind(entry.getKind());
						for (Form form : entry.getForm()) {
							extraEntry.getForm().add(new Form().withValue(form.getValue())
									.withLevel("lowercase").withDistance(100)
									.withLang(form.getLang()));
						}
						extraPkg.getPkgOrEntry().add(extraEntry);
					}
				}
				ontology.getPkg().add(extraPkg);
			}
		}
	
		// Expand
		logger.info("Expanding ontology...");
		ontology = expand(ontology, usedPackages);
		
		// Compile
		logger.info("Compiling ontology...");
		// A non-zero result means failure. The exit code 2 keeps it distinct from the usage error,
		// which exits with 1.
		if (OntologyCompiler.buildOntologyFromRAM(args[5], args[0], args[1], ontology) != 0) {
			logger.error("Unable to build named entities ontology");
			System.exit(2);
		}
		logger.info("Named entitites ontology built.");
	}
	
	static final Logger logger = Logger.getLogger(BuildNamedEntities.class);
}
