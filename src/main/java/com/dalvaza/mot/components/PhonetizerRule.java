/*
 * Wraps a native phonetizer rule: init stores the output phoneme, then PhonetizerCompiler appends
 * literal characters, ranges, optional and repeat markers, and one capture, in pattern order.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

class PhonetizerRule extends GNIObject {
    PhonetizerRule(final String phoneme) {
        init(phoneme);
    }
    
    native void addCaptureLeft();
    native void addCaptureRight();
    
    native void lastOptional();
    native void addRange(String chars, boolean negated);
    native void repeatLastPattern(int min, int max);
    native void addChar(char c);
    
    private native void init(String phoneme);
    
    @Override
    protected native void finalize();

    
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }    
}
