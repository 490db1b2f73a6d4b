/*
 * Binds the rouge_ticket_layout layout, exposing no child views, so the binding carries only its
 * RelativeLayout root. inflate creates that root, and bind wraps it without any id lookups.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanix.R;

public final class RougeTicketLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RougeTicketLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RougeTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RougeTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rouge_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RougeTicketLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so this test makes a null argument fail with the message
    // rootView. Without it, null would be cast, stored and later returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RougeTicketLayoutBinding((RelativeLayout) rootView);
  }
}
