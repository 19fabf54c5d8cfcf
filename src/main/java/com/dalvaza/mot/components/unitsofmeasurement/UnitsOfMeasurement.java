/*
 * Maps textual unit symbols such as "km", "°C" or "MB" to javax.measure Unit objects, and turns
 * annotated token sequences into numbers expressed in a unit the caller chooses. A single lazily
 * created instance fills the symbol map once, in its constructor. getUnit looks symbols up in that
 * map, and the convert overloads resolve string symbols through it before asking the library for a
 * converter. The static configuration methods build the tokenizer and an ordered list of semantic
 * processors. getNormalizedValue reads the quantity, number and unit annotations on tokens, parses
 * the value and converts it. Unknown symbols, incompatible units and token sequences without a
 * usable value are reported as ConversionException.
 */
package com.dalvaza.mot.components.unitsofmeasurement;

import com.dalvaza.linguistic.v10.AnnotationManager;
import com.dalvaza.linguistic.v10.Normalizer;
import com.dalvaza.linguistic.v10.OntologyMatcher;
import com.dalvaza.linguistic.v10.RulesMatcher;
import com.dalvaza.linguistic.v10.SemanticProcessor;
import com.dalvaza.linguistic.v10.StandardTokenizer;
import com.dalvaza.linguistic.v10.Tokenizer;
import com.dalvaza.mot.v10.AnnotatedToken;
import com.dalvaza.mot.v10.Annotation;
import com.dalvaza.util.NumericUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.measure.converter.ConversionException;
import javax.measure.unit.NonSI;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;

/**
 * UnitsOfMeasurement is a dictionary of units of measurement. <br>
 * It also provides helper methods for getting numeric values from annotated tokens
 * and for converting them between units.<br>
 * Units are those of the javax.measure API (JSR 275), which supports derived units, units conversion, and
 * quantity arithmetic.<br>
 * <p>
 * This class is a singleton and should be used as such :<br>
 * UnitsOfMeasurement unitsOfMeasurement = UnitsOfMeasurement.getInstance();<br>
 * */
public class UnitsOfMeasurement {

    // Map holding associations between a unit symbolic name and its equivalent
    // in the javax.measure API.
    private HashMap<String, Unit<?>> symbolToUnit = null;
    /**
     * Created lazily in getInstance. It stays null until the first call and is only ever assigned
     * when it is still null.
     */
    private static UnitsOfMeasurement INSTANCE = null;

    /**
     * Tag fragments are matched with String.contains, not equality, so any annotation tag that
     * includes ".unit" anywhere, for example "um.unit", counts as a unit annotation.
     */
    public static final String ANNOTATION_UNIT = ".unit";
    /**
     * getNormalizedValue treats this exactly like ANNOTATION_NUMBER: the annotation's display form
     * is parsed as the value and its token count becomes the span.
     */
    public static final String ANNOTATION_QUANTITY = ".quantity";
    /**
     * Checked in the same condition as ANNOTATION_QUANTITY, and that condition is tested before
     * the unit tag for each annotation of a token.
     */
    public static final String ANNOTATION_NUMBER = ".number";

    /**
     * The UnitsOfMeasurement is a singleton object to ensure that the symbolToUnit map is initialized only once.
     * */
    private UnitsOfMeasurement() {
        // The map is filled here, so every instance obtained through getInstance is ready for
        // getUnit without a separate setup call.
        init();
    }

    /**
     * Returns the singleton's instance of this class.
     * @return an instance of UnitsOfMeasurement, contains a dictionary with
     *         all the supported units.
     *
     */
    public static synchronized UnitsOfMeasurement getInstance() {
        // The whole method is synchronized, so concurrent first calls cannot build two instances.
        // Later calls still take the lock but only return the stored reference.
        if (INSTANCE == null) {
            INSTANCE = new UnitsOfMeasurement();
        }
        return INSTANCE;
    }

