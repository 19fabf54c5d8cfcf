/*
 * Tests MOTUtils.getNormalizedForm and getLowercaseForm, both on a pipe built from the test
 * configuration and on a hand-written MOTPipeInterface whose tokens show how annotations are
 * chosen.
 */
package com.dalvaza.linguistic;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalvaza.mot.core.MOTPipe;
import com.dalvaza.mot.core.MOTPipeInterface;
import com.dalvaza.mot.v10.AnnotatedToken;
import com.dalvaza.mot.v10.Annotation;

import org.junit.jupiter.api.Test;

class MOTUtilsTest {

    @Test
    void aPipeGivesTheNormalizedAndLowercaseForms() throws Exception {
        // The pipe is initialized before use and released at the end.
        MOTPipe pipe = LinguisticFactory.buildPipe(PipeFacadeTest.LX, "tok0");
        pipe.init();
        // The native stand-in's pipe gives no token back, so both forms are empty.
        assertEquals("", MOTUtils.getNormalizedForm(pipe, "Hello World", 1));
        assertEquals("", MOTUtils.getLowercaseForm(pipe, "Hello World", 1));
        pipe.release();
    }

    /**
     * Builds a token carrying one annotation for each display form given; with no forms, its
     * annotations array is empty.
     */
    private static AnnotatedToken token(String text, String... displayForms) {
        AnnotatedToken t = new AnnotatedToken();
        t.token = text;
        t.annotations = new Annotation[displayForms.length];
        for (int i = 0; i < displayForms.length; i++) {
            t.annotations[i] = new Annotation();
            t.annotations[i].displayForm = displayForms[i];
        }
        return t;
    }

    @Test
    void aFormJoinsTheSingleAnnotationOfEachTokenOrElseTheToken() {
        // A pipe that answers what an engine would: tokens with none, one or two annotations.
        MOTPipeInterface pipe = new MOTPipeInterface() {
            @Override
            public void release(boolean deleteRegister) {
            }

            @Override
            public AnnotatedToken[] process(String s, int lang, int[] tids, int flags) {
                // The three tokens have one, zero and two annotations, covering each case.
                return new AnnotatedToken[] {token("Élan", "elan"), token(" "), token("Vital", "vital", "vitale")};
            }
        };
        // Élan has one annotation and yields elan. The space has none and is kept as is. Vital has
        // two and so yields its own text. Together they give "elan Vital".
        assertEquals("elan Vital", MOTUtils.getNormalizedForm(pipe, "Élan Vital", 3));
    }
}
