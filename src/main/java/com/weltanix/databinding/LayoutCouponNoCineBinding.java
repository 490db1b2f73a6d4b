/*
 * Holds typed references to the four child views of the layout_coupon_no_cine layout, whose root
 * is a ScrollView. inflate creates the layout and delegates to bind. bind resolves the button, the
 * image and the two text views by id in field order, and builds the binding only when all four
 * exist.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class LayoutCouponNoCineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as AppCompatButton, so the view under this id must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatButton buttonSnackbarSelectCine;

  @NonNull
  public final ImageView noCineSelectedImgView;

  @NonNull
  public final TextView txtviewSnackbarSecondaryWarn;

  @NonNull
  public final TextView txtviewSnackbarWarn;

  private LayoutCouponNoCineBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonSnackbarSelectCine, @NonNull ImageView noCineSelectedImgView,
      @NonNull TextView txtviewSnackbarSecondaryWarn, @NonNull TextView txtviewSnackbarWarn) {
    this.rootView = rootView;
    this.buttonSnackbarSelectCine = buttonSnackbarSelectCine;
    this.noCineSelectedImgView = noCineSelectedImgView;
    this.txtviewSnackbarSecondaryWarn = txtviewSnackbarSecondaryWarn;
    this.txtviewSnackbarWarn = txtviewSnackbarWarn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponNoCineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponNoCineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done separately by addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_coupon_no_cine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponNoCineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup returning null ends the block early, and id is left at that lookup's id for the
    // error message built after the block.
    missingId: {
      id = R.id.buttonSnackbarSelectCine;
      AppCompatButton buttonSnackbarSelectCine = ViewBindings.findChildViewById(rootView, id);
      if (buttonSnackbarSelectCine == null) {
        break missingId;
      }

      id = R.id.noCineSelectedImgView;
      ImageView noCineSelectedImgView = ViewBindings.findChildViewById(rootView, id);
      if (noCineSelectedImgView == null) {
        break missingId;
      }

      id = R.id.txtviewSnackbarSecondaryWarn;
      TextView txtviewSnackbarSecondaryWarn = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSnackbarSecondaryWarn == null) {
        break missingId;
      }

      id = R.id.txtviewSnackbarWarn;
      TextView txtviewSnackbarWarn = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSnackbarWarn == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after every child was found.
      return new LayoutCouponNoCineBinding((ScrollView) rootView, buttonSnackbarSelectCine,
          noCineSelectedImgView, txtviewSnackbarSecondaryWarn, txtviewSnackbarWarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with txtviewSnackbarWarn missing from the layout, the first three lookups succeed,
    // id ends as R.id.txtviewSnackbarWarn, and that name appears in the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
