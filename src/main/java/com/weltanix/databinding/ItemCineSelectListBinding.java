package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Gives typed access to the nine views of the item_cine_select_list layout under a
 * ConstraintLayout root. The group includes two dividers, two icons, an inner ConstraintLayout and
 * four text views. The inflate overloads build the tree and pass it to bind. bind resolves each
 * view by ID, one after another, and stops at the first missing one. An ItemCineSelectListBinding
 * therefore exists only when every view was found. Its fields are final and set once in the
 * private constructor.
 */
public final class ItemCineSelectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any widget type with this ID satisfies the binding.
   */
  @NonNull
  public final View dividerCineList;

  @NonNull
  public final ImageView imgviewCineSelectFavorite;

  @NonNull
  public final ImageView imgviewCineSelectLocation;

  /**
   * A separate child found by ID, not the root. Unlike getRoot(), this can be a different
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rltlayoutCineSelectMainLayout;

  @NonNull
  public final TextView txtCineBuyHere;

  @NonNull
  public final TextView txtviewCineSelectAddress;

  @NonNull
  public final TextView txtviewCineSelectDistance;

  @NonNull
  public final TextView txtviewCineSelectName;

  @NonNull
  public final View viewCineSelectDividerNameDistance;

  private ItemCineSelectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerCineList, @NonNull ImageView imgviewCineSelectFavorite,
      @NonNull ImageView imgviewCineSelectLocation,
      @NonNull ConstraintLayout rltlayoutCineSelectMainLayout, @NonNull TextView txtCineBuyHere,
      @NonNull TextView txtviewCineSelectAddress, @NonNull TextView txtviewCineSelectDistance,
      @NonNull TextView txtviewCineSelectName, @NonNull View viewCineSelectDividerNameDistance) {
    this.rootView = rootView;
    this.dividerCineList = dividerCineList;
    this.imgviewCineSelectFavorite = imgviewCineSelectFavorite;
    this.imgviewCineSelectLocation = imgviewCineSelectLocation;
    this.rltlayoutCineSelectMainLayout = rltlayoutCineSelectMainLayout;
    this.txtCineBuyHere = txtCineBuyHere;
    this.txtviewCineSelectAddress = txtviewCineSelectAddress;
    this.txtviewCineSelectDistance = txtviewCineSelectDistance;
    this.txtviewCineSelectName = txtviewCineSelectName;
    this.viewCineSelectDividerNameDistance = viewCineSelectDividerNameDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCineSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root is not attached, and its XML layout_* attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCineSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the returned View is the layout root. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_cine_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. A binding failure leaves the inflated root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemCineSelectListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and breaks out of this block on null. id then names the single
    // view that caused the failure.
    missingId: {
      id = R.id.dividerCineList;
      // findChildViewById infers its return type from the variable it is assigned to. A view of
      // another type under a matching ID would fail with ClassCastException, not with the
      // missing-ID error.
      View dividerCineList = ViewBindings.findChildViewById(rootView, id);
      if (dividerCineList == null) {
        break missingId;
      }

      id = R.id.imgviewCineSelectFavorite;
      ImageView imgviewCineSelectFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCineSelectFavorite == null) {
        break missingId;
      }

      id = R.id.imgviewCineSelectLocation;
      ImageView imgviewCineSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCineSelectLocation == null) {
        break missingId;
      }

      id = R.id.rltlayoutCineSelectMainLayout;
      // The type is inferred from the declaration. A view with this ID that is not a
      // ConstraintLayout causes ClassCastException.
      ConstraintLayout rltlayoutCineSelectMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rltlayoutCineSelectMainLayout == null) {
        break missingId;
      }

      id = R.id.txtCineBuyHere;
      TextView txtCineBuyHere = ViewBindings.findChildViewById(rootView, id);
      if (txtCineBuyHere == null) {
        break missingId;
      }

      id = R.id.txtviewCineSelectAddress;
      TextView txtviewCineSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineSelectAddress == null) {
        break missingId;
      }

      id = R.id.txtviewCineSelectDistance;
      TextView txtviewCineSelectDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineSelectDistance == null) {
        break missingId;
      }

      id = R.id.txtviewCineSelectName;
      TextView txtviewCineSelectName = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineSelectName == null) {
        break missingId;
      }

      // Last of the nine lookups. If only this divider is absent, the eight earlier lookups still
      // run before the failure is reported.
      id = R.id.viewCineSelectDividerNameDistance;
      View viewCineSelectDividerNameDistance = ViewBindings.findChildViewById(rootView, id);
      if (viewCineSelectDividerNameDistance == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters. Several of them share a type, for
      // example two ImageViews and four TextViews, so a swapped pair would still compile.
      return new ItemCineSelectListBinding((ConstraintLayout) rootView, dividerCineList,
          imgviewCineSelectFavorite, imgviewCineSelectLocation, rltlayoutCineSelectMainLayout,
          txtCineBuyHere, txtviewCineSelectAddress, txtviewCineSelectDistance,
          txtviewCineSelectName, viewCineSelectDividerNameDistance);
    }
    // Only the first missing view is reported. Fixing one ID can expose the next missing one on
    // the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
