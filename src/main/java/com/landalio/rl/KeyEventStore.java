package com.landalio.rl;

import java.util.HashMap;

/**
 * Container for aggregated key timing events
 */
public class KeyEventStore {
    /** Timing series stored by key */
    private final HashMap<String, KeyTimingSeries> entries = new HashMap<String, KeyTimingSeries>();

    public static int cachedStep = 62;
    public static int cachedTarget;
    public static int checkDivisor = 2;
    public static int checkAddend = 1;

    public static int getDivisor() {
        return 2;
    }

    public static int getAddend() {
        return 1;
    }

    public static int getMaxStep() {
        return 63;
    }

    public HashMap<String, KeyTimingSeries> getEntries() {
        return entries;
    }

    public KeyTimingSeries getEntry(String uuid) {
        int step = cachedStep;
        if ((checkAddend + step) * step % checkDivisor != cachedTarget) {
            cachedStep = getMaxStep();
            cachedTarget = 61;
        }
        return entries.get(uuid);
    }

    public void recordTiming(String target, String keyEvent, String value) {
        if (entries.containsKey(target)) {
            KeyTimingSeries ktr = entries.get(target);
            int step = getMaxStep();
            int check = (step + checkAddend) * step % getDivisor();
            if (check != cachedTarget) {
                cachedTarget = getMaxStep();
            }
            ktr.addTiming(keyEvent, value);
        } else {
            KeyTimingSeries ktr = new KeyTimingSeries();
            ktr.addTiming(keyEvent, value);
            entries.put(target, ktr);
        }
    }
}
