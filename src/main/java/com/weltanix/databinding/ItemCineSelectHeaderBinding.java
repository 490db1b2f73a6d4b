/*
 * Gives typed access to the single header TextView of the item_cine_select_header layout, under a
 * ConstraintLayout root. The inflate overloads create the tree and call bind. bind finds the
 * TextView by ID and throws a NullPointerException naming that ID if it is absent.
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

public final class ItemCineSelectHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtviewCineSelectHeader;

  private ItemCineSelectHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtviewCineSelectHeader) {
    this.rootView = rootView;
    this.txtviewCineSelectHeader = txtviewCineSelectHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCineSelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout_* attributes are not applied. The caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCineSelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so root is always the layout root. A null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_cine_select_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCineSelectHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is searched for below the root. A root that is itself the TextView would not
      // satisfy this lookup.
      id = R.id.txtviewCineSelectHeader;
      TextView txtviewCineSelectHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineSelectHeader == null) {
        break missingId;
      }

      // The root cast happens after the lookup. A wrong root type surfaces as ClassCastException,
      // not as the missing-ID error.
      return new ItemCineSelectHeaderBinding((ConstraintLayout) rootView, txtviewCineSelectHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
