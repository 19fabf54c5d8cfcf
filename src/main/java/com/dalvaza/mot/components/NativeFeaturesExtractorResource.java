/*
 * Sets up a native features extractor and fills it from the resource directory. allocate first
 * calls the native alloc with the name, expanded path and language, then load reads two files
 * under that path: an XML list of features, through JAXB, and a plain-text file whose first line
 * gives a base name. Each feature is then passed, in list order, to the native constructor
 * matching its runtime class, under a rule name built from the base name and the feature's
 * position. Any failure while loading surfaces as ResourceAllocationFailedException.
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
import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceAllocationFailedException;
import com.dalvaza.mot.core.ResourceNotFoundException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;

public class NativeFeaturesExtractorResource extends Resource {
    public NativeFeaturesExtractorResource(String name, String path, int lang) {
        super(name, path, lang);
    }

    protected void allocate() throws ResourceNotFoundException, ResourceAllocationFailedException {
        // alloc runs before load, so every native feature registration made by load comes after
        // the native allocation for this resource.
        alloc(getName(), getExpandedPath(), lang);
        load();
    }
    private native void alloc(String name, String path, int lang);
    protected native void free();

    /**
     * Every exception in here, whether from JAXB, file access or an empty name file, is caught at
     * the end and rethrown wrapped in ResourceAllocationFailedException.
     */
    private void load() throws ResourceAllocationFailedException {
        try {
            int i = 0;
            Features features = null;
            JAXBContext jc = JAXBContext.newInstance("com.dalvaza.mot.components.featuresextractor");
            Unmarshaller u = jc.createUnmarshaller();
            // The features file sits directly under the expanded path; its root element is
            // unwrapped from the JAXBElement and cast to Features.
            features = (Features) ((JAXBElement<?>) u.unmarshal( new File(getExpandedPath()+"/features") )).getValue();
            BufferedReader br = new BufferedReader(new FileReader(getExpandedPath()+"/name"));
            String name;
            try {
                // Only the first line counts, with surrounding whitespace removed. If the file is
                // empty, readLine returns null and trim throws a NullPointerException, which the
                // outer catch wraps.
                name = br.readLine().trim();
            } finally {
                // Closing in finally releases the reader even when reading or trimming fails.
                br.close();
            }

            for(Feature f : features.getFeature()) {
                // The counter is incremented before use, so numbering starts at 1: with base name
                // "dims", the third feature gets the rule "dims:f3.rule".
                i++;
                load(f, name + ":f" + i + ".rule");
            }

        } catch (Exception e) {
            throw new ResourceAllocationFailedException(e);
        }
    }

    /**
     * The checks run in this fixed order and the first matching class wins. A feature that matches
     * none of the listed subclasses goes to newFeature with only its annotation and display.
     */
    private void load(Feature f, String rule)  {
        if(f instanceof BoolFeature) {
            BoolFeature nf = (BoolFeature)f;
            newBoolFeature(rule, f.getAnnotation(), nf.getUnit(), f.getDisplay());
        } else if(f instanceof StringFeature) {
            StringFeature nf = (StringFeature)f;
            newStringFeature(rule, f.getAnnotation(), nf.getUnit(), f.getDisplay());
        } else if(f instanceof RangeFeature) {
            RangeFeature rf = (RangeFeature)f;
            // Range features add a delimiter and a dimension to the unit and display.
            newRangeFeature(rule, f.getAnnotation(), rf.getUnit(), rf.getDisplay(), rf.getDelimiter(), rf.getDimension());
        } else if(f instanceof RegexpFeature) {
            RegexpFeature rf = (RegexpFeature)f;
            newRegexpFeature(rule, f.getAnnotation(), rf.getDisplay());
        } else if(f instanceof NumericalFeature) {
            NumericalFeature nf = (NumericalFeature) f;
            // Numerical and floating-point features pass the same settings, but the native
            // signatures take step, min and max as int here and as double for floating point.
            newNumericalFeature(rule, nf.getAnnotation(), nf.getStep(), nf.getMin(), nf.getMax(), nf.getCoefficient(), nf.getPrecision(), nf.getUnit(),
            		nf.isHandleOutOfBoundValues(), nf.isAddExactValue(), nf.isTruncateTrailingZeros(), nf.getDisplay());
        } else if(f instanceof FloatingPointFeature) {
            FloatingPointFeature nf = (FloatingPointFeature) f;
            newFloatingPointFeature(rule, nf.getAnnotation(), nf.getStep(), nf.getMin(), nf.getMax(), nf.getCoefficient(), nf.getPrecision(), nf.getUnit(),
                    nf.isHandleOutOfBoundValues(), nf.isAddExactValue(), nf.isTruncateTrailingZeros(), nf.getDisplay());
        } else /* Must be Feature */ {
            newFeature(rule, f.getAnnotation(), f.getDisplay());
        }
    }

    private native void newFeature(String rule, String annotation, String display);
    private native void newBoolFeature(String rule, String annotation, String unit, String display);        
    private native void newStringFeature(String rule, String annotation, String unit, String display);
    private native void newRangeFeature(String rule, String annotation, String unit, String display, String delimiter, int dimension);
    private native void newRegexpFeature(String rule, String annotation, String display);
    private native void newNumericalFeature(String rule, String annotation, int step, int min, int max, double coefficient,
                                            int precision, String unit, boolean handleOutOfBoundValues, boolean addExactValue, boolean truncateTrailingZeros, String display);
    private native void newFloatingPointFeature(String rule, String annotation, double step, double min, double max, double coefficient,
    		int precision, String unit, boolean handleOutOfBoundValues, boolean addExactValue, boolean truncateTrailingZeros, String display);

    static {
        // Loads the JNI library when the class is initialized, before any native method of this
        // class can be called.
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
