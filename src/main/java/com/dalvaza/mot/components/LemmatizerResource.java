/*
 * Native lemmatizer resource for one language that can be iterated group by group and dumped to
 * XML. dump turns each group from the iterator into a Lemma with its inflecteds, collects them in
 * a LemmaDictionary and marshals it with JAXB to the given file.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.components.lemmatizer.Inflected;
import com.dalvaza.mot.components.lemmatizer.Lemma;
import com.dalvaza.mot.components.lemmatizer.LemmaDictionary;
import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

public class LemmatizerResource extends Resource implements Iterable<LemmaInformation[]> {
	public LemmatizerResource(String name, String path, int lang) {
		super(name, path, lang);
	}

	public Iterator<LemmaInformation[]> iterator() {
		return new LemmatizerIterator(this);
	}

	public void dump(String xml) throws JAXBException, FileNotFoundException {
		// The dictionary language is set to the fixed code "xx", not the resource's language.
		LemmaDictionary dict = new LemmaDictionary().withLang("xx");
		LemmatizerIterator it = new LemmatizerIterator(this);
		while (it.hasNext()) {
			LemmaInformation [] infos = it.next();
			// The first entry of each group supplies the lemma's value, PoS and trust level; every
			// entry, the first included, becomes an inflected.
			assert(infos.length > 0);
			Lemma lemma = new Lemma();
			lemma.setValue(infos[0].lemma);
			lemma.setPos(LemmaPoS.toString(infos[0].pos));
			lemma.setTrustLevel(infos[0].trustLevel);
			lemma.setInflecteds(new Lemma.Inflecteds());
			for (LemmaInformation info: infos) {
				Inflected i = new Inflected();
				i.setValue(info.value);
				i.setNumber(LemmaNumber.toString(info.number));
				i.setGender(LemmaGender.toString(info.gender));
				lemma.getInflecteds().getInflected().add(i);
			}
			dict.getLemma().add(lemma);
		}
		JAXBContext context = JAXBContext.newInstance("com.dalvaza.mot.components.lemmatizer");
		Marshaller m = context.createMarshaller();
		// The root element is LemmaDictionary in the "exa:com.dalvaza.mot.components.lemmatizer"
		// namespace.
		FileOutputStream out = new FileOutputStream(xml);
		try {
			m.marshal(new JAXBElement(new QName("exa:com.dalvaza.mot.components.lemmatizer", "LemmaDictionary"), LemmaDictionary.class, dict), out);
		} finally {
			try {
				// The stream is closed even if marshalling fails; a failure to close is rethrown
				// as a JAXBException.
				out.close();
			} catch (IOException e) {
				throw new JAXBException(e);
			}
		}
	}

	protected native void free();
	protected void allocate() throws ResourceNotFoundException  {
		// The language given at construction is forwarded along with the name and expanded path.
		alloc(getName(), getExpandedPath(), lang);
	}

	private native void alloc(String name, String path, int lang);

  static {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }
}
