/*
 * Checks that IdentityMatcherBuilder.addRule sets each atom's kind from its level string, for both
 * the main and the optional atoms, and keeps the kind of an atom whose level is null. It also
 * checks that the string form of addRule throws IllegalArgumentException for a level name it does
 * not know.
 */
package com.dalvaza.mot.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dalvaza.mot.v10.DisplayKind;

import org.junit.jupiter.api.Test;

class IdentityMatcherBuilderTest {

    @Test
    void addRuleGivesEachAtomTheKindOfItsLevel() {
        IdentityMatcherBuilder builder = new IdentityMatcherBuilder(null);
        IdentityMatcherAtom word = new IdentityMatcherWordAtom("paris", "Lower");
        IdentityMatcherAtom annotation = new IdentityMatcherAnnotationAtom("city", null);
        // The kind is preset so the assertion below can show that a null level leaves it
        // unchanged.
        annotation.kind = DisplayKind.StemLevel;
        IdentityMatcherAtom opt = new IdentityMatcherWordAtom("fr", "lemmasingular");
        // "Lower" becomes LowerLevel and "lemmasingular" becomes LemmaSingularLevel, so level
        // names are matched without regard to case.
        builder.addRule(new IdentityMatcherAtom[] {word, annotation}, new IdentityMatcherAtom[] {opt}, "Paris", false, 100);
        assertEquals(DisplayKind.LowerLevel, word.kind);
        // An atom without level keeps its kind.
        assertEquals(DisplayKind.StemLevel, annotation.kind);
        assertEquals(DisplayKind.LemmaSingularLevel, opt.kind);

        // The string form converts its optional atoms, and an unknown level is refused.
        IdentityMatcherAtom[] unknown = {new IdentityMatcherWordAtom("fr", "upper")};
        assertThrows(IllegalArgumentException.class, () -> builder.addRule("paris", unknown, 1, 3, "Paris", true, 50));
    }
}
