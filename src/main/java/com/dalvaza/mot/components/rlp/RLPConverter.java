/*
 * Wraps a native converter: Java holds seven processing flags and a list of language codes. init
 * passes the converter name, the resource and the current flag values to a native init. The native
 * library loaded in the static block backs both init and finalize.
 */
package com.dalvaza.mot.components.rlp;

import com.dalvaza.mot.core.Converter;

import java.util.Arrays;
import java.util.List;

public class RLPConverter extends Converter {
	public RLPConverter(String name, String resource) {
		super(name, resource);
	}
	/**
	 * The list from Arrays.asList has a fixed size, so set works but add or remove throws
	 * UnsupportedOperationException.
	 */
	public static final List<String> availableLanguages =
		Arrays.asList("ar", "zh", "nl", "en", "fr", "de", "he", "hu", "it", "ja",
		              "ko", "fa", "pt", "ru", "es", "ur", "sq", "bg", "ca", "hr",
		              "cs", "da", "et", "fi", "el", "he", "id", "lv", "ms", "no",
		              "pl", "ps", "ro", "sr", "sk", "sl", "sv", "th", "tr", "uk",
		              "ur");	

	@Override protected native void finalize();
	/* (non-Javadoc)
	 * @see com.dalvaza.mot.core.Converter#init(java.lang.String, java.lang.String)
	 */
	public void init(String name, String resource) {
		// The public flags are read when this call runs, so set them before calling init; this
		// call does not pass on any later change.
		init(name, resource, query, sbreak, alternatives, lemmas, PoS, ne, np);
	}
	private native void init(String name, String resource,
			boolean query,
			boolean sbreak,
			boolean alternatives,
			boolean lemmas,
			boolean pos,
			boolean ne,
			boolean np
	);

    public boolean query = false;
    public boolean sbreak = false;
    public boolean alternatives = false;
    public boolean lemmas = false;
    public boolean PoS = false;
    public boolean ne = false;
    public boolean np = false;

	static {
	  // Runs once, when the class is initialized, which is before any native method here can be
	  // called.
	  System.loadLibrary("jnicomexaleadmotcomponentsrlp");
	}
}
