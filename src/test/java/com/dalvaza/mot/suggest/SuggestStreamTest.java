/*
 * Builds, compiles and queries a suggest index from an entry stream in a child JVM with the native
 * trace on, then checks the trace in separate tests. The @BeforeAll method runs main once with a
 * temp directory and keeps stderr in the static trace field. Every test reads that field through
 * assertTraced. The last test runs main again in its configVersion mode and checks only stdout.
 */
package com.dalvaza.mot.suggest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.bee.Queen;
import com.dalvaza.linguistic.MOTPool;
import com.dalvaza.linguistic.ProcessingMode;
import com.dalvaza.linguistic.v10.StandardTokenizer;
import com.dalvaza.linguistic.v10.SuggestBuildConfig;
import com.dalvaza.linguistic.v10.TokenizationConfig;
import com.dalvaza.mot.ChildJvm;

import exa.io2.atom.FPIStream;
import exa.io2.atom.FPOStream;
import exa.io2.atom.WFSOStream;
import exa.io2.fs.WormFS;
import exa.io2.fs.WormFSFactory;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SuggestStreamTest {

    /**
     * Called twice in main, so the exporter and the query pool each get their own config with one
     * StandardTokenizer.
     */
    private static TokenizationConfig tokenization() {
        TokenizationConfig config = new TokenizationConfig().withName("tok0");
        config.getTokenizer().add(new StandardTokenizer());
        return config;
    }

    /**
     * Run in a child JVM with the native trace. With a directory: exports two entries to a stream,
     * compiles it into an index, writes the legacy file and queries the index. With
     * "configVersion": builds a compiler and an exporter with no tokenization config while the
     * key is set, and prints what they throw.
     */
    public static void main(String[] args) throws Exception {
        // The key is set first; both constructors then get no tokenization config and throw, and
        // each message is printed on its own line.
        if (args[0].equals("configVersion")) {
            Queen.setKey("configVersion", "0");
            try {
                new SuggestXMLCompiler(args[1], args[1] + "/entries", null);
            } catch (SuggestException e) {
                System.out.println(e.getMessage());
            }
            try {
                new SuggestStreamExporter(null, new SuggestBuildConfig());
            } catch (SuggestException e) {
                System.out.println(e.getMessage());
            }
            return;
        }
        String dir = args[0];
        // The security model and URLs per entry reappear in the _addStream trace as "groups" 5.
        SuggestBuildConfig config = new SuggestBuildConfig().withTokenizationConfig(tokenization())
            .withSecurityModel("groups").withNbUrlsPerEntry(5).withSplitNGrams(2);
        // /entries in this file system shows up as the file dir/entries, which the first test
        // checks.
        WormFS fs = WormFSFactory.get(dir);
        WFSOStream stream = FPOStream.build(fs, "/entries");
        SuggestStreamExporter exporter = new SuggestStreamExporter(stream, config);
        SuggestEntry entry = new SuggestEntry("foo bar");
        entry.setContext("ctx");
        exporter.addEntry(entry);
        SecuredSuggestEntry secured = new SecuredSuggestEntry("foo baz");
        secured.setSecurityTokens(List.of("g1"));
        exporter.addSecureEntry(secured);
        // The counters are read while the exporter is live; it is destroyed and the stream closed
        // before any reader opens /entries.
        exporter.getTruncatedCount();
        exporter.getDroppedCount();
        exporter.destroy();
        stream.close();

        // Each consumer gets a new input stream over /entries: one for the index directory, one
        // for the legacy file.
        new SuggestStreamCompiler(dir + "/index", FPIStream.build(fs, "/entries"), config).compile();
        Export6.createSuggestFile(dir + "/legacy", FPIStream.build(fs, "/entries"));

        MOTPool pool = new MOTPool(tokenization().getTokenizer(), null, new ArrayList<>(), ProcessingMode.QUERY, 1, 1);
        // 4, 8 and 2 reappear in the Suggest._init trace, followed by a timeout of 1000 that is
        // never passed here.
        Suggest suggest = new Suggest(new SuggestData(dir + "/index"), pool, 4, 8, 2);
        suggest.query("foo", 5);
        suggest.secureQuery("foo", 5, new String[] {"g1"});
        suggest.close();
    }

    private static String dir;
    private static String trace;

    @BeforeAll
    static void buildAndQueryAnIndexFromAStream(@TempDir Path tmp) throws Exception {
        dir = tmp.toString();
        // MOT_STUB_TRACE=1 makes the child print its [native] lines, and the temp directory is
        // main's only argument.
        ChildJvm run = ChildJvm.run(Map.of("MOT_STUB_TRACE", "1"), SuggestStreamTest.class, dir);
        assertEquals(0, run.exitCode, run.err);
        trace = run.err;
    }

    private static void assertTraced(String line) {
        // The trailing newline makes the match end with the line, so a line that is only a prefix
        // of another does not pass.
        assertTrue(trace.contains("[native] " + line + "\n"), line + " not in:\n" + trace);
    }

    @Test
    void entriesAreExportedWithTheConfigsLimits() {
        assertTrue(new File(dir, "entries").isFile());
        assertTraced("SuggestStreamExporter._append \"foo bar\" \"ctx\" 256 2");
        // The secure entry has no context, so null is traced where the first entry has "ctx".
        assertTraced("SuggestStreamExporter._appendSecure \"foo baz\" null 256 2");
        assertTraced("SuggestStreamExporter._getTruncatedCount");
        assertTraced("SuggestStreamExporter._getDroppedCount");
    }

    @Test
    void theStreamIsCompiledIntoTheFilesTheReaderOpens() {
        assertTrue(new File(dir, "index/data.bin").isFile());
        // Compiling leaves data.bin and removes the tmp directory.
        assertFalse(new File(dir, "index/tmp").exists());
        String index = "\"" + dir + "/index/";
        assertTraced("SuggestStreamCompiler._addStream " + index + "tokens\" " + index + "metas\" \"groups\" 5");
        assertTraced("SuggestCompiler._compile " + index + "trie.bin\" " + index + "nbRes.bin\" " + index + "nbEntry.bin\"");
        assertTraced("SuggestData.init " + index + "data.bin\" " + index + "trie.bin\" " + index + "nbRes.bin\" "
            + index + "tokens\" " + index + "metas\"");
    }

    @Test
    void theLegacyFileTakesTheDefaultSizes() {
        // Neither size is passed to createSuggestFile, so 10 and 3 come from its defaults.
        assertTraced("Export6.createSuggestFile \"" + dir + "/legacy\" 10 3");
    }

    @Test
    void theIndexIsQueriedWithTheDefaultTimeout() {
        assertTraced("Suggest._init 4 8 2 1000");
        assertTraced("Suggest.query \"foo\" 5");
        // The traced secureQuery line ends with the limit.
        assertTraced("Suggest.secureQuery \"foo\" 5");
    }

    @Test
    void withConfigVersionSetATokenizationConfigIsRequired(@TempDir Path tmp) throws Exception {
        // No trace is asked for; both constructors print the same message, one line each, on
        // stdout.
        ChildJvm run = ChildJvm.run(Map.of(), SuggestStreamTest.class, "configVersion", tmp.toString());
        assertEquals("Invalid tokenization config: null\nInvalid tokenization config: null\n", run.out, run.err);
    }
}
