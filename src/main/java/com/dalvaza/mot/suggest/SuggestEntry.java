/*
 * Holder for one suggest expression with an optional context, null unless set, and a score that
 * defaults to 1.
 */
package com.dalvaza.mot.suggest;

public class SuggestEntry {
    private final String entry;
    private String context = null;
    private long score = 1;

    public SuggestEntry(String entry) {
        this.entry = entry;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public String getEntry() {
        return entry;
    }

    public String getContext() {
        return context;
    }

    public long getScore() {
        return score;
    }
}
