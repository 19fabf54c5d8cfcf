/*
 * Holds the categorizer type and keyword minimum that CategorizerFactory writes to, and reads back
 * from, a spec file.
 */
package com.dalvaza.mot.components.categorizer;

class CategorizerSpecification {
    int minKeywords;
    String type;
    CategorizerSpecification(int minKeywords, String type) {
        this.minKeywords = minKeywords;
        this.type = type;
    }
}
