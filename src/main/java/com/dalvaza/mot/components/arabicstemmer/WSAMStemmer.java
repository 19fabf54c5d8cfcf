/*
 * Builds, from key/value configuration, one stemmer resource and one stemming processor that
 * refers to it by name, and returns them together in a single pair.
 */
package com.dalvaza.mot.components.arabicstemmer;

import com.dalvaza.linguistic.CustomSemanticProcessorInterface;
import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;
import com.dalvaza.mot.core.ResourceProcessorPair;

import exa.bee.KeyValue;

import java.util.List;

public class WSAMStemmer extends CustomSemanticProcessorInterface {

    @Override
    public ResourceProcessorPair build(List<KeyValue> conf, String name, String annotations)
    throws ResourceNotFoundException {
        String path = "resource:///wsam/load.new.dat";
        // Every "path" key overrides the default, so with duplicates the last one wins; with no
        // such key the built-in resource path is kept.
        for (KeyValue k : conf) {
            if ("path".equals(k.getKey())) {
                path = k.getValue();
            }
        }
        ResourceProcessorPair res = new ResourceProcessorPair();
        Resource r = new ArabicStemmerResource(name + ".resource", path);
        res.resources.add(r);
        // The processor is linked to the resource only through r.getName(), which is name plus
        // ".resource".
        res.processors.add(new ArabicStemmer(name, r.getName(), annotations));
        return res;
    }

}
