/*
 * Gives typed access to the FAQ list screen: a RelativeLayout root with a toolbar include, a
 * try-again error include and the list's RecyclerView. inflate builds the view tree and passes it
 * to bind, which must find every child before it constructs the binding. The two included layouts
 * are exposed as their own binding objects, so callers reach their inner views through those
 * rather than through this class.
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

public final class FragmentFaqListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ToolbarSimpleBinding fragmentToolbar;

    /**
     * Holds the wrapper binding for the included error layout, not the raw included view.
     */
    @NonNull
    public final LayoutTryAgainErrorBinding layoutError;

    /**
     * The root itself, cast in bind, so it always equals rootView.
     */
    @NonNull
    public final RelativeLayout layoutProductCategories;

    @NonNull
    public final RecyclerView rclviewFAQList;

    private FragmentFaqListBinding(@NonNull RelativeLayout rootView,
            @NonNull ToolbarSimpleBinding fragmentToolbar,
            @NonNull LayoutTryAgainErrorBinding layoutError,
            @NonNull RelativeLayout layoutProductCategories,
            @NonNull RecyclerView rclviewFAQList) {
        this.rootView = rootView;
        this.fragmentToolbar = fragmentToolbar;
        this.layoutError = layoutError;
        this.layoutProductCategories = layoutProductCategories;
        this.rclviewFAQList = rclviewFAQList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFaqListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from the inflater and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFaqListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the new root; the parent
        // only supplies layout params until the optional addView below.
        View root = inflater.inflate(R.layout.fragment_faq_list, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFaqListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order toolbar, error layout, list; id is updated before each one so
        // that a break reports the first view missing in that order.
        missingId: {
            id = R.id.fragmentToolbar;
            View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToolbar == null) {
                break missingId;
            }
            // Only reached when the toolbar view exists; any failure inside the nested bind comes
            // from ToolbarSimpleBinding, not from this block.
            ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

            id = R.id.layoutError;
            View layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }
            LayoutTryAgainErrorBinding binding_layoutError = LayoutTryAgainErrorBinding.bind(layoutError);

            RelativeLayout layoutProductCategories = (RelativeLayout) rootView;

            id = R.id.rclviewFAQList;
            RecyclerView rclviewFAQList = ViewBindings.findChildViewById(rootView, id);
            if (rclviewFAQList == null) {
                break missingId;
            }

            return new FragmentFaqListBinding((RelativeLayout) rootView, binding_fragmentToolbar, binding_layoutError, layoutProductCategories, rclviewFAQList);
        }
        // Reached only through a break, when id names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
