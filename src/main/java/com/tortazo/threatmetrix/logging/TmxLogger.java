/*
 * Writes messages to Android logcat at error, warning, info and debug levels. Static methods log
 * the bare message, and instance methods put the prefix given at construction in front of it. The
 * class also times a section between start() and logElapsed() and formats a CRC32 checksum as hex.
 * Each tag and fixed piece of text is the String that StringDecoder returns for characters made by
 * XORing Seed*.value() results with constants. Most methods also run checks over the shared public
 * statics state, marker, phaseOne and phaseTwo, and some fetch Integers from static no-argument
 * methods found by reflection and store them there, so any call can change which branches later
 * calls take.
 */
package com.tortazo.threatmetrix.logging;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.zip.CRC32;

/**
 * Internal logging class that writes tagged messages to logcat.
 */
public class TmxLogger {


    /**
     * Assigned exactly once, at the end of the static initializer, from three characters built
     * there; being final, it cannot change after class initialization.
     */
    private static final String TAG;

    // Start of the timed section reported by logElapsed()
    private long startTime;

    /**
     * Set by the constructor and placed before the message text in every prefixed method, start()
     * and logElapsed(); a null prefix is concatenated as the text "null".
     */
    private final String prefix;

    // State values mixed by the checks in each method
    public static int state;
    
    /**
     * Compared against the check expression in logError, crc32Hex, logDebug, logInfo, start and
     * logElapsed; it holds 0 until first assigned, then fixed numbers or Integers fetched by
     * reflection.
     */
    public static int marker;
    
    /**
     * Set to 1 in the static initializer and added to state before the multiplication in each
     * check.
     */
    public static int phaseOne;
    
    /**
     * Modulus of each check: 2 after class initialization, and 20 once logInfo finds a mismatch,
     * which changes the outcome of every later check.
     */
    public static int phaseTwo;
    
    public static int valueOne() {
        return 1;
    }
    
    public static int valueTwo() {
        return 2;
    }
    
    public static int valueNine() {
        return 9;
    }
    
    public static int valueZero() {
        return 0;
    }
    
