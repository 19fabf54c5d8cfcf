package com.dalvaza.mot.clustering;

/**
 * Description of a (newly) extracted cluster
 */
public class ClusteringBuilderResult {

	/* mot documents directly under all sub-clusters */
	public long date; 		// Date of the cluster
	public int ival; 		// The number of doucments contained in the cluster
	/**
	 * All of the cluster's descriptors are held in one string.
	 */
	public String sval; 	// Cluster descriptors
}
