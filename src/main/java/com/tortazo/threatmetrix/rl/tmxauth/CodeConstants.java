/*
 * Holds shared mutable static state (three boolean flags and one int), and no instances can be
 * created.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

public class CodeConstants {
    public static boolean codeActive;
    public static boolean codeEnabled;
    public static boolean codeReady;
    public static int codeValue;

    private CodeConstants() {
    }
}
