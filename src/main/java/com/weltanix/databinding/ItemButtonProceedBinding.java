/*
 * Binds the item_button_proceed layout, a LinearLayout root around one required AppCompatButton.
 * Both inflate overloads create the tree and defer to bind. bind finds the button by id and
 * returns the binding, or throws a NullPointerException naming the id when the button is absent.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemButtonProceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatButton; a view of another class under this id throws ClassCastException
   * in bind instead of the missing-view error.
   */
  @NonNull
  public final AppCompatButton buttonAccompanimentsProceed;

  private ItemButtonProceedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonAccompanimentsProceed) {
    this.rootView = rootView;
    this.buttonAccompanimentsProceed = buttonAccompanimentsProceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonProceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonProceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached; the addView below does that
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_button_proceed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonProceedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the view that is missing.
    int id;
    missingId: {
      id = R.id.buttonAccompanimentsProceed;
      AppCompatButton buttonAccompanimentsProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccompanimentsProceed == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemButtonProceedBinding((LinearLayout) rootView, buttonAccompanimentsProceed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
