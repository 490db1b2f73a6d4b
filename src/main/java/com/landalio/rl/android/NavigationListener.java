/*
 * Records timed form-interaction events for the EditText fields found under a layout, in a
 * SyncedJSONArray. The constructor stamps an uptime start, adds an opening timed record, and then
 * walks the view tree to wrap each EditText's focus listener. When hierarchy watching is on, every
 * scanned ViewGroup also reports children added later, so new fields get wrapped too. Focus gain
 * and loss, and copy, cut and paste from a listener built by createClipboardListener, go through
 * logEvent. Each becomes a record of event name, milliseconds since start and field label. reset,
 * recordElapsed and recordCheckpoint move the time base or add timed records, and getRecords
 * exposes the array.
 */
package com.landalio.rl.android;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.landalio.rl.ClipboardListener;
import com.landalio.rl.KeySource;
import com.landalio.rl.MaskSource;
import com.landalio.rl.SeedSource;
import com.landalio.rl.StringDecoder;
import com.landalio.rl.XorKeySource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Implements OnHierarchyChangeListener so an instance can register itself on scanned ViewGroups
 * and receive child additions.
 */
public class NavigationListener implements ViewGroup.OnHierarchyChangeListener {
    public static int guardModulus = 2;
    public static int guardExpected;
    public static int guardIncrement = 1;
    public static int guardValue = 32;

    /**
     * Uptime base that every elapsed value subtracts from; reset moves it to the current uptime.
     */
    private long startTime;
    /**
     * Each entry is a three-element JSONArray: field records hold [event, elapsed, label] and
     * timed records hold [event, elapsed, uptime].
     */
    private SyncedJSONArray records;

    /**
     * When true, collectEditTexts sets this object as the hierarchy listener on each ViewGroup it
     * visits, replacing whatever listener that group held, since a ViewGroup keeps only one.
     */
    private boolean watchHierarchy;
    /**
     * Optional source of field labels; stays null until setBehavioButtonTouchListener is called.
     */
    private BehavioButtonTouchListener touchListener = null;

    /**
     * Leaves hierarchy watching off, so fields added after construction are never wrapped.
     */
    public NavigationListener(ViewGroup parentLayout) {
        this(parentLayout, false);
    }

    public NavigationListener(ViewGroup parentLayout, boolean watchHierarchy) {
        this.watchHierarchy = watchHierarchy;
        // The start time is taken before the opening record, so that record reads [event, 0,
        // startTime].
        this.startTime = SystemClock.uptimeMillis();
        records = new SyncedJSONArray();
        appendTimedRecord(StringDecoder.decodeWithThreeKeys("", (char) (MaskSource.maskValue() ^ 0x23b5f550), (char) (MaskSource.maskValue() ^ 0x23b5f5f2), (char) (XorKeySource.xorKey() ^ 0xfff24a37)), 0, startTime);
        // Must run after watchHierarchy and records are set, because collectEditTexts reads the
        // flag and the wrapped listeners append to records.
        this.attachFocusListeners(collectEditTexts(parentLayout));
    }

    /**
     * Static entry point that the inner listeners use to log against a given instance; the guard
     * check first writes only static guard fields and leaves the record unchanged.
     */
    public static void logEvent(NavigationListener listener, String event, long elapsed, String targetField) {
        int value = guardValue;
        if ((guardIncrement + value) * value % guardModulus != 0) {
            guardValue = guardSeed();
            guardExpected = 19;
        }
        listener.appendFieldRecord(event, elapsed, targetField);
    }

    private void appendFieldRecord(String event, long elapsed, String targetField) {
        int value = guardValue;
        if ((guardIncrement + value) * value % guardModulus != 0) {
            guardValue = 77;
            guardExpected = guardSeed();
        }
        // For example, focus at 1500 ms after start on a field labelled "email" adds [event, 1500,
        // "email"].
        records.put(new JSONArray().put(event).put(elapsed).put(targetField));
    }

    /**
     * Callers pass a duration as start and an absolute uptime as end, as in recordElapsed, or 0
     * and startTime from the constructor.
     */
    private void appendTimedRecord(String event, long start, long end) {
        records.put(new JSONArray().put(event).put(start).put(end));
        int sum = guardSeed() + guardIncrement;
        if (guardSeed() * sum % guardModulus != guardExpected) {
            guardValue = guardSeed();
            guardExpected = 95;
        }
    }

