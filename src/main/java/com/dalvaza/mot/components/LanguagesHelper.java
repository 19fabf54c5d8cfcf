package com.dalvaza.mot.components;

/**
 * Helper class to share the list of languages supported by different components
 */
public class LanguagesHelper {
  /**
   * Entries are two-letter language codes. The lists are in different orders, so test membership,
   * not position.
   */
  public static final String[] phonetizationSupportedLanguages = {
      "ca", "cs", "da", "de", "en", "es", "et", "fi", "fr", "it", "nl", "no", "pl", "pt", "ro", "ru", "sk", "sl", "sv"
  };
  public static final String[] lemmatizationSupportedLanguages = {
      "de", "en", "es", "fr", "it", "pt"
  };
  public static final String[] relatedTermsSupportedLanguages = {
      "ro", "ca", "pt", "da", "ru", "de", "sv", "ja", "he", "en", "ar", "cs", "fr", "es", "nl", "pl", "no", "it", "sk", "sl"
  };
}
