package com.dalvaza.mot.core;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import org.junit.jupiter.api.Test;

class MultiValuedDisplayFormTest {

    // The engine computes everything: the job is that the wrapper loads its library and reaches
    // each native, a null string included.
    @Test
    void aFormIsBuiltCopiedAndDecodedThroughTheEngine() {
        assertDoesNotThrow(() -> {
            MultiValuedDisplayForm form = new MultiValuedDisplayForm();
            form.appendString("a");
            form.appendString(null);
            MultiValuedDisplayForm copy = new MultiValuedDisplayForm(form);
            copy.toString();
            copy.clear();
            MultiValuedDisplayForm.decode("a");
            copy.finalize();
            form.finalize();
        });
    }
}
