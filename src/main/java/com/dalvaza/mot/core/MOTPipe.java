/*
 * Assembles a processing pipe from one converter, a list of resources and a list of processors,
 * and drives the native object behind it. The constructor only copies the arrays into lists. init
 * must follow, and it runs in order: the license check, converter init, resource registration,
 * processor init, and the native create call, which receives every component as an array. release
 * undoes this: with deleteRegister it destroys the processors and the converter, then releases
 * resources on every call, and only then runs the native finalize. getProcessor and the processing
 * methods inherited from MOTPipeInterface work on the native side built by create.
 */
package com.dalvaza.mot.core;

import com.dalvaza.license2.LicenseHandler;
import com.dalvaza.mot.components.AnnotationManager;
import com.dalvaza.mot.components.CJKProcessor;
import com.dalvaza.mot.components.ChineseTokenizer;
import com.dalvaza.mot.components.ChineseWordFinder;
import com.dalvaza.mot.components.DutchTokenizer;
import com.dalvaza.mot.components.DynamicLemmatizer;
import com.dalvaza.mot.components.FarTextAnnotator;
import com.dalvaza.mot.components.GermanTokenizer;
import com.dalvaza.mot.components.JapaneseCharDetector;
import com.dalvaza.mot.components.JapaneseQueryTokenExpand;
import com.dalvaza.mot.components.JapaneseTokenizer;
import com.dalvaza.mot.components.JapaneseWordFinder;
import com.dalvaza.mot.components.LanguageDetector;
import com.dalvaza.mot.components.Lemmatizer;
import com.dalvaza.mot.components.NGram;
import com.dalvaza.mot.components.Normalizer;
import com.dalvaza.mot.components.NorwegianTokenizer;
import com.dalvaza.mot.components.OntologyMatcher;
import com.dalvaza.mot.components.PhonetizerProcessor;
import com.dalvaza.mot.components.PrettyPrinter;
import com.dalvaza.mot.components.Proximity;
import com.dalvaza.mot.components.RelatedTerm;
import com.dalvaza.mot.components.RelatedTermsDict;
import com.dalvaza.mot.components.RelatedTermsPreprocessor;
import com.dalvaza.mot.components.SentenceFinder;
import com.dalvaza.mot.components.SpellChecker;
import com.dalvaza.mot.components.Stemmer;
import com.dalvaza.mot.components.TokenizeAnnotation;
import com.dalvaza.mot.components.TokensToAnnotation;
import com.dalvaza.mot.components.WordDictionary;
import com.dalvaza.mot.components.rlp.RLPConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MOTPipe extends MOTPipeInterface
{
    /**
     * init and release iterate these public lists, so entries added before init take part in
     * registration and initialization.
     */
    public Converter Converter = null;
    public List <Resource> Resource = null;
    public List <Processor> Processor = null;
    
    static 
    {
        System.loadLibrary("jnicomexaleadmotcore");
    }
    
    /**
     * constructor: create a new MOT::Pipe object
     * @param converter the MOT::Converter to use
     * @param resources the resources used  by the converter and processors
     * @param processors the MOT::Processors to use
     */
    public MOTPipe(Converter converter,
                   Resource[] resources,
                   Processor[] processors)
    {
        // Delegates with the referential disabled.
        this(converter, resources, processors, false);
    }
    
    /**
     * constructor: create a new MOT::Pipe object
     * @param converter the MOT::Converter to use
     * @param resources the resources used  by the converter and processors
     * @param processors the MOT::Processors to use
     * @param enableReference should the referential be enabled?
     */
    public MOTPipe(Converter converter,
                   Resource[] resources,
                   Processor[] processors,
                   boolean enableReference)
    {
        super();
        this.enableReference = enableReference;

        Converter = converter;
        
        // Both arrays must be non-null, since the loops dereference them. Their elements go into
        // fresh lists, so later changes to the caller's arrays do not reach the pipe, although the
        // component objects are shared.
        this.Resource = new ArrayList<Resource> ();
        for (Resource r : resources) {
        	this.Resource.add(r);
        }
        
    	this.Processor = new ArrayList <Processor>();
    	for (Processor p : processors) {
    		this.Processor.add(p);
    	}    	
    }
    
    
    /**
     * Init Converter, register resources, init Processors, then create the
     * native pipe.
     * @throws ResourceNotFoundException
     * @throws ResourceAllocationFailedException
     */
    public void init() 
    throws ResourceNotFoundException, ResourceAllocationFailedException {
        // Passes null for both the token factory and the referential, and create receives those
        // nulls.
        init(null, null);
    }
    
    public void init(Referential ref) 
    throws Exception { 
        init(null, ref);
    }
    
    /**
     * init the MOTPipe using the specified TokenFactory
     * @throws ResourceAllocationFailedException 
     * @throws ResourceNotFoundException 
     * @param fcty the token factory to use, may be null
     */
    public void init(TokenFactory fcty) 
    throws ResourceNotFoundException, ResourceAllocationFailedException {
        init(fcty, null);
    }

    /**
     * Init pipe: init Converter, registers resources, init Processors + call native create method.
     * @throws ResourceNotFoundException 
     * @throws ResourceAllocationFailedException
     */
    public void init(TokenFactory fcty, Referential ref) 
    throws ResourceNotFoundException, ResourceAllocationFailedException {
        // The license check runs before the null-converter test, so processors can fail licensing
        // even when no converter is set; checkLicense skips the converter checks when the
        // converter is null.
        checkLicense(Converter, Processor);
        
        if(this.Converter == null) {
            throw new IllegalArgumentException("No converter in pipe");
        }
        
        // Converter.init throws RuntimeException when the converter has no name, before any
        // resource is registered.
        this.Converter.init();
        
        // Names are gathered in list order, so entry i of the names array given to create belongs
        // to entry i of the resource array.
        List<String> resourcesNames = new ArrayList<String>();
        for(Resource r : this.Resource) {
            resourcesNames.add(r.getName());
            r.register();
        }
        
        // Processors are initialized only after every resource is registered.
        for(Processor p : this.Processor) {
            p.init();
        }
        
        
        // Each list is turned into an array of its contents at this moment.
        create(fcty, ref,
               this.Converter,
               this.Resource.toArray(new Resource[0]),
               this.Processor.toArray(new Processor[0]),
               this.enableReference,
               resourcesNames.toArray(new String[0]));
    }
    
    /**
     * Processor classes that need no semantic-factory license. Membership is tested with getClass,
     * so a subclass of a listed class does not count as standard.
     */
    private static final Set <Class<?>> STANDARD_SEMANTIC_PROCESSORS = new HashSet <Class<?>>(Arrays.<Class<?>>asList(
        Normalizer.class,
        Lemmatizer.class,
        Stemmer.class,
        PhonetizerProcessor.class,
        DynamicLemmatizer.class,
        NGram.class,
        SpellChecker.class,
        WordDictionary.class,
        RelatedTerm.class,
        RelatedTermsDict.class,
        RelatedTermsPreprocessor.class,
        DutchTokenizer.class,
        GermanTokenizer.class,
        NorwegianTokenizer.class,
        LanguageDetector.class,
        JapaneseQueryTokenExpand.class,
        CJKProcessor.class,
        JapaneseCharDetector.class,
        JapaneseWordFinder.class,
        ChineseWordFinder.class,
        JapaneseTokenizer.class,
        ChineseTokenizer.class,
        SentenceFinder.class,
        TokenizeAnnotation.class,
        TokensToAnnotation.class,
        PrettyPrinter.class,
        FarTextAnnotator.class,
        AnnotationManager.class,
        Proximity.class,
        OntologyMatcher.class
            
    ));
    
    private static String FEATURE_SEMANTIC_FACTORY_NAME = "feature.semantic-factory";
    private static String FEATURE_SEMANTIC_FACTORY_SDK_NAME = "feature.semantic-factory-sdk";
    private static String FEATURE_EXTENDED_LANGUAGES_NAME = "feature.extended-languages";
    
    /**
     * Throws Error, not an exception, when a component needs a feature the license lacks. Without
     * the extended-languages feature, an RLPConverter is refused whether it is the converter
     * itself or the converter of one of a MultiConverter's LangConverter entries. When the SDK
     * feature is present, every processor is accepted. Otherwise each processor must be standard,
     * or the semantic-factory feature must be present.
     */
    public static final void checkLicense(Converter converter, List<Processor> processors) {
        boolean semanticFactoryKey = LicenseHandler.instance().hasFeature(FEATURE_SEMANTIC_FACTORY_NAME);
        boolean semanticSDKFactoryKey = LicenseHandler.instance().hasFeature(FEATURE_SEMANTIC_FACTORY_SDK_NAME);
        boolean semanticBTKey = LicenseHandler.instance().hasFeature(FEATURE_EXTENDED_LANGUAGES_NAME);
        
        if(!semanticBTKey && converter != null) {
            // An exact class comparison, so only RLPConverter itself triggers the error. Inside a
            // MultiConverter, only the direct entries are inspected.
            if (converter.getClass() == RLPConverter.class) {
                throw new Error("No valid license found for BasisTechTokenizer");
            } else {
                if (converter instanceof MultiConverter) {
                    for (LangConverter l : ((MultiConverter)converter).LangConverter) {
                        if (l.Converter.getClass() == RLPConverter.class) {
                            throw new Error("No valid license found for BasisTechTokenizer");
                        }
                    }
                }
            }
        }
        
        // The SDK feature allows every processor, but only after the converter check above has
        // passed.
        if (semanticSDKFactoryKey) {
            return;
        }
        
        for(Processor p: processors) {
            boolean standard = false;
            String pname = p.getClass().getName();
            
            // A wrapper counts as standard as soon as any inner processor is in the set. pname
            // holds the last inner class inspected, so with the inner processors X and Normalizer
            // the wrapper passes, while X alone fails and the error names X. An empty wrapper
            // keeps its own class name and fails unless the feature is present.
            if(p instanceof MultiProcessorField) {
                for(FieldProcessor fp : ((MultiProcessorField)p).FieldProcessor) {
                    pname = fp.Processor.getClass().getName();
                    if(STANDARD_SEMANTIC_PROCESSORS.contains(fp.Processor.getClass())) {
                        standard = true;
                        break;
                    }
                }
            } else if(p instanceof MultiProcessorLang) {
                for(LangProcessor lp : ((MultiProcessorLang)p).LangProcessor) {
                    pname = lp.Processor.getClass().getName();
                    if(STANDARD_SEMANTIC_PROCESSORS.contains(lp.Processor.getClass())) {
                        standard = true;
                        break;
                    }
                }
            } else  {
                if(STANDARD_SEMANTIC_PROCESSORS.contains(p.getClass())) {
                    standard = true;
                }
            }
            // Example: with the processors Normalizer and then a custom class, and no
            // semantic-factory feature, Normalizer passes and the custom class throws an error
            // naming it.
            if(!standard && !semanticFactoryKey) {
                throw new Error("No valid license found for SemanticFactory: " + pname + " requires the '" + FEATURE_SEMANTIC_FACTORY_NAME + "' license");
            }
        }
    }

    /**
     * Release pipe: destroys Processors and Converter if requested, releases
     * resources, then finalizes the pipe if requested.
     */
    @Override
    public void release(boolean deleteRegister) {
    	
        // Processors are destroyed before the converter, and only when deleteRegister is true.
        if(deleteRegister) {
            for(Processor p : this.Processor) {
                p.destroy();
            }
            if (this.Converter != null) {
                this.Converter.destroy();
            }
        }
        
        // Resources are released on every call, whatever deleteRegister is.
        for(Resource r : this.Resource) {
            r.release();
        }
        
        // The native finalize runs last, after the Java-side components are torn down; any
        // Throwable from it is rethrown wrapped in an Error.
        if (deleteRegister) {
            // to have a destructor call and deallocate all resources used for 
            // context management
            try {
                this.finalize();
            } catch (Throwable t) {
                throw new Error ("Error finalizing MOT Pipe", t);
            }
        }
    }
    
    /**
     * Return references to a Processor registered in the pipe.
     * @param processorName Processor to get
     */
    public Processor getProcessor(String processorName) {
        // Passes an array of the current processor list to the native lookup, which finds the
        // processor by name.
        return getProcessor(processorName, Processor.toArray(new Processor[0]));
    }
    
    private native Processor getProcessor(String processorName, Processor[] Processor);
    
    /**
     * native init method of the MOTPipe java object (to init the 
     * native object behind it). Called by init() after resources registration.
     */
    private native void create(TokenFactory fcty,
    						   Referential ref,
    						   Converter converter,
                               Resource[] resource,
                               Processor[] processor,
                               boolean ref_enabled, String[] resources);
    
    @Override
    protected native void finalize() throws Throwable;
    
    /**
     * Set by the four-argument constructor and passed to create as ref_enabled during init.
     */
    public boolean enableReference = false;
}
