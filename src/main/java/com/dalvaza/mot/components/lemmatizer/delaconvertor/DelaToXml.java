package com.dalvaza.mot.components.lemmatizer.delaconvertor;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/*
 * This class 
 * - take as input a dela file in xml
 * - select the elements we want for our xml 
 * - and write them in the xml file
 */

class DelaToXml {

    boolean addVerbs = false;
    boolean addProperNouns = false;
    boolean addStopWords = false;
    boolean addCompoundNouns = false;

    /**
     * All flags stay false, so only entries outside the verb, stop word, compound and proper
     * groups are kept.
     */
    public DelaToXml () {}

    public DelaToXml (boolean addVerbs, boolean addProperNouns, boolean addStopWords, boolean addCompoundNouns) {
        this.addVerbs = addVerbs;
        this.addProperNouns = addProperNouns;
        this.addStopWords = addStopWords;
        this.addCompoundNouns = addCompoundNouns;
    }

    /* The main method : select the elements we want to add in the xml file; false when it fails */

    public boolean selectElements (String delaFilename, String xmlOutputDir, String language) {
        PrintWriter outputFile = null;
        try {         

            // retrieve the root element
            Element racine = getDocumentRoot(delaFilename); 
            
            List<NumberAndGender> listNumberAndGender = new ArrayList<>();
            List <String> listLemmaAndPos = new ArrayList<>(); 
            LinkedHashMap<String, List<NumberAndGender>> mapInflected = new LinkedHashMap<>(); 

            // map with List<Lemma, Pos> as a key and the map of forms (String) associate to their gender and number as a value
            LinkedHashMap<List<String>,LinkedHashMap<String,List<NumberAndGender>>> mapLemme= new LinkedHashMap<>();       

            // map used to temporarily store lemma-form pairs when a past participle can become a "participe passé adjectivé"
            LinkedHashMap<List<String>,LinkedHashMap<String,List<String>>> mapPpastAsAdjLemme= new LinkedHashMap<>();
            
            NodeList listEntries = racine.getElementsByTagName("entry");

            // browse the "entry" section (= browse all lemmas)
            for (int entryid = 0; entryid < listEntries.getLength(); entryid++) {

                Element e = (Element) listEntries.item(entryid);

                // store a lemma's value and pos
                listLemmaAndPos = new ArrayList<>();

                // map with form (String) as a key and gender and number (List<NumberAndGender>) as a value
                mapInflected = new LinkedHashMap<>();

                // the lemma value
                String aLemma = e.getElementsByTagName("lemma").item(0).getTextContent();          

                // the pos attribute value
                Element pos = (Element) e.getElementsByTagName("pos").item(0);
                String aPosAtt = pos.getAttribute("name");

                // remove the \ in the lemma value
                if (aLemma.contains("\\")) {
                    aLemma = aLemma.replace("\\","");
                }

                // replace the &lt;DET&gt; in the lemma values with "un"
                if (aLemma.contains ("&lt;DET&gt;")){
                    aLemma = aLemma.replace("&lt;DET&gt;", "un");
                }

                if (aLemma.contains ("<DET>")){
                    aLemma = aLemma.replace("<DET>", "un");
                }

                // remove the "Adj" part in the lemma value
                if (aLemma.contains ("\"Adj\"")){
                    aLemma = aLemma.replace("\"Adj\"", "");
                }

                // remove the "Dnum" part in the lemma value
                if (aLemma.contains ("\"Dnum\"")){
                    aLemma = aLemma.replace("\"Dnum\"", "");
                }

                // add the lemma's value and its pos attribute value in a list
                listLemmaAndPos.add(aLemma);
                listLemmaAndPos.add(aPosAtt);
                
                // browse the "inflected" section (= browse all forms associate to the previous lemma)
                NodeList listInflecteds = e.getElementsByTagName("inflected");

                for (int inflectedid = 0; inflectedid < listInflecteds.getLength(); inflectedid++) {

                    Element inflected = (Element) listInflecteds.item(inflectedid);

                    // the form value
                    String aForm = inflected.getElementsByTagName("form").item(0).getTextContent();

                    // remove the \ in the form value
                    if (aForm.contains("\\")) {
                        aForm = aForm.replace("\\","");
                    }

                    // replace the &lt;DET&gt; in the form values with "un"
                    if (aForm.contains ("&lt;DET&gt;")) {
                        aForm = aForm.replace("&lt;DET&gt;", "un");
                    }

                    if (aForm.contains ("<DET>")){
                        aForm = aForm.replace("<DET>", "un");
                    }

                    // remove the "Adj" part in the form value
                    if (aForm.contains ("\"Adj\"")) {
                        aForm = aForm.replace("\"Adj\"", "");
                    } 

                    // remove the "Dnum" part in the form value
                    if (aForm.contains ("\"Dnum\"")) {
                        aForm = aForm.replace("\"Dnum\"", "");
                    } 

                    // if some the forms are the same, we add their number and gender values in the previous map 
                    if (mapInflected.containsKey(aForm)) {        
                        // Passes the list already stored under this form; the pairs are appended
                        // to that list.
                        createMapFormInflected(inflected, aForm, mapInflected.get(aForm),
                              mapInflected);
                    } 

                    // same but if the forms are different, we change the number and gender values with a new list
                    else {
                        listNumberAndGender = new ArrayList<>();
                        createMapFormInflected(inflected, aForm, listNumberAndGender,
                                mapInflected);
                    }
                }

                // check if the lemma has a past participle which can be an adjective and add the result in a map if this is the case
                ppastAsAdj (e, language, mapPpastAsAdjLemme);

                /*
		           * Dependending on what select options are selected, add lemmas in the map
	             */

                // if the lemma is not a proper noun
                if (!isProper(e)) {

		            // lemmas that are neither verbs, stop words nor compound nouns are always added
		            if (!isVerb(e) && !isStopWord(e) && !isCompoundNoun(e)) 
		                mapLemme.put(listLemmaAndPos, mapInflected);

		            // put the verb's entry in the map if we want to add it
                    else if (addVerbs && !isStopWord(e) && !isCompoundNoun(e))
		                mapLemme.put(listLemmaAndPos, mapInflected);
		            
                    else if (!isStopWord(e) && ! isVerb(e) && ! isCompoundNoun(e))
		                mapLemme.put(listLemmaAndPos, mapInflected);
		            
                    // put the stopwords's entry in the map if we want to add them
		            else if (addStopWords && !isVerb(e) && !isCompoundNoun(e))
		                mapLemme.put(listLemmaAndPos, mapInflected);
		            
		            else if (!isCompoundNoun(e) &&  ! isVerb(e) && ! isStopWord(e))
		                mapLemme.put(listLemmaAndPos, mapInflected);
		            
		            // put the compound nouns's entry in the map if we want to add them
		            else if (addCompoundNouns && !isVerb(e) && !isStopWord(e))
		                mapLemme.put(listLemmaAndPos, mapInflected);
                }
		  
                // if the lemma is a proper nouns and we want to add proper nouns
                else if (addProperNouns) {
                    // The key is compared by content, so a repeated lemma and pos pair replaces
                    // the earlier forms map but keeps the earlier position in the output.
                    mapLemme.put(listLemmaAndPos, mapInflected);
                }
            } 
            
            // print the results in an output xml file

            String xmlOutputFile;

            // Joins directory and language. Example: "out" or "out/" with "fr" both give
            // "out/fr.xml".
            if (!xmlOutputDir.endsWith("/") && !xmlOutputDir.endsWith("\\")) {
                xmlOutputFile = xmlOutputDir + "/" + language + ".xml";
            } else {
                xmlOutputFile = xmlOutputDir + language + ".xml";
            }
            outputFile = new PrintWriter(
                        new BufferedWriter(
                                new OutputStreamWriter(
                                        new FileOutputStream(xmlOutputFile),
                                        "utf8")));
            outputFile.write("<LemmaDictionary lang=\"" + language + "\" xmlns=\"exa:com.dalvaza.mot.components.lemmatizer\">\n");            
            
            // browse the whole map with lemmas ans forms
            for (Map.Entry<List<String>, LinkedHashMap<String, List<NumberAndGender>>> entry : mapLemme.entrySet()) {
                List<String> keyList = entry.getKey();

                // The lemma is lowercased and the trust level is always 100.
                outputFile.write("<Lemma value=\"" + escapeXml(keyList.get(0).toLowerCase()) + "\"" + " pos=\"" + escapeXml(keyList.get(1)) + "\"" + " " + "trustLevel=\"100\">\n");
                outputFile.write (" <inflecteds>\n");

                LinkedHashMap<String, List<NumberAndGender>> valueMap = entry.getValue();

                int compteur = 0;
                int compteurelse = 0;

                for (Map.Entry<String, List<NumberAndGender>> entrymapvalue : valueMap.entrySet()) { 

                    String inflectedForm = entrymapvalue.getKey().toLowerCase();
                    List<NumberAndGender> genderAndNumber = entrymapvalue.getValue();

		            for (int genderAndNumberId = 0; genderAndNumberId < genderAndNumber.size(); genderAndNumberId++) {
                        // Echoes each form to stdout once per pair.
                        System.out.println(inflectedForm);
		                // A base-form line is written only when the first pair seen belongs to a
		                // form other than the lemma. After that, forms equal to the lemma are
		                // skipped so the base form is not listed twice. Example: lemma "chat" with
		                // forms "chats" then "chat" writes chat (singular masculine), then chats,
		                // and drops chat. With "chat" first, it is written as is and no base line
		                // is added.
		                if (!(inflectedForm.equalsIgnoreCase(keyList.get(0))) && compteur == 0 && compteurelse == 0) {

			                // special cases (in french)
			                if (language.equals("fr")) {
			                    outputFile.write ("  <Inflected value=\"" + escapeXml(keyList.get(0).toLowerCase()) + "\" number=" + "\"singular\"" + " gender=" + "\"masculine\"" + "/>" + "\n");
			                } 

                            if (language.equals("en")) {
                                outputFile.write ("  <Inflected value=\"" + escapeXml(keyList.get(0).toLowerCase()) + "\" number=" + "\"singular\"" + " gender=" + "\"neutral\"" + "/>" + "\n");
                            }
                            compteur++;

			                // On the base-line pass, the form itself is written as well.
	                            outputFile.write ("  <Inflected value=" + "\"" + escapeXml(inflectedForm) + "\" number=" + "\"" + genderAndNumber.get(genderAndNumberId).number + "\"" + " gender=" + "\"" + genderAndNumber.get(genderAndNumberId).gender + "\"/>" + "\n");

                        }
                        else if (!(inflectedForm.equalsIgnoreCase(keyList.get(0))) || compteur == 0) {
                            outputFile.write ("  <Inflected value=" + "\"" + escapeXml(inflectedForm) + "\" number=" + "\"" + genderAndNumber.get(genderAndNumberId).number + "\"" + " gender=" + "\"" + genderAndNumber.get(genderAndNumberId).gender +  "\"/>" + "\n");
                            compteurelse++;
                        }
                    }           
                }
            // Closes each Lemma inside the loop, one per map entry.
            outputFile.write (" </inflecteds>\n");
            outputFile.write ("</Lemma>\n");     
            }

            // write the lemmas and forms from the ppast as adj in the xml
            for (Map.Entry<List<String>, LinkedHashMap<String, List<String>>> entry : mapPpastAsAdjLemme.entrySet()) {
                List<String> keyList = entry.getKey();
                        
                // Unlike the main lemmas, participle lemmas and forms are written without
                // lowercasing.
                outputFile.write("<Lemma value=\"" + escapeXml(keyList.get(0)) + "\"" + " pos=\""  + escapeXml(keyList.get(1)) + "\"" + " " + "trustLevel=\"100\">\n");
                outputFile.write (" <inflecteds>\n");

                LinkedHashMap<String, List<String>> valueMap = entry.getValue();

                for (Map.Entry<String, List<String>> entrymapvalue : valueMap.entrySet()) {
                    String inflectedForm = entrymapvalue.getKey();
                    List<String> genderAndNumber = entrymapvalue.getValue();
                    // Index 0 is taken as tense, 1 as gender and 2 as number. Ppast inflecteds
                    // must list at least three feats in that order, otherwise the exception ends
                    // the run.
                    outputFile.write ("  <Inflected value=\"" + escapeXml(inflectedForm) + "\" number=\"" + genderAndNumber.get(2) + "\" gender=\"" + genderAndNumber.get(1) + "\"/>\n");
                }
                outputFile.write (" </inflecteds>\n");
                outputFile.write ("</Lemma>\n");
            }
            
            outputFile.write ("</LemmaDictionary>");
            outputFile.flush();
            outputFile.close();
	    }              
        
        catch (Exception e) {
            System.err.println("Caught exception: " + e.getMessage());
            return false;
        }
        finally {
            if (outputFile != null) {
                outputFile.close();
            }
        }
        return true;
    }   

