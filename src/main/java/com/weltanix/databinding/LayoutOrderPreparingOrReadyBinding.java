/*
 * Binds the layout_order_preparing_or_ready tree, exposing three TextViews and a divider View
 * under a LinearLayout root. Inflation and direct binding both go through bind, which checks the
 * four ids in order. It either returns a fully populated, unchangeable holder or throws naming the
 * first missing view.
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

public final class LayoutOrderPreparingOrReadyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtViewOrderReadySnack;

  @NonNull
  public final TextView txtViewOrderReadySnackMessage;

  @NonNull
  public final TextView txtViewSeeMoreOrderSnack;

  /**
   * Declared as View, so bind accepts any view class for this id.
   */
  @NonNull
  public final View viewDividerOrderReady;

  private LayoutOrderPreparingOrReadyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtViewOrderReadySnack, @NonNull TextView txtViewOrderReadySnackMessage,
      @NonNull TextView txtViewSeeMoreOrderSnack, @NonNull View viewDividerOrderReady) {
    this.rootView = rootView;
    this.txtViewOrderReadySnack = txtViewOrderReadySnack;
    this.txtViewOrderReadySnackMessage = txtViewOrderReadySnackMessage;
    this.txtViewSeeMoreOrderSnack = txtViewSeeMoreOrderSnack;
    this.viewDividerOrderReady = viewDividerOrderReady;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPreparingOrReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPreparingOrReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is the explicit addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_preparing_or_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPreparingOrReadyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.txtViewOrderReadySnack;
      // First in the check order, so its absence is reported even if later views are also missing.
      TextView txtViewOrderReadySnack = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOrderReadySnack == null) {
        break missingId;
      }

      id = R.id.txtViewOrderReadySnackMessage;
      TextView txtViewOrderReadySnackMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOrderReadySnackMessage == null) {
        break missingId;
      }

      id = R.id.txtViewSeeMoreOrderSnack;
      TextView txtViewSeeMoreOrderSnack = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSeeMoreOrderSnack == null) {
        break missingId;
      }

      id = R.id.viewDividerOrderReady;
      // Looked up last; reaching the constructor below means all four views were found.
      View viewDividerOrderReady = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerOrderReady == null) {
        break missingId;
      }

      return new LayoutOrderPreparingOrReadyBinding((LinearLayout) rootView,
          txtViewOrderReadySnack, txtViewOrderReadySnackMessage, txtViewSeeMoreOrderSnack,
          viewDividerOrderReady);
    }
    // Only a break reaches here, so id names the view whose lookup returned null, for example
    // viewDividerOrderReady when only the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
