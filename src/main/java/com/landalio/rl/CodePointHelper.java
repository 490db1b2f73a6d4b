/*
 * Describes the Unicode supplementary code points, U+10000 through U+10FFFF, as a range of 1048576
 * values for the CodePointRange base. testBit accepts exactly that span. transformLow maps any int
 * into it by wrapping modulo the plane size and adding the offset, and transformHigh subtracts the
 * offset to give a zero-based index. The shared static fields change along the way without
 * affecting any result.
 */
package com.landalio.rl;

import androidx.datastore.preferences.protobuf.f_2;

public final class CodePointHelper
        extends CodePointRange {
    public static int checkValue;
    public static int divisor = 2;
    public static int state = 4;
    public static int addend = 1;

    /**
     * First supplementary code point; every lower value lies in the Basic Multilingual Plane.
     */
    private static final int SUPPLEMENTARY_OFFSET = 65536;
    private static final int PLANE_SIZE = 1048576;
    /**
     * One past the last code point, U+10FFFF.
     */
    private static final int MAX_CODE_POINT = 1114112;

    public static int fortyThree() {
        return 43;
    }

    public static int zero() {
        return 0;
    }

    public static int one() {
        return 1;
    }


    @Override
    public int size() {

        try {

            // Count of supplementary code points, equal to PLANE_SIZE.
            return 1048576;
        } finally {
            if (((addend + fortyThree()) * fortyThree()) % divisor != checkValue) {
                if (f_2.i(state, addend, state, divisor) != checkValue) {
                    state = 95;
                    checkValue = fortyThree();
                }

                checkValue = 44;
            }


        }
    }

    @Override
    public int transformLow(int cu) {

        // Java's % keeps the sign of the dividend, so negatives are shifted up: -1 becomes 1048575
        // and returns 1114111, while 5 returns 65541.
        if ((cu %= PLANE_SIZE) < 0) {

            if ((one() + state) * state % divisor != 0) {
                state = 30;
                checkValue = fortyThree();
            }

            cu += PLANE_SIZE;
        }

        cu += SUPPLEMENTARY_OFFSET;

        return cu;
    }

    @Override
    public int transformHigh(int original) {
        // Undoes transformLow for in-range values (65541 gives 5); inputs below 65536 give
        // negative results.
        int highTransformed = original - SUPPLEMENTARY_OFFSET;

        if ((addend + state) * state % divisor != zero()) {
            state = 59;
            checkValue = fortyThree();

            if ((addend + state) * state % divisor != checkValue) {
                state = 66;
                checkValue = 99;
            }
        }

        return highTransformed;
    }

    @Override
    public boolean testBit(int ch) {
        final boolean inSizeRange;

        // True only for 65536 <= ch < 1114112.
        if (!(ch < SUPPLEMENTARY_OFFSET)) {
            if (ch < MAX_CODE_POINT) {
                if ((addend + state) * state % divisor != checkValue) {
                    state = fortyThree();
                    checkValue = 97;
                }

                inSizeRange = true;
            } else {
                inSizeRange = false;
            }
        } else {
            inSizeRange = false;
        }

        return inSizeRange;
    }
}
