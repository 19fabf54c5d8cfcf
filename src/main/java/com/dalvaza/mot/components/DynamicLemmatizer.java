/*
 * Processor that can be set up from a resource name through init, or from an existing
 * DynamicLemmatizerResource through initWithResource. checkValid normalizes two words, then asks
 * the native rule table whether any pair of their suffixes has a ranked rule.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

public class DynamicLemmatizer extends Processor {
    public String resource = null;

    public DynamicLemmatizer(String name, String resource, String fields) {
        super(name, fields);
        this.resource = resource;
    }

    public void initWithResource(DynamicLemmatizerResource res) {
        init2(res);
    }

    /**
     * Returns true when the normalized words are equal, or when some pair of suffixes, each no
     * longer than the shared prefix, gets a rank other than Integer.MAX_VALUE.
     */
    public boolean checkValid(String worda_, String wordb_, int lang, Normalizer norm) {
          // Normalize both words
          String worda = norm.getNormalizedForm(worda_, lang);
          String wordb = norm.getNormalizedForm(wordb_, lang);

          // Find longest common prefix
          int commonPrefixLen = 0;
          // Equal normalized forms return early, before any native lookup.
          if (worda.equals(wordb)) return true;
          while (commonPrefixLen < worda.length()
              && commonPrefixLen < wordb.length()
              && worda.charAt(commonPrefixLen) == wordb.charAt(commonPrefixLen))
              commonPrefixLen++;
          int minRuleIndex = Integer.MAX_VALUE;
          // Both suffix lengths run from 1 to the common prefix length n, so there are n*n native
          // calls. Example: "walked" and "walking" share "walk", so "d", "ed", "ked" and "lked"
          // are each paired with "g", "ng", "ing" and "king". With an empty common prefix no call
          // is made and the result is false.
          for (int i = 1; i <= commonPrefixLen; i++) {
            for (int j = 1; j <= commonPrefixLen; j++) {
              String suffix0 = worda.substring(worda.length() - i, worda.length());
              String suffix1 = wordb.substring(wordb.length() - j, wordb.length());
              int ruleIndex = ruleRank(suffix0, suffix1, lang);
              if (ruleIndex < minRuleIndex) minRuleIndex = ruleIndex;
            }
          }
          // The loops do not stop at a match. Only whether any rank was found matters, not its
          // value.
          return minRuleIndex != Integer.MAX_VALUE;
       }

    public void init(String name, String[] fields) {
        checkResource(resource);
        init(name, resource, fields);
    }

    protected native void init(String name, String resource, String[] fields);

    private native int ruleRank(String suffix0, String suffix1, int lang);

    private native void init2(DynamicLemmatizerResource res);

    protected native void finalize();

    public static native String getTag();

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

}
