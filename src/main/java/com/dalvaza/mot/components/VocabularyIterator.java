/*
 * Steps through the entries of a VocabularyResource using native code. The constructor binds the
 * iterator to a resource, each next call advances it, and the getters read the current token,
 * frequency, scores and class.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNINativeObject;

public class VocabularyIterator extends GNINativeObject {
    /**
     * Keeps the resource reachable from Java for as long as this iterator is.
     */
    private VocabularyResource resource;

   protected VocabularyIterator(VocabularyResource res) {
       resource = res;
       this.init(res);
   }

    private native void init(VocabularyResource resource);
    public native boolean next();
    public native int getFreq();
    public native double getDScore();
    public native double getPScore();
    public native int getClassId();
    public native String getClassName();
    public native String getToken();

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