    /*
     * TODO: Carefully review this list of units and their equivalence
     * to the javax.measure package.
     */
    public void init() {
        // A fresh map replaces any previous one, so calling init again rebuilds the dictionary
        // from scratch, and key sets handed out earlier by getSupportedSymbols keep viewing the
        // old map. Keys are compared exactly and are case-sensitive: "mm" is the millimetre while
        // "Mm" is the megametre.
        symbolToUnit = new HashMap<>();

        // SI prefixes from yocto (1e-24) up to yotta (1e24) applied to the metre. The same ladder
        // of prefixes around a bare unit is repeated below for many other units.
        symbolToUnit.put("ym", SI.YOCTO(SI.METER));
        symbolToUnit.put("zm", SI.ZEPTO(SI.METER));
        symbolToUnit.put("am", SI.ATTO(SI.METER));
        symbolToUnit.put("fm", SI.FEMTO(SI.METER));
        symbolToUnit.put("pm", SI.PICO(SI.METER));
        symbolToUnit.put("nm", SI.NANO(SI.METER));
        symbolToUnit.put("µm", SI.MICRO(SI.METER));
        symbolToUnit.put("mm", SI.MILLIMETER);
        symbolToUnit.put("cm", SI.CENTIMETER);
        symbolToUnit.put("dm", SI.DECI(SI.METER));
        symbolToUnit.put("m", SI.METRE);
        symbolToUnit.put("dam", SI.DEKA(SI.METER));
        symbolToUnit.put("hm", SI.HECTO(SI.METER));
        symbolToUnit.put("km", SI.KILOMETER);
        symbolToUnit.put("Mm", SI.MEGA(SI.METER));
        symbolToUnit.put("Gm", SI.GIGA(SI.METER));
        symbolToUnit.put("Tm", SI.TERA(SI.METER));
        symbolToUnit.put("Pm", SI.PETA(SI.METER));
        symbolToUnit.put("Em", SI.EXA(SI.METER));
        symbolToUnit.put("Zm", SI.ZETTA(SI.METER));
        symbolToUnit.put("Ym", SI.YOTTA(SI.METER));
        // Non-SI lengths taken from the library's NonSI constants. The symbol "in" is also an
        // English word, so a text token "in" that reaches getUnit resolves to inches.
        symbolToUnit.put("mi", NonSI.MILE);
        symbolToUnit.put("yd", NonSI.YARD);
        symbolToUnit.put("ft", NonSI.FOOT);
        symbolToUnit.put("in", NonSI.INCH);
        symbolToUnit.put("nmi", NonSI.NAUTICAL_MILE);
        symbolToUnit.put("px", NonSI.PIXEL);
        symbolToUnit.put("pt", NonSI.POINT);
        symbolToUnit.put("pc", NonSI.PARSEC);
        symbolToUnit.put("Å", NonSI.ANGSTROM);
        symbolToUnit.put("ly", NonSI.LIGHT_YEAR);

        // Litre multiples are built by applying SI prefixes to the litre. Only lower-case "l" is
        // used as a key, so "L" or "mL" are rejected by getUnit.
        symbolToUnit.put("yl", SI.YOCTO(NonSI.LITER));
        symbolToUnit.put("zl", SI.ZEPTO(NonSI.LITER));
        symbolToUnit.put("al", SI.ATTO(NonSI.LITER));
        symbolToUnit.put("fl", SI.FEMTO(NonSI.LITER));
        symbolToUnit.put("pl", SI.PICO(NonSI.LITER));
        symbolToUnit.put("nl", SI.NANO(NonSI.LITER));
        symbolToUnit.put("µl", SI.MICRO(NonSI.LITER));
        symbolToUnit.put("ml", SI.MILLI(NonSI.LITER));
        symbolToUnit.put("cl", SI.CENTI(NonSI.LITER));
        symbolToUnit.put("dl", SI.DECI(NonSI.LITER));

        // Example: "hl" is HECTO(LITER), so convert("hl", "l", 2) returns 200.
        symbolToUnit.put("l", NonSI.LITRE);
        symbolToUnit.put("dal", SI.DEKA(NonSI.LITRE));
        symbolToUnit.put("hl", SI.HECTO(NonSI.LITER));
        symbolToUnit.put("kl", SI.KILO(NonSI.LITER));
        symbolToUnit.put("Ml", SI.MEGA(NonSI.LITER));
        symbolToUnit.put("Gl", SI.GIGA(NonSI.LITER));
        symbolToUnit.put("Tl", SI.TERA(NonSI.LITER));
        symbolToUnit.put("Pl", SI.PETA(NonSI.LITER));
        symbolToUnit.put("El", SI.EXA(NonSI.LITER));
        symbolToUnit.put("Zl", SI.ZETTA(NonSI.LITER));
        symbolToUnit.put("Yl", SI.YOTTA(NonSI.LITER));

        // Cubic multiples apply the prefix three times because each linear factor is cubed. "cm3"
        // is CENTI(CENTI(CENTI(m3))) = 1e-2 × 1e-2 × 1e-2 = 1e-6 m3, so convert("cm3", "l", 1000)
        // returns 1.
        symbolToUnit.put("ym3", SI.YOCTO(SI.YOCTO(SI.YOCTO(SI.CUBIC_METRE))));
        symbolToUnit.put("zm3", SI.ZEPTO(SI.ZEPTO(SI.ZEPTO(SI.CUBIC_METRE))));
        symbolToUnit.put("am3", SI.ATTO(SI.ATTO(SI.ATTO(SI.CUBIC_METRE))));
        symbolToUnit.put("fm3", SI.FEMTO(SI.FEMTO(SI.FEMTO(SI.CUBIC_METRE))));
        symbolToUnit.put("pm3", SI.PICO(SI.PICO(SI.PICO(SI.CUBIC_METRE))));
        symbolToUnit.put("nm3", SI.NANO(SI.NANO(SI.NANO(SI.CUBIC_METRE))));
        symbolToUnit.put("µm3", SI.MICRO(SI.MICRO(SI.MICRO(SI.CUBIC_METRE))));
        symbolToUnit.put("mm3", SI.MILLI(SI.MILLI(SI.MILLI(SI.CUBIC_METRE))));
        symbolToUnit.put("cm3", SI.CENTI(SI.CENTI(SI.CENTI(SI.CUBIC_METRE))));
        symbolToUnit.put("dm3", SI.DECI(SI.DECI(SI.DECI(SI.CUBIC_METRE))));

        // Large cubic units follow the same triple pattern: "km3" is (1e3)³ = 1e9 m3.
        symbolToUnit.put("m3", SI.CUBIC_METRE);
        symbolToUnit.put("dam3", SI.DEKA(SI.DEKA(SI.DEKA(SI.CUBIC_METRE))));
        symbolToUnit.put("km3", SI.KILO(SI.KILO(SI.KILO(SI.CUBIC_METRE))));
        symbolToUnit.put("Mm3", SI.MEGA(SI.MEGA(SI.MEGA(SI.CUBIC_METRE))));
        symbolToUnit.put("Gm3", SI.GIGA(SI.GIGA(SI.GIGA(SI.CUBIC_METRE))));
        symbolToUnit.put("Tm3", SI.TERA(SI.TERA(SI.TERA(SI.CUBIC_METRE))));
        symbolToUnit.put("Pm3", SI.PETA(SI.PETA(SI.PETA(SI.CUBIC_METRE))));
        symbolToUnit.put("Em3", SI.EXA(SI.EXA(SI.EXA(SI.CUBIC_METRE))));
        symbolToUnit.put("Zm3", SI.ZETTA(SI.ZETTA(SI.ZETTA(SI.CUBIC_METRE))));
        symbolToUnit.put("Ym3", SI.YOTTA(SI.YOTTA(SI.YOTTA(SI.CUBIC_METRE))));

        // "gal" is bound to NonSI.GALLON_UK, the imperial gallon.
        symbolToUnit.put("gal", NonSI.GALLON_UK);
        symbolToUnit.put("in3", NonSI.CUBIC_INCH);

        // Mass prefixes are applied to SI.GRAM, including "kg", so convert("kg", "g", 1) returns
        // 1000.
        symbolToUnit.put("yg", SI.YOCTO(SI.GRAM));
        symbolToUnit.put("zg", SI.ZEPTO(SI.GRAM));
        symbolToUnit.put("ag", SI.ATTO(SI.GRAM));
        symbolToUnit.put("fg", SI.FEMTO(SI.GRAM));
        symbolToUnit.put("pg", SI.PICO(SI.GRAM));
        symbolToUnit.put("ng", SI.NANO(SI.GRAM));
        symbolToUnit.put("µg", SI.MICRO(SI.GRAM));
        symbolToUnit.put("mg", SI.MILLI(SI.GRAM));
        symbolToUnit.put("cg", SI.CENTI(SI.GRAM));
        symbolToUnit.put("dg", SI.DECI(SI.GRAM));

        symbolToUnit.put("g", SI.GRAM);
        symbolToUnit.put("dag", SI.DEKA(SI.GRAM));
        symbolToUnit.put("hg", SI.HECTO(SI.GRAM));
        symbolToUnit.put("kg", SI.KILO(SI.GRAM));
        symbolToUnit.put("Mg", SI.MEGA(SI.GRAM));
        symbolToUnit.put("Gg", SI.GIGA(SI.GRAM));
        symbolToUnit.put("Tg", SI.TERA(SI.GRAM));
        symbolToUnit.put("Pg", SI.PETA(SI.GRAM));
        symbolToUnit.put("Eg", SI.EXA(SI.GRAM));
        symbolToUnit.put("Zg", SI.ZETTA(SI.GRAM));
        symbolToUnit.put("Yg", SI.YOTTA(SI.GRAM));

        // Lookups match the whole string, so "me" resolves to the electron mass and is never split
        // into a prefix and a unit.
        symbolToUnit.put("lb", NonSI.POUND);
        symbolToUnit.put("u", NonSI.ATOMIC_MASS);
        symbolToUnit.put("me", NonSI.ELECTRON_MASS);
        symbolToUnit.put("oz", NonSI.OUNCE);

        // Square multiples apply the prefix twice: "km2" is KILO(KILO(m2)) = 1e6 m2, and "cm2" is
        // 1e-4 m2.
        symbolToUnit.put("ym2", SI.YOCTO(SI.YOCTO(SI.SQUARE_METRE)));
        symbolToUnit.put("zm2", SI.ZEPTO(SI.ZEPTO(SI.SQUARE_METRE)));
        symbolToUnit.put("am2", SI.ATTO(SI.ATTO(SI.SQUARE_METRE)));
        symbolToUnit.put("fm2", SI.FEMTO(SI.FEMTO(SI.SQUARE_METRE)));
        symbolToUnit.put("pm2", SI.PICO(SI.PICO(SI.SQUARE_METRE)));
        symbolToUnit.put("nm2", SI.NANO(SI.NANO(SI.SQUARE_METRE)));
        symbolToUnit.put("µm2", SI.MICRO(SI.MICRO(SI.SQUARE_METRE)));
        symbolToUnit.put("mm2", SI.MILLI(SI.MILLI(SI.SQUARE_METRE)));
        symbolToUnit.put("cm2", SI.CENTI(SI.CENTI(SI.SQUARE_METRE)));
        symbolToUnit.put("dm2", SI.DECI(SI.DECI(SI.SQUARE_METRE)));

        // "hm2" is HECTO(HECTO(m2)) = 1e4 m2, the same size as "ha" below, so convert("hm2", "ha",
        // 3) returns 3.
        symbolToUnit.put("m2", SI.SQUARE_METRE);
        symbolToUnit.put("dam2", SI.DEKA(SI.DEKA(SI.SQUARE_METRE)));
        symbolToUnit.put("hm2", SI.HECTO(SI.HECTO(SI.SQUARE_METRE)));
        symbolToUnit.put("km2", SI.KILO(SI.KILO(SI.SQUARE_METRE)));
        symbolToUnit.put("Mm2", SI.MEGA(SI.MEGA(SI.SQUARE_METRE)));
        symbolToUnit.put("Gm2", SI.GIGA(SI.GIGA(SI.SQUARE_METRE)));
        symbolToUnit.put("Tm2", SI.TERA(SI.TERA(SI.SQUARE_METRE)));
        symbolToUnit.put("Pm2", SI.PETA(SI.PETA(SI.SQUARE_METRE)));
        symbolToUnit.put("Em2", SI.EXA(SI.EXA(SI.SQUARE_METRE)));
        symbolToUnit.put("Zm2", SI.ZETTA(SI.ZETTA(SI.SQUARE_METRE)));
        symbolToUnit.put("Ym2", SI.YOTTA(SI.YOTTA(SI.SQUARE_METRE)));

        // "a" is the are (100 m2) and "ha" is the hectare (10 000 m2), so convert("ha", "m2", 1.5)
        // returns 15000.
        symbolToUnit.put("a", NonSI.ARE);
        symbolToUnit.put("ha", NonSI.HECTARE);

        /* TODO check conversion between fahrenheit and kelvin, between kelvin and celsius */
        symbolToUnit.put("yK", SI.YOCTO((Unit) SI.KELVIN));
        // Prefixed kelvins are pure scale factors of the kelvin, so convert("mK", "K", 500)
        // returns 0.5.
        symbolToUnit.put("zK", SI.ZEPTO((Unit) SI.KELVIN));
        symbolToUnit.put("aK", SI.ATTO((Unit) SI.KELVIN));
        symbolToUnit.put("fK", SI.FEMTO((Unit) SI.KELVIN));
        symbolToUnit.put("pK", SI.PICO((Unit) SI.KELVIN));
        symbolToUnit.put("nK", SI.NANO((Unit) SI.KELVIN));
        symbolToUnit.put("µK", SI.MICRO((Unit) SI.KELVIN));
        symbolToUnit.put("mK", SI.MILLI((Unit) SI.KELVIN));
        symbolToUnit.put("cK", SI.CENTI((Unit) SI.KELVIN));
        symbolToUnit.put("dK", SI.DECI((Unit) SI.KELVIN));

        // "K" alone is the kelvin. Upper-case prefixes such as "MK" (megakelvin) differ from
        // lower-case ones such as "mK" only by case.
        symbolToUnit.put("K", SI.KELVIN);
        symbolToUnit.put("daK", SI.DEKA((Unit) SI.KELVIN));
        symbolToUnit.put("hK", SI.HECTO((Unit) SI.KELVIN));
        symbolToUnit.put("kK", SI.KILO((Unit) SI.KELVIN));
        symbolToUnit.put("MK", SI.MEGA((Unit) SI.KELVIN));
        symbolToUnit.put("GK", SI.GIGA((Unit) SI.KELVIN));
        symbolToUnit.put("TK", SI.TERA((Unit) SI.KELVIN));
        symbolToUnit.put("PK", SI.PETA((Unit) SI.KELVIN));
        symbolToUnit.put("EK", SI.EXA((Unit) SI.KELVIN));
        symbolToUnit.put("ZK", SI.ZETTA((Unit) SI.KELVIN));
        symbolToUnit.put("YK", SI.YOTTA((Unit) SI.KELVIN));

        // These temperature scales use the library's converters, which include the offset for
        // Celsius and Fahrenheit. convert("°C", "K", 0) returns 273.15, and converting 100 from
        // "°C" to "°F" gives 212.
        symbolToUnit.put("°C", SI.CELSIUS);
        symbolToUnit.put("°F", NonSI.FAHRENHEIT);
        symbolToUnit.put("°R", NonSI.RANKINE);

        // Lower-case "c" is the speed of light, while "C" further down is the coulomb; the two
        // keys differ only by case.
        symbolToUnit.put("cm/s", SI.CENTI(SI.METERS_PER_SECOND));
        symbolToUnit.put("m/s", SI.METERS_PER_SECOND);
        // "m/s2" is an acceleration, so converting it to a speed such as "km/h" makes
        // getConverterTo throw ConversionException.
        symbolToUnit.put("m/s2", SI.METRES_PER_SQUARE_SECOND);
        symbolToUnit.put("km/s", SI.KILO(SI.METERS_PER_SECOND));
        symbolToUnit.put("km/h", NonSI.KILOMETRES_PER_HOUR);
        symbolToUnit.put("mph", NonSI.MILES_PER_HOUR);
        symbolToUnit.put("kn", NonSI.KNOT);
        symbolToUnit.put("Mach", NonSI.MACH);
        symbolToUnit.put("c", NonSI.C);

        // Same prefix ladder around the mole. Example: convert("mmol", "mol", 250) returns 0.25.
        symbolToUnit.put("ymol", SI.YOCTO((Unit) SI.MOLE));
        symbolToUnit.put("zmol", SI.ZEPTO((Unit) SI.MOLE));
        symbolToUnit.put("amol", SI.ATTO((Unit) SI.MOLE));
        symbolToUnit.put("fmol", SI.FEMTO((Unit) SI.MOLE));
        symbolToUnit.put("pmol", SI.PICO((Unit) SI.MOLE));
        symbolToUnit.put("nmol", SI.NANO((Unit) SI.MOLE));
        symbolToUnit.put("µmol", SI.MICRO((Unit) SI.MOLE));
        symbolToUnit.put("mmol", SI.MILLI((Unit) SI.MOLE));
        symbolToUnit.put("cmol", SI.CENTI((Unit) SI.MOLE));
        symbolToUnit.put("dmol", SI.DECI((Unit) SI.MOLE));

        symbolToUnit.put("mol", SI.MOLE);
        symbolToUnit.put("damol", SI.DEKA((Unit) SI.MOLE));
        symbolToUnit.put("hmol", SI.HECTO((Unit) SI.MOLE));
        symbolToUnit.put("kmol", SI.KILO((Unit) SI.MOLE));
        symbolToUnit.put("Mmol", SI.MEGA((Unit) SI.MOLE));
        symbolToUnit.put("Gmol", SI.GIGA((Unit) SI.MOLE));
        symbolToUnit.put("Tmol", SI.TERA((Unit) SI.MOLE));
        symbolToUnit.put("Pmol", SI.PETA((Unit) SI.MOLE));
        symbolToUnit.put("Emol", SI.EXA((Unit) SI.MOLE));
        symbolToUnit.put("Zmol", SI.ZETTA((Unit) SI.MOLE));
        symbolToUnit.put("Ymol", SI.YOTTA((Unit) SI.MOLE));

        // "dB" is its own key for the decibel and is never read as "d" (day) plus "B" (byte),
        // because lookups do not split symbols.
        symbolToUnit.put("atom", NonSI.ATOM);
        symbolToUnit.put("dB", NonSI.DECIBEL);

        // Short keys such as "as" (attosecond) collide with English words, and any such token
        // passed to getUnit resolves to the unit.
        symbolToUnit.put("ys", SI.YOCTO((Unit) SI.SECOND));
        symbolToUnit.put("zs", SI.ZEPTO((Unit) SI.SECOND));
        symbolToUnit.put("as", SI.ATTO((Unit) SI.SECOND));
        symbolToUnit.put("fs", SI.FEMTO((Unit) SI.SECOND));
        symbolToUnit.put("ps", SI.PICO((Unit) SI.SECOND));
        symbolToUnit.put("ns", SI.NANO((Unit) SI.SECOND));
        symbolToUnit.put("µs", SI.MICRO((Unit) SI.SECOND));
        symbolToUnit.put("ms", SI.MILLI((Unit) SI.SECOND));
        symbolToUnit.put("cs", SI.CENTI((Unit) SI.SECOND));
        symbolToUnit.put("ds", SI.DECI((Unit) SI.SECOND));

        symbolToUnit.put("s", SI.SECOND);
        symbolToUnit.put("das", SI.DEKA((Unit) SI.SECOND));
        symbolToUnit.put("hs", SI.HECTO((Unit) SI.SECOND));
        symbolToUnit.put("ks", SI.KILO((Unit) SI.SECOND));
        symbolToUnit.put("Ms", SI.MEGA((Unit) SI.SECOND));
        symbolToUnit.put("Gs", SI.GIGA((Unit) SI.SECOND));
        symbolToUnit.put("Ts", SI.TERA((Unit) SI.SECOND));
        symbolToUnit.put("Ps", SI.PETA((Unit) SI.SECOND));
        symbolToUnit.put("Es", SI.EXA((Unit) SI.SECOND));
        symbolToUnit.put("Zs", SI.ZETTA((Unit) SI.SECOND));
        symbolToUnit.put("Ys", SI.YOTTA((Unit) SI.SECOND));

        // Non-SI durations. Example: convert("h", "min", 1.5) returns 90.
        symbolToUnit.put("min", NonSI.MINUTE);
        symbolToUnit.put("h", NonSI.HOUR);
        symbolToUnit.put("d", NonSI.DAY);

        // Calendar words are keys exactly as written and only in the singular, so "weeks" or
        // "years" make getUnit throw.
        symbolToUnit.put("week", NonSI.WEEK);
        symbolToUnit.put("year", NonSI.YEAR);
        symbolToUnit.put("month", NonSI.MONTH);

        // Prefixed amperes use an upper-case "A", so "PA" is the petaampere and is distinct from
        // "Pa", the pascal, further down.
        symbolToUnit.put("yA", SI.YOCTO((Unit) SI.AMPERE));
        symbolToUnit.put("zA", SI.ZEPTO((Unit) SI.AMPERE));
        symbolToUnit.put("aA", SI.ATTO((Unit) SI.AMPERE));
        symbolToUnit.put("fA", SI.FEMTO((Unit) SI.AMPERE));
        symbolToUnit.put("pA", SI.PICO((Unit) SI.AMPERE));
        symbolToUnit.put("nA", SI.NANO((Unit) SI.AMPERE));
        symbolToUnit.put("µA", SI.MICRO((Unit) SI.AMPERE));
        symbolToUnit.put("mA", SI.MILLI((Unit) SI.AMPERE));
        symbolToUnit.put("cA", SI.CENTI((Unit) SI.AMPERE));
        symbolToUnit.put("dA", SI.DECI((Unit) SI.AMPERE));

        symbolToUnit.put("A", SI.AMPERE);
        symbolToUnit.put("daA", SI.DEKA((Unit) SI.AMPERE));
        symbolToUnit.put("hA", SI.HECTO((Unit) SI.AMPERE));
        symbolToUnit.put("kA", SI.KILO((Unit) SI.AMPERE));
        symbolToUnit.put("MA", SI.MEGA((Unit) SI.AMPERE));
        symbolToUnit.put("GA", SI.GIGA((Unit) SI.AMPERE));
        symbolToUnit.put("TA", SI.TERA((Unit) SI.AMPERE));
        symbolToUnit.put("PA", SI.PETA((Unit) SI.AMPERE));
        symbolToUnit.put("EA", SI.EXA((Unit) SI.AMPERE));
        symbolToUnit.put("ZA", SI.ZETTA((Unit) SI.AMPERE));
        symbolToUnit.put("YA", SI.YOTTA((Unit) SI.AMPERE));

        // Single-symbol electromagnetic units from NonSI. Lower-case "e" is a separate key from
        // any upper-case symbol.
        symbolToUnit.put("Gi", NonSI.GILBERT);
        symbolToUnit.put("e", NonSI.E);
        symbolToUnit.put("Fd", NonSI.FARADAY);
        symbolToUnit.put("Fr", NonSI.FRANKLIN);

        // Candela ladder. "cd" alone is the candela, while "ccd" and "dcd" are its centi and deci
        // forms.
        symbolToUnit.put("ycd", SI.YOCTO((Unit) SI.CANDELA));
        symbolToUnit.put("zcd", SI.ZEPTO((Unit) SI.CANDELA));
        symbolToUnit.put("acd", SI.ATTO((Unit) SI.CANDELA));
        symbolToUnit.put("fcd", SI.FEMTO((Unit) SI.CANDELA));
        symbolToUnit.put("pcd", SI.PICO((Unit) SI.CANDELA));
        symbolToUnit.put("ncd", SI.NANO((Unit) SI.CANDELA));
        symbolToUnit.put("µcd", SI.MICRO((Unit) SI.CANDELA));
        symbolToUnit.put("mcd", SI.MILLI((Unit) SI.CANDELA));
        symbolToUnit.put("ccd", SI.CENTI((Unit) SI.CANDELA));
        symbolToUnit.put("dcd", SI.DECI((Unit) SI.CANDELA));

        symbolToUnit.put("cd", SI.CANDELA);
        symbolToUnit.put("dacd", SI.DEKA((Unit) SI.CANDELA));
        symbolToUnit.put("hcd", SI.HECTO((Unit) SI.CANDELA));
        symbolToUnit.put("kcd", SI.KILO((Unit) SI.CANDELA));
        symbolToUnit.put("Mcd", SI.MEGA((Unit) SI.CANDELA));
        symbolToUnit.put("Gcd", SI.GIGA((Unit) SI.CANDELA));
        symbolToUnit.put("Tcd", SI.TERA((Unit) SI.CANDELA));
        symbolToUnit.put("Pcd", SI.PETA((Unit) SI.CANDELA));
        symbolToUnit.put("Ecd", SI.EXA((Unit) SI.CANDELA));
        symbolToUnit.put("Zcd", SI.ZETTA((Unit) SI.CANDELA));
        symbolToUnit.put("Ycd", SI.YOTTA((Unit) SI.CANDELA));

        // Angle units. The bare "°" is an angle, while "°C" and "°F" above are temperatures; the
        // whole key decides which one is meant.
        symbolToUnit.put("rev", NonSI.REVOLUTION);
        symbolToUnit.put("°", NonSI.DEGREE_ANGLE);
        symbolToUnit.put("′", NonSI.MINUTE_ANGLE);
        symbolToUnit.put("″", NonSI.SECOND_ANGLE);
        // ASCII apostrophe and double quote are extra keys for the arc minute and arc second,
        // alongside the prime signs above, so text typed without prime characters still resolves.
        symbolToUnit.put("'", NonSI.MINUTE_ANGLE);
        symbolToUnit.put("\"", NonSI.SECOND_ANGLE);
        symbolToUnit.put("grade", NonSI.GRADE);
        symbolToUnit.put("rad", SI.RADIAN);
        symbolToUnit.put("crad", SI.CENTI((Unit) SI.RADIAN));
        symbolToUnit.put("mrad", SI.MILLI((Unit) SI.RADIAN));
        // These two keys differ only in the mu character and map to the same microradian, so both
        // spellings are accepted for this unit.
        symbolToUnit.put("μrad", SI.MICRO((Unit) SI.RADIAN));
        symbolToUnit.put("µrad", SI.MICRO((Unit) SI.RADIAN));
        symbolToUnit.put("sr", SI.STERADIAN);
        // Energy units. "keV", "MeV" and "GeV" scale the electron-volt, so convert("MeV", "eV", 2)
        // returns 2e6.
        symbolToUnit.put("J", SI.JOULE);
        symbolToUnit.put("erg", NonSI.ERG);
        symbolToUnit.put("eV", NonSI.ELECTRON_VOLT);
        symbolToUnit.put("keV", SI.KILO(NonSI.ELECTRON_VOLT));
        symbolToUnit.put("MeV", SI.MEGA(NonSI.ELECTRON_VOLT));
        symbolToUnit.put("GeV", SI.GIGA(NonSI.ELECTRON_VOLT));

        // Resistance units are keyed with the Ω sign after the prefix, for example "kΩ" for
        // KILO(OHM).
        symbolToUnit.put("yΩ", SI.YOCTO((Unit) SI.OHM));
        symbolToUnit.put("zΩ", SI.ZEPTO((Unit) SI.OHM));
        symbolToUnit.put("aΩ", SI.ATTO((Unit) SI.OHM));
        symbolToUnit.put("fΩ", SI.FEMTO((Unit) SI.OHM));
        symbolToUnit.put("pΩ", SI.PICO((Unit) SI.OHM));
        symbolToUnit.put("nΩ", SI.NANO((Unit) SI.OHM));
        symbolToUnit.put("µΩ", SI.MICRO((Unit) SI.OHM));
        symbolToUnit.put("mΩ", SI.MILLI((Unit) SI.OHM));
        symbolToUnit.put("cΩ", SI.CENTI((Unit) SI.OHM));
        symbolToUnit.put("dΩ", SI.DECI((Unit) SI.OHM));

        symbolToUnit.put("Ω", SI.OHM);
        symbolToUnit.put("daΩ", SI.DEKA((Unit) SI.OHM));
        symbolToUnit.put("hΩ", SI.HECTO((Unit) SI.OHM));
        symbolToUnit.put("kΩ", SI.KILO((Unit) SI.OHM));
        symbolToUnit.put("MΩ", SI.MEGA((Unit) SI.OHM));
        symbolToUnit.put("GΩ", SI.GIGA((Unit) SI.OHM));
        symbolToUnit.put("TΩ", SI.TERA((Unit) SI.OHM));
        symbolToUnit.put("PΩ", SI.PETA((Unit) SI.OHM));
        symbolToUnit.put("EΩ", SI.EXA((Unit) SI.OHM));
        symbolToUnit.put("ZΩ", SI.ZETTA((Unit) SI.OHM));

        // "F" is the farad and "°F" is Fahrenheit; "mF" is the millifarad.
        symbolToUnit.put("yF", SI.YOCTO((Unit) SI.FARAD));
        symbolToUnit.put("zF", SI.ZEPTO((Unit) SI.FARAD));
        symbolToUnit.put("aF", SI.ATTO((Unit) SI.FARAD));
        symbolToUnit.put("fF", SI.FEMTO((Unit) SI.FARAD));
        symbolToUnit.put("pF", SI.PICO((Unit) SI.FARAD));
        symbolToUnit.put("nF", SI.NANO((Unit) SI.FARAD));
        symbolToUnit.put("µF", SI.MICRO((Unit) SI.FARAD));
        symbolToUnit.put("mF", SI.MILLI((Unit) SI.FARAD));
        symbolToUnit.put("cF", SI.CENTI((Unit) SI.FARAD));
        symbolToUnit.put("dF", SI.DECI((Unit) SI.FARAD));

        symbolToUnit.put("F", SI.FARAD);
        symbolToUnit.put("daF", SI.DEKA((Unit) SI.FARAD));
        symbolToUnit.put("hF", SI.HECTO((Unit) SI.FARAD));
        symbolToUnit.put("kF", SI.KILO((Unit) SI.FARAD));
        symbolToUnit.put("MF", SI.MEGA((Unit) SI.FARAD));
        symbolToUnit.put("GF", SI.GIGA((Unit) SI.FARAD));
        symbolToUnit.put("TF", SI.TERA((Unit) SI.FARAD));
        symbolToUnit.put("PF", SI.PETA((Unit) SI.FARAD));
        symbolToUnit.put("EF", SI.EXA((Unit) SI.FARAD));
        symbolToUnit.put("ZF", SI.ZETTA((Unit) SI.FARAD));
        symbolToUnit.put("YF", SI.YOTTA((Unit) SI.FARAD));

        // Tesla ladder. "T" alone is the tesla, and "TT" is the teratesla.
        symbolToUnit.put("yT", SI.YOCTO((Unit) SI.TESLA));
        symbolToUnit.put("zT", SI.ZEPTO((Unit) SI.TESLA));
        symbolToUnit.put("aT", SI.ATTO((Unit) SI.TESLA));
        symbolToUnit.put("fT", SI.FEMTO((Unit) SI.TESLA));
        symbolToUnit.put("pT", SI.PICO((Unit) SI.TESLA));
        symbolToUnit.put("nT", SI.NANO((Unit) SI.TESLA));
        symbolToUnit.put("µT", SI.MICRO((Unit) SI.TESLA));
        symbolToUnit.put("mT", SI.MILLI((Unit) SI.TESLA));
        symbolToUnit.put("cT", SI.CENTI((Unit) SI.TESLA));

        symbolToUnit.put("dT", SI.DECI((Unit) SI.TESLA));
        symbolToUnit.put("T", SI.TESLA);
        symbolToUnit.put("daT", SI.DEKA((Unit) SI.TESLA));
        symbolToUnit.put("hT", SI.HECTO((Unit) SI.TESLA));
        symbolToUnit.put("kT", SI.KILO((Unit) SI.TESLA));
        symbolToUnit.put("MT", SI.MEGA((Unit) SI.TESLA));
        symbolToUnit.put("GT", SI.GIGA((Unit) SI.TESLA));
        symbolToUnit.put("TT", SI.TERA((Unit) SI.TESLA));
        symbolToUnit.put("PT", SI.PETA((Unit) SI.TESLA));
        symbolToUnit.put("ET", SI.EXA((Unit) SI.TESLA));
        symbolToUnit.put("ZT", SI.ZETTA((Unit) SI.TESLA));
        symbolToUnit.put("YT", SI.YOTTA((Unit) SI.TESLA));

        // Case matters again here: "EV" is the exavolt, while "eV" above is the electron-volt.
        symbolToUnit.put("yV", SI.YOCTO((Unit) SI.VOLT));
        symbolToUnit.put("zV", SI.ZEPTO((Unit) SI.VOLT));
        symbolToUnit.put("aV", SI.ATTO((Unit) SI.VOLT));
        symbolToUnit.put("fV", SI.FEMTO((Unit) SI.VOLT));
        symbolToUnit.put("pV", SI.PICO((Unit) SI.VOLT));
        symbolToUnit.put("nV", SI.NANO((Unit) SI.VOLT));
        symbolToUnit.put("µV", SI.MICRO((Unit) SI.VOLT));
        symbolToUnit.put("mV", SI.MILLI((Unit) SI.VOLT));
        symbolToUnit.put("cV", SI.CENTI((Unit) SI.VOLT));
        symbolToUnit.put("dV", SI.DECI((Unit) SI.VOLT));

        symbolToUnit.put("V", SI.VOLT);
        symbolToUnit.put("daV", SI.DEKA((Unit) SI.VOLT));
        symbolToUnit.put("hV", SI.HECTO((Unit) SI.VOLT));
        symbolToUnit.put("kV", SI.KILO((Unit) SI.VOLT));
        symbolToUnit.put("MV", SI.MEGA((Unit) SI.VOLT));
        symbolToUnit.put("GV", SI.GIGA((Unit) SI.VOLT));
        symbolToUnit.put("TV", SI.TERA((Unit) SI.VOLT));
        symbolToUnit.put("PV", SI.PETA((Unit) SI.VOLT));
        symbolToUnit.put("EV", SI.EXA((Unit) SI.VOLT));
        symbolToUnit.put("ZV", SI.ZETTA((Unit) SI.VOLT));
        symbolToUnit.put("YV", SI.YOTTA((Unit) SI.VOLT));

        // Power units. Example: convert("kW", "W", 2.2) returns 2200.
        symbolToUnit.put("yW", SI.YOCTO((Unit) SI.WATT));
        symbolToUnit.put("zW", SI.ZEPTO((Unit) SI.WATT));
        symbolToUnit.put("aW", SI.ATTO((Unit) SI.WATT));
        symbolToUnit.put("fW", SI.FEMTO((Unit) SI.WATT));
        symbolToUnit.put("pW", SI.PICO((Unit) SI.WATT));
        symbolToUnit.put("nW", SI.NANO((Unit) SI.WATT));
        symbolToUnit.put("µW", SI.MICRO((Unit) SI.WATT));
        symbolToUnit.put("mW", SI.MILLI((Unit) SI.WATT));
        symbolToUnit.put("cW", SI.CENTI((Unit) SI.WATT));
        symbolToUnit.put("dW", SI.DECI((Unit) SI.WATT));

        symbolToUnit.put("W", SI.WATT);
        symbolToUnit.put("daW", SI.DEKA((Unit) SI.WATT));
        symbolToUnit.put("hW", SI.HECTO((Unit) SI.WATT));
        symbolToUnit.put("kW", SI.KILO((Unit) SI.WATT));
        symbolToUnit.put("MW", SI.MEGA((Unit) SI.WATT));
        symbolToUnit.put("GW", SI.GIGA((Unit) SI.WATT));
        symbolToUnit.put("TW", SI.TERA((Unit) SI.WATT));
        symbolToUnit.put("PW", SI.PETA((Unit) SI.WATT));
        symbolToUnit.put("EW", SI.EXA((Unit) SI.WATT));
        symbolToUnit.put("ZW", SI.ZETTA((Unit) SI.WATT));
        symbolToUnit.put("YW", SI.YOTTA((Unit) SI.WATT));

        // "mHz" and "MHz" differ only by case, and convert("MHz", "mHz", 1) returns 1e9.
        symbolToUnit.put("yHz", SI.YOCTO((Unit) SI.HERTZ));
        symbolToUnit.put("zHz", SI.ZEPTO((Unit) SI.HERTZ));
        symbolToUnit.put("aHz", SI.ATTO((Unit) SI.HERTZ));
        symbolToUnit.put("fHz", SI.FEMTO((Unit) SI.HERTZ));
        symbolToUnit.put("pHz", SI.PICO((Unit) SI.HERTZ));
        symbolToUnit.put("nHz", SI.NANO((Unit) SI.HERTZ));
        symbolToUnit.put("µHz", SI.MICRO((Unit) SI.HERTZ));
        symbolToUnit.put("mHz", SI.MILLI((Unit) SI.HERTZ));
        symbolToUnit.put("cHz", SI.CENTI((Unit) SI.HERTZ));
        symbolToUnit.put("dHz", SI.DECI((Unit) SI.HERTZ));

        symbolToUnit.put("Hz", SI.HERTZ);
        symbolToUnit.put("daHz", SI.DEKA((Unit) SI.HERTZ));
        symbolToUnit.put("hHz", SI.HECTO((Unit) SI.HERTZ));
        symbolToUnit.put("kHz", SI.KILO((Unit) SI.HERTZ));
        symbolToUnit.put("MHz", SI.MEGA((Unit) SI.HERTZ));
        symbolToUnit.put("GHz", SI.GIGA((Unit) SI.HERTZ));
        symbolToUnit.put("THz", SI.TERA((Unit) SI.HERTZ));
        symbolToUnit.put("PHz", SI.PETA((Unit) SI.HERTZ));
        symbolToUnit.put("EHz", SI.EXA((Unit) SI.HERTZ));
        symbolToUnit.put("ZHz", SI.ZETTA((Unit) SI.HERTZ));
        symbolToUnit.put("YHz", SI.YOTTA((Unit) SI.HERTZ));

        // Coulomb ladder. "C" here is distinct from lower-case "c" (speed of light) and from "°C".
        symbolToUnit.put("yC", SI.YOCTO((Unit) SI.COULOMB));
        symbolToUnit.put("zC", SI.ZEPTO((Unit) SI.COULOMB));
        symbolToUnit.put("aC", SI.ATTO((Unit) SI.COULOMB));
        symbolToUnit.put("fC", SI.FEMTO((Unit) SI.COULOMB));
        symbolToUnit.put("pC", SI.PICO((Unit) SI.COULOMB));
        symbolToUnit.put("nC", SI.NANO((Unit) SI.COULOMB));
        symbolToUnit.put("µC", SI.MICRO((Unit) SI.COULOMB));
        symbolToUnit.put("mC", SI.MILLI((Unit) SI.COULOMB));
        symbolToUnit.put("cC", SI.CENTI((Unit) SI.COULOMB));
        symbolToUnit.put("dC", SI.DECI((Unit) SI.COULOMB));

        symbolToUnit.put("C", SI.COULOMB);
        symbolToUnit.put("daC", SI.DEKA((Unit) SI.COULOMB));
        symbolToUnit.put("hC", SI.HECTO((Unit) SI.COULOMB));
        symbolToUnit.put("kC", SI.KILO((Unit) SI.COULOMB));
        symbolToUnit.put("MC", SI.MEGA((Unit) SI.COULOMB));
        symbolToUnit.put("GC", SI.GIGA((Unit) SI.COULOMB));
        symbolToUnit.put("TC", SI.TERA((Unit) SI.COULOMB));
        symbolToUnit.put("PC", SI.PETA((Unit) SI.COULOMB));
        symbolToUnit.put("EC", SI.EXA((Unit) SI.COULOMB));
        symbolToUnit.put("ZC", SI.ZETTA((Unit) SI.COULOMB));
        symbolToUnit.put("YC", SI.YOTTA((Unit) SI.COULOMB));

        symbolToUnit.put("Ci", NonSI.CURIE);

        // Becquerel ladder, next to "Ci" for the curie, so activity can be converted between the
        // two, for example from "Ci" to "GBq".
        symbolToUnit.put("yBq", SI.YOCTO((Unit) SI.BECQUEREL));
        symbolToUnit.put("zBq", SI.ZEPTO((Unit) SI.BECQUEREL));
        symbolToUnit.put("aBq", SI.ATTO((Unit) SI.BECQUEREL));
        symbolToUnit.put("fBq", SI.FEMTO((Unit) SI.BECQUEREL));
        symbolToUnit.put("pBq", SI.PICO((Unit) SI.BECQUEREL));
        symbolToUnit.put("nBq", SI.NANO((Unit) SI.BECQUEREL));
        symbolToUnit.put("µBq", SI.MICRO((Unit) SI.BECQUEREL));
        symbolToUnit.put("mBq", SI.MILLI((Unit) SI.BECQUEREL));
        symbolToUnit.put("cBq", SI.CENTI((Unit) SI.BECQUEREL));
        symbolToUnit.put("dBq", SI.DECI((Unit) SI.BECQUEREL));

        symbolToUnit.put("Bq", SI.BECQUEREL);
        symbolToUnit.put("daBq", SI.DEKA((Unit) SI.BECQUEREL));
        symbolToUnit.put("hBq", SI.HECTO((Unit) SI.BECQUEREL));
        symbolToUnit.put("kBq", SI.KILO((Unit) SI.BECQUEREL));
        symbolToUnit.put("MBq", SI.MEGA((Unit) SI.BECQUEREL));
        symbolToUnit.put("GBq", SI.GIGA((Unit) SI.BECQUEREL));
        symbolToUnit.put("TBq", SI.TERA((Unit) SI.BECQUEREL));
        symbolToUnit.put("PBq", SI.PETA((Unit) SI.BECQUEREL));
        symbolToUnit.put("EBq", SI.EXA((Unit) SI.BECQUEREL));
        symbolToUnit.put("ZBq", SI.ZETTA((Unit) SI.BECQUEREL));
        symbolToUnit.put("YBq", SI.YOTTA((Unit) SI.BECQUEREL));

        // Named derived units, plus pressure, dose and radiation units, without prefix ladders.
        // "rd" (rad) and "Rd" (rutherford) differ only by case, and "rad" above is the radian.
        symbolToUnit.put("S", SI.SIEMENS);
        symbolToUnit.put("Wb", SI.WEBER);
        symbolToUnit.put("H", SI.HENRY);
        symbolToUnit.put("lm", SI.LUMEN);
        symbolToUnit.put("lx", SI.LUX);
        symbolToUnit.put("Gy", SI.GRAY);
        symbolToUnit.put("Sv", SI.SIEVERT);
        symbolToUnit.put("kat", SI.KATAL);
        symbolToUnit.put("N", SI.NEWTON);
        symbolToUnit.put("Rd", NonSI.RUTHERFORD);
        symbolToUnit.put("rd", NonSI.RAD);
        symbolToUnit.put("rem", NonSI.REM);
        // Example: convert("atm", "Pa", 1) returns 101325 through the library's definition of the
        // atmosphere.
        symbolToUnit.put("atm", NonSI.ATMOSPHERE);
        symbolToUnit.put("bar", NonSI.BAR);
        symbolToUnit.put("mmHg", NonSI.MILLIMETER_OF_MERCURY);
        symbolToUnit.put("inHg", NonSI.INCH_OF_MERCURY);

        // Pascal ladder. Example: convert("hPa", "Pa", 1013) returns 101300.
        symbolToUnit.put("yPa", SI.YOCTO((Unit) SI.PASCAL));
        symbolToUnit.put("zPa", SI.ZEPTO((Unit) SI.PASCAL));
        symbolToUnit.put("aPa", SI.ATTO((Unit) SI.PASCAL));
        symbolToUnit.put("fPa", SI.FEMTO((Unit) SI.PASCAL));
        symbolToUnit.put("pPa", SI.PICO((Unit) SI.PASCAL));
        symbolToUnit.put("nPa", SI.NANO((Unit) SI.PASCAL));
        symbolToUnit.put("µPa", SI.MICRO((Unit) SI.PASCAL));
        symbolToUnit.put("mPa", SI.MILLI((Unit) SI.PASCAL));
        symbolToUnit.put("cPa", SI.CENTI((Unit) SI.PASCAL));
        symbolToUnit.put("dPa", SI.DECI((Unit) SI.PASCAL));

        symbolToUnit.put("Pa", SI.PASCAL);
        symbolToUnit.put("daPa", SI.DEKA((Unit) SI.PASCAL));
        symbolToUnit.put("hPa", SI.HECTO((Unit) SI.PASCAL));
        symbolToUnit.put("kPa", SI.KILO((Unit) SI.PASCAL));
        symbolToUnit.put("MPa", SI.MEGA((Unit) SI.PASCAL));
        symbolToUnit.put("GPa", SI.GIGA((Unit) SI.PASCAL));
        symbolToUnit.put("TPa", SI.TERA((Unit) SI.PASCAL));
        symbolToUnit.put("PPa", SI.PETA((Unit) SI.PASCAL));
        symbolToUnit.put("EPa", SI.EXA((Unit) SI.PASCAL));
        symbolToUnit.put("ZPa", SI.ZETTA((Unit) SI.PASCAL));
        symbolToUnit.put("YPa", SI.YOTTA((Unit) SI.PASCAL));

        // Octets exist under short keys ("ko") and long keys ("koctet") with decimal SI prefixes,
        // so "ko" is 1000 octets, not 1024.
        symbolToUnit.put("o", NonSI.OCTET);
        symbolToUnit.put("ko", SI.KILO(NonSI.OCTET));
        symbolToUnit.put("Mo", SI.MEGA(NonSI.OCTET));
        symbolToUnit.put("Go", SI.GIGA(NonSI.OCTET));
        symbolToUnit.put("To", SI.TERA(NonSI.OCTET));
        symbolToUnit.put("Po", SI.PETA(NonSI.OCTET));
        symbolToUnit.put("Eo", SI.EXA(NonSI.OCTET));
        symbolToUnit.put("Zo", SI.ZETTA(NonSI.OCTET));
        symbolToUnit.put("Yo", SI.YOTTA(NonSI.OCTET));

        symbolToUnit.put("octet", NonSI.OCTET);
        symbolToUnit.put("koctet", SI.KILO(NonSI.OCTET));
        symbolToUnit.put("Moctet", SI.MEGA(NonSI.OCTET));
        symbolToUnit.put("Goctet", SI.GIGA(NonSI.OCTET));
        symbolToUnit.put("Toctet", SI.TERA(NonSI.OCTET));
        symbolToUnit.put("Poctet", SI.PETA(NonSI.OCTET));
        symbolToUnit.put("Eoctet", SI.EXA(NonSI.OCTET));
        symbolToUnit.put("Zoctet", SI.ZETTA(NonSI.OCTET));
        symbolToUnit.put("Yoctet", SI.YOTTA(NonSI.OCTET));

        // Byte keys use an upper-case "B" and bit keys below use a lower-case "b". "MB" is
        // MEGA(BYTE) and "Mb" is MEGA(BIT), so convert("MB", "Mb", 1) returns 8.
        symbolToUnit.put("B", NonSI.BYTE);
        symbolToUnit.put("kB", SI.KILO(NonSI.BYTE));
        symbolToUnit.put("MB", SI.MEGA(NonSI.BYTE));
        symbolToUnit.put("GB", SI.GIGA(NonSI.BYTE));
        symbolToUnit.put("TB", SI.TERA(NonSI.BYTE));
        symbolToUnit.put("PB", SI.PETA(NonSI.BYTE));
        symbolToUnit.put("EB", SI.EXA(NonSI.BYTE));
        symbolToUnit.put("ZB", SI.ZETTA(NonSI.BYTE));
        symbolToUnit.put("YB", SI.YOTTA(NonSI.BYTE));

        symbolToUnit.put("byte", NonSI.BYTE);
        symbolToUnit.put("kbyte", SI.KILO(NonSI.BYTE));
        symbolToUnit.put("Mbyte", SI.MEGA(NonSI.BYTE));
        symbolToUnit.put("Gbyte", SI.GIGA(NonSI.BYTE));
        symbolToUnit.put("Tbyte", SI.TERA(NonSI.BYTE));
        symbolToUnit.put("Pbyte", SI.PETA(NonSI.BYTE));
        symbolToUnit.put("Ebyte", SI.EXA(NonSI.BYTE));
        symbolToUnit.put("Zbyte", SI.ZETTA(NonSI.BYTE));
        symbolToUnit.put("Ybyte", SI.YOTTA(NonSI.BYTE));

        symbolToUnit.put("b", SI.BIT);
        symbolToUnit.put("kb", SI.KILO((Unit) SI.BIT));
        symbolToUnit.put("Mb", SI.MEGA((Unit) SI.BIT));
        symbolToUnit.put("Gb", SI.GIGA((Unit) SI.BIT));
        symbolToUnit.put("Tb", SI.TERA((Unit) SI.BIT));
        symbolToUnit.put("Pb", SI.PETA((Unit) SI.BIT));
        symbolToUnit.put("Eb", SI.EXA((Unit) SI.BIT));
        symbolToUnit.put("Zb", SI.ZETTA((Unit) SI.BIT));
        symbolToUnit.put("Yb", SI.YOTTA((Unit) SI.BIT));

        // Long-form bit keys mirror the "b" keys above with the same decimal prefixes, so "kbit"
        // and "kb" are the same unit.
        symbolToUnit.put("bit", SI.BIT);
        symbolToUnit.put("kbit", SI.KILO((Unit) SI.BIT));
        symbolToUnit.put("Mbit", SI.MEGA((Unit) SI.BIT));
        symbolToUnit.put("Gbit", SI.GIGA((Unit) SI.BIT));
        symbolToUnit.put("Tbit", SI.TERA((Unit) SI.BIT));
        symbolToUnit.put("Pbit", SI.PETA((Unit) SI.BIT));
        symbolToUnit.put("Ebit", SI.EXA((Unit) SI.BIT));
        symbolToUnit.put("Zbit", SI.ZETTA((Unit) SI.BIT));
        symbolToUnit.put("Ybit", SI.YOTTA((Unit) SI.BIT));
    }

