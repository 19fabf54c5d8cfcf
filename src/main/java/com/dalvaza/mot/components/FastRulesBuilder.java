package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;
import com.dalvaza.mot.components.fastrules.Category;
import com.dalvaza.mot.components.fastrules.FastRulesDefinition;
import com.dalvaza.mot.components.fastrules.Rule;
import com.dalvaza.mot.components.fastrules.XMLHandler;
import com.dalvaza.mot.core.MOTPipeInterface;
import com.dalvaza.xml.XMLValidator;

import java.io.File;
import java.io.FileInputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Java side of the native fast rules builder.
 * It enables building a Fast Rules model.
 * A set of rules is defined by a xml ressource. You can build your own
 * set of rules using this class.
 */
public class FastRulesBuilder extends GNIObject {
    static {
	// Loaded once when the class is loaded, so the native methods exist before the constructor
	// calls init.
	System.loadLibrary("jnicomexaleadmotcomponents");
    }

    /** The pipe the holds the tokenizer used to analyse rules. */
    private MOTPipeInterface _pipe;

    /**
     * Construct a FastRulesBuilder object.
     * @param pipe The pipe containing a tokenizer resource to
     * parse rules.
     */
    public FastRulesBuilder(MOTPipeInterface pipe) {
        // The pipe is kept in a field and is also handed to the native side on the next line.
        this._pipe = pipe;
        // Binds the native builder to this pipe; every later native call relies on this having
        // run.
        this.init(pipe);
    }

    /**
     * Load rules form a XML file.
     * 
     * @param path The path to the XML file.
     * @throws Exception
     */
    public void loadFromXML(String path) throws Exception {
        // Validate the xml file
        XMLValidator.validate(new File(path));

        // Parse and store the results in the java structure
        final SAXParserFactory spf = SAXParserFactory.newInstance();
        // Do not resolve external entities
        spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        // Both kinds of external entity are turned off, so parsing reads only this file and never
        // files or URLs that the document refers to.
        spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        final SAXParser saxParser = spf.newSAXParser();
        final XMLReader xmlReader = saxParser.getXMLReader();
        // Validation has already run, so a file that fails validation throws before this handler
        // receives any event.
        xmlReader.setContentHandler(new XMLHandler(this));
        try (FileInputStream in = new FileInputStream(path)) {
            xmlReader.parse(new InputSource(in));
        }
    }

    /**
     * Init the component with definition of the category to extract.
     * 
     * @param def
     *                a bean generated from the xsd fast rules file.
     * @throws InvalidFastRuleException
     *                 invalid rules or categories
     */
    public void loadFromDefinition(final FastRulesDefinition def)
        throws InvalidFastRuleException {

        // The category name is checked before anything reaches the native side, so a missing name
        // leaves the builder untouched.
        if (def.getCatName() == null || def.getCatName().equals(""))
            throw new InvalidFastRuleException(
                "Category name cannot be null/empty");

        // Set once per definition, before any rule is added.
        this.setCategory(def.getCatName());

        // Checks are interleaved with addRule, so if a later category or rule fails, the rules
        // added before it stay in the builder.
        for (final Category cat : def.getCategory()) {

            // A category with an empty value is rejected even when it has no rules.
            if (cat.getValue() == null || cat.getValue().equals("")) {
                throw new InvalidFastRuleException(
                    "Category value cannot be null/empty");
            }

            // Adding rules of the category
            for (final Rule r : cat.getRule()) {
                // Only the rule value is checked; the language is passed on unchecked and may be
                // null.
                if (r.getValue() == null || r.getValue().equals("")) {
                    throw new InvalidFastRuleException("In category "
                        + cat.getValue() + ": rule value cannot be null/empty");
                }

                // Exception rules go through the same call and are told apart only by the boolean
                // flag.
                this.addRule(r.getValue(), cat.getValue(), r.isExceptionRule(), r.getLang());
            }
        }
    }

    /**
     * Load rules and compile the component.
     * 
     * @param rules
     *                definition of the rules
     * @param path
     *                output directory where the model is built
     * @return true success, false error
     * @throws InvalidFastRuleException
     *                 invalid rules or categories
     */
    public boolean compile(FastRulesDefinition rules, String path)
        throws InvalidFastRuleException {
        // An invalid definition throws here, so compilation is never attempted for it.
        this.loadFromDefinition(rules);
        return this.compile(path);
    }

    /**
     * Compile the model.
     * 
     * @param directory Output directory where the model will be built.
     * @return true on success, else returns false.
     */
    public boolean compile(String directory) {
        // When this returns false, getErrorMessage gives the reason.
        return this.compileNative(directory);
    }

    /**
     * Called only from the constructor.
     */
    protected native void init(MOTPipeInterface pipe);
    @Override
    protected native void finalize();

    /**
     * Add an extracction rule for a category.
     * @param rule Rule to be added.
     * @param className Name of the category to extract using this rule.
     * @param isException If true, the rule will be added as a negative rule.
     * @param language Language of the rule.
     */
    public native void addRule(String rule, String className, boolean isException, String language);

    /**
     * Extract the categories present in the provided text.
     * @param text Text to analyse.
     * @return A description of the categories extracted from the text.
     */
    public native String testRule(String text);

    /**
     * Compile the model. Protected to hide this interface to the user.
     * @param directory Output directory where the model is built.
     * @return True on success, else returns false.
     */
    protected native boolean compileNative(String directory);

    /**
     * Get the error message if a compilation fails.
     * @return The error message.
     */
    public native String getErrorMessage();

    /**
     * Runs a test compilation of the component.
     *
     * @return The result of the test compilation.
     */
    protected native String testCompile();

    /**
     * @param categoryName Name of the category used to filter matches.
     */
    public native void setCategory(String categoryName);
}
/* end of file FastRulesBuilder.java */
