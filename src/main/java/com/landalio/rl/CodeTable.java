/*
 * Maps the integer codes 0 through 20 to name strings and back, tests whether a name belongs to a
 * fixed reserved set, and tests whether a code lies in that range. Every string is built at run
 * time by StringDecoder from chars computed as a KeySource, MaskSource, SeedSource or SaltSource
 * value XOR a constant, so class initialization depends on those four sources and on
 * StringDecoder. The static block decodes the LABEL fields once, while nameForCode, codeForName
 * and isReservedName decode their strings again on each call. The four public scratch fields are
 * shared mutable state that the arithmetic checks read and may overwrite; with their initial
 * values none of those checks takes its branch.
 */
package com.landalio.rl;

/**
 * Holds only static members, so it is used through the class name and is never instantiated.
 */
public class CodeTable {

    /**
     * Each CODE constant equals the number in its name, giving 21 codes from 0 to 20; they are
     * declared out of numeric order, but only their values matter to the methods below.
     */
    public static final int CODE_9 = 9;
    public static final int CODE_1 = 1;
    public static final int CODE_17 = 17;
    public static final int CODE_5 = 5;
    public static final int CODE_13 = 13;
    public static final int CODE_7 = 7;
    public static final int CODE_15 = 15;
    public static final int CODE_3 = 3;
    public static final int CODE_19 = 19;
    public static final int CODE_11 = 11;
    public static final int CODE_8 = 8;
    public static final int CODE_0 = 0;
    public static final int CODE_16 = 16;
    public static final int CODE_4 = 4;
    public static final int CODE_20 = 20;
    public static final int CODE_12 = 12;
    public static final int CODE_6 = 6;
    public static final int CODE_14 = 14;
    public static final int CODE_2 = 2;
    public static final int CODE_18 = 18;
    public static final int CODE_10 = 10;

    /**
     * Shared state for the checks: scratchA = 2, scratchB = 1, scratchC = 3, scratchD = 0. A check
     * computes (scratchB + scratchC) * scratchC % scratchA; with scratchB = 1 this is the product
     * of two consecutive ints, which is always even, so with scratchA = 2 the result is 0, e.g. (1
     * + 3) * 3 = 12 and 12 % 2 = 0, which matches scratchD.
     */
    public static int scratchA = CODE_2;
    public static int scratchB = CODE_1;
    public static int scratchC = CODE_3;
    public static int scratchD = CODE_0;

    /**
     * Decoded once in the static block below and then fixed for the life of the class; their text
     * depends entirely on the source values and the XOR constants.
     */
    public static final String LABEL_ALPHA;
    public static final String LABEL_BETA;
    public static final String LABEL_GAMMA;
    public static final String LABEL_DELTA;
    public static final String LABEL_EPSILON;
    public static final String LABEL_ZETA;
    public static final String LABEL_ETA;
    public static final String LABEL_THETA;
    public static final String LABEL_IOTA;
    public static final String LABEL_KAPPA;
    public static final String LABEL_LAMBDA;
    public static final String LABEL_MU;
    public static final String LABEL_NU;
    public static final String LABEL_XI;
    public static final String LABEL_OMICRON;
    public static final String LABEL_PI;
    public static final String LABEL_RHO;
    public static final String LABEL_SIGMA;
    public static final String LABEL_TAU;
    public static final String LABEL_UPSILON;
    public static final String LABEL_PHI;
    public static final String LABEL_CHI;
    public static final String LABEL_PSI;

