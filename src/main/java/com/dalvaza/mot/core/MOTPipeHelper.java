/*
 * Releases a pipe only if it is non-null, and defaults to release(false), unlike
 * MOTPipeInterface.release().
 */
package com.dalvaza.mot.core;

public class MOTPipeHelper {
	
	  public static void releaseQuietly(MOTPipe pipe)
	  {
	      releaseQuietly(pipe, false);
	  }
	  
	  public static void releaseQuietly(MOTPipe pipe, boolean deleteRegister)
	  {
	      if (pipe != null) {
	          pipe.release(deleteRegister);
	      }
	  }

}
