/*
 * Holds typed references to the views of an inflated fragment_notifications layout: a text view, a
 * recycler view, and two nested bindings for included layouts. Callers either inflate the layout
 * through one of the inflate methods or pass an existing view to bind. Both routes end in bind,
 * which looks each view up once and hands the results to the private constructor. The references
 * are final, so a binding always reflects the view tree it was built from and must be rebuilt for
 * a freshly inflated layout.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentNotificationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ivMessageCount;

    /**
     * A nested binding, not a view. It is built by running the included layout's own bind on the
     * view found under R.id.notificationsEmpty, and that layout's children are reached through it.
     */
    @NonNull
    public final NotificationsEmptyBinding notificationsEmpty;

    @NonNull
    public final ToolbarSimpleBinding notificationsToolbar;

    @NonNull
    public final RecyclerView rclviewNotifications;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found and is non-null.
     */
    private FragmentNotificationsBinding(@NonNull LinearLayout rootView, @NonNull TextView ivMessageCount,
            @NonNull NotificationsEmptyBinding notificationsEmpty,
            @NonNull ToolbarSimpleBinding notificationsToolbar,
            @NonNull RecyclerView rclviewNotifications) {
        this.rootView = rootView;
        this.ivMessageCount = ivMessageCount;
        this.notificationsEmpty = notificationsEmpty;
        this.notificationsToolbar = notificationsToolbar;
        this.rclviewNotifications = rclviewNotifications;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object that was passed to bind, cast to LinearLayout.
        return rootView;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached. The parent is passed only so it can supply layout params for
        // the root, and attaching is done below. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break, it still names the view that was
        // missing. Checking stops at the first missing view in this order, and later views are
        // never examined.
        int id;
        missingId: {
            id = R.id.ivMessageCount;
            TextView ivMessageCount = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageCount == null) {
                break missingId;
            }

            id = R.id.notificationsEmpty;
            View notificationsEmpty = ViewBindings.findChildViewById(rootView, id);
            if (notificationsEmpty == null) {
                break missingId;
            }
            // Runs the included layout's bind on the found view. Any exception it throws leaves
            // this method unchanged.
            NotificationsEmptyBinding binding_notificationsEmpty = NotificationsEmptyBinding.bind(notificationsEmpty);

            id = R.id.notificationsToolbar;
            View notificationsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (notificationsToolbar == null) {
                break missingId;
            }
            ToolbarSimpleBinding binding_notificationsToolbar = ToolbarSimpleBinding.bind(notificationsToolbar);

            id = R.id.rclviewNotifications;
            RecyclerView rclviewNotifications = ViewBindings.findChildViewById(rootView, id);
            if (rclviewNotifications == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. Any other type throws
            // ClassCastException here, even though every child was found.
            return new FragmentNotificationsBinding((LinearLayout) rootView, ivMessageCount,
                    binding_notificationsEmpty, binding_notificationsToolbar, rclviewNotifications);
        }
        // Reached only through a break. Example: if every view except rclviewNotifications exists,
        // id still holds R.id.rclviewNotifications and the message ends with that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
