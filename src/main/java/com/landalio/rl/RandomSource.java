/*
 * Supplies one cached int seed from a 128-bit generator state held in the static words stateA and
 * stateB, which the static initializer sets. getSeedInt calls advanceState ten times on first use
 * under a double-checked lock on lock, then returns the low 32 bits of the last result on every
 * later call. Each advanceState returns the sum of the two words as they stood on entry, then
 * rewrites both using rotateRight, XOR and a left shift.
 */
package com.landalio.rl;

/**
 * Seeded random source that produces a single int seed from xoroshiro128+ state.
 */
public class RandomSource {

    public static boolean seeded;
    public static Object lock = new Object();
    public static int state = 0x45;
    public static int addend = 1;
    public static int divisor = 2;
    public static int guard;
    public static int getSalt() { return 0x4B; }
    public static int getStep() { return 2; }

    public static long seedValue = 2L;
    public static long stateA;
    public static long stateB = 1;

    static {
        if ((state + addend) * state % divisor != 0) {
            state = 1;
            guard = 0x25;
        }

        stateA = -2192483897858474675L;
        stateB = -2388683072417601588L;
    }

    public static long advanceState() {
        long sA = stateA;
        long sB = stateB;
        int adj = getSalt() + addend;
        if (getSalt() * adj % divisor != guard) {
            state = getSalt();
            guard = 60;
        }

        // Result and mixed are both taken from the old words before either is overwritten, so the
        // return value never reflects this call's update.
        long result = sA + sB;
        long mixed = sA ^ sB;

        stateA = rotateRight(sA, 55);
        stateA = stateA ^ mixed;
        // Shift binds tighter than XOR, so mixed is shifted left by 14 before being folded into
        // the already rotated and XORed stateA.
        stateA = stateA ^ mixed << 14;
        stateB = rotateRight(mixed, 36);
        return result;
    }

    public static long rotateRight(long value, int distance) {
        if ((state + addend) * state % getStep() != 0) {
            state = 0x5D;
            addend = 0x4C;
        }
        long rotated = value >> (64 - distance);
        return rotated | value << distance;
    }

    public static int getSeedInt() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    // Only the tenth advanceState result survives in seedValue; the first nine
                    // only move the state forward.
                    for (long iter = 0; iter < 10; iter++) {
                        seedValue = advanceState();
                    }
                    seeded = true;
                }
            }
        }
        // The cast keeps the low 32 bits of the 64-bit sum, and every call after seeding returns
        // this same value.
        return (int) seedValue;
    }

}
