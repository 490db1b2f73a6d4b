/*
 * Binds item_terms_of_use, which has a LinearLayout root, to a CheckBox and a TextView found by
 * id. inflate creates the view tree and defers to bind. bind looks up the CheckBox first and then
 * the TextView, and returns a binding only when both exist. Otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemTermsOfUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxTos;

  @NonNull
  public final TextView msgPaymentInformationClubType;

  private ItemTermsOfUseBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBoxTos,
      @NonNull TextView msgPaymentInformationClubType) {
    this.rootView = rootView;
    this.checkBoxTos = checkBoxTos;
    this.msgPaymentInformationClubType = msgPaymentInformationClubType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attach false the inflated root is returned, and
    // the manual addView that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.item_terms_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTermsOfUseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // If the CheckBox lookup fails, id still holds its id when the block is left, so the CheckBox
    // is the one named even if the TextView is also absent.
    missingId: {
      id = R.id.checkBoxTos;
      CheckBox checkBoxTos = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTos == null) {
        break missingId;
      }

      id = R.id.msgPaymentInformationClubType;
      TextView msgPaymentInformationClubType = ViewBindings.findChildViewById(rootView, id);
      if (msgPaymentInformationClubType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTermsOfUseBinding((LinearLayout) rootView, checkBoxTos,
          msgPaymentInformationClubType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
