package com.dalvaza.mot.clustering;

import com.dalvaza.gni.GNIObject;

public class ClusteringData extends GNIObject {

	static {
		// Loaded once, when the class is initialized, so the native methods below are bound before
		// any instance exists.
		System.loadLibrary("jnicomexaleadmotclustering");
	}

	public ClusteringData() {
		// Native state is created as part of construction.
		init();
	}

	/**
	 * Native finalizer. It runs only when the garbage collector reclaims the object, never at a
	 * fixed point.
	 */
	protected native void finalize();

	/**
	 * add new document to clustering data
	 * @param docUri
	 * @param words
	 * @param pubDate
	 * @return index of added document or negative value of error
	 */
	public native int addDocument(String docUri, String [] words, long pubDate);

	/**
	 * compute words weight (idf)
	 *
	 */
	public native void computeWordWeights();

	/**
	 * filter words by document frequency
	 *
	 */
	public native void filter(int minDocumentFrequency, int maxDocumentFrequency, boolean useKmedoidParameters);

	/**
	 * get number of documents in clustering data
	 * @return number of documents
	 */
	public native int getNbDocs();

	/**
	 * get number of words in clustering data
	 * @return number of words
	 */
	public native int getNbWords();

	/**
	 * get a word name
	 * @param index
	 * @return word name
	 */
	public native String getWord(int index);

	/**
	 * get a document name
	 * @param index
	 * @return document name
	 */
	public native String getDoc(int index);

	/**
	 * @param wordIndex
	 * @return word frequency
	 */
	public native int getWordFreq(int wordIndex);

	/**
	 * @param wordIndex
	 * @return word weight
	 */
	public native float getWordWeight(int wordIndex);


	/**
	 * transpose the clustering data
	 */
	public native void transpose();

	/**
	 * Compute the similarity matrix between the documents of data
	 * @param documentData
	 * @param similarityThreshold
	 * @return similarity matrix double[][]
	 */
	public static native double[][] computeSimilarityMatrix(ClusteringData documentData,
			int similarityThreshold);


	private native void init();
}
