package com.landalio.rl;

import android.os.Build;

/**
 * Keys and the device description used in reports, built once when the class loads.
 */
public class DeviceInfo {

    public static int guardDivisor = 2;
    public static final String HEADER_ARRAY_KEY;
    public static final String HEADER_OS_STRING;
    public static final String VERSION_OBJECT_MODEL_KEY;
    public static final String VERSION_OBJECT_VERSION_KEY;
    public static final String VERSION_OBJECT_USERAGENT_KEY;
    public static final String VERSION_OBJECT_EMULATION_KEY;
    public static int guardValue = 74;
    public static int guardOffset = 1;
    public static final String VERSION_OBJECT_ROOT_KEY;
    public static final String MODEL_STRING;

    static {
        // GuardState.getSeed returns one cached value after its first call. The other sources are
        // called in the order written, left to right, so the order of these statements and
        // arguments decides which of their values each decode gets.
        HEADER_ARRAY_KEY = StringDecoder.decodeTriple("Z\"", (char) (GuardState.getSeed() ^ 0x23b5f59a),
                (char) (SeedSource.nextSeed() ^ 0xfff24af4), (char) (SeedSource.nextSeed() ^ 0xfff24a33));
        HEADER_OS_STRING = StringDecoder.decodeTriple("d\u0010,Xy\u00123", (char) (SeedSource.nextSeed() ^ 0xfff24a48),
                (char) (LongSeedSource.nextSeed() ^ 0x587725be),
                (char) (GuardState.getSeed() ^ 0x23b5f5ee));
        VERSION_OBJECT_MODEL_KEY = StringDecoder.decodePair("@C9;C",
                (char) (GuardState.getSeed() ^ 0x23b5f502), (char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd59));
        VERSION_OBJECT_VERSION_KEY = StringDecoder.decodePair("H8FH?FF", (char) (SeedSource.nextSeed() ^ 0xfff24ae4),
                (char) (GuardState.getSeed() ^ 0x23b5f5ee));
        VERSION_OBJECT_USERAGENT_KEY = StringDecoder.decodeTriple("baTbRYXbi", (char) (SeedSource.nextSeed() ^ 0xfff24ae4),
                (char) (LongSeedSource.nextSeed() ^ 0x58772587),
                (char) (LongSeedSource.nextSeed() ^ 0x5877259d));
        VERSION_OBJECT_EMULATION_KEY = StringDecoder.decodePair("6?H@6J@GG",
                (char) (LongSeedSource.nextSeed() ^ 0x5877253b),
                (char) (GuardState.getSeed() ^ 0x23b5f5e4));
        // Both values are drawn here, before the check below, so they keep their place in the call
        // order.
        char firstKey = (char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd43);
        int secondSeed = IntSeedSource.nextSeedInt();
        if ((guardOffset + guardValue) * guardValue % guardDivisor != 0) {
            guardValue = guardConstant();
            guardOffset = 36;
        }
        VERSION_OBJECT_ROOT_KEY = StringDecoder.decodePair("\rDp\u0014", firstKey,
                (char) (secondSeed ^ 0x40fbcd5d));
        // Decoded text is joined with the OS release, brand and device name taken from Build.
        MODEL_STRING = StringDecoder.decodeTriple("#/$1-& g", (char) (SeedSource.nextSeed() ^ 0xfff24a3f),
                (char) (SeedSource.nextSeed() ^ 0xfff24aff), (char) (SeedSource.nextSeed() ^ 0xfff24a31))
                + Build.VERSION.RELEASE + StringDecoder.decodeTriple("&", (char) (GuardState.getSeed() ^ 0x23b5f554),
                (char) (GuardState.getSeed() ^ 0x23b5f55e), (char) (0x40fbcd5d ^ IntSeedSource.nextSeedInt()))
                + Build.BRAND + StringDecoder.decodePair("t", (char) (IntSeedSource.nextSeedInt() ^ 0x40fbcdb8),
                (char) (IntSeedSource.nextSeedInt() ^ 0x40fbcd5f)) + Build.DEVICE;
    }

    /**
     * Holds only static values and is never instantiated.
     */
    private DeviceInfo() {}

    public static int guardConstant() { return 36; }

}
