/*
 * Binds the fragment_new_email layout to an object exposing its toolbar, three text-input fields
 * each with its surrounding input layout, a send button and an alert label. The inflate overloads
 * produce the view tree and both delegate to bind. bind searches the tree for each ID in turn and
 * passes the results to the private constructor. If any search comes back empty, bind throws with
 * that ID's resource name instead of returning a partly filled holder.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentNewEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  /**
   * The edit-text fields and their input layouts are separate views with separate IDs. bind
   * requires both halves of each pair to be present.
   */
  @NonNull
  public final TextInputEditText newEmailConfirmPasswordEditText;

  @NonNull
  public final TextInputLayout newEmailConfirmPasswordInputLayout;

  @NonNull
  public final TextInputEditText newEmailEditTextToChange;

  @NonNull
  public final TextInputLayout newEmailInputLayout;

  @NonNull
  public final TextInputEditText newEmailPasswordEditText;

  @NonNull
  public final TextInputLayout newEmailPasswordInputLayout;

  /**
   * Not a child view: bind assigns the root LinearLayout here, so this field and getRoot share one
   * object.
   */
  @NonNull
  public final LinearLayout parentViewGroupNew;

  @NonNull
  public final AppCompatButton sendButtonNewEmail;

  @NonNull
  public final TextView txtAlertValueLabel;

  /**
   * Private: instances come only from bind, which calls this once every view reference is
   * non-null.
   */
  private FragmentNewEmailBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarSimpleBinding fragmentToolbar,
      @NonNull TextInputEditText newEmailConfirmPasswordEditText,
      @NonNull TextInputLayout newEmailConfirmPasswordInputLayout,
      @NonNull TextInputEditText newEmailEditTextToChange,
      @NonNull TextInputLayout newEmailInputLayout,
      @NonNull TextInputEditText newEmailPasswordEditText,
      @NonNull TextInputLayout newEmailPasswordInputLayout,
      @NonNull LinearLayout parentViewGroupNew, @NonNull AppCompatButton sendButtonNewEmail,
      @NonNull TextView txtAlertValueLabel) {
    this.rootView = rootView;
    this.fragmentToolbar = fragmentToolbar;
    this.newEmailConfirmPasswordEditText = newEmailConfirmPasswordEditText;
    this.newEmailConfirmPasswordInputLayout = newEmailConfirmPasswordInputLayout;
    this.newEmailEditTextToChange = newEmailEditTextToChange;
    this.newEmailInputLayout = newEmailInputLayout;
    this.newEmailPasswordEditText = newEmailPasswordEditText;
    this.newEmailPasswordInputLayout = newEmailPasswordInputLayout;
    this.parentViewGroupNew = parentViewGroupNew;
    this.sendButtonNewEmail = sendButtonNewEmail;
    this.txtAlertValueLabel = txtAlertValueLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentNewEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. Attaching, when requested, is done
    // by the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewEmailBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor call, and the throw after the block
    // reports whichever ID id holds at that moment.
    missingId: {
      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root view is turned into a nested binding rather
      // than stored directly.
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      id = R.id.newEmailConfirmPasswordEditText;
      // The generic lookup result is cast to TextInputEditText at this assignment. A view with
      // this ID of another class throws ClassCastException.
      TextInputEditText newEmailConfirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newEmailConfirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.newEmailConfirmPasswordInputLayout;
      TextInputLayout newEmailConfirmPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newEmailConfirmPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.newEmailEditTextToChange;
      TextInputEditText newEmailEditTextToChange = ViewBindings.findChildViewById(rootView, id);
      if (newEmailEditTextToChange == null) {
        break missingId;
      }

      id = R.id.newEmailInputLayout;
      TextInputLayout newEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.newEmailPasswordEditText;
      TextInputEditText newEmailPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newEmailPasswordEditText == null) {
        break missingId;
      }

      id = R.id.newEmailPasswordInputLayout;
      TextInputLayout newEmailPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newEmailPasswordInputLayout == null) {
        break missingId;
      }

      // No lookup or break here, so id still holds R.id.newEmailPasswordInputLayout until the next
      // assignment. A root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout parentViewGroupNew = (LinearLayout) rootView;

      id = R.id.sendButtonNewEmail;
      // AppCompatButton is the type the field promises, so the view found under this ID must be
      // that class or a subclass of it.
      AppCompatButton sendButtonNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonNewEmail == null) {
        break missingId;
      }

      id = R.id.txtAlertValueLabel;
      TextView txtAlertValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertValueLabel == null) {
        break missingId;
      }

      return new FragmentNewEmailBinding((LinearLayout) rootView, binding_fragmentToolbar,
          newEmailConfirmPasswordEditText, newEmailConfirmPasswordInputLayout,
          newEmailEditTextToChange, newEmailInputLayout, newEmailPasswordEditText,
          newEmailPasswordInputLayout, parentViewGroupNew, sendButtonNewEmail, txtAlertValueLabel);
    }
    // For example, with the send button absent, id holds R.id.sendButtonNewEmail, and the message
    // is the prefix followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
