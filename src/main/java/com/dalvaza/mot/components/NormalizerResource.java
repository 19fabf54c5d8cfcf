/*
 * Builds a native normalizer resource and loads its rules. allocate reads an optional XML config
 * from the expanded path and calls the native alloc. Then, if exceptionsPath is set, it validates
 * and unmarshals three XML files there and feeds their overwrites, alternatives and exceptions to
 * native calls. Finally it applies the overwrites and exceptions held in config. All native add
 * calls come after alloc.
 */
package com.dalvaza.mot.components;

import com.dalvaza.lang.Language;
import com.dalvaza.mot.components.normalizer.NormalizationAlternative;
import com.dalvaza.mot.components.normalizer.NormalizationAlternatives;
import com.dalvaza.mot.components.normalizer.NormalizationException;
import com.dalvaza.mot.components.normalizer.NormalizationExceptions;
import com.dalvaza.mot.components.normalizer.NormalizationOverwrite;
import com.dalvaza.mot.components.normalizer.NormalizationOverwrites;
import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceAllocationFailedException;
import com.dalvaza.mot.core.ResourceNotFoundException;
import com.dalvaza.xml.ExaXML;
import com.dalvaza.xml.XMLValidator;

import java.io.File;
import java.io.FileInputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;

public class NormalizerResource extends Resource {
    public NormalizerResource(String name, String path, int lang) { super(name, path, lang); }
    public NormalizerResource(String name) { super(name, null); }

    /*
     * allocate the native resource
     */
    protected void allocate() throws ResourceNotFoundException, ResourceAllocationFailedException {
        // When this returns null, no config file is read, config keeps its empty default and alloc
        // receives null.
        String path = getExpandedPathIfExists();
        if(path != null) {
            path = getExpandedPath();
            try (FileInputStream in = new FileInputStream(path)) {
                config = (NormalizerResourceConfig) ExaXML.readFrom(in);
            } catch(Exception e) {
                // Any read or parse failure is reported as ResourceNotFoundException, carrying
                // only the original message.
                throw new ResourceNotFoundException(e.getMessage());
            }
        }
        alloc(getName(), path);

        // Let's support the standard .xml files

        if(exceptionsPath != null) {
            try {
                // exceptionsPath names a directory; each of the three files is expected directly
                // inside it under a fixed name.
                String absolutePath = Resource.getExpandedPath(exceptionsPath);
                JAXBContext jc = JAXBContext.newInstance("com.dalvaza.mot.components.normalizer");
                
                // Normalization overwrites
                Unmarshaller u = jc.createUnmarshaller();
                // Each file is validated before it is unmarshalled, so a file that fails
                // validation aborts allocation before any of its own entries reach native code.
                XMLValidator.validate(new File(absolutePath+"/NormalizationOverwrites.xml"));
                NormalizationOverwrites overwrites = (NormalizationOverwrites)((JAXBElement<?>) u.unmarshal(
                        new File(absolutePath + "/NormalizationOverwrites.xml"))).getValue();
                for(NormalizationOverwrite e : overwrites.getNormalizationOverwrite()) {
                    // The native call takes a single char, so the original must be exactly one
                    // character; a two-character value such as "ae" aborts allocation.
                    if(e.getOrigChr().length() != 1)
                        throw new Exception("Illegal original char in Normalizer configuration: " + e.getOrigChr());
                    addNormOverwrite(e.getOrigChr().charAt(0), e.getReplaceString(), Language.code(e.getLang()));
                }
                // Normalization alternatives
                Unmarshaller u1 = jc.createUnmarshaller();
                XMLValidator.validate(new File(absolutePath+"/NormalizationAlternatives.xml"));
                NormalizationAlternatives alternatives = (NormalizationAlternatives)((JAXBElement<?>) u1.unmarshal(
                    new File(absolutePath + "/NormalizationAlternatives.xml"))).getValue();
                for(NormalizationAlternative e : alternatives.getNormalizationAlternative()) {
                    if(e.getOrigChr().length() != 1)
                        throw new Exception("Illegal original char in Normalizer configuration: " + e.getOrigChr());
                    addNormAlternative(e.getOrigChr().charAt(0), e.getReplaceString(), Language.code(e.getLang()));
                }
                // Normalization exceptions
                Unmarshaller u2 = jc.createUnmarshaller();
                XMLValidator.validate(new File(absolutePath+"/NormalizationExceptions.xml"));
                NormalizationExceptions exceptions = (NormalizationExceptions)((JAXBElement<?>) u2.unmarshal(
                    new File(absolutePath + "/NormalizationExceptions.xml"))).getValue();
                for(NormalizationException e : exceptions.getNormalizationException()) {
                    addNormException(e.getWord(), Language.code(e.getLang()));
                }
            } catch (Exception e) {
                // Covers the exceptions thrown above for bad characters as well as validation and
                // JAXB errors.
                throw new ResourceAllocationFailedException(e);
            }
        }
        
        // Config entries are applied after the directory files. With no config file, both lists
        // are the empty defaults and these loops do nothing.
        for(NormalizationOverwrite e : config.NormalizationOverwrite) {
            if(e.getOrigChr().length() != 1)
                throw new ResourceAllocationFailedException("Illegal original char in Normalizer configuration: " + e.getOrigChr());
            addNormOverwrite(e.getOrigChr().charAt(0), e.getReplaceString(), Language.code(e.getLang()));
        }
        for(NormalizationException e : config.NormalizationException)
            addNormException(e.getWord(), Language.code(e.getLang()));
    }

    private native void alloc(String name, String path);
    protected native void free();

    private native void addNormOverwrite(char origChar, String replaceString, int lang);
    private native void addNormAlternative(char origChar, String replaceString, int lang);
    private native void addNormException(String word, int lang);

    public NormalizerResourceConfig config = new NormalizerResourceConfig();
    /**
     * Optional directory holding the three XML rule files; null skips that step in allocate.
     */
    public String exceptionsPath = null;

    /**
     * @internal
     */
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
