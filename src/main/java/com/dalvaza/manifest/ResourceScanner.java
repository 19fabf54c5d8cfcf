/*
 * Supplies the directory paths that ManifestManager searches for manifests.
 */
package com.dalvaza.manifest;

import java.util.List;

public interface ResourceScanner {
    public List<String> getAvailableResources();
}
