/*
 * Groups fixed size constants: kilobyte counts held as long, e.g. EIGHT_KB = 8192 and
 * HALF_MEGABYTE = 524288, plus small int counts.
 */
package com.tortazo.threatmetrix.logging;

public final class BufferSizes {

    private BufferSizes() {
    }

    public static final long EIGHT_KB = 8 * 1024L;

    public static final long TWELVE_KB = 12 * 1024L;
    public static final long FOUR_KB = 4 * 1024L;
    public static final long HALF_MEGABYTE = 512 * 1024L;
    public static final int THIRTY_TWO = 32;

    public static final int SIXTY_FOUR = 64;
    public static final int SIXTEEN = 16;
    public static final int TWO = 2;
    public static final int ONE = 1;
}
