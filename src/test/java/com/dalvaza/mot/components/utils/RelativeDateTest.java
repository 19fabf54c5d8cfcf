package com.dalvaza.mot.components.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class RelativeDateTest {

    private static String transform(String displayForm, int year, int month, int day) {
        return new RelativeDate().transform(displayForm, new GregorianCalendar(year, month - 1, day));
    }

    @Test
    void aRelativeDayIsResolvedAgainstTheCallersCalendar() {
        Calendar reference = new GregorianCalendar(2024, Calendar.MARCH, 1);
        assertEquals("2024/02/29", new RelativeDate().transform("DAY(,-,1)", reference));
        // The reference itself is moved to the result.
        assertEquals(Calendar.FEBRUARY, reference.get(Calendar.MONTH));
    }

    @Test
    void relativeFieldsCrossMonthAndYearEnds() {
        assertEquals("2024/02/29", transform("MONTH(,+,1)", 2024, 1, 31));
        assertEquals("2025/01/02", transform("DAY(,+,3)", 2024, 12, 30));
        assertEquals("2023/03/01", transform("YEAR(,-,1)", 2024, 3, 1));
        // A given base replaces the reference value; no sign means no delta.
        assertEquals("2020/12/31", transform("YEAR(2021,,5)MONTH(1,,)DAY(0,,)", 2024, 6, 15));
        // Years are added before months and days.
        assertEquals("2023/03/01", transform("YEAR(,-,1)/MONTH(,,)/DAY(,+,1)", 2024, 2, 28));
    }

    @Test
    void aPlainDateIsKeptAndItsMissingOrBadFieldsTakeTheReference() {
        assertEquals("2019/07/05", transform("2019/07/05", 2024, 3, 1));
        assertEquals("2019/03/05", transform("2019/xx/05", 2024, 3, 1));
        assertEquals("2019/12/02", transform("2019/12/DAY(,+,1)", 2024, 3, 1));
    }
}
