/*
 * Inflates the dialog_newsletter layout, rooted in a ScrollView, or binds an existing root,
 * exposing a Button, a LinearLayout and two TextView children as final fields. Instances are made
 * only in bind. Both inflate overloads call bind with the new root, and it throws if any child is
 * missing.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogNewsletterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancelNewsletter;

  /**
   * This field is filled from the view with id ll_reasons_options. Because the field name differs
   * from the id, a missing-view message names the id form, not this field.
   */
  @NonNull
  public final LinearLayout llReasonsOptions;

  @NonNull
  public final TextView txtCancelNewsletterBack;

  @NonNull
  public final TextView txtDialogNewsletterTitle;

  private DialogNewsletterBinding(@NonNull ScrollView rootView,
      @NonNull Button btnCancelNewsletter, @NonNull LinearLayout llReasonsOptions,
      @NonNull TextView txtCancelNewsletterBack, @NonNull TextView txtDialogNewsletterTitle) {
    this.rootView = rootView;
    this.btnCancelNewsletter = btnCancelNewsletter;
    this.llReasonsOptions = llReasonsOptions;
    this.txtCancelNewsletterBack = txtCancelNewsletterBack;
    this.txtDialogNewsletterTitle = txtDialogNewsletterTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the returned view the layout root; the optional add below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_newsletter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewsletterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups run in order with one exit. A failed lookup breaks out with id set to its view,
    // so if btnCancelNewsletter is missing no later lookup runs.
    missingId: {
      id = R.id.btnCancelNewsletter;
      Button btnCancelNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelNewsletter == null) {
        break missingId;
      }

      id = R.id.ll_reasons_options;
      LinearLayout llReasonsOptions = ViewBindings.findChildViewById(rootView, id);
      if (llReasonsOptions == null) {
        break missingId;
      }

      id = R.id.txtCancelNewsletterBack;
      TextView txtCancelNewsletterBack = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelNewsletterBack == null) {
        break missingId;
      }

      id = R.id.txtDialogNewsletterTitle;
      TextView txtDialogNewsletterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogNewsletterTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ScrollView throws
      // ClassCastException even when all children exist.
      return new DialogNewsletterBinding((ScrollView) rootView, btnCancelNewsletter,
          llReasonsOptions, txtCancelNewsletterBack, txtDialogNewsletterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
