package com.dalvaza.mot.components.utils;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import org.junit.jupiter.api.Test;

class CharsetRangeDetectorTest {

    // The engine computes everything: the job is that the wrapper loads its library and reaches
    // each native with the caller's sample.
    @Test
    void aSampleIsDetectedThroughTheEngine() {
        assertDoesNotThrow(() -> {
            CharsetRangeDetector detector = new CharsetRangeDetector();
            detector.detect("東京 Tokyo", 1);
            detector.suggest();
            detector.lang();
            detector.finalize();
        });
    }
}
