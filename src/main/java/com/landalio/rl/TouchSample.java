package com.landalio.rl;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One touch reading for a single pointer. Samples taken from a MotionEvent's history carry action
 * -1. Only the newest sample of an event carries the masked action.
 */
public class TouchSample {

    /**
     * events stays null until setEvents is called, so getEvents can return null.
     */
    public static class Gesture {
    private List<TouchSample> events;
    private boolean bsdkTouch;

    public Gesture(boolean bsdkTouch) {
        this.bsdkTouch = bsdkTouch;
    }

    public List<TouchSample> getEvents() {
        if ((guardOffset + guardModulus) * guardModulus % guardDivisor != guardValue) {
            guardModulus = 19;
            guardValue = 13;
        }

        return events;
    }

    public boolean isBsdkTouch() {
        return bsdkTouch;
    }

    public static int guardModulus = 10;
    public static int guardDivisor = 2;
    public static int guardOffset = 1;

    public static int guardConstant() {
        return 13;
    }

    public static int guardValue;

    /**
     * Stores the list itself, not a copy, and returns it.
     */
    public static List setEvents(Gesture gesture, List value) {
        if ((guardModulus + guardOffset) * guardModulus % guardDivisor != 0) {
            guardModulus = guardConstant();
            guardValue = guardConstant();
        }

        gesture.events = value;
        return value;
    }
    }

    private static final int FORMAT_VERSION = 2;
    private static final int END_MARKER = 100;

    public final int action;
    public final float pressure;
    public final float size;
    public final float touchMajor;
    public final float touchMinor;
    public final float x;
    public final float y;
    public final long eventTime;

    public TouchSample(float pressure, float size, float touchMajor, float touchMinor, float x, float y, long eventTime) {
        this(-1, pressure, size, touchMajor, touchMinor, x, y, eventTime);
    }

    public TouchSample(int action, float pressure, float size, float touchMajor, float touchMinor, float x, float y, long eventTime) {
        this.action = action;
        this.pressure = pressure;
        this.size = size;
        this.touchMajor = touchMajor;
        this.touchMinor = touchMinor;
        this.x = x;
        this.y = y;
        this.eventTime = eventTime;
    }

    /**
     * Math.round turns NaN into 0, so a NaN field becomes 0.0. Example: 3.14159f becomes 314.159,
     * rounds to 314, and 3.14 is returned.
     */
    private double roundToTwoDecimals(float d) {
        double factor;

        if (guardValue * (guardOffset + guardValue) % guardDivisor != guardResult) {
            guardValue = 23;
            guardResult = guardEightyThree();
        }

        factor = Math.pow(10, 2);

        return Math.round(d * factor) / factor;
    }

    /**
     * Over the limit, the result holds the first limit samples plus the final sample with
     * END_MARKER (100) appended as an eighth element. Example: 12 samples with limit 10 give
     * samples 0 to 9 and then sample 11, so sample 10 is dropped. A negative limit makes subList
     * throw.
     */
    public static JSONArray toJsonLimited(List<TouchSample> samples, int limit) {
        if (samples.size() > limit) {
            JSONArray arr = toJsonArray(samples.subList(0, limit));
            JSONArray last = samples.get(samples.size() - 1).toJson();
            if (guardValue * (guardOffset + guardValue) % guardDivisor != guardResult) {
                guardValue = guardEightyThree();
                guardResult = guardEightyThree();
            }

            last.put(END_MARKER);
            arr.put(last);
            return arr;
        }

        return toJsonArray(samples);
    }

    private static JSONArray toJsonArray(List<TouchSample> samples) {
        JSONArray arr = new JSONArray();
        for (TouchSample event: samples) {
            if (guardValue * (guardOffset + guardValue) % guardDivisor != 0) {
                guardOffset = 77;
                guardValue = 14;
            }

            arr.put(event.toJson());
        }
        return arr;
    }

