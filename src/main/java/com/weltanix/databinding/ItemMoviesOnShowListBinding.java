/*
 * Wraps item_movies_on_show_list, a LinearLayout root holding one BannerLayout from an external
 * banner library. bind casts the root, looks up the banner by id, and throws naming that id if it
 * is absent. The inflate overloads create the view tree and pass it to bind, so a returned binding
 * always holds a non-null banner.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.example.moeidbannerlibrary.banner.BannerLayout;

public final class ItemMoviesOnShowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMoviesOnShow;

  /**
   * Declared as BannerLayout, so the view with this id must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final BannerLayout viewPagerMoviesOnShow;

  private ItemMoviesOnShowListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMoviesOnShow, @NonNull BannerLayout viewPagerMoviesOnShow) {
    this.rootView = rootView;
    this.layoutMoviesOnShow = layoutMoviesOnShow;
    this.viewPagerMoviesOnShow = viewPagerMoviesOnShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoviesOnShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoviesOnShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_movies_on_show_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoviesOnShowListBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a root that is not a LinearLayout fails with a
    // ClassCastException before the banner lookup is attempted.
    LinearLayout layoutMoviesOnShow = (LinearLayout) rootView;

    // Leaving the block early keeps in id the view that was not found.
    int id;
    missingId: {
      id = R.id.viewPagerMoviesOnShow;
      BannerLayout viewPagerMoviesOnShow = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMoviesOnShow == null) {
        break missingId;
      }

      return new ItemMoviesOnShowListBinding((LinearLayout) rootView, layoutMoviesOnShow,
          viewPagerMoviesOnShow);
    }
    // With a single lookup, id can only be R.id.viewPagerMoviesOnShow when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
