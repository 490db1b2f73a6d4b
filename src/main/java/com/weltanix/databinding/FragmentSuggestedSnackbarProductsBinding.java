/*
 * Gives typed access to the fragment_suggested_snackbar_products layout: three
 * SuggestedSnackProductView items and two plain views under a LinearLayout root. The inflate
 * overloads build the tree and defer to bind. bind looks up each required child by id in a fixed
 * order and constructs the holder only once all five are found; otherwise it throws, naming the
 * first missing id. The fields are final and set once in the private constructor, so a holder
 * refers to the views of a single tree.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.presentation.scene.shoppingcart.order.SuggestedSnackProductView;

public final class FragmentSuggestedSnackbarProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuggestedSnackProductView firstSnackProductItemSuggested;

  @NonNull
  public final View firstView;

  @NonNull
  public final SuggestedSnackProductView secondSnackProductItemSuggested;

  @NonNull
  public final View secondView;

  @NonNull
  public final SuggestedSnackProductView thirdSnackProductItemSuggested;

  private FragmentSuggestedSnackbarProductsBinding(@NonNull LinearLayout rootView,
      @NonNull SuggestedSnackProductView firstSnackProductItemSuggested,
      @NonNull View firstView, @NonNull SuggestedSnackProductView secondSnackProductItemSuggested,
      @NonNull View secondView, @NonNull SuggestedSnackProductView thirdSnackProductItemSuggested) {
    this.rootView = rootView;
    this.firstSnackProductItemSuggested = firstSnackProductItemSuggested;
    this.firstView = firstView;
    this.secondSnackProductItemSuggested = secondSnackProductItemSuggested;
    this.secondView = secondView;
    this.thirdSnackProductItemSuggested = thirdSnackProductItemSuggested;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestedSnackbarProductsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestedSnackbarProductsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a non-null parent only shapes the layout parameters; the manual addView
    // below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_suggested_snackbar_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestedSnackbarProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so after a break, id still holds the one that
    // failed. For example, if only firstView is absent, the first lookup passes and the break
    // leaves id equal to R.id.firstView; the later three ids are never checked.
    missingId: {
      id = R.id.firstSnackProductItemSuggested;
      // The result type is inferred from the variable, so a view with this id but a different
      // class throws ClassCastException instead of yielding null.
      SuggestedSnackProductView firstSnackProductItemSuggested = ViewBindings.findChildViewById(rootView, id);
      if (firstSnackProductItemSuggested == null) {
        break missingId;
      }

      id = R.id.firstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.secondSnackProductItemSuggested;
      SuggestedSnackProductView secondSnackProductItemSuggested = ViewBindings.findChildViewById(rootView, id);
      if (secondSnackProductItemSuggested == null) {
        break missingId;
      }

      id = R.id.secondView;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.thirdSnackProductItemSuggested;
      SuggestedSnackProductView thirdSnackProductItemSuggested = ViewBindings.findChildViewById(rootView, id);
      if (thirdSnackProductItemSuggested == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, which keeps the @NonNull fields accurate.
      // The cast still requires the layout's top element to be a LinearLayout.
      return new FragmentSuggestedSnackbarProductsBinding((LinearLayout) rootView,
          firstSnackProductItemSuggested, firstView, secondSnackProductItemSuggested, secondView,
          thirdSnackProductItemSuggested);
    }
    // Only the break path reaches this point. The numeric id is turned into its full resource name
    // so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
