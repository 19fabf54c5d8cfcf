package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

/**
 * Approximation Matcher (to find approximations of keywords in texts)
 */
public class ApproxMatcher extends Processor {

  static {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }


  /**
   * Instance associated resource
   *
   * @see com.dalvaza.mot.components.ApproxMatcherResource
   */
  public String resource = null;


  /**
   * Constructor
   * @param name The name of the component instance
   * @param resource The resource to use
   * @param fields The CSV list of fields to browse
   */
  public ApproxMatcher(String name, String resource, String fields) {
    super(name, fields);
    this.resource = resource;
  }


	/**
	 * Translate trustLevel into wordDistance
	 * @param trustLevel The trustLevel to use
	 * @return The corresponding wordDistance
	 */
	public static int getWordDist(int trustLevel) {
		// trustLevel packs two levels, and the part above the last two digits gives word distance.
		// For example, 9580 gives 100 - 95 = 5.
		return 100 - (trustLevel / 100);
	}


	/**
	 * Translate trustLevel into letter distance
	 * @param trustLevel The trustLevel to use
	 * @return The corresponding letterDistance
	 */
	public static int getLetterDist(int trustLevel) {
		// The last two digits give letter distance. For example, 9580 gives 100 - 80 = 20, and any
		// multiple of 100 gives 100.
		return 100 - (trustLevel % 100);
	}


	/**
	 * Finalizer
	 */
	protected native void finalize();


	/**
	 * Initialization method
	 * @param name The name of the component instance
	 * @param fields The CSV list of filterable fields
	 * @throws ResourceNotFoundException If the given resource is not found
	 */
	public void init(String name, String[] fields) {
		// The resource name is checked before native init and passed on unchanged.
		checkResource(resource);
		init(name, resource, fields);
	}
	protected native void init(String name, String resource, String[] fields);
}
