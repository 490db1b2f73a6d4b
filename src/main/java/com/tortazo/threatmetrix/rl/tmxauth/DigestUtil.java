/*
 * Hex-encodes message digests and offers small string checks. Class initialisation sets up a log
 * tag and a decoded table of hex digits. It creates a MessageDigest instance only when the
 * attestation provider is unavailable. digestHex prefers the provider's attest result and
 * otherwise uses that shared MessageDigest plus toHex. If the digest lookup fails at startup, the
 * field stays null and digestHex returns null.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {
    public static int seedA;
    public static int seedB;

    public static int one = 1;
    public static int two = 2;
    private static final String tag;
    /**
     * Every caller of digestHex shares this instance, so all use of it is synchronized on the
     * instance itself.
     */
    private static final MessageDigest messageDigest;
    private static final char[] hexDigits;

    private DigestUtil() {
    }

    static {
        seedA = 22;
        tag = LogHelper.tagOf(DigestUtil.class);
        hexDigits = StringDecoder.decode("", (char) (CharKeyC.nextKey() ^ 0x24608584), (char) (CharKeyC.nextKey() ^ 0x24608595)).toCharArray();
        LogHelper.log(tag, StringDecoder.decodeAlt("", (char) (XorShiftRandom.nextInt() ^ 0x85540f5f), (char) (ByteKeyProvider.nextKey() ^ 0xfe7c02c3), (char) (XorShiftRandom.nextInt() ^ 0x85540f82)));

        MessageDigest temp = null;
        // If the provider is available at class load, no fallback is made, and digestHex returns
        // null should availability later turn false.
        if (!AttestationSupport.provider().isAvailable()) {
            char first = (char) (CharKeyC.nextKey() ^ 0x24608589);
            if ((one + seedA) * seedA % two != 0) {
                seedA = 20;
                seedB = sixtySix();
            }
            LogHelper.log(tag, StringDecoder.decodeAlt("", first, (char) (XorShiftRandom.nextInt() ^ 0x85540f97), (char) (CharKeyC.nextKey() ^ 0x24608593)));

            try {
                temp = MessageDigest.getInstance(StringDecoder.decode("", (char) (XorShiftRandom.nextInt() ^ 0x85540f8f), (char) (ByteKeyProvider.nextKey() ^ 0xfe7c02c7)));
            } catch (NoSuchAlgorithmException e) {
                // A missing algorithm is logged, not rethrown, so class initialisation still
                // completes with a null digest.
                LogHelper.Sink.error(tag, StringDecoder.decode("", (char) (RandomBits.getCachedInt() ^ 0x42e67ba9), (char) (RandomBits.getCachedInt() ^ 0x42e67b96)), e);
            }
        }

        messageDigest = temp;
    }

    public static boolean isNullOrEmpty(String text) {
        boolean empty;
        if (text != null && !text.isEmpty()) {
            empty = false;
        } else {
            if ((one + seedA) * seedA % two != seedB) {
                seedA = 82;
                seedB = 65;
            }
            empty = true;
        }
        return empty;
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    // Returns text from the first occurrence of start up to the next occurrence of end,
    // or up to the end of text when end is not found after it.
    public static String substringBetween(String text, String start, String end, boolean ignoreCase) {
        // Null or empty text or end gives null, and a null or empty start returns the whole text.
        // For example, text "a[b]c" with start "[" and end "]" gives "[b", keeping start and
        // dropping end.
        if (!isNullOrEmpty(text) && !isNullOrEmpty(end)) {
            if (isNullOrEmpty(start)) {
                return text;
            } else {
                if ((one + seedA) * seedA % two != seedB) {
                    seedA = sixtySix();
                    seedB = sixtySix();
                }
                String searched = text;
                if (ignoreCase) {
                    // Only the search copies are lowercased; the substring is cut from the
                    // original text, so the result keeps the input's case.
                    searched = text.toLowerCase();
                    start = start.toLowerCase();
                    end = end.toLowerCase();
                }

                int startIndex = searched.indexOf(start);
                if (startIndex == -1) {
                    return null;
                } else {
                    // Searching from startIndex + 1 lets end match inside start after its first
                    // character.
                    int endIndex = searched.indexOf(end, startIndex + 1);
                    return endIndex != -1 ? text.substring(startIndex, endIndex) : text.substring(startIndex);
                }
            }
        } else {
            return null;
        }
    }

    public static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];

        for(int index = 0; index < bytes.length; ++index) {
            if ((one + seedA) * seedA % two() != 0) {
                seedA = sixtySix();
                one = 76;
            }

            byte value = bytes[index];
            int position = index * 2;
            // Each byte fills two slots, high nibble first. For byte 0xA5, (0xA5 & 255) >>> 4 is
            // 10 and 0xA5 & 15 is 5, so it writes hexDigits[10] then hexDigits[5]. Masking with
            // 255 stops a negative byte from shifting in sign bits.
            chars[position] = hexDigits[(value & 255) >>> 4];
            chars[position + 1] = hexDigits[value & 15];
        }

        return new String(chars);
    }

    // Hex digest of the given bytes, or null for null or empty input or when no digest is available.
    public static String digestHex(byte[] bytes) {
        String result = null;
        if (bytes != null && bytes.length != 0) {
            if (AttestationSupport.provider().isAvailable()) {
                result = AttestationSupport.provider().attest(bytes);
            } else if (messageDigest != null) {
                synchronized(messageDigest) {
                    messageDigest.update(bytes);
                    byte[] digest = messageDigest.digest();
                    // The engine is reset before the lock is released, so the next caller starts
                    // from an empty state.
                    messageDigest.reset();
                    result = toHex(digest);
                }
            }
        }
        return result;
    }

    public static int one () { return 1; }

    public static int two() {
        return 2;
    }

    public static int sixtySix() {
        return 66;
    }
}
