/*
 * Compiles a text file of phonetizer rules into an output file. Each line is stripped of
 * whitespace and of any '#' comment, then parsed as a quoted pattern and a quoted phoneme. The
 * pattern is turned into a PhonetizerRule through its native builder calls, one call per pattern
 * element. Each rule is registered natively with addRule and kept in _rules, and native compile
 * finally writes the result to the output file. Native init runs in the constructor, so it
 * precedes every rule that is added.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class PhonetizerCompiler extends GNIObject {
    /**
     * Native init runs here, before any addRule or compile call on this object.
     */
    public PhonetizerCompiler() {
        init();
    }
    
    public boolean compile(final String inputFileName, final String outputFileName) throws IOException {
        final FileInputStream inputStream = new FileInputStream(inputFileName);
        final DataInputStream inputData = new DataInputStream(inputStream);
        final BufferedReader reader = new BufferedReader(new InputStreamReader(inputData));
        String rawLine;
        try {
        while((rawLine = reader.readLine()) != null) {
            // Removes every whitespace character in the line, so "a b" is parsed as "ab".
            final String line = rawLine.replaceAll("\\s", "");
            final int commentPosition = line.indexOf("#");
            // A line starting with '#' is skipped; a '#' later in the line cuts the line at that
            // point. A line with no '#' is parsed whole, and an empty line is ignored by
            // _parseRule.
            if(commentPosition == 0) {
                continue;
            } else if (commentPosition > 0) {
                _parseRule(line.substring(0, commentPosition));
            } else {
                _parseRule(line);
            }
        }
        } finally {
            reader.close();
        }
        // Runs only after every line has been parsed and registered; a bad rule throws
        // IllegalStateException before this point.
        return compile(outputFileName);
    }

    private native void addRule(PhonetizerRule rule);
    private native boolean compile(String fileName);
    
    private void _parseRule(final String rule) {
        if(rule.length() == 0) {
            return;
        }

        // The expected form is "pattern","phoneme". For "a(b)","x" the separator is at 5, so the
        // pattern is a(b) and the phoneme is x. The guard requires an opening and a closing quote,
        // the separator, and the separator's last quote must not be the final character.
        final int pos = rule.indexOf("\",\"");
        if(rule.length() < 5 || pos < 0 || rule.charAt(0) != '"' || rule.charAt(rule.length() - 1) != '"' || 
                pos + 3 >= rule.length()) {
            throw new IllegalStateException("Invalid phonetizer rule: [" + rule + "]");
        }

        final String left = rule.substring(1, pos);
        final String right = rule.substring(pos + 3, rule.length() - 1);

        // The phoneme is set first; the pattern elements are then appended in order, so '?' and
        // '{' act on the element added just before them.
        final PhonetizerRule nrule = new PhonetizerRule(right);
        
        int nbLeftCapture = 0;
        int posLeftCapture = 0;
        int nbRightCapture = 0;
        int posRightCapture = 0;
        for(int i = 0; i < left.length(); ++i) {
            int firstPos, len;
            String subPart;
            switch(left.charAt(i)) {
                // Optional

            case '?':
                nrule.lastOptional();
                break;


                // Capture
            case '(':
                nrule.addCaptureLeft();
                ++nbLeftCapture;
                posLeftCapture = i;
                break;
            case ')':
                nrule.addCaptureRight();
                ++nbRightCapture;
                posRightCapture = i;
                break;


                // Return char range
            case '[':
                len = 0;
                firstPos = i + 1;
                boolean negation = false;
                // Advances i to the closing ']'; the loop's ++i then moves past it. A leading '^'
                // negates the set, so [^aeiou] calls addRange("aeiou", true).
                for (i = i + 1; i < left.length() && left.charAt(i) != ']'; ++i) {
                    ++len;
                }
                if (i == left.length()) {
                    throw new IllegalStateException("Invalid pattern: '[' not closed in rule[" + left + "]");
                }

                subPart = left.substring(firstPos, firstPos+len);
                if (subPart.length() == 0) {
                    throw new IllegalStateException("Invalid pattern: '[' with empty interval [" + left + "]");
                }
                if (subPart.charAt(0) == '^') {
                    if (subPart.length() == 1) {
                        throw new IllegalStateException(
                                "Invalid pattern: '[' with empty interval [" + left + "]");
                    }
                    subPart = subPart.substring(1, subPart.length());
                    negation = true;
                }
                nrule.addRange(subPart, negation);
                break;


                // Repetition
            case '{':
                len = 0;
                firstPos = i + 1;
                // Reads up to '}'. The text must split on ',' into exactly two integers, so {1,3}
                // calls repeatLastPattern(1, 3); a non-integer bound makes parseInt throw
                // NumberFormatException.
                for (i = i + 1; i < left.length() && left.charAt(i) != '}'; ++i) {
                    ++len;
                }
                if (i == left.length()) {
                    throw new IllegalStateException("Invalid pattern: '{' not closed in rule[" + left + "]");
                }

                subPart = left.substring(firstPos, firstPos+len);
                final String[] bounds = subPart.split(",");
                if(bounds.length != 2) {
                    throw new IllegalStateException("Invalid pattern: '{' should have two integers in rule ["
                            + left + "]");
                }
                nrule.repeatLastPattern(Integer.parseInt(bounds[0]), Integer.parseInt(bounds[1]));
                break;


                // Direct char
            default:
                nrule.addChar(left.charAt(i));
                break;
            }
        }

        // The pattern needs exactly one '(' and one ')', with ')' after '('. Brackets inside [...]
        // or {...} are read as range or bound text and are not counted here.
        if(nbLeftCapture != 1 || nbRightCapture != 1) {
            throw new IllegalStateException("Invalid number of capture for rule[" + left + "]");
        }

        if(posRightCapture <= posLeftCapture) {
            throw new IllegalStateException("Invalid capture for rule[" + left + "]");
        }

        // The rule is kept on the Java side in _rules and also registered with the native
        // compiler.
        _rules.add(nrule);
        addRule(nrule);
    }
    
    private native void init();
    @Override
    protected native void finalize();
    
    /**
     * Holds every rule parsed so far, in file order, for the lifetime of this compiler.
     */
    private ArrayList<PhonetizerRule> _rules = new ArrayList<PhonetizerRule>();
    
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
