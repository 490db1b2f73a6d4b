/*
 * Holds typed references to the tutorial screen's looping pager, its page indicator, and the skip
 * and next text views. inflate creates the view tree and calls bind. bind finds the four children
 * by id in order and builds the holder only if all are present; otherwise it throws an exception
 * naming the first absent id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.common.looping.LoopingViewPager;
import com.rd.PageIndicatorView;

public final class FragmentCineListTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Indicator and pager are bound as separate views; nothing here links them, so any syncing
   * between them happens elsewhere.
   */
  @NonNull
  public final PageIndicatorView cineTutorialPagerIndicator;

  @NonNull
  public final LoopingViewPager cineTutorialViewPager;

  @NonNull
  public final TextView txtviewSkip;

  @NonNull
  public final TextView txtviewTutorialNext;

  private FragmentCineListTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicatorView cineTutorialPagerIndicator,
      @NonNull LoopingViewPager cineTutorialViewPager, @NonNull TextView txtviewSkip,
      @NonNull TextView txtviewTutorialNext) {
    this.rootView = rootView;
    this.cineTutorialPagerIndicator = cineTutorialPagerIndicator;
    this.cineTutorialViewPager = cineTutorialViewPager;
    this.txtviewSkip = txtviewSkip;
    this.txtviewTutorialNext = txtviewTutorialNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCineListTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCineListTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root even when a parent is
    // given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_cine_list_tutorial, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCineListTutorialBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // If several views are missing, the error names the first one reached in this sequence.
      id = R.id.cineTutorialPagerIndicator;
      PageIndicatorView cineTutorialPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cineTutorialPagerIndicator == null) {
        break missingId;
      }

      id = R.id.cineTutorialViewPager;
      LoopingViewPager cineTutorialViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cineTutorialViewPager == null) {
        break missingId;
      }

      id = R.id.txtviewSkip;
      TextView txtviewSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSkip == null) {
        break missingId;
      }

      id = R.id.txtviewTutorialNext;
      TextView txtviewTutorialNext = ViewBindings.findChildViewById(rootView, id);
      if (txtviewTutorialNext == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentCineListTutorialBinding((ConstraintLayout) rootView,
          cineTutorialPagerIndicator, cineTutorialViewPager, txtviewSkip, txtviewTutorialNext);
    }
    // id still holds the failed lookup when control reaches here, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
