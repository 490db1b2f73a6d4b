/*
 * Binds the views of the dialog_account_delete_code layout to typed fields: an input field, an
 * image, a divider view and five text views. inflate builds the tree detached from any parent,
 * adds it to one only if asked, then passes the root to bind. bind requires all eight child views
 * and a LinearLayout root. A failed lookup stops at the first missing ID and throws, so no partial
 * binding is ever returned.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogAccountDeleteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirmCode;

  /**
   * Declared as a plain View, so the lookup in bind accepts whatever View subclass the layout uses
   * under this ID.
   */
  @NonNull
  public final View divisor;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final ImageView ivAlertEmail;

  @NonNull
  public final TextView txtAlertValue;

  @NonNull
  public final TextView txtCodeNotSended;

  @NonNull
  public final TextView txtCodeResend;

  @NonNull
  public final TextView txtCodeValue;

  private DialogAccountDeleteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirmCode, @NonNull View divisor, @NonNull EditText edCode,
      @NonNull ImageView ivAlertEmail, @NonNull TextView txtAlertValue,
      @NonNull TextView txtCodeNotSended, @NonNull TextView txtCodeResend,
      @NonNull TextView txtCodeValue) {
    this.rootView = rootView;
    this.btnConfirmCode = btnConfirmCode;
    this.divisor = divisor;
    this.edCode = edCode;
    this.ivAlertEmail = ivAlertEmail;
    this.txtAlertValue = txtAlertValue;
    this.txtCodeNotSended = txtCodeNotSended;
    this.txtCodeResend = txtCodeResend;
    this.txtCodeValue = txtCodeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountDeleteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountDeleteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_account_delete_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountDeleteCodeBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks out to the throw below, while success returns
    // from inside, so the code after the block runs only on a miss.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // an ID set only on the root does not satisfy this lookup.
      id = R.id.btnConfirmCode;
      TextView btnConfirmCode = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmCode == null) {
        break missingId;
      }

      id = R.id.divisor;
      View divisor = ViewBindings.findChildViewById(rootView, id);
      if (divisor == null) {
        break missingId;
      }

      id = R.id.edCode;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ivAlertEmail;
      ImageView ivAlertEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertEmail == null) {
        break missingId;
      }

      id = R.id.txtAlertValue;
      TextView txtAlertValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertValue == null) {
        break missingId;
      }

      id = R.id.txtCodeNotSended;
      TextView txtCodeNotSended = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeNotSended == null) {
        break missingId;
      }

      id = R.id.txtCodeResend;
      TextView txtCodeResend = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeResend == null) {
        break missingId;
      }

      id = R.id.txtCodeValue;
      TextView txtCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example when
      // bind is given a view from a different layout.
      return new DialogAccountDeleteCodeBinding((LinearLayout) rootView, btnConfirmCode, divisor,
          edCode, ivAlertEmail, txtAlertValue, txtCodeNotSended, txtCodeResend, txtCodeValue);
    }
    // Example: if only edCode is absent, the first two lookups pass, id holds R.id.edCode at the
    // break, and the message ends with id/edCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
