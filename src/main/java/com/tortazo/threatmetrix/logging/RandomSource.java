/*
 * Produces pseudo-random values from two 64-bit state words, guarded by modulus checks on public
 * counters that are even with the static values, (1 + 14) * 14 = 210. nextInt runs ten nextLong
 * steps once under a lock and stores the last result in seed. Nothing in this class writes seed
 * afterwards, so later calls return the same int.
 */
package com.tortazo.threatmetrix.logging;

public class RandomSource {
    public static int checkModulus = 2;
    public static int checkOffset;
    public static boolean initialized;
    public static long seed;
    public static int checkBase;
    public static int checkExpected;
    public static Object lock;
    public static long state0;
    public static long state1;

    static {
        checkBase = 14;
        checkOffset = 1;
        seed = 2L;
        state1 = 1L;
        Object newLock = new Object();
        int base = checkBase;
        if ((checkOffset + base) * base % checkModulus != 0) {
            checkBase = 24;
            checkExpected = constantNinetyTwo();
        }
        lock = newLock;
        // These assignments replace the earlier state1 and give the generator its fixed starting
        // state, so outputs repeat across runs.
        state0 = -3295497068893912677L;
        state1 = -8379991116203674442L;
    }

    /**
     * Returns the sum of the old state words; the new state is mixed from their XOR with shifts of
     * 55, 14 and 36.
     */
    public static long nextLong() {
        long s0 = state0;
        long s1 = state1;
        int base = checkBase;
        if ((checkOffset + base) * base % checkModulus != 0) {
            checkBase = constantNinetyTwo();
            checkExpected = constantNinetyTwo();
        }
        long result = s0 + s1;
        long mixed = s1 ^ s0;
        state0 = rotateLeft(s0, 55) ^ mixed ^ mixed << 14;
        state1 = rotateLeft(mixed, 36);
        return result;
    }

    // Rotation built with a signed right shift, so high bits may be sign-filled.
    public static long rotateLeft(long value, int distance) {
        return value >> 64 - distance | value << distance;
    }

    // Warms the generator up once, then returns the low 32 bits of the stored value.
    public static int nextInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    // Ten steps run, and only the tenth output is kept in seed.
                    for (long i = 0L; i < 10L; i += 1L) {
                        seed = nextLong();
                    }
                    initialized = true;
                }
            }
        }
        return (int) seed;
    }

    public static int constantNinetyTwo() {
        return 92;
    }
}
