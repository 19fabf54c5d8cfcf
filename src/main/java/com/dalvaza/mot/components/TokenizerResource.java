/*
 * Native tokenizer resource with optional tuning. allocate first creates the native resource.
 * Then, when getExpandedPathIfExists returns a path, it reads a TokenizationConfig from that file
 * with ExaXML. Last, it applies the exceptions and character-kind overrides through native
 * setters.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceAllocationFailedException;
import com.dalvaza.mot.core.ResourceNotFoundException;
import com.dalvaza.xml.ExaXML;

import java.io.FileInputStream;
import java.io.InputStream;

public class TokenizerResource extends Resource {
  public native void addTokenizationException(String expression, int tokenKind);
  public native void overwriteCharKind(char ch, int tokenKind);
  public native int getTokenKind(String ch);

  protected native void alloc(String name, String path);
  protected native void free();
  public TokenizerResource(String name, String path, int lang)
  {
    super(name, path, lang);
  }

  public TokenizerResource(String name)
  {
    super(name, null);
  }

  protected void allocate() throws ResourceNotFoundException, ResourceAllocationFailedException
  {
    // The same path goes to native alloc and is parsed as the XML tuning file. Any read or parse
    // failure becomes a ResourceNotFoundException with the original message.
    String path = getExpandedPathIfExists();
    alloc(getName(), path);

    if (path != null) {
      try (InputStream tuningFile = new FileInputStream(path)) {
        config = (TokenizationConfig)ExaXML.readFrom(tuningFile);
      } 
      catch (Exception e) {
        throw new ResourceNotFoundException(e.getMessage());
      }
    }

    // With no path, config keeps its current value, so entries added to the public config before
    // allocation still apply.
    for (TokenizationException e: config.TokenizationException) {
      addTokenizationException(e.pattern, e.kind);
    }
    for (CharKindOverwrite e: config.CharKindOverwrite) {
      // Example: ch "ab" stops allocation with ResourceAllocationFailedException, after the
      // earlier exceptions and overrides have already been applied.
      if (e.ch.length() != 1) {
        throw new ResourceAllocationFailedException("ch must be a char");
      }
      overwriteCharKind(e.ch.charAt(0), e.kind);
    }
  }

  static { System.loadLibrary("jnicomexaleadmotcomponents"); }
  public TokenizationConfig config = new TokenizationConfig();
}