    /*
     * Retrieve the xml Document
     */

    static Element getDocumentRoot(String fichier) throws Exception {

        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        // do not resolve external entities or external DTDs
        dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        dbFactory.setExpandEntityReferences(false);
        DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
        File fXmlFile = new File(fichier);
        Document doc = dBuilder.parse(fXmlFile);

        return doc.getDocumentElement();
    }

    /*
     * Check if the element's lemma is written in proper case
     */

    public boolean isProper(Element e) {

        // get the lemma's value
        String aLemma = e.getElementsByTagName("lemma").item(0).getTextContent();

        // check if the lemma begins with a uppercase
        Pattern p = Pattern.compile("[A-Z].+");
        Matcher m = p.matcher(aLemma);
        if (m.matches()) {

            // browse the feat items to find the feat corresponding to this lemma
            NodeList listEntryFeat = e.getElementsByTagName("feat");

            for (int entryfeatid = 0; entryfeatid < listEntryFeat.getLength(); entryfeatid++) {

                Element entryFeat = (Element) listEntryFeat.item(entryfeatid);

                // check if the name of the attribute is "proper" or its value is "human"
                String aFeatEntryAttName = entryFeat.getAttribute("name");
                String aFeatEntryAttValue = entryFeat.getAttribute("value");
                // Either condition is enough: a feat named "proper", or any feat whose value is
                // "human".
                if (aFeatEntryAttName.equals("proper") || aFeatEntryAttValue.equals("human")) {
                    return true;
                }
            }
            return false;
        }
        else {
            return false;
        }
    }

