/*
 * Compiles a lemma dictionary XML file into binary lemmatizer resources and writes a Manifest.xml
 * describing them; it can also dump a compiled resource back to XML. The build reads the
 * linguistic config and takes the normalizer settings of the named tokenization config. It
 * registers a normalizer resource, then validates and deserializes the dictionary through
 * readLemmaDictionary. It then loads the dictionary into a LemmatizerBuilder keyed by the
 * dictionary's language. The normalizer resource stays registered for the whole build and is
 * released in a finally block, however the build ends.
 */
package com.dalvaza.linguistic;

import com.dalvaza.lang.Language;
import com.dalvaza.linguistic.v10.LinguisticConfig;
import com.dalvaza.linguistic.v10.NormalizerConfig;
import com.dalvaza.linguistic.v10.TokenizationConfig;
import com.dalvaza.manifest.v10.Annotation;
import com.dalvaza.manifest.v10.Author;
import com.dalvaza.manifest.v10.Component;
import com.dalvaza.manifest.v10.Description;
import com.dalvaza.manifest.v10.Generator;
import com.dalvaza.manifest.v10.Manifest;
import com.dalvaza.manifest.v10.Version;
import com.dalvaza.mot.components.Lemmatizer;
import com.dalvaza.mot.components.LemmatizerBuilder;
import com.dalvaza.mot.components.LemmatizerResource;
import com.dalvaza.mot.components.Normalizer;
import com.dalvaza.mot.components.NormalizerResource;
import com.dalvaza.mot.components.lemmatizer.LemmaDictionary;
import com.dalvaza.xml.JAXBHelper;
import com.dalvaza.xml.XMLValidator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

public class LemmatizationResourceCompiler {
	
	
	/**
	 * Registers the compiled resource at resourcePath, writes its XML form to outputPath, then
	 * releases it, in that order.
	 */
	public static void dumpLemmatizationResourceToXML(
			String resourcePath,
			String outputPath
			) throws Exception {
		LemmatizerResource r = new LemmatizerResource("lemmatizer.resource",resourcePath, 0);
		r.register();
		r.dump(outputPath);
		r.release();
	}
	
