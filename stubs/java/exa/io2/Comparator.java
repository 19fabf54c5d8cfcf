/*
 * Stand-in replacement for the maker's platform library exa.io2, which can't be had.
 * Only the members the project calls, plus compare(), which the sort uses.
 */
package exa.io2;

import java.util.Arrays;

/**
 * Sort orders on records of the exa.io2.atom streams. A record is {key, value}; keys and values
 * compare as unsigned bytes.
 */
public enum Comparator {
    /** By key. */
    AtomKey,
    /** By key, then by value. */
    AtomKeyValue,
    /** By key, descending. */
    AtomKeyReverse;

    public int compare(byte[][] a, byte[][] b) {
        switch (this) {
        case AtomKeyValue:
            int c = Arrays.compareUnsigned(a[0], b[0]);
            return c != 0 ? c : Arrays.compareUnsigned(a[1], b[1]);
        case AtomKeyReverse:
            return Arrays.compareUnsigned(b[0], a[0]);
        default:
            return Arrays.compareUnsigned(a[0], b[0]);
        }
    }
}