    static {
        // Each argument is an int from one of the sources XOR a constant, cast to char, which
        // keeps only the low 16 bits. decodeWithIndex takes three such chars and decodeString
        // takes two. An exception thrown by any source or decoder call here aborts class
        // initialization with an ExceptionInInitializerError.
        LABEL_ALPHA = StringDecoder.decodeWithIndex("", (char) (KeySource.value() ^ 0x23b5f5df),
                (char) (MaskSource.value() ^ 0xfff24a41), (char) (SeedSource.value() ^ 0x40fbcd5d));
        LABEL_BETA = StringDecoder.decodeString("", (char) (SeedSource.value() ^ 0x40fbcdda),
                (char) (MaskSource.value() ^ 0xfff24a36));
        LABEL_GAMMA = StringDecoder.decodeString("", (char) (MaskSource.value() ^ 0xfff24a93),
                (char) (KeySource.value() ^ 0x23b5f5ef));
        LABEL_DELTA = StringDecoder.decodeWithIndex("", (char) (SaltSource.value() ^ 0x58772579),
                (char) (SaltSource.value() ^ 0x587725ad),
                (char) (SaltSource.value() ^ 0x5877259f));
        LABEL_EPSILON = StringDecoder.decodeWithIndex("", (char) (MaskSource.value() ^ 0xfff24a28),
                (char) (MaskSource.value() ^ 0xfff24ae8), (char) (SeedSource.value() ^ 0x40fbcd5e));
        LABEL_ZETA = StringDecoder.decodeWithIndex("", (char) (SeedSource.value() ^ 0x40fbcd17),
                (char) (SaltSource.value() ^ 0x587725bd), (char) (MaskSource.value() ^ 0xfff24a37));
        LABEL_ETA = StringDecoder.decodeString("", (char) (SaltSource.value() ^ 0x5877257d),
                (char) (KeySource.value() ^ 0x23b5f5ed));
        LABEL_THETA = StringDecoder.decodeString("", (char) (SeedSource.value() ^ 0x40fbcd7b),
                (char) (KeySource.value() ^ 0x23b5f5ed));
        LABEL_IOTA = StringDecoder.decodeString("", (char) (SeedSource.value() ^ 0x40fbcdb9),
                (char) (SaltSource.value() ^ 0x5877259a));
        LABEL_KAPPA = StringDecoder.decodeWithIndex("", (char) (KeySource.value() ^ 0x23b5f574),
                (char) (SaltSource.value() ^ 0x587725fd),
                (char) (SeedSource.value() ^ 0x40fbcd5c));
        LABEL_LAMBDA = StringDecoder.decodeString("", (char) (KeySource.value() ^ 0x23b5f544),
                (char) (SaltSource.value() ^ 0x5877259d));
        LABEL_MU = StringDecoder.decodeWithIndex("", (char) (SaltSource.value() ^ 0x5877253e),
                (char) (MaskSource.value() ^ 0xfff24a9b), (char) (SeedSource.value() ^ 0x40fbcd5e));
        LABEL_NU = StringDecoder.decodeString("", (char) (MaskSource.value() ^ 0xfff24ad1),
                (char) (KeySource.value() ^ 0x23b5f5eb));
        LABEL_XI = StringDecoder.decodeString("", (char) (SaltSource.value() ^ 0x587725cc),
                (char) (MaskSource.value() ^ 0xfff24a36));
        LABEL_OMICRON = StringDecoder.decodeString("", (char) (SaltSource.value() ^ 0x5877251f),
                (char) (SaltSource.value() ^ 0x5877259e));
        LABEL_PI = StringDecoder.decodeWithIndex("", (char) (SeedSource.value() ^ 0x40fbcd07),
                (char) (KeySource.value() ^ 0x23b5f5ea), (char) (SeedSource.value() ^ 0x40fbcd5d));
        // The first char and the mask value for LABEL_RHO are read before the check runs, so the
        // check sits between those reads and the remaining decoder arguments.
        final char firstChar = (char) (KeySource.value() ^ 0x23b5f523);
        final int maskValue = MaskSource.value();
        final int state = scratchC;
        // Integrity state check; only updates the scratch fields
        if ((scratchB + state) * state % scratchA != scratchD) {
            scratchC = resetValue();
            // If the branch is taken, scratchC becomes 22 and scratchD becomes 26; a later recheck
            // gives (1 + 22) * 22 % 2 = 0, which no longer matches scratchD, so later checks that
            // compare against scratchD would take their branches.
            scratchD = 26;
        }
        LABEL_RHO = StringDecoder.decodeWithIndex("", firstChar, (char) (maskValue ^ 0xfff24a8c),
                (char) (SeedSource.value() ^ 0x40fbcd5b));
        LABEL_SIGMA = StringDecoder.decodeWithIndex("", (char) (MaskSource.value() ^ 0xfff24a27),
                (char) (SeedSource.value() ^ 0x40fbcdc5),
                (char) (SeedSource.value() ^ 0x40fbcd5d));
        LABEL_TAU = StringDecoder.decodeString("", (char) (KeySource.value() ^ 0x23b5f514),
                (char) (KeySource.value() ^ 0x23b5f5eb));
        LABEL_UPSILON = StringDecoder.decodeString("", (char) (MaskSource.value() ^ 0xfff24aa3),
                (char) (SaltSource.value() ^ 0x5877259c));
        LABEL_PHI = StringDecoder.decodeWithIndex("", (char) (SeedSource.value() ^ 0x40fbcd5c),
                (char) (SaltSource.value() ^ 0x58772563),
                (char) (KeySource.value() ^ 0x23b5f5ee));
        LABEL_CHI = StringDecoder.decodeString("", (char) (SeedSource.value() ^ 0x40fbcdf0),
                (char) (SaltSource.value() ^ 0x58772598));
        LABEL_PSI = StringDecoder.decodeString("", (char) (SeedSource.value() ^ 0x40fbcdec),
                (char) (SaltSource.value() ^ 0x58772598));
    }

