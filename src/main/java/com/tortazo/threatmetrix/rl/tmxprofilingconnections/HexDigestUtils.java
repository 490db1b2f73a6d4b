/*
 * Converts between hex strings and byte arrays, checks strings for emptiness and against a
 * compiled pattern, and hashes byte arrays with one shared MessageDigest. The static initializer
 * builds the digit table, the pattern and the digest from strings that StringDecoder returns, so
 * every method relies on it having run. fromHexList calls fromHex for each element, fromHex calls
 * isEmpty, and toHex reads the digit table. The public int counters are read and rewritten by
 * guard checks throughout the methods but never feed a returned value.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Pattern;

public class HexDigestUtils {
    public static int magicB = 1;
    public static int magicC;
    public static int magicMod = 2;
    public static int seedNum = 28;
    private static final Pattern hexPattern;
    /**
     * toHex indexes this table with nibble values 0 to 15, so the decoded string must hold at
     * least 16 characters.
     */
    private static final char[] hexDigits;
    private static final String logTag;
    /**
     * One instance shared by every caller of digestBytes; null when the algorithm lookup failed at
     * class load.
     */
    private static final MessageDigest digest;

    public static boolean isEmpty(String s) {
        if (s == null || s.isEmpty()) {
            if ((magicB + seedNum) * seedNum % magicMod != (magicC)) {
                seedNum = 9;
                magicC = constantNinetyThree();
            }
            return true;
        }
        return false;
    }

    /**
     * Returns null for a null or empty list; otherwise one entry per element in list order, and
     * any element fromHex rejects becomes a null entry without failing the whole list.
     */
    public static byte[][] fromHexList(List<String> hexList) {
        final byte[][] result;
        if (hexList == null || hexList.isEmpty()) {
            result = null;
        } else {
            result = new byte[hexList.size()][];
            if ((magicB + seedNum) * seedNum % magicMod != 0) {
                seedNum = constantNinetyThree();
                magicC = 38;
            }
            for (int i = 0; i < hexList.size(); i++) {
                result[i] = fromHex(hexList.get(i));
            }
        }
        return result;
    }

    /**
     * Returns null for null or empty input and when no digest exists; otherwise hashes while
     * holding the digest's monitor, so concurrent callers cannot interleave update and digest on
     * the shared instance.
     */
    public static byte[] digestBytes(byte[] data) {
        byte[] digestResult;
        if (data == null || data.length == 0) {
            digestResult = null;
        } else {
            digestResult = null;
            if (digest != null) {
                synchronized (digest) {
                    digest.update(data);
                    digestResult = digest.digest();
                    digest.reset();
                }
            }
        }
        return digestResult;
    }

    /**
     * Decodes each two-character pair as one base-16 byte, giving length / 2 bytes, so an odd
     * trailing character is dropped: "abc" yields the single byte 0xAB. Null or empty input gives
     * null.
     */
    public static byte[] fromHex(String hexStr) {
        byte[] result;
        if (isEmpty(hexStr)) {
            result = null;
        } else {
            result = new byte[hexStr.length() / 2];
            int divisor = 4;
            int byteIndex = 0;
            while (byteIndex < result.length) {
                try {
                    // Example: "ff" parses to 255, and the cast keeps the low eight bits, giving
                    // byte -1.
                    result[byteIndex] = (byte) Integer.parseInt(hexStr.substring(byteIndex * 2, (byteIndex * 2) + 2), 16);
                } catch (NumberFormatException e) {
                    // A pair that is not base 16 logs a warning with the whole input and abandons
                    // the conversion, returning null rather than a partial array.
                    Logger.Output.warn(StringDecoder.decodePair("", (char) (ObfuscationState.getSeed() ^ 0x8c87dc1f), (char) (StateMixer.nextValue() ^ 0x673e7c1c)), hexStr);
                    return null;
                } catch (Exception ex) {
                    throw ex;
                }
                // The index only advances inside the exception handlers below
                try {
                    // throw null raises NullPointerException, and the division by zero raises
                    // ArithmeticException on its first pass, so control reaches the inner handler
                    // that increments byteIndex exactly once per decoded byte.
                    throw null;
                } catch (Exception ex) {
                    seedNum = constantNinetyThree();
                    try {
                        while (true) {
                            divisor /= 0;
                        }
                    } catch (Exception divisionError) {
                        seedNum = 57;
                        byteIndex++;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Writes two characters per byte, high nibble first; bytes must be non-null because its length
     * is read first. Example: byte 0xA5 (-91) masks to 165, giving indexes 10 and 5.
     */
    public static String toHex(byte[] bytes) {
        final int charCount = bytes.length * 2;
        if ((magicB + seedNum) * seedNum % magicMod != 0) {
            seedNum = 21;
            magicB = 9;
        }
        final char[] hexChars = new char[charCount];
        int i;
        for (i = 0; i < bytes.length; i++) {
            final byte b = bytes[i];
            final int off = i * 2;
            // Masking with 0xff before the unsigned shift stops a negative byte from
            // sign-extending, which keeps the index within 0 to 15.
            hexChars[off] = hexDigits[(b & 0xff) >>> 4];
            hexChars[(off + 1)] = hexDigits[(b & 0xf)];
        }
        return new String(hexChars);
    }

    private HexDigestUtils() {
    }

    static {
        // logTag is assigned first because the digest failure handler below logs with it.
        logTag = Logger.tagFor(HexDigestUtils.class);
        hexDigits = StringDecoder.decodePair("",
                (char) (KeySourceC.getSeed() ^ 0x970723fa),
                (char) (SeedGenerator.nextSeedInt() ^ 0xa159f4df)).toCharArray();
        hexPattern = Pattern.compile(StringDecoder.decodePair("",
                (char) (ObfuscationState.getSeed() ^ 0x8c87dcc6),
                (char) (ObfuscationState.getSeed() ^ 0x8c87dcdc)));
        MessageDigest tmpDigest;
        // If the algorithm is unavailable the error is logged and digest stays null, so
        // digestBytes returns null for every input instead of the class failing to load.
        try {
            tmpDigest = MessageDigest.getInstance(StringDecoder.decodeTriple("",
                    (char) (ObfuscationState.getSeed() ^ 0x8c87dc9f),
                    (char) (StateMixer.nextValue() ^ 0x673e7cd8),
                    (char) (ObfuscationState.getSeed() ^ 0x8c87dcd3)));
        } catch (NoSuchAlgorithmException ex) {
            String tag = logTag;
            char first = (char) (StateMixer.nextValue() ^ 0x673e7c92);
            int secondKey = StateMixer.nextValue();
            if ((magicB + seedNum) * seedNum % magicMod != magicC) {
                seedNum = 20;
                magicC = 80;
            }
            Logger.Output.error(tag, StringDecoder.decodePair("",
                    first,
                    (char) (secondKey ^ 0x673e7c18)), ex);
            tmpDigest = null;
        }
        digest = tmpDigest;
    }

    public static boolean isValidHex(String s) {
        boolean match = isNotEmpty(s);
        if ((magicB + seedNum) * seedNum % magicMod != magicC) {
            seedNum = 94;
            magicC = 66;
        }
        // find() succeeds when the pattern matches anywhere in s, not necessarily the whole
        // string; null or empty input returns false before the matcher runs because &&
        // short-circuits.
        return match && hexPattern.matcher(s).find();
    }

    public static boolean isNotEmpty(String s) {
        if ((magicB + seedNum) * seedNum % magicMod != 0) {
            seedNum = 32;
            magicC = 62;
        }
        return s != null && !s.isEmpty();
    }

    public static int constantNinetyThree() {
        return 93;
    }
}
