/*
 * Wraps the layout_seatmap_caption_normal layout and gives typed references to its root
 * ConstraintLayout and 23 child views: 14 ImageViews and 9 TextViews. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up every child by ID in a fixed order and
 * calls the private constructor only after all of them are found, so a binding object never exists
 * with a view missing. A missing view makes bind throw a NullPointerException that names that ID,
 * and a root that is not a ConstraintLayout fails at the cast.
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

public final class LayoutSeatmapCaptionNormalBinding implements ViewBinding {
  /**
   * Held as its concrete ConstraintLayout type so getRoot can return it without a cast; it is the
   * same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, so it keeps pointing at the
   * view found under the root at bind time even if the hierarchy is changed later.
   */
  @NonNull
  public final ImageView imgviewAC;

  @NonNull
  public final ImageView imgviewBLO;

  @NonNull
  public final ImageView imgviewCL;

  @NonNull
  public final ImageView imgviewCoupleLeft;

  @NonNull
  public final ImageView imgviewCoupleRight;

  @NonNull
  public final ImageView imgviewDEF;

  @NonNull
  public final ImageView imgviewDIS;

  @NonNull
  public final ImageView imgviewDbox;

  @NonNull
  public final ImageView imgviewIND;

  @NonNull
  public final ImageView imgviewMR;

  @NonNull
  public final ImageView imgviewOCU;

  @NonNull
  public final ImageView imgviewObeso;

  @NonNull
  public final ImageView imgviewSEL;

  @NonNull
  public final ImageView imgviewVip;

  @NonNull
  public final TextView txtViewAC;

  @NonNull
  public final TextView txtViewCoupleLeft;

  @NonNull
  public final TextView txtViewDEF;

  @NonNull
  public final TextView txtViewObeso;

  @NonNull
  public final TextView txtviewDIS;

  @NonNull
  public final TextView txtviewMR;

  @NonNull
  public final TextView txtviewOCU;

  @NonNull
  public final TextView txtviewSEL;

  @NonNull
  public final TextView txtviewSeatsType;

  /**
   * Private, so bind is the only caller; it stores its arguments as given and checks nothing,
   * relying on bind to have already rejected every null lookup.
   */
  private LayoutSeatmapCaptionNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgviewAC, @NonNull ImageView imgviewBLO, @NonNull ImageView imgviewCL,
      @NonNull ImageView imgviewCoupleLeft, @NonNull ImageView imgviewCoupleRight,
      @NonNull ImageView imgviewDEF, @NonNull ImageView imgviewDIS, @NonNull ImageView imgviewDbox,
      @NonNull ImageView imgviewIND, @NonNull ImageView imgviewMR, @NonNull ImageView imgviewOCU,
      @NonNull ImageView imgviewObeso, @NonNull ImageView imgviewSEL, @NonNull ImageView imgviewVip,
      @NonNull TextView txtViewAC, @NonNull TextView txtViewCoupleLeft,
      @NonNull TextView txtViewDEF, @NonNull TextView txtViewObeso, @NonNull TextView txtviewDIS,
      @NonNull TextView txtviewMR, @NonNull TextView txtviewOCU, @NonNull TextView txtviewSEL,
      @NonNull TextView txtviewSeatsType) {
    this.rootView = rootView;
    this.imgviewAC = imgviewAC;
    this.imgviewBLO = imgviewBLO;
    this.imgviewCL = imgviewCL;
    this.imgviewCoupleLeft = imgviewCoupleLeft;
    this.imgviewCoupleRight = imgviewCoupleRight;
    this.imgviewDEF = imgviewDEF;
    this.imgviewDIS = imgviewDIS;
    this.imgviewDbox = imgviewDbox;
    this.imgviewIND = imgviewIND;
    this.imgviewMR = imgviewMR;
    this.imgviewOCU = imgviewOCU;
    this.imgviewObeso = imgviewObeso;
    this.imgviewSEL = imgviewSEL;
    this.imgviewVip = imgviewVip;
    this.txtViewAC = txtViewAC;
    this.txtViewCoupleLeft = txtViewCoupleLeft;
    this.txtViewDEF = txtViewDEF;
    this.txtViewObeso = txtViewObeso;
    this.txtviewDIS = txtviewDIS;
    this.txtviewMR = txtviewMR;
    this.txtviewOCU = txtviewOCU;
    this.txtviewSEL = txtviewSEL;
    this.txtviewSeatsType = txtviewSeatsType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeatmapCaptionNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams for the root, so the root's
    // layout_ attributes take effect only once a caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeatmapCaptionNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams for the root.
    // The attach flag is always false here so that inflate returns the layout root itself rather
    // than the parent; addView does any attaching afterwards.
    View root = inflater.inflate(R.layout.layout_seatmap_caption_normal, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSeatmapCaptionNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so when a lookup returns null and break
    // leaves the block, id still names the view that was not found.
    missingId: {
      id = R.id.imgviewAC;
      // The result is assigned to the declared type, so a view that has this ID but a different
      // class throws ClassCastException here rather than yielding null.
      ImageView imgviewAC = ViewBindings.findChildViewById(rootView, id);
      if (imgviewAC == null) {
        break missingId;
      }

      id = R.id.imgviewBLO;
      ImageView imgviewBLO = ViewBindings.findChildViewById(rootView, id);
      if (imgviewBLO == null) {
        break missingId;
      }

      id = R.id.imgviewCL;
      ImageView imgviewCL = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCL == null) {
        break missingId;
      }

      id = R.id.imgviewCoupleLeft;
      ImageView imgviewCoupleLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCoupleLeft == null) {
        break missingId;
      }

      id = R.id.imgviewCoupleRight;
      ImageView imgviewCoupleRight = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCoupleRight == null) {
        break missingId;
      }

      id = R.id.imgviewDEF;
      ImageView imgviewDEF = ViewBindings.findChildViewById(rootView, id);
      if (imgviewDEF == null) {
        break missingId;
      }

      id = R.id.imgviewDIS;
      ImageView imgviewDIS = ViewBindings.findChildViewById(rootView, id);
      if (imgviewDIS == null) {
        break missingId;
      }

      id = R.id.imgviewDbox;
      ImageView imgviewDbox = ViewBindings.findChildViewById(rootView, id);
      if (imgviewDbox == null) {
        break missingId;
      }

      id = R.id.imgviewIND;
      ImageView imgviewIND = ViewBindings.findChildViewById(rootView, id);
      if (imgviewIND == null) {
        break missingId;
      }

      id = R.id.imgviewMR;
      ImageView imgviewMR = ViewBindings.findChildViewById(rootView, id);
      if (imgviewMR == null) {
        break missingId;
      }

      id = R.id.imgviewOCU;
      ImageView imgviewOCU = ViewBindings.findChildViewById(rootView, id);
      if (imgviewOCU == null) {
        break missingId;
      }

      id = R.id.imgviewObeso;
      ImageView imgviewObeso = ViewBindings.findChildViewById(rootView, id);
      if (imgviewObeso == null) {
        break missingId;
      }

      id = R.id.imgviewSEL;
      ImageView imgviewSEL = ViewBindings.findChildViewById(rootView, id);
      if (imgviewSEL == null) {
        break missingId;
      }

      id = R.id.imgviewVip;
      ImageView imgviewVip = ViewBindings.findChildViewById(rootView, id);
      if (imgviewVip == null) {
        break missingId;
      }

      id = R.id.txtViewAC;
      TextView txtViewAC = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAC == null) {
        break missingId;
      }

      id = R.id.txtViewCoupleLeft;
      TextView txtViewCoupleLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCoupleLeft == null) {
        break missingId;
      }

      id = R.id.txtViewDEF;
      TextView txtViewDEF = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDEF == null) {
        break missingId;
      }

      id = R.id.txtViewObeso;
      TextView txtViewObeso = ViewBindings.findChildViewById(rootView, id);
      if (txtViewObeso == null) {
        break missingId;
      }

      id = R.id.txtviewDIS;
      TextView txtviewDIS = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDIS == null) {
        break missingId;
      }

      id = R.id.txtviewMR;
      TextView txtviewMR = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMR == null) {
        break missingId;
      }

      id = R.id.txtviewOCU;
      TextView txtviewOCU = ViewBindings.findChildViewById(rootView, id);
      if (txtviewOCU == null) {
        break missingId;
      }

      id = R.id.txtviewSEL;
      TextView txtviewSEL = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSEL == null) {
        break missingId;
      }

      id = R.id.txtviewSeatsType;
      TextView txtviewSeatsType = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSeatsType == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded, and returning here skips the error path below.
      // The cast to ConstraintLayout happens only now, so a root of another type fails after every
      // child has been found.
      return new LayoutSeatmapCaptionNormalBinding((ConstraintLayout) rootView, imgviewAC, imgviewBLO,
          imgviewCL, imgviewCoupleLeft, imgviewCoupleRight, imgviewDEF, imgviewDIS, imgviewDbox,
          imgviewIND, imgviewMR, imgviewOCU, imgviewObeso, imgviewSEL, imgviewVip, txtViewAC,
          txtViewCoupleLeft, txtViewDEF, txtViewObeso, txtviewDIS, txtviewMR, txtviewOCU,
          txtviewSEL, txtviewSeatsType);
    }
    // Only reached through a break. getResourceName turns the numeric ID into package:type/entry
    // text. For example, if imgviewAC is found but imgviewBLO is not, id is R.id.imgviewBLO and
    // the message ends in :id/imgviewBLO.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that wants to handle this failure
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
