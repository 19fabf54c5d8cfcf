/*
 * Runs summary and highlight requests over text against one parsed query, using a MOT pipe
 * supplied at construction. Every public overload ends in one of two native methods. The
 * parameter-object versions unpack fields by position, and the deprecated versions build a
 * parameter object from their arguments, leaving the other fields at their defaults. nativeInit
 * must succeed in the constructor before any call, and the pipe and query are also kept in fields.
 */
package com.dalvaza.summarizer;

import com.dalvaza.gni.GNINativeObject;
import com.dalvaza.mot.core.MOTPipe;
import com.dalvaza.mot.core.MOTPipeInterface;

public class Summarizer extends GNINativeObject {
	/**
	 * nativeInit receives the same query and pipe stored just above, so the Java fields keep them
	 * reachable while this object exists.
	 */
	public Summarizer(MOTPipe pipe, SNode parsedQuery) throws Exception {
		this._pipe = pipe;
		this._parsedQuery = parsedQuery;
		nativeInit(_parsedQuery, _pipe);
	}	

	public TextSeq[] summarize(String[] stemsContext, String[] rawWordsContext, String text, int charset,
			SummaryParameters parameters) {
		// The argument order differs from the parameter class: charset comes before highlight, and
		// minNbWordsInRelevantSentence sits between maxSentenceSegmentLength and
		// maxNbSentenceSegments. Any reordering must match the native signature.
		return summarize(stemsContext, rawWordsContext, text, charset,
				parameters.highlight, parameters.minLength, parameters.maxLength, parameters.maxSentenceSegmentLength, 
				parameters.minNbWordsInRelevantSentence,
				parameters.maxNbSentenceSegments, parameters.maxBytesToProcess,
				parameters.removeDuplicateSegments, parameters.maxConsecutiveSeparators, parameters.splitOnSentences,
				parameters.relaxAndNodesPolicy, parameters.minimalPatternHighlight);
	}

	@Deprecated
	public TextSeq[] summarize(String[] stemsContext, String[] rawWordsContext, String text, boolean highlight,
			int charset, int minLength, int maxLength, int maxSentenceSegmentLength, int maxNbSentenceSegments) {
	    // Fields not set here keep their defaults: minNbWordsInRelevantSentence 10,
	    // maxBytesToProcess Integer.MAX_VALUE and splitOnSentences true.
	    return summarize(stemsContext, rawWordsContext, text, charset, new SummaryParameters()
	            .withHighlight(highlight)
	            .withMinLength(minLength)
	            .withMaxLength(maxLength)
	            .withMaxSentenceSegmentLength(maxSentenceSegmentLength)
	            .withMaxNbSentenceSegments(maxNbSentenceSegments));
	}

	@Deprecated
	public TextSeq[] summarize(String text, boolean highlight, int charset, int minLength,
			int maxLength, int maxSentenceSegmentLength, int maxNbSentenceSegments) {
	    // This overload and the text-only overloads below pass null for both context arrays.
	    return summarize(null, null, text, charset, new SummaryParameters()
	            .withHighlight(highlight)
	            .withMinLength(minLength)
	            .withMaxLength(maxLength)
	            .withMaxSentenceSegmentLength(maxSentenceSegmentLength)
	            .withMaxNbSentenceSegments(maxNbSentenceSegments));
	}

	/**
	 * Adds only maxConsecutiveSeparators to the settings of the previous overload.
	 */
	@Deprecated
	public TextSeq[] summarize(String text, boolean highlight, int charset, int minLength,
			int maxLength, int maxSentenceSegmentLength, int maxNbSentenceSegments, int maxConsecutiveSeparators) {
		return summarize(null, null, text, charset, new SummaryParameters()
		        .withHighlight(highlight)
		        .withMinLength(minLength)
		        .withMaxLength(maxLength)
		        .withMaxSentenceSegmentLength(maxSentenceSegmentLength)
		        .withMaxNbSentenceSegments(maxNbSentenceSegments)
		        .withMaxConsecutiveSeparators(maxConsecutiveSeparators));
	}

