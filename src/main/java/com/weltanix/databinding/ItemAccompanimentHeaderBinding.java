/*
 * Binds the item_accompaniment_header layout, a LinearLayout root holding a single required
 * TextView. Both inflate overloads build the tree and call bind, which resolves that one id and
 * either returns the binding or throws a NullPointerException naming the id.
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

public final class ItemAccompanimentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewAccompanimentHeader;

  private ItemAccompanimentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewAccompanimentHeader) {
    this.rootView = rootView;
    this.textViewAccompanimentHeader = textViewAccompanimentHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccompanimentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccompanimentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it;
    // attachment follows only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_accompaniment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccompanimentHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the view that is missing.
    int id;
    missingId: {
      // With a single lookup, textViewAccompanimentHeader is the only id that can appear in the
      // error message.
      id = R.id.textViewAccompanimentHeader;
      TextView textViewAccompanimentHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccompanimentHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; the TextView is searched for among
      // the root's descendants.
      return new ItemAccompanimentHeaderBinding((LinearLayout) rootView,
          textViewAccompanimentHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
