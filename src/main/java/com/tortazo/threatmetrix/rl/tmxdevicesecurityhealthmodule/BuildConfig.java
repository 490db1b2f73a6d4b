package com.tortazo.threatmetrix.rl.tmxdevicesecurityhealthmodule;

import com.tortazo.threatmetrix.logging.ConstantsOne;
import com.tortazo.threatmetrix.logging.ModularHasher;
import com.tortazo.threatmetrix.logging.RandomSource;
import com.tortazo.threatmetrix.logging.StringDecoder;
import com.tortazo.threatmetrix.logging.XorShiftRandom;

public final class BuildConfig {

    public static final int BUILD_ID = 12;

    public static final boolean DEBUG = false;

    public static int guardAddend = 1;

    public static int guardModulus = 2;

    public static final String LIBRARY_PACKAGE_NAME = StringDecoder.decodeShort("", (char)(XorShiftRandom.getSeed() ^ 0x18badc03), (char)(XorShiftRandom.getSeed() ^ 0x18badc07));

    public static final String BUILD_TYPE = StringDecoder.decodeShort("", (char)(RandomSource.getSeed() ^ 0x970448ae), (char)(ConstantsOne.getSeed() ^ 0x3c4be611));

    public static final String FULL_VERSION_NAME = StringDecoder.decodeLong("", (char)(XorShiftRandom.getSeed() ^ 0x18badc33), (char)(ModularHasher.getSeed() ^ 0x5abf122a), (char)(RandomSource.getSeed() ^ 0x97044894));

    public static int guardRemainder;

    public static final String JNI_FILENAME;

    public static final String THIRDPARTY_CUSTOMER;

    static {
        char jniKey = (char)(ConstantsOne.getSeed() ^ 0x3c4be6db);
        int seed = XorShiftRandom.getSeed();
        // Opaque guard: every operand is a constant.
        int i = getMinTreesPerSet() + guardAddend;
        if (getMinTreesPerSet() * i % guardModulus != guardRemainder) {
            guardRemainder = 71;
        }
        JNI_FILENAME = StringDecoder.decodeShort("", jniKey, (char)(seed ^ 0x18badc06));
        THIRDPARTY_CUSTOMER = StringDecoder.decodeLong("", (char)(RandomSource.getSeed() ^ 0x970448e9), (char)(XorShiftRandom.getSeed() ^ 0x18badc77), (char)(ConstantsOne.getSeed() ^ 0x3c4be61c));
    }

    public static int getMinTreesPerSet() {
        return 75;
    }
}
