/*
 * Null-safe string checks plus a prefix/suffix extractor. substringBetween and isNonEmpty reach
 * their real logic only after forced exceptions are caught. Along the way they overwrite the
 * shared guardValue field, which isNullOrEmpty reads later.
 */
package com.tortazo.threatmetrix.logging;

public final class TextUtils {
    public static int guardRemainder;
    public static int guardModulus = 2;
    public static int guardValue = 85;
    public static int guardAddend = 1;

    private TextUtils() {
    }

    public static boolean isNullOrEmpty(String s) {
        boolean empty;
        if (s != null && !s.isEmpty()) {
            empty = false;
        } else {
            // Opaque guard: every operand is a constant.
            int guardValue = TextUtils.guardValue;
            // For any guardValue n, (1+n)*n is even, so while guardRemainder is still 0 the test
            // is false. For the starting value 85: 86*85 = 7310.
            if ((guardAddend + guardValue) * guardValue % guardModulus != guardRemainder) {
                TextUtils.guardValue = 28;
                guardRemainder = getGuardConstant();
            }
            empty = true;
        }
        return empty;
    }

    public static String substringBetween(String strToSearch, String prefix, String suffix, boolean ignoreCase) {
        int i = 1;
        // The loops below always throw; only the innermost handler does the work.
        try {
            while (true) {
                // Division by zero throws ArithmeticException at once, so the loop never runs a
                // second pass.
                i /= 0;
            }
        } catch (Exception e) {
            guardValue = getGuardConstant();
            try {
                // throw null raises a NullPointerException, which the handler below catches.
                throw null;
            } catch (Exception e1) {
                guardValue = 55;
                try {
                    while (true) {
                        i /= 0;
                    }
                } catch (Exception e2) {
                    guardValue = getGuardConstant();
                    // A null or empty text or suffix gives null, and an empty prefix returns the
                    // whole text unchanged.
                    if (!isNullOrEmpty(strToSearch) && !isNullOrEmpty(suffix)) {
                        if (isNullOrEmpty(prefix)) {
                            return strToSearch;
                        }
                        String strCompare;
                        if (ignoreCase) {
                            // The lowercased copy is used only for searching. The returned
                            // substring is cut from the original text using the indices found in
                            // the copy.
                            strCompare = strToSearch.toLowerCase();
                            prefix = prefix.toLowerCase();
                            suffix = suffix.toLowerCase();
                        } else {
                            strCompare = strToSearch;
                        }
                        int start = strCompare.indexOf(prefix);
                        if (start == -1) {
                            return null;
                        }
                        // The suffix is searched for only after the prefix ends. Example: text
                        // "a[b]c", prefix "[", suffix "]" gives start 1, end 3 and result "[b",
                        // which keeps the prefix but not the suffix.
                        int end = strCompare.indexOf(suffix, start + prefix.length());
                        if (end != -1) {
                            return strToSearch.substring(start, end);
                        }
                        // When no suffix follows, everything from the prefix to the end is
                        // returned.
                        return strToSearch.substring(start);
                    }
                    return null;
                }
            }
        }
    }

    public static boolean isNonEmpty(String value) {
        boolean nonEmpty = false;
        if (value != null) {
            int i = 4;
            // The loops below always throw; only the innermost handler does the work.
            try {
                while (true) {
                    i /= 0;
                }
            } catch (Exception e) {
                guardValue = 12;
                try {
                    while (true) {
                        // A negative length throws NegativeArraySizeException on the first pass.
                        int[] probe = new int[-1];
                    }
                } catch (Exception e1) {
                    guardValue = getGuardConstant();
                    try {
                        while (true) {
                            int[] probe = new int[-1];
                        }
                    } catch (Exception e2) {
                        guardValue = getGuardConstant();
                        // This is reached only for non-null input, so the result is true exactly
                        // when value has at least one character.
                        if (!value.isEmpty()) {
                            nonEmpty = true;
                        }
                    }
                }
            }
        }
        return nonEmpty;
    }

    public static int getGuardConstant() {
        return 98;
    }
}
