/*
 * Gives typed, final references to the views of the product upcharge list layout. Both inflate
 * overloads inflate R.layout.fragment_product_upcharge_list and pass the root to bind. bind finds
 * the button, container, toolbar and list by id and reuses the root as layoutProductCategories. It
 * constructs the binding only when all of them are present, and otherwise throws a
 * NullPointerException that names the missing id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.presentation.common.custom.ButtonPrice;

public final class FragmentProductUpchargeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonPrice buttonProceedUpcharge;

  @NonNull
  public final FrameLayout cineSelectBarContainer;

  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  /**
   * The same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout layoutProductCategories;

  @NonNull
  public final RecyclerView rclviewProductUpchargeList;

  private FragmentProductUpchargeListBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonPrice buttonProceedUpcharge,
      @NonNull FrameLayout cineSelectBarContainer, @NonNull ToolbarSimpleBinding fragmentToolbar,
      @NonNull RelativeLayout layoutProductCategories,
      @NonNull RecyclerView rclviewProductUpchargeList) {
    this.rootView = rootView;
    this.buttonProceedUpcharge = buttonProceedUpcharge;
    this.cineSelectBarContainer = cineSelectBarContainer;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutProductCategories = layoutProductCategories;
    this.rclviewProductUpchargeList = rclviewProductUpchargeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductUpchargeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductUpchargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the inflated root for bind instead of the parent.
    View root = inflater.inflate(R.layout.fragment_product_upcharge_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductUpchargeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it on the first absent view. For
    // example, if buttonProceedUpcharge is found but cineSelectBarContainer is not, the toolbar
    // and list lookups are skipped, and the message names cineSelectBarContainer.
    missingId: {
      id = R.id.buttonProceedUpcharge;
      ButtonPrice buttonProceedUpcharge = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceedUpcharge == null) {
        break missingId;
      }

      id = R.id.cineSelectBarContainer;
      FrameLayout cineSelectBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (cineSelectBarContainer == null) {
        break missingId;
      }

      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      // Cast of the root, not a lookup. This throws ClassCastException if the layout's root is not
      // a RelativeLayout.
      RelativeLayout layoutProductCategories = (RelativeLayout) rootView;

      id = R.id.rclviewProductUpchargeList;
      RecyclerView rclviewProductUpchargeList = ViewBindings.findChildViewById(rootView, id);
      if (rclviewProductUpchargeList == null) {
        break missingId;
      }

      return new FragmentProductUpchargeListBinding((RelativeLayout) rootView,
          buttonProceedUpcharge, cineSelectBarContainer, binding_fragmentToolbar,
          layoutProductCategories, rclviewProductUpchargeList);
    }
    // Reached only through a break. It turns the id into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
