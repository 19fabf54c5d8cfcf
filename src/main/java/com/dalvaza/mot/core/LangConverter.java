/*
 * Pairs a language string with a converter; checkLicense inspects each of these converters inside
 * a MultiConverter.
 */
package com.dalvaza.mot.core;

public class LangConverter
{
    public String lang = null;
    public Converter Converter = null;
    
    public LangConverter(String s, Converter c)
    {
        lang = s;
        Converter = c;
    }
}
