/*
 * Holds references to two TextViews, btnAricanduva and btnInterlar, inside the LinearLayout root
 * of the item_aricanduva layout. Inflation runs through bind, which resolves btnAricanduva and
 * then btnInterlar. A binding exists only when both are present; otherwise bind throws a
 * NullPointerException naming the first absent id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemAricanduvaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so bind accepts any view under this id that is a TextView or a subclass
   * of it.
   */
  @NonNull
  public final TextView btnAricanduva;

  @NonNull
  public final TextView btnInterlar;

  private ItemAricanduvaBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAricanduva,
      @NonNull TextView btnInterlar) {
    this.rootView = rootView;
    this.btnAricanduva = btnAricanduva;
    this.btnInterlar = btnInterlar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAricanduvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAricanduvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but stays detached until the optional addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_aricanduva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAricanduvaBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the view that is missing.
    int id;
    missingId: {
      id = R.id.btnAricanduva;
      TextView btnAricanduva = ViewBindings.findChildViewById(rootView, id);
      if (btnAricanduva == null) {
        break missingId;
      }

      // If btnAricanduva was found but this one is absent, id now holds btnInterlar's id and the
      // error names it.
      id = R.id.btnInterlar;
      TextView btnInterlar = ViewBindings.findChildViewById(rootView, id);
      if (btnInterlar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemAricanduvaBinding((LinearLayout) rootView, btnAricanduva, btnInterlar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
