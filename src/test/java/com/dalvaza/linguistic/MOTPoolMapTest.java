/*
 * Tests MOTPoolMap, which keeps one MOTPool per tokenization config name using a resolver that
 * builds a config for any name. It also tests MOTPool.releaseSuperfluous directly. Pipes must be
 * released under the name they were acquired with, and the map or pool must be released at the
 * end.
 */
package com.dalvaza.linguistic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dalvaza.linguistic.v10.SemanticProcessor;
import com.dalvaza.linguistic.v10.StandardTokenizer;
import com.dalvaza.linguistic.v10.TokenizationConfig;
import com.dalvaza.mot.core.MOTPipe;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class MOTPoolMapTest {

    /**
     * No semantic processors, so the pipes contain only the tokenizer.
     */
    private static final List<SemanticProcessor> NONE = Collections.emptyList();

    /** The caller's resolver: every name maps to a config holding only a StandardTokenizer. */
    private static final TokenizationConfigResolver RESOLVER = new TokenizationConfigResolver() {
        @Override
        public String getDefaultName() {
            return "tok0";
        }

        @Override
        public TokenizationConfig get(String name) {
            return new TokenizationConfig().withName(name).withTokenizer(new StandardTokenizer());
        }
    };

    @Test
    void eachTokenizationConfigHasItsOwnPoolAndAReleasedPipeIsHandedOutAgain() throws Exception {
        MOTPoolMap map = new MOTPoolMap(RESOLVER, NONE, ProcessingMode.INDEX, 0, 2, 1);
        // A null name resolves through getDefaultName to tok0, so this pipe comes from the tok0
        // pool.
        MOTPipe byDefault = map.acquirePipe(null);
        MOTPipe other = map.acquirePipe("tok1");
        assertNotSame(byDefault, other);
        map.releasePipe(null, byDefault);
        map.releasePipe("tok1", other);
        MOTPipe again = map.acquirePipe("tok0");
        // Asking for tok0 returns the very pipe released under the null name, which shows both
        // names share one pool and a released pipe is reused.
        assertSame(byDefault, again);
        map.releasePipe("tok0", again);
        map.release();
    }

    @Test
    void releaseSuperfluousLeavesMinSizePipes() throws Exception {
        TokenizationConfig config = RESOLVER.get("tok0");
        // Built holding three pipes, the pool shrinks to one after releaseSuperfluous.
        MOTPool pool = new MOTPool(config.getTokenizer(), config.getNormalizerConfig(), NONE,
            ProcessingMode.INDEX, 3, 3, 1, false);
        pool.releaseSuperfluous();
        assertEquals(1, pool.size());
        pool.release();
    }
}
