package com.dalvaza.mot.components.relatedterms;

import com.dalvaza.io.StreamDecoder;
import com.dalvaza.io.StreamEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Related term made of a list of kind-word couples and a display form,
 * with its binary serialization.
 */
public class RelatedTerm
{
    /**
     * Enumeration representing the different types of word for related terms.
     */
    public static enum Kind
    {
        STRING((byte)0), LEMMA((byte)1);
        private Kind(byte kind) { this.kind = kind; }
        public byte getKind() { return this.kind; }
        /**
         * An unknown byte gives null rather than an exception; deserialize rejects such a word.
         */
        public static Kind fromByte(byte kindByte) {
            switch (kindByte) {
                case 0:
                    return STRING;
                case 1:
                    return LEMMA;
                default:
                    break;
            }
            return null;
        }
        private byte kind;
    };

    /**
     * A word together with its kind.
     * RelatedTerm binary format:
     * RelatedTerm ::= KindWord* DisplayForm
     * KindWord ::= &01 Kind Length(ref32) bytes
     * DisplayForm ::= &02 bytes (up to the end)
     * Kind ::= Byte : (0 = string, 1 = lemma)
     */
    public static class KindWord
    {
        public KindWord(Kind kind, String word) { this.kind = kind; this.word = word; }
        @Override
        public boolean equals(Object other) {
            if (other == null) {
                return false;
            }
            if (other == this) {
                return true;
            }
            if (!(other instanceof KindWord)) {
                return false;
            }
            KindWord otherKindWord = (KindWord)other;
            return otherKindWord.kind == kind && otherKindWord.word.equals(word);
        }

        @Override
        public String toString() {
            // A lemma is shown with a leading dot. For example, lemma "run" prints as ".run".
            return (kind == Kind.LEMMA)? "." + word : word;
        }

        /**
         * The kind of the word.
         */
        public final Kind kind;
        /**
         * The word itself.
         */
        public final String word;
    }

    /**
     * Default Constructor.
     */
    public RelatedTerm() {
        // Do nothing.
    }

    /**
     * Constructor deserializing the RelatedTerm binary array.
     * @param rt  the binary array.
     * @throws IOException  raised if an error occurs reading the array.
     */
    public RelatedTerm(byte[] rt) throws Exception {
        this(rt, 0, rt.length);
    }

    /**
     * Constructor deserializing the RelatedTerm binary array.
     * @param rt  the binary array.
     * @param offset  the position in the array where the deserialization should start.
     * @param length  the length of the serialized array to process.
     * @throws IOException  raised if an error occurs reading the array.
     */
    public RelatedTerm(byte[] rt, int offset, int length) throws Exception {
        deserialize(rt, offset, length);
    }

    /**
     * Replaces the current content. If deserialization throws, the words read before the error
     * stay in the object.
     */
    public void reset(byte[] rt) throws IOException {
        reset(rt, 0, rt.length);
    }

    public void reset(byte[] rt, int offset, int length) throws IOException {
        kindWords.clear();
        displayForm = null;
        deserialize(rt, offset, length);
    }

