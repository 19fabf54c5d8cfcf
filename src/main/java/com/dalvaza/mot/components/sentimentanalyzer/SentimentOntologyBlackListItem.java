/*
 * Serves as a hash key for one blacklisted entry, identified by tag, display form and language
 * code together.
 */
package com.dalvaza.mot.components.sentimentanalyzer;

import java.util.Objects;

//
// Key for a Hashtable
//
public class SentimentOntologyBlackListItem {
  public String tag;
  public String display;
  public int lang;

  public SentimentOntologyBlackListItem(String t, String d, int l) {
    tag = t;
    display = d;
    lang = l;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SentimentOntologyBlackListItem)) return false;
    SentimentOntologyBlackListItem other = (SentimentOntologyBlackListItem) o;
    // Compares all three fields, with null tags or display forms treated as equal only to null.
    return lang == other.lang && Objects.equals(tag, other.tag) && Objects.equals(display, other.display);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields as equals, so equal keys land in the same Hashtable bucket.
    return Objects.hash(tag, display, lang);
  }
}
