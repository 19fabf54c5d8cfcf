/*
 * Groups the three processors of one transducer stage into a list: an optimizer, a preprocessor
 * that receives the optimizer, and a matcher that receives the preprocessor. All three share the
 * stage name, resource and fields, and the list follows that chain. The shorter constructors fill
 * in defaults: no punctuation skipping, no display forms, "longest" matching and an empty
 * excluded-language array, except the three-argument form, which passes null.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

import java.util.ArrayList;
import java.util.List;

public class Transducer
{
    static {System.loadLibrary("jnicomexaleadmotcomponents");}
    
    /**
     * The optimizer is built first because the preprocessor takes it, and the preprocessor comes
     * before the matcher for the same reason.
     */
    public Transducer(String name, String resource, String fields, boolean skipPunct, boolean displayForms, String matchingPolicy, String[] excludedLanguages)
    {
        TransducerOptimizer optimizer = new TransducerOptimizer(name, resource, fields, skipPunct);
        TransducerPreprocessor preprocessor = new TransducerPreprocessor(name, resource, fields, skipPunct, matchingPolicy, optimizer, excludedLanguages);
        TransducerMatcher matcher = new TransducerMatcher(name, resource, fields, skipPunct, displayForms, matchingPolicy, preprocessor);
        
        processors.add(optimizer);
        processors.add(preprocessor);
        processors.add(matcher);
    }
    
    public Transducer(String name, String resource, String fields, boolean skipPunct, boolean displayForms, String matchingPolicy)
    {
        this(name, resource, fields, skipPunct, displayForms, matchingPolicy, new String[0]);
    }
    
    public Transducer(String name, String resource, String fields, boolean skipPunct, boolean displayForms)
    {
        this(name, resource, fields, skipPunct, displayForms, "longest");
    }
    
    public Transducer(String name, String resource, String fields, boolean skipPunct)
    {
        this(name, resource, fields, skipPunct, false);
    }
    
    public Transducer(String name, String resource, String fields)
    {
        this(name, resource, fields, false, false, "longest", null);
    }
    
    /**
     * Returns the internal list itself, so a caller that modifies it changes this transducer's
     * processors.
     */
    public List<Processor> getProcessors()
    {
        return processors;
    }

    private ArrayList<Processor> processors = new ArrayList<Processor>();
}