    /**
     * Copy Constructor.
     * @param rt  to copy from.
     */
    public RelatedTerm(RelatedTerm rt) {
        // The KindWord objects are shared, which is harmless because their fields are final.
        this.kindWords.addAll(rt.getWords());
        this.displayForm = rt.getDisplayForm();
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof RelatedTerm)) {
            return false;
        }
        // Only the kind-word lists are compared, in order. The display form takes no part in
        // equality.
        RelatedTerm otherRT = (RelatedTerm)other;
        List<KindWord> otherKindWords = otherRT.getWords();
        if (otherKindWords.size() != kindWords.size()) {
            return false;
        }
        Iterator<KindWord> otherKindWordsIt = otherKindWords.iterator();
        Iterator<KindWord> thisKindWordsIt = kindWords.iterator();
        while (otherKindWordsIt.hasNext() && thisKindWordsIt.hasNext()) {
            KindWord otherKindWord = otherKindWordsIt.next();
            KindWord thisKindWord = thisKindWordsIt.next();
            if (!otherKindWord.equals(thisKindWord)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Add a Word with its kind to the RelatedTerm.
     * @param kind  the kind of the Word to add.
     * @param word  the Word to add.
     */
    public void addWord(Kind kind, String word) {
        kindWords.add(new KindWord(kind, word));
    }

    /**
     * Retrieves the kind-words couples of the RelatedTerm.
     * @return  the list of kind-words couples of the RelatedTerm.
     */
    public List<KindWord> getWords() {
        return kindWords;
    }

    /**
     * Set the displayForm of the RelatedTerm.
     * @param displayForm  the displayForm to set.
     */
    public void setDisplayForm(String displayForm) {
        this.displayForm = displayForm;
    }

    /**
     * Get the displayForm of the RelatedTerm.
     * @return  the displayForm of the RelatedTerm.
     */
    public String getDisplayForm() {
        return displayForm;
    }

    /**
     * Example: one lemma "ab" with display form "Ab" gives 01, 01, the Ref32 encoding of 2, 'a',
     * 'b', 02, 'A', 'b'. The display form is not length-prefixed, so it must come last.
     */
    public byte[] serialize() throws IOException {
        ByteArrayOutputStream dest = new ByteArrayOutputStream();
        StreamEncoder streamEncoder = new StreamEncoder(dest);
        for (KindWord kindWord : getWords()) {
            dest.write(1);
            dest.write(kindWord.kind.getKind());
            // Uses UTF-8. The String constructors in deserialize must
            // decode with the same one.
            byte[] word = kindWord.word.getBytes(StandardCharsets.UTF_8);
            streamEncoder.writeRef32(word.length);
            dest.write(word);
        }
        dest.write(2);
        dest.write(getDisplayForm().getBytes(StandardCharsets.UTF_8));
        // Closing a ByteArrayOutputStream has no effect on its contents, so toByteArray still
        // works afterwards.
        streamEncoder.close();
        return dest.toByteArray();
    }

    private void deserialize(byte[] rt, int start, int length) throws IOException {
        int end = start + length;
        if (start == end) {
            throw new IOException("Invalid RT");
        }
        // Reads kind-word records while the marker byte is 1. The first other byte must be the
        // display-form marker 2.
        while (start != end && rt[start] == 1) {
            if (++start >= end) {
                throw new IOException("Invalid RT");
            }

            Kind kind = Kind.fromByte(rt[start]);
            if (kind == null || ++start >= end) {
                throw new IOException("Invalid RT");
            }

            StreamDecoder.MutableInteger offset = new StreamDecoder.MutableInteger();
            // start is moved by the amount decodeRef32 reports in offset, which skips the encoded
            // length.
            int len = StreamDecoder.decodeRef32(rt, start, offset);
            start += offset.intValue();
            // A zero-length word is rejected as malformed.
            if (len == 0 || start >= end || len > end - start) {
                throw new IOException("Invalid RT");
            }

            String word = new String(rt, start, len, StandardCharsets.UTF_8);
            start += len;

            addWord(kind, word);
        }

        // The display-form marker is mandatory, even when there are no words.
        if (start >= end || rt[start] != 2) {
            throw new IOException("Invalid RT");
        }
        // The display form may be empty after the marker.
        if (++start > end) {
            throw new IOException("Invalid RT");
        }
        // The display form is everything from the marker to end.
        setDisplayForm(new String(rt, start, end - start, StandardCharsets.UTF_8));
    }
    // List of all the kind-words couples (see RelatedTerm binary format documentation).
    private List<KindWord> kindWords = new ArrayList<KindWord>();
    // Display form (see RelatedTerm binary format documentation).
    private String displayForm;
}
