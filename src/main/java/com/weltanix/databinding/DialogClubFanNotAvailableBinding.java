/*
 * Binds the three required children of the dialog_club_fan_not_available layout under a
 * LinearLayout root. The inflate overloads feed the inflated root to bind, which looks up each
 * child in turn and either builds the binding or throws naming the first id it could not find.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogClubFanNotAvailableBinding implements ViewBinding {
    /**
     * Typed as TextView, so any view whose class extends TextView under this id passes the cast in
     * bind.
     */
    public final TextView btnClubSignInNot;
    public final ImageView ivClubSignInNot;
    private final LinearLayout rootView;
    public final TextView txtClubSignInNot;

    private DialogClubFanNotAvailableBinding(LinearLayout rootView, TextView btnClubSignInNot, ImageView ivClubSignInNot, TextView txtClubSignInNot) {
        this.rootView = rootView;
        this.btnClubSignInNot = btnClubSignInNot;
        this.ivClubSignInNot = ivClubSignInNot;
        this.txtClubSignInNot = txtClubSignInNot;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogClubFanNotAvailableBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogClubFanNotAvailableBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added to the parent afterwards, so bind gets the
        // layout root and not the parent.
        View root = layoutInflater.inflate(R.layout.dialog_club_fan_not_available, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in order: button, image, then text; a later child is looked for only after the
     * earlier ones are found.
     */
    public static DialogClubFanNotAvailableBinding bind(View view) {
        int id = R.id.btnClubSignInNot;
        TextView btnClubSignInNot = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnClubSignInNot != null) {
            id = R.id.ivClubSignInNot;
            ImageView ivClubSignInNot = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivClubSignInNot != null) {
                id = R.id.txtClubSignInNot;
                TextView txtClubSignInNot = (TextView) ViewBindings.findChildViewById(view, id);
                if (txtClubSignInNot != null) {
                    // Casting the root to LinearLayout fails with ClassCastException for a view of
                    // any other type.
                    return new DialogClubFanNotAvailableBinding((LinearLayout) view, btnClubSignInNot, ivClubSignInNot, txtClubSignInNot);
                }
            }
        }
        // If only the image were absent, id would still hold R.id.ivClubSignInNot, and its
        // resource name would be reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
