/*
 * Pairs an int language index with a processor; checkLicense reads these pairs through
 * MultiProcessorLang.
 */
package com.dalvaza.mot.core;

public class LangProcessor
{
    public int lang;
    public Processor Processor;
    
    public LangProcessor(int _lang, Processor _processor)
    {
        lang = _lang;
        Processor = _processor;
    }
}