	/**
	 * @param sourcePath Source XML file
	 * @param outputPath Directory to compile and save it in
	 * @return 0 if everything was fine
	 */
	public static int buildLemmatizationResourceFromXML(
			String sourcePath,
			String linguisticConfig,
			String tokenizationConfig,
			String outputPath
			) throws Exception {
		
		// Load linguistic config
		LinguisticConfig config = LinguisticFactory.readLinguisticConfig(linguisticConfig);
		// find the corresponding tokenization config
		NormalizerConfig nconfig = null;
		// Names are compared ignoring case and the first match wins, so with duplicate names only
		// the earliest config is used. A match whose normalizer config is null leaves nconfig
		// null, and the default below applies.
		for(TokenizationConfig tconfig: config.getTokenizationConfig()) {
			if(tconfig.getName().equalsIgnoreCase(tokenizationConfig)) {
				nconfig = tconfig.getNormalizerConfig();
				break;
			}
		}
		// if the name is not found, fall back to a default config
		if(nconfig == null) {
			// Reached both when no name matches and when the match carries no normalizer config; a
			// default-constructed NormalizerConfig then drives normalization.
			nconfig = new NormalizerConfig();
		}
		
		// build the normalizer
		NormalizerResource nr = LinguisticFactory.buildNormalizerResource(nconfig);
		// Registered before the Normalizer is built on it; the try below makes sure it is released
		// even if reading or compiling the dictionary throws.
		nr.register();
		try {
		Normalizer n = new Normalizer(nr);
		// load the dictionary
		LemmaDictionary dict = readLemmaDictionary(sourcePath);
		// The dictionary's language string becomes the numeric code used by the builder and by the
		// manifest description.
		int lang = Language.code(dict.getLang());
		// load the builder
		LemmatizerBuilder builder = new LemmatizerBuilder(n,lang);
		builder.load(dict);
		// compile and save
		boolean res = builder.compile(outputPath);
		
		// The manifest is written only after a successful compile; on failure the method returns 1
		// and writes no Manifest.xml.
		if(res) {
			String version = "1";
			String description = "Lemmatization resources for lang=" + Language.name(lang);
			// Write manifest
			Manifest manifest = new Manifest();
			manifest.setVersion(new Version());
			manifest.getVersion().setValue(version);
			manifest.setDescription(new Description());
			manifest.getDescription().setValue(description);
			manifest.setComponent(new Component());
			manifest.getComponent().setValue("Lemmatizer");
			manifest.setAuthor(new Author());
			manifest.getAuthor().setValue("Dalvaza");
			manifest.setGenerator(new Generator());
			manifest.getGenerator().setValue("com.dalvaza.linguistic.LemmatizationResourceCompiler.buildLemmatizationResourceFromXML");
			
			{
				// Each block declares one annotation tag, with its name taken from Lemmatizer, so
				// the manifest lists ten annotations in this fixed order.
				Annotation a = new Annotation();
				a.setName(Lemmatizer.getTag());
				a.setDescription(new Description());
				a.getDescription().setValue("Lemmatizer tag with CSV information");
				manifest.getAnnotation().add(a);
			}
			{
				Annotation a = new Annotation();
				a.setName(Lemmatizer.getLemmaTag());
				a.setDescription(new Description());
				a.getDescription().setValue("Lemma tag");
				manifest.getAnnotation().add(a);
			}
			{
				Annotation a = new Annotation();
				a.setName(Lemmatizer.getSingularFormTag());
				a.setDescription(new Description());
				a.getDescription().setValue("Singular normalized form tag");
				manifest.getAnnotation().add(a);
			}
			{
				Annotation a = new Annotation();
				a.setName(Lemmatizer.getMasculineTag());
				a.setDescription(new Description());
				a.getDescription().setValue("Masculine word tag");
				manifest.getAnnotation().add(a);
			}
			{
				Annotation a = new Annotation();
				a.setName(Lemmatizer.getFeminineTag());
				a.setDescription(new Description());
				a.getDescription().setValue("Feminine word tag");
				manifest.getAnnotation().add(a);
			}
			{
				Annotation a = new Annotation();
				a.setName(Lemmatizer.getNeuterTag());
				a.setDescription(new Description());
				a.getDescription().setValue("Neuter word tag");
				manifest.getAnnotation().add(a);
			}
			{
				Annotation a = new Annotation();
				a.setName(Lemmatizer.getPluralTag());
				a.setDescription(new Description());
				a.getDescription().setValue("Plural word tag");
				manifest.getAnnotation().add(a);
			}
			{
				Annotation a = new Annotation();
				a.setName(Lemmatizer.getSingularTag());
				a.setDescription(new Description());
				a.getDescription().setValue("Singular word tag");
				manifest.getAnnotation().add(a);
			}
			{
				Annotation a = new Annotation();
				a.setName(Lemmatizer.getUnnumberedTag());
				a.setDescription(new Description());
				a.getDescription().setValue("Unnumbered word tag");
				manifest.getAnnotation().add(a);
			}
			{
				Annotation a = new Annotation();
				a.setName(Lemmatizer.getPoSTag());
				a.setDescription(new Description());
				a.getDescription().setValue("Part of speech tag");
				manifest.getAnnotation().add(a);
			}
			// The Manifest is wrapped in a JAXBElement with an explicit QName so JAXB has a root
			// element name to marshal it under.
			JAXBContext context = JAXBContext.newInstance("com.dalvaza.manifest.v10");
			Marshaller m = context.createMarshaller();
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,Boolean.TRUE);
			// The manifest lands in outputPath joined with a forward slash, next to what compile
			// wrote there.
			FileOutputStream out = new FileOutputStream(outputPath + "/Manifest.xml");
			m.marshal(new JAXBElement<Manifest>(
					new QName("exa:com.dalvaza.manifest.v10","Manifest"),
					Manifest.class,
					manifest), out);
			out.close();
		}
		// 0 reports success and 1 a failed compile; exceptions from config reading, validation or
		// marshalling propagate instead.
		return res ? 0 : 1;
		} finally {
			nr.release();
		}
	}
	
	/**
	 * Runs XMLValidator on the file before deserializing it, then runs the dictionary's own check,
	 * so a well-formed but inconsistent dictionary still fails here. The stream is closed by
	 * try-with-resources before the check runs.
	 */
	public static LemmaDictionary readLemmaDictionary(String filename) throws Exception {
		XMLValidator.validate(new File(filename));
		LemmaDictionary dict;
		try (FileInputStream in = new FileInputStream(new File(filename))) {
			dict = JAXBHelper.deserializeFromStream(in);
		}
		dict.check(true,"in readLemmaDictionary");
		return dict;
	}
}
