/*
 * Compiles a semantic extractor configuration, read from an XML file or given as an object, into a
 * binary directory that holds up to two compiled parts. compileFromSource validates and unmarshals
 * the file and hands the result to compileFromRAM. compileFromRAM merges included files into that
 * same config object, turns its entities into a features list for FeaturesExtractorBuilder, and
 * turns its defines and rules into an interpreter config that is marshalled to XML for SQIBuilder.
 * When either list comes out empty, the marker file _nofeatures_ or _nosqiresource_ is left in the
 * directory instead, and it is deleted when that part is built. The config passed in is changed in
 * place by include merging and context folding.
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
import com.dalvaza.mot.components.semanticextractor.AbstractEntity;
import com.dalvaza.mot.components.semanticextractor.BooleanEntity;
import com.dalvaza.mot.components.semanticextractor.Define;
import com.dalvaza.mot.components.semanticextractor.Entity;
import com.dalvaza.mot.components.semanticextractor.FloatingPointEntity;
import com.dalvaza.mot.components.semanticextractor.Include;
import com.dalvaza.mot.components.semanticextractor.IntegerEntity;
import com.dalvaza.mot.components.semanticextractor.RangeEntity;
import com.dalvaza.mot.components.semanticextractor.RegexpEntity;
import com.dalvaza.mot.components.semanticextractor.Rule;
import com.dalvaza.mot.components.semanticextractor.SemanticExtractorConfig;
import com.dalvaza.mot.components.semanticextractor.SimpleEntity;
import com.dalvaza.mot.components.semanticextractor.TextEntity;
import com.dalvaza.mot.components.semanticextractor.ValuedEntity;
import com.dalvaza.mot.components.sqi.SemanticInterpreterConfig;
import com.dalvaza.mot.core.MOTPipeInterface;
import com.dalvaza.mot.core.Resource;
import com.dalvaza.xml.InvalidXMLException;
import com.dalvaza.xml.XMLValidator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class SemanticExtractorBuilder {

    /**
     * The pipe is kept so that it can be handed to both sub-builders during compileFromRAM.
     */
    public SemanticExtractorBuilder(MOTPipeInterface pipe) {
        this.pipe = pipe;
    }

    /**
     * Expands the resource path and checks the file with XMLValidator before unmarshalling, then
     * returns whatever compileFromRAM returns; validation or JAXB failures propagate as
     * exceptions.
     */
    public boolean compileFromSource(String srcPath, String binPath) throws Exception {
        srcPath = Resource.getExpandedPath(srcPath);
        XMLValidator.validate(new File(srcPath));

        JAXBContext jc = JAXBContext.newInstance("com.dalvaza.mot.components.semanticextractor");
        Unmarshaller u = jc.createUnmarshaller();
        // The unmarshaller wraps the root element in a JAXBElement, so the config object is taken
        // from getValue.
        SemanticExtractorConfig config = (SemanticExtractorConfig) ((JAXBElement) u.unmarshal(new File(srcPath))).getValue();
        return compileFromRAM(config, binPath);
    }

    /**
     * Returns false only when the features compile reports failure, and otherwise returns true
     * once both parts have been handled.
     */
    public boolean compileFromRAM(SemanticExtractorConfig config, String binPath) throws Exception {
        // Creates the output directory and any missing parents so that the marker files and
        // compiled outputs can be written.
        new File(binPath).mkdirs();

        // Includes are merged before anything is built, so entities, defines and rules from
        // included files are compiled together with the root ones.
        handleIncludes(config, config.getInclude());

        Features features = buildFeatures(config);
        if (features.getFeature().size() > 0) {
            // A marker left by an earlier build that had no features is removed, so the directory
            // matches the current build.
            File f = new File(binPath + "/_nofeatures_");
            if (f.exists())
                f.delete();
            FeaturesExtractorBuilder fb = new FeaturesExtractorBuilder(pipe, features);
            // Returning here skips the rules step, so the directory keeps whatever rules output or
            // marker it already had.
            if (!fb.compile(binPath))
                return false;
        }
        else {
            // createNewFile does nothing when the marker already exists, so repeated empty builds
            // leave a single marker.
            new File(binPath + "/_nofeatures_").createNewFile();
        }

        SemanticInterpreterConfig sic = buildRules(config);
        if (sic.getRule().size() > 0) {
            File f = new File(binPath + "/_nosqiresource_");
            if (f.exists())
                f.delete();
            SQIBuilder sb = new SQIBuilder(pipe);
            JAXBContext jc = JAXBContext.newInstance("com.dalvaza.mot.components.sqi");
            Marshaller marshaller = jc.createMarshaller();
            StringWriter writer = new StringWriter();
            // The interpreter config is serialized to an XML string under the
            // SemanticInterpreterConfig element name, so SQIBuilder receives it as text in memory
            // rather than as a file.
            marshaller.marshal(new JAXBElement(new QName("exa:com.dalvaza.mot.components.sqi", "SemanticInterpreterConfig"), SemanticInterpreterConfig.class, sic), writer);
            sb.compileFromRAM(writer.toString(), binPath);
        }
        else {
            new File(binPath + "/_nosqiresource_").createNewFile();
        }
        return true;
    }

    /**
     * Works in two passes over the same entity list: the first folds contexts into triggers and
     * units, and the second creates one feature per entity of a known class; entities of any other
     * class add nothing.
     */
    protected Features buildFeatures(SemanticExtractorConfig config) {
        Features features = new Features();
        // Fold left/right contexts into triggers/units
        for (AbstractEntity e : config.getAbstractEntity()) {
            if (e instanceof SimpleEntity) {
                SimpleEntity s = (SimpleEntity) e;
                // A non-empty left context replaces the single trigger, and the left contexts list
                // is appended to the triggers; for example, leftContext "price" sets the trigger
                // to "price". Because the entities themselves are changed, a second call would
                // append the same contexts again.
                if (s.getLeftContext() != null && !s.getLeftContext().equals(""))
                    s.setTrigger(s.getLeftContext());
                if (s.getLeftContexts() != null)
                    s.withTriggers(s.getLeftContexts().getStringValue());
            }
            if (e instanceof ValuedEntity) {
                ValuedEntity v = (ValuedEntity) e;
                // Mirrors the left-context step for the value side: a non-empty right context
                // becomes the unit, and the right contexts list is appended to the units.
                if (v.getRightContext() != null && !v.getRightContext().equals(""))
                    v.setUnit(v.getRightContext());
                if (v.getRightContexts() != null)
                    v.withUnits(v.getRightContexts().getStringValue());
            }
        }

        // The instanceof chain is tested in order and the first matching branch wins, so each
        // entity yields at most one feature.
        for (AbstractEntity e : config.getAbstractEntity()) {
            if (e instanceof Entity) {
                // A plain Entity maps its entity text to the trigger, its type to the annotation
                // and its output to the display.
                Feature f = new Feature();
                f.setTrigger(((Entity) e).getEntity());
                f.setAnnotation(((Entity) e).getType());
                f.setDisplay(((Entity) e).getOutput());
                f.setLevel(toLevel(((Entity) e).getMatchMode()));
                features.getFeature().add(f);
            }
            else if (e instanceof TextEntity) {
                StringFeature f = new StringFeature();
                TextEntity t = (TextEntity) e;
                f.setTrigger(t.getTrigger());
                // Trigger and unit lists are copied only when present, so a missing list leaves
                // the feature's list unset instead of empty.
                if (t.getTriggers() != null)
                    f.setTriggers(new Feature.Triggers().withStringValue(t.getTriggers().getStringValue()));
                f.setAnnotation(t.getAnnotation());
                f.setDisplay(t.getDisplay());
                f.setLevel(toLevel(t.getMatchMode()));
                f.setUnit(t.getUnit());
                if (t.getUnits() != null)
                    f.setUnits(new ValuedFeature.Units().withStringValue(t.getUnits().getStringValue()));
                f.setValue(t.getValue());
                f.setMaxValueSize(t.getMaxValueSize());
                f.setLang(t.getLang());
                features.getFeature().add(f);
            }
            else if (e instanceof BooleanEntity) {
                BoolFeature f = new BoolFeature();
                f.setTrigger(((BooleanEntity) e).getTrigger());
                if (((BooleanEntity) e).getTriggers() != null)
                    f.setTriggers(new Feature.Triggers().withStringValue(((BooleanEntity) e).getTriggers().getStringValue()));
                f.setAnnotation(((BooleanEntity) e).getAnnotation());
                f.setDisplay(((BooleanEntity) e).getDisplay());
                f.setLevel(toLevel(((BooleanEntity) e).getMatchMode()));
                f.setUnit(((BooleanEntity) e).getUnit());
                if (((BooleanEntity) e).getUnits() != null)
                    f.setUnits(new ValuedFeature.Units().withStringValue(((BooleanEntity) e).getUnits().getStringValue()));
                f.setYes(((BooleanEntity) e).getYes());
                f.setNo(((BooleanEntity) e).getNo());
                features.getFeature().add(f);
            }
            else if (e instanceof IntegerEntity) {
                // An IntegerEntity becomes a NumericalFeature that carries the bounds, step,
                // coefficient, precision and the three flags unchanged.
                NumericalFeature f = new NumericalFeature();
                f.setTrigger(((IntegerEntity) e).getTrigger());
                if (((IntegerEntity) e).getTriggers() != null)
                    f.setTriggers(new Feature.Triggers().withStringValue(((IntegerEntity) e).getTriggers().getStringValue()));
                f.setAnnotation(((IntegerEntity) e).getAnnotation());
                f.setDisplay(((IntegerEntity) e).getDisplay());
                f.setLevel(toLevel(((IntegerEntity) e).getMatchMode()));
                f.setUnit(((IntegerEntity) e).getUnit());
                if (((IntegerEntity) e).getUnits() != null)
                    f.setUnits(new ValuedFeature.Units().withStringValue(((IntegerEntity) e).getUnits().getStringValue()));
                f.setMin(((IntegerEntity) e).getMin());
                f.setMax(((IntegerEntity) e).getMax());
                f.setStep(((IntegerEntity) e).getStep());
                f.setCoefficient(((IntegerEntity) e).getCoefficient());
                f.setPrecision(((IntegerEntity) e).getPrecision());
                f.setHandleOutOfBoundValues(((IntegerEntity) e).isHandleOutOfBoundValues());
                f.setAddExactValue(((IntegerEntity) e).isAddExactValue());
                f.setTruncateTrailingZeros(((IntegerEntity) e).isTruncateTrailingZeros());
                features.getFeature().add(f);
            }
            else if (e instanceof FloatingPointEntity) {
                // A FloatingPointEntity copies the same numeric settings as the integer branch,
                // but into a FloatingPointFeature.
                FloatingPointFeature f = new FloatingPointFeature();
                f.setTrigger(((FloatingPointEntity) e).getTrigger());
                if (((FloatingPointEntity) e).getTriggers() != null)
                    f.setTriggers(new Feature.Triggers().withStringValue(((FloatingPointEntity) e).getTriggers().getStringValue()));
                f.setAnnotation(((FloatingPointEntity) e).getAnnotation());
                f.setDisplay(((FloatingPointEntity) e).getDisplay());
                f.setLevel(toLevel(((FloatingPointEntity) e).getMatchMode()));
                f.setUnit(((FloatingPointEntity) e).getUnit());
                if (((FloatingPointEntity) e).getUnits() != null)
                    f.setUnits(new ValuedFeature.Units().withStringValue(((FloatingPointEntity) e).getUnits().getStringValue()));
                f.setMin(((FloatingPointEntity) e).getMin());
                f.setMax(((FloatingPointEntity) e).getMax());
                f.setStep(((FloatingPointEntity) e).getStep());
                f.setCoefficient(((FloatingPointEntity) e).getCoefficient());
                f.setPrecision(((FloatingPointEntity) e).getPrecision());
                f.setHandleOutOfBoundValues(((FloatingPointEntity) e).isHandleOutOfBoundValues());
                f.setAddExactValue(((FloatingPointEntity) e).isAddExactValue());
                f.setTruncateTrailingZeros(((FloatingPointEntity) e).isTruncateTrailingZeros());
                features.getFeature().add(f);
            }
            else if (e instanceof RangeEntity) {
                // A RangeEntity adds its dimension and delimiter to the common trigger, annotation
                // and unit fields.
                RangeFeature f = new RangeFeature();
                f.setTrigger(((RangeEntity) e).getTrigger());
                if (((RangeEntity) e).getTriggers() != null)
                    f.setTriggers(new Feature.Triggers().withStringValue(((RangeEntity) e).getTriggers().getStringValue()));
                f.setAnnotation(((RangeEntity) e).getAnnotation());
                f.setDisplay(((RangeEntity) e).getDisplay());
                f.setLevel(toLevel(((RangeEntity) e).getMatchMode()));
                f.setUnit(((RangeEntity) e).getUnit());
                if (((RangeEntity) e).getUnits() != null)
                    f.setUnits(new ValuedFeature.Units().withStringValue(((RangeEntity) e).getUnits().getStringValue()));
                f.setDimension(((RangeEntity) e).getDimension());
                f.setDelimiter(((RangeEntity) e).getDelimiter());
                features.getFeature().add(f);
            }
            else if (e instanceof RegexpEntity) {
                // A RegexpEntity has no units; instead it carries a value plus a single end
                // trigger and an optional end trigger list.
                RegexpFeature f = new RegexpFeature();
                f.setTrigger(((RegexpEntity) e).getTrigger());
                if (((RegexpEntity) e).getTriggers() != null)
                    f.setTriggers(new Feature.Triggers().withStringValue(((RegexpEntity) e).getTriggers().getStringValue()));
                f.setAnnotation(((RegexpEntity) e).getAnnotation());
                f.setDisplay(((RegexpEntity) e).getDisplay());
                f.setLevel(toLevel(((RegexpEntity) e).getMatchMode()));
                f.setValue(((RegexpEntity) e).getValue());
                f.setEndTrigger(((RegexpEntity) e).getEndTrigger());
                if (((RegexpEntity) e).getEndTriggers() != null)
                    f.setEndTriggers(new RegexpFeature.EndTriggers().withStringValue(((RegexpEntity) e).getEndTriggers().getStringValue()));
                features.getFeature().add(f);
            }
        }
        return features;
    }

    /**
     * Maps the match mode "norm" to the level name "normalized" and returns any other string as
     * is; matchMode must not be null, because equals is called on it.
     */
    private String toLevel(String matchMode) {
        if (matchMode.equals("norm"))
            return "normalized";
        return matchMode;
    }

    /**
     * Copies the four distance settings, then every define and rule in list order, into the
     * interpreter package's own classes, field by field.
     */
    protected SemanticInterpreterConfig buildRules(SemanticExtractorConfig config) {
        SemanticInterpreterConfig r = new SemanticInterpreterConfig();
        r.setLettersForDist1(config.getLettersForDist1());
        r.setLettersForDist2(config.getLettersForDist2());
        r.setWordsForDist1(config.getWordsForDist1());
        r.setWordsForDist2(config.getWordsForDist2());
        for (Define define : config.getDefine()) {
            com.dalvaza.mot.components.sqi.Define tmp = new com.dalvaza.mot.components.sqi.Define();
            tmp.setName(define.getName());
            tmp.setValue(define.getValue());
            r.getDefine().add(tmp);
        }
        for (Rule rule : config.getRule()) {
            com.dalvaza.mot.components.sqi.Rule sr = new com.dalvaza.mot.components.sqi.Rule();
            sr.setName(rule.getName());
            sr.setMode(rule.getMode());
            // A non-null pattern wins over the value, and the value is used only when the pattern
            // is null; a rule with pattern "a b" and value "c" gets "a b", and an empty pattern
            // string still wins.
            sr.setValue(rule.getPattern() != null ? rule.getPattern() : rule.getValue());
            sr.setOutput(rule.getOutput());
            sr.setTrustLevel(rule.getTrustLevel());
            sr.setLanguage(rule.getLanguage());
            r.getRule().add(sr);
        }
        return r;
    }

    protected void handleIncludes(SemanticExtractorConfig config, List<Include> includes) throws InvalidXMLException, FileNotFoundException, ParserConfigurationException, SAXException, IOException, JAXBException {
	// Starts the recursive merge with an empty set of visited paths.
	handleIncludes(config, includes, new HashSet<String>());
    }

    /**
     * Merges depth first: each included file's elements are appended to the root config, and then
     * that file's own includes are processed with the same visited set.
     */
    protected void handleIncludes(SemanticExtractorConfig config, List<Include> includes, HashSet<String> dejavu) throws InvalidXMLException, FileNotFoundException, ParserConfigurationException, SAXException, IOException, JAXBException {
        for (Include i : includes) {
            String path = Resource.getExpandedPath(i.getPath());
            // dejavu.add returns false for a path already seen, so each expanded path is read at
            // most once and include cycles stop; if A includes B and B includes A, each is merged
            // once.
            if (dejavu.add(path)) {
                    XMLValidator.validate(new File(path));
                JAXBContext jc = JAXBContext.newInstance("com.dalvaza.mot.components.semanticextractor");
                Unmarshaller u = jc.createUnmarshaller();
                    SemanticExtractorConfig tmp = (SemanticExtractorConfig) ((JAXBElement) u.unmarshal(new File(path))).getValue();
                // Only defines, entities and rules are merged; an included file's distance
                // settings are ignored.
                config.getDefine().addAll(tmp.getDefine());      // Merge all elements
                config.getAbstractEntity().addAll(tmp.getAbstractEntity());
                config.getRule().addAll(tmp.getRule());
                // The nested includes are passed directly and are not added to the root config's
                // include list.
                handleIncludes(config, tmp.getInclude(), dejavu);
                }
        }
    }

    /**
     *  Link to the pipe
     */
    protected MOTPipeInterface pipe;

}
