/*
 * Gives typed access to the views of the dialog_club_fan layout so callers need no id lookups of
 * their own. Both inflate overloads build the view tree and pass its root to bind. bind resolves
 * nine required children by id, casts each one to its widget type and hands them, with the
 * ScrollView root, to the private constructor. bind is the only way to get an instance, so each
 * public field is non-null once one exists; a missing child ends in a NullPointerException
 * instead.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogClubFanBinding implements ViewBinding {
    public final AppCompatButton btnIWantClub;
    public final CheckBox checkBoxClubFan;
    public final ImageView ivClubSignIn;
    /**
     * Kept private and reached through getRoot; the cast in bind requires the layout's outermost
     * element to be a ScrollView.
     */
    private final ScrollView rootView;
    public final TextView txtClubFanReg;
    public final TextView txtClubSignDescription;
    public final TextView txtClubSignInExit;
    public final TextView txtClubSignInPrice;
    public final TextView txtClubSignInPriceLabel;
    public final TextView txtClubSignInText;

    private DialogClubFanBinding(ScrollView rootView, AppCompatButton btnIWantClub, CheckBox checkBoxClubFan, ImageView ivClubSignIn, TextView txtClubFanReg, TextView txtClubSignDescription, TextView txtClubSignInExit, TextView txtClubSignInPrice, TextView txtClubSignInPriceLabel, TextView txtClubSignInText) {
        this.rootView = rootView;
        this.btnIWantClub = btnIWantClub;
        this.checkBoxClubFan = checkBoxClubFan;
        this.ivClubSignIn = ivClubSignIn;
        this.txtClubFanReg = txtClubFanReg;
        this.txtClubSignDescription = txtClubSignDescription;
        this.txtClubSignInExit = txtClubSignInExit;
        this.txtClubSignInPrice = txtClubSignInPrice;
        this.txtClubSignInPriceLabel = txtClubSignInPriceLabel;
        this.txtClubSignInText = txtClubSignInText;
    }

    /**
     * Narrows the interface's View return type to ScrollView, so callers can use scrolling methods
     * without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * With no parent the root gets no layout parameters from a container and is left detached.
     */
    public static DialogClubFanBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogClubFanBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout root rather than the
        // parent, while a given parent still supplies layout parameters; attaching is done by hand
        // below, and bind always receives the root.
        View root = layoutInflater.inflate(R.layout.dialog_club_fan, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup must succeed before the next is tried, so the first absent id in this fixed
     * order decides the failure.
     */
    public static DialogClubFanBinding bind(View view) {
        // id keeps the most recent id looked up, which is the one the exception reports if that
        // lookup returns null.
        int id = R.id.btnIWantClub;
        AppCompatButton btnIWantClub = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (btnIWantClub != null) {
            id = R.id.checkBoxClubFan;
            CheckBox checkBoxClubFan = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (checkBoxClubFan != null) {
                id = R.id.ivClubSignIn;
                ImageView ivClubSignIn = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivClubSignIn != null) {
                    id = R.id.txtClubFanReg;
                    TextView txtClubFanReg = (TextView) ViewBindings.findChildViewById(view, id);
                    if (txtClubFanReg != null) {
                        id = R.id.txtClubSignDescription;
                        TextView txtClubSignDescription = (TextView) ViewBindings.findChildViewById(view, id);
                        if (txtClubSignDescription != null) {
                            id = R.id.txtClubSignInExit;
                            TextView txtClubSignInExit = (TextView) ViewBindings.findChildViewById(view, id);
                            if (txtClubSignInExit != null) {
                                id = R.id.txtClubSignInPrice;
                                TextView txtClubSignInPrice = (TextView) ViewBindings.findChildViewById(view, id);
                                if (txtClubSignInPrice != null) {
                                    id = R.id.txtClubSignInPriceLabel;
                                    TextView txtClubSignInPriceLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (txtClubSignInPriceLabel != null) {
                                        id = R.id.txtClubSignInText;
                                        TextView txtClubSignInText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (txtClubSignInText != null) {
                                            // The root cast throws ClassCastException if bind gets
                                            // a view that is not a ScrollView, even when every
                                            // child was found.
                                            return new DialogClubFanBinding((ScrollView) view, btnIWantClub, checkBoxClubFan, ivClubSignIn, txtClubFanReg, txtClubSignDescription, txtClubSignInExit, txtClubSignInPrice, txtClubSignInPriceLabel, txtClubSignInText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName gives package:type/entry, so
        // a missing check box reads "Missing required view with ID:
        // com.weltanix:id/checkBoxClubFan".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
