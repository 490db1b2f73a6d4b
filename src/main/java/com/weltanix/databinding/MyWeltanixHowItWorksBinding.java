/*
 * Wraps a LinearLayout root and nothing else. inflate builds the tree and delegates to bind, which
 * only checks for null and casts. MyWeltanixHomeBinding passes bind the view found under
 * my_weltanix_it_works.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanix.R;

/**
 * Binds my_weltanix_how_it_works, which has no child ids, so only the root is held.
 */
public final class MyWeltanixHowItWorksBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private MyWeltanixHowItWorksBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyWeltanixHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyWeltanixHowItWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; addView does it when attachToParent is true, which needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.my_weltanix_how_it_works, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyWeltanixHowItWorksBinding bind(@NonNull View rootView) {
        // Java callers can still pass null despite @NonNull, so this throws a NullPointerException
        // with message rootView before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MyWeltanixHowItWorksBinding((LinearLayout) rootView);
    }
}
