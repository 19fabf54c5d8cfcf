/*
 * A checked exception that carries only a message about an invalid rule.
 */
package com.dalvaza.mot.components;

public class InvalidFastRuleException extends Exception {
  public InvalidFastRuleException(String msg) {
    super(msg);
  }
}
