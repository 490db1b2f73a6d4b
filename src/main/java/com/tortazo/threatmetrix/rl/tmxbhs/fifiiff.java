/*
 * Wraps android.util.Log in static and per-instance methods that log at debug, info, warning and
 * error level. Every log tag is built at run time by passing characters, each computed by XORing a
 * helper result with a constant, to fifffii builders. Before logging, most methods run parity
 * checks over four shared static int counters, and when a check fails they reset the counters to
 * fixed numbers or reload them from static no-argument methods found by reflection. Each instance
 * puts a name prefix before its messages, and a stored start time links a start call to a later
 * elapsed-time call; bbb0062006200620062 separately returns a CRC32 hex string.
 */
package com.tortazo.threatmetrix.rl.tmxbhs;

import android.util.Log;

import androidx.datastore.preferences.protobuf.f_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.zip.CRC32;

/**
 * The four static counters are shared by every method and every instance, so a check that fails in
 * one call changes the path the next call takes.
 */
public class fifiiff {
    /**
     * Offset added in most counter checks. It starts at 1, and t0074ttttt can replace it with a
     * reflected value or with 68. While it is odd, (offset + x) * x is even for any int x, for
     * example (1 + 74) * 74 = 5550, and wrapping on overflow keeps that parity.
     */
    public static int j006A006Aj006Aj006A = 1;
    /**
     * Modulus of the checks. The static block sets it to 2 and nothing else in this class assigns
     * it, so every remainder is 0, 1, or -1 for a negative odd product, because Java's % keeps the
     * sign of the dividend.
     */
    public static int jjj006A006Aj006A;
    /**
     * Working counter fed into the checks. The static block starts it at 74, and it is overwritten
     * with fixed numbers or reflected results whenever a check fails.
     */
    public static int jj006Aj006Aj006A;
    /**
     * Expected remainder used by many checks. As a static int it starts at 0, which matches the
     * even products an odd offset gives, and it is reassigned together with the working counter.
     */
    public static int jj006A006A006Aj006A;
    /**
     * Final static string assigned once, at the end of the static block, from three computed
     * characters; the block must assign it on every path that does not throw.
     */
    private static final String u00750075u0075u0075;
    // start time in milliseconds, set by t00740074tttt
    private long u0075u00750075u0075;
    // prefix put before every instance log message
    private final String uuu00750075u0075;

    static {
        // The counter and modulus are set before the check because the check reads them; with 74,
        // 1 and 2 it evaluates (74 + 1) * 74 % 2 = 0.
        try {
            fifiiff.jj006Aj006Aj006A = 74;
            fifiiff.jjj006A006Aj006A = 2;
            char firstChar = (char) (fifiifi.xx007800780078xx() ^ 0xb54af540);
            int secondChar = ffififi.x007800780078xxx() ^ 0xb077b7bd;
            int current = fifiiff.jj006Aj006Aj006A;
            int offset = fifiiff.j006A006Aj006Aj006A;
            int modulus = fifiiff.jjj006A006Aj006A;
            int check = (current + offset) * current % modulus;
            // The check value was computed just above, so a nonzero f_2.i result, which sets the
            // expected remainder to 95, guarantees the next test fails: a remainder mod 2 can
            // never be 95.
            if (f_2.i(current, offset, current, modulus) != 0) {
                fifiiff.jj006Aj006Aj006A = 9;
                jj006A006A006Aj006A = 95;
            }
            // With the starting values check is 0, so this branch runs exactly when the branch
            // above set the expected value to 95.
            if (check != jj006A006A006Aj006A) {
                // Finds a public static no-argument method by computed class and method names;
                // getMethod treats a null parameter-type array as an empty one.
                Method method = Class.forName(fifffii.xx0078007800780078x("",
                        (char) (fiififi.x00780078x0078xx() ^ 0xb5921cac),
                        (char) (fiififi.x00780078x0078xx() ^ 0xb5921cb7),
                        (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9e)))
                        .getMethod(fifffii.xxx007800780078x("",
                        (char) (fifiifi.xx007800780078xx() ^ 0xb54af5dc),
                        (char) (fifiifi.xx007800780078xx() ^ 0xb54af581)), null);
                Object result;
                try {
                    // A null receiver works only for a static target, and a null argument array
                    // counts as no arguments.
                    result = method.invoke(null, null);
                } catch (InvocationTargetException e) {
                    // Unwrapping InvocationTargetException lets the target's own exception reach
                    // the outer catch instead of the reflection wrapper.
                    throw e.getCause();
                }
                // Unboxing throws ClassCastException for a non-Integer result and
                // NullPointerException for null; both go to the outer catch.
                fifiiff.jj006Aj006Aj006A = (Integer) result;
                jj006A006A006Aj006A = 20;
            }
            // The final string is assigned last, so any failure above ends the block before it is
            // set.
            u00750075u0075u0075 = fifffii.xx0078007800780078x("", firstChar, (char) secondChar,
                    (char) (fifiifi.xx007800780078xx() ^ 0xb54af58d));
        } catch (Throwable thrown) {
            // rethrow$ lets checked throwables leave the static block. The JVM wraps any non-Error
            // throwable from a static initializer in ExceptionInInitializerError, and later uses
            // of the class then fail with NoClassDefFoundError.
            throw rethrow$(thrown);
        }
    }

