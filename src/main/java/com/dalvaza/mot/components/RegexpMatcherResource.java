/*
 * Supplies regexp match rules to native code, either from an array given at construction or, when
 * none is given, from an XML file at the expanded path. The file is validated, read with a stream
 * parser that has DTDs and external entities turned off, and unmarshalled with JAXB into
 * RegexpMatch objects. Each match is then split into parallel arrays of regexp, annotation, level
 * code, language code and display form, which go to native alloc.
 */
package com.dalvaza.mot.components;

import com.dalvaza.lang.Language;
import com.dalvaza.mot.components.regexpmatcher.RegexpMatch;
import com.dalvaza.mot.components.regexpmatcher.RegexpMatches;
import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceAllocationFailedException;
import com.dalvaza.mot.v10.DisplayKind;
import com.dalvaza.xml.XMLValidator;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

/** Regexp matcher resource used by the {@link RegexpMatcherProcessor} processor. */
public class RegexpMatcherResource extends Resource {
    private RegexpMatch[] matches;
    
    public RegexpMatcherResource(final String name, final String path, final RegexpMatch[] matches, final int lang) {
        super(name, path, lang);
        this.matches = matches;
    }
    
    /**
     * Uses language code 0 when no language is given.
     */
    public RegexpMatcherResource(final String name, final String path, final RegexpMatch[] matches) {
        this(name, path, matches, 0);
    }


    /**
     * Any failure while loading the XML, whether in validation, parsing or unmarshalling, is
     * wrapped in ResourceAllocationFailedException.
     */
    @Override
    @SuppressWarnings("hiding")
    protected void allocate() throws ResourceAllocationFailedException {
        // XML file
        if(matches == null) {
            try {
                final JAXBContext jc = JAXBContext.newInstance("com.dalvaza.mot.components.regexpmatcher");
                final Unmarshaller u = jc.createUnmarshaller();
                // Validation runs on the file before it is parsed, so an invalid file stops
                // allocation here.
                XMLValidator.validate(new File(getExpandedPath()));
                
                // Parse without DTDs or external entities
                final XMLInputFactory xif = XMLInputFactory.newInstance();
                xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
                xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
                final javax.xml.bind.JAXBElement<RegexpMatches> ma;
                // try-with-resources closes the file stream once unmarshalling is done, including
                // when it throws.
                try (InputStream in = new FileInputStream(getExpandedPath())) {
                    final XMLStreamReader xsr = xif.createXMLStreamReader(in);
                    @SuppressWarnings("unchecked")
                    final JAXBElement<RegexpMatches> unmarshalled = (JAXBElement<RegexpMatches>)u.unmarshal(xsr);
                    ma = unmarshalled;
                }
                final RegexpMatches r = ma.getValue();
                // Stores the parsed matches in the field, so a later allocate reuses them without
                // reading the file again.
                matches = r.getRegexpMatch().toArray(new RegexpMatch[r.getRegexpMatch().size()]);
            } catch (Exception e) {
                throw new ResourceAllocationFailedException(e);
            }
        }
        
        final String[] regexps = new String[matches.length];
        final String[] annotations = new String[matches.length];
        final int[] levels = new int[matches.length];
        final int[] langs = new int[matches.length];
        final String[] displayForms = new String[matches.length];
        
        // Index i refers to the same match in all five arrays. Level names are turned into ints by
        // DisplayKind.getKind, and language names into codes by Language.code.
        for(int i = 0; i < matches.length; ++i) {
            regexps[i] = matches[i].getRegexp();
            annotations[i] = matches[i].getAnnotation();
            levels[i] = DisplayKind.getKind(matches[i].getLevel());
            langs[i] = Language.code(matches[i].getLang());
            displayForms[i] = matches[i].getDisplayForm(); 
        }
        
        alloc(getName(), regexps, annotations, levels, langs, displayForms);
    }
    
    protected native void alloc(String name, String[] regexps, String[] annotations, int[] levels, int[] langs, String[] displayForms);
    
    @Override
    protected native void free();

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
