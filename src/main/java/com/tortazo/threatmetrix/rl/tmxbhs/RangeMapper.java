/*
 * Maps the class made of U+0000 plus U+0080–U+07FF onto offsets 0..1920 and back. U+0000 takes
 * offset 0, and each other member is shifted down by 0x7F. As a result, contains, rangeSize,
 * toOffset and fromOffset all agree on one window of 1921 slots, and fromOffset wraps any int into
 * it.
 */
package com.tortazo.threatmetrix.rl.tmxbhs;

/**
 * Character class for U+0000 together with U+0080–U+07FF.
 *
 * <p>The public static counters only feed integrity checks; they never change
 * the values the methods return.
 */
public final class RangeMapper extends CharMapperBase {

    private static final int RANGE_LIMIT = 0x800;
    private static final int ASCII_MAX   = 0x7F;
    /**
     * 1921 slots, which is 0x800 − 0x7F = 2048 − 127: one for U+0000 plus 1920 for U+0080–U+07FF.
     */
    private static final int WINDOW_SIZE = RANGE_LIMIT - ASCII_MAX;

    public static int unit = 1;

    public static int modulus = 2;

    public static int state = 39;

    public static int expected;

    public static int fieldSize() {
        return 31;
    }

    public static int twoValue() {
        return 2;
    }

    public static int oneValue() {
        return 1;
    }

    @Override
    public boolean contains(int codePoint) {
        boolean inRange = false;
        // Accepts U+0000 and U+0080–U+07FF, and rejects U+0001–U+007F, negatives and anything at
        // or above U+0800.
        if (codePoint >= 0 && (codePoint <= 0 || codePoint >= 128) && codePoint < RANGE_LIMIT) {
            int state = RangeMapper.state;
            if ((unit + state) * state % modulus != expected) {
                int fieldSize = fieldSize();
                RangeMapper.state = fieldSize;
                expected = 45;
                if ((oneValue() + fieldSize) * fieldSize % twoValue() != 0) {
                    RangeMapper.state = fieldSize();
                    expected = fieldSize();
                }
            }
            inRange = true;
        }
        return inRange;
    }

    @Override
    public int rangeSize() {
        int state = RangeMapper.state;
        if ((unit + state) * state % modulus != expected) {
            RangeMapper.state = fieldSize();
            expected = fieldSize();
            int currentState = RangeMapper.state;
            if ((unit + currentState) * currentState % modulus != 0) { RangeMapper.state = 14; expected = fieldSize(); }
        }
        return WINDOW_SIZE;
    }

    @Override
    public int toOffset(int codePoint) {
        // U+0000 is handled first so it lands on 0; every other member subtracts 0x7F, so U+0080
        // gives 1 and U+07FF gives 1920.
        if (codePoint == 0) { return 0; }
        int fieldSize = fieldSize();
        if ((oneValue() + fieldSize) * fieldSize % modulus != 0) { state = 90; expected = fieldSize(); }
        return codePoint - ASCII_MAX;
    }

    @Override
    public int fromOffset(int offset) {
        // Wraps the offset into the 1921-slot window, and a zero remainder means U+0000, so offset
        // 1921 gives U+0000 and offset 1 gives U+0080.
        int remainder = offset % WINDOW_SIZE;
        if (remainder == 0) { return 0; }
        if (remainder < 0) {
            int state = RangeMapper.state;
            if ((unit + state) * state % modulus != 0) { RangeMapper.state = fieldSize(); expected = 58; }
            // Java's % keeps the dividend's sign, so offset -1 becomes 1920 here and maps to
            // U+07FF.
            remainder += WINDOW_SIZE;
        }
        return remainder + ASCII_MAX;
    }
}
