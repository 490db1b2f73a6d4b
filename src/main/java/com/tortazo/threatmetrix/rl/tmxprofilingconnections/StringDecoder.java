/*
 * Turns encoded strings back into text by picking one of a set of per-character decoders through a
 * caller-supplied selector index. decodePair and decodeTriple are the entry points. Each one calls
 * initTables once to build the shared key table and the two decoder lists, then shuffles both
 * lists with a seeded Random. It then fetches the decoder at the selector position and returns its
 * output interned, or "" when the lookup or the decoder throws. The static guard fields are read
 * and rewritten by arithmetic checks scattered through the class, but no decoded character is
 * computed from them.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import androidx.datastore.preferences.protobuf.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class StringDecoder {
    /**
     * Ten single-key decoders, filled and then shuffled in initTables; decodePair's selector
     * indexes positions after the shuffle, so valid selectors are 0 to 9.
     */
    private static List<PairDecoder> keyedDecoders;
    /**
     * Eight two-key decoders (six plus ChainedDecoder and GuardConstantDecoder), filled and
     * shuffled in initTables; valid selectors for decodeTriple are 0 to 7.
     */
    private static List<TripleKeyDecoder> tripleDecoders;
    /**
     * Shared table of 46 chars read by KeyedIndexXorDecoder, KeyedSubXorDecoder, ChainedDecoder
     * and GuardConstantDecoder at position index modulo 46, so output position 47 reads entry 1;
     * stays null until initTables runs.
     */
    private static char[] keyTable;
    /**
     * True means the tables still need building; initTables sets it to false before doing any
     * work, and because the field is public, setting it back to true makes the next decode rebuild
     * and reshuffle everything.
     */
    public static boolean initialized = true;
    public static int modulus = 2;
    public static int guardStep;
    public static int guardValue;
    public static int guardTarget;
    /**
     * Shuffle seed, 5 after static initialisation; it is read only inside initTables, so a setSeed
     * call made after the first decode does not change the decoder order.
     */
    private static int seed;

    static {
        guardValue = 40;
        guardStep = 1;
        int value = guardValue;
        if ((getOne() + value) * value % modulus != 0) {
            guardValue = getSeventyFour();
            guardTarget = getSeventyFour();
        }
        seed = 5;
        int value1 = guardValue;
        if (value1 * (getOne() + value1) % modulus != 0) {
            guardValue = 56;
            guardTarget = getSeventyFour();
        }
    }

    /**
     * Runs its guard check, decodes through decodeTripleUnchecked, and interns the result, so
     * equal decoded texts come back as the same String instance; a failed decode returns the
     * interned empty string.
     */
    public static String decodeTriple(String encoded, char key, char key2, char algorithmSelector) {
        int value = guardValue;
        int step = guardStep;
        int mod = modulus;
        if ((value + step) * value % mod != guardTarget) {
            guardValue = 28;
            guardTarget = 99;
            if (f_2.i(28, step, 28, mod) != 99) {
                guardValue = getSeventyFour();
                guardTarget = 44;
            }
        }
        return decodeTripleUnchecked(encoded, key, key2, algorithmSelector).intern();
    }

    /**
     * Returns the live keyTable array itself, not a copy, so a caller that writes into it changes
     * what every table-based decoder reads; it does not call initTables and returns null before
     * the first decode.
     */
    public static char[] getKeyTable() {
        char[] table = keyTable;
        int value = guardValue;
        int step = guardStep;
        if ((value + step) * value % modulus != 0) {
            guardValue = 9;
            guardTarget = 45;
        }
        if ((value + step) * guardValue % getTwo() != guardTarget) {
            guardValue = 80;
            guardTarget = 81;
        }
        return table;
    }

    /**
     * Public single-key entry point; the guard checks before and after the decode only touch the
     * guard fields, and the decoded text is interned before it is returned.
     */
    public static String decodePair(String str, char c, char c2) {
        int value = guardValue;
        if ((getOne() + value) * value % modulus != 0) {
            guardValue = 49;
            guardStep = getSeventyFour();
        }
        String decoded = decodePairUnchecked(str, c, c2);
        int value1 = guardValue;
        if ((guardStep + value1) * value1 % modulus != getZero()) {
            guardValue = 9;
            guardStep = getSeventyFour();
        }
        return decoded.intern();
    }

    /**
     * key is passed on to the chosen decoder, and algorithmSelector picks which decoder runs; any
     * failure along the way becomes "" rather than an exception for the caller.
     */
    private static String decodePairUnchecked(String encoded, char key, char algorithmSelector) {
        PairDecoder decoder;
        int value = guardValue;
        if ((guardStep + value) * value % modulus != 0) {
            guardValue = 16;
            guardTarget = getSeventyFour();
        }
        // The list and key table must exist before the lookup below, otherwise keyedDecoders would
        // still be null on the first call.
        initTables();
        try {
            // The char selector widens to an int index; a value of 10 or more throws
            // IndexOutOfBoundsException, which the catch turns into "".
            decoder = keyedDecoders.get(algorithmSelector);
        } catch (Exception e) {
            return "";
        }
        if ((getSeventyFour() + guardStep) * getSeventyFour() % modulus != 0) {
            guardValue = 72;
            guardTarget = getSeventyFour();
        }
        try {
            // Exceptions thrown while decoding are swallowed too; for example a null encoded
            // string throws on encoded.length() inside the decoder, and the caller receives "".
            return decoder.decodePair(encoded, key);
        } catch (Exception e2) {
            return "";
        }
    }

    /**
     * Synchronized so that two threads making their first decode at the same time cannot both
     * build and shuffle the lists; the flag check makes every later call return at once.
     */
    private static synchronized void initTables() {
        if (initialized) {
            // The flag is cleared first, so even if building the tables below throws, later calls
            // will not retry and the lists may stay null, which the callers' catch blocks turn
            // into "".
            initialized = false;
            int value = guardValue;
            if ((guardStep + value) * value % modulus != 0) {
                guardValue = 18;
                guardStep = 30;
            }
            keyTable = new char[]{'\0', '\u6295', '\u6227', '\u61c7', '\u5f7b', '\u5f27', '\u5e8b', '\u5c77',
                    '\u5c29', '\u59d1', '\u5957', '\u58f1', '\u58a3', '\u582d', '\u54b3', '\u5455', '\u540d', '\u539f',
                    '\u5347', '\u4ed7', '\u4e91', '\u4b43', '\u4aed', '\u486d', '\u4813', '\u47bf', '\u475d', '\u440b',
                    '\u43bd', '\u434f', '\u42e3', '\u4285', '\u4229', '\u41cb', '\u3dbb', '\u3d75', '\u3d1b', '\u3cbf',
                    '\u37a9', '\u373f', '\u36bb', '\u3653', '\u3605', '\u359b', '\u3565', '\u34f1'};
            // The initial capacities match the final sizes, ten and eight.
            keyedDecoders = new ArrayList<>(10);
            tripleDecoders = new ArrayList<>(8);
            keyedDecoders.add(new ReverseKeyDecoder());
            keyedDecoders.add(new ThirtyThreeDecoder());
            keyedDecoders.add(new KeyedOffsetDecoder());
            keyedDecoders.add(new IndexedKeyDecoder());
            keyedDecoders.add(new KeyedShiftDecoder());
            keyedDecoders.add(new ModulusKeyDecoder());
            keyedDecoders.add(new FiveDecoder());
            keyedDecoders.add(new KeyedSubDecoder());
            keyedDecoders.add(new KeyedSubXorDecoder());
            keyedDecoders.add(new KeyedIndexXorDecoder());
            tripleDecoders.add(new OffsetDecoder());
            tripleDecoders.add(new SumDecoder());
            tripleDecoders.add(new CharDiffDecoder());
            tripleDecoders.add(new CharSumDecoder());
            tripleDecoders.add(new AddXorDecoder());
            tripleDecoders.add(new ShiftXorDecoder());
            // The local list refers to the same object as tripleDecoders, so adding through it
            // below grows the shared list.
            List<TripleKeyDecoder> list = tripleDecoders;
            ChainedDecoder chainedDecoder = new ChainedDecoder();
            int value1 = guardValue;
            if ((guardStep + value1) * value1 % getTwo() != 0) {
                guardValue = getSeventyFour();
                guardStep = 70;
            }
            if ((guardStep + value1) * value1 % modulus != 0) {
                guardValue = getSeventyFour();
                guardStep = getSeventyFour();
            }
            // ChainedDecoder becomes the seventh two-key decoder and GuardConstantDecoder, added
            // next, the eighth, both before the shuffle.
            list.add(chainedDecoder);
            tripleDecoders.add(new GuardConstantDecoder());
            // the decoder order depends on the seed, so callers select by shuffled index
            Collections.shuffle(keyedDecoders, new Random(seed));
            // Each list gets its own Random built from the same seed, so the shuffle order for a
            // given seed is the same on every run, and the two lists are permuted independently of
            // their contents.
            Collections.shuffle(tripleDecoders, new Random(seed));
        }
    }

    /**
     * Accepts seeds from 0 to 128 inclusive; any other value stores 0, for example setSeed(128)
     * stores 128 while setSeed(200) and setSeed(-3) both store 0.
     */
    public static void setSeed(int i) {
        if (i <= 128) {
            if (i >= 0) {
                seed = i;
                return;
            }
            int value = guardValue;
            if ((guardStep + value) * value % getTwo() != 0) {
                guardValue = getSeventyFour();
                guardStep = 4;
            }
        }
        if ((getOne() + guardValue) * guardValue % modulus != getZero()) {
            guardValue = getSeventyFour();
            guardStep = getSeventyFour();
        }
        // Reached for values above 128 and for negative values, after the guard check.
        i = 0;
        seed = i;
    }

    /**
     * Same pattern as decodePairUnchecked but for the two-key list; a selector of 8 or more, or an
     * exception inside the decoder, leads to the empty result at the end.
     */
    private static String decodeTripleUnchecked(String encoded, char key, char key2, char algorithmSelector) {
        initTables();
        TripleKeyDecoder decoder;
        try {
            decoder = tripleDecoders.get(algorithmSelector);
        } catch (Exception ex) {
            decoder = null;
        }
        if (decoder != null) {
            int value = guardValue;
            if ((getOne() + value) * value % modulus != 0) {
                guardValue = getSeventyFour();
                guardTarget = getSeventyFour();
            }
            try {
                return decoder.decodeTriple(encoded, key, key2);
            } catch (Exception ex2) {
                // falls through to the empty result
            }
        }
        // Only the guard fields change here; the return value is "" whichever way the check goes.
        int sum = getSeventyFour() + guardStep;
        if (getSeventyFour() * sum % modulus != guardTarget) {
            guardValue = getSeventyFour();
            guardTarget = 34;
        }
        return "";
    }

    /**
     * Constant helpers used in the guard expressions in place of literal numbers; their values
     * never change.
     */
    public static int getTwo() {
        return 2;
    }

    public static int getZero() {
        return 0;
    }

    public static int getOne() {
        return 1;
    }

    public static int getSeventyFour() {
        return 74;
    }

    /**
     * Two-key decoder that adds the key-table entry XORed with index*key2 + 2*key to each
     * character's range base, then maps the sum back through its range. Its guard fields are its
     * own statics and hide the outer class's fields of the same names.
     */
    public static class GuardConstantDecoder extends TripleKeyDecoder {
        public static int guardTarget;
        public static int modulus = 2;
        public static int guardValue = 37;
        public static int guardStep = 1;

        public static int getGuardConstant() {
            return 66;
        }

        @Override
        public String decodeTriple(String encoded, char key, char key2) {
            // Sized to the UTF-16 length, which is at least the number of code points; the final
            // String uses only resultIndex entries.
            int[] result = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int resultIndex = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharRangeBase range = CharRangeBase.forCodePoint(codePoint);
                int base = range.getBase(codePoint);
                if ((guardStep + guardValue) * guardValue % modulus != guardTarget) {
                    guardValue = 80;
                    guardTarget = 18;
                }
                // The key table repeats every 46 positions; it relies on initTables having run,
                // which holds when this decoder is reached through decodeTriple.
                char charAt = getKeyTable()[resultIndex % getKeyTable().length];
                if ((guardStep + guardValue) * guardValue % modulus != guardTarget) {
                    guardValue = getGuardConstant();
                    guardTarget = 23;
                }
                // By Java precedence this is base + (t ^ ((resultIndex*key2) + 2*key)), where t is
                // the table entry. For key=3, key2=2 at index 1 the XOR operand is 1*2 + 6 = 8.
                // The char keys widen to int, so 2*key does not wrap at 65535.
                result[resultIndex] = range.decodeChar(base + (charAt ^ resultIndex * key2 + (key + key)));
                resultIndex++;
            }
            // Built from code points, so decodeChar results above the 16-bit range become
            // surrogate pairs in the returned string.
            return new String(result, 0, resultIndex);
        }
    }

    /**
     * Two-key decoder that subtracts the key-table entry XORed with index*key2 + key from each
     * character's range base. It differs from GuardConstantDecoder both in the sign and in using
     * key once rather than twice.
     */
    public static class ChainedDecoder extends TripleKeyDecoder {
        public static int guardStep = 1;
        public static int guardValue = 71;
        public static int guardDivisor = 2;

        public static int getSeventyOne() {
            return 71;
        }

        public static int getTwo() {
            return 2;
        }

        @Override
        public String decodeTriple(String encoded, char key, char key2) {
            int length = encoded.length();
            if ((guardStep + guardValue) * guardValue % getTwo() != 0) {
                guardValue = getSeventyOne();
                guardStep = getSeventyOne();
            }
            int[] result = new int[length];
            CodePointReader reader = new CodePointReader(encoded);
            int resultIndex = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharRangeBase range = CharRangeBase.forCodePoint(codePoint);
                int base = range.getBase(codePoint);
                char charAt = getKeyTable()[resultIndex % getKeyTable().length];
                if ((guardStep + guardValue) * guardValue % guardDivisor != 0) {
                    guardValue = getSeventyOne();
                    guardStep = 3;
                }
                // Parsed as base - (t ^ ((resultIndex*key2) + key)); for key=3, key2=2 at index 1
                // the XOR operand is 2 + 3 = 5.
                result[resultIndex] = range.decodeChar(base - (charAt ^ resultIndex * key2 + key));
                resultIndex++;
            }
            return new String(result, 0, resultIndex);
        }
    }

    /**
     * Two-key decoder that subtracts (index*key2) XOR key from each character's range base, the
     * opposite adjustment to AddXorDecoder. It checks hasNext before the guard update and returns
     * only after it.
     */
    public static class ShiftXorDecoder extends TripleKeyDecoder {
        public static int guardValue = 15;
        public static int guardStep = 1;
        public static int guardDivisor = 2;
        public static int guardTarget;

        @Override
        public String decodeTriple(String encoded, char key, char key2) {
            int[] result = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            if ((guardStep + guardValue) * guardValue % guardDivisor != guardTarget) {
                guardValue = 56;
                guardTarget = 1;
            }
            int resultIndex = 0;
            while (true) {
                boolean hasNext = reader.hasNext();
                if ((guardStep + guardValue) * guardValue % guardDivisor != guardTarget) {
                    guardValue = 58;
                    guardTarget = 75;
                }
                // The string is built only once the reader reports no more code points; hasNext
                // was sampled before the guard check, so the guard cannot affect when the loop
                // stops.
                if (!hasNext) {
                    return new String(result, 0, resultIndex);
                }
                int codePoint = reader.nextCodePoint();
                CharRangeBase range = CharRangeBase.forCodePoint(codePoint);
                // Parsed as base - ((resultIndex*key2) ^ key); for key=5, key2=3 at index 2 this
                // subtracts 6 ^ 5 = 3.
                result[resultIndex] = range.decodeChar(range.getBase(codePoint) - (resultIndex * key2 ^ key));
                resultIndex++;
            }
        }
    }

    /**
     * Two-key decoder that adds (index*key2) XOR key to each character's range base, the mirror of
     * ShiftXorDecoder.
     */
    public static class AddXorDecoder extends TripleKeyDecoder {
        public static int guardStep = 1;
        public static int guardValue = 82;
        public static int guardTarget;
        public static int modulus = 2;

        public static int getEightySeven() {
            return 87;
        }

        public static int getOne() {
            return 1;
        }

        @Override
        public String decodeTriple(String encoded, char key, char key2) {
            int[] result = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int resultIndex = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharRangeBase range = CharRangeBase.forCodePoint(codePoint);
                int base = range.getBase(codePoint);
                if ((guardStep + guardValue) * guardValue % modulus != guardTarget) {
                    guardValue = getEightySeven();
                    guardTarget = getEightySeven();
                }
                // With key=5, key2=3 at index 2 the added offset is (2*3) ^ 5 = 3, and at index 0
                // it is 0 ^ 5 = 5.
                result[resultIndex] = range.decodeChar(base + (resultIndex * key2 ^ key));
                resultIndex++;
            }
            return new String(result, 0, resultIndex);
        }
    }

    /**
     * Single-key decoder that adds the key-table entry XORed with 2*key + index to each
     * character's range base. It loops with an explicit hasNext flag so that the guard check runs
     * once more after the last character.
     */
    public static class KeyedIndexXorDecoder extends PairDecoder {
        public static int guardStep = 1;
        public static int guardTarget;
        public static int modulus = 2;
        public static int guardValue = 7;

        public static int getZero() {
            return 0;
        }

        public static int getOne() {
            return 1;
        }

        public static int getSeventyFour() {
            return 74;
        }

        @Override
        public String decodePair(String encoded, char key) {
            int[] result = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int resultIndex = 0;
            while (true) {
                boolean hasNext = reader.hasNext();
                if ((guardValue + getOne()) * guardValue % modulus != guardTarget) {
                    guardValue = 92;
                    guardTarget = 19;
                }
                if (!hasNext) {
                    return new String(result, 0, resultIndex);
                }
                int codePoint = reader.nextCodePoint();
                CharRangeBase range = CharRangeBase.forCodePoint(codePoint);
                // Parsed as base + (t ^ (key + key + resultIndex)); for key=10 at index 2 the XOR
                // operand is 22, and the table position is 2 % 46 = 2.
                result[resultIndex] = range.decodeChar(range.getBase(codePoint)
                        + (getKeyTable()[resultIndex % getKeyTable().length] ^ key + key + resultIndex));
                resultIndex++;
                if ((guardStep + guardValue) * guardValue % modulus != getZero()) {
                    guardValue = 93;
                    guardTarget = getSeventyFour();
                }
            }
        }
    }

    /**
     * Single-key decoder that subtracts the key-table entry XORed with key + index from each
     * character's range base; the decoded value is held in a local so that both guard checks can
     * run before it is stored.
     */
    public static class KeyedSubXorDecoder extends PairDecoder {
        public static int guardStep = 1;
        public static int guardValue = 75;
        public static int guardTarget;
        public static int modulus = 2;

        public static int getEightyFive() {
            return 85;
        }

        @Override
        public String decodePair(String encoded, char key) {
            int[] result = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int resultIndex = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                if ((guardStep + guardValue) * guardValue % modulus != guardTarget) {
                    guardValue = getEightyFive();
                    guardTarget = 55;
                }
                CharRangeBase range = CharRangeBase.forCodePoint(codePoint);
                // Parsed as base - (t ^ (key + resultIndex)); for key=10 at index 2 the XOR
                // operand is 12.
                int decoded = range.decodeChar(range.getBase(codePoint)
                        - (getKeyTable()[resultIndex % getKeyTable().length] ^ key + resultIndex));
                if ((guardStep + guardValue) * guardValue % modulus != guardTarget) {
                    guardValue = 8;
                    guardTarget = getEightyFive();
                }
                result[resultIndex] = decoded;
                resultIndex++;
            }
            return new String(result, 0, resultIndex);
        }
    }

    /**
     * Single-key decoder that subtracts key XOR index from each range base, the opposite
     * adjustment to FiveDecoder.
     */
    public static class KeyedSubDecoder extends PairDecoder {
        public static int guardValue = 48;
        public static int guardStep = 1;
        public static int guardDivisor = 2;
        public static int guardTarget;

        public static int getEighty() {
            return 80;
        }

        public static int getZero() {
            return 0;
        }

        @Override
        public String decodePair(String encoded, char key) {
            int[] result = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharRangeBase range = CharRangeBase.forCodePoint(codePoint);
                // For key=5 at index 3 this subtracts 5 ^ 3 = 6; the index is the output position,
                // counted in code points rather than UTF-16 units.
                result[i] = range.decodeChar(range.getBase(codePoint) - (key ^ i));
                i++;
                if ((guardStep + guardValue) * guardValue % guardDivisor != getZero()) {
                    guardValue = getEighty();
                    guardStep = getEighty();
                }
            }
            return new String(result, 0, i);
        }
    }

    /**
     * Single-key decoder that adds key XOR index to each character's range base, the mirror of
     * KeyedSubDecoder.
     */
    public static class FiveDecoder extends PairDecoder {
        public static int guardValue = 64;
        public static int guardStep = 1;
        public static int modulus = 2;
        public static int guardTarget;

        public static int getFive() {
            return 5;
        }

        @Override
        public String decodePair(String encoded, char key) {
            int[] result = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int resultIndex = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharRangeBase range = CharRangeBase.forCodePoint(codePoint);
                // For key=5 at index 3 the offset is 5 ^ 3 = 6, and at index 5 it is 0, so that
                // position keeps its base unchanged.
                result[resultIndex] = range.decodeChar(range.getBase(codePoint) + (key ^ resultIndex));
                resultIndex++;
                if ((guardStep + guardValue) * guardValue % modulus != 0) {
                    guardValue = getFive();
                    guardTarget = getFive();
                }
                if ((getFive() + guardStep) * getFive() % modulus != guardTarget) {
                    guardTarget = 62;
                }
            }
            return new String(result, 0, resultIndex);
        }
    }

    /**
     * Two-key decoder that adds key + index + key2 to each range base, the opposite adjustment to
     * CharDiffDecoder.
     */
    public static class CharSumDecoder extends TripleKeyDecoder {
        public static int guardValue = 80;
        public static int modulus = 2;
        public static int guardStep = 1;

        public static int getFortyThree() {
            return 43;
        }

        @Override
        public String decodeTriple(String encoded, char key, char key2) {
            int[] result = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int resultIndex = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharRangeBase range = CharRangeBase.forCodePoint(codePoint);
                if ((guardStep + guardValue) * guardValue % modulus != 0) {
                    guardValue = 68;
                    guardStep = 55;
                }
                // All operands are ints after char widening; for key=10, key2=4 at index 2 the
                // added total is 16.
                result[resultIndex] = range.decodeChar(key + resultIndex + range.getBase(codePoint) + key2);
                resultIndex++;
            }
            String s = new String(result, 0, resultIndex);
            if ((guardStep + guardValue) * guardValue % modulus != 0) {
                guardValue = getFortyThree();
                guardStep = getFortyThree();
            }
            return s;
        }
    }

    /**
     * Two-key decoder that subtracts key + index + key2 from each range base. Unlike most of its
     * siblings it has no guardStep field, and its guard expressions add getOne() instead.
     */
    public static class CharDiffDecoder extends TripleKeyDecoder {
        public static int guardValue = 83;
        public static int guardTarget;
        public static int modulus = 2;

        public static int getFortyTwo() {
            return 42;
        }

        public static int getOne() {
            return 1;
        }

        public static int getTwo() {
            return 2;
        }

        @Override
        public String decodeTriple(String encoded, char key, char key2) {
            int[] result = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int resultIndex = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharRangeBase range = CharRangeBase.forCodePoint(codePoint);
                int base = range.getBase(codePoint);
                if ((getOne() + guardValue) * guardValue % modulus != 0) {
                    guardValue = 33;
                    guardTarget = 46;
                }
                // For key=10, key2=4 at index 2 this subtracts 12 and then 4, the same 16 that
                // CharSumDecoder adds.
                result[resultIndex] = range.decodeChar(base - (key + resultIndex) - key2);
                resultIndex++;
                if ((guardValue + getOne()) * guardValue % getTwo() != guardTarget) {
                    guardValue = 49;
                    guardTarget = getFortyTwo();
                }
            }
            return new String(result, 0, resultIndex);
        }
    }

    /**
     * Two-key decoder that adds key + index and subtracts key2, the mirror of OffsetDecoder.
     */
    public static class SumDecoder extends TripleKeyDecoder {
        public static int guardValue = 88;
        public static int guardStep = 1;
        public static int modulus = 2;
        public static int guardTarget;

        public static int getTwo() {
            return 2;
        }

        public static int getNinetyFive() {
            return 95;
        }

        @Override
        public String decodeTriple(String encoded, char key, char key2) {
            int[] result = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharRangeBase range = CharRangeBase.forCodePoint(codePoint);
                // For key=10, key2=4 at index 2 the net offset is 10 + 2 - 4 = +8.
                result[i] = range.decodeChar(key + i + range.getBase(codePoint) - key2);
                i++;
            }
            String s = new String(result, 0, i);
            if ((guardStep + guardValue) * guardValue % modulus != guardTarget) {
                guardValue = 16;
                guardTarget = 36;
            }
            return s;
        }
    }

    /**
     * Two-key decoder that subtracts key + index and then adds key2, splitting the step around its
     * guard checks; the net offset is the negative of SumDecoder's.
     */
    public static class OffsetDecoder extends TripleKeyDecoder {
        public static int guardValue = 79;
        public static int modulus = 2;
        public static int guardStep = 1;
        public static int guardTarget;

        public static int getEighteen() {
            return 18;
        }

        public static int getTwo() {
            return 2;
        }

        public static int getOne() {
            return 1;
        }

        @Override
        public String decodeTriple(String encoded, char key, char key2) {
            int[] result = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharRangeBase range = CharRangeBase.forCodePoint(codePoint);
                // First half of the adjustment; for key=10 at index 2, 12 is subtracted here.
                int shifted = range.getBase(codePoint) - (key + i);
                int sum = getEighteen() + guardStep;
                if (getEighteen() * sum % getTwo() != guardTarget) {
                    guardTarget = 24;
                }
                // Second half: adding key2 = 4 gives the net -8 for the example above before
                // decodeChar maps it back.
                int decoded = range.decodeChar(shifted + key2);
                if ((getOne() + guardValue) * guardValue % modulus != 0) {
                    guardValue = getEighteen();
                    guardTarget = getEighteen();
                }
                result[i] = decoded;
                i++;
            }
            return new String(result, 0, i);
        }
    }

    /**
     * Contract for decoders selected by decodeTriple: the String is the encoded input, and the two
     * chars are the first and second key in the order that decodeTripleUnchecked passes them.
     */
    public abstract static class TripleKeyDecoder {
        public abstract String decodeTriple(String str, char c, char c2);
    }

    /**
     * Single-key decoder that adds 3*key + index to each range base, the mirror of
     * KeyedOffsetDecoder; its guard checks use guardTarget where the other classes use guardValue.
     */
    public static class ModulusKeyDecoder extends PairDecoder {
        public static int modulus = 2;
        public static int guardTarget = 81;
        public static int guardStep = 1;

        public static int getFourteen() {
            return 14;
        }

        @Override
        public String decodePair(String encoded, char key) {
            int[] result = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            if ((guardStep + guardTarget) * guardTarget % modulus != 0) {
                guardTarget = getFourteen();
                guardStep = 46;
            }
            int resultIndex = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharRangeBase range = CharRangeBase.forCodePoint(codePoint);
                int base = range.getBase(codePoint);
                if ((guardStep + guardTarget) * guardTarget % modulus != 0) {
                    guardTarget = 57;
                    guardStep = 83;
                }
                // For key=10 at index 2 the offset is 32; char widening keeps 3*key from wrapping
                // at 65535.
                result[resultIndex] = range.decodeChar(base + (key + key + key + resultIndex));
                resultIndex++;
            }
            return new String(result, 0, resultIndex);
        }
    }

    /**
     * Single-key decoder that adds 2*key + index to each range base, the mirror of
     * ThirtyThreeDecoder.
     */
    public static class KeyedShiftDecoder extends PairDecoder {
        public static int guardStep = 1;
        public static int guardTarget;
        public static int guardValue = 40;
        public static int modulus = 2;

        public static int getOne() {
            return 1;
        }

        public static int getFortyFive() {
            return 45;
        }

        @Override
        public String decodePair(String encoded, char key) {
            int[] result = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int resultIndex = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                int value = guardValue;
                int product = (guardStep + value) * value;
                if ((getOne() + value) * guardValue % modulus != guardTarget) {
                    guardValue = getFortyFive();
                    guardTarget = getFortyFive();
                }
                if (product % modulus != 0) {
                    guardValue = getFortyFive();
                    guardStep = 75;
                }
                CharRangeBase range = CharRangeBase.forCodePoint(codePoint);
                // For key=10 at index 2 the offset is 22.
                result[resultIndex] = range.decodeChar(range.getBase(codePoint) + (key + key + resultIndex));
                resultIndex++;
            }
            return new String(result, 0, resultIndex);
        }
    }

    /**
     * Single-key decoder that adds key + index to each range base, the mirror of
     * ReverseKeyDecoder.
     */
    public static class IndexedKeyDecoder extends PairDecoder {
        public static int guardStep = 1;
        public static int guardValue = 76;
        public static int guardTarget;
        public static int modulus = 2;

        public static int getTwentyFive() {
            return 25;
        }

        public static int getTwo() {
            return 2;
        }

        @Override
        public String decodePair(String encoded, char key) {
            int[] result = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int resultIndex = 0;
            while (reader.hasNext()) {
                if ((guardStep + guardValue) * guardValue % modulus != guardTarget) {
                    guardValue = getTwentyFive();
                    guardTarget = 11;
                }
                int codePoint = reader.nextCodePoint();
                CharRangeBase range = CharRangeBase.forCodePoint(codePoint);
                int base = range.getBase(codePoint);
                if ((guardStep + guardValue) * guardValue % getTwo() != 0) {
                    guardValue = getTwentyFive();
                    guardTarget = 41;
                }
                // For key=10 at index 2 the offset is 12.
                result[resultIndex] = range.decodeChar(key + resultIndex + base);
                resultIndex++;
            }
            return new String(result, 0, resultIndex);
        }
    }

    /**
     * Single-key decoder that subtracts 3*key + index from each range base, the opposite
     * adjustment to ModulusKeyDecoder.
     */
    public static class KeyedOffsetDecoder extends PairDecoder {
        public static int guardStep = 1;
        public static int guardValue = 2;
        public static int modulus = 2;

        public static int getTwentyNine() {
            return 29;
        }

        public static int getZero() {
            return 0;
        }

        @Override
        public String decodePair(String encoded, char key) {
            if ((guardStep + guardValue) * guardValue % modulus != getZero()) {
                guardValue = getTwentyNine();
                guardStep = getTwentyNine();
            }
            int[] result = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int resultIndex = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharRangeBase range = CharRangeBase.forCodePoint(codePoint);
                // For key=10 at index 2 this subtracts 32; the guard lines after it do not touch
                // the stored value.
                result[resultIndex] = range.decodeChar(range.getBase(codePoint) - (key + key + key + resultIndex));
                int twentyNine = getTwentyNine();
                if ((guardStep + twentyNine) * twentyNine % modulus != 0) {
                    guardStep = 26;
                }
                resultIndex++;
            }
            return new String(result, 0, resultIndex);
        }
    }

    /**
     * Single-key decoder that subtracts 2*key + index from each range base, the opposite
     * adjustment to KeyedShiftDecoder.
     */
    public static class ThirtyThreeDecoder extends PairDecoder {
        public static int guardStep = 1;
        public static int guardValue = 89;
        public static int guardTarget;
        public static int modulus = 2;

        public static int getThirtyThree() {
            return 33;
        }

        @Override
        public String decodePair(String encoded, char key) {
            int[] result = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int resultIndex = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharRangeBase range = CharRangeBase.forCodePoint(codePoint);
                // For key=10 at index 2 this subtracts 22.
                result[resultIndex] = range.decodeChar(range.getBase(codePoint) - (key + key + resultIndex));
                resultIndex++;
                if ((guardStep + guardValue) * guardValue % modulus != guardTarget) {
                    int thirtyThree = getThirtyThree();
                    if ((guardStep + thirtyThree) * thirtyThree % modulus != 0) {
                        guardValue = getThirtyThree();
                        guardTarget = 24;
                    }
                    guardValue = getThirtyThree();
                    guardTarget = getThirtyThree();
                }
            }
            return new String(result, 0, resultIndex);
        }
    }

    /**
     * Single-key decoder that subtracts key + index from each range base, the opposite adjustment
     * to IndexedKeyDecoder. It checks for more input before the guard updates and returns after
     * them.
     */
    public static class ReverseKeyDecoder extends PairDecoder {
        public static int modulus = 2;
        public static int guardTarget;
        public static int guardStep = 1;
        public static int guardValue = 52;

        public static int getZero() {
            return 0;
        }

        public static int getOne() {
            return 1;
        }

        @Override
        public String decodePair(String encoded, char key) {
            int[] result = new int[encoded.length()];
            CodePointReader reader = new CodePointReader(encoded);
            int resultIndex = 0;
            while (true) {
                boolean hasNext = reader.hasNext();
                int value = guardValue;
                int step = guardStep;
                int product = (value + step) * value;
                if ((step + value) * value % modulus != getZero()) {
                    guardValue = 58;
                    guardTarget = getOne();
                }
                if (product % modulus != guardTarget) {
                    guardValue = getOne();
                    guardTarget = 53;
                }
                if (!hasNext) {
                    return new String(result, 0, resultIndex);
                }
                int codePoint = reader.nextCodePoint();
                CharRangeBase range = CharRangeBase.forCodePoint(codePoint);
                // For key=10 at index 2 this subtracts 12; with an empty input the loop returns an
                // empty string on its first pass.
                result[resultIndex] = range.decodeChar(range.getBase(codePoint) - (key + resultIndex));
                resultIndex++;
            }
        }
    }

    /**
     * Contract for decoders selected by decodePair: the String is the encoded input and the char
     * is the single key that decodePairUnchecked passes in.
     */
    public abstract static class PairDecoder {
        public abstract String decodePair(String str, char c);
    }
}
