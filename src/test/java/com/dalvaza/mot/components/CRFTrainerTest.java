/*
 * Its main runs in a child JVM through Traced.run, given a model path and the temp directory. It
 * trains a CRF on one sequence, dumps the predicate generator and converts the model. The test
 * compares the CRF-prefixed native trace lines, in order, with the expected sequence.
 */
package com.dalvaza.mot.components;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalvaza.linguistic.LinguisticFactory;
import com.dalvaza.linguistic.v10.StandardTokenizer;
import com.dalvaza.mot.core.MOTPipe;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CRFTrainerTest {

    /** Child JVM: trains the model args[0] on one sequence, dumps the predicates into args[1]. */
    public static void main(String[] args) throws Exception {
        // The pipe holds only a StandardTokenizer and is initialised before the trainer receives
        // it.
        MOTPipe pipe = LinguisticFactory.buildPipe(List.of(new StandardTokenizer()), null, new ArrayList<>());
        pipe.init();
        CRFCPGenerator generator = new CRFCPGenerator();
        generator.addTokenWordPredicate("paris", 1);
        // The trace records only the first three arguments, so the two trailing flags are not
        // checked.
        generator.addMotTagPredicate("city", 2, "capital", false, true);
        CRFTrainer trainer = new CRFTrainer(args[0], pipe, generator);
        trainer.addSequence("Paris is big", 1, new String[] {"LOC", "O"});
        trainer.train();
        // The native dump receives args[1] with "/cpgen" appended, so predicates are written to a
        // fixed name inside the given directory.
        generator.dump(args[1]);
        // The converted model is written beside the trained one, under the same path with ".mot"
        // appended.
        CRFResource.convertResourceFromCrfsuiteModel(args[0], args[0] + ".mot");
    }

    @Test
    void aTrainingRunsWithTheDefaultSettingsAndDumpsThePredicatesUnderCpgen(@TempDir Path dir) throws Exception {
        String model = dir.resolve("model").toString();
        // The model path and the directory become args[0] and args[1] of main.
        String err = Traced.run(CRFTrainerTest.class, model, dir.toString());
        // Lines ending in .finalize are dropped because garbage collection decides when, or
        // whether, they appear.
        assertEquals(List.of(
            "[native] CRFCPGenerator.init",
            "[native] CRFCPGenerator.addTokenWordPredicate \"paris\" 1",
            "[native] CRFCPGenerator.addMotTagPredicate \"city\" 2 \"capital\"",
            // order 1, mHess 7, maxLineSearch 20, nbThreads 5
            "[native] CRFTrainer.init \"" + model + "\" 1 7 20 5",
            "[native] CRFTrainer._addSequence \"Paris is big\" 1",
            "[native] CRFTrainer.train 200",
            "[native] CRFCPGenerator._dump \"" + dir + "/cpgen\"",
            "[native] CRFResource.convertResourceFromCrfsuiteModel \"" + model + "\" \"" + model + ".mot\""),
            err.lines().filter(l -> l.startsWith("[native] CRF") && !l.endsWith(".finalize")).collect(Collectors.toList()), err);
    }
}
