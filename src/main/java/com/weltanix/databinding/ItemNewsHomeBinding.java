/*
 * Binds the item_news_home layout, whose RelativeLayout root must contain a single ImageView with
 * id homeNewsImage. inflate builds the tree and bind looks up that one child, then wraps both in a
 * binding or throws if the child is absent.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemNewsHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeNewsImage;

  /**
   * Private, so the only instances are those bind creates after finding homeNewsImage.
   */
  private ItemNewsHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView homeNewsImage) {
    this.rootView = rootView;
    this.homeNewsImage = homeNewsImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the inflated RelativeLayout even when a parent is
    // given. That parent only shapes layout parameters until addView.
    View root = inflater.inflate(R.layout.item_news_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one lookup, the block ends either in a return or with id fixed at
    // R.id.homeNewsImage, the only name the error can report.
    missingId: {
      id = R.id.homeNewsImage;
      ImageView homeNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsImage == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a RelativeLayout. A child of it throws
      // ClassCastException.
      return new ItemNewsHomeBinding((RelativeLayout) rootView, homeNewsImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
