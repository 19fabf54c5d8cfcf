/*
 * Exercises the UnitsOfMeasurement singleton in four areas: conversion between symbols and
 * javax.measure units, the symbol table, normalization of annotated tokens into a number in a
 * target unit, and the configs that produce those annotations. The token and annotation helpers
 * build the arrays that getNormalizedValue walks. The tags um.quantity, um.unit and um.number
 * decide how the value and its unit are found. Every failure surfaces as a ConversionException
 * whose message quotes the offending symbol or text.
 */
package com.dalvaza.mot.components.unitsofmeasurement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dalvaza.linguistic.v10.OntologyMatcher;
import com.dalvaza.linguistic.v10.RulesMatcher;
import com.dalvaza.linguistic.v10.SemanticProcessor;
import com.dalvaza.linguistic.v10.StandardTokenizer;
import com.dalvaza.linguistic.v10.Tokenizer;
import com.dalvaza.mot.v10.AnnotatedToken;
import com.dalvaza.mot.v10.Annotation;

import java.util.List;

import javax.measure.converter.ConversionException;
import javax.measure.unit.NonSI;
import javax.measure.unit.SI;

import org.junit.jupiter.api.Test;

class UnitsOfMeasurementTest {

    private final UnitsOfMeasurement units = UnitsOfMeasurement.getInstance();

    @Test
    void aValueIsConvertedBetweenSymbolsOrUnits() {
        // Symbols and Unit objects can be mixed on either side. For example, 1.5 km times 1000
        // gives 1500 m.
        assertEquals(1500.0, units.convert("km", "m", 1.5), 1e-9);
        assertEquals(1.5, units.convert("m", SI.KILOMETER, 1500), 1e-9);
        // Celsius to kelvin is an offset, not a factor: 100 + 273.15.
        assertEquals(373.15, units.convert(SI.CELSIUS, "K", 100), 1e-9);
        assertEquals(12.0, units.convert(NonSI.FOOT, NonSI.INCH, 1), 1e-9);
        // The symbol lookup returns the library's constant itself, not an equal unit.
        assertSame(SI.KILOMETER, units.getUnit("km"));
    }

    @Test
    void unknownSymbolsAndOtherDimensionsThrowConversionException() {
        // Lookup is case-sensitive, so "KM" is unknown even though "km" exists, and the message
        // quotes the symbol as given.
        ConversionException e = assertThrows(ConversionException.class, () -> units.convert("KM", "m", 1));
        assertEquals("Unit 'KM' not implemented", e.getMessage());
        assertThrows(ConversionException.class, () -> units.convert(SI.METRE, "xx", 1));
        // Both symbols are known but measure different dimensions, which also throws.
        assertThrows(ConversionException.class, () -> units.convert("km", "s", 1));
    }

    @Test
    void symbolsAreCaseSensitiveAndPrefixesScalePoweredUnits() {
        // The count pins the size of the symbol table, so adding or removing a symbol changes this
        // assertion.
        assertEquals(529, units.getSupportedSymbols().size());
        assertEquals(1e-6, units.convert("µrad", "rad", 1), 1e-18);
        assertEquals(1e9, units.convert("Mm", "mm", 1), 1e-3);
        // The prefix scales the base before the power: 1 cm3 is (0.01 m)^3 = 1e-6 m3, and 1 km2 is
        // 1000^2 m2.
        assertEquals(1e-6, units.convert("cm3", "m3", 1), 1e-18);
        assertEquals(1e6, units.convert("km2", "m2", 1), 1e-6);
        // Bytes and bits differ by case, so 1 kB is 8 kb, and the prefixes are decimal, so 1 MB is
        // 1000 kB.
        assertEquals(8.0, units.convert("kB", "kb", 1), 1e-9);
        assertEquals(1000.0, units.convert("MB", "kB", 1), 1e-9);
    }

    /**
     * Builds a token that carries the given annotations, as the annotation step would leave it.
     */
    private static AnnotatedToken token(String text, Annotation... annotations) {
        AnnotatedToken t = new AnnotatedToken();
        t.token = text;
        t.annotations = annotations;
        return t;
    }

