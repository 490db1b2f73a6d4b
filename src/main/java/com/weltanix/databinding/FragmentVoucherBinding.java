/*
 * Binds the fragment_voucher layout under a RelativeLayout root: a background view, a
 * RecyclerView, and the included toolbar and error layouts, exposed as ToolbarSimpleBinding and
 * LayoutTryAgainErrorBinding. inflate builds the tree and calls bind. bind checks
 * containerBackground, fragmentToolbar, layoutVoucherError and recyclerViewVoucher in that order
 * and wraps the two included views through their own bind methods. The root doubles as
 * layoutProductCategories, and a missing id aborts with a NullPointerException naming it.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentVoucherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View containerBackground;

  /**
   * Holds the nested binding made from the included toolbar view rather than the view.
   */
  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  /**
   * The same RelativeLayout as rootView, taken by cast in bind.
   */
  @NonNull
  public final RelativeLayout layoutProductCategories;

  @NonNull
  public final LayoutTryAgainErrorBinding layoutVoucherError;

  @NonNull
  public final RecyclerView recyclerViewVoucher;

  private FragmentVoucherBinding(@NonNull RelativeLayout rootView,
      @NonNull View containerBackground, @NonNull ToolbarSimpleBinding fragmentToolbar,
      @NonNull RelativeLayout layoutProductCategories,
      @NonNull LayoutTryAgainErrorBinding layoutVoucherError,
      @NonNull RecyclerView recyclerViewVoucher) {
    this.rootView = rootView;
    this.containerBackground = containerBackground;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutProductCategories = layoutProductCategories;
    this.layoutVoucherError = layoutVoucherError;
    this.recyclerViewVoucher = recyclerViewVoucher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach happens during inflation, so parent only provides layout parameters. The manual
    // addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four ids are checked in field order. If containerBackground and recyclerViewVoucher are both
    // absent, containerBackground is reported and the rest are skipped.
    missingId: {
      id = R.id.containerBackground;
      View containerBackground = ViewBindings.findChildViewById(rootView, id);
      if (containerBackground == null) {
        break missingId;
      }

      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind escapes directly, bypassing the missing-id
      // message.
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      // This cast precedes the layoutVoucherError lookup, so a root of the wrong class throws
      // ClassCastException before later ids are checked.
      RelativeLayout layoutProductCategories = (RelativeLayout) rootView;

      id = R.id.layoutVoucherError;
      View layoutVoucherError = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucherError == null) {
        break missingId;
      }
      // Wrapped straight after its null check, so the holder keeps the error layout's binding
      // rather than its view.
      LayoutTryAgainErrorBinding binding_layoutVoucherError = LayoutTryAgainErrorBinding.bind(layoutVoucherError);

      id = R.id.recyclerViewVoucher;
      RecyclerView recyclerViewVoucher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVoucher == null) {
        break missingId;
      }

      return new FragmentVoucherBinding((RelativeLayout) rootView, containerBackground,
          binding_fragmentToolbar, layoutProductCategories, binding_layoutVoucherError,
          recyclerViewVoucher);
    }
    // id still holds the failed lookup and is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
