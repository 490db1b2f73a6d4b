/*
 * Binds the Facebook registration layout's views to typed final fields, so callers never look
 * views up themselves. Both inflate overloads end in bind, which searches for each required child
 * by id in a fixed order. The toolbar child is wrapped in its own ToolbarSimpleBinding. The
 * private constructor runs only after every search succeeds. If any child is absent, the whole
 * binding fails with a NullPointerException that names that id, so a finished instance always
 * holds all of its views.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegistrationFacebookBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts it to RelativeLayout, so a layout with a root of
   * another type fails with a ClassCastException rather than with a missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox facebookCpfCheckBox;

  @NonNull
  public final TextInputEditText facebookCpfEditText;

  @NonNull
  public final TextInputLayout facebookCpfInputLayout;

  @NonNull
  public final TextInputEditText facebookEmailEditText;

  @NonNull
  public final TextInputLayout facebookEmailInputLayout;

  @NonNull
  public final TextInputEditText facebookNameEditText;

  @NonNull
  public final TextInputLayout facebookNameInputLayout;

  @NonNull
  public final AppCompatCheckBox facebookTosCheckBox;

  @NonNull
  public final TextView facebookTosTextView;

  /**
   * Holds a nested binding for the included toolbar, not a raw view. The toolbar's own children
   * were already resolved when bind built it.
   */
  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  @NonNull
  public final ScrollView layoutProductCategories;

  @NonNull
  public final AppCompatButton registerButton;

  @NonNull
  public final TextView textViewCpfLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentRegistrationFacebookBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox facebookCpfCheckBox,
      @NonNull TextInputEditText facebookCpfEditText,
      @NonNull TextInputLayout facebookCpfInputLayout,
      @NonNull TextInputEditText facebookEmailEditText,
      @NonNull TextInputLayout facebookEmailInputLayout,
      @NonNull TextInputEditText facebookNameEditText,
      @NonNull TextInputLayout facebookNameInputLayout,
      @NonNull AppCompatCheckBox facebookTosCheckBox, @NonNull TextView facebookTosTextView,
      @NonNull ToolbarSimpleBinding fragmentToolbar, @NonNull ScrollView layoutProductCategories,
      @NonNull AppCompatButton registerButton, @NonNull TextView textViewCpfLabel) {
    this.rootView = rootView;
    this.facebookCpfCheckBox = facebookCpfCheckBox;
    this.facebookCpfEditText = facebookCpfEditText;
    this.facebookCpfInputLayout = facebookCpfInputLayout;
    this.facebookEmailEditText = facebookEmailEditText;
    this.facebookEmailInputLayout = facebookEmailInputLayout;
    this.facebookNameEditText = facebookNameEditText;
    this.facebookNameInputLayout = facebookNameInputLayout;
    this.facebookTosCheckBox = facebookTosCheckBox;
    this.facebookTosTextView = facebookTosTextView;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutProductCategories = layoutProductCategories;
    this.registerButton = registerButton;
    this.textViewCpfLabel = textViewCpfLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind; every public field refers to a view inside
    // this tree.
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, and the root
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_registration_facebook, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationFacebookBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    // Searches run in field order, and id is set before each search, so it holds the failing id at
    // the break. For example, if the email edit text is missing, the three CPF searches succeed,
    // id becomes R.id.facebookEmailEditText, the search returns null, and the exception names that
    // entry; the remaining views are never searched.
    missingId: {
      id = R.id.facebookCpfCheckBox;
      AppCompatCheckBox facebookCpfCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (facebookCpfCheckBox == null) {
        break missingId;
      }

      id = R.id.facebookCpfEditText;
      TextInputEditText facebookCpfEditText = ViewBindings.findChildViewById(rootView, id);
      if (facebookCpfEditText == null) {
        break missingId;
      }

      id = R.id.facebookCpfInputLayout;
      TextInputLayout facebookCpfInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookCpfInputLayout == null) {
        break missingId;
      }

      id = R.id.facebookEmailEditText;
      TextInputEditText facebookEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (facebookEmailEditText == null) {
        break missingId;
      }

      id = R.id.facebookEmailInputLayout;
      TextInputLayout facebookEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.facebookNameEditText;
      TextInputEditText facebookNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (facebookNameEditText == null) {
        break missingId;
      }

      id = R.id.facebookNameInputLayout;
      TextInputLayout facebookNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookNameInputLayout == null) {
        break missingId;
      }

      id = R.id.facebookTosCheckBox;
      AppCompatCheckBox facebookTosCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (facebookTosCheckBox == null) {
        break missingId;
      }

      id = R.id.facebookTosTextView;
      TextView facebookTosTextView = ViewBindings.findChildViewById(rootView, id);
      if (facebookTosTextView == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and then handed to ToolbarSimpleBinding.bind. That
      // call may throw for its own missing children before the remaining views here are checked.
      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      id = R.id.layoutProductCategories;
      ScrollView layoutProductCategories = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductCategories == null) {
        break missingId;
      }

      id = R.id.registerButton;
      AppCompatButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.textViewCpfLabel;
      TextView textViewCpfLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCpfLabel == null) {
        break missingId;
      }

      // Reached only when all thirteen searches returned non-null. The cast of rootView still
      // throws if the root is not a RelativeLayout.
      return new FragmentRegistrationFacebookBinding((RelativeLayout) rootView,
          facebookCpfCheckBox, facebookCpfEditText, facebookCpfInputLayout, facebookEmailEditText,
          facebookEmailInputLayout, facebookNameEditText, facebookNameInputLayout,
          facebookTosCheckBox, facebookTosTextView, binding_fragmentToolbar, layoutProductCategories,
          registerButton, textViewCpfLabel);
    }
    // getResourceName gives the package:type/entry form of the id, so the message identifies
    // exactly which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
