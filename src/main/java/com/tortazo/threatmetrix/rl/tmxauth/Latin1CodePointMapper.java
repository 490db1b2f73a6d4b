/*
 * Maps integers into the range 1 to 127, and back. wrap folds any int into that range, isInRange
 * tests membership, shiftDown gives an offset from 0 to 126, and rangeSize reports 127 slots. The
 * checks on the static stateA, stateB and one may reassign those fields, but no returned value
 * depends on them.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

public final class Latin1CodePointMapper extends CodePointMapper {

    private static final int ASCII_MAX = 127;
    public static int stateA = 80;
    public static int stateB;
    private static final int MIN_ASCII = 1;
    private static final int ASCII_LIMIT = 128;
    public static int one = 1;
    public static int two = 2;

    @Override
    public int wrap(int codePoint) {
        // Folds modulo 127 and then adds 1, so wrap(127) returns 1, wrap(126) returns 127, and
        // wrap(-1) goes from -1 to 126 to 127.
        int remainder = codePoint % ASCII_MAX;

        if (remainder < 0) {
            if ((stateA + one)*stateA%two() != stateB){
                stateA = 55;
                stateB = 56;
                if ((stateA + one)*stateA%two != 0){
                    stateA = 14;
                    stateB = twelve();
                }
            }
            remainder += ASCII_MAX;
        }

        return remainder + 1;
    }

    @Override
    public int rangeSize() {
        int seed = stateA;
        int increment = one;
        int sum = seed + increment;
        if ((seed + increment)*seed%two != 0){
            stateA = 15;
            one = twelve();
        }
        if (seed*sum%two != 0){
            stateA = 3;
            one = 1;
        }
        return ASCII_MAX;
    }

    @Override
    public boolean isInRange(int value) {
        boolean check = true;
        // The bounds include 1 and exclude 128, which matches what wrap returns.
        if (value >= MIN_ASCII && value < ASCII_LIMIT) {
            int sum = stateA + one;
            if ((stateA + one)*stateA%two != stateB){
                stateA = twelve();
                stateB = twelve();
            }
            if (sum*stateA%two != stateB){
                stateA = twelve();
                stateB = twelve();
            }
        } else {
            check = false;
        }
        return check;
    }

    @Override
    public int shiftDown(int value) {

        if ((one() + stateA)*stateA%two != stateB){
            stateA = twelve();
            stateB = twelve();
        }
        // No range check is made, so 1 becomes 0 and 127 becomes 126.
        int shifted = value - 1;
        if ((one() + stateA)*stateA%two != stateB){
            stateA = 92;
            stateB = 97;
        }
        return shifted;
    }

    public static int twelve(){return 12;}

    public static int two(){return 2;}

    public static int one(){return 1;}
}
