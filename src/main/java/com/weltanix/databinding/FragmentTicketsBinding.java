/*
 * Binds the fragment_tickets layout to typed fields: a ButtonPrice, a CineInfoCustomView, a
 * RecyclerView, a NestedScrollView, a TextView and helper views. Two included layouts are exposed
 * as their own ToolbarSimpleBinding and LayoutTryAgainErrorBinding. inflate creates the tree and
 * calls bind, which checks nine ids in a fixed order and binds the two included roots through
 * their own bind methods. It fills layoutProductCategories from the root itself rather than by
 * lookup. The first missing id aborts binding with a NullPointerException that names it.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.presentation.common.custom.ButtonPrice;
import com.weltanix.presentation.common.custom.cineinfo.CineInfoCustomView;

public final class FragmentTicketsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonPrice buttonTicketsProceed;

  @NonNull
  public final CineInfoCustomView cineInfoCustomView;

  @NonNull
  public final View cornersTicketSelection;

  /**
   * Holds the nested binding made from the included toolbar view, not the View itself.
   */
  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  @NonNull
  public final FrameLayout frameLayoutTicketsMovieInfo;

  @NonNull
  public final LayoutTryAgainErrorBinding layoutError;

  /**
   * Refers to the same RelativeLayout as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final RelativeLayout layoutProductCategories;

  @NonNull
  public final RecyclerView rclviewTicket;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView txtValidatedDiscountTicket;

  private FragmentTicketsBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonPrice buttonTicketsProceed, @NonNull CineInfoCustomView cineInfoCustomView,
      @NonNull View cornersTicketSelection, @NonNull ToolbarSimpleBinding fragmentToolbar,
      @NonNull FrameLayout frameLayoutTicketsMovieInfo,
      @NonNull LayoutTryAgainErrorBinding layoutError,
      @NonNull RelativeLayout layoutProductCategories, @NonNull RecyclerView rclviewTicket,
      @NonNull NestedScrollView scrollContent, @NonNull TextView txtValidatedDiscountTicket) {
    this.rootView = rootView;
    this.buttonTicketsProceed = buttonTicketsProceed;
    this.cineInfoCustomView = cineInfoCustomView;
    this.cornersTicketSelection = cornersTicketSelection;
    this.fragmentToolbar = fragmentToolbar;
    this.frameLayoutTicketsMovieInfo = frameLayoutTicketsMovieInfo;
    this.layoutError = layoutError;
    this.layoutProductCategories = layoutProductCategories;
    this.rclviewTicket = rclviewTicket;
    this.scrollContent = scrollContent;
    this.txtValidatedDiscountTicket = txtValidatedDiscountTicket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only provides layout parameters. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id the error names. For example, if both scrollContent and
    // rclviewTicket are absent, rclviewTicket is reported because it is checked first.
    missingId: {
      id = R.id.buttonTicketsProceed;
      ButtonPrice buttonTicketsProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonTicketsProceed == null) {
        break missingId;
      }

      id = R.id.cineInfoCustomView;
      CineInfoCustomView cineInfoCustomView = ViewBindings.findChildViewById(rootView, id);
      if (cineInfoCustomView == null) {
        break missingId;
      }

      id = R.id.cornersTicketSelection;
      View cornersTicketSelection = ViewBindings.findChildViewById(rootView, id);
      if (cornersTicketSelection == null) {
        break missingId;
      }

      id = R.id.fragmentToolbar;
      // Fetched as a plain View because it is only handed to ToolbarSimpleBinding.bind; any
      // exception that call throws propagates out of this method unchanged.
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      // The nested bind runs right after the null check, so a fault inside the toolbar's own
      // layout surfaces before later ids such as frameLayoutTicketsMovieInfo are looked up.
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      id = R.id.frameLayoutTicketsMovieInfo;
      FrameLayout frameLayoutTicketsMovieInfo = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTicketsMovieInfo == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The error layout is wrapped the same way, and the resulting binding is stored instead of
      // the raw view.
      LayoutTryAgainErrorBinding binding_layoutError = LayoutTryAgainErrorBinding.bind(layoutError);

      // No lookup is needed because the root itself fills this field. The cast runs before
      // rclviewTicket is searched, so a root of the wrong class throws ClassCastException even if
      // later ids are missing.
      RelativeLayout layoutProductCategories = (RelativeLayout) rootView;

      id = R.id.rclviewTicket;
      RecyclerView rclviewTicket = ViewBindings.findChildViewById(rootView, id);
      if (rclviewTicket == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.txtValidatedDiscountTicket;
      TextView txtValidatedDiscountTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtValidatedDiscountTicket == null) {
        break missingId;
      }

      return new FragmentTicketsBinding((RelativeLayout) rootView, buttonTicketsProceed,
          cineInfoCustomView, cornersTicketSelection, binding_fragmentToolbar,
          frameLayoutTicketsMovieInfo, binding_layoutError, layoutProductCategories, rclviewTicket,
          scrollContent, txtValidatedDiscountTicket);
    }
    // id holds the failed lookup, for example R.id.scrollContent when only that view is absent,
    // and is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
