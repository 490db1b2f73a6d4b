/*
 * Holds typed references to the views of item_plan_list_rabid_fan: four ImageViews, two
 * AppCompatButtons and six TextViews under a LinearLayout root. Both inflate overloads end in
 * bind, which looks up all twelve ids in turn and constructs the binding only when every one is
 * present, so no public field is ever null. A missing id stops the lookup at that point and
 * becomes a NullPointerException naming it. The ids txtViewLyckyFan, txtViewOneYear and
 * txtViewVouchersAndPrizes are also used by ItemPlanListLuckyFanBinding, but each class looks them
 * up only within its own root.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Built only by bind through the private constructor; the fields mirror the twelve looked-up views
 * and are fixed after construction.
 */
public final class ItemPlanListRabidFanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgViewIcRedeem;

    @NonNull
    public final ImageView imgViewIcStar;

    @NonNull
    public final ImageView imgViewIcTicket;

    @NonNull
    public final ImageView imgViewPopcorn;

    @NonNull
    public final AppCompatButton knowMoreRabidFan;

    @NonNull
    public final AppCompatButton subscribeRabidFan;

    @NonNull
    public final TextView txtViewComboDiscounts;

    @NonNull
    public final TextView txtViewFreeTicket;

    @NonNull
    public final TextView txtViewLyckyFan;

    @NonNull
    public final TextView txtViewOneYear;

    @NonNull
    public final TextView txtViewOnlyForMonth;

    @NonNull
    public final TextView txtViewVouchersAndPrizes;

    private ItemPlanListRabidFanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgViewIcRedeem,
            @NonNull ImageView imgViewIcStar, @NonNull ImageView imgViewIcTicket, @NonNull ImageView imgViewPopcorn,
            @NonNull AppCompatButton knowMoreRabidFan, @NonNull AppCompatButton subscribeRabidFan,
            @NonNull TextView txtViewComboDiscounts, @NonNull TextView txtViewFreeTicket,
            @NonNull TextView txtViewLyckyFan, @NonNull TextView txtViewOneYear, @NonNull TextView txtViewOnlyForMonth,
            @NonNull TextView txtViewVouchersAndPrizes) {
        this.rootView = rootView;
        this.imgViewIcRedeem = imgViewIcRedeem;
        this.imgViewIcStar = imgViewIcStar;
        this.imgViewIcTicket = imgViewIcTicket;
        this.imgViewPopcorn = imgViewPopcorn;
        this.knowMoreRabidFan = knowMoreRabidFan;
        this.subscribeRabidFan = subscribeRabidFan;
        this.txtViewComboDiscounts = txtViewComboDiscounts;
        this.txtViewFreeTicket = txtViewFreeTicket;
        this.txtViewLyckyFan = txtViewLyckyFan;
        this.txtViewOneYear = txtViewOneYear;
        this.txtViewOnlyForMonth = txtViewOnlyForMonth;
        this.txtViewVouchersAndPrizes = txtViewVouchersAndPrizes;
    }

    /**
     * Returns the LinearLayout root given to bind; whether it is attached anywhere depends on how
     * inflate was called.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlanListRabidFanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlanListRabidFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach and uses parent only for layout params, so bind
        // always receives the inflated root rather than parent. Attaching happens in the next
        // step, and with attachToParent true, parent has to be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_plan_list_rabid_fan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlanListRabidFanBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id in "id".
        int id;
        missingId: {
            // Lookups run in the order of the fields. If imgViewIcStar and txtViewFreeTicket are
            // both absent, only imgViewIcStar is reported, since the block is left at the first
            // null.
            id = R.id.imgViewIcRedeem;
            // findChildViewById searches below rootView, never rootView itself, and returns null
            // when rootView is not a ViewGroup or nothing under it has the id.
            ImageView imgViewIcRedeem = ViewBindings.findChildViewById(rootView, id);
            if (imgViewIcRedeem == null) {
                break missingId;
            }

            id = R.id.imgViewIcStar;
            ImageView imgViewIcStar = ViewBindings.findChildViewById(rootView, id);
            if (imgViewIcStar == null) {
                break missingId;
            }

            id = R.id.imgViewIcTicket;
            ImageView imgViewIcTicket = ViewBindings.findChildViewById(rootView, id);
            if (imgViewIcTicket == null) {
                break missingId;
            }

            id = R.id.imgViewPopcorn;
            ImageView imgViewPopcorn = ViewBindings.findChildViewById(rootView, id);
            if (imgViewPopcorn == null) {
                break missingId;
            }

            id = R.id.knowMoreRabidFan;
            AppCompatButton knowMoreRabidFan = ViewBindings.findChildViewById(rootView, id);
            if (knowMoreRabidFan == null) {
                break missingId;
            }

            id = R.id.subscribeRabidFan;
            AppCompatButton subscribeRabidFan = ViewBindings.findChildViewById(rootView, id);
            if (subscribeRabidFan == null) {
                break missingId;
            }

            id = R.id.txtViewComboDiscounts;
            TextView txtViewComboDiscounts = ViewBindings.findChildViewById(rootView, id);
            if (txtViewComboDiscounts == null) {
                break missingId;
            }

            id = R.id.txtViewFreeTicket;
            TextView txtViewFreeTicket = ViewBindings.findChildViewById(rootView, id);
            if (txtViewFreeTicket == null) {
                break missingId;
            }

            // The lucky-fan item uses the same id name, but this lookup is confined to rootView,
            // so it finds only the view in this layout.
            id = R.id.txtViewLyckyFan;
            TextView txtViewLyckyFan = ViewBindings.findChildViewById(rootView, id);
            if (txtViewLyckyFan == null) {
                break missingId;
            }

            id = R.id.txtViewOneYear;
            TextView txtViewOneYear = ViewBindings.findChildViewById(rootView, id);
            if (txtViewOneYear == null) {
                break missingId;
            }

            id = R.id.txtViewOnlyForMonth;
            TextView txtViewOnlyForMonth = ViewBindings.findChildViewById(rootView, id);
            if (txtViewOnlyForMonth == null) {
                break missingId;
            }

            id = R.id.txtViewVouchersAndPrizes;
            TextView txtViewVouchersAndPrizes = ViewBindings.findChildViewById(rootView, id);
            if (txtViewVouchersAndPrizes == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the cast still throws
            // ClassCastException if rootView is not a LinearLayout.
            return new ItemPlanListRabidFanBinding((LinearLayout) rootView, imgViewIcRedeem, imgViewIcStar,
                    imgViewIcTicket, imgViewPopcorn, knowMoreRabidFan, subscribeRabidFan, txtViewComboDiscounts,
                    txtViewFreeTicket, txtViewLyckyFan, txtViewOneYear, txtViewOnlyForMonth,
                    txtViewVouchersAndPrizes);
        }
        // id still holds the value set just before the failing lookup. getResourceName renders it
        // as package:id/name, so a missing popcorn image gives a message ending in
        // id/imgViewPopcorn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
