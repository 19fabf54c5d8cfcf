/*
 * Native-backed holder for one ontology element: tag, expression, entry and display-form strings,
 * plus int level, kind, trust level and language.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

public class OntologyElement extends GNIObject {
    public String tag;
    public String expr;
    public String entry;
    public String displayForm;
    public int level;
    public int kind;
    public int trustLevel;
    public int lang;
    static { System.loadLibrary("jnicomexaleadmotcomponents"); }
}
