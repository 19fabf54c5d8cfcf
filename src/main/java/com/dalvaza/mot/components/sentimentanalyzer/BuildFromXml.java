/*
 * Compiles one ontology XML file, unmarshalled with JAXB, into a binary sentiment resource at the
 * second argument's path, exiting with status 1 when compilation fails.
 */
package com.dalvaza.mot.components.sentimentanalyzer;

import com.dalvaza.mot.components.ontology.Ontology;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;

//
// Build a AST-OM chain for sentiment analysis
//
// expect an argument containing the path to the ontology XML
//
public class BuildFromXml {
  public static void main(String[] args) throws Exception {
    if (args.length < 2) {
      System.err.println("usage: java pkg.BuildFromXml sentiment.xml sentiment.bin");
      return;
    }
    SentimentOntologyBuilder builder = new SentimentOntologyBuilder();
    JAXBContext jc = JAXBContext.newInstance("com.dalvaza.mot.components.ontology");
    Unmarshaller unmarshaller = jc.createUnmarshaller();
    // Arguments after the second are ignored, and no blacklisting or default merge happens here.
    builder.add((Ontology)((JAXBElement)unmarshaller.unmarshal(new File(args[0]))).getValue());
    if (!builder.compile(args[1])) {
      System.err.println("Unable to compile the resource");
      System.exit(1);
    }
  }
}
