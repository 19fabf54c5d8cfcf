/*
 * Builds spell-checker data files from a SpellCheckerConfig. A terminology, if present, goes
 * through WordDictionaryBuilder into a .bin file. Its single-word terms, together with the white
 * and black lists, go into an OntologyBuilder that is compiled last into a .term file. The
 * phonetic tag is registered first, so phonetic entries from both steps share one tag id. Each
 * public method returns false as soon as a compile step fails.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;
import com.dalvaza.lang.Language;
import com.dalvaza.linguistic.v10.Entry;
import com.dalvaza.linguistic.v10.SpellCheckEntry;
import com.dalvaza.mot.components.spellchecker.SpellCheckTerm;
import com.dalvaza.mot.components.spellchecker.SpellCheckTerminology;
import com.dalvaza.mot.components.spellchecker.SpellCheckerConfig;
import com.dalvaza.mot.core.MOTPipeInterface;
import com.dalvaza.mot.v10.DisplayKind;

public class SpellCheckerBuilder extends GNIObject {
  static
  {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }

  /**
   * Example: dataDir "/data" and name "fr" give /data/fr.bin and /data/fr.term. If the terminology
   * compile fails, the method returns false before the lists are added, and oBuilder.compile is
   * never reached.
   */
  public boolean compile(MOTPipeInterface pipe, SpellCheckerConfig conf, String dataDir, String name)
  {
    OntologyBuilder oBuilder = new OntologyBuilder(pipe, null, null, false);
    int phonTag = oBuilder.addTag(SpellChecker.getPhonTag());
    if(conf.getSpellCheckTerminology() != null){
       if(!compileTerminology(conf, dataDir + "/" + name + ".bin", oBuilder, phonTag))
           return false;
    }
    addLists(conf, oBuilder, phonTag);
    return oBuilder.compile(dataDir + "/" + name+".term");
  }

  /**
   * Wraps the terminology in a fresh SpellCheckerConfig so the private helper can be reused. The
   * word dictionary goes to termFile and the phonetic ontology to phonFile.
   */
  public boolean compileTerminology(MOTPipeInterface pipe, SpellCheckTerminology termino, String termFile, String phonFile)
  {
    OntologyBuilder oBuilder = new OntologyBuilder(pipe, null, null, false);
    int phonTag = oBuilder.addTag(SpellChecker.getPhonTag());
    SpellCheckerConfig conf = new SpellCheckerConfig();
    conf.setSpellCheckTerminology(termino);
    if(!compileTerminology(conf, termFile, oBuilder, phonTag))
        return false;
    return oBuilder.compile(phonFile);
  }

  private void addLists(SpellCheckerConfig conf, OntologyBuilder builder, int phonTag) {
    // The language code is computed once and applied to every expression and entry added below.
    int lang = Language.code(conf.getLang());
    // White list
    int whiteTag;
    // addEntry takes an array of tag ids, so each tag is wrapped in a one-element array.
    int[] spTid = new int[1];
    spTid[0] = phonTag;

    if(conf.getSpellCheckWhiteList() != null){
      whiteTag = builder.addTag(SpellChecker.getWhiteListTag());
      int[] whiteTid = new int[1];
      whiteTid[0] = whiteTag;

      for (SpellCheckEntry e : conf.getSpellCheckWhiteList().getSpellCheckEntry()) {
        // White-list entries keep their own expression and suggestion. Phonetic-level ones are
        // filed under the phonetic tag instead of the white-list tag.
        if (DisplayKind.getKind(e.getLevel())==DisplayKind.PhoneticLevel) {
          // Entries of kind 6 are tagged with the phonetic tag
          int exprId = builder.addExpr(e.getExpression(), DisplayKind.PhoneticLevel, lang);
          builder.addEntry(exprId, e.getSuggestion(), 6, spTid, 100, lang);
        } else {
          int exprId = builder.addExpr(e.getExpression(), DisplayKind.getKind(e.getLevel()), lang);
          builder.addEntry(exprId, e.getSuggestion(), DisplayKind.getKind(e.getLevel()), whiteTid, 100, lang);
        }
      }
    }

    // Black list
    if(conf.getSpellCheckBlackList() != null){
      int blackTag = builder.addTag(SpellChecker.getBlackListTag());
      int[] blackTid = new int[1];
      blackTid[0] = blackTag;
      // A black-list entry uses its expression as both key and value, so it carries no separate
      // suggestion.
      for (Entry e : conf.getSpellCheckBlackList().getEntry()) {
        int exprId = builder.addExpr(e.getExpression(), DisplayKind.getKind(e.getLevel()), lang);
        builder.addEntry(exprId, e.getExpression(), DisplayKind.getKind(e.getLevel()), blackTid, 100, lang);
      }
    }
  }

  /**
   * Every term goes into the word dictionary with its frequency. Only values without a space also
   * go into the ontology, lowercased and trimmed. Example: "Paris" adds "paris", while "New York"
   * and " Paris " (whose padding trim would remove) reach only the word dictionary.
   */
  private boolean compileTerminology(SpellCheckerConfig conf, String termFile, OntologyBuilder oBuilder, int phonTag){
    WordDictionaryBuilder builder = new WordDictionaryBuilder();
    int lang = Language.code(conf.getLang());
    int[] spTid = new int[1];
    spTid[0] = phonTag;

    for (SpellCheckTerm term : conf.getSpellCheckTerminology().getSpellCheckTerm()) {
      builder.addWord(term.getValue(), term.getFreq(), 0);
      // Insert every mono word with the phonetic tag
      if (term.getValue().indexOf(" ")<0) {
        int exprId = oBuilder.addExpr(term.getValue().toLowerCase().trim(), DisplayKind.PhoneticLevel, lang);
        oBuilder.addEntry(exprId, term.getValue().toLowerCase().trim(), 6, spTid, 100, lang);
      }
    }

    // Only the word dictionary is compiled here; the ontology entries are compiled by the caller
    // into its own file.
    return builder.compile(termFile);
  }
}
