/*
 * Inflates or wraps the layout_empty_extract view tree and holds direct references to its
 * RelativeLayout root and its single button. Both inflate overloads funnel into bind, which checks
 * that the button exists before building the unchanging holder.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class LayoutEmptyExtractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonExtractEmpty;

  private LayoutEmptyExtractBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonExtractEmpty) {
    this.rootView = rootView;
    this.buttonExtractEmpty = buttonExtractEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is left to
    // the explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyExtractBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.buttonExtractEmpty;
      // Searches the root's descendants for the id and yields null when it is absent, which sends
      // control to the error path.
      AppCompatButton buttonExtractEmpty = ViewBindings.findChildViewById(rootView, id);
      if (buttonExtractEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new LayoutEmptyExtractBinding((RelativeLayout) rootView, buttonExtractEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
