/*
 * Turns the inflated fragment_my_profile layout into an object of typed, non-null view references.
 * These cover the change-data and delete-account texts, the social sign-in rows and icons, the
 * password row, the scroll area, a toolbar and an error layout. inflate creates the view tree and
 * passes its root to bind. bind resolves each ID in a fixed order and either builds the holder or
 * throws for the first ID it cannot find. The toolbar and error entries are included layouts, so
 * the holder keeps their own binding objects rather than bare views.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentMyProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonChangeData;

  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  @NonNull
  public final ImageView imgviewAddFacebook;

  @NonNull
  public final ImageView imgviewAddGoogle;

  @NonNull
  public final LayoutSimpleErrorBinding layoutError;

  /**
   * Not a separate child: bind fills this with the root RelativeLayout, so it and getRoot return
   * the same object.
   */
  @NonNull
  public final RelativeLayout layoutProductCategories;

  @NonNull
  public final LinearLayout linearLayoutChangePassword;

  @NonNull
  public final LinearLayout llAddGoogle;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView txtAddGoogle;

  @NonNull
  public final TextView txtDeleteAccount;

  /**
   * Private so that only bind can create instances, and only once every required view has been
   * found.
   */
  private FragmentMyProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonChangeData, @NonNull ToolbarSimpleBinding fragmentToolbar,
      @NonNull ImageView imgviewAddFacebook, @NonNull ImageView imgviewAddGoogle,
      @NonNull LayoutSimpleErrorBinding layoutError, @NonNull RelativeLayout layoutProductCategories,
      @NonNull LinearLayout linearLayoutChangePassword, @NonNull LinearLayout llAddGoogle,
      @NonNull ScrollView scrollContent, @NonNull TextView txtAddGoogle,
      @NonNull TextView txtDeleteAccount) {
    this.rootView = rootView;
    this.buttonChangeData = buttonChangeData;
    this.fragmentToolbar = fragmentToolbar;
    this.imgviewAddFacebook = imgviewAddFacebook;
    this.imgviewAddGoogle = imgviewAddGoogle;
    this.layoutError = layoutError;
    this.layoutProductCategories = layoutProductCategories;
    this.linearLayoutChangePassword = linearLayoutChangePassword;
    this.llAddGoogle = llAddGoogle;
    this.scrollContent = scrollContent;
    this.txtAddGoogle = txtAddGoogle;
    this.txtDeleteAccount = txtDeleteAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no container to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching stays under the caller's flag. The
    // parent, when given, still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks out of this block with id naming the view that was not found, and
    // control falls to the throw below.
    missingId: {
      id = R.id.buttonChangeData;
      // findChildViewById returns a generic View type that is cast to TextView at this assignment.
      // A view with this ID but another class throws ClassCastException rather than the
      // missing-view error.
      TextView buttonChangeData = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeData == null) {
        break missingId;
      }

      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      // Wraps the included toolbar root in its own binding, which resolves the toolbar's inner
      // views in the same way.
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      id = R.id.imgviewAddFacebook;
      ImageView imgviewAddFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgviewAddFacebook == null) {
        break missingId;
      }

      id = R.id.imgviewAddGoogle;
      ImageView imgviewAddGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imgviewAddGoogle == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutSimpleErrorBinding binding_layoutError = LayoutSimpleErrorBinding.bind(layoutError);

      // Casts the root instead of searching for a child, so id keeps the previous lookup's value.
      // A non-RelativeLayout root throws ClassCastException here.
      RelativeLayout layoutProductCategories = (RelativeLayout) rootView;

      id = R.id.linearLayoutChangePassword;
      LinearLayout linearLayoutChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChangePassword == null) {
        break missingId;
      }

      id = R.id.llAddGoogle;
      LinearLayout llAddGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llAddGoogle == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.txtAddGoogle;
      TextView txtAddGoogle = ViewBindings.findChildViewById(rootView, id);
      if (txtAddGoogle == null) {
        break missingId;
      }

      id = R.id.txtDeleteAccount;
      TextView txtDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteAccount == null) {
        break missingId;
      }

      return new FragmentMyProfileBinding((RelativeLayout) rootView, buttonChangeData,
          binding_fragmentToolbar, imgviewAddFacebook, imgviewAddGoogle, binding_layoutError,
          layoutProductCategories, linearLayoutChangePassword, llAddGoogle, scrollContent,
          txtAddGoogle, txtDeleteAccount);
    }
    // For example, if only txtDeleteAccount is missing, every earlier lookup succeeds. id then
    // holds R.id.txtDeleteAccount, and getResourceName supplies the full package-qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
