/*
 * Typed access into fragment_tickets_voucher: a ConstraintLayout root holding a RecyclerView, a
 * background view and two included layouts exposed as ToolbarSimpleBinding and
 * LayoutTryAgainErrorBinding. bind resolves fragmentToolbar, layoutVoucherError,
 * recyclerViewVoucher and vBackground in that order. It binds the two included views through their
 * own bind methods and reuses the root as layoutProductCategories.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentTicketsVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  /**
   * The same object as rootView, taken by cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout layoutProductCategories;

  /**
   * Holds the nested binding built from the included error view, not the View itself.
   */
  @NonNull
  public final LayoutTryAgainErrorBinding layoutVoucherError;

  @NonNull
  public final RecyclerView recyclerViewVoucher;

  @NonNull
  public final View vBackground;

  private FragmentTicketsVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarSimpleBinding fragmentToolbar,
      @NonNull ConstraintLayout layoutProductCategories,
      @NonNull LayoutTryAgainErrorBinding layoutVoucherError,
      @NonNull RecyclerView recyclerViewVoucher, @NonNull View vBackground) {
    this.rootView = rootView;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutProductCategories = layoutProductCategories;
    this.layoutVoucherError = layoutVoucherError;
    this.recyclerViewVoucher = recyclerViewVoucher;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketsVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only provides layout parameters; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tickets_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketsVoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four ids are checked, in field order. With both recyclerViewVoucher and vBackground absent,
    // only recyclerViewVoucher is named, since the first failure stops the block.
    missingId: {
      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates directly and is not turned into the
      // missing-id message below.
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      // The root cast happens before layoutVoucherError is searched, so a non-ConstraintLayout
      // root throws ClassCastException ahead of any later missing-id error.
      ConstraintLayout layoutProductCategories = (ConstraintLayout) rootView;

      id = R.id.layoutVoucherError;
      View layoutVoucherError = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucherError == null) {
        break missingId;
      }
      // Wrapped right after its null check, as with the toolbar, so the holder stores a binding
      // here.
      LayoutTryAgainErrorBinding binding_layoutVoucherError = LayoutTryAgainErrorBinding.bind(layoutVoucherError);

      id = R.id.recyclerViewVoucher;
      RecyclerView recyclerViewVoucher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVoucher == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      return new FragmentTicketsVoucherBinding((ConstraintLayout) rootView, binding_fragmentToolbar,
          layoutProductCategories, binding_layoutVoucherError, recyclerViewVoucher, vBackground);
    }
    // id still holds the lookup that failed and is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
