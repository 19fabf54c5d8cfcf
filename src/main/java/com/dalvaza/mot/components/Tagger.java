/*
 * Fixed integer codes for part-of-speech categories, numbered 0 to 11 without gaps. Code that
 * stores or compares these values depends on the exact numbers.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

public class Tagger extends GNIObject {
  public final static int ADJ          =  0;
  public final static int NOUN         =  1;
  public final static int VERB         =  2;
  public final static int ADV          =  3;
  public final static int DET          =  4;
  public final static int PREP         =  5;
  public final static int PRO          =  6;
  public final static int PUNCT        =  7;
  public final static int CONJ         =  8;
  public final static int MOD          =  9;
  public final static int NUM          =  10;
  public final static int INTERJ       =  11;
}
