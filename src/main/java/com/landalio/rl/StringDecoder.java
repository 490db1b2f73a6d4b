/*
 * Turns encoded strings back into text using one or two key characters plus a selector character.
 * decode picks one of ten single-key CharDecoder objects and decodePair picks one of eight two-key
 * PairCharDecoder objects. Both first call initialize(), which builds the shared table and
 * shuffles both lists with a Random seeded from seed, so a selector value reaches a decoder whose
 * identity depends on that seed. Each decoder reads the input one code point at a time through
 * Utf16CharReader and CharMapping, shifts the value by an offset built from the keys, the position
 * and sometimes the table, and returns the result as an interned String, or "" if anything throws.
 * The static StateIndex, stateValue and per-class guard fields are read and reassigned along the
 * way, but no decoded character is computed from them.
 */
package com.landalio.rl;

import androidx.datastore.preferences.protobuf.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class StringDecoder {
    /**
     * Seeds the shuffle in initialize(). It is 52 from the static block unless setSeed runs first,
     * and it is read only when the lists are built.
     */
    private static int seed;
    /**
     * Shared array built in initialize() and handed out by getTable(); it is null until then. Four
     * decoders index it with i % length, so positions past its end wrap back to the start.
     */
    private static char[] table;
    // Stays true until initialize() has built the table and the decoder lists.
    public static boolean initialized;
    /**
     * Like StateIndex, stepOne and stepTwo, this is read only by the checks in the outer methods
     * and never flows into table, seed or any decoded string.
     */
    public static int stateValue;
    public static int StateIndex;

    /**
     * Ten single-key decoders in shuffled order. decode's seed2 is used as the index into this
     * list, so only selectors 0 to 9 reach a decoder.
     */
    private static List<CharDecoder> charDecoders;
    /**
     * Eight two-key decoders in shuffled order. decodePair's seed3 is used as the index into this
     * list, so only selectors 0 to 7 reach a decoder.
     */
    private static List<PairCharDecoder> decoders;
    public static int stepOne;
    public static int stepTwo;

    static {
        StateIndex = 29;
        stepOne = 1;
        stepTwo = 2;
        // Arms the one-time build, so the first decode or decodePair call fills table and both
        // lists.
        initialized = true;
        int index = StateIndex;
        if ((stepOne + index) * index % stepTwo != 0) {
            StateIndex = ninetyThree();
            stateValue = 43;
        }
        // This default applies only if setSeed has not replaced it before the first decode or
        // decodePair call.
        seed = 52;
    }

    // seed2 selects the decoder from the shuffled list.
    public static String decode(String str, char seed1, char seed2) {
        int index = StateIndex;
        int one = stepOne;
        int two = stepTwo;
        if ((index + one) * index % two != 0) {
            if (f_2.i(index, one, index, two) != 0) {
                StateIndex = ninetyThree();
                stateValue = 82;
            }
            StateIndex = ninetyThree();
            stateValue = 7;
        }
        // Interning means equal decoded results, including the "" returned on failure, come back
        // as the same String instance.
        return decodeInternal(str, seed1, seed2).intern();
    }

    /**
     * The char seed2 widens to an int list index. For example, seed2 = 3 picks whichever decoder
     * the current seed's shuffle placed fourth. A value of 10 or more makes get throw, and that
     * exception, like any thrown by the decoder itself, is turned into "".
     */
    private static String decodeInternal(String str, char seed1, char seed2) {
        int index = StateIndex;
        int one = stepOne;
        int two = stepTwo;
        if ((index + one) * index % two != stateValue) {
            StateIndex = 47;
            stateValue = 36;
            if (f_2.i(47, one, 47, two) != 36) {
                StateIndex = 50;
                stateValue = ninetyThree();
            }
        }
        // This must come before the get below, because charDecoders stays null until the first
        // build.
        initialize();
        try {
            return charDecoders.get(seed2).decode(str, seed1);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Out-of-range values fall back to 0, so 200 and -1 both store 0 while 0 and 128 are kept.
     * initialize() shuffles only while initialized is true, so a new seed changes the
     * selector-to-decoder order only if it is set before the first decode or decodePair call.
     */
    public static void setSeed(int newSeed) {
        if (newSeed > 128 || newSeed < 0) {
            newSeed = 0;
        }
        seed = newSeed;
        int index = StateIndex;
        int sum = one() + index;
        int currentIndex = StateIndex;
        int two = stepTwo;
        int mod = sum * currentIndex % two;
        if (f_2.i(currentIndex, stepOne, currentIndex, two) != 0) {
            StateIndex = ninetyThree();
            stateValue = 10;
        }
        if (mod != stateValue) {
            StateIndex = 12;
            stateValue = 66;
        }
    }

    public static int one() {
        return 1;
    }

    public static int zero() {
        return 0;
    }

    public static int ninetyThree() {
        return 93;
    }

    public static int two() {
        return 2;
    }

    // seed3 selects the decoder from the shuffled list.
    public static String decodePair(String str, char seed1, char seed2, char seed3) {
        int value = ninetyThree();
        if ((stepOne + value) * value % stepTwo != 0) {
            StateIndex = ninetyThree();
            stateValue = ninetyThree();
            int index = StateIndex;
            if ((stepOne + index) * index % stepTwo != zero()) {
                StateIndex = 71;
                stateValue = 62;
            }
        }
        // Interned for the same reason as in decode, so equal results share one instance.
        return decodePairInternal(str, seed1, seed2, seed3).intern();
    }

    /**
     * The lookup has its own catch, so a seed3 of 8 or more returns "" before any decoding starts.
     * Exceptions raised while decoding are also turned into "". seed1 becomes the decoder's key
     * and seed2 its step.
     */
    private static String decodePairInternal(String str, char seed1, char seed2, char seed3) {
        initialize();
        PairCharDecoder decoder;
        try {
            decoder = decoders.get(seed3);
        } catch (Exception e) {
            return "";
        }
        int index = StateIndex;
        if ((one() + index) * index % stepTwo != 0) {
            StateIndex = 99;
            stateValue = ninetyThree();
        }
        try {
            return decoder.decode(str, seed1, seed2);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The class lock plus clearing the flag first means that when several threads make the first
     * call together, the build runs once. The others wait on the lock and then find the flag
     * false. The table and both lists have to be completely filled before the shuffles at the end,
     * because the shuffle order depends on list contents and size.
     */
    private static synchronized void initialize() {
        if (initialized) {
            initialized = false;
            int index = StateIndex;
            if ((stepOne + index) * index % stepTwo != 0) {
                StateIndex = ninetyThree();
                stateValue = ninetyThree();
            }
            int currentIndex = StateIndex;
            if ((stepOne + currentIndex) * currentIndex % stepTwo != stateValue) {
                StateIndex = ninetyThree();
                stateValue = 30;
            }
            // SingleCharDecoder, OffsetSubtractDecoder, XorTableDecoder and SubtractXorDecoder
            // read this array through getTable() and XOR an entry with a key-based term.
            table = new char[]{'\0', '\u6295', '\u6227', '\u61c7', '\u5f7b', '\u5f27', '\u5e8b', '\u5c77',
                    '\u5c29', '\u59d1', '\u5957', '\u58f1', '\u58a3', '\u582d', '\u54b3', '\u5455', '\u540d', '\u539f',
                    '\u5347', '\u4ed7', '\u4e91', '\u4b43', '\u4aed', '\u486d', '\u4813', '\u47bf', '\u475d', '\u440b',
                    '\u43bd', '\u434f', '\u42e3', '\u4285', '\u4229', '\u41cb', '\u3dbb', '\u3d75', '\u3d1b', '\u3cbf',
                    '\u37a9', '\u373f', '\u36bb', '\u3653', '\u3605', '\u359b', '\u3565', '\u34f1'};
            // The capacities match the ten and eight entries added below.
            charDecoders = new ArrayList<>(10);
            decoders = new ArrayList<>(8);
            // The order of these adds is the input to the shuffle. Reordering, adding or removing
            // an entry changes which decoder every selector value reaches, even for the same seed.
            charDecoders.add(new IndexSubDecoder());
            charDecoders.add(new DoubleSubDecoder());
            charDecoders.add(new TripleSubDecoder());
            int value = ninetyThree();
            if ((stepOne + value) * value % stepTwo != 0) {
                StateIndex = ninetyThree();
                stateValue = 72;
            }
            charDecoders.add(new OffsetAddDecoder());
            charDecoders.add(new SimpleAddDecoder());
            charDecoders.add(new TripleAddDecoder());
            charDecoders.add(new AddXorDecoder());
            charDecoders.add(new XorDiffDecoder());
            charDecoders.add(new OffsetSubtractDecoder());
            charDecoders.add(new SingleCharDecoder());
            decoders.add(new IndexedDecoder());
            decoders.add(new MixedSumDecoder());
            decoders.add(new SubtractSumDecoder());
            decoders.add(new SumAddDecoder());
            decoders.add(new PlainShiftDecoder());
            decoders.add(new XorSubDecoder());
            decoders.add(new SubtractXorDecoder());
            decoders.add(new XorTableDecoder());
            // Each list gets its own Random built from the same seed. For a fixed seed and list
            // size the shuffle is deterministic, so the selector mapping is the same on every run.
            Collections.shuffle(charDecoders, new Random((long) seed));
            Collections.shuffle(decoders, new Random((long) seed));
        }
    }

    /**
     * Subtracts key + i from each code point after transformHigh, where i counts the code points
     * already read, then passes the result through transformLow. The guard fields here and in the
     * sibling classes are only tested and reassigned.
     */
    public static class IndexSubDecoder extends CharDecoder {
        public static int guardExpected;
        public static int guardModulus = 2;
        public static int guard = 3;
        public static int guardStep = 1;

        public static int one() {
            return 1;
        }

        public static int thirtyNine() {
            return 39;
        }

        @Override
        public String decode(String str, char key) {
            // The array has one slot per UTF-16 char, and only the first i filled slots go into
            // the String built at the end.
            int[] output = new int[str.length()];
            Utf16CharReader reader = new Utf16CharReader(str);
            int value = guard;
            if ((guardStep + value) * value % guardModulus != guardExpected) {
                guard = 21;
                guardExpected = thirtyNine();
            }
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CharMapping mapping = CharMapping.forBits(codePoint);
                int current = guard;
                if ((one() + current) * current % guardModulus != 0) {
                    guard = 93;
                    guardExpected = thirtyNine();
                }
                // With key 5, the offsets subtracted at positions 0, 1 and 2 are 5, 6 and 7. new
                // String(int[], …) throws IllegalArgumentException on an invalid code point, and
                // the entry methods turn that into "".
                output[i] = mapping.transformLow(mapping.transformHigh(codePoint) - (key + i));
                i++;
            }
            return new String(output, 0, i);
        }
    }

    /**
     * Same scheme as IndexSubDecoder, but the key is counted twice in the subtracted offset.
     */
    public static class DoubleSubDecoder extends CharDecoder {
        public static int guardStep = 1;
        public static int guard = 55;
        public static int guardExpected;
        public static int guardModulus = 2;

        public static int eightyThree() {
            return 83;
        }

        @Override
        public String decode(String str, char key) {
            int[] output = new int[str.length()];
            Utf16CharReader reader = new Utf16CharReader(str);
            int value = guard;
            if ((guardStep + value) * value % guardModulus != guardExpected) {
                guard = 88;
                guardExpected = eightyThree();
            }
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                int current = guard;
                if ((guardStep + current) * current % guardModulus != guardExpected) {
                    guard = 46;
                    guardExpected = eightyThree();
                }
                CharMapping mapping = CharMapping.forBits(codePoint);
                // With key 5 and i 2, the offset subtracted is 5 + 5 + 2 = 12.
                output[i] = mapping.transformLow(mapping.transformHigh(codePoint) - (key + key + i));
                i++;
            }
            return new String(output, 0, i);
        }
    }

    /**
     * Same scheme with the key counted three times in the subtracted offset.
     */
    public static class TripleSubDecoder extends CharDecoder {
        public static int guardExpected;
        public static int guard = 58;
        public static int guardStep = 1;
        public static int guardModulus = 2;

        public static int twentyOne() {
            return 21;
        }

        public static int two() {
            return 2;
        }

        @Override
        public String decode(String str, char key) {
            int[] output = new int[str.length()];
            Utf16CharReader reader = new Utf16CharReader(str);
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CharMapping mapping = CharMapping.forBits(codePoint);
                int transformHigh = mapping.transformHigh(codePoint);
                int value = guard;
                if ((guardStep + value) * value % guardModulus != guardExpected) {
                    guard = 94;
                    guardExpected = twentyOne();
                }
                // With key 5 and i 2, the offset subtracted is 15 + 2 = 17.
                output[i] = mapping.transformLow(transformHigh - (key + key + key + i));
                i++;
            }
            return new String(output, 0, i);
        }
    }

    /**
     * Adds key + i, the same offset that IndexSubDecoder subtracts.
     */
    public static class OffsetAddDecoder extends CharDecoder {
        public static int guard = 68;
        public static int guardStep = 1;
        public static int guardExpected;

        public static int two() {
            return 2;
        }

        public static int fortySix() {
            return 46;
        }

        @Override
        public String decode(String str, char key) {
            int[] output = new int[str.length()];
            Utf16CharReader reader = new Utf16CharReader(str);
            int value = guard;
            if ((guardStep + value) * value % two() != guardExpected) {
                guard = 85;
                guardExpected = fortySix();
            }
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CharMapping mapping = CharMapping.forBits(codePoint);
                int transformHigh = mapping.transformHigh(codePoint);
                int current = guard;
                if ((guardStep + current) * current % two() != 0) {
                    guard = 73;
                    guardStep = 85;
                }
                // With key 5, positions 0, 1 and 2 add 5, 6 and 7 to the transformed value.
                output[i] = mapping.transformLow(transformHigh + (key + i));
                i++;
            }
            return new String(output, 0, i);
        }
    }

    /**
     * Adds twice the key plus the position, the same offset that DoubleSubDecoder subtracts.
     */
    public static class SimpleAddDecoder extends CharDecoder {
        public static int guard = 69;
        public static int guardStep = 1;
        public static int guardModulus = 2;

        public static int twentyTwo() {
            return 22;
        }

        @Override
        public String decode(String str, char key) {
            int[] output = new int[str.length()];
            int value = twentyTwo();
            if ((guardStep + value) * value % guardModulus != 0) {
                guardStep = 47;
            }
            Utf16CharReader reader = new Utf16CharReader(str);
            int current = guard;
            if ((guardStep + current) * current % guardModulus != 0) {
                guard = 83;
                guardStep = twentyTwo();
            }
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CharMapping mapping = CharMapping.forBits(codePoint);
                // With key 5 and i 2, the value added is 12.
                output[i] = mapping.transformLow(key + key + i + mapping.transformHigh(codePoint));
                i++;
            }
            return new String(output, 0, i);
        }
    }

    /**
     * Adds a table entry XORed with twice the key plus the position, and wraps through the table
     * by position.
     */
    public static class SingleCharDecoder extends CharDecoder {
        public static int guardStep = 1;
        public static int guardModulus = 2;
        public static int guardExpected;
        public static int guard = 87;

        public static int eighteen() {
            return 18;
        }

        public static int one() {
            return 1;
        }

        @Override
        public String decode(String str, char key) {
            int[] output = new int[str.length()];
            Utf16CharReader reader = new Utf16CharReader(str);
            int value = guard;
            if ((one() + value) * value % guardModulus != 0) {
                guard = 24;
                guardModulus = eighteen();
            }
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CharMapping mapping = CharMapping.forBits(codePoint);
                int transformHigh = mapping.transformHigh(codePoint);
                char[] chars = StringDecoder.getTable();
                int length = StringDecoder.getTable().length;
                int current = guard;
                if ((guardStep + current) * current % guardModulus != guardExpected) {
                    guard = eighteen();
                    guardExpected = eighteen();
                }
                // Addition binds tighter than XOR, so the offset is chars[i % length] ^ (key + key
                // + i). With key 5 and i 2, a table entry T contributes T ^ 12.
                output[i] = mapping.transformLow(transformHigh + (chars[i % length] ^ key + key + i));
                i++;
            }
            return new String(output, 0, i);
        }
    }

    /**
     * Subtracts a table entry XORed with key + i. The table index wraps with i % length.
     */
    public static class OffsetSubtractDecoder extends CharDecoder {
        public static int guardModulus = 2;
        public static int guardExpected;
        public static int guardStep = 1;
        public static int guard = 34;

        public static int eightyOne() {
            return 81;
        }

        @Override
        public String decode(String str, char key) {
            int[] output = new int[str.length()];
            Utf16CharReader reader = new Utf16CharReader(str);
            int value = guard;
            if ((guardStep + value) * value % guardModulus != guardExpected) {
                guard = 17;
                guardExpected = eightyOne();
            }
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CharMapping mapping = CharMapping.forBits(codePoint);
                // Addition binds tighter than XOR, so with key 5 and i 2 the amount subtracted is
                // T ^ 7 for table entry T.
                output[i] = mapping.transformLow(mapping.transformHigh(codePoint)
                        - (StringDecoder.getTable()[i % StringDecoder.getTable().length] ^ key + i));
                i++;
                int current = guard;
                if ((guardStep + current) * current % guardModulus != guardExpected) {
                    guard = 65;
                    guardExpected = 35;
                }
            }
            return new String(output, 0, i);
        }
    }

    /**
     * Subtracts key XOR position instead of a sum.
     */
    public static class XorDiffDecoder extends CharDecoder {
        public static int guardStep = 1;
        public static int guard = 65;
        public static int guardExpected;
        public static int guardModulus = 2;

        @Override
        public String decode(String str, char key) {
            int[] output = new int[str.length()];
            Utf16CharReader reader = new Utf16CharReader(str);
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CharMapping mapping = CharMapping.forBits(codePoint);
                // With key 5 and i 3, the value subtracted is 5 ^ 3 = 6. At i 0 the offset is just
                // the key.
                output[i] = mapping.transformLow(mapping.transformHigh(codePoint) - (key ^ i));
                i++;
                int value = guard;
                int step = guardStep;
                int modulus = guardModulus;
                if ((value + step) * value % modulus != guardExpected) {
                    guard = 52;
                    guardExpected = 73;
                    if (f_2.i(52, step, 52, modulus) != 73) {
                        guard = 96;
                        guardExpected = 45;
                    }
                }
            }
            return new String(output, 0, i);
        }
    }

    /**
     * Adds key XOR position, the same offset that XorDiffDecoder subtracts.
     */
    public static class AddXorDecoder extends CharDecoder {
        public static int guardExpected;
        public static int guardModulus = 2;
        public static int guard = 10;
        public static int guardStep = 1;

        public static int four() {
            return 4;
        }

        @Override
        public String decode(String str, char key) {
            int[] output = new int[str.length()];
            Utf16CharReader reader = new Utf16CharReader(str);
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CharMapping mapping = CharMapping.forBits(codePoint);
                // With key 5 and i 3, the value added is 6.
                output[i] = mapping.transformLow(mapping.transformHigh(codePoint) + (key ^ i));
                i++;
                int value = guard;
                if ((guardStep + value) * value % guardModulus != guardExpected) {
                    guard = four();
                    guardExpected = 97;
                }
            }
            String result = new String(output, 0, i);
            int current = guard;
            if ((guardStep + current) * current % guardModulus != guardExpected) {
                guard = four();
                guardExpected = four();
            }
            return result;
        }
    }

    /**
     * Adds three times the key plus the position, the same offset that TripleSubDecoder subtracts.
     */
    public static class TripleAddDecoder extends CharDecoder {
        public static int guard = 35;
        public static int guardModulus = 2;

        public static int one() {
            return 1;
        }

        public static int fifteen() {
            return 15;
        }

        @Override
        public String decode(String str, char key) {
            int[] output = new int[str.length()];
            Utf16CharReader reader = new Utf16CharReader(str);
            int i = 0;
            while (reader.hasNext()) {
                int value = guard;
                if ((one() + value) * value % guardModulus != 0) {
                    guard = fifteen();
                    guardModulus = fifteen();
                }
                int codePoint = reader.nextChar();
                CharMapping mapping = CharMapping.forBits(codePoint);
                // With key 5 and i 2, the value added is 17.
                output[i] = mapping.transformLow(key + key + key + i + mapping.transformHigh(codePoint));
                i++;
            }
            String result = new String(output, 0, i);
            int current = fifteen();
            if ((one() + current) * current % guardModulus != 0) {
                guard = 46;
                guardModulus = fifteen();
            }
            return result;
        }
    }

    /**
     * Two-key decoder that adds a table entry XORed with position times step plus twice the key.
     */
    public static class XorTableDecoder extends PairCharDecoder {
        public static int guard = 24;
        public static int guardModulus = 2;
        public static int guardStep = 1;

        public static int zero() {
            return 0;
        }

        public static int twentyTwo() {
            return 22;
        }

        public static int one() {
            return 1;
        }

        @Override
        public String decode(String str, char key, char step) {
            int length = str.length();
            int value = guard;
            if ((one() + value) * value % guardModulus != 0) {
                guard = 39;
                guardModulus = twentyTwo();
            }
            int[] output = new int[length];
            Utf16CharReader reader = new Utf16CharReader(str);
            int current = guard;
            if ((guardStep + current) * current % guardModulus != zero()) {
                guard = 38;
                guardStep = twentyTwo();
            }
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CharMapping mapping = CharMapping.forBits(codePoint);
                // Multiplication binds first, then addition, then XOR, so the offset is T ^ (i *
                // step + 2 * key). With key 5, step 3 and i 2, the offset is T ^ 16.
                output[i] = mapping.transformLow(mapping.transformHigh(codePoint)
                        + (StringDecoder.getTable()[i % StringDecoder.getTable().length] ^ i * step + (key + key)));
                i++;
            }
            return new String(output, 0, i);
        }
    }

    /**
     * Subtracts key + i and then adds step, which is the reverse of MixedSumDecoder's offset.
     */
    public static class IndexedDecoder extends PairCharDecoder {
        public static int guardModulus = 2;
        public static int guardExpected;
        public static int guard = 67;
        public static int guardStep = 1;

        public static int seventyEight() {
            return 78;
        }

        @Override
        public String decode(String str, char key, char step) {
            int[] output = new int[str.length()];
            Utf16CharReader reader = new Utf16CharReader(str);
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CharMapping mapping = CharMapping.forBits(codePoint);
                int transformHigh = mapping.transformHigh(codePoint);
                int value = guard;
                if ((guardStep + value) * value % guardModulus != 0) {
                    guard = 20;
                    guardStep = seventyEight();
                }
                // With key 5, step 3 and i 2, the net change is -7 + 3 = -4.
                int transformLow = mapping.transformLow(transformHigh - (key + i) + step);
                int current = guard;
                if ((guardStep + current) * current % guardModulus != guardExpected) {
                    guard = 40;
                    guardExpected = 99;
                }
                output[i] = transformLow;
                i++;
            }
            return new String(output, 0, i);
        }
    }

    /**
     * Adds key + i and subtracts step from the transformed value.
     */
    public static class MixedSumDecoder extends PairCharDecoder {
        public static int guardExpected;
        public static int guardModulus = 2;
        public static int guard = 86;
        public static int guardStep = 1;

        public static int one() {
            return 1;
        }

        public static int five() {
            return 5;
        }

        @Override
        public String decode(String str, char key, char step) {
            int[] output = new int[str.length()];
            Utf16CharReader reader = new Utf16CharReader(str);
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CharMapping mapping = CharMapping.forBits(codePoint);
                int value = guard;
                if ((guardStep + value) * value % guardModulus != guardExpected) {
                    guard = five();
                    guardExpected = five();
                }
                int transformHigh = mapping.transformHigh(codePoint);
                int current = guard;
                if ((one() + current) * current % guardModulus != 0) {
                    guard = five();
                    guardExpected = five();
                }
                // With key 5, step 3 and i 2, the net change is 7 - 3 = +4.
                output[i] = mapping.transformLow(key + i + transformHigh - step);
                i++;
            }
            return new String(output, 0, i);
        }
    }

    /**
     * Adds key + i and step together, the same offset that SubtractSumDecoder removes.
     */
    public static class SumAddDecoder extends PairCharDecoder {
        public static int guardExpected;
        public static int guardModulus = 2;
        public static int guard = 96;
        public static int guardStep = 1;

        public static int one() {
            return 1;
        }

        @Override
        public String decode(String str, char key, char step) {
            int value = guard;
            if ((one() + value) * guard % guardModulus != guardExpected) {
                guard = 22;
                guardExpected = 73;
            }
            int[] output = new int[str.length()];
            Utf16CharReader reader = new Utf16CharReader(str);
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                int current = guard;
                if ((guardStep + current) * current % guardModulus != guardExpected) {
                    guard = 12;
                    guardExpected = 29;
                }
                CharMapping mapping = CharMapping.forBits(codePoint);
                // With key 5, step 3 and i 2, the value added is 7 + 3 = 10.
                output[i] = mapping.transformLow(mapping.transformHigh(codePoint) + (key + i) + step);
                i++;
            }
            return new String(output, 0, i);
        }
    }

    /**
     * Adds position times step XORed with key.
     */
    public static class PlainShiftDecoder extends PairCharDecoder {
        public static int guardExpected;
        public static int guardModulus = 2;
        public static int guard = 73;
        public static int guardStep = 1;

        public static int sixtyEight() {
            return 68;
        }

        @Override
        public String decode(String str, char key, char step) {
            int[] output = new int[str.length()];
            Utf16CharReader reader = new Utf16CharReader(str);
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CharMapping mapping = CharMapping.forBits(codePoint);
                // Multiplication binds before XOR, so with key 5, step 3 and i 2 the value added
                // is 6 ^ 5 = 3. At i 0 the offset is just the key.
                int transformLow = mapping.transformLow(mapping.transformHigh(codePoint) + (i * step ^ key));
                int value = guard;
                if ((guardStep + value) * value % guardModulus != guardExpected) {
                    guard = 93;
                    guardExpected = sixtyEight();
                }
                output[i] = transformLow;
                int current = guard;
                if ((guardStep + current) * current % guardModulus != guardExpected) {
                    guard = 52;
                    guardExpected = sixtyEight();
                }
                i++;
            }
            return new String(output, 0, i);
        }
    }

    /**
     * Subtracts position times step XORed with key, the same offset that PlainShiftDecoder adds.
     */
    public static class XorSubDecoder extends PairCharDecoder {
        public static int guardModulus = 2;
        public static int guardExpected;
        public static int guardStep = 1;
        public static int guard = 44;

        public static int one() {
            return 1;
        }

        public static int sixteen() {
            return 16;
        }

        @Override
        public String decode(String str, char key, char step) {
            int[] output = new int[str.length()];
            Utf16CharReader reader = new Utf16CharReader(str);
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextChar();
                CharMapping mapping = CharMapping.forBits(codePoint);
                int transformHigh = mapping.transformHigh(codePoint);
                int value = guard;
                if ((guardStep + value) * value % guardModulus != 0) {
                    guard = sixteen();
                    guardExpected = 91;
                }
                // With key 5, step 3 and i 2, the value subtracted is 3.
                output[i] = mapping.transformLow(transformHigh - (i * step ^ key));
                i++;
            }
            String result = new String(output, 0, i);
            if ((guard + one()) * guard % guardModulus != guardExpected) {
                guard = 87;
                guardExpected = sixteen();
            }
            return result;
        }
    }

    /**
     * Subtracts a table entry XORed with position times step plus key.
     */
    public static class SubtractXorDecoder extends PairCharDecoder {
        public static int guardModulus = 2;
        public static int guardExpected;
        public static int guardStep = 1;
        public static int guard = 6;

        public static int zero() {
            return 0;
        }

        public static int fifteen() {
            return 15;
        }

        @Override
        public String decode(String str, char key, char step) {
            int[] output = new int[str.length()];
            Utf16CharReader reader = new Utf16CharReader(str);
            int i = 0;
            // The loop exits only through the return below, once the reader has no more code
            // points, so an empty input gives an empty string.
            while (true) {
                boolean hasNext = reader.hasNext();
                int sum = fifteen() + guardStep;
                if (fifteen() * sum % guardModulus != zero()) {
                    guardStep = fifteen();
                }
                if (!hasNext) {
                    return new String(output, 0, i);
                }
                int codePoint = reader.nextChar();
                CharMapping mapping = CharMapping.forBits(codePoint);
                // Multiplication and addition bind before XOR, so with key 5, step 3 and i 2 the
                // amount subtracted is T ^ 11.
                output[i] = mapping.transformLow(mapping.transformHigh(codePoint)
                        - (StringDecoder.getTable()[i % StringDecoder.getTable().length] ^ i * step + key));
                i++;
                int value = guard;
                if ((guardStep + value) * value % guardModulus != guardExpected) {
                    guard = fifteen();
                    guardExpected = fifteen();
                }
            }
        }
    }

    /**
     * Subtracts key + i and then step, the same offset that SumAddDecoder adds.
     */
    public static class SubtractSumDecoder extends PairCharDecoder {
        public static int guardStep = 1;
        public static int guard = 19;
        public static int guardModulus = 2;

        public static int sixteen() {
            return 16;
        }

        public static int one() {
            return 1;
        }

        @Override
        public String decode(String str, char key, char step) {
            int[] output = new int[str.length()];
            Utf16CharReader reader = new Utf16CharReader(str);
            int value = guard;
            if ((one() + value) * value % guardModulus != 0) {
                guard = 19;
                guardModulus = sixteen();
            }
            int i = 0;
            while (true) {
                int current = guard;
                if ((guardStep + current) * current % guardModulus != 0) {
                    guard = sixteen();
                    guardStep = sixteen();
                }
                if (!reader.hasNext()) {
                    // The reader is checked on each pass, so an empty input returns "" without
                    // reading.
                    return new String(output, 0, i);
                }
                int codePoint = reader.nextChar();
                CharMapping mapping = CharMapping.forBits(codePoint);
                // With key 5, step 3 and i 2, the net change is -7 - 3 = -10.
                output[i] = mapping.transformLow(mapping.transformHigh(codePoint) - (key + i) - step);
                i++;
            }
        }
    }

    /**
     * decodePairInternal passes its seed1 as key and seed2 as step to whichever subclass seed3
     * selects.
     */
    public abstract static class PairCharDecoder {
        public abstract String decode(String str, char key, char step);
    }

    /**
     * decodeInternal passes its seed1 as key to whichever subclass seed2 selects.
     */
    public abstract static class CharDecoder {
        public abstract String decode(String str, char key);
    }

    /**
     * Returns the shared table itself, so anything written into it changes every later table-based
     * decode. It is null until initialize() has run, and the table-based decoders are reached only
     * after that.
     */
    public static char[] getTable() {
        int index = StateIndex;
        if ((stepOne + index) * index % two() != zero()) {
            int currentIndex = StateIndex;
            if ((stepOne + currentIndex) * currentIndex % two() != 0) {
                StateIndex = 81;
                stateValue = 74;
            }
            StateIndex = ninetyThree();
            stateValue = ninetyThree();
        }
        return table;
    }
}
