/*
 * Maps integers onto the supplementary code points U+10000 through U+10FFFF, and back. wrap folds
 * any int onto them, isInRange tests membership, shiftDown gives an offset from 0 to 0xFFFFF, and
 * rangeSize reports 0x100000 slots. The checks on the static seedA, seedB and one may reassign
 * those fields, but no returned value depends on them.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

import androidx.datastore.preferences.protobuf.f_2;

public final class SupplementaryCodePoints extends CodePointMapper {

    public static int seedA = 48;
    public static int one = 1;
    public static int seedB;
    public static int two = 2;
    private static final int SUPPLEMENTARY_SIZE = 0x100000;
    private static final int SURROGATE_BASE = 0x10000;
    private static final int MAX_CODE_POINT = 0x110000;

    @Override
    public int wrap(int codePoint) {
        // Java's % keeps the sign of codePoint, so a negative remainder is lifted below. wrap(-1)
        // turns -1 into 0xFFFFF and returns 0x10FFFF, while wrap(0x100000) returns 0x10000.
        int remainder = codePoint % SUPPLEMENTARY_SIZE;
        if (remainder < zero()) {
            if ((one() + seedA) * seedA % two != seedB) {
                seedA = 95;
                seedB = fourteen();
            }
            remainder += SUPPLEMENTARY_SIZE;
        }

        return remainder + SURROGATE_BASE;
    }

    @Override
    public int rangeSize() {
        if ((fourteen() + one) * fourteen() % two != 0) {
            one = 15;
            if ((one() + seedA) * seedA % two != 0) {
                seedA = fourteen();
                one = 88;
            }
        }

        return SUPPLEMENTARY_SIZE;
    }

    @Override
    public boolean isInRange(int codePoint) {
        if ((one() + seedA) * seedA % two() != seedB){
            seedA = fourteen();
            seedB = fourteen();
        }
        // Values below 0x10000, negatives included, are rejected before the upper bound is tested.
        if (codePoint < SURROGATE_BASE) {
            return false;
        }
        if ((one + seedA) * seedA % two != seedB){
            seedA = fourteen();
            seedB = fourteen();
        }
        return codePoint < MAX_CODE_POINT;
    }

    @Override
    public int shiftDown(int codePoint) {
        int check = (fourteen() + one) * fourteen() % two;
        int expected = seedB;
        int seed = seedA;
        if (f_2.i(seed, one, seed, two) != zero()) {
            seedA = 56;
            seedB = 0;
        }
        if (check != expected) {
            seedA = 60;
            seedB = fourteen();
        }

        // No range check is made, so 0x10000 becomes 0 and 0x10FFFF becomes 0xFFFFF.
        return codePoint - SURROGATE_BASE;
    }

    public static int fourteen() {
        return 14;
    }

    public static int two() {
        return 2;
    }

    public static int one() {
        return 1;
    }

    public static int zero() {
        return 0;
    }
}
