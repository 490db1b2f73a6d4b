/*
 * Binds the forgot-email form, whose ConstraintLayout root holds a CPF text field inside a
 * TextInputLayout, a text label, a toolbar include, a send button and a decorative top view. The
 * two inflate methods only create the view tree; bind does the work, checking each required child
 * in turn, and returns a fully populated binding only if all of them exist. A missing child ends
 * bind with a NullPointerException that names it, so the fields of a returned instance are never
 * null.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentForgotEmailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText cpfEditText;

    @NonNull
    public final TextInputLayout forgotEmailInputLayout;

    @NonNull
    public final TextView forgotEmailTxtView;

    @NonNull
    public final ToolbarSimpleBinding fragmentToolbar;

    /**
     * Bound to the root itself rather than to a child, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout parentViewGroupForgot;

    @NonNull
    public final AppCompatButton sendButtonForgotEmail;

    /**
     * Typed only as View, so no subclass is expected of it.
     */
    @NonNull
    public final View viewCurvedTopForgotEmail;

    private FragmentForgotEmailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText cpfEditText, @NonNull TextInputLayout forgotEmailInputLayout,
            @NonNull TextView forgotEmailTxtView, @NonNull ToolbarSimpleBinding fragmentToolbar,
            @NonNull ConstraintLayout parentViewGroupForgot,
            @NonNull AppCompatButton sendButtonForgotEmail, @NonNull View viewCurvedTopForgotEmail) {
        this.rootView = rootView;
        this.cpfEditText = cpfEditText;
        this.forgotEmailInputLayout = forgotEmailInputLayout;
        this.forgotEmailTxtView = forgotEmailTxtView;
        this.fragmentToolbar = fragmentToolbar;
        this.parentViewGroupForgot = parentViewGroupForgot;
        this.sendButtonForgotEmail = sendButtonForgotEmail;
        this.viewCurvedTopForgotEmail = viewCurvedTopForgotEmail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForgotEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without layout params derived from its layout_ attributes;
        // callers that need them should use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForgotEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false keeps the return value the inflated root; attaching, when
        // requested, happens after inflation.
        View root = inflater.inflate(R.layout.fragment_forgot_email, parent, false);
        if (attachToParent) {
            // This dereference requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForgotEmailBinding bind(@NonNull View rootView) {
        int id;
        // All six lookups share id so the code after this block can report whichever one failed;
        // the first absent view in the order below wins, so if both the button and the curved view
        // are missing, only R.id.sendButtonForgotEmail is reported.
        missingId: {
            id = R.id.cpfEditText;
            // findChildViewById is generic, so the result is cast to TextInputEditText on
            // assignment; a view with this id but another type throws ClassCastException rather
            // than being reported as missing.
            TextInputEditText cpfEditText = ViewBindings.findChildViewById(rootView, id);
            if (cpfEditText == null) {
                break missingId;
            }

            id = R.id.forgotEmailInputLayout;
            TextInputLayout forgotEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (forgotEmailInputLayout == null) {
                break missingId;
            }

            id = R.id.forgotEmailTxtView;
            TextView forgotEmailTxtView = ViewBindings.findChildViewById(rootView, id);
            if (forgotEmailTxtView == null) {
                break missingId;
            }

            id = R.id.fragmentToolbar;
            View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToolbar == null) {
                break missingId;
            }
            // The found toolbar view is wrapped in its own binding, which is what the field
            // stores.
            ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

            // No lookup and no null check are needed, because the root is already known; the cast
            // fails with ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout parentViewGroupForgot = (ConstraintLayout) rootView;

            id = R.id.sendButtonForgotEmail;
            AppCompatButton sendButtonForgotEmail = ViewBindings.findChildViewById(rootView, id);
            if (sendButtonForgotEmail == null) {
                break missingId;
            }

            id = R.id.viewCurvedTopForgotEmail;
            View viewCurvedTopForgotEmail = ViewBindings.findChildViewById(rootView, id);
            if (viewCurvedTopForgotEmail == null) {
                break missingId;
            }

            // rootView and parentViewGroupForgot receive the same ConstraintLayout.
            return new FragmentForgotEmailBinding((ConstraintLayout) rootView, cpfEditText, forgotEmailInputLayout, forgotEmailTxtView, binding_fragmentToolbar, parentViewGroupForgot, sendButtonForgotEmail, viewCurvedTopForgotEmail);
        }
        // getResourceName turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