    /**
     * Returns the set of all unit's symbols supported by this class.
     * @return a Set of all supported units symbols.
     */
    public Set<String> getSupportedSymbols() {
        // The returned set is the HashMap's own key view, not a copy. Its iteration order is
        // unspecified, and removing from it removes the unit from the dictionary.
        return symbolToUnit.keySet();
    }

    /**
     * Returns a Tokenizer List ready to be used, to link a preprocessing phase to the computation of an
     * accurate value for a quantity associated to a measurement unit.
     * @return List containing the Tokenizer configuration for a Text Mining template within the scope of
     *         Units of Measurement.
     */
    public static List<Tokenizer> getTokenizationConfig() {
        List<Tokenizer> tokenizer = new ArrayList<Tokenizer>(1);
        // Both alphanumeric concatenation options are switched off. A new mutable list holding
        // this single tokenizer is built on each call.
        tokenizer.add(new StandardTokenizer().withConcatAlphaNum(false).withConcatNumAlpha(false));
        return tokenizer;
    }

    /**
     * Returns a SemanticProcessor List ready to be used, containing processors within the scope of Units of
     * Measurement, to detect elements such as "km" from their string counterpart. Processor names are
     * prefixed with "default".
     * @return List containing the SemanticProcessor configuration for a Text Mining template within the scope of
     *         Units of Measurement, starting from a Normalizer.
     */
    public static List<SemanticProcessor> getSemanticProcessorsConfig() {
        // Delegates with "default" as the prefix, which gives names such as "defaultnormalizer"
        // and "default_om".
        return getSemanticProcessorsConfig("default");
    }

