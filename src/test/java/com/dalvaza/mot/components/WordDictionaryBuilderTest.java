/*
 * Drives the word dictionary classes in a child JVM: it builds a dictionary and a sorted
 * dictionary, registers the first as a resource, and runs match, approximate, getEntry and an
 * iteration on it. The test then compares the full sequence of traced native calls. The order
 * matters: the file is compiled before the resource is allocated, and the lookup and iterator come
 * after registration.
 */
package com.dalvaza.mot.components;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WordDictionaryBuilderTest {

    /** Child JVM: builds the dictionaries args[0] and args[1], then reads args[0]. */
    public static void main(String[] args) throws Exception {
        WordDictionaryBuilder builder = new WordDictionaryBuilder();
        // The trace shows "paris" 3 "Paris"; the 10 does not appear in it.
        builder.addWord("paris", 10, 3, "Paris");
        // With only a word, the trace shows 0 and null for the other fields.
        builder.addWord("lyon");
        builder.compile(args[0]);
        // The sorted builder receives its path and the 1 at construction; the trace shows them in
        // init.
        SortedWordDictionaryBuilder sorted = new SortedWordDictionaryBuilder(args[1], 1);
        // The trace shows "lyon" 0 null, so the 4 does not reach that call.
        sorted.addWord("lyon", 4);
        sorted.flush();
        // Allocating the resource needs args[0] to exist, which the test ensures before starting
        // the child JVM.
        WordDictionaryResource resource = new WordDictionaryResource("words", args[0], 0);
        resource.register();
        WordDictionaryLookup lookup = new WordDictionaryLookup(resource);
        lookup.match("par", 5, 3);
        // The trace shows "pariss" 1 5 3, without the boolean.
        lookup.approximate("pariss", 1, 5, 3, true);
        // getEntry is traced with an extra 0 after the word.
        lookup.getEntry("lyon");
        // The trace holds only init and end for the iterator, so hasNext is false at once and next
        // is never called.
        for (WordDictionaryIterator it = new WordDictionaryIterator(resource); it.hasNext();)
            it.next();
    }

    @Test
    void theWordsAndTheirDefaultsReachTheDictionaryThenItIsRead(@TempDir Path dir) throws Exception {
        String words = dir.resolve("words.bin").toString();
        String sorted = dir.resolve("sorted.bin").toString();
        // The native stand-in writes no file.
        Files.createFile(dir.resolve("words.bin"));
        String err = Traced.run(WordDictionaryBuilderTest.class, words, sorted);
        // finalize lines are dropped because whether they appear depends on garbage collection
        // during the run.
        assertEquals(List.of(
            "[native] WordDictionaryBuilder.init",
            "[native] WordDictionaryBuilder._addWord \"paris\" 3 \"Paris\"",
            "[native] WordDictionaryBuilder._addWord \"lyon\" 0 null",
            "[native] WordDictionaryBuilder.compile \"" + words + "\"",
            "[native] SortedWordDictionaryBuilder.init \"" + sorted + "\" 1",
            "[native] SortedWordDictionaryBuilder._addWord \"lyon\" 0 null",
            "[native] SortedWordDictionaryBuilder.flush",
            "[native] WordDictionaryResource.alloc \"words\" \"" + words + "\" 0",
            "[native] WordDictionaryLookup.init",
            "[native] WordDictionaryLookup.match \"par\" 5 3",
            "[native] WordDictionaryLookup.approximate \"pariss\" 1 5 3",
            "[native] WordDictionaryLookup.getEntry \"lyon\" 0",
            "[native] WordDictionaryIterator.init",
            "[native] WordDictionaryIterator.end"),
            err.lines().filter(l -> l.contains("WordDictionary") && !l.endsWith(".finalize")).collect(Collectors.toList()), err);
    }
}
