/*
 * Pairs the LinearLayout root of the dialog_combo_accompaniment layout with its single required
 * RecyclerView. bind checks that one child and either builds the binding or throws naming its id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogComboAccompanimentBinding implements ViewBinding {
    /**
     * The lookup includes the root's descendants but not the root itself, so the list must sit
     * below the root.
     */
    public final RecyclerView recyclerViewAccompaniments;
    private final LinearLayout rootView;

    private DialogComboAccompanimentBinding(LinearLayout rootView, RecyclerView recyclerViewAccompaniments) {
        this.rootView = rootView;
        this.recyclerViewAccompaniments = recyclerViewAccompaniments;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogComboAccompanimentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogComboAccompanimentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The root is returned detached and attached afterwards only when the flag asks for it.
        View root = layoutInflater.inflate(R.layout.dialog_combo_accompaniment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogComboAccompanimentBinding bind(View view) {
        int id = R.id.recyclerViewAccompaniments;
        RecyclerView recyclerViewAccompaniments = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerViewAccompaniments != null) {
            // A root that is not a LinearLayout throws ClassCastException here.
            return new DialogComboAccompanimentBinding((LinearLayout) view, recyclerViewAccompaniments);
        }
        // Only one id is checked, so this message always names recyclerViewAccompaniments.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
