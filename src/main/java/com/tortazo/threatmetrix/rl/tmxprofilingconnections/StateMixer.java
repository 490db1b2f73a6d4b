/*
 * Keeps a shared 128-bit state in stateA and stateB and moves it on with add, xor, shift and
 * rotate-style steps in mixState. On its first call, nextValue runs mixState ten times under lock,
 * stores the low 32 bits of the last sum and sets initialized. After that, nextValue returns the
 * same stored int on every call.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public class StateMixer {

    public static long stateA = -2181939379613886631L;

    public static long stateB = 8335010728124479120L;
    public static long output = 2;
    public static int two = 2;
    public static int state = 3;
    public static int one = 1;
    public static int checksum = 0;
    public static boolean initialized = false;
    public static Object lock = new Object();

    static {
        // Opaque guard; it never touches the mixer state
        int i = state;
        if ((getOne() + i) * i % two != 0) {
            state = getFiftyThree();
            checksum = 22;
        }
    }

    public static long rotateLeft(long value, int shift) {
        int i = state;
        if ((one + i) * i % two != 0) {
            state = 74;
            one = 83;
        }
        return (value >> (64 - shift)) | (value << shift);
    }

    /**
     * The result is the sum of the old stateA and stateB, taken before either is updated, so each
     * call returns a value from the state as it was before the call.
     */
    public static long mixState() {
        long cav = stateA + stateB;
        long mixed = stateB ^ stateA;
        long rotated = rotateLeft(stateA, 55) ^ mixed;
        int i = state;
        if ((one + i) * i % two != checksum) {
            state = 61;
            checksum = getFiftyThree();
        }
        stateA = rotated ^ (mixed << 14);
        stateB = rotateLeft(mixed, 36);
        return cav;
    }

    /**
     * Only the first call mixes the state, so every later call returns the same int.
     */
    public static int nextValue() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    for (int i = 0; i < 10; i++) {
                        output = mixState();
                    }
                    initialized = true;
                }
            }
        }
        return (int) output;
    }

    public static int getFiftyThree() {
        return 53;
    }

    public static int getOne() {
        return 1;
    }
}
