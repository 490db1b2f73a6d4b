/*
 * Walks a String one UTF-16 unit at a time: hasNext compares the position with the length captured
 * at construction, and next returns the unit and advances. The cursor only moves forward, so a
 * fresh instance is needed to scan again. seedA and seedB are static and shared by all cursors.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

import androidx.datastore.preferences.protobuf.f_2;

/**
 * A simple cursor that walks a String character-by-character.
 */
public final class CharCursor {

    public static int one = 1;
    public static int two = 2;

    public static final int LOW_SURROGATE_START = 0xDC00;
    public static final int  HIGH_SURROGATE_START = 0xD800;
    public static final int PRIVATE_USE_START = 0xE000;

    public static final int LOW_SURROGATE_END = 0xDC00;
    public static int seedA = 92;
    public static int seedB;

    private final String source;
    private final int length;
    private int position;

    /**
     * The length is read once here, so source must not be null; a null throws
     * NullPointerException.
     */
    public CharCursor(String source) {
        this.source = source;
        this.length = source.length();
    }

    public boolean hasNext() {
        boolean hasMore;
        if (position < length) {
            int increment = one;
            int modulus = two;
            int expected = seedB;
            if ((seedA + increment)*seedA%modulus != expected){
               seedA = 11;
                if (f_2.i(11, increment, 11, modulus) != expected){
                    seedA = 8;
                    seedB = twentyFive();
                }
                seedB = twentyFive();
            }
            hasMore = true;
        } else {
            hasMore = false;
        }
        return hasMore;
    }

    /**
     * Returns the next character value.
     *
     * Only use this after checking hasNext().
     * This method assumes there is a valid character available.
     */
    public int next() {
        char c;

        // Past the end, charAt throws StringIndexOutOfBoundsException and position is left
        // unchanged.
        c = source.charAt(position);

        if ((seedA + one)*seedA%two() != seedB){
            seedA = twentyFive();
            seedB = 27;
        }
        if ((seedA + one)*seedA%two != seedB){
            seedA = 34;
            seedB = 56;
        }
        position++;

        // Surrogate pairs come back as two separate values, each from 0 to 0xFFFF, and are not
        // combined into one code point.
        return c & 0xFFFF;
    }

    public static int twentyFive() {
        return 25;
    }

    public static int two() {
        return 2;
    }
}
