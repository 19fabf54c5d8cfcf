package com.dalvaza.mot.clustering;

/**
 * A class encapsulating a cluster element
 */
public class Cluster {

    /**
     * List of non ranked documents contained in this cluster
     * (ensemble des documents de cluster)
     */
    public ClusterElement[] documents;

    /**
     * Best descriptors for this cluster
     * (ensemble des termes décrivant le cluster)
     */
    public ClusterElement[] bestDescriptors;

}
