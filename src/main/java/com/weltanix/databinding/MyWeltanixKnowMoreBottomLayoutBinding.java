/*
 * Gives typed access to a LinearLayout root and the TextView txtViewNlpRegulation inside it. Both
 * inflate overloads end in bind. bind returns a binding only when that TextView is found under the
 * root and otherwise throws a NullPointerException naming the id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Binds my_weltanix_know_more_bottom_layout and its single required TextView.
 * MyWeltanixHomeBinding also binds it from the view it finds under my_weltanix_know_more_bottom.
 */
public final class MyWeltanixKnowMoreBottomLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtViewNlpRegulation;

    private MyWeltanixKnowMoreBottomLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtViewNlpRegulation) {
        this.rootView = rootView;
        this.txtViewNlpRegulation = txtViewNlpRegulation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyWeltanixKnowMoreBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyWeltanixKnowMoreBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching is left to addView, and attachToParent
        // true with a null parent throws.
        View root = inflater.inflate(R.layout.my_weltanix_know_more_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyWeltanixKnowMoreBottomLayoutBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id in "id".
        int id;
        missingId: {
            id = R.id.txtViewNlpRegulation;
            // The search covers views beneath rootView, not rootView itself, so a root that is
            // itself the TextView does not satisfy this lookup.
            TextView txtViewNlpRegulation = ViewBindings.findChildViewById(rootView, id);
            if (txtViewNlpRegulation == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root holding the TextView is not a
            // LinearLayout.
            return new MyWeltanixKnowMoreBottomLayoutBinding((LinearLayout) rootView, txtViewNlpRegulation);
        }
        // With the TextView absent, the message ends in id/txtViewNlpRegulation.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
