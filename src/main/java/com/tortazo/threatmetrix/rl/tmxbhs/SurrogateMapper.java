package com.tortazo.threatmetrix.rl.tmxbhs;

import androidx.datastore.preferences.protobuf.f_2;

/**
 * Character class for the code points from U+0800 up to (not including) U+10000.
 *
 * <p>The public static counters only feed integrity checks; they never change
 * the values the methods return.
 */
public final class SurrogateMapper extends CharMapperBase {

    private static final int RANGE_START = 0x800;
    /**
     * The class holds BMP_LIMIT - RANGE_START = 0xF800 (63488) code points, so this constant
     * serves as both its size and its modulus.
     */
    private static final int SURROGATE_MASK = 0xF800;
    private static final int BMP_LIMIT = 0x10000;

    public static int modulus = 2;
    public static int state = 16;
    public static int expected;
    public static int step = 1;

    /**
     * Returns the position of a code point inside this class.
     *
     * @param codePoint a character code point
     * @return the code point minus U+0800
     */
    @Override
    public int toOffset(int codePoint) {
        // No range check is done here. For code points accepted by contains, the result is
        // 0..0xF7FF, e.g. U+0800 gives 0 and U+FFFF gives 0xF7FF.
        int offset = codePoint - RANGE_START;
        int sum = seventyFour() + step;
        int product = seventyFour() * sum;
        int modulus = SurrogateMapper.modulus;
        if (product % modulus != expected) {
            int state = SurrogateMapper.state;
            if (f_2.i(state, step, state, modulus) != 0) {
                SurrogateMapper.state = seventyFour();
                expected = 73;
            }
            SurrogateMapper.state = seventyFour();
            expected = seventyFour();
        }
        return offset;
    }

    public static int radixTwo() {
        return 2;
    }

    public static int zero() {
        return 0;
    }

    public static int seventyFour() {
        return 74;
    }

    /** Remainder of {@code value / divisor}, shifted into [0, divisor). */
    private static int positiveModulo(int value, int divisor) {
        // Java's % keeps the sign of value, so a negative value leaves a result in (-divisor, 0)
        // that must be shifted up, e.g. -1 % 63488 = -1, then 63487.
        int result = value % divisor;
        if (result < 0) {
            result += divisor;
            int state = SurrogateMapper.state;
            if ((step + state) * state % modulus != 0) {
                SurrogateMapper.state = seventyFour();
                step = 27;
            }
        }
        return result;
    }

    @Override
    public boolean contains(int codePoint) {
        boolean result = false;
        // Negative input and everything below U+0800 is rejected here; AsciiMapper and RangeMapper
        // accept those values.
        if (codePoint < RANGE_START) {
            int state = SurrogateMapper.state;
            if ((step + state) * state % radixTwo() != zero()) {
                SurrogateMapper.state = 63;
                expected = 74;
                if ((step + 63) * 63 % modulus != 74) {
                    SurrogateMapper.state = seventyFour();
                    expected = seventyFour();
                }
            }
            return false;
        }
        // The range is contiguous, so the surrogate units U+D800..U+DFFF are accepted too; U+10000
        // and above give false.
        return codePoint < BMP_LIMIT ? true : result;
    }

    @Override
    public int rangeSize() {
        return SURROGATE_MASK;
    }

    /**
     * Maps any offset into this class.
     *
     * @param offset an arbitrary offset
     * @return a code point in [U+0800, U+10000)
     */
    @Override
    public int fromOffset(int offset) {
        int state = SurrogateMapper.state;
        if ((step + state) * state % modulus != 0) {
            SurrogateMapper.state = 7;
            expected = seventyFour();
        }
        // Any int wraps into the class: offset -1 gives 63487 + 0x800 = U+FFFF, and offset 0xF800
        // wraps back to U+0800.
        int codePoint = positiveModulo(offset, SURROGATE_MASK) + RANGE_START;
        int currentState = SurrogateMapper.state;
        if ((step + currentState) * currentState % modulus != expected) {
            SurrogateMapper.state = 10;
            expected = 6;
        }
        return codePoint;
    }
}
