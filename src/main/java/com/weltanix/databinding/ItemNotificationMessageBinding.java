/*
 * Binds the item_notification_message layout: a LinearLayout root holding an ImageView, a plain
 * View and two TextViews. inflate passes the new root to bind, which looks up the four ids in
 * declaration order. It builds the binding only when all four exist, and otherwise throws with the
 * name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemNotificationMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMessageTitle;

  /**
   * Declared as plain View, so whatever widget class carries this id is accepted. Only its
   * presence is checked.
   */
  @NonNull
  public final View lineMessage;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMessageTitle;

  /**
   * Reachable only from bind, so the four views are guaranteed non-null here.
   */
  private ItemNotificationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMessageTitle, @NonNull View lineMessage, @NonNull TextView txtMessage,
      @NonNull TextView txtMessageTitle) {
    this.rootView = rootView;
    this.ivMessageTitle = ivMessageTitle;
    this.lineMessage = lineMessage;
    this.txtMessage = txtMessage;
    this.txtMessageTitle = txtMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the LinearLayout root. Attaching, when asked, is
    // done by addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order here decides the reported id. If both lineMessage and txtMessageTitle are
      // missing, id is R.id.lineMessage at the break, and txtMessageTitle is never searched.
      id = R.id.ivMessageTitle;
      ImageView ivMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageTitle == null) {
        break missingId;
      }

      id = R.id.lineMessage;
      View lineMessage = ViewBindings.findChildViewById(rootView, id);
      if (lineMessage == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtMessageTitle;
      TextView txtMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout, so bind must get the layout's
      // root view.
      return new ItemNotificationMessageBinding((LinearLayout) rootView, ivMessageTitle,
          lineMessage, txtMessage, txtMessageTitle);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
