/*
 * Wraps the custom_club_points layout and gives direct, typed access to each of its 23 views, so
 * callers do not repeat id lookups. Both inflate overloads build the view tree and then always go
 * through bind, so one check covers every entry path. bind looks up each required view in a fixed
 * order and either returns a fully populated binding or throws on the first view that is absent.
 * The root view doubles as clubViewLayout, so the two fields refer to the same object. The
 * instance holds only references and performs no further lookups after construction.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CustomClubPointsBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; it is the same object stored in
   * clubViewLayout, since bind casts the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clubPaymentButton;

  @NonNull
  public final TextView clubPaymentLabelText;

  @NonNull
  public final LinearLayout clubPaymentLayout;

  @NonNull
  public final LinearLayout clubPaymentRemainLayout;

  @NonNull
  public final TextView clubPaymentRemainText;

  @NonNull
  public final TextView clubPaymentText;

  @NonNull
  public final TextView clubPaymentValueText;

  @NonNull
  public final TextView clubPointsApplyButton;

  @NonNull
  public final LinearLayout clubPointsApplyLayout;

  @NonNull
  public final LinearLayout clubPointsAvailableLayout;

  @NonNull
  public final TextView clubPointsAvailableValueText;

  @NonNull
  public final TextInputEditText clubPointsEdit;

  @NonNull
  public final TextView clubPointsFullPaymentText;

  @NonNull
  public final TextInputLayout clubPointsInputLayout;

  @NonNull
  public final ImageView clubPointsLogoImage;

  @NonNull
  public final TextView clubPointsWalletText;

  /**
   * Not a separate child: bind fills it by casting the root, so changing its visibility or padding
   * affects the whole layout.
   */
  @NonNull
  public final LinearLayout clubViewLayout;

  @NonNull
  public final LinearLayout llClubPointsLogoImageWithWallet;

  @NonNull
  public final LinearLayout llPointsWalletBack;

  @NonNull
  public final TextView txtHowPay;

  @NonNull
  public final TextView txtLabelMissing;

  @NonNull
  public final TextView txtMandotoryPoints;

  @NonNull
  public final TextView txtPointsEligible;

  /**
   * Private so that only bind can create an instance, which guarantees every field has already
   * passed bind's null check; the constructor itself only stores the references.
   */
  private CustomClubPointsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clubPaymentButton, @NonNull TextView clubPaymentLabelText,
      @NonNull LinearLayout clubPaymentLayout, @NonNull LinearLayout clubPaymentRemainLayout,
      @NonNull TextView clubPaymentRemainText, @NonNull TextView clubPaymentText,
      @NonNull TextView clubPaymentValueText, @NonNull TextView clubPointsApplyButton,
      @NonNull LinearLayout clubPointsApplyLayout, @NonNull LinearLayout clubPointsAvailableLayout,
      @NonNull TextView clubPointsAvailableValueText, @NonNull TextInputEditText clubPointsEdit,
      @NonNull TextView clubPointsFullPaymentText, @NonNull TextInputLayout clubPointsInputLayout,
      @NonNull ImageView clubPointsLogoImage, @NonNull TextView clubPointsWalletText,
      @NonNull LinearLayout clubViewLayout, @NonNull LinearLayout llClubPointsLogoImageWithWallet,
      @NonNull LinearLayout llPointsWalletBack, @NonNull TextView txtHowPay,
      @NonNull TextView txtLabelMissing, @NonNull TextView txtMandotoryPoints,
      @NonNull TextView txtPointsEligible) {
    this.rootView = rootView;
    this.clubPaymentButton = clubPaymentButton;
    this.clubPaymentLabelText = clubPaymentLabelText;
    this.clubPaymentLayout = clubPaymentLayout;
    this.clubPaymentRemainLayout = clubPaymentRemainLayout;
    this.clubPaymentRemainText = clubPaymentRemainText;
    this.clubPaymentText = clubPaymentText;
    this.clubPaymentValueText = clubPaymentValueText;
    this.clubPointsApplyButton = clubPointsApplyButton;
    this.clubPointsApplyLayout = clubPointsApplyLayout;
    this.clubPointsAvailableLayout = clubPointsAvailableLayout;
    this.clubPointsAvailableValueText = clubPointsAvailableValueText;
    this.clubPointsEdit = clubPointsEdit;
    this.clubPointsFullPaymentText = clubPointsFullPaymentText;
    this.clubPointsInputLayout = clubPointsInputLayout;
    this.clubPointsLogoImage = clubPointsLogoImage;
    this.clubPointsWalletText = clubPointsWalletText;
    this.clubViewLayout = clubViewLayout;
    this.llClubPointsLogoImageWithWallet = llClubPointsLogoImageWithWallet;
    this.llPointsWalletBack = llPointsWalletBack;
    this.txtHowPay = txtHowPay;
    this.txtLabelMissing = txtLabelMissing;
    this.txtMandotoryPoints = txtMandotoryPoints;
    this.txtPointsEligible = txtPointsEligible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes from the XML, so a caller
   * that adds this root to a container later must supply layout params itself.
   */
  @NonNull
  public static CustomClubPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomClubPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachment off lets the inflater build layout params suited
    // to that parent without adding the view yet, so bind always receives the layout's own root
    // and never the parent.
    View root = inflater.inflate(R.layout.custom_club_points, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException; when true, the root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, but the root must be a LinearLayout, or the casts
   * below throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static CustomClubPointsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    // The order of the checks decides which id is reported: if both clubPaymentText and txtHowPay
    // are absent, the message names clubPaymentText only, and later views are never looked up.
    missingId: {
      id = R.id.clubPaymentButton;
      // The search covers the descendants of rootView but not rootView itself; a view that has
      // this id but a different type makes the assignment throw ClassCastException rather than
      // break out.
      TextView clubPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (clubPaymentButton == null) {
        break missingId;
      }

      id = R.id.clubPaymentLabelText;
      TextView clubPaymentLabelText = ViewBindings.findChildViewById(rootView, id);
      if (clubPaymentLabelText == null) {
        break missingId;
      }

      id = R.id.clubPaymentLayout;
      LinearLayout clubPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubPaymentLayout == null) {
        break missingId;
      }

      id = R.id.clubPaymentRemainLayout;
      LinearLayout clubPaymentRemainLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubPaymentRemainLayout == null) {
        break missingId;
      }

      id = R.id.clubPaymentRemainText;
      TextView clubPaymentRemainText = ViewBindings.findChildViewById(rootView, id);
      if (clubPaymentRemainText == null) {
        break missingId;
      }

      id = R.id.clubPaymentText;
      TextView clubPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (clubPaymentText == null) {
        break missingId;
      }

      id = R.id.clubPaymentValueText;
      TextView clubPaymentValueText = ViewBindings.findChildViewById(rootView, id);
      if (clubPaymentValueText == null) {
        break missingId;
      }

      id = R.id.clubPointsApplyButton;
      TextView clubPointsApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (clubPointsApplyButton == null) {
        break missingId;
      }

      id = R.id.clubPointsApplyLayout;
      LinearLayout clubPointsApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubPointsApplyLayout == null) {
        break missingId;
      }

      id = R.id.clubPointsAvailableLayout;
      LinearLayout clubPointsAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubPointsAvailableLayout == null) {
        break missingId;
      }

      id = R.id.clubPointsAvailableValueText;
      TextView clubPointsAvailableValueText = ViewBindings.findChildViewById(rootView, id);
      if (clubPointsAvailableValueText == null) {
        break missingId;
      }

      id = R.id.clubPointsEdit;
      TextInputEditText clubPointsEdit = ViewBindings.findChildViewById(rootView, id);
      if (clubPointsEdit == null) {
        break missingId;
      }

      id = R.id.clubPointsFullPaymentText;
      TextView clubPointsFullPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (clubPointsFullPaymentText == null) {
        break missingId;
      }

      id = R.id.clubPointsInputLayout;
      TextInputLayout clubPointsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubPointsInputLayout == null) {
        break missingId;
      }

      id = R.id.clubPointsLogoImage;
      ImageView clubPointsLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (clubPointsLogoImage == null) {
        break missingId;
      }

      id = R.id.clubPointsWalletText;
      TextView clubPointsWalletText = ViewBindings.findChildViewById(rootView, id);
      if (clubPointsWalletText == null) {
        break missingId;
      }

      // No lookup or null check here, because findChildViewById skips the root and the root itself
      // is this layout; this step can never break out.
      LinearLayout clubViewLayout = (LinearLayout) rootView;

      id = R.id.ll_clubPointsLogoImageWithWallet;
      LinearLayout llClubPointsLogoImageWithWallet = ViewBindings.findChildViewById(rootView, id);
      if (llClubPointsLogoImageWithWallet == null) {
        break missingId;
      }

      id = R.id.ll_points_wallet_back;
      LinearLayout llPointsWalletBack = ViewBindings.findChildViewById(rootView, id);
      if (llPointsWalletBack == null) {
        break missingId;
      }

      id = R.id.txtHowPay;
      TextView txtHowPay = ViewBindings.findChildViewById(rootView, id);
      if (txtHowPay == null) {
        break missingId;
      }

      id = R.id.txtLabelMissing;
      TextView txtLabelMissing = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelMissing == null) {
        break missingId;
      }

      id = R.id.txtMandotoryPoints;
      TextView txtMandotoryPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtMandotoryPoints == null) {
        break missingId;
      }

      id = R.id.txtPointsEligible;
      TextView txtPointsEligible = ViewBindings.findChildViewById(rootView, id);
      if (txtPointsEligible == null) {
        break missingId;
      }

      // rootView and clubViewLayout are passed the same object, matching the assignment made for
      // clubViewLayout above.
      return new CustomClubPointsBinding((LinearLayout) rootView, clubPaymentButton,
          clubPaymentLabelText, clubPaymentLayout, clubPaymentRemainLayout, clubPaymentRemainText,
          clubPaymentText, clubPaymentValueText, clubPointsApplyButton, clubPointsApplyLayout,
          clubPointsAvailableLayout, clubPointsAvailableValueText, clubPointsEdit,
          clubPointsFullPaymentText, clubPointsInputLayout, clubPointsLogoImage,
          clubPointsWalletText, clubViewLayout, llClubPointsLogoImageWithWallet,
          llPointsWalletBack, txtHowPay, txtLabelMissing, txtMandotoryPoints, txtPointsEligible);
    }
    // Turns the numeric id into its package:type/entry name, for example
    // com.weltanix:id/clubPaymentButton, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the first required id absent from the tree; a
    // layout variant lacking any of these ids fails here on binding rather than later on first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
