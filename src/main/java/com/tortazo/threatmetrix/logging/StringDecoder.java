/*
 * Turns encoded strings back into text by choosing one of ten two-key or eight three-key decoders
 * by index and running it over the input's code points. Each decoder rebuilds every code point by
 * adding or subtracting an offset made from the keys, the position and, for some, an entry of a
 * shared 46-entry table read through getTable. The decoder lists and the table are built once, on
 * the first decode. Their order comes from a shuffle seeded by seed, so setSeed only matters
 * before that first call. Any failure yields an empty string, and every result is interned.
 */
package com.tortazo.threatmetrix.logging;

import androidx.datastore.preferences.protobuf.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * 
 * Decodes obfuscated strings through two lists of decoders that are shuffled with a seed.
 * The state checks spread over this class only change static counters; they never change a decoded result.
 *
 */
public class StringDecoder {
	// true until the decoder lists have been built
	public static boolean initialized = true;
	/**
	 * Set by ensureInitialized and null until the first decode; table-based decoders index it with
	 * pos % table.length, so positions past the end wrap around.
	 */
	private static char[] table;
	/**
	 * Read only when the lists are built, so a setSeed call after the first decode leaves the
	 * existing order unchanged.
	 */
	private static int seed;

	/**
	 * Holds the index space of decodeShort. After the shuffle, position i no longer matches the
	 * add order, so a stored index only selects the intended decoder under the same add order and
	 * seed.
	 */
	private static List<PairDecoder> shortDecoders;
	/**
	 * Holds the index space of decodeLong, eight entries long, shuffled the same way as
	 * shortDecoders.
	 */
	private static List<TripleDecoder> longDecoders;
	
	/**
	 * The parity checks compute (unitValue + s) * s % modulus. With unitValue 1 and modulus 2 that
	 * is the product of two consecutive integers, which is even for any int s, so the result is 0.
	 */
	public static int modulus = 2;
	public static int unitValue = 1;
	public static int stateA;
	public static int stateB;

	static {
		// Trace: (1 + 27) * 27 = 756, and 756 % 2 = 0 equals stateB's default 0, so neither branch
		// runs and stateA stays 27.
		stateA = 27;
		int firstState = stateA;
		if ((unitValue + firstState) * firstState % modulus != stateB) {
			stateA = 9;
			stateB = constantSix();
		}
		int secondState = stateA;
		if ((unitValue + secondState) * secondState % modulus != stateB) {
			stateA = 4;
			stateB = 63;
		}
		// Assigned after the checks; ensureInitialized shuffles with this value unless setSeed
		// changed it first.
		seed = 68;
	}

	public static int constantOne() {
		return 1;
	}

	public static int constantTwo() {
		return 2;
	}

	public static int constantSix() {
		return 6;
	}
	
	/**
	 * Decodes with the shuffled two-key decoder at position index. The char widens to an int list
	 * index, so only 0 to 9 reach a decoder, and any other value yields an empty string. Interning
	 * makes equal decoded texts share one String instance.
	 */
	public static String decodeShort(String input, char key, char index) {
		int currentState = stateA;
		int currentUnit = unitValue;
		if ((currentState + currentUnit) * currentState % modulus != 0) {
			if ((currentUnit + currentState) * currentState % constantTwo() != 0) {
				stateA = 42;
				stateB = 10;
			}
			stateA = constantSix();
			stateB = 57;
		}
		final String decoded = decodeIndexed(input, key, index).intern();
		return decoded;
	}

	/**
	 * Same path as decodeShort with a second key, but over the eight-entry list, so only indexes 0
	 * to 7 reach a decoder.
	 */
	public static String decodeLong(String input, char key, char secondKey, char index) {
		int currentState = stateA;
		if (currentState * (unitValue + currentState) % modulus != 0) {
			stateA = constantSix();
			stateB = constantSix();
			int nextState = stateA;
			if ((unitValue + nextState) * nextState % constantTwo() != 0) {
				stateA = constantSix();
				stateB = constantSix();
			}
		}
		final String decoded = decodeLongIndexed(input, key, secondKey, index).intern();
		return decoded;
	}

	/**
	 * Returns the shared array itself, so writes through the result change what later table-based
	 * decodes read; it returns null before ensureInitialized has run.
	 */
	public static char[] getTable() {
		char[] chars = table;
		int currentState = stateA;
		if ((unitValue + currentState) * currentState % modulus != stateB) {
			stateA = 28;
			stateB = constantSix();
		}
		return chars;
	}