    /**
     * Logs message at debug level under a computed tag. First it multiplies two reflected
     * integers, adding the offset to the first, and compares the product mod 2 with the expected
     * remainder. A mismatch reloads the working counter from a third reflected call. Reflective
     * failures are thrown to the caller.
     */
    public static void b0062b0062006200620062(String message) throws Throwable {
        Method method = Class.forName(fifffii.xx0078007800780078x("",
                (char) (ffififi.x007800780078xxx() ^ 0xb077b721), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea289d),
                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2847)))
                .getMethod(fifffii.xx0078007800780078x("",
                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2822), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2806),
                (char) (ffififi.x007800780078xxx() ^ 0xb077b7b3)), null);
        Object result;
        try {
            result = method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // With offset 1 and reflected values a and b, the test is b * (a + 1) % 2; a = 3 and b = 5
        // give 20 % 2 = 0.
        int sum = ((Integer) result).intValue() + j006A006Aj006Aj006A;
        Method secondMethod = Class.forName(fifffii.xxx007800780078x("",
                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea287f), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2841)))
                .getMethod(fifffii.xx0078007800780078x("",
                (char) (fiififi.x00780078x0078xx() ^ 0xb5921ce7), (char) (fifiifi.xx007800780078xx() ^ 0xb54af586),
                (char) (0xb077b7b3 ^ ffififi.x007800780078xxx())), null);
        Object secondResult;
        try {
            secondResult = secondMethod.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // int multiplication can wrap for large values, which changes the product but not its
        // parity.
        int product = ((Integer) secondResult).intValue() * sum;
        int modulus = fifiiff.jjj006A006Aj006A;
        int remainder = product % modulus;
        int expected = fifiiff.jj006A006A006Aj006A;
        if (remainder != expected) {
            int current = fifiiff.jj006Aj006Aj006A;
            // A result other than the expected remainder sets the counter to 65 and the expected
            // value to 78. Both are overwritten just below, so they remain only if the reflective
            // call throws.
            if (f_2.i(current, j006A006Aj006Aj006A, current, modulus) != expected) {
                fifiiff.jj006Aj006Aj006A = 65;
                fifiiff.jj006A006A006Aj006A = 78;
            }
            Method thirdMethod = Class.forName(fifffii.xx0078007800780078x("",
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b701), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28a3),
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b7b2)))
                    .getMethod(fifffii.xxx007800780078x("",
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b7cb), (char) (fifiifi.xx007800780078xx() ^ 0xb54af581)),
                    null);
            Object thirdResult;
            try {
                thirdResult = thirdMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            fifiiff.jj006Aj006Aj006A = (Integer) thirdResult;
            // 91 is outside the -1 to 1 range a remainder mod 2 can take. Checks that compare
            // against it keep taking their mismatch branches until some branch reassigns it.
            fifiiff.jj006A006A006Aj006A = 91;
        }
        // The message is logged unchanged whatever the checks above did; the counter logic never
        // touches the text.
        Log.d(fifffii.xxx007800780078x("", (char) (fifiifi.xx007800780078xx() ^ 0xb54af5d8),
                (char) (ffififi.x007800780078xxx() ^ 0xb077b7b0)), message);
    }

    /**
     * Stores only the prefix. The start time stays 0 until t00740074tttt runs, so calling
     * t0074t0074ttt first reports milliseconds since the epoch.
     */
    public fifiiff(String name) {
        this.uuu00750075u0075 = name;
    }

    /**
     * Logs message at error level after two independent checks. On a mismatch, each check reloads
     * both the working counter and the expected remainder from reflected calls.
     */
    public static void bb00620062006200620062(String message) throws Throwable {
        int current = fifiiff.jj006Aj006Aj006A;
        Method method = Class.forName(fifffii.xx0078007800780078x("",
                (char) (fiififi.x00780078x0078xx() ^ 0xb5921c43), (char) (fiififi.x00780078x0078xx() ^ 0xb5921c8c),
                (char) (ffififi.x007800780078xxx() ^ 0xb077b7b5)))
                .getMethod(fifffii.xxx007800780078x("",
                (char) (fiififi.x00780078x0078xx() ^ 0xb5921c23), (char) (ffififi.x007800780078xxx() ^ 0xb077b7b0)),
                null);
        Object result;
        try {
            result = method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The sum uses the counter read before the reflective call, while the multiplier rereads
        // the field after it.
        if ((((Integer) result).intValue() + current) * fifiiff.jj006Aj006Aj006A % jjj006A006Aj006A
                != jj006A006A006Aj006A) {
            Method secondMethod = Class.forName(fifffii.xx0078007800780078x("",
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28f5), (char) (fifiifi.xx007800780078xx() ^ 0xb54af537),
                    (char) (fifiifi.xx007800780078xx() ^ 0xb54af588)))
                    .getMethod(fifffii.xxx007800780078x("",
                    (char) (fifiifi.xx007800780078xx() ^ 0xb54af586), (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9e)),
                    null);
            Object secondResult;
            try {
                secondResult = secondMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            fifiiff.jj006Aj006Aj006A = (Integer) secondResult;
            Method thirdMethod = Class.forName(fifffii.xx0078007800780078x("",
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28a4), (char) (fiififi.x00780078x0078xx() ^ 0xb5921c20),
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2847)))
                    .getMethod(fifffii.xxx007800780078x("",
                    (char) (fifiifi.xx007800780078xx() ^ 0xb54af5f8), (char) (fifiifi.xx007800780078xx() ^ 0xb54af58c)),
                    null);
            Object thirdResult;
            try {
                thirdResult = thirdMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            jj006A006A006Aj006A = (Integer) thirdResult;
        }
        // These tag characters come only from helper values XORed with constants, so no counter
        // change affects the tag.
        char tagChar = (char) (fiififi.x00780078x0078xx() ^ 0xb5921c02);
        int tagCode = fifiifi.xx007800780078xx() ^ 0xb54af548;
        int updated = fifiiff.jj006Aj006Aj006A;
        // The field is reread here, so this check sees any counter loaded by the first branch.
        if ((j006A006Aj006Aj006A + updated) * updated % jjj006A006Aj006A != jj006A006A006Aj006A) {
            Method secondMethod = Class.forName(fifffii.xxx007800780078x("",
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28b0), (char) (ffififi.x007800780078xxx() ^ 0xb077b7bd)))
                    .getMethod(fifffii.xx0078007800780078x("",
                    (char) (fifiifi.xx007800780078xx() ^ 0xb54af58b), (char) (fiififi.x00780078x0078xx() ^ 0xb5921c72),
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9c)), null);
            Object secondResult;
            try {
                secondResult = secondMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            fifiiff.jj006Aj006Aj006A = (Integer) secondResult;
            Method thirdMethod = Class.forName(fifffii.xxx007800780078x("",
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea280e), (char) (fifiifi.xx007800780078xx() ^ 0xb54af589)))
                    .getMethod(fifffii.xx0078007800780078x("",
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c7e), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2809),
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2844)), null);
            Object thirdResult;
            try {
                thirdResult = thirdMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            jj006A006A006Aj006A = (Integer) thirdResult;
        }
        Log.e(fifffii.xx0078007800780078x("", tagChar, (char) tagCode, (char) (0xb54af58c ^ fifiifi.xx007800780078xx())),
                message);
    }

    /**
     * Returns the CRC32 checksum of the string's bytes as a hex string.
     */
    public static String bbb0062006200620062(String text) throws Throwable {
        // A new CRC32 is created on each call, so no checksum state carries over between calls.
        CRC32 crc = new CRC32();
        int current = fifiiff.jj006Aj006Aj006A;
        // check is formed from the counter before the reflected divisor is fetched. A reflected
        // value of 0 makes the % below throw ArithmeticException, and no checksum is then
        // computed.
        int check = (j006A006Aj006Aj006A + current) * current;
        Method method = Class.forName(fifffii.xx0078007800780078x("",
                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2895), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea280c),
                (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9f)))
                .getMethod(fifffii.xxx007800780078x("",
                (char) (ffififi.x007800780078xxx() ^ 0xb077b714), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2841)),
                null);
        Object result;
        try {
            result = method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Here the reflected value is the divisor and the comparison is with 0; a nonzero
        // remainder reloads the counter and sets the expected remainder to 86.
        if (check % ((Integer) result).intValue() != 0) {
            Method secondMethod = Class.forName(fifffii.xx0078007800780078x("",
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b789), (char) (fiififi.x00780078x0078xx() ^ 0xb5921c4a),
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b7b1)))
                    .getMethod(fifffii.xxx007800780078x("",
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c00), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2845)),
                    null);
            Object secondResult;
            try {
                secondResult = secondMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            fifiiff.jj006Aj006Aj006A = (Integer) secondResult;
            jj006A006A006Aj006A = 86;
        }
        // getBytes() uses the platform default charset, so the same text can give different
        // checksums where defaults differ; a null text throws NullPointerException here.
        crc.update(text.getBytes());
        // getValue holds 32 bits in a long. The int cast keeps those bits, and toHexString prints
        // them unsigned in lowercase without leading zeros: 0x00ab12cd gives "ab12cd", and an
        // empty string, whose CRC32 is 0, gives "0".
        return Integer.toHexString((int) crc.getValue());
    }

    /**
     * Returns 1, the same value the offset field starts with.
     */
    public static int j006A006A006A006Aj006A() {
        return 1;
    }

    public static int j006Aj006A006Aj006A() {
        return 64;
    }

    /**
     * Returns 2, the value the static block gives the modulus.
     */
    public static int jjjjj006A006A() {
        return 2;
    }

    /**
     * Logs at info level after two checks. If the first fails, the counter is set to 34 and the
     * offset is replaced with a reflected value. If the second fails, the counter is reloaded and
     * the offset becomes 68, which changes the arithmetic of later checks across the class.
     */
    public static void t0074ttttt(String message) throws Throwable {
        // tagKey is read before the checks and XORed into the first tag character after them.
        int tagKey = ffififi.x007800780078xxx();
        int current = fifiiff.jj006Aj006Aj006A;
        // While the offset is odd this remainder is 0 for any counter and the branch is skipped.
        // With an even offset and an odd counter it is nonzero, for example (68 + 3) * 3 = 213 and
        // 213 % 2 = 1.
        if ((j006A006Aj006Aj006A + current) * current % jjj006A006Aj006A != 0) {
            fifiiff.jj006Aj006Aj006A = 34;
            Method method = Class.forName(fifffii.xxx007800780078x("",
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea280b), (char) (fiififi.x00780078x0078xx() ^ 0xb5921c98)))
                    .getMethod(fifffii.xx0078007800780078x("",
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c8b), (char) (fifiifi.xx007800780078xx() ^ 0xb54af529),
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9f)), null);
            Object result;
            try {
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            j006A006Aj006Aj006A = (Integer) result;
        }
        char tagChar = (char) (tagKey ^ 0xb077b71b);
        int secondTagKey = fifiifi.xx007800780078xx();
        int updated = fifiiff.jj006Aj006Aj006A;
        // Rereads the counter, which is now 34 if the branch above ran.
        if ((j006A006Aj006Aj006A + updated) * updated % jjj006A006Aj006A != 0) {
            Method method = Class.forName(fifffii.xxx007800780078x("",
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c50), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2843)))
                    .getMethod(fifffii.xxx007800780078x("",
                    (char) (fifiifi.xx007800780078xx() ^ 0xb54af54c), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2847)),
                    null);
            Object result;
            try {
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            fifiiff.jj006Aj006Aj006A = (Integer) result;
            // An offset of 68 is even, so any later check with an odd counter gets a remainder of
            // 1 or -1 instead of 0.
            j006A006Aj006Aj006A = 68;
        }
        Log.i(fifffii.xxx007800780078x("", tagChar, (char) (0xb54af588 ^ secondTagKey)), message);
    }

    /**
     * Logs at warning level. The first tag character is computed before any reflective call, and
     * the product test works like the one in b0062b0062006200620062.
     */
    public static void tt0074tttt(String message) throws Throwable {
        char tagChar = (char) (fifiifi.xx007800780078xx() ^ 0xb54af5d0);
        Method method = Class.forName(fifffii.xx0078007800780078x("",
                (char) (ffififi.x007800780078xxx() ^ 0xb077b716), (char) (fifiifi.xx007800780078xx() ^ 0xb54af509),
                (char) (fifiifi.xx007800780078xx() ^ 0xb54af58c)))
                .getMethod(fifffii.xx0078007800780078x("",
                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28c6), (char) (fifiifi.xx007800780078xx() ^ 0xb54af56d),
                (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9f)), null);
        Object result;
        try {
            result = method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int sum = ((Integer) result).intValue() + j006A006Aj006Aj006A;
        Method secondMethod = Class.forName(fifffii.xxx007800780078x("",
                (char) (fifiifi.xx007800780078xx() ^ 0xb54af58e), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2840)))
                .getMethod(fifffii.xxx007800780078x("",
                (char) (ffififi.x007800780078xxx() ^ 0xb077b7e9), (char) (ffififi.x007800780078xxx() ^ 0xb077b7bc)),
                null);
        Object secondResult;
        try {
            secondResult = secondMethod.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // On a mismatch, the counter and the expected remainder both come from reflected calls,
        // with no fixed fallback values.
        if (((Integer) secondResult).intValue() * sum % jjj006A006Aj006A != jj006A006A006Aj006A) {
            Method thirdMethod = Class.forName(fifffii.xx0078007800780078x("",
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b7c6), (char) (fifiifi.xx007800780078xx() ^ 0xb54af584),
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9d)))
                    .getMethod(fifffii.xx0078007800780078x("",
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2882), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2836),
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b7b5)), null);
            Object thirdResult;
            try {
                thirdResult = thirdMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            fifiiff.jj006Aj006Aj006A = (Integer) thirdResult;
            Method fourthMethod = Class.forName(fifffii.xx0078007800780078x("",
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2809), (char) (fifiifi.xx007800780078xx() ^ 0xb54af5d3),
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2843)))
                    .getMethod(fifffii.xx0078007800780078x("",
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b758), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28ab),
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2841)), null);
            Object fourthResult;
            try {
                fourthResult = fourthMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            jj006A006A006Aj006A = (Integer) fourthResult;
        }
        Log.w(fifffii.xx0078007800780078x("", tagChar, (char) (fifiifi.xx007800780078xx() ^ 0xb54af57d),
                (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9b)), message);
        // This check runs after Log.w, so its resets to 60 and 51 cannot change this call's
        // output. An expected value of 51 can never equal a remainder mod 2, so later checks
        // against it take their mismatch branches.
        int current = fifiiff.jj006Aj006Aj006A;
        if ((j006A006Aj006Aj006A + current) * current % jjj006A006Aj006A != 0) {
            fifiiff.jj006Aj006Aj006A = 60;
            jj006A006A006Aj006A = 51;
        }
    }

    /**
     * Runs a check, builds an instance with name as its prefix, calls a method on that instance by
     * reflection, runs a second check and returns the instance. An exception from the reflected
     * call propagates, and the new instance is then not returned.
     */
    public static fifiiff ttt0074ttt(String name) throws Throwable {
        int current = fifiiff.jj006Aj006Aj006A;
        Method method = Class.forName(fifffii.xx0078007800780078x("",
                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2847), (char) (ffififi.x007800780078xxx() ^ 0xb077b7f0),
                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2843)))
                .getMethod(fifffii.xxx007800780078x("",
                (char) (ffififi.x007800780078xxx() ^ 0xb077b741), (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9d)),
                null);
        Object result;
        try {
            result = method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // A mismatch here sets the fixed values 30 and 21 instead of calling reflection.
        if ((((Integer) result).intValue() + current) * fifiiff.jj006Aj006Aj006A % jjj006A006Aj006A
                != jj006A006A006Aj006A) {
            fifiiff.jj006Aj006Aj006A = 30;
            jj006A006A006Aj006A = 21;
        }
        fifiiff logger = new fifiiff(name);
        // calls an instance method of the new logger, looked up by name
        Method startMethod = Class.forName(fifffii.xxx007800780078x("",
                (char) (fifiifi.xx007800780078xx() ^ 0xb54af523), (char) (fiififi.x00780078x0078xx() ^ 0xb5921c90)))
                .getMethod(fifffii.xx0078007800780078x("",
                (char) (fiififi.x00780078x0078xx() ^ 0xb5921c0f), (char) (fifiifi.xx007800780078xx() ^ 0xb54af5f4),
                (char) (ffififi.x007800780078xxx() ^ 0xb077b7b2)), null);
        try {
            // The new instance is passed as the receiver; for a static target, invoke ignores the
            // receiver.
            startMethod.invoke(logger, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The counter is reread after the instance call, so the check sees any change that call
        // made.
        int updated = fifiiff.jj006Aj006Aj006A;
        Method secondMethod = Class.forName(fifffii.xx0078007800780078x("",
                (char) (fiififi.x00780078x0078xx() ^ 0xb5921c2d), (char) (ffififi.x007800780078xxx() ^ 0xb077b71e),
                (char) (ffififi.x007800780078xxx() ^ 0xb077b7b4)))
                .getMethod(fifffii.xxx007800780078x("",
                (char) (ffififi.x007800780078xxx() ^ 0xb077b784), (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9a)),
                null);
        Object secondResult;
        try {
            secondResult = secondMethod.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // This test compares with 0 rather than with the expected field.
        if ((((Integer) secondResult).intValue() + updated) * updated % jjj006A006Aj006A != 0) {
            Method thirdMethod = Class.forName(fifffii.xx0078007800780078x("",
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2854), (char) (ffififi.x007800780078xxx() ^ 0xb077b75e),
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2842)))
                    .getMethod(fifffii.xx0078007800780078x("",
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c47), (char) (fiififi.x00780078x0078xx() ^ 0xb5921ce2),
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b7b4)), null);
            Object thirdResult;
            try {
                thirdResult = thirdMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            fifiiff.jj006Aj006Aj006A = (Integer) thirdResult;
            Method fourthMethod = Class.forName(fifffii.xx0078007800780078x("",
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b7e5), (char) (fifiifi.xx007800780078xx() ^ 0xb54af512),
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b7b3)))
                    .getMethod(fifffii.xxx007800780078x("",
                    (char) (fifiifi.xx007800780078xx() ^ 0xb54af507), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2841)),
                    null);
            Object fourthResult;
            try {
                fourthResult = fourthMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            jj006A006A006Aj006A = (Integer) fourthResult;
        }
        return logger;
    }

    /**
     * Logs at warning level with this logger's prefix, a computed separator and then message. The
     * method declares no checked exceptions: the outer catch hands every throwable to rethrow$, so
     * failures still reach the caller.
     */
    public void b00620062b006200620062(String message) {
        try {
            int tagKey = fiififi.x00780078x0078xx();
            int current = fifiiff.jj006Aj006Aj006A;
            // The outer check compares with the expected remainder. Inside it, a second test
            // against 0 may set fixed values, and the counter is reloaded afterwards in either
            // case.
            if ((j006A006Aj006Aj006A + current) * current % jjj006A006Aj006A != jj006A006A006Aj006A) {
                Method method = Class.forName(fifffii.xxx007800780078x("",
                        (char) (fifiifi.xx007800780078xx() ^ 0xb54af51b),
                        (char) (fiififi.x00780078x0078xx() ^ 0xb5921c90)))
                        .getMethod(fifffii.xxx007800780078x("",
                        (char) (ffififi.x007800780078xxx() ^ 0xb077b7ec),
                        (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9e)), null);
                Object result;
                try {
                    result = method.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The 37 and 13 set here are overwritten by the reload below unless the reflective
                // call throws.
                if ((((Integer) result).intValue() + current) * current % jjj006A006Aj006A != 0) {
                    fifiiff.jj006Aj006Aj006A = 37;
                    jj006A006A006Aj006A = 13;
                }
                Method secondMethod = Class.forName(fifffii.xxx007800780078x("",
                        (char) (fffiifi.x0078x00780078xx() ^ 0x7fea281f),
                        (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9d)))
                        .getMethod(fifffii.xxx007800780078x("",
                        (char) (ffififi.x007800780078xxx() ^ 0xb077b7c9),
                        (char) (fifiifi.xx007800780078xx() ^ 0xb54af58f)), null);
                Object secondResult;
                try {
                    secondResult = secondMethod.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e) {
                    throw e;
                }
                fifiiff.jj006Aj006Aj006A = (Integer) secondResult;
                // An expected value of 1 matches only odd products, so checks with an odd offset,
                // whose products are even, take their mismatch branch on their next run.
                jj006A006A006Aj006A = 1;
            }
            // String concatenation turns a null prefix or null message into "null", so a line is
            // logged either way.
            Log.w(fifffii.xx0078007800780078x("", (char) (tagKey ^ 0xb5921c9d),
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28f2), (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9a)),
                    uuu00750075u0075 + fifffii.xxx007800780078x("",
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c11), (char) (ffififi.x007800780078xxx() ^ 0xb077b7b0))
                    + message);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Error-level instance log with no reflection. The separator characters are computed before
     * the check, and a failing check can only set the fixed values 36 and 55.
     */
    public void b0062bb006200620062(String message) {
        String tag = fifffii.xx0078007800780078x("", (char) (fifiifi.xx007800780078xx() ^ 0xb54af50b),
                (char) (fifiifi.xx007800780078xx() ^ 0xb54af574), (char) (fifiifi.xx007800780078xx() ^ 0xb54af588));
        // The prefix goes into the builder first, so it leads the logged text.
        StringBuilder builder = new StringBuilder().append(uuu00750075u0075);
        char firstChar = (char) (ffififi.x007800780078xxx() ^ 0xb077b785);
        char secondChar = (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9a);
        char thirdChar = (char) (ffififi.x007800780078xxx() ^ 0xb077b7b0);
        int current = fifiiff.jj006Aj006Aj006A;
        if ((j006A006Aj006Aj006A + current) * current % jjj006A006Aj006A != 0) {
            fifiiff.jj006Aj006Aj006A = 36;
            jj006A006A006Aj006A = 55;
        }
        // StringBuilder.append writes "null" for a null message, so null input still produces a
        // log line.
        Log.e(tag, builder.append(fifffii.xx0078007800780078x("", firstChar, secondChar, thirdChar)).append(message)
                .toString());
    }

    /**
     * Info-level instance log. separatorKey is read before the checks and XORed into the
     * separator's first character afterwards, so the separator does not depend on the counters.
     */
    public void bb0062b006200620062(String message) throws Throwable {
        String tag = fifffii.xxx007800780078x("", (char) (ffififi.x007800780078xxx() ^ 0xb077b764),
                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2842));
        StringBuilder builder = new StringBuilder().append(uuu00750075u0075);
        int separatorKey = fffiifi.x0078x00780078xx();
        int current = fifiiff.jj006Aj006Aj006A;
        // Compares with 0; a mismatch reloads the counter and sets the expected remainder to 67.
        if ((j006A006Aj006Aj006A + current) * current % jjj006A006Aj006A != 0) {
            Method method = Class.forName(fifffii.xx0078007800780078x("",
                    (char) (fifiifi.xx007800780078xx() ^ 0xb54af591), (char) (fifiifi.xx007800780078xx() ^ 0xb54af580),
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b7b3)))
                    .getMethod(fifffii.xxx007800780078x("",
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c6d), (char) (ffififi.x007800780078xxx() ^ 0xb077b7b2)),
                    null);
            Object result;
            try {
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            fifiiff.jj006Aj006Aj006A = (Integer) result;
            jj006A006A006Aj006A = 67;
        }
        char firstChar = (char) (separatorKey ^ 0x7fea28c7);
        char secondChar = (char) (ffififi.x007800780078xxx() ^ 0xb077b7c5);
        int thirdKey = fifiifi.xx007800780078xx();
        int updated = fifiiff.jj006Aj006Aj006A;
        // Compares with the expected field, which the branch above may have just set to 67. No
        // remainder mod 2 equals 67, so in that case this branch runs as well.
        if ((j006A006Aj006Aj006A + updated) * updated % jjj006A006Aj006A != jj006A006A006Aj006A) {
            Method method = Class.forName(fifffii.xx0078007800780078x("",
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921cef), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2854),
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9a)))
                    .getMethod(fifffii.xxx007800780078x("",
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921cde), (char) (fifiifi.xx007800780078xx() ^ 0xb54af58d)),
                    null);
            Object result;
            try {
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            fifiiff.jj006Aj006Aj006A = (Integer) result;
            Method secondMethod = Class.forName(fifffii.xxx007800780078x("",
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28f7), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2844)))
                    .getMethod(fifffii.xx0078007800780078x("",
                    (char) (fifiifi.xx007800780078xx() ^ 0xb54af572), (char) (fiififi.x00780078x0078xx() ^ 0xb5921c55),
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c98)), null);
            Object secondResult;
            try {
                secondResult = secondMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            jj006A006A006Aj006A = (Integer) secondResult;
        }
        Log.i(tag,
                builder.append(fifffii.xx0078007800780078x("", firstChar, secondChar, (char) (thirdKey ^ 0xb54af58d)))
                .append(message).toString());
    }

    /**
     * Debug-level instance log. The prefix and a computed separator are placed in the builder
     * between the two checks, and message is appended last.
     */
    public void bbbb006200620062(String message) throws Throwable {
        int tagKey = fiififi.x00780078x0078xx();
        int current = fifiiff.jj006Aj006Aj006A;
        if ((j006A006Aj006Aj006A + current) * current % jjj006A006Aj006A != jj006A006A006Aj006A) {
            Method method = Class.forName(fifffii.xx0078007800780078x("",
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28b7), (char) (ffififi.x007800780078xxx() ^ 0xb077b7a1),
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c98)))
                    .getMethod(fifffii.xx0078007800780078x("",
                    (char) (fifiifi.xx007800780078xx() ^ 0xb54af51d), (char) (fifiifi.xx007800780078xx() ^ 0xb54af551),
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9b)), null);
            Object result;
            try {
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            fifiiff.jj006Aj006Aj006A = (Integer) result;
            Method secondMethod = Class.forName(fifffii.xxx007800780078x("",
                    (char) (fifiifi.xx007800780078xx() ^ 0xb54af5e2), (char) (fifiifi.xx007800780078xx() ^ 0xb54af58b)))
                    .getMethod(fifffii.xxx007800780078x("",
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921cd6), (char) (ffififi.x007800780078xxx() ^ 0xb077b7b0)),
                    null);
            Object secondResult;
            try {
                secondResult = secondMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            jj006A006A006Aj006A = (Integer) secondResult;
        }
        String tag = fifffii.xxx007800780078x("", (char) (tagKey ^ 0xb5921cf9),
                (char) (ffififi.x007800780078xxx() ^ 0xb077b7bc));
        StringBuilder builder = new StringBuilder().append(uuu00750075u0075)
                .append(fifffii.xx0078007800780078x("", (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2890),
                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea288a), (char) (ffififi.x007800780078xxx() ^ 0xb077b7b4)));
        int updated = fifiiff.jj006Aj006Aj006A;
        // The counter is set to 0 and this branch reloads only the expected value. While the
        // counter stays 0, (offset + 0) * 0 % 2 is 0 for any offset, so later checks against 0
        // pass.
        if ((j006A006Aj006Aj006A + updated) * updated % jjj006A006Aj006A != 0) {
            fifiiff.jj006Aj006Aj006A = 0;
            Method method = Class.forName(fifffii.xxx007800780078x("",
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c40), (char) (fifiifi.xx007800780078xx() ^ 0xb54af58a)))
                    .getMethod(fifffii.xx0078007800780078x("",
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b7db), (char) (fifiifi.xx007800780078xx() ^ 0xb54af5d9),
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b7b6)), null);
            Object result;
            try {
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            jj006A006A006Aj006A = (Integer) result;
        }
        Log.d(tag, builder.append(message).toString());
    }

    public void t00740074tttt() throws Throwable {
        // The start time is stored before any reflective call, so it is kept even if a later step
        // throws; t0074t0074ttt subtracts it.
        u0075u00750075u0075 = System.currentTimeMillis();
        int tagCode = fifiifi.xx007800780078xx() ^ 0xb54af506;
        Method method = Class.forName(fifffii.xx0078007800780078x("",
                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28bc), (char) (fifiifi.xx007800780078xx() ^ 0xb54af584),
                (char) (ffififi.x007800780078xxx() ^ 0xb077b7b1)))
                .getMethod(fifffii.xxx007800780078x("",
                (char) (fiififi.x00780078x0078xx() ^ 0xb5921c9a), (char) (fifiifi.xx007800780078xx() ^ 0xb54af581)),
                null);
        Object result;
        try {
            result = method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int value = (Integer) result;
        // check comes from the first reflected value, and the second reflected value is its
        // divisor. A zero divisor throws ArithmeticException after the start time is already
        // stored.
        int check = (j006A006Aj006Aj006A + value) * value;
        Method secondMethod = Class.forName(fifffii.xxx007800780078x("",
                (char) (ffififi.x007800780078xxx() ^ 0xb077b736), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2843)))
                .getMethod(fifffii.xx0078007800780078x("",
                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea285e), (char) (fiififi.x00780078x0078xx() ^ 0xb5921c0b),
                (char) (fifiifi.xx007800780078xx() ^ 0xb54af58e)), null);
        Object secondResult;
        try {
            secondResult = secondMethod.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (check % ((Integer) secondResult).intValue() != 0) {
            Method thirdMethod = Class.forName(fifffii.xxx007800780078x("",
                    (char) (fifiifi.xx007800780078xx() ^ 0xb54af524), (char) (ffififi.x007800780078xxx() ^ 0xb077b7b6)))
                    .getMethod(fifffii.xxx007800780078x("",
                    (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2836), (char) (ffififi.x007800780078xxx() ^ 0xb077b7b0)),
                    null);
            Object thirdResult;
            try {
                thirdResult = thirdMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            fifiiff.jj006Aj006Aj006A = (Integer) thirdResult;
            Method fourthMethod = Class.forName(fifffii.xxx007800780078x("",
                    (char) (fifiifi.xx007800780078xx() ^ 0xb54af569), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2847)))
                    .getMethod(fifffii.xxx007800780078x("",
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b79b), (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2842)),
                    null);
            Object fourthResult;
            try {
                fourthResult = fourthMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            jj006A006A006Aj006A = (Integer) fourthResult;
        }
        String tag = fifffii.xxx007800780078x("", (char) tagCode, (char) (fiififi.x00780078x0078xx() ^ 0xb5921c99));
        StringBuilder builder = new StringBuilder();
        int current = fifiiff.jj006Aj006Aj006A;
        // Runs after the branch above, so it sees any counter reloaded there.
        if ((j006A006Aj006Aj006A + current) * current % jjj006A006Aj006A != jj006A006A006Aj006A) {
            Method thirdMethod = Class.forName(fifffii.xxx007800780078x("",
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b7db), (char) (0x7fea2842 ^ fffiifi.x0078x00780078xx())))
                    .getMethod(fifffii.xx0078007800780078x("",
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b7cc), (char) (fiififi.x00780078x0078xx() ^ 0xb5921c82),
                    (char) (fifiifi.xx007800780078xx() ^ 0xb54af588)), null);
            Object thirdResult;
            try {
                thirdResult = thirdMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            fifiiff.jj006Aj006Aj006A = (Integer) thirdResult;
            Method fourthMethod = Class.forName(fifffii.xx0078007800780078x("",
                    (char) (ffififi.x007800780078xxx() ^ 0xb077b7f7), (char) (fifiifi.xx007800780078xx() ^ 0xb54af5fc),
                    (char) (0xb077b7b0 ^ ffififi.x007800780078xxx())))
                    .getMethod(fifffii.xxx007800780078x("",
                    (char) (fifiifi.xx007800780078xx() ^ 0xb54af571), (char) (fifiifi.xx007800780078xx() ^ 0xb54af58d)),
                    null);
            Object fourthResult;
            try {
                fourthResult = fourthMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            jj006A006A006Aj006A = (Integer) fourthResult;
        }
        // This message holds no caller text, only the prefix followed by a computed suffix.
        Log.d(tag, builder.append(uuu00750075u0075)
                .append(fifffii.xxx007800780078x("",
                (char) (ffififi.x007800780078xxx() ^ 0xb077b7e6), (char) (fiififi.x00780078x0078xx() ^ 0xb5921c99)))
                .toString());
    }

    public void t0074t0074ttt() throws Throwable {
        // elapsed is taken first, so time spent in the checks below is not counted. A start of
        // 1000 and a current time of 1250 give 250; a wall clock set backwards can make it
        // negative.
        long elapsed = System.currentTimeMillis() - u0075u00750075u0075;
        String tag = fifffii.xxx007800780078x("", (char) (fifiifi.xx007800780078xx() ^ 0xb54af58c),
                (char) (ffififi.x007800780078xxx() ^ 0xb077b7b1));
        StringBuilder builder = new StringBuilder().append(uuu00750075u0075)
                .append(fifffii.xx0078007800780078x("",
                (char) (fifiifi.xx007800780078xx() ^ 0xb54af59c), (char) (ffififi.x007800780078xxx() ^ 0xb077b7f8),
                (char) (fffiifi.x0078x00780078xx() ^ 0x7fea2842))).append(elapsed);
        char firstChar = (char) (fffiifi.x0078x00780078xx() ^ 0x7fea28c4);
        char secondChar = (char) (fiififi.x00780078x0078xx() ^ 0xb5921c2d);
        char thirdChar = (char) (ffififi.x007800780078xxx() ^ 0xb077b7b2);
        int current = fifiiff.jj006Aj006Aj006A;
        if ((j006A006Aj006Aj006A + current) * current % jjj006A006Aj006A != 0) {
            Method method = Class.forName(fifffii.xxx007800780078x("",
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c3e), (char) (fiififi.x00780078x0078xx() ^ 0xb5921c91)))
                    .getMethod(fifffii.xxx007800780078x("",
                    (char) (fiififi.x00780078x0078xx() ^ 0xb5921c42), (char) (fifiifi.xx007800780078xx() ^ 0xb54af589)),
                    null);
            Object result;
            try {
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            fifiiff.jj006Aj006Aj006A = (Integer) result;
            jj006A006A006Aj006A = 44;
        }
        // The text is fixed before the next check, so that check can change only counters.
        StringBuilder fullMessage = builder.append(fifffii.xx0078007800780078x("", firstChar, secondChar, thirdChar));
        int updated = fifiiff.jj006Aj006Aj006A;
        // The fixed resets to 83 and 87 happen after the message is built, so they affect only
        // later calls.
        if ((j006A006Aj006Aj006A + updated) * updated % jjj006A006Aj006A != 0) {
            fifiiff.jj006Aj006Aj006A = 83;
            jj006A006A006Aj006A = 87;
        }
        Log.d(tag, fullMessage.toString());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // rethrow$(...) to end a path.
        throw (T) thrown;
    }
}
