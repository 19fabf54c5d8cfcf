/*
 * Holds summary settings as public fields with chainable setters that change and return the same
 * instance. Summarizer.summarize reads all twelve fields into its native call, and the deprecated
 * Summarizer overloads build one of these from their arguments.
 */
package com.dalvaza.summarizer;

public class SummaryParameters {
    /* For relaxAndNodesPolicy */
    public static final int NEVER = 0;
    public static final int TOPLEVEL = 1;
    public static final int ALWAYS = 3;

    public SummaryParameters withHighlight(boolean highlight) {
        this.highlight = highlight;
        return this;
    }

    /**
     * No deprecated overload calls this, so they always pass false.
     */
    public SummaryParameters withminimalPatternHighlight(boolean minimalPatternHighlight) {
        this.minimalPatternHighlight = minimalPatternHighlight;
        return this;
    }

    public SummaryParameters withMinLength(int minLength) {
        this.minLength = minLength;
        return this;
    }

    public SummaryParameters withMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public SummaryParameters withMaxSentenceSegmentLength(int maxSentenceSegmentLength) {
        this.maxSentenceSegmentLength = maxSentenceSegmentLength;
        return this;
    }

    public SummaryParameters withMinNbWordsInRelevantSentence(int minNbWordsInRelevantSentence) {
        // Rejects values below 1, such as 0, leaving the default 10 in place.
        if (minNbWordsInRelevantSentence < 1) {
            throw new IllegalArgumentException("Invalid summary parameter");
        }
        this.minNbWordsInRelevantSentence = minNbWordsInRelevantSentence;
        return this;
    }

    public SummaryParameters withMaxNbSentenceSegments(int maxNbSentenceSegments) {
        this.maxNbSentenceSegments = maxNbSentenceSegments;
        return this;
    }

    public SummaryParameters withMaxBytesToProcess(int maxBytesToProcess) {
        this.maxBytesToProcess = maxBytesToProcess;
        return this;
    }

    public SummaryParameters withRemoveDuplicateSegments(boolean removeDuplicateSegments) {
        this.removeDuplicateSegments = removeDuplicateSegments;
        return this;
    }

    public SummaryParameters withMaxConsecutiveSeparators(int maxConsecutiveSeparators) {
        this.maxConsecutiveSeparators = maxConsecutiveSeparators;
        return this;
    }

    public SummaryParameters withSplitOnSentences(boolean splitOnSentences) {
        this.splitOnSentences = splitOnSentences;
        return this;
    }

    public SummaryParameters withRelaxAndNodesPolicy(int relaxAndNodesPolicy) {
        this.relaxAndNodesPolicy = relaxAndNodesPolicy;
        return this;
    }

    /**
     * highlight, minLength, maxLength, maxSentenceSegmentLength and maxNbSentenceSegments start at
     * false or 0. Every deprecated overload sets all five.
     */
    public boolean highlight;
    public int minLength;
    public int maxLength;
    public int maxSentenceSegmentLength;
    public int minNbWordsInRelevantSentence = 10;
    public int maxNbSentenceSegments;
    /**
     * The default is the largest int, so only an explicit call lowers the cap.
     */
    public int maxBytesToProcess = Integer.MAX_VALUE;
    public boolean removeDuplicateSegments = false;
    public int maxConsecutiveSeparators = 0;
    /**
     * Starts true, unlike the other booleans.
     */
    public boolean splitOnSentences = true;
    public int relaxAndNodesPolicy = TOPLEVEL;
    public boolean minimalPatternHighlight = false;
}
