/*
 * Typed holder for one tutorial page layout: an image and two text views under a ConstraintLayout
 * root. inflate builds the tree, and bind checks each of the three children in turn. If one is
 * missing, bind throws an exception naming the first missing id rather than returning a partial
 * binding.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentCineTutorialPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgViewTutorialPage;

  @NonNull
  public final TextView txtviewFavoriteCine;

  @NonNull
  public final TextView txtviewTutorial;

  private FragmentCineTutorialPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgViewTutorialPage, @NonNull TextView txtviewFavoriteCine,
      @NonNull TextView txtviewTutorial) {
    this.rootView = rootView;
    this.imgViewTutorialPage = imgViewTutorialPage;
    this.txtviewFavoriteCine = txtviewFavoriteCine;
    this.txtviewTutorial = txtviewTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCineTutorialPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the page view has no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCineTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the page's own root.
    View root = inflater.inflate(R.layout.fragment_cine_tutorial_page, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCineTutorialPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // If both the image and a text view are missing, the image is reported because it is checked
      // first.
      id = R.id.imgViewTutorialPage;
      ImageView imgViewTutorialPage = ViewBindings.findChildViewById(rootView, id);
      if (imgViewTutorialPage == null) {
        break missingId;
      }

      id = R.id.txtviewFavoriteCine;
      TextView txtviewFavoriteCine = ViewBindings.findChildViewById(rootView, id);
      if (txtviewFavoriteCine == null) {
        break missingId;
      }

      id = R.id.txtviewTutorial;
      TextView txtviewTutorial = ViewBindings.findChildViewById(rootView, id);
      if (txtviewTutorial == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new FragmentCineTutorialPageBinding((ConstraintLayout) rootView, imgViewTutorialPage,
          txtviewFavoriteCine, txtviewTutorial);
    }
    // id still holds the failed lookup, so the exception message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
