/*
 * Keeps reusable MOT pipes in a process-wide singleton, grouped by name in stacks guarded by one
 * mutex. acquire pops a pooled pipe or, when the stack is empty, builds a new one outside the
 * lock. Callers hand a pipe back with release, while releaseSuperfluous frees one pooled pipe
 * instead. The no-argument release frees every pooled pipe and empties the map; pipes currently
 * acquired are not in the map, so they are not touched.
 */
package com.dalvaza.summarizer;

import com.dalvaza.linguistic.LinguisticFactory;
import com.dalvaza.linguistic.v10.NormalizerConfig;
import com.dalvaza.linguistic.v10.RegexpMatcher;
import com.dalvaza.linguistic.v10.SemanticProcessor;
import com.dalvaza.linguistic.v10.SentenceFinder;
import com.dalvaza.linguistic.v10.Tokenizer;
import com.dalvaza.mot.components.FSMMatcher;
import com.dalvaza.mot.core.MOTPipe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.apache.log4j.Logger;

public class SummarizerPipePool {
    public static SummarizerPipePool getInstance() {
        return _instance;
    }

    /**
     * @param name Name of the pipe
     */
    public MOTPipe acquire(String name, List<Tokenizer> tokenizers, NormalizerConfig norm,
            List<SemanticProcessor> processors) throws Exception {
        MOTPipe pipe = null;
        // The first acquire for a name only registers an empty stack. Building happens after the
        // lock is dropped, so a slow build does not hold the mutex.
        synchronized (mutex) {
            if (pipesMap.containsKey(name)) {
                if (pipesMap.get(name).size() > 0) {
                    pipe = pipesMap.get(name).pop();
                }
            } else {
                pipesMap.put(name, new Stack<MOTPipe>());
            }
        }
        // Several threads may build pipes for the same name at once, and the pool grows by that
        // many when they are released.
        if (pipe == null) {
            pipe = _newObject(name, tokenizers, norm, processors);
        }
        return pipe;
    }

    /**
     * Same as the four-argument acquire, with no extra processors.
     */
    public MOTPipe acquire(String name, List<Tokenizer> tokenizers, NormalizerConfig norm)
            throws Exception {
        return acquire(name, tokenizers, norm, Collections.<SemanticProcessor>emptyList());
    }

    /**
     * Puts the pipe back into the pool under the given name.
     */
    public void release(MOTPipe pipe, String name) {
        synchronized (mutex) {
            Stack<MOTPipe> s = pipesMap.get(name);
            if (s == null) {
                // This should not be possible in theory
                s = new Stack<MOTPipe>();
                pipesMap.put(name, s);
            }
            // Stacks have no size limit; pushing the same pipe twice stores it twice.
            s.push(pipe);
        }
    }

    /**
     * Release a supplementary pipe : relevant to depool a pipe that is
     * intended to be released
     */
    public void releaseSuperfluous(String name) {
        synchronized (mutex) {
            Stack<MOTPipe> s = pipesMap.get(name);
            // A name never acquired, or one with an empty stack, leaves the pool unchanged.
            if (s != null) {
                if (pipesMap.containsKey(name)) {
                    if (pipesMap.get(name).size() > 0) {
                        MOTPipe p = pipesMap.get(name).pop();
                        // The pipe is popped before being freed, so it can never be handed out
                        // again.
                        p.release();
                        logger.debug(
                                "Release a MOT pipe for summarizers with name : " + name);
                    }
                }
            }
        }
    }

    private MOTPipe _newObject(String name, List<Tokenizer> tokenizers, NormalizerConfig norm,
            List<SemanticProcessor> processors) throws Exception {
        List<SemanticProcessor> procs = new ArrayList<SemanticProcessor>();
        // Any value of NO_SENTENCE_FINDER skips the sentence finder; only its absence adds it.
        if (System.getenv("NO_SENTENCE_FINDER") == null) {
            procs.add(new SentenceFinder().withName("sentencefinder"));
        }
        // Processor order: sentence finder, then caller processors, then the pattern regexp
        // matcher last.
        procs.addAll(processors);
        procs.add(new RegexpMatcher().withName("patterns_regexpmatcher")
                .withAnnotationTagsToReserve("PATTERN,PATTERN_LOWERCASE,PATTERN_NORMALIZE")
                .withWindowLength(1));
        logger.debug("Instantiate a MOT pipe for summarizers with name : " + name + " and "
                + procs.size() + " processors");
        if (logger.isTraceEnabled()) {
            for (SemanticProcessor processor : procs) {
                logger.trace(" - " + processor.getName());
            }
        }
        MOTPipe pipe = LinguisticFactory.buildSummaryPipe(tokenizers, norm, procs);
        // The approximate matcher is appended to the built pipe before init is called.
        pipe.Processor.add(new FSMMatcher("patterns_approxmatcher", "PATTERN", null));
        pipe.init();
        return pipe;
    }

    private SummarizerPipePool() {}

    public void release() {
        synchronized (mutex) {
            for (String s : pipesMap.keySet()) {
                for (MOTPipe p : pipesMap.get(s)) {
                    p.release();
                }
            }

            // Names are removed too, so the next acquire registers them again.
            pipesMap.clear();
        }
    }

    private static final SummarizerPipePool _instance = new SummarizerPipePool();
    /**
     * Every access happens inside a block synchronized on mutex.
     */
    private Map<String, Stack<MOTPipe>> pipesMap = new HashMap<String, Stack<MOTPipe>>();
    private final Object mutex = new Object();
    private final Logger logger = Logger.getLogger("exa.search.summarizer");
}