    static {
        // Runs once at class initialization; any throwable from the reflective calls, checked or
        // not, leaves through sneakyThrow, and the JVM wraps anything that is not an Error in
        // ExceptionInInitializerError, after which later uses of the class fail.
        try {
            // Seeds the shared state before the first check; with state 78 and phaseOne 1 the
            // check below is (1 + 78) * 78 % 2 = 6162 % 2 = 0.
            TmxLogger.state = 78;
            phaseOne = 1;
            phaseTwo = 2;
            // Computed before any reflective call; its low 16 bits become the first TAG character
            // at the end of the block.
            int tagKey = Seed18ba.value() ^ 0x18badcd2;
            int current = TmxLogger.state;
            // With phaseTwo 2 this is always 0, because (x + 1) * x is a product of consecutive
            // integers and so even, and int overflow keeps that parity.
            int check = (phaseOne + current) * current % phaseTwo;
            // Looks up a public method by a class name and a method name built from computed
            // characters; null parameter types mean an empty parameter list, and Class.forName
            // throws ClassNotFoundException if the class cannot be loaded.
            Method getter = Class.forName(StringDecoder.decodePair("",
                    (char) (Seed3c4b.value() ^ 0x3c4be6c8),
                    (char) (Seed18ba.value() ^ 0x18badc0e)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (Seed3c4b.value() ^ 0x3c4be68f),
                    (char) (Seed3c4b.value() ^ 0x3c4be611)), null);
            Object result;
            try {
                // A null target and null argument array call a static method with no arguments;
                // for a non-static method invoke throws NullPointerException.
                result = getter.invoke(null, null);
            } catch (InvocationTargetException e) {
                // Unwraps the exception thrown inside the invoked method so callers see it rather
                // than the reflection wrapper; every reflective call in this class follows the
                // same pattern.
                throw e.getCause();
            }
            // The fetched value must be an Integer: null throws NullPointerException on intValue()
            // and any other type throws ClassCastException.
            if (check != ((Integer) result).intValue()) {
                int refreshed = TmxLogger.state;
                // state is still 78 here, so with phaseOne 1 and phaseTwo 2 this evaluates to 0
                // and the inner block is not entered.
                if ((phaseOne + refreshed) * refreshed % phaseTwo != 0) {
                    Method nextGetter = Class.forName(StringDecoder.decodeTriple("",
                            (char) (Seed9704.value() ^ 0x9704483d),
                            (char) (Seed3c4b.value() ^ 0x3c4be689),
                            (char) (Seed18ba.value() ^ 0x18badc08)))
                            .getMethod(StringDecoder.decodePair("",
                            (char) (Seed18ba.value() ^ 0x18badc56),
                            (char) (Seed3c4b.value() ^ 0x3c4be619)), null);
                    Object next;
                    try {
                        next = nextGetter.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The fetched Integer replaces the shared state and marker follows with a
                    // fixed value.
                    TmxLogger.state = (Integer) next;
                    marker = 58;
                }
                // Reached whenever the first fetched value differs from the check, whether or not
                // the inner block ran; this fetched Integer is the state left after
                // initialization.
                Method resetGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (Seed9704.value() ^ 0x970448c7),
                        (char) (Seed3c4b.value() ^ 0x3c4be61d)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (Seed5abf.value() ^ 0x5abf128f),
                        (char) (Seed18ba.value() ^ 0x18badc7c),
                        (char) (Seed9704.value() ^ 0x97044891)), null);
                Object reset;
                try {
                    reset = resetGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                TmxLogger.state = (Integer) reset;
                marker = 80;
            }
            // Assigned last, so TAG is set only if every lookup above completed; an earlier throw
            // leaves the class uninitialized.
            TAG = StringDecoder.decodeTriple("", (char) tagKey,
                    (char) (Seed5abf.value() ^ 0x5abf1240),
                    (char) (Seed18ba.value() ^ 0x18badc0f));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }    
        
        
    
    /**
     * Stores className as the prefix and nothing else; unlike create(), it runs no checks and
     * makes no reflective call.
     */
    public TmxLogger(final String className) {
        this.prefix = className;
    }

    /**
     * Logs tmxMessage at error level with no prefix; reflective failures pass straight through the
     * declared throws Throwable, so callers must handle Throwable.
     */
    public static void logError(final String tmxMessage) throws Throwable {
        char tagFirst = (char) (Seed3c4b.value() ^ 0x3c4be61f);
        char tagSecond = (char) (Seed18ba.value() ^ 0x18badc41);
        char tagThird = (char) (Seed5abf.value() ^ 0x5abf12d2);
        int current = TmxLogger.state;
        // With phaseTwo 2 the left side is 0, so whether this branch runs depends only on marker
        // being nonzero.
        if ((phaseOne + current) * current % phaseTwo != marker) {
            // State 54 gives (1 + 54) * 54 = 2970, which is 0 mod 2, so the nested test below is
            // entered only after phaseTwo becomes 20, where 2970 % 20 = 10.
            TmxLogger.state = 54;
            Method getter = Class.forName(StringDecoder.decodePair("",
                    (char) (Seed9704.value() ^ 0x970448ee),
                    (char) (Seed18ba.value() ^ 0x18badc08)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (Seed18ba.value() ^ 0x18badc96),
                    (char) (Seed18ba.value() ^ 0x18badc06)), null);
            Object result;
            try {
                result = getter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The fetched value becomes marker, so the next call's outer test compares against it.
            marker = (Integer) result;
            int refreshed = TmxLogger.state;
            if ((phaseOne + refreshed) * refreshed % phaseTwo != 0) {
                Method nextGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (Seed9704.value() ^ 0x9704485a),
                        (char) (Seed18ba.value() ^ 0x18badc0a)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (Seed5abf.value() ^ 0x5abf12e3),
                        (char) (Seed9704.value() ^ 0x9704489c)), null);
                Object next;
                try {
                    next = nextGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // On this path state and marker end as the second fetched value and 32.
                TmxLogger.state = (Integer) next;
                marker = 32;
            }
        }
        // Logged after the checks, so a failing lookup means nothing is written for this call.
        Log.e(StringDecoder.decodeTriple("", tagFirst, tagSecond, tagThird), tmxMessage);
    }

    /**
     * Builds a logger, calls a no-argument method on the new instance by reflection, and returns
     * it; failures leave through sneakyThrow, so no checked exception is declared.
     */
    public static TmxLogger create(final String className) {
        try {
            final TmxLogger logger = new TmxLogger(className);
            int current = TmxLogger.state;
            if ((phaseOne + current) * current % phaseTwo != 0) {
                // State 99 makes the product 100 * 99 = 9900, divisible by both 2 and 20, so the
                // refreshed check below yields 0 under either modulus unless the invoked method
                // changes state.
                TmxLogger.state = 99;
                marker = 96;
            }
            // The method is invoked with the new logger as target; if it is an instance method of
            // a class that TmxLogger does not extend, invoke throws IllegalArgumentException.
            Method instanceMethod = Class.forName(StringDecoder.decodeTriple("",
                    (char) (Seed9704.value() ^ 0x9704484d), (char) (Seed5abf.value() ^ 0x5abf124e),
                    (char) (Seed3c4b.value() ^ 0x3c4be61b)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (Seed18ba.value() ^ 0x18badc61),
                    (char) (Seed5abf.value() ^ 0x5abf1292), (char) (Seed9704.value() ^ 0x97044896)),
                    null);
            try {
                instanceMethod.invoke(logger, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (Exception e) {
                throw e;
            }
            int refreshed = TmxLogger.state;
            if ((phaseOne + refreshed) * refreshed % phaseTwo != 0) {
                Method getter = Class.forName(StringDecoder.decodePair("",
                        (char) (Seed3c4b.value() ^ 0x3c4be65b),
                        (char) (Seed3c4b.value() ^ 0x3c4be619)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (Seed18ba.value() ^ 0x18badc2b),
                        (char) (Seed3c4b.value() ^ 0x3c4be65c),
                        (char) (Seed18ba.value() ^ 0x18badc09)), null);
                Object result;
                try {
                    result = getter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e) {
                    throw e;
                }
                // The fetched value becomes state, and marker is set to 96 again, the same value
                // as in the first branch.
                TmxLogger.state = (Integer) result;
                marker = 96;
            }
            // Returned only after the reflective call succeeded, so a caller never receives an
            // instance whose call failed.
            return logger;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the CRC32 of the string's bytes in lowercase hex; getBytes uses the platform default
     * charset, and a null content throws NullPointerException through sneakyThrow.
     */
    public static String crc32Hex(final String content) {
        try {
            // Hashing happens before the check, so the result depends only on content and never on
            // state or marker.
            final CRC32 hasher = new CRC32();
            hasher.update(content.getBytes());
            int current = TmxLogger.state;
            if ((phaseOne + current) * current % phaseTwo != marker) {
                Method getter = Class.forName(StringDecoder.decodePair("",
                        (char) (Seed18ba.value() ^ 0x18badcf5),
                        (char) (Seed3c4b.value() ^ 0x3c4be61f)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (Seed9704.value() ^ 0x9704488e),
                        (char) (Seed18ba.value() ^ 0x18badc0a)), null);
                Object result;
                try {
                    result = getter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e) {
                    throw e;
                }
                TmxLogger.state = (Integer) result;
                marker = 77;
            }
            // The 32-bit CRC held in the long is narrowed to int, and toHexString reads it as
            // unsigned without leading zeros: empty input has CRC 0 and gives "0", and 0xcbf43926
            // still prints as "cbf43926" despite being a negative int.
            return Integer.toHexString((int) hasher.getValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the message first under a two-character tag, then runs the checks, so the line is
     * logged even if a later lookup throws.
     */
    public static void logWarning(final String tmxMessage) throws Throwable {
        Log.w(StringDecoder.decodePair("", (char) (Seed18ba.value() ^ 0x18badcba),
                (char) (Seed9704.value() ^ 0x97044892)), tmxMessage);
        int current = TmxLogger.state;
        // Computed from state before the divisor lookup; a fetched divisor of 0 makes the next
        // test throw ArithmeticException.
        int product = (phaseOne + current) * current;
        Method divisorGetter = Class.forName(StringDecoder.decodeTriple("",
                (char) (Seed18ba.value() ^ 0x18badcde),
                (char) (Seed3c4b.value() ^ 0x3c4be621),
                (char) (Seed3c4b.value() ^ 0x3c4be61b)))
                .getMethod(StringDecoder.decodeTriple("",
                (char) (Seed9704.value() ^ 0x97044801),
                (char) (Seed18ba.value() ^ 0x18badc8b),
                (char) (Seed18ba.value() ^ 0x18badc0e)), null);
        Object divisor;
        try {
            divisor = divisorGetter.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        } catch (Exception e) {
            throw e;
        }
        // The divisor comes from reflection, not from phaseTwo, so this test ignores the shared
        // modulus.
        if (product % ((Integer) divisor).intValue() != 0) {
            Method getter = Class.forName(StringDecoder.decodeTriple("",
                    (char) (Seed5abf.value() ^ 0x5abf12e5),
                    (char) (Seed18ba.value() ^ 0x18badccc),
                    (char) (Seed3c4b.value() ^ 0x3c4be619)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (Seed5abf.value() ^ 0x5abf1222), (char) (Seed9704.value() ^ 0x9704489d)),
                    null);
            Object result;
            try {
                result = getter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (Exception e) {
                throw e;
            }
            // The fetched value becomes both the shared state and the base of the mix below.
            int updated = (Integer) result;
            TmxLogger.state = updated;
            marker = 89;
            Method offsetGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (Seed3c4b.value() ^ 0x3c4be6cc),
                    (char) (Seed3c4b.value() ^ 0x3c4be61e)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (Seed18ba.value() ^ 0x18badcc6),
                    (char) (Seed3c4b.value() ^ 0x3c4be61f)), null);
            Object offset;
            try {
                offset = offsetGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // For example offset 1 and updated 5 give (1 + 5) * 5 = 30, and a modulus of 4 leaves
            // 2, which enters the reset branch.
            int mixed = (((Integer) offset).intValue() + updated) * updated;
            Method modulusGetter = Class.forName(StringDecoder.decodeTriple("",
                    (char) (Seed18ba.value() ^ 0x18badcce),
                    (char) (Seed18ba.value() ^ 0x18badc3f),
                    (char) (Seed5abf.value() ^ 0x5abf12d7)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (Seed18ba.value() ^ 0x18badc1e),
                    (char) (Seed5abf.value() ^ 0x5abf12d3)), null);
            Object modulus;
            try {
                modulus = modulusGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A zero modulus throws ArithmeticException, which propagates through throws
            // Throwable.
            if (mixed % ((Integer) modulus).intValue() != 0) {
                Method resetGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (Seed18ba.value() ^ 0x18badce7),
                        (char) (Seed9704.value() ^ 0x97044897)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (Seed3c4b.value() ^ 0x3c4be6cf),
                        (char) (Seed5abf.value() ^ 0x5abf121c),
                        (char) (Seed9704.value() ^ 0x97044893)), null);
                Object reset;
                try {
                    reset = resetGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // On this path state ends as the third fetched value and marker as 38.
                TmxLogger.state = (Integer) reset;
                marker = 38;
            }
        }
    }

    /**
     * Debug-level line with no prefix; unlike logError it catches everything and rethrows through
     * sneakyThrow, so it declares no checked exceptions.
     */
    public static void logDebug(final String tmxMessage) {
        try {
            Method getter = Class.forName(StringDecoder.decodePair("",
                    (char) (Seed9704.value() ^ 0x970448ee), (char) (Seed5abf.value() ^ 0x5abf12da)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (Seed5abf.value() ^ 0x5abf12d2),
                    (char) (Seed18ba.value() ^ 0x18badc3a),
                    (char) (Seed5abf.value() ^ 0x5abf12d4)), null);
            Object result;
            try {
                result = getter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (Exception e) {
                throw e;
            }
            int fetched = (Integer) result;
            // Tests the fetched value rather than state; a hit forces state 30 and marker 57.
            if ((phaseOne + fetched) * fetched % phaseTwo != 0) {
                TmxLogger.state = 30;
                marker = 57;
            }
            // Read once here and XORed with a constant to form the first tag character below.
            int tagSeed = Seed9704.value();
            int current = TmxLogger.state;
            // After a hit above, state 30 gives (1 + 30) * 30 = 930, which is 0 mod 2 and 10 mod
            // 20; either differs from marker 57, so marker becomes 74.
            if ((phaseOne + current) * current % phaseTwo != marker) {
                TmxLogger.state = 30;
                marker = 74;
            }
            Log.d(StringDecoder.decodePair("", (char) (0x970448bb ^ tagSeed),
                    (char) (Seed9704.value() ^ 0x97044890)), tmxMessage);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Info-level line with no prefix, logged after four reflective fetches; it is the only method
     * that changes phaseTwo, which shifts every later check in the class.
     */
    public static void logInfo(final String tmxMessage) throws Throwable {
        // Only the low 16 bits are used, as the first tag character.
        int tagKey = Seed18ba.value() ^ 0x18badcb4;
        Method firstGetter = Class.forName(StringDecoder.decodeTriple("",
                (char) (Seed3c4b.value() ^ 0x3c4be6ff),
                (char) (Seed3c4b.value() ^ 0x3c4be645), (char) (Seed9704.value() ^ 0x97044892)))
                .getMethod(StringDecoder.decodePair("",
                (char) (Seed9704.value() ^ 0x970448a1), (char) (Seed5abf.value() ^ 0x5abf12d6)),
                null);
        Object first;
        try {
            first = firstGetter.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int firstValue = (Integer) first;
        Method secondGetter = Class.forName(StringDecoder.decodeTriple("",
                (char) (Seed5abf.value() ^ 0x5abf12e5),
                (char) (Seed18ba.value() ^ 0x18badcb6),
                (char) (Seed5abf.value() ^ 0x5abf12d4)))
                .getMethod(StringDecoder.decodeTriple("",
                (char) (Seed5abf.value() ^ 0x5abf1295), (char) (Seed5abf.value() ^ 0x5abf1276),
                (char) (Seed18ba.value() ^ 0x18badc09)), null);
        Object second;
        try {
            second = secondGetter.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // int addition here and the multiplication below wrap on overflow without error.
        int sum = ((Integer) second).intValue() + firstValue;
        Method thirdGetter = Class.forName(StringDecoder.decodePair("",
                (char) (Seed3c4b.value() ^ 0x3c4be6bf),
                (char) (Seed18ba.value() ^ 0x18badc0a)))
                .getMethod(StringDecoder.decodeTriple("",
                (char) (Seed9704.value() ^ 0x970448fe), (char) (Seed3c4b.value() ^ 0x3c4be612),
                (char) (Seed18ba.value() ^ 0x18badc0c)), null);
        Object third;
        try {
            third = thirdGetter.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Java's % keeps the sign of the dividend, so a negative product gives a check of 0 or
        // below; for example third 3 and sum 5 give 15 % 2 = 1.
        int check = ((Integer) third).intValue() * sum % phaseTwo;
        Method expectedGetter = Class.forName(StringDecoder.decodePair("",
                (char) (Seed3c4b.value() ^ 0x3c4be678), (char) (Seed9704.value() ^ 0x97044890)))
                .getMethod(StringDecoder.decodePair("",
                (char) (Seed5abf.value() ^ 0x5abf1277), (char) (Seed3c4b.value() ^ 0x3c4be61e)),
                null);
        Object expected;
        try {
            expected = expectedGetter.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // On a mismatch phaseTwo is set to 20 even when the nested branch is skipped.
        if (check != ((Integer) expected).intValue()) {
            int current = TmxLogger.state;
            if ((phaseOne + current) * current % phaseTwo != marker) {
                Method stateGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (Seed3c4b.value() ^ 0x3c4be6ca),
                        (char) (Seed9704.value() ^ 0x97044890)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (Seed5abf.value() ^ 0x5abf12fa),
                        (char) (Seed5abf.value() ^ 0x5abf126a),
                        (char) (Seed9704.value() ^ 0x97044896)), null);
                Object newState;
                try {
                    newState = stateGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                TmxLogger.state = (Integer) newState;
                Method markerGetter = Class.forName(StringDecoder.decodeTriple("",
                        (char) (Seed9704.value() ^ 0x970448a8),
                        (char) (Seed3c4b.value() ^ 0x3c4be6da),
                        (char) (Seed18ba.value() ^ 0x18badc0d)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (Seed5abf.value() ^ 0x5abf1217),
                        (char) (Seed5abf.value() ^ 0x5abf12d7)), null);
                Object newMarker;
                try {
                    newMarker = markerGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                marker = (Integer) newMarker;
            }
            // From here on every check works modulo 20: state 78 now gives 6162 % 20 = 2 instead
            // of 0, so tests against 0 start entering their branches.
            phaseTwo = 20;
        }
        // Logged after all lookups, so any lookup that throws also skips this line.
        Log.i(StringDecoder.decodeTriple("", (char) tagKey, (char) (Seed9704.value() ^ 0x97044849),
                (char) (Seed3c4b.value() ^ 0x3c4be61f)), tmxMessage);
    }

    /**
     * Info-level line made of the prefix, a two-character separator and the message; failures pass
     * through throws Throwable.
     */
    public void logInfoPrefixed(final String tmxMessage) throws Throwable {
        char tagFirst = (char) (Seed9704.value() ^ 0x970448d9);
        char tagSecond = (char) (Seed18ba.value() ^ 0x18badc2e);
        int current = TmxLogger.state;
        if ((phaseOne + current) * current % phaseTwo != 0) {
            // State 23 gives (1 + 23) * 23 = 552, which is 0 mod 2 and 12 mod 20; marker then
            // takes the fetched value.
            TmxLogger.state = 23;
            Method getter = Class.forName(StringDecoder.decodePair("",
                    (char) (Seed5abf.value() ^ 0x5abf12af), (char) (Seed5abf.value() ^ 0x5abf12d7)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (Seed3c4b.value() ^ 0x3c4be633),
                    (char) (Seed5abf.value() ^ 0x5abf1216),
                    (char) (Seed3c4b.value() ^ 0x3c4be61b)), null);
            Object result;
            try {
                result = getter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            marker = (Integer) result;
        }
        Log.i(StringDecoder.decodeTriple("", tagFirst, tagSecond, (char) (Seed18ba.value() ^ 0x18badc0b)),
                prefix + StringDecoder.decodePair("", (char) (Seed3c4b.value() ^ 0x3c4be6c9),
                (char) (Seed18ba.value() ^ 0x18badc08)) + tmxMessage);
    }

    /**
     * Debug-level prefixed line; its check only assigns constants and makes no reflective call.
     */
    public void logDebugPrefixed(final String tmxMessage) {
        String tag = StringDecoder.decodePair("", (char) (Seed18ba.value() ^ 0x18badc47),
                (char) (Seed9704.value() ^ 0x9704489d));
        StringBuilder builder = new StringBuilder();
        String currentPrefix = this.prefix;
        int current = TmxLogger.state;
        // State 39 gives 40 * 39 = 1560, which is 0 under modulus 2 and 20 alike, so a repeat call
        // skips this branch unless state is changed elsewhere.
        if ((phaseOne + current) * current % phaseTwo != 0) {
            TmxLogger.state = 39;
            marker = 81;
        }
        Log.d(tag,
                builder.append(currentPrefix)
                .append(StringDecoder.decodePair("", (char) (Seed9704.value() ^ 0x970448e9),
                (char) (Seed3c4b.value() ^ 0x3c4be61d))).append(tmxMessage).toString());
    }

    /**
     * Error-level prefixed line; unlike the other logging methods, it reads no shared state and
     * makes no reflective call.
     */
    public void logErrorPrefixed(final String tmxMessage) {
        Log.e(StringDecoder.decodePair("", (char) (Seed9704.value() ^ 0x9704481d),
                (char) (Seed9704.value() ^ 0x9704489d)),
                prefix + StringDecoder.decodePair("", (char) (Seed9704.value() ^ 0x970448f5),
                (char) (Seed3c4b.value() ^ 0x3c4be61f)) + tmxMessage);
    }

    /**
     * Store internal timing for future logs
     */
    public void start() {
        try {
            // Recorded before any check, so time spent in the lookups below counts toward the next
            // logElapsed.
            startTime = System.currentTimeMillis();
            int current = TmxLogger.state;
            // Taken before state is changed below; with the initial values it is 0.
            int check = (phaseOne + current) * current % phaseTwo;
            Method getter = Class.forName(StringDecoder.decodePair("",
                    (char) (Seed3c4b.value() ^ 0x3c4be67c),
                    (char) (Seed9704.value() ^ 0x9704489c)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (Seed5abf.value() ^ 0x5abf129d), (char) (Seed5abf.value() ^ 0x5abf1274),
                    (char) (Seed18ba.value() ^ 0x18badc08)), null);
            Object result;
            try {
                result = getter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (Exception e) {
                throw e;
            }
            if (check != ((Integer) result).intValue()) {
                // State 47 gives (1 + 47) * 47 = 2256, which is 0 mod 2 and 16 mod 20, and that is
                // compared with the marker fetched next.
                TmxLogger.state = 47;
                Method markerGetter = Class.forName(StringDecoder.decodeTriple("",
                        (char) (Seed5abf.value() ^ 0x5abf1267),
                        (char) (Seed3c4b.value() ^ 0x3c4be6fa),
                        (char) (Seed5abf.value() ^ 0x5abf12d1)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (Seed5abf.value() ^ 0x5abf124e),
                        (char) (Seed9704.value() ^ 0x97044894)), null);
                Object newMarker;
                try {
                    newMarker = markerGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e) {
                    throw e;
                }
                // marker is assigned and the same value kept locally for the comparison on the
                // following line.
                int updatedMarker = marker = (Integer) newMarker;
                int refreshed = TmxLogger.state;
                if ((phaseOne + refreshed) * refreshed % phaseTwo != updatedMarker) {
                    Method stateGetter = Class.forName(StringDecoder.decodeTriple("",
                            (char) (Seed9704.value() ^ 0x9704484a),
                            (char) (Seed3c4b.value() ^ 0x3c4be662),
                            (char) (Seed3c4b.value() ^ 0x3c4be61a)))
                            .getMethod(StringDecoder.decodePair("",
                            (char) (Seed3c4b.value() ^ 0x3c4be697),
                            (char) (Seed5abf.value() ^ 0x5abf12d7)), null);
                    Object newState;
                    try {
                        newState = stateGetter.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    TmxLogger.state = (Integer) newState;
                    marker = 80;
                }
            }
            // The logged text is the prefix followed by a fixed three-character suffix; no caller
            // text is involved.
            Log.d(StringDecoder.decodePair("", (char) (Seed9704.value() ^ 0x9704487b),
                    (char) (Seed18ba.value() ^ 0x18badc0e)),
                    prefix + StringDecoder.decodeTriple("",
                    (char) (Seed3c4b.value() ^ 0x3c4be699),
                    (char) (Seed5abf.value() ^ 0x5abf129a),
                    (char) (Seed18ba.value() ^ 0x18badc0a)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Warning-level prefixed line; tag and separator characters are computed before the check, and
     * failures leave through sneakyThrow.
     */
    public void logWarningPrefixed(final String tmxMessage) {
        try {
            String tag = StringDecoder.decodeTriple("", (char) (Seed9704.value() ^ 0x9704485d),
                    (char) (Seed9704.value() ^ 0x97044802), (char) (Seed5abf.value() ^ 0x5abf12d6));
            // The builder already holds the prefix; separator and message are appended after the
            // check, so the check never changes the text.
            StringBuilder builder = new StringBuilder().append(prefix);
            char separatorFirst = (char) (Seed9704.value() ^ 0x9704488d);
            char separatorSecond = (char) (Seed5abf.value() ^ 0x5abf12cc);
            // Kept as int and cast to char at use, which keeps its low 16 bits like the other
            // characters.
            int separatorThird = Seed9704.value() ^ 0x97044896;
            int current = TmxLogger.state;
            if ((phaseOne + current) * current % phaseTwo != 0) {
                // State 1 gives (1 + 1) * 1 = 2, which is 0 mod 2 and 2 mod 20.
                TmxLogger.state = 1;
                Method getter = Class.forName(StringDecoder.decodePair("",
                        (char) (Seed18ba.value() ^ 0x18badcc8),
                        (char) (Seed18ba.value() ^ 0x18badc07)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (Seed18ba.value() ^ 0x18badc41),
                        (char) (Seed9704.value() ^ 0x97044895)), null);
                Object result;
                try {
                    result = getter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e) {
                    throw e;
                }
                marker = (Integer) result;
            }
            Log.w(tag, builder.append(StringDecoder.decodeTriple("", separatorFirst, separatorSecond,
                    (char) separatorThird)).append(tmxMessage).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void logElapsed() throws Throwable {
        // Logs milliseconds since the last start(); measured before the checks so the lookups do
        // not count, and if start() never ran startTime is 0 and this is the current epoch time in
        // milliseconds.
        final long elapsed = System.currentTimeMillis() - startTime;
        char tagFirst = (char) (Seed5abf.value() ^ 0x5abf1229);
        int tagSeed = Seed9704.value();
        int current = TmxLogger.state;
        if ((phaseOne + current) * current % phaseTwo != marker) {
            Method getter = Class.forName(StringDecoder.decodeTriple("",
                    (char) (Seed9704.value() ^ 0x97044896),
                    (char) (Seed3c4b.value() ^ 0x3c4be64b),
                    (char) (Seed9704.value() ^ 0x97044891)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (Seed3c4b.value() ^ 0x3c4be65c),
                    (char) (0x97044896 ^ Seed9704.value())), null);
            Object result;
            try {
                result = getter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The fetched value takes the place of phaseOne and is added to the earlier reading of
            // state, then multiplied by state as read now, which differs only if the lookup
            // changed state.
            if ((((Integer) result).intValue() + current) * TmxLogger.state
                    % phaseTwo != marker) {
                Method stateGetter = Class.forName(StringDecoder.decodeTriple("",
                        (char) (Seed18ba.value() ^ 0x18badcd3),
                        (char) (Seed3c4b.value() ^ 0x3c4be67d),
                        (char) (Seed18ba.value() ^ 0x18badc0a)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (Seed18ba.value() ^ 0x18badc20),
                        (char) (Seed5abf.value() ^ 0x5abf12d5),
                        (char) (Seed18ba.value() ^ 0x18badc0c)), null);
                Object newState;
                try {
                    newState = stateGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                TmxLogger.state = (Integer) newState;
                Method markerGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (Seed18ba.value() ^ 0x18badc10),
                        (char) (Seed18ba.value() ^ 0x18badc0d)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (Seed18ba.value() ^ 0x18badc46),
                        (char) (Seed9704.value() ^ 0x97044897)), null);
                Object newMarker;
                try {
                    newMarker = markerGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                marker = (Integer) newMarker;
            }
            // State becomes 23 whichever inner branch ran, and marker then takes the last fetched
            // value.
            TmxLogger.state = 23;
            Method resetGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (Seed5abf.value() ^ 0x5abf12c1), (char) (Seed5abf.value() ^ 0x5abf12d4)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (Seed3c4b.value() ^ 0x3c4be6f6),
                    (char) (Seed5abf.value() ^ 0x5abf12d3)), null);
            Object reset;
            try {
                reset = resetGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            marker = (Integer) reset;
        }
        // The text is the prefix, a fixed three-character piece, the elapsed count in decimal and
        // a three-character suffix.
        Log.d(StringDecoder.decodePair("", tagFirst, (char) (tagSeed ^ 0x97044890)),
                prefix + StringDecoder.decodeTriple("",
                (char) (Seed5abf.value() ^ 0x5abf121a), (char) (Seed5abf.value() ^ 0x5abf123c),
                (char) (Seed5abf.value() ^ 0x5abf12d2)) + elapsed + StringDecoder.decodeTriple("",
                (char) (Seed9704.value() ^ 0x970448e3), (char) (Seed9704.value() ^ 0x97044857),
                (char) (Seed18ba.value() ^ 0x18badc0f)));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged; at
        // each throw sneakyThrow(...) site T is inferred as RuntimeException, so no checked
        // exception is declared, and the return type only lets callers write throw so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
