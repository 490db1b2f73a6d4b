/*
 * Writes Android log messages at warning, error, info and debug levels, and computes CRC-32 hex
 * strings. Each log tag is assembled at call time from characters passed to StringDecoder. Static
 * methods log the message alone, while instances prefix a per-instance label and can also time the
 * interval between startTiming and logElapsedTime. Around each log call, the methods compute
 * products such as (baseValue + stateValue) * stateValue, take them modulo modulus and compare the
 * result with expectedRemainder or 0. On a mismatch they call no-argument methods found by
 * reflection, with class and method names also taken from StringDecoder, and store the Integer
 * results back into those public static fields, so one call's outcome feeds the checks of later
 * ones. Exceptions from reflected methods are unwrapped from InvocationTargetException and
 * rethrown as their cause.
 */
package com.tortazo.threatmetrix.rl.tmxauth;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.zip.CRC32;

/**
 * Each instance holds only label and startTimeMillis; the remaining fields are static and shared
 * by every instance and by the static methods.
 */
public class AuthTracer
{
  /**
   * Divisor for most of the state checks below. It is initialized here, before the static block
   * runs, so the block already sees 2. It is public and writable, and a value of 0 would make each
   * check that uses it throw ArithmeticException.
   */
  public static int modulus = 2;
  /**
   * The static block sets this to 1 and logInfo can set it to 27. While it is odd and modulus is
   * 2, (baseValue + s) * s is even for any int s, because int wraparound keeps parity. For
   * example, (27 + 4) * 4 = 124, so checks of that form give remainder 0.
   */
  public static int baseValue;
  /**
   * Read by the checks and overwritten either with fixed numbers such as 75, 35, 99, 47, 78, 6,
   * 98, 60, 95, 91 or 58, or with Integer results of reflected calls.
   */
  public static int stateValue;
  /**
   * Holds Java's default 0 until a check assigns it. With modulus 2 a Java remainder can only be
   * -1, 0 or 1, so after 54, 59, 17, 95, 61 or 15 is stored, the next comparison against it
   * reports a mismatch.
   */
  public static int expectedRemainder;
  /**
   * Being static final, this must be assigned on the static block's normal path; the catch path
   * leaves by throwing, which the compiler accepts.
   */
  private static final String logTag;
  /**
   * Set by startTiming and subtracted by logElapsedTime. If startTiming was never called it stays
   * 0, so the logged value is the full epoch time in milliseconds.
   */
  private long startTimeMillis;
  /**
   * Prefix for the instance logging methods. A null label is written as "null" by both string
   * concatenation and StringBuilder.append.
   */
  private final String label;