	/**
	 * Builds the lists on first use, then turns any exception into an empty string. This covers an
	 * index past the list end, a null input failing on input.length(), or an invalid code point
	 * rejected by the String constructor.
	 */
	private static String decodeIndexed(String input, char key, char index) {
		ensureInitialized();
		String decoded;
		try {
			decoded = shortDecoders.get(index).decodePair(input, key);
        } catch (Exception e) {
			decoded = "";
        }
		return decoded;
	}
	
	/**
	 * Uses two try blocks. A bad index returns an empty string before the parity checks run, while
	 * a decoder failure reaches the same empty result after them.
	 */
	private static String decodeLongIndexed(String input, char key, char secondKey, char index) {
		ensureInitialized();
        TripleDecoder tripleDecoder;
        try {
			tripleDecoder = longDecoders.get(index);
        } catch (Exception e) {
			return "";
        }
        int currentState = stateA;
        if ((unitValue + currentState) * currentState % constantTwo() != stateB) {
        	stateA = constantSix();
        	int newStateB = stateB = constantSix();
        	int nextState = stateA;
        	if ((unitValue + nextState) * nextState % modulus != newStateB) {
        		stateA = 15;
        		stateB = 56;
        	}
        }
        String decoded;
        try {
			decoded = tripleDecoder.decodeTriple(input, key, secondKey);
        } catch (Exception e) {
			decoded = "";
        }
        return decoded;
	}

	/**
	 * Runs its body once. initialized starts true and is cleared at the top, and synchronized
	 * makes a concurrent first caller wait and then return early. Both indexed decode paths call
	 * it before touching a list, so the lists and table exist before any decoder runs.
	 */
	private static synchronized void ensureInitialized() {
		if (!initialized)
			return;
		// Cleared before the build rather than after, so any later caller that gets the monitor
		// returns at once.
		initialized = false;
		int firstState = stateA;
		if ((unitValue + firstState) * firstState % modulus != 0) {
			stateA = constantSix();
			stateB = 92;
		}
		int secondState = stateA;
		if ((secondState + unitValue) * secondState % modulus != stateB) {
			stateA = 39;
			stateB = 66;
		}
		int thirdState = stateA;
		if (thirdState * (unitValue + thirdState) % modulus != 0) {
			stateA = 70;
			stateB = constantSix();
		}
		// Key table used by the table-based decoders
		table = new char[] { '\0', '\u6295', '\u6227', '\u61c7', '\u5f7b', '\u5f27', '\u5e8b',
				'\u5c77', '\u5c29', '\u59d1', '\u5957', '\u58f1', '\u58a3', '\u582d', '\u54b3',
				'\u5455', '\u540d', '\u539f', '\u5347', '\u4ed7', '\u4e91', '\u4b43', '\u4aed',
				'\u486d', '\u4813', '\u47bf', '\u475d', '\u440b', '\u43bd', '\u434f', '\u42e3',
				'\u4285', '\u4229', '\u41cb', '\u3dbb', '\u3d75', '\u3d1b', '\u3cbf', '\u37a9',
				'\u373f', '\u36bb', '\u3653', '\u3605', '\u359b', '\u3565', '\u34f1' };

		// The capacities 10 and 8 match the number of decoders added to each list below.
		shortDecoders = new ArrayList<PairDecoder>(10);

		longDecoders = new ArrayList<TripleDecoder>(8);

		// Initialize the list of decoders.
		shortDecoders.add(new PairShiftDecoder());
		shortDecoders.add(new PairTableDecoder());
		shortDecoders.add(new PairOffsetDecoder());
		shortDecoders.add(new PairCharIndexDecoder());
		shortDecoders.add(new PairSumIndexDecoder());
		shortDecoders.add(new PairSumDecoder());
		shortDecoders.add(new PairCharXorDecoder());
		shortDecoders.add(new PairIndexXorDecoder());
		shortDecoders.add(new PairKeySubtractDecoder());
		shortDecoders.add(new PairKeyXorDecoder());

		// Initialize list of longer string decoders.
		longDecoders.add(new GuardedDecoder());
		longDecoders.add(new XorIndexDecoder());
		longDecoders.add(new SubtractOffsetDecoder());
		longDecoders.add(new ShiftIndexDecoder());
		longDecoders.add(new IndexXorDecoder());
		longDecoders.add(new OffsetXorDecoder());
		longDecoders.add(new XorKeySubtractDecoder());
		longDecoders.add(new XorKeyDecoder());

		// Each shuffle gets a fresh Random with the same seed, so the order repeats from run to
		// run. Changing the seed, the add order or the list sizes changes which decoder each index
		// reaches.
		Collections.shuffle(shortDecoders, new Random(seed));
		// A new Random is needed here, because reusing the first one would continue its sequence
		// and reorder this list differently for the same seed.
		Collections.shuffle(longDecoders, new Random(seed));
	}

