/*
 * Tests that MOTPool blocks once all its pipes are lent out, hands a released pipe to a waiting
 * caller, and lends the most recently released pipe first. A second thread is used to observe the
 * blocking.
 */
package com.dalvaza.linguistic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dalvaza.linguistic.v10.SemanticProcessor;
import com.dalvaza.mot.core.MOTPipe;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class MOTPoolTest {

    @Test
    void aPoolGrowsToItsMaximumThenWaitsAndLendsLastInFirstOut() throws Exception {
        // With the arguments 1 and 2, the pool lends at most two pipes, so a third acquire has to
        // wait.
        MOTPool pool = LinguisticFactory.buildPipePool(PipeFacadeTest.NO_TOKENIZER, null,
            new ArrayList<SemanticProcessor>(), ProcessingMode.INDEX, 1, 2);
        MOTPipe first = pool.acquirePipe();
        MOTPipe second = pool.acquirePipe();
        assertNotSame(first, second);
        assertEquals(2, pool.size());

        CompletableFuture<MOTPipe> third = CompletableFuture.supplyAsync(() -> {
            try {
                return pool.acquirePipe();
            } catch (Exception e) {
                throw new CompletionException(e);
            }
        });
        // The sleep gives the async acquire time to reach the wait; isDone being false shows it is
        // blocked rather than given a new pipe.
        Thread.sleep(300);
        assertFalse(third.isDone());
        pool.releasePipe(second);
        // The waiter receives exactly the released pipe, and the pool size stays at 2. The
        // 10-second timeout keeps a hang from stalling the build.
        assertSame(second, third.get(10, TimeUnit.SECONDS));
        assertEquals(2, pool.size());

        // second is released before first, so first is the most recently returned pipe, and it is
        // the one lent next.
        pool.releasePipe(second);
        pool.releasePipe(first);
        assertSame(first, pool.acquirePipe());
        pool.releasePipe(first);
        pool.release();
    }
}
