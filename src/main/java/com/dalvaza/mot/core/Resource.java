/*
 * Base for native resources shared by identifier. register looks the resource up in the
 * ResourceDictionary singleton; on first use it allocates the resource and adds it, otherwise it
 * copies the existing instance's native data and raises that entry's count. release lowers the
 * count and frees the originally allocated instance at zero. Both run under the dictionary's
 * monitor, and each instance acts at most once.
 */
package com.dalvaza.mot.core;

import com.dalvaza.bee.protocols.URLPathResolver;
import com.dalvaza.gni.GNIObject;
import com.dalvaza.lang.Language;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

abstract public class Resource extends GNIObject {
  
  private final String name;
  private final String path;
  /**
   * Zero when built with the two-argument constructor.
   */
  protected final int lang;
  private boolean registered = false;
  private boolean released = false;
  private String identifier;

  public Resource(String name, String path, int lang) {
    this.name = name;
    this.path = path;
    this.lang = lang;
 }

  public Resource(String name, String path) {
    this.name = name;
    this.path = path;
    this.lang = 0;
  }

  abstract protected void allocate() throws ResourceAllocationFailedException, ResourceNotFoundException;

  abstract protected void free();

  /**
   * Reports, through the native callback, an instance that was registered but never released.
   */
  protected void finalize() throws Throwable {
    if (registered && ! released)
      resourceNotFreed(this.name,Language.name(this.lang));
  }

  public static String getExpandedPath(String path) throws ResourceNotFoundException {
    return getExpandedPath(path, null);
  }
  
  /**
   * Resolves read-only through URLPathResolver, canonicalizes segments such as .., then checks
   * that the file exists. A null path or any failed step becomes ResourceNotFoundException; name
   * is used only in the message.
   */
  public static String getExpandedPath(String path, String name) throws ResourceNotFoundException {
    if (path == null)
      throw new ResourceNotFoundException("Resource " + name + ": Null path");

    String expandedPath = path;

    try {
      expandedPath = URLPathResolver.resolvePathRO(path).getAbsolutePath();
    } catch (FileNotFoundException e) {
      throw new ResourceNotFoundException("Resource " + name + ": Cannot find resource " + path);
    }

    // if the path was something like ../.. then simplify it
    try {
      expandedPath = new File(expandedPath).getCanonicalPath();
    } catch (IOException e) {
      throw new ResourceNotFoundException("Resource " + name + ": Cannot find resource " + path);
    }

    // this throws an exception if the resource does not exist at this stage
    if (!new File(expandedPath).exists())
      throw new ResourceNotFoundException("Resource " + name + ": Cannot find resource " + path);
    
    return expandedPath;
  }

  public static String getExpandedPathIfExists(String path) {
    try {
      return getExpandedPath(path);
    } catch (ResourceNotFoundException e) {
      return null;
    }
}
  
  public String getExpandedPathIfExists() {
    try {
      return getExpandedPath(this.path,this.name);
    } catch (ResourceNotFoundException e) {
      return null;
    }
  }

  public String getExpandedPath() throws ResourceNotFoundException {
    return getExpandedPath(this.path,this.name);
  }

  /**
   * Cached dictionary key: the class name, then the expanded path (or the name when path is null),
   * then the language name, joined with no separator. Two instances of one class on the same file
   * and language share an entry.
   */
  String getIdentifier() throws ResourceNotFoundException {
    if (this.identifier == null)
      this.identifier = getClass().getName() + (path == null? name : getExpandedPath()) + Language.name(lang);
    return this.identifier;
  }

  public int getLang() {
    return this.lang;
  }

  public String getLangName() {
    return Language.name(lang);
  }

  public String getName() {
    return this.name;
  }

  public void register() throws ResourceAllocationFailedException, ResourceNotFoundException {
    ResourceDictionary rDict = ResourceDictionary.instance();
    synchronized(rDict) {
      if (!this.registered) {
        // Example: two instances with the same identifier register. The first allocates and enters
        // with refCount 1; the second reuses its native data and raises the count to 2. If
        // allocate throws, nothing is added and registered stays false.
        ResourceReference res = rDict.get(this);
        if (res == null) {
          // first time: register and initialize
          allocate();
          rDict.add(this);
        } else {
          _setUserData(res.resource);
          res.refCount++;
        }
        this.registered = true;
      }
    }
  }

  public void release() {
    ResourceDictionary rDict = ResourceDictionary.instance();
    synchronized(rDict) {
      if (this.registered && !this.released) {
        // Set before the checks, so a release that throws is not retried.
        this.released = true;
        try {
          ResourceReference res = rDict.get(this);
          if (res == null)
            throw new IllegalStateException("Invalid reference for " + this.name + " path=" + this.path);
          if (res.refCount <= 0)
            throw new IllegalStateException("Invalid refCount for " + this.name + " path=" + this.path + ": " + res.refCount);

          res.refCount--;

          // free runs on the instance that allocated, which may not be this one. In the example
          // above, the second release reaches 0 and frees the first instance's data.
          if (res.refCount == 0) {
            res.resource.free();
            rDict.remove(this);
          }

        } catch (ResourceNotFoundException e) {
          throw new IllegalStateException(e);
        }
      }
    }
  }

  public static native void resourceNotFreed(String name, String lang);
  
  // shares the native data of an already allocated resource
  native void _setUserData(Resource other);

  static {
    System.loadLibrary("jnicomexaleadmotcore");
  }
}
