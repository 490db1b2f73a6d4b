/*
 * Holds a 64-bit generator state of sixteen words in static fields and steps it with nextRandom,
 * which reads and writes words only through readStateWord and writeStateWord, keyed by the shared
 * stateIndex. warmUpSeed runs ten steps on its first call and afterwards returns the cached result
 * as an int. The check blocks spread through the methods compute (offset + seed) * seed % modulus.
 * A product of two consecutive ints is even, so with the starting fields the remainder is 0 and
 * the block bodies are skipped.
 */
package com.tortazo.threatmetrix.logging;

public class ModularHasher {

    public static int checkModulus = 2;
    public static int checkSeed = 86;
    public static int checkOffset = 1;

    public static int checkExpected;

    static {
        // Static initializers run in source order, so checkExpected is still 0 here. With the
        // starting values, (1 + 86) * 86 = 7482 and 7482 % 2 = 0, so the body does not run.
        int checkInitial = checkSeed;
        if ((checkOffset + checkInitial) * checkInitial % checkModulus != checkExpected) {
            checkSeed = 2;
            checkExpected = constantFive();
        }
    }

    static public boolean initialized = false;
    static public long cachedSeed = 16;
    static public int stateIndex = 0;
    static public Object lock = new Object();

    /**
     * These sixteen words are the generator state. nextRandom overwrites them in place, so their
     * values depend on how many steps have run since the class loaded.
     */
    static public long stateWord0 = -2473903770912887839L;
    static public long stateWord1 = -8430995429892371019L;
    static public long stateWord2 = 3540456139606366769L;
    static public long stateWord3 = 4035952260155352351L;
    static public long stateWord4 = 6953171070588410623L;
    static public long stateWord5 = -8489504046873020569L;
    static public long stateWord6 = -3556281892015019512L;
    static public long stateWord7 = 6561689828245709487L;
    static public long stateWord8 = 6444902169970223549L;
    static public long stateWord9 = -8283963161181652499L;
    static public long stateWord10 = 2673221501728444762L;
    static public long stateWord11 = -6554513225386331354L;
    static public long stateWord12 = -5548995728327841737L;
    static public long stateWord13 = -3161259892080212772L;
    static public long stateWord14 = -5454438461815676322L;
    static public long stateWord15 = 2595036805742454469L;

    /**
     * Maps an index to one of the sixteen word fields, and any index outside 0..15 yields 0. The
     * check in case 1 changes only check fields, not the returned word.
     */
    static public long readStateWord(int index) {
        switch (index) {
            case 0:
                return stateWord0;
            case 1:
                int checkOuter = checkSeed;
                if ((checkOffset + checkOuter) * checkOuter % checkModulus != 0) {
                    checkSeed = 23;
                    checkOffset = constantFive();
                }
                return stateWord1;
            case 2:
                return stateWord2;
            case 3:
                return stateWord3;
            case 4:
                return stateWord4;
            case 5:
                return stateWord5;
            case 6:
                return stateWord6;
            case 7:
                return stateWord7;
            case 8:
                return stateWord8;
            case 9:
                return stateWord9;
            case 10:
                return stateWord10;
            case 11:
                return stateWord11;
            case 12:
                return stateWord12;
            case 13:
                return stateWord13;
            case 14:
                return stateWord14;
            case 15:
                return stateWord15;
        }
        return 0;
    }

    /**
     * Counterpart of readStateWord: it stores value in the word for index and ignores indexes
     * outside 0..15.
     */
    static public void writeStateWord(int index, long value) {
        switch (index) {
            case 0:
                stateWord0 = value;
                break;
            case 1:
                stateWord1 = value;
                break;
            case 2:
                stateWord2 = value;
                break;
            case 3:
                stateWord3 = value;
                break;
            case 4:
                stateWord4 = value;
                break;
            case 5:
                stateWord5 = value;
                break;
            case 6:
                stateWord6 = value;
                break;
            case 7:
                stateWord7 = value;
                break;
            case 8:
                stateWord8 = value;
                break;
            case 9:
                stateWord9 = value;
                break;
            case 10:
                stateWord10 = value;
                break;
            case 11:
                stateWord11 = value;
                break;
            case 12:
                stateWord12 = value;
                break;
            case 13:
                stateWord13 = value;
                break;
            case 14:
                stateWord14 = value;
                break;
            case 15:
                stateWord15 = value;
                int checkInner = checkSeed;
                if ((checkOffset + checkInner) * checkInner % checkModulus != checkExpected) {
                    checkSeed = constantFive();
                    checkExpected = constantFive();
                }
                break;
        }
    }

    // Advances the generator ten times once and caches the last output.
    static public int warmUpSeed() {
        // The outer test skips locking once the flag is set. The inner test stops a thread that
        // waited on lock from running the ten steps again.
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    for (long i = 0; i < 10L; i++) {
                        cachedSeed = nextRandom();
                    }
                    // The flag is set only after the loop, so cachedSeed already holds the tenth
                    // output by the time it is set.
                    initialized = true;
                }
            }
        }
        // The cast keeps the low 32 bits of the 64-bit output. Later calls return the same value
        // without advancing the state.
        return (int) cachedSeed;
    }

    // Xorshift-style step over the 16-word state, scrambled by a multiplier.
    static public long nextRandom() {
        // s0 is the word at the current index. The index then moves to the next slot, wrapping 15
        // to 0 via & 15, and that slot is both read as s1 and overwritten below.
        long s0 = readStateWord(stateIndex);
        stateIndex = (stateIndex + 1) & 15;
        long s1 = readStateWord(stateIndex);
        s1 ^= s1 << 31;
        // >> binds tighter than ^, so this is (s1 >> 11) ^ s1 ^ s0, and >> is the sign-extending
        // shift.
        long mixed = s1 >> 11 ^ (s1 ^ s0);
        int checkOuter = checkSeed;
        if ((checkOffset + checkOuter) * checkOuter % checkModulus != checkExpected) {
            checkSeed = 62;
            checkExpected = 23;
        }
        writeStateWord(stateIndex, s0 >> 30 ^ mixed);
        // The product wraps modulo 2^64. The stored word is the new state, while callers see only
        // the multiplied value.
        return readStateWord(stateIndex) * 1181783497276652981L;
    }

    public static int constantFive() {
        return 5;
    }
}