    /**
     * The private constructor blocks instances, since every member is static.
     */
    private CodeTable() {

    }

    /**
     * Finds the code by testing it against each CODE constant in turn and decodes that code's name
     * on every call, with no caching. All 21 codes from 0 to 20 have a branch, and any other
     * value, negative or out of range, falls through to the empty string. The name can differ
     * between calls only if the sources return different values.
     */
    public static String nameForCode(final int code) {
        if (code == CODE_4) {
            return StringDecoder.decodeWithIndex("", (char) (MaskSource.value() ^ 0xfff24afe),
                    (char) (SaltSource.value() ^ 0x587725fd),
                    (char) (SaltSource.value() ^ 0x58772598));
        }
        if (code == CODE_5) {
            return StringDecoder.decodeWithIndex("", (char) (SaltSource.value() ^ 0x587725d8),
                    (char) (MaskSource.value() ^ 0xfff24ad1), (char) (0xfff24a33 ^ MaskSource.value()));
        }
        if (code == CODE_6) {
            return StringDecoder.decodeWithIndex("", (char) (MaskSource.value() ^ 0xfff24a08),
                    (char) (MaskSource.value() ^ 0xfff24aee), (char) (SeedSource.value() ^ 0x40fbcd5c));
        }
        if (code == CODE_7) {
            return StringDecoder.decodeString("", (char) (SaltSource.value() ^ 0x587725f0),
                    (char) (KeySource.value() ^ 0x23b5f5e8));
        }
        if (code == CODE_8) {
            return StringDecoder.decodeString("", (char) (MaskSource.value() ^ 0xfff24a27),
                    (char) (SaltSource.value() ^ 0x58772594));
        }
        if (code == CODE_9) {
            return StringDecoder.decodeString("", (char) (SaltSource.value() ^ 0x58772519),
                    (char) (SaltSource.value() ^ 0x58772595));
        }
        // This branch runs two checks before decoding. The SaltSource value is read first and is
        // used for the first char after the checks.
        if (code == CODE_11) {
            final int saltValue = SaltSource.value();
            final int state = scratchC;
            // Integrity state checks; only update the scratch fields
            if ((scratchB + state) * state % scratchA != scratchD) {
                scratchC = 87;
                scratchD = resetValue();
            }
            final int nextState = scratchC;
            // The second check compares against expectedRemainder(), which is always 0, rather
            // than against scratchD; it reads scratchC again in case the first branch changed it
            // to 87, and (1 + 87) * 87 % 2 is still 0.
            if ((scratchB + nextState) * nextState % scratchA != expectedRemainder()) {
                scratchC = 35;
                scratchD = 89;
            }
            return StringDecoder.decodeWithIndex("", (char) (saltValue ^ 0x58772521),
                    (char) (MaskSource.value() ^ 0xfff24a80), (char) (MaskSource.value() ^ 0xfff24a37));
        }
        if (code == CODE_10) {
            return StringDecoder.decodeString("", (char) (MaskSource.value() ^ 0xfff24a92),
                    (char) (KeySource.value() ^ 0x23b5f5e9));
        }
        if (code == CODE_12) {
            return StringDecoder.decodeString("", (char) (MaskSource.value() ^ 0xfff24a13),
                    (char) (SeedSource.value() ^ 0x40fbcd5e));
        }
        if (code == CODE_0) {
            return StringDecoder.decodeString("", (char) (MaskSource.value() ^ 0xfff24af1),
                    (char) (SeedSource.value() ^ 0x40fbcd5b));
        }
        if (code == CODE_1) {
            return StringDecoder.decodeWithIndex("", (char) (SaltSource.value() ^ 0x587725aa),
                    (char) (SeedSource.value() ^ 0x40fbcdf8),
                    (char) (KeySource.value() ^ 0x23b5f5ea));
        }
        if (code == CODE_2) {
            return StringDecoder.decodeWithIndex("", (char) (KeySource.value() ^ 0x23b5f548),
                    (char) (MaskSource.value() ^ 0xfff24a44), (char) (SeedSource.value() ^ 0x40fbcd5f));
        }
        if (code == CODE_3) {
            return StringDecoder.decodeWithIndex("", (char) (SaltSource.value() ^ 0x587725c6),
                    (char) (KeySource.value() ^ 0x23b5f5c2),
                    (char) (SeedSource.value() ^ 0x40fbcd59));
        }
        if (code == CODE_13) {
            return StringDecoder.decodeWithIndex("", (char) (KeySource.value() ^ 0x23b5f59d),
                    (char) (SaltSource.value() ^ 0x587725fb),
                    (char) (0x23b5f5e8 ^ KeySource.value()));
        }
        if (code == CODE_14) {
            return StringDecoder.decodeString("", (char) (SeedSource.value() ^ 0x40fbcdd8),
                    (char) (SaltSource.value() ^ 0x58772599));
        }
        if (code == CODE_15) {
            return StringDecoder.decodeWithIndex("", (char) (SaltSource.value() ^ 0x58772574),
                    (char) (KeySource.value() ^ 0x23b5f58c), (char) (KeySource.value() ^ 0x23b5f5e9));
        }
        if (code == CODE_16) {
            return StringDecoder.decodeWithIndex("", (char) (KeySource.value() ^ 0x23b5f582),
                    (char) (MaskSource.value() ^ 0xfff24a5a), (char) (MaskSource.value() ^ 0xfff24a34));
        }
        if (code == CODE_17) {
            return StringDecoder.decodeString("", (char) (KeySource.value() ^ 0x23b5f565),
                    (char) (SaltSource.value() ^ 0x58772595));
        }
        if (code == CODE_18) {
            return StringDecoder.decodeWithIndex("", (char) (SaltSource.value() ^ 0x587725af),
                    (char) (SaltSource.value() ^ 0x58772516),
                    (char) (KeySource.value() ^ 0x23b5f5eb));
        }
        if (code == CODE_19) {
            return StringDecoder.decodeString("", (char) (KeySource.value() ^ 0x23b5f5a8),
                    (char) (0xfff24a33 ^ MaskSource.value()));
        }
        if (code == CODE_20) {
            return StringDecoder.decodeString("", (char) (SeedSource.value() ^ 0x40fbcda2),
                    (char) (SeedSource.value() ^ 0x40fbcd51));
        }
        // Any code outside 0 to 20 reaches this line.
        return "";
    }

