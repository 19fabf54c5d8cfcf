/*
 * Normalization processor with two setups. The named constructor only stores the resource name,
 * and init later hands it to the native side together with fromTags, trustLevel and normalizeCJ.
 * The standalone constructor binds an already built NormalizerResource at once. Public fields are
 * read when init runs, so they must be set before it.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

/** Normalizer component.
 * No specific tags added.
 *
 */
public class Normalizer extends Processor {
    public Normalizer(String name, String resource, String fields) { super(name, fields); this.resource = resource; }
    public Normalizer(NormalizerResource resource) { super("standalone normalizer", null); initStandalone(resource); }
    public void init(String name, String[] fields) {
        checkResource(resource);
        init(name, resource, fields, fromTags, trustLevel, normalizeCJ);
    }
    private native void initStandalone(NormalizerResource resource);
    private native void init(String name, String resource, String[] fields, String[] fromTags, int trustLevel, boolean normalizeCJ);
    protected native void finalize();

    public static native String getNormalizeTag();
    public static native String getLowercaseTag();

    /**
     * The two-argument form delegates with lowercase set to false.
     */
    public String getNormalizedForm(String form, int lang) { return getNormalizedForm(form, lang, false); }
    public native String getNormalizedForm(String form, int lang, boolean lowercase);
    public native String getLowercaseForm(String form);

    public String resource = null;
    
    public String[] fromTags;
    public int trustLevel;
    public boolean normalizeCJ = true;

    /**
     * @internal
     */
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
