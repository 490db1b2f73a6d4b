/*
 * Holds typed references to the views of the club extract layout, whose root is a RelativeLayout.
 * The layout has a toolbar, a points area, a progress bar, a wallet image and text, an empty-state
 * layout, and a RecyclerView inside a NestedScrollView. inflate expands the layout and passes its
 * root to bind, which checks the eight required children in order. bind wraps clubExtractToolbar
 * and layoutEmptyExtract in their own binding classes and builds an instance only when every
 * lookup succeeds.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentClubExtractBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so the layout's root element
   * must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarSimpleBinding clubExtractToolbar;

  @NonNull
  public final LinearLayout clubPointsLayout;

  @NonNull
  public final ProgressBar idPBLoading;

  @NonNull
  public final ImageView ivClubExtractWallet;

  /**
   * Nested binding for the included empty-extract layout, built from the view found under the
   * layoutEmptyExtract id.
   */
  @NonNull
  public final LayoutEmptyExtractBinding layoutEmptyExtract;

  /**
   * Looked up as a separate child of the root by its own id, independent of userRV; the two
   * lookups do not depend on each other.
   */
  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final TextView txtClubExtractWallet;

  @NonNull
  public final RecyclerView userRV;

  /**
   * Private; bind is the only caller and supplies each argument after its null check.
   */
  private FragmentClubExtractBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarSimpleBinding clubExtractToolbar,
      @NonNull LinearLayout clubPointsLayout, @NonNull ProgressBar idPBLoading,
      @NonNull ImageView ivClubExtractWallet, @NonNull LayoutEmptyExtractBinding layoutEmptyExtract,
      @NonNull NestedScrollView nestedSV, @NonNull TextView txtClubExtractWallet,
      @NonNull RecyclerView userRV) {
    this.rootView = rootView;
    this.clubExtractToolbar = clubExtractToolbar;
    this.clubPointsLayout = clubPointsLayout;
    this.idPBLoading = idPBLoading;
    this.ivClubExtractWallet = ivClubExtractWallet;
    this.layoutEmptyExtract = layoutEmptyExtract;
    this.nestedSV = nestedSV;
    this.txtClubExtractWallet = txtClubExtractWallet;
    this.userRV = userRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentClubExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_club_extract, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubExtractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first lookup that returns null breaks out with id set to its resource id, and the
    // statements after the block turn that id into the exception. For example, a missing
    // idPBLoading stops the search before ivClubExtractWallet, layoutEmptyExtract, nestedSV,
    // txtClubExtractWallet and userRV are checked.
    missingId: {
      id = R.id.clubExtractToolbar;
      View clubExtractToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clubExtractToolbar == null) {
        break missingId;
      }
      // Built after the null check, so ToolbarSimpleBinding.bind always gets a non-null view here.
      ToolbarSimpleBinding binding_clubExtractToolbar = ToolbarSimpleBinding.bind(clubExtractToolbar);

      id = R.id.clubPointsLayout;
      LinearLayout clubPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubPointsLayout == null) {
        break missingId;
      }

      id = R.id.idPBLoading;
      ProgressBar idPBLoading = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoading == null) {
        break missingId;
      }

      id = R.id.ivClubExtractWallet;
      ImageView ivClubExtractWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivClubExtractWallet == null) {
        break missingId;
      }

      id = R.id.layoutEmptyExtract;
      View layoutEmptyExtract = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyExtract == null) {
        break missingId;
      }
      // Wrapped in LayoutEmptyExtractBinding; whatever that bind method checks in the included
      // layout happens before nestedSV is looked up.
      LayoutEmptyExtractBinding binding_layoutEmptyExtract = LayoutEmptyExtractBinding.bind(layoutEmptyExtract);

      id = R.id.nestedSV;
      NestedScrollView nestedSV = ViewBindings.findChildViewById(rootView, id);
      if (nestedSV == null) {
        break missingId;
      }

      id = R.id.txtClubExtractWallet;
      TextView txtClubExtractWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtClubExtractWallet == null) {
        break missingId;
      }

      id = R.id.userRV;
      RecyclerView userRV = ViewBindings.findChildViewById(rootView, id);
      if (userRV == null) {
        break missingId;
      }

      return new FragmentClubExtractBinding((RelativeLayout) rootView, binding_clubExtractToolbar,
          clubPointsLayout, idPBLoading, ivClubExtractWallet, binding_layoutEmptyExtract,
          nestedSV, txtClubExtractWallet, userRV);
    }
    // Resolves the failing id to its resource name for the message; an id without a name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