    /**
     * Returns a SemanticProcessor List ready to be used, containing processors within the scope of Units of
     * Measurement, to detect elements such as "km" from their string counterpart.
     * @param prefixName prefix of the names given to the processors.
     * @return List containing the SemanticProcessor configuration for a Text Mining template within the scope of
     *         Units of Measurement.
     */
    public static List<SemanticProcessor> getSemanticProcessorsConfig(String prefixName) {
        // Processors are appended in a fixed order, normalizer first and annotation manager last.
        // Each call builds new processor objects.
        List<SemanticProcessor> semantics = new ArrayList<>();

        // This name is prefixName + "normalizer" with no underscore, unlike the "_om", "_rm",
        // "_nm" and "_am" names below.
        semantics.add(new Normalizer().withName(prefixName + "normalizer"));

        OntologyMatcher om = new OntologyMatcher().withName(prefixName + "_om");
        // Longest-match is enabled on the ontology matcher; several symbols in the dictionary are
        // prefixes of others, such as "m", "mm" and "m/s".
        om.setKeepLongestMatch(true);
        om.setResourceDir("resource://units-measurement/ontology/ontology.bin");
        semantics.add(om);

        RulesMatcher rm = new RulesMatcher().withName(prefixName + "_rm");
        // Two separate RulesMatcher instances load different rule files, numerical expressions
        // first and plain numbers second. Their "_rm" and "_nm" suffixes keep the names apart.
        rm.setResourceFile("resource://units-measurement/rules/numerical-expression.xml");
        semantics.add(rm);
        RulesMatcher nm = new RulesMatcher().withName(prefixName + "_nm");
        nm.setResourceFile("resource://units-measurement/rules/number.xml");
        semantics.add(nm);

        AnnotationManager am = new AnnotationManager().withName(prefixName + "_am");
        // Added after both rule matchers, with its own rules file, as the last processor of the
        // list.
        am.setResourceFile("resource://units-measurement/annotation-manager/clean-number-if-um.xml");
        semantics.add(am);

        return semantics;
    }

