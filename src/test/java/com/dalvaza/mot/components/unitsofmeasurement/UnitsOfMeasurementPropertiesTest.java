package com.dalvaza.mot.components.unitsofmeasurement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvaza.mot.ChildJvm;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

class UnitsOfMeasurementPropertiesTest {

    /** Prints the symbols per kind read from the resource root of the environment. */
    public static void main(String[] args) {
        System.out.println(new TreeMap<>(UnitsOfMeasurementProperties.getInstance().getSymbolMapping()));
    }

    @Test
    void symbolsAreReadPerKindFromTheCallersResourceRoot() throws Exception {
        // symbols.csv: three good rows, a row of one field, one of three fields and a repeated row.
        String root = new File("src/test/resources/unitsofmeasurement").getAbsolutePath();
        ChildJvm run = ChildJvm.run(Map.of("NGRESOURCEPATH", root), UnitsOfMeasurementPropertiesTest.class);
        assertEquals(0, run.exitCode, run.err);
        assertEquals("{length=[m, km, m], mass=[kg]}", run.out.trim());
    }

    @Test
    void withoutSymbolsCsvTheErrorIsPrintedAndNoKindIsKnown() {
        // No symbols.csv ships: the test resource root has none.
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        UnitsOfMeasurementProperties properties;
        try {
            System.setErr(new PrintStream(captured, true));
            UnitsOfMeasurementProperties.INSTANCE = null;
            properties = UnitsOfMeasurementProperties.getInstance();
        } finally {
            System.setErr(err);
        }
        assertTrue(captured.toString().contains("Cannot find resource resource://units-measurement/symbols.csv"),
            captured.toString());
        assertTrue(properties.getMeasureType().isEmpty());
        assertNull(properties.getSymbols("length"));
    }
}
