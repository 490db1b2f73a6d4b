/*
 * Wraps the FAQ detail screen, a RelativeLayout root holding a toolbar include and a RecyclerView,
 * so callers reach each part through a typed final field instead of repeated lookups. Both inflate
 * overloads end in bind, which finds each required child under the root, wraps the toolbar in its
 * own binding and builds the instance, or throws naming the first child it could not find.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentFaqDetailListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ToolbarSimpleBinding fragmentToolbar;

    /**
     * Not looked up: bind assigns the root itself here, so this field and getRoot return the same
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout layoutProductCategories;

    @NonNull
    public final RecyclerView rclviewFAQDetailList;

    private FragmentFaqDetailListBinding(@NonNull RelativeLayout rootView,
            @NonNull ToolbarSimpleBinding fragmentToolbar,
            @NonNull RelativeLayout layoutProductCategories,
            @NonNull RecyclerView rclviewFAQDetailList) {
        this.rootView = rootView;
        this.fragmentToolbar = fragmentToolbar;
        this.layoutProductCategories = layoutProductCategories;
        this.rclviewFAQDetailList = rclviewFAQDetailList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFaqDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container from which to build layout params for
        // the root's layout_ attributes, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFaqDetailListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflated root view is returned rather than the
        // parent; the parent is used only to build layout params, and attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.fragment_faq_detail_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with a null parent this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFaqDetailListBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the first missing view
        // in lookup order; for example, a found toolbar and a missing list leave id at
        // R.id.rclviewFAQDetailList.
        missingId: {
            id = R.id.fragmentToolbar;
            View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToolbar == null) {
                break missingId;
            }
            ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

            // Casting the root throws ClassCastException if the layout's root is not a
            // RelativeLayout.
            RelativeLayout layoutProductCategories = (RelativeLayout) rootView;

            id = R.id.rclviewFAQDetailList;
            RecyclerView rclviewFAQDetailList = ViewBindings.findChildViewById(rootView, id);
            if (rclviewFAQDetailList == null) {
                break missingId;
            }

            return new FragmentFaqDetailListBinding((RelativeLayout) rootView, binding_fragmentToolbar, layoutProductCategories, rclviewFAQDetailList);
        }
        // The id's resource name makes the failure message readable instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
