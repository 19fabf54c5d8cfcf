/*
 * Loads a rule file for finite-state transducers, validates it against its XML schema, unmarshals
 * it with JAXB into a TRules tree, and then rebuilds that tree as native nodes through JNI before
 * compiling it. allocate sets the order of work: native alloc first, then the prefix table is
 * parsed, then build, then compile. build walks the top-level entries in document order and
 * handles includes, imports, named patterns and rules, while register and registerSeq turn each
 * pattern into a node recursively. The walk shares four pieces of state: _references, _included,
 * _prefixes and _annotationKinds.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.components.transducer.Alnum;
import com.dalvaza.mot.components.transducer.Alpha;
import com.dalvaza.mot.components.transducer.And;
import com.dalvaza.mot.components.transducer.Annotation;
import com.dalvaza.mot.components.transducer.AnnotationRegexp;
import com.dalvaza.mot.components.transducer.AnyToken;
import com.dalvaza.mot.components.transducer.Band;
import com.dalvaza.mot.components.transducer.Bnot;
import com.dalvaza.mot.components.transducer.BoolPattern;
import com.dalvaza.mot.components.transducer.Bor;
import com.dalvaza.mot.components.transducer.Ctx;
import com.dalvaza.mot.components.transducer.Dash;
import com.dalvaza.mot.components.transducer.Digits;
import com.dalvaza.mot.components.transducer.Iter;
import com.dalvaza.mot.components.transducer.MatchAnnotation;
import com.dalvaza.mot.components.transducer.Near;
import com.dalvaza.mot.components.transducer.Noblank;
import com.dalvaza.mot.components.transducer.Nor;
import com.dalvaza.mot.components.transducer.Not;
import com.dalvaza.mot.components.transducer.Opt;
import com.dalvaza.mot.components.transducer.Or;
import com.dalvaza.mot.components.transducer.Paragraph;
import com.dalvaza.mot.components.transducer.Path;
import com.dalvaza.mot.components.transducer.PatternRef;
import com.dalvaza.mot.components.transducer.Plus;
import com.dalvaza.mot.components.transducer.Punct;
import com.dalvaza.mot.components.transducer.RulePattern;
import com.dalvaza.mot.components.transducer.Sentence;
import com.dalvaza.mot.components.transducer.Seq;
import com.dalvaza.mot.components.transducer.Star;
import com.dalvaza.mot.components.transducer.Sub;
import com.dalvaza.mot.components.transducer.TImport;
import com.dalvaza.mot.components.transducer.TInclude;
import com.dalvaza.mot.components.transducer.TRule;
import com.dalvaza.mot.components.transducer.TRules;
import com.dalvaza.mot.components.transducer.TokenKind;
import com.dalvaza.mot.components.transducer.TokenLanguage;
import com.dalvaza.mot.components.transducer.TokenRegexp;
import com.dalvaza.mot.components.transducer.Word;
import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceAllocationFailedException;
import com.dalvaza.mot.core.ResourceNotFoundException;
import com.dalvaza.mot.core.Utils;
import com.dalvaza.mot.v10.DisplayKind;
import com.dalvaza.xml.XMLValidator;

import java.io.File;
import java.lang.reflect.Array;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashSet;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;

/**
 * This resource decodes finite-state transducers
 * <br>
 * The file to be given is an xml file conform to the com.dalvaza.mot.components.transducer package
 */
public class TransducerResource extends Resource
{
  /**
   * The native library is loaded once, when the class is initialized, so every native method below
   * is bound before any instance exists.
   */
  static
  {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }

  /** Create a resource.
   * 
   * @param name name of the resource
   * @param path file containing the resource
   * @param prefixes list of prefixes in the form name1=value1,name2=value2 ..
   * @param lang language of the resource
   */
  public TransducerResource(String name, String path, String prefixes, int lang)
  {
    super(name, path, lang);
    // A null argument keeps the empty-string default, so allocate still has a string to split.
    if(prefixes != null) this.prefixes = prefixes;
  }
  
