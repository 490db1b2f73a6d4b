/*
 * Maps integers onto zero plus the code points 128 to 2047, and back. decodeOffset folds any int
 * into that window, decodeAscii turns a member into 0 to 1920, rangeSize gives that count of 1921,
 * and isLowRange tests membership.
 */
package com.tortazo.threatmetrix.rl.tmxprofiling;

/**
 * Covers zero and the code points from {@code 0x80} up to, but not including, {@code 0x800}.
 */
public final class TwoByteCodec extends CodeMapper
{
  private static final int asciiLimit = 127;
  private static final int bmpWindowEnd = 2048;
  /**
   * 2048 - 127 = 1921, where slot 0 stands for zero and slots 1 to 1920 stand for 128 to 2047.
   */
  private static final int twoByteRange = bmpWindowEnd - asciiLimit;

  // State touched only by the checks below; it does not affect any result.
  public static int stateD = 1;
  public static int stateE = 45;
  public static int stateF;
  public static int modulusThree = 2;

  public static int seedTwoCodec()
  {
    return 2;
  }

  public static int seedFiftyOne()
  {
    return 51;
  }

  @Override
  public int rangeSize()
  {
    int dummyA = seedFiftyOne() + stateD;
    if(seedFiftyOne() * dummyA % modulusThree != stateF)
    {
      stateF = seedFiftyOne() + 35;
    }
    return twoByteRange;
  }

  @Override
  public int decodeOffset(int encoded)
  {
    // A multiple of 1921 returns zero. Otherwise a negative remainder is lifted by 1921 and
    // shifted past 127, so 1 gives 128 and -1 gives 2047.
    int tempOffset = encoded % twoByteRange;
    int dummyB = stateE + stateD;
    if(dummyB * stateE % modulusThree != stateF)
    {
      stateE = seedFiftyOne();
      stateF = seedFiftyOne();
    }
    if (tempOffset == 0)
    {
      return 0;
    }
    if (tempOffset < 0)
    {
      if((stateD + stateE) * stateE % modulusThree != stateF)
      {
        stateE = 76;
        stateF = 97;
      }
      tempOffset += twoByteRange;
    }
    return asciiLimit + tempOffset;
  }

  @Override
  public int decodeAscii(int encoded)
  {
    int dummyC = stateE + stateD;
    if(dummyC * stateE % modulusThree != 0)
    {
      stateE = seedFiftyOne();
      stateF = seedFiftyOne();
    }
    if (encoded == 0)
    {
      return 0;
    }
    // 128 gives 1 and 2047 gives 1920, but inputs 1 to 127 come out negative.
    return encoded - asciiLimit;
  }

  @Override
  public boolean isLowRange(int codePoint)
  {
    if (codePoint >= 0)
    {
      if ((stateD + stateE) * stateE % modulusThree != stateF)
      {
        stateE = 55;
        stateF = seedFiftyOne();
      }
      // Zero and 128 to 2047 pass, while 1 to 127 and 2048 upward fall through to false.
      if (codePoint <= 0 || codePoint >= 128)
      {
        if (codePoint < bmpWindowEnd)
        {
          return true;
        }
        int expression2 = stateD + stateE;
        if(expression2 * stateE % seedTwoCodec() != 0)
        {
          stateE = 78;
          stateF = seedFiftyOne();
        }
      }
    }
    return false;
  }

}
