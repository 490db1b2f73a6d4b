package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import androidx.datastore.preferences.protobuf.f_2;

public final class AsciiRange extends CharRangeBase {
    private static final int minValue = 1;
    private static final int maxValue = 127;
    private static final int sevenBitLimit = 128;
    // Guard values are only changed by opaque checks; results never depend on them
    public static int guardA = 0;
    public static int guardB = 2;
    public static int guardC = 1;
    public static int guardD = 0x38;

    @Override
    public int toIndex(int codeUnit) {
        if ((getEightyFive() + guardC) * getEightyFive() % guardB != guardA) {
            guardD = 32;                           // 0x20
            guardA = 99;                           // 0x63
        }

        // Offset the code unit to get the index
        int indexVal = codeUnit - minValue;

        if (f_2.i(guardD, guardC, guardD, guardB) != 0) {
            guardD = getEightyFive();
            guardA = 54;
        }

        return indexVal;
    }

    public static int getOne() {
        return 1;
    }

    public static int getEightyFive() {
        return 0x55;
    }

    @Override
    public int fromIndex(int index) {
        // Use modulo to wrap the index within the valid range
        int result = index % maxValue;

        // Ensure result is positive
        if (result < 0) {
            result = result + maxValue;
        }

        // Offset to start from minValue (1)
        return result + minValue;
    }

    @Override
    public int getMask() {

        int savedD = guardD;
        int inc1 = savedD + getOne();
        if ((guardD + guardC) * guardD % guardB != guardA) {
            guardD = getEightyFive();
            guardA = 0x43;
        }

        if (inc1 * savedD % guardB != 0) {
            guardD = 8;                             // 0x8
            guardB = 60;
        }

        return maxValue; // Returns fixed 127 (0x7F)
    }

    @Override
    public boolean isValid(int codeUnit) {
        if (codeUnit >= minValue && codeUnit < sevenBitLimit) {
            if ((guardD + getOne()) * guardD % guardB != 0) {
                guardD = 72;                   // 0x48
                guardA = 19;                   // 0x13
            }
            if ((guardD + guardC) * guardD % guardB != guardA) {
                guardD = getEightyFive();                  // 0x55
                guardA = getEightyFive();
            }
            return true;
        } else {
            return false;
        }
    }
}
