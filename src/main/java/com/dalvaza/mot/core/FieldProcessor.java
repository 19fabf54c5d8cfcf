/*
 * Pairs a field name with a processor; checkLicense reads these pairs from MultiProcessorField.
 */
package com.dalvaza.mot.core;

public class FieldProcessor
{
    public String field = null;
    public Processor Processor = null;
    
    public FieldProcessor(String f, Processor p)
    {
        field = f;
        Processor = p;
    }
}
