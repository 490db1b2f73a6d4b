/*
 * Binds the seat-selection layout, whose RelativeLayout root also serves as
 * layoutProductCategories and which contains one required TouchyWebView. inflate goes through
 * bind, which checks only that web view's id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.presentation.common.custom.TouchyWebView;

public final class CustomSeatSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutProductCategories;

  @NonNull
  public final TouchyWebView webViewMap;

  private CustomSeatSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutProductCategories, @NonNull TouchyWebView webViewMap) {
    this.rootView = rootView;
    this.layoutProductCategories = layoutProductCategories;
    this.webViewMap = webViewMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSeatSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSeatSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the inflated root. With attachToParent true, the parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.custom_seat_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSeatSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, not by id, so it is the same object getRoot returns. A root
      // that is not a RelativeLayout fails with ClassCastException before any id is checked.
      RelativeLayout layoutProductCategories = (RelativeLayout) rootView;
      id = R.id.webViewMap;
      // The only lookup, so if it fails the error always names webViewMap.
      TouchyWebView webViewMap = ViewBindings.findChildViewById(rootView, id);
      if (webViewMap == null) {
        break missingId;
      }

      return new CustomSeatSelectionBinding((RelativeLayout) rootView, layoutProductCategories,
          webViewMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
