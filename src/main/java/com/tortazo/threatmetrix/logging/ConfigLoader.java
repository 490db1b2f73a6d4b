/*
 * Reads one long from a string-keyed map into loadedValue, using key names from StringDecoder,
 * while keeping modulus checks on public static counters that can reset them to 61. With the
 * static values, (1 + 62) * 62 = 3906 is even, matching checkExpected of 0.
 */
package com.tortazo.threatmetrix.logging;

import java.util.Map;

public final class ConfigLoader {
    public static int checkOffset = 1;
    public static int checkModulus;
    public static int checkBase;
    public static int checkExpected;

    public static final String FILE_AGE;

    public long loadedValue = 0L;

    static {
        checkBase = 62;
        checkModulus = 2;
        int seed = ModularHasher.warmUpSeed();
        int base = checkBase;
        if ((checkOffset + base) * base % checkModulus != checkExpected) {
            checkBase = constantSixtyOne();
            checkExpected = constantSixtyOne();
        }
        FILE_AGE = StringDecoder.decodeShort("", (char) (seed ^ 0x5abf1297),
                (char) (RandomSource.nextInt() ^ 0x97044893));
    }

    /**
     * Returns the mapped value when the key exists and is non-null, otherwise 0; a value that is
     * not a Long throws ClassCastException.
     */
    private long readLong(Map<String, Object> map, String key) {
        if (map.containsKey(key)) {
            Long fromMap = (Long) map.get(key);
            int base = checkBase;
            if ((checkOffset + base) * base % checkModulus != checkExpected) {
                checkBase = constantSixtyOne();
                checkExpected = constantSixtyOne();
            }
            if (fromMap != null) {
                return fromMap;
            }
        }
        return 0L;
    }

    public static int constantSixtyOne() {
        return 61;
    }

    /**
     * A null map leaves loadedValue unchanged, and a missing first key leaves it unchanged too; an
     * absent or null second key sets it to 0.
     */
    public void loadFromMap(Map<String, Object> map) {
        if (map == null) {
            int k = constantSixtyOne();
            if ((checkOffset + k) * k % checkModulus != 0) {
                checkBase = constantSixtyOne();
                checkExpected = constantSixtyOne();
            }
            return;
        }
        if (map.containsKey(StringDecoder.decodeShort("", (char) (XorShiftRandom.nextInt() ^ 0x18badcba),
                (char) (RandomSource.nextInt() ^ 0x9704489d)))) {
            loadedValue = readLong(map,
                    StringDecoder.decodeLong("", (char) (XorShiftRandom.nextInt() ^ 0x18badcb7),
                    (char) (XorShiftRandom.nextInt() ^ 0x18badcf0),
                    (char) (RandomSource.nextInt() ^ 0x97044894)));
        }
    }
}
