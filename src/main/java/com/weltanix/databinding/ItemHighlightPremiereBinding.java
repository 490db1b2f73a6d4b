/*
 * Binds item_highlight_premiere, a ConstraintLayout root holding one required poster ImageView and
 * one required title TextView. Callers either inflate the layout, optionally attaching it to a
 * parent, or hand an existing root to bind. bind checks the poster first and then the title,
 * building the object only when both exist. Otherwise it throws a NullPointerException carrying
 * the name of the missing id.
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

public final class ItemHighlightPremiereBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewGenericHorizontalRecyclerViewPoster;

  @NonNull
  public final TextView textViewGenericHorizontalRecyclerViewTitle;

  private ItemHighlightPremiereBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewGenericHorizontalRecyclerViewPoster,
      @NonNull TextView textViewGenericHorizontalRecyclerViewTitle) {
    this.rootView = rootView;
    this.imageViewGenericHorizontalRecyclerViewPoster = imageViewGenericHorizontalRecyclerViewPoster;
    this.textViewGenericHorizontalRecyclerViewTitle = textViewGenericHorizontalRecyclerViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightPremiereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightPremiereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root instead of parent,
    // while parent still sizes the layout params. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_highlight_premiere, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightPremiereBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageViewGenericHorizontalRecyclerViewPoster;
      ImageView imageViewGenericHorizontalRecyclerViewPoster = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGenericHorizontalRecyclerViewPoster == null) {
        break missingId;
      }

      // This is reached only once the poster was found, so a message naming this id means the
      // poster exists and only the title is absent.
      id = R.id.textViewGenericHorizontalRecyclerViewTitle;
      TextView textViewGenericHorizontalRecyclerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGenericHorizontalRecyclerViewTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout raises ClassCastException
      // even when both children are present.
      return new ItemHighlightPremiereBinding((ConstraintLayout) rootView,
          imageViewGenericHorizontalRecyclerViewPoster, textViewGenericHorizontalRecyclerViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
