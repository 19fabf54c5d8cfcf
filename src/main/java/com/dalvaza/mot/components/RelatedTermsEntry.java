/*
 * Public-field record for one related term; its static block loads the native components library.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

public class RelatedTermsEntry extends GNIObject
{

    public int lang;
    public String matchForm;
    public String displayForm;
    public int kid;
    public long freq;

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