  static
  {
    try
    {
      // These two must be set before the product below. modulus already holds 2 from its field
      // initializer, which runs earlier in textual order.
      stateValue = 75;
      baseValue = 1;
      // The key is captured here and reused for the first character of logTag at the end of the
      // block.
      int byteKey = ByteKeyProvider.key();
      int state = stateValue;
      // With these values, (1 + 75) * 75 = 5700. This is divided by the reflected Integer below,
      // so a result of 0 throws ArithmeticException, which the outer catch rethrows.
      int i = (baseValue + state) * state;
      // Looks up a public no-argument method by names from StringDecoder. A missing class or
      // method throws ClassNotFoundException or NoSuchMethodException.
      Method localMethod1 = Class.forName(StringDecoder.decodeString("", (char)(CharKeyC.key() ^ 0x246085cb), (char)(CharKeyC.key() ^ 0x24608584), (char)(RandomBits.getCachedInt() ^ 0x42e67b91))).getMethod(StringDecoder.decodeString("", (char)(ByteKeyProvider.key() ^ 0xfe7c0267), (char)(ByteKeyProvider.key() ^ 0xfe7c02bd), (char)(CharKeyC.key() ^ 0x24608591)), new Class[0]);
      Object res;
      try
      {
        // A null receiver works only for static methods. The result is cast to Integer, so a null
        // or non-Integer return fails at that cast.
        res = localMethod1.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        // Rethrows the reflected method's own exception instead of the reflection wrapper; the
        // same unwrapping follows each reflective invoke in this class.
        throw e.getCause();
      }
      // expectedRemainder has not been assigned yet here, so it holds 0. For example, a divisor of
      // 7 gives 5700 % 7 = 2, a mismatch that runs the two reflected calls below.
      if (i % ((Integer) res).intValue() != expectedRemainder)
      {
        Method localMethod2 = Class.forName(StringDecoder.decodeString("", (char)(RandomBits.getCachedInt() ^ 0x42e67b77), (char)(XorShiftRandom.nextInt() ^ 0x85540f83), (char)(ByteKeyProvider.key() ^ 0xfe7c02cc))).getMethod(StringDecoder.decodeString("", (char)(ByteKeyProvider.key() ^ 0xfe7c024d), (char)(CharKeyC.key() ^ 0x246085ff), (char)(CharKeyC.key() ^ 0x24608592)), new Class[0]);
        try
        {
          res = localMethod2.invoke(null, new Object[0]);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
        // Both shared fields are replaced with reflected results, and later checks read them.
        stateValue = (Integer) res;
        Method localMethod3 = Class.forName(StringDecoder.decodeString("", (char)(RandomBits.getCachedInt() ^ 0x42e67bd9), (char)(XorShiftRandom.nextInt() ^ 0x85540f51), (char)(RandomBits.getCachedInt() ^ 0x42e67b93))).getMethod(StringDecoder.decodeChars("", (char)(ByteKeyProvider.key() ^ 0xfe7c02b2), (char)(RandomBits.getCachedInt() ^ 0x42e67b92)), new Class[0]);
        try
        {
          res = localMethod3.invoke(null, new Object[0]);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
        expectedRemainder = (Integer) res;
      }
      // Decoded last, after the state work, using the key captured at the start of the block.
      logTag = StringDecoder.decodeString("", (char)(byteKey ^ 0xfe7c0209), (char)(XorShiftRandom.nextInt() ^ 0x85540f37), (char)(RandomBits.getCachedInt() ^ 0x42e67b97));
    }
    catch (Throwable t)
    {
      // A static initializer cannot declare checked exceptions, so rethrow passes the Throwable
      // out unchanged. The JVM wraps any non-Error in ExceptionInInitializerError, after which the
      // class cannot be initialized.
      throw rethrow(t);
    }
  }

  /**
   * Creates a new AuthTracer.
   * @param tagOverride label prepended to the messages logged by this instance
   */
  public AuthTracer(String tagOverride)
  {
    // Only stores the reference; startTimeMillis stays 0 until startTiming is called.
    label = tagOverride;
  }

  /**
   * Returns a fixed 2 and reads no field.
   */
  public static int getVersionCode()
  {
    return 2;
  }

  /**
   *  Logs a message at warning level, with a predetermined tag 
   * @param message message to be logged
   */
  public static void logWarning(String message) throws Throwable {
    // Read before the reflected calls and used for the first tag character in Log.w at the end.
    int randomKey = RandomBits.getCachedInt();
    int state = stateValue;
    Method localMethod1 = Class.forName(StringDecoder.decodeChars("", (char)(CharKeyC.key() ^ 0x246085de), (char)(CharKeyC.key() ^ 0x24608595))).getMethod(StringDecoder.decodeChars("", (char)(CharKeyC.key() ^ 0x24608594), (char)(CharKeyC.key() ^ 0x24608591)), new Class[0]);
    Object res;
    try
    {
      res = localMethod1.invoke(null, new Object[0]);
    }
    catch (InvocationTargetException e)
    {
      throw e.getCause();
    }
    // Computes (res + state) * state, where state is stateValue as read at entry. For example, res
    // 1 and state 75 give 5700.
    int i = (((Integer) res).intValue() + state) * state;
    Method localMethod2 = Class.forName(StringDecoder.decodeChars("", (char)(ByteKeyProvider.key() ^ 0xfe7c02dd), (char)(CharKeyC.key() ^ 0x24608596))).getMethod(StringDecoder.decodeChars("", (char)(CharKeyC.key() ^ 0x246085e1), (char)(0x24608596 ^ CharKeyC.key())), new Class[0]);
    try
    {
      res = localMethod2.invoke(null, new Object[0]);
    }
    catch (InvocationTargetException e)
    {
      throw e.getCause();
    }
    // Divides by a second reflected Integer; a result of 0 throws ArithmeticException out of this
    // method before anything is logged.
    if (i % ((Integer) res).intValue() != 0)
    {
      Method localMethod3 = Class.forName(StringDecoder.decodeString("", (char)(RandomBits.getCachedInt() ^ 0x42e67bb2), (char)(ByteKeyProvider.key() ^ 0xfe7c0280), (char)(XorShiftRandom.nextInt() ^ 0x85540f85))).getMethod(StringDecoder.decodeChars("", (char)(CharKeyC.key() ^ 0x24608595), (char)(RandomBits.getCachedInt() ^ 0x42e67b95)), new Class[0]);
      try
      {
        res = localMethod3.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      int value = (Integer) res;
      stateValue = value;
      // The fixed 54 overrides the reflected pair's second half. With modulus 2 and an odd
      // baseValue, (baseValue + value) * value is even, e.g. (1 + 4) * 4 = 20, so 35 and 59 are
      // set only when modulus is not 2 or baseValue is even.
      expectedRemainder = 54;
      if ((baseValue + value) * value % modulus != 0)
      {
        stateValue = 35;
        expectedRemainder = 59;
      }
    }
    // The message is logged after the state work, so if a reflected call fails, nothing is logged.
    Log.w(StringDecoder.decodeString("", (char)(randomKey ^ 0x42e67b3b), (char)(RandomBits.getCachedInt() ^ 0x42e67bae), (char)(ByteKeyProvider.key() ^ 0xfe7c02ce)), message);
  }

  /**
   * Computes the CRC-32 checksum of the given String.
   * @return the checksum as a hexadecimal string
   */
  public static String crc32Hex(String s) throws Throwable {
    // Uses the standard CRC-32; the state checks around it read and write only the shared fields
    // and never touch crc32 or l.
    CRC32 crc32 = new CRC32();
    int state = stateValue;
    // With baseValue 1, stateValue 75 and modulus 2, 5700 % 2 = 0. The branch runs only when that
    // differs from expectedRemainder.
    if ((baseValue + state) * state % modulus != expectedRemainder)
    {
      Method localMethod1 = Class.forName(StringDecoder.decodeString("", (char)(CharKeyC.key() ^ 0x2460850a), (char)(RandomBits.getCachedInt() ^ 0x42e67beb), (char)(XorShiftRandom.nextInt() ^ 0x85540f84))).getMethod(StringDecoder.decodeChars("", (char)(ByteKeyProvider.key() ^ 0xfe7c0286), (char)(XorShiftRandom.nextInt() ^ 0x85540f84)), new Class[0]);
      Object res;
      try
      {
        res = localMethod1.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      stateValue = (Integer) res;
      Method localMethod2 = Class.forName(StringDecoder.decodeString("", (char)(ByteKeyProvider.key() ^ 0xfe7c02b9), (char)(ByteKeyProvider.key() ^ 0xfe7c0248), (char)(ByteKeyProvider.key() ^ 0xfe7c02cc))).getMethod(StringDecoder.decodeChars("", (char)(CharKeyC.key() ^ 0x2460852e), (char)(ByteKeyProvider.key() ^ 0xfe7c02c9)), new Class[0]);
      try
      {
        res = localMethod2.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      expectedRemainder = (Integer) res;
    }
    // getBytes uses the platform default charset, UTF-8 on Android, so non-ASCII text is hashed as
    // its UTF-8 bytes. A null s throws NullPointerException.
    crc32.update(s.getBytes());
    // The 32-bit checksum sits in the low bits of the long, from 0 to 4294967295.
    long l = crc32.getValue();
    state = stateValue;
    // This second check compares with 0 rather than expectedRemainder and runs after the checksum
    // is fixed in l.
    if ((baseValue + state) * state % modulus != 0)
    {
      Method localMethod1 = Class.forName(StringDecoder.decodeString("", (char)(CharKeyC.key() ^ 0x24608510), (char)(RandomBits.getCachedInt() ^ 0x42e67b78), (char)(RandomBits.getCachedInt() ^ 0x42e67b97))).getMethod(StringDecoder.decodeChars("", (char)(ByteKeyProvider.key() ^ 0xfe7c0236), (char)(CharKeyC.key() ^ 0x24608592)), new Class[0]);
      Object res;
      try
      {
        res = localMethod1.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      stateValue = (Integer) res;
      Method localMethod2 = Class.forName(StringDecoder.decodeChars("", (char)(ByteKeyProvider.key() ^ 0xfe7c029c), (char)(ByteKeyProvider.key() ^ 0xfe7c02c7))).getMethod(StringDecoder.decodeString("", (char)(CharKeyC.key() ^ 0x246085bf), (char)(RandomBits.getCachedInt() ^ 0x42e67bce), (char)(ByteKeyProvider.key() ^ 0xfe7c02cd)), new Class[0]);
      try
      {
        res = localMethod2.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      expectedRemainder = (Integer) res;
    }
    // The int cast keeps all 32 bits, and toHexString prints them unsigned, in lowercase and
    // without leading zeros. For example, "123456789" gives cbf43926, and a checksum of 0x00ab12cd
    // gives ab12cd.
    return Integer.toHexString((int)l);
  }

  /**
   *  Logs a message at error level, with a predetermined tag 
   * @param message message to be logged
   */
  public static void logError(String message) throws Throwable {
    // Computed before any reflected work and used directly as the first tag character in Log.e.
    int errorKey = XorShiftRandom.nextInt() ^ 0x85540f23;
    Method localMethod1 = Class.forName(StringDecoder.decodeChars("", (char)(ByteKeyProvider.key() ^ 0xfe7c024d), (char)(CharKeyC.key() ^ 0x24608592))).getMethod(StringDecoder.decodeString("", (char)(RandomBits.getCachedInt() ^ 0x42e67baa), (char)(ByteKeyProvider.key() ^ 0xfe7c027d), (char)(CharKeyC.key() ^ 0x24608591)), new Class[0]);
    Object res;
    try
    {
      res = localMethod1.invoke(null, new Object[0]);
    }
    catch (InvocationTargetException e)
    {
      throw e.getCause();
    }
    // Sets i = res + baseValue; the next check multiplies it by a second reflected Integer.
    int i = ((Integer) res).intValue() + baseValue;
    Method localMethod2 = Class.forName(StringDecoder.decodeChars("", (char)(RandomBits.getCachedInt() ^ 0x42e67b6b), (char)(ByteKeyProvider.key() ^ 0xfe7c02cf))).getMethod(StringDecoder.decodeChars("", (char)(CharKeyC.key() ^ 0x246085ee), (char)(ByteKeyProvider.key() ^ 0xfe7c02cd)), new Class[0]);
    try
    {
      res = localMethod2.invoke(null, new Object[0]);
    }
    catch (InvocationTargetException e)
    {
      throw e.getCause();
    }
    // For example, results 3 and 4 with baseValue 1 give i = 4, then 4 * 4 = 16 and 16 % 2 = 0,
    // matching an expectedRemainder of 0.
    if (((Integer) res).intValue() * i % modulus != expectedRemainder)
    {
      // stateValue is set to 99 before the reflected call, so that value is already in place when
      // the call runs.
      stateValue = 99;
      Method localMethod3 = Class.forName(StringDecoder.decodeString("", (char)(CharKeyC.key() ^ 0x24608529), (char)(CharKeyC.key() ^ 0x24608511), (char)(RandomBits.getCachedInt() ^ 0x42e67b93))).getMethod(StringDecoder.decodeChars("", (char)(CharKeyC.key() ^ 0x246085b7), (char)(XorShiftRandom.nextInt() ^ 0x85540f89)), new Class[0]);
      try
      {
        res = localMethod3.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      expectedRemainder = (Integer) res;
    }
    // Logging sits between the two checks, so a failure in the second check surfaces only after
    // the message has been written.
    Log.e(StringDecoder.decodeChars("", (char) errorKey, (char)(RandomBits.getCachedInt() ^ 0x42e67b93)), message);
    int state = stateValue;
    Method localMethod4 = Class.forName(StringDecoder.decodeChars("", (char)(XorShiftRandom.nextInt() ^ 0x85540fac), (char)(RandomBits.getCachedInt() ^ 0x42e67b95))).getMethod(StringDecoder.decodeString("", (char)(ByteKeyProvider.key() ^ 0xfe7c020a), (char)(RandomBits.getCachedInt() ^ 0x42e67bc4), (char)(XorShiftRandom.nextInt() ^ 0x85540f81)), new Class[0]);
    try
    {
      res = localMethod4.invoke(null, new Object[0]);
    }
    catch (InvocationTargetException e)
    {
      throw e.getCause();
    }
    // Computes (res + state) * stateValue. On a mismatch, stateValue returns to 75, the static
    // block's starting value, and expectedRemainder takes a reflected result.
    if ((((Integer) res).intValue() + state) * stateValue % modulus != expectedRemainder)
    {
      stateValue = 75;
      Method localMethod5 = Class.forName(StringDecoder.decodeString("", (char)(ByteKeyProvider.key() ^ 0xfe7c0251), (char)(XorShiftRandom.nextInt() ^ 0x85540f9b), (char)(XorShiftRandom.nextInt() ^ 0x85540f80))).getMethod(StringDecoder.decodeString("", (char)(ByteKeyProvider.key() ^ 0xfe7c0216), (char)(ByteKeyProvider.key() ^ 0xfe7c023a), (char)(XorShiftRandom.nextInt() ^ 0x85540f83)), new Class[0]);
      try
      {
        res = localMethod5.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      expectedRemainder = (Integer) res;
    }
  }

  /**
   * Creates a tracer and invokes a method on it reflectively.
   */
  public static AuthTracer createTracer(String tagOverride) {
    // Any Throwable, checked or not, leaves through rethrow, so the method needs no throws clause.
    try
    {
      AuthTracer t = new AuthTracer(tagOverride);
      // The new instance is the receiver. For an instance method, it must be an instance of the
      // declaring class, or invoke throws IllegalArgumentException.
      Method methodD = Class.forName(StringDecoder.decodeString("", (char)(XorShiftRandom.nextInt() ^ 0x85540f9a), (char)(ByteKeyProvider.key() ^ 0xfe7c021d), (char)(CharKeyC.key() ^ 0x24608597))).getMethod(StringDecoder.decodeChars("", (char)(CharKeyC.key() ^ 0x24608596), (char)(RandomBits.getCachedInt() ^ 0x42e67b91)), new Class[0]);
      try
      {
        methodD.invoke(t, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      catch (Exception e)
      {
        // Other reflection failures, such as IllegalAccessException, are rethrown as they are and
        // reach the outer catch.
        throw e;
      }
      int state = stateValue;
      // When this check fails, stateValue is first forced to 47 and a second check is made against
      // a reflected divisor.
      if ((baseValue + state) * state % modulus != expectedRemainder)
      {
        stateValue = 47;
        Method localMethod1 = Class.forName(StringDecoder.decodeChars("", (char)(XorShiftRandom.nextInt() ^ 0x85540f11), (char)(CharKeyC.key() ^ 0x24608592))).getMethod(StringDecoder.decodeChars("", (char)(RandomBits.getCachedInt() ^ 0x42e67b17), (char)(XorShiftRandom.nextInt() ^ 0x85540f80)), new Class[0]);
        Object res;
        try
        {
          res = localMethod1.invoke(null, new Object[0]);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
        catch (Exception e)
        {
          throw e;
        }
        expectedRemainder = (Integer) res;
        state = stateValue;
        // With baseValue 1, (1 + 47) * 47 = 2256. A divisor of 5 leaves 1, which is not 0, so
        // stateValue becomes 78.
        int i = (baseValue + state) * state;
        Method localMethod2 = Class.forName(StringDecoder.decodeChars("", (char)(CharKeyC.key() ^ 0x24608506), (char)(RandomBits.getCachedInt() ^ 0x42e67b98))).getMethod(StringDecoder.decodeString("", (char)(CharKeyC.key() ^ 0x246085c2), (char)(ByteKeyProvider.key() ^ 0xfe7c0230), (char)(CharKeyC.key() ^ 0x24608591)), new Class[0]);
        try
        {
          res = localMethod2.invoke(null, new Object[0]);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
        if (i % ((Integer) res).intValue() != 0)
        {
          stateValue = 78;
          Method localMethod3 = Class.forName(StringDecoder.decodeChars("", (char)(CharKeyC.key() ^ 0x246085bc), (char)(RandomBits.getCachedInt() ^ 0x42e67b92))).getMethod(StringDecoder.decodeChars("", (char)(ByteKeyProvider.key() ^ 0xfe7c0239), (char)(RandomBits.getCachedInt() ^ 0x42e67b90)), new Class[0]);
          try
          {
            res = localMethod3.invoke(null, new Object[0]);
          }
          catch (InvocationTargetException e)
          {
            throw e.getCause();
          }
          expectedRemainder = (Integer) res;
        }
      }
      // Callers receive the tracer only after the reflected call has run on it.
      return t;
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }

  /**
   *  Logs a message at info level, with a predetermined tag 
   * @param message message to be logged
   */
  public static void logInfo(String message) throws Throwable {
    // The tag's two characters are read up front and combined in Log.i at the end.
    char tagFirst = (char)(CharKeyC.key() ^ 0x246085e6);
    int randomKey = RandomBits.getCachedInt();
    int state = stateValue;
    // Compares with 0, not expectedRemainder, so a stored value like 54 does not send this method
    // into its branch.
    if ((baseValue + state) * state % modulus != 0)
    {
      Method localMethod1 = Class.forName(StringDecoder.decodeChars("", (char)(RandomBits.getCachedInt() ^ 0x42e67b70), (char)(CharKeyC.key() ^ 0x24608591))).getMethod(StringDecoder.decodeChars("", (char)(CharKeyC.key() ^ 0x246085da), (char)(ByteKeyProvider.key() ^ 0xfe7c02cb)), new Class[0]);
      Object res;
      try
      {
        res = localMethod1.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      stateValue = (Integer) res;
      // Changes baseValue for later checks that add it. 27 is odd, so with modulus 2, (27 + s) * s
      // stays even, e.g. (27 + 3) * 3 = 90.
      baseValue = 27;
    }
    Log.i(StringDecoder.decodeChars("", tagFirst, (char)(randomKey ^ 0x42e67b98)), message);
  }

  /**
   *  Logs a message at debug level, with a predetermined tag 
   * @param message message to be logged
   */
  public static void logDebug(String message) throws Throwable {
    int state = stateValue;
    if ((baseValue + state) * state % modulus != expectedRemainder)
    {
      Method localMethod1 = Class.forName(StringDecoder.decodeString("", (char)(CharKeyC.key() ^ 0x24608594), (char)(ByteKeyProvider.key() ^ 0xfe7c0249), (char)(RandomBits.getCachedInt() ^ 0x42e67b90))).getMethod(StringDecoder.decodeString("", (char)(XorShiftRandom.nextInt() ^ 0x85540f70), (char)(CharKeyC.key() ^ 0x246085a2), (char)(ByteKeyProvider.key() ^ 0xfe7c02ca)), new Class[0]);
      Object res;
      try
      {
        res = localMethod1.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      // Uses the state captured before the reflected call as the addend, but multiplies by the
      // current stateValue field.
      if ((((Integer) res).intValue() + state) * stateValue % modulus != expectedRemainder)
      {
        Method localMethod2 = Class.forName(StringDecoder.decodeChars("", (char)(RandomBits.getCachedInt() ^ 0x42e67bc3), (char)(XorShiftRandom.nextInt() ^ 0x85540f85))).getMethod(StringDecoder.decodeChars("", (char)(XorShiftRandom.nextInt() ^ 0x85540fa7), (char)(XorShiftRandom.nextInt() ^ 0x85540f83)), new Class[0]);
        try
        {
          res = localMethod2.invoke(null, new Object[0]);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
        stateValue = (Integer) res;
        Method localMethod3 = Class.forName(StringDecoder.decodeChars("", (char)(CharKeyC.key() ^ 0x246085d2), (char)(ByteKeyProvider.key() ^ 0xfe7c02cc))).getMethod(StringDecoder.decodeString("", (char)(XorShiftRandom.nextInt() ^ 0x85540f19), (char)(CharKeyC.key() ^ 0x246085a6), (char)(0xfe7c02cc ^ ByteKeyProvider.key())), new Class[0]);
        try
        {
          res = localMethod3.invoke(null, new Object[0]);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
        expectedRemainder = (Integer) res;
      }
      // Overwrites whatever the inner branch stored. With baseValue 1 and modulus 2, (1 + 6) * 6 =
      // 42 leaves 0, not 54, so the next logDebug enters this branch again.
      stateValue = 6;
      expectedRemainder = 54;
    }
    Log.d(StringDecoder.decodeChars("", (char)(RandomBits.getCachedInt() ^ 0x42e67b3b), (char)(CharKeyC.key() ^ 0x24608590)), message);
  }

  /**
   * Returns a literal 1; it does not read baseValue, which logInfo can change to 27.
   */
  public static int getBaseValue()
  {
    return 1;
  }

  /**
   * Returns a literal 12 and reads no field.
   */
  public static int getSeedValue()
  {
    return 12;
  }

  /**
   * Logs a message at debug level, prefixed with the label supplied to the constructor.
   * @param message message to be logged
   */
  public void logTaggedDebug(String message) {
    // The method has no throws clause, so checked exceptions from reflection leave through rethrow
    // in the catch below.
    try
    {
      // The first tag character is computed before the reflected calls; the second and third come
      // after them.
      char tagFirst = (char)(CharKeyC.key() ^ 0x24608569);
      Method m = Class.forName(StringDecoder.decodeString("", (char)(RandomBits.getCachedInt() ^ 0x42e67b3a), (char)(CharKeyC.key() ^ 0x246085a7), (char)(ByteKeyProvider.key() ^ 0xfe7c02cd))).getMethod(StringDecoder.decodeString("", (char)(RandomBits.getCachedInt() ^ 0x42e67b79), (char)(XorShiftRandom.nextInt() ^ 0x85540f43), (char)(CharKeyC.key() ^ 0x24608590)), new Class[0]);
      Object res;
      try
      {
        res = m.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      catch (Exception e)
      {
        throw e;
      }
      // For example, res 2 with baseValue 1 gives i = 3. Times a second result of 5 that is 15,
      // and 15 % 2 = 1; if that differs from expectedRemainder, stateValue and expectedRemainder
      // become 98 and 17.
      int i = ((Integer) res).intValue() + baseValue;
      Method localMethod2 = Class.forName(StringDecoder.decodeString("", (char)(CharKeyC.key() ^ 0x246085ee), (char)(CharKeyC.key() ^ 0x24608526), (char)(CharKeyC.key() ^ 0x24608591))).getMethod(StringDecoder.decodeChars("", (char)(ByteKeyProvider.key() ^ 0xfe7c029a), (char)(RandomBits.getCachedInt() ^ 0x42e67b90)), new Class[0]);
      try
      {
        res = localMethod2.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      catch (Exception e)
      {
        throw e;
      }
      if (i * ((Integer) res).intValue() % modulus != expectedRemainder)
      {
        stateValue = 98;
        expectedRemainder = 17;
      }
      char tagSecond = (char)(XorShiftRandom.nextInt() ^ 0x85540f7d);
      int tagThird = CharKeyC.key() ^ 0x24608590;
      int state = stateValue;
      Method localMethod3 = Class.forName(StringDecoder.decodeString("", (char)(ByteKeyProvider.key() ^ 0xfe7c02c0), (char)(RandomBits.getCachedInt() ^ 0x42e67bf9), (char)(RandomBits.getCachedInt() ^ 0x42e67b96))).getMethod(StringDecoder.decodeString("", (char)(ByteKeyProvider.key() ^ 0xfe7c0286), (char)(0x24608569 ^ CharKeyC.key()), (char)(0x24608591 ^ CharKeyC.key())), new Class[0]);
      try
      {
        res = localMethod3.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      // Compares with 0 using state read after the first block. For example, res 2 and state 98
      // give 100 * 98 = 9800, remainder 0.
      if ((((Integer) res).intValue() + state) * state % modulus != 0)
      {
        stateValue = 60;
        expectedRemainder = 95;
      }
      // The message is the label, a StringDecoder separator, then the caller's text.
      Log.d(StringDecoder.decodeString("", tagFirst, tagSecond, (char) tagThird), label + StringDecoder.decodeChars("", (char)(RandomBits.getCachedInt() ^ 0x42e67b5a), (char)(RandomBits.getCachedInt() ^ 0x42e67b99)) + message);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }

  /**
   * Logs a message at info level, prefixed with the label supplied to the constructor.
   * @param message message to be logged
   */
  public void logTaggedInfo(String message) throws Throwable {
    // The tag is decoded once at entry, and the label is copied to a local before any state work.
    String s = StringDecoder.decodeString("", (char)(ByteKeyProvider.key() ^ 0xfe7c02c7), (char)(RandomBits.getCachedInt() ^ 0x42e67b9e), (char)(ByteKeyProvider.key() ^ 0xfe7c02c8));
    StringBuilder logMessageBuilder = new StringBuilder();
    String currentLabel = this.label;
    int state = stateValue;
    // On a match the whole block is skipped. Inside it, the 95 and 61 set by the nested check are
    // replaced by the two reflected results that follow.
    if ((baseValue + state) * state % modulus != expectedRemainder)
    {
      Method localMethod1 = Class.forName(StringDecoder.decodeString("", (char)(RandomBits.getCachedInt() ^ 0x42e67b9c), (char)(RandomBits.getCachedInt() ^ 0x42e67b63), (char)(XorShiftRandom.nextInt() ^ 0x85540f86))).getMethod(StringDecoder.decodeString("", (char)(RandomBits.getCachedInt() ^ 0x42e67b94), (char)(ByteKeyProvider.key() ^ 0xfe7c02e4), (char)(0x42e67b94 ^ RandomBits.getCachedInt())), new Class[0]);
      Object res;
      try
      {
        res = localMethod1.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      int i = ((Integer) res).intValue() + baseValue;
      Method localMethod2 = Class.forName(StringDecoder.decodeChars("", (char)(ByteKeyProvider.key() ^ 0xfe7c02ca), (char)(CharKeyC.key() ^ 0x24608593))).getMethod(StringDecoder.decodeString("", (char)(XorShiftRandom.nextInt() ^ 0x85540f70), (char)(ByteKeyProvider.key() ^ 0xfe7c0292), (char)(CharKeyC.key() ^ 0x24608596)), new Class[0]);
      try
      {
        res = localMethod2.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      if (((Integer) res).intValue() * i % modulus != expectedRemainder)
      {
        stateValue = 95;
        expectedRemainder = 61;
      }
      Method localMethod3 = Class.forName(StringDecoder.decodeChars("", (char)(CharKeyC.key() ^ 0x2460859b), (char)(CharKeyC.key() ^ 0x24608597))).getMethod(StringDecoder.decodeChars("", (char)(CharKeyC.key() ^ 0x246085ff), (char)(0xfe7c02c8 ^ ByteKeyProvider.key())), new Class[0]);
      try
      {
        res = localMethod3.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      stateValue = (Integer) res;
      Method localMethod4 = Class.forName(StringDecoder.decodeChars("", (char)(ByteKeyProvider.key() ^ 0xfe7c02a2), (char)(XorShiftRandom.nextInt() ^ 0x85540f84))).getMethod(StringDecoder.decodeString("", (char)(CharKeyC.key() ^ 0x2460857e), (char)(ByteKeyProvider.key() ^ 0xfe7c0219), (char)(XorShiftRandom.nextInt() ^ 0x85540f80)), new Class[0]);
      try
      {
        res = localMethod4.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      expectedRemainder = (Integer) res;
    }
    // Builds the message as label, separator, then message, under the tag decoded at entry.
    Log.i(s, logMessageBuilder.append(currentLabel).append(StringDecoder.decodeChars("", (char)(XorShiftRandom.nextInt() ^ 0x85540f98), (char)(RandomBits.getCachedInt() ^ 0x42e67b96))).append(message).toString());
  }

  /**
   * Logs at debug level the time elapsed since {@link #startTiming()}, prefixed with the label.
   */
  public void logElapsedTime() {
    try
    {
      // Elapsed time is taken first, before any reflected calls, so their cost is not added to the
      // reported interval.
      long timeElapsed = System.currentTimeMillis() - startTimeMillis;
      String s = StringDecoder.decodeString("", (char)(RandomBits.getCachedInt() ^ 0x42e67b75), (char)(ByteKeyProvider.key() ^ 0xfe7c02ed), (char)(RandomBits.getCachedInt() ^ 0x42e67b93));
      // The message starts as label, a separator and the millisecond count; a decoded suffix is
      // appended at logging time.
      StringBuilder messageBuilder = new StringBuilder().append(label).append(StringDecoder.decodeChars("", (char)(ByteKeyProvider.key() ^ 0xfe7c02eb), (char)(CharKeyC.key() ^ 0x24608597))).append(timeElapsed);
      // The suffix characters are computed now and used in the final append.
      char suffixFirst = (char)(ByteKeyProvider.key() ^ 0xfe7c0299);
      int byteKey = ByteKeyProvider.key();
      int state = stateValue;
      if ((baseValue + state) * state % modulus != expectedRemainder)
      {
        stateValue = 91;
        Method methodA = Class.forName(StringDecoder.decodeString("", (char)(XorShiftRandom.nextInt() ^ 0x85540ffd), (char)(RandomBits.getCachedInt() ^ 0x42e67b41), (char)(XorShiftRandom.nextInt() ^ 0x85540f84))).getMethod(StringDecoder.decodeChars("", (char)(RandomBits.getCachedInt() ^ 0x42e67b37), (char)(XorShiftRandom.nextInt() ^ 0x85540f83)), new Class[0]);
        Object res;
        try
        {
          res = methodA.invoke(null, new Object[0]);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
        catch (Exception e)
        {
          throw e;
        }
        // at keeps the same reflected number just stored in expectedRemainder, for the nested
        // comparison.
        int at = expectedRemainder = (Integer) res;
        state = stateValue;
        // With baseValue 1, (1 + 91) * 91 = 8372, and 8372 % 2 = 0. With modulus 2, the nested
        // calls therefore run only when the reflected number is not 0.
        if ((baseValue + state) * state % modulus != at)
        {
          Method methodAA = Class.forName(StringDecoder.decodeChars("", (char)(CharKeyC.key() ^ 0x246085c8), (char)(XorShiftRandom.nextInt() ^ 0x85540f88))).getMethod(StringDecoder.decodeChars("", (char)(XorShiftRandom.nextInt() ^ 0x85540f62), (char)(RandomBits.getCachedInt() ^ 0x42e67b94)), new Class[0]);
          try
          {
            res = methodAA.invoke(null, new Object[0]);
          }
          catch (InvocationTargetException e)
          {
            throw e.getCause();
          }
          stateValue = (Integer) res;
          Method methodAAA = Class.forName(StringDecoder.decodeChars("", (char)(CharKeyC.key() ^ 0x24608573), (char)(RandomBits.getCachedInt() ^ 0x42e67b91))).getMethod(StringDecoder.decodeChars("", (char)(RandomBits.getCachedInt() ^ 0x42e67b17), (char)(0x85540f88 ^ XorShiftRandom.nextInt())), new Class[0]);
          try
          {
            res = methodAAA.invoke(null, new Object[0]);
          }
          catch (InvocationTargetException e)
          {
            throw e.getCause();
          }
          expectedRemainder = (Integer) res;
        }
      }
      Log.d(s, messageBuilder.append(StringDecoder.decodeChars("", suffixFirst, (char)(byteKey ^ 0xfe7c02cf))).toString());
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }

  /**
   * Logs a message at warning level, prefixed with the label supplied to the constructor.
   * @param message message to be logged
   */
  public void logTaggedWarning(String message) throws Throwable {
    // Logs first, before any state work, so the message is written even if a later reflected call
    // fails.
    Log.w(StringDecoder.decodeChars("", (char)(XorShiftRandom.nextInt() ^ 0x85540f4a), (char)(XorShiftRandom.nextInt() ^ 0x85540f88)), label + StringDecoder.decodeChars("", (char)(RandomBits.getCachedInt() ^ 0x42e67b6a), (char)(CharKeyC.key() ^ 0x24608596)) + message);
    int state = stateValue;
    // A mismatch forces 58 before the reflected call that sets expectedRemainder. (1 + 58) * 58 =
    // 3422 is even, and that feeds the next check.
    if ((baseValue + state) * state % modulus != expectedRemainder)
    {
      stateValue = 58;
      Method localMethod1 = Class.forName(StringDecoder.decodeChars("", (char)(ByteKeyProvider.key() ^ 0xfe7c029e), (char)(CharKeyC.key() ^ 0x24608591))).getMethod(StringDecoder.decodeChars("", (char)(CharKeyC.key() ^ 0x24608576), (char)(RandomBits.getCachedInt() ^ 0x42e67b99)), new Class[0]);
      Object res;
      try
      {
        res = localMethod1.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      expectedRemainder = (Integer) res;
    }
    state = stateValue;
    // Compares with 0. On a mismatch, stateValue comes from reflection and expectedRemainder is
    // fixed at 15.
    if ((baseValue + state) * state % modulus != 0)
    {
      Method localMethod2 = Class.forName(StringDecoder.decodeChars("", (char)(RandomBits.getCachedInt() ^ 0x42e67b26), (char)(ByteKeyProvider.key() ^ 0xfe7c02ca))).getMethod(StringDecoder.decodeString("", (char)(CharKeyC.key() ^ 0x24608552), (char)(XorShiftRandom.nextInt() ^ 0x85540f57), (char)(RandomBits.getCachedInt() ^ 0x42e67b90)), new Class[0]);
      Object res;
      try
      {
        res = localMethod2.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      stateValue = (Integer) res;
      expectedRemainder = 15;
    }
  }

  /**
   * Records the start time for {@link #logElapsedTime()} and logs the label at debug level.
   */
  public void startTiming() throws Throwable {
    // The start time is recorded before the reflected calls, so their cost counts toward the
    // interval that logElapsedTime later reports.
    startTimeMillis = System.currentTimeMillis();
    char tagFirst = (char)(RandomBits.getCachedInt() ^ 0x42e67b9c);
    int byteKey = ByteKeyProvider.key();
    int state = stateValue;
    Method localMethod1 = Class.forName(StringDecoder.decodeChars("", (char)(ByteKeyProvider.key() ^ 0xfe7c02e2), (char)(RandomBits.getCachedInt() ^ 0x42e67b97))).getMethod(StringDecoder.decodeString("", (char)(ByteKeyProvider.key() ^ 0xfe7c0294), (char)(RandomBits.getCachedInt() ^ 0x42e67b23), (char)(CharKeyC.key() ^ 0x24608593)), new Class[0]);
    Object res;
    try
    {
      res = localMethod1.invoke(null, new Object[0]);
    }
    catch (InvocationTargetException e)
    {
      throw e.getCause();
    }
    // Uses the state captured before the call as the addend and multiplies by the current
    // stateValue field.
    if ((((Integer) res).intValue() + state) * stateValue % modulus != expectedRemainder)
    {
      Method localMethod2 = Class.forName(StringDecoder.decodeString("", (char)(XorShiftRandom.nextInt() ^ 0x85540f67), (char)(ByteKeyProvider.key() ^ 0xfe7c02ab), (char)(RandomBits.getCachedInt() ^ 0x42e67b94))).getMethod(StringDecoder.decodeChars("", (char)(XorShiftRandom.nextInt() ^ 0x85540f3a), (char)(ByteKeyProvider.key() ^ 0xfe7c02c8)), new Class[0]);
      try
      {
        res = localMethod2.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      stateValue = (Integer) res;
      Method localMethod3 = Class.forName(StringDecoder.decodeChars("", (char)(CharKeyC.key() ^ 0x24608532), (char)(RandomBits.getCachedInt() ^ 0x42e67b96))).getMethod(StringDecoder.decodeChars("", (char)(ByteKeyProvider.key() ^ 0xfe7c02ff), (char)(XorShiftRandom.nextInt() ^ 0x85540f89)), new Class[0]);
      try
      {
        res = localMethod3.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      expectedRemainder = (Integer) res;
      state = stateValue;
      // This nested check runs against 0 after stateValue has been replaced by the reflected
      // result.
      if ((baseValue + state) * state % modulus != 0)
      {
        Method localMethod4 = Class.forName(StringDecoder.decodeString("", (char)(RandomBits.getCachedInt() ^ 0x42e67bdb), (char)(CharKeyC.key() ^ 0x24608542), (char)(CharKeyC.key() ^ 0x24608593))).getMethod(StringDecoder.decodeString("", (char)(XorShiftRandom.nextInt() ^ 0x85540f38), (char)(XorShiftRandom.nextInt() ^ 0x85540fb3), (char)(XorShiftRandom.nextInt() ^ 0x85540f82)), new Class[0]);
        try
        {
          res = localMethod4.invoke(null, new Object[0]);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
        stateValue = (Integer) res;
        Method localMethod5 = Class.forName(StringDecoder.decodeChars("", (char)(XorShiftRandom.nextInt() ^ 0x85540f01), (char)(CharKeyC.key() ^ 0x24608593))).getMethod(StringDecoder.decodeChars("", (char)(XorShiftRandom.nextInt() ^ 0x85540f7e), (char)(RandomBits.getCachedInt() ^ 0x42e67b98)), new Class[0]);
        try
        {
          res = localMethod5.invoke(null, new Object[0]);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
        expectedRemainder = (Integer) res;
      }
    }
    // Logs the label plus a decoded suffix. The tag's first character was read at entry, before
    // the state work.
    Log.d(StringDecoder.decodeChars("", tagFirst, (char)(byteKey ^ 0xfe7c02cb)), label + StringDecoder.decodeChars("", (char)(XorShiftRandom.nextInt() ^ 0x85540fe9), (char)(RandomBits.getCachedInt() ^ 0x42e67b95)));
  }

  /**
   * Logs a message at error level, prefixed with the label supplied to the constructor.
   * @param message message to be logged
   */
  public void logTaggedError(String message) throws Throwable {
    // The tag is decoded once at entry and shared by both Log.e calls below.
    String s = StringDecoder.decodeString("", (char)(XorShiftRandom.nextInt() ^ 0x85540f7f), (char)(RandomBits.getCachedInt() ^ 0x42e67b48), (char)(XorShiftRandom.nextInt() ^ 0x85540f80));
    StringBuilder logMessageBuilder = new StringBuilder();
    int state = stateValue;
    if ((baseValue + state) * state % modulus != 0)
    {
      Method localMethod1 = Class.forName(StringDecoder.decodeChars("", (char)(XorShiftRandom.nextInt() ^ 0x85540f8b), (char)(CharKeyC.key() ^ 0x24608591))).getMethod(StringDecoder.decodeChars("", (char)(RandomBits.getCachedInt() ^ 0x42e67b00), (char)(CharKeyC.key() ^ 0x24608597)), new Class[0]);
      Object res;
      try
      {
        res = localMethod1.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      stateValue = (Integer) res;
      Method localMethod2 = Class.forName(StringDecoder.decodeString("", (char)(ByteKeyProvider.key() ^ 0xfe7c025b), (char)(RandomBits.getCachedInt() ^ 0x42e67bde), (char)(XorShiftRandom.nextInt() ^ 0x85540f86))).getMethod(StringDecoder.decodeChars("", (char)(CharKeyC.key() ^ 0x246085e1), (char)(XorShiftRandom.nextInt() ^ 0x85540f84)), new Class[0]);
      try
      {
        res = localMethod2.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      expectedRemainder = (Integer) res;
    }
    // The message text is fixed here, between the two checks, so the second block cannot change
    // what is logged.
    String logMessage = logMessageBuilder.append(label).append(StringDecoder.decodeChars("", (char)(RandomBits.getCachedInt() ^ 0x42e67b5f), (char)(CharKeyC.key() ^ 0x24608595))).append(message).toString();
    state = stateValue;
    if ((baseValue + state) * state % modulus != 0)
    {
      Method localMethod3 = Class.forName(StringDecoder.decodeString("", (char)(RandomBits.getCachedInt() ^ 0x42e67b79), (char)(XorShiftRandom.nextInt() ^ 0x85540f26), (char)(RandomBits.getCachedInt() ^ 0x42e67b96))).getMethod(StringDecoder.decodeString("", (char)(XorShiftRandom.nextInt() ^ 0x85540fd1), (char)(XorShiftRandom.nextInt() ^ 0x85540f46), (char)(ByteKeyProvider.key() ^ 0xfe7c02cb)), new Class[0]);
      Object res;
      try
      {
        res = localMethod3.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      stateValue = (Integer) res;
      Method localMethod4 = Class.forName(StringDecoder.decodeString("", (char)(ByteKeyProvider.key() ^ 0xfe7c02b8), (char)(CharKeyC.key() ^ 0x246085e5), (char)(ByteKeyProvider.key() ^ 0xfe7c02c9))).getMethod(StringDecoder.decodeChars("", (char)(XorShiftRandom.nextInt() ^ 0x85540fe0), (char)(0x24608591 ^ CharKeyC.key())), new Class[0]);
      try
      {
        res = localMethod4.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
      expectedRemainder = (Integer) res;
      // Both paths log the same tag and message exactly once; the return keeps the final Log.e
      // from running a second time.
      Log.e(s, logMessage);
      return;
    }
    Log.e(s, logMessage);
  }

  // Throws the given throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The generic cast is unchecked and erased, so the original Throwable is thrown as is, without
    // wrapping. The RuntimeException return type lets callers write throw rethrow(t) and satisfy
    // the compiler's flow checks.
    throw (T) thrown;
  }
}
