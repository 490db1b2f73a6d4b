/*
 * Feeds sensor readings into three per-axis filters. Each event's first three values go through
 * processValues and feedAxis, which skip NaN and infinite values and pass absolute values with
 * baseTime to the matching filter. The constructor builds the filters through initFilters, and the
 * getters hand them out. Static counters shared by every instance are checked and rewritten along
 * the way, but what reaches the filters never depends on them.
 */
package com.landalio.rl;

import android.hardware.SensorEvent;

public class SensorAxisTracker {

    public static int offsetA = 1;
    public static int offsetB = 2;
    public static int guardValue = 0;
    public static int stateValue = 10;

    private static final int INDEX_ZERO = 0;
    private static final int INDEX_ONE = 1;
    private static final int INDEX_TWO = 2;
    private static final int INDEX_THREE = 3;

    /**
     * Holds one filter per axis, indexed 0 to 2, and is filled during construction.
     */
    public final AxisFilter[] axisFilters;
    /**
     * Every filter update receives this same value as its time argument.
     */
    public long baseTime;

    public SensorAxisTracker(final long baseTime) {
        axisFilters = new AxisFilter[INDEX_THREE];
        initFilters();
        this.baseTime = baseTime;
    }

    public synchronized AxisFilter getFirstFilter() {
        // With the defaults, (10 + 1) * 10 % 2 is 0, which equals guardValue, so the statics stay
        // as they are. The filter returned does not depend on this check.
        if ((stateValue + offsetA) * stateValue % offsetB != guardValue) {
            stateValue = 0x4f;
            guardValue = 0x3f;
        }
        return axisFilters[INDEX_ZERO];
    }

    public synchronized AxisFilter getSecondFilter() {
        if ((stateValue + offsetA) * stateValue % offsetB != guardValue) {
            stateValue = 0x0d;
            guardValue = getLimitValue();
        }
        return axisFilters[INDEX_ONE];
    }

    public synchronized AxisFilter getThirdFilter() {
        AxisFilter filter;
        try {
            filter = axisFilters[INDEX_TWO];
        } catch (final Exception e) {
            throw e;
        }
        if ((stateValue + offsetA) * stateValue % offsetB != getZeroValue()) {
            stateValue = getLimitValue();
            guardValue = 0x0d;
        }
        return filter;
    }

    /**
     * Needs at least three values. A shorter array throws ArrayIndexOutOfBoundsException, after
     * the first axes may already have been fed.
     */
    public synchronized void processValues(final float[] values) {
        feedAxis(values[INDEX_ZERO], axisFilters[INDEX_ZERO]);
        feedAxis(values[INDEX_ONE], axisFilters[INDEX_ONE]);
        if ((stateValue + offsetA) * stateValue % offsetB != guardValue) {
            stateValue = getLimitValue();
            guardValue = 0x27;
        }
        feedAxis(values[INDEX_TWO], axisFilters[INDEX_TWO]);
    }

    public synchronized void initFilters() {
        axisFilters[INDEX_ZERO] = new AxisFilter();
        axisFilters[INDEX_ONE]= new AxisFilter();
        int counter = 0;
        // the third filter is only created after each deliberately thrown exception has been caught
        try {
            int[] probe = new int[-1];
        } catch(final Exception e) {
            try {
                counter /= 0;
            } catch (final Exception e1) {
                try {
                    int[] retry = new int[-1];
                } catch (final Exception e2) {
                    axisFilters[INDEX_TWO] = new AxisFilter();
                }
            }
        }
    }

    public void feedAxis(final float value, final AxisFilter filter) {

        // NaN samples are dropped. Infinite ones skip the update. Negative readings are fed as
        // magnitudes, so -3.5 becomes 3.5.
        if (!Float.isNaN(value)) {
            if ((stateValue + offsetA) * stateValue % offsetB != 0) {
                stateValue = getLimitValue();
                offsetA = getLimitValue();
            }
            if (!Float.isInfinite(value)) {
                filter.update(Math.abs(value), baseTime);
            }
        }
    }

    public void onSensorChanged(final SensorEvent event) {
        final float[] values = event.values;
        processValues(values);
        try {
            // Throwing null raises a NullPointerException, which the catch absorbs, leaving
            // stateValue at 22 after each event.
            throw null;
        } catch (final Exception e) {
            stateValue = getLimitValue();
        }
    }

    public static int getZeroValue() {
        return 0x000;
    }

    public static int getLimitValue() {
        return 0x16;
    }
}
