/*
 * Validates a parsed linguistic config beyond its own self-check. check runs that self-check, then
 * walks every tokenization config. Each config must have a name, and its normalizer and
 * form-indexing settings are checked field by field. Its tokenizers are checked so that no
 * language is served by two of them and at most one standard tokenizer has no language. Standard
 * tokenizer overrides are also trial-compiled by registering a temporary tokenizer resource. Each
 * failure detected here is reported as a TypedException with an error code from MOTErrors or
 * OPENMOTErrors, except an unknown tokenizer type.
 */
package com.dalvaza.linguistic;

import com.dalvaza.lang.Language;
import com.dalvaza.linguistic.v10.BasisTechTokenizer;
import com.dalvaza.linguistic.v10.ChineseTokenizer;
import com.dalvaza.linguistic.v10.CustomTokenizer;
import com.dalvaza.linguistic.v10.Form;
import com.dalvaza.linguistic.v10.FormIndexingConfig;
import com.dalvaza.linguistic.v10.JapaneseTokenizer;
import com.dalvaza.linguistic.v10.LinguisticConfig;
import com.dalvaza.linguistic.v10.NormalizerCharOverride;
import com.dalvaza.linguistic.v10.NormalizerConfig;
import com.dalvaza.linguistic.v10.NormalizerIndexLower;
import com.dalvaza.linguistic.v10.StandardTokenizer;
import com.dalvaza.linguistic.v10.StandardTokenizerOverride;
import com.dalvaza.linguistic.v10.TokenizationConfig;
import com.dalvaza.linguistic.v10.Tokenizer;
import com.dalvaza.mot.MOTErrors;
import com.dalvaza.mot.components.CharKindOverwrite;
import com.dalvaza.mot.components.TokenizationException;
import com.dalvaza.mot.components.TokenizerResource;
import com.dalvaza.mot.components.rlp.RLPConverter;
import com.dalvaza.openmot.OPENMOTErrors;
import com.dalvaza.util.TypedException;

import java.util.Arrays;
import java.util.List;

public class LinguisticConfigChecker {

	/**
	 * The self-check runs first, so the duplicate scan only sees configs it has already accepted.
	 */
	public void check(LinguisticConfig obj) throws TypedException {
		obj.check(true, "in LinguisticConfigChecker: ");
		checkTokenizerDuplicate(obj.getTokenizationConfig());
	}

