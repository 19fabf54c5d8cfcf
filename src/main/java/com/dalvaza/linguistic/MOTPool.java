/*
 * Pools MOTPipe instances that are all built from one shared set of tokenizers, normalizer config,
 * processors and mode. acquirePipe hands out an idle pipe, builds a new one while fewer than
 * maxSize exist, and otherwise blocks until releasePipe returns one. _size counts every live pipe,
 * idle or handed out, while _pipes holds only the idle ones. All state changes go through one lock
 * and its condition.
 */
package com.dalvaza.linguistic;

import com.dalvaza.linguistic.v10.NormalizerConfig;
import com.dalvaza.linguistic.v10.SemanticProcessor;
import com.dalvaza.linguistic.v10.Tokenizer;
import com.dalvaza.mot.components.utils.WildcardManager;
import com.dalvaza.mot.core.MOTPipe;
import com.dalvaza.mot.core.Processor;
import com.dalvaza.mot.core.Resource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MOTPool {
	private List<Tokenizer> _tokenizers;
	private NormalizerConfig _normalizerConfig;
	private List<SemanticProcessor> _processors;
	private ProcessingMode _mode;
	private int _size, _maxSize, _minSize;
	/**
	 * With pattern detection, each pipe also gets the full-pattern detectors of WildcardManager.
	 */
	private boolean _patternDetection;
	private List<MOTPipe> _pipes = new ArrayList<MOTPipe>();
	
	private Lock _lock = new ReentrantLock();
	
	private Condition _condition = _lock.newCondition();

	public MOTPool( List<Tokenizer> tokenizers, 
					NormalizerConfig normalizerConfig,
					List<SemanticProcessor> processors,
					ProcessingMode mode,
					int initialSize,
					int maxSize) throws Exception {
		this(tokenizers, normalizerConfig, processors, mode, initialSize, maxSize, 0, false);
	}

	public MOTPool( List<Tokenizer> tokenizers, 
					NormalizerConfig normalizerConfig,
					List<SemanticProcessor> processors,
					ProcessingMode mode,
					int initialSize,
					int maxSize,
					int minSize,
					boolean patternDetection) throws Exception {
		_minSize = minSize;
		_patternDetection = patternDetection;
		_tokenizers = tokenizers;
		_normalizerConfig = normalizerConfig;
		_processors = processors;
		_mode = mode;
		_size = initialSize;
		_maxSize = maxSize;
		for(int i = 0; i < initialSize; i++ ) {
			_pipes.add(_newPipe());
		}
	}
	/**
	 * Pattern-detection resources and processors are added before init, so init runs on the full
	 * set.
	 */
	private MOTPipe _newPipe() throws Exception {
		MOTPipe pipe = LinguisticFactory.buildPipe(_tokenizers, _normalizerConfig, _processors, _mode);
		if(_patternDetection) {
			ArrayList<Resource> resources = new ArrayList<Resource>();
			ArrayList<Processor> processors = new ArrayList<Processor>();
			WildcardManager.newFullPatternDetector(resources, processors);
			pipe.Resource.addAll(resources);
			pipe.Processor.addAll(processors);
		}
		pipe.init();
		return pipe;
	}
	
	public int size() {
		return _size;
	}
	
	public int maxSize() {
		return _maxSize;
	}
	
	public MOTPipe acquirePipe() throws Exception {
		_lock.lock();
		try {
			if(_pipes.isEmpty()) {
				// The new pipe is built while the lock is held, so other callers wait for it.
				// _size grows only after _newPipe succeeds, so a failed build does not count
				// against maxSize.
				if(_size < _maxSize) {
					MOTPipe pipe = _newPipe();
					_size++;
					return pipe;
				} else {
					// Emptiness is rechecked after each wakeup, covering spurious wakeups and
					// another thread taking the returned pipe first.
					do {
						_condition.await();
					} while(_pipes.isEmpty());
				}
			}
			return _pipes.remove(_pipes.size() - 1);
		} finally {
			_lock.unlock();
		}
	}
	
	public void releasePipe(MOTPipe pipe) {
		_lock.lock();
		try {
			_pipes.add(pipe);
			_condition.signal();
		} finally {
			_lock.unlock();
		}
	}
	
	/**
	 * Releases idle pipes while the pool holds more than minSize pipes.
	 */
	public void releaseSuperfluous() {
		_lock.lock();
		try {
			// Only idle pipes are discarded. Example: size 5, minSize 2 and 4 idle pipes leads to
			// 3 releases, leaving size 2 with 1 idle pipe.
			while(!_pipes.isEmpty() && _size > _minSize) {
				_pipes.remove(_pipes.size() - 1).release();
				_size--;
			}
		} finally {
			_lock.unlock();
		}
	}

	public void release() {
		_lock.lock();
		try {
			for(MOTPipe pipe: _pipes) {
				pipe.release();
			}
			_pipes.clear();
		} finally {
			_lock.unlock();
		}
	}
}
