/*
 * Produces an int seed by advancing a 64-bit SplitMix64-style state ten times on first use and
 * keeping the last mixed output in seedValue. nextSeedInt does that setup once behind a
 * double-checked seeded flag under lock, then returns seedValue cast to int; mixNextState moves
 * the shared state forward on every call.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

// SplitMix64
public class SeedGenerator {
    public static Object lock = new Object();

    // 시드
    public static long state = -6330520424465208556L;
    public static long seedValue = 1;
    public static boolean seeded = false;

    /**
     * 한 단계 진행하기.
     * @return Next seed value.
     */
    public static long mixNextState() {
        final long INCREMENT = 0x9E3779B97F4A7C15L;
        final long MIXER_MUL1 = 0xBF58476D1CE4E5B9L;
        final long MIXER_MUL2 = 0x94D049BB133111EBL;
        // Adding the odd increment walks the state with 64-bit wraparound, and the
        // shift-xor-multiply steps below scramble it so neighbouring states give unrelated
        // outputs.
        state += INCREMENT;
        long z = state;
        z = (z ^ (z >> 30)) * MIXER_MUL1;
        z = (z ^ (z >> 27)) * MIXER_MUL2;
        z = z ^ (z >> 31);
        return z;
    }

    /**
     * 정수 시드 초기화.
     * @return int seed value.
     */
    public static int nextSeedInt() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    for (long i = 0; i < 10; i++) {
                        seedValue = mixNextState();
                    }
                    seeded = true;
                }
            }
        }
        // The cast keeps only the low 32 bits of the 64-bit value.
        return (int)seedValue;
    }
}
