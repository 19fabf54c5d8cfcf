/*
 * Holds one token with its kind code, language code, offset and the annotations attached to it,
 * and offers filters that pick annotations by kind id, tag or display form. Each filter walks the
 * annotations array in order and copies the matches into a new list, so callers can change the
 * result without touching the token. The single-value filters hand off to the collection forms.
 * toString renders the token as an XML-like block with one line per annotation.
 */
package com.dalvaza.mot.v10;

import com.dalvaza.lang.Language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class AnnotatedToken {
    public int   id;
    public String         token;
    public int         kind;
    public int         lang;
    public int             offset;
    public Annotation[]       annotations;

    /**
     * Kind codes are distinct powers of two, but nameOfKind matches only exact values, so a
     * combination such as TOKEN_SEP_SPACE | TOKEN_SEP_PUNCT (66) gets the empty name.
     */
    public static final int     TOKEN_UNKNOWN     = 0;
    public static final int     TOKEN_SEP_IGNORE  = 1;
    public static final int     TOKEN_SEP_SPACE   = 2;
    public static final int     TOKEN_SEP_SENTENCE= 4;
    public static final int     TOKEN_SEP_PARAGRAPH=8;
    public static final int     TOKEN_SEP_QUOTE   = 16;
    public static final int     TOKEN_SEP_DASH    = 32;
    public static final int     TOKEN_SEP_PUNCT   = 64;
    public static final int     TOKEN_NUMBER      = 128;
    public static final int     TOKEN_ALPHANUM    = 256;
    public static final int     TOKEN_ALPHA       = 512;

    public static String nameOfKind(int kind) {
        switch(kind) {
        case TOKEN_UNKNOWN: return "UNKNOWN";
        case TOKEN_SEP_IGNORE: return "SEP_IGNORE";
        case TOKEN_SEP_SPACE: return "SEP_SPACE";
        case TOKEN_SEP_SENTENCE: return "SENTENCE";
        case TOKEN_SEP_PARAGRAPH: return "PARAGRAPH";
        case TOKEN_SEP_QUOTE: return "QUOTE";
        case TOKEN_SEP_DASH: return "DASH";
        case TOKEN_SEP_PUNCT: return "PUNCT";
        case TOKEN_NUMBER: return "NUMBER";
        case TOKEN_ALPHANUM: return "ALPHANUM";
        case TOKEN_ALPHA: return "ALPHA";
        }
        return "";
    }

    @Override public String toString() {
        String res = "<AnnotatedToken token=\""+this.token
          + "\" kind=\""+nameOfKind(this.kind)
          + "\" lang=\""+Language.name(this.lang)
          + "\" offset=\""+this.offset
          + "\">\n";
        // Each annotation is indented by two spaces on its own line, and the closing tag follows
        // the last one.
        for(Annotation a : this.annotations) {
            res += "  " + a.toString() + "\n";
        }
        res += "</AnnotatedToken>";
        return res;

    }

    public List<Annotation> getAnnotationsOfKinds(Collection<Integer> tids) {
        List<Annotation> annotations = new ArrayList<Annotation>();
        for(Annotation a : this.annotations) {
            // The int tid is boxed for contains, so matching relies on the collection's Integer
            // equality; for example, tids {3, 5} keeps annotations whose tid is 3 or 5.
            if(tids.contains(a.tid)) {
                annotations.add(a);
            }
        }
        return annotations;
    }

    public List<Annotation> getAnnotationsOfKind(int tid) {
        // Wraps the id in a one-element list so the collection filter does the scan.
        return getAnnotationsOfKinds(Collections.singletonList(new Integer(tid)));
    }

    public List<Annotation> getAnnotationsOfKind(int tid, String display) {
        List<Annotation> annotations = new ArrayList<Annotation>();
        for(Annotation a : this.annotations) {
            // Both conditions must hold, and the display string is compared case-sensitively with
            // equals.
            if(a.tid == tid && a.displayForm.equals(display)) {
                annotations.add(a);
            }
        }
        return annotations;
    }

    public List<Annotation> getAnnotationsWithTags(Collection<String> tags) {
        List<Annotation> annotations = new ArrayList<Annotation>();
        for(Annotation a : this.annotations) {
            if(tags.contains(a.tag)) {
                annotations.add(a);
            }
        }
        return annotations;
    }

    public List<Annotation> getAnnotationsWithTag(String tag) {
        return getAnnotationsWithTags(Collections.singleton(tag));
    }

    public List<Annotation> getAnnotationsWithTagAndDisplay(String tag, String display) {
        List<Annotation> annotations = new ArrayList<Annotation>();
        for(Annotation a : this.annotations) {
            if(a.tag.equals(tag) && a.displayForm.equals(display)) {
                annotations.add(a);
            }
        }
        return annotations;
    }
}
