/*
 * Wraps the layout_seatmap_caption_prime layout and gives typed access to its root
 * ConstraintLayout plus 14 ImageViews and 9 TextViews. The field names, lookup order and checks
 * match the normal caption binding; only the inflated layout resource differs. Both inflate
 * overloads build the tree and hand the root to bind. bind finds each child by ID and creates the
 * binding only when all 23 exist; otherwise it throws a NullPointerException naming the first
 * missing ID.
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

public final class LayoutSeatmapCaptionPrimeBinding implements ViewBinding {
  /**
   * The root keeps its ConstraintLayout type, so getRoot can return it without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is final and assigned once from bind's lookups, so later edits to the
   * hierarchy do not change which view it refers to.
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
   * Private, with bind as its only caller; it copies the references into the fields and performs
   * no checks of its own.
   */
  private LayoutSeatmapCaptionPrimeBinding(@NonNull ConstraintLayout rootView,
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
    // Every field refers to a view that was found beneath this root.
    return rootView;
  }

  @NonNull
  public static LayoutSeatmapCaptionPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from LayoutInflater and stays detached until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeatmapCaptionPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build the root's LayoutParams
    // while still returning the layout root, not the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_seatmap_caption_prime, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child is only detected here, after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSeatmapCaptionPrimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so at a break it still identifies the view that came
    // back null.
    missingId: {
      id = R.id.imgviewAC;
      // Assigning the result to ImageView means a view with this ID but another class throws
      // ClassCastException, not NullPointerException.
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

      // Only reached when no lookup broke out. The ConstraintLayout cast comes last, so a wrongly
      // typed root fails only after all children are found.
      return new LayoutSeatmapCaptionPrimeBinding((ConstraintLayout) rootView, imgviewAC, imgviewBLO,
          imgviewCL, imgviewCoupleLeft, imgviewCoupleRight, imgviewDEF, imgviewDIS, imgviewDbox,
          imgviewIND, imgviewMR, imgviewOCU, imgviewObeso, imgviewSEL, imgviewVip, txtViewAC,
          txtViewCoupleLeft, txtViewDEF, txtViewObeso, txtviewDIS, txtviewMR, txtviewOCU,
          txtviewSEL, txtviewSeatsType);
    }
    // For example, if every view up to txtviewSEL is found but txtviewSeatsType is not, id is
    // R.id.txtviewSeatsType and getResourceName renders it as package:id/txtviewSeatsType in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
