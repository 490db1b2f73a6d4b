/*
 * Supplies a process-wide int that other classes XOR with constants to form the characters they
 * pass to string decoding. The value comes from a shift-and-add generator over two 64-bit words, x
 * and y. The first call to nextInt advances the generator ten times under a lock and caches the
 * last output in state. Later calls return that cached value without advancing the generator.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

public class XorShiftRandom {
    public static boolean initialized;
    public static int factorOne;
    public static int modulusOne;
    public static int bitWidth;
    public static int expectedRemainder;
    public static long state;
    public static Object lock;
    public static long x;
    public static long y;

    public static int getBitSpan() {
        return 24;
    }

    static {
        XorShiftRandom.y = 1L;
        XorShiftRandom.bitWidth = 32;
        XorShiftRandom.factorOne = 1;
        XorShiftRandom.modulusOne = 2;
        int bitSpan = XorShiftRandom.getBitSpan();
        if ((XorShiftRandom.factorOne + bitSpan) * bitSpan % XorShiftRandom.modulusOne != 0) {
            XorShiftRandom.bitWidth = XorShiftRandom.getBitSpan();
            XorShiftRandom.expectedRemainder = 47;
        }

        XorShiftRandom.state = 2L;
        XorShiftRandom.lock = new Object();
        // Both words start from fixed seeds, so the ten warm-up steps, and therefore the value
        // nextInt returns, are the same in every process.
        XorShiftRandom.x = -829258809215931680L;
        XorShiftRandom.y = 2337907947231191020L;
    }

    public static int nextInt() {
        if (!XorShiftRandom.initialized) {
            Object lockForState = XorShiftRandom.lock;
            synchronized (lockForState) {
                // The flag is tested again inside the lock so that only the first thread to enter
                // runs the ten warm-up steps.
                if (!XorShiftRandom.initialized) {
                    for (long i = 0; i < 10; ++i) {
                        XorShiftRandom.state = XorShiftRandom.nextLong();
                    }
                    XorShiftRandom.initialized = true;
                }
            }
        }

        // Keeps only the low 32 bits of the last nextLong result.
        return (int) XorShiftRandom.state;
    }

    /**
     * Returns the sum of the current words, wrapping on overflow. It then moves old y into x and
     * rebuilds y from old x and old y using shifts of 23, 18 and 5.
     */
    public static long nextLong() {
        long s1 = XorShiftRandom.x;
        long s0 = XorShiftRandom.y;
        long result = s0 + s1;
        int bitSpan = XorShiftRandom.bitWidth;
        // (1 + 32) * 32 % 2 = 0, which equals the default expectedRemainder of 0. Even when the
        // check fails, the returned value does not depend on bitWidth or expectedRemainder.
        if ((XorShiftRandom.factorOne + bitSpan) * bitSpan % XorShiftRandom.modulusOne != XorShiftRandom.expectedRemainder) {
            XorShiftRandom.bitWidth = XorShiftRandom.getBitSpan();
            XorShiftRandom.expectedRemainder = 55;
        }

        XorShiftRandom.x = s0;
        s1 = s1 ^ s1 << 23;
        XorShiftRandom.y = s1 ^ s0 ^ s1 >> 18 ^ s0 >> 5;
        return result;
    }
}