  /** Create a resource.
   * 
   * @param name name of the resource
   * @param path file containing the resource
   * @param lang language of the resource
   */
  public TransducerResource(String name, String path, int lang)
  {
    super(name, path, lang);
  }
  
  /** Create a resource of language 0.
   * 
   * @param name name of the resource
   * @param path file containing the resource
   */
  public TransducerResource(String name, String path)
  {
    this(name, path, 0);
  }

  /** Create an empty transducer resource
   * 
   * @param name name of the resource
   */
  public TransducerResource(String name)
  {
    // If allocate finds no existing path, it skips loading XML and builds from the tRules field as
    // it currently stands.
    super(name, null);
  }

  @Override
  protected void allocate() throws ResourceAllocationFailedException, ResourceNotFoundException
  {
    // A null result here means there is no file to load. The XML step is then skipped, and build
    // gets a null parent directory for resolving relative includes.
    String path = this.getExpandedPathIfExists();

    if(path != null)
    {
      try
      {
        // The context is created from the package name, so the unmarshaller knows every element
        // class in the transducer package.
        JAXBContext jc = JAXBContext.newInstance("com.dalvaza.mot.components.transducer");
        Unmarshaller u = jc.createUnmarshaller();
        path           = this.getExpandedPath();
        // Validation against the schema runs before unmarshalling, so a file that does not conform
        // fails here and never reaches the tree.
        XMLValidator.validate(new File(path));
        this.tRules = ((JAXBElement<TRules>)u.unmarshal(new File(path))).getValue();
        // The "In path: " string is passed as a prefix, so any message from check names the file
        // it came from.
        tRules.check(true, "In "+path+": ");
      }
      catch(Exception e) 
      {
        // Failures from context creation, validation, unmarshalling or check are all wrapped in
        // this one exception type.
        throw new ResourceAllocationFailedException(e);
      }
    }

    // The native object is allocated before build, so every native node call made during build
    // comes after alloc.
    alloc(getName(), path, lang);

    // Compute prefixes 
    for(String prefix: Utils.csvToArray(prefixes))
    {
      // Each comma-separated entry must split into exactly two parts on '='. For example,
      // "lang=en" is stored as "${lang}" mapped to "en", while "lang" or "a=b=c" raises the error.
      String keyValues[] = prefix.split("=");
      if( Array.getLength(keyValues) != 2)
        throw new ResourceAllocationFailedException("malformed prefix ["+prefix+"]");
      // Keys are stored already wrapped in ${...}, so they can be compared directly with
      // placeholders in rule kinds and match-annotation kinds.
      _prefixes.put("${"+keyValues[0]+"}", keyValues[1]);
    }
    // importing is false at the top level, so rules in the main file are registered. Relative
    // include and import paths resolve against the main file's directory.
    build(tRules, false, path == null ? null : new File(path).getParent());
    
    // A false result from the native compile becomes an unchecked RuntimeException, not the
    // declared allocation exception.
    if(!compile()) throw new RuntimeException("Unable to compile the transducer resource \""+path+"\"");
  }

  /** Alloc the native resource object. */
  protected native void alloc(String name, String path, int lang);

  /** Free the native resource object. */
  @Override
  public native void free();

