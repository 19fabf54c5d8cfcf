package com.dalvaza.linguistic;

import com.dalvaza.linguistic.v10.SemanticProcessor;
import com.dalvaza.linguistic.v10.TokenizationConfig;
import com.dalvaza.mot.core.MOTPipe;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.log4j.Logger;

/**
 * This class maintains a map of tokenization configuration names to MOTPools.
 * For any tokenization configuration there is a corresponding MOTPool. The
 * pools are dynamically allocated as needed.
 */
public class MOTPoolMap {
    /**
     * Constructor.
     *
     * @param tokenizationConfigResolver the object capable of resolving
     *            tokenization configuration names to a tokenization
     *            configuration
     * @param components module components linked at MOTPipe construction
     * @param processingMode Processing mode of this executor
     * @param initialSize initial size of each pool
     * @param maxSize max size of each pool
     * @param minSize min size of each pool
     */
    public MOTPoolMap(TokenizationConfigResolver tokenizationConfigResolver, List<SemanticProcessor> components,
            ProcessingMode processingMode, int initialSize, int maxSize, int minSize) {
        // Pattern detection is off unless the seven-argument constructor is used.
        this(tokenizationConfigResolver, components, processingMode, initialSize, maxSize, minSize, false);
    }

    /**
     * Constructor.
     *
     * @param tokenizationConfigResolver the object capable of resolving
     *            tokenization configuration names to a tokenization
     *            configuration
     * @param components module components linked at MOTPipe construction
     * @param processingMode Processing mode of this executor
     * @param initialSize initial size of each pool
     * @param maxSize max size of each pool
     * @param minSize min size of each pool
     * @param patternDetection flag to activate pattern detection.
     */
    public MOTPoolMap(TokenizationConfigResolver tokenizationConfigResolver, List<SemanticProcessor> components,
            ProcessingMode processingMode, int initialSize, int maxSize, int minSize, boolean patternDetection) {
        this.tokenizationConfigResolver = tokenizationConfigResolver;
        this.semanticProcessors = components;
        this.patternDetection = patternDetection;
        this.processingMode = processingMode;
        this.initialSize = initialSize;
        this.maxSize = maxSize;
        this.minSize = minSize;
    }

    /**
     * Constructor.
     *
     * @param tokenizationConfigResolver the object capable of resolving
     *            tokenization configuration names to a tokenization
     *            configuration
     * @param components module components linked at MOTPipe construction
     * @param processingMode Processing mode of this executor
     * @param initialSize initial size of each pool
     * @param maxSize max size of each pool
     */
    public MOTPoolMap(TokenizationConfigResolver tokenizationConfigResolver, List<SemanticProcessor> components,
            ProcessingMode processingMode, int initialSize, int maxSize) {
        // With no minSize given, each pool gets a minimum of 0.
        this(tokenizationConfigResolver, components, processingMode, initialSize, maxSize, 0);
    }

    /**
     * Reserve a MOTPipe from the specified pool.
     *
     * @param tokenizationConfigName the name of the tokenization configuration
     *            to use. If null, the default one is used.
     * @return a MOTPipe from the pool of the tokenization configuration
     * @throws LinguisticException if the pipe cannot be acquired
     */
    public MOTPipe acquirePipe(String tokenizationConfigName) throws LinguisticException {
        if (tokenizationConfigName == null)
            tokenizationConfigName = tokenizationConfigResolver.getDefaultName();
        // Put a read lock on the pool map - this will be released in
        // releasePipe()
        rwLock.readLock().lock();
        // On success the read lock stays held until releasePipe, so each successful acquirePipe
        // needs exactly one releasePipe on the same thread. Every failure path below unlocks
        // before throwing.
        try {
            MOTPool pool;
            // Lookup and creation share the pools monitor, so two threads asking for the same new
            // name build only one pool.
            synchronized (pools) {
                pool = pools.get(tokenizationConfigName);
                if (pool == null) {
                    // Any failure resolving the name or building the pool is wrapped as a
                    // LinguisticException by the generic catch below.
                    TokenizationConfig tokenizationConfig = tokenizationConfigResolver.get(tokenizationConfigName);
                    // Make a new pool
                    pool = new MOTPool(tokenizationConfig.getTokenizer(), tokenizationConfig.getNormalizerConfig(),
                            semanticProcessors, processingMode, initialSize, maxSize, minSize, patternDetection);
                    pools.put(tokenizationConfigName, pool);
                }
            }
            return pool.acquirePipe();
        } catch (LinguisticException e) {
            rwLock.readLock().unlock();
            throw e;
        } catch (Exception e) {
            rwLock.readLock().unlock();
            throw new LinguisticException("Failed to acquire MOT pool using tokenizationConfig "
                    + tokenizationConfigName, e);
        }
    }

