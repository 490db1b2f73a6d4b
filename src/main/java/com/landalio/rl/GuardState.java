package com.landalio.rl;

/**
 * Generator state for the seeds used elsewhere. It is sixteen long slots addressed by index
 * through readSlot and writeSlot, and stateIndex names the slot last written.
 */
public class GuardState {

    public static long state0 = 5311021193229121698L;
    public static long state1 = 1945346409121603134L;
    public static long state2 = 5047061481932415452L;
    public static long state3 = -2263320764270181574L;
    public static long state4 = 838177048474084990L;
    public static long state5 = 6027995376147572876L;
    public static long state6 = 8256743054668737402L;
    public static long state7 = -424003790347948164L;
    public static long state8 = 8333000631764670935L;
    public static long state9 = 3382116893406640776L;
    public static long state10 = 2614579301585093320L;
    public static long state11 = -2755143586501475943L;
    public static long state12 = -726032408041524999L;
    public static long state13 = 9143772693723493750L;
    public static long state14 = -178143387429913812L;
    public static long state15 = 3388329671584081533L;

    public static int stateIndex = 0;
    public static int seed = 43;
    public static int guardModulus = 2;
    public static int initialSeed;
    public static int guardOffset = 1;

    public static long cachedValue = 16;
    public static boolean initialized = false;

    static {
        if (seed * (constantOne() + seed) % (guardModulus) != 0) {
            seed = guardFactor();
            initialSeed = guardFactor();
        }
    }

    public static Object lock = new Object();

    public static int constantOne() { return (48 / 48 + 7 - 7); }

    public static int guardFactor() { return 91; }

    /**
     * Valid indexes are 0 to 15; any other index reads as 0.
     */
    public static long readSlot(int index) {
        switch (index) {
            case 0: return state0;
            case 1: return state1;
            case 2: return state2;
            case 3: return state3;
            case 4: return state4;
            case 5: return state5;
            case 6: return state6;
            case 7: return state7;

            case 8: return state8;
            case 9: return state9;
            case 10: return state10;
            case 11: return state11;

            case 12: return state12;
            case 13: return state13;
            case 14: return state14;
            case 15: return state15;
            default: return 0;
        }
    }

    /**
     * A write to an index outside 0 to 15 is silently dropped.
     */
    public static void writeSlot(int index, long value) {
        switch (index) {
            case 0: state0 = value; break;
            case 1: state1 = value; break;
            case 2: state2 = value; break;
            case 3: state3 = value; break;

            case 4: state4 = value; break;
            case 5: state5 = value; break;
            case 6: state6 = value; break;
            case 7: state7 = value; break;

            case 8: state8 = value; break;
            case 9: state9 = value; break;
            case 10: state10 = value; break;
            case 11: state11 = value; break;

            case 12: state12 = value; break;
            case 13: state13 = value; break;
            case 14: state14 = value; break;
            case 15: state15 = value; break;
            default: break;
        }
    }

    // One xorshift step over the 16 state slots; the result is stored in the next slot.
    public static long mixState() {
        int index = stateIndex;
        // Masking with 15 wraps the cursor, so slot 15 is followed by slot 0.
        int nextIndex = (index + 1) & 15;
        stateIndex = nextIndex;

        long a = readSlot(index);
        long b = readSlot(nextIndex);

        if(guardFactor() * (constantOne() + guardFactor()) % guardModulus != 0) {
            seed = 8;
            initialSeed = 44 + 0 - 0;
        }
        
        long t = b;
        t ^= t << 31;
        t ^= t >> 11;
        t ^= a;
        t ^= a >> 30;
        writeSlot(nextIndex, t);

        // stateIndex already equals nextIndex here, so this reads back t. The multiply wraps on
        // overflow, as long arithmetic does.
        long out = readSlot(stateIndex);
        return out * 1181783497276652981L;
    }

    // Runs the generator ten times on first use and caches the last output.
    public static int getSeed() {
        // After the first run every caller gets the same value, cut to its low 32 bits by the
        // cast.
        if (initialized) {
            return (int) cachedValue;
        }

        // The second check under the lock stops two first callers from both advancing the state.
        synchronized (lock) {
            if (!initialized) {
                int i = 0;
                while (i < 10) {
                    cachedValue = mixState();
                    i++;
                }

                initialized = true;
            }
        }

        return (int) cachedValue;
    }
}