	/*
	 * Sets the seed value for the StringDecoder ordered lists
	 */
	public static void setSeed(int seedValue) {
		// Clamps the seed to 0..128: 200 becomes 0, -5 becomes 0 and 100 stays 100.
		if (seedValue <= 128) {
			// 6 * (6 + 1) = 42 and 42 % 2 = 0, which matches stateB while it is still 0.
			int sum = constantSix() + unitValue;
			int product = constantSix() * sum;
			int currentModulus = modulus;
			int currentState = stateA;
			if ((constantOne() + currentState) * currentState % modulus != 0) {
				stateA = constantSix();
				stateB = 6;
			}
			if (product % currentModulus != stateB) {
				stateB = constantSix();
			}
			if (seedValue < 0) {
				seedValue = 0;
			}
		} else {
			seedValue = 0;
		}

		// Only lists not yet built see this value, since ensureInitialized reads seed a single
		// time.
		seed = seedValue;
	}

	// Base decoder methods
	public abstract static class PairDecoder {
		/**
		 * Takes the encoded text and one key and returns the decoded text; decodeIndexed catches
		 * whatever an implementation throws.
		 */
		public abstract String decodePair(String input, char key);
	}

	public abstract static class TripleDecoder {
		/**
		 * Same contract as decodePair with a second key; decodeLongIndexed catches any exception
		 * it throws.
		 */
		public abstract String decodeTriple(String input, char key, char secondKey);
	}

	/**
	 * Subtracts key + pos from each code point's working value. Its counters are its own static
	 * fields and hide the outer class's fields of the same names.
	 */
	public static class PairShiftDecoder extends PairDecoder {
		public static int modulus = 2;
		public static int stateB;
		public static int unitValue = 1;
		public static int stateA = 11;

		public static int constantOne() {
			return 1;
		}

		public static int constantSeventyTwoB() {
			return 72;
		}
		
		@Override
		public String decodePair(String input, char key) {
			// Sized by the UTF-16 length, which is never smaller than the code point count, so buf
			// cannot overflow; new String uses only the first pos entries.
			int[] buf = new int[input.length()];
			CodePointIterator iterator = new CodePointIterator(input);
			int currentState = stateA;
			if ((unitValue + currentState) * currentState % modulus != stateB) {
				stateA = constantSeventyTwoB();
				stateB = constantSeventyTwoB();
			}
			int pos = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.nextCodePoint();
				CodePointClassifier classifier = CodePointClassifier.forCodePoint(codePoint);
				// For key 3 at pos 2 the working value drops by 5. The char key widens to int, so
				// key + pos does not wrap at 65535.
				buf[pos] = classifier.toSupplementaryOffset(classifier.fromSupplementary(codePoint) - (key + pos));
				pos++;
				int constant = constantSeventyTwoB();
				if ((constantOne() + constant) * constant % modulus != 0) {
					stateA = 9;
					stateB = constantSeventyTwoB();
				}
			}

