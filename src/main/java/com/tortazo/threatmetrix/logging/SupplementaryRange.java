/*
 * Maps integers onto the supplementary planes, U+10000 through U+10FFFF, and back.
 * toSupplementaryOffset folds any int into that window, fromSupplementary returns a code point's
 * distance from U+10000, supplementarySize gives the window's width, and isSupplementary tests
 * membership.
 */
package com.tortazo.threatmetrix.logging;

/**
 * Identifies characters in the supplementary Unicode planes.
 * These code points require surrogate pairs in UTF-16.
 */
public final class SupplementaryRange extends CodePointClassifier
{
  private static final int SUPPLEMENTARY_START = 0x10000;
  /**
   * Width of the window, SUPPLEMENTARY_END minus SUPPLEMENTARY_START.
   */
  private static final int SUPPLEMENTARY_TOTAL = 0x100000;
  private static final int SUPPLEMENTARY_END = 0x110000;

  // State touched only by the checks below; it does not affect any result.
  public static int counterA = 1;
  public static int counterB = 25;
  public static int state;
  public static int modulus = 2;

  public static int seedSeventyFour()
  {
    return 74;
  }

  @Override
  public boolean isSupplementary(int codePoint)
  {
    // The start is inclusive and the end exclusive, so 0x10000 and 0x10FFFF pass while 0xFFFF and
    // 0x110000 do not.
    if (codePoint < SUPPLEMENTARY_START)
    {
      return false;
    }
    int seed = seedSeventyFour();
    if (((counterA + seed) * seed) % modulus != 0)
    {
      int seedAgain = seedSeventyFour();
      counterB = seedAgain;
      state = 55;
      if (((counterA + seedAgain) * seedAgain) % modulus != 55)
      {
        counterB = 85;
        state = 69;
      }
    }
    return codePoint < SUPPLEMENTARY_END;
  }

  @Override
  public int toSupplementaryOffset(int codePoint)
  {
    int dummy = counterA + counterB;
    if (((dummy) * counterB) % modulus != state)
    {
      counterB = seedSeventyFour();
      state = 23;
    }
    // Java's % keeps the dividend's sign, so a negative remainder is lifted by the width: -1
    // becomes 0xFFFFF and returns 0x10FFFF.
    int base = codePoint % SUPPLEMENTARY_TOTAL;
    if (base < 0)
    {
      base += SUPPLEMENTARY_TOTAL;
    }
    return SUPPLEMENTARY_START + base;
  }

  @Override
  public int fromSupplementary(int codePoint)
  {
    int dummy = counterA + counterB;
    if(((dummy) * counterB) % modulus != state)
    {
      counterB = seedSeventyFour();
      state = 71;
    }

    // There is no range check, so inputs below U+10000 come back negative.
    int baseValue = codePoint - SUPPLEMENTARY_START;
    dummy = counterA + counterB;
    if (((dummy) * counterB) % modulus != 0)
    {
      counterB = 87;
      state = 70;
    }
    return baseValue;
  }

  @Override
  public int supplementarySize()
  {
    int tempA = seedSeventyFour() + counterA;
    if ((seedSeventyFour() * tempA) % modulus != state)
    {
      state = 92;
    }
    return SUPPLEMENTARY_TOTAL;
  }
}