  /** Add a list of rule patterns to the resource thanks to JNI */
  private void build(TRules rules, boolean importing, String parentDir) 
  throws ResourceAllocationFailedException, ResourceNotFoundException
  {
    // Entries are handled strictly in order. A named pattern enters _references only when it is
    // reached, so a reference can only use a pattern defined earlier in this file or in an earlier
    // loaded file.
    for(RulePattern pOrR:rules.getRulePattern()) {
    	RulePattern p;
        if( pOrR instanceof PatternRef) 
        {
            // A top-level PatternRef is replaced by the pattern it names, and that pattern then
            // goes through the same dispatch below.
            p = _references.get(pOrR.getName());
            if( p == null )
              throw new ResourceAllocationFailedException("PatternRef error, could not find reference ("+pOrR.getName()+")");
        } else {
            p=pOrR;
        }
        if(p instanceof TInclude)
        {
          String expandedPath = null;
          
          // A filename with no "://" that is not absolute is joined to parentDir, the directory of
          // the file that holds the include. For example, parent "/r" and "sub/x.xml" give
          // "/r/sub/x.xml" before expansion. Other names are expanded as written.
          if(((TInclude)p).getFilename().indexOf("://") == -1 && !new File(((TInclude)p).getFilename()).isAbsolute())
            expandedPath = Resource.getExpandedPath(parentDir + File.separator + ((TInclude)p).getFilename());
          else
            expandedPath = Resource.getExpandedPath(((TInclude)p).getFilename());

           // One set covers both includes and imports, so a given expanded path is loaded at most
           // once per resource. It is added before its nested build, so a cycle of includes
           // ends instead of recursing.
           if(!_included.contains(expandedPath))
          {
            try
            {
              File               f = new File(expandedPath);
              XMLValidator.validate(f);
              JAXBContext       jc = JAXBContext.newInstance("com.dalvaza.mot.components.transducer");
              Unmarshaller       u = jc.createUnmarshaller();
              // The included file goes through the same validate, unmarshal and check steps as the
              // main file.
              TRules          trules = ((JAXBElement<TRules>)u.unmarshal(f)).getValue();
              
              trules.check(true, "In "+expandedPath+": ");
              _included.add(expandedPath);
              // The included file's own directory becomes the base for its relative paths. The
              // importing flag is passed on unchanged, so an include reached inside an import
              // stays in import mode.
              this.build(trules, importing, f.getParent());
            } 
            catch(Exception e) 
            {
              throw new ResourceAllocationFailedException(e);
            }
          }
        }
        else if(p instanceof TImport)
        {
          String expandedPath = null;
          
          if(((TImport)p).getFilename().indexOf("://") == -1 && !new File(((TImport)p).getFilename()).isAbsolute())
            expandedPath = Resource.getExpandedPath(parentDir + File.separator + ((TImport)p).getFilename());
          else
            expandedPath = Resource.getExpandedPath(((TImport)p).getFilename());

           if(!_included.contains(expandedPath))
          {
            try
            {
              File               f = new File(expandedPath);
              XMLValidator.validate(f);
              JAXBContext       jc = JAXBContext.newInstance("com.dalvaza.mot.components.transducer");
              Unmarshaller       u = jc.createUnmarshaller();
              TRules          trules = ((JAXBElement<TRules>)u.unmarshal(f)).getValue();

              trules.check(true, "In "+expandedPath+": ");
              _included.add(expandedPath);
              // The nested build always runs with importing true. Rules there, and in anything it
              // includes, are still range-checked but never registered or pushed, while its named
              // patterns still enter _references for later use.
              this.build(trules, true, f.getParent());
            } 
            catch(Exception e) 
            {
              throw new ResourceAllocationFailedException(e);
            }
          }
        }
        else if(p instanceof TRule)
        {
          // The trust level must lie between 0 and 100 inclusive. This is checked even when
          // importing.
          if(((TRule)p).getTrustLevel() < 0 || ((TRule)p).getTrustLevel() > 100)
            throw new ResourceAllocationFailedException("TRule trustLevel should be between 0 and 100.");
          // A rule with no body is rejected. A null rule name shows as an empty string in the
          // message.
          if(((TRule)p).getRulePattern() == null)
            throw new ResourceAllocationFailedException("Invalid empty rule "+(((TRule)p).getName() == null?"":((TRule)p).getName()));
          if(!importing)
          {
            // register's TRule branch unwraps the rule to its body pattern and translates that
            // pattern.
            Node n = register((TRule)p);
            // A null node returns from the whole build call, so every remaining entry in this
            // TRules list is skipped.
            if(n == null) return;
          
            // A kind naming a known prefix is replaced by the prefix value
            if(_prefixes.containsKey(((TRule)p).getKind())) 
              ((TRule)p).setKind(_prefixes.get(((TRule)p).getKind()));
            
            // A root flagged booleanNode == 1 is wrapped in an atomic node before it is pushed as
            // a rule. Sequences, Or and Near do the same for their boolean children.
            if(n.booleanNode == 1) n = newAtomic(n);

            // pushRule returns the rule node, and the rule's match annotations are attached to
            // that node.
            Node r = pushRule(n, ((TRule)p).getKind(), ((TRule)p).getValue(), ((TRule)p).getPriority(), ((TRule)p).getTrustLevel());
            // The rule kind is recorded only if it is non-empty, and only after prefix
            // substitution.
            if(((TRule)p).getKind() != null && ((TRule)p).getKind().length() > 0) _annotationKinds.add(((TRule)p).getKind());

            // Annotations
            for(MatchAnnotation ma: ((TRule)p).getMatchAnnotation())
            {
            	// Apply the first prefix found in the annotation kind
            	if (ma.getKind().contains("${"))
            	{
            		// The search stops at the first key the enumeration yields that occurs in the
            		// kind. In a kind such as "${a}.${b}", only one of the two placeholders is
            		// replaced.
            		Enumeration<String> i = _prefixes.keys();
            		while(i.hasMoreElements())
            		{
            			String k = i.nextElement();
            			if (ma.getKind().contains(k))
            			{
            				ma.setKind(ma.getKind().replace(k, _prefixes.get(k)));
            				break;
            			}
            		}
            	}
              // A negative trust level on a match annotation means it inherits the rule's level.
              // For example, -1 on a rule of 80 yields 80.
              addMatchAnnotation(r, ma.getKind(), ma.getValue(), ma.getTrustLevel() >= 0?ma.getTrustLevel():((TRule)p).getTrustLevel());
              // Unlike the rule kind above, this kind is recorded even if it is empty.
              _annotationKinds.add(ma.getKind());
            }
          }
        }
        else
        {
          // Any other pattern type is a named definition. Its name must be present and unique
          // across all files loaded by this resource, because _references is shared by all of
          // them.
          if( p.getName() == null )
            throw new ResourceAllocationFailedException("RulePattern without name in a TRules is forbidden");
          RulePattern existing = _references.get(p.getName());
          if( existing != null)
            throw new ResourceAllocationFailedException("RulePattern with name ["+p.getName()+"] already used"); 
          _references.put(p.getName(), p);
        }
      }
  }

