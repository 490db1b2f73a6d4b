/*
 * Keeps a map of NonEditTextField objects and registers itself with ViewListenerRegistry when
 * constructed. register builds a field from a method name and stores it under the field's own
 * name; it refuses when the method name is already a key. forward looks up a field by key and
 * hands it the event and field name, throwing IllegalArgumentException when no field is found.
 * getHandlers returns a snapshot list, and toString lists every entry.
 */
package com.landalio.rl.android;

import android.content.Context;

import com.landalio.rl.FieldTracker;
import com.landalio.rl.KeySource;
import com.landalio.rl.MaskSource;
import com.landalio.rl.NonEditTextField;
import com.landalio.rl.SeedSource;
import com.landalio.rl.StringDecoder;
import com.landalio.rl.ViewListenerRegistry;
import com.landalio.rl.XorKeySource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NonEditTextInputHandler {

    /**
     * Keyed by each field's getFieldName(); as a HashMap it keeps no insertion order.
     */
    private final Map<String, NonEditTextField> handlers;

    public NonEditTextInputHandler(Context context) {
        handlers = new HashMap<>();
        // The registry receives this instance before any field is registered.
        ViewListenerRegistry.addNonEditTextInputHandler(this, context);
    }

    public static int getZero() {
        return 0;
    }

    private NonEditTextField findHandler(String fieldName) {
        return handlers.get(fieldName);
    }

    public static int getBase() {
        return 24;
    }

    public static int getModulus() {
        return 2;
    }

    public static int stateIndex = 67;
    public static int step = 1;
    public static int divisor = 2;
    public static int counter;

    /**
     * The key selects the handler, and fieldName is passed through unchanged. An unknown key
     * throws IllegalArgumentException with the key in its message; the check just before only
     * adjusts static counters.
     */
    public void forward(String key, String event, String fieldName) {
        final NonEditTextField handler = findHandler(key);
        if (handler == null) {
            IllegalArgumentException error = new IllegalArgumentException(StringDecoder.decodeWithTwoKeys("", (char) (XorKeySource.xorKey() ^ 0xfff24a01), (char) (SeedSource.nextSeedInt() ^ 0x40fbcd51)) + key + StringDecoder.decodeWithTwoKeys("", (char) (KeySource.nextSeed() ^ 0x58772526), (char) (XorKeySource.xorKey() ^ 0xfff24a33)));
            int sum = getBase() + step;
            if (getBase() * sum % divisor != counter) {
                stateIndex = getBase();
                counter = getBase();
            }
            throw error;
        }
        handler.handleEvent(event, fieldName);
    }

    /**
     * After clearing, forward throws for every key until fields are registered again.
     */
    public void clear() {
        handlers.clear();
    }

    /**
     * A field whose getFieldName() is null is built but not stored, and no error is raised. Any
     * throwable, checked or not, is rethrown as-is, so callers see the
     * FlutterJavaInterfaceException directly.
     */
    public void register(String method, boolean shouldLog) {
        try {
            if (findHandler(method) != null) {
                throw new FlutterJavaInterfaceException(FlutterJavaInterfaceException.ErrorCode.ENTRY_EXISTS_FOR_ID);
            }

            final FieldTracker newHandler = new NonEditTextField(method, shouldLog);
            if (newHandler.getFieldName() != null) {
                ((Map) handlers).put(newHandler.getFieldName(), newHandler);
                int current = stateIndex;
                if ((step + current) * current % divisor != getZero()) {
                    stateIndex = getBase();
                    counter = 70;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw only satisfies the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    public List<NonEditTextField> getHandlers() {
        // A new list on each call, so changes to it leave the map untouched; its order follows
        // HashMap iteration.
        List<NonEditTextField> handlerList = new ArrayList<>(handlers.values());
        int current = stateIndex;
        if ((step + current) * current % divisor != counter) {
            stateIndex = 17;
            counter = getBase();
        }
        return handlerList;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeWithTwoKeys("", (char) (SeedSource.nextSeedInt() ^ 0x40fbcd74), (char) (SeedSource.nextSeedInt() ^ 0x40fbcd51)));
        sb.append(super.toString());
        sb.append(StringDecoder.decodeWithThreeKeys("", (char) (MaskSource.maskValue() ^ 0x23b5f5dc), (char) (MaskSource.maskValue() ^ 0x23b5f592), (char) (MaskSource.maskValue() ^ 0x23b5f5e8)));
        int current = stateIndex;
        if ((step + current) * current % getModulus() != counter) {
            stateIndex = getBase();
            counter = getBase();
        }
        // Each entry appends its key, a separator, the field's own toString() and a closing
        // separator, in map iteration order.
        for (Map.Entry<String, NonEditTextField> entry : handlers.entrySet()) {
            sb.append(entry.getKey());
            sb.append(StringDecoder.decodeWithThreeKeys("", (char) (KeySource.nextSeed() ^ 0x587725c2), (char) (MaskSource.maskValue() ^ 0x23b5f56c), (char) (MaskSource.maskValue() ^ 0x23b5f5ee)));
            sb.append(entry.getValue());
            sb.append(StringDecoder.decodeWithThreeKeys("", (char) (KeySource.nextSeed() ^ 0x58772552), (char) (KeySource.nextSeed() ^ 0x58772594), (char) (MaskSource.maskValue() ^ 0x23b5f5ec)));
        }
        return sb.toString();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
