package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;
import com.dalvaza.mot.core.MOTPipe;

/**
 * Named Entity Recognition Builder
 *
 * This component provides tools to accumulate feature data and
 * build a resource that will match the training data, and calling
 * it back when needed.
 *
 * For use, please refer to the following Javadoc:
 * @see CRFCPGenerator
 * @see CRFResource
 * @see CRFTagger
 */
public class CRFTrainer extends GNIObject {
  static {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }


  /**
   * Constructor
   * @param cpGen The CPGenerator with which the extractor will work
   */
  public CRFTrainer(String resource, MOTPipe pipe, CRFCPGenerator cpGen, int order, int mHess, double epsForConvergence,
      double sigmaSquare, int maxLineSearch, int nbThreads) {
    // Stored before native init so the pipe is held from the start of the trainer's life.
    this._pipe = pipe;
    this.init(resource, pipe, cpGen, order, mHess, epsForConvergence,
        sigmaSquare, maxLineSearch, nbThreads);
  }


  public CRFTrainer(String resource, MOTPipe pipe, CRFCPGenerator cpGen, int order, int mHess, double epsForConvergence,
      double sigmaSquare, int maxLineSearch) {
    this(resource, pipe, cpGen, order, mHess, epsForConvergence, sigmaSquare, maxLineSearch, 5);
  }


  public CRFTrainer(String resource, MOTPipe pipe, CRFCPGenerator cpGen, int order, int mHess, double epsForConvergence,
      double sigmaSquare) {
    this(resource, pipe, cpGen, order, mHess, epsForConvergence, sigmaSquare, 20);
  }


  public CRFTrainer(String resource, MOTPipe pipe, CRFCPGenerator cpGen, int order, int mHess, double epsForConvergence) {
    this(resource, pipe, cpGen, order, mHess, epsForConvergence, 100.0);
  }


  public CRFTrainer(String resource, MOTPipe pipe, CRFCPGenerator cpGen, int order, int mHess) {
    this(resource, pipe, cpGen, order, mHess, 1e-4);
  }


  public CRFTrainer(String resource, MOTPipe pipe, CRFCPGenerator cpGen, int order) {
    this(resource, pipe, cpGen, order, 7);
  }


  /**
   * Shorter constructors fill defaults from right to left: order 1, mHess 7, epsForConvergence
   * 1e-4, sigmaSquare 100.0, maxLineSearch 20, nbThreads 5.
   */
  public CRFTrainer(String resource, MOTPipe pipe, CRFCPGenerator cpGen) {
    this(resource, pipe, cpGen, 1);
  }


  /**
   * Add a sequence to the trainer
   * @param text The sequence text, on which we apply the tokenizer to split it into tokens
   * @param lang
   * @param labels The labels to associate with each token of the sequence. If less labels than tokens, cycles them.
   * @return true iff the sequence was correctly added
   */
  private native boolean _addSequence(MOTPipe pipe, String text, int lang, String[] labels);
  private MOTPipe _pipe; // so that the pipe cannot be garbage collected while the trainer relies on it
  /**
   * Always uses the pipe given at construction. Callers cannot supply another one.
   */
  public boolean addSequence(String text, int lang, String[] labels) {
    return this._addSequence(this._pipe, text, lang, labels);
  }


  /**
   * This method trains the training data added so far, creates the resource
   * which can be used by an extractor
   */
  public void train() {
    // Defaults to 200 iterations.
    this.train(200);
  }
  public native void train(int maxIterations);


  /**
   * Serialization of the training base
   * @param path
   */
  public native void dumpTrainBase(String path);


  /**
   * Initialization method, constructor helper
   */
  protected native void init(String resource, MOTPipe pipe, CRFCPGenerator cpGen, int order, int mHess, double epsForConvergence,
      double sigmaSquare, int maxLineSearch, int nbThreads);


  /**
   * Finalizer
   */
  protected native void finalize();
}