    /**
     * Returns a numeric value based on the given tokens, converted to outputUnit.
     * Calls getNormalizedValue(null, tokens, null, outputUnit).
     *
     * @param tokens
     *        The tokens to use as source of information. Array of AnnotatedToken
     * @param outputUnit
     *        The unit in which the value is returned.
     *
     * @return Double containing the numeric value found in the tokens, converted to outputUnit when a unit
     *         is annotated, or the raw value otherwise.
     */
    public Double getNormalizedValue(AnnotatedToken[] tokens, Unit<?> outputUnit) {
        // Passing null for both number and defaultUnit means the value is read from the
        // annotations. When no unit annotation is found, the raw quantity is returned unconverted.
        return getNormalizedValue(null, tokens, null, outputUnit);
    }

    /**
     * Joins the tokens from firstTokenId to the end, each followed by one space, so the text
     * always ends in a space. A start index at or past the end yields no tokens. It is used only
     * to build exception messages.
     */
    private String concatenateTokens(AnnotatedToken[] tokens, int firstTokenId) {
        StringBuilder sb = new StringBuilder();
        for (int tokenId = firstTokenId; tokenId < tokens.length; tokenId++) {
            sb.append(tokens[tokenId].token);
            sb.append(' ');
        }
        return sb.toString();
    }

