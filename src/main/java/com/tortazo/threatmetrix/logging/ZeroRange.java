/*
 * Maps arbitrary ints into a band of codes and back. toSupplementaryOffset reduces a value modulo
 * 1921 and shifts nonzero residues up by 127 into 128..2047, fromSupplementary subtracts 127
 * again, and isSupplementary accepts exactly 0 and 128..2047. For example, 1925 gives residue 4
 * and code 131, and fromSupplementary(131) returns 4. The check blocks use the same even-product
 * test and, with the starting fields, leave results unchanged.
 */
package com.tortazo.threatmetrix.logging;

import androidx.datastore.preferences.protobuf.f_2;

public final class ZeroRange extends CodePointClassifier {

    public static int checkResult;
    public static int checkModulus2 = 2;
    public static int currentCheck = 77;
    public static int checkBase = 1;
    /**
     * In decimal, MODULUS is 1921, OFFSET is 127 and LIMIT is 2048, so the largest code, 1920 +
     * 127 = 2047, stays below LIMIT.
     */
    private static final int MODULUS = 0b11110000001;
    private static final int OFFSET = 0b01111111;
    private static final int LIMIT = 0b100000000000;

    @Override
    public int fromSupplementary(int supplemental) {
        // Zero stands for a residue of 0 and maps back to 0 instead of -127.
        if (supplemental == 0) {
            if ((currentCheck + checkBase) * currentCheck % checkModulus2 != 0) {
                currentCheck = 10;
                checkResult = unitValue();
            }
            return 0;
        }
        if ((currentCheck + identityValue()) * currentCheck % checkModulus2 != checkResult) {
            currentCheck = 71;
            checkResult = unitValue();
        }
        return supplemental + (-OFFSET);
    }

    @Override
    public int supplementarySize() {
        if ((currentCheck + checkBase) * currentCheck % checkModulus2 != checkResult) {
            currentCheck = unitValue();
            checkResult = unitValue();
        }
        if ((currentCheck + checkBase) * currentCheck % checkModulus2 != checkResult) {
            currentCheck = 39;
            checkResult = unitValue();
        }
        return MODULUS;
    }

    public static int unitValue() {
        return 1;
    }

    @Override
    public int toSupplementaryOffset(int primary) {
        // Java % keeps the sign of primary, so negatives are lifted by MODULUS: -5 gives -5 + 1921
        // = 1916, returned as 2043.
        int modulo = primary % MODULUS;
        if (modulo == 0) return 0;
        if (modulo < 0) {
            if ((currentCheck + identityValue()) * currentCheck % checkModulus2 != checkResult) {
                currentCheck = 91;
                if (f_2.i(91, checkBase, 91, checkModulus2) != checkResult) {
                    currentCheck = unitValue();
                    checkResult = 14;
                }
                checkResult = unitValue();
            }
            modulo += MODULUS;
        }
        return modulo + OFFSET;
    }

    public static int identityValue() {
        return 1;
    }

    @Override
    public boolean isSupplementary(int candidate) {
        // Negative candidates and anything at or above LIMIT stay false, and 1..127 return false
        // early, leaving 0 and 128..2047 as true.
        boolean key = false;
        if (candidate >= 0) {
            if (candidate > 0) {
                if ((currentCheck + checkBase) * currentCheck % checkModulus2 != checkResult) {
                    currentCheck = unitValue();
                    checkResult = 67;
                }
                if (candidate < OFFSET + 1) return key;
            }
            if (candidate < LIMIT) key = true;
        }
        return key;
    }
}
