/*
 * Named 64-bit masks for the single bits 33 through 43, plus bits 48 and 56, along with two
 * combined masks.
 */
package com.tortazo.threatmetrix.rl.tmxbhs;

public final class BitMasks {
    /**
     * Covers bits 33, 34 and 35, the same bits as BIT_33, BIT_34 and BIT_35 OR-ed together.
     */
    public static final long MASK_HIGH_A = 0xE00000000L;
    /**
     * Covers bits 36 through 41 and bit 56, equal to BIT_36 through BIT_41 OR-ed with BIT_56.
     */
    public static final long MASK_HIGH_B = 0x10003F000000000L;
    public static final long BIT_36 = 0x1000000000L;
    public static final long BIT_34 = 0x400000000L;
    public static final long BIT_33 = 0x200000000L;
    public static final long BIT_37 = 0x2000000000L;
    public static final long BIT_56 = 0x100000000000000L;
    public static final long BIT_39 = 0x8000000000L;
    public static final long BIT_42 = 0x40000000000L;
    public static final long BIT_48 = 0x1000000000000L;
    public static final long BIT_41 = 0x20000000000L;
    public static final long BIT_38 = 0x4000000000L;
    public static final long BIT_35 = 0x800000000L;
    public static final long BIT_40 = 0x10000000000L;
    public static final long BIT_43 = 0x80000000000L;

    private BitMasks() {
    }
}
