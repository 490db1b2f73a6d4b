/*
 * Holds typed references into the fragment_suggested_snackbar_products_list layout: a
 * PageIndicatorView, a LoopingViewPager and a header TextView under a RelativeLayout root. inflate
 * builds the tree and passes it to bind. bind resolves the three children by id and returns the
 * filled holder, or throws a NullPointerException carrying the missing view's resource name.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.common.looping.LoopingViewPager;
import com.rd.PageIndicatorView;

public final class FragmentSuggestedSnackbarProductsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageIndicatorView suggestedSnackPagerIndicator;

  @NonNull
  public final LoopingViewPager suggestedSnackViewPager;

  @NonNull
  public final TextView txtviewSuggestedSnackHeader;

  private FragmentSuggestedSnackbarProductsListBinding(@NonNull RelativeLayout rootView,
      @NonNull PageIndicatorView suggestedSnackPagerIndicator,
      @NonNull LoopingViewPager suggestedSnackViewPager,
      @NonNull TextView txtviewSuggestedSnackHeader) {
    this.rootView = rootView;
    this.suggestedSnackPagerIndicator = suggestedSnackPagerIndicator;
    this.suggestedSnackViewPager = suggestedSnackViewPager;
    this.txtviewSuggestedSnackHeader = txtviewSuggestedSnackHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestedSnackbarProductsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestedSnackbarProductsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters, because inflation never attaches the view. The
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_suggested_snackbar_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestedSnackbarProductsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: indicator, pager, header. If both the indicator and the header
    // are absent, the message names only the indicator, because the first failed lookup breaks out
    // before the others run.
    missingId: {
      id = R.id.suggestedSnackPagerIndicator;
      // A view that has this id but is not a PageIndicatorView fails with ClassCastException
      // rather than a null check.
      PageIndicatorView suggestedSnackPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (suggestedSnackPagerIndicator == null) {
        break missingId;
      }

      id = R.id.suggestedSnackViewPager;
      LoopingViewPager suggestedSnackViewPager = ViewBindings.findChildViewById(rootView, id);
      if (suggestedSnackViewPager == null) {
        break missingId;
      }

      id = R.id.txtviewSuggestedSnackHeader;
      TextView txtviewSuggestedSnackHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSuggestedSnackHeader == null) {
        break missingId;
      }

      // Every child has been checked non-null by this point; only the root's class is still
      // verified, by the RelativeLayout cast.
      return new FragmentSuggestedSnackbarProductsListBinding((RelativeLayout) rootView,
          suggestedSnackPagerIndicator, suggestedSnackViewPager, txtviewSuggestedSnackHeader);
    }
    // id still holds the last attempted lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
