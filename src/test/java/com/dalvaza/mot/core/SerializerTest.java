/*
 * Runs a serialization scenario in a child JVM and compares, in order, the native calls it prints
 * to stderr. A document built through a Builder is serialized from a pipe, and a Referential is
 * dumped. Two pipes are then created from Deserializers, one given a reader by the caller and one
 * not. main holds the scenario, and the test filters the trace down to these calls.
 */
package com.dalvaza.mot.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalvaza.linguistic.LinguisticFactory;
import com.dalvaza.linguistic.v10.StandardTokenizer;
import com.dalvaza.mot.components.Traced;

import exa.io2.ByteReader;
import exa.io2.FileByteWriter;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SerializerTest {

    /** Child JVM: serializes a document and the referential into args[0], then reads them back. */
    public static void main(String[] args) throws Exception {
        // The factory and referential are given to pipe.init, and the factory also to the later
        // deserializing pipe.
        TokenFactory factory = new TokenFactory();
        Referential referential = new Referential();
        referential.addTags(List.of("city"));
        MOTPipe pipe = LinguisticFactory.buildPipe(List.of(new StandardTokenizer()), null, new ArrayList<>());
        pipe.init(factory, referential);
        Builder builder = new Builder();
        builder.setPipe(pipe);
        // newDocument, feed and endDocument come between setPipe and serialize, which names the
        // same document id and value.
        builder.newDocument("doc1");
        builder.feed("Paris", 1);
        builder.endDocument();
        new Serializer(pipe, new FileByteWriter(args[0] + "/doc")).serialize(pipe, "doc1", 1);
        // The serializer is built over doc2, but the referential goes to the writer passed to
        // dumpReferential, the file ref.
        new Serializer(referential, new FileByteWriter(args[0] + "/doc2")).dumpReferential(new FileByteWriter(args[0] + "/ref"));

        Deserializer given = new Deserializer("in", null);
        // The reader is set before the pipe is built, so the trace shows its
        // ByteReaderDeserializer init ahead of Deserializer._init.
        given.AbstractDeserializer = new ByteReaderDeserializer(new ByteReader() { });
        // Reads back the ref file dumped above; name, path and 3 reappear in the
        // SerializedReferential.alloc trace line.
        new MOTPipe(given, new Resource[] {new SerializedReferential("ref", args[0] + "/ref", 3)}, new Processor[0]).init(factory);
        // No reader is set here, so the trace shows a BinaryDeserializer made for it.
        new MOTPipe(new Deserializer("in2", "res"), new Resource[0], new Processor[0]).init();

        // The pipe's referential is the one given to init; the trace shows attachTo, then a single
        // finalize_.
        pipe.getReferential().finalize();
        referential.finalize();
    }

    @Test
    void aDocumentIsSerializedThenReadBackThroughADeserializingPipe(@TempDir Path dir) throws Exception {
        // The native stand-in writes no file.
        Files.createFile(dir.resolve("ref"));
        // Traced.run returns the child's stderr, where each native call is printed as a [native]
        // line.
        String err = Traced.run(SerializerTest.class, dir.toString());
        // The filter keeps factory, referential, builder, serializer and deserializer calls and
        // MOTPipe.create. It drops lines ending in ".finalize", which does not remove "finalize_".
        assertEquals(List.of(
            "[native] TokenFactory.init",
            "[native] Referential.init",
            "[native] Referential.addTags",
            "[native] MOTPipe.create",
            "[native] Builder.setPipe",
            "[native] Builder.newDocument \"doc1\"",
            "[native] Builder.feed \"Paris\" 1",
            "[native] Builder.endDocument",
            "[native] ByteWriterSerializer.init",
            "[native] Serializer.initWithPipe",
            "[native] Serializer.serialize \"doc1\" 1",
            "[native] ByteWriterSerializer.init",
            "[native] Serializer.initWithReferential",
            "[native] ByteWriterSerializer.init",
            "[native] Serializer._dumpReferential",
            // The deserializer the caller set is used, else one over no bytes.
            "[native] ByteReaderDeserializer.init",
            "[native] Deserializer._init \"in\" null",
            "[native] SerializedReferential.alloc \"ref\" \"" + dir + "/ref\" 3",
            "[native] MOTPipe.create",
            "[native] BinaryDeserializer.init",
            "[native] Deserializer._init \"in2\" \"res\"",
            "[native] MOTPipe.create",
            // Only the referential made on the Java side frees its native data.
            "[native] Referential.attachTo",
            "[native] Referential.finalize_"),
            err.lines().filter(l -> l.matches("\\[native\\] (TokenFactory|\\w*Referential|Builder|\\w*Serializer|\\w*Deserializer)\\..*"
                + "|\\[native\\] MOTPipe\\.create") && !l.endsWith(".finalize")).collect(Collectors.toList()), err);
    }
}
