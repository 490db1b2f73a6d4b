package com.tortazo.threatmetrix.rl.tmxbehaviosecmodule;

import com.tortazo.threatmetrix.rl.tmxbhs.KeyMaskSource;
import com.tortazo.threatmetrix.rl.tmxbhs.KeySaltSource;
import com.tortazo.threatmetrix.rl.tmxbhs.KeySeedSource;
import com.tortazo.threatmetrix.rl.tmxbhs.KeyStreamSource;
import com.tortazo.threatmetrix.rl.tmxbhs.StringDecoder;

public final class BuildConfig {
    public static int offsetSeed = 1;
    public static int checkValue;
    public static int scaleSeed;
    public static final String FULL_VERSION_NAME;
    public static final String BUILD_TYPE;
    public static final String VERSION_NAME;
    public static final int BUILD_ID = 12;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final boolean DEBUG = false;
    public static final String THIRDPARTY_CUSTOMER;

    static {
        scaleSeed = 11;
        LIBRARY_PACKAGE_NAME = StringDecoder.decodeTriple("", (char)(KeyMaskSource.getMask() ^ 0xB54AF5FD), (char)(KeyMaskSource.getMask() ^ 0xB54AF59D), (char)(KeySaltSource.getSalt() ^ 0xB077B7B5));
        BUILD_TYPE = StringDecoder.decodePair("", (char)(KeySeedSource.getSeed() ^ 0xB5921CAD), (char)(KeySaltSource.getSalt() ^ 0xB077B7B1));
        FULL_VERSION_NAME = StringDecoder.decodeTriple("", (char)(KeySeedSource.getSeed() ^ 0xB5921CDD), (char)(0xB54AF5FD ^ KeyMaskSource.getMask()), (char)(KeyMaskSource.getMask() ^ 0xB54AF58C));
        int customerKey = KeyStreamSource.nextInt();
        // State check; only updates the static seed fields
        if ((offsetSeed + scaleSeed) * scaleSeed % getTwo() != checkValue) {
            scaleSeed = 64;
            checkValue = getSeventyFour();
        }
        THIRDPARTY_CUSTOMER = StringDecoder.decodePair("", (char)(customerKey ^ 0x7FEA28BA), (char)(KeyStreamSource.nextInt() ^ 0x7FEA2842));
        VERSION_NAME = StringDecoder.decodePair("", (char)(KeySeedSource.getSeed() ^ 0xB5921C47), (char)(KeySeedSource.getSeed() ^ 0xB5921C91));
    }

    public static int getTwo() {
        return 2;
    }

    public static int getSeventyFour() {
        return 74;
    }
}