			return new String(buf, 0, pos);
		}
	}

	/**
	 * Subtracts twice the key plus pos and reads no table entry; its check runs once before the
	 * loop and again on every iteration.
	 */
	public static class PairTableDecoder extends PairDecoder {
		public static int stateA = 79;
		public static int stateB;
		public static int unitValue = 1;
		public static int modulus = 2;

		public static int constantOne() {
			return 1;
		}

		public static int constantSixtyEight() {
			return 68;
		}
		
		@Override
		public String decodePair(String input, char key) {
			int[] buf = new int[input.length()];
			CodePointIterator iterator = new CodePointIterator(input);
			int currentState = stateA;
			if ((unitValue + currentState) * currentState % modulus != stateB) {
				stateA = constantSixtyEight();
				stateB = 81;
			}
			int pos = 0;
			while (iterator.hasNext()) {
				int loopState = stateA;
				if ((constantOne() + loopState) * stateA % modulus != stateB) {
					stateA = constantSixtyEight();
					stateB = 99;
				}
				int codePoint = iterator.nextCodePoint();
				CodePointClassifier classifier = CodePointClassifier.forCodePoint(codePoint);
				// For key 10 at pos 1 the working value drops by 21.
				buf[pos] = classifier.toSupplementaryOffset(classifier.fromSupplementary(codePoint) - (key + key + pos));
				pos++;
			}

			return new String(buf, 0, pos);
		}
	}

	/**
	 * Subtracts three times the key plus pos from each working value.
	 */
	public static class PairOffsetDecoder extends PairDecoder {
		public static int unitValue = 1;
		public static int stateA = 48;
		public static int stateB;
		public static int modulus = 2;

		public static int constantFiftySix() {
			return 56;
		}
		
		@Override
		public String decodePair(String input, char key) {
			int[] buf = new int[input.length()];
			CodePointIterator iterator = new CodePointIterator(input);
			int pos = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.nextCodePoint();
				CodePointClassifier classifier = CodePointClassifier.forCodePoint(codePoint);
				int currentState = stateA;
				if ((unitValue + currentState) * currentState % modulus != stateB) {
					stateA = 17;
					stateB = 80;
				}
				int value = classifier.fromSupplementary(codePoint);
				int sum = constantFiftySix() + unitValue;
				// 56 * 57 = 3192 and 3192 % 2 = 0, so with stateB at 0 this branch is skipped.
				if (constantFiftySix() * sum % modulus != stateB) {
					stateB = constantFiftySix();
				}
				// For key 4 at pos 0 the drop is 12, and it grows by 1 with each later position.
				buf[pos] = classifier.toSupplementaryOffset(value - (key + key + key + pos));
				pos++;
			}

			return new String(buf, 0, pos);
		}
	}

	/**
	 * Adds key + pos to each working value, the opposite direction from PairShiftDecoder.
	 */
	public static class PairCharIndexDecoder extends PairDecoder {
		public static int modulus = 2;
		public static int stateB;
		public static int unitValue = 1;
		public static int stateA = 77;

		public static int constantFiftyFour() {
			return 54;
		}
		
		@Override
		public String decodePair(String input, char key) {
			int[] buf = new int[input.length()];
			CodePointIterator iterator = new CodePointIterator(input);
			int pos = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.nextCodePoint();
				// (54 + 1) * 54 = 2970, which is even, so with stateB at 0 the whole block is
				// skipped.
				if ((constantFiftyFour() + unitValue) * constantFiftyFour() % modulus != stateB) {
					int newStateB = stateB = constantFiftyFour();
					int currentState = stateA;
					if ((unitValue + currentState) * currentState % modulus != newStateB) {
						stateA = constantFiftyFour();
						stateB = 65;
					}
				}
				CodePointClassifier classifier = CodePointClassifier.forCodePoint(codePoint);
				// For key 7 at pos 3 the working value rises by 10.
				buf[pos] = classifier.toSupplementaryOffset(key + pos + classifier.fromSupplementary(codePoint));
				pos++;
			}

			return new String(buf, 0, pos);
		}
	}

	/**
	 * Adds twice the key plus pos; its checks rewrite unitValue rather than a stateB field.
	 */
	public static class PairSumIndexDecoder extends PairDecoder {
		public static int unitValue = 1;
		public static int stateA = 76;

		public static int constantSixteen() {
			return 16;
		}

		public static int constantTwo() {
			return 2;
		}
		
		@Override
		public String decodePair(String input, char key) {
			int[] buf = new int[input.length()];
			CodePointIterator iterator = new CodePointIterator(input);
			int pos = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.nextCodePoint();
				CodePointClassifier classifier = CodePointClassifier.forCodePoint(codePoint);
				int value = classifier.fromSupplementary(codePoint);
				int currentState = stateA;
				// (1 + 76) * 76 = 5852, which is even, so unitValue stays 1 and the next check
				// sees the same inputs.
				if ((unitValue + currentState) * currentState % constantTwo() != 0) {
					stateA = 54;
					unitValue = constantSixteen();
				}
				// For key 5 at pos 2 the result is value + 12.
				int result = key + key + pos + value;
				int nextState = stateA;
				if ((unitValue + nextState) * nextState % constantTwo() != 0) {
					stateA = 96;
					unitValue = 40;
				}
				buf[pos] = classifier.toSupplementaryOffset(result);
				pos++;
			}

			return new String(buf, 0, pos);
		}
	}

	/**
	 * Adds three times the key plus pos, converting before the second check and storing the result
	 * after it.
	 */
	public static class PairSumDecoder extends PairDecoder {
		public static int modulus = 2;		
		public static int stateA = 41;
		public static int unitValue = 1;
		
		public static int constantSixtySix() {
			return 66;
		}
		
		@Override
		public String decodePair(String input, char key) {
			int[] buf = new int[input.length()];
			CodePointIterator iterator = new CodePointIterator(input);
			int pos = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.nextCodePoint();
				CodePointClassifier classifier = CodePointClassifier.forCodePoint(codePoint);
				int value = classifier.fromSupplementary(codePoint);
				int currentState = stateA;
				if ((unitValue + currentState) * currentState % modulus != 0) {
					stateA = constantSixtySix();
					unitValue = 68;
				}
				// For key 2 at pos 1 the working value rises by 7.
				int result = classifier.toSupplementaryOffset(key + key + key + pos + value);
				int nextState = stateA;
				if ((unitValue + nextState) * nextState % modulus != 0) {
					stateA = 15;
					unitValue = constantSixtySix();
				}
				buf[pos] = result;
				pos++;
			}

			return new String(buf, 0, pos);
		}

	}

	/**
	 * Adds key XOR pos, an offset that can fall as pos grows, unlike the sum-based decoders.
	 */
	public static class PairCharXorDecoder extends PairDecoder {
		public static int stateB;
		public static int modulus = 2;
		public static int stateA = 25;
		public static int unitValue = 1;
		
		@Override
		public String decodePair(String input, char key) {
			int[] buf = new int[input.length()];
			CodePointIterator iterator = new CodePointIterator(input);
			int pos = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.nextCodePoint();
				CodePointClassifier classifier = CodePointClassifier.forCodePoint(codePoint);
				// For key 6 at pos 3, 6 ^ 3 = 5, so the value rises by 5; at pos 4, 6 ^ 4 = 2
				// gives a smaller offset.
				int value = classifier.fromSupplementary(codePoint) + (key ^ pos);
				int currentState = stateA;
				int currentUnit = unitValue;
				int currentModulus = modulus;
				if ((currentState + currentUnit) * currentState % currentModulus != stateB) {
					if (f_2.i(currentState, currentUnit, currentState, currentModulus) != 0) {
						stateA = 98;
						stateB = constantNinetyNineB();
					}
					stateA = 24;
					stateB = constantNinetyNineB();
				}
				buf[pos] = classifier.toSupplementaryOffset(value);
				pos++;
			}

			return new String(buf, 0, pos);
		}

		public static int constantNinetyNineB() {
			return 99;
		}
	}

	/**
	 * Subtracts key XOR pos, running one check before the loop and one on each iteration.
	 */
	public static class PairIndexXorDecoder extends PairDecoder {
		public static int unitValue = 1;
		public static int stateA = 82;
		public static int stateB;
		public static int modulus = 2;
		
		@Override
		public String decodePair(String input, char key) {
			int currentState = stateA;
			if ((unitValue + currentState) * currentState % modulus != stateB) {
				stateA = 60;
				stateB = 10;
			}
			int[] buf = new int[input.length()];
			CodePointIterator iterator = new CodePointIterator(input);
			int pos = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.nextCodePoint();
				CodePointClassifier classifier = CodePointClassifier.forCodePoint(codePoint);
				int loopState = stateA;
				if ((unitValue + loopState) * loopState % modulus != stateB) {
					stateA = 38;
					stateB = 81;
				}
				// For key 6 at pos 4, 6 ^ 4 = 2, so the working value drops by 2.
				buf[pos] = classifier.toSupplementaryOffset(classifier.fromSupplementary(codePoint) - (key ^ pos));
				pos++;
			}

			return new String(buf, 0, pos);
		}
	}

	/**
	 * Subtracts a table entry XORed with key + pos, so the offset depends on the shared table as
	 * well as the key.
	 */
	public static class PairKeySubtractDecoder extends PairDecoder {
		public static int stateA = 5;
		public static int unitValue = 1;
		public static int modulus = 2;
		public static int stateB;

		public static int constantNinetyNine() {
			return 99;
		}
		
		@Override
		public String decodePair(String input, char key) {
			// 99 * (99 + 1) = 9900, which is even, so with stateB at 0 it stays unchanged.
			int sum = constantNinetyNine() + unitValue;
			if (constantNinetyNine() * sum % modulus != stateB) {
				stateB = 3;
			}
			int[] buf = new int[input.length()];
			CodePointIterator iterator = new CodePointIterator(input);
			int pos = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.nextCodePoint();
				CodePointClassifier classifier = CodePointClassifier.forCodePoint(codePoint);
				int value = classifier.fromSupplementary(codePoint);
				int currentState = stateA;
				if ((unitValue + currentState) * currentState % modulus != stateB) {
					stateA = 82;
					stateB = 26;
				}
				// The parentheses make key + pos add first before the XOR. The index wraps with
				// pos % length, so pos 46 reuses the first entry. getTable is called twice per
				// code point and runs the outer parity check each time.
				buf[pos] = classifier.toSupplementaryOffset(value
						- (StringDecoder.getTable()[pos % StringDecoder.getTable().length] ^ (key + pos)));
				pos++;
			}

			return new String(buf, 0, pos);
		}
	}

	/**
	 * Adds a table entry XORed with twice the key plus pos.
	 */
	public static class PairKeyXorDecoder extends PairDecoder {
		public static int stateA = 70;
		public static int modulus = 2;
		public static int unitValue = 1;

		public static int constantSeventyTwo() {
			return 72;
		}
		
		@Override
		public String decodePair(String input, char key) {
			int[] buf = new int[input.length()];
			CodePointIterator iterator = new CodePointIterator(input);
			int pos = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.nextCodePoint();
				CodePointClassifier classifier = CodePointClassifier.forCodePoint(codePoint);
				int value = classifier.fromSupplementary(codePoint);
				// Read before the parity check, which never touches the table or the values used
				// here.
				char tableChar = StringDecoder.getTable()[pos % StringDecoder.getTable().length];
				int mixed = key + key + pos;
				int currentState = stateA;
				if ((unitValue + currentState) * currentState % modulus != 0) {
					stateA = 51;
					unitValue = constantSeventyTwo();
				}
				buf[pos] = classifier.toSupplementaryOffset(value + (tableChar ^ mixed));
				pos++;
			}

			// Built before the trailing check, so that check cannot alter the returned text.
			String retval = new String(buf, 0, pos);
			int constant = constantSeventyTwo();
			if ((unitValue + constant) * constant % modulus != 0) {
				stateA = constantSeventyTwo();
				unitValue = constantSeventyTwo();
			}

			return retval;
		}
	}

	/**
	 * Subtracts key + pos and then adds secondKey to each working value.
	 */
	public static class GuardedDecoder extends TripleDecoder {
		public static int unitValue = 1;
		public static int stateA = 7;
		public static int stateB;
		public static int modulus = 2;
		
		@Override
		public String decodeTriple(String input, char key, char secondKey) {
			int[] buf = new int[input.length()];
			CodePointIterator iterator = new CodePointIterator(input);
			int pos = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.nextCodePoint();
				CodePointClassifier classifier = CodePointClassifier.forCodePoint(codePoint);
				int currentState = stateA;
				int currentUnit = unitValue;
				int currentModulus = modulus;
				int check = (currentState + currentUnit) * currentState % currentModulus;
				int currentStateB = stateB;
				if (check != currentStateB) {
					if (f_2.i(currentState, currentUnit, currentState, currentModulus) != currentStateB) {
						stateA = 53;
						stateB = 99;
					}
					stateA = 61;
					stateB = 66;
				}
				// For key 10, pos 2 and secondKey 4 the net change is -12 + 4 = -8.
				buf[pos] = classifier.toSupplementaryOffset(classifier.fromSupplementary(codePoint) - (key + pos) + secondKey);
				pos++;
			}
			return new String(buf, 0, pos);
		}
	}

	/**
	 * Adds key + pos and subtracts secondKey, the mirror of GuardedDecoder.
	 */
	public static class XorIndexDecoder extends TripleDecoder {
		public static int stateB;
		public static int modulus = 2;
		public static int stateA = 41;
		public static int unitValue = 1;

		public static int constantSixtyFour() {
			return 64;
		}

		public static int constantTwo() {
			return 2;
		}
		
		@Override
		public String decodeTriple(String input, char key, char secondKey) {
			int[] buf = new int[input.length()];
			CodePointIterator iterator = new CodePointIterator(input);
			int pos = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.nextCodePoint();
				CodePointClassifier classifier = CodePointClassifier.forCodePoint(codePoint);
				int currentState = stateA;
				if ((unitValue + currentState) * currentState % constantTwo() != stateB) {
					stateA = 19;
					stateB = 79;
				}
				// For key 10, pos 2 and secondKey 4 the net change is +12 - 4 = +8.
				buf[pos] = classifier.toSupplementaryOffset(key + pos + classifier.fromSupplementary(codePoint) - secondKey);
				pos++;
				int nextState = stateA;
				if ((unitValue + nextState) * nextState % modulus != stateB) {
					stateA = constantSixtyFour();
					stateB = 64;
				}
			}
			return new String(buf, 0, pos);
		}
	}

	/**
	 * Subtracts key + pos and secondKey; its only check runs once, before the loop.
	 */
	public static class SubtractOffsetDecoder extends TripleDecoder {
		public static int stateA = 54;
		public static int unitValue = 1;
		public static int modulus = 2;
		public static int stateB;
		
		@Override
		public String decodeTriple(String input, char key, char secondKey) {
			int[] buf = new int[input.length()];
			CodePointIterator iterator = new CodePointIterator(input);
			int currentState = stateA;
			int currentUnit = unitValue;
			int currentModulus = modulus;
			if ((currentState + currentUnit) * currentState % currentModulus != stateB) {
				if (f_2.i(currentState, currentUnit, currentState, currentModulus) != 0) {
					stateA = 4;
					stateB = constantThirty();
				}
				stateA = 3;
				stateB = 19;
			}
			int pos = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.nextCodePoint();
				CodePointClassifier classifier = CodePointClassifier.forCodePoint(codePoint);
				// For key 10, pos 2 and secondKey 4 the working value drops by 16.
				buf[pos] = classifier.toSupplementaryOffset(classifier.fromSupplementary(codePoint) - (key + pos) - secondKey);
				pos++;
			}

			return new String(buf, 0, pos);
		}

		public static int constantThirty() {
			return 30;
		}
	}

	/**
	 * Adds key, pos and secondKey together to each working value.
	 */
	public static class ShiftIndexDecoder extends TripleDecoder {
		public static int modulus = 2;
		public static int stateB;
		public static int unitValue = 1;
		public static int stateA = 25;
		
		@Override
		public String decodeTriple(String input, char key, char secondKey) {
			int[] buf = new int[input.length()];
			CodePointIterator iterator = new CodePointIterator(input);
			int pos = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.nextCodePoint();
				CodePointClassifier classifier = CodePointClassifier.forCodePoint(codePoint);
				// 59 * 60 = 3540, which is even, so with stateB at 0 the block is skipped.
				int sum = constantFiftyNine() + unitValue;
				int product = constantFiftyNine() * sum;
				int currentModulus = modulus;
				if (product % currentModulus != stateB) {
					int currentState = stateA;
					if (f_2.i(currentState, unitValue, currentState, currentModulus) != 0) {
						stateA = constantFiftyNine();
						stateB = constantFiftyNine();
					}
					stateB = 39;
				}
				// For key 10, pos 2 and secondKey 4 the working value rises by 16.
				buf[pos] = classifier.toSupplementaryOffset(key + pos + classifier.fromSupplementary(codePoint) + secondKey);
				pos++;
			}
			return new String(buf, 0, pos);
		}

		public static int constantFiftyNine() {
			return 59;
		}
	}

	/**
	 * Adds (pos * secondKey) ^ key; * binds tighter than ^, so the product is formed first.
	 */
	public static class IndexXorDecoder extends TripleDecoder {
		public static int modulus = 2;
		public static int stateB;
		public static int unitValue = 1;
		public static int stateA = 69;

		public static int constantNinetyTwo() {
			return 92;
		}
		
		@Override
		public String decodeTriple(String input, char key, char secondKey) {
			int[] buf = new int[input.length()];
			CodePointIterator iterator = new CodePointIterator(input);
			int pos = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.nextCodePoint();
				CodePointClassifier classifier = CodePointClassifier.forCodePoint(codePoint);
				// For pos 2, secondKey 3 and key 5, 6 ^ 5 = 3, so the value rises by 3. At pos 0
				// the product is 0 and the offset is just key.
				int result = classifier.toSupplementaryOffset(classifier.fromSupplementary(codePoint)
						+ (pos * secondKey ^ key));
				if ((constantNinetyTwo() + unitValue) * constantNinetyTwo() % modulus != stateB) {
					stateB = constantNinetyTwo();
				}
				buf[pos] = result;
				pos++;
			}

			String decoded = new String(buf, 0, pos);
			int currentState = stateA;
			if ((unitValue + currentState) * currentState % modulus != stateB) {
				stateA = constantNinetyTwo();
				stateB = 74;
			}

			return decoded;
		}
	}

	/**
	 * Subtracts the same (pos * secondKey) ^ key offset that IndexXorDecoder adds.
	 */
	public static class OffsetXorDecoder extends TripleDecoder {
		public static int unitValue = 1;
		public static int stateA = 71;
		public static int stateB;
		public static int modulus = 2;

		public static int constantNinetyOne() {
			return 91;
		}

		@Override
		public String decodeTriple(String input, char key, char secondKey) {
			int length = input.length();
			int currentState = stateA;
			if ((unitValue + currentState) * currentState % modulus != stateB) {
				stateA = constantNinetyOne();
				stateB = constantNinetyOne();
			}
			int[] buf = new int[length];
			CodePointIterator iterator = new CodePointIterator(input);
			int pos = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.nextCodePoint();
				CodePointClassifier classifier = CodePointClassifier.forCodePoint(codePoint);
				int loopState = stateA;
				if ((unitValue + loopState) * loopState % modulus != 0) {
					stateA = constantNinetyOne();
					stateB = constantNinetyOne();
				}
				// For pos 2, secondKey 3 and key 5 the working value drops by 6 ^ 5 = 3.
				buf[pos] = classifier.toSupplementaryOffset(classifier.fromSupplementary(codePoint) - (pos * secondKey ^ key));
				pos++;
			}

			return new String(buf, 0, pos);
		}
	}

	/**
	 * Subtracts a table entry XORed with pos * secondKey + key. Its checks can rewrite unitValue
	 * and modulus, both of which feed later checks.
	 */
	public static class XorKeySubtractDecoder extends TripleDecoder {
		public static int stateA = 82;
		public static int unitValue = 1;
		public static int modulus = 2;

		public static int constantOne() {
			return 1;
		}

		public static int constantThirtyFive() {
			return 35;
		}

		@Override
		public String decodeTriple(String input, char key, char secondKey) {
			int[] buf = new int[input.length()];
			CodePointIterator iterator = new CodePointIterator(input);
			int pos = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.nextCodePoint();
				CodePointClassifier classifier = CodePointClassifier.forCodePoint(codePoint);
				int value = classifier.fromSupplementary(codePoint);
				int currentState = stateA;
				if ((unitValue + currentState) * currentState % modulus != 0) {
					stateA = 97;
					unitValue = 3;
				}
				// For pos 1, secondKey 3 and key 5, the table entry at index 1 is XORed with 8
				// before being subtracted.
				int result = classifier.toSupplementaryOffset(value
						- (StringDecoder.getTable()[pos % StringDecoder.getTable().length] ^ (pos * secondKey + key)));
				int nextState = stateA;
				// nextState * (nextState + 1) is a product of consecutive integers and stays even
				// even when it overflows, so while modulus is 2 this branch does not run.
				if (nextState * (constantOne() + nextState) % modulus != 0) {
					stateA = 77;
					modulus = constantThirtyFive();
				}
				buf[pos] = result;
				pos++;
			}

			return new String(buf, 0, pos);
		}
	}

	/**
	 * Adds a table entry XORed with pos * secondKey plus twice the key.
	 */
	public static class XorKeyDecoder extends TripleDecoder {
		public static int stateA = 50;
		public static int modulus = 2;
		public static int stateB;
		public static int unitValue = 1;

		public static int constantSeventeen() {
			return 17;
		}
		
		@Override
		public String decodeTriple(String input, char key, char secondKey) {
			int currentState = stateA;
			if ((unitValue + currentState) * currentState % modulus != 0) {
				stateA = 22;
				unitValue = 20;
			}
			int[] buf = new int[input.length()];
			CodePointIterator iterator = new CodePointIterator(input);
			int pos = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.nextCodePoint();
				CodePointClassifier classifier = CodePointClassifier.forCodePoint(codePoint);
				// At pos 0 the mask is 2 * key; with key 5 and secondKey 3, pos 2 uses 6 + 10 = 16
				// as the mask.
				buf[pos] = classifier.toSupplementaryOffset(classifier.fromSupplementary(codePoint)
						+ (StringDecoder.getTable()[pos % StringDecoder.getTable().length] ^ (pos * secondKey + (key + key))));
				pos++;
				int nextState = stateA;
				if ((unitValue + nextState) * nextState % modulus != stateB) {
					stateA = constantSeventeen();
					stateB = constantSeventeen();
				}
			}

			return new String(buf, 0, pos);
		}
	}

}
