/*
 * Sink for plain and secured suggest entries, implemented by SuggestStreamExporter.
 */
package com.dalvaza.mot.suggest;

public interface SuggestExporter {
    void addEntry(SuggestEntry entry) throws Exception;
    void addSecureEntry(SecuredSuggestEntry securedEntry) throws Exception;
}
