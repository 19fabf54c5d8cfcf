/*
 * Checks the CSV export of sentiment ontology elements and the reading of intensities from display
 * forms. A helper fills an element's public fields, and ontologyElementToCSV turns each element
 * into a line or into null. Each line holds a language, the expression, a tag path and a trailing
 * column. The second test sends well-formed and malformed display forms through CSV.read.
 */
package com.dalvaza.mot.components.sentimentanalyzer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dalvaza.mot.components.OntologyElement;

import org.junit.jupiter.api.Test;

class DumpOntologiesCSVTest {

    /**
     * Sets only the four fields that ontologyElementToCSV reads, so each case controls its whole
     * input.
     */
    private static OntologyElement element(String tag, String expr, String displayForm, int lang) {
        OntologyElement e = new OntologyElement();
        e.tag = tag;
        e.expr = expr;
        e.displayForm = displayForm;
        e.lang = lang;
        return e;
    }

    @Test
    void anElementIsWrittenAsACSVLineWithTheIntensityOfItsDisplayForm() {
        // CSV.write quotes the expression and the intensity (80, with 50 as default), and the
        // export later reads the 80 back out of this form.
        String displayForm = CSV.write("nice", 80, 50);
        assertEquals("'nice', '80'", displayForm);
        // Traced: language 1 gives "en", the intensity 80 goes after "good", and the last tag
        // segment "screen" moves to the final column.
        assertEquals("en,nice,adjective.good.80,screen",
            DumpOntologiesCSV.ontologyElementToCSV(element("dalvaza.sentiment.adjective.good.screen", "nice", displayForm, 1)));
        // Default intensity: bare display form; no language: empty column; intensifiers by kind.
        assertEquals(",very,amplifier,", DumpOntologiesCSV.ontologyElementToCSV(
            element("dalvaza.sentiment.intensifier.amplifier", "very", CSV.write("very", 50, 50), 0)));
        // Language 3 gives "fr". An unquoted display form carries no intensity, so nothing is
        // added to the path.
        assertEquals("fr,pas,negation.blacklist,", DumpOntologiesCSV.ontologyElementToCSV(
            element("dalvaza.sentiment.negation.blacklist", "pas", "pas", 3)));
        // The intensity comes before ".blacklist", as the import reads it; trans has a subtype.
        assertEquals("en,nice,adjective.good.80.blacklist,", DumpOntologiesCSV.ontologyElementToCSV(
            element("dalvaza.sentiment.adjective.good.blacklist", "nice", displayForm, 1)));
        // For trans, the subtype "bad" stays in the path and the last column is empty.
        assertEquals("en,betray,trans.bad,", DumpOntologiesCSV.ontologyElementToCSV(
            element("dalvaza.sentiment.trans.bad", "betray", "betray", 1)));
        // An adjective without its subtype is left out.
        assertNull(DumpOntologiesCSV.ontologyElementToCSV(element("dalvaza.sentiment.adjective", "nice", "nice", 1)));
    }

    @Test
    void aDisplayFormWithoutAReadableIntensityGivesTheDefault() {
        // The escaped quote inside the first field does not end it, so the second field, 70, is
        // read.
        assertEquals(70, CSV.read("'it\\'s', '70'", 50));
        assertEquals(50, CSV.read("nice", 50));
        assertEquals(50, CSV.read("'nice'", 50));
        // A missing comma, an empty second field, a negative value and an unclosed quote each fall
        // back to the default of 50.
        assertEquals(50, CSV.read("'nice' '80'", 50));
        assertEquals(50, CSV.read("'nice', ", 50));
        assertEquals(50, CSV.read("'nice', '-8'", 50));
        assertEquals(50, CSV.read("'nice', '80", 50));
    }
}
