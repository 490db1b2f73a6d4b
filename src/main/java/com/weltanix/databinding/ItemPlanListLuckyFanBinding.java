/*
 * Holds typed references to the views of the item_plan_list_lucky_fan layout: a LinearLayout root
 * with two ImageViews, two AppCompatButtons and four TextViews found by id. Callers either inflate
 * the layout through inflate, which always ends in bind, or hand an already inflated view to bind
 * directly. bind looks up every required id under the root and builds the instance only when all
 * eight are found. Otherwise it throws before any object exists, so a returned binding never
 * carries a null field.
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
 * Instances come only from bind, because the constructor is private; each public field is assigned
 * once there and never changes.
 */
public final class ItemPlanListLuckyFanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgViewIcDescount;

    @NonNull
    public final ImageView imgViewIcOneYear;

    @NonNull
    public final AppCompatButton knowMoreLuckyFan;

    @NonNull
    public final AppCompatButton subscribeLuckyFan;

    @NonNull
    public final TextView txtViewDigitalCoupon;

    @NonNull
    public final TextView txtViewLyckyFan;

    @NonNull
    public final TextView txtViewOneYear;

    @NonNull
    public final TextView txtViewVouchersAndPrizes;

    private ItemPlanListLuckyFanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgViewIcDescount,
            @NonNull ImageView imgViewIcOneYear, @NonNull AppCompatButton knowMoreLuckyFan,
            @NonNull AppCompatButton subscribeLuckyFan, @NonNull TextView txtViewDigitalCoupon,
            @NonNull TextView txtViewLyckyFan, @NonNull TextView txtViewOneYear,
            @NonNull TextView txtViewVouchersAndPrizes) {
        this.rootView = rootView;
        this.imgViewIcDescount = imgViewIcDescount;
        this.imgViewIcOneYear = imgViewIcOneYear;
        this.knowMoreLuckyFan = knowMoreLuckyFan;
        this.subscribeLuckyFan = subscribeLuckyFan;
        this.txtViewDigitalCoupon = txtViewDigitalCoupon;
        this.txtViewLyckyFan = txtViewLyckyFan;
        this.txtViewOneYear = txtViewOneYear;
        this.txtViewVouchersAndPrizes = txtViewVouchersAndPrizes;
    }

    /**
     * Returns the same LinearLayout that bind received, so adding it to a hierarchy is the
     * caller's job unless inflate attached it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlanListLuckyFanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlanListLuckyFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it only uses parent to build layout
        // params; attaching is done below with addView. If attachToParent is true, parent must not
        // be null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_plan_list_lucky_fan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlanListLuckyFanBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id in "id".
        int id;
        missingId: {
            // Ids are checked in field order. With both knowMoreLuckyFan and txtViewOneYear
            // absent, the error names knowMoreLuckyFan, the earlier check.
            id = R.id.imgViewIcDescount;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null if rootView is not a ViewGroup.
            ImageView imgViewIcDescount = ViewBindings.findChildViewById(rootView, id);
            if (imgViewIcDescount == null) {
                break missingId;
            }

            id = R.id.imgViewIcOneYear;
            ImageView imgViewIcOneYear = ViewBindings.findChildViewById(rootView, id);
            if (imgViewIcOneYear == null) {
                break missingId;
            }

            id = R.id.knowMoreLuckyFan;
            AppCompatButton knowMoreLuckyFan = ViewBindings.findChildViewById(rootView, id);
            if (knowMoreLuckyFan == null) {
                break missingId;
            }

            id = R.id.subscribeLuckyFan;
            AppCompatButton subscribeLuckyFan = ViewBindings.findChildViewById(rootView, id);
            if (subscribeLuckyFan == null) {
                break missingId;
            }

            id = R.id.txtViewDigitalCoupon;
            TextView txtViewDigitalCoupon = ViewBindings.findChildViewById(rootView, id);
            if (txtViewDigitalCoupon == null) {
                break missingId;
            }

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

            id = R.id.txtViewVouchersAndPrizes;
            TextView txtViewVouchersAndPrizes = ViewBindings.findChildViewById(rootView, id);
            if (txtViewVouchersAndPrizes == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a LinearLayout,
            // even when all eight children were found.
            return new ItemPlanListLuckyFanBinding((LinearLayout) rootView, imgViewIcDescount, imgViewIcOneYear,
                    knowMoreLuckyFan, subscribeLuckyFan, txtViewDigitalCoupon, txtViewLyckyFan, txtViewOneYear,
                    txtViewVouchersAndPrizes);
        }
        // Reached only through a break. getResourceName turns the integer id into text of the form
        // package:id/name, for example ending in id/txtViewOneYear.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
