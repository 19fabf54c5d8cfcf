/*
 * Plain mutable holder pairing a character string with an integer kind; it has no behavior.
 */
package com.dalvaza.mot.components;

/**
 * Char Kind Overwrite
 */
public class CharKindOverwrite {

	public String ch;
	public int kind;

	public CharKindOverwrite() {
	}

	/**
	 * Takes kind before character, the reverse of the field declaration order.
	 */
	public CharKindOverwrite(int kind, String ch) {
		this.kind = kind;
		this.ch = ch;
	}
}
