/*
 * Gives typed access to the views of the dialog_opt_in_elo layout so callers need no lookups of
 * their own. Either inflate overload inflates the layout and passes its root to bind. bind
 * resolves every required child by id in a fixed order and only then builds the instance through
 * the private constructor. If any child is absent, bind throws a NullPointerException naming that
 * id rather than returning a partly filled binding. getRoot hands back the ScrollView at the top
 * of the layout.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogOptInEloBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView buttonConfirmButtonRedElo;

  @NonNull
  public final CheckBox cbPickUpEmail;

  @NonNull
  public final CheckBox cbPickUpSms;

  @NonNull
  public final ImageView imgviewDialogButtonRedElo;

  @NonNull
  public final LinearLayout llPickUpChoiceOptInElo;

  @NonNull
  public final TextView txtSelectedEloOptions;

  @NonNull
  public final TextView txtWherePickUpEmailText;

  @NonNull
  public final TextView txtWherePickUpSmsText;

  @NonNull
  public final TextView txtviewDialogBottomTextElo;

  @NonNull
  public final TextView txtviewDialogUpperTextElo;

  /**
   * Private, so every instance comes from bind, which has already rejected each null argument;
   * since the fields are final, each public view stays non-null for the life of the binding.
   */
  private DialogOptInEloBinding(@NonNull ScrollView rootView,
      @NonNull TextView buttonConfirmButtonRedElo, @NonNull CheckBox cbPickUpEmail,
      @NonNull CheckBox cbPickUpSms, @NonNull ImageView imgviewDialogButtonRedElo,
      @NonNull LinearLayout llPickUpChoiceOptInElo, @NonNull TextView txtSelectedEloOptions,
      @NonNull TextView txtWherePickUpEmailText, @NonNull TextView txtWherePickUpSmsText,
      @NonNull TextView txtviewDialogBottomTextElo, @NonNull TextView txtviewDialogUpperTextElo) {
    this.rootView = rootView;
    this.buttonConfirmButtonRedElo = buttonConfirmButtonRedElo;
    this.cbPickUpEmail = cbPickUpEmail;
    this.cbPickUpSms = cbPickUpSms;
    this.imgviewDialogButtonRedElo = imgviewDialogButtonRedElo;
    this.llPickUpChoiceOptInElo = llPickUpChoiceOptInElo;
    this.txtSelectedEloOptions = txtSelectedEloOptions;
    this.txtWherePickUpEmailText = txtWherePickUpEmailText;
    this.txtWherePickUpSmsText = txtWherePickUpSmsText;
    this.txtviewDialogBottomTextElo = txtviewDialogBottomTextElo;
    this.txtviewDialogUpperTextElo = txtviewDialogUpperTextElo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptInEloBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptInEloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent serves only for layout params;
    // attaching happens in the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_opt_in_elo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptInEloBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // For example, if cbPickUpSms is absent, the first two lookups succeed, the third breaks out,
    // and id still holds R.id.cbPickUpSms for the message. Each lookup's generic result is typed
    // by its assignment, so a view of another class under that id would throw ClassCastException
    // instead.
    missingId: {
      id = R.id.buttonConfirmButtonRedElo;
      TextView buttonConfirmButtonRedElo = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmButtonRedElo == null) {
        break missingId;
      }

      id = R.id.cbPickUpEmail;
      CheckBox cbPickUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (cbPickUpEmail == null) {
        break missingId;
      }

      id = R.id.cbPickUpSms;
      CheckBox cbPickUpSms = ViewBindings.findChildViewById(rootView, id);
      if (cbPickUpSms == null) {
        break missingId;
      }

      id = R.id.imgviewDialogButtonRedElo;
      ImageView imgviewDialogButtonRedElo = ViewBindings.findChildViewById(rootView, id);
      if (imgviewDialogButtonRedElo == null) {
        break missingId;
      }

      id = R.id.llPickUpChoiceOptInElo;
      LinearLayout llPickUpChoiceOptInElo = ViewBindings.findChildViewById(rootView, id);
      if (llPickUpChoiceOptInElo == null) {
        break missingId;
      }

      id = R.id.txtSelectedEloOptions;
      TextView txtSelectedEloOptions = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedEloOptions == null) {
        break missingId;
      }

      id = R.id.txtWherePickUpEmailText;
      TextView txtWherePickUpEmailText = ViewBindings.findChildViewById(rootView, id);
      if (txtWherePickUpEmailText == null) {
        break missingId;
      }

      id = R.id.txtWherePickUpSmsText;
      TextView txtWherePickUpSmsText = ViewBindings.findChildViewById(rootView, id);
      if (txtWherePickUpSmsText == null) {
        break missingId;
      }

      id = R.id.txtviewDialogBottomTextElo;
      TextView txtviewDialogBottomTextElo = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogBottomTextElo == null) {
        break missingId;
      }

      id = R.id.txtviewDialogUpperTextElo;
      TextView txtviewDialogUpperTextElo = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogUpperTextElo == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast expects the layout root to be a
      // ScrollView.
      return new DialogOptInEloBinding((ScrollView) rootView, buttonConfirmButtonRedElo,
          cbPickUpEmail, cbPickUpSms, imgviewDialogButtonRedElo, llPickUpChoiceOptInElo,
          txtSelectedEloOptions, txtWherePickUpEmailText, txtWherePickUpSmsText,
          txtviewDialogBottomTextElo, txtviewDialogUpperTextElo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
