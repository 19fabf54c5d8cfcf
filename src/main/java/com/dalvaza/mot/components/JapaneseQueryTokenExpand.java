/*
 * A processor whose init and finalize are implemented natively; the constructor only passes the
 * name and field name to the base class.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

public class JapaneseQueryTokenExpand extends Processor
{
    static {
        System.loadLibrary( "jnicomexaleadmotcomponents" );
    }

    public JapaneseQueryTokenExpand(String name, String fieldName)
    {
        super(name, fieldName);
    }

    @Override
    public native void init(String name, String[] fieldName);

    @Override 
    protected native void finalize();

}
