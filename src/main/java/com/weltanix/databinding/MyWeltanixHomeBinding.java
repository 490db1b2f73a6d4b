/*
 * Composes the my_weltanix_home screen from five sub-layout bindings found under a LinearLayout
 * root. bind finds each child by id and at once hands that view to the matching sub-binding's
 * bind, which runs before the next child is looked up. A missing child id ends binding with a
 * NullPointerException. A sub-binding's bind can also throw, as MyWeltanixFreeTicketLayoutBinding
 * does when buttonSubscribeFanTop is absent. The screen binding is built only when all five steps
 * succeed.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Binds my_weltanix_home, whose five children are each exposed as their own binding rather than as
 * a raw view.
 */
public final class MyWeltanixHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * myWeltanixBenefits.getRoot() returns the very view found under my_weltanix_benefits, cast to
     * LinearLayout, not a newly inflated layout.
     */
    @NonNull
    public final MyWeltanixExclusiveBenefitsLayoutBinding myWeltanixBenefits;

    @NonNull
    public final MyWeltanixFreeTicketLayoutBinding myWeltanixFreeTicket;

    @NonNull
    public final MyWeltanixHowItWorksBinding myWeltanixItWorks;

    @NonNull
    public final MyWeltanixKnowMoreTopLayoutBinding myWeltanixKnowMore;

    @NonNull
    public final MyWeltanixKnowMoreBottomLayoutBinding myWeltanixKnowMoreBottom;

    private MyWeltanixHomeBinding(@NonNull LinearLayout rootView,
            @NonNull MyWeltanixExclusiveBenefitsLayoutBinding myWeltanixBenefits,
            @NonNull MyWeltanixFreeTicketLayoutBinding myWeltanixFreeTicket,
            @NonNull MyWeltanixHowItWorksBinding myWeltanixItWorks,
            @NonNull MyWeltanixKnowMoreTopLayoutBinding myWeltanixKnowMore,
            @NonNull MyWeltanixKnowMoreBottomLayoutBinding myWeltanixKnowMoreBottom) {
        this.rootView = rootView;
        this.myWeltanixBenefits = myWeltanixBenefits;
        this.myWeltanixFreeTicket = myWeltanixFreeTicket;
        this.myWeltanixItWorks = myWeltanixItWorks;
        this.myWeltanixKnowMore = myWeltanixKnowMore;
        this.myWeltanixKnowMoreBottom = myWeltanixKnowMoreBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyWeltanixHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyWeltanixHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Only the screen's root is attached, by addView. attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.my_weltanix_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyWeltanixHomeBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id in "id".
        int id;
        missingId: {
            // Order matters: my_weltanix_benefits is looked up and bound first, so a failure there
            // hides any problem in later children.
            id = R.id.my_weltanix_benefits;
            View myWeltanixBenefits = ViewBindings.findChildViewById(rootView, id);
            if (myWeltanixBenefits == null) {
                break missingId;
            }
            // MyWeltanixExclusiveBenefitsLayoutBinding.bind casts the found view to LinearLayout
            // and checks no children, so only the found view's type can fail here.
            MyWeltanixExclusiveBenefitsLayoutBinding binding_myWeltanixBenefits = MyWeltanixExclusiveBenefitsLayoutBinding
                    .bind(myWeltanixBenefits);

            id = R.id.my_weltanix_free_ticket;
            View myWeltanixFreeTicket = ViewBindings.findChildViewById(rootView, id);
            if (myWeltanixFreeTicket == null) {
                break missingId;
            }
            // If the free-ticket child exists but lacks buttonSubscribeFanTop, this call throws
            // with that button's id, not my_weltanix_free_ticket. The remaining three children are
            // then never looked up.
            MyWeltanixFreeTicketLayoutBinding binding_myWeltanixFreeTicket = MyWeltanixFreeTicketLayoutBinding
                    .bind(myWeltanixFreeTicket);

            id = R.id.my_weltanix_it_works;
            View myWeltanixItWorks = ViewBindings.findChildViewById(rootView, id);
            if (myWeltanixItWorks == null) {
                break missingId;
            }
            // MyWeltanixHowItWorksBinding.bind only casts, so a found child that is not a
            // LinearLayout throws ClassCastException here.
            MyWeltanixHowItWorksBinding binding_myWeltanixItWorks = MyWeltanixHowItWorksBinding.bind(myWeltanixItWorks);

            id = R.id.my_weltanix_know_more;
            View myWeltanixKnowMore = ViewBindings.findChildViewById(rootView, id);
            if (myWeltanixKnowMore == null) {
                break missingId;
            }
            MyWeltanixKnowMoreTopLayoutBinding binding_myWeltanixKnowMore = MyWeltanixKnowMoreTopLayoutBinding
                    .bind(myWeltanixKnowMore);

            id = R.id.my_weltanix_know_more_bottom;
            View myWeltanixKnowMoreBottom = ViewBindings.findChildViewById(rootView, id);
            if (myWeltanixKnowMoreBottom == null) {
                break missingId;
            }
            // A missing txtViewNlpRegulation inside this last child throws from the nested bind
            // after the first four children have already bound.
            MyWeltanixKnowMoreBottomLayoutBinding binding_myWeltanixKnowMoreBottom = MyWeltanixKnowMoreBottomLayoutBinding
                    .bind(myWeltanixKnowMoreBottom);

            // Only reached when all five lookups and nested binds returned; the root cast throws
            // ClassCastException for a non-LinearLayout root.
            return new MyWeltanixHomeBinding((LinearLayout) rootView, binding_myWeltanixBenefits,
                    binding_myWeltanixFreeTicket, binding_myWeltanixItWorks, binding_myWeltanixKnowMore,
                    binding_myWeltanixKnowMoreBottom);
        }
        // id holds whichever of the five child ids was being looked up at the break. For example,
        // a missing my_weltanix_it_works yields a message ending in id/my_weltanix_it_works.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
