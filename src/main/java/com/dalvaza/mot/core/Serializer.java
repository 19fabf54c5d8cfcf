/*
 * Native serializer that writes through a ByteWriterSerializer wrapped around the given
 * ByteWriter. It is set up either from a pipe or from a Referential. The pipe serialize overloads
 * default serializeAnnotations to true and serializeReferential to false, and the token-array form
 * delegates to native serialize2.
 */
package com.dalvaza.mot.core;

import com.dalvaza.gni.GNINativeObject;
import com.dalvaza.mot.v10.AnnotatedToken;
import com.dalvaza.mot.v10.Annotation;

import exa.io2.ByteWriter;

public class Serializer extends GNINativeObject {
  public Serializer(MOTPipeInterface pipe, ByteWriter writer)
   {
    this._pipe = pipe;
    this._writer = new ByteWriterSerializer(writer);
    initWithPipe(this._pipe, this._writer);
   }
  
  public Serializer(Referential referential, ByteWriter writer)
   {
    this.referential = referential;
    this._writer = new ByteWriterSerializer(writer);
    initWithReferential(this.referential, this._writer);
   }
  
  
  public void serialize(AnnotatedToken[] array, int numTokens, boolean serializeReferential) {
    serialize2(array, numTokens, serializeReferential);
  }
  
  public native void serializeDocumentAnnotations(Annotation[] array);

  public native void serialize(MOTPipeInterface _pipe, String docid, int lang, boolean serializeAnnotations, boolean serializeReferential);

  public void serialize(MOTPipeInterface _pipe, String docid, int lang, boolean serializeAnnotations) {
    serialize(_pipe, docid, lang, serializeAnnotations, false);
  }

  public void serialize(MOTPipeInterface _pipe, String docid, int lang) {
    serialize(_pipe, docid, lang, true, false);
  }
  
  /**
   * Wraps the given writer anew rather than reusing the writer from construction.
   */
  public boolean dumpReferential(ByteWriter writer) {
    return _dumpReferential(new ByteWriterSerializer(writer));
  }

  public native void finalize();
  
  private native void serialize2(AnnotatedToken[] array, int numTokens, boolean serializeReferential);
  protected native void initWithPipe(MOTPipeInterface rawFt, ByteWriterSerializer writer);
  protected native void initWithReferential(Referential ref, ByteWriterSerializer writer);
  protected native boolean _dumpReferential(ByteWriterSerializer writer); 


  /**
   * These fields keep the pipe or referential, and the wrapped writer, reachable for as long as
   * this Serializer is. Only one of _pipe and referential is set, depending on which constructor
   * ran.
   */
  private MOTPipeInterface _pipe;
  private ByteWriterSerializer _writer;
  private Referential referential;

  static {
    System.loadLibrary("jnicomexaleadmotcore");
  }
}
