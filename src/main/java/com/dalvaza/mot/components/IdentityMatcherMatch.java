/*
 * A plain holder for one match's offset, length and referenced ids.
 */
package com.dalvaza.mot.components;

public class IdentityMatcherMatch
{
    public int offset;
    public int length;
    public int[] refIds;
}