    /**
     * Returns a numeric value based on the given tokens, which must carry a quantity, number or unit
     * annotation.<br>
     * The quantity is taken from number when it is not null, otherwise from the display form of the
     * quantity or number annotation. If a unit annotation is found, the quantity is converted from that
     * unit to outputUnit; otherwise it is converted from defaultUnit when given, or returned as is.
     *
     * @param number
     *         quantity to use instead of the annotated one, may be null.
     * @param tokens
     *         the tokens to use as source of information. Array of AnnotatedToken
     * @param defaultUnit
     *         unit for the value if no unit is annotated, may be null.
     * @param outputUnit
     *         the unit in which the value is returned.
     * @return Double containing the numeric value, scaled to the unit outputUnit.
     * @throws ConversionException if no annotated value is found, if unknown tokens follow the value, or
     *         if the units cannot be converted.
     */
    public Double getNormalizedValue(Double number, AnnotatedToken[] tokens, Unit<?> defaultUnit, Unit<?> outputUnit) {
        // isUnit becomes true on the first token that carries any quantity, number or unit
        // annotation. Every branch below then returns or throws, so that first annotated token
        // decides the result and earlier unannotated tokens are ignored.
        boolean isUnit = false;
        int unitLength = 0;
        String unitString = "";
        // A number passed by the caller overrides any annotated display form. hasQuantity then
        // starts true, so a token with only a unit annotation can still be converted.
        double quantity = number != null ? number.doubleValue() : 0.0;
        boolean hasQuantity = number != null;

        for (int tokenId = 0; tokenId < tokens.length; tokenId++) {
            AnnotatedToken token = tokens[tokenId];
            // TODO replace next lines by search of the annotation in the AnnotatedToken
            for (Annotation annotation : token.annotations) {
                // Tags are matched by substring. The quantity/number test runs before the unit
                // test for each annotation, but both kinds may sit on the same token, and then
                // both quantity and unitString are set.
                if (annotation.tag.contains(ANNOTATION_QUANTITY) || annotation.tag.contains(ANNOTATION_NUMBER)) {
                    isUnit = true;
                    hasQuantity = true;
                    // unitLength is overwritten by each matching annotation, so when a token has
                    // several, the last one iterated decides the suffix check.
                    unitLength = annotation.nbTokens;
                    if (number == null) {
                        try {
                            // Integer forms are tried first through NumericUtils.parseLong. When
                            // that throws NumberFormatException, the display form is parsed as a
                            // double; if that fails too, the NumberFormatException leaves this
                            // method instead of a ConversionException.
                            quantity = NumericUtils.parseLong(annotation.displayForm).longValue();
                        } catch (NumberFormatException e) {
                            quantity = Double.parseDouble(annotation.displayForm);
                        }
                    }
                } else if (annotation.tag.contains(ANNOTATION_UNIT)) {
                    isUnit = true;
                    unitLength = annotation.nbTokens;
                    // The unit's display form is later resolved through getUnit, so it must
                    // exactly match a key of the symbol map or ConversionException is thrown.
                    unitString = annotation.displayForm;
                }
            }

            // Example: token 0 carries ".quantity" with display form "12" and ".unit" with display
            // form "km". With outputUnit set to metres, this returns 12000.
            if (isUnit) {
                // The unit branch converts at once and skips the suffix check, so trailing tokens
                // after a unit annotation are accepted. If the token carries only a unit
                // annotation and number is null, no value was found and ConversionException is
                // thrown.
                if (unitString.length() > 0) { // Actually found a unit
                    if (!hasQuantity) {
                        throw new ConversionException("No value found for unit '" + unitString + "'");
                    }
                    // The conversion starts from the annotated symbol, so an unknown symbol, or a
                    // unit incompatible with outputUnit, throws ConversionException.
                    return convert(unitString, outputUnit, quantity);
                } else if (tokenId < tokens.length - unitLength) {
                    // Example: for tokens "5" and "apples" with a one-token number annotation on
                    // token 0, 0 < 2 - 1 holds, so this throws "Unknown suffix 'apples ' after
                    // value '5.0'". A one-token number followed by a separate unit token ends the
                    // same way, because the number token decides before the unit token is read.
                    throw new ConversionException("Unknown suffix '" + concatenateTokens(tokens, tokenId + unitLength)
                            + "' after value '" + quantity + "'");
                } else if (defaultUnit != null) {
                    // There is no unit annotation, and the value reaches the end of the tokens, so
                    // the quantity is taken to be in defaultUnit. For example, 3 with defaultUnit
                    // km and outputUnit m returns 3000.
                    return convert(defaultUnit, outputUnit, quantity);
                } else {
                    // Without defaultUnit the value is returned as parsed, and outputUnit is not
                    // applied.
                    return quantity;
                }
            }
        }

        // We could not find any unit. Give up!
        throw new ConversionException("Unable to convert '" + concatenateTokens(tokens, 0) + "' to a numerical value");
    }

