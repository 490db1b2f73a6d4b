/*
 * Wraps the root LinearLayout of my_weltanix_exclusive_benefits_layout, which has no required
 * child views, so inflate and bind do no id lookups. MyWeltanixHomeBinding reaches this class by
 * passing the view it finds under my_weltanix_benefits to bind.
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

public final class MyWeltanixExclusiveBenefitsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private MyWeltanixExclusiveBenefitsLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyWeltanixExclusiveBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyWeltanixExclusiveBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done with addView rather than by the inflater. attachToParent true with a
        // null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.my_weltanix_exclusive_benefits_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyWeltanixExclusiveBenefitsLayoutBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so a null root is rejected
        // explicitly with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MyWeltanixExclusiveBenefitsLayoutBinding((LinearLayout) rootView);
    }
}
