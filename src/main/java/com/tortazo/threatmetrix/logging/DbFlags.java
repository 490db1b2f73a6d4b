/*
 * Combines flags fetched from FlagProvider with one extra bit that is switched on once dbAction
 * has run. The switch is a private AtomicBoolean that starts false and is only ever set to true.
 * After the first dbAction, every keyedValue result carries that bit.
 */
package com.tortazo.threatmetrix.logging;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DbFlags {

    public static int guardAddend;

    public static int guardModulus;

    private static AtomicBoolean dbActionDone;

    public static int guardValue;

    public static int guardRemainder;

    static {
        DbFlags.guardValue = 42;
        guardAddend = 1;
        guardModulus = 2;
        dbActionDone = new AtomicBoolean(false);
        // Opaque guard: every operand is a constant.
        int guardValue = DbFlags.guardValue;
        if ((guardAddend + guardValue) * guardValue % guardModulus != guardRemainder) {
            DbFlags.guardValue = 9;
            guardRemainder = getTreeDepthBase();
        }
    }

    private DbFlags() {
    }

    public static Long keyedValue(int v) {
        long keyedValue = FlagProvider.getInstance().getFlags(v);
        int guardValue = DbFlags.guardValue;
        // (1+42)*42 = 1806 is even, so the remainder 0 matches and the guard fields are left as
        // they are.
        if ((getPrimeFactorAllocator() + guardValue) * DbFlags.guardValue % guardModulus != guardRemainder) {
            DbFlags.guardValue = 98;
            guardRemainder = getTreeDepthBase();
        }

        // 0x20000000000 is bit 41. The OR leaves every other provider bit unchanged and has no
        // effect if bit 41 is already set.
        return dbActionDone.get() ? keyedValue | 0x20000000000L : keyedValue;
    }

    public static void dbAction() {
        dbActionDone.set(true);
        int guardValue = DbFlags.guardValue;
        if ((guardAddend + guardValue) * guardValue % guardModulus != guardRemainder) {
            DbFlags.guardValue = 29;
            guardRemainder = 55;
        }
    }

    public static int getPrimeFactorAllocator() {
        return 1;
    }

    public static int getTreeDepthBase() {
        return 62;
    }
}