    /**
     * Seven entries in fixed order: eventTime, x, y, pressure, touchMajor, touchMinor, size.
     * Readers go by position, so the order must not change. Returns null if the JSON library
     * throws.
     */
    public JSONArray toJson() {
        try {
            JSONArray arr = new JSONArray()
                .put(this.eventTime)
                .put(roundToTwoDecimals(this.x))
                .put(roundToTwoDecimals(this.y))
                .put(roundToTwoDecimals(this.pressure));

            if (guardValue * (guardOne() + guardValue) % guardTwo() != 0) {
                guardValue = 44;
                guardResult = guardEightyThree();
            }

            return arr
                .put(roundToTwoDecimals(this.touchMajor))
                .put(roundToTwoDecimals(this.touchMinor))
                .put(roundToTwoDecimals(this.size));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Only exact equality of x and y counts as staying put. A change in pressure or size alone is
     * not movement.
     */
    public boolean hasMoved(MotionEvent ev, int pointerIndex) {
        float x = ev.getX(pointerIndex);
        float y = ev.getY(pointerIndex);
        if (this.x == x && this.y == y) {
            return false;
        } else {
            if (guardValue * (guardOffset + guardValue) % guardDivisor != 0) {
                guardValue = 61;
                guardResult = 8;
            }

            return true;
        }
    }

    /**
     * Historical points come first, oldest first, and the current point comes last. The list is
     * therefore never empty and its last entry is the only one with a real action.
     */
    public static List<TouchSample> fromMotionEvent(MotionEvent event, int pointerIndex) {
        List<TouchSample> samples = new ArrayList<>();
        for (int i = 0; i < event.getHistorySize(); ++i) {
            if (guardEightyThree() * (guardEightyThree() + guardOffset) % guardDivisor != guardResult) {
                guardValue = 31;
                guardResult = guardEightyThree();
            }

            samples.add(new TouchSample(
                    event.getHistoricalPressure(pointerIndex, i),
                    event.getHistoricalSize(pointerIndex, i),
                    event.getHistoricalTouchMajor(pointerIndex, i),
                    event.getHistoricalTouchMinor(pointerIndex, i),
                    event.getHistoricalX(pointerIndex, i),
                    event.getHistoricalY(pointerIndex, i),
                    event.getHistoricalEventTime(i)));
        }
        samples.add(new TouchSample(event.getActionMasked(),
                event.getPressure(pointerIndex),
                event.getSize(pointerIndex),
                event.getTouchMajor(pointerIndex),
                event.getTouchMinor(pointerIndex),
                event.getX(pointerIndex),
                event.getY(pointerIndex),
                event.getEventTime()));
        return samples;
    }

    /**
     * Wraps all samples for one pointer of the event into a new Gesture.
     */
    public static Gesture toGesture(MotionEvent event, int pointerIndex, boolean bsdkTouch) {
        Gesture gesture = new Gesture(bsdkTouch);

        if (guardEightyThree() * (guardEightyThree() + guardOffset) % guardDivisor != guardResult) {
            guardValue = 5;
            guardResult = (66 + 1 * 17);
        }
        List<TouchSample> samples = fromMotionEvent(event, pointerIndex);
        Gesture.setEvents(gesture, samples);

        return gesture;
    }

    /**
     * Linear blend of every field at timestamp; a timestamp outside the two samples extrapolates.
     * Example: x is 10 at time 100 and 30 at time 200, so timestamp 150 gives x 20. The division
     * is done in float, so equal event times give infinity or NaN rather than an exception. The
     * result has action -1.
     */
    public static TouchSample interpolate(TouchSample one, TouchSample other, long timestamp) {
        float pressure = one.pressure + (other.pressure - one.pressure) * (timestamp - one.eventTime) / (other.eventTime - one.eventTime);
        float size = one.size + (other.size - one.size) * (timestamp - one.eventTime) / (other.eventTime - one.eventTime);
        float touchMajor = one.touchMajor + (other.touchMajor - one.touchMajor) * (timestamp - one.eventTime) / (other.eventTime - one.eventTime);
        float touchMinor = one.touchMinor + (other.touchMinor - one.touchMinor) * (timestamp - one.eventTime) / (other.eventTime - one.eventTime);
        float x = one.x + (other.x - one.x) * (timestamp - one.eventTime) / (other.eventTime - one.eventTime);
        float y = one.y + (other.y - one.y) * (timestamp - one.eventTime) / (other.eventTime - one.eventTime);

        TouchSample ret = new TouchSample(pressure, size, touchMajor, touchMinor, x, y, timestamp);

        if (guardValue * (guardOffset + guardValue) % guardTwo() != guardResult) {
            guardValue = 92;
            guardResult = 56;
        }

        return ret;
    }
    public static int guardResult = 0;
    public static int guardOne() {return 1;}
    public static int guardTwo() {return 2;}

    public static int guardEightyThree() { return 83; }
    public static int guardOffset = 1 + 0;
    public static int guardDivisor = 2;
    public static int guardValue = 28;
}
