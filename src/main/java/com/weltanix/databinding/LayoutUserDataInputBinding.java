/*
 * Gives typed access to the form in layout_user_data_input under a LinearLayout root: nine
 * TextInputLayout containers, nine text fields of three different classes, and one check box.
 * inflate builds the tree and delegates to bind. bind finds all nineteen views by id in a fixed
 * sequence and calls the private constructor only when none is missing, so each public field is
 * non-null. An absent view stops binding with a NullPointerException naming its id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutUserDataInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText birthDateEditText;

  @NonNull
  public final TextInputLayout birthDateInputLayout;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputLayout cityInputLayout;

  /**
   * The only non-text input in the form; it is bound like the other views and is equally required.
   */
  @NonNull
  public final AppCompatCheckBox cpfCheckBox;

  @NonNull
  public final TextInputEditText cpfEditText;

  @NonNull
  public final TextInputLayout cpfInputLayout;

  /**
   * Unlike the seven TextInputEditText fields, this is typed as MaterialAutoCompleteTextView. The
   * layout must use that class, or a subclass, under this id, or bind fails.
   */
  @NonNull
  public final MaterialAutoCompleteTextView emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * This field is a plain AutoCompleteTextView, so the view under this id must be at least that
   * class for the cast in bind to succeed.
   */
  @NonNull
  public final AutoCompleteTextView genderSelectorEditText;

  @NonNull
  public final TextInputLayout genderSelectorInputLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputEditText nickNameEditText;

  @NonNull
  public final TextInputLayout nickNameInputLayout;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberInputLayout;

  @NonNull
  public final TextInputEditText stateEditText;

  @NonNull
  public final TextInputLayout stateInputLayout;

  /**
   * Private, so instances come only from bind, which passes the root plus nineteen views it has
   * already checked for null.
   */
  private LayoutUserDataInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText birthDateEditText,
      @NonNull TextInputLayout birthDateInputLayout, @NonNull TextInputEditText cityEditText,
      @NonNull TextInputLayout cityInputLayout, @NonNull AppCompatCheckBox cpfCheckBox,
      @NonNull TextInputEditText cpfEditText, @NonNull TextInputLayout cpfInputLayout,
      @NonNull MaterialAutoCompleteTextView emailEditText,
      @NonNull TextInputLayout emailInputLayout,
      @NonNull AutoCompleteTextView genderSelectorEditText,
      @NonNull TextInputLayout genderSelectorInputLayout, @NonNull TextInputEditText nameEditText,
      @NonNull TextInputLayout nameInputLayout, @NonNull TextInputEditText nickNameEditText,
      @NonNull TextInputLayout nickNameInputLayout,
      @NonNull TextInputEditText phoneNumberEditText,
      @NonNull TextInputLayout phoneNumberInputLayout, @NonNull TextInputEditText stateEditText,
      @NonNull TextInputLayout stateInputLayout) {
    this.rootView = rootView;
    this.birthDateEditText = birthDateEditText;
    this.birthDateInputLayout = birthDateInputLayout;
    this.cityEditText = cityEditText;
    this.cityInputLayout = cityInputLayout;
    this.cpfCheckBox = cpfCheckBox;
    this.cpfEditText = cpfEditText;
    this.cpfInputLayout = cpfInputLayout;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.genderSelectorEditText = genderSelectorEditText;
    this.genderSelectorInputLayout = genderSelectorInputLayout;
    this.nameEditText = nameEditText;
    this.nameInputLayout = nameInputLayout;
    this.nickNameEditText = nickNameEditText;
    this.nickNameInputLayout = nickNameInputLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
    this.stateEditText = stateEditText;
    this.stateInputLayout = stateInputLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserDataInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserDataInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. Attaching is left to addView, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_data_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserDataInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if cityInputLayout
    // is missing, the first three lookups succeed and id is set to R.id.cityInputLayout. The break
    // then skips the remaining fifteen lookups, and the message ends in id/cityInputLayout.
    missingId: {
      id = R.id.birthDateEditText;
      // findChildViewById searches the root's descendants rather than only its direct children, so
      // the nesting depth inside the layout does not matter. Because the method is generic, this
      // assignment casts the result. A view of another class under this id throws
      // ClassCastException instead of yielding null.
      TextInputEditText birthDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthDateEditText == null) {
        break missingId;
      }

      id = R.id.birthDateInputLayout;
      TextInputLayout birthDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateInputLayout == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      TextInputEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.cityInputLayout;
      TextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.cpfCheckBox;
      AppCompatCheckBox cpfCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cpfCheckBox == null) {
        break missingId;
      }

      id = R.id.cpfEditText;
      TextInputEditText cpfEditText = ViewBindings.findChildViewById(rootView, id);
      if (cpfEditText == null) {
        break missingId;
      }

      id = R.id.cpfInputLayout;
      TextInputLayout cpfInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpfInputLayout == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      // The declared type must match the layout's view. Otherwise the implicit cast from the
      // generic lookup throws before the null check can run.
      MaterialAutoCompleteTextView emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.genderSelectorEditText;
      AutoCompleteTextView genderSelectorEditText = ViewBindings.findChildViewById(rootView, id);
      if (genderSelectorEditText == null) {
        break missingId;
      }

      id = R.id.genderSelectorInputLayout;
      TextInputLayout genderSelectorInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderSelectorInputLayout == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.nickNameEditText;
      TextInputEditText nickNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameEditText == null) {
        break missingId;
      }

      id = R.id.nickNameInputLayout;
      TextInputLayout nickNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickNameInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberInputLayout;
      TextInputLayout phoneNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.stateEditText;
      TextInputEditText stateEditText = ViewBindings.findChildViewById(rootView, id);
      if (stateEditText == null) {
        break missingId;
      }

      id = R.id.stateInputLayout;
      TextInputLayout stateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateInputLayout == null) {
        break missingId;
      }

      // Reached only after all nineteen checks pass. The cast also requires the root given to bind
      // to be a LinearLayout.
      return new LayoutUserDataInputBinding((LinearLayout) rootView, birthDateEditText,
          birthDateInputLayout, cityEditText, cityInputLayout, cpfCheckBox, cpfEditText,
          cpfInputLayout, emailEditText, emailInputLayout, genderSelectorEditText,
          genderSelectorInputLayout, nameEditText, nameInputLayout, nickNameEditText,
          nickNameInputLayout, phoneNumberEditText, phoneNumberInputLayout, stateEditText,
          stateInputLayout);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