    /*
     * Check if the element is a compound nouns.
     * A lemma containing a space or a hyphen is a compound noun.
     * A single-word lemma is a compound noun if it has a "compound" feat
     * or a pos containing "GN".
     */

    public boolean isCompoundNoun(Element e) {

        // value of lemma's children
        String aLemma = e.getElementsByTagName("lemma").item(0).getTextContent();

        // check if the lemma is a single word
        if (!aLemma.contains(" ") && !aLemma.contains("-")) {

            // browse the feat items to find the feat corresponding to this lemma
            NodeList listEntryFeat = e.getElementsByTagName("feat");
            for (int entryfeatid = 0; entryfeatid < listEntryFeat.getLength(); entryfeatid++) {

                Element entryFeat = (Element) listEntryFeat.item(entryfeatid);

                // check the value of the attributes
                String aFeatEntryAttName = entryFeat.getAttribute("name");
                if (aFeatEntryAttName.equals("compound")) {
                    return true;
                }
            }

            // browse the "pos" item to find the pos corresponding to this lemma
            NodeList listPos = e.getElementsByTagName("pos");
            for (int posid = 0; posid < listPos.getLength(); posid++) {
                Element pos = (Element) e.getElementsByTagName("pos").item(posid);
                String aPosAtt = pos.getAttribute("name");
                // Substring match, so any pos name containing "GN" counts.
                if (aPosAtt.contains("GN")) {
                    return true;
                }
            }
            return false;
        }	
        return true;
    }

