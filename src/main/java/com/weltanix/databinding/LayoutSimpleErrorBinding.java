/*
 * Gives typed access to the layout_simple_error layout: a LinearLayout root holding an
 * AppCompatButton, an ImageView and a TextView. inflate builds the tree and hands the root to
 * bind. bind finds the three children by ID in order and creates the binding only if all are
 * present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class LayoutSimpleErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonTryAgain;

  @NonNull
  public final ImageView imgviewErrorIcon;

  @NonNull
  public final TextView txtviewErrorMessage;

  /**
   * Private, so it only ever receives views that bind has already checked for null.
   */
  private LayoutSimpleErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonTryAgain, @NonNull ImageView imgviewErrorIcon,
      @NonNull TextView txtviewErrorMessage) {
    this.rootView = rootView;
    this.buttonTryAgain = buttonTryAgain;
    this.imgviewErrorIcon = imgviewErrorIcon;
    this.txtviewErrorMessage = txtviewErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false so the returned view is the layout root, not
    // the parent. addView attaches it afterwards when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_simple_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If buttonTryAgain is present but imgviewErrorIcon is not, the break leaves id at
    // R.id.imgviewErrorIcon, and the message names that ID.
    missingId: {
      id = R.id.buttonTryAgain;
      AppCompatButton buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.imgviewErrorIcon;
      ImageView imgviewErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgviewErrorIcon == null) {
        break missingId;
      }

      id = R.id.txtviewErrorMessage;
      TextView txtviewErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtviewErrorMessage == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three lookups succeed, so a wrongly typed
      // root throws ClassCastException rather than the missing-view error.
      return new LayoutSimpleErrorBinding((LinearLayout) rootView, buttonTryAgain, imgviewErrorIcon,
          txtviewErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
