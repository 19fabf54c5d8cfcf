/*
 * Turns a relative date expression into a yyyy/MM/dd string. RelativeItem reads the DAY(...),
 * MONTH(...) and YEAR(...) parts, each giving a base value and a signed offset, and the date is
 * computed on a Calendar.
 */
package com.dalvaza.mot.components.utils;

import java.util.Calendar;
import java.util.regex.Pattern;

class RelativeDate
{
    private Pattern extractYear = null;

    private Pattern extractMonth = null;

    private Pattern extractDay = null;

    public RelativeDate()
    {
        // Groups are base, sign and offset, and any of them may be empty; no closing parenthesis
        // is needed.
        extractDay = Pattern.compile(".*\\QDAY(\\E(\\d{0,2}),([+-]?),(\\d{0,2}).*");
        extractMonth = Pattern.compile(".*\\QMONTH(\\E(\\d{0,2}),([+-]?),(\\d{0,2}).*");
        extractYear = Pattern.compile(".*\\QYEAR(\\E(\\d{0,4}),([+-]?),(\\d{0,2}).*");
    }

    public String transform(String displayForm, Calendar reference)
    {
        if (reference == null)
            reference = Calendar.getInstance();

        final RelativeItem day = new RelativeItem(extractDay, displayForm, reference, Calendar.DAY_OF_MONTH);
        final RelativeItem month = new RelativeItem(extractMonth, displayForm, reference, Calendar.MONTH);
        final RelativeItem year = new RelativeItem(extractYear, displayForm, reference, Calendar.YEAR);

        // This is the reference object itself, so a Calendar passed in is changed by the call.
        final Calendar finalDate = reference;

        finalDate.set(year.base, month.base - 1, day.base);
        // Offsets apply to year, then month, then day. For example, YEAR(2020,+,1) MONTH(1,-,2)
        // DAY(31,,) first gives 2021/01/31. It then gives 2020/11/30, because Calendar clamps the
        // day.
        finalDate.add(Calendar.YEAR, year.getDelta());
        finalDate.add(Calendar.MONTH, month.getDelta());
        finalDate.add(Calendar.DAY_OF_MONTH, day.getDelta());

        String toString = finalDate.get(Calendar.YEAR) + "/";
        if (finalDate.get(Calendar.MONTH) + 1 < 10)
            toString += "0";
        toString += (finalDate.get(Calendar.MONTH) + 1) + "/";
        if (finalDate.get(Calendar.DAY_OF_MONTH) < 10)
            toString += "0";
        toString += finalDate.get(Calendar.DAY_OF_MONTH);

        return toString;
    }
}
