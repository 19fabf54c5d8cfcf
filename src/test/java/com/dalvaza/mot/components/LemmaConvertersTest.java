/*
 * Runs two converters that turn lexicon sources into LemmaDictionary XML and compares their output
 * with exact text. DelaToXmlConsole runs in this JVM and writes fr.xml into the temporary
 * directory. HunspellToXml runs as a child JVM through Tool, printing its XML on stdout and a
 * count on stderr. Both read their inputs from Tool.data.
 */
package com.dalvaza.mot.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.mot.ChildJvm;
import com.dalvaza.mot.components.lemmatizer.delaconvertor.DelaToXmlConsole;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LemmaConvertersTest {
    @TempDir
    File dir;

    @Test
    void delaToXmlWritesTheNounsAndTheParticipleAdjectives() throws Exception {
        // -i names the input, -o the output directory and -lang the language; the language also
        // gives the file name fr.xml and the lang attribute.
        DelaToXmlConsole.main(new String[] {"-i", Tool.data("dela.xml"), "-o", dir.getPath(), "-lang", "fr"});
        // The verb is left out without -v, but its masculine singular past participle becomes an
        // adjective lemma; the noun gets its singular base form.
        assertEquals("<LemmaDictionary lang=\"fr\" xmlns=\"exa:com.dalvaza.mot.components.lemmatizer\">\n"
            + "<Lemma value=\"chat\" pos=\"noun\" trustLevel=\"100\">\n <inflecteds>\n"
            + "  <Inflected value=\"chat\" number=\"singular\" gender=\"masculine\"/>\n"
            + "  <Inflected value=\"chats\" number=\"plural\" gender=\"masculine\"/>\n </inflecteds>\n</Lemma>\n"
            // A form met again after another keeps its own pairs, and the first is written too.
            + "<Lemma value=\"ciel\" pos=\"noun\" trustLevel=\"100\">\n <inflecteds>\n"
            + "  <Inflected value=\"ciel\" number=\"singular\" gender=\"masculine\"/>\n"
            + "  <Inflected value=\"cieux\" number=\"plural\" gender=\"masculine\"/>\n"
            + "  <Inflected value=\"cieux\" number=\"plural\" gender=\"masculine\"/>\n"
            + "  <Inflected value=\"cieux\" number=\"unnumbered\" gender=\"neutral\"/>\n"
            + "  <Inflected value=\"ciels\" number=\"plural\" gender=\"masculine\"/>\n </inflecteds>\n</Lemma>\n"
            + "<Lemma value=\"aimé\" pos=\"adj\" trustLevel=\"100\">\n <inflecteds>\n"
            + "  <Inflected value=\"aimé\" number=\"singular\" gender=\"masculine\"/>\n </inflecteds>\n</Lemma>\n"
            + "</LemmaDictionary>", Files.readString(new File(dir, "fr.xml").toPath(), StandardCharsets.UTF_8));
    }

    @Test
    void hunspellToXmlAppliesTheAffixesAndTheirCrossProduct() throws Exception {
        // The arguments are the affix file, the dictionary file and the language code, in that
        // order.
        ChildJvm tool = Tool.run("com.dalvaza.mot.components.lemmatizer.hunspellconvertor.HunspellToXml",
            Tool.data("en.aff"), Tool.data("en.dic"), "en");
        // The exit status is checked first, with stderr as the message, so a failed run shows its
        // own error.
        assertEquals(0, tool.exitCode, tool.err);
        // In the expected text, do yields redo, dos and redos, so a prefix and a suffix can apply
        // to the same word. Indentation and element order are part of the match, so any change to
        // the writer's layout must be mirrored here.
        assertEquals("<LemmaDictionary lang=\"en\" xmlns=\"exa:com.dalvaza.mot.components.lemmatizer\">\n"
            + "  <Lemma value=\"cat\">\n    <inflecteds>\n      <Inflected value=\"cat\"/>\n"
            + "      <Inflected value=\"cats\"/>\n    </inflecteds>\n  </Lemma>\n"
            + "  <Lemma value=\"do\">\n    <inflecteds>\n      <Inflected value=\"do\"/>\n"
            + "      <Inflected value=\"redo\"/>\n      <Inflected value=\"dos\"/>\n"
            + "      <Inflected value=\"redos\"/>\n    </inflecteds>\n  </Lemma>\n"
            // An add field of 0 adds nothing.
            + "  <Lemma value=\"tidy\">\n    <inflecteds>\n      <Inflected value=\"tidy\"/>\n"
            + "      <Inflected value=\"tid\"/>\n    </inflecteds>\n  </Lemma>\n</LemmaDictionary>\n", tool.out);
        // 8 forms come from cat (2), do (4) and tidy (2), so each lemma's own form is counted with
        // its derived forms.
        assertTrue(tool.err.endsWith("produced 8 inflected forms from 3 lemmas and 3 affixes\n"), tool.err);
    }
}
