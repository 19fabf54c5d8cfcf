/*
 * Its main runs in a child JVM through Traced.run, feeding one document through a pipe into
 * ClusteringBuilder and then filling ClusteringData by hand. The test compares the native trace
 * lines from that run with the expected call sequence, leaving out finalize lines, whose timing
 * depends on garbage collection.
 */
package com.dalvaza.mot.clustering;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalvaza.linguistic.LinguisticFactory;
import com.dalvaza.linguistic.v10.StandardTokenizer;
import com.dalvaza.mot.components.Traced;
import com.dalvaza.mot.core.MOTPipe;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ClusteringBuilderTest {

    /** Child JVM: clusters a document fed through a pipe, then fills clustering data by hand. */
    public static void main(String[] args) throws Exception {
        // The pipe has only a StandardTokenizer and must be initialised before the builder uses
        // it.
        MOTPipe pipe = LinguisticFactory.buildPipe(List.of(new StandardTokenizer()), null, new ArrayList<>());
        pipe.init();
        // The dictionary name and the 4 appear unchanged in the first trace line,
        // ClusteringBuilder.init.
        ClusteringBuilder builder = new ClusteringBuilder(pipe, new ClusteringBuilderResult[0], new String[0], "dict.bin", 4);
        builder.newDocument("doc1", 100L);
        builder.feed("Cats purr", 1);
        builder.endDocument();
        // Only the integer arguments 1, 2, 1 and 5 appear in the compile trace, so the two floats
        // and the flag are not checked here.
        builder.compile(1, 0.8f, 1f, 2, 1, 5, true);
        builder.getResults();
        // No pipe is involved in this part. The ClusteringData.init line in the trace comes right
        // after getResults, where this object is created.
        ClusteringData data = new ClusteringData();
        data.addDocument("doc1", new String[] {"cat"}, 100L);
        data.computeWordWeights();
        ClusteringData.computeSimilarityMatrix(data, 50);
    }

    @Test
    void theDocumentsAndSettingsOfTheCallerReachTheClusterer() throws Exception {
        String err = Traced.run(ClusteringBuilderTest.class);
        // The filter also accepts Builder lines because feed and endDocument are traced under that
        // name, not under ClusteringBuilder.
        assertEquals(List.of(
            "[native] ClusteringBuilder.init \"dict.bin\" 4",
            "[native] ClusteringBuilder.newDocument \"doc1\"",
            "[native] Builder.feed \"Cats purr\" 1",
            "[native] Builder.endDocument",
            "[native] ClusteringBuilder.compile 1 2 1 5",
            "[native] ClusteringBuilder.getResults",
            "[native] ClusteringData.init",
            "[native] ClusteringData.addDocument \"doc1\"",
            "[native] ClusteringData.computeWordWeights",
            "[native] ClusteringData.computeSimilarityMatrix 50"),
            err.lines().filter(l -> l.matches("\\[native\\] (Clustering\\w*|Builder)\\..*") && !l.endsWith(".finalize"))
                .collect(Collectors.toList()), err);
    }
}
