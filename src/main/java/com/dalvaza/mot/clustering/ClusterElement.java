package com.dalvaza.mot.clustering;

/**
 * A class encapsulating an element (document word or cluster)
 */
public class ClusterElement {

    /**
     * Name of the document, word or cluster this element represents.
     */
    public String name;
    public float similarity; // The similarity of the element inside the cluster
}
