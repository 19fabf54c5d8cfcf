/*
 * Checks that Distance and LangRange reach their native code without throwing, without checking
 * their results. It also checks that TermFrequencies fails pipe initialisation for want of a
 * SemanticFactory licence and that init refuses a null name.
 */
package com.dalvaza.mot.components;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.mot.core.MOTPipe;
import com.dalvaza.mot.core.Processor;
import com.dalvaza.mot.core.Resource;

import org.junit.jupiter.api.Test;

class SmallUtilitiesTest {

    // Distance and LangRange compute in the engine: the job is that they load its library and
    // reach their natives.
    @Test
    void distanceAndLangRangeRunThroughTheEngine() {
        assertDoesNotThrow(() -> {
            Distance.damerauLevenshtein("ab", "ba");
            Distance.damerauLevenshtein("ab", "ba", 1f, 2f, 3f, 4f);
            LangRange.isCJ('東');
            LangRange.isCJK('東');
        });
    }

    @Test
    void termFrequenciesInAPipeNeedsTheSemanticFactoryLicence() {
        TermFrequencies tf = new TermFrequencies("tf", "text,title");
        // The pipe has a null first argument and no resources, and the licence error is raised by
        // init, not by the constructor.
        MOTPipe pipe = new MOTPipe(null, new Resource[0], new Processor[] {tf});
        Error e = assertThrows(Error.class, pipe::init);
        assertTrue(e.getMessage().startsWith("No valid license found for SemanticFactory: "
            + TermFrequencies.class.getName()), e.getMessage());
    }

    @Test
    void termFrequenciesWithoutANameIsRefused() {
        // The null name passes the constructor and is refused only at init, with the class name in
        // the message.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
            () -> new TermFrequencies(null, "text").init());
        assertTrue(e.getMessage().contains(TermFrequencies.class.getName()), e.getMessage());
    }
}
