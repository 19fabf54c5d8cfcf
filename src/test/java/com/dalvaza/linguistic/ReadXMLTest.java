/*
 * Covers reading XML into JAXB objects: a LinguisticConfig from the test resources and from a
 * malformed temp file, and LemmaDictionary files through LemmatizationResourceCompiler. The two
 * readers report malformed input differently. readLinguisticConfig wraps the InvalidXMLException
 * as the cause of a ResourceAllocationFailedException, while readLemmaDictionary throws it
 * directly. Well-formed dictionaries whose attribute values fail a check raise TypedException.
 */
package com.dalvaza.linguistic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dalvaza.linguistic.v10.LinguisticConfig;
import com.dalvaza.linguistic.v10.StandardTokenizer;
import com.dalvaza.mot.components.lemmatizer.Inflected;
import com.dalvaza.mot.components.lemmatizer.Lemma;
import com.dalvaza.mot.components.lemmatizer.LemmaDictionary;
import com.dalvaza.mot.core.ResourceAllocationFailedException;
import com.dalvaza.util.TypedException;
import com.dalvaza.xml.InvalidXMLException;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ReadXMLTest {

    /**
     * JUnit injects a fresh temp directory for each test, so files written by write never collide
     * between tests.
     */
    @TempDir
    Path dir;

    /**
     * Returns the written file's path as a string, the form both readers accept.
     */
    private String write(String name, String xml) throws Exception {
        return Files.writeString(dir.resolve(name), xml).toString();
    }

    @Test
    void aLinguisticConfigIsReadAndAFileNotWellFormedIsRefused() throws Exception {
        LinguisticConfig config = LinguisticFactory.readLinguisticConfig("src/test/resources/tools/Linguistic.xml");
        assertEquals("tok0", config.getTokenizationConfig().get(0).getName());
        assertInstanceOf(StandardTokenizer.class, config.getTokenizationConfig().get(0).getTokenizer().get(0));

        // The TokenizationConfig element is never closed, so the document is not well formed.
        String bad = write("bad.xml", "<LinguisticConfig xmlns=\"exa:com.dalvaza.linguistic.v10\"><TokenizationConfig name=\"tok0\">"
            + "</LinguisticConfig>");
        ResourceAllocationFailedException e = assertThrows(ResourceAllocationFailedException.class,
            () -> LinguisticFactory.readLinguisticConfig(bad));
        // The XML fault is reachable only as the cause, so callers that catch the allocation
        // failure must unwrap it to see the parse error.
        assertInstanceOf(InvalidXMLException.class, e.getCause());
    }

    @Test
    void aLemmaDictionaryIsReadThroughJAXB() throws Exception {
        LemmaDictionary dict = LemmatizationResourceCompiler.readLemmaDictionary("src/test/resources/tools/lemmas.xml");
        assertEquals("en", dict.getLang());
        Lemma cat = dict.getLemma().get(0);
        assertEquals("cat", cat.getValue());
        assertEquals("noun", cat.getPos());
        // Inflected forms sit under an inflecteds wrapper element, which is why the getter chain
        // goes through getInflecteds.
        Inflected cats = cat.getInflecteds().getInflected().get(0);
        assertEquals("cats", cats.getValue());
        assertEquals("plural", cats.getNumber());
    }

    @Test
    void aLemmaDictionaryFailingItsChecksIsRefused() throws Exception {
        String notWellFormed = write("broken.xml", "<LemmaDictionary xmlns=\"exa:com.dalvaza.mot.components.lemmatizer\" lang=\"en\">");
        assertThrows(InvalidXMLException.class, () -> LemmatizationResourceCompiler.readLemmaDictionary(notWellFormed));
        // The file is well formed, so the TypedException comes from checking the lang value: "en"
        // is accepted above, "fra" is not.
        String badLang = write("fra.xml", "<LemmaDictionary xmlns=\"exa:com.dalvaza.mot.components.lemmatizer\" lang=\"fra\"/>");
        assertThrows(TypedException.class, () -> LemmatizationResourceCompiler.readLemmaDictionary(badLang));
        // A number of "dual" is refused, while "plural" is accepted in lemmas.xml.
        String badNumber = write("dual.xml", "<LemmaDictionary xmlns=\"exa:com.dalvaza.mot.components.lemmatizer\" lang=\"en\">"
            + "<Lemma value=\"cat\"><inflecteds><Inflected value=\"cats\" number=\"dual\"/></inflecteds></Lemma></LemmaDictionary>");
        assertThrows(TypedException.class, () -> LemmatizationResourceCompiler.readLemmaDictionary(badNumber));
    }
}
