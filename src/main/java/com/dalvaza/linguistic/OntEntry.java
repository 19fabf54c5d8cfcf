package com.dalvaza.linguistic;

/**
 * Internal class used to represent an entry of the semantic ontology
 * 
 */
class OntEntry {
	String dform = null;
	int kind = 0;
	int lang = 0;
	public OntEntry(String dform,int kind,int lang) {
		this.dform = dform;
		this.kind = kind;
		this.lang = lang;
	}
	/**
	 * Hash and equality use the same three fields, so equal entries hash alike; dform must not be
	 * null.
	 */
	public int hashCode() {
		return dform.hashCode() + kind + lang;
	}
	public boolean equals(Object obj) {
		return
			(obj instanceof OntEntry)
			&&
			((OntEntry)obj).dform.equals(dform)
			&&
			((OntEntry)obj).kind == kind
			&&
			((OntEntry)obj).lang == lang;
	}
}
