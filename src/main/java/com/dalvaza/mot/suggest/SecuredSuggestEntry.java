/*
 * A suggest entry that also carries security tokens; the list stays null until set and is kept as
 * the given reference.
 */
package com.dalvaza.mot.suggest;

import java.util.List;

public class SecuredSuggestEntry extends SuggestEntry {
	/** Tokens allowed to use to get this result */
    private List<String> securityTokens = null;

    public SecuredSuggestEntry(String entry) {
		super(entry);
	}

	public void setSecurityTokens(List<String> tokens) {
		this.securityTokens = tokens;
	}

    public List<String> getSecurityTokens() {
        return securityTokens;
    }
}
