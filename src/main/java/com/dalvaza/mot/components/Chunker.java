/*
 * Builds a chunking pipeline as a list of transducer processors, one per phrase type. Each gets
 * its name and resource by adding the same suffix to the base name and the base resource.
 * ChunkerResource names its nested resources with these suffixes, so a ChunkerResource named R
 * supplies resources for a Chunker built with resource R. defaultLanguages reads one line from a
 * resource file, and the getters return fixed tag strings.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;
import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.Utils;

import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.List;

public class Chunker {
  private String _name;
  private String _resource;
  private String _fields;
    
  public Chunker(String name, String resource, String fields) {
    _name = name;
    _resource = resource;
    _fields = fields;
  }

  /**
   * The order of addition fixes the processor order: adverbs, adjectives, nouns, full nouns,
   * verbs, verb heads, prepositions. Example: name "ch" and resource "r" give processor "ch.noun"
   * using resource "r.noun".
   */
  public List<Processor> getProcessors() {
    ArrayList<Processor> procs = new ArrayList<Processor>();
    
    procs.addAll(new Transducer(_name+".adv", _resource+".adv", _fields).getProcessors());  
    procs.addAll(new Transducer(_name+".adj", _resource+".adj", _fields).getProcessors());
    procs.addAll(new Transducer(_name+".noun", _resource+".noun", _fields).getProcessors());
    procs.addAll(new Transducer(_name+".noun.full", _resource+".noun.full", _fields).getProcessors());
    procs.addAll(new Transducer(_name+".verb", _resource+".verb", _fields).getProcessors());
    procs.addAll(new Transducer(_name+".verb.head", _resource+".verb.head", _fields).getProcessors());
    procs.addAll(new Transducer(_name+".prep", _resource+".prep", _fields).getProcessors());  
    return procs;
  }

  /**
   * Only the first line is read. Any IOException, including a missing file, yields an empty array.
   * On an empty file readLine returns null, and that null goes to csvToArray.
   */
  public static String[] defaultLanguages() {
    try {
      FileReader reader = new FileReader(Resource.getExpandedPath("resource:///chunker/defaultLanguages"));
      LineNumberReader lreader = new LineNumberReader(reader);
      String[] res = Utils.csvToArray(lreader.readLine());
      reader.close();
      return res;
    } catch(IOException io) {
      return new String[0];
    }
  }

  /**
   * ChunkerResource sets these strings as the kinds of its rules, one tag per phrase type.
   */
  public static String getGAdvTag() { return "dalvaza.chunker.gadv"; }
  public static String getGAdjTag() { return "dalvaza.chunker.gadj"; }
  public static String getGNounTag() { return "dalvaza.chunker.gnoun"; }
  public static String getGNounSubTag() { return "dalvaza.chunker.gnoun_sub"; }
  public static String getGNounFullTag() { return "dalvaza.chunker.gnoun_full"; }
  public static String getGVerbTag() { return "dalvaza.chunker.gverb"; }
  public static String getGVerbHeadTag() { return "dalvaza.chunker.gverb.head"; }
  public static String getGPrepTag() { return "dalvaza.chunker.gprep"; }

  static {
      System.loadLibrary("jnicomexaleadmotcomponents");
  }

}
