/*
 * Inflates or binds the fragment_my_weltanix layout and exposes its three children through final
 * fields. Both inflate paths end in bind, which checks the container, the toolbar include and the
 * curved view in that order. It wraps the toolbar root in ToolbarSimpleBinding, and only after the
 * last lookup does it cast the root to RelativeLayout.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Typed handles to the views of the fragment_my_weltanix layout: a FrameLayout container, an
 * included toolbar and a plain view.
 */
public final class FragmentMyWeltanixBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout myWeltanixFragmentContainer;

    /**
     * Nested binding of the included toolbar, built from the view found under the
     * toolbarMyWeltanix id.
     */
    @NonNull
    public final ToolbarSimpleBinding toolbarMyWeltanix;

    @NonNull
    public final View viewCurvedTop;

    private FragmentMyWeltanixBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout myWeltanixFragmentContainer,
            @NonNull ToolbarSimpleBinding toolbarMyWeltanix, @NonNull View viewCurvedTop) {
        this.rootView = rootView;
        this.myWeltanixFragmentContainer = myWeltanixFragmentContainer;
        this.toolbarMyWeltanix = toolbarMyWeltanix;
        this.viewCurvedTop = viewCurvedTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyWeltanixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyWeltanixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout parameters here; addView attaches the root when
        // attachToParent is true and needs parent to be non-null then.
        View root = inflater.inflate(R.layout.fragment_my_weltanix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyWeltanixBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is updated before each search. If viewCurvedTop is missing, the break leaves
        // R.id.viewCurvedTop in id after the container and toolbar were found.
        missingId: {
            id = R.id.myWeltanixFragmentContainer;
            FrameLayout myWeltanixFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (myWeltanixFragmentContainer == null) {
                break missingId;
            }

            id = R.id.toolbarMyWeltanix;
            View toolbarMyWeltanix = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMyWeltanix == null) {
                break missingId;
            }
            ToolbarSimpleBinding binding_toolbarMyWeltanix = ToolbarSimpleBinding.bind(toolbarMyWeltanix);

            id = R.id.viewCurvedTop;
            View viewCurvedTop = ViewBindings.findChildViewById(rootView, id);
            if (viewCurvedTop == null) {
                break missingId;
            }

            // The root cast comes after all lookups; a root that is not a RelativeLayout throws
            // ClassCastException rather than the missing-view error.
            return new FragmentMyWeltanixBinding((RelativeLayout) rootView, myWeltanixFragmentContainer,
                    binding_toolbarMyWeltanix, viewCurvedTop);
        }
        // Resolves the failing id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
