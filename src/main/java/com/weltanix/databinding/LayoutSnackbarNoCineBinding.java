/*
 * Holds typed references to the views of layout_snackbar_no_cine: a ScrollView root with one
 * button, one image and two text views. Callers either use an inflate method, which builds the
 * tree and ends in bind, or pass an already inflated root straight to bind. bind resolves every
 * child by id and reaches the private constructor only once all four are found, so each public
 * field is non-null in any instance.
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

public final class LayoutSnackbarNoCineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonSnackbarSelectCine;

  @NonNull
  public final ImageView noCineSelectedImgView;

  @NonNull
  public final TextView txtviewSnackbarSecondaryWarn;

  @NonNull
  public final TextView txtviewSnackbarWarn;

  private LayoutSnackbarNoCineBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonSnackbarSelectCine, @NonNull ImageView noCineSelectedImgView,
      @NonNull TextView txtviewSnackbarSecondaryWarn, @NonNull TextView txtviewSnackbarWarn) {
    this.rootView = rootView;
    this.buttonSnackbarSelectCine = buttonSnackbarSelectCine;
    this.noCineSelectedImgView = noCineSelectedImgView;
    this.txtviewSnackbarSecondaryWarn = txtviewSnackbarSecondaryWarn;
    this.txtviewSnackbarWarn = txtviewSnackbarWarn;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackbarNoCineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackbarNoCineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent only supplies layout params and the explicit
    // addView below does the attaching. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_snackbar_no_cine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackbarNoCineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the missing view's
    // id. For example, if noCineSelectedImgView is absent, id is R.id.noCineSelectedImgView and
    // the message ends in id/noCineSelectedImgView. Only the first missing view in this order is
    // reported.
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

      // The cast throws ClassCastException if the root given to bind is not a ScrollView.
      return new LayoutSnackbarNoCineBinding((ScrollView) rootView, buttonSnackbarSelectCine,
          noCineSelectedImgView, txtviewSnackbarSecondaryWarn, txtviewSnackbarWarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
