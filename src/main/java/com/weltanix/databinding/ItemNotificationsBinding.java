/*
 * Gives typed access to the views of the item_notifications layout, a RelativeLayout root with one
 * RecyclerView child. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds the child once and either returns a filled binding or throws, naming the absent id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rclviewNotificationsTitle;

  private ItemNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rclviewNotificationsTitle) {
    this.rootView = rootView;
    this.rclviewNotificationsTitle = rclviewNotificationsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because with attach set it would return the parent instead
    // of the new root that bind needs. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rclviewNotificationsTitle;
      RecyclerView rclviewNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rclviewNotificationsTitle == null) {
        break missingId;
      }

      return new ItemNotificationsBinding((RelativeLayout) rootView, rclviewNotificationsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
