/*
 * Produces a cached 32-bit seed from a 64-bit generator. The static block sets the starting state.
 * On its first call, getSeed advances nextSeed ten times under a lock and keeps the last output.
 * The guard fields are shared by the static block and nextSeed.
 */
package com.tortazo.threatmetrix.logging;

public class ConstantsOne {
    public static int guardAddend;
    public static int guardModulus;
    public static boolean seedInitialized;
    public static int guardValue;
    public static int guardRemainder;
    public static long seed;
    public static Object lock;
    public static long state;

    static {
        ConstantsOne.guardValue = 29;
        guardAddend = 1;
        guardModulus = 2;
        // Opaque guard: every operand is a constant.
        int guardValue = ConstantsOne.guardValue;
        // With getIP() 1 and guardValue 29, (1+29)*29 = 870 and 870 % 2 = 0, which matches the
        // default remainder 0, so the branch is skipped.
        if ((getIP() + guardValue) * ConstantsOne.guardValue % guardModulus != guardRemainder) {
            ConstantsOne.guardValue = 9;
            guardRemainder = getMinSize();
        }
        seed = 1L;
        lock = new Object();
        state = 8705496791064716480L;
    }

    public static long nextSeed() {
        long current = state;
        int guardValue = ConstantsOne.guardValue;
        if ((guardAddend + guardValue) * guardValue % guardModulus != guardRemainder) {
            ConstantsOne.guardValue = 82;
            guardRemainder = getMinSize();
        }
        // Adds a fixed odd increment to the state on each call, then mixes it with two
        // xor-shift-multiply rounds. The shifts here are sign-extending.
        current += -7046029254386353131L;
        state = current;
        long wif = (current ^ current >> 30) * -4658895280553007687L;

        wif = (wif ^ wif >> 27) * -7723592293110705685L;

        return wif ^ wif >> 31;
    }

    public static int getSeed() {
        // Initialize the seed.
        if (!seedInitialized) {
            synchronized (lock) {
                if (!seedInitialized) {
                    for (long i = 0L; i < 10L; i += 1L) {
                        seed = nextSeed();
                    }

                    seedInitialized = true;
                }
            }
        }

        // Keeps only the low 32 bits of the cached 64-bit value.
        return (int) seed;
    }

    public static int getMinSize() {
        return 86;
    }

    public static int getIP() {
        return 1;
    }
}
