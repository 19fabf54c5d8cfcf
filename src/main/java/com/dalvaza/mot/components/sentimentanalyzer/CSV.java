/*
 * Encodes and decodes the display form that carries an entry's intensity: write quotes the data
 * and the value only when the value differs from the default, and read recovers that value.
 */
package com.dalvaza.mot.components.sentimentanalyzer;

//
// Helpers for the CSV format
//   ...,'...',['...',]
//
public class CSV {
  /**
   * For example, write("nice", 3, 1) gives "'nice', '3'", while write("nice", 1, 1) gives plain
   * "nice".
   */
  public static String write(String data, int value, int defaultValue) {
    if (value != defaultValue)
      return "'" + data + "', '" + value + "'";
    else
      return data;
  }
  
  /**
   * Skips a quoted first field, where a backslash escapes the next character, then expects a comma
   * and a quoted run of digits; "'nice', '3'" gives 3.
   */
  public static int read(String string, int defaultValue) {
    char[] data = string.toCharArray();
    int pos = 0;
    boolean escaping = false;
    
    // First field: matched data, we ignore it
    if (data[pos] != '\'')
      return defaultValue;
    pos++;
    while (pos < data.length) {
      if (data[pos] == '\'' && !escaping)
        break;
      if (escaping) {
        escaping = false;
      } else if (data[pos] == '\\') {
        escaping = true;
      }
      pos++;
    }
    if (pos == data.length) {
      System.err.println("CSVDecoder: malformed CSV in annotation " + string);
      return defaultValue;
    } else {
      pos++;
    }
    // Skip spaces
    while (pos < data.length && data[pos] == ' ')
      pos++;
    // A quoted field with nothing after it gives the default silently; a missing comma or quote is
    // reported as malformed.
    if (pos == data.length)
      return defaultValue;
    if (data[pos] != ',') {
      System.err.println("CSVDecoder: malformed CSV in annotation " + string);
      return defaultValue;
    }
    pos++;
    // Skip spaces
    while (pos < data.length && data[pos] == ' ')
      pos++;
    if (pos == data.length || data[pos] != '\'') {
      System.err.println("CSVDecoder: malformed CSV in annotation " + string);
      return defaultValue;
    }
    pos++;
    // Parse strengh
    String level = "";
    while (pos < data.length) {
      if (data[pos] == '\'') {
        if (level.length() == 0)
          return defaultValue;
        else
          return Integer.parseInt(level);
      }
      // Only digits are accepted, so a sign or a decimal point is rejected and the default is
      // returned; an empty '' also gives the default.
      if (data[pos] < '0' || data[pos] > '9') {
        System.err.println("CSVDecoder: field 2 is expected to be numerical " + string);
        return defaultValue;
      }
      level += data[pos];
      pos++;
    }
    System.err.println("CSVDecoder: malformed CSV in annotation " + string);
    return defaultValue;    
  }
}
