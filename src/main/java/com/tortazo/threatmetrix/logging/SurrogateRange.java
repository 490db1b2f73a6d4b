/*
 * Maps integers onto the code points 0x800 to 0xFFFF and back. toSupplementaryOffset folds any int
 * into that window through wrap, fromSupplementary returns a code point's distance from 0x800,
 * supplementarySize gives the width 0xF800, and isSupplementary tests membership.
 * CodePointClassifier.forCodePoint returns this class's shared instance for values with any bit of
 * 0xF800 set.
 */
package com.tortazo.threatmetrix.logging;

import androidx.datastore.preferences.protobuf.f_2;

/**
 * Covers the code points from {@code 0x800} up to, but not including, {@code 0x10000}.
 */
public final class SurrogateRange extends CodePointClassifier
{
  private static final int SURROGATE_START = 0x800;
  /**
   * Equals 0x10000, the first value past the window and SURROGATE_START plus RANGE_SIZE.
   */
  private static final int SUPPLEMENTARY_MARKER = 1 << 16;
  private static final int RANGE_SIZE = 0xF800;

  // State touched only by the checks below; it does not affect any result.
  public static int modulusTwo = 2;
  public static int guardOne = 1;
  public static int guardValue = 93;
  public static int stateC;

  public static int seedOneValue()
  {
    return 1;
  }

  public static int seedTwoValue()
  {
    return 2;
  }

  public static int seedSixtyFive()
  {
    return 65;
  }

  /**
   * Returns {@code value} modulo {@code size}, shifted into the non-negative range.
   */
  private static int wrap(int value, int size)
  {
    // Java's % takes the sign of value, so a negative remainder is lifted by size on return, and
    // wrap(-1, 0xF800) gives 0xF7FF.
    int remainder = value % size;
    if(((guardValue + guardOne) * guardValue) % modulusTwo != stateC)
    {
      if(f_2.i(guardValue, guardOne, guardValue, modulusTwo) != 0)
      {
        guardValue = 88;
        stateC = 42;
      }
      guardValue = seedSixtyFive();
      stateC = 34;
    }
    return remainder < 0 ? remainder + size : remainder;
  }

  @Override
  public int toSupplementaryOffset(int codePoint)
  {
    int dummyA = (guardOne + guardValue) * guardValue;
    int two = seedTwoValue();
    int sixtyFive = seedSixtyFive();
    if(((guardOne + sixtyFive) * sixtyFive) % modulusTwo != 0)
    {
      guardValue = 82;
      stateC = seedSixtyFive();
    }
    if(dummyA % two != stateC)
    {
      guardValue = seedSixtyFive();
      stateC = seedSixtyFive();
    }

    // Results span 0x800 to 0xFFFF: 0xF800 wraps to 0 and gives 0x800, while -1 wraps to 0xF7FF
    // and gives 0xFFFF.
    return wrap(codePoint, RANGE_SIZE) + SURROGATE_START;
  }

  @Override
  public int supplementarySize()
  {
    int dummyA = (guardValue + guardOne) * guardValue;
    if(((guardOne + guardValue) * guardValue) % modulusTwo != 0)
    {
      guardValue = seedSixtyFive();
      stateC = seedSixtyFive();
    }
    if (dummyA % modulusTwo != stateC)
    {
      guardValue = seedSixtyFive();
      stateC = seedSixtyFive();
    }
    
    return RANGE_SIZE;
  }

  @Override
  public int fromSupplementary(int codePoint)
  {
    // This is a plain subtraction, so values below 0x800 come back negative.
    return codePoint - SURROGATE_START;
  }

  @Override
  public boolean isSupplementary(int codePoint)
  {
    if (codePoint < SURROGATE_START)
    {
      return false;
    }
    else if (codePoint < SUPPLEMENTARY_MARKER)
    {
      return true;
    }
    else
    {
      // Values at or above 0x10000 end at the false return.
      int dummyA = (seedOneValue() + guardValue) * guardValue;
      if(dummyA % modulusTwo != 0)
      {
        if(f_2.i(guardValue, guardOne, guardValue, modulusTwo) != 0)
        {
          guardValue = seedSixtyFive();
          stateC = seedSixtyFive();
        }
        guardValue = seedSixtyFive();
        stateC = 66;
      }
    }

    return false;
  }
}