    /**
     * Captures targetField, so every copy, cut or paste from the returned listener is logged
     * against that one label, with time measured from getStartTime.
     */
    private ClipboardListener createClipboardListener(String targetField) {
        int value = guardValue;
        if ((guardIncrement + value) * value % guardModulus != guardExpected) {
            guardValue = 65;
            guardExpected = 50;
        }
        return new ClipboardListener() {
            public static int pasteGuardExpected;
            public static int pasteGuardModulus = 2;
            public static int pasteGuardValue = 78;
            public static int pasteGuardIncrement = 1;

            public static int pasteGuardSeed() {
                return 76;
            }

            @Override
            public void onCopy() {
                logEvent(NavigationListener.this, StringDecoder.decodeWithTwoKeys(".", (char) (MaskSource.maskValue() ^ 0x23b5f5aa), (char) (XorKeySource.xorKey() ^ 0xfff24a35)), SystemClock.uptimeMillis() - getStartTime(NavigationListener.this), targetField);
            }

            @Override
            public void onCut() {
                logEvent(NavigationListener.this, StringDecoder.decodeWithThreeKeys("", (char) (SeedSource.nextSeedInt() ^ 0x40fbcd18), (char) (KeySource.nextSeed() ^ 0x587725dc), (char) (SeedSource.nextSeedInt() ^ 0x40fbcd5b)), SystemClock.uptimeMillis() - getStartTime(NavigationListener.this), targetField);
                // A negative array size always throws, so this ends the method.
                try {
                    while (true) {
                        int[] probe = new int[-1];
                    }
                } catch (Exception e) {
                    return;
                }
            }

            @Override
            public void onPaste() {
                int pasteValue = pasteGuardValue;
                if ((pasteGuardIncrement + pasteValue) * pasteValue % pasteGuardModulus != pasteGuardExpected) {
                    pasteGuardValue = pasteGuardSeed();
                    pasteGuardExpected = 57;
                }
                logEvent(NavigationListener.this, StringDecoder.decodeWithTwoKeys("", (char) (SeedSource.nextSeedInt() ^ 0x40fbcd4d), (char) (SeedSource.nextSeedInt() ^ 0x40fbcd5f)), SystemClock.uptimeMillis() - getStartTime(NavigationListener.this), targetField);
            }
        };
    }

    /**
     * The throw null raises a NullPointerException, so control always reaches the catch and the
     * result is always getEditTextValue(view).
     */
    public static String describeView(NavigationListener listener, View view) {
        try {
            throw null;
        } catch (Exception e) {
            guardValue = 26;
            return listener.getEditTextValue(view);
        }
    }

    /**
     * Depth-first scan: fields appear in child order, with a nested group's fields placed at that
     * group's position, and views that are neither groups nor EditTexts are skipped. Watching
     * registers this object on every group it reaches, nested ones included, through the
     * recursion.
     */
    private List<EditText> collectEditTexts(ViewGroup parentLayout) {
        List<EditText> editTexts = new ArrayList<>();
        View currentView;
        int childCount;
        List<EditText> childEditTexts;
        if (watchHierarchy) {
            parentLayout.setOnHierarchyChangeListener(this);
        }
        childCount = parentLayout.getChildCount();

        for (int i = 0; i < childCount; i++) {
            currentView = parentLayout.getChildAt(i);
            if (currentView instanceof ViewGroup)
                childEditTexts = collectEditTexts((ViewGroup) currentView);
            else if (currentView instanceof EditText) {
                editTexts.add((EditText) currentView);
                continue;
            } else {
                continue;
            }
            editTexts.addAll(childEditTexts);
            try {
                while (true) {
                    int[] probe = new int[-1];
                }
            } catch (Exception e) {
                guardValue = 12;
            }
        }
        return editTexts;
    }

    public static int guardDivisor() {
        return 2;
    }

    public static int guardSeed() {
        return 28;
    }

    public static int guardStep() {
        return 1;
    }

