/*
 * Wraps android.util.Log with a global off switch, a tag builder and a placeholder formatter.
 * Formatted entry points run format on the template and pass the result to warn, logInfo, logError
 * or Log.w. The static loggingDisabled flag is read only through isLoggable, so some paths obey it
 * and others check only Log.isLoggable or skip the check. The state and checksum fields are shared
 * by every method but never change what gets logged or returned.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import android.util.Log;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Logger {
    // state and checksum are only touched by opaque guards; they never change what gets logged
    public static int state = 59;
    public static int one = 1;
    public static int two = 2;
    public static int checksum;
    private static final int maxTagLength = 23;
    private static final boolean debugEnabledFlag = false;
    /**
     * Built once at class load, before the static block runs; format uses it to find placeholders
     * one by one, from left to right.
     */
    private static final Pattern formatPattern = Pattern.compile(StringDecoder.decodeTriple("", (char) (SeedGenerator.nextSeedInt() ^ 0xa159f432), (char) (SeedGenerator.nextSeedInt() ^ 0xa159f4c7), (char) (ObfuscationState.getSeed() ^ 0x8c87dcd6)));
    /**
     * Written by setLoggingDisabled and read only by isLoggable, so it silences logInfo, warn,
     * infoWithThrowable, warnWithThrowable, infoFormatted and logDebugFormatted, but not logError,
     * errorWithThrowable, errorFormatted, warnFormatted or warnPrefixed.
     */
    public static boolean loggingDisabled = false;

    static {
        int i = state;
        if ((one + i) * i % two != 0) {
            state = getFifty();
            checksum = getFifty();
        }
    }

    private Logger() {
    }

    /**
     * Has the same kinds of entry points as Logger but with empty bodies, so any call routed here
     * ignores its arguments and writes nothing.
     */
    public static class DisabledLogger {
        public static int two = 2;
        public static int seven = 7;

        private DisabledLogger() {
        }

        public static int getZero() {
            return 0;
        }

        public static int getFortyFour() {
            return 44;
        }

        public static int getOne() {
            return 1;
        }

        public static void verboseStub(String str, String str2, Object obj, Object obj2) {
        }

        public static void verboseValueStub(String str, String str2, Object obj) {
        }

        public static void debugStub(String str, String str2, Object obj) {
        }

        public static void debugMessageStub(String str, String str2) {
        }

        public static void infoStub(String str, String str2, Object obj) {
        }

        public static void infoValueStub(String str, String str2, Object obj) {
        }

        public static void infoMessageStub(String str, String str2) {
        }

        public static void noticeStub(String str, String str2, Object obj) {
        }

        public static void noticeMessageStub(String str, String str2) {
        }

        public static void warnStub(String str, String str2, Object obj, Object obj2) {
        }

        public static void warnPairStub(String str, String str2, Object obj, Object obj2) {
        }

        public static void warnMessageStub(String str, String str2) {
        }

        public static void errorStub(String str, String str2, Object obj, Object obj2) {
        }

        public static void errorPairStub(String str, String str2, Object obj, Object obj2) {
        }

        public static void errorMessageStub(String str, String str2) {
        }

        public static void debugThrowableStub(String str, String str2, Throwable th) {
        }

        public static void infoThrowableStub(String str, String str2, Throwable th) {
        }

        public static void warnThrowableStub(String str, String str2, Throwable th) {
        }

        public static void errorThrowableStub(String str, String str2, Throwable th) {
        }

        public static void wtfThrowableStub(String str, String str2, Throwable th) {
        }

        private static String withSuffix(String str) {
            StringBuilder builder = new StringBuilder();
            int fortyFour = getFortyFour();
            if ((getOne() + fortyFour) * fortyFour % two != 0) {
                seven = 15;
                two = 89;
            }
            return builder.append(str)
                    .append(StringDecoder.decodeTriple("", (char) (KeySource.nextKey() ^ 0x9707237a), (char) (StateMixer.nextValue() ^ 0x673e7c6c), (char) (SeedGenerator.nextSeedInt() ^ 0xa159f4de))).toString();
        }
    }

    /**
     * Always returns false, even after setLoggingDisabled(true); code that needs the switch has to
     * read loggingDisabled or go through isLoggable.
     */
    public static boolean isDisabled() {
        return false;
    }

    /**
     * The tag is a fixed prefix plus the class's simple name, cut to its first 23 chars, because
     * older Android versions of Log.isLoggable reject longer tags. A 30-char result keeps chars 0
     * to 22. An anonymous class has an empty simple name, so the tag is just the prefix.
     */
    public static String tagFor(Class<?> cls) {
        StringBuilder builder = new StringBuilder();
        int i = getFifty() + one;
        if (getFifty() * i % two != checksum) {
            state = 59;
            checksum = getFifty();
        }
        builder.append(StringDecoder.decodePair("", (char) (StateMixer.nextValue() ^ 0x673e7c26), (char) (SeedGenerator.nextSeedInt() ^ 0xa159f4da)));
        builder.append(cls.getSimpleName());
        String tag = builder.toString();
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void logInfo(String str, String str2) {
        if (isLoggable(str, 4)) {
            int i = 5;
            try {
                // Dividing by zero always throws ArithmeticException, so the outer catch always
                // runs. The inner throw null then raises NullPointerException, so Log.i runs in
                // the inner catch each time the INFO check passes.
                i /= 0;
                throw null;
            } catch (Exception unused) {
                state = 49;
                try {
                    throw null;
                } catch (Exception unused2) {
                    state = getFifty();
                    Log.i(str, str2);
                }
            }
        }
    }

    public static void logError(String str, String str2) {
        // Level 6 is Log.ERROR. The check goes straight to Log.isLoggable, so loggingDisabled has
        // no effect here.
        boolean loggable = Log.isLoggable(str, 6);
        int i = state;
        if ((one + i) * i % two != checksum) {
            state = 35;
            checksum = getFifty();
        }
        if (loggable) {
            Log.e(str, str2);
        }
    }

    private static boolean isLoggable(String str, int i) {
        boolean disabled = loggingDisabled;
        int i2 = state;
        if ((one + i2) * i2 % getTwo() != checksum) {
            state = getFifty();
            checksum = getFifty();
        }
        return !disabled && Log.isLoggable(str, i);
    }

    public static void logDebugFormatted(String str, String str2, String... strArr) {
        int i = state;
        if ((getOne() + i) * i % two != getZero()) {
            state = getFifty();
            checksum = getFifty();
        }
        // The formatted message goes to warn, so it is gated by loggingDisabled and logged at WARN
        // level.
        warn(str, format(str2, strArr));
    }

    public static void warnFormatted(String str, String str2, String... strArr) {
        StringBuilder builder = new StringBuilder();
        int seed = ObfuscationState.getSeed() ^ 0x8c87dc58;
        int i = getFifty() + one;
        if (getFifty() * i % getTwo() != checksum) {
            state = 13;
            checksum = 80;
        }
        // The decoded prefix is joined to the template before formatting, so any placeholder
        // inside the prefix would also use up an argument. Log.w is called with no loggability
        // check.
        Log.w(str, format(builder.append(StringDecoder.decodePair("", (char) seed, (char) (StateMixer.nextValue() ^ 0x673e7c1f))).append(str2).toString(), strArr));
    }

    public static void infoFormatted(String str, String str2, String... strArr) {
        int i = state;
        if ((one + i) * i % two != getZero()) {
            state = 13;
            checksum = getFifty();
        }
        logInfo(str, format(str2, strArr));
    }

    public static void warn(String str, String str2) {
        // Level 5 is Log.WARN; isLoggable also applies the loggingDisabled switch.
        if (isLoggable(str, 5)) {
            Log.w(str, str2);
        }
    }

    public static void errorFormatted(String str, String str2, String... strArr) {
        int i = 4;
        try {
            i /= 0;
            throw null;
        } catch (Exception unused) {
            state = getFifty();
            // format runs inside the catch, so an InvalidParameterException from a placeholder and
            // argument count mismatch is not caught here and reaches the caller.
            logError(str, format(str2, strArr));
        }
    }

    public static String format(String str, Object... objArr) {
        // Returns an empty string rather than throwing when the template or the argument array is
        // null.
        if (str == null || objArr == null) {
            return "";
        }
        Matcher matcher = formatPattern.matcher(str);
        StringBuffer stringBuffer = new StringBuffer();
        // Each argument takes the next placeholder in order. With args ("a", null) and a template
        // holding two placeholders, the first becomes "a" and the second the decoded null marker.
        for (Object obj : objArr) {
            if (matcher.find()) {
                // The replacement text goes through appendReplacement, which reads backslashes and
                // dollar signs as escapes and group references. Non-null values have a fixed
                // two-char sequence removed first.
                matcher.appendReplacement(stringBuffer, obj != null ? String.valueOf(obj).replace(StringDecoder.decodePair("", (char) (ObfuscationState.getSeed() ^ 0x8c87dc32), (char) (ObfuscationState.getSeed() ^ 0x8c87dcd7)), "") : StringDecoder.decodeTriple("", (char) (StateMixer.nextValue() ^ 0x673e7c0f), (char) (StateMixer.nextValue() ^ 0x673e7cff), (char) (StateMixer.nextValue() ^ 0x673e7c1b)));
            } else {
                // Thrown when there are more arguments than placeholders.
                throw new InvalidParameterException(StringDecoder.decodeTriple("", (char) (SeedGenerator.nextSeedInt() ^ 0xa159f459), (char) (KeySource.nextKey() ^ 0x970723a2), (char) (SeedGenerator.nextSeedInt() ^ 0xa159f4d8)));
            }
        }
        // Thrown when placeholders are left over after all arguments are used, including an empty
        // argument array with any placeholder in the template.
        if (matcher.find()) {
            throw new InvalidParameterException(StringDecoder.decodeTriple("", (char) (KeySource.nextKey() ^ 0x970723d6), (char) (ObfuscationState.getSeed() ^ 0x8c87dc1a), (char) (SeedGenerator.nextSeedInt() ^ 0xa159f4dd)));
        }
        // Copies the text after the last replaced placeholder; a template with no placeholders and
        // no arguments comes back unchanged.
        return matcher.appendTail(stringBuffer).toString();
    }

    public static void setLoggingDisabled(boolean z) {
        loggingDisabled = z;
        int i = state;
        if ((getOne() + i) * i % two != getZero()) {
            state = getFifty();
            checksum = getFifty();
        }
    }

    public static void warnWithThrowable(String str, String str2, Throwable th) {
        if (isLoggable(str, 5)) {
            Log.w(str, str2, th);
        }
    }

    public static void errorWithThrowable(String str, String str2, Throwable th) {
        // Checks only Log.isLoggable at ERROR level. The division by zero always sends control
        // into the catch, where Log.e runs.
        if (Log.isLoggable(str, 6)) {
            int i = 3;
            try {
                i /= 0;
                throw null;
            } catch (Exception unused) {
                state = 55;
                Log.e(str, str2, th);
            }
        }
    }

    public static void warnPrefixed(String str, String str2) {
        StringBuilder builder = new StringBuilder();
        // The message is logged with Log.w and no loggability check or loggingDisabled check.
        builder.append(StringDecoder.decodePair("", (char) (StateMixer.nextValue() ^ 0x673e7c86), (char) (StateMixer.nextValue() ^ 0x673e7c1b)));
        builder.append(str2);
        String message = builder.toString();
        int i = one;
        int i2 = state;
        if ((i + i2) * i2 % two != checksum) {
            state = 46;
            checksum = 13;
        }
        Log.w(str, message);
    }

    public static void infoWithThrowable(String str, String str2, Throwable th) {
        int i = state;
        if ((one + i) * i % two != checksum) {
            state = 68;
            checksum = 85;
        }
        // Level 4 is Log.INFO, gated by isLoggable.
        if (isLoggable(str, 4)) {
            Log.i(str, str2, th);
        }
    }

    public static int getTwo() {
        return 2;
    }

    public static int getFifty() {
        return 50;
    }

    public static int getZero() {
        return 0;
    }

    public static int getOne() {
        return 1;
    }
}
