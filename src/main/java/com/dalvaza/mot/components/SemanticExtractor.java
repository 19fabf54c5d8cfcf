/*
 * Assembles the resources and processors for one extraction setup from a directory. load fills a
 * ResourceProcessorPair in two optional groups, each skipped when its sentinel file exists. The
 * first is a feature group of ontology, regexp, transducer and native feature extraction. The
 * second ends with an SQI processor configured from this object's fields. Processors are appended
 * in a fixed order, each bound by name to a resource created in the same group.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;
import com.dalvaza.mot.core.ResourceProcessorPair;

import java.io.File;

public class SemanticExtractor
{
    public String name;
    public String resource;
    public String fields;

    public String path;
    /**
     * Zero means no language suffix on feature-group names.
     */
    public int lang = 0;

    public String prefix = "";

    public String annotateUnusedTokensWith;

    public boolean breakOnSentence = false;
    public boolean breakOnParagraph = true;
    public boolean breakOnLine = false;
    public boolean matchAllRules = true;
    /**
     * Passed to SQI inverted, as noOverlap.
     */
    public boolean allowOverlap = true;

    public ResourceProcessorPair load() throws ResourceNotFoundException
    {
        ResourceProcessorPair p = new ResourceProcessorPair();

        // With no path, an empty pair is returned.
        if (path != null)
        {
            // Overwrites the field with the expanded path.
            path = Resource.getExpandedPath(path);
            File sentinel = new File(path+"/_nofeatures_");
            if (!sentinel.exists())
            {
                // Example: name ext and lang 3 give ext.3, while lang 0 gives ext; this local
                // exists only in this block, so the second group uses the unsuffixed field.
                String name = this.name+(lang == 0 ? "" : "."+lang);

                OntologyResource ores = new OntologyResource(name+".ontology", path+"/ontology");
                p.resources.add(ores);
                RegexpMatcherResource rres = new RegexpMatcherResource(name+".regexp", path+"/regexps", null, lang);
                p.resources.add(rres);
                TransducerResource tres = new TransducerResource(name+".transducer", path+"/rules", null, lang);
                p.resources.add(tres);
                NativeFeaturesExtractorResource nfres = 
                    new NativeFeaturesExtractorResource(name, path, lang);
                p.resources.add(nfres);

                OntologyMatcher omatcher = new OntologyMatcher(name+".ontology", ores.getName(), fields);
                // allowsExprStartingBySeparators is set only on this matcher.
                omatcher.allowsExprStartingBySeparators = true;
                p.processors.add(omatcher);
                p.processors.add(new RegexpMatcherProcessor(name+".regexp", rres.getName(), fields));
                // Every processor the Transducer returns is appended.
                p.processors.addAll(new Transducer(name+".transducer", tres.getName(), fields, false, true, "longest", null).getProcessors());
                p.processors.add(new NativeFeaturesExtractor(name, nfres.getName(), "", fields));
            }

            sentinel = new File(path+"/_nosqiresource_");
            if (!sentinel.exists())
            {
                // Names here use the field, e.g. ontres.sqi.ext, and the subdirectories omsep,
                // omnosep and am are the ones SQIBuilder.postCompile writes.
                Resource ontres = new OntologyResource("ontres.sqi."+name, path+"/omsep");
                p.resources.add(ontres);

                Resource ontresnosep = new OntologyResource("ontresnosep.sqi."+name, path+"/omnosep");
                p.resources.add(ontresnosep);

                Resource approxres = new ApproxMatcherResource("approxres.sqi."+name, path+"/am");
                p.resources.add(approxres);

                Resource regexres = new RegexpMatcherResource("regexpres.sqi."+name, path+"/regexps.xml", null, lang);
                p.resources.add(regexres);

                Resource sqires = new SQIResource("res."+name, path);
                p.resources.add(sqires);

                p.processors.add(new OntologyMatcher("ont.sqi"+name, ontres.getName(), fields));

                // add ontnosep
                OntologyMatcher omNoSep = new OntologyMatcher("ontnosep.sqi"+name, ontresnosep.getName(), fields);
                // Approximate matching is enabled only on the no-separator matcher, with suffix
                // approximation off.
                omNoSep.enableApproxMatching = true;
                omNoSep.suffixApproxMatching = false;
                p.processors.add(omNoSep);

                p.processors.add(new ApproxMatcher("approx.sqi"+name, approxres.getName(), fields));
                p.processors.add(new RegexpMatcherProcessor("regexp.sqi"+name, regexres.getName(), fields));

                // explicitAtomMatch is not copied, so it stays at SQI's default of false.
                SQI sqi = new SQI(name+".sqi", sqires.getName(), fields);
                sqi.breakOnNewLine = breakOnLine;
                sqi.breakOnSentence = breakOnSentence;
                sqi.breakOnParagraph = breakOnParagraph;
                sqi.matchAllRules = matchAllRules;
                sqi.prefix = prefix;
                sqi.annotateUnusedTokensWith = annotateUnusedTokensWith;
                sqi.noOverlap = !allowOverlap;
                p.processors.add(sqi);
            }
        }
        return p;
    }
}
