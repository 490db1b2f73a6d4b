/*
 * Gives typed access to every view of the registration form, so callers reach each one through a
 * field instead of an id lookup. inflate builds R.layout.fragment_registration and hands the root
 * to bind. bind searches that tree for each required view in a fixed order and wraps the included
 * toolbar in a ToolbarSimpleBinding. Only after every lookup succeeds does it call the private
 * constructor, so a binding never holds a null field. The first absent id ends bind with a
 * NullPointerException that names it, so any id renamed or removed in the layout must be changed
 * here too.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText birthDateEditText;

  @NonNull
  public final TextInputLayout birthDateInputLayout;

  /**
   * Like cpfCheckBox and tosCheckBox, this is an AppCompatCheckBox, so callers read its state with
   * isChecked.
   */
  @NonNull
  public final AppCompatCheckBox cbDeclaration;

  @NonNull
  public final TextInputEditText weltanixManiaEditText;

  @NonNull
  public final TextInputLayout weltanixManiaInputLayout;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final AppCompatCheckBox cpfCheckBox;

  @NonNull
  public final TextInputEditText cpfEditText;

  @NonNull
  public final TextInputLayout cpfInputLayout;

  @NonNull
  public final TextView cpfTextView;

  /**
   * Typed as MaterialAutoCompleteTextView, not TextInputEditText like the other text fields, so
   * callers can attach an adapter of suggestions to it.
   */
  @NonNull
  public final MaterialAutoCompleteTextView emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * A nested binding for the included toolbar rather than a view; the toolbar's own children are
   * reached through this object's fields.
   */
  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  /**
   * A plain AutoCompleteTextView, so its choices are supplied by setting an adapter on it.
   */
  @NonNull
  public final AutoCompleteTextView genderSelectorEditText;

  @NonNull
  public final TextInputLayout genderSelectorInputLayout;

  /**
   * Held as a ScrollView so callers can move the form in code, for instance with scrollTo or
   * smoothScrollTo.
   */
  @NonNull
  public final ScrollView layoutScrollRegister;

  @NonNull
  public final LinearLayout llRegistration;

  @NonNull
  public final TextInputEditText nameEditText;

  /**
   * Typed only as View: callers can change its visibility or background, but this field offers no
   * text methods.
   */
  @NonNull
  public final View nameInputError;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputEditText nickNameEditText;

  @NonNull
  public final TextInputLayout nickNameInputLayout;

  @NonNull
  public final TextInputEditText passwordConfirmationEditText;

  @NonNull
  public final TextInputLayout passwordConfirmationInputLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberInputLayout;

  @NonNull
  public final AppCompatButton registerButton;

  @NonNull
  public final TextInputEditText stateEditText;

  @NonNull
  public final TextInputLayout stateInputLayout;

  @NonNull
  public final AppCompatCheckBox tosCheckBox;

  @NonNull
  public final TextView tosTextView;

  @NonNull
  public final TextView txtDeclaration;

  /**
   * Private, so instances come only from bind after every lookup succeeded. Each field therefore
   * refers to a view in the bound tree and is never null.
   */
  private FragmentRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText birthDateEditText, @NonNull TextInputLayout birthDateInputLayout,
      @NonNull AppCompatCheckBox cbDeclaration, @NonNull TextInputEditText weltanixManiaEditText,
      @NonNull TextInputLayout weltanixManiaInputLayout, @NonNull TextInputEditText cityEditText,
      @NonNull TextInputLayout cityInputLayout, @NonNull AppCompatCheckBox cpfCheckBox,
      @NonNull TextInputEditText cpfEditText, @NonNull TextInputLayout cpfInputLayout,
      @NonNull TextView cpfTextView, @NonNull MaterialAutoCompleteTextView emailEditText,
      @NonNull TextInputLayout emailInputLayout, @NonNull ToolbarSimpleBinding fragmentToolbar,
      @NonNull AutoCompleteTextView genderSelectorEditText,
      @NonNull TextInputLayout genderSelectorInputLayout,
      @NonNull ScrollView layoutScrollRegister, @NonNull LinearLayout llRegistration,
      @NonNull TextInputEditText nameEditText, @NonNull View nameInputError,
      @NonNull TextInputLayout nameInputLayout, @NonNull TextInputEditText nickNameEditText,
      @NonNull TextInputLayout nickNameInputLayout,
      @NonNull TextInputEditText passwordConfirmationEditText,
      @NonNull TextInputLayout passwordConfirmationInputLayout,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordInputLayout,
      @NonNull TextInputEditText phoneNumberEditText,
      @NonNull TextInputLayout phoneNumberInputLayout, @NonNull AppCompatButton registerButton,
      @NonNull TextInputEditText stateEditText, @NonNull TextInputLayout stateInputLayout,
      @NonNull AppCompatCheckBox tosCheckBox, @NonNull TextView tosTextView,
      @NonNull TextView txtDeclaration) {
    this.rootView = rootView;
    this.birthDateEditText = birthDateEditText;
    this.birthDateInputLayout = birthDateInputLayout;
    this.cbDeclaration = cbDeclaration;
    this.weltanixManiaEditText = weltanixManiaEditText;
    this.weltanixManiaInputLayout = weltanixManiaInputLayout;
    this.cityEditText = cityEditText;
    this.cityInputLayout = cityInputLayout;
    this.cpfCheckBox = cpfCheckBox;
    this.cpfEditText = cpfEditText;
    this.cpfInputLayout = cpfInputLayout;
    this.cpfTextView = cpfTextView;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.fragmentToolbar = fragmentToolbar;
    this.genderSelectorEditText = genderSelectorEditText;
    this.genderSelectorInputLayout = genderSelectorInputLayout;
    this.layoutScrollRegister = layoutScrollRegister;
    this.llRegistration = llRegistration;
    this.nameEditText = nameEditText;
    this.nameInputError = nameInputError;
    this.nameInputLayout = nameInputLayout;
    this.nickNameEditText = nickNameEditText;
    this.nickNameInputLayout = nickNameInputLayout;
    this.passwordConfirmationEditText = passwordConfirmationEditText;
    this.passwordConfirmationInputLayout = passwordConfirmationInputLayout;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
    this.registerButton = registerButton;
    this.stateEditText = stateEditText;
    this.stateInputLayout = stateInputLayout;
    this.tosCheckBox = tosCheckBox;
    this.tosTextView = tosTextView;
    this.txtDeclaration = txtDeclaration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, narrowed to RelativeLayout so callers need no
    // cast.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must place getRoot() itself.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false keeps the root detached, and it is attached below only when asked.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation: it only looks up views already under rootView, so the returned binding
   * refers to that same tree. Binding the same root twice gives two bindings over identical views.
   */
  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw after it. Only the first absent view is reported, even if several are absent.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that failed.
      id = R.id.birthDateEditText;
      TextInputEditText birthDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthDateEditText == null) {
        break missingId;
      }

      id = R.id.birthDateInputLayout;
      TextInputLayout birthDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateInputLayout == null) {
        break missingId;
      }

      id = R.id.cbDeclaration;
      AppCompatCheckBox cbDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (cbDeclaration == null) {
        break missingId;
      }

      id = R.id.weltanixManiaEditText;
      TextInputEditText weltanixManiaEditText = ViewBindings.findChildViewById(rootView, id);
      if (weltanixManiaEditText == null) {
        break missingId;
      }

      id = R.id.weltanixManiaInputLayout;
      TextInputLayout weltanixManiaInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (weltanixManiaInputLayout == null) {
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

      id = R.id.cpfTextView;
      TextView cpfTextView = ViewBindings.findChildViewById(rootView, id);
      if (cpfTextView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      // The result type comes from the variable. A view of another class at this id therefore
      // fails the implicit cast with ClassCastException, not with the missing-view error, and the
      // same holds for every typed lookup here.
      MaterialAutoCompleteTextView emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.fragmentToolbar;
      // The include is checked as a plain View first, so an absent toolbar is reported by its id.
      // ToolbarSimpleBinding.bind then resolves the toolbar's own children.
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      ToolbarSimpleBinding bindingFragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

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

      id = R.id.layoutScrollRegister;
      ScrollView layoutScrollRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollRegister == null) {
        break missingId;
      }

      id = R.id.llRegistration;
      LinearLayout llRegistration = ViewBindings.findChildViewById(rootView, id);
      if (llRegistration == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameInputError;
      // Looked up as View, so a view of any class at this id is accepted.
      View nameInputError = ViewBindings.findChildViewById(rootView, id);
      if (nameInputError == null) {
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

      id = R.id.passwordConfirmationEditText;
      TextInputEditText passwordConfirmationEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmationEditText == null) {
        break missingId;
      }

      id = R.id.passwordConfirmationInputLayout;
      TextInputLayout passwordConfirmationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmationInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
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

      id = R.id.registerButton;
      AppCompatButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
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

      id = R.id.tosCheckBox;
      AppCompatCheckBox tosCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tosCheckBox == null) {
        break missingId;
      }

      id = R.id.tosTextView;
      TextView tosTextView = ViewBindings.findChildViewById(rootView, id);
      if (tosTextView == null) {
        break missingId;
      }

      id = R.id.txtDeclaration;
      // This is the last lookup, so reaching the return below means every required view exists.
      TextView txtDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (txtDeclaration == null) {
        break missingId;
      }

      // Arguments follow the same order as the lookups and the constructor's parameters, so adding
      // a view needs a field, a parameter, a lookup step and an entry here. The cast is unchecked:
      // a root that is not a RelativeLayout fails with ClassCastException only after all lookups
      // have passed.
      return new FragmentRegistrationBinding((RelativeLayout) rootView, birthDateEditText,
          birthDateInputLayout, cbDeclaration, weltanixManiaEditText, weltanixManiaInputLayout,
          cityEditText, cityInputLayout, cpfCheckBox, cpfEditText, cpfInputLayout, cpfTextView,
          emailEditText, emailInputLayout, bindingFragmentToolbar, genderSelectorEditText,
          genderSelectorInputLayout, layoutScrollRegister, llRegistration, nameEditText,
          nameInputError, nameInputLayout, nickNameEditText, nickNameInputLayout,
          passwordConfirmationEditText, passwordConfirmationInputLayout, passwordEditText,
          passwordInputLayout, phoneNumberEditText, phoneNumberInputLayout, registerButton,
          stateEditText, stateInputLayout, tosCheckBox, tosTextView, txtDeclaration);
    }
    // getResourceName turns the number into a name of the form package:id/entry. A layout without
    // tosCheckBox therefore gives "Missing required view with ID: " followed by a name ending in
    // id/tosCheckBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