  /**
   * The shorter overloads in this block pass anchor as false. Native constructors return node
   * handles, and the push methods add a child to a container node.
   */
  private native Node              newWord    (String value, int level, boolean anchor);
  private Node newWord          (String value, int level)                        { return newWord(value, level,      false); }
  private native Node              newRegexp  (String value, int level, boolean anchor);
  private Node newRegexp        (String value, int level)                        { return newRegexp(value, level,    false); } 
  private native Node              newAnnotation(String kind, String value, int error, boolean useDisplayForm, boolean anchor);
  /**
   * The short annotation form uses the WARN ordinal and takes the display form.
   */
  private Node newAnnotation    (String kind, String value)                      { return newAnnotation(kind, value, Annotation.Error.WARN.ordinal(), true, false); } 
  private native Node              newAnnotationRegexp(String kind, String value, String capture, int level, int error, boolean useDisplayForm, boolean anchor);
  private native Node              newAlnum   (boolean anchor);
  private Node newAlnum         ()                                               { return newAlnum(false); } 
  private native Node              newTokenKind(String tkind, boolean anchor);
  private Node newTokenKind     (String tkind)                                   { return newTokenKind(tkind, false); }
  private native Node              newLanguage(String value);
  private native Node              newAny     ();
  private native Node              newBor     ();
  private native Node              newBand    ();
  private native Node              newBnot    (Node node);
  private native Node              newNoBlank ();
  private native void              pushBand   (Node band, Node operand);
  private native void              pushBor    (Node bor, Node operand);
  
