/*
 * Builds an ontology through a native builder and compiles it to a file. Each constructor stores
 * the pipe and initializes the native side. addOntology then walks the packages of an Ontology and
 * of every file it includes, recursing into nested packages and included files. Each enabled form
 * of each enabled entry becomes an expression plus an entry tagged with every dotted prefix of its
 * package path. compile or compileWithBloom then writes the result.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;
import com.dalvaza.lang.Language;
import com.dalvaza.mot.components.ontology.Entry;
import com.dalvaza.mot.components.ontology.Form;
import com.dalvaza.mot.components.ontology.OInclude;
import com.dalvaza.mot.components.ontology.Ontology;
import com.dalvaza.mot.components.ontology.Pkg;
import com.dalvaza.mot.components.ontology.PkgOrEntry;
import com.dalvaza.mot.core.MOTPipeInterface;
import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.v10.DisplayKind;
import com.dalvaza.xml.XMLValidator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;

public class OntologyBuilder extends GNIObject {
    /**
     * Kept as a field so the pipe given to the native init stays referenced by this object.
     */
    private MOTPipeInterface pipe;
    /**
     * The shorter constructors default filename and prefix to null and matchOnSeparators to true,
     * and give no skipped separators.
     */
    public OntologyBuilder(MOTPipeInterface pipe) { this(pipe, null, null, true); }
    public OntologyBuilder(MOTPipeInterface pipe, String filename) { this(pipe, filename, null, true); }
    public OntologyBuilder(MOTPipeInterface pipe, String filename, String prefix) { this(pipe, filename, prefix, true); }
    public OntologyBuilder(MOTPipeInterface pipe, String filename, String prefix, boolean matchOnSeparators) {
        this.pipe = pipe;
        init(pipe, filename, prefix, matchOnSeparators, null);
    }
    /**
     * With an explicit skipped-separators list, matchOnSeparators is always true.
     */
    public OntologyBuilder(MOTPipeInterface pipe, String filename, String prefix, String[] skippedSeparators) {
        this.pipe = pipe;
        init(pipe, filename, prefix, true, skippedSeparators);
    }
    protected native void finalize() throws Throwable;
    public native int addTag(String tag); /* The empty string will always be id 0 */
    public native int getTagId(String tag);
    public native int addExpr(String display, int privacyLevel, int lang); /* Returns the id of the root node */
    public native void addEntry(int exprId, String display, int kind, int[] Tids, int trustLevel, int lang);
    public native boolean compile(String toFilename);
    public native boolean compileWithBloom(String toFilename);
    private native void init(MOTPipeInterface pipe, String filename, String prefix, boolean matchOnSeparators, String[] skippedSeparators);
    static { System.loadLibrary("jnicomexaleadmotcomponents"); }

    /**
     * Top-level packages, both here and in included files, start a fresh root list holding only
     * their own path, so included packages are not nested under anything.
     */
    public void addOntology(Ontology ontology) throws Exception {
        for(Pkg p : ontology.getPkg()) {
            List<String> roots = new ArrayList<String>();
            roots.add(p.getPath());
            _addPkg(p, roots);
        }
        for(OInclude inc : ontology.getOInclude()) {
            String expandedPath = Resource.getExpandedPath(inc.getFileName());
            JAXBContext jc = JAXBContext.newInstance("com.dalvaza.mot.components.ontology");
            Unmarshaller u = jc.createUnmarshaller();
            // Validation runs before unmarshalling, so a file that fails it adds no packages of
            // its own.
            XMLValidator.validate(new File(expandedPath));
            Ontology o = (Ontology)((JAXBElement<?>) u.unmarshal( new File(expandedPath) )).getValue();
            for(Pkg p : o.getPkg()) {
                List<String> roots = new ArrayList<String>();
                roots.add(p.getPath());
                _addPkg(p, roots);
            }
        }
    }

    /**
     * roots holds the package paths from the top-level package down to p. A disabled package is
     * skipped together with its includes and children.
     */
    private void _addPkg(Pkg p, List<String> roots) throws Exception {
        if(p.isDisabled()) return;
        // Packages read from files included inside p are nested under p, so their root lists
        // extend p's.
        for(OInclude inc : p.getOInclude()) {
            String expandedPath = Resource.getExpandedPath(inc.getFileName());
            JAXBContext jc = JAXBContext.newInstance("com.dalvaza.mot.components.ontology");
            Unmarshaller u = jc.createUnmarshaller();
            XMLValidator.validate(new File(expandedPath));
            Ontology o = (Ontology)((JAXBElement<?>) u.unmarshal( new File(expandedPath) )).getValue();
            for(Pkg p2 : o.getPkg()) {
                // Each child gets its own copy, so sibling packages never see each other's paths.
                List<String> tmp = new ArrayList<String>(roots);
                tmp.add(p2.getPath());
                _addPkg(p2, tmp);
            }
        }
        for(PkgOrEntry x : p.getPkgOrEntry()) {
            if(x instanceof Pkg) {
                List<String> tmp = new ArrayList<String>(roots);
                tmp.add(((Pkg)x).getPath());
                _addPkg((Pkg)x, tmp);
            } else if(x instanceof Entry) {
                Entry e = (Entry)x;
                if(e.isDisabled()) continue;
                int n = 0;
                List<Integer> tids = new ArrayList<Integer>();
                // Builds one tag per prefix of roots, shortest first: for roots [a, b, c] the tags
                // are "a", "a.b" and "a.b.c". Tags that getTagId reports as unknown (-1) are
                // created with addTag.
                for(int j = 0; j < roots.size(); j++) {
                    n++;
                    StringBuffer path = new StringBuffer();
                    for(int i = 0; i < n; i++) {
                        if(path.length() > 0) {
                            path.append(".");                            
                        }
                        path.append(roots.get(i));
                    }
                    int tid = getTagId(path.toString());
                    if(tid == -1) tid = addTag(path.toString());
                    tids.add(new Integer(tid));
                }
                for(Form f : e.getForm()) {
                    if(f.isDisabled()) continue;
                    // A missing level maps to 0; otherwise DisplayKind turns the level into its
                    // int kind.
                    int level = (f.getLevel() == null) ? 0 : DisplayKind.getKind(f.getLevel());
                    // The language comes from the form, else from the entry, else it stays 0.
                    int lang = 0;
                    if(f.getLang() != null)
                        lang = Language.code(f.getLang());
                    else
                        if(e.getLang() != null)
                            lang = Language.code(e.getLang());
                    // The expression text is the form's value, or the entry's display when that
                    // value is null or empty.
                    int exprId = addExpr(((f.getValue() != null) && !f.getValue().isEmpty() ? f.getValue() : e.getDisplay()), 
                                         level, lang);
                    int[] tmp = new int[tids.size()];
                    for(int i = 0; i < tids.size(); i++)
                        tmp[i] = tids.get(i);
                    // Every form of the entry shares the same tag ids. The trust level is 100
                    // minus the form's distance, so a distance of 15 gives 85.
                    addEntry(exprId, e.getDisplay(), e.getKind(), 
                             tmp,
                             100-f.getDistance(), lang);
                }
            } else
                throw new Exception("never reached");
        }
    }
}
