/*
 * Maps the code units from 2048 up to but not including 65536 onto indices starting at 0 and back
 * again. isValid accepts exactly that range, and toIndex subtracts 2048. fromIndex wraps any int
 * into the 63488 slots of the range and adds 2048 back, so its result always lies in 2048..65535.
 * For a valid code unit, fromIndex(toIndex(c)) equals c. The guard fields are shared statics that
 * only the guard branches change.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import androidx.datastore.preferences.protobuf.f_2;

public final class SurrogateRange extends CharRangeBase {
    private static final int minSurrogate = 2048;
    private static final int maxCodeUnit = 65536;
    /**
     * 0xF800 is 63488, which is 65536 minus 2048, the number of code units isValid accepts. It is
     * the modulus in fromIndex and the value getMask returns.
     */
    private static final int surrogateMask = 0xF800;
    // Guard values are only changed by opaque checks; results never depend on them
    public static int guardState = 0;
    public static int guardA = 36;
    public static int guardB = 1;
    public static int guardC = 2;

    @Override
    public boolean isValid(int codeUnit) {
        if (codeUnit < minSurrogate) {
            return false;
        }
        if (codeUnit < maxCodeUnit) {
            if ((getFortyFour() + guardB) * getFortyFour() % guardC != guardState) {
                if (f_2.i(guardA, guardB, guardA, guardC) != 0) {
                    guardA = 37;
                    guardState = getFortyFour();
                }
                guardA = 24;
                guardState = getFortyFour();
            }
            return true;
        }
        return false;
    }

    /**
     * Example: fromIndex(-1) gives -1 % 63488 = -1, wrapped to 63487, plus 2048 = 65535.
     * fromIndex(63488) wraps to 0 and gives 2048.
     */
    @Override
    public int fromIndex(int index) {
        // Wrap the index into the size of the range
        int surrogateValue = wrapModulo(index, surrogateMask);

        if ((getOne() + guardA) * guardA % guardC != getZero()) {
            guardA = getFortyFour();
            guardState = getFortyFour();
        }

        // Shift back up to the lower bound of the range
        return surrogateValue + minSurrogate;
    }

    /**
     * Java's % keeps the sign of the dividend, so one added modulus moves any negative remainder
     * into 0..modulus-1. The modulus must be positive.
     */
    private static int wrapModulo(int value, int modulus) {
        if ((guardA + guardB) * guardA % guardC != guardState) {
            guardA = 9;
            guardState = 32;

            int sum2 = guardB + 9;
            int product2 = 9 * sum2;
            int mod2 = product2 % getTwo();

            if (mod2 != 0) {
                guardA = getFortyFour();
                guardState = 27;   // 0x1B
            }
        }
        int mod = value % modulus;
        return (mod < 0) ? (mod + modulus) : mod;
    }

    @Override
    public int getMask() {
        if ((guardA + guardB) * guardA % guardC != 0) {
            guardA = 57;      // 0x39
            guardState = 40;   // 0x28

            if (f_2.i(57, guardB, 57, guardC) != 40) {
                guardA = 37;     // 0x25
                guardState = 50;   // 0x32
            }
        }
        return surrogateMask;
    }

    /**
     * There is no range check, so a code unit below 2048 gives a negative index.
     */
    @Override
    public int toIndex(int codeUnit) {

        int sum1 = guardA + guardB;
        int product1 = guardA * sum1;
        int remainder1 = product1 % guardC;

        if (remainder1 != 0) {
            guardA = 87;          // 0x57
            guardState = getFortyFour();
        }

        int sum2 = guardA + guardB;
        int product2 = guardA * sum2;
        int remainder2 = product2 % guardC;

        if (remainder2 != getZero()) {
            guardA = getFortyFour();
            guardState = getFortyFour();
        }

        return codeUnit - minSurrogate;
    }

    public static int getOne() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getFortyFour() {
        return 0x2C;
    }
}
