package com.dalvaza.mot.components;

import com.dalvaza.mot.components.normalizer.NormalizationException;
import com.dalvaza.mot.components.normalizer.NormalizationOverwrite;

import java.util.ArrayList;
import java.util.List;

/**
 * Configuration object necessary for the <code>com.dalvaza.mot.components.NormalizerResource</code> class,
 * which can automatically serialize from and to XML.
 */
public class NormalizerResourceConfig {
    public NormalizerResourceConfig() { }
    /**
     * Both lists start empty, so NormalizerResource can iterate them even when no configuration
     * file is read.
     */
    public List<NormalizationOverwrite> NormalizationOverwrite = new ArrayList<NormalizationOverwrite>();
    public List<NormalizationException> NormalizationException = new ArrayList<NormalizationException>();
}