    /**
     * nbTokens is how many tokens, counted from the one carrying the annotation, the annotation
     * spans.
     */
    private static Annotation annotation(String tag, String displayForm, int nbTokens) {
        Annotation a = new Annotation();
        a.tag = tag;
        a.displayForm = displayForm;
        a.nbTokens = nbTokens;
        return a;
    }

    @Test
    void theAnnotatedQuantityIsConvertedFromItsUnitOrTheDefaultOne() {
        // The quantity and unit annotations both span "2.5 km", so the value 2.5 is read in km and
        // comes out as 2500 m.
        AnnotatedToken[] withUnit = {
            token("2.5", annotation("um.quantity", "2.5", 2), annotation("um.unit", "km", 2)), token("km") };
        assertEquals(2500.0, units.getNormalizedValue(withUnit, SI.METRE), 1e-9);

        // Without a unit annotation, the three-argument form takes the second argument as the
        // source unit (3 km gives 3000 m). The two-argument form reads the number in the target
        // unit. The leading "the" is skipped.
        AnnotatedToken[] plain = { token("the"), token("3", annotation("um.number", "3", 1)) };
        assertEquals(3000.0, units.getNormalizedValue(plain, SI.KILOMETER, SI.METRE), 1e-9);
        assertEquals(3.0, units.getNormalizedValue(plain, SI.METRE), 1e-9);
        // A caller's number replaces the annotated one.
        assertEquals(7.0, units.getNormalizedValue(7.0, plain, null, SI.METRE), 1e-9);
    }

    @Test
    void aValueWithAnUnknownSuffixOrNoValueIsRefused() {
        // Text left after the number that is not a unit refuses the value instead of giving plain
        // 5. The message shows the leftover text with a trailing space and the value as a double.
        AnnotatedToken[] suffixed = { token("5", annotation("um.number", "5", 1)), token("foo") };
        ConversionException e = assertThrows(ConversionException.class,
            () -> units.getNormalizedValue(suffixed, SI.METRE));
        assertEquals("Unknown suffix 'foo ' after value '5.0'", e.getMessage());

        // No token has a number annotation, so the whole text is reported as not numerical.
        AnnotatedToken[] none = { token("foo", annotation("other", "foo", 1)) };
        e = assertThrows(ConversionException.class, () -> units.getNormalizedValue(none, SI.METRE));
        assertEquals("Unable to convert 'foo ' to a numerical value", e.getMessage());

        // A unit with no value is no zero.
        AnnotatedToken[] unitOnly = { token("°C", annotation("um.unit", "°C", 1)) };
        // The unit alone is refused rather than converted as 0 °C.
        e = assertThrows(ConversionException.class, () -> units.getNormalizedValue(unitOnly, SI.KELVIN));
        assertEquals("No value found for unit '°C'", e.getMessage());
    }

    @Test
    void theConfigsNameTheirProcessorsAndUnitsResources() {
        // The config holds a single StandardTokenizer, with both alphanumeric concatenation flags
        // off.
        List<Tokenizer> tokenizers = UnitsOfMeasurement.getTokenizationConfig();
        StandardTokenizer tokenizer = (StandardTokenizer) tokenizers.get(0);
        assertEquals(1, tokenizers.size());
        assertFalse(tokenizer.isConcatAlphaNum());
        assertFalse(tokenizer.isConcatNumAlpha());

        // The argument prefixes the processor names, as "unormalizer", u_om and u_am show, while
        // the resource paths stay fixed. The no-argument form starts with defaultnormalizer
        // instead.
        List<SemanticProcessor> processors = UnitsOfMeasurement.getSemanticProcessorsConfig("u");
        assertEquals(5, processors.size());
        assertEquals("unormalizer", processors.get(0).getName());
        OntologyMatcher om = (OntologyMatcher) processors.get(1);
        assertEquals("u_om", om.getName());
        assertEquals("resource://units-measurement/ontology/ontology.bin", om.getResourceDir());
        RulesMatcher rm = (RulesMatcher) processors.get(2);
        assertEquals("resource://units-measurement/rules/numerical-expression.xml", rm.getResourceFile());
        assertEquals("u_am", processors.get(4).getName());
        assertEquals("defaultnormalizer", UnitsOfMeasurement.getSemanticProcessorsConfig().get(0).getName());
    }
}
