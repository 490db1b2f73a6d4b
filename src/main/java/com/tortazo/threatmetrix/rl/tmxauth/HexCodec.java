/*
 * Converts byte arrays to hex text and back, and keeps a set of shared static integers (seed,
 * increment, modulus, expected) that each entry point tests with forms of (seed + increment) *
 * seed % modulus. When a test fails, the fields are reloaded through reflective no-argument static
 * calls or set to fixed values. The static initializer sets up that state and builds the digit
 * table, so it must finish before encodeHex or decodeHex can run. encodeHex maps each byte to two
 * table characters, and decodeHex turns each character pair into one byte using a per-character
 * static method found by reflection. The state tests change only the shared fields and never the
 * bytes or characters produced, except that a throw from a reflective call ends the operation,
 * unwrapped and rethrown unchecked through rethrow.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

import androidx.datastore.preferences.protobuf.f_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HexCodec {
    /**
     * This field initializer runs before the static block below, so the block sees 1. decodeHex
     * may overwrite it with 59, and every later check that reads the field then uses that value.
     */
    public static int increment = 1;
    /**
     * Only the static block assigns this (to 2), and no method changes it afterward.
     */
    public static int modulus;
    public static int seed;
    /**
     * The value the remainder checks compare against; it stays 0 until a reload or a fixed reset
     * (16 in hexValue, 44 in encodeHex) replaces it.
     */
    public static int expected;
    // Hex alphabet used by encodeHex
    private static final char[] hexDigits;

    static {
        try {
            // Seed and modulus are set before the check below reads them: (69 + 1) * 69 is 4830
            // and 4830 % 2 is 0, so the reload branch is skipped on a fresh load with these
            // values.
            HexCodec.seed = 69;
            HexCodec.modulus = 2;
            // The table text is decoded first but copied into hexDigits only after the state
            // checks, so a throw from any reflective call leaves hexDigits unassigned and class
            // initialization fails.
            String digits = StringDecoder.decodeFirst("",
                    (char) (CharKeyC.getKeyA() ^ 0x246085ec),
                    (char) (MatchDeclarationCode.getCodeManufacturer() ^ 0x85540f0a),
                    (char) (CharKeyC.getKeyA() ^ 0x24608597));
            // These locals shadow the fields, so the test reads one snapshot even though the
            // branch body reassigns HexCodec.seed.
            int seed = HexCodec.seed;
            int increment = HexCodec.increment;
            int modulus = HexCodec.modulus;
            // Consistency check on the seed state; reloads it through reflection when it fails
            if ((seed + increment) * seed % modulus != 0) {
                int check = f_2.i(seed, increment, seed, modulus);
                // getMethod treats a null parameter-type array as empty, so each lookup like this
                // finds a public no-argument method, and invoke(null, null) calls it as a static
                // method.
                Method checkMethod = Class.forName(StringDecoder.decodeSecond("",
                        (char) (LoadCode.getVerificationKey() ^ 0x42e67b96),
                        (char) (MatchDeclarationCode.getCodeManufacturer() ^ 0x85540f89)))
                        .getMethod(StringDecoder.decodeSecond("",
                        (char) (KeySource.getKey() ^ 0xfe7c022e), (char) (CharKeyC.getKeyA() ^ 0x24608599)),
                        null);
                Object checkResult;
                try {
                    checkResult = checkMethod.invoke(null, null);
                } catch (InvocationTargetException ex) {
                    // Unwrapping InvocationTargetException rethrows the callee's own exception
                    // rather than the reflection wrapper; every reflective call in the class
                    // follows the same pattern.
                    throw ex.getCause();
                }
                // On a mismatch seed is cleared and expected is taken from another call, but both
                // are overwritten again by the two reloads that follow whatever this test decides.
                if (check != ((Integer) checkResult).intValue()) {
                    HexCodec.seed = 0;
                    Method resetMethod = Class.forName(StringDecoder.decodeFirst("",
                            (char) (LoadCode.getVerificationKey() ^ 0x42e67bf8),
                            (char) (LoadCode.getVerificationKey() ^ 0x42e67b72),
                            (char) (LoadCode.getVerificationKey() ^ 0x42e67b97)))
                            .getMethod(StringDecoder.decodeFirst("",
                            (char) (KeySource.getKey() ^ 0xfe7c0208),
                            (char) (LoadCode.getVerificationKey() ^ 0x42e67b52),
                            (char) (MatchDeclarationCode.getCodeManufacturer() ^ 0x85540f82)), null);
                    Object resetResult;
                    try {
                        resetResult = resetMethod.invoke(null, null);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    expected = (Integer) resetResult;
                }
                Method seedMethod = Class.forName(StringDecoder.decodeFirst("",
                        (char) (LoadCode.getVerificationKey() ^ 0x42e67bc4),
                        (char) (KeySource.getKey() ^ 0xfe7c0221),
                        (char) (MatchDeclarationCode.getCodeManufacturer() ^ 0x85540f84)))
                        .getMethod(StringDecoder.decodeSecond("",
                        (char) (LoadCode.getVerificationKey() ^ 0x42e67bba),
                        (char) (LoadCode.getVerificationKey() ^ 0x42e67b94)), null);
                Object seedResult;
                try {
                    seedResult = seedMethod.invoke(null, null);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                HexCodec.seed = (Integer) seedResult;
                Method expectedMethod = Class.forName(StringDecoder.decodeFirst("",
                        (char) (CharKeyC.getKeyA() ^ 0x246085e8), (char) (KeySource.getKey() ^ 0xfe7c027b),
                        (char) (LoadCode.getVerificationKey() ^ 0x42e67b94)))
                        .getMethod(StringDecoder.decodeSecond("",
                        (char) (CharKeyC.getKeyA() ^ 0x2460853a),
                        (char) (MatchDeclarationCode.getCodeManufacturer() ^ 0x85540f85)), null);
                Object expectedResult;
                try {
                    expectedResult = expectedMethod.invoke(null, null);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                expected = (Integer) expectedResult;
            }
            hexDigits = digits.toCharArray();
        } catch (Throwable th) {
            // Any Throwable, checked or not, leaves the initializer through rethrow. The JVM wraps
            // exceptions that are not Errors in ExceptionInInitializerError, and later uses of the
            // class fail with NoClassDefFoundError.
            throw rethrow(th);
        }
    }

    /**
     * Gives '0'-'9' the values 0-9, 'A'-'F' and 'a'-'f' the values 10-15, and any other character
     * -1; for example 'c' gives ('c' - 'a') + 10 = 12. The state checks run first and never change
     * the returned value.
     */
    private static int hexValue(char c) throws Throwable {
        int seed = HexCodec.seed;
        int check = (increment + seed) * seed;
        // The divisor comes from a reflective call, so a result of 0 makes the % throw
        // ArithmeticException before any character is examined.
        Method modulusMethod = Class.forName(StringDecoder.decodeSecond("",
                (char) (LoadCode.getVerificationKey() ^ 0x42e67b16),
                (char) (MatchDeclarationCode.getCodeManufacturer() ^ 0x85540f85)))
                .getMethod(StringDecoder.decodeSecond("",
                (char) (CharKeyC.getKeyA() ^ 0x24608565), (char) (KeySource.getKey() ^ 0xfe7c02c8)), null);
        Object modulusResult;
        try {
            modulusResult = modulusMethod.invoke(null, null);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
        if (check % ((Integer) modulusResult).intValue() != expected) {
            Method seedMethod = Class.forName(StringDecoder.decodeSecond("",
                    (char) (KeySource.getKey() ^ 0xfe7c02db), (char) (CharKeyC.getKeyA() ^ 0x24608592)))
                    .getMethod(StringDecoder.decodeSecond("",
                    (char) (LoadCode.getVerificationKey() ^ 0x42e67b14),
                    (char) (MatchDeclarationCode.getCodeManufacturer() ^ 0x85540f89)), null);
            Object seedResult;
            try {
                seedResult = seedMethod.invoke(null, null);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            HexCodec.seed = (Integer) seedResult;
            Method expectedMethod = Class.forName(StringDecoder.decodeFirst("",
                    (char) (CharKeyC.getKeyA() ^ 0x2460855c),
                    (char) (MatchDeclarationCode.getCodeManufacturer() ^ 0x85540f69),
                    (char) (LoadCode.getVerificationKey() ^ 0x42e67b95)))
                    .getMethod(StringDecoder.decodeFirst("",
                    (char) (CharKeyC.getKeyA() ^ 0x24608580),
                    (char) (MatchDeclarationCode.getCodeManufacturer() ^ 0x85540f48),
                    (char) (0xfe7c02c8 ^ KeySource.getKey())), null);
            Object expectedResult;
            try {
                expectedResult = expectedMethod.invoke(null, null);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            expected = (Integer) expectedResult;
        }
        if ('0' <= c && c <= '9') {
            return c - '0';
        }
        if ('A' <= c && c <= 'F') {
            return (c - 'A') + 10;
        }
        // This test alone does not make c a hex digit: characters above 'f' pass it, run the seed
        // check, then fall through to -1.
        if ('a' <= c) {
            int currentSeed = HexCodec.seed;
            // Unlike the earlier mismatch, this one sets seed and expected to fixed values instead
            // of reloading them.
            if ((increment + currentSeed) * currentSeed % modulus != expected) {
                HexCodec.seed = 63;
                expected = 16;
            }
            if (c <= 'f') {
                return (c - 'a') + 10;
            }
        }
        return -1;
    }

    /**
     * Reads the string two characters at a time, high nibble first, and stores firstNibble * 16 +
     * secondNibble in result[i / 2]. An empty string gives an empty array, and a null string
     * throws NullPointerException. With an odd length, the loop still enters for the final
     * character, and reading its partner at i + 1 throws StringIndexOutOfBoundsException.
     */
    public static byte[] decodeHex(String hexString) throws Throwable {
        int length = hexString.length();
        byte[] result = new byte[length / 2];
        int i = 0;
        while (i < length) {
            Object[] firstArgs = new Object[1];
            char firstChar = hexString.charAt(i);
            // Classes and methods are resolved through Class.forName inside the loop, so every
            // lookup repeats for each byte pair rather than once per call.
            Class<?> valueOfClass = Class.forName(StringDecoder.decodeFirst("",
                    (char) (LoadCode.getVerificationKey() ^ 0x42e67bde), (char) (KeySource.getKey() ^ 0xfe7c02b1),
                    (char) (KeySource.getKey() ^ 0xfe7c02ca)));
            String methodName = StringDecoder.decodeFirst("",
                    (char) (MatchDeclarationCode.getCodeManufacturer() ^ 0x85540f3f),
                    (char) (MatchDeclarationCode.getCodeManufacturer() ^ 0x85540fe5),
                    (char) (KeySource.getKey() ^ 0xfe7c02cb));
            Class<?>[] parameterTypes = new Class[1];
            // The same char type is reused for the second lookup, so both nibble methods must take
            // exactly one char parameter.
            Class<?> charType = parameterTypes[0] = char.class;
            Method methodOfFirst = valueOfClass.getDeclaredMethod(methodName, parameterTypes);
            firstArgs[0] = firstChar;
            Object invokedResult;
            try {
                invokedResult = methodOfFirst.invoke(null, firstArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            // The nibble is unboxed through an Integer cast, so a callee returning any other type
            // throws ClassCastException here.
            int firstNibble = (Integer) invokedResult;
            Object[] secondArgs = new Object[1];
            char secondChar = hexString.charAt(i + 1);
            Method digitMethod = Class.forName(StringDecoder.decodeSecond("",
                    (char) (MatchDeclarationCode.getCodeManufacturer() ^ 0x85540f52),
                    (char) (LoadCode.getVerificationKey() ^ 0x42e67b94)))
                    .getDeclaredMethod(StringDecoder.decodeSecond("",
                    (char) (KeySource.getKey() ^ 0xfe7c02f1), (char) (0xfe7c02ca ^ KeySource.getKey())), charType);
            secondArgs[0] = secondChar;
            Object digitResult;
            try {
                digitResult = digitMethod.invoke(null, secondArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            int secondNibble = (Integer) digitResult;
            // The seed is read before the reflective call, and the product below adds the call's
            // result to this earlier value, then multiplies by the field as read afterward.
            int seed = HexCodec.seed;
            Method loadMethod = Class.forName(StringDecoder.decodeSecond("",
                    (char) (KeySource.getKey() ^ 0xfe7c0229), (char) (CharKeyC.getKeyA() ^ 0x24608595)))
                    .getMethod(StringDecoder.decodeFirst("",
                    (char) (CharKeyC.getKeyA() ^ 0x24608507), (char) (KeySource.getKey() ^ 0xfe7c0237),
                    (char) (MatchDeclarationCode.getCodeManufacturer() ^ 0x85540f87)), null);
            Object loadedValue;
            try {
                loadedValue = loadMethod.invoke(null, null);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            int check = (((Integer) loadedValue).intValue() + seed) * HexCodec.seed;
            Method modulusMethod = Class.forName(StringDecoder.decodeSecond("",
                    (char) (KeySource.getKey() ^ 0xfe7c0265), (char) (KeySource.getKey() ^ 0xfe7c02c8)))
                    .getMethod(StringDecoder.decodeSecond("",
                    (char) (CharKeyC.getKeyA() ^ 0x2460852d),
                    (char) (MatchDeclarationCode.getCodeManufacturer() ^ 0x85540f81)), null);
            Object modulusResult;
            try {
                modulusResult = modulusMethod.invoke(null, null);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            // A zero divisor from the call throws ArithmeticException. On a mismatch, seed is set
            // to 56 and expected is reloaded.
            if (check % ((Integer) modulusResult).intValue() != expected) {
                HexCodec.seed = 56;
                Method anotherLoadMethod = Class.forName(StringDecoder.decodeFirst("",
                        (char) (KeySource.getKey() ^ 0xfe7c02b8),
                        (char) (MatchDeclarationCode.getCodeManufacturer() ^ 0x85540f1a),
                        (char) (MatchDeclarationCode.getCodeManufacturer() ^ 0x85540f80)))
                        .getMethod(StringDecoder.decodeFirst("",
                        (char) (KeySource.getKey() ^ 0xfe7c0270),
                        (char) (LoadCode.getVerificationKey() ^ 0x42e67b77),
                        (char) (LoadCode.getVerificationKey() ^ 0x42e67b91)), null);
                Object anotherLoadedValue;
                try {
                    anotherLoadedValue = anotherLoadMethod.invoke(null, null);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                expected = (Integer) anotherLoadedValue;
            }
            int byteIndex = i / 2;
            // The sum is cast without a range check: nibbles 15 and 15 give 255, which the byte
            // cast stores as -1, while nibbles 3 and 10 give 58.
            byte value = (byte) (firstNibble * 16 + secondNibble);
            int currentSeed = HexCodec.seed;
            // This remainder uses the increment field and the fixed modulus and is compared with a
            // reflective call's result rather than with expected.
            int remainder = (increment + currentSeed) * currentSeed % modulus;
            Method loadValueMethod = Class.forName(StringDecoder.decodeSecond("",
                    (char) (LoadCode.getVerificationKey() ^ 0x42e67b1f),
                    (char) (CharKeyC.getKeyA() ^ 0x24608594)))
                    .getMethod(StringDecoder.decodeSecond("",
                    (char) (KeySource.getKey() ^ 0xfe7c0231), (char) (LoadCode.getVerificationKey() ^ 0x42e67b94)),
                    null);
            Object loadedTableValue;
            try {
                loadedTableValue = loadValueMethod.invoke(null, null);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            if (remainder != ((Integer) loadedTableValue).intValue()) {
                Method resetMethod = Class.forName(StringDecoder.decodeFirst("",
                        (char) (KeySource.getKey() ^ 0xfe7c02e0),
                        (char) (LoadCode.getVerificationKey() ^ 0x42e67b4f),
                        (char) (KeySource.getKey() ^ 0xfe7c02ce)))
                        .getMethod(StringDecoder.decodeSecond("",
                        (char) (MatchDeclarationCode.getCodeManufacturer() ^ 0x85540ff4),
                        (char) (CharKeyC.getKeyA() ^ 0x24608593)), null);
                Object resetValue;
                try {
                    resetValue = resetMethod.invoke(null, null);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                HexCodec.seed = (Integer) resetValue;
                // No local named increment exists in this method, so this assigns the static
                // field, and checks in every method read 59 from then on.
                increment = 59;
            }
            // The byte is stored only after all checks for this pair, so a throw in any of them
            // ends the method through its throws Throwable clause, and no partial array is
            // returned.
            result[byteIndex] = value;
            i += 2;
        }
        return result;
    }

    /**
     * Emits two characters per byte, high nibble first, so the output is exactly twice the input
     * length. An empty array gives an empty string, and a null array throws NullPointerException,
     * rethrown unchecked.
     */
    public static String encodeHex(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder(data.length * 2);
            for (byte b : data) {
                // These locals snapshot the fields for the first check. After a reload, the second
                // check mixes the old local seed and increment with the reloaded HexCodec.seed.
                int seed = HexCodec.seed;
                int increment = HexCodec.increment;
                if ((seed + increment) * seed % modulus != expected) {
                    Method seedMethod = Class.forName(StringDecoder.decodeFirst("",
                            (char) (CharKeyC.getKeyA() ^ 0x24608523),
                            (char) (KeySource.getKey() ^ 0xfe7c02de),
                            (char) (KeySource.getKey() ^ 0xfe7c02cc)))
                            .getMethod(StringDecoder.decodeSecond("",
                            (char) (LoadCode.getVerificationKey() ^ 0x42e67b7b),
                            (char) (KeySource.getKey() ^ 0xfe7c02c7)), null);
                    Object seedResult;
                    try {
                        seedResult = seedMethod.invoke(null, null);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    HexCodec.seed = (Integer) seedResult;
                    Method expectedMethod = Class.forName(StringDecoder.decodeFirst("",
                            (char) (CharKeyC.getKeyA() ^ 0x246085d7),
                            (char) (LoadCode.getVerificationKey() ^ 0x42e67b8f),
                            (char) (CharKeyC.getKeyA() ^ 0x24608593)))
                            .getMethod(StringDecoder.decodeSecond("",
                            (char) (LoadCode.getVerificationKey() ^ 0x42e67b88),
                            (char) (LoadCode.getVerificationKey() ^ 0x42e67b94)), null);
                    Object expectedResult;
                    try {
                        expectedResult = expectedMethod.invoke(null, null);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    expected = (Integer) expectedResult;
                }
                if ((seed + increment) * HexCodec.seed % modulus != expected) {
                    Method resetMethod = Class.forName(StringDecoder.decodeSecond("",
                            (char) (LoadCode.getVerificationKey() ^ 0x42e67b0c),
                            (char) (CharKeyC.getKeyA() ^ 0x24608591)))
                            .getMethod(StringDecoder.decodeSecond("",
                            (char) (KeySource.getKey() ^ 0xfe7c0261),
                            (char) (KeySource.getKey() ^ 0xfe7c02cd)), null);
                    Object resetResult;
                    try {
                        resetResult = resetMethod.invoke(null, null);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    } catch (Exception ex) {
                        throw ex;
                    }
                    HexCodec.seed = (Integer) resetResult;
                    // On this path seed comes from a call, while expected is fixed at 44.
                    expected = 44;
                }
                // The shift sign-extends and the mask keeps the low four bits: byte -1 gives (-1
                // >> 4) & 15 = 15 and -1 & 15 = 15, and byte 58 gives indices 3 and 10.
                sb.append(hexDigits[(b >> 4) & 15]);
                sb.append(hexDigits[b & 15]);
            }
            return sb.toString();
        } catch (Throwable th) {
            // The caught Throwable is thrown unchanged, even a checked one, though encodeHex
            // declares no exceptions.
            throw rethrow(th);
        }
    }

    public static int getOne() {
        return 1;
    }

    public static int getSeventyFive() {
        return 75;
    }

    public static int getZero() {
        return 0;
    }

    public static int getTwo() {
        return 2;
    }

    /**
     * Because of erasure the cast to T is unchecked at runtime, so th is thrown as is, without
     * wrapping. The RuntimeException return type is never produced; it lets callers write throw
     * rethrow(th) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
