/*
 * Collects, in a process-wide set guarded by one lock, a substring cut from the text of each
 * SecurityException passed in, and hands out copies of that set. The substring lies between two
 * markers decoded at run time. Empty results are dropped, and duplicates collapse into one entry
 * in the set.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

import java.util.HashSet;
import java.util.Set;

public final class SecurityErrorRecorder {
    public static int modulusValue;
    private static final String tag;
    private static Set<String> recordedErrors;
    private static final Object lock;
    public static int seedValue;

    private SecurityErrorRecorder() {
    }

    /**
     * Returns a fresh HashSet on each call, so callers can change it without touching the recorded
     * set. Copying under the lock keeps the copy consistent with concurrent adds.
     */
    public static Set<String> snapshotRecordedErrors() {
        HashSet<String> errorsCopy = new HashSet<>();
        Object errorLock = SecurityErrorRecorder.lock;
        synchronized (errorLock) {
            if (!SecurityErrorRecorder.recordedErrors.isEmpty()) {
                errorsCopy.addAll(SecurityErrorRecorder.recordedErrors);
            }
        }

        return errorsCopy;
    }

    /**
     * Any other exception type is ignored. A null ex is also ignored, because instanceof is false
     * for null.
     */
    public static void recordSecurityException(Exception ex) {
        if (ex instanceof SecurityException) {
            String exceptionString = ex.toString();
            // Extracts the text between two decoded markers in the exception's toString output.
            // Only a non-empty result is stored.
            String permission = DigestUtil.substringBetween(exceptionString, StringDecoder.decodeSecond("", (char) (ByteKeyProvider.nextKey() ^ 0xfe7c0247), (char) (ByteKeyProvider.nextKey() ^ 0xfe7c02cb)), StringDecoder.decodeSecond("", (char) (ByteKeyProvider.nextKey() ^ 0xfe7c0268), (char) (XorShiftRandom.nextInt() ^ 0x85540f81)), true);
            if (DigestUtil.isNotEmpty(permission)) {
                Object errorLock = SecurityErrorRecorder.lock;
                synchronized (errorLock) {
                    SecurityErrorRecorder.recordedErrors.add(permission);
                }
            }
        }

    }

    static {
        SecurityErrorRecorder.modulusValue = 2;
        SecurityErrorRecorder.seedValue = 1;
        tag = StringDecoder.decodeSecond("", (char) (RandomBits.getCachedInt() ^ 0x42e67b69), (char) (XorShiftRandom.nextInt() ^ 0x85540f83));
        SecurityErrorRecorder.recordedErrors = new HashSet<>();
        lock = new Object();
        // (1 + 32) * 32 % 2 = 1056 % 2 = 0, so seedValue stays 1.
        int seedValue = SecurityErrorRecorder.getWindowSize();
        if ((SecurityErrorRecorder.seedValue + seedValue) * seedValue % SecurityErrorRecorder.modulusValue != 0) {
            SecurityErrorRecorder.seedValue = SecurityErrorRecorder.getWindowSize();
        }
    }

    public static int getWindowSize() {
        return 32;
    }
}
