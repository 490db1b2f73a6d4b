/*
 * Every path that builds this binding goes through bind: the one-argument inflate delegates to the
 * three-argument inflate, which inflates the layout, optionally attaches it and then calls bind.
 * bind checks the ids one after another in a fixed order, stops at the first one it cannot find
 * and throws, or, if all are present, passes the views to the private constructor. All fields are
 * final, so the object holds the same views for its whole life. Nothing is shared between
 * instances, and no method depends on an earlier call except through bind.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Holds a typed reference to each view with an id in fragment_my_weltanix_menu, plus the
 * ConstraintLayout root. Instances come only from bind, so every field is non-null once the object
 * exists.
 */
public final class FragmentMyWeltanixMenuBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the same view object that was passed to bind,
   * stored after the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the nineteen public view fields has the same name as its layout id. It is assigned
   * once in the constructor from the matching lookup in bind and cannot be reassigned afterwards.
   */
  @NonNull
  public final RelativeLayout firstItemLayout;

  @NonNull
  public final TextView firstItemTitleTextView;

  @NonNull
  public final RelativeLayout fourthItemLayout;

  @NonNull
  public final TextView fourthItemTitleTextView;

  @NonNull
  public final ImageView imgViewMyWeltanixAttendance;

  @NonNull
  public final ImageView imgViewMyWeltanixRedeemRewards;

  @NonNull
  public final ImageView imgViewMyWeltanixRedeemed;

  @NonNull
  public final ImageView imgViewMyWeltanixResume;

  @NonNull
  public final TextView plansSuffixEditText;

  @NonNull
  public final ScrollView scrollViewProfileLogged;

  @NonNull
  public final RelativeLayout secondItemLayout;

  @NonNull
  public final TextView secondItemTitleTextView;

  @NonNull
  public final TextView textViewMyWeltanixTotalPointsPrefix;

  @NonNull
  public final RelativeLayout thirdItemLayout;

  @NonNull
  public final TextView thirdItemTitleTextView;

  @NonNull
  public final TextView txtEpiredDate;

  @NonNull
  public final TextView txtViewMyWeltanixCategoryName;

  @NonNull
  public final TextView txtViewMyWeltanixTotalPoints;

  /**
   * Declared as plain View, so callers get only View methods without a cast. The lookup in bind
   * accepts a view of any class under this id.
   */
  @NonNull
  public final View viewMyWeltanixPoints;

  /**
   * Private, so bind is the only way in. Each argument is stored unchanged. Many parameters share
   * the type TextView or RelativeLayout, so swapping two arguments in the call in bind would still
   * compile but would wire the wrong views to those fields.
   */
  private FragmentMyWeltanixMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout firstItemLayout, @NonNull TextView firstItemTitleTextView,
      @NonNull RelativeLayout fourthItemLayout, @NonNull TextView fourthItemTitleTextView,
      @NonNull ImageView imgViewMyWeltanixAttendance,
      @NonNull ImageView imgViewMyWeltanixRedeemRewards,
      @NonNull ImageView imgViewMyWeltanixRedeemed, @NonNull ImageView imgViewMyWeltanixResume,
      @NonNull TextView plansSuffixEditText, @NonNull ScrollView scrollViewProfileLogged,
      @NonNull RelativeLayout secondItemLayout, @NonNull TextView secondItemTitleTextView,
      @NonNull TextView textViewMyWeltanixTotalPointsPrefix,
      @NonNull RelativeLayout thirdItemLayout, @NonNull TextView thirdItemTitleTextView,
      @NonNull TextView txtEpiredDate, @NonNull TextView txtViewMyWeltanixCategoryName,
      @NonNull TextView txtViewMyWeltanixTotalPoints, @NonNull View viewMyWeltanixPoints) {
    this.rootView = rootView;
    this.firstItemLayout = firstItemLayout;
    this.firstItemTitleTextView = firstItemTitleTextView;
    this.fourthItemLayout = fourthItemLayout;
    this.fourthItemTitleTextView = fourthItemTitleTextView;
    this.imgViewMyWeltanixAttendance = imgViewMyWeltanixAttendance;
    this.imgViewMyWeltanixRedeemRewards = imgViewMyWeltanixRedeemRewards;
    this.imgViewMyWeltanixRedeemed = imgViewMyWeltanixRedeemed;
    this.imgViewMyWeltanixResume = imgViewMyWeltanixResume;
    this.plansSuffixEditText = plansSuffixEditText;
    this.scrollViewProfileLogged = scrollViewProfileLogged;
    this.secondItemLayout = secondItemLayout;
    this.secondItemTitleTextView = secondItemTitleTextView;
    this.textViewMyWeltanixTotalPointsPrefix = textViewMyWeltanixTotalPointsPrefix;
    this.thirdItemLayout = thirdItemLayout;
    this.thirdItemTitleTextView = thirdItemTitleTextView;
    this.txtEpiredDate = txtEpiredDate;
    this.txtViewMyWeltanixCategoryName = txtViewMyWeltanixCategoryName;
    this.txtViewMyWeltanixTotalPoints = txtViewMyWeltanixTotalPoints;
    this.viewMyWeltanixPoints = viewMyWeltanixPoints;
  }

  /**
   * Returns ConstraintLayout instead of the View that the ViewBinding interface declares, so
   * callers can use the root as a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The inflater then has no parent to build the root's layout
   * params from, and the result stays detached.
   */
  @NonNull
  public static FragmentMyWeltanixMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWeltanixMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. With true, LayoutInflater
    // would return the parent, and bind would search the wrong view and fail the cast.
    View root = inflater.inflate(R.layout.fragment_my_weltanix_menu, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException. The root
    // is added before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_my_weltanix_menu, which is a ConstraintLayout. Any other
   * root makes the cast on return throw ClassCastException.
   */
  @NonNull
  public static FragmentMyWeltanixMenuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block can be left in two ways: by the return once every lookup succeeds, or by a
    // break that skips to the throw below. If, for example, both txtEpiredDate and
    // viewMyWeltanixPoints are absent, the break at txtEpiredDate fires first, and that is the
    // name reported.
    missingId: {
      id = R.id.firstItemLayout;
      // findChildViewById searches the subtree under rootView, so views nested inside the
      // ScrollView or the item layouts are still found. The result is cast to the declared
      // variable type, so a view of another class under this id throws ClassCastException at this
      // assignment.
      RelativeLayout firstItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstItemLayout == null) {
        break missingId;
      }

      id = R.id.firstItemTitleTextView;
      TextView firstItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.fourthItemLayout;
      RelativeLayout fourthItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthItemLayout == null) {
        break missingId;
      }

      id = R.id.fourthItemTitleTextView;
      TextView fourthItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.imgViewMyWeltanixAttendance;
      ImageView imgViewMyWeltanixAttendance = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMyWeltanixAttendance == null) {
        break missingId;
      }

      id = R.id.imgViewMyWeltanixRedeemRewards;
      ImageView imgViewMyWeltanixRedeemRewards = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMyWeltanixRedeemRewards == null) {
        break missingId;
      }

      id = R.id.imgViewMyWeltanixRedeemed;
      ImageView imgViewMyWeltanixRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMyWeltanixRedeemed == null) {
        break missingId;
      }

      id = R.id.imgViewMyWeltanixResume;
      ImageView imgViewMyWeltanixResume = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMyWeltanixResume == null) {
        break missingId;
      }

      id = R.id.plansSuffixEditText;
      TextView plansSuffixEditText = ViewBindings.findChildViewById(rootView, id);
      if (plansSuffixEditText == null) {
        break missingId;
      }

      id = R.id.scrollViewProfileLogged;
      ScrollView scrollViewProfileLogged = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewProfileLogged == null) {
        break missingId;
      }

      id = R.id.secondItemLayout;
      RelativeLayout secondItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondItemLayout == null) {
        break missingId;
      }

      id = R.id.secondItemTitleTextView;
      TextView secondItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.textViewMyWeltanixTotalPointsPrefix;
      TextView textViewMyWeltanixTotalPointsPrefix = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyWeltanixTotalPointsPrefix == null) {
        break missingId;
      }

      id = R.id.thirdItemLayout;
      RelativeLayout thirdItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemLayout == null) {
        break missingId;
      }

      id = R.id.thirdItemTitleTextView;
      TextView thirdItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.txtEpiredDate;
      TextView txtEpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEpiredDate == null) {
        break missingId;
      }

      id = R.id.txtViewMyWeltanixCategoryName;
      TextView txtViewMyWeltanixCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMyWeltanixCategoryName == null) {
        break missingId;
      }

      id = R.id.txtViewMyWeltanixTotalPoints;
      TextView txtViewMyWeltanixTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMyWeltanixTotalPoints == null) {
        break missingId;
      }

      // Last of the nineteen checks. Reaching the line after it means none of the lookups returned
      // null.
      id = R.id.viewMyWeltanixPoints;
      View viewMyWeltanixPoints = ViewBindings.findChildViewById(rootView, id);
      if (viewMyWeltanixPoints == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass. A root of the wrong type that still contains
      // every id gets as far as this line before it fails.
      return new FragmentMyWeltanixMenuBinding((ConstraintLayout) rootView, firstItemLayout,
          firstItemTitleTextView, fourthItemLayout, fourthItemTitleTextView,
          imgViewMyWeltanixAttendance, imgViewMyWeltanixRedeemRewards, imgViewMyWeltanixRedeemed,
          imgViewMyWeltanixResume, plansSuffixEditText, scrollViewProfileLogged, secondItemLayout,
          secondItemTitleTextView, textViewMyWeltanixTotalPointsPrefix, thirdItemLayout,
          thirdItemTitleTextView, txtEpiredDate, txtViewMyWeltanixCategoryName,
          txtViewMyWeltanixTotalPoints, viewMyWeltanixPoints);
    }
    // getResourceName returns the full name, in the form package:type/entry, for the id left by
    // the break. For an id that the resources do not know, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. The caller gets either a complete object or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
