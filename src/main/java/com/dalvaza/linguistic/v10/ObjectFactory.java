package com.dalvaza.linguistic.v10;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.dalvaza.linguistic.v10 package.
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation for XML content. 
 * The Java representation of XML content can consist of schema derived interfaces
 * and classes representing the binding of schema type definitions, element declarations
 * and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {
    private static JAXBContext context = null;

    /**
     * The context is created once, on first use, and shared by readFrom and writeTo.
     */
    public static synchronized JAXBContext getContext() throws JAXBException {
        if (context == null) {
            context = JAXBContext.newInstance(ObjectFactory.class);
        }
        return context;
    }

    private final static QName _RegexpMatcher_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "RegexpMatcher");

    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "RegexpMatcher")
    public static JAXBElement<RegexpMatcher> createRegexpMatcher(RegexpMatcher value) {
        return new JAXBElement<RegexpMatcher>(_RegexpMatcher_QNAME, RegexpMatcher.class, null, value);
    }

    private final static QName _Entry_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "Entry");
    /**
     * QName equality compares only the namespace URI and the local part, and it is case-sensitive.
     * The prefix is ignored, and no prefix is set on any constant here, so the marshaller chooses
     * which prefix it writes.
     */
    private final static QName _WhiteList_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "WhiteList");
    private final static QName _BlackList_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "BlackList");
    /**
     * Entry, NamedEntitiesEntry, SpellCheckEntry and RelatedTermsEntry are separate global
     * elements, each bound to its own class. Lookup is by exact local name, so an element named
     * NamedEntitiesEntry binds to NamedEntitiesEntry and never to Entry.
     */
    private final static QName _NamedEntitiesEntry_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "NamedEntitiesEntry");
    private final static QName _NamedEntitiesWhiteList_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "NamedEntitiesWhiteList");
    private final static QName _SpellCheckEntry_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "SpellCheckEntry");
    private final static QName _SpellCheckWhiteList_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "SpellCheckWhiteList");
    private final static QName _SpellCheckBlackList_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "SpellCheckBlackList");
    private final static QName _RelatedTermsEntry_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "RelatedTermsEntry");
    private final static QName _RelatedTermsWhiteList_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "RelatedTermsWhiteList");
    private final static QName _LinguisticConfig_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "LinguisticConfig");
    private final static QName _TokenizationConfig_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "TokenizationConfig");
    private final static QName _MOTConfig_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "MOTConfig");
    /**
     * StandardTokenizerOverride and StandardTokenizer differ only by a suffix but are distinct
     * QNames with distinct declared types. A typo in either local name makes that element unknown
     * to the context. It does not fall back to the neighbouring name.
     */
    private final static QName _StandardTokenizerOverride_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "StandardTokenizerOverride");
    private final static QName _StandardTokenizer_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "StandardTokenizer");
    private final static QName _ChineseTokenizer_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "ChineseTokenizer");
    private final static QName _JapaneseTokenizer_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "JapaneseTokenizer");
    private final static QName _BasisTechTokenizer_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "BasisTechTokenizer");
    private final static QName _GermanDisagglutiner_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "GermanDisagglutiner");
    private final static QName _DutchDisagglutiner_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "DutchDisagglutiner");
    private final static QName _NorwegianDisagglutiner_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "NorwegianDisagglutiner");
    private final static QName _ChineseWordFinder_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "ChineseWordFinder");
    private final static QName _JapaneseWordFinder_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "JapaneseWordFinder");
    /**
     * NormalizerIndexLower, NormalizerCharOverride, NormalizerConfig and Normalizer (declared
     * further down) are four unrelated global elements as far as this factory is concerned. Any
     * nesting between them is set by the classes themselves, not here.
     */
    private final static QName _NormalizerIndexLower_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "NormalizerIndexLower");
    private final static QName _NormalizerCharOverride_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "NormalizerCharOverride");
    private final static QName _NormalizerConfig_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "NormalizerConfig");
    private final static QName _FormIndexingConfig_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "FormIndexingConfig");
    private final static QName _Form_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "Form");
    private final static QName _Anchorer_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "Anchorer");
    private final static QName _CompoundWordSplitter_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "CompoundWordSplitter");
    private final static QName _Normalizer_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "Normalizer");
    private final static QName _LanguageDetector_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "LanguageDetector");
    private final static QName _OntologyMatcher_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "OntologyMatcher");
    private final static QName _NamedEntitiesMatcher_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "NamedEntitiesMatcher");
    private final static QName _Categorizer_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "Categorizer");
    private final static QName _VocabularyClassifier_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "VocabularyClassifier");
    private final static QName _HierarchicalVocabularyClassifier_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "HierarchicalVocabularyClassifier");
    private final static QName _RulesMatcher_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "RulesMatcher");
    private final static QName _RelatedTerms_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "RelatedTerms");
    private final static QName _PartOfSpeechTagger_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "PartOfSpeechTagger");
    private final static QName _SentimentAnalyzer_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "SentimentAnalyzer");
    private final static QName _MLNamedEntities_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "MLNamedEntities");
    private final static QName _Lemmatizer_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "Lemmatizer");
    private final static QName _Chunker_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "Chunker");
    private final static QName _Negation_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "Negation");
    private final static QName _Phonetizer_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "Phonetizer");
    private final static QName _AcronymDetector_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "AcronymDetector");
    private final static QName _FarTextAnnotator_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "FarTextAnnotator");
    private final static QName _NGram_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "NGram");
    private final static QName _SnowballStemmer_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "SnowballStemmer");
    private final static QName _SpellCheckParameters_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "SpellCheckParameters");
    private final static QName _SpellChecker_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "SpellChecker");
    private final static QName _SQI_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "SQI");
    private final static QName _SemanticExtractor_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "SemanticExtractor");
    private final static QName _URLRemover_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "URLRemover");
    private final static QName _SentenceFinder_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "SentenceFinder");
    private final static QName _FastRulesMatcher_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "FastRulesMatcher");
    private final static QName _IdentityMatcher_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "IdentityMatcher");
    private final static QName _SimHash_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "SimHash");
    private final static QName _WordDictionary_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "WordDictionary");
    private final static QName _FeaturesExtractor_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "FeaturesExtractor");
    private final static QName _PrettyPrinter_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "PrettyPrinter");
    /**
     * ProximityElement and Proximity follow the same rule. Each is a global element in its own
     * right, and the shared stem creates no link between them in the registry.
     */
    private final static QName _ProximityElement_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "ProximityElement");
    private final static QName _Proximity_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "Proximity");
    private final static QName _Remove_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "Remove");
    private final static QName _Copy_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "Copy");
    private final static QName _AnnotationProcessed_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "AnnotationProcessed");
    private final static QName _KeepLongestLeftMost_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "KeepLongestLeftMost");
    private final static QName _KeepFirst_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "KeepFirst");
    private final static QName _SelectMostFrequentValue_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "SelectMostFrequentValue");
    private final static QName _SelectMostFrequentAnnotation_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "SelectMostFrequentAnnotation");
    private final static QName _SelectByContexts_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "SelectByContexts");
    private final static QName _AnnotationManager_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "AnnotationManager");
    private final static QName _FrequencyAnalyzer_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "FrequencyAnalyzer");
    /**
     * GetLinguisticConfig, GetLinguisticConfigByVersion and SetLinguisticConfig are global
     * elements in the same namespace as the configuration types. One JAXBContext built from this
     * package therefore reads and writes all of them.
     */
    private final static QName _GetLinguisticConfig_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "GetLinguisticConfig");
    private final static QName _GetLinguisticConfigByVersion_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "GetLinguisticConfigByVersion");
    private final static QName _SetLinguisticConfig_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "SetLinguisticConfig");
    private final static QName _CustomTokenizer_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "CustomTokenizer");
    /**
     * All constants are static final and are initialized in textual order when the class loads,
     * before any factory method can run. No method can see a null QName, and the order of these
     * lines does not matter.
     */
    private final static QName _CustomSemanticProcessor_QNAME = new QName("exa:com.dalvaza.linguistic.v10", "CustomSemanticProcessor");


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.dalvaza.linguistic.v10
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Entry }
     * 
     */
    public Entry createEntry() {
        // Each no-arg create method returns a new, empty instance on every call. Nothing is
        // cached, so two calls never return the same object. The factory sets no field and leaves
        // every default to the class itself. The factory holds no per-instance state, only the
        // static immutable QNames, so one ObjectFactory can serve any number of callers.
        // JAXBContext.newInstance with a package context path looks for a class named
        // ObjectFactory in that package, so this class name has to stay as it is.
        return new Entry();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Entry }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "Entry")
    public JAXBElement<Entry> createEntry(Entry value) {
        // A null scope makes this a global element declaration, because JAXBElement replaces a
        // null scope with JAXBElement.GlobalScope. A null value is accepted and produces a nil
        // element. Example: createEntry(null) compiles to this overload, since the other overload
        // takes no argument. It returns an element named {exa:com.dalvaza.linguistic.v10}Entry
        // with declared type Entry and isNil() true.
        return new JAXBElement<Entry>(_Entry_QNAME, Entry.class, null, value);
    }

    /**
     * Create an instance of {@link WhiteList }
     * 
     */
    public WhiteList createWhiteList() {
        // The new WhiteList is not checked or filled in. It carries only the defaults its own
        // class gives it, so a caller that marshals it straight away writes an element with
        // whatever those defaults are.
        return new WhiteList();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WhiteList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "WhiteList")
    public JAXBElement<WhiteList> createWhiteList(WhiteList value) {
        // The name, declared type and scope of the returned JAXBElement are fixed at construction.
        // Only the value and the nil flag can change afterwards, through setValue and setNil. To
        // give an existing wrapper a different element name, build a new wrapper.
        return new JAXBElement<WhiteList>(_WhiteList_QNAME, WhiteList.class, null, value);
    }

    /**
     * Create an instance of {@link BlackList }
     * 
     */
    public BlackList createBlackList() {
        return new BlackList();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BlackList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "BlackList")
    public JAXBElement<BlackList> createBlackList(BlackList value) {
        // The declared type is the class literal BlackList.class, not value.getClass(). A subclass
        // instance passed here keeps BlackList as the declared type, and the marshaller then
        // records the actual type in an xsi:type attribute.
        return new JAXBElement<BlackList>(_BlackList_QNAME, BlackList.class, null, value);
    }

    /**
     * Create an instance of {@link NamedEntitiesEntry }
     * 
     */
    public NamedEntitiesEntry createNamedEntitiesEntry() {
        return new NamedEntitiesEntry();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NamedEntitiesEntry }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "NamedEntitiesEntry")
    public JAXBElement<NamedEntitiesEntry> createNamedEntitiesEntry(NamedEntitiesEntry value) {
        // A bare instance can be marshalled on its own only if its class is itself a root element.
        // This wrapping form supplies the element name whatever the class declares, so it is the
        // one to hand to Marshaller.marshal when the class carries no root element name.
        return new JAXBElement<NamedEntitiesEntry>(_NamedEntitiesEntry_QNAME, NamedEntitiesEntry.class, null, value);
    }

    /**
     * Create an instance of {@link NamedEntitiesWhiteList }
     * 
     */
    public NamedEntitiesWhiteList createNamedEntitiesWhiteList() {
        return new NamedEntitiesWhiteList();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NamedEntitiesWhiteList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "NamedEntitiesWhiteList")
    public JAXBElement<NamedEntitiesWhiteList> createNamedEntitiesWhiteList(NamedEntitiesWhiteList value) {
        // When an Unmarshaller reads an element declared here, it may return this JAXBElement
        // wrapper instead of the bare NamedEntitiesWhiteList. Callers that must accept either form
        // can unwrap it with JAXBIntrospector.getValue.
        return new JAXBElement<NamedEntitiesWhiteList>(_NamedEntitiesWhiteList_QNAME, NamedEntitiesWhiteList.class, null, value);
    }

    /**
     * Create an instance of {@link SpellCheckEntry }
     * 
     */
    public SpellCheckEntry createSpellCheckEntry() {
        return new SpellCheckEntry();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SpellCheckEntry }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "SpellCheckEntry")
    public JAXBElement<SpellCheckEntry> createSpellCheckEntry(SpellCheckEntry value) {
        return new JAXBElement<SpellCheckEntry>(_SpellCheckEntry_QNAME, SpellCheckEntry.class, null, value);
    }

    /**
     * Create an instance of {@link SpellCheckWhiteList }
     * 
     */
    public SpellCheckWhiteList createSpellCheckWhiteList() {
        return new SpellCheckWhiteList();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SpellCheckWhiteList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "SpellCheckWhiteList")
    public JAXBElement<SpellCheckWhiteList> createSpellCheckWhiteList(SpellCheckWhiteList value) {
        return new JAXBElement<SpellCheckWhiteList>(_SpellCheckWhiteList_QNAME, SpellCheckWhiteList.class, null, value);
    }

    /**
     * Create an instance of {@link SpellCheckBlackList }
     * 
     */
    public SpellCheckBlackList createSpellCheckBlackList() {
        return new SpellCheckBlackList();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SpellCheckBlackList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "SpellCheckBlackList")
    public JAXBElement<SpellCheckBlackList> createSpellCheckBlackList(SpellCheckBlackList value) {
        return new JAXBElement<SpellCheckBlackList>(_SpellCheckBlackList_QNAME, SpellCheckBlackList.class, null, value);
    }

    /**
     * Create an instance of {@link RelatedTermsEntry }
     * 
     */
    public RelatedTermsEntry createRelatedTermsEntry() {
        return new RelatedTermsEntry();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RelatedTermsEntry }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "RelatedTermsEntry")
    public JAXBElement<RelatedTermsEntry> createRelatedTermsEntry(RelatedTermsEntry value) {
        return new JAXBElement<RelatedTermsEntry>(_RelatedTermsEntry_QNAME, RelatedTermsEntry.class, null, value);
    }

    /**
     * Create an instance of {@link RelatedTermsWhiteList }
     * 
     */
    public RelatedTermsWhiteList createRelatedTermsWhiteList() {
        return new RelatedTermsWhiteList();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RelatedTermsWhiteList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "RelatedTermsWhiteList")
    public JAXBElement<RelatedTermsWhiteList> createRelatedTermsWhiteList(RelatedTermsWhiteList value) {
        return new JAXBElement<RelatedTermsWhiteList>(_RelatedTermsWhiteList_QNAME, RelatedTermsWhiteList.class, null, value);
    }

    /**
     * Create an instance of {@link LinguisticConfig }
     * 
     */
    public LinguisticConfig createLinguisticConfig() {
        return new LinguisticConfig();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LinguisticConfig }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "LinguisticConfig")
    public JAXBElement<LinguisticConfig> createLinguisticConfig(LinguisticConfig value) {
        // The compiler does not tie the element name to the generic type. Swapping two QName
        // constants between methods would still compile and would silently write the wrong element
        // name. Only the constant and the annotation together keep the name correct.
        return new JAXBElement<LinguisticConfig>(_LinguisticConfig_QNAME, LinguisticConfig.class, null, value);
    }

    /**
     * Create an instance of {@link TokenizationConfig }
     * 
     */
    public TokenizationConfig createTokenizationConfig() {
        return new TokenizationConfig();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TokenizationConfig }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "TokenizationConfig")
    public JAXBElement<TokenizationConfig> createTokenizationConfig(TokenizationConfig value) {
        return new JAXBElement<TokenizationConfig>(_TokenizationConfig_QNAME, TokenizationConfig.class, null, value);
    }

    /**
     * Create an instance of {@link MOTConfig }
     * 
     */
    public MOTConfig createMOTConfig() {
        return new MOTConfig();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MOTConfig }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "MOTConfig")
    public JAXBElement<MOTConfig> createMOTConfig(MOTConfig value) {
        return new JAXBElement<MOTConfig>(_MOTConfig_QNAME, MOTConfig.class, null, value);
    }

    /**
     * Create an instance of {@link StandardTokenizerOverride }
     * 
     */
    public StandardTokenizerOverride createStandardTokenizerOverride() {
        return new StandardTokenizerOverride();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StandardTokenizerOverride }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "StandardTokenizerOverride")
    public JAXBElement<StandardTokenizerOverride> createStandardTokenizerOverride(StandardTokenizerOverride value) {
        // The declared class is checked by the compiler, unlike the QName. With the explicit type
        // argument, passing StandardTokenizer.class here would fail to compile. A copy-paste slip
        // between these two neighbouring types can therefore survive only in the QName.
        return new JAXBElement<StandardTokenizerOverride>(_StandardTokenizerOverride_QNAME, StandardTokenizerOverride.class, null, value);
    }

    /**
     * Create an instance of {@link StandardTokenizer }
     * 
     */
    public StandardTokenizer createStandardTokenizer() {
        return new StandardTokenizer();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StandardTokenizer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "StandardTokenizer")
    public JAXBElement<StandardTokenizer> createStandardTokenizer(StandardTokenizer value) {
        return new JAXBElement<StandardTokenizer>(_StandardTokenizer_QNAME, StandardTokenizer.class, null, value);
    }

    /**
     * Create an instance of {@link ChineseTokenizer }
     * 
     */
    public ChineseTokenizer createChineseTokenizer() {
        return new ChineseTokenizer();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChineseTokenizer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "ChineseTokenizer")
    public JAXBElement<ChineseTokenizer> createChineseTokenizer(ChineseTokenizer value) {
        return new JAXBElement<ChineseTokenizer>(_ChineseTokenizer_QNAME, ChineseTokenizer.class, null, value);
    }

    /**
     * Create an instance of {@link JapaneseTokenizer }
     * 
     */
    public JapaneseTokenizer createJapaneseTokenizer() {
        return new JapaneseTokenizer();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JapaneseTokenizer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "JapaneseTokenizer")
    public JAXBElement<JapaneseTokenizer> createJapaneseTokenizer(JapaneseTokenizer value) {
        return new JAXBElement<JapaneseTokenizer>(_JapaneseTokenizer_QNAME, JapaneseTokenizer.class, null, value);
    }

    /**
     * Create an instance of {@link BasisTechTokenizer }
     * 
     */
    public BasisTechTokenizer createBasisTechTokenizer() {
        return new BasisTechTokenizer();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BasisTechTokenizer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "BasisTechTokenizer")
    public JAXBElement<BasisTechTokenizer> createBasisTechTokenizer(BasisTechTokenizer value) {
        return new JAXBElement<BasisTechTokenizer>(_BasisTechTokenizer_QNAME, BasisTechTokenizer.class, null, value);
    }

    /**
     * Create an instance of {@link GermanDisagglutiner }
     * 
     */
    public GermanDisagglutiner createGermanDisagglutiner() {
        return new GermanDisagglutiner();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GermanDisagglutiner }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "GermanDisagglutiner")
    public JAXBElement<GermanDisagglutiner> createGermanDisagglutiner(GermanDisagglutiner value) {
        return new JAXBElement<GermanDisagglutiner>(_GermanDisagglutiner_QNAME, GermanDisagglutiner.class, null, value);
    }

    /**
     * Create an instance of {@link DutchDisagglutiner }
     * 
     */
    public DutchDisagglutiner createDutchDisagglutiner() {
        return new DutchDisagglutiner();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DutchDisagglutiner }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "DutchDisagglutiner")
    public JAXBElement<DutchDisagglutiner> createDutchDisagglutiner(DutchDisagglutiner value) {
        return new JAXBElement<DutchDisagglutiner>(_DutchDisagglutiner_QNAME, DutchDisagglutiner.class, null, value);
    }

    /**
     * Create an instance of {@link NorwegianDisagglutiner }
     * 
     */
    public NorwegianDisagglutiner createNorwegianDisagglutiner() {
        return new NorwegianDisagglutiner();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NorwegianDisagglutiner }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "NorwegianDisagglutiner")
    public JAXBElement<NorwegianDisagglutiner> createNorwegianDisagglutiner(NorwegianDisagglutiner value) {
        return new JAXBElement<NorwegianDisagglutiner>(_NorwegianDisagglutiner_QNAME, NorwegianDisagglutiner.class, null, value);
    }

    /**
     * Create an instance of {@link ChineseWordFinder }
     * 
     */
    public ChineseWordFinder createChineseWordFinder() {
        return new ChineseWordFinder();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChineseWordFinder }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "ChineseWordFinder")
    public JAXBElement<ChineseWordFinder> createChineseWordFinder(ChineseWordFinder value) {
        return new JAXBElement<ChineseWordFinder>(_ChineseWordFinder_QNAME, ChineseWordFinder.class, null, value);
    }

    /**
     * Create an instance of {@link JapaneseWordFinder }
     * 
     */
    public JapaneseWordFinder createJapaneseWordFinder() {
        return new JapaneseWordFinder();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JapaneseWordFinder }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "JapaneseWordFinder")
    public JAXBElement<JapaneseWordFinder> createJapaneseWordFinder(JapaneseWordFinder value) {
        return new JAXBElement<JapaneseWordFinder>(_JapaneseWordFinder_QNAME, JapaneseWordFinder.class, null, value);
    }

    /**
     * Create an instance of {@link NormalizerIndexLower }
     * 
     */
    public NormalizerIndexLower createNormalizerIndexLower() {
        return new NormalizerIndexLower();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NormalizerIndexLower }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "NormalizerIndexLower")
    public JAXBElement<NormalizerIndexLower> createNormalizerIndexLower(NormalizerIndexLower value) {
        return new JAXBElement<NormalizerIndexLower>(_NormalizerIndexLower_QNAME, NormalizerIndexLower.class, null, value);
    }

    /**
     * Create an instance of {@link NormalizerCharOverride }
     * 
     */
    public NormalizerCharOverride createNormalizerCharOverride() {
        return new NormalizerCharOverride();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NormalizerCharOverride }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "NormalizerCharOverride")
    public JAXBElement<NormalizerCharOverride> createNormalizerCharOverride(NormalizerCharOverride value) {
        return new JAXBElement<NormalizerCharOverride>(_NormalizerCharOverride_QNAME, NormalizerCharOverride.class, null, value);
    }

    /**
     * Create an instance of {@link NormalizerConfig }
     * 
     */
    public NormalizerConfig createNormalizerConfig() {
        return new NormalizerConfig();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NormalizerConfig }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "NormalizerConfig")
    public JAXBElement<NormalizerConfig> createNormalizerConfig(NormalizerConfig value) {
        return new JAXBElement<NormalizerConfig>(_NormalizerConfig_QNAME, NormalizerConfig.class, null, value);
    }

    /**
     * Create an instance of {@link FormIndexingConfig }
     * 
     */
    public FormIndexingConfig createFormIndexingConfig() {
        return new FormIndexingConfig();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FormIndexingConfig }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "FormIndexingConfig")
    public JAXBElement<FormIndexingConfig> createFormIndexingConfig(FormIndexingConfig value) {
        return new JAXBElement<FormIndexingConfig>(_FormIndexingConfig_QNAME, FormIndexingConfig.class, null, value);
    }

    /**
     * Create an instance of {@link Form }
     * 
     */
    public Form createForm() {
        return new Form();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Form }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "Form")
    public JAXBElement<Form> createForm(Form value) {
        // Form and FormIndexingConfig are separate global elements. Wrapping a Form here names it
        // Form, even if the caller intends it to be a child of a FormIndexingConfig.
        return new JAXBElement<Form>(_Form_QNAME, Form.class, null, value);
    }

    /**
     * Create an instance of {@link Anchorer }
     * 
     */
    public Anchorer createAnchorer() {
        return new Anchorer();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Anchorer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "Anchorer")
    public JAXBElement<Anchorer> createAnchorer(Anchorer value) {
        return new JAXBElement<Anchorer>(_Anchorer_QNAME, Anchorer.class, null, value);
    }

    /**
     * Create an instance of {@link CompoundWordSplitter }
     * 
     */
    public CompoundWordSplitter createCompoundWordSplitter() {
        return new CompoundWordSplitter();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CompoundWordSplitter }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "CompoundWordSplitter")
    public JAXBElement<CompoundWordSplitter> createCompoundWordSplitter(CompoundWordSplitter value) {
        return new JAXBElement<CompoundWordSplitter>(_CompoundWordSplitter_QNAME, CompoundWordSplitter.class, null, value);
    }

    /**
     * Create an instance of {@link Normalizer }
     * 
     */
    public Normalizer createNormalizer() {
        return new Normalizer();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Normalizer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "Normalizer")
    public JAXBElement<Normalizer> createNormalizer(Normalizer value) {
        return new JAXBElement<Normalizer>(_Normalizer_QNAME, Normalizer.class, null, value);
    }

    /**
     * Create an instance of {@link LanguageDetector }
     * 
     */
    public LanguageDetector createLanguageDetector() {
        return new LanguageDetector();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LanguageDetector }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "LanguageDetector")
    public JAXBElement<LanguageDetector> createLanguageDetector(LanguageDetector value) {
        return new JAXBElement<LanguageDetector>(_LanguageDetector_QNAME, LanguageDetector.class, null, value);
    }

    /**
     * Create an instance of {@link OntologyMatcher }
     * 
     */
    public OntologyMatcher createOntologyMatcher() {
        return new OntologyMatcher();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OntologyMatcher }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "OntologyMatcher")
    public JAXBElement<OntologyMatcher> createOntologyMatcher(OntologyMatcher value) {
        return new JAXBElement<OntologyMatcher>(_OntologyMatcher_QNAME, OntologyMatcher.class, null, value);
    }

    /**
     * Create an instance of {@link NamedEntitiesMatcher }
     * 
     */
    public NamedEntitiesMatcher createNamedEntitiesMatcher() {
        return new NamedEntitiesMatcher();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NamedEntitiesMatcher }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "NamedEntitiesMatcher")
    public JAXBElement<NamedEntitiesMatcher> createNamedEntitiesMatcher(NamedEntitiesMatcher value) {
        return new JAXBElement<NamedEntitiesMatcher>(_NamedEntitiesMatcher_QNAME, NamedEntitiesMatcher.class, null, value);
    }

    /**
     * Create an instance of {@link Categorizer }
     * 
     */
    public Categorizer createCategorizer() {
        return new Categorizer();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Categorizer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "Categorizer")
    public JAXBElement<Categorizer> createCategorizer(Categorizer value) {
        return new JAXBElement<Categorizer>(_Categorizer_QNAME, Categorizer.class, null, value);
    }

    /**
     * Create an instance of {@link VocabularyClassifier }
     * 
     */
    public VocabularyClassifier createVocabularyClassifier() {
        return new VocabularyClassifier();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VocabularyClassifier }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "VocabularyClassifier")
    public JAXBElement<VocabularyClassifier> createVocabularyClassifier(VocabularyClassifier value) {
        return new JAXBElement<VocabularyClassifier>(_VocabularyClassifier_QNAME, VocabularyClassifier.class, null, value);
    }

    /**
     * Create an instance of {@link HierarchicalVocabularyClassifier }
     * 
     */
    public HierarchicalVocabularyClassifier createHierarchicalVocabularyClassifier() {
        return new HierarchicalVocabularyClassifier();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HierarchicalVocabularyClassifier }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "HierarchicalVocabularyClassifier")
    public JAXBElement<HierarchicalVocabularyClassifier> createHierarchicalVocabularyClassifier(HierarchicalVocabularyClassifier value) {
        return new JAXBElement<HierarchicalVocabularyClassifier>(_HierarchicalVocabularyClassifier_QNAME, HierarchicalVocabularyClassifier.class, null, value);
    }

    /**
     * Create an instance of {@link RulesMatcher }
     * 
     */
    public RulesMatcher createRulesMatcher() {
        return new RulesMatcher();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RulesMatcher }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "RulesMatcher")
    public JAXBElement<RulesMatcher> createRulesMatcher(RulesMatcher value) {
        return new JAXBElement<RulesMatcher>(_RulesMatcher_QNAME, RulesMatcher.class, null, value);
    }

    /**
     * Create an instance of {@link RelatedTerms }
     * 
     */
    public RelatedTerms createRelatedTerms() {
        return new RelatedTerms();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RelatedTerms }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "RelatedTerms")
    public JAXBElement<RelatedTerms> createRelatedTerms(RelatedTerms value) {
        return new JAXBElement<RelatedTerms>(_RelatedTerms_QNAME, RelatedTerms.class, null, value);
    }

    /**
     * Create an instance of {@link PartOfSpeechTagger }
     * 
     */
    public PartOfSpeechTagger createPartOfSpeechTagger() {
        return new PartOfSpeechTagger();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PartOfSpeechTagger }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "PartOfSpeechTagger")
    public JAXBElement<PartOfSpeechTagger> createPartOfSpeechTagger(PartOfSpeechTagger value) {
        return new JAXBElement<PartOfSpeechTagger>(_PartOfSpeechTagger_QNAME, PartOfSpeechTagger.class, null, value);
    }

    /**
     * Create an instance of {@link SentimentAnalyzer }
     * 
     */
    public SentimentAnalyzer createSentimentAnalyzer() {
        return new SentimentAnalyzer();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SentimentAnalyzer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "SentimentAnalyzer")
    public JAXBElement<SentimentAnalyzer> createSentimentAnalyzer(SentimentAnalyzer value) {
        return new JAXBElement<SentimentAnalyzer>(_SentimentAnalyzer_QNAME, SentimentAnalyzer.class, null, value);
    }

    /**
     * Create an instance of {@link MLNamedEntities }
     * 
     */
    public MLNamedEntities createMLNamedEntities() {
        return new MLNamedEntities();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MLNamedEntities }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "MLNamedEntities")
    public JAXBElement<MLNamedEntities> createMLNamedEntities(MLNamedEntities value) {
        return new JAXBElement<MLNamedEntities>(_MLNamedEntities_QNAME, MLNamedEntities.class, null, value);
    }

    /**
     * Create an instance of {@link Lemmatizer }
     * 
     */
    public Lemmatizer createLemmatizer() {
        return new Lemmatizer();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Lemmatizer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "Lemmatizer")
    public JAXBElement<Lemmatizer> createLemmatizer(Lemmatizer value) {
        return new JAXBElement<Lemmatizer>(_Lemmatizer_QNAME, Lemmatizer.class, null, value);
    }

    /**
     * Create an instance of {@link Chunker }
     * 
     */
    public Chunker createChunker() {
        return new Chunker();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Chunker }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "Chunker")
    public JAXBElement<Chunker> createChunker(Chunker value) {
        return new JAXBElement<Chunker>(_Chunker_QNAME, Chunker.class, null, value);
    }

    /**
     * Create an instance of {@link Negation }
     * 
     */
    public Negation createNegation() {
        return new Negation();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Negation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "Negation")
    public JAXBElement<Negation> createNegation(Negation value) {
        return new JAXBElement<Negation>(_Negation_QNAME, Negation.class, null, value);
    }

    /**
     * Create an instance of {@link Phonetizer }
     * 
     */
    public Phonetizer createPhonetizer() {
        return new Phonetizer();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Phonetizer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "Phonetizer")
    public JAXBElement<Phonetizer> createPhonetizer(Phonetizer value) {
        return new JAXBElement<Phonetizer>(_Phonetizer_QNAME, Phonetizer.class, null, value);
    }

    /**
     * Create an instance of {@link AcronymDetector }
     * 
     */
    public AcronymDetector createAcronymDetector() {
        return new AcronymDetector();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AcronymDetector }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "AcronymDetector")
    public JAXBElement<AcronymDetector> createAcronymDetector(AcronymDetector value) {
        return new JAXBElement<AcronymDetector>(_AcronymDetector_QNAME, AcronymDetector.class, null, value);
    }

    /**
     * Create an instance of {@link FarTextAnnotator }
     * 
     */
    public FarTextAnnotator createFarTextAnnotator() {
        return new FarTextAnnotator();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FarTextAnnotator }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "FarTextAnnotator")
    public JAXBElement<FarTextAnnotator> createFarTextAnnotator(FarTextAnnotator value) {
        return new JAXBElement<FarTextAnnotator>(_FarTextAnnotator_QNAME, FarTextAnnotator.class, null, value);
    }

    /**
     * Create an instance of {@link NGram }
     * 
     */
    public NGram createNGram() {
        return new NGram();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NGram }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "NGram")
    public JAXBElement<NGram> createNGram(NGram value) {
        return new JAXBElement<NGram>(_NGram_QNAME, NGram.class, null, value);
    }

    /**
     * Create an instance of {@link SnowballStemmer }
     * 
     */
    public SnowballStemmer createSnowballStemmer() {
        return new SnowballStemmer();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SnowballStemmer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "SnowballStemmer")
    public JAXBElement<SnowballStemmer> createSnowballStemmer(SnowballStemmer value) {
        return new JAXBElement<SnowballStemmer>(_SnowballStemmer_QNAME, SnowballStemmer.class, null, value);
    }

    /**
     * Create an instance of {@link SpellCheckParameters }
     * 
     */
    public SpellCheckParameters createSpellCheckParameters() {
        return new SpellCheckParameters();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SpellCheckParameters }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "SpellCheckParameters")
    public JAXBElement<SpellCheckParameters> createSpellCheckParameters(SpellCheckParameters value) {
        return new JAXBElement<SpellCheckParameters>(_SpellCheckParameters_QNAME, SpellCheckParameters.class, null, value);
    }

    /**
     * Create an instance of {@link SpellChecker }
     * 
     */
    public SpellChecker createSpellChecker() {
        return new SpellChecker();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SpellChecker }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "SpellChecker")
    public JAXBElement<SpellChecker> createSpellChecker(SpellChecker value) {
        return new JAXBElement<SpellChecker>(_SpellChecker_QNAME, SpellChecker.class, null, value);
    }

    /**
     * Create an instance of {@link SQI }
     * 
     */
    public SQI createSQI() {
        return new SQI();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SQI }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "SQI")
    public JAXBElement<SQI> createSQI(SQI value) {
        return new JAXBElement<SQI>(_SQI_QNAME, SQI.class, null, value);
    }

    /**
     * Create an instance of {@link SemanticExtractor }
     * 
     */
    public SemanticExtractor createSemanticExtractor() {
        return new SemanticExtractor();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SemanticExtractor }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "SemanticExtractor")
    public JAXBElement<SemanticExtractor> createSemanticExtractor(SemanticExtractor value) {
        return new JAXBElement<SemanticExtractor>(_SemanticExtractor_QNAME, SemanticExtractor.class, null, value);
    }

    /**
     * Create an instance of {@link URLRemover }
     * 
     */
    public URLRemover createURLRemover() {
        return new URLRemover();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link URLRemover }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "URLRemover")
    public JAXBElement<URLRemover> createURLRemover(URLRemover value) {
        return new JAXBElement<URLRemover>(_URLRemover_QNAME, URLRemover.class, null, value);
    }

    /**
     * Create an instance of {@link SentenceFinder }
     * 
     */
    public SentenceFinder createSentenceFinder() {
        return new SentenceFinder();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SentenceFinder }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "SentenceFinder")
    public JAXBElement<SentenceFinder> createSentenceFinder(SentenceFinder value) {
        return new JAXBElement<SentenceFinder>(_SentenceFinder_QNAME, SentenceFinder.class, null, value);
    }

    /**
     * Create an instance of {@link FastRulesMatcher }
     * 
     */
    public FastRulesMatcher createFastRulesMatcher() {
        return new FastRulesMatcher();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FastRulesMatcher }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "FastRulesMatcher")
    public JAXBElement<FastRulesMatcher> createFastRulesMatcher(FastRulesMatcher value) {
        return new JAXBElement<FastRulesMatcher>(_FastRulesMatcher_QNAME, FastRulesMatcher.class, null, value);
    }

    /**
     * Create an instance of {@link IdentityMatcher }
     * 
     */
    public IdentityMatcher createIdentityMatcher() {
        return new IdentityMatcher();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IdentityMatcher }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "IdentityMatcher")
    public JAXBElement<IdentityMatcher> createIdentityMatcher(IdentityMatcher value) {
        return new JAXBElement<IdentityMatcher>(_IdentityMatcher_QNAME, IdentityMatcher.class, null, value);
    }

    /**
     * Create an instance of {@link SimHash }
     * 
     */
    public SimHash createSimHash() {
        return new SimHash();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SimHash }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "SimHash")
    public JAXBElement<SimHash> createSimHash(SimHash value) {
        return new JAXBElement<SimHash>(_SimHash_QNAME, SimHash.class, null, value);
    }

    /**
     * Create an instance of {@link WordDictionary }
     * 
     */
    public WordDictionary createWordDictionary() {
        return new WordDictionary();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WordDictionary }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "WordDictionary")
    public JAXBElement<WordDictionary> createWordDictionary(WordDictionary value) {
        return new JAXBElement<WordDictionary>(_WordDictionary_QNAME, WordDictionary.class, null, value);
    }

    /**
     * Create an instance of {@link FeaturesExtractor }
     * 
     */
    public FeaturesExtractor createFeaturesExtractor() {
        return new FeaturesExtractor();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FeaturesExtractor }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "FeaturesExtractor")
    public JAXBElement<FeaturesExtractor> createFeaturesExtractor(FeaturesExtractor value) {
        return new JAXBElement<FeaturesExtractor>(_FeaturesExtractor_QNAME, FeaturesExtractor.class, null, value);
    }

    /**
     * Create an instance of {@link PrettyPrinter }
     * 
     */
    public PrettyPrinter createPrettyPrinter() {
        return new PrettyPrinter();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PrettyPrinter }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "PrettyPrinter")
    public JAXBElement<PrettyPrinter> createPrettyPrinter(PrettyPrinter value) {
        return new JAXBElement<PrettyPrinter>(_PrettyPrinter_QNAME, PrettyPrinter.class, null, value);
    }

    /**
     * Create an instance of {@link ProximityElement }
     * 
     */
    public ProximityElement createProximityElement() {
        return new ProximityElement();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProximityElement }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "ProximityElement")
    public JAXBElement<ProximityElement> createProximityElement(ProximityElement value) {
        // A ProximityElement wrapped here becomes a top-level ProximityElement element. Where it
        // belongs inside a Proximity is decided by the fields of Proximity, not by this method.
        return new JAXBElement<ProximityElement>(_ProximityElement_QNAME, ProximityElement.class, null, value);
    }

    /**
     * Create an instance of {@link Proximity }
     * 
     */
    public Proximity createProximity() {
        return new Proximity();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Proximity }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "Proximity")
    public JAXBElement<Proximity> createProximity(Proximity value) {
        return new JAXBElement<Proximity>(_Proximity_QNAME, Proximity.class, null, value);
    }

    /**
     * Create an instance of {@link Remove }
     * 
     */
    public Remove createRemove() {
        return new Remove();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Remove }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "Remove")
    public JAXBElement<Remove> createRemove(Remove value) {
        return new JAXBElement<Remove>(_Remove_QNAME, Remove.class, null, value);
    }

    /**
     * Create an instance of {@link Copy }
     * 
     */
    public Copy createCopy() {
        return new Copy();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Copy }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "Copy")
    public JAXBElement<Copy> createCopy(Copy value) {
        return new JAXBElement<Copy>(_Copy_QNAME, Copy.class, null, value);
    }

    /**
     * Create an instance of {@link AnnotationProcessed }
     * 
     */
    public AnnotationProcessed createAnnotationProcessed() {
        return new AnnotationProcessed();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AnnotationProcessed }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "AnnotationProcessed")
    public JAXBElement<AnnotationProcessed> createAnnotationProcessed(AnnotationProcessed value) {
        return new JAXBElement<AnnotationProcessed>(_AnnotationProcessed_QNAME, AnnotationProcessed.class, null, value);
    }

    /**
     * Create an instance of {@link KeepLongestLeftMost }
     * 
     */
    public KeepLongestLeftMost createKeepLongestLeftMost() {
        return new KeepLongestLeftMost();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KeepLongestLeftMost }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "KeepLongestLeftMost")
    public JAXBElement<KeepLongestLeftMost> createKeepLongestLeftMost(KeepLongestLeftMost value) {
        return new JAXBElement<KeepLongestLeftMost>(_KeepLongestLeftMost_QNAME, KeepLongestLeftMost.class, null, value);
    }

    /**
     * Create an instance of {@link KeepFirst }
     * 
     */
    public KeepFirst createKeepFirst() {
        return new KeepFirst();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KeepFirst }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "KeepFirst")
    public JAXBElement<KeepFirst> createKeepFirst(KeepFirst value) {
        return new JAXBElement<KeepFirst>(_KeepFirst_QNAME, KeepFirst.class, null, value);
    }

    /**
     * Create an instance of {@link SelectMostFrequentValue }
     * 
     */
    public SelectMostFrequentValue createSelectMostFrequentValue() {
        return new SelectMostFrequentValue();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SelectMostFrequentValue }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "SelectMostFrequentValue")
    public JAXBElement<SelectMostFrequentValue> createSelectMostFrequentValue(SelectMostFrequentValue value) {
        return new JAXBElement<SelectMostFrequentValue>(_SelectMostFrequentValue_QNAME, SelectMostFrequentValue.class, null, value);
    }

    /**
     * Create an instance of {@link SelectMostFrequentAnnotation }
     * 
     */
    public SelectMostFrequentAnnotation createSelectMostFrequentAnnotation() {
        return new SelectMostFrequentAnnotation();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SelectMostFrequentAnnotation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "SelectMostFrequentAnnotation")
    public JAXBElement<SelectMostFrequentAnnotation> createSelectMostFrequentAnnotation(SelectMostFrequentAnnotation value) {
        return new JAXBElement<SelectMostFrequentAnnotation>(_SelectMostFrequentAnnotation_QNAME, SelectMostFrequentAnnotation.class, null, value);
    }

    /**
     * Create an instance of {@link SelectByContexts }
     * 
     */
    public SelectByContexts createSelectByContexts() {
        return new SelectByContexts();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SelectByContexts }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "SelectByContexts")
    public JAXBElement<SelectByContexts> createSelectByContexts(SelectByContexts value) {
        return new JAXBElement<SelectByContexts>(_SelectByContexts_QNAME, SelectByContexts.class, null, value);
    }

    /**
     * Create an instance of {@link AnnotationManager }
     * 
     */
    public AnnotationManager createAnnotationManager() {
        return new AnnotationManager();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AnnotationManager }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "AnnotationManager")
    public JAXBElement<AnnotationManager> createAnnotationManager(AnnotationManager value) {
        return new JAXBElement<AnnotationManager>(_AnnotationManager_QNAME, AnnotationManager.class, null, value);
    }

    /**
     * Create an instance of {@link FrequencyAnalyzer }
     * 
     */
    public FrequencyAnalyzer createFrequencyAnalyzer() {
        return new FrequencyAnalyzer();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FrequencyAnalyzer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "FrequencyAnalyzer")
    public JAXBElement<FrequencyAnalyzer> createFrequencyAnalyzer(FrequencyAnalyzer value) {
        return new JAXBElement<FrequencyAnalyzer>(_FrequencyAnalyzer_QNAME, FrequencyAnalyzer.class, null, value);
    }

    /**
     * Create an instance of {@link GetLinguisticConfig }
     * 
     */
    public GetLinguisticConfig createGetLinguisticConfig() {
        return new GetLinguisticConfig();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLinguisticConfig }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "GetLinguisticConfig")
    public JAXBElement<GetLinguisticConfig> createGetLinguisticConfig(GetLinguisticConfig value) {
        // The request-named types wrap in the same way. The factory sets nothing on the
        // GetLinguisticConfig value and only attaches the element name and declared type.
        return new JAXBElement<GetLinguisticConfig>(_GetLinguisticConfig_QNAME, GetLinguisticConfig.class, null, value);
    }

    /**
     * Create an instance of {@link GetLinguisticConfigByVersion }
     * 
     */
    public GetLinguisticConfigByVersion createGetLinguisticConfigByVersion() {
        return new GetLinguisticConfigByVersion();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetLinguisticConfigByVersion }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "GetLinguisticConfigByVersion")
    public JAXBElement<GetLinguisticConfigByVersion> createGetLinguisticConfigByVersion(GetLinguisticConfigByVersion value) {
        // A null value gives a nil GetLinguisticConfigByVersion element, not an absent one. A
        // receiver sees the element present with isNil() true.
        return new JAXBElement<GetLinguisticConfigByVersion>(_GetLinguisticConfigByVersion_QNAME, GetLinguisticConfigByVersion.class, null, value);
    }

    /**
     * Create an instance of {@link SetLinguisticConfig }
     * 
     */
    public SetLinguisticConfig createSetLinguisticConfig() {
        return new SetLinguisticConfig();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetLinguisticConfig }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "SetLinguisticConfig")
    public JAXBElement<SetLinguisticConfig> createSetLinguisticConfig(SetLinguisticConfig value) {
        return new JAXBElement<SetLinguisticConfig>(_SetLinguisticConfig_QNAME, SetLinguisticConfig.class, null, value);
    }

    /**
     * Create an instance of {@link CustomTokenizer }
     * 
     */
    public CustomTokenizer createCustomTokenizer() {
        return new CustomTokenizer();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomTokenizer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "CustomTokenizer")
    public JAXBElement<CustomTokenizer> createCustomTokenizer(CustomTokenizer value) {
        return new JAXBElement<CustomTokenizer>(_CustomTokenizer_QNAME, CustomTokenizer.class, null, value);
    }

    /**
     * Create an instance of {@link CustomSemanticProcessor }
     * 
     */
    public CustomSemanticProcessor createCustomSemanticProcessor() {
        return new CustomSemanticProcessor();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomSemanticProcessor }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.linguistic.v10", name = "CustomSemanticProcessor")
    public JAXBElement<CustomSemanticProcessor> createCustomSemanticProcessor(CustomSemanticProcessor value) {
        // A new element type needs three matching pieces: a QName constant, a no-arg method
        // returning a new instance, and a wrapping method whose @XmlElementDecl namespace and name
        // equal that constant. The context learns of the element only through that annotation on
        // this @XmlRegistry class. A type with no wrapping method here is not registered as a
        // global element.
        return new JAXBElement<CustomSemanticProcessor>(_CustomSemanticProcessor_QNAME, CustomSemanticProcessor.class, null, value);
    }

}
