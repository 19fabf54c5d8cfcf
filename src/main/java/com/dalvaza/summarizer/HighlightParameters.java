package com.dalvaza.summarizer;

/**
 * Collects the settings for a highlight call as public fields with chainable setters that change
 * and return the same object. Summarizer.highlight unpacks all six fields into its native call.
 */
public class HighlightParameters {
    /* For relaxAndNodesPolicy */
    public static final int NEVER = 0;
    public static final int TOPLEVEL = 1;
    public static final int ALWAYS = 3;

    public HighlightParameters withMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public HighlightParameters withMinimalPatternHighlight(boolean minimalPatternHighlight) {
        this.minimalPatternHighlight = minimalPatternHighlight;
        return this;
    }

    public HighlightParameters withMinNbWordsInRelevantSentence(int minNbWordsInRelevantSentence) {
        // Only this setter validates its input: a value below 1, such as 0, throws before the
        // field changes, so the default 10 stays.
        if (minNbWordsInRelevantSentence < 1) {
            throw new IllegalArgumentException("Invalid highlight parameter");
        }
        this.minNbWordsInRelevantSentence = minNbWordsInRelevantSentence;
        return this;
    }

    public HighlightParameters withMaxBytesToProcess(int maxBytesToProcess) {
        this.maxBytesToProcess = maxBytesToProcess;
        return this;
    }

    public HighlightParameters withMaxConsecutiveSeparators(int maxConsecutiveSeparators) {
        this.maxConsecutiveSeparators = maxConsecutiveSeparators;
        return this;
    }

    public HighlightParameters withRelaxAndNodesPolicy(int relaxAndNodesPolicy) {
        this.relaxAndNodesPolicy = relaxAndNodesPolicy;
        return this;
    }

    /**
     * Starts at 0 because it has no initializer, unlike the fields below.
     */
    public int maxLength;
    public int minNbWordsInRelevantSentence = 10;
    public int maxBytesToProcess = Integer.MAX_VALUE;
    public int maxConsecutiveSeparators = 0;
    public int relaxAndNodesPolicy = TOPLEVEL;
    public boolean minimalPatternHighlight = false;
}
