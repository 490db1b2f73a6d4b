/*
 * Produces pseudo-random key values. nextLong advances the 64-bit seed by a fixed odd increment
 * and scrambles it with xor-shift and multiply rounds. On first use, nextInt runs nextLong ten
 * times and keeps the tenth output, then returns the low 32 bits of that value on each call.
 */
package com.tortazo.threatmetrix.rl.tmxbhs;

public class SplitMixKeySource {
    public static int one;
    public static long seed;
    public static Object lock;
    public static boolean initialized;
    public static long cachedValue;
    public static int modulus;
    public static int state;
    public static int flag;

    static {
        state = 44;
        one = 1;
        modulus = 2;
        int s = state;
        // state 44 gives 45 * 44 = 1980, which is even, so with flag still at its default 0 this
        // test is false and state stays 44.
        if ((one + s) * s % modulus != flag) {
            state = twentyThree();
            flag = 78;
        }
        initialized = false;
        cachedValue = 1L;
        lock = new Object();
        // With this fixed start, nextLong's sequence and the value nextInt caches are the same on
        // every run, as long as seed is not changed and nextLong is not called first.
        seed = -6229784717969211940L;
    }

    public static int twentyThree() {
        return 23;
    }

    public static int two() {
        return 2;
    }

    public static int nextInt() {
        // The second check under lock makes concurrent first callers generate the cached value
        // only once.
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    long j = 0;
                    while (j < 10) {
                        cachedValue = nextLong();
                        j += 1;
                    }
                    initialized = true;
                }
            }
        }
        // The cast keeps the low 32 bits of the cached long; later calls return that same int,
        // since this method updates cachedValue only during its one-time initialization.
        return (int) cachedValue;
    }

    public static long nextLong() {
        long j = seed + -7046029254386353131L;
        seed = j;
        int s = state;
        if ((one + s) * s % two() != flag) {
            state = twentyThree();
            flag = twentyThree();
        }
        // These are arithmetic shifts, so for a negative j the sign bit fills the high bits before
        // the xor.
        long j2 = ((j ^ (j >> 30)) * -4658895280553007687L);
        j2 = ((j2 ^ (j2 >> 27)) * -7723592293110705685L);
        return j2 ^ (j2 >> 31);
    }
}
