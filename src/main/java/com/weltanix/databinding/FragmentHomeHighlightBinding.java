/*
 * Holds typed references to the highlight detail screen: a RelativeLayout root with a toolbar
 * include, a name TextView, an ImageView and a detail TextView. Callers get an instance from
 * inflate, which builds the tree and passes it to bind; bind looks up the children in a fixed
 * order, wraps the toolbar in its own binding and either returns the finished object or throws
 * naming the first child not found.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentHomeHighlightBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ToolbarSimpleBinding fragmentToolbar;

    @NonNull
    public final TextView highlightName;

    @NonNull
    public final ImageView imgviewHighlightDetail;

    /**
     * Filled with the root itself, so it is the same object as rootView.
     */
    @NonNull
    public final RelativeLayout layoutProductCategories;

    @NonNull
    public final TextView textViewHighlightDetail;

    private FragmentHomeHighlightBinding(@NonNull RelativeLayout rootView,
            @NonNull ToolbarSimpleBinding fragmentToolbar, @NonNull TextView highlightName,
            @NonNull ImageView imgviewHighlightDetail,
            @NonNull RelativeLayout layoutProductCategories,
            @NonNull TextView textViewHighlightDetail) {
        this.rootView = rootView;
        this.fragmentToolbar = fragmentToolbar;
        this.highlightName = highlightName;
        this.imgviewHighlightDetail = imgviewHighlightDetail;
        this.layoutProductCategories = layoutProductCategories;
        this.textViewHighlightDetail = textViewHighlightDetail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeHighlightBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from its layout_ attributes and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeHighlightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new root rather than the parent, and the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_home_highlight, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeHighlightBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is toolbar, name, image, then detail text; id is written before each
        // lookup, so if the image and detail text are both missing the message names only
        // R.id.imgviewHighlightDetail.
        missingId: {
            id = R.id.fragmentToolbar;
            View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToolbar == null) {
                break missingId;
            }
            // Stores a binding for the included toolbar, not the bare view.
            ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

            id = R.id.highlightName;
            // The generic lookup casts to TextView on assignment, so a same-id view of another
            // type throws ClassCastException instead of breaking.
            TextView highlightName = ViewBindings.findChildViewById(rootView, id);
            if (highlightName == null) {
                break missingId;
            }

            id = R.id.imgviewHighlightDetail;
            ImageView imgviewHighlightDetail = ViewBindings.findChildViewById(rootView, id);
            if (imgviewHighlightDetail == null) {
                break missingId;
            }

            // Taken from the root without a lookup; it fails with ClassCastException if the root
            // is not a RelativeLayout.
            RelativeLayout layoutProductCategories = (RelativeLayout) rootView;

            id = R.id.textViewHighlightDetail;
            TextView textViewHighlightDetail = ViewBindings.findChildViewById(rootView, id);
            if (textViewHighlightDetail == null) {
                break missingId;
            }

            // The root cast is repeated for the rootView argument, which receives the same object
            // as layoutProductCategories.
            return new FragmentHomeHighlightBinding((RelativeLayout) rootView, binding_fragmentToolbar, highlightName, imgviewHighlightDetail, layoutProductCategories, textViewHighlightDetail);
        }
        // Converts the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
