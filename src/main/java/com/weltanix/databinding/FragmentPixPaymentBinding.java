/*
 * Holds typed references to the views of an inflated fragment_pix_payment layout: a button, an
 * image, a scroll view, four linear layouts, a plain View, twelve text views, and a nested toolbar
 * binding. Both inflate methods end in bind, which looks up each view beneath the root in a fixed
 * order and passes them to the private constructor. The first view that cannot be found aborts
 * bind with its resource name. rlPix is not looked up; it is the root itself, so rlPix and
 * getRoot() are one RelativeLayout. The fields are final and set once, so a newly inflated layout
 * needs a new binding.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentPixPaymentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnPixPaymentCompleted;

    /**
     * A nested binding built by running the toolbar layout's bind on the view found under
     * R.id.fragmentToolbarPix. Its inner views are reached through it.
     */
    @NonNull
    public final ToolbarSimpleBinding fragmentToolbarPix;

    @NonNull
    public final ImageView ivPixQRCode;

    @NonNull
    public final LinearLayout llPixBackgroun;

    @NonNull
    public final LinearLayout llPixCodeToCopy;

    @NonNull
    public final LinearLayout llPixValue;

    /**
     * Found as a plain View, so widget-specific calls on it need a cast.
     */
    @NonNull
    public final View pixViewCorner;

    /**
     * The same object as rootView. bind assigns the root here instead of searching, so changes
     * through either reference affect one view.
     */
    @NonNull
    public final RelativeLayout rlPix;

    @NonNull
    public final ScrollView svPix;

    @NonNull
    public final TextView txtPixCode;

    @NonNull
    public final TextView txtPixCodeCopyPaste;

    @NonNull
    public final TextView txtPixFourLabel;

    @NonNull
    public final TextView txtPixLabel;

    @NonNull
    public final TextView txtPixOneLabel;

    @NonNull
    public final TextView txtPixQRCodeMessage;

    @NonNull
    public final TextView txtPixThreeLabel;

    @NonNull
    public final TextView txtPixTimeToPay;

    @NonNull
    public final TextView txtPixTitle;

    @NonNull
    public final TextView txtPixTotal;

    @NonNull
    public final TextView txtPixTwoLabel;

    @NonNull
    public final TextView txtPixValueLabel;

    @NonNull
    public final LinearLayout viewTop;

    /**
     * Private, so instances come only from bind, which has already found every argument non-null.
     */
    private FragmentPixPaymentBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btnPixPaymentCompleted,
            @NonNull ToolbarSimpleBinding fragmentToolbarPix,
            @NonNull ImageView ivPixQRCode, @NonNull LinearLayout llPixBackgroun,
            @NonNull LinearLayout llPixCodeToCopy, @NonNull LinearLayout llPixValue,
            @NonNull View pixViewCorner, @NonNull RelativeLayout rlPix,
            @NonNull ScrollView svPix, @NonNull TextView txtPixCode,
            @NonNull TextView txtPixCodeCopyPaste, @NonNull TextView txtPixFourLabel,
            @NonNull TextView txtPixLabel, @NonNull TextView txtPixOneLabel,
            @NonNull TextView txtPixQRCodeMessage, @NonNull TextView txtPixThreeLabel,
            @NonNull TextView txtPixTimeToPay, @NonNull TextView txtPixTitle,
            @NonNull TextView txtPixTotal, @NonNull TextView txtPixTwoLabel,
            @NonNull TextView txtPixValueLabel, @NonNull LinearLayout viewTop) {
        this.rootView = rootView;
        this.btnPixPaymentCompleted = btnPixPaymentCompleted;
        this.fragmentToolbarPix = fragmentToolbarPix;
        this.ivPixQRCode = ivPixQRCode;
        this.llPixBackgroun = llPixBackgroun;
        this.llPixCodeToCopy = llPixCodeToCopy;
        this.llPixValue = llPixValue;
        this.pixViewCorner = pixViewCorner;
        this.rlPix = rlPix;
        this.svPix = svPix;
        this.txtPixCode = txtPixCode;
        this.txtPixCodeCopyPaste = txtPixCodeCopyPaste;
        this.txtPixFourLabel = txtPixFourLabel;
        this.txtPixLabel = txtPixLabel;
        this.txtPixOneLabel = txtPixOneLabel;
        this.txtPixQRCodeMessage = txtPixQRCodeMessage;
        this.txtPixThreeLabel = txtPixThreeLabel;
        this.txtPixTimeToPay = txtPixTimeToPay;
        this.txtPixTitle = txtPixTitle;
        this.txtPixTotal = txtPixTotal;
        this.txtPixTwoLabel = txtPixTwoLabel;
        this.txtPixValueLabel = txtPixValueLabel;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root passed to bind, which is also held in rlPix.
        return rootView;
    }

    @NonNull
    public static FragmentPixPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPixPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached. The parent only supplies layout params, and attaching is done
        // manually below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_pix_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPixPaymentBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, after a break, it names the view that was
        // missing. Only the first missing view in this order is reported, and later ones are never
        // checked.
        int id;
        missingId: {
            id = R.id.btnPixPaymentCompleted;
            // Lookups search the root's children and their subtrees, never the root itself. If the
            // root is not a ViewGroup, this first lookup returns null and the error names
            // btnPixPaymentCompleted.
            AppCompatButton btnPixPaymentCompleted = ViewBindings.findChildViewById(rootView, id);
            if (btnPixPaymentCompleted == null) {
                break missingId;
            }

            id = R.id.fragmentToolbarPix;
            View fragmentToolbarPix = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToolbarPix == null) {
                break missingId;
            }
            // Any exception from the toolbar's own bind propagates out of this method unchanged.
            ToolbarSimpleBinding binding_fragmentToolbarPix = ToolbarSimpleBinding.bind(fragmentToolbarPix);

            id = R.id.ivPixQRCode;
            ImageView ivPixQRCode = ViewBindings.findChildViewById(rootView, id);
            if (ivPixQRCode == null) {
                break missingId;
            }

            id = R.id.llPixBackgroun;
            LinearLayout llPixBackgroun = ViewBindings.findChildViewById(rootView, id);
            if (llPixBackgroun == null) {
                break missingId;
            }

            id = R.id.llPixCodeToCopy;
            LinearLayout llPixCodeToCopy = ViewBindings.findChildViewById(rootView, id);
            if (llPixCodeToCopy == null) {
                break missingId;
            }

            id = R.id.llPixValue;
            LinearLayout llPixValue = ViewBindings.findChildViewById(rootView, id);
            if (llPixValue == null) {
                break missingId;
            }

            id = R.id.pixViewCorner;
            View pixViewCorner = ViewBindings.findChildViewById(rootView, id);
            if (pixViewCorner == null) {
                break missingId;
            }

            // Takes the root directly rather than searching for it. The cast throws
            // ClassCastException if the root is not a RelativeLayout, before the scroll view and
            // text views are checked.
            RelativeLayout rlPix = (RelativeLayout) rootView;

            id = R.id.svPix;
            // Views placed inside this scroll view are still found by the later lookups, because
            // each search descends through every child's full subtree.
            ScrollView svPix = ViewBindings.findChildViewById(rootView, id);
            if (svPix == null) {
                break missingId;
            }

            // Every text view from here on is required. A layout lacking any one of them, even a
            // plain label, makes bind throw rather than return a binding with a null field.
            id = R.id.txtPixCode;
            TextView txtPixCode = ViewBindings.findChildViewById(rootView, id);
            if (txtPixCode == null) {
                break missingId;
            }

            id = R.id.txtPixCodeCopyPaste;
            TextView txtPixCodeCopyPaste = ViewBindings.findChildViewById(rootView, id);
            if (txtPixCodeCopyPaste == null) {
                break missingId;
            }

            id = R.id.txtPixFourLabel;
            TextView txtPixFourLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtPixFourLabel == null) {
                break missingId;
            }

            id = R.id.txtPixLabel;
            TextView txtPixLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtPixLabel == null) {
                break missingId;
            }

            id = R.id.txtPixOneLabel;
            TextView txtPixOneLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtPixOneLabel == null) {
                break missingId;
            }

            id = R.id.txtPixQRCodeMessage;
            TextView txtPixQRCodeMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtPixQRCodeMessage == null) {
                break missingId;
            }

            id = R.id.txtPixThreeLabel;
            TextView txtPixThreeLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtPixThreeLabel == null) {
                break missingId;
            }

            id = R.id.txtPixTimeToPay;
            TextView txtPixTimeToPay = ViewBindings.findChildViewById(rootView, id);
            if (txtPixTimeToPay == null) {
                break missingId;
            }

            id = R.id.txtPixTitle;
            TextView txtPixTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPixTitle == null) {
                break missingId;
            }

            id = R.id.txtPixTotal;
            TextView txtPixTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtPixTotal == null) {
                break missingId;
            }

            id = R.id.txtPixTwoLabel;
            TextView txtPixTwoLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtPixTwoLabel == null) {
                break missingId;
            }

            id = R.id.txtPixValueLabel;
            TextView txtPixValueLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtPixValueLabel == null) {
                break missingId;
            }

            id = R.id.viewTop;
            // This is the last lookup, so reaching the constructor means all earlier views were
            // found.
            LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so the first argument and rlPix are the
            // same object. Arguments must follow the constructor's parameter order, because many
            // parameters share the TextView type and a swap would still compile.
            return new FragmentPixPaymentBinding((RelativeLayout) rootView, btnPixPaymentCompleted,
                    binding_fragmentToolbarPix, ivPixQRCode, llPixBackgroun, llPixCodeToCopy,
                    llPixValue, pixViewCorner, rlPix, svPix, txtPixCode, txtPixCodeCopyPaste,
                    txtPixFourLabel, txtPixLabel, txtPixOneLabel, txtPixQRCodeMessage,
                    txtPixThreeLabel, txtPixTimeToPay, txtPixTitle, txtPixTotal, txtPixTwoLabel,
                    txtPixValueLabel, viewTop);
        }
        // Reached only through a break. Example: if only viewTop is absent, all twenty earlier
        // lookups succeed, id remains R.id.viewTop, and the message ends with that id's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
