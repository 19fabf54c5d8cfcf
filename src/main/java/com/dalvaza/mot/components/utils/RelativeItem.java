/*
 * Reads one date field from a display form. The field is taken from a FIELD(base,sign,offset)
 * match or, failing that, from a yyyy/MM/dd string split on slashes. If neither gives a value, it
 * falls back to the reference calendar.
 */
package com.dalvaza.mot.components.utils;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class RelativeItem
{
    /**
     * The month is held 1-based, unlike Calendar.
     */
    int base = 0;

    int delta = 0;

    /**
     * Stays + when the pattern does not match, so the offset is then 0.
     */
    String operator = "+";

    public RelativeItem(final Pattern pattern, final String displayForm,
            final Calendar reference, final int calendarType)
    {
        String tmp;
        final Matcher m = pattern.matcher(displayForm);
        if (m.find())
        {
            if ((tmp = m.group(1)) != null && tmp.length() > 0)
                base = Integer.parseInt(tmp);
            else
            {
                base = reference.get(calendarType);
                if (calendarType == Calendar.MONTH)
                    base += 1;
            }

            // Group 2 takes part in every match, so operator may be an empty string. An empty sign
            // leaves delta at 0; for example, DAY(5,,3) gives base 5 and delta 0.
            operator = m.group(2);
            if (operator != null && operator.length() > 0)
            {
                if ((tmp = m.group(3)) != null && tmp.length() > 0)
                    delta = Integer.parseInt(tmp);
            }
        }
        else
        {
            final String[] splitedDate = displayForm.split("/");
            try
            {
                switch (calendarType)
                {
                    case Calendar.DAY_OF_MONTH:
                        // An empty third field leaves base at 0, while a missing one throws and
                        // reaches the catch.
                        if (splitedDate[2].length() > 0)
                            base = Integer.parseInt(splitedDate[2]);
                        break;
                    case Calendar.MONTH:
                        base = Integer.parseInt(splitedDate[1]);
                        break;
                    case Calendar.YEAR:
                        base = Integer.parseInt(splitedDate[0]);
                        break;
                }
            }

            catch (final NumberFormatException | ArrayIndexOutOfBoundsException ne)
            {
                // A field that is missing or not numeric falls back to the reference value, MONTH
                // turned 1-based as above.
                base = reference.get(calendarType);
                if (calendarType == Calendar.MONTH)
                    base += 1;
            }
        }
    }

    public int getDelta()
    {
        // Only - negates; + and an empty sign keep the offset as it is, so DAY(,-,5) gives -5.
        if (operator.equals("-"))
            return -delta;
        return delta;
    }
}
