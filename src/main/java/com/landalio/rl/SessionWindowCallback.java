/*
 * Implements Window.Callback on top of another callback: each event is forwarded to the wrapped
 * delegate, and touch events are also handed to a TouchSession before they are forwarded. The
 * TouchSession gets a root ViewGroup as its overlay at construction and again whenever the window
 * gains focus. The overlay is cleared on detach, but only for instances built with that ViewGroup.
 * Focus changes also go to an EditTextHandler, before the delegate hears of them. When no delegate
 * exists, each callback logs a warning through LogBridge and returns a fixed default instead of
 * failing, and many callbacks read and rewrite a set of public static ints shared by all
 * instances.
 */
package com.landalio.rl;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.landalio.rl.android.EditTextHandler;
import com.landalio.rl.android.LogBridge;

/**
 * Wrapper on top of existing window callback in order to get all touch logged
 */
public class SessionWindowCallback implements Window.Callback
{
    /**
     * Public static state shared by every instance and by any caller. It starts at remainderTarget
     * 0, modulus 2, counter 31 and step 1. Many callbacks compute (step + counter) * counter %
     * modulus and compare it with remainderTarget or with zero. While step is 1 and modulus is 2,
     * that product of two consecutive integers is even, so the remainder is 0 whatever counter
     * holds, for example (1 + 31) * 31 = 992 and 992 % 2 = 0.
     */
    public static int remainderTarget;
    public static int modulus = 2;
    public static int counter = 31;
    public static int step = 1;
    /**
     * Computed once, during class initialization, by StringDecoder from three characters, each the
     * XOR of a seed value with a constant.
     */
    private static final String logTagPrimary = StringDecoder.decodeWithIndex("",
            (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcdca), (char) (SeedGenerator.nextSeed() ^ 0x58772543),
            (char) (SeedSource.nextSeed() ^ 0xfff24a32));
    /**
     * Built the same way as logTagPrimary, with different XOR constants.
     */
    private static final String logTagSecondary = StringDecoder.decodeWithIndex("",
            (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd93), (char) (SeedGenerator.nextSeed() ^ 0x58772534),
            (char) (SeedSource.nextSeed() ^ 0xfff24a36));
    /**
     * Left true only by the five-argument constructor. It gates clearing the overlay on detach and
     * setting it again on focus gain, so instances built without a root view skip both.
     */
    public boolean sessionEnabled = true;
    /**
     * Every callback forwards here when it is non-null. When it is null, each callback logs a
     * warning and returns true, null or nothing instead.
     */
    private Window.Callback delegate;
    /**
     * Told about focus changes after the overlay step and before the delegate; skipped when null.
     */
    private EditTextHandler editTextHandler;
    /**
     * Receives each touch event before the delegate and is given the overlay. It may be null with
     * either constructor, and every use checks for that.
     */
    private TouchSession touchSession;
    /**
     * Passed to the TouchSession as its overlay. It stays null when the four-argument constructor
     * is used.
     */
    private ViewGroup rootView;
    /**
     * Inserted between decoded text in the error and focus log messages, so an entry can be
     * matched to its session.
     */
    private String sessionId;

    /**
     * Full-session constructor: sessionEnabled keeps its default of true. If a TouchSession is
     * given, it receives the root view as its overlay before any event can arrive through this
     * callback.
     */
    public SessionWindowCallback(Window.Callback delegate, EditTextHandler editTextHandler, TouchSession touchSession, ViewGroup viewGroup, String sessionId) {
        this.delegate = delegate;
        this.editTextHandler = editTextHandler;
        this.touchSession = touchSession;
        this.rootView = viewGroup;
        if (touchSession != null)
            touchSession.setOverlay(viewGroup);
        this.sessionId = sessionId;
    }

    /**
     * Constructor without a root view: it clears sessionEnabled, so detach and focus handling
     * leave the overlay alone. Touch events are still passed to the TouchSession if one is given.
     */
    public SessionWindowCallback(Window.Callback delegate, EditTextHandler editTextHandler, TouchSession touchSession, String sessionId) {
        this.sessionEnabled = false;
        this.delegate = delegate;
        this.editTextHandler = editTextHandler;
        this.touchSession = touchSession;
        this.sessionId = sessionId;
    }

