/*
 * Checks that RelatedTermsDictionaryLookup refuses, in its constructor, a resource built from only
 * a name and a path, with an exact message.
 */
package com.dalvaza.mot.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class RelatedTermsDictionaryLookupTest {

    @Test
    void aResourceLoadedWithoutExtraInformationIsRefused() {
        RelatedTermsDictResource resource = new RelatedTermsDictResource("rt", "rt.bin");
        // Expecting RuntimeException lets any subclass pass; only the message is pinned.
        RuntimeException e = assertThrows(RuntimeException.class, () -> new RelatedTermsDictionaryLookup(resource));
        assertEquals("Resource does not contains extra information", e.getMessage());
    }
}