	/**
	 *  Check if you have more than 1 tokenizer by language or more than 1
	 *  standard tokenizer
	 */
	void checkTokenizerDuplicate(List<TokenizationConfig> configs ) throws TypedException {
		// Duplicate tracking is per tokenization config: the flags below are rebuilt for each one,
		// so two configs may each hold a tokenizer for the same language.
		for(TokenizationConfig tc: configs) {
			if(tc.getName() == null) {
				throw new TypedException(MOTErrors.LING_CONF_TOKENIZATION_CONFIG_WITHOUT_NAME.getCode(),
						"Detected a tokenization config without a name");
			}
			if(tc.getNormalizerConfig() != null) {
				checkNormalizerConfig(tc.getNormalizerConfig());
			}
			if(tc.getFormIndexingConfig() != null) {
				checkFormIndexingConfig(tc.getFormIndexingConfig());
			}

			boolean defaultTokenizer = false;
			// Flags indexed by language code, covering codes 0 to 255. Japanese and Chinese
			// tokenizers mark fixed indices, while standard and BasisTech tokenizers mark the code
			// of their language string.
			boolean[] supportedLanguages = new boolean[256];
			Arrays.fill(supportedLanguages,false);
			// The second tokenizer to claim a language is the one that throws. For example, a
			// StandardTokenizer for a language followed by a BasisTechTokenizer with the same
			// language string fails at the BasisTech one, since both map through Language.code to
			// the same flag.
			for(Tokenizer t: tc.getTokenizer()) {
				if(t instanceof JapaneseTokenizer) {
					// 58: Japanese language code
					if(supportedLanguages[58]) {
						throw new TypedException(MOTErrors.LING_CONF_TOKENIZER_DUPLICATE_FOR_LANGUAGE.getCode(),
								"Detected more than one tokenizer to handle japanese in LinguisticConfig '" +
								tc.getName() +
								"'");
					} 
					supportedLanguages[58] = true;
				} else if(t instanceof ChineseTokenizer) {
					// 138: Chinese language code
					if(supportedLanguages[138]) {
						throw new TypedException(MOTErrors.LING_CONF_TOKENIZER_DUPLICATE_FOR_LANGUAGE.getCode(),
								"Detected more than one tokenizer to handle chinese in LinguisticConfig '" +
								tc.getName() +
								"'");
					} 
					supportedLanguages[138] = true;
				} else if(t instanceof StandardTokenizer) {
					StandardTokenizer st = (StandardTokenizer)t;
					// Overrides are checked before the language, so a bad override is reported
					// even when the language is also wrong.
					checkStandardTokenizer(st);
					// A standard tokenizer without a language acts as the default, and only one is
					// allowed per tokenization config.
					if(st.getLanguage() == null) {
						if(defaultTokenizer) {
							throw new TypedException(MOTErrors.LING_CONF_TOKENIZER_DUPLICATE_FOR_LANGUAGE.getCode(),
									"Detected more than one standard tokenizer in LinguisticConfig '" +
									tc.getName() +
									"'");
						} 
						defaultTokenizer = true;
					} else {
						// A code of 0 is treated as an unknown language, so it is rejected before
						// any flag is read or set.
						if(Language.code(st.getLanguage()) == 0) {
							throw new TypedException(MOTErrors.LING_CONF_TOKENIZER_BAD_LANGUAGE.getCode(), 
									"StandardTokenizer: invalid language " + st.getLanguage());
						}
						if(supportedLanguages[Language.code(st.getLanguage())]) {
							throw new TypedException(MOTErrors.LING_CONF_TOKENIZER_DUPLICATE_FOR_LANGUAGE.getCode(),
									"Detected more than one tokenizer for language '" +
									st.getLanguage() +
									"' in LinguisticConfig '" +
									tc.getName() +
									"'");
						} 
						supportedLanguages[Language.code(st.getLanguage())] = true;
					}
				} else if (t instanceof CustomTokenizer) {
					// Custom tokenizers only need a classId and claim no language flag, so any
					// number of them may coexist.
					checkCustomTokenizer((CustomTokenizer)t);
				} else if(t instanceof BasisTechTokenizer) {
					BasisTechTokenizer bt = (BasisTechTokenizer)t;
					// A missing or empty language is rejected first, then any language outside
					// RLPConverter.availableLanguages; only after both checks is the code used as
					// an index.
					if(bt.getLanguage() == null || bt.getLanguage().equals("")) {
						throw new TypedException(MOTErrors.LING_CONF_TOKENIZER_BAD_LANGUAGE.getCode(),
								"BasisTechTokenizer without language in LinguisticConfig '" 
								+ tc.getName()
								+ "'");
					}
					if(!RLPConverter.availableLanguages.contains(bt.getLanguage())) {
						throw new TypedException(MOTErrors.LING_CONF_TOKENIZER_BAD_LANGUAGE.getCode(),
								"Language " + bt.getLanguage() + " is not handled by BasisTechTokenizer in LinguisticConfig '"
								+ tc.getName() + "'");
					}
					int lang = Language.code(bt.getLanguage());
					if(supportedLanguages[lang]) {
						throw new TypedException(MOTErrors.LING_CONF_TOKENIZER_DUPLICATE_FOR_LANGUAGE.getCode(),
								"Detected more than one tokenizer to handle " + bt.getLanguage() + " in LinguisticConfig '" +
								tc.getName() +
								"'");
					} 
					supportedLanguages[lang] = true;
				} else {
					// Any Tokenizer subtype not handled above ends the check with an
					// IllegalStateException rather than a TypedException.
					throw new IllegalStateException("never reached");
				}
			}
		}
	}