    /**
     * Forwards the request to the delegate when there is one. Otherwise it logs a warning, may
     * reset the shared statics, and returns true.
     */
    @Override
    public boolean onSearchRequested() {
        if (this.delegate != null) {
            return this.delegate.onSearchRequested();
        }
        LogBridge.w(StringDecoder.decodeWithIndex("", (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd94),
                (char) (SeedHolder.getSeed() ^ 0x23b5f5d6),
                (char) (SeedGenerator.nextSeed() ^ 0x5877259e)),
                StringDecoder.decodePair("",
                (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd7f),
                (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd5a)));
        int currentCounter = counter;
        // With counter 31 and step 1 this is 32 * 31 = 992, and 992 % 2 = 0. So the reset to
        // counter 16 and remainderTarget 77 happens only if modulus or step has been changed.
        if ((step + currentCounter) * currentCounter % modulus != 0) {
            counter = 16;
            remainderTarget = getSeventySeven();
        }
        return true;
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        // This check uses the constant 77 instead of counter: 77 * (77 + 1) = 6006, and 6006 % 2 =
        // 0. The branch therefore fires only when remainderTarget is nonzero, for example after
        // another callback stored 77 there, and it then sets remainderTarget to 1.
        int value = getSeventySeven() + step;
        if (getSeventySeven() * value % modulus != remainderTarget) {
            counter = getSeventySeven();
            remainderTarget = 1;
        }
        // The static check above runs whether or not a delegate exists, because it comes before
        // this test.
        if (this.delegate != null) {
            return this.delegate.onSearchRequested(searchEvent);
        }
        LogBridge.w(StringDecoder.decodePair("",
                (char) (SeedHolder.getSeed() ^ 0x23b5f5f7), (char) (SeedSource.nextSeed() ^ 0xfff24a30)),
                StringDecoder.decodeWithIndex("",
                (char) (SeedGenerator.nextSeed() ^ 0x5877259f), (char) (SeedSource.nextSeed() ^ 0xfff24a17),
                (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd5d)));
        return true;
    }

    /**
     * These constant helpers stand in for literals in the checks: getTwo replaces modulus in
     * dispatchTouchEvent, and getOne replaces step in several methods.
     */
    public static int getTwo() {
        return 2;
    }

    public static int getZero() {
        return 0;
    }

    public static int getSeventySeven() {
        return 77;
    }

    public static int getOne() {
        return 1;
    }

