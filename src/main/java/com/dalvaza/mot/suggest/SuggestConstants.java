/*
 * Buffer sizes in bytes; the default sorter buffer equals the 256 MiB maximum, and streams use 256
 * KiB.
 */
package com.dalvaza.mot.suggest;

public class SuggestConstants {
    public final static int MAX_SORTER_BUFFER_SIZE = 268435456; // 256 MiBs
    public final static int MIN_SORTER_BUFFER_SIZE = 8388608;   // 8 MiBs

    public final static int DEFAULT_SORTER_BUFFER_SIZE = 268435456;
    public final static int DEFAULT_STREAM_BUFFER = 262144;
}
