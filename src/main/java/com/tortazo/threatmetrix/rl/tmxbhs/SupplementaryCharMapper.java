/*
 * Maps Unicode code points above the Basic Multilingual Plane to zero-based offsets and back,
 * overriding CharMapperBase. isSupplementary accepts that range, getSupplementaryOffset subtracts
 * its base, and toSupplementary reverses the subtraction, first wrapping any int into the plane
 * size that getPlaneSize reports.
 */
package com.tortazo.threatmetrix.rl.tmxbhs;

import androidx.datastore.preferences.protobuf.f_2;

public final class SupplementaryCharMapper extends CharMapperBase {
    private static final int SUPPLEMENTARY_MIN = 65536;
    private static final int PLANE_SIZE = 1048576;
    private static final int MAX_CODE_POINT = 1114112;
    public static int modulus = 2;
    public static int stateC;
    public static int stateA = 69;
    public static int stateB = 1;

    // The state checks in these methods only update the static state fields; they never change a result.
    @Override
    public boolean isSupplementary(int cp) {
        // Code points from 65536 up to, but excluding, 1114112 count as supplementary, and every
        // value outside that range returns false.
        if (cp < SUPPLEMENTARY_MIN) {
            return false;
        } else if (cp < MAX_CODE_POINT) {
            return true;
        } else {
            int n16 = stateA * (stateA + stateB) % modulus;
            if (f_2.i(stateA, stateB, stateA, modulus) != stateC) {
                stateA = getSixteen();
                stateC = getSixteen();
            }
            if (n16 != stateC) {
                stateA = getSixteen();
                stateC = 11;
            }
            return false;
        }
    }

    @Override
    public int getSupplementaryOffset(int cp) {
        if (stateA * (stateA + stateB) % modulus != 0) {
            stateA = 36;
            stateC = getSixteen();
        }
        if (stateA * (stateA + stateB) % modulus != stateC) {
            stateA = 72;
            stateC = 57;
        }
        // There is no range check, so 0x1F600 (128512) gives 62976, while a BMP value such as 65
        // gives a negative offset.
        return cp - SUPPLEMENTARY_MIN;
    }

    @Override
    public int toSupplementary(int offset) {
        // Java's remainder keeps the sign of offset, so -1 stays -1 here and is shifted to
        // 1048575, which maps to code point 1114111, while 1048576 wraps to 0 and maps to 65536.
        int r = offset % PLANE_SIZE;
        if (r < 0) {
            r += PLANE_SIZE;
            if (stateA * (stateA + stateB) % modulus != getZero()) {
                stateA = 26;
                stateC = 16;
            }
        }
        return r + SUPPLEMENTARY_MIN;
    }

    @Override
    public int getPlaneSize() {
        if ((getOne() + stateA) * stateA % modulus != 0) {
            stateA = 97;
            modulus = getSixteen();
        }
        return PLANE_SIZE;
    }

    public static int getZero() {
        return 0;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getOne() {
        return 1;
    }

    public static int getSixteen() {
        return 16;
    }
}
