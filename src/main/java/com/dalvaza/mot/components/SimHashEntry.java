package com.dalvaza.mot.components;

/** Useful struct to get info on indexed entries in memory. */
public class SimHashEntry {
    /**
     * Holds the id, fingerprint and token count given to SimHashNearestNeighbor.addEntry.
     */
    public long id;
    public long fp;
    public int nbToken;
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
