/*
 * Holds the tuning entries that TokenizerResource applies after allocation; both lists start
 * empty.
 */
package com.dalvaza.mot.components;

import java.util.ArrayList;
import java.util.List;

public class TokenizationConfig {
  public List<CharKindOverwrite> CharKindOverwrite = new ArrayList<CharKindOverwrite>();
  public List<TokenizationException> TokenizationException = new ArrayList<TokenizationException>();
}
