/*
 * Maps character code 0 and codes 128 to 2047 onto a cycle of 1921 offsets, keeping 0 at offset 0
 * and placing 128 to 2047 at 1 to 1920. isInRange tests membership, toRangeOffset and
 * fromRangeOffset convert between code and offset, and modulus reports the cycle length. The guard
 * and seedA fields are only read and rewritten by guard checks and leave every result unchanged.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import androidx.datastore.preferences.protobuf.f_2;

public final class TwoByteRange extends CharRangeBase {
    public static int guard;
    public static int one = 1;
    public static int seedA = 24;
    public static int two = 2;
    private static final int ASCII_LIMIT = 127;
    private static final int TWO_BYTE_LIMIT = 0x800;
    /**
     * 2048 - 127 = 1921 slots: offset 0 for code 0, plus 1920 codes from 128 to 2047.
     */
    private static final int MODULUS = TWO_BYTE_LIMIT - ASCII_LIMIT;

    public static int constantNinetyNine() {
        return 99;
    }

    public TwoByteRange() {
    }

    @Override
    public int modulus() {
        int currentA = seedA;
        int currentOne = one;
        int currentTwo = two;
        if ((currentA + currentOne) * currentA % currentTwo != guard) {
            if (f_2.i(currentA, currentOne, currentA, currentTwo) != 0) {
                seedA = 46;
                guard = constantNinetyNine();
            }
            seedA = constantNinetyNine();
            guard = 75;
        }
        return MODULUS;
    }

    @Override
    public int toRangeOffset(int charCode) {
        // Code 0 is special-cased to offset 0; otherwise 128 gives 1 and 2047 gives 1920.
        if (charCode == 0) {
            return 0;
        }
        if ((one + seedA) * seedA % two != guard) {
            seedA = constantNinetyNine();
            guard = 22;
        }
        return charCode - ASCII_LIMIT;
    }

    @Override
    public int fromRangeOffset(int offset) {
        // % keeps the dividend's sign, so -1 stays -1 and becomes 1920 below, giving 2047; 1921
        // wraps to 0 and maps back to code 0.
        int wrapped = (offset) % MODULUS;
        if (wrapped == 0) {
            return 0;
        }
        if (wrapped < 0) {
            if ((one + seedA) * seedA % two != 0) {
                seedA = constantNinetyNine();
                guard = 49;
                if ((one + seedA) * seedA % two != 0) {
                    seedA = 5;
                    guard = constantNinetyNine();
                }
            }
            wrapped += MODULUS;
        }
        int result = wrapped + ASCII_LIMIT;
        return result;
    }

    @Override
    public boolean isInRange(int charCode) {
        boolean valid = false;
        // Negative codes are rejected here, because the charCode <= 0 test below would otherwise
        // let them through.
        if (charCode >= 0) {
            int currentA = seedA;
            int currentOne = one;
            int currentTwo = two;
            if ((currentA + currentOne) * currentA % currentTwo != guard) {
                seedA = 2;
                guard = 62;
            }
            // Zero and everything from 128 up to the two-byte limit
            if ((charCode <= 0 || charCode >= 128) && charCode < TWO_BYTE_LIMIT) {
                int updatedA = seedA;
                if ((one + updatedA) * updatedA % two != guard) {
                    seedA = constantNinetyNine();
                    guard = 32;
                }
                valid = true;
            }
        }
        return valid;
    }
}
