/*
 * Loads the transducer resource named by the first argument and writes each of its annotation
 * kinds, one per line, to the file named by the second argument. A second argument of "-" writes
 * to standard output instead, and the "__cue__" kind is always skipped.
 */
package com.dalvaza.linguistic;

import com.dalvaza.mot.components.TransducerResource;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class DumpTransducerAnnotations {

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: dumpTransducerAnnotations path/to/transducerResource annotations.txt");
            System.err.println("usage: dumpTransducerAnnotations path/to/transducerResource - > annotations.txt");
            System.exit(1);
        }
        Writer writer;
        if (args[1].equals("-"))
            writer = new OutputStreamWriter(System.out);
        else
            writer = new FileWriter(args[1]);
        TransducerResource tr = new TransducerResource("tr", args[0]);
        tr.register();
        // Closing the buffered writer flushes the lines and closes the wrapped writer, which in
        // the "-" case is the stream over System.out.
        try (BufferedWriter bw = new BufferedWriter(writer)) {
            for (String annotation : tr.getAnnotationKinds()) {
                if (!annotation.equals("__cue__")) {
                    bw.write(annotation);
                    bw.write("\n");
                }
            }
        }
        tr.release();
    }
}
