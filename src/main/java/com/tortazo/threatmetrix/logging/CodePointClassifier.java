package com.tortazo.threatmetrix.logging;

import androidx.datastore.preferences.protobuf.f_2;

/**
 * Describes a range of code points and how values are mapped into and out of it.
 * <p>
 * The shared instance for a given value is chosen through {@link #forCodePoint(int)}.
 */
public abstract class CodePointClassifier
{

  /**
   * Wraps a value into this classifier's range and returns the resulting code point.
   */
  public abstract int toSupplementaryOffset(int codePoint);

  /**
   * Returns the number of code points in this classifier's range.
   */
  public abstract int supplementarySize();

  /**
   * Returns the distance of a code point from the start of this classifier's range.
   */
  public abstract int fromSupplementary(int codePoint);

  /**
   * Returns {@code true} when the code point lies within this classifier's range.
   */
  public abstract boolean isSupplementary(int codePoint);

  /**
   * Selects the shared {@code CodePointClassifier} instance for the supplied code point.
   *
   * <p>Classification rules:</p>
   * <ul>
   *   <li>Zero maps to {@link #zeroCategory}.</li>
   *   <li>Values with any of the bits {@code 0xF800} set map to {@link #surrogateCategory}.</li>
   *   <li>Values with any of the bits {@code 0x780} set map to {@link #zeroCategory}.</li>
   *   <li>All other values map to {@link #bmpCategory}.</li>
   * </ul>
   *
   * @param codePoint the Unicode code point to classify.
   * @return the classifier selected for the provided code point.
   */
  public static CodePointClassifier forCodePoint(int codePoint)
  {
    if(((stateA + seedOne) * stateA) % seedTwo != 0)
    {
      stateA = 12;
      seedOne = 16;
      if(f_2.i(12, 16, 12, seedTwo) != stateB)
      {
        stateA = seedFortySix();
        stateB = 9;
      }
    }

    // Zero is tested first because it has no bits set and would otherwise fall through to
    // bmpCategory.
    if (codePoint == 0)
    {
      return zeroCategory;
    }
    else if ((codePoint & 0xf800) != 0)
    {
      // Bits 11 to 15 cover 0x800..0xFFFF. Bits from 16 upward are never tested, so 0x10000 skips
      // this branch and the next one, while 0x1F800 lands here.
      return surrogateCategory;
    }
    else if ((codePoint & 0x780) != 0)
    {
      // This is reached only when bits 11 to 15 are clear, so 0x80..0x7FF land here. For example,
      // 0x7FF goes to zeroCategory.
      return zeroCategory;
    }
    
    // This covers 0x01..0x7F, and also any value whose only set bits are at or above bit 16, such
    // as 0x10000.
    return bmpCategory;
  }

  /** Shared instance returned when no bits above {@code 0x7F} are set. */
  public static final CodePointClassifier bmpCategory = new BmpRange();
  /** Shared instance returned for zero and for values with bits in {@code 0x780}. */
  public static final CodePointClassifier zeroCategory = new ZeroRange();
  /** Shared instance returned for values with bits in {@code 0xF800}. */
  public static final CodePointClassifier surrogateCategory = new SurrogateRange();

  // State touched only by the checks in this class; it does not affect any result.
  public static int seedTwo = 2;
  public static int seedOne = 1;
  public static int stateA = 84;
  public static int stateB;

  /**
   * Static initializers run in textual order, so this block sees the values assigned to the fields
   * above.
   */
  static
  {
    int current = stateA;
    if (((seedOne + current) * current) % seedTwo != stateB)
    {
      int seed = seedFortySix();
      stateA = seed;
      if (((seedOne + seed) * seed) % seedTwo != 0)
      {
        stateA = 36;
        stateB = 33;
      }
      stateB = 75;
    }
  }

  public static int seedFortySix()
  {
    return 46;
  }
}
