/*
 * Binds the fragment_profile layout. bind finds a toolbar, wrapped in a ToolbarSimpleBinding, and
 * two RelativeLayout children by id, and stores the root both as the root and as
 * layoutProductCategories. The inflate overloads inflate the layout and pass its root to bind. Any
 * missing id ends in a NullPointerException naming that resource.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarSimpleBinding fragmentToolbarProfile;

  /**
   * Same object as rootView, so changes made through this field and through getRoot() affect one
   * view.
   */
  @NonNull
  public final RelativeLayout layoutProductCategories;

  @NonNull
  public final RelativeLayout layoutProfileLogged;

  @NonNull
  public final RelativeLayout layoutProfileNotLogged;

  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarSimpleBinding fragmentToolbarProfile,
      @NonNull RelativeLayout layoutProductCategories,
      @NonNull RelativeLayout layoutProfileLogged,
      @NonNull RelativeLayout layoutProfileNotLogged) {
    this.rootView = rootView;
    this.fragmentToolbarProfile = fragmentToolbarProfile;
    this.layoutProductCategories = layoutProductCategories;
    this.layoutProfileLogged = layoutProfileLogged;
    this.layoutProfileNotLogged = layoutProfileNotLogged;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. With attachToParent true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.fragmentToolbarProfile;
      View fragmentToolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbarProfile == null) {
        break missingId;
      }
      ToolbarSimpleBinding binding_fragmentToolbarProfile = ToolbarSimpleBinding.bind(fragmentToolbarProfile);

      // The root layout itself carries the layoutProductCategories id
      RelativeLayout layoutProductCategories = (RelativeLayout) rootView;

      // layoutProductCategories needs no lookup and so cannot break out of the block. Only the two
      // remaining children are still searched for by id.
      id = R.id.layoutProfileLogged;
      RelativeLayout layoutProfileLogged = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileLogged == null) {
        break missingId;
      }

      id = R.id.layoutProfileNotLogged;
      RelativeLayout layoutProfileNotLogged = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileNotLogged == null) {
        break missingId;
      }

      return new FragmentProfileBinding((RelativeLayout) rootView, binding_fragmentToolbarProfile,
          layoutProductCategories, layoutProfileLogged, layoutProfileNotLogged);
    }
    // If, say, layoutProfileNotLogged is missing, the toolbar and layoutProfileLogged were already
    // found, id holds R.id.layoutProfileNotLogged, and the exception message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
