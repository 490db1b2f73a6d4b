/*
 * Holds typed references to the nine required children of the dialog_combo_upsale layout, whose
 * root is a RelativeLayout. The inflate overloads produce the root and hand it to bind. bind looks
 * up each child in a fixed order, casts it and nests the next check inside the success of the
 * last, so one throw at the end covers every missing case. A successful run passes all nine
 * children and the root to the private constructor, and getRoot exposes the root afterwards.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogComboUpsaleBinding implements ViewBinding {
    /**
     * Typed as TextView although it serves as a button, so the view with this id only needs to be
     * a TextView or a subclass.
     */
    public final TextView buttonComboUpsaleDialogCancel;
    public final AppCompatButton buttonComboUpsaleDialogConfirm;
    public final ImageView ivArrow;
    public final ImageView ivUpsaleBiggerCombo;
    public final ImageView ivUpsaleSmallerCombo;
    /**
     * A nested ConstraintLayout found among the root's descendants, separate from the
     * RelativeLayout root.
     */
    public final ConstraintLayout layoutCombos;
    /**
     * Set once in the constructor and never reassigned, so getRoot always returns the same
     * RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final TextView txtUpsaleBiggerCombo;
    public final TextView txtUpsaleSmallerCombo;
    public final TextView txtUpsaleTitle;

    private DialogComboUpsaleBinding(RelativeLayout rootView, TextView buttonComboUpsaleDialogCancel, AppCompatButton buttonComboUpsaleDialogConfirm, ImageView ivArrow, ImageView ivUpsaleBiggerCombo, ImageView ivUpsaleSmallerCombo, ConstraintLayout layoutCombos, TextView txtUpsaleBiggerCombo, TextView txtUpsaleSmallerCombo, TextView txtUpsaleTitle) {
        this.rootView = rootView;
        this.buttonComboUpsaleDialogCancel = buttonComboUpsaleDialogCancel;
        this.buttonComboUpsaleDialogConfirm = buttonComboUpsaleDialogConfirm;
        this.ivArrow = ivArrow;
        this.ivUpsaleBiggerCombo = ivUpsaleBiggerCombo;
        this.ivUpsaleSmallerCombo = ivUpsaleSmallerCombo;
        this.layoutCombos = layoutCombos;
        this.txtUpsaleBiggerCombo = txtUpsaleBiggerCombo;
        this.txtUpsaleSmallerCombo = txtUpsaleSmallerCombo;
        this.txtUpsaleTitle = txtUpsaleTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogComboUpsaleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogComboUpsaleBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so the view handed to bind is the layout root and not
        // the parent.
        View root = layoutInflater.inflate(R.layout.dialog_combo_upsale, parent, false);
        // A true flag with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The fixed order runs from the cancel control to the title; the first null lookup ends the
     * chain and sends control to the throw.
     */
    public static DialogComboUpsaleBinding bind(View view) {
        int id = R.id.buttonComboUpsaleDialogCancel;
        TextView buttonComboUpsaleDialogCancel = (TextView) ViewBindings.findChildViewById(view, id);
        if (buttonComboUpsaleDialogCancel != null) {
            id = R.id.buttonComboUpsaleDialogConfirm;
            AppCompatButton buttonComboUpsaleDialogConfirm = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (buttonComboUpsaleDialogConfirm != null) {
                id = R.id.ivArrow;
                ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivArrow != null) {
                    id = R.id.ivUpsaleBiggerCombo;
                    ImageView ivUpsaleBiggerCombo = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivUpsaleBiggerCombo != null) {
                        id = R.id.ivUpsaleSmallerCombo;
                        ImageView ivUpsaleSmallerCombo = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivUpsaleSmallerCombo != null) {
                            id = R.id.layoutCombos;
                            // This cast fails with ClassCastException if the view under
                            // layoutCombos is not a ConstraintLayout.
                            ConstraintLayout layoutCombos = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (layoutCombos != null) {
                                id = R.id.txtUpsaleBiggerCombo;
                                TextView txtUpsaleBiggerCombo = (TextView) ViewBindings.findChildViewById(view, id);
                                if (txtUpsaleBiggerCombo != null) {
                                    id = R.id.txtUpsaleSmallerCombo;
                                    TextView txtUpsaleSmallerCombo = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (txtUpsaleSmallerCombo != null) {
                                        id = R.id.txtUpsaleTitle;
                                        TextView txtUpsaleTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (txtUpsaleTitle != null) {
                                            // The root cast assumes the outermost element of the
                                            // layout is a RelativeLayout.
                                            return new DialogComboUpsaleBinding((RelativeLayout) view, buttonComboUpsaleDialogCancel, buttonComboUpsaleDialogConfirm, ivArrow, ivUpsaleBiggerCombo, ivUpsaleSmallerCombo, layoutCombos, txtUpsaleBiggerCombo, txtUpsaleSmallerCombo, txtUpsaleTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that failed, for example R.id.ivArrow if both buttons were found but
        // the arrow image was not, giving the message "Missing required view with ID:
        // com.weltanix:id/ivArrow".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
