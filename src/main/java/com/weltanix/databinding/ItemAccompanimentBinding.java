/*
 * Gives typed access to the seven required views of the item_accompaniment layout under a
 * ConstraintLayout root: a main image, add and remove icons, a button row, name and quantity texts
 * and a separator. Both inflate overloads go through bind, which checks the ids one after another
 * in field order. It stops at the first absent id and throws a NullPointerException carrying that
 * id's resource name. The binding is built only when every lookup succeeds, so callers never
 * receive a partly filled instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemAccompanimentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewAccompaniment;

  @NonNull
  public final ImageView imageViewAddAccompaniment;

  @NonNull
  public final ImageView imageViewRemoveAccompaniment;

  /**
   * Looked up on its own like every other view, so finding this row does not by itself mean the
   * icons were found; each has its own check.
   */
  @NonNull
  public final LinearLayout linearLayoutButtons;

  @NonNull
  public final TextView textViewAccompanimentName;

  @NonNull
  public final TextView textViewAccompanimentQuantity;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View viewAccompanimentSeparator;

  private ItemAccompanimentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewAccompaniment, @NonNull ImageView imageViewAddAccompaniment,
      @NonNull ImageView imageViewRemoveAccompaniment, @NonNull LinearLayout linearLayoutButtons,
      @NonNull TextView textViewAccompanimentName, @NonNull TextView textViewAccompanimentQuantity,
      @NonNull View viewAccompanimentSeparator) {
    this.rootView = rootView;
    this.imageViewAccompaniment = imageViewAccompaniment;
    this.imageViewAddAccompaniment = imageViewAddAccompaniment;
    this.imageViewRemoveAccompaniment = imageViewRemoveAccompaniment;
    this.linearLayoutButtons = linearLayoutButtons;
    this.textViewAccompanimentName = textViewAccompanimentName;
    this.textViewAccompanimentQuantity = textViewAccompanimentQuantity;
    this.viewAccompanimentSeparator = viewAccompanimentSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccompanimentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccompanimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives layout params from parent but stays detached; addView below attaches it
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_accompaniment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccompanimentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the view that is missing.
    int id;
    // The order of checks decides the error: if both the add icon and the name text are absent,
    // the message names imageViewAddAccompaniment because it is tried first.
    missingId: {
      id = R.id.imageViewAccompaniment;
      ImageView imageViewAccompaniment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAccompaniment == null) {
        break missingId;
      }

      id = R.id.imageViewAddAccompaniment;
      ImageView imageViewAddAccompaniment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddAccompaniment == null) {
        break missingId;
      }

      id = R.id.imageViewRemoveAccompaniment;
      ImageView imageViewRemoveAccompaniment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemoveAccompaniment == null) {
        break missingId;
      }

      id = R.id.linearLayoutButtons;
      LinearLayout linearLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtons == null) {
        break missingId;
      }

      id = R.id.textViewAccompanimentName;
      TextView textViewAccompanimentName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccompanimentName == null) {
        break missingId;
      }

      id = R.id.textViewAccompanimentQuantity;
      TextView textViewAccompanimentQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccompanimentQuantity == null) {
        break missingId;
      }

      id = R.id.viewAccompanimentSeparator;
      // findChildViewById is generic, so its result is cast to the variable's type; a view of the
      // wrong class under an id throws ClassCastException instead of the missing-view error.
      View viewAccompanimentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewAccompanimentSeparator == null) {
        break missingId;
      }

      return new ItemAccompanimentBinding((ConstraintLayout) rootView, imageViewAccompaniment,
          imageViewAddAccompaniment, imageViewRemoveAccompaniment, linearLayoutButtons,
          textViewAccompanimentName, textViewAccompanimentQuantity, viewAccompanimentSeparator);
    }
    // getResourceName turns the numeric id back into its package:type/name form, for example
    // com.weltanix:id/viewAccompanimentSeparator, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
