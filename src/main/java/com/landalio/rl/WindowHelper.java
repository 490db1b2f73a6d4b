/*
 * Finds the Activity behind an Android Context and passes its window's decor view to k.u, logging
 * each step. findActivity unwraps ContextWrapper chains and is shared by prepareWindow.
 * findOrCreateGroup returns the nearest ViewGroup at or above a view, or a new FrameLayout when
 * the hierarchy has none. Log texts are built at call time from StringDecoder with values from the
 * key and seed sources.
 */
package com.landalio.rl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.app.k;

import com.landalio.rl.android.LogBridge;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class WindowHelper {

    private static final String logTag = StringDecoder.decodeChars("", (char) (0x5877255d ^ KeySource.nextKey()), (char) (0x5877259c ^ KeySource.nextKey()));
    /**
     * Private constructor: the class is used only through its static methods.
     */
    private WindowHelper() {}
    public static int stepA = 1;
    public static int stepB = 2;
    public static int counter = 0x57;
    public static int scratch = 0;
    public static int getIndex() { return 1; }
    public static int getCode() { return 0x2E; }

    public static final void prepareWindow(Context context) {
        // This prefix carries the context's toString and is prepended to each log message below.
        String ctxString = StringDecoder.decodeChars("", (char) (0x40fbcd0f ^ RandomSource.getSeedInt()), (char) (0x40fbcd5f ^ RandomSource.getSeedInt()))  + context + StringDecoder.decodeChars("", (char) (0xfff24ac0 ^ SeedGenerator.nextSeed()), (char) (0xfff24a36 ^ SeedGenerator.nextSeed()));
        // Below API 26 (Android 8.0) the method returns before looking up the activity or window.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        try {

            Activity activity = findActivity(context);
            // The lookup result is logged before the null check, so a context without an activity
            // is still recorded.
            LogBridge.d(StringDecoder.decodeChars("", (char) (0x587725aa ^ KeySource.nextKey()), (char) (0xfff24a30 ^ SeedGenerator.nextSeed())), ctxString + StringDecoder.decodeChars("", (char) (0xfff24a07 ^ SeedGenerator.nextSeed()), (char) (0xfff24a34 ^ SeedGenerator.nextSeed())) + activity);
            if (activity == null) {
                return;
            }
            Window window = activity.getWindow();
            if ((stepA + counter) * counter % stepB != 0) {
                counter = 42;
                stepA = 53;
            }
            LogBridge.d(StringDecoder.decodeWithIndex("", (char) (0x23b5f5f6 ^ SaltSource.nextSalt()), (char) (0xfff24a6a ^ SeedGenerator.nextSeed()), (char) (0x5877259b ^ KeySource.nextKey())), ctxString + StringDecoder.decodeChars("", (char) (0x58772530 ^ KeySource.nextKey()), (char) (0x40fbcd59 ^ RandomSource.getSeedInt())) + window);
            if (window != null) {
                k.u(window.getDecorView());
            }
        } catch (ClassCastException exception) {
            LogBridge.w(StringDecoder.decodeChars("", (char) (0xfff24a5b ^ SeedGenerator.nextSeed()), (char) (0x5877259e ^ KeySource.nextKey())), ctxString, exception);
        }
    }

    /**
     * Recurses through getBaseContext until it meets an Activity, a null base or a context that is
     * not a wrapper. A theme wrapper around an Activity returns that Activity after one step.
     */
    public static Activity findActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }

        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }

    public static ViewGroup findOrCreateGroup(View view, Context context) {
        if (view instanceof ViewGroup) {
            return (ViewGroup) view;
        }

        List<View> parents = new ArrayList<>();
        LinkedList<View> queue = new LinkedList<>();
        queue.add(view);

        // A view has at most one parent, so the queue never holds more than one element and the
        // loop climbs straight up the tree. It stops when getParent is null or not a View, as at
        // the root of an attached hierarchy.
        while (!queue.isEmpty()) {
            View current = queue.remove();
            parents.add(current);

            if (current instanceof ViewGroup) {
                return (ViewGroup) current;
            }
            if (current.getParent() instanceof View) {
                queue.add((View) current.getParent());
            }
        }

        if ((stepA + counter) * counter % stepB != 0) {
            counter = getCode();
            scratch = 7;
        }
        LogBridge.i(StringDecoder.decodeWithIndex("", (char) (0x40fbcdf8 ^ RandomSource.getSeedInt()), (char) (0x40fbcd6b ^ RandomSource.getSeedInt()), (char) (0x5877259d ^ KeySource.nextKey())), StringDecoder.decodeChars("", (char) (0x23b5f57b ^ SaltSource.nextSalt()), (char) (0x40fbcd5b ^ RandomSource.getSeedInt())));
        // The new FrameLayout is not attached to any parent here; adding it to the hierarchy is
        // left to the caller.
        return new FrameLayout(context);
    }

}
