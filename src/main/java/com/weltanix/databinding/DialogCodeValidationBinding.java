/*
 * Resolves the eight required children of the dialog_code_validation layout and keeps them, with
 * the LinearLayout root, in public final fields. inflate builds the layout and delegates to bind.
 * bind checks the children one by one in a fixed order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogCodeValidationBinding implements ViewBinding {
    public final TextView btnConfirmCode;
    /**
     * Held as a plain View, so this id may belong to any widget type.
     */
    public final View divisor;
    /**
     * Typed as EditText; the view under edCode must be an EditText or a subclass, or the cast in
     * bind fails.
     */
    public final EditText edCode;
    public final ImageView ivAlertEmail;
    private final LinearLayout rootView;
    public final TextView txtAlertValue;
    public final TextView txtCodeNotSended;
    public final TextView txtCodeResend;
    public final TextView txtCodeValue;

    private DialogCodeValidationBinding(LinearLayout rootView, TextView btnConfirmCode, View divisor, EditText edCode, ImageView ivAlertEmail, TextView txtAlertValue, TextView txtCodeNotSended, TextView txtCodeResend, TextView txtCodeValue) {
        this.rootView = rootView;
        this.btnConfirmCode = btnConfirmCode;
        this.divisor = divisor;
        this.edCode = edCode;
        this.ivAlertEmail = ivAlertEmail;
        this.txtAlertValue = txtAlertValue;
        this.txtCodeNotSended = txtCodeNotSended;
        this.txtCodeResend = txtCodeResend;
        this.txtCodeValue = txtCodeValue;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogCodeValidationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogCodeValidationBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps the returned view equal to
        // the layout root whichever flag is passed.
        View root = layoutInflater.inflate(R.layout.dialog_code_validation, parent, false);
        // Passing true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eight lookups, each nested inside the success of the one before it, so the failure path
     * stays a single throw at the end.
     */
    public static DialogCodeValidationBinding bind(View view) {
        int id = R.id.btnConfirmCode;
        TextView btnConfirmCode = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnConfirmCode != null) {
            id = R.id.divisor;
            // No cast is applied, because the field's declared type is View.
            View divisor = ViewBindings.findChildViewById(view, id);
            if (divisor != null) {
                id = R.id.edCode;
                EditText edCode = (EditText) ViewBindings.findChildViewById(view, id);
                if (edCode != null) {
                    id = R.id.ivAlertEmail;
                    ImageView ivAlertEmail = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivAlertEmail != null) {
                        id = R.id.txtAlertValue;
                        TextView txtAlertValue = (TextView) ViewBindings.findChildViewById(view, id);
                        if (txtAlertValue != null) {
                            id = R.id.txtCodeNotSended;
                            TextView txtCodeNotSended = (TextView) ViewBindings.findChildViewById(view, id);
                            if (txtCodeNotSended != null) {
                                id = R.id.txtCodeResend;
                                TextView txtCodeResend = (TextView) ViewBindings.findChildViewById(view, id);
                                if (txtCodeResend != null) {
                                    id = R.id.txtCodeValue;
                                    TextView txtCodeValue = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (txtCodeValue != null) {
                                        // The LinearLayout cast assumes the view passed in is this
                                        // layout's own root element.
                                        return new DialogCodeValidationBinding((LinearLayout) view, btnConfirmCode, divisor, edCode, ivAlertEmail, txtAlertValue, txtCodeNotSended, txtCodeResend, txtCodeValue);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if btnConfirmCode and divisor are found but edCode is not, the loop stops
        // there with id equal to R.id.edCode, and that resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
