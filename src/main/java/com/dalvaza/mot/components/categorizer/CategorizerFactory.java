/*
 * Ties categorizer builders to on-disk model directories. compile writes a spec file with the
 * categorizer type and keyword minimum, then lets the builder compile into that directory.
 * buildCategorizer later reads the spec, or infers the type from a parents file when there is no
 * spec, and returns a matching resource and processor pair. buildBuilder maps a type name to a
 * builder for a pipeline.
 */
package com.dalvaza.mot.components.categorizer;

import com.dalvaza.mot.components.BayesCategorizer;
import com.dalvaza.mot.components.BayesCategorizerBuilder;
import com.dalvaza.mot.components.BayesCategorizerResource;
import com.dalvaza.mot.components.Categorizer;
import com.dalvaza.mot.components.CategorizerBuilder;
import com.dalvaza.mot.components.HierarchicalBayesCategorizer;
import com.dalvaza.mot.components.HierarchicalBayesCategorizerBuilder;
import com.dalvaza.mot.core.MOTPipeInterface;
import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceAllocationFailedException;
import com.dalvaza.mot.core.ResourceNotFoundException;
import com.dalvaza.mot.core.ResourceProcessorPair;
import com.dalvaza.xml.ExaXML;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class CategorizerFactory {
    /**
     * Returns whatever the builder's compile returns; a builder of any other kind throws before
     * the spec is written, though the directory has already been created.
     */
    public static boolean compile(CategorizerBuilder builder, String dirName, int minKeywords, int maxCategories) throws Exception {
        new File(dirName).mkdirs();
        String type = null;
        // The hierarchical test comes first, so a builder that is an instance of both classes is
        // recorded as hbayesian.
        if(builder instanceof HierarchicalBayesCategorizerBuilder) {
            type = "hbayesian";
        }
        else if(builder instanceof BayesCategorizerBuilder) {
            type = "bayesian";
        }
        else {
            throw new IllegalStateException("Unknown categorizer");
        }
        CategorizerSpecification spec = new CategorizerSpecification(minKeywords, type);
        // The spec goes to <dir>/spec and is written before builder.compile runs, so it exists
        // even if compilation then fails.
        FileOutputStream w = new FileOutputStream(dirName+"/spec");
        ExaXML.writeTo(spec, w);
        w.close();
        return builder.compile(dirName, maxCategories);
    }

    public static CategorizerBuilder buildBuilder(String type, MOTPipeInterface pipeline, String[] annotList, String[] annotSkip) {
        CategorizerBuilder builder;
        // Names match case-insensitively, so "HBayesian" selects the hierarchical builder; any
        // other name throws.
        if(type.equalsIgnoreCase("bayesian")) {
            builder = new BayesCategorizerBuilder(pipeline, annotList, annotSkip);
        }
        else if(type.equalsIgnoreCase("hbayesian")) {
            builder = new HierarchicalBayesCategorizerBuilder(pipeline, annotList, annotSkip);
        }
        else {
            throw new IllegalStateException("Unknown categorizer type "+type);
        }
        return builder;
    }

    public static ResourceProcessorPair buildCategorizer(String name, String id, int lang, String path, String annotation, int maxcat, int maxlevel, int minkeywords, int minlevel, String annotations) throws ResourceNotFoundException, ResourceAllocationFailedException {
        ResourceProcessorPair p = new ResourceProcessorPair();
        Categorizer c = null;
        String expath = Resource.getExpandedPath(path);
        boolean isHBayesian = false;
        int minKwd = 0;
        if(new File(expath+"/spec").exists()) {
            CategorizerSpecification spec;
            // Any read or cast failure, including a file that holds some other object, is rethrown
            // as an allocation failure.
            try (FileInputStream in = new FileInputStream(expath+"/spec")) {
                spec = (CategorizerSpecification) ExaXML.readFrom(in);
            } catch (Exception e) {
                throw new ResourceAllocationFailedException(e);
            }
            isHBayesian = spec.type.equalsIgnoreCase("hbayesian");
            minKwd = spec.minKeywords;
        }
        else {
            // Without a spec, a parents file alone selects the hierarchical categorizer, and the
            // keyword minimum stays 0.
            isHBayesian = new File(expath+"/parents").exists();
        }
        // A positive argument overrides the spec: spec minKeywords 3 with minkeywords 0 gives 3,
        // and with minkeywords 5 gives 5.
        if(minkeywords>0) {
            minKwd = minkeywords;
        }
        // Both categorizer kinds get the same resource name and arguments; only the hierarchical
        // one also takes maxlevel.
        Resource resource = new BayesCategorizerResource(id, expath, lang);
        if(isHBayesian) {
            c = new HierarchicalBayesCategorizer(name, resource.getName(), annotations, minKwd, maxcat, minlevel, annotation, false, maxlevel);
        } else {
            c = new BayesCategorizer(name, resource.getName(), annotations, minKwd, maxcat, minlevel, annotation, false);
        }
        p.processors.add(c);
        p.resources.add(resource);
        return p;
    }

}