    /**
     * Same as the four-argument form with number null. The value comes from the annotations, and
     * defaultUnit applies only when no unit annotation is found.
     */
    public Double getNormalizedValue(AnnotatedToken[] tokens, Unit<?> defaultUnit, Unit<?> outputUnit) {
        return getNormalizedValue(null, tokens, defaultUnit, outputUnit);
    }

    /**
     * Returns the given number converted from defaultUnit to outputUnit.
     *
     * @param number
     *        Double, contains the numeric part of the value to convert.
     * @param defaultUnit
     *        Unit, unit of the value to convert.
     * @param outputUnit
     *        Unit, desired Unit for output.
     *
     * @return Double containing the value expressed in outputUnit.
     */
    public Double getNormalizedValue(Double number, Unit<?> defaultUnit, Unit<?> outputUnit) {
        // number must not be null, since doubleValue is called on it directly. No annotation or
        // symbol lookup is involved, only the library converter.
        return convert(defaultUnit, outputUnit, number.doubleValue());
    }


    /**
     * Converts the input unit to the output unit. This method allows the user to convert any unit in the dictionary to any other one as long as
     * they are compatible. The only strict rule is: Make sure to know the name of the unit in the dictionary while using
     * this method !
     * @param inputUnit The source unit that we wish to convert.
     * @param outputUnit The unit in which we wish to convert the input unit.
     * @param value The contents of the input unit.
     * @return The value of the input unit, expressed in the output unit.
     */
    public double convert(String inputUnit, String outputUnit, double value) {
        // Both symbols are resolved through getUnit first, so an unknown symbol throws
        // ConversionException before any conversion. Incompatible dimensions, such as "kg" to "m",
        // make getConverterTo throw ConversionException as well. Example: convert("km", "m", 2.5)
        // returns 2500.
        return getUnit(inputUnit).getConverterTo(getUnit(outputUnit)).convert(value);
    }

