package com.dalvaza.mot.components.transducer;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.dalvaza.mot.components.transducer
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PatternRef }
     * 
     */
    public PatternRef createPatternRef() {
        // Returns a new, empty instance on every call, with fields at their declared initial
        // values. Nothing is cached or shared between calls.
        return new PatternRef();
    }

    private final static QName _PatternRef_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "PatternRef");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PatternRef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "PatternRef")
    public JAXBElement<PatternRef> createPatternRef(PatternRef value) {
        // A null scope makes this a global element declaration. The value is stored as given, not
        // copied. A null value yields an element with no content, which is marshalled as nil.
        return new JAXBElement<PatternRef>(_PatternRef_QNAME, PatternRef.class, null, value);
    }

    /**
     * Create an instance of {@link Seq }
     * 
     */
    public Seq createSeq() {
        return new Seq();
    }

    private final static QName _Seq_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Seq");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Seq }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Seq")
    public JAXBElement<Seq> createSeq(Seq value) {
        // The element name comes from the QName chosen here, not from the runtime class of the
        // value. An Opt passed to this method is therefore still written under the Seq name.
        return new JAXBElement<Seq>(_Seq_QNAME, Seq.class, null, value);
    }

    /**
     * Create an instance of {@link Or }
     * 
     */
    public Or createOr() {
        return new Or();
    }

    private final static QName _Or_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Or");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Or }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Or")
    public JAXBElement<Or> createOr(Or value) {
        return new JAXBElement<Or>(_Or_QNAME, Or.class, null, value);
    }

    /**
     * Create an instance of {@link Iter }
     * 
     */
    public Iter createIter() {
        return new Iter();
    }

    private final static QName _Iter_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Iter");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Iter }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Iter")
    public JAXBElement<Iter> createIter(Iter value) {
        return new JAXBElement<Iter>(_Iter_QNAME, Iter.class, null, value);
    }

    /**
     * Create an instance of {@link Star }
     * 
     */
    public Star createStar() {
        return new Star();
    }

    private final static QName _Star_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Star");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Star }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Star")
    public JAXBElement<Star> createStar(Star value) {
        return new JAXBElement<Star>(_Star_QNAME, Star.class, null, value);
    }

    /**
     * Create an instance of {@link Plus }
     * 
     */
    public Plus createPlus() {
        return new Plus();
    }

    private final static QName _Plus_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Plus");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Plus }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Plus")
    public JAXBElement<Plus> createPlus(Plus value) {
        return new JAXBElement<Plus>(_Plus_QNAME, Plus.class, null, value);
    }

    /**
     * Create an instance of {@link Opt }
     * 
     */
    public Opt createOpt() {
        return new Opt();
    }

    private final static QName _Opt_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Opt");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Opt }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Opt")
    public JAXBElement<Opt> createOpt(Opt value) {
        // Opt extends Seq but has its own element name. Use this method, not createSeq, when the
        // Opt element name must appear in the output.
        return new JAXBElement<Opt>(_Opt_QNAME, Opt.class, null, value);
    }

    /**
     * Create an instance of {@link Near }
     * 
     */
    public Near createNear() {
        return new Near();
    }

    private final static QName _Near_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Near");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Near }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Near")
    public JAXBElement<Near> createNear(Near value) {
        return new JAXBElement<Near>(_Near_QNAME, Near.class, null, value);
    }

    /**
     * Create an instance of {@link Noblank }
     * 
     */
    public Noblank createNoblank() {
        return new Noblank();
    }

    private final static QName _Noblank_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Noblank");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Noblank }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Noblank")
    public JAXBElement<Noblank> createNoblank(Noblank value) {
        return new JAXBElement<Noblank>(_Noblank_QNAME, Noblank.class, null, value);
    }

    /**
     * Create an instance of {@link Sub }
     * 
     */
    public Sub createSub() {
        return new Sub();
    }

    private final static QName _Sub_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Sub");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Sub }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Sub")
    public JAXBElement<Sub> createSub(Sub value) {
        return new JAXBElement<Sub>(_Sub_QNAME, Sub.class, null, value);
    }

    /**
     * Create an instance of {@link Bor }
     * 
     */
    public Bor createBor() {
        return new Bor();
    }

    private final static QName _Bor_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Bor");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Bor }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Bor")
    public JAXBElement<Bor> createBor(Bor value) {
        return new JAXBElement<Bor>(_Bor_QNAME, Bor.class, null, value);
    }

    /**
     * Create an instance of {@link Band }
     * 
     */
    public Band createBand() {
        return new Band();
    }

    private final static QName _Band_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Band");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Band }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Band")
    public JAXBElement<Band> createBand(Band value) {
        return new JAXBElement<Band>(_Band_QNAME, Band.class, null, value);
    }

    /**
     * Create an instance of {@link Bnot }
     * 
     */
    public Bnot createBnot() {
        return new Bnot();
    }

    private final static QName _Bnot_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Bnot");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Bnot }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Bnot")
    public JAXBElement<Bnot> createBnot(Bnot value) {
        return new JAXBElement<Bnot>(_Bnot_QNAME, Bnot.class, null, value);
    }

    /**
     * Create an instance of {@link And }
     * 
     */
    public And createAnd() {
        return new And();
    }

    private final static QName _And_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "And");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link And }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "And")
    public JAXBElement<And> createAnd(And value) {
        return new JAXBElement<And>(_And_QNAME, And.class, null, value);
    }

    /**
     * Create an instance of {@link Not }
     * 
     */
    public Not createNot() {
        return new Not();
    }

    private final static QName _Not_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Not");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Not }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Not")
    public JAXBElement<Not> createNot(Not value) {
        return new JAXBElement<Not>(_Not_QNAME, Not.class, null, value);
    }

    /**
     * Create an instance of {@link Nor }
     * 
     */
    public Nor createNor() {
        return new Nor();
    }

    private final static QName _Nor_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Nor");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Nor }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Nor")
    public JAXBElement<Nor> createNor(Nor value) {
        return new JAXBElement<Nor>(_Nor_QNAME, Nor.class, null, value);
    }

    /**
     * Create an instance of {@link TokenKind }
     * 
     */
    public TokenKind createTokenKind() {
        return new TokenKind();
    }

    private final static QName _TokenKind_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "TokenKind");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TokenKind }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "TokenKind")
    public JAXBElement<TokenKind> createTokenKind(TokenKind value) {
        return new JAXBElement<TokenKind>(_TokenKind_QNAME, TokenKind.class, null, value);
    }

    /**
     * Create an instance of {@link Paragraph }
     * 
     */
    public Paragraph createParagraph() {
        return new Paragraph();
    }

    private final static QName _Paragraph_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Paragraph");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Paragraph }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Paragraph")
    public JAXBElement<Paragraph> createParagraph(Paragraph value) {
        return new JAXBElement<Paragraph>(_Paragraph_QNAME, Paragraph.class, null, value);
    }

    /**
     * Create an instance of {@link Sentence }
     * 
     */
    public Sentence createSentence() {
        return new Sentence();
    }

    private final static QName _Sentence_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Sentence");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Sentence }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Sentence")
    public JAXBElement<Sentence> createSentence(Sentence value) {
        return new JAXBElement<Sentence>(_Sentence_QNAME, Sentence.class, null, value);
    }

    /**
     * Create an instance of {@link Dash }
     * 
     */
    public Dash createDash() {
        return new Dash();
    }

    private final static QName _Dash_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Dash");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Dash }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Dash")
    public JAXBElement<Dash> createDash(Dash value) {
        return new JAXBElement<Dash>(_Dash_QNAME, Dash.class, null, value);
    }

    /**
     * Create an instance of {@link Punct }
     * 
     */
    public Punct createPunct() {
        return new Punct();
    }

    private final static QName _Punct_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Punct");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Punct }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Punct")
    public JAXBElement<Punct> createPunct(Punct value) {
        return new JAXBElement<Punct>(_Punct_QNAME, Punct.class, null, value);
    }

    /**
     * Create an instance of {@link Digits }
     * 
     */
    public Digits createDigits() {
        return new Digits();
    }

    private final static QName _Digits_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Digits");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Digits }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Digits")
    public JAXBElement<Digits> createDigits(Digits value) {
        return new JAXBElement<Digits>(_Digits_QNAME, Digits.class, null, value);
    }

    /**
     * Create an instance of {@link Alnum }
     * 
     */
    public Alnum createAlnum() {
        return new Alnum();
    }

    private final static QName _Alnum_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Alnum");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Alnum }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Alnum")
    public JAXBElement<Alnum> createAlnum(Alnum value) {
        return new JAXBElement<Alnum>(_Alnum_QNAME, Alnum.class, null, value);
    }

    /**
     * Create an instance of {@link Alpha }
     * 
     */
    public Alpha createAlpha() {
        return new Alpha();
    }

    private final static QName _Alpha_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Alpha");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Alpha }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Alpha")
    public JAXBElement<Alpha> createAlpha(Alpha value) {
        return new JAXBElement<Alpha>(_Alpha_QNAME, Alpha.class, null, value);
    }

    /**
     * Create an instance of {@link TokenLanguage }
     * 
     */
    public TokenLanguage createTokenLanguage() {
        return new TokenLanguage();
    }

    private final static QName _TokenLanguage_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "TokenLanguage");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TokenLanguage }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "TokenLanguage")
    public JAXBElement<TokenLanguage> createTokenLanguage(TokenLanguage value) {
        return new JAXBElement<TokenLanguage>(_TokenLanguage_QNAME, TokenLanguage.class, null, value);
    }

    /**
     * Create an instance of {@link AnyToken }
     * 
     */
    public AnyToken createAnyToken() {
        return new AnyToken();
    }

    private final static QName _AnyToken_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "AnyToken");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AnyToken }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "AnyToken")
    public JAXBElement<AnyToken> createAnyToken(AnyToken value) {
        return new JAXBElement<AnyToken>(_AnyToken_QNAME, AnyToken.class, null, value);
    }

    /**
     * Create an instance of {@link TokenRegexp }
     * 
     */
    public TokenRegexp createTokenRegexp() {
        return new TokenRegexp();
    }

    private final static QName _TokenRegexp_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "TokenRegexp");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TokenRegexp }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "TokenRegexp")
    public JAXBElement<TokenRegexp> createTokenRegexp(TokenRegexp value) {
        return new JAXBElement<TokenRegexp>(_TokenRegexp_QNAME, TokenRegexp.class, null, value);
    }

    /**
     * Create an instance of {@link Word }
     * 
     */
    public Word createWord() {
        return new Word();
    }

    private final static QName _Word_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Word");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Word }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Word")
    public JAXBElement<Word> createWord(Word value) {
        return new JAXBElement<Word>(_Word_QNAME, Word.class, null, value);
    }

    /**
     * Create an instance of {@link Annotation }
     * 
     */
    public Annotation createAnnotation() {
        return new Annotation();
    }

    private final static QName _Annotation_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Annotation");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Annotation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Annotation")
    public JAXBElement<Annotation> createAnnotation(Annotation value) {
        return new JAXBElement<Annotation>(_Annotation_QNAME, Annotation.class, null, value);
    }

    /**
     * Create an instance of {@link AnnotationRegexp }
     * 
     */
    public AnnotationRegexp createAnnotationRegexp() {
        return new AnnotationRegexp();
    }

    private final static QName _AnnotationRegexp_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "AnnotationRegexp");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AnnotationRegexp }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "AnnotationRegexp")
    public JAXBElement<AnnotationRegexp> createAnnotationRegexp(AnnotationRegexp value) {
        return new JAXBElement<AnnotationRegexp>(_AnnotationRegexp_QNAME, AnnotationRegexp.class, null, value);
    }

    /**
     * Create an instance of {@link Path }
     * 
     */
    public Path createPath() {
        return new Path();
    }

    private final static QName _Path_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Path");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Path }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Path")
    public JAXBElement<Path> createPath(Path value) {
        // Path is deprecated but remains registered. Removing this declaration would stop existing
        // Path elements from being recognised on unmarshal.
        return new JAXBElement<Path>(_Path_QNAME, Path.class, null, value);
    }

    /**
     * Create an instance of {@link TRule }
     * 
     */
    public TRule createTRule() {
        return new TRule();
    }

    private final static QName _TRule_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "TRule");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TRule }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "TRule")
    public JAXBElement<TRule> createTRule(TRule value) {
        return new JAXBElement<TRule>(_TRule_QNAME, TRule.class, null, value);
    }

    /**
     * Create an instance of {@link TInclude }
     * 
     */
    public TInclude createTInclude() {
        return new TInclude();
    }

    private final static QName _TInclude_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "TInclude");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TInclude }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "TInclude")
    public JAXBElement<TInclude> createTInclude(TInclude value) {
        return new JAXBElement<TInclude>(_TInclude_QNAME, TInclude.class, null, value);
    }

    /**
     * Create an instance of {@link TImport }
     * 
     */
    public TImport createTImport() {
        return new TImport();
    }

    private final static QName _TImport_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "TImport");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TImport }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "TImport")
    public JAXBElement<TImport> createTImport(TImport value) {
        return new JAXBElement<TImport>(_TImport_QNAME, TImport.class, null, value);
    }

    /**
     * Create an instance of {@link TRules }
     * 
     */
    public TRules createTRules() {
        return new TRules();
    }

    private final static QName _TRules_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "TRules");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TRules }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "TRules")
    public JAXBElement<TRules> createTRules(TRules value) {
        return new JAXBElement<TRules>(_TRules_QNAME, TRules.class, null, value);
    }

    /**
     * Create an instance of {@link MatchAnnotation }
     * 
     */
    public MatchAnnotation createMatchAnnotation() {
        return new MatchAnnotation();
    }

    private final static QName _MatchAnnotation_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "MatchAnnotation");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchAnnotation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "MatchAnnotation")
    public JAXBElement<MatchAnnotation> createMatchAnnotation(MatchAnnotation value) {
        return new JAXBElement<MatchAnnotation>(_MatchAnnotation_QNAME, MatchAnnotation.class, null, value);
    }

    /**
     * Create an instance of {@link Ctx }
     * 
     */
    public Ctx createCtx() {
        return new Ctx();
    }

    private final static QName _Ctx_QNAME = new QName("exa:com.dalvaza.mot.components.transducer", "Ctx");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Ctx }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.transducer", name = "Ctx")
    public JAXBElement<Ctx> createCtx(Ctx value) {
        // Any new element type must also follow the creator, QName and declaration pattern above.
        // Without all three, JAXB cannot map its element.
        return new JAXBElement<Ctx>(_Ctx_QNAME, Ctx.class, null, value);
    }

}
