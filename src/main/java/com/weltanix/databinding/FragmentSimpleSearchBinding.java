/*
 * Binds the simple search layout: three included layouts (toolbar, empty-search state and error)
 * wrapped as nested bindings, plus a progress bar, a RecyclerView and the root itself. Both
 * inflate overloads end in bind, which resolves each child in order and builds an instance only
 * when all are found. A missing child ends binding with a NullPointerException naming that id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentSimpleSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  @NonNull
  public final LayoutEmptySearchBinding layoutEmptySearch;

  @NonNull
  public final LayoutTryAgainErrorBinding layoutError;

  /**
   * The same object as rootView; bind assigns it by casting the root rather than by an id search.
   */
  @NonNull
  public final RelativeLayout layoutProductCategories;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewSimpleSearchList;

  /**
   * Private, so instances come only from bind, with every view and nested binding already in
   * place.
   */
  private FragmentSimpleSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarSimpleBinding fragmentToolbar,
      @NonNull LayoutEmptySearchBinding layoutEmptySearch,
      @NonNull LayoutTryAgainErrorBinding layoutError,
      @NonNull RelativeLayout layoutProductCategories, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewSimpleSearchList) {
    this.rootView = rootView;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutEmptySearch = layoutEmptySearch;
    this.layoutError = layoutError;
    this.layoutProductCategories = layoutProductCategories;
    this.progressBar = progressBar;
    this.recyclerViewSimpleSearchList = recyclerViewSimpleSearchList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind expects.
    // Attaching is done by hand, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_simple_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    // id is updated before each search, so at the break it holds the id that was not found. For
    // example, if the progress bar is absent, id is R.id.progressBar, and the list is never
    // searched.
    missingId: {
      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      // Each nested bind resolves the included layout's own children. It may throw for those
      // before the remaining ids here are checked.
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      id = R.id.layoutEmptySearch;
      View layoutEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptySearch == null) {
        break missingId;
      }
      LayoutEmptySearchBinding binding_layoutEmptySearch = LayoutEmptySearchBinding.bind(layoutEmptySearch);

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutTryAgainErrorBinding binding_layoutError = LayoutTryAgainErrorBinding.bind(layoutError);

      // Casting here means a root that is not a RelativeLayout throws a ClassCastException after
      // the three included layouts are bound but before the progress bar and list are searched.
      RelativeLayout layoutProductCategories = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewSimpleSearchList;
      RecyclerView recyclerViewSimpleSearchList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSimpleSearchList == null) {
        break missingId;
      }

      // Reached only when all five searches succeeded. The root is passed both as rootView and as
      // layoutProductCategories.
      return new FragmentSimpleSearchBinding((RelativeLayout) rootView, binding_fragmentToolbar,
          binding_layoutEmptySearch, binding_layoutError, layoutProductCategories, progressBar,
          recyclerViewSimpleSearchList);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