    /**
     * getNormalizedValue uses this form for annotated unit strings. Only inputUnit goes through
     * the symbol map.
     */
    public double convert(String inputUnit, Unit<?> outputUnit, double value) {
        return getUnit(inputUnit).getConverterTo(outputUnit).convert(value);
    }

    /**
     * Only outputUnit is looked up by symbol; inputUnit is used as given.
     */
    public double convert(Unit<?> inputUnit, String outputUnit, double value) {
        return inputUnit.getConverterTo(getUnit(outputUnit)).convert(value);
    }

    /**
     * A plain library conversion with no dictionary lookup, so units that are not keys of the map
     * can still be converted here.
     */
    public double convert(Unit<?> inputUnit, Unit<?> outputUnit, double value) {
        return inputUnit.getConverterTo(outputUnit).convert(value);
    }

    /**
     * Returns a Unit from its symbolic name.
     * @param input
     *        String, symbolic name.
     * @return Unit, the unit associated with the input symbolic name or throws an exception.
     */
    public synchronized Unit<?> getUnit(String input) {
        // The lookup is exact and case-sensitive, with no trimming and no prefix parsing, so "KM"
        // or "km " fail even though "km" is a key.
        Unit<?> accordingUnit = symbolToUnit.get(input);
        if (accordingUnit == null) {
            throw new ConversionException("Unit '" + input + "' not implemented");
        }
        return accordingUnit;
    }
}
