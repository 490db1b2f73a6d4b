/*
 * Holds a sixteen-slot 64-bit generator state plus a rotating index and produces pseudo-random
 * longs by mixing two neighbouring slots. advance reads slots through getState and writes the new
 * value through setState. getSeed calls advance ten times on first use and then caches the low 32
 * bits. The static initializer sets the slots, the index and the lock, so from a fresh class state
 * the output sequence is fixed by those constants. Every field is public and static, so any caller
 * that writes one changes the sequence for all users.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public class ObfuscationState {
    public static int one;
    /**
     * seedA and seedB are only read and rewritten by guard checks in this class; they never enter
     * the generator output.
     */
    public static int seedA;
    public static int two;
    public static int seedB;
    /**
     * Monitor for the one-time seeding in getSeed; it must be non-null before getSeed runs, which
     * the static initializer ensures.
     */
    public static Object lock;
    public static long seedValue;
    /**
     * Stays false until getSeed has stored its tenth advance result; after that, getSeed skips the
     * lock and returns the cached value.
     */
    public static boolean seeded;
    public static long stateSlot0;
    public static long stateSlot1;
    public static long stateSlot10;
    public static long stateSlot11;
    public static long stateSlot12;
    public static long stateSlot13;
    public static long stateSlot14;
    public static long stateSlot15;
    public static long stateSlot2;
    public static long stateSlot3;
    public static long stateSlot4;
    public static long stateSlot5;
    public static long stateSlot6;
    public static long stateSlot7;
    public static long stateSlot8;
    public static long stateSlot9;
    /**
     * Slot most recently written by advance, kept in 0 to 15 by the mask in advance.
     */
    public static int stateIndex;

    /**
     * Advances the PRNG state and returns the next pseudo-random value.
     */
    public static long advance() {
        final long currentSlot;
        long nextSlot;
        long mixed;
        // The current slot and the slot after it are combined: the index moves to the next slot,
        // and that slot is overwritten with the mixed result.
        currentSlot = getState(stateIndex);
        // Addition binds tighter than &, so this is (stateIndex + 1) & 15, and index 15 wraps to
        // 0.
        nextSlot = getState(stateIndex = stateIndex + 1 & 0x0f);
        int seed = seedA;
        if ((constantOne() + seed) * seedA % two != seedB) {
            seedA = 23;
            seedB = constantThirtyFive();
        }
        mixed = nextSlot ^ (nextSlot << 31);
        // Shifts bind tighter than ^, so this is (currentSlot >> 30) ^ (mixed >> 11) ^ mixed ^
        // currentSlot. The shifts are signed, so a negative value fills the vacated high bits with
        // ones.
        setState(stateIndex, currentSlot >> 30 ^ (mixed >> 11 ^ (mixed ^ currentSlot)));
        // The stored slot is multiplied by a fixed odd constant, with overflow wrapping, to give
        // the returned value; the slot itself keeps the unmultiplied result.
        return (getState(stateIndex) * 1181783497276652981L);
    }

    /**
     * Returns one of the 16 PRNG state values (0..15).
     */
    public static long getState(int index) {
        switch (index) {
            case 0:
                return stateSlot0;
            case 1: {
                long value = stateSlot1;
                int seed = seedA;
                if ((one + seed) * seed % constantTwo() != seedB) {
                    seedA = 80;
                    seedB = constantThirtyFive();
                }
                return value;
            }
            case 2:
                return stateSlot2;
            case 3:
                return stateSlot3;
            case 4:
                return stateSlot4;
            case 5:
                return stateSlot5;
            case 6:
                return stateSlot6;
            case 7:
                return stateSlot7;
            case 8:
                return stateSlot8;
            case 9:
                return stateSlot9;
            case 10:
                return stateSlot10;
            case 11:
                return stateSlot11;
            case 12:
                return stateSlot12;
            case 13:
                return stateSlot13;
            case 14:
                return stateSlot14;
            case 15:
                return stateSlot15;
            // An index outside 0 to 15 reads as 0 rather than throwing.
            default:
                return 0L;
        }
    }

    /**
     * Returns a lazily-initialised random int seed derived from the state.
     */
    public static int getSeed() {
        // The unlocked test skips the monitor once seeding is done. The second test inside stops a
        // thread that waited on the lock from advancing the state ten more times.
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    // Ten calls move the state forward, and only the last result is kept.
                    for (int initIndex = 0; initIndex < 10; initIndex++) {
                        seedValue = advance();
                    }
                    seeded = true;
                }
            }
        }
        // The cast keeps the low 32 bits of the stored long.
        return (int) seedValue;
    }

    /**
     * Writes one of the 16 PRNG state values.
     */
    public static void setState(int index, long value) {
        switch (index) {
            case 0:
                stateSlot0 = value;
                break;
            case 1: {
                stateSlot1 = value;
                int seed = seedA;
                if ((constantOne() + seed) * seedA % two != constantZero()) {
                    seedA = constantThirtyFive();
                    seedB = constantThirtyFive();
                }
                break;
            }
            case 2:
                stateSlot2 = value;
                break;
            case 3:
                stateSlot3 = value;
                break;
            case 4:
                stateSlot4 = value;
                break;
            case 5:
                stateSlot5 = value;
                break;
            case 6:
                stateSlot6 = value;
                break;
            case 7:
                stateSlot7 = value;
                break;
            case 8:
                stateSlot8 = value;
                break;
            case 9:
                stateSlot9 = value;
                break;
            case 10:
                stateSlot10 = value;
                break;
            case 11:
                stateSlot11 = value;
                break;
            case 12:
                stateSlot12 = value;
                break;
            case 13:
                stateSlot13 = value;
                break;
            case 14:
                stateSlot14 = value;
                break;
            case 15:
                stateSlot15 = value;
                break;
            // An out-of-range index is ignored, so the write is dropped without error.
            default:
                break;
        }
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantThirtyFive() {
        return 35;
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantTwo() {
        return 2;
    }

    static {
        ObfuscationState.stateSlot2 = 2L;
        ObfuscationState.stateSlot1 = 1L;
        ObfuscationState.stateSlot3 = 3L;
        ObfuscationState.one = 1;
        ObfuscationState.seedA = 47;
        ObfuscationState.two = 2;
        int seed = ObfuscationState.seedA;
        // With seedA 47, (1 + 47) * 47 = 2256, which is even, so the remainder 0 equals seedB's
        // default 0 and seedA stays 47.
        if ((ObfuscationState.one + seed) * seed % ObfuscationState.two != ObfuscationState.seedB) {
            ObfuscationState.seedA = constantThirtyFive();
            ObfuscationState.seedB = constantThirtyFive();
        }
        ObfuscationState.seeded = false;
        ObfuscationState.seedValue = 16L;
        ObfuscationState.stateIndex = 0;
        ObfuscationState.lock = new Object();
        // These sixteen constants, together with stateIndex 0, fix every later advance result.
        // Unless a caller runs setState or advance first, getSeed returns the same int on every
        // run.
        ObfuscationState.stateSlot0 = 51562010802009583L;
        ObfuscationState.stateSlot1 = 8978139387269096730L;
        ObfuscationState.stateSlot2 = 418543917663797635L;
        ObfuscationState.stateSlot3 = -2929268829778787957L;
        ObfuscationState.stateSlot4 = -411411182086752114L;
        ObfuscationState.stateSlot5 = 5108863443736514978L;
        ObfuscationState.stateSlot6 = -7863911290084568242L;
        ObfuscationState.stateSlot7 = 143907968904334953L;
        ObfuscationState.stateSlot8 = -1278709766020851771L;
        ObfuscationState.stateSlot9 = -6166627357476041904L;
        ObfuscationState.stateSlot10 = 8480370129878247632L;
        ObfuscationState.stateSlot11 = 5439999338856115557L;
        ObfuscationState.stateSlot12 = 8775643918200418936L;
        ObfuscationState.stateSlot13 = 1899715787229110722L;
        ObfuscationState.stateSlot14 = -8435808362275862649L;
        ObfuscationState.stateSlot15 = -7012290548727806139L;
    }
}
