package com.dalvaza.mot.components;

/**
 * Matches negation scopes to find negated terms.
 *
 */
public class NegationMatcher {
    /** @internal */
    public NegationMatcher() { }

    /**
     * Returns the parent tag indicating tags after the "not" word, for example: "dalvaza.negation,not". Use this
     * parent tag to retrieve the negated content.
     * @return Negation template tag.
     */
    public static String getTag() { return "dalvaza.negation"; }
}
