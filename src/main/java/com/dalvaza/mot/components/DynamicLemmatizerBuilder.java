package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;
import com.dalvaza.lang.Language;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <i>DynamicLemmatizerBuilder</i> is a tool to create a new {@link DynamicLemmatizerResource}
 * from a set of rules
 */
public class DynamicLemmatizerBuilder extends GNIObject {
    private String _inputDir;

    /**
     * DynamicLemmatizerBuilder constructor
     *
     * @param inputDir path of the directory to parse to get dynlemrules. inputDir should contain
     * one subdirectory per language, named after the language, with the file <code>dynlemrule.th</code>
     * in each subdirectory listing the dynamic lemmatizer rules for this specific language.
     *
     */
    public DynamicLemmatizerBuilder(String inputDir) {
        _inputDir = inputDir;
        init();
    }

    /**
     * Get the new dynamic lemmatizer resource from all the rules.
     *
     * @param outputFilename Filename of the file to write the matrix which has been compiled from the rules
     *
     * @return A boolean indicating if a new compiled rule file has been compiled; false
     * if the input path is not a directory.
     *
     * @see DynamicLemmatizerResource
     */
    public boolean compile(String outputFilename) throws IOException {
        // Returns false only when the input path is not a directory. Otherwise rules from every
        // language are added first, then one _compile call runs and its result is returned.
        File directory = new File(_inputDir);
        if (!directory.isDirectory()) {
            System.err.println(_inputDir + " is not a directory");
            return false;
        }
        // Entries arrive in the order File.list gives, which is unspecified. Non-language names,
        // plain files and folders lacking dynlemrule.th are reported and skipped.
        for (String subDirectoryName : directory.list()) {
            int lang = 0;
            try {
                // Any exception from Language.code marks the name as not a language.
                lang = Language.code(subDirectoryName);
            } catch (Exception e) {
                System.err.println("bad directory name (must be a language name) " + subDirectoryName);
                continue;
            }
            File subDirectory = new File(_inputDir + "/" + subDirectoryName);
            if (!subDirectory.isDirectory()) {
                System.err.println(_inputDir + "/" + subDirectoryName + " is not a directory");
                continue;
            }

            File rulesFile = new File(_inputDir + "/" + subDirectoryName + "/dynlemrule.th");
            if (!rulesFile.exists()) {
              System.err.println("file 'dynlemrule.th' is missing in '"+_inputDir + "/" + subDirectoryName + "', skipping");
              continue;
            }
            
            // The file is read with the platform default charset. An IOException propagates and
            // aborts the whole compile.
            FileInputStream inputStream = new FileInputStream(rulesFile.getAbsolutePath());
            DataInputStream inputData = new DataInputStream(inputStream);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputData));

            String rawLine;
            while ((rawLine = reader.readLine()) != null) {
                parseLine(rawLine, lang);
            }

            reader.close();
        }

        return _compile(outputFilename);
    }

    /**
     * Accepts three forms. "a > b c" adds (a, b) and (a, c); "a | b c" adds a rule for each pair
     * among b, c and a; "a b" adds one rule. Anything else is logged and skipped.
     */
    private void parseLine(String line, int lang) {
        try {
            if (_emptyLine.matcher(line).lookingAt()) return;

            Matcher separator = _separator.matcher(line);
            // Only the first '>' or '|' acts as the separator. Later ones are dropped because
            // parts are runs of alphanumerics.
            if (separator.find()) {
                String first = line.substring(0, separator.start()).trim();
                Matcher part = _part.matcher(line.substring(separator.end(), line.length()));
                String separatorCharacter = line.substring(separator.start(), separator.end());

                if (separatorCharacter.equals(">")) {
                    while (part.find())
                        _addRule(first, part.group(), lang);
                } else if (separatorCharacter.equals("|")) {
                    List<String> l = new ArrayList<String>();
                    while (part.find())
                        l.add(part.group());
                    l.add(first);
                    // Pairs are taken in list order, earlier then later, giving n(n-1)/2 rules.
                    // For example, b, c, a give (b, c), (b, a) and (c, a).
                    for (int i=0; i<l.size()-1; i++)
                        for (int j=i+1; j<l.size(); j++)
                            _addRule(l.get(i), l.get(j), lang);
                } else
                    throw new Exception("Invalid line");
            } else {
                // Without a separator the line must hold exactly two alphanumeric runs.
                Matcher part = _part.matcher(line);
                if (!part.find()) throw new Exception("Invalid line");
                String first = part.group();
                if (!part.find()) throw new Exception("Invalid line");
                String second = part.group();
                if (part.find()) throw new Exception("Invalid line");
                _addRule(first, second, lang);
            }
        } catch (Exception e) {
            System.err.println("Skipping invalid dynlemrule.th line: "+line);
        }
    }

    private native void init();

    protected native void finalize();

    private native void _addRule(String first, String second, int lang);

    private native boolean _compile(String outputFilename);

    // Blank lines and comment lines starting with '#'
    private Pattern _emptyLine = Pattern.compile("^\\s*(#|$)");
    // Letters and digits of any script
    private Pattern _part = Pattern.compile("\\p{Alnum}+", Pattern.UNICODE_CHARACTER_CLASS);
    private Pattern _separator = Pattern.compile("[|>]");

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
