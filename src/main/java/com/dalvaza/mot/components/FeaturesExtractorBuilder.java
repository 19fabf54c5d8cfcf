/*
 * Turns a list of feature definitions into three generated models (transducer rules, regexp
 * matches and an ontology) and writes them, with the features and a generated name, into an output
 * directory. The constructor does all of the translation. It gives each feature a unique tag and
 * passes it to build, which picks a branch by subtype and registers the feature's triggers, values
 * and units either as ontology forms or as regexp matches. It then adds one TRule whose pattern
 * refers to those annotation kinds. compile only serializes the accumulated state and compiles the
 * ontology, so it must run after construction.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.components.featuresextractor.BoolFeature;
import com.dalvaza.mot.components.featuresextractor.Feature;
import com.dalvaza.mot.components.featuresextractor.Features;
import com.dalvaza.mot.components.featuresextractor.FloatingPointFeature;
import com.dalvaza.mot.components.featuresextractor.NumericalFeature;
import com.dalvaza.mot.components.featuresextractor.RangeFeature;
import com.dalvaza.mot.components.featuresextractor.RegexpFeature;
import com.dalvaza.mot.components.featuresextractor.StringFeature;
import com.dalvaza.mot.components.featuresextractor.ValuedFeature;
import com.dalvaza.mot.components.ontology.Entry;
import com.dalvaza.mot.components.ontology.Form;
import com.dalvaza.mot.components.ontology.Ontology;
import com.dalvaza.mot.components.ontology.Pkg;
import com.dalvaza.mot.components.regexpmatcher.RegexpMatch;
import com.dalvaza.mot.components.regexpmatcher.RegexpMatches;
import com.dalvaza.mot.components.transducer.Alnum;
import com.dalvaza.mot.components.transducer.Annotation;
import com.dalvaza.mot.components.transducer.Iter;
import com.dalvaza.mot.components.transducer.Not;
import com.dalvaza.mot.components.transducer.Or;
import com.dalvaza.mot.components.transducer.RulePattern;
import com.dalvaza.mot.components.transducer.Seq;
import com.dalvaza.mot.components.transducer.Star;
import com.dalvaza.mot.components.transducer.Sub;
import com.dalvaza.mot.components.transducer.TRule;
import com.dalvaza.mot.components.transducer.TRules;
import com.dalvaza.mot.components.transducer.TokenKind;
import com.dalvaza.mot.components.transducer.Word;
import com.dalvaza.mot.core.MOTPipeInterface;

import exa.bee.StringValue;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

public class FeaturesExtractorBuilder {
    /**
     * Receives one package per form added through addToOntology; the package path is the
     * annotation kind that the rules refer to.
     */
    private Ontology ontology;
    /**
     * Holds one TRule per feature, each of kind tag + ".rule".
     */
    private TRules rules;
    /**
     * Suffixed with Random.nextInt, which may be negative, so a name can look like
     * featuresextractor_-42; it prefixes every tag and is written to the name file.
     */
    private String name;
    private Features features;
    private MOTPipeInterface pipe;
    /**
     * Starts with the shared number regexp; only RegexpFeature triggers, values and end triggers
     * add to it.
     */
    private RegexpMatches regexps;

    public FeaturesExtractorBuilder(MOTPipeInterface pipe, Features features) {
        super();
        this.pipe = pipe;
        this.features = features;
        this.name = "featuresextractor_" + new Random().nextInt();

        int i = 0;
        ontology = new Ontology();
        regexps = new RegexpMatches();

        ontology.setMatchOnSeparators(false);
        
        rules = new TRules();
        RegexpMatch m = new RegexpMatch();
        // Shared by the numerical and floating-point branches: digits, optional three-digit groups
        // after a dot, comma or space separator, then an optional decimal part after a comma or
        // dot. For example, "1 234,5" and "12.000" both match.
        m.setRegexp("[[:digit:]]+([.,\\p{Zs}][[:digit:]]{3})*([[:space:]]*[,.][[:space:]]*[[:digit:]]+)?");
        m.setAnnotation("features.__number");
        m.setLevel("exact");
        regexps.getRegexpMatch().add(m);
        
        // Numbering starts at 1, so the first feature gets name + ":f1" and the second ":f2";
        // these distinct tags keep each feature's annotation kinds apart.
        for (Feature f : features.getFeature()) {
            i = i + 1;
            String tag = name + ":f" + i;
            build(f, tag);
        }
    }

    /**
     * Writes name, rules, features and regexps files directly in the directory, then compiles the
     * ontology into an ontology subdirectory. The mkdirs result is ignored, so an uncreatable
     * directory surfaces as an exception from FileWriter.
     */
    public boolean compile(String outputDirectory) throws Exception {
        new File(outputDirectory).mkdirs();
        BufferedWriter w = new BufferedWriter(new FileWriter(outputDirectory
            + "/name"));
        w.write(name);
        w.newLine();
        w.flush();
        w.close();
 
        // rules
        JAXBContext rulesContext = JAXBContext.newInstance(
            "com.dalvaza.mot.components.transducer");
        Marshaller rulesMarshaller = rulesContext.createMarshaller();
        FileOutputStream rulesOut = new FileOutputStream(outputDirectory
            + "/rules");
        // The explicit JAXBElement supplies the root element name and namespace of the marshalled
        // document; the features and regexps files follow the same pattern below.
        QName rulesQname = new QName("exa:com.dalvaza.mot.components.transducer",
            "TRules");
        JAXBElement<TRules> rulesElement = new JAXBElement<TRules>(rulesQname,
            TRules.class, rules);
        rulesMarshaller.marshal(rulesElement, rulesOut);
        rulesOut.close();

        // features
        JAXBContext featuresContext = JAXBContext.newInstance(
            "com.dalvaza.mot.components.featuresextractor");
        Marshaller featuresMarshaller = featuresContext.createMarshaller();
        FileOutputStream featuresOut = new FileOutputStream(outputDirectory
            + "/features");
        QName featuresQname = new QName(
            "exa:com.dalvaza.mot.components.featuresextractor",
            "Features");
        JAXBElement<Features> featuresElement = new JAXBElement<Features>(
            featuresQname, Features.class, features);
        featuresMarshaller.marshal(featuresElement, featuresOut);
        featuresOut.close();

        // regexps
        JAXBContext regexpsContext = JAXBContext.newInstance(
            "com.dalvaza.mot.components.regexpmatcher");
        Marshaller regexpsMarshaller = regexpsContext.createMarshaller();
        FileOutputStream regexpsOut = new FileOutputStream(
            outputDirectory + "/regexps");
        QName regexpsQname = new QName(
                "exa:com.dalvaza.mot.components.regexpmatcher",
                "RegexpMatches");
        JAXBElement<RegexpMatches> regexpsElement =
            new JAXBElement<RegexpMatches>(regexpsQname, RegexpMatches.class,
            regexps);
        regexpsMarshaller.marshal(regexpsElement, regexpsOut);
        regexpsOut.close();

        // Runs last, so the three marshalled files already exist even when this returns false; its
        // boolean becomes compile's result.
        OntologyBuilder builder = new OntologyBuilder(pipe, null, null, true);
        builder.addOntology(ontology);
        return builder.compileWithBloom(outputDirectory + "/ontology");
    }

    /**
     * The plural list wins when non-empty, and setting the single trigger as well throws. An empty
     * list falls back to the single trigger, and neither gives an empty list. For example,
     * triggers {"size","length"} gives both, while trigger "size" alone gives ["size"].
     */
    private List<String> getTriggers(Feature f) {
        List<String> res = new ArrayList<String>();
        if ((f.getTriggers() != null)
            && (f.getTriggers().getStringValue().size() > 0)) {
            if (f.getTrigger() != null) {
                throw new IllegalStateException(
                    "You cannot use 'triggers' and 'trigger' at the same time");
            }
            for (StringValue sv : f.getTriggers().getStringValue()) {
                res.add(sv.getValue());
            }
        } else if (f.getTrigger() != null) {
            res.add(f.getTrigger());
        }
        return res;
    }

    /**
     * Same precedence rules as getTriggers, applied to the end-trigger pair of a RegexpFeature.
     */
    private List<String> getEndTriggers(RegexpFeature f) {
        List<String> res = new ArrayList<String>();
        if ((f.getEndTriggers() != null)
            && (f.getEndTriggers().getStringValue().size() > 0)) {
            if (f.getEndTrigger() != null) {
                throw new IllegalStateException(
                    "You cannot use 'triggers' and 'trigger' at the same time");
            }
            for (StringValue sv : f.getEndTriggers().getStringValue()) {
                res.add(sv.getValue());
            }
        } else if (f.getEndTrigger() != null) {
            res.add(f.getEndTrigger());
        }
        return res;
    }

    /**
     * Same precedence as getTriggers: a non-empty units list excludes unit, and neither gives an
     * empty list.
     */
    private List<String> getUnits(ValuedFeature f) {
        List<String> res = new ArrayList<String>();
        if ((f.getUnits() != null)
            && (f.getUnits().getStringValue().size() > 0)) {
            if (f.getUnit() != null) {
                throw new IllegalStateException(
                    "You cannot use 'units' and 'unit' at the same time");
            }
            for (StringValue sv : f.getUnits().getStringValue()) {
                res.add(sv.getValue());
            }
        } else if (f.getUnit() != null) {
            res.add(f.getUnit());
        }
        return res;
    }

    /**
     * Each trigger becomes an ontology form tagged tag.trigger at the feature's level. When at
     * least one exists, the sequence gets the trigger annotation followed by any number of
     * non-alphanumeric tokens, so the value appended next by the caller may be preceded by
     * punctuation such as ":".
     */
    private void handleTriggers(Feature f, String tag, Seq seq, String lang) {
        for (String trigger : getTriggers(f)) {
            addToOntology(trigger, tag + ".trigger", f.getLevel(), lang);
        }
        if (getTriggers(f).size() > 0) {
            Annotation a = new Annotation();
            a.setKind(tag + ".trigger");
            seq.getRulePattern().add(a);
            Star star = new Star();
            Not ns = new Not();
            ns.setRulePattern(new Alnum());
            star.getRulePattern().add(ns);
            seq.getRulePattern().add(star);
        }
    }

    /**
     * End triggers become regexp matches annotated tag.right rather than ontology forms. Mirroring
     * the left side, a run of non-alphanumeric tokens is appended before the right annotation, so
     * this must be called after the value Sub is in the sequence.
     */
    private void handleEndTriggers(RegexpFeature f, String tag, Seq seq) {
        if (getEndTriggers(f).size() > 0) {
            for (String trigger : getEndTriggers(f)) {
                RegexpMatch m = new RegexpMatch();
                m.setRegexp(trigger);
                m.setAnnotation(tag + ".right");
                m.setLevel(f.getLevel());
                regexps.getRegexpMatch().add(m);
            }
            Star star = new Star();
            Not ns = new Not();
            ns.setRulePattern(new Alnum());
            star.getRulePattern().add(ns);
            seq.getRulePattern().add(star);
            Annotation a = new Annotation();
            a.setKind(tag + ".right");
            seq.getRulePattern().add(a);
        }
    }

    /**
     * Units are always added with language "xx". Unlike triggers, the unit annotation is appended
     * with no non-alphanumeric gap pattern before it.
     */
    private void handleUnits(ValuedFeature f, String tag, Seq seq) {
        for (String unit : getUnits(f)) {
            addToOntology(unit, tag + ".unit", f.getLevel(), "xx");
        }
        if (getUnits(f).size() > 0) {
            Annotation a = new Annotation();
            a.setKind(tag + ".unit");
            seq.getRulePattern().add(a);
        }
    }

    /**
     * Every branch adds exactly one TRule of kind tag.rule whose sequence contains a Sub around
     * the value part. The final else treats any Feature not matching the listed subtypes as a bare
     * trigger.
     */
    private void build(Feature f, String tag) {
        if (f instanceof BoolFeature) {
            BoolFeature bf = (BoolFeature) f;
            RulePattern pattern = null;
            // Both yes and no give an Or of the two literal words, and one of them gives a single
            // word. Neither throws before any rule is added. The words are matched directly, not
            // through the ontology.
            if ((bf.getYes() != null) && (bf.getNo() != null)) {
                Or o = new Or();
                Word w = new Word();
                w.setValue(bf.getYes());
                o.getRulePattern().add(w);
                Word w2 = new Word();
                w2.setValue(bf.getNo());
                o.getRulePattern().add(w2);
                pattern = o;
            } else if (bf.getYes() != null) {
                Word w = new Word();
                w.setValue(bf.getYes());
                pattern = w;
            } else if (bf.getNo() != null) {
                Word w = new Word();
                w.setValue(bf.getNo());
                pattern = w;
            } else {
                throw new IllegalStateException("yes and no are null");
            }
            TRule r = new TRule();
            r.setKind(tag + ".rule");
            Seq seq = new Seq();
            r.setRulePattern(seq);
            // Resulting sequence: optional trigger plus gap, then Sub(pattern), then the optional
            // unit annotation; the order of these calls fixes that order.
            handleTriggers(bf, tag, seq, "xx");
            Sub sub = new Sub();
            seq.getRulePattern().add(sub);
            sub.getRulePattern().add(pattern);
            handleUnits(bf, tag, seq);
            rules.getRulePattern().add(r);
        } else if (f instanceof StringFeature) {
            StringFeature sf = (StringFeature) f;
            TRule r = new TRule();
            r.setKind(tag + ".rule");
            Seq seq = new Seq();
            r.setRulePattern(seq);
            handleTriggers(sf, tag, seq, sf.getLang());
            Sub sub = new Sub();
            seq.getRulePattern().add(sub);
            if (sf.getValue() != null) {
                Or or = new Or();
                // The value is split on "|", so "red|green" adds two ontology forms under
                // tag.value and an Or with one same-kind annotation per alternative.
                for (String v : sf.getValue().split("\\|")) {
                    addToOntology(v, tag + ".value", f.getLevel(), sf.getLang());
                    Annotation valueAnnotation = new Annotation();
                    valueAnnotation.setKind(tag + ".value");
                    or.getRulePattern().add(valueAnnotation);
                }
                sub.getRulePattern().add(or);
            } else {
                // Without a value, the Sub takes one alphanumeric token followed by up to
                // maxValueSize - 1 tokens that are not paragraph separators. For example,
                // maxValueSize 3 caps the value at three tokens, and 1 allows only the first.
                Alnum al = new Alnum();
                sub.getRulePattern().add(al);
                Iter iter = new Iter();
                iter.setMin(0);
                iter.setMax(sf.getMaxValueSize() - 1);
                Not not = new Not();
                iter.getRulePattern().add(not);
                TokenKind par = new TokenKind();
                par.setValue("SEP_PARAGRAPH");
                not.setRulePattern(par);
                sub.getRulePattern().add(iter);
            }
            handleUnits(sf, tag, seq);
            rules.getRulePattern().add(r);
        } else if (f instanceof RegexpFeature) {

            RegexpFeature rf = (RegexpFeature) f;

            // left trigger
            for (String trigger : getTriggers(f)) {
                RegexpMatch m = new RegexpMatch();
                m.setRegexp(trigger);
                m.setAnnotation(tag + ".left");
                m.setLevel(rf.getLevel());
                regexps.getRegexpMatch().add(m);
            }

            // value
            RegexpMatch m = new RegexpMatch();
            m.setRegexp(rf.getValue());
            m.setAnnotation(tag + ".value");
            m.setLevel(rf.getLevel());
            regexps.getRegexpMatch().add(m);

            // rule
            TRule r = new TRule();
            r.setKind(tag + ".rule");
            Seq seq = new Seq();
            r.setRulePattern(seq);

            // Same trigger-then-gap layout as handleTriggers, but using the tag.left kind produced
            // by the regexps above.
            if (getTriggers(f).size() > 0) {
                Annotation a = new Annotation();
                a.setKind(tag + ".left");
                seq.getRulePattern().add(a);
                Star star = new Star();
                Not ns = new Not();
                ns.setRulePattern(new Alnum());
                star.getRulePattern().add(ns);
                seq.getRulePattern().add(star);
            }

            Sub sub = new Sub();
            seq.getRulePattern().add(sub);
            Annotation a = new Annotation();
            a.setKind(tag + ".value");
            sub.getRulePattern().add(a);

            // right trigger
            handleEndTriggers(rf, tag, seq);

            rules.getRulePattern().add(r);

        } else if (f instanceof RangeFeature) {

            RangeFeature rf = (RangeFeature) f;

            TRule r = new TRule();
            r.setKind(tag + ".rule");
            Seq seq = new Seq();
            r.setRulePattern(seq);
            handleTriggers(rf, tag, seq, "xx");
            Sub sub = new Sub();
            seq.getRulePattern().add(sub);
            // Called before the Sub receives its content, but the Sub is already in the sequence,
            // so the unit annotation still follows the value.
            handleUnits(rf, tag, seq);
            sub.getRulePattern().add(new Alnum());
            Iter iter = new Iter();
            iter.setMin(0);
            // The leading Alnum already covers one component, so dimension 3 allows the first
            // value plus at most two delimiter-and-value iterations.
            iter.setMax(rf.getDimension() - 1);
            Seq seq2 = new Seq();
            Word w2 = new Word();
            w2.setValue(rf.getDelimiter());
            seq2.getRulePattern().add(w2);
            iter.getRulePattern().add(seq2);
            iter.getRulePattern().add(new Alnum());
            sub.getRulePattern().add(iter);

            rules.getRulePattern().add(r);

        } else if (f instanceof NumericalFeature) {

            NumericalFeature nf = (NumericalFeature) f;

            TRule r = new TRule();
            r.setKind(tag + ".rule");
            Seq seq = new Seq();
            r.setRulePattern(seq);
            handleTriggers(nf, tag, seq, "xx");
            Sub sub = new Sub();
            seq.getRulePattern().add(sub);
            // Uses the shared features.__number kind from the constructor's regexp rather than a
            // per-tag kind, so no value entry is registered for this feature.
            Annotation anumber = new Annotation();
            anumber.setKind("features.__number");
            sub.getRulePattern().add(anumber);
            handleUnits(nf, tag, seq);
            rules.getRulePattern().add(r);            

        } else if (f instanceof FloatingPointFeature) {

            FloatingPointFeature fpf = (FloatingPointFeature) f;

            TRule r = new TRule();
            r.setKind(tag + ".rule");
            Seq seq = new Seq();
            r.setRulePattern(seq);
            handleTriggers(fpf, tag, seq, "xx");
            Sub sub = new Sub();
            seq.getRulePattern().add(sub);
            // Identical in structure to the numerical branch: the number annotation, an optional
            // trigger before it and an optional unit after it.
            Annotation anumber = new Annotation();
            anumber.setKind("features.__number");
            sub.getRulePattern().add(anumber);
            handleUnits(fpf, tag, seq);
            rules.getRulePattern().add(r);

        } else { // simple trigger
            for (String trigger : getTriggers(f)) {
                addToOntology(trigger, tag + ".trigger", f.getLevel(), "xx");
            }
            TRule r = new TRule();
            r.setKind(tag + ".rule");
            Seq seq = new Seq();
            r.setRulePattern(seq);
            Sub sub = new Sub();
            seq.getRulePattern().add(sub);
            Annotation a = new Annotation();
            a.setKind(tag + ".trigger");
            sub.getRulePattern().add(a);
            rules.getRulePattern().add(r);
        }
    }

    /**
     * Each call adds a new package whose path is the tag, holding one entry with one form, so
     * repeated tags produce several packages with the same path.
     */
    private void addToOntology(String expr, String tag, String level,
        String lang) {
        Pkg p = new Pkg();
        p.setPath(tag);
        Entry e = new Entry();
        Form f = new Form();
        f.setValue(expr);
        f.setLevel(level);
        f.setLang(lang);
        e.getForm().add(f);
        p.getPkgOrEntry().add(e);
        ontology.getPkg().add(p);
    }
}
