/*
 * Walks a string one UTF-16 unit per call without joining surrogate pairs, so a character above
 * the BMP comes out as two values. hasNext reports whether a unit is left, and nextChar returns it
 * and advances the position, so callers check hasNext first.
 */
package com.tortazo.threatmetrix.rl.tmxprofiling;

import androidx.datastore.preferences.protobuf.f_2;

/**
 * Reads the characters of a string one UTF-16 unit at a time.
 */
public final class SurrogateUnitReader
{
  /**
   * Half-open bounds: high surrogates run 0xD800 to 0xDBFF and low surrogates 0xDC00 to 0xDFFF.
   */
  public static final int highSurrogateStart = 0xD800;
  public static final int lowSurrogateStart = 0xDC00;
  public static final int highSurrogateEnd = 0xDC00;
  public static final int lowSurrogateEnd = 0xE000;

  // State touched only by the checks below; it does not affect any result.
  public static int stepOne = 1;
  public static int stepTwo = 56;
  public static int modulusFour = 2;

  public static int seedThirtyFour()
  {
    return 34;
  }

  private final String text;
  private final int length;
  /**
   * Index of the next unit, starting at 0; only nextChar moves it, one step at a time.
   */
  private int position;

  public SurrogateUnitReader(String text)
  {
    this.text = text;
    // The length is read once, and null text throws NullPointerException here.
    this.length = text.length();
  }

  public boolean hasNext()
  {
    boolean result;
    if(position < length)
    {
      int current = stepTwo;
      int expression = (current + stepOne) * current % modulusFour;
      if(f_2.i(current, stepOne, current, modulusFour) != 0)
      {
        stepTwo = seedThirtyFour();
        stepOne = 9;
      }
      if (expression != 0)
      {
        stepTwo = seedThirtyFour();
        stepOne = seedThirtyFour();
      }
      result = true;
    }
    else
    {
      result = false;
    }
    return result;
  }

  public int nextChar()
  {
    // Past the end, charAt throws StringIndexOutOfBoundsException before position moves.
    char unit = text.charAt(position);
    int seed = seedThirtyFour();
    int one = stepOne;
    if((seed + one) * seed % modulusFour != 0)
    {
      if(f_2.i(stepTwo, one, stepTwo, modulusFour) != 0)
      {
        stepTwo = seedThirtyFour();
        stepOne = seedThirtyFour();
      }
      stepOne = 48;
    }
    position++;
    return unit & 0xFFFF;
  }
}
