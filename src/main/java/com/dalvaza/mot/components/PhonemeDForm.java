/*
 * Holds a phoneme together with its display form and converts the pair to and from one byte array.
 * The two strings are separated by a single zero byte, and serialize and the byte-array
 * constructor use that same layout.
 */
package com.dalvaza.mot.components;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PhonemeDForm {
    public String phoneme;
    public String displayForm;
    
    public PhonemeDForm(final String phoneme, final String displayForm) {
        this.phoneme = phoneme;
        this.displayForm = displayForm;
    }
    
    public PhonemeDForm(final PhonemeDForm phonemeDForm) {
        phoneme = phonemeDForm.phoneme;
        displayForm = phonemeDForm.displayForm;
    }
    
    public PhonemeDForm(final byte[] phonemeDForm) {
        deserialize(phonemeDForm);
    }
    
    /**
     * Writes the phoneme bytes, one zero byte, then the display-form bytes, both in the platform
     * default charset; for example "ab" and "c" give 61 62 00 63.
     */
    public byte[] serialize() throws IOException {
        final ByteArrayOutputStream dest = new ByteArrayOutputStream();
        
        dest.write(phoneme.getBytes());
        dest.write((byte)0);
        dest.write(displayForm.getBytes());
        
        return dest.toByteArray();
    }
    
    /**
     * Splits at the first zero byte: the bytes before it become the phoneme and the bytes after it
     * become the display form. The input is expected to contain that separator.
     */
    private void deserialize(final byte[] phonemeDForm) {
        int displayStart;
        for(displayStart = 0; displayStart < phonemeDForm.length; ++displayStart) {
            final byte b = phonemeDForm[displayStart];
            if(b == 0) {
                break;
            }
        }
        
        phoneme = new String(phonemeDForm, 0, displayStart);
        displayForm = new String(phonemeDForm, displayStart + 1, phonemeDForm.length - displayStart - 1);
    }
}
