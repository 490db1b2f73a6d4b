/*
 * Wraps the item_snackbar_offers layout, whose ConstraintLayout root has no child views
 * referenced, so the binding carries only that root. inflate hands the new view to bind, which
 * just checks and casts it.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weltanix.R;

public final class ItemSnackbarOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSnackbarOffersBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnackbarOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnackbarOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_snackbar_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnackbarOffersBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only failure reported by name is a null root. A non-null
    // root of another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSnackbarOffersBinding((ConstraintLayout) rootView);
  }
}
