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

/**
 * Binds item_club_plans_type: a LinearLayout root with the four plan images.
 */
public final class ItemClubPlansTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClubInitialFour;

  @NonNull
  public final ImageView ivClubInitialOne;

  @NonNull
  public final ImageView ivClubInitialThree;

  @NonNull
  public final ImageView ivClubInitialTwo;

  private ItemClubPlansTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClubInitialFour, @NonNull ImageView ivClubInitialOne,
      @NonNull ImageView ivClubInitialThree, @NonNull ImageView ivClubInitialTwo) {
    this.rootView = rootView;
    this.ivClubInitialFour = ivClubInitialFour;
    this.ivClubInitialOne = ivClubInitialOne;
    this.ivClubInitialThree = ivClubInitialThree;
    this.ivClubInitialTwo = ivClubInitialTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubPlansTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubPlansTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_club_plans_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubPlansTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClubInitialFour;
      ImageView ivClubInitialFour = ViewBindings.findChildViewById(rootView, id);
      if (ivClubInitialFour == null) {
        break missingId;
      }

      id = R.id.ivClubInitialOne;
      ImageView ivClubInitialOne = ViewBindings.findChildViewById(rootView, id);
      if (ivClubInitialOne == null) {
        break missingId;
      }

      id = R.id.ivClubInitialThree;
      ImageView ivClubInitialThree = ViewBindings.findChildViewById(rootView, id);
      if (ivClubInitialThree == null) {
        break missingId;
      }

      id = R.id.ivClubInitialTwo;
      ImageView ivClubInitialTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivClubInitialTwo == null) {
        break missingId;
      }

      return new ItemClubPlansTypeBinding((LinearLayout) rootView, ivClubInitialFour,
          ivClubInitialOne, ivClubInitialThree, ivClubInitialTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
