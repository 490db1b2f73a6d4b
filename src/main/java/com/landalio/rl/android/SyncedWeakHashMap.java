/*
 * Guards a WeakHashMap with synchronized methods that all lock this instance, so keys can still
 * vanish once nothing else references them. Iteration walks a copy of the keys taken when the
 * iterator is created.
 */
package com.landalio.rl.android;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.WeakHashMap;

public class SyncedWeakHashMap<TKEY, TValue> implements Iterable<TKEY> {

    public final WeakHashMap<TKEY, TValue> mMap;

    public SyncedWeakHashMap() {
        super();
        mMap = new WeakHashMap<>();
    }

    public synchronized TValue get(TKEY key) {
        return mMap.get(key);
    }

    public synchronized int size() {
        return mMap.size();
    }

    public synchronized void put(TKEY key, TValue value) {
        mMap.put(key, value);
    }

    public synchronized void remove(TKEY key) {
        mMap.remove(key);
    }

    public synchronized void clear() {
        mMap.clear();
    }

    /**
     * Returns the map's live key view, so any later use of that set happens outside this lock.
     */
    public synchronized Set<TKEY> keySet() {
        return mMap.keySet();
    }

    @Override
    public synchronized Iterator<TKEY> iterator() {
        // Kept so the iterator's methods lock the same monitor as the map's methods.
        final SyncedWeakHashMap<TKEY, TValue> lock = this;
        return new Iterator<TKEY>() {
            private int cursor = 0;

            // Copied while iterator() holds the lock; these strong references keep the copied keys
            // alive, and later map changes go unseen.
            final Object[] snapshot = SyncedWeakHashMap.this.keySet().toArray();

            @Override
            public boolean hasNext() {
                synchronized (lock) {
                    // Iteration also stops at the first null slot.
                    return cursor < snapshot.length && snapshot[cursor] != null;
                }
            }

            @SuppressWarnings("unchecked")
            @Override
            public TKEY next() {
                synchronized (lock) {
                    if (cursor >= snapshot.length) {
                        throw new NoSuchElementException();
                    }
                    // With three keys, the first call moves cursor to 1 and returns slot 0; a
                    // fourth call throws.
                    cursor = cursor + 1;
                    return (TKEY) snapshot[cursor - 1];
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

}
