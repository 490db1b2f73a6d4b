/*
 * Holds mutable static counters and two helpers: one returns 86, one does nothing with its
 * argument.
 */
package com.tortazo.threatmetrix.logging;

public class ConstantsB {
    public static int checkBase = 82;
    public static int checkModulus = 2;
    public static int checkOffset = 1;

    public static int constantEightySix() {
        return 86;
    }

    // Intentionally swallows the given error.
    public static void ignoreError(Throwable t) {
    }
}
