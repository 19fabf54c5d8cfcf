/*
 * Compiles input, given as a file path or as an in-memory string, into an output directory. Each
 * public compile path makes two OntologyBuilders on the stored pipe, differing only in their
 * boolean flag, plus an ApproxMatcherBuilder, and hands them to a native call. postCompile then
 * writes each builder into its own subdirectory.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNINativeObject;
import com.dalvaza.mot.core.MOTPipeInterface;

import java.io.File;

public class SQIBuilder extends GNINativeObject
{
    
    /**
     * Kept so each compile can create its OntologyBuilders on the same pipe that was given to
     * native init.
     */
    private MOTPipeInterface _pipe;
    
    public SQIBuilder(MOTPipeInterface pipe)
    {
        _pipe = pipe;
        init(pipe);
    }

    @Override
    public native void finalize();

    public void compileFromRAM(String input, String outputDir)
    {
        OntologyBuilder oBuilderSep = new OntologyBuilder(_pipe, null, null, true);
        OntologyBuilder oBuilderNoSep = new OntologyBuilder(_pipe, null, null, false);
        ApproxMatcherBuilder aBuilder = new ApproxMatcherBuilder();
         
        // The native pass must run before postCompile, which compiles whatever the builders hold
        // by then.
        compileFromRAM(input, outputDir, oBuilderSep, oBuilderNoSep, aBuilder);
        
        postCompile(outputDir, oBuilderSep, oBuilderNoSep, aBuilder);
    }
    
    public void compile(String inputFile, String outputDir)
    {
        // Creates outputDir and any missing parents; compileFromRAM skips this step, though
        // postCompile's mkdirs still creates the parents of each subdirectory.
        new File(outputDir).mkdirs();
        
        OntologyBuilder oBuilderSep = new OntologyBuilder(_pipe, null, null, true);
        OntologyBuilder oBuilderNoSep = new OntologyBuilder(_pipe, null, null, false);
        ApproxMatcherBuilder aBuilder = new ApproxMatcherBuilder();
        
        compile(inputFile, outputDir, oBuilderSep, oBuilderNoSep, aBuilder);
        
        postCompile(outputDir, oBuilderSep, oBuilderNoSep, aBuilder);
    }
    
    /**
     * Writes omsep, omnosep and am under outputDir in that order, e.g. out gives out/omsep; the
     * first failure throws IllegalStateException and leaves the earlier subdirectories written.
     */
    protected void postCompile(String outputDir,
        OntologyBuilder oBuilderSep, OntologyBuilder oBuilderNoSep, ApproxMatcherBuilder aBuilder)
    {
        String path = outputDir+"/omsep";
        new File(path).mkdirs();
        if (!oBuilderSep.compileWithBloom(path))
            throw new IllegalStateException("Could not write ontology in dir : "+path);
        
        String pathNoSep = outputDir+"/omnosep";
        new File(pathNoSep).mkdirs();
        if (!oBuilderNoSep.compileWithBloom(pathNoSep))
            throw new IllegalStateException("Could not write ontology in dir : "+pathNoSep);
        
        String pathAm = outputDir+"/am";
        new File(pathAm).mkdirs();
        if (!aBuilder.compile(pathAm))
            throw new IllegalStateException("Could not write ontology in dir : "+pathAm);    
    }
        
    public native void compile(String inputFile, String outputDir,
        OntologyBuilder oBuilderSep, OntologyBuilder oBuilderNoSep, ApproxMatcherBuilder aBuilder);
    
    public native void compileFromRAM(String input, String outputDir,
        OntologyBuilder oBuilderSep, OntologyBuilder oBuilderNoSep, ApproxMatcherBuilder aBuilder);
    
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

    private native void init(MOTPipeInterface pipe);
}