	/**
	 * Both lists are optional. Each entry present needs a known language, meaning non-null with a
	 * code other than 0. Lower-case entries also need a non-empty word. Char overrides need a
	 * one-character chr and a non-empty replacement.
	 */
	void checkNormalizerConfig( NormalizerConfig config ) throws TypedException {
		if(config.getNormalizerIndexLower() != null ) {
			for(NormalizerIndexLower il: config.getNormalizerIndexLower() ) {
				if(il.getLanguage() == null || Language.code(il.getLanguage()) == 0) {
					throw new TypedException(MOTErrors.LING_CONF_NORMALIZER_LOWER_CONFIG_BAD_LANGUAGE.getCode(),
							"NormalizerConfig: invalid language : " + (il.getLanguage() == null ? "null" : il.getLanguage()));
				}
				if(il.getWord() == null || il.getWord().length() == 0) {
					throw new TypedException(MOTErrors.LING_CONF_NORMALIZER_LOWER_CONFIG_BAD_WORD.getCode(),
							"NormalizerConfig: invalid word : " + (il.getWord() == null ? "null" : il.getWord()));
				}
			}
		}
		if(config.getNormalizerCharOverride() != null ) {
			for(NormalizerCharOverride co: config.getNormalizerCharOverride() ) {
				// Length is counted in Java chars, so a character outside the Basic Multilingual
				// Plane has length 2 and is rejected.
				if(co.getChr() == null || co.getChr().length() != 1) {
					throw new TypedException(MOTErrors.LING_CONF_NORMALIZER_RULES_BAD_CHR.getCode(),
							"NormalizerConfig: chr must contains only one character");
				}
				if(co.getReplace() == null || co.getReplace().length() == 0) {
					throw new TypedException(MOTErrors.LING_CONF_NORMALIZER_RULES_BAD_REPLACE.getCode(),
							"NormalizerConfig: replace must not be blank");
				}
				if(co.getLanguage() == null || Language.code(co.getLanguage()) == 0) {
					throw new TypedException(MOTErrors.LING_CONF_NORMALIZER_RULES_BAD_LANGUAGE.getCode(),
							"NormalizerConfig: invalid language : " + (co.getLanguage() == null ? "null" : co.getLanguage()));
				}
			}
		}
	}

	void checkFormIndexingConfig( FormIndexingConfig config) throws TypedException {
		// Only the tag is checked; a null or empty tag fails, with its value shown in the message.
		for(Form f: config.getForm()) {
			if(f.getTag() == null || f.getTag().length() == 0) {
				throw new TypedException(MOTErrors.LING_CONF_FORM_INDEXING_BAD_TAG.getCode(),
						"FormIndexingConfig: invalid tag : " + (f.getTag() == null ? "null" : f.getTag()));
			}
		}
	}

	void checkStandardTokenizer( StandardTokenizer config) throws TypedException {
		for(StandardTokenizerOverride o: config.getCharOverrides().getStandardTokenizerOverride()) {
			// A null toOverride passes here; only a non-null value whose length is not 1 fails.
			if(o.getToOverride() != null && o.getToOverride().length() != 1) {
				throw new TypedException(MOTErrors.LING_CONF_STANDARD_TOKENIZER_OVERRIDE_BAD_CHAR.getCode(),
						"StandardTokenizerOverride: invalid toOverride : " + (o.getToOverride() == null ? "null" : o.getToOverride()));
			}
		}
		{
			// Builds a throwaway tokenizer resource from the overrides and registers it only to
			// see whether registration accepts them. Pattern overrides become tokenization
			// exceptions and char overrides become char kind overwrites, both with the same
			// numeric first argument.
			TokenizerResource res = new TokenizerResource("configchecker.tokenizer");
			res.config = new com.dalvaza.mot.components.TokenizationConfig();
			for(StandardTokenizerOverride o: config.getPatternOverrides().getStandardTokenizerOverride()) {
				res.config.TokenizationException.add(new TokenizationException(256,o.getToOverride()));
			}
			for(StandardTokenizerOverride o: config.getCharOverrides().getStandardTokenizerOverride()) {
				res.config.CharKindOverwrite.add(new CharKindOverwrite(256,o.getToOverride()));
			}
			try {
				res.register();
			} catch (Exception e) {
				// Any exception from registration is reported as a bad override pattern, with the
				// original exception's text in the message.
				throw new TypedException(MOTErrors.LING_CONF_STANDARD_TOKENIZER_OVERRIDE_BAD_PATTERN.getCode(),
						"StandardTokenizerOverride: " + e);
			} finally {
				// The temporary resource is released whether registration succeeded or failed.
				res.release();
			}
		}
	}

	void checkCustomTokenizer( CustomTokenizer config ) throws TypedException {
		// Only a null classId is rejected; an empty string passes.
		if(config.getClassId() == null ) {
			throw new TypedException(OPENMOTErrors.LING_CONF_CUSTOM_TOKENIZER_BAD_CLASSID.getCode(),
					"CustomTokenizer without classId");
		}
	}
}
