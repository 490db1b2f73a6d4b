/*
 * Binds the item_mania_card_renew_header layout, exposing its ConstraintLayout root and the single
 * renewCardInfo TextView. Both inflate overloads end in bind, which looks the TextView up under
 * the root. When the TextView is absent, bind throws a NullPointerException naming its id, so a
 * binding is never built with a null field.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemManiaCardRenewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView renewCardInfo;

  private ItemManiaCardRenewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView renewCardInfo) {
    this.rootView = rootView;
    this.renewCardInfo = renewCardInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManiaCardRenewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManiaCardRenewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only to build layout params; attaching is handled below and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mania_card_renew_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManiaCardRenewHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.renewCardInfo;
      TextView renewCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (renewCardInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemManiaCardRenewHeaderBinding((ConstraintLayout) rootView, renewCardInfo);
    }
    // Only one lookup precedes this, so id is always R.id.renewCardInfo at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
