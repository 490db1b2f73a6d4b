// Stand-in for Cicerone 5's android support module (not served): a screen that is either a fragment
// (getFragment) or an activity (getActivityIntent).
package ru.terrakok.cicerone.android.support;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.Screen;

public abstract class SupportAppScreen extends Screen {

    /** The fragment shown for this screen, or null when the screen is an activity. */
    public Fragment getFragment() {
        return null;
    }

    /** The intent that starts this screen's activity, or null when the screen is a fragment. */
    public Intent getActivityIntent(Context context) {
        return null;
    }
}
