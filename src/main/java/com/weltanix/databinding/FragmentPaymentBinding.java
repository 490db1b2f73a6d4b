/*
 * Holds typed references to the views of an inflated fragment_payment layout: a price button, a
 * list, and a nested toolbar binding. Both inflate methods end in bind, which finds each view
 * beneath the root in order and hands them to the private constructor. If a view is missing, bind
 * throws with the resource name of the first one. layoutProductCategories is the root view itself,
 * so it and getRoot() share one RelativeLayout.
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
import com.weltanix.presentation.common.custom.ButtonPrice;

public final class FragmentPaymentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ButtonPrice btnPaymentFinish;

    /**
     * A nested binding built by running the toolbar layout's bind on the view found under
     * R.id.fragmentToolbar.
     */
    @NonNull
    public final ToolbarSimpleBinding fragmentToolbar;

    /**
     * The same object as rootView, because bind assigns the root here without a lookup.
     */
    @NonNull
    public final RelativeLayout layoutProductCategories;

    @NonNull
    public final RecyclerView rclviewPayment;

    private FragmentPaymentBinding(@NonNull RelativeLayout rootView,
            @NonNull ButtonPrice btnPaymentFinish,
            @NonNull ToolbarSimpleBinding fragmentToolbar,
            @NonNull RelativeLayout layoutProductCategories,
            @NonNull RecyclerView rclviewPayment) {
        this.rootView = rootView;
        this.btnPaymentFinish = btnPaymentFinish;
        this.fragmentToolbar = fragmentToolbar;
        this.layoutProductCategories = layoutProductCategories;
        this.rclviewPayment = rclviewPayment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached, with the parent used only for layout params. When attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break, it names the missing view. Checking
        // stops at the first failure.
        int id;
        missingId: {
            id = R.id.btnPaymentFinish;
            ButtonPrice btnPaymentFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnPaymentFinish == null) {
                break missingId;
            }

            id = R.id.fragmentToolbar;
            View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToolbar == null) {
                break missingId;
            }
            // Any exception from the toolbar's own bind propagates unchanged.
            ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

            // Takes the root directly rather than searching for it. The cast throws
            // ClassCastException for a root that is not a RelativeLayout, before rclviewPayment is
            // looked up.
            RelativeLayout layoutProductCategories = (RelativeLayout) rootView;

            id = R.id.rclviewPayment;
            RecyclerView rclviewPayment = ViewBindings.findChildViewById(rootView, id);
            if (rclviewPayment == null) {
                break missingId;
            }

            return new FragmentPaymentBinding((RelativeLayout) rootView, btnPaymentFinish,
                    binding_fragmentToolbar, layoutProductCategories, rclviewPayment);
        }
        // Example: if rclviewPayment is absent, the button and toolbar are found and bound first,
        // then id is R.id.rclviewPayment and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
