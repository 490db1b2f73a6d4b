/*
 * Wraps the home screen layout: a ConstraintLayout root with an empty-state include, a try-again
 * error include and a highlights RecyclerView. inflate creates the tree and delegates to bind,
 * which finds the three children, turns both includes into their own bindings and constructs the
 * instance. bind throws if any child is absent, so a returned instance has all three fields set.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding of the included empty-state layout, through which its inner views are reached.
     */
    @NonNull
    public final LayoutGenericEmptyStateBinding layoutEmptyState;

    @NonNull
    public final LayoutTryAgainErrorBinding layoutError;

    @NonNull
    public final RecyclerView recyclerViewHighlights;

    private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutGenericEmptyStateBinding layoutEmptyState,
            @NonNull LayoutTryAgainErrorBinding layoutError,
            @NonNull RecyclerView recyclerViewHighlights) {
        this.rootView = rootView;
        this.layoutEmptyState = layoutEmptyState;
        this.layoutError = layoutError;
        this.recyclerViewHighlights = recyclerViewHighlights;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without any parent, so no layout params are made from its layout_
        // attributes and it is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the inflater returns the inflated root itself; the parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before every lookup lets a break carry the missing view's id out of the
        // block; with the empty state found but the error layout missing, id is R.id.layoutError
        // when the exception is built.
        missingId: {
            id = R.id.layoutEmptyState;
            View layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmptyState == null) {
                break missingId;
            }
            // The nested bind runs only after the view was found, so this block's own null check
            // covers only the include's outer view.
            LayoutGenericEmptyStateBinding binding_layoutEmptyState = LayoutGenericEmptyStateBinding.bind(layoutEmptyState);

            id = R.id.layoutError;
            View layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }
            LayoutTryAgainErrorBinding binding_layoutError = LayoutTryAgainErrorBinding.bind(layoutError);

            id = R.id.recyclerViewHighlights;
            // A view with this id that is not a RecyclerView causes a ClassCastException at this
            // assignment.
            RecyclerView recyclerViewHighlights = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHighlights == null) {
                break missingId;
            }

            // Unlike several sibling bindings, this one does not also expose the root through a
            // second field.
            return new FragmentHomeBinding((ConstraintLayout) rootView, binding_layoutEmptyState, binding_layoutError, recyclerViewHighlights);
        }
        // Only reached when a break leaves the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
