/*
 * Reads a features definition file into a Features object, the input that FeaturesExtractorBuilder
 * expects. The file is first validated, then unmarshalled with JAXB.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.components.featuresextractor.Features;
import com.dalvaza.xml.InvalidXMLException;
import com.dalvaza.xml.XMLValidator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class FeaturesExtractorResource {
    public static Features readFeatures(String inputFile)
        throws JAXBException, InvalidXMLException, FileNotFoundException,
        ParserConfigurationException, SAXException, IOException {
        // Validation runs first, so an invalid file stops with XMLValidator's exception before
        // JAXB reads it; the file is read once per step.
        XMLValidator.validate(new File(inputFile));
        JAXBContext jc = JAXBContext.newInstance(
            "com.dalvaza.mot.components.featuresextractor");
         
        Unmarshaller u = jc.createUnmarshaller();
        // The unmarshal result is cast without a check, assuming the root is a JAXBElement
        // wrapping Features.
        JAXBElement<Features> fs =
            (JAXBElement<Features>)u.unmarshal(new File(inputFile));
            return fs.getValue();
    }
}
