/*
 * A CipherInputStream whose available() reports the byte count of the underlying, still-enciphered
 * stream instead of the cipher's buffered output, with all reading and deciphering left to the
 * superclass. Before answering, available() runs a parity test on the shared static counters one,
 * two, state and flag and, when the test fails, replaces flag and state with results of static
 * no-argument methods found by reflection under names built by StringDecoder. Any Throwable,
 * including the cause unwrapped from an InvocationTargetException, leaves the method unchanged
 * through rethrow.
 */
package com.tortazo.threatmetrix.rl.tmxbhs;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class ForwardingCipherInputStream extends CipherInputStream {
    public static int one = 1;
    public static int two = 2;
    /**
     * Shared by every instance and by every call to available(), which reads these fields and may
     * overwrite them.
     */
    public static int state = 77;
    /**
     * Starts at the int default 0, so the first test in available() compares against 0.
     */
    public static int flag;

    public ForwardingCipherInputStream(InputStream inputStream, Cipher cipher) {
        super(inputStream, cipher);
    }

    public static int five() {
        return 5;
    }

    // Reports the bytes available on the wrapped stream.
    @Override // javax.crypto.CipherInputStream
    public int available() throws IOException {
        try {
            int expr = state;
            // While one is 1, (one + expr) * expr multiplies two consecutive ints, so it is even,
            // and int overflow keeps that parity; with two at 2 the left side is 0, so this branch
            // runs only once flag is nonzero.
            if ((one + expr) * expr % two != flag) {
                state = 46;
                // getMethod with null parameter types selects a public method taking no arguments,
                // and invoke(null, null) calls it as a static method; its result must be an
                // Integer, or the cast below throws ClassCastException (or NullPointerException on
                // null).
                Method flagMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (SeededKeySource.nextSeededValue() ^ 0xb54af594),
                        (char) (CachedKeySource.nextCachedValue() ^ 0xb5921c9c)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (CachedKeySource.nextCachedValue() ^ 0xb5921c61),
                        (char) (CachedKeySource.nextCachedValue() ^ 0xb5921ca4),
                        (char) (SeededKeySource.nextSeededValue() ^ 0xb54af58d)), null);
                Object flagResult;
                try {
                    flagResult = flagMethod.invoke(null, null);
                } catch (InvocationTargetException e) {
                    // Unwrapping passes on the exception the reflected method itself threw, not
                    // the reflection wrapper around it.
                    throw e.getCause();
                }
                flag = (Integer) flagResult;
                int updated = state;
                // state was just set to 46, and 47 * 46 = 2162 is even, so while one is 1 and two
                // is 2 this test compares 0 with 0.
                if ((one + updated) * updated % two != 0) {
                    Method stateMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                            (char) (MixedKeySource.nextMixedValue() ^ 0xb077b753),
                            (char) (CachedKeySource.nextCachedValue() ^ 0xb5921c7c),
                            (char) (SeededKeySource.nextSeededValue() ^ 0xb54af58d)))
                            .getMethod(StringDecoder.decodeWithTwoKeys("",
                            (char) (MixedKeySource.nextMixedValue() ^ 0xb077b754),
                            (char) (SeededKeySource.nextSeededValue() ^ 0xb54af581)), null);
                    Object stateResult;
                    try {
                        stateResult = stateMethod.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    state = (Integer) stateResult;
                    Method nextFlagMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                            (char) (CachedKeySource.nextCachedValue() ^ 0xb5921c32),
                            (char) (MixedKeySource.nextMixedValue() ^ 0xb077b7f6),
                            (char) (SplitMixKeySource.nextInt() ^ 0x7fea2840)))
                            .getMethod(StringDecoder.decodeWithTwoKeys("",
                            (char) (SplitMixKeySource.nextInt() ^ 0x7fea28e6),
                            (char) (SplitMixKeySource.nextInt() ^ 0x7fea2844)), null);
                    Object nextFlagResult;
                    try {
                        nextFlagResult = nextFlagMethod.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    flag = (Integer) nextFlagResult;
                }
            }
            // in is the stream given to the constructor, so the count is of bytes not yet run
            // through the cipher; CipherInputStream's own available() would report deciphered
            // bytes waiting in its buffer instead.
            return in.available();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable propagates as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees that path end.
        throw (T) thrown;
    }
}
