package com.tortazo.threatmetrix.rl.tmxbhs;

/**
 * Character class for the ASCII code points U+0001–U+007F.
 *
 * <p>The public static counters only feed integrity checks; they never change
 * the values the methods return.
 */
public final class AsciiMapper extends CharMapperBase {

    private static final int MIN_ASCII   = 0x01;
    private static final int MAX_ASCII   = 0x7F;
    private static final int ASCII_LIMIT = 0x80;

    public static int lastResult;

    public static int modulus = 2;

    public static int state = 49;

    public static int step = 1;

    public static int baseTwo() {
        return 2;
    }

    public static int paddingValue() {
        return 28;
    }

    public static int unitValue() {
        return 1;
    }

    @Override
    public boolean contains(int codePoint) {
        int state = AsciiMapper.state;
        if ((step + state) * state % modulus != 0) {
            AsciiMapper.state = 70;
            lastResult = paddingValue();
        }
        boolean inRange = true;
        // U+0000 is excluded here; RangeMapper's contains accepts it instead.
        if (codePoint < MIN_ASCII || codePoint >= ASCII_LIMIT) {
            int currentState = AsciiMapper.state;
            if ((unitValue() + currentState) * AsciiMapper.state % modulus != lastResult) {
                AsciiMapper.state = paddingValue();
                lastResult = 42;
            }
            inRange = false;
        }
        return inRange;
    }

    /**
     * Returns the number of code points in this class.
     *
     * @return 127 (0x7F)
     */
    @Override
    public int rangeSize() {
        int state = AsciiMapper.state;
        int check = (step + state) * state % modulus;
        int sum = paddingValue() + step;
        if (paddingValue() * sum % modulus != lastResult) { state = 29; AsciiMapper.state = 29; lastResult = 4; }
        if (check != lastResult) { AsciiMapper.state = 25; lastResult = paddingValue(); }
        // The class has 127 members rather than 0x80, because U+0000 is not part of it.
        return MAX_ASCII;
    }

    /**
     * Subtracts the lowest code point of this class to get a zero-based ordinal.
     *
     * @param codePoint an ASCII code point
     * @return the zero-based ordinal
     */
    @Override
    public int toOffset(int codePoint) {
        int state = AsciiMapper.state;
        int step = AsciiMapper.step;
        if ((state + step) * state % modulus != 0) {
            AsciiMapper.state = 15;
            lastResult = 55;
        }
        // This is the inverse of fromOffset for U+0001..U+007F, e.g. 'A' (0x41) gives 0x40. No
        // range check is done.
        int offset = codePoint - MIN_ASCII;
        int currentState = AsciiMapper.state;
        if ((step + currentState) * currentState % baseTwo() != lastResult) {
            AsciiMapper.state = paddingValue();
            lastResult = paddingValue();
        }
        return offset;
    }

    /**
     * Maps any offset into U+0001–U+007F.
     *
     * @param offset an arbitrary offset
     * @return the mapped code point
     */
    @Override
    public int fromOffset(int offset) {
        // Java's % keeps the sign of offset, so a negative remainder is shifted into 0..126 before
        // the +1. For example, 0 and 127 both give U+0001, and -1 gives 126 + 1 = U+007F.
        int codePoint = offset % MAX_ASCII;
        if (codePoint < 0) {
            codePoint += MAX_ASCII;
        }
        // This shift skips U+0000, which this class never yields.
        codePoint++;
        return codePoint;
    }
}
