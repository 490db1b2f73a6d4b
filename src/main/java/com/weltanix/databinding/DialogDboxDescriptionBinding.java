/*
 * Binds three views of the dialog_dbox_description layout, whose root is a ScrollView, to public
 * fields. The inflate methods create the layout and pass its root to bind. bind checks each view
 * and then builds the instance, or throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogDboxDescriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgViewCloseButton;

  @NonNull
  public final TextView txtDboxPregnancy;

  @NonNull
  public final TextView txtViewCloseButton;

  private DialogDboxDescriptionBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imgViewCloseButton, @NonNull TextView txtDboxPregnancy,
      @NonNull TextView txtViewCloseButton) {
    this.rootView = rootView;
    this.imgViewCloseButton = imgViewCloseButton;
    this.txtDboxPregnancy = txtDboxPregnancy;
    this.txtViewCloseButton = txtViewCloseButton;
  }

  /**
   * Narrows the return type to ScrollView, so callers can use scrolling methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDboxDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDboxDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the ScrollView itself, which bind then casts.
    View root = inflater.inflate(R.layout.dialog_dbox_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDboxDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // A ScrollView holds a single direct child, so all three views must be that child or lie
    // inside it for the search below the root to find them.
    missingId: {
      id = R.id.imgViewCloseButton;
      ImageView imgViewCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCloseButton == null) {
        break missingId;
      }

      id = R.id.txtDboxPregnancy;
      TextView txtDboxPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (txtDboxPregnancy == null) {
        break missingId;
      }

      id = R.id.txtViewCloseButton;
      TextView txtViewCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCloseButton == null) {
        break missingId;
      }

      // The cast requires the given root to be a ScrollView. Passing any other root throws
      // ClassCastException here, after all three lookups have already succeeded.
      return new DialogDboxDescriptionBinding((ScrollView) rootView, imgViewCloseButton,
          txtDboxPregnancy, txtViewCloseButton);
    }
    // With three lookups, the message names imgViewCloseButton, txtDboxPregnancy or
    // txtViewCloseButton's id, whichever is the first absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