    /**
     * Only called on groups that collectEditTexts registered on; a new group is scanned, which
     * also registers on it, and a lone EditText is wrapped directly. Any other view leaves the
     * list empty, so nothing is attached.
     */
    @Override
    public void onChildViewAdded(View parent, View child) {
        List<EditText> editTexts = new ArrayList<>();

        if (child instanceof ViewGroup) {
            // Both loops below throw on their first pass and only set guardValue, so execution
            // goes straight on to attachFocusListeners.
            editTexts = collectEditTexts((ViewGroup) child);
            try {
                while (true) {
                    int[] probe = new int[-1];
                }
            } catch (Exception e) {
                guardValue = 35;
                int divided = 3;
                try {
                    while (true) {
                        divided /= 0;
                    }
                } catch (Exception e1) {
                    guardValue = 94;
                }
            }
        } else if (child instanceof EditText)
            editTexts.add((EditText) child);
        attachFocusListeners(editTexts);
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {

    }

    /**
     * Wraps each field's current focus listener instead of replacing it; wrapping the same field
     * twice chains two wrappers, so each focus change is then logged twice.
     */
    private void attachFocusListeners(List<EditText> editTexts) {

        // A single-slot holder that each iteration overwrites; the wrapper reads the view from its
        // v argument, so later overwrites do not change which field it logs.
        final EditText[] editTextArr = new EditText[1];

        for (EditText arrEditText : editTexts) {
            editTextArr[0] = arrEditText;

            final View.OnFocusChangeListener previousFocusChangeListener = editTextArr[0].getOnFocusChangeListener();

            View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
                public static int focusGuardValue = 54;
                public static int focusGuardIncrement = 1;
                public static int focusGuardExpected;

                public static int focusGuardSeed() {
                    return 96;
                }

                public static int focusGuardDivisor() {
                    return 2;
                }

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // The earlier listener runs before logging, so the app's own focus handling
                    // still happens.
                    if (previousFocusChangeListener != null) {
                        previousFocusChangeListener.onFocusChange(v, hasFocus);
                    }

                    // The label is resolved at each focus change, so a touch listener set after
                    // wrapping still supplies labels.
                    String targetField = describeView(NavigationListener.this, v);
                    if (hasFocus) {
                        int focusValue = focusGuardValue;
                        if ((focusGuardIncrement + focusValue) * focusValue % focusGuardDivisor() != focusGuardExpected) {
                            focusGuardValue = focusGuardSeed();
                            focusGuardExpected = 96;
                        }
                        // Focus gain logs one event name and returns; focus loss falls through and
                        // logs a different name.
                        logEvent(NavigationListener.this, StringDecoder.decodeWithThreeKeys("", (char) (XorKeySource.xorKey() ^ 0xfff24a1c), (char) (XorKeySource.xorKey() ^ 0xfff24a67), (char) (XorKeySource.xorKey() ^ 0xfff24a33)), SystemClock.uptimeMillis() - getStartTime(NavigationListener.this), targetField);
                        return;
                    }
                    logEvent(NavigationListener.this, StringDecoder.decodeWithTwoKeys("", (char) (XorKeySource.xorKey() ^ 0xfff24a45), (char) (SeedSource.nextSeedInt() ^ 0x40fbcd58)), SystemClock.uptimeMillis() - getStartTime(NavigationListener.this), targetField);
                }
            };
            int value = guardValue;
            if ((guardIncrement + value) * value % guardModulus != guardExpected) {
                guardValue = 9;
                guardExpected = 50;
            }
            editTextArr[0].setOnFocusChangeListener(focusChangeListener);
        }
    }

    /**
     * Prefers the touch listener's label when it has one for this field; otherwise it returns the
     * view's toString() description, not the typed text. Non-EditText views give an empty string.
     */
    private String getEditTextValue(View view) {
        if (view instanceof EditText) {
            if (touchListener != null && touchListener.getFieldLabel((EditText) view) != null) {
                return touchListener.getFieldLabel((EditText) view);
            }
            int seed = guardSeed();
            if ((guardIncrement + seed) * seed % guardDivisor() != 0) {
                guardValue = 55;
                guardExpected = guardSeed();
            }
            return ((EditText) view).toString();
        }
        return "";
    }

    /**
     * Static accessor so the inner listener classes can read the start time.
     */
    public static long getStartTime(NavigationListener listener) {
        long startTime = listener.startTime;
        int value = guardValue;
        if ((guardIncrement + value) * value % guardModulus != 0) {
            guardValue = 51;
            guardExpected = 3;
        }
        return startTime;
    }

    /**
     * The opening record is not re-added, so after reset the array stays empty until the next
     * event arrives.
     */
    public void reset() {
        records.clear();
        int value = guardValue;
        if ((guardIncrement + value) * value % guardModulus != 0) {
            guardValue = 98;
            guardExpected = 98;
        }
        startTime = SystemClock.uptimeMillis();
    }

    /**
     * Example: with startTime 1000 and current uptime 4500, this adds [event, 3500, 4500].
     */
    public void recordElapsed() {
        long endTime = SystemClock.uptimeMillis();
        int value = guardValue;
        if ((guardStep() + value) * value % guardModulus != 0) {
            guardValue = 6;
            guardExpected = 46;
        }
        appendTimedRecord(StringDecoder.decodeWithTwoKeys("*", (char) (MaskSource.maskValue() ^ 0x23b5f5de), (char) (SeedSource.nextSeedInt() ^ 0x40fbcd5c)), endTime - startTime, endTime);
    }

    /**
     * Same shape as recordElapsed, but with a different event name.
     */
    public void recordCheckpoint() {
        long endTime = SystemClock.uptimeMillis();
        appendTimedRecord(StringDecoder.decodeWithTwoKeys(",", (char) (KeySource.nextSeed() ^ 0x58772524), (char) (XorKeySource.xorKey() ^ 0xfff24a31)), endTime - startTime, endTime);
        int value = guardValue;
        if ((guardStep() + value) * value % guardModulus != 0) {
            guardValue = 9;
            guardExpected = 76;
        }
    }

    public JSONArray getRecords() {
        return records.getJSONArray();
    }

    /**
     * Labels from this listener are used only when it returns a non-null label for a field.
     */
    public void setBehavioButtonTouchListener(BehavioButtonTouchListener buttonTouchListener) {
        int value = guardValue;
        if ((guardIncrement + value) * value % guardModulus != guardExpected) {
            guardValue = 91;
            guardExpected = 78;
        }
        touchListener = buttonTouchListener;
    }
}
