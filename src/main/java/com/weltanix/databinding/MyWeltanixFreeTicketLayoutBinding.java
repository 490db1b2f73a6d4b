/*
 * Gives typed access to a LinearLayout root and the AppCompatButton with id buttonSubscribeFanTop
 * inside it. inflate creates the view tree and delegates to bind. bind either returns a binding
 * whose button is non-null or throws a NullPointerException naming the absent id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Binds my_weltanix_free_ticket_layout and its one required button. MyWeltanixHomeBinding also
 * binds it from the view it finds under my_weltanix_free_ticket.
 */
public final class MyWeltanixFreeTicketLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton buttonSubscribeFanTop;

    private MyWeltanixFreeTicketLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton buttonSubscribeFanTop) {
        this.rootView = rootView;
        this.buttonSubscribeFanTop = buttonSubscribeFanTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyWeltanixFreeTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyWeltanixFreeTicketLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent, if given, only supplies layout params here. addView attaches afterwards and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.my_weltanix_free_ticket_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyWeltanixFreeTicketLayoutBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id in "id".
        int id;
        missingId: {
            id = R.id.buttonSubscribeFanTop;
            // Searches below rootView only. When MyWeltanixHomeBinding calls bind, rootView is its
            // my_weltanix_free_ticket view, so the button must lie beneath that view.
            AppCompatButton buttonSubscribeFanTop = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubscribeFanTop == null) {
                break missingId;
            }

            return new MyWeltanixFreeTicketLayoutBinding((LinearLayout) rootView, buttonSubscribeFanTop);
        }
        // For a missing button the message reads Missing required view with ID: followed by
        // package:id/buttonSubscribeFanTop.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
