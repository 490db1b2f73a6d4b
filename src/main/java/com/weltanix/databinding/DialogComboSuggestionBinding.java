/*
 * Collects the seven required children of the dialog_combo_suggestion layout under a
 * ConstraintLayout root. Either inflate overload turns the layout into a view tree and passes its
 * root to bind. bind then fetches the children in declaration order and checks each one for null
 * before moving on. When all are found it calls the private constructor; otherwise it throws,
 * reporting the id at which the lookups stopped.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogComboSuggestionBinding implements ViewBinding {
    public final AppCompatButton buttonComboSuggestionDialogConfirm;
    public final ImageView imageViewComboOption;
    public final ImageView imageViewIndividualOption;
    /**
     * Private and returned by getRoot as a ConstraintLayout, matching the cast made in bind.
     */
    private final ConstraintLayout rootView;
    public final TextView textViewChooseOption;
    public final TextView textViewComboOption;
    public final TextView textViewIndividualOption;
    /**
     * Declared as View, so whatever widget carries this id is accepted without a cast.
     */
    public final View viewComboSuggestionSeparator;

    private DialogComboSuggestionBinding(ConstraintLayout rootView, AppCompatButton buttonComboSuggestionDialogConfirm, ImageView imageViewComboOption, ImageView imageViewIndividualOption, TextView textViewChooseOption, TextView textViewComboOption, TextView textViewIndividualOption, View viewComboSuggestionSeparator) {
        this.rootView = rootView;
        this.buttonComboSuggestionDialogConfirm = buttonComboSuggestionDialogConfirm;
        this.imageViewComboOption = imageViewComboOption;
        this.imageViewIndividualOption = imageViewIndividualOption;
        this.textViewChooseOption = textViewChooseOption;
        this.textViewComboOption = textViewComboOption;
        this.textViewIndividualOption = textViewIndividualOption;
        this.viewComboSuggestionSeparator = viewComboSuggestionSeparator;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogComboSuggestionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogComboSuggestionBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root; adding it to the
        // parent is left to the flag check.
        View root = layoutInflater.inflate(R.layout.dialog_combo_suggestion, parent, false);
        // With a true flag the parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing child stops the chain at once; the ones after it are never looked up.
     */
    public static DialogComboSuggestionBinding bind(View view) {
        int id = R.id.buttonComboSuggestionDialogConfirm;
        AppCompatButton buttonComboSuggestionDialogConfirm = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (buttonComboSuggestionDialogConfirm != null) {
            id = R.id.imageViewComboOption;
            ImageView imageViewComboOption = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageViewComboOption != null) {
                id = R.id.imageViewIndividualOption;
                ImageView imageViewIndividualOption = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageViewIndividualOption != null) {
                    id = R.id.textViewChooseOption;
                    TextView textViewChooseOption = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textViewChooseOption != null) {
                        id = R.id.textViewComboOption;
                        TextView textViewComboOption = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textViewComboOption != null) {
                            id = R.id.textViewIndividualOption;
                            TextView textViewIndividualOption = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textViewIndividualOption != null) {
                                id = R.id.viewComboSuggestionSeparator;
                                // Unlike the other lookups this one has no cast, so it cannot fail
                                // on type, only on absence.
                                View viewComboSuggestionSeparator = ViewBindings.findChildViewById(view, id);
                                if (viewComboSuggestionSeparator != null) {
                                    // The root cast requires the inflated layout to start with a
                                    // ConstraintLayout; any other root type throws
                                    // ClassCastException.
                                    return new DialogComboSuggestionBinding((ConstraintLayout) view, buttonComboSuggestionDialogConfirm, imageViewComboOption, imageViewIndividualOption, textViewChooseOption, textViewComboOption, textViewIndividualOption, viewComboSuggestionSeparator);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the lookups stopped at textViewComboOption, id holds that id and the message ends in
        // com.weltanix:id/textViewComboOption.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
