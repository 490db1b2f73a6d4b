/*
 * Binds fragment_home_private_session to typed fields. bind looks up the btnIWant view, the
 * toolbar and two images, then returns a binding whose root and layoutProductCategories are the
 * same RelativeLayout. The toolbar is wrapped in its own ToolbarSimpleBinding, so its children are
 * reached through that nested object. A missing ID ends in a NullPointerException that names it.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentHomePrivateSessionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View btnIWant;

  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  @NonNull
  public final ImageView ivPrivateOne;

  @NonNull
  public final ImageView ivPrivateTwo;

  @NonNull
  public final RelativeLayout layoutProductCategories;

  private FragmentHomePrivateSessionBinding(@NonNull RelativeLayout rootView,
      @NonNull View btnIWant, @NonNull ToolbarSimpleBinding fragmentToolbar,
      @NonNull ImageView ivPrivateOne, @NonNull ImageView ivPrivateTwo,
      @NonNull RelativeLayout layoutProductCategories) {
    this.rootView = rootView;
    this.btnIWant = btnIWant;
    this.fragmentToolbar = fragmentToolbar;
    this.ivPrivateOne = ivPrivateOne;
    this.ivPrivateTwo = ivPrivateTwo;
    this.layoutProductCategories = layoutProductCategories;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePrivateSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePrivateSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view is added at most once, by hand.
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home_private_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePrivateSessionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // btnIWant is kept as a plain View, so this field offers no button-specific type to callers.
      id = R.id.btnIWant;
      View btnIWant = ViewBindings.findChildViewById(rootView, id);
      if (btnIWant == null) {
        break missingId;
      }

      id = R.id.fragment_toolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      // The nested binding is built right after the toolbar is found. If ToolbarSimpleBinding.bind
      // throws, the later image lookups are never reached.
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      id = R.id.ivPrivateOne;
      ImageView ivPrivateOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateOne == null) {
        break missingId;
      }

      id = R.id.ivPrivateTwo;
      ImageView ivPrivateTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateTwo == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as layoutProductCategories, so this field
      // and getRoot return the same object, and id is not changed.
      RelativeLayout layoutProductCategories = (RelativeLayout) rootView;

      // Both casts of rootView assume a RelativeLayout root; any other root type throws
      // ClassCastException.
      return new FragmentHomePrivateSessionBinding((RelativeLayout) rootView, btnIWant,
          binding_fragmentToolbar, ivPrivateOne, ivPrivateTwo, layoutProductCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
