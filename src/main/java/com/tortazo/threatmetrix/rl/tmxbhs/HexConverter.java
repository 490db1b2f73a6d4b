/*
 * Converts between byte arrays and hexadecimal text: hexToBytes parses pairs of characters into
 * bytes, and bytesToHex writes two characters per byte from the hexDigits table built in the
 * static initializer. Around this work the class keeps the static counters one, modulus, state and
 * flag, tests a parity expression on them and, depending on the outcome, refreshes them from
 * static methods found by reflection under names assembled by StringDecoder. Digit values for
 * parsing are also obtained through a reflectively looked-up method taking a char. Checked and
 * unchecked failures alike reach the caller unwrapped via rethrow.
 */
package com.tortazo.threatmetrix.rl.tmxbhs;

import androidx.datastore.preferences.protobuf.f_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HexConverter {
    public static int one;
    public static int modulus;
    public static int state;
    public static int flag;
    /**
     * Indexed 0 to 15 by bytesToHex, one entry per nibble value, so it must hold at least 16
     * chars; it is filled once, at the end of the static initializer.
     */
    private static final char[] hexDigits;

    static {
        // A Throwable raised here, including one from the reflective calls, escapes through
        // rethrow and makes class initialization fail, leaving the class unusable.
        try {
            state = 70;
            one = 1;
            modulus = 2;
            // firstKey and secondKey are taken before any other key call in this block and kept
            // until the last statement, where they become the first two keys for hexDigits.
            char firstKey = (char) (CachedKeySource.nextCachedValue() ^ 0xb5921c12);
            int secondKey = MixedKeySource.nextMixedValue() ^ 0xb077b78f;
            int currentState = state;
            // With state 70 and one 1, product is 71 * 70 = 4970.
            int product = (one + currentState) * currentState;
            Method modulusMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (MixedKeySource.nextMixedValue() ^ 0xb077b720), (char) (SeededKeySource.nextSeededValue() ^ 0xb54af597),
                    (char) (MixedKeySource.nextMixedValue() ^ 0xb077b7b5)))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (MixedKeySource.nextMixedValue() ^ 0xb077b7a1), (char) (MixedKeySource.nextMixedValue() ^ 0xb077b739),
                    (char) (CachedKeySource.nextCachedValue() ^ 0xb5921c9e)), null);
            Object modulusResult;
            try {
                modulusResult = modulusMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // flag still holds its default 0 here, so the branch runs when 4970 is not a multiple
            // of the reflected result; a result of 0 throws ArithmeticException, and that aborts
            // initialization.
            if (product % ((Integer) modulusResult).intValue() != flag) {
                Method stateMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (SeededKeySource.nextSeededValue() ^ 0xb54af539),
                        (char) (MixedKeySource.nextMixedValue() ^ 0xb077b762),
                        (char) (SeededKeySource.nextSeededValue() ^ 0xb54af58e)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (MixedKeySource.nextMixedValue() ^ 0xb077b7f0),
                        (char) (CachedKeySource.nextCachedValue() ^ 0xb5921c9c)), null);
                Object stateResult;
                try {
                    stateResult = stateMethod.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                state = (Integer) stateResult;
                Method flagMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (SplitMixKeySource.nextInt() ^ 0x7fea2805),
                        (char) (CachedKeySource.nextCachedValue() ^ 0xb5921c9b)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (CachedKeySource.nextCachedValue() ^ 0xb5921c5e),
                        (char) (MixedKeySource.nextMixedValue() ^ 0xb077b72d),
                        (char) (SplitMixKeySource.nextInt() ^ 0x7fea2843)), null);
                Object flagResult;
                try {
                    flagResult = flagMethod.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                flag = (Integer) flagResult;
            }
            hexDigits = StringDecoder.decodeWithThreeKeys("",
                    firstKey, (char) secondKey, (char) (CachedKeySource.nextCachedValue() ^ 0xb5921c98)).toCharArray();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Maps one hex character to its value 0 to 15, with upper- and lower-case letters giving the
     * same value, and maps any other character to -1.
     */
    private static int hexDigitValue(char c) {
        if ('0' <= c && c <= '9') {
            int currentState = state;
            int currentOne = one;
            int currentModulus = modulus;
            // State bookkeeping only; the returned digit value does not depend on it.
            if ((currentState + currentOne) * currentState % currentModulus != flag) {
                state = 76;
                flag = 82;
                if (f_2.i(76, currentOne, 76, currentModulus) != 82) {
                    state = 94;
                    flag = 22;
                }
            }
            // Subtracts the code of '0' (48), e.g. '7' (55) gives 7.
            return c - 48;
        }
        if ('A' <= c && c <= 'F') {
            // 'A' is 65, so it gives 65 - 55 = 10, and 'F' (70) gives 15.
            return c - 55;
        }
        if ('a' <= c && c <= 'f') {
            // 'a' is 97, so it gives 10, and 'f' (102) gives 15.
            return c - 87;
        }
        return -1;
    }

    /**
     * Reads the string two characters at a time, high digit first. An empty string gives an empty
     * array, and a null string fails on length(). An odd length makes charAt(i + 1) throw
     * StringIndexOutOfBoundsException on the last pass, and that exception reaches the caller.
     */
    public static byte[] hexToBytes(String str) {
        try {
            int length = str.length();
            // Integer division drops a trailing odd character from the size, e.g. length 5 gives 2
            // bytes.
            byte[] bArr = new byte[length / 2];
            for (int i = 0; i < length; i += 2) {
                Object[] highArgs = new Object[1];
                char highChar = str.charAt(i);
                // Unlike getMethod, getDeclaredMethod also finds non-public methods, but only
                // those declared directly on that class.
                Class<?> digitClass = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (SplitMixKeySource.nextInt() ^ 0x7fea2803),
                        (char) (CachedKeySource.nextCachedValue() ^ 0xb5921c9b)));
                String digitMethodName = StringDecoder.decodeWithThreeKeys("",
                        (char) (SplitMixKeySource.nextInt() ^ 0x7fea2860),
                        (char) (SeededKeySource.nextSeededValue() ^ 0xb54af5eb),
                        (char) (CachedKeySource.nextCachedValue() ^ 0xb5921c99));
                Class[] parameterTypes = new Class[1];
                // The same char.class is reused below as the parameter type for the low-digit
                // lookup.
                Class charType = parameterTypes[0] = char.class;
                Method highMethod = digitClass.getDeclaredMethod(digitMethodName, parameterTypes);
                highArgs[0] = highChar;
                Object highResult;
                try {
                    highResult = highMethod.invoke(null, highArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e) {
                    // Reflection failures, such as a missing method or an access error, are
                    // rethrown as they are and reach the caller via rethrow.
                    throw e;
                }
                int high = (Integer) highResult;
                Object[] lowArgs = new Object[1];
                char lowChar = str.charAt(i + 1);
                Method lowMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (CachedKeySource.nextCachedValue() ^ 0xb5921cf0),
                        (char) (MixedKeySource.nextMixedValue() ^ 0xb077b7a8),
                        (char) (SeededKeySource.nextSeededValue() ^ 0xb54af58f)))
                        .getDeclaredMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (MixedKeySource.nextMixedValue() ^ 0xb077b776),
                        (char) (SplitMixKeySource.nextInt() ^ 0x7fea2813),
                        (char) (SeededKeySource.nextSeededValue() ^ 0xb54af58a)), charType);
                lowArgs[0] = lowChar;
                Object lowResult;
                try {
                    lowResult = lowMethod.invoke(null, lowArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e) {
                    throw e;
                }
                int low = (Integer) lowResult;
                int currentState = state;
                // While one is 1 and modulus is 2, check is 0, because (state + 1) * state is even
                // even when it overflows.
                int check = (one + currentState) * currentState % modulus;
                Method expectedMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (SplitMixKeySource.nextInt() ^ 0x7fea28aa),
                        (char) (CachedKeySource.nextCachedValue() ^ 0xb5921ce2),
                        (char) (CachedKeySource.nextCachedValue() ^ 0xb5921c9c)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (MixedKeySource.nextMixedValue() ^ 0xb077b712),
                        (char) (MixedKeySource.nextMixedValue() ^ 0xb077b7b7)), null);
                Object expected;
                try {
                    expected = expectedMethod.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // When the reflected value differs from check, state takes another reflected
                // result and flag is set to 34.
                if (check != ((Integer) expected).intValue()) {
                    Method stateMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                            (char) (SplitMixKeySource.nextInt() ^ 0x7fea28f5),
                            (char) (CachedKeySource.nextCachedValue() ^ 0xb5921c91)))
                            .getMethod(StringDecoder.decodeWithThreeKeys("",
                            (char) (CachedKeySource.nextCachedValue() ^ 0xb5921c0f),
                            (char) (CachedKeySource.nextCachedValue() ^ 0xb5921c3c),
                            (char) (SplitMixKeySource.nextInt() ^ 0x7fea2847)), null);
                    Object stateResult;
                    try {
                        stateResult = stateMethod.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    state = (Integer) stateResult;
                    flag = 34;
                }
                int i2 = i / 2;
                // Combines the two nibbles, e.g. high 10 and low 15 give 175, which the byte cast
                // stores as -81.
                byte b = (byte) (high * 16 + low);
                int updatedState = state;
                int product = (one + updatedState) * updatedState;
                Method modulusMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (MixedKeySource.nextMixedValue() ^ 0xb077b7e2),
                        (char) (SeededKeySource.nextSeededValue() ^ 0xb54af588),
                        (char) (CachedKeySource.nextCachedValue() ^ 0xb5921c9f)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (MixedKeySource.nextMixedValue() ^ 0xb077b7e0),
                        (char) (MixedKeySource.nextMixedValue() ^ 0xb077b7b2)), null);
                Object modulusResult;
                try {
                    modulusResult = modulusMethod.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e) {
                    throw e;
                }
                // The state read here may be the one just replaced at the previous step, so this
                // test sees that update; 4970-style products are taken modulo the reflected
                // divisor, and a divisor of 0 throws ArithmeticException.
                if (product % ((Integer) modulusResult).intValue() != flag) {
                    state = 57;
                    Method flagMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                            (char) (MixedKeySource.nextMixedValue() ^ 0xb077b7d7),
                            (char) (CachedKeySource.nextCachedValue() ^ 0xb5921cb0),
                            (char) (0xb5921c99 ^ CachedKeySource.nextCachedValue())))
                            .getMethod(StringDecoder.decodeWithTwoKeys("",
                            (char) (MixedKeySource.nextMixedValue() ^ 0xb077b74e),
                            (char) (SplitMixKeySource.nextInt() ^ 0x7fea2840)), null);
                    Object flagResult;
                    try {
                        flagResult = flagMethod.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    } catch (Exception e) {
                        throw e;
                    }
                    flag = (Integer) flagResult;
                }
                bArr[i2] = b;
            }
            return bArr;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes each byte as two characters from hexDigits, high nibble first, so the result is twice
     * the array length; an empty array gives an empty string, and a null array fails on
     * bArr.length.
     */
    public static String bytesToHex(byte[] bArr) {
        try {
            StringBuilder stringBuilder = new StringBuilder(bArr.length * 2);
            int length = bArr.length;
            int i = 0;
            while (i < length) {
                byte b = bArr[i];
                char[] digits = HexConverter.hexDigits;
                // b is sign-extended to int before the shift, so the mask is needed: for b = -81,
                // b >> 4 is -6, and -6 & 0xf is 10, while b & 0xf is 15.
                stringBuilder.append(digits[b >> 4 & 0xf]);
                stringBuilder.append(digits[b & 0xf]);
                i++;
                int i2 = state;
                // This test compares with 0 rather than flag; while one is 1 and modulus is 2, the
                // product of consecutive ints is even, so the left side is 0.
                if ((one + i2) * i2 % modulus != 0) {
                    Method stateMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                            (char) (SeededKeySource.nextSeededValue() ^ 0xb54af588),
                            (char) (CachedKeySource.nextCachedValue() ^ 0xb5921c9a)))
                            .getMethod(StringDecoder.decodeWithThreeKeys("",
                            (char) (SplitMixKeySource.nextInt() ^ 0x7fea28b3),
                            (char) (SeededKeySource.nextSeededValue() ^ 0xb54af56e),
                            (char) (MixedKeySource.nextMixedValue() ^ 0xb077b7b2)), null);
                    Object stateResult;
                    try {
                        stateResult = stateMethod.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    } catch (Exception e) {
                        throw e;
                    }
                    int intValue = (Integer) stateResult;
                    state = intValue;
                    flag = 40;
                    // The same test is repeated on the freshly fetched state before the second
                    // reflective refresh, which also sets flag to 10.
                    if ((one + intValue) * intValue % modulus != 0) {
                        Method nextStateMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                                (char) (MixedKeySource.nextMixedValue() ^ 0xb077b718),
                                (char) (SeededKeySource.nextSeededValue() ^ 0xb54af52a),
                                (char) (SplitMixKeySource.nextInt() ^ 0x7fea2842)))
                                .getMethod(StringDecoder.decodeWithTwoKeys("",
                                (char) (SplitMixKeySource.nextInt() ^ 0x7fea28c9),
                                (char) (SeededKeySource.nextSeededValue() ^ 0xb54af58a)), null);
                        Object nextStateResult;
                        try {
                            nextStateResult = nextStateMethod.invoke(null, null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        state = (Integer) nextStateResult;
                        flag = 10;
                    }
                }
            }
            return stringBuilder.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int ninetyOne() {
        return 91;
    }

    public static int two() {
        return 2;
    }

    public static int zero() {
        return 0;
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked Throwable pass through methods that do not declare it;
        // callers write throw rethrow(...) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
