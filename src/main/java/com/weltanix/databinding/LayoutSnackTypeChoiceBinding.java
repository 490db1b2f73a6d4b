/*
 * Gives typed access to the layout_snack_type_choice layout, a LinearLayout root with two
 * ImageViews. inflate creates the tree and passes its root to bind. bind finds ivSnackNormal and
 * then ivSnackPrime by ID and builds the binding only if both exist; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class LayoutSnackTypeChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSnackNormal;

  @NonNull
  public final ImageView ivSnackPrime;

  private LayoutSnackTypeChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSnackNormal, @NonNull ImageView ivSnackPrime) {
    this.rootView = rootView;
    this.ivSnackNormal = ivSnackNormal;
    this.ivSnackPrime = ivSnackPrime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackTypeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackTypeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attach set to false and attached by addView afterwards, so
    // bind receives the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_snack_type_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackTypeChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ivSnackNormal is missing, id is still R.id.ivSnackNormal at the break, so that ID is
    // reported even when ivSnackPrime is missing too.
    missingId: {
      id = R.id.ivSnackNormal;
      ImageView ivSnackNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivSnackNormal == null) {
        break missingId;
      }

      id = R.id.ivSnackPrime;
      ImageView ivSnackPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivSnackPrime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both views
      // were found.
      return new LayoutSnackTypeChoiceBinding((LinearLayout) rootView, ivSnackNormal, ivSnackPrime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
