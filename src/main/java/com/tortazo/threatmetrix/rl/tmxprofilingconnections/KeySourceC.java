/*
 * Supplies an int key derived from a generator state held in two 64-bit words. The first nextKey
 * call advances that state ten times under a lock and keeps the last output in current. Every
 * later call returns that same value cut to its low 32 bits, because only that first run changes
 * current.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public class KeySourceC {
    public static boolean initialized;
    public static int seedStep;
    public static int seedModulus;
    public static int seedValue;
    public static int seedCheck;
    public static long current;
    public static Object lock;
    public static long stateLow;
    public static long stateHigh;

    static {
        stateHigh = 1L;
        seedStep = 1;
        KeySourceC.seedValue = 63;
        seedModulus = 2;
        int value = KeySourceC.seedValue;
        // With seedValue 63 the test is (1 + 63) * 63 % 2 = 4032 % 2 = 0, which equals the default
        // seedCheck of 0, so seedValue stays 63.
        if ((seedStep + value) * value % two() != seedCheck) {
            KeySourceC.seedValue = 96;
            seedCheck = 22;
        }
        current = 2L;
        lock = new Object();
        stateLow = -4114263604615207546L;
        stateHigh = -9065158563219721799L;
    }

    public static int nextKey() {
        if (!initialized) {
            Object monitor = KeySourceC.lock;
            synchronized (monitor) {
                // Checked again inside the lock, so two threads that both pass the outer test
                // still run the ten-step warm-up only once.
                if (!initialized) {
                    for (long i = 0L; i < 10L; i += 1L) {
                        current = advanceState();
                    }
                    initialized = true;
                }
            }
        }
        return (int) current;
    }

    // Xorshift-style step over the two state words.
    public static long advanceState() {
        long low = KeySourceC.stateLow;
        long high = KeySourceC.stateHigh;
        // The output is the sum of the two words before they are updated, and overflow wraps
        // silently.
        long result = high + low;
        int value = KeySourceC.seedValue;
        if ((seedStep + value) * value % seedModulus != seedCheck) {
            KeySourceC.seedValue = 48;
            seedCheck = eightyThree();
        }
        KeySourceC.stateLow = high;
        long mixed = low ^ low << 23;
        // These shifts are >>, which copies the sign bit, so negative words fill their high bits
        // with ones.
        KeySourceC.stateHigh = mixed >> 18 ^ (mixed ^ high) ^ high >> 5;
        return result;
    }

    public static int eightyThree() {
        return 83;
    }

    public static int two() {
        return 2;
    }
}