  private native Node newSeq     ();
  private native Node newOr      ();
  private native Node newPlus    (Node node);
  private native Node newStar    (Node node);
  private native Node newOpt     (Node node);
  private native Node newIter    (int min, int max, Node seq);
  private native Node newSub     (int no, String kind, String value, Node seq, int trustLevel);
  private native Node newAtomic  (Node node);
  private native Node newNear    (int slop, Node left, Node right);
  private native Node newOrderedNear(int slop, Node left, Node right);
  
  private native void pushOr    (Node or, Node son);
  private native void pushSeq   (Node seq, Node son);
  private native Node pushRule  (Node node, String kind, String value, int priority, int trustLevel);
  private native boolean addMatchAnnotation(Node rule, String kind, String value, int trustLevel);
  private native boolean compile ();
  
  /**
   * Translates one pattern recursively into a native node. A null result from any child is
   * returned upward unchanged, and a null pattern also yields null.
   */
  private Node register(RulePattern p) throws ResourceAllocationFailedException
  {
    if(p instanceof PatternRef)
    {
      RulePattern ref = _references.get(p.getName());
      if(ref == null) throw new ResourceAllocationFailedException("PatternRef: could not get reference to "+p.getName());
      return register(ref);
    }
    else if(p instanceof TRule)
    {
      return register(((TRule)p).getRulePattern());
    }
    else if(p instanceof Iter)
    {
      // Iter, Star, Opt, Plus and Sub are handled as sequences, so registerSeq builds their body
      // before the quantifier or group node wraps it.
      Node s = registerSeq((Seq)p);
      if(s == null) return null;
      // A max of Integer.MAX_VALUE means unbounded. {0,∞} becomes Star and {1,∞} becomes Plus; any
      // other pair, such as min 2 with max MAX_VALUE, goes through newIter.
      if(((Iter)p).getMax() == Integer.MAX_VALUE)
      {
        if(((Iter)p).getMin() == 0) return newStar(s);
        if(((Iter)p).getMin() == 1) return newPlus(s);
      }
      return newIter(((Iter)p).getMin(), ((Iter)p).getMax(), s);
    }
    else if(p instanceof Star)
    {
      Node s = registerSeq((Seq)p);
      if(s == null) return null;
      return newStar(s);
    }
    else if(p instanceof Opt)
    {
      Node s = registerSeq((Seq)p);
      if(s == null) return null;
      return newOpt(s);
    }
    else if(p instanceof Plus)
    {
      Node s = registerSeq((Seq)p);
      if(s == null) return null;
      return newPlus(s);
    }
    else if(p instanceof Sub)
    {
      // Sub has the same 0 to 100 trust range as TRule.
      if(((Sub)p).getTrustLevel() < 0 || ((Sub)p).getTrustLevel() > 100)
        throw new ResourceAllocationFailedException("Sub trustLevel should be between 0 and 100.");

      Node s = registerSeq((Seq)p);
      if(s == null) return null;
      return newSub(((Sub)p).getNo(), ((Sub)p).getKind(), ((Sub)p).getValue(), s, ((Sub)p).getTrustLevel());
    }
    else if(p instanceof Seq)
    {
      return registerSeq((Seq)p);
    }
    else if(p instanceof Noblank)
    {
      // A no-blank test is wrapped in an atomic node as soon as it is created.
      return newAtomic(newNoBlank());
    }
    else if(p instanceof Or)
    {
      // Two containers are prepared: a plain or for ordinary sons and a boolean or for boolean
      // sons.
      Node new_or  = newOr();
      int or_sons  = 0;
      Node new_bor = newBor();
      int bor_sons = 0;
      for(RulePattern s: ((Or)p).getRulePattern())
      {
        if(s instanceof PatternRef)
        {
          RulePattern ref = _references.get(s.getName());
          if(ref == null) throw new ResourceAllocationFailedException("PatternRef: could not get reference to "+s.getName());
          s = ref;
        }
        Node nn = register(s);
        if(nn == null) return null;
        // Boolean sons are gathered in a boolean or, pushed as a single atomic son
        if(nn.booleanNode == 1) { pushBor(new_bor, nn); bor_sons ++; }
        else                    { pushOr(new_or, nn);   or_sons ++;  }
      }
      // There are three outcomes: no sons raises an error; only boolean sons returns the boolean
      // or itself; mixed sons add the boolean or, wrapped as atomic, as one extra son. For
      // example, two boolean sons and one plain son give an or of two sons.
      if(or_sons == 0 && bor_sons == 0) throw new ResourceAllocationFailedException("empty Or");
      if(or_sons == 0) return new_bor;
      if(bor_sons > 0) pushOr(new_or, newAtomic(new_bor));
      return new_or;
    }
    else if(p instanceof Nor)
    {
      // Nor is rewritten as a Not over an Or of the same children, so every child must pass the
      // Not branch's boolean checks.
      Not  n  = new Not();
      Or   nn = new Or();
      nn.getRulePattern().addAll(((Nor)p).getRulePattern());
      n.setRulePattern(nn);
      return register(n);
    }
    else if(p instanceof And)
    {
      // Each child of And is pushed into a boolean and. An Or child becomes a boolean or, not a
      // plain Or.
      Node n   = newBand();
      for(RulePattern s: ((And)p).getRulePattern())
      {
        if(s instanceof PatternRef)
        {
          RulePattern ref = _references.get(s.getName());
          if(ref == null) throw new ResourceAllocationFailedException("PatternRef: could not get reference to "+s.getName());
          s = ref;
        }
        Node nn = null;
        if(s instanceof Or)
        {
          nn = newBor();
          for(RulePattern pat: ((Or)s).getRulePattern())
          {
            if(pat instanceof PatternRef)
            {
              RulePattern ref = _references.get(pat.getName());
              if(ref == null) throw new ResourceAllocationFailedException("PatternRef: could not get reference to "+pat.getName());
              pat = ref;
            }
            // Two checks apply to each child: its declared type must be BoolPattern, and its
            // registered node must carry booleanNode set.
            if(!(pat instanceof BoolPattern)) throw new ResourceAllocationFailedException("An operator And may only contain boolean subpatterns");
            Node nnn = register(pat);
            if(nnn == null) return null;
            if(nnn.booleanNode == 0) throw new ResourceAllocationFailedException("An operator And may only contain boolean subpatterns");
            pushBor(nn, nnn);
          }
        }
        else
        {
          if(!(s instanceof BoolPattern)) throw new ResourceAllocationFailedException("An operator And may only contain boolean subpatterns");
          nn = register(s);
          if(nn == null) return null;
          if(nn.booleanNode == 0) throw new ResourceAllocationFailedException("An operator And may only contain boolean subpatterns");
        }
        if(nn == null) return null;
        pushBand(n, nn);
      }
      return n;
    }
    else if(p instanceof Not)
    {
      // Not accepts one child, resolved through one level of reference. An Or child becomes a
      // boolean or with the same two checks as And, and the result is negated with newBnot.
      RulePattern rp = ((Not)p).getRulePattern();
      if(rp instanceof PatternRef)
      {
        RulePattern ref = _references.get(rp.getName());
        if(ref == null) throw new ResourceAllocationFailedException("PatternRef: could not get reference to "+rp.getName());
        rp = ref;
      }
      Node n  = null;
      if(rp instanceof Or)
      {
        n = newBor();
        for( RulePattern pat: ((Or)rp).getRulePattern())
        {
          if(pat instanceof PatternRef)
          {
            RulePattern ref = _references.get(pat.getName());
            if(ref == null) throw new ResourceAllocationFailedException("PatternRef: could not get reference to "+pat.getName());
            pat = ref;
          }
          if(!(pat instanceof BoolPattern)) throw new ResourceAllocationFailedException("An operator Not may only contain boolean subpatterns");
          Node nn = register(pat);
          if(nn == null) return null;
          if(nn.booleanNode == 0) throw new ResourceAllocationFailedException("An operator Not may only contain boolean subpatterns");
          pushBor(n, nn);
        }
      }
      else 
      {
        if(!(rp instanceof BoolPattern))  throw new ResourceAllocationFailedException("An operator Not may only contain boolean subpatterns");
        n = register(rp);
      }
      if(n == null) return null;
      return newBnot(n);
    }
    else if(p instanceof Near)
    {
      // Near uses the first two children as left and right. A boolean side is wrapped as atomic,
      // and isOrdered chooses the ordered native constructor.
      Node left = register(((Near)p).getRulePattern().get(0));
      if(left == null) return null;
      if(left.booleanNode  == 1) left = newAtomic(left);
      Node right = register(((Near)p).getRulePattern().get(1));
      if(right == null) return null;
      if(right.booleanNode == 1) right = newAtomic(right);
      return ((Near)p).isOrdered()?newOrderedNear(((Near)p).getSlop(), left, right):newNear(((Near)p).getSlop(), left, right);  
    }
    else if(p instanceof TokenLanguage)
    {
      return newLanguage(((TokenLanguage)p).getValue());
    }
    else if(p instanceof Paragraph)
    {
      // Each of these separator and class patterns maps to a fixed native token-kind name, with
      // the pattern's own anchor flag.
      return newTokenKind("SEP_PARAGRAPH", ((Paragraph)p).isAnchor());
    }
    else if(p instanceof Sentence)
    {
      return newTokenKind("SEP_SENTENCE", ((Sentence)p).isAnchor());
    }
    else if(p instanceof Punct)
    {
      return newTokenKind("SEP_PUNCT", ((Punct)p).isAnchor());
    }
    else if(p instanceof Dash)
    {
      return newTokenKind("SEP_DASH", ((Dash)p).isAnchor());
    }
    else if(p instanceof Digits)
    {
      return newTokenKind("NUMBER", ((Digits)p).isAnchor());
    }
    else if(p instanceof Alpha)
    {
      return newTokenKind("ALPHA", ((Alpha)p).isAnchor());
    }
    else if(p instanceof Alnum)
    {
      return newAlnum(((Alnum)p).isAnchor());
    }
    else if(p instanceof Word)
    {
      // The level is converted through DisplayKind.getKind before it reaches the native call.
      return newWord(((Word)p).getValue(), DisplayKind.getKind(((Word)p).getLevel()), ((Word)p).isAnchor());
    }
    else if(p instanceof TokenRegexp)
    {
      return newRegexp(((TokenRegexp)p).getValue(), DisplayKind.getKind(((TokenRegexp)p).getLevel()), ((TokenRegexp)p).isAnchor());
    }
    else if(p instanceof Ctx)
    {
      // Ctx and Path become annotation tests that use their value as the kind and an empty value.
      // Both always use the ERROR ordinal.
      return newAnnotation(((Ctx)p).getValue(), "", Annotation.Error.ERROR.ordinal(), ((Ctx)p).isUseDisplayForm(), ((Ctx)p).isAnchor());
    }
    else if(p instanceof Path)
    {
      return newAnnotation(((Path)p).getValue(), "", Annotation.Error.ERROR.ordinal(), ((Path)p).isUseDisplayForm(), ((Path)p).isAnchor());
    }
    else if(p instanceof Annotation)
    {
      int error = ((Annotation)p).getErrorAsEnum().ordinal();
      // A required annotation is always an error
      if(((Annotation)p).isRequired()) error = Annotation.Error.ERROR.ordinal(); 
      return newAnnotation(((Annotation)p).getKind(), ((Annotation)p).getValue(), error, ((Annotation)p).isUseDisplayForm(), ((Annotation)p).isAnchor());
    }
    else if(p instanceof AnnotationRegexp)
    {
      int error = ((AnnotationRegexp)p).getErrorAsEnum().ordinal();
      // A required annotation is always an error
      if(((AnnotationRegexp)p).isRequired()) error = Annotation.Error.ERROR.ordinal(); 
      // The capture string is passed through unchanged, along with the converted level.
      return newAnnotationRegexp(((AnnotationRegexp)p).getKind(), ((AnnotationRegexp)p).getValue(), ((AnnotationRegexp)p).getCapture(),
                                 DisplayKind.getKind(((AnnotationRegexp)p).getLevel()), error, ((AnnotationRegexp)p).isUseDisplayForm(), ((AnnotationRegexp)p).isAnchor());
    }
    else if(p instanceof AnyToken)
    {
      return newAny();
    }
    else if(p instanceof Bor)
    {
      // Explicit Bor, Band and Bnot children are pushed without the type checks that the Or, And
      // and Not branches apply.
      Node n = newBor();
      for(RulePattern s: ((Bor)p).getBoolPattern())
      {
        Node nn = register(s);
        if(nn == null) return null;
        pushBor(n, nn);
      }
      return n;
    }
    else if(p instanceof Band)
    {
      Node n = newBand();
      for(RulePattern s: ((Band)p).getBoolPattern())
      {
        Node nn = register(s);
        if(nn == null) return null;
        pushBand(n, nn);
      }
      return n;
    }
    else if(p instanceof Bnot)
    {
      Node n = register(((Bnot)p).getBoolPattern());
      if(n == null) return null;
      return newBnot(n);
    }
    else if(p instanceof TokenKind)
    {
      return newTokenKind(((TokenKind)p).getValue(), ((TokenKind)p).isAnchor());
    }
    else if(p != null) throw new ResourceAllocationFailedException("never reached");
    return null;
  }
  
