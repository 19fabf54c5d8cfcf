package com.dalvaza.mot.clustering;

import com.dalvaza.mot.core.Builder;
import com.dalvaza.mot.core.MOTPipeInterface;

/**
 * A class generating a ClusteringResults object containing the clustering
 * results.
 */
public class ClusteringBuilder extends Builder {

	/**
	 * Constructor
	 * @param pipe The pipe containing the documents. This is useful for
	 * processors clustering.
	 * @param annotations The participating annotations
	 * @param skippedAnnotations Annotations that should be skipped
	 * @param resourceFile The dictionary resource file, if any
	 * @param maxDescriptorsUsed The maximun descriptors views kept for each document
	 */
	public ClusteringBuilder(MOTPipeInterface pipe, ClusteringBuilderResult[] annotations,
			String[] skippedAnnotations, String resourceFile, int maxDescriptorsUsed) {
		// Every constructor argument goes straight to native initialization; nothing is checked or
		// stored on the Java side. Unlike CRFTrainer, this class keeps no Java reference to the
		// pipe. The pipe is passed so that processors can take part in clustering.
		// maxDescriptorsUsed caps how many descriptor views are kept for each document. Because
		// setup happens in the constructor, newDocument, compile or compileNews can be called once
		// construction returns. Call reset between collections to reuse the instance.
		this.init(pipe, annotations, skippedAnnotations, resourceFile, maxDescriptorsUsed);
	}


	/**
	 * New document to cluster
	 * @param uri The internal uri of the document
	 * @param publicationDate The date of the document
	 */
	public native void newDocument(String uri, long publicationDate);


	/**
	 * Compile the collection for Dalvaza clustering
	 * @param similarityCutEnabled True iff the threshold parameter is enabled
	 * @param similarityCutThreshold The maximun accepted similarity for clusters (bounded by 1.0)
	 * @param minClusteredScoreEnabled True iff the minimun similarity for descriptors is enabled
	 * @param minClusteredScore The minimum similarity (clustered score) allowed for descriptors (optimal=1.3)
	 * @param minRelevantWords The minimum number of descriptors per cluster
	 * @param maxRelevantWords The maximum number of descriptors per cluster
	 * @param sortByDate True iff documents and clusters should be sorted by date
	 * @return True if the collection has been compiled, false otherwise
	 */
	public native boolean compile(
			int similarityCutEnabled, float similarityCutThreshold,
			float minClusteredScoreEnabled, int minClusteredScore,
			int minRelevantWords, int maxRelevantWords, boolean sortByDate);


	/**
	 * Compile the collection for Dalvaza clustering with linear date dependence
	 * @param cutDate The oldest allowed date: the older the document the fiewer the chance to be clustered together with fresh ones
	 * @param similarityCutThreshold The maximun accepted similarity for clusters (bounded by 1.0)
	 * @param minClusteredScoreEnabled True iff the minimun similarity for descriptors is enabled
	 * @param minClusteredScore The minimum similarity (clustered score) allowed for descriptors (optimal=1.3)
	 * @param minRelevantWords The minimum number of descriptors per cluster
	 * @param maxRelevantWords The maximum number of descriptors per cluster
	 * @param sortByDate True iff documents and clusters should be sorted by date
	 * @return True if the collection has been compiled, false otherwise
	 */
	public native boolean compileNews(long cutDate,
			float similarityCutThreshold,
			float minClusteredScoreEnabled, int minClusteredScore,
			int minRelevantWords, int maxRelevantWords, boolean sortByDate);


	/**
	 * Called between collections to reset the clusterer
	 */
	public native void reset();


	/**
	 * Get clusters data
	 * @return The computed clusters
	 */
	public native ClusteringBuilderResult[] getResults();


	/**
	 * Get the heads of the clusters
	 */
	public native String[] getHeads();


	/**
	 * Get the number of documents of each cluster
	 */
	public native int[] getNbDocs();



	/**
	 * Get the numver of clusters
	 */
	public native int size();


	/**
	 * Finalizer
	 */
	protected native void finalize();


	/**
	 * Init
	 */
	private native void init(MOTPipeInterface pipe, ClusteringBuilderResult[] annotations,
			String[] skippedAnnotations, String resourceFile, int maxDescriptorsUsed);
}