    /*
     * Check if the element is a verb
     */

    public boolean isVerb(Element e) {

        // browse the pos children to find the pos corresponding to the lemma
        NodeList listPos = e.getElementsByTagName("pos");

        for (int posid = 0; posid < listPos.getLength(); posid++) {
            Element pos = (Element) e.getElementsByTagName("pos").item(posid);
            String aPosAtt = pos.getAttribute("name");
            // Exact match; only a pos named "verb" counts.
            if (aPosAtt.equals("verb")) {
                return true;
            }
        }
        return false;
    }

    /*
     * Check if the element is a stop word
     */

    public boolean isStopWord (Element e) {

        // browse the pos children to find the pos corresponding to the lemma
        NodeList listPos = e.getElementsByTagName("pos");
        for (int posid = 0; posid < listPos.getLength(); posid++) {
            Element pos = (Element) e.getElementsByTagName("pos").item(posid);
            String aPosAtt = pos.getAttribute("name");
            // Exact matches on these six pos names.
            if (aPosAtt.equals("X") || aPosAtt.equals("pronoun") || aPosAtt.equals("det") || aPosAtt.equals("adverb") || aPosAtt.equals("intj") || aPosAtt.equals("prep")) {
                return true;
            }
        }
        return false;
    }

    /*
     * Method specially written for french language
     * Check if the lemma is a verb with a past participle which can be an adjective
     * If so, it adds the participle form as a new lemma in masculine singular
     */

