/*
 * Stand-in replacement for the maker's platform library exa.io2.atom, which can't be had.
 * Only the members the project calls, plus SorterMergerProcessor.writeRecord(), which takes the
 * records to sort.
 */
package exa.io2.atom;

import exa.io2.Comparator;
import exa.io2.fs.WormFS;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

/**
 * External sort of records into "<dir>/merged". Records are held in memory up to bufferSize bytes
 * of keys and values, then written as a sorted run under "<dir>/sort"; the runs are then merged.
 * The runs are left in place: the callers remove them.
 */
public class SorterMerger {
    private final WormFS fs;
    private final String dir;
    private final Comparator cmp;
    private final int bufferSize;
    private int inBuffer = FPOStream.BUFFER_SIZE;
    private int outBuffer = FPOStream.BUFFER_SIZE;

    public SorterMerger(WormFS fs, String dir, Comparator cmp, int bufferSize) {
        this.fs = fs;
        this.dir = dir;
        this.cmp = cmp;
        this.bufferSize = bufferSize;
    }

    /** Buffer sizes of the files read and written by the sort. */
    public void setFileBuffers(int inBuffer, int outBuffer) {
        this.inBuffer = inBuffer;
        this.outBuffer = outBuffer;
    }

    /** A new input to write the records to sort to. releaseInput sorts them. */
    public SorterMergerProcessor acquireInput() {
        return new SorterMergerProcessor();
    }

    /** Sorts what was written to input. "<dir>/merged" is readable on return. */
    public void releaseInput(SorterMergerProcessor input) throws IOException {
        input.finish();
        merge(input.runs);
    }

    /** Sorts the records that pushSort writes. The flag's meaning is unknown, and it is ignored. */
    public void sort(boolean flag) throws Exception {
        SorterMergerProcessor input = acquireInput();
        pushSort(input);
        releaseInput(input);
    }

    /** Sorts the records of input. The flag's meaning is unknown, and it is ignored. */
    public void sort(FPIStream input, boolean flag) throws Exception {
        SorterMergerProcessor processor = acquireInput();
        for (byte[][] record = input.readRecord(); record != null; record = input.readRecord()) {
            processor.writeRecord(record[0], record[1]);
        }
        releaseInput(processor);
    }

    /** Writes the records to sort to input. Subclasses override it; this one writes none. */
    protected void pushSort(SorterMergerProcessor input) throws Exception {
    }

    private String run(int i) {
        return dir + "/sort/" + i;
    }

    /** Merges the sorted runs into "<dir>/merged". */
    private void merge(int runs) throws IOException {
        PriorityQueue<Run> heads = new PriorityQueue<>((a, b) -> cmp.compare(a.record, b.record));
        for (int i = 0; i < runs; i++) {
            // A run is never empty.
            Run run = new Run(FPIStream.build(fs, run(i), inBuffer));
            run.record = run.in.readRecord();
            heads.add(run);
        }
        WFSOStream merged = new WFSOStream(fs, dir + "/merged", outBuffer);
        while (!heads.isEmpty()) {
            Run run = heads.poll();
            merged.writeRecord(run.record[0], run.record[1]);
            run.record = run.in.readRecord();
            if (run.record != null) {
                heads.add(run);
            } else {
                run.in.close();
            }
        }
        merged.close();
    }

    /** A run being merged, and its record to write next. */
    private static class Run {
        final FPIStream in;
        byte[][] record;

        Run(FPIStream in) {
            this.in = in;
        }
    }

    /** The input of a sort: takes the records, and writes them to sorted runs. */
    public class SorterMergerProcessor {
        private final List<byte[][]> records = new ArrayList<>();
        private long size = 0;
        private int runs = 0;

        public void writeRecord(byte[] key, byte[] value) throws IOException {
            records.add(new byte[][] {key, value});
            size += key.length + value.length;
            if (size >= bufferSize) {
                writeRun();
            }
        }

        /** Writes the records still held in memory. Calling it again does nothing more. */
        public void finish() throws IOException {
            if (!records.isEmpty()) {
                writeRun();
            }
        }

        private void writeRun() throws IOException {
            records.sort(cmp::compare);
            WFSOStream out = new WFSOStream(fs, run(runs++), outBuffer);
            for (byte[][] record : records) {
                out.writeRecord(record[0], record[1]);
            }
            out.close();
            records.clear();
            size = 0;
        }
    }
}