    /**
     * Release a pipe in the adequate pool
     *
     * @param tokenizationConfigName name of the tokenization configuration to
     *            use. If null, the default one is used.
     * @param pipe pipe to release
     * @throws RuntimeException in case of unrecoverable errors
     */
    public void releasePipe(String tokenizationConfigName, MOTPipe pipe) {
        // A null name must resolve to the same default as in acquirePipe, or a different pool is
        // looked up.
        if (tokenizationConfigName == null)
            tokenizationConfigName = tokenizationConfigResolver.getDefaultName();
        // The read lock taken in acquirePipe is dropped in the finally even when release fails.
        // Calling this on a thread without that lock makes the unlock throw
        // IllegalMonitorStateException. An unknown name fails on the null pool and surfaces as
        // RuntimeException.
        try {
            synchronized (pools) {
                MOTPool pool = pools.get(tokenizationConfigName);
                pool.releasePipe(pipe);
            }
        } catch (Exception e) {
            throw new RuntimeException("Failed to release MOT pipe", e);
        } finally {
            rwLock.readLock().unlock();
        }
    }

    /**
     * Release the superfluous MOTPipes of the pool of the given tokenization
     * configuration.
     */
    public void releaseSuperfluous(String tokenizationConfigName) {
        if (tokenizationConfigName == null)
            tokenizationConfigName = tokenizationConfigResolver.getDefaultName();
        // This takes its own read lock, so it can run beside live pipes but not during release().
        // An unknown name does nothing.
        rwLock.readLock().lock();
        try {
            synchronized (pools) {
                MOTPool pool = pools.get(tokenizationConfigName);
                if (pool != null)
                    pool.releaseSuperfluous();
            }
        } catch (Exception e) {
            throw new RuntimeException("Failed to release MOT pipe", e);
        } finally {
            rwLock.readLock().unlock();
        }
    }

    /**
     * The write lock is granted only once no read lock is held, so pools are released only after
     * every acquired pipe has been returned.
     */
    public void release() {
        // The lock is fair, so while release() waits, new acquirePipe calls on other threads queue
        // behind it.
        rwLock.writeLock().lock();
        try {
            for (MOTPool pool : pools.values())
                pool.release();
        } catch (Exception e) {
            logger.error("Error while releasing linguistic pool", e);
        } finally {
            // The map is cleared even when a pool fails to release, so the next acquirePipe builds
            // fresh pools.
            pools.clear();
            rwLock.writeLock().unlock();
        }
    }

    /* The map of pools
     */
    private final Map<String, MOTPool> pools = new Hashtable<>();
    /* The tokenization configuration resolver
     */
    private final TokenizationConfigResolver tokenizationConfigResolver;
    /* Module components linked at MOTPipe construction
     */
    private final List<SemanticProcessor> semanticProcessors;
    /* The read write lock to make sure that we do not change pools without
     * monitoring the state of the live pipes. In particular, we need to know
     * if a pipe is alive before closing a pool.
     */
    private final ReadWriteLock rwLock = new ReentrantReadWriteLock(true);
    /*
     * Pattern detection flag.
     */
    private boolean patternDetection;
    /**
     * The default logger.
     */
    private static final Logger logger = Logger.getLogger("linguistic.MOTPool");

    /**
     * These sizing values apply to every pool this map creates.
     */
    private final ProcessingMode processingMode;
    private final int initialSize;
    private final int maxSize;
    private final int minSize;
}
