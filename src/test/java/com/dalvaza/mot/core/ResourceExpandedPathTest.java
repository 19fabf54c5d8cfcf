package com.dalvaza.mot.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

class ResourceExpandedPathTest {

    @Test
    void aResourceUnderAnNgResourcePathRootIsExpandedToItsCanonicalPath() throws Exception {
        // The test needs NGRESOURCEPATH set in its environment.
        String root = System.getenv("NGRESOURCEPATH");
        assertEquals(new File(root, "lemmatizer/en").getCanonicalPath(),
            Resource.getExpandedPath("resource:///lemmatizer/en"));
        assertEquals(new File(root, "nphonetizer/en").getCanonicalPath(),
            Resource.getExpandedPath("resource:///lemmatizer/../nphonetizer/en"));
    }

    @Test
    void aResourceFoundNowhereIsReportedWithItsNameAndPath() {
        ResourceNotFoundException e = assertThrows(ResourceNotFoundException.class,
            () -> Resource.getExpandedPath("resource:///lemmatizer/xx", "lemmatizer"));
        assertTrue(e.getMessage().contains("lemmatizer: Cannot find resource resource:///lemmatizer/xx"), e.getMessage());
        // A null name is refused with the same exception.
        assertThrows(ResourceNotFoundException.class, () -> Resource.getExpandedPath(null));
        assertNull(Resource.getExpandedPathIfExists("resource:///lemmatizer/xx"));
    }
}
