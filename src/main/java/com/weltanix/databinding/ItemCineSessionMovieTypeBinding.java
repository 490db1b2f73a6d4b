/*
 * Gives typed access to the movie-type icon of the item_cine_session_movie_type layout, under a
 * LinearLayout root. The inflate overloads build the tree and call bind. bind finds the ImageView
 * by ID and throws a NullPointerException naming the ID when it is absent. On success it wraps the
 * root and the icon in a new binding.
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

public final class ItemCineSessionMovieTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgviewCineSessionMovieType;

  private ItemCineSessionMovieTypeBinding(@NonNull LinearLayout rootView,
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
  public static ItemCineSessionMovieTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the XML root's layout_* attributes are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCineSessionMovieTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here and not by the inflater, which keeps root as the layout root. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_cine_session_movie_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // By this point the root is already in parent, even if bind then throws.
    return bind(root);
  }

  @NonNull
  public static ItemCineSessionMovieTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is searched for below the root only. The root itself is not considered a match.
      id = R.id.imgviewCineSessionMovieType;
      ImageView imgviewCineSessionMovieType = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCineSessionMovieType == null) {
        break missingId;
      }

      // The root cast comes after the lookup. A non-LinearLayout root that contains the icon fails
      // with ClassCastException.
      return new ItemCineSessionMovieTypeBinding((LinearLayout) rootView,
          imgviewCineSessionMovieType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
