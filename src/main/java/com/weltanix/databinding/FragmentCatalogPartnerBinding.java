/*
 * Turns the fragment_catalog_partner layout into typed fields: inflate builds the view tree, and
 * bind resolves ten required descendants in field order, wrapping the included toolbar in a
 * ToolbarSimpleBinding. The root RelativeLayout is exposed twice, through getRoot and as
 * rlLayoutPartner. The first absent view stops the lookups and throws with that view's resource
 * name, so bind never returns a partly filled binding.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.presentation.common.custom.ButtonPrice;

public final class FragmentCatalogPartnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonPartnerNoPoints;

  /**
   * Binding of the included toolbar rather than the view itself; its root is the view under
   * R.id.fragmentToolbar.
   */
  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  @NonNull
  public final ImageView ivPartner;

  @NonNull
  public final LinearLayout llIdent;

  @NonNull
  public final LinearLayout llPartnerBody;

  @NonNull
  public final LinearLayout llPartnerTitle;

  /**
   * Typed as the ButtonPrice custom view, so a view of another class under this id throws
   * ClassCastException when assigned in bind.
   */
  @NonNull
  public final ButtonPrice proceedToCartButton;

  /**
   * Same object as the root, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlLayoutPartner;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView txtPartnerBody;

  @NonNull
  public final TextView txtPartnerTitle;

  private FragmentCatalogPartnerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonPartnerNoPoints,
      @NonNull ToolbarSimpleBinding fragmentToolbar, @NonNull ImageView ivPartner,
      @NonNull LinearLayout llIdent, @NonNull LinearLayout llPartnerBody,
      @NonNull LinearLayout llPartnerTitle, @NonNull ButtonPrice proceedToCartButton,
      @NonNull RelativeLayout rlLayoutPartner, @NonNull ScrollView scrollContent,
      @NonNull TextView txtPartnerBody, @NonNull TextView txtPartnerTitle) {
    this.rootView = rootView;
    this.buttonPartnerNoPoints = buttonPartnerNoPoints;
    this.fragmentToolbar = fragmentToolbar;
    this.ivPartner = ivPartner;
    this.llIdent = llIdent;
    this.llPartnerBody = llPartnerBody;
    this.llPartnerTitle = llPartnerTitle;
    this.proceedToCartButton = proceedToCartButton;
    this.rlLayoutPartner = rlLayoutPartner;
    this.scrollContent = scrollContent;
    this.txtPartnerBody = txtPartnerBody;
    this.txtPartnerTitle = txtPartnerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_catalog_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogPartnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before searching, so the exception names the view that stopped the
    // chain; e.g. with buttonPartnerNoPoints and the toolbar found but ivPartner absent, id is
    // R.id.ivPartner and the message ends in id/ivPartner. Later missing views go unreported until
    // that one exists.
    missingId: {
      id = R.id.buttonPartnerNoPoints;
      AppCompatButton buttonPartnerNoPoints = ViewBindings.findChildViewById(rootView, id);
      if (buttonPartnerNoPoints == null) {
        break missingId;
      }

      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      // The nested toolbar bind runs right after its view is found, before ivPartner and the
      // others are checked.
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      id = R.id.ivPartner;
      ImageView ivPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivPartner == null) {
        break missingId;
      }

      id = R.id.llIdent;
      LinearLayout llIdent = ViewBindings.findChildViewById(rootView, id);
      if (llIdent == null) {
        break missingId;
      }

      id = R.id.llPartnerBody;
      LinearLayout llPartnerBody = ViewBindings.findChildViewById(rootView, id);
      if (llPartnerBody == null) {
        break missingId;
      }

      id = R.id.llPartnerTitle;
      LinearLayout llPartnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPartnerTitle == null) {
        break missingId;
      }

      id = R.id.proceedToCartButton;
      ButtonPrice proceedToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedToCartButton == null) {
        break missingId;
      }

      // No lookup or id change: the root is reused, so this step cannot break out; it throws
      // ClassCastException only if the root is not a RelativeLayout.
      RelativeLayout rlLayoutPartner = (RelativeLayout) rootView;

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.txtPartnerBody;
      TextView txtPartnerBody = ViewBindings.findChildViewById(rootView, id);
      if (txtPartnerBody == null) {
        break missingId;
      }

      id = R.id.txtPartnerTitle;
      TextView txtPartnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPartnerTitle == null) {
        break missingId;
      }

      return new FragmentCatalogPartnerBinding((RelativeLayout) rootView, buttonPartnerNoPoints,
          binding_fragmentToolbar, ivPartner, llIdent, llPartnerBody, llPartnerTitle,
          proceedToCartButton, rlLayoutPartner, scrollContent, txtPartnerBody, txtPartnerTitle);
    }
    // getResourceName turns the numeric id into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
