/*
 * Splits comma-separated strings, as Processor.init does for fields.
 */
package com.dalvaza.mot.core;

public class Utils {

  public static String[] csvToArray(String value) {
    if(value == null || value.length() == 0)
      return new String[0];
    // Spaces around commas and runs of commas form one separator: "a , b,,c" gives a, b, c.
    return value.split(" *(, *)+");
  }

}