    public Map<List<String>, LinkedHashMap<String,List<String>>> ppastAsAdj (Element e, String language, Map<List<String>, LinkedHashMap<String,List<String>>> mapPpastAsAdjLemme) {

        // browse the "pos" item to find the pos corresponding to the lemma
        NodeList listPos = e.getElementsByTagName("pos");

        List<String> listNameAndValueFeat = new ArrayList<>();
        List<String> listFormAndPos = new ArrayList<>();
        // Created once per call, so every participle form of this entry, whatever its gender and
        // number, becomes an inflected of the one adjective lemma.
        LinkedHashMap<String, List<String>> mapPpastAsAdjInflected = new LinkedHashMap<>();	

        for (int posid = 0; posid < listPos.getLength(); posid++) {
        Element pos = (Element) e.getElementsByTagName("pos").item(posid);

            // check if the pos is equals to "verb"
            String aPosAtt = pos.getAttribute("name");
            // Only French verbs produce participle adjectives; other languages leave the map
            // unchanged.
            if (aPosAtt.equals("verb") && language.equals("fr")) {

                // browse the "inflected" item to find the inflected forms
                NodeList listInflecteds = e.getElementsByTagName("inflected");

                for (int inflectedid = 0; inflectedid < listInflecteds.getLength(); inflectedid++) {

                    Element inflected = (Element) listInflecteds.item(inflectedid);
                    listNameAndValueFeat = new ArrayList<>();

                    // retrieve the value of the first "form" child
                    String aForm = inflected.getElementsByTagName("form").item(0).getTextContent();		

                    // browse the "feat" item to find the feat corresponding to the inflected we need
                    NodeList listFeatInfleted = inflected.getElementsByTagName("feat");

                    for (int featid = 0; featid < listFeatInfleted.getLength(); featid++) {
                        Element feat = (Element) listFeatInfleted.item(featid);
                        String aFeatAttValue = feat.getAttribute("value");
                        listNameAndValueFeat.add(aFeatAttValue);

                        // The check runs after every feat, and the same feat list object is
                        // stored. Feat values added later for this form therefore still show up in
                        // the map.
                        if (listNameAndValueFeat.contains("ppast")) {
                            mapPpastAsAdjInflected.put(aForm, listNameAndValueFeat);
                        }

                        // check if the form is a masculine singular past participle
                        if (listNameAndValueFeat.contains("ppast") && listNameAndValueFeat.contains("masculine") && listNameAndValueFeat.contains("singular")){
                            listFormAndPos = new ArrayList<>();
                            listFormAndPos.add(aForm);
                            listFormAndPos.add("adj");		
                            mapPpastAsAdjLemme.put(listFormAndPos, mapPpastAsAdjInflected);
                        }
                    }
                }							
            } 
        }
        // The map passed in is filled in place; this is the same object.
        return mapPpastAsAdjLemme;		
    }

