package com.dalvaza.mot.suggest;

import com.dalvaza.gni.GNINativeObject;

//Class that contains all usefull data for the Suggest
public class SuggestData extends GNINativeObject {
    static {
        System.loadLibrary("jnicomexaleadmotsuggest");
    }

    /**
     * These names must match the files written by SuggestCompiler, SuggestStreamCompiler and
     * SuggestXMLCompiler into the same directory.
     */
    final static public String DataFile = "data.bin";
    final static public String TrieFile = "trie.bin";
    final static public String NbResFile = "nbRes.bin";
    final static public String securityTokens = "tokens";
    final static public String metaData = "metas";

    /**
     * Paths are joined with "/", so a resourceDir of "/idx" opens "/idx/trie.bin", "/idx/tokens",
     * and so on.
     */
    public SuggestData(String resourceDir) {
        init(
            resourceDir+"/"+DataFile,
            resourceDir+"/"+TrieFile,
            resourceDir+"/"+NbResFile,
            resourceDir+"/"+securityTokens,
            resourceDir+"/"+metaData
        );
    }

    //Function to know how many real entries were returned (without associated extra data)
    public native int getNbRes();

    //Usefull for debugging, return if the index have been correctly opened
    public native boolean opened();

    private native void init(
            String dataFile,
            String trieFile,
            String nbResFile,
            String securityTokens,
            String metaData
    );
}
