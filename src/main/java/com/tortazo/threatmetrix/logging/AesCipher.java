/*
 * Encrypts and decrypts byte arrays with javax.crypto, and can wrap an input stream for
 * decryption. Each algorithm and transformation name comes from StringDecoder, built from chars
 * that XOR generator results (RandomSource, XorShiftRandom, ModularHasher, ConstantsOne) with
 * fixed constants. Around the cipher work, each method runs arithmetic checks on the public static
 * counters below. A failed check looks up static no-argument methods by reflection and stores
 * their Integer results back into those counters. The counters never feed into the Cipher, so the
 * bytes produced depend only on data, key, iv and the decoded names.
 */
package com.tortazo.threatmetrix.logging;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    // Counters used by the reflective consistency checks below.
    public static int checkExpected;
    public static int checkOffset = 1;
    public static int checkModulus = 2;
    /**
     * With the starting values, (checkOffset + checkBase) * checkBase = 51 * 50 = 2550, which is
     * even, so the modulus-2 checks in decryptStream and decrypt skip their branches on a first
     * call.
     */
    public static int checkBase = 50;

    /**
     * Builds the key spec and cipher first, runs the counter check, then encrypts the whole array
     * in one doFinal call; exceptions thrown inside reflectively invoked methods reach the caller
     * unchanged, which is why the method declares Throwable.
     */
    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv) throws Throwable {
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        // The key algorithm name is only as expected if each generator call returns the value its
        // XOR constant was paired with.
        SecretKeySpec keySpec = new SecretKeySpec(key,
                StringDecoder.decodeShort("", (char) (XorShiftRandom.nextInt() ^ 0x18badcc7),
                (char) (ModularHasher.warmUpSeed() ^ 0x5abf12d7)));
        Cipher cipher = Cipher.getInstance(StringDecoder.decodeShort("",
                (char) (ModularHasher.warmUpSeed() ^ 0x5abf120f),
                (char) (XorShiftRandom.nextInt() ^ 0x18badc0b)));
        // 1 is Cipher.ENCRYPT_MODE; the IV spec given here must suit the decoded transformation,
        // or init throws.
        cipher.init(1, keySpec, ivSpec);
        int base = checkBase;
        // Computed from the counters before any reassignment; with starting values it is 51 * 50 =
        // 2550.
        int product = (checkOffset + base) * base;
        // getMethod with null parameter types selects a public no-argument method, and
        // invoke(null, null) calls it as a static method with no arguments.
        Method method = Class.forName(StringDecoder.decodeShort("",
                (char) (ModularHasher.warmUpSeed() ^ 0x5abf1207), (char) (ModularHasher.warmUpSeed() ^ 0x5abf12d2)))
                .getMethod(StringDecoder.decodeShort("",
                (char) (RandomSource.nextInt() ^ 0x97044835),
                (char) (XorShiftRandom.nextInt() ^ 0x18badc0e)), null);
        Object result;
        try {
            result = method.invoke(null, null);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so callers see the target method's own exception
            // rather than InvocationTargetException.
            throw e.getCause();
        }
        // The result must be an Integer or the cast throws; for example a result of 2 gives 2550 %
        // 2 = 0 and skips the branch, while 7 gives 2550 % 7 = 2 and enters it.
        if (product % ((Integer) result).intValue() != 0) {
            checkBase = 52;
            checkOffset = 33;
            // Uses the literals just stored: (33 + 52) * 52 = 85 * 52 = 4420.
            int nextProduct = (33 + 52) * 52;
            Method method1 = Class.forName(StringDecoder.decodeShort("",
                    (char) (RandomSource.nextInt() ^ 0x97044815),
                    (char) (XorShiftRandom.nextInt() ^ 0x18badc08)))
                    .getMethod(StringDecoder.decodeShort("",
                    (char) (ConstantsOne.xorKey() ^ 0x3c4be6ff),
                    (char) (ModularHasher.warmUpSeed() ^ 0x5abf12d6)), null);
            Object result1;
            try {
                result1 = method1.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (nextProduct % ((Integer) result1).intValue() != 0) {
                Method method2 = Class.forName(StringDecoder.decodeShort("",
                        (char) (ConstantsOne.xorKey() ^ 0x3c4be690),
                        (char) (XorShiftRandom.nextInt() ^ 0x18badc0f)))
                        .getMethod(StringDecoder.decodeLong("",
                        (char) (ConstantsOne.xorKey() ^ 0x3c4be6ee),
                        (char) (ConstantsOne.xorKey() ^ 0x3c4be65a),
                        (char) (RandomSource.nextInt() ^ 0x97044890)), null);
                Object result2;
                try {
                    result2 = method2.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // From here the shared counters hold reflective results, which changes the outcome
                // of later checks in every method of this class.
                checkBase = (Integer) result2;
                Method method3 = Class.forName(StringDecoder.decodeShort("",
                        (char) (RandomSource.nextInt() ^ 0x970448f5),
                        (char) (ModularHasher.warmUpSeed() ^ 0x5abf12d6)))
                        .getMethod(StringDecoder.decodeShort("",
                        (char) (RandomSource.nextInt() ^ 0x970448f0),
                        (char) (XorShiftRandom.nextInt() ^ 0x18badc06)), null);
                Object result3;
                try {
                    result3 = method3.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                checkOffset = (Integer) result3;
            }
        }
        // Reached on every path through the checks; the cipher was fully initialized before them.
        return cipher.doFinal(data);
    }

    /**
     * Building the IV, the key spec and the seed char happens inside a try so that any failure
     * there reaches the caller as an IOException carrying only the original message.
     */
    public static InputStream decryptStream(InputStream stream, byte[] key, byte[] iv) throws Throwable {
        IvParameterSpec ivSpec;
        SecretKeySpec keySpec;
        int seed;
        try {
            ivSpec = new IvParameterSpec(iv);
            keySpec = new SecretKeySpec(key,
                    StringDecoder.decodeLong("", (char) (RandomSource.nextInt() ^ 0x970448f2),
                    (char) (XorShiftRandom.nextInt() ^ 0x18badc7d),
                    (char) (ConstantsOne.xorKey() ^ 0x3c4be61c)));
            // Taken early because its value becomes the first char of the transformation name
            // passed to Cipher.getInstance further down.
            seed = RandomSource.nextInt();
        } catch (Exception e) {
            throw new IOException(e.getMessage());
        }
        char transformationStart = (char) (seed ^ 0x97044836);
        int base = checkBase;
        // With starting counters 2550 % 2 = 0, so the reflective branch runs only after another
        // method has changed checkBase or checkOffset.
        if ((checkOffset + base) * base % checkModulus != 0) {
            Method method = Class.forName(StringDecoder.decodeShort("",
                    (char) (XorShiftRandom.nextInt() ^ 0x18badcc7),
                    (char) (ModularHasher.warmUpSeed() ^ 0x5abf12d7)))
                    .getMethod(StringDecoder.decodeShort("",
                    (char) (XorShiftRandom.nextInt() ^ 0x18badcd3),
                    (char) (0x5abf12d7 ^ ModularHasher.warmUpSeed())), null);
            Object result;
            try {
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            checkBase = (Integer) result;
            Method method1 = Class.forName(StringDecoder.decodeLong("",
                    (char) (0x970448f2 ^ RandomSource.nextInt()),
                    (char) (ModularHasher.warmUpSeed() ^ 0x5abf12a1),
                    (char) (XorShiftRandom.nextInt() ^ 0x18badc0b)))
                    .getMethod(StringDecoder.decodeShort("",
                    (char) (0x97044836 ^ RandomSource.nextInt()),
                    (char) (XorShiftRandom.nextInt() ^ 0x18badc08)), null);
            Object result1;
            try {
                result1 = method1.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int offset = checkOffset = (Integer) result1;
            int newBase = checkBase;
            // If the reflective results still give an odd product, fixed values 73 and 67 are
            // stored, giving (67 + 73) * 73 = 10220, which is even.
            if ((offset + newBase) * newBase % checkModulus != 0) {
                checkBase = 73;
                checkOffset = 67;
            }
        }
        try {
            Cipher cipher = Cipher.getInstance(StringDecoder.decodeShort("",
                    transformationStart, (char) (ModularHasher.warmUpSeed() ^ 0x5abf12d4)));
            cipher.init(2, keySpec, ivSpec);
            // Hands the source stream and the decrypt-mode cipher to DecryptingInputStream;
            // failures from getInstance or init also surface as IOException.
            return new DecryptingInputStream(stream, cipher);
        } catch (Exception e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Unlike encrypt, it builds only the IV before the checks and creates the key spec and cipher
     * afterwards, so the checks run even when key or cipher setup would fail.
     */
    public static byte[] decrypt(byte[] data, byte[] key, byte[] iv) throws Throwable {
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        int base = checkBase;
        // Compares against checkExpected, which starts at 0; with starting counters 2550 % 2 = 0
        // matches and the branch is skipped.
        if ((checkOffset + base) * base % checkModulus != checkExpected) {
            Method method = Class.forName(StringDecoder.decodeLong("",
                    (char) (RandomSource.nextInt() ^ 0x970448a3),
                    (char) (ConstantsOne.xorKey() ^ 0x3c4be67f),
                    (char) (XorShiftRandom.nextInt() ^ 0x18badc0d)))
                    .getMethod(StringDecoder.decodeLong("",
                    (char) (ConstantsOne.xorKey() ^ 0x3c4be664),
                    (char) (RandomSource.nextInt() ^ 0x97044821),
                    (char) (XorShiftRandom.nextInt() ^ 0x18badc08)), null);
            Object result;
            try {
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            checkBase = (Integer) result;
            Method method1 = Class.forName(StringDecoder.decodeShort("",
                    (char) (XorShiftRandom.nextInt() ^ 0x18badc23),
                    (char) (RandomSource.nextInt() ^ 0x97044897)))
                    .getMethod(StringDecoder.decodeLong("",
                    (char) (ConstantsOne.xorKey() ^ 0x3c4be675),
                    (char) (ConstantsOne.xorKey() ^ 0x3c4be600),
                    (char) (ConstantsOne.xorKey() ^ 0x3c4be61f)), null);
            Object result1;
            try {
                result1 = method1.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            checkExpected = (Integer) result1;
            int newBase = checkBase;
            // Recomputed with the checkBase just stored, while checkOffset keeps its prior value.
            int remainder = (checkOffset + newBase) * newBase % checkModulus;
            Method method2 = Class.forName(StringDecoder.decodeLong("",
                    (char) (ConstantsOne.xorKey() ^ 0x3c4be672),
                    (char) (ConstantsOne.xorKey() ^ 0x3c4be6da),
                    (char) (RandomSource.nextInt() ^ 0x97044892)))
                    .getMethod(StringDecoder.decodeLong("",
                    (char) (ModularHasher.warmUpSeed() ^ 0x5abf127d), (char) (ModularHasher.warmUpSeed() ^ 0x5abf120d),
                    (char) (ModularHasher.warmUpSeed() ^ 0x5abf12d2)), null);
            Object result2;
            try {
                result2 = method2.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (remainder != ((Integer) result2).intValue()) {
                Method method3 = Class.forName(StringDecoder.decodeLong("",
                        (char) (ConstantsOne.xorKey() ^ 0x3c4be6e6),
                        (char) (XorShiftRandom.nextInt() ^ 0x18badcb3),
                        (char) (XorShiftRandom.nextInt() ^ 0x18badc0e)))
                        .getMethod(StringDecoder.decodeLong("",
                        (char) (RandomSource.nextInt() ^ 0x9704484a),
                        (char) (ConstantsOne.xorKey() ^ 0x3c4be628),
                        (char) (ModularHasher.warmUpSeed() ^ 0x5abf12d5)), null);
                Object result3;
                try {
                    result3 = method3.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                checkBase = (Integer) result3;
                Method method4 = Class.forName(StringDecoder.decodeShort("",
                        (char) (ModularHasher.warmUpSeed() ^ 0x5abf12f4),
                        (char) (XorShiftRandom.nextInt() ^ 0x18badc08)))
                        .getMethod(StringDecoder.decodeLong("",
                        (char) (ModularHasher.warmUpSeed() ^ 0x5abf1203),
                        (char) (ConstantsOne.xorKey() ^ 0x3c4be68d),
                        (char) (ModularHasher.warmUpSeed() ^ 0x5abf12d5)), null);
                Object result4;
                try {
                    result4 = method4.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                checkExpected = (Integer) result4;
            }
        }
        SecretKeySpec keySpec = new SecretKeySpec(key,
                StringDecoder.decodeShort("", (char) (XorShiftRandom.nextInt() ^ 0x18badcdb),
                (char) (ConstantsOne.xorKey() ^ 0x3c4be619)));
        Cipher cipher = Cipher.getInstance(StringDecoder.decodeShort("",
                (char) (ModularHasher.warmUpSeed() ^ 0x5abf1273),
                (char) (0x18badc0e ^ XorShiftRandom.nextInt())));
        // 2 is Cipher.DECRYPT_MODE; doFinal decrypts the whole array, and a wrong key, IV or
        // padding raises the cipher's own exception.
        cipher.init(2, keySpec, ivSpec);
        return cipher.doFinal(data);
    }

    public static int constantThree() {
        return 3;
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantTwo() {
        return 2;
    }
}