    /*
     * Create the map that contains forms (String) as a key and (number, gender) values list as a value
     * If an entry has several lines, create a generic gender and number in order to have 
     * only one entry with merged gender and numbers
     */

    public Map<String, List<NumberAndGender>> createMapFormInflected (Element inflected, 
            String aForm, List<NumberAndGender> listNumberAndGender, Map<String, List<NumberAndGender>> mapInflected){

        // browse the "feat" item to find the feat corresponding to this inflected 
        NodeList listFeatInfleted = inflected.getElementsByTagName("feat");

        // initialize the variables
        int number = 0;
        int gender = 0;
        String featGender = null;
        String featNumber = null;

        // look at the number and gender values
        for (int featid = 0; featid < listFeatInfleted.getLength(); featid ++) {

            Element feat = (Element) listFeatInfleted.item(featid);
            String aFeatAttValue = feat.getAttribute("value");
            String aFeatAttName = feat.getAttribute("name");

            // check if there is a gender
            if (aFeatAttName.equals("gender")) {
                featGender = aFeatAttValue;
                gender++;
            }

            // check if there is a number
            if (aFeatAttName.equals("number")) {
                featNumber = aFeatAttValue;
                number++;
            }
        }

        // there is no gender but a number 
        if(gender == 0 && number == 1) {
            listNumberAndGender.add(new NumberAndGender (featNumber, "neutral"));                
        }

        // there are a gender but no number
        if(gender == 1 && number == 0) {
            listNumberAndGender.add(new NumberAndGender ("unnumbered", featGender));   
        }

        // there is no gender the is no number
        if (gender == 0 && number == 0) {
            listNumberAndGender.add(new NumberAndGender ("unnumbered", "neutral")); 
        }

        // there are a number and a gender
        if (gender == 1 && number == 1) {
            listNumberAndGender.add(new NumberAndGender (featNumber, featGender));
        }

        // check if the form has already been assigned to a map
        boolean aFormAlreadyExist = mapInflected.containsKey(aForm);

        // we assign the values [unnumbered, neutral] (generic gender and number) to merge several entries 
        if (aFormAlreadyExist) {
            // A repeated form gets one generic pair appended per repeat. Example: "x" seen with
            // (singular, masculine), then again with (plural, feminine), ends with
            // [singular,masculine; plural,feminine; unnumbered,neutral].
            listNumberAndGender.add(new NumberAndGender ("unnumbered", "neutral"));   
            mapInflected.put(aForm, listNumberAndGender); 
        } 
        else mapInflected.put(aForm, listNumberAndGender);
        return mapInflected;     

    }

    private static String escapeXml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // class NumberAndGender used for convenience to avoid String or List<String> for gender and number
    private class NumberAndGender {

        public String number;
        public String gender;

        @Override
        public String toString () {
            // Example: "plural,feminine".
            return this.number + "," + this.gender;
        }

        public NumberAndGender(String number, String gender) {
            this.number = number;
            this.gender = gender;
        }
    }
}
