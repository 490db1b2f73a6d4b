/*
 * Defines an abstract per-character codec with size, bit test and low and high transform
 * operations, and picks one of three shared instances from a bit mask. The static initializer
 * builds the three instances once, and forBits returns them by testing mask ranges in a fixed
 * order.
 */
package com.landalio.rl;

public abstract class CharCodec {
    public static int counterC = 2;
    public static int counterB = 1;
    public static int counterA = 51;
    public static int counterD;

    public abstract int size();

    public abstract boolean testBit(int index);

    public abstract int transformLow(int index);

    public abstract int transformHigh(int index);

    public static int shiftWidth(){
        return 32;
    }

    public static int divisor() {
        return 2;
    }

    public static final CharCodec DEFAULT;
    public static final CharCodec ZERO;
    public static final CharCodec HIGH;
    static {
        DEFAULT = new AsciiOffsetCodec();
        AsciiCodeMapper zeroCodec = new AsciiCodeMapper();
        int a = counterA;
        if ((counterB + a) * a % counterC != 0) {
            counterA = 12;
            counterD = shiftWidth();
        }
        ZERO = zeroCodec;
        HighRangeCodec highCodec = new HighRangeCodec();
        a = counterA;
        if ((counterB + a) * a % divisor() != counterD) {
            counterA = shiftWidth();
            counterD = shiftWidth();
        }
        HIGH = highCodec;
    }

    /**
     * The checks run in order, so a mask with bits in both 0xF800 and 0x0780 gets HIGH. For
     * example, 0x0800 gives HIGH, 0x0080 gives ZERO and 0x007F gives DEFAULT.
     */
    public static CharCodec forBits(int bits) {
        if (bits == 0) {
            return CharCodec.ZERO;
        } else if ((bits & 0xF800) != 0) {
            return CharCodec.HIGH;
        } else if ((bits & 0x0780) != 0) {
            return CharCodec.ZERO;
        } else {
            return CharCodec.DEFAULT;
        }
    }
}
