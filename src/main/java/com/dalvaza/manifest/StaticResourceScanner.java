/*
 * Reports a fixed list of resource roots given at construction.
 */
package com.dalvaza.manifest;

import java.util.List;

public class StaticResourceScanner implements ResourceScanner {
    List<String> resources;

    public StaticResourceScanner(List<String> resources) {
        this.resources = resources;
    }

    @Override
    public List<String> getAvailableResources() {
        // Returns the caller's own list, so later changes to it are seen.
        return resources;
    }
}
