/*
 * Carries one match result filled from native code; the display form is fetched natively on the
 * first request and then cached.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

public class IdentityMatcherResult extends GNIObject
{
    public int ruleId;

    public int trustLevel;

    public boolean partial;

    public boolean stringRule;

    public int covering;

    public float distance;

    public int nbAndAtoms;

    public IdentityMatcherMatch[] andAtoms;

    public int coveringIncludingOpt;

    public int coveringIncludingOptNoLinkWord;

    public IdentityMatcherMatch[] optAtoms;

    public String displayForm()
    {
        // A null cache, including one set through setDisplayForm(null), makes the next call fetch
        // from native code again.
        if(_displayForm == null)
        {
            _displayForm = getDisplayForm();
        }
        return _displayForm;
    }
    
    private String _displayForm;

    private native String getDisplayForm();
    
    public void setDisplayForm(String displayForm) 
    {
    	// Once a value is set here, displayForm returns it without a native call.
    	_displayForm = displayForm; 
    }

    static{ System.loadLibrary("jnicomexaleadmotcomponents"); }
}