    /**
     * Compares the given name with freshly decoded strings in a fixed order and returns the code
     * of the first match, or -1 when none match. If two candidates decode to the same text, the
     * earlier test wins. A null name throws a NullPointerException at the first equals call. Each
     * call decodes up to 21 strings.
     */
    public static int codeForName(final String name) {
        if (name.equals(StringDecoder.decodeString("", (char) (KeySource.value() ^ 0x23b5f559),
                (char) (SaltSource.value() ^ 0x5877259c)))) {
            return CODE_4;
        }
        if (name.equals(StringDecoder.decodeString("", (char) (MaskSource.value() ^ 0xfff24a46),
                (char) (MaskSource.value() ^ 0xfff24a30)))) {
            return CODE_5;
        }
        if (name.equals(StringDecoder.decodeString("", (char) (KeySource.value() ^ 0x23b5f5dd),
                (char) (MaskSource.value() ^ 0xfff24a37)))) {
            return CODE_6;
        }
        if (name.equals(StringDecoder.decodeString("", (char) (SeedSource.value() ^ 0x40fbcd85),
                (char) (SaltSource.value() ^ 0x5877259e)))) {
            return CODE_7;
        }
        if (name.equals(StringDecoder.decodeWithIndex("", (char) (SeedSource.value() ^ 0x40fbcd83),
                (char) (SaltSource.value() ^ 0x5877252c), (char) (MaskSource.value() ^ 0xfff24a32)))) {
            return CODE_8;
        }
        // The SeedSource value for the CODE_9 candidate is read before the check, which only
        // touches scratch fields.
        final int seedValue = SeedSource.value();
        final int state = scratchC;
        // Integrity state check; only updates the scratch fields
        if ((scratchB + state) * state % scratchA != scratchD) {
            scratchC = 27;
            scratchD = 67;
        }
        if (name.equals(StringDecoder.decodeString("", (char) (seedValue ^ 0x40fbcd68),
                (char) (KeySource.value() ^ 0x23b5f5ed)))) {
            return CODE_9;
        }
        if (name.equals(StringDecoder.decodeWithIndex("", (char) (SeedSource.value() ^ 0x40fbcd90),
                (char) (SeedSource.value() ^ 0x40fbcd58), (char) (KeySource.value() ^ 0x23b5f5eb)))) {
            return CODE_11;
        }
        if (name.equals(StringDecoder.decodeWithIndex("", (char) (SeedSource.value() ^ 0x40fbcd26),
                (char) (SaltSource.value() ^ 0x58772555), (char) (MaskSource.value() ^ 0xfff24a33)))) {
            return CODE_10;
        }
        if (name.equals(StringDecoder.decodeString("", (char) (SaltSource.value() ^ 0x5877255c),
                (char) (KeySource.value() ^ 0x23b5f5e9)))) {
            return CODE_12;
        }
        if (name.equals(StringDecoder.decodeString("", (char) (SaltSource.value() ^ 0x5877258c),
                (char) (SeedSource.value() ^ 0x40fbcd51)))) {
            return CODE_0;
        }
        if (name.equals(StringDecoder.decodeWithIndex("", (char) (SeedSource.value() ^ 0x40fbcd4b),
                (char) (MaskSource.value() ^ 0xfff24a33), (char) (MaskSource.value() ^ 0xfff24a33)))) {
            return CODE_1;
        }
        // The first char of the CODE_2 candidate is computed before the check, just as the seed
        // value was earlier.
        final int firstChar = MaskSource.value() ^ 0xfff24aa8;
        // resetValue() is 22, so with scratchB = 1 this sum is 23.
        final int sum = resetValue() + scratchB;
        // Integrity state check; only updates the scratch fields
        if (resetValue() * sum % scratchA != scratchD) {
            scratchC = resetValue();
            scratchD = 73;
        }
        if (name.equals(StringDecoder.decodeString("", (char) firstChar,
                (char) (MaskSource.value() ^ 0xfff24a31)))) {
            return CODE_2;
        }
        if (name.equals(StringDecoder.decodeWithIndex("", (char) (SeedSource.value() ^ 0x40fbcd60),
                (char) (SaltSource.value() ^ 0x58772526),
                (char) (0x40fbcd58 ^ SeedSource.value())))) {
            return CODE_3;
        }
        if (name.equals(StringDecoder.decodeString("", (char) (KeySource.value() ^ 0x23b5f5fd),
                (char) (KeySource.value() ^ 0x23b5f5e5)))) {
            return CODE_13;
        }
        if (name.equals(StringDecoder.decodeString("", (char) (SeedSource.value() ^ 0x40fbcde6),
                (char) (SaltSource.value() ^ 0x5877259a)))) {
            return CODE_14;
        }
        if (name.equals(StringDecoder.decodeString("", (char) (SaltSource.value() ^ 0x587725f4),
                (char) (SaltSource.value() ^ 0x5877259b)))) {
            return CODE_15;
        }
        if (name.equals(StringDecoder.decodeWithIndex("",
                (char) (SaltSource.value() ^ 0x58772574),
                (char) (0x40fbcd26 ^ SeedSource.value()),
                (char) (0x5877259e ^ SaltSource.value())))) {
            return CODE_16;
        }
        if (name.equals(StringDecoder.decodeString("", (char) (MaskSource.value() ^ 0xfff24a5e),
                (char) (SeedSource.value() ^ 0x40fbcd59)))) {
            return CODE_17;
        }
        if (name.equals(StringDecoder.decodeWithIndex("", (char) (SeedSource.value() ^ 0x40fbcd77),
                (char) (MaskSource.value() ^ 0xfff24a78), (char) (KeySource.value() ^ 0x23b5f5ef)))) {
            return CODE_18;
        }
        if (name.equals(StringDecoder.decodeWithIndex("", (char) (SaltSource.value() ^ 0x58772553),
                (char) (SaltSource.value() ^ 0x587725b6), (char) (0xfff24a37 ^ MaskSource.value())))) {
            return CODE_19;
        }
        if (name.equals(StringDecoder.decodeString("", (char) (SeedSource.value() ^ 0x40fbcd54),
                (char) (SaltSource.value() ^ 0x5877259a)))) {
            return CODE_20;
        }

        // name not found
        return -1;
    }

