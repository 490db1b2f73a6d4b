/*
 * Binds item_button_skip_combo, a RelativeLayout root containing one required AppCompatButton.
 * Both inflate overloads produce the tree and pass it to bind. bind looks up the button by id and
 * either builds the binding or throws a NullPointerException carrying the id's resource name.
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

public final class ItemButtonSkipComboBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonSkipCombo;

  private ItemButtonSkipComboBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonSkipCombo) {
    this.rootView = rootView;
    this.buttonSkipCombo = buttonSkipCombo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonSkipComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonSkipComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false resolves the root's layout params without attaching it;
    // the addView below attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_button_skip_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonSkipComboBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the view that is missing.
    int id;
    missingId: {
      id = R.id.buttonSkipCombo;
      AppCompatButton buttonSkipCombo = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkipCombo == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemButtonSkipComboBinding((RelativeLayout) rootView, buttonSkipCombo);
    }
    // Reached only after the button lookup fails, so the message names buttonSkipCombo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