	@Deprecated
	public TextSeq[] summarize(String text, boolean highlight, int charset, int minLength,
			int maxLength, int maxSentenceSegmentLength, int maxNbSentenceSegments, boolean splitOnSentences,
			boolean removeDuplicateSegments) {
	    // The builder assigns both booleans by name. Callers must pass splitOnSentences first,
	    // because types cannot catch a swap.
	    return summarize(null, null, text, charset, new SummaryParameters()
	            .withHighlight(highlight)
	            .withMinLength(minLength)
	            .withMaxLength(maxLength)
	            .withMaxSentenceSegmentLength(maxSentenceSegmentLength)
	            .withMaxNbSentenceSegments(maxNbSentenceSegments)
	            .withRemoveDuplicateSegments(removeDuplicateSegments)
	            .withSplitOnSentences(splitOnSentences));
	}

	@Deprecated
	public TextSeq[] summarize(String text, boolean highlight, int charset, int minLength,
			int maxLength, int maxSentenceSegmentLength, int maxNbSentenceSegments, boolean splitOnSentences,
			boolean removeDuplicateSegments, int maxBytesToProcess) {
	    // Same as above plus a byte cap; maxConsecutiveSeparators stays at 0.
	    return summarize(null, null, text, charset, new SummaryParameters()
	            .withHighlight(highlight)
	            .withMinLength(minLength)
	            .withMaxLength(maxLength)
	            .withMaxSentenceSegmentLength(maxSentenceSegmentLength)
	            .withMaxNbSentenceSegments(maxNbSentenceSegments)
	            .withMaxBytesToProcess(maxBytesToProcess)
	            .withRemoveDuplicateSegments(removeDuplicateSegments)
	            .withSplitOnSentences(splitOnSentences));
	}

    public TextSeq[] highlight(String[] stemsContext, String[] rawWordsContext, String text, int charset,
            HighlightParameters parameters) {
        // Unpacks all six highlight fields in the order the native highlight expects.
        return highlight(stemsContext, rawWordsContext, text, charset, parameters.maxLength,
                parameters.minNbWordsInRelevantSentence, parameters.maxBytesToProcess,
                parameters.maxConsecutiveSeparators, parameters.relaxAndNodesPolicy,
                parameters.minimalPatternHighlight);
	}
	
	@Deprecated
	public TextSeq[]  highlight(String text, int charset, int maxLength) {
	    // Only maxLength is set, so minNbWordsInRelevantSentence stays 10 and relaxAndNodesPolicy
	    // stays TOPLEVEL.
	    return highlight(null, null, text, charset, new HighlightParameters().withMaxLength(maxLength));
	}

	@Deprecated
	public TextSeq[]  highlight(String text, int charset, int maxLength, int maxBytesToProcess) {
	    return highlight(null, null, text, charset, new HighlightParameters()
	            .withMaxLength(maxLength)
	            .withMaxBytesToProcess(maxBytesToProcess));
	}

	@Deprecated
	public TextSeq[]  highlight(String text, int charset, int maxLength, int maxBytesToProcess,
			int maxConsecutiveSeparators) {
	    return highlight(null, null, text, charset, new HighlightParameters()
	            .withMaxLength(maxLength)
	            .withMaxBytesToProcess(maxBytesToProcess)
	            .withMaxConsecutiveSeparators(maxConsecutiveSeparators));
	}

	/* Native methods */
	private native void nativeInit(SNode parsedQuery, MOTPipeInterface pipe);	
	
	/**
	 * Native summary entry returning TextSeq pieces. Argument positions must stay in step with the
	 * parameter-object wrapper above.
	 */
	public native TextSeq[] summarize(String[] stemsContext, String[] rawWordsContext, String text, int charset, boolean highlight,
			int minLength, int maxLength, int maxSentenceSegmentLength, int minNbWordsInRelevantSentence, int maxNbSentenceSegments,
			int maxBytesToProcess, boolean removeDuplicateSegments, int maxConsecutiveSeparators, boolean splitOnSentences,
			int relaxAndNodesPolicy, boolean minimalPatternHighlight);
	
	/**
	 * Native highlight entry, reached through the HighlightParameters overload.
	 */
	public native TextSeq[] highlight(String[] stemsContext, String[] rawWordsContext, String text, int charset, int maxLength,
			int minNbWordsInRelevantSentence, int maxBytesToProcess, int maxConsecutiveSeparators, int relaxAndNodesPolicy,
			boolean minimalPatternHighlight);
	
	/* Private members */
	private MOTPipeInterface _pipe;
	private SNode _parsedQuery;
	
	static {
		// Loads the same native library as SNode, so either class can be initialized first.
		System.loadLibrary("jnicomexaleadsummarizer");
	}	
}