    /**
     * Returns true when the name equals any string in two groups of decoded candidates, and false
     * only when it matches none. The first group is tested in one negated chain; only if every
     * test there fails does the second group get decoded and tested. Short-circuit && stops
     * decoding as soon as a match is found. A null name throws a NullPointerException.
     */
    public static boolean isReservedName(final String name) {
        if (!name.equals(StringDecoder.decodeWithIndex("", (char) (MaskSource.value() ^ 0xfff24ae5),
                (char) (SeedSource.value() ^ 0x40fbcde8),
                (char) (SaltSource.value() ^ 0x5877259c)))
                && !name.equals(StringDecoder.decodeWithIndex("",
                (char) (SeedSource.value() ^ 0x40fbcd8b), (char) (KeySource.value() ^ 0x23b5f5e3),
                (char) (SaltSource.value() ^ 0x58772599)))
                && !name.equals(StringDecoder.decodeWithIndex("", (char) (SaltSource.value() ^ 0x58772532),
                (char) (MaskSource.value() ^ 0xfff24a5a), (char) (MaskSource.value() ^ 0xfff24a32)))
                && !name.equals(StringDecoder.decodeString("", (char) (KeySource.value() ^ 0x23b5f5c1),
                (char) (SeedSource.value() ^ 0x40fbcd5e)))
                && !name.equals(StringDecoder.decodeWithIndex("",
                (char) (KeySource.value() ^ 0x23b5f5f8),
                (char) (SaltSource.value() ^ 0x587725f5), (char) (MaskSource.value() ^ 0xfff24a35)))
                && !name.equals(StringDecoder.decodeString("",
                (char) (SaltSource.value() ^ 0x5877254a), (char) (MaskSource.value() ^ 0xfff24a37)))
                && !name.equals(StringDecoder.decodeString("",
                (char) (SaltSource.value() ^ 0x5877257d),
                (char) (KeySource.value() ^ 0x23b5f5ea)))
                && !name.equals(StringDecoder.decodeString("",
                (char) (MaskSource.value() ^ 0xfff24a35), (char) (KeySource.value() ^ 0x23b5f5ea)))
                && !name.equals(StringDecoder.decodeString("",
                (char) (SaltSource.value() ^ 0x587725df), (char) (MaskSource.value() ^ 0xfff24a32)))
                && !name.equals(StringDecoder.decodeString("", (char) (MaskSource.value() ^ 0xfff24af0),
                (char) (MaskSource.value() ^ 0xfff24a3c)))) {
            // The first candidate of the second group is decoded into a local before the check, so
            // it is built whether or not the check takes its branch.
            final String nextName = StringDecoder.decodeString("", (char) (SeedSource.value() ^ 0x40fbcdfd),
                    (char) (KeySource.value() ^ 0x23b5f5e4));
            final int state = scratchC;
            // Integrity state check; only updates the scratch fields
            if ((scratchB + state) * state % scratchA != 0) {
                scratchC = 86;
                // Taking the branch would set scratchB to 22, after which (22 + scratchC) *
                // scratchC is no longer a product of consecutive ints, so later checks could see
                // odd results.
                scratchB = resetValue();
            }
            if (!name.equals(nextName)
                    && !name.equals(StringDecoder.decodeWithIndex("",
                    (char) (KeySource.value() ^ 0x23b5f533),
                    (char) (SaltSource.value() ^ 0x58772594),
                    (char) (0x23b5f5ea ^ KeySource.value())))
                    && !name.equals(StringDecoder.decodeString("",
                    (char) (SaltSource.value() ^ 0x587725a4),
                    (char) (SaltSource.value() ^ 0x5877259b)))
                    && !name.equals(StringDecoder.decodeWithIndex("", (char) (SeedSource.value() ^ 0x40fbcd0f),
                    (char) (KeySource.value() ^ 0x23b5f52c),
                    (char) (SeedSource.value() ^ 0x40fbcd5d)))
                    && !name.equals(StringDecoder.decodeWithIndex("",
                    (char) (SeedSource.value() ^ 0x40fbcdf4),
                    (char) (SeedSource.value() ^ 0x40fbcd30),
                    (char) (SeedSource.value() ^ 0x40fbcd5d)))
                    && !name.equals(StringDecoder.decodeString("",
                    (char) (SeedSource.value() ^ 0x40fbcd32), (char) (MaskSource.value() ^ 0xfff24a35)))
                    && !name.equals(StringDecoder.decodeString("",
                    (char) (SaltSource.value() ^ 0x58772562),
                    (char) (SaltSource.value() ^ 0x5877259a)))
                    && !name.equals(StringDecoder.decodeWithIndex("",
                    (char) (KeySource.value() ^ 0x23b5f5b5), (char) (KeySource.value() ^ 0x23b5f550),
                    (char) (MaskSource.value() ^ 0xfff24a33)))
                    && !name.equals(StringDecoder.decodeString("",
                    (char) (SaltSource.value() ^ 0x58772539),
                    (char) (SeedSource.value() ^ 0x40fbcd5e)))
                    && !name.equals(StringDecoder.decodeString("",
                    (char) (SaltSource.value() ^ 0x58772512),
                    (char) (SaltSource.value() ^ 0x58772595)))
                    && !name.equals(StringDecoder.decodeString("",
                    (char) (SeedSource.value() ^ 0x40fbcdce), (char) (MaskSource.value() ^ 0xfff24a3c)))) {
                // Reached only when the name matched none of the candidates in either group.
                return false;
            }
        }
        // Reached on a match in the first group, where the outer condition is false, or in the
        // second group, where the inner condition is false.
        return true;
    }

