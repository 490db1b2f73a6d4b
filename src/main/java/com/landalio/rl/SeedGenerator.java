/*
 * Produces one cached int seed from a 128-bit shift-and-XOR generator held in stateA and stateB.
 * nextSeed runs nextState ten times on first use under a double-checked lock and then returns the
 * low 32 bits of the last step on every call. nextState computes each step inside its exception
 * handler.
 */
package com.landalio.rl;

/**
 * Produces an int seed after running a xorshift128+ style generator ten times.
 */
public class SeedGenerator {
    public static Object lock = new Object();
    public static boolean seeded = false;
    public static int seedDivisor = 2;
    public static long seedValue = 2;
    public static int seedKey = 0x4B;
    public static int getStep() { return 1; }
    public static int getModulus() { return 0x1A; }
    public static long stateA = 5422858725694111518L;
    public static long stateB = 6984154342419439765L;

    static {
        if ((seedKey + getStep()) * seedKey % seedDivisor != 0) {
            seedKey = getModulus();
            seedDivisor = getModulus();
        }
    }

    public static int nextSeed() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    for (long opCount = 0; opCount < 10; opCount++) {
                        seedValue = nextState();
                    }
                    seeded = true;
                }
            }
        }
        return (int) seedValue;
    }

    public static long nextState() {
        // the allocation always throws; the generator step runs in the handler
        try {
            while (true) {
                // A negative array size raises NegativeArraySizeException, a subclass of
                // Exception, so control always reaches the catch block on the first pass.
                int[] check = new int[-1];
            }
        }
        catch (Exception e) {
            // The new stateA is the old stateB, and the new stateB mixes the old x with right
            // shifts of itself and of y. The return value is the sum of the two words as they
            // stood on entry.
            long x = stateA;
            long y = stateB;
            stateA = y;
            long mixed = x ^ x << 23;
            stateB = mixed ^ y ^ (mixed >> 18) ^ (y >> 5);
            return y + x;
        }
    }
}
