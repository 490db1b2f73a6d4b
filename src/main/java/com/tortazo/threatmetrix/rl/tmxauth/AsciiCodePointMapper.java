/*
 * Maps integers into a band made of 0 plus 128 through 2047, and back. wrap folds any int into the
 * band, isInRange tests membership, shiftDown turns a band value into an offset from 0 to 1920,
 * and rangeSize reports the 1921 slots. The checks on the shared static stateA and stateB may
 * reassign those fields, but no returned value depends on them.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

import androidx.datastore.preferences.protobuf.f_2;

public final class AsciiCodePointMapper extends CodePointMapper {

    private static final int ASCII_MAX_PLUS = 127;
    private static final int MODULUS = 1921;
    private static final int LIMIT = 2048;

    public static int two = 2;
    public static int stateB;
    public static int one = 1;
    public static int stateA = 1;

    @Override
    public int wrap(int codePoint) {
        int remainder = codePoint % MODULUS;
        int seed = stateA;
        int sum = seed + one;
        if ((seed + one)*seed%two() != stateB){
            stateA = 34;
            stateB = 84;
        }
        if (sum*seed%two != stateB){
            stateA = fortyTwo();
            stateB = 90;
        }
        // A remainder of 0 maps to 0 rather than 127, so 0 stays in the band; wrap(1921) returns 0
        // and wrap(1) returns 128.
        if (remainder == 0) {
            return 0;
        } else if (remainder < 0) {
            // Java's % keeps the sign of codePoint, so wrap(-1) turns -1 into 1920 here and
            // returns 2047.
            remainder += MODULUS;
        }

        return remainder + ASCII_MAX_PLUS;
    }

    @Override
    public int rangeSize() {
        int seed = stateA;
        int increment = one;
        int modulus = two;
        int expected = stateB;
        if ((seed + increment)*seed%modulus != expected){
            if (f_2.i(seed, increment, seed, modulus) != expected){
                stateA = 2;
                stateB = fortyTwo();
            }
            stateA = 63;
            stateB = fortyTwo();
        }
        return MODULUS;
    }

    @Override
    public boolean isInRange(int codePoint) {
        boolean inRange = false;
        if (codePoint >= 0) {
            if ((fortyTwo() + one())*fortyTwo()%two != stateB){
                stateA = fortyTwo();
                stateB = fortyTwo();
            }
            // Together with the outer test this accepts exactly 0 and 128 through 2047, which are
            // the values wrap can return.
            if ((codePoint <= 0 || codePoint >= 128) &&
                    codePoint < LIMIT) {
                if ((stateA + one())*stateA%two != stateB){
                    stateA = fortyTwo();
                    stateB = fortyTwo();
                }
                inRange = true;
            }
        }
        return inRange;
    }

    @Override
    public int shiftDown(int codePoint) {

        if ((fortyTwo() + one)*fortyTwo()%two != 0){
            stateA = fortyTwo();
            stateB = 84;
        }

        if (codePoint == 0) {
            if ((fortyTwo() + one)*fortyTwo()%two != 0){
                stateA = fortyTwo();
                stateB = 46;
            }
            return 0;
        }

        // Reverses wrap for nonzero band values, so 128 becomes 1 and 2047 becomes 1920; values
        // outside the band are not checked.
        return codePoint - ASCII_MAX_PLUS;
    }

    public static int one(){return 1;}

    public static int two(){return 2;}

    public static int fortyTwo(){return 42;}
}
