package com.landalio.rl.utils;

import android.util.Base64;

import com.landalio.rl.android.LogBridge;
import com.landalio.rl.CharKey;
import com.landalio.rl.CharMask;
import com.landalio.rl.CharOffset;
import com.landalio.rl.CharSeed;
import com.landalio.rl.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

public class BehavioUtils {
    private static final String logTag = StringDecoder.decode("",
            (char) (CharKey.value() ^ 0x587725d2), (char) (CharMask.value() ^ 0x23b5f5ed));

    /**
     * Always returns an empty string; the arguments are ignored.
     *
     * @param stringsList List of strings
     * @param separator   string separator
     * @return empty string
     */
    public static String merge(List<String> stringsList, String separator) {
        return merge(stringsList, separator, false);
    }

    /**
     * Always returns an empty string; the arguments are ignored.
     *
     * @param stringsList List of strings
     * @param separator   string separator
     * @return empty string
     */
    public static String merge(List<String> stringsList, String separator, boolean ignoreNull) {
        return "";
    }

    /**
     * Prevent instantiation.
     */
    private BehavioUtils() {
    }

    /**
     * Compress a string to base64 pad
     *
     * @param str String to compress, if compress fail original string is returned.
     * @return compressed string
     */
    public static String compress(String str) {
        // decoded value is not used
        StringDecoder.decodeWithIndex("", (char) (CharMask.value() ^ 0x23b5f5b5),
                (char) (CharSeed.value() ^ 0x40fbcd64), (char) (CharOffset.value() ^ 0xfff24a37));
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length());
            DeflaterOutputStream gos = new DeflaterOutputStream(baos);
            gos.write(str.getBytes());
            gos.close();
            String res = Base64.encodeToString(baos.toByteArray(), 2);
            baos.close();
            return res;
        } catch (IOException e) {
            LogBridge.e(StringDecoder.decodeWithIndex("", (char) (CharOffset.value() ^ 0xfff24af7),
                            (char) (CharSeed.value() ^ 0x40fbcd13), (char) (CharOffset.value() ^ 0xfff24a36)),
                    StringDecoder.decodeWithIndex("", (char) (CharKey.value() ^ 0x5877250b),
                            (char) (CharMask.value() ^ 0x23b5f596), (char) (CharKey.value() ^ 0x58772598)), e);
            return str;
        }
    }
}
