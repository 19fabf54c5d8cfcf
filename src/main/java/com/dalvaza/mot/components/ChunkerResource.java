/*
 * Builds the seven transducer resources behind the Chunker's processors from one grammar file at
 * the given path. Each resource's rule list starts with an include of that file, followed by rules
 * whose patterns name patterns the file is expected to define, such as gadv or gnoun_sub. Each
 * rule's kind is the matching Chunker tag. The noun resource holds two rules and each of the
 * others holds one.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.components.transducer.PatternRef;
import com.dalvaza.mot.components.transducer.TInclude;
import com.dalvaza.mot.components.transducer.TRule;
import com.dalvaza.mot.components.transducer.TRules;
import com.dalvaza.mot.core.Resource;

public class ChunkerResource {
  private String _name;
  private String _path;
    
  public ChunkerResource(String name, String path) {
    _name = name;
    _path = path;
  }

  public Resource[] getResources() {
	  // The size 7 matches the seven blocks below. Adding a block without raising it makes i run
	  // past the end of the array.
	  Resource[] nestedResources = new Resource[7];
	  int i=0;
	  // This one TInclude instance goes into all seven rule lists, so any change to it later is
	  // seen by all of them.
	  TInclude include = new TInclude();
	  include.setFilename(_path);
	  
	  // Built with null and 0 arguments, this resource gets its rules through tRules. In each list
	  // the include is added ahead of the rule.
	  TransducerResource r = new TransducerResource(_name+".adv", null, null, 0);
	  TRule rule = new TRule();
	  rule.setName("adv_rule");
	  rule.setKind(Chunker.getGAdvTag());
	  PatternRef pr = new PatternRef();
	  pr.setName("gadv");
	  rule.setRulePattern(pr);
	  r.tRules = new TRules();
	  r.tRules.getRulePattern().add(include);
	  r.tRules.getRulePattern().add(rule);
	  nestedResources[i++] = r;
	  
	  r = new TransducerResource(_name+".adj", null, null, 0);
	  rule = new TRule();
	  rule.setName("adj_rule");
	  rule.setKind(Chunker.getGAdjTag());
	  pr = new PatternRef();
	  pr.setName("gadj");
	  rule.setRulePattern(pr);
	  r.tRules = new TRules();
	  r.tRules.getRulePattern().add(include);
	  r.tRules.getRulePattern().add(rule);
	  nestedResources[i++] = r;
	  
	  // Unlike the other blocks, this one creates tRules and adds the include before building the
	  // rules. It holds two rules: gnoun tagged as noun and gnoun_sub tagged as noun sub.
	  r = new TransducerResource(_name+".noun", null, null, 0);
	  r.tRules = new TRules();
	  r.tRules.getRulePattern().add(include);
	  rule = new TRule();
	  rule.setName("noun_rule");
	  rule.setKind(Chunker.getGNounTag());
	  pr = new PatternRef();
	  pr.setName("gnoun");
	  rule.setRulePattern(pr);
	  r.tRules.getRulePattern().add(rule);
	  rule = new TRule();
	  rule.setName("pro_rule");
	  rule.setKind(Chunker.getGNounSubTag());
	  pr = new PatternRef();
	  pr.setName("gnoun_sub");
	  rule.setRulePattern(pr);
	  r.tRules.getRulePattern().add(rule);
	  nestedResources[i++] = r; 
	  
	  r = new TransducerResource(_name+".noun.full", null, null, 0);
	  rule = new TRule();
	  rule.setName("nounfull_rule");
	  rule.setKind(Chunker.getGNounFullTag());
	  pr = new PatternRef();
	  pr.setName("gnoun_full");
	  rule.setRulePattern(pr);
	  r.tRules = new TRules();
	  r.tRules.getRulePattern().add(include);
	  r.tRules.getRulePattern().add(rule);
	  nestedResources[i++] = r;
	  
	  r = new TransducerResource(_name+".verb", null, null, 0);
	  rule = new TRule();
	  rule.setName("verb_rule");
	  rule.setKind(Chunker.getGVerbTag());
	  pr = new PatternRef();
	  pr.setName("gverb");
	  rule.setRulePattern(pr);
	  r.tRules = new TRules();
	  r.tRules.getRulePattern().add(include);
	  r.tRules.getRulePattern().add(rule);
	  nestedResources[i++] = r;
  
	  r = new TransducerResource(_name+".verb.head", null, null, 0);
	  rule = new TRule();
	  rule.setName("head_verb_rule");
	  rule.setKind(Chunker.getGVerbHeadTag());
	  pr = new PatternRef();
	  // This pattern name contains a dot, unlike the underscore names of the others.
	  pr.setName("gverb.head");
	  rule.setRulePattern(pr);
	  r.tRules = new TRules();
	  r.tRules.getRulePattern().add(include);
	  r.tRules.getRulePattern().add(rule);
	  nestedResources[i++] = r;
	  
	  r = new TransducerResource(_name+".prep", null, null, 0);
	  rule = new TRule();
	  rule.setName("prep_rule");
	  rule.setKind(Chunker.getGPrepTag());
	  pr = new PatternRef();
	  pr.setName("gprep");
	  rule.setRulePattern(pr);
	  r.tRules = new TRules();
	  r.tRules.getRulePattern().add(include);
	  r.tRules.getRulePattern().add(rule);
	  nestedResources[i++] = r;
	  
	  // The array order matches the processor order in Chunker.getProcessors.
	  return nestedResources;
  }
  
  static {
      System.loadLibrary("jnicomexaleadmotcomponents");
  }
  
  
}
