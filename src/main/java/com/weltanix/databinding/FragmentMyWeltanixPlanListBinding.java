/*
 * Binds a layout that holds a nested error layout and a list view. inflate inflates, optionally
 * attaches and then calls bind, which locates the included error root, binds it into its own
 * binding object and then looks up the RecyclerView. Success builds the object through the private
 * constructor, and a missing id ends in a NullPointerException that names it.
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

/**
 * Binds fragment_my_weltanix_plan_list: a ConstraintLayout root with an included error layout and
 * a RecyclerView.
 */
public final class FragmentMyWeltanixPlanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included layout's binding, not its root view. Its views are reached through this
   * object.
   */
  @NonNull
  public final LayoutTryAgainErrorBinding layoutError;

  @NonNull
  public final RecyclerView myWeltanixPlanListContent;

  private FragmentMyWeltanixPlanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTryAgainErrorBinding layoutError,
      @NonNull RecyclerView myWeltanixPlanListContent) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.myWeltanixPlanListContent = myWeltanixPlanListContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWeltanixPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWeltanixPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the result. Attaching is done separately below, and a
    // null parent there throws on addView.
    View root = inflater.inflate(R.layout.fragment_my_weltanix_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWeltanixPlanListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.layoutError;
      // Only the include's root is looked up here, typed as plain View. The binding for its
      // content is created on the next step.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The nested bind runs before the RecyclerView lookup. A missing view inside the included
      // layout is therefore reported before a missing myWeltanixPlanListContent.
      LayoutTryAgainErrorBinding binding_layoutError = LayoutTryAgainErrorBinding.bind(layoutError);

      id = R.id.myWeltanixPlanListContent;
      RecyclerView myWeltanixPlanListContent = ViewBindings.findChildViewById(rootView, id);
      if (myWeltanixPlanListContent == null) {
        break missingId;
      }

      return new FragmentMyWeltanixPlanListBinding((ConstraintLayout) rootView,
          binding_layoutError, myWeltanixPlanListContent);
    }
    // The message names the first id that failed in this method. A failure inside the nested bind
    // is thrown from that call instead and never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
