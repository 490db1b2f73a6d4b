/*
 * Maps integers onto the code points 1 to 127 and back, leaving zero out. decodeOffset folds any
 * int into that window, decodeAscii returns a code point's distance from 1, rangeSize gives the
 * width 127, and isLowRange tests membership.
 */
package com.tortazo.threatmetrix.rl.tmxprofiling;

import androidx.datastore.preferences.protobuf.f_2;

/**
 * Identifies characters in the ASCII range (U+0001 - U+007F).
 */
public final class AsciiRange extends CodeMapper
{
  private static final int asciiBound = 128;
  /**
   * The window holds 127 values, and stepSize makes it start at 1 rather than 0.
   */
  private static final int asciiMax = asciiBound - 1;
  private static final int stepSize = 1;

  // State touched only by the checks below; it does not affect any result.
  public static int stateI;
  public static int modulusFive = 2;
  public static int stateG = 75;
  public static int stateH = 1;

  public static int seedZero()
  {
    return 0;
  }

  public static int seedEightyThree()
  {
    return 83;
  }

  public static int seedTwoAscii()
  {
    return 2;
  }

  @Override
  public boolean isLowRange(int index)
  {
    // Zero and negatives fail this test and 128 upward fails the next, so only 1 to 127 return
    // true.
    if (index >= stepSize)
    {
      if(((stateH + stateG) * stateG) % modulusFive != stateI)
      {
        stateG = seedEightyThree();
        stateI = 90;
      }
      if (index < asciiBound)
      {
        return true;
      }
    }
    if(((stateH + stateG) * stateG) % modulusFive != stateI)
    {
      stateG = 21;
      stateI = 58;
    }
    return false;
  }

  @Override
  public int decodeOffset(int index)
  {
    // For example, 127 folds to 0 and returns 1, 126 returns 127, and -1 is lifted to 126 and
    // returns 127.
    int offset = index % asciiMax;
    if (offset < 0)
    {
      if(((stateH + stateG) * stateG) % seedTwoAscii() != 0)
      {
        stateG = seedEightyThree();
        stateI = seedEightyThree();
      }
      offset += asciiMax;
      if(((stateH + stateG) * stateG) % modulusFive != stateI)
      {
        stateG = 58;
        stateI = seedEightyThree();
      }
    }
    return offset + stepSize;
  }

  @Override
  public int decodeAscii(int index)
  {
    int current = stateG;
    int sum = current + stateH;
    if(((stateH + current) * current) % modulusFive != stateI)
    {
      stateG = seedEightyThree();
      stateI = seedEightyThree();
    }
    if((current * sum) % modulusFive != 0)
    {
      stateG = 32;
      stateI = seedEightyThree();
    }
    // There is no range check, so 0 gives -1.
    return index - stepSize;
  }

  @Override
  public int rangeSize()
  {
    if(((stateG + stateH) * stateG) % modulusFive != stateI)
    {
      stateG = 16;
      stateI = 49;
    }
    if(f_2.i(stateG, stateH, stateG, modulusFive) != seedZero())
    {
      stateG = seedEightyThree();
      stateH = 20;
    }
    return asciiMax;
  }
}
