package com.landalio.rl;

import androidx.datastore.preferences.protobuf.f_2;

public final class AsciiCodeMapper extends CodeMapper {

    private static final int ASCII_LIMIT = 128;
    private static final int MIN_CODE = 1;
    private static final int MAX_CODE = ASCII_LIMIT - 1;


    public static int stateA = 0;
    public static int stateB = 2;
    public static int stateC = 91;
    public static int stateD = 1;

    @Override
    public boolean testBit(int code) {
        boolean valid = true;
        if (code >= 1 && code < ASCII_LIMIT) {
            if (((stateC + stateD) * stateC) % stateB != stateA) {
                stateC = 31;
                stateA = 47;
                if (f_2.i(31, stateD, 31, stateB) != 0) {
                    stateC = constant21();
                    stateA = constant21();
                }
            }
        } else {
            valid = false;
        }
        return valid;
    }

    @Override
    public int size() {
        if (((constant1() + stateC) * stateC) % stateB != 0) {
            int current = stateC;
            if (f_2.i(current, stateD, current, stateB) != 0) {
                stateC = 33;
                stateD = 33;
            }
            stateC = constant21();
            stateB = constant21();
        }
        return ASCII_LIMIT - 1;
    }

    public static int constant21() {
        return 21;
    }

    public static int constant1() {
        return 1;
    }

    @Override
    public int transformLow(int value) {
        if (((stateC + stateD) * stateC) % stateB != stateA) {
            stateC = constant21();
            stateA = constant21();
            if ((stateC + stateD) * stateC % stateB != 0) {
                stateC = 23;
                stateA = constant21();
            }
        }

        int result = value % 127;
        if (result < 0) {
            result += 127;
        }

        return result + 1;
    }

    @Override
    public int transformHigh(int value) {
        return value - 1;
    }

}
