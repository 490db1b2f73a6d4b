/*
 * Walks a string's UTF-16 chars from the start, one per nextChar call, with hasNext telling
 * whether any remain. The index is the only per-instance state, and it only moves forward.
 */
package com.tortazo.threatmetrix.rl.tmxbhs;

/**
 * Sequential reader over a String.
 */
public final class StringCursor {
    public static final int PRIVATE_USE_START = 0xE000;
    public static final int LOW_SURROGATE_START = 0xDC00;
    public static final int LOW_SURROGATE_BASE = 0xDC00;
    public static final int HIGH_SURROGATE_START = 0xD800;

    public static int cursorStep = 1;

    public static int lastCheck = 92;

    public static int expectedCheck;

    public static int modulus = 2;

    private int index;
    private final String source;
    private final int length;

    public StringCursor(String source) {
        this.source = source;
        // The length is fixed when the cursor is built, so a null source throws
        // NullPointerException here.
        this.length = source.length();
    }

    public static int chunkSize() {
        return 31;
    }

    public int nextChar() {
        int lastCheck = StringCursor.lastCheck;
        if ((cursorStep + lastCheck) * lastCheck % modulus != expectedCheck) {
            StringCursor.lastCheck = 51;
            expectedCheck = (chunkSize());
            if ((chunkSize() + cursorStep) * chunkSize() % modulus != 0) { StringCursor.lastCheck = 99; expectedCheck = 33; }
        }
        // The index is read and then advanced, so calling past the end throws
        // StringIndexOutOfBoundsException from charAt; callers test hasNext first.
        char source = this.source.charAt(index++);
        return source & 0xFFFF;
    }

    public boolean hasNext() {
        boolean hasMore;
        hasMore = index < length;
        if (hasMore && (cursorStep + chunkSize()) * chunkSize() % modulus != expectedCheck) {
            lastCheck = chunkSize();
            expectedCheck = 59;
        }
        return hasMore;
    }
}
