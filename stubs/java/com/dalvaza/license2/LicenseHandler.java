/*
 * Stand-in for the maker's licence service com.dalvaza.license2, which can't be had.
 * It holds no licence and refuses every feature: MOTPipe.checkLicense stays in force.
 */
package com.dalvaza.license2;

public class LicenseHandler {
    private static final LicenseHandler INSTANCE = new LicenseHandler();

    private LicenseHandler() {
    }

    public static LicenseHandler instance() {
        return INSTANCE;
    }

    /** No feature is ever licensed here. */
    public boolean hasFeature(String feature) {
        return false;
    }
}
