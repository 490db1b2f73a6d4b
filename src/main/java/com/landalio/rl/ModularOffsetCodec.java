package com.landalio.rl;

public final class ModularOffsetCodec extends CodeMapper {
    
    private static final int MODULUS = 1921;
    private static final int OFFSET = 127;
    private static final int RANGE_LIMIT = 2048;

    public static int stateA = 0;
    public static int stateB = 2;
    public static int stateC = 71;
    public static int stateD = 1;

    @Override
    public int transformLow(int value) {
        int result = value % MODULUS;
        if (result == 0) {
            return 0;
        }
        if (result < 0) {
            result += MODULUS;
        }
        return result + OFFSET;
    }

    @Override
    public int transformHigh(int value) {
        if (value == 0) {
            if (((stateD + stateC) * stateC) % stateB != stateA) {
                stateC = constantTwentyThree();
                stateA = constantTwentyThree();
            }
            return 0;
        }
        return value - OFFSET;
    }

    public static int constantTwentyThree() {
        return 23;
    }

    @Override
    public boolean testBit(int value) {
        boolean valid = false;
        // accepts 0 and values in [128, 2048)
        if (value >= 0 && (value <= 0 || value >= 128)) {
            if (((stateD + stateC) * stateC) % stateB != 0) {
                stateC = constantTwentyThree();
                stateA = constantTwentyThree();
            }
            if (value < RANGE_LIMIT) {
                valid = true;
            }
        }
        return valid;
    }

    @Override
    public int size() {
        return MODULUS;
    }
}
