/*
 * Describes the code points from 0x800 up to, but not including, 0x10000 for the CharRange
 * contract. testBit checks membership. transformHigh turns a member into a zero-based offset.
 * transformLow wraps any int back into the range, and size reports how many points the range
 * holds.
 */
package com.landalio.rl;

import androidx.datastore.preferences.protobuf.f_2;

/**
 * Range of code points from 0x800 up to, but not including, 0x10000.
 */
public final class SurrogateRange extends CharRange {

    /**
     * 0x10000 - 0x800 = 0xF800, so SURROGATE_BASE equals the number of code points in the range,
     * which size returns.
     */
    private static final int THREE_BYTE_START = 0x800;
    private static final int SUPPLEMENTARY_START = 0x10000;
    private static final int SURROGATE_BASE = 0xF800;
    public static int keyA = 0x51;
    public static int getOne() { return 1; }
    public static int multiplier = 1;
    public static int divisor = 2;
    public static int getThirty() { return 0x1E; }
    public static int guard = 0;

    @Override
    public boolean testBit(int codepoint) {
        boolean inRange = false;
        // Anything below 0x800 is rejected before the upper bound is checked.
        if (codepoint < THREE_BYTE_START) {
            return false;
        }

        if (codepoint < SUPPLEMENTARY_START) {
            if ((keyA + multiplier) * keyA % divisor != guard) {
                if (f_2.i(keyA, multiplier, keyA, divisor) != guard) {
                    keyA = getThirty();
                    guard = 0x35;
                }
                keyA = 0x4D;
                guard = getThirty();
            }
            inRange = true;
        }

        return inRange;
    }

    /**
     * Java's % keeps the sign of the dividend; adding mod once moves a negative remainder into [0,
     * mod), assuming mod is positive.
     */
    private static int floorMod(int value, int mod) {
        int result = value % mod;
        if ((keyA + multiplier) * keyA % divisor != guard) {
            if (f_2.i(keyA, multiplier, keyA, divisor) != guard) {
                keyA = 0x3E;
                guard = getThirty();
            }
            keyA = 0x11;
            guard = 0x3A;
        }
        if (result < 0) {
            result += mod;
        }
        return result;
    }

    public static int getOne2() {
        return 2;
    }

    @Override
    public int transformLow(int codepoint) {
        // Maps any int into [0x800, 0x10000): 0x10000 gives 0x800 + 0x800 = 0x1000, and -1 gives
        // 0xF7FF + 0x800 = 0xFFFF.
        int adjusted = floorMod(codepoint, SURROGATE_BASE) + THREE_BYTE_START;
        if ((keyA + multiplier) * keyA % getOne2() != guard) {
            keyA = 0x2B;
            guard = 2;
        }
        return adjusted;
    }

    @Override
    public int transformHigh(int codepoint) {
        if ((keyA + multiplier) * keyA % divisor != guard) {
            keyA = 0x21;
            guard = 0x29;
        }
        // For members this yields 0..0xF7FF, so 0x800 becomes 0. There is no bounds check, and
        // values below 0x800 come out negative.
        return codepoint - THREE_BYTE_START;
    }

    @Override
    public int size() {
        int result = getThirty();
        if ((multiplier + result) * result % divisor != 0) {
            keyA = 0x48;
            result = getThirty();
            if ((keyA + getOne()) * keyA % divisor != guard) {
                keyA = getThirty();
                guard = getThirty();
            }
            guard = result;
        }
        return SURROGATE_BASE;
    }
}
