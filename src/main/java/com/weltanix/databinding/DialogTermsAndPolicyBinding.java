/*
 * Binds the terms-and-policy dialog layout to typed, non-null view fields. Both inflate overloads
 * build the tree from R.layout.dialog_terms_and_policy and hand its root to bind. bind looks up
 * six required children by id and passes them to the private constructor, with the root cast to
 * LinearLayout. A missing child ends in an exception, so no caller ever sees a partly filled
 * binding.
 */
package com.weltanix.databinding;

import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogTermsAndPolicyBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView buttonDialogCenter;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtviewDialogBottomText;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtviewDialogMiddleText;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtviewDialogTermsAndPolicy;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtviewDialogUpperText;

  @androidx.annotation.NonNull
  public final android.view.View viewLine;

  /**
   * Private, so every instance comes from bind, where each argument has already been checked for
   * null.
   */
  private DialogTermsAndPolicyBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView buttonDialogCenter,
      @androidx.annotation.NonNull android.widget.TextView txtviewDialogBottomText,
      @androidx.annotation.NonNull android.widget.TextView txtviewDialogMiddleText,
      @androidx.annotation.NonNull android.widget.TextView txtviewDialogTermsAndPolicy,
      @androidx.annotation.NonNull android.widget.TextView txtviewDialogUpperText,
      @androidx.annotation.NonNull android.view.View viewLine) {
    this.rootView = rootView;
    this.buttonDialogCenter = buttonDialogCenter;
    this.txtviewDialogBottomText = txtviewDialogBottomText;
    this.txtviewDialogMiddleText = txtviewDialogMiddleText;
    this.txtviewDialogTermsAndPolicy = txtviewDialogTermsAndPolicy;
    this.txtviewDialogUpperText = txtviewDialogUpperText;
    this.viewLine = viewLine;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to resolve the root's layout attributes
   * against, and nothing is attached.
   */
  @androidx.annotation.NonNull
  public static DialogTermsAndPolicyBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogTermsAndPolicyBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. That way parent only supplies layout parameters, and
    // the inflater returns the inflated root itself rather than parent; attaching happens through
    // addView below.
    android.view.View root = inflater.inflate(R.layout.dialog_terms_and_policy, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogTermsAndPolicyBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the failing child. If only
    // txtviewDialogMiddleText is absent, the first two lookups succeed, id holds
    // R.id.txtviewDialogMiddleText and the remaining three lookups are skipped.
    missingId: {
      id = R.id.buttonDialogCenter;
      android.widget.TextView buttonDialogCenter = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogCenter == null) {
        break missingId;
      }

      id = R.id.txtviewDialogBottomText;
      android.widget.TextView txtviewDialogBottomText = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogBottomText == null) {
        break missingId;
      }

      id = R.id.txtviewDialogMiddleText;
      android.widget.TextView txtviewDialogMiddleText = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogMiddleText == null) {
        break missingId;
      }

      id = R.id.txtviewDialogTermsAndPolicy;
      android.widget.TextView txtviewDialogTermsAndPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogTermsAndPolicy == null) {
        break missingId;
      }

      id = R.id.txtviewDialogUpperText;
      android.widget.TextView txtviewDialogUpperText = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogUpperText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      android.view.View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the given root is not a
      // LinearLayout.
      return new DialogTermsAndPolicyBinding((android.widget.LinearLayout) rootView, buttonDialogCenter,
          txtviewDialogBottomText, txtviewDialogMiddleText, txtviewDialogTermsAndPolicy,
          txtviewDialogUpperText, viewLine);
    }
    // getResourceName gives the package:type/entry form, so in the example above the message ends
    // in id/txtviewDialogMiddleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
