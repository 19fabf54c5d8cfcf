/*
 * Runs a native rule matcher over pipeline fields. The public fields set edit costs and the rules
 * for and- and opt-atoms, and init checks the resource and then sends all of them to native code
 * in one call. results then returns the matches, filtered by distance, trust level and covering.
 * Settings changed after init are not sent unless init runs again.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

public class IdentityMatcher extends Processor
{
    public String resource = null;
    public boolean computeDistance = true;
    public boolean computeAndAtom = true;
    public boolean computeOptAtom = true;
    /**
     * Edit costs for insertion, deletion, substitution and transposition; each defaults to 1.0.
     */
    public double costInsertion = 1.0;
    public double costDeletion = 1.0;
    public double costSubstitution = 1.0;
    public double costTransposition = 1.0;
    public String linkWordTag;
    public boolean oneMatchPerAtomOnlyOnAnd = true;
    public boolean oneMatchPerAtomOnlyOnOpt = false;
    public boolean noOverlapInAndAtoms = true;
    public boolean noOverlapInOptAtoms = false;
    public boolean keepLongestMatchOnly = true;

    static {
        System.loadLibrary( "jnicomexaleadmotcomponents" );
    }

    public IdentityMatcher(String name, String resource, String fields)
    {
        super(name, fields);

        this.resource = resource;
    }

    @Override
    public void init(String name, String[] fields)
    {
        checkResource(resource);
        // The native declaration puts linkWordTag before the field names and the costs after them,
        // so this positional argument list must follow that declaration exactly.
        init(name, resource, computeDistance, computeAndAtom, computeOptAtom, linkWordTag, fields, costInsertion, costDeletion, costSubstitution, costTransposition, oneMatchPerAtomOnlyOnAnd, oneMatchPerAtomOnlyOnOpt, noOverlapInAndAtoms, noOverlapInOptAtoms, keepLongestMatchOnly);
    }

    private native void init(String name, String resource, boolean computeDistance, boolean computeAndAtom, boolean computeOptAtom, String linkWordTag, String[] fieldName, double costInsertion, double costDeletion, double costSubstitution, double costTransposition, boolean oneMatchPerAtomOnlyOnAnd, boolean oneMatchPerAtomOnlyOnOpt, boolean noOverlapInAndAtoms, boolean noOverlapInOptAtoms, boolean keepLongestMatchOnly);

    @Override
    protected native void finalize();

    public IdentityMatcherResult[] results()
    {
        // Passes -1 as maxDistance and zero for the trust level and for both covering bounds.
        return results(-1, 0, 0, 0);
    }

    public native IdentityMatcherResult[] results(float maxDistance, int minTrustLevel, int minCovering, int maxCovering);
}
