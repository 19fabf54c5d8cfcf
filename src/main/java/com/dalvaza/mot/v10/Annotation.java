package com.dalvaza.mot.v10;

/**
 * An annotation of a token, filled by the pipe: its tag id and tag, its display form, and the
 * number of tokens it covers starting at the token that holds it.
 */
public class Annotation {
    public int         tid;          // The id of the tag, as given by the pipe's getTID
    public String      tag;
    public String      displayForm;
    public int         nbTokens;

    @Override public String toString() {
        return "<Annotation tag=\"" + this.tag
          + "\" displayForm=\"" + this.displayForm
          + "\" nbTokens=\"" + this.nbTokens
          + "\" tid=\"" + this.tid
          + "\"/>";
    }
}
