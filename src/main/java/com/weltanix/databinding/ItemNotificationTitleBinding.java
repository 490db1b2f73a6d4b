/*
 * Binds the item_notification_title layout: a RelativeLayout root containing an ImageView, a
 * nested RelativeLayout, a RecyclerView and a TextView. Both inflate variants inflate without
 * attaching, optionally add the root to a parent, and pass it to bind. bind fills the final fields
 * through the private constructor or throws, naming the first missing id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemNotificationTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotificationTitle;

  /**
   * A second RelativeLayout, separate from rootView. findChildViewById never matches the root, so
   * this must be a descendant.
   */
  @NonNull
  public final RelativeLayout llNotificationTitle;

  /**
   * Only exposed here. This binding sets neither an adapter nor a layout manager on it, so callers
   * must configure it before it can show items.
   */
  @NonNull
  public final RecyclerView rclviewNotificationsMessages;

  @NonNull
  public final TextView txtNotificationTitle;

  /**
   * Private so every instance passes bind's checks. Each argument matches a field of the same
   * name.
   */
  private ItemNotificationTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotificationTitle, @NonNull RelativeLayout llNotificationTitle,
      @NonNull RecyclerView rclviewNotificationsMessages, @NonNull TextView txtNotificationTitle) {
    this.rootView = rootView;
    this.ivNotificationTitle = ivNotificationTitle;
    this.llNotificationTitle = llNotificationTitle;
    this.rclviewNotificationsMessages = rclviewNotificationsMessages;
    this.txtNotificationTitle = txtNotificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's root even when
    // parent is non-null.
    View root = inflater.inflate(R.layout.item_notification_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. For example, if only rclviewNotificationsMessages is missing,
    // two lookups succeed, id equals R.id.rclviewNotificationsMessages, and txtNotificationTitle
    // is never searched.
    missingId: {
      id = R.id.ivNotificationTitle;
      ImageView ivNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationTitle == null) {
        break missingId;
      }

      id = R.id.llNotificationTitle;
      // The nested layout is found by id like any other child. If it has the wrong class, this
      // assignment throws ClassCastException rather than breaking out.
      RelativeLayout llNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationTitle == null) {
        break missingId;
      }

      id = R.id.rclviewNotificationsMessages;
      RecyclerView rclviewNotificationsMessages = ViewBindings.findChildViewById(rootView, id);
      if (rclviewNotificationsMessages == null) {
        break missingId;
      }

      id = R.id.txtNotificationTitle;
      TextView txtNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationTitle == null) {
        break missingId;
      }

      // Needs rootView to be a RelativeLayout. Passing llNotificationTitle or another child
      // instead throws ClassCastException.
      return new ItemNotificationTitleBinding((RelativeLayout) rootView, ivNotificationTitle,
          llNotificationTitle, rclviewNotificationsMessages, txtNotificationTitle);
    }
    // Reports the resource name rather than the raw int, so the message shows which id was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