  private Node registerSeq(Seq p) throws ResourceAllocationFailedException
  {
    // Builds a sequence from the children in order. References are resolved one level, boolean
    // children are wrapped as atomic, and a null child makes the whole sequence null. No children
    // gives an empty sequence node.
    Node n = newSeq();
    for(RulePattern s: p.getRulePattern())
    {
      if(s instanceof PatternRef)
      {
        RulePattern ref = _references.get(s.getName());
        if(ref == null) throw new ResourceAllocationFailedException("PatternRef: could not get reference to "+s.getName());
        s = ref;
      }
      Node nn = register(s);
      if(nn == null) return null;
      if(nn.booleanNode == 1) { pushSeq(n, newAtomic(nn)); }
      else                    { pushSeq(n, nn); }
    }
    return n;
  }

  /**
   * The annotation kinds the compiled rules produce (rule kinds and match annotation kinds, after
   * prefix substitution), in the order they were pushed. Filled when the resource is allocated.
   */
  public Iterable<String> getAnnotationKinds()
  {
    // The field's own set is returned, so callers see kinds added by any later build.
    return _annotationKinds;
  }

  /**
   * A LinkedHashSet keeps first-insertion order and drops repeated kinds.
   */
  private LinkedHashSet<String>              _annotationKinds = new LinkedHashSet<String>();
  /**
   * This set holds expanded paths of loaded includes and imports together, which stops a file from
   * being loaded twice or in a cycle.
   */
  private HashSet<String>                    _included   = new HashSet<String>();
  /**
   * Maps a pattern name to its definition. It is filled by build and read by build, register and
   * registerSeq to resolve PatternRef.
   */
  private Hashtable<String, RulePattern>     _references = new Hashtable<String, RulePattern>();
  /**
   * After a successful load from a file, this holds the top-level rules that build walks.
   */
  public TRules                              tRules      = null;
  /**
   * The raw comma-separated prefix list, in the form name=value. allocate parses it into
   * _prefixes.
   */
  public String prefixes = "";
  /**
   * Maps each "${name}" placeholder to its replacement text. It is filled in allocate before build
   * runs.
   */
  private Hashtable<String, String> _prefixes = new Hashtable<String, String>();
}
