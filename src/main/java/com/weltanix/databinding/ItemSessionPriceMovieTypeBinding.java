/*
 * Binds the movie-type item and exposes its one ImageView. inflate builds
 * R.layout.item_session_price_movie_type, and bind checks that the image child exists before
 * wrapping it together with the LinearLayout root.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemSessionPriceMovieTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgviewCineSessionMovieType;

  private ItemSessionPriceMovieTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgviewCineSessionMovieType) {
    this.rootView = rootView;
    this.imgviewCineSessionMovieType = imgviewCineSessionMovieType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionPriceMovieTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionPriceMovieTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view is added by hand below. A given parent still
    // shapes the root's layout params, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_session_price_movie_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionPriceMovieTypeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgviewCineSessionMovieType;
      ImageView imgviewCineSessionMovieType = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCineSessionMovieType == null) {
        break missingId;
      }

      return new ItemSessionPriceMovieTypeBinding((LinearLayout) rootView,
          imgviewCineSessionMovieType);
    }
    // Reached only when the lookup above returned null. getResourceName turns the numeric id into
    // its package:type/name string, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