    /**
     * Returns true exactly for the 21 codes 0 to 20 and false for every other int. The codes are
     * tested in two groups, then CODE_18 on its own, which alone runs the exception blocks before
     * returning true.
     */
    public static boolean isValidCode(final int code) {
        if (code != CODE_4 && code != CODE_6 && code != CODE_7 && code != CODE_5 && code != CODE_8
                && code != CODE_10 && code != CODE_11 && code != CODE_9 && code != CODE_12 && code != CODE_0
                && code != CODE_2) {
            // Its only use is as the dividend in the division by zero below.
            int divisor = 3;
            if (code != CODE_3 && code != CODE_1 && code != CODE_13 && code != CODE_15 && code != CODE_16
                    && code != CODE_14 && code != CODE_17 && code != CODE_19 && code != CODE_20) {
                // Any code that is in neither group and is not CODE_18 returns false here.
                if (code != CODE_18) {
                    return false;
                }
                // Deliberately failing operations that only update the scratch fields
                try {
                    // The first division by zero throws an ArithmeticException, so the loop never
                    // runs a second time and control moves to the catch.
                    while (true) {
                        divisor /= 0;
                    }
                } catch (Exception e) {
                    // resetValue() is 22, so scratchC becomes 22; the check value stays even, (1 +
                    // 22) * 22 % 2 = 0.
                    scratchC = resetValue();
                    try {
                        while (true) {
                            // Allocating an array of size -1 throws a NegativeArraySizeException
                            // on the first pass, which the next catch handles.
                            int[] array = new int[-1];
                        }
                    } catch (Exception e1) {
                        scratchC = resetValue();
                        try {
                            while (true) {
                                int[] array = new int[-1];
                            }
                        } catch (Exception e2) {
                            // After the three catches scratchC is 22, and the method falls through
                            // to return true for CODE_18.
                            scratchC = resetValue();
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Used by the second check in the CODE_11 branch of nameForCode as the remainder it expects.
     */
    public static int expectedRemainder() {
        return 0;
    }

    /**
     * The value 22 is used as a new scratchC or scratchD in several branches, as scratchB in
     * isReservedName, and as the operand of the check in codeForName.
     */
    public static int resetValue() {
        return 22;
    }

}