    /**
     * Returns the delegate's ActionMode as it is. With no delegate it runs the static check, logs
     * a warning and returns null.
     */
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback)
    {
        if (this.delegate != null) {
            return this.delegate.onWindowStartingActionMode(callback);
        }
        // The tag, the first key character and the seed are all computed before the static check,
        // and they are used only in the LogBridge.w call below.
        String tag = StringDecoder.decodeWithIndex("", (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd96),
                (char) (SeedGenerator.nextSeed() ^ 0x587725ac),
                (char) (SeedHolder.getSeed() ^ 0x23b5f5ef));
        char firstKey = (char) (SeedSource.nextSeed() ^ 0xfff24a1e);
        int seed = SeedIntSource.nextSeedInt();
        int currentCounter = counter;
        // Compares against remainderTarget rather than zero. With the starting values, 992 % 2 = 0
        // equals the initial remainderTarget of 0, so counter and remainderTarget stay as they
        // are.
        if ((step + currentCounter) * currentCounter % modulus != remainderTarget) {
            counter = getSeventySeven();
            remainderTarget = getSeventySeven();
        }
        LogBridge.w(tag,
                StringDecoder.decodeWithIndex("", firstKey,
                (char) (seed ^ 0x40fbcd23), (char) (SeedHolder.getSeed() ^ 0x23b5f5ea)));
        return null;
    }

    /**
     * Variant that also carries the action mode type. It forwards both arguments, and with no
     * delegate it logs a warning and returns null without touching the statics.
     */
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i)
    {
        if (this.delegate != null) {
            return this.delegate.onWindowStartingActionMode(callback, i);
        }
        LogBridge.w(StringDecoder.decodePair("",
                (char) (SeedHolder.getSeed() ^ 0x23b5f5c2), (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd5d)),
                StringDecoder.decodeWithIndex("",
                (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd9a), (char) (SeedSource.nextSeed() ^ 0xfff24a56),
                (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd5b)));
        return null;
    }

    /**
     * Generic motion events, such as pointer hover, go straight to the delegate, and the
     * TouchSession does not see them.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        if (this.delegate != null) {
            return this.delegate.dispatchGenericMotionEvent(event);
        }
        LogBridge.w(StringDecoder.decodePair("",
                (char) (SeedGenerator.nextSeed() ^ 0x58772578), (char) (SeedSource.nextSeed() ^ 0xfff24a33)),
                StringDecoder.decodeWithIndex("",
                (char) (SeedGenerator.nextSeed() ^ 0x587725ac),
                (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcda4),
                (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd59)));
        int value = 0;
        try {
            // division by zero always throws, leaving through the catch block
            while (true) {
                value /= 0;
            }
        } catch (Exception e) {
            // Reached on the first pass through the loop. Storing 59 keeps the shared check even,
            // since (1 + 59) * 59 = 3540 and 3540 % 2 = 0; the method then reports the event as
            // handled.
            counter = 59;
            return true;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // With a delegate, the static check runs before the key event is forwarded. The delegate's
        // result is returned, so it alone decides whether the key is consumed.
        if (this.delegate != null) {
            int currentCounter = counter;
            if ((step + currentCounter) * currentCounter % modulus != remainderTarget) {
                counter = 7;
                remainderTarget = getSeventySeven();
            }
            return this.delegate.dispatchKeyEvent(event);
        }
        // With no delegate the key event is only logged, and true is returned below, so it counts
        // as consumed.
        LogBridge.w(StringDecoder.decodePair("",
                (char) (SeedGenerator.nextSeed() ^ 0x587725d1),
                (char) (SeedGenerator.nextSeed() ^ 0x5877259b)),
                StringDecoder.decodePair("",
                (char) (SeedGenerator.nextSeed() ^ 0x5877256f),
                (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd51)));
        return true;
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        if (this.delegate != null) {
            return this.delegate.dispatchKeyShortcutEvent(event);
        }
        // The first key character is taken before the static check and used only in the log tag
        // built below.
        char firstKey = (char) (SeedHolder.getSeed() ^ 0x23b5f551);
        int currentCounter = counter;
        // Compares against zero, unlike dispatchKeyEvent. With step 1 and modulus 2 the remainder
        // is always 0, so the reset to 77 does not happen.
        if ((step + currentCounter) * currentCounter % modulus != 0) {
            counter = getSeventySeven();
            remainderTarget = getSeventySeven();
        }
        LogBridge.w(StringDecoder.decodePair("", firstKey,
                (char) (SeedHolder.getSeed() ^ 0x23b5f5ef)),
                StringDecoder.decodeWithIndex("",
                (char) (SeedGenerator.nextSeed() ^ 0x5877256f),
                (char) (SeedHolder.getSeed() ^ 0x23b5f549),
                (char) (SeedGenerator.nextSeed() ^ 0x5877259d)));
        return true;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Accessibility population is passed through unchanged. With no delegate, true is returned
        // after the warning.
        if (this.delegate != null) {
            return this.delegate.dispatchPopulateAccessibilityEvent(event);
        }
        LogBridge.w(StringDecoder.decodeWithIndex("", (char) (SeedSource.nextSeed() ^ 0xfff24a42),
                (char) (SeedHolder.getSeed() ^ 0x23b5f542), (char) (SeedSource.nextSeed() ^ 0xfff24a32)),
                StringDecoder.decodeWithIndex("",
                (char) (SeedGenerator.nextSeed() ^ 0x58772587),
                (char) (SeedHolder.getSeed() ^ 0x23b5f501), (char) (SeedHolder.getSeed() ^ 0x23b5f5ed)));
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The TouchSession gets the event before the delegate, so it sees the event even when the
        // delegate consumes it. Any Throwable is caught and logged, so a failure in the session
        // never stops the event from reaching the delegate.
        if (this.touchSession != null) {
            try {
                this.touchSession.processTouchEvent(event);
            } catch (Throwable e) {
                // The error message is a decoded prefix, then sessionId, then a decoded suffix,
                // with the Throwable passed to LogBridge.e.
                LogBridge.e(StringDecoder.decodePair("",
                        (char) (SeedHolder.getSeed() ^ 0x23b5f517),
                        (char) (SeedGenerator.nextSeed() ^ 0x5877259d)),
                        StringDecoder.decodePair("", (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd36),
                        (char) (SeedGenerator.nextSeed() ^ 0x58772599)) + this.sessionId
                        + StringDecoder.decodePair("",
                        (char) (SeedGenerator.nextSeed() ^ 0x587725a7),
                        (char) (SeedHolder.getSeed() ^ 0x23b5f5ee)), e);
            }
        }
        if (this.delegate != null) {
            int currentCounter = counter;
            // Same check as elsewhere, but with getTwo() in place of modulus. With counter 31 this
            // gives 992 % 2 = 0, which matches a remainderTarget of 0.
            if ((step + currentCounter) * currentCounter % getTwo() != remainderTarget) {
                counter = 97;
                remainderTarget = getSeventySeven();
            }
            // The delegate's result is returned unchanged, so whether the touch is consumed
            // depends only on the wrapped callback, not on the TouchSession.
            return this.delegate.dispatchTouchEvent(event);
        }
        // Reached only when there is no delegate. The touch has still gone to the TouchSession
        // above, and true is returned.
        LogBridge.w(StringDecoder.decodeWithIndex("", (char) (SeedGenerator.nextSeed() ^ 0x58772558),
                (char) (SeedGenerator.nextSeed() ^ 0x58772503), (char) (SeedSource.nextSeed() ^ 0xfff24a31)),
                StringDecoder.decodeWithIndex("",
                (char) (SeedGenerator.nextSeed() ^ 0x5877259d), (char) (SeedSource.nextSeed() ^ 0xfff24a7a),
                (char) (SeedGenerator.nextSeed() ^ 0x58772598)));
        return true;
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        // Trackball events bypass the TouchSession and go straight to the delegate.
        if (this.delegate != null) {
            return this.delegate.dispatchTrackballEvent(event);
        }
        String tag = StringDecoder.decodeWithIndex("", (char) (SeedSource.nextSeed() ^ 0xfff24a63),
                (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd1f),
                (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd5e));
        char firstKey = (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd7f);
        char secondKey = (char) (SeedHolder.getSeed() ^ 0x23b5f555);
        int seed = SeedGenerator.nextSeed();
        // With step 1, value is 78 and 77 * 78 = 6006, so the remainder is 0. Counter and
        // remainderTarget become 77 only if remainderTarget was already nonzero.
        int value = getSeventySeven() + step;
        if (getSeventySeven() * value % modulus != remainderTarget) {
            counter = getSeventySeven();
            remainderTarget = getSeventySeven();
        }
        LogBridge.w(tag,
                StringDecoder.decodeWithIndex("", firstKey, secondKey,
                (char) (seed ^ 0x5877259e)));
        return true;
    }

    /**
     * Returns the callback given to the constructor, or null if none was given.
     */
    public Window.Callback getWindowCallback() {
        return this.delegate;
    }

    @Override
    public void onDetachedFromWindow()
    {
        // Only full-session instances clear the overlay. The clear runs before the delegate is
        // told of the detach, and a Throwable from it is logged and swallowed, so the delegate is
        // still notified.
        if (this.sessionEnabled) {
            if (this.touchSession != null) {
                try {
                    this.touchSession.clearOverlay();
                } catch (Throwable e) {
                    // Same layout as the touch error log: a decoded prefix, then sessionId, then a
                    // decoded suffix, with the Throwable attached.
                    LogBridge.e(StringDecoder.decodePair("",
                            (char) (SeedSource.nextSeed() ^ 0xfff24a7e),
                            (char) (SeedGenerator.nextSeed() ^ 0x58772598)),
                            StringDecoder.decodePair("", (char) (SeedSource.nextSeed() ^ 0xfff24a96),
                            (char) (SeedHolder.getSeed() ^ 0x23b5f5ef)) + this.sessionId
                            + StringDecoder.decodePair("",
                            (char) (SeedHolder.getSeed() ^ 0x23b5f5b7),
                            (char) (SeedGenerator.nextSeed() ^ 0x58772599)), e);
                }
            }
        }

        // The delegate is notified after the overlay has been cleared. With no delegate the method
        // only logs, possibly after resetting the statics.
        if (this.delegate != null) {
            this.delegate.onDetachedFromWindow();
        } else {
            String tag = StringDecoder.decodePair("", (char) (SeedSource.nextSeed() ^ 0xfff24a94),
                    (char) (SeedGenerator.nextSeed() ^ 0x5877259c));
            char firstKey = (char) (SeedGenerator.nextSeed() ^ 0x58772588);
            char secondKey = (char) (SeedSource.nextSeed() ^ 0xfff24acf);
            int thirdKey = SeedGenerator.nextSeed() ^ 0x5877259b;
            int value = getSeventySeven() + step;
            // 6006 % 2 = 0, so this branch fires only when remainderTarget is nonzero. It then
            // sets counter to 81 and remainderTarget to 67.
            if (getSeventySeven() * value % modulus != remainderTarget) {
                counter = 81;
                remainderTarget = 67;
            }
            LogBridge.w(tag,
                    StringDecoder.decodeWithIndex("", firstKey, secondKey, (char) thirdKey));
        }
    }

    @Override
    public void onActionModeFinished(ActionMode mode)
    {
        // Forwards the finished mode. With no delegate it builds the log text, runs the
        // zero-compare check, which does not fire while step is 1 and modulus is 2, and warns.
        if (this.delegate != null) {
            this.delegate.onActionModeFinished(mode);
        } else {
            String tag = StringDecoder.decodeWithIndex("",
                    (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd88),
                    (char) (SeedGenerator.nextSeed() ^ 0x587725ab),
                    (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd5d));
            char firstKey = (char) (SeedSource.nextSeed() ^ 0xfff24a62);
            char secondKey = (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcda0);
            char thirdKey = (char) (SeedSource.nextSeed() ^ 0xfff24a33);
            int currentCounter = counter;
            if ((step + currentCounter) * currentCounter % modulus != 0) {
                counter = getSeventySeven();
                remainderTarget = 1;
            }
            LogBridge.w(tag,
                    StringDecoder.decodeWithIndex("", firstKey, secondKey, thirdKey));
        }
    }

    @Override
    public void onActionModeStarted(ActionMode mode)
    {
        // Here the delegate is called first and the static check runs afterwards. With no
        // delegate, only a warning is logged.
        if (this.delegate != null) {
            this.delegate.onActionModeStarted(mode);
            int currentCounter = counter;
            // If the remainder differs from remainderTarget, counter becomes 29 and
            // remainderTarget 17. After that, (1 + 29) * 29 = 870, 870 % 2 = 0, which differs from
            // 17, so the branch fires again on later calls.
            if ((step + currentCounter) * currentCounter % modulus != remainderTarget) {
                counter = 29;
                remainderTarget = 17;
            }
        } else {
            LogBridge.w(StringDecoder.decodeWithIndex("", (char) (SeedHolder.getSeed() ^ 0x23b5f549),
                    (char) (SeedSource.nextSeed() ^ 0xfff24a5a), (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd59)),
                    StringDecoder.decodeWithIndex("",
                    (char) (SeedHolder.getSeed() ^ 0x23b5f506), (char) (SeedSource.nextSeed() ^ 0xfff24a5b),
                    (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd5e)));
        }
    }

    @Override
    public void onAttachedToWindow()
    {
        // No overlay work happens on attach; the overlay is set only in the constructor and on
        // focus gain.
        if (this.delegate != null) {
            this.delegate.onAttachedToWindow();
        } else {
            String tag = StringDecoder.decodePair("",
                    (char) (SeedHolder.getSeed() ^ 0x23b5f5de), (char) (SeedHolder.getSeed() ^ 0x23b5f5e8));
            int currentCounter = counter;
            if ((step + currentCounter) * currentCounter % modulus != 0) {
                counter = getSeventySeven();
                remainderTarget = 65;
            }
            LogBridge.w(tag,
                    StringDecoder.decodePair("",
                    (char) (SeedSource.nextSeed() ^ 0xfff24ad2), (char) (SeedSource.nextSeed() ^ 0xfff24a35)));
        }
    }

    @Override
    public void onContentChanged()
    {
        if (this.delegate != null) {
            this.delegate.onContentChanged();
        } else {
            LogBridge.w(StringDecoder.decodeWithIndex("",
                    (char) (SeedHolder.getSeed() ^ 0x23b5f519), (char) (SeedSource.nextSeed() ^ 0xfff24af6),
                    (char) (SeedSource.nextSeed() ^ 0xfff24a30)),
                    StringDecoder.decodePair("",
                    (char) (SeedHolder.getSeed() ^ 0x23b5f5ac), (char) (SeedHolder.getSeed() ^ 0x23b5f5ef)));
            int currentCounter = counter;
            // getOne() takes the place of step, which gives the same result while step is 1: 32 *
            // 31 = 992, and 992 % 2 = 0.
            if ((getOne() + currentCounter) * currentCounter % modulus != 0) {
                counter = getSeventySeven();
                remainderTarget = getSeventySeven();
            }
        }
    }

    @Override
    public boolean onCreatePanelMenu(int i, Menu menu)
    {
        // The static check runs before forwarding. The delegate's return value is passed back as
        // is, so the delegate decides about the panel.
        if (this.delegate != null) {
            int currentCounter = counter;
            if ((step + currentCounter) * currentCounter % modulus != remainderTarget) {
                counter = getSeventySeven();
                remainderTarget = getSeventySeven();
            }
            return this.delegate.onCreatePanelMenu(i, menu);
        }
        // With no delegate a warning is logged and true is returned.
        LogBridge.w(StringDecoder.decodePair("",
                (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd1f),
                (char) (SeedGenerator.nextSeed() ^ 0x5877259f)),
                StringDecoder.decodePair("",
                (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd9c),
                (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd5c)));
        return true;
    }

    @Override
    public View onCreatePanelView(int i)
    {
        // Returns the delegate's panel view. With no delegate it warns and returns null.
        if (this.delegate != null) {
            return this.delegate.onCreatePanelView(i);
        }
        String tag = StringDecoder.decodePair("",
                (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd38),
                (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd59));
        char firstKey = (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd0f);
        char secondKey = (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd92);
        int seed = SeedHolder.getSeed();
        int currentCounter = counter;
        if ((step + currentCounter) * currentCounter % modulus != 0) {
            // On a nonzero remainder counter becomes 88, which is even, so the next call computes
            // 89 * 88 = 7832 and 7832 % 2 = 0.
            counter = 88;
            remainderTarget = getSeventySeven();
        }
        LogBridge.w(tag,
                StringDecoder.decodeWithIndex("", firstKey, secondKey,
                (char) (seed ^ 0x23b5f5eb)));
        return null;
    }

    @Override
    public boolean onMenuItemSelected(int i, MenuItem menuItem)
    {
        if (this.delegate != null) {
            return this.delegate.onMenuItemSelected(i, menuItem);
        }
        char firstKey = (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcdc2);
        char secondKey = (char) (SeedSource.nextSeed() ^ 0xfff24af6);
        int seventySeven = getSeventySeven();
        // Built from the constant 77 rather than counter: (1 + 77) * 77 = 6006, and 6006 % 2 = 0.
        // So both statics become 77 only if modulus has changed.
        if ((getOne() + seventySeven) * seventySeven % modulus != 0) {
            counter = getSeventySeven();
            remainderTarget = getSeventySeven();
        }
        LogBridge.w(StringDecoder.decodeWithIndex("", firstKey, secondKey,
                (char) (SeedHolder.getSeed() ^ 0x23b5f5ed)),
                StringDecoder.decodeWithIndex("",
                (char) (SeedSource.nextSeed() ^ 0xfff24a93), (char) (SeedSource.nextSeed() ^ 0xfff24a69),
                (char) (0x23b5f5ed ^ SeedHolder.getSeed())));
        return true;
    }

    @Override
    public boolean onMenuOpened(int i, Menu menu)
    {
        // Forwards the menu-opened event and its result. With no delegate it warns and returns
        // true.
        if (this.delegate != null) {
            return this.delegate.onMenuOpened(i, menu);
        }
        String tag = StringDecoder.decodePair("", (char) (SeedHolder.getSeed() ^ 0x23b5f588),
                (char) (SeedGenerator.nextSeed() ^ 0x58772595));
        char firstKey = (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcdc6);
        char secondKey = (char) (SeedGenerator.nextSeed() ^ 0x587725e9);
        int thirdKey = SeedHolder.getSeed() ^ 0x23b5f5ec;
        int currentCounter = counter;
        if ((step + currentCounter) * currentCounter % modulus != 0) {
            counter = getSeventySeven();
            remainderTarget = getSeventySeven();
        }
        LogBridge.w(tag,
                StringDecoder.decodeWithIndex("",
                firstKey, secondKey, (char) thirdKey));
        return true;
    }

    @Override
    public void onPanelClosed(int i, Menu menu)
    {
        // Forwards the panel close. With no delegate it runs the zero-compare check, which would
        // set both statics to 69, and logs a warning.
        if (this.delegate != null) {
            this.delegate.onPanelClosed(i, menu);
        } else {
            char firstKey = (char) (SeedGenerator.nextSeed() ^ 0x5877258b);
            int secondKey = SeedHolder.getSeed() ^ 0x23b5f5ee;
            int currentCounter = counter;
            if ((step + currentCounter) * currentCounter % modulus != 0) {
                counter = 69;
                remainderTarget = 69;
            }
            LogBridge.w(StringDecoder.decodePair("", firstKey,
                    (char) secondKey),
                    StringDecoder.decodeWithIndex("",
                    (char) (SeedHolder.getSeed() ^ 0x23b5f503),
                    (char) (SeedGenerator.nextSeed() ^ 0x587725c3),
                    (char) (SeedHolder.getSeed() ^ 0x23b5f5ef)));
        }
    }

    @Override
    public boolean onPreparePanel(int i, View view, Menu menu)
    {
        // The delegate decides whether the panel is shown. With no delegate, true is returned
        // after the warning.
        if (this.delegate != null) {
            return this.delegate.onPreparePanel(i, view, menu);
        }
        int firstKey = SeedSource.nextSeed() ^ 0xfff24a99;
        int currentCounter = counter;
        if ((getOne() + currentCounter) * currentCounter % modulus != 0) {
            counter = getSeventySeven();
            remainderTarget = getSeventySeven();
        }
        LogBridge.w(StringDecoder.decodePair("", (char) firstKey,
                (char) (SeedSource.nextSeed() ^ 0xfff24a32)),
                StringDecoder.decodeWithIndex("",
                (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd6c), (char) (SeedHolder.getSeed() ^ 0x23b5f5a0),
                (char) (SeedSource.nextSeed() ^ 0xfff24a36)));
        return true;
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params)
    {
        // Window attribute changes are forwarded unchanged. With no delegate the method only logs,
        // after the usual zero-compare check.
        if (this.delegate != null) {
            this.delegate.onWindowAttributesChanged(params);
        } else {
            String tag = StringDecoder.decodePair("",
                    (char) (SeedGenerator.nextSeed() ^ 0x58772516),
                    (char) (SeedHolder.getSeed() ^ 0x23b5f5ef));
            int currentCounter = counter;
            if ((step + currentCounter) * currentCounter % modulus != 0) {
                counter = getSeventySeven();
                remainderTarget = getSeventySeven();
            }
            LogBridge.w(tag,
                    StringDecoder.decodeWithIndex("",
                    (char) (SeedSource.nextSeed() ^ 0xfff24a96), (char) (SeedSource.nextSeed() ^ 0xfff24a07),
                    (char) (SeedGenerator.nextSeed() ^ 0x5877259f)));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean isFocused)
    {
        // key1 is decoded once and reused in the verbose message and in both error messages below.
        String key1 = StringDecoder.decodePair("",
                (char) (SeedGenerator.nextSeed() ^ 0x587725b8),
                (char) (SeedHolder.getSeed() ^ 0x23b5f5eb));
        String logTag = StringDecoder.decodePair("",
                (char) (SeedSource.nextSeed() ^ 0xfff24a83), (char) (SeedHolder.getSeed() ^ 0x23b5f5ed));
        // The verbose message is put together in this order: a decoded prefix, sessionId, a
        // decoded part, key1, another decoded part and isFocused. key2 is appended at the logging
        // call.
        StringBuilder logMessage = new StringBuilder()
                .append(StringDecoder.decodePair("", (char) (SeedHolder.getSeed() ^ 0x23b5f5c2),
                (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd5b))).append(this.sessionId)
                .append(StringDecoder.decodeWithIndex("", (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd61),
                (char) (SeedSource.nextSeed() ^ 0xfff24a12), (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd58)))
                .append(key1)
                .append(StringDecoder.decodeWithIndex("", (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcdcd),
                (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcde3),
                (char) (0x40fbcd5b ^ SeedIntSource.nextSeedInt()))).append(isFocused);
        String key2 = StringDecoder.decodePair("", (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcdb4),
                (char) (SeedHolder.getSeed() ^ 0x23b5f5ef));
        int currentCounter = counter;
        // With getOne() as step and counter 31, the remainder is 0, so counter 77 and
        // remainderTarget 64 are stored only after modulus has changed.
        if ((getOne() + currentCounter) * currentCounter % modulus != 0) {
            counter = getSeventySeven();
            remainderTarget = 64;
        }
        // The focus change is logged at verbose level on every call, before any component is
        // notified.
        LogBridge.v(logTag, logMessage.append(key2).toString());

        // Re-attach the touch session overlay when the window gains focus
        if (this.sessionEnabled && isFocused) {
            // Only the overlay call is inside this try. Its failure is logged with sessionId, key1
            // and the focus flag and then ignored, so the edit-text handler and the delegate are
            // still notified.
            try {
                if (touchSession != null) {
                    touchSession.setOverlay(rootView);
                }
            } catch (Throwable e) {
                LogBridge.e(StringDecoder.decodePair("",
                        (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd92),
                        (char) (SeedGenerator.nextSeed() ^ 0x58772595)),
                        StringDecoder.decodePair(" ", (char) (SeedGenerator.nextSeed() ^ 0x5877255f),
                        (char) (SeedSource.nextSeed() ^ 0xfff24a30)) + this.sessionId + StringDecoder.decodeWithIndex("",
                        (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcddf), (char) (SeedSource.nextSeed() ^ 0xfff24aa2),
                        (char) (SeedSource.nextSeed() ^ 0xfff24a33)) + key1 + StringDecoder.decodePair("",
                        (char) (SeedGenerator.nextSeed() ^ 0x58772579),
                        (char) (SeedHolder.getSeed() ^ 0x23b5f5e8)) + isFocused + StringDecoder.decodeWithIndex("",
                        (char) (SeedSource.nextSeed() ^ 0xfff24aff),
                        (char) (SeedGenerator.nextSeed() ^ 0x5877255e),
                        (char) (SeedSource.nextSeed() ^ 0xfff24a34)), e);
            }
        }

        // The EditTextHandler runs after the overlay step and before the delegate, on both focus
        // gain and focus loss. Its failures are likewise logged and swallowed.
        if (this.editTextHandler != null) {
            try {
                this.editTextHandler.onWindowFocusChanged(isFocused);
            } catch (Throwable e) {
                LogBridge.e(StringDecoder.decodePair("",
                        (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcdf4),
                        (char) (SeedHolder.getSeed() ^ 0x23b5f5ed)),
                        StringDecoder.decodePair("", (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcdd2),
                        (char) (SeedHolder.getSeed() ^ 0x23b5f5e9)) + this.sessionId
                        + StringDecoder.decodePair("", (char) (SeedHolder.getSeed() ^ 0x23b5f57b),
                        (char) (0x23b5f5ed ^ SeedHolder.getSeed())) + key1 + StringDecoder.decodePair("",
                        (char) (SeedHolder.getSeed() ^ 0x23b5f5c8), (char) (SeedSource.nextSeed() ^ 0xfff24a35))
                        + isFocused + StringDecoder.decodeWithIndex("", (char) (SeedSource.nextSeed() ^ 0xfff24aac),
                        (char) (SeedHolder.getSeed() ^ 0x23b5f54c), (char) (SeedSource.nextSeed() ^ 0xfff24a32)),
                        e);
            }
        }
        // The delegate is notified last, so by the time it sees the focus change the overlay and
        // edit-text handling have already finished.
        if (this.delegate != null) {
            this.delegate.onWindowFocusChanged(isFocused);
        } else {
            LogBridge.w(StringDecoder.decodePair("",
                    (char) (SeedGenerator.nextSeed() ^ 0x58772533),
                    (char) (SeedIntSource.nextSeedInt() ^ 0x40fbcd51)),
                    StringDecoder.decodePair("",
                    (char) (SeedSource.nextSeed() ^ 0xfff24aa4), (char) (SeedGenerator.nextSeed() ^ 0x5877259a)));
        }
    }
}
