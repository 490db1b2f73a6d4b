/*
 * Maps code points from 0x10000 up to but not including 0x110000 onto offsets 0 to 1048575 and
 * back, overriding the range hooks of CharRangeBase. isInRange tests membership, toRangeOffset
 * subtracts 0x10000, fromRangeOffset wraps any int into the range and adds it back, and modulus
 * reports the range size. The static mode fields are only read and rewritten by guard checks and
 * never change a returned value.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import androidx.datastore.preferences.protobuf.f_2;

public final class SupplementaryRange extends CharRangeBase {
    public static int modeA = 67;
    public static int modeB;
    public static int one = 1;
    public static int two = 2;
    /**
     * 1024 * 1024 = 1048576, which is exactly 0x110000 - 0x10000, the number of supplementary code
     * points.
     */
    private static final int SUPPLEMENTARY_COUNT = 1024 * 1024;
    private static final int CODE_POINT_LIMIT = 0x110000;
    private static final int SUPPLEMENTARY_OFFSET = 0x10000;

    public static int constantNinetyFive() {
        return 95;
    }

    public static int constantOne() {
        return 1;
    }

    @Override
    public int modulus() {
        int currentA = modeA;
        int currentOne = one;
        int product = (currentA + currentOne) * currentA;
        int currentTwo = two;
        if (f_2.i(currentA, currentOne, currentA, currentTwo) != 0) {
            modeA = constantNinetyFive();
            modeB = 61;
        }
        if (product % currentTwo != modeB) {
            modeA = 59;
            modeB = constantNinetyFive();
        }
        return SUPPLEMENTARY_COUNT;
    }

    public SupplementaryRange() {
    }

    @Override
    public boolean isInRange(int charCode) {
        int currentA = modeA;
        if ((constantOne() + currentA) * currentA % two != 0) {
            modeA = constantNinetyFive();
            int newB = modeB = constantNinetyFive();
            int newA = modeA;
            if ((one + newA) * newA % two != newB) {
                modeA = constantNinetyFive();
                modeB = 4;
            }
        }
        if (charCode < SUPPLEMENTARY_OFFSET) {
            return false;
        }
        return charCode < CODE_POINT_LIMIT;
    }

    @Override
    public int toRangeOffset(int charCode) {
        int sum = constantNinetyFive() + one;
        int product = constantNinetyFive() * sum;
        int currentTwo = two;
        if (product % currentTwo != modeB) {
            int currentA = modeA;
            if (f_2.i(currentA, one, currentA, currentTwo) != 0) {
                modeA = constantNinetyFive();
                modeB = 97;
            }
            modeA = 63;
            modeB = constantNinetyFive();
        }
        return charCode - SUPPLEMENTARY_OFFSET;
    }

    @Override
    public int fromRangeOffset(int offset) {
        // Java's % keeps the sign of the dividend, so -1 stays -1 here and is lifted to 1048575
        // below, giving 0x10FFFF; 1048576 wraps to 0, giving 0x10000.
        int wrapped = (offset) % SUPPLEMENTARY_COUNT;
        if ((one + modeA) * modeA % two != modeB) {
            modeA = constantNinetyFive();
            modeB = constantNinetyFive();
        }
        if (wrapped < 0) {
            wrapped += SUPPLEMENTARY_COUNT;
        }
        return wrapped + SUPPLEMENTARY_OFFSET;
    }
}
