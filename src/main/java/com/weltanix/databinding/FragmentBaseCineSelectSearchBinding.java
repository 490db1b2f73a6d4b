/*
 * Turns the fragment_base_cine_select_search layout into typed fields: inflate builds the view
 * tree, and bind finds seven descendants, four of which are included layouts wrapped in their own
 * binding classes. The root itself is exposed as layoutProductCategories, while the list
 * container, progress bar and RecyclerView are exposed directly. Lookups run in a fixed order, and
 * the first absent view aborts construction with an exception naming it.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentBaseCineSelectSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four included layouts are held as bindings, not views, so callers reach their children
   * through these objects; each wraps the view found under the id of the same name.
   */
  @NonNull
  public final ItemHighlightsLoginBinding cineInitialLogin;

  @NonNull
  public final ToolbarCitySelectBinding fragmentToolbar;

  @NonNull
  public final LayoutEmptySearchBinding layoutEmptySearch;

  @NonNull
  public final LayoutTryAgainErrorBinding layoutError;

  /**
   * Not a child lookup: this is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutProductCategories;

  /**
   * Found under R.id.ll_cine_list; the resource id keeps its underscore form while the field is
   * camelCase.
   */
  @NonNull
  public final LinearLayout llCineList;

  @NonNull
  public final ProgressBar progressBarCinesUpdate;

  @NonNull
  public final RecyclerView recyclerViewCineSelect;

  private FragmentBaseCineSelectSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemHighlightsLoginBinding cineInitialLogin,
      @NonNull ToolbarCitySelectBinding fragmentToolbar,
      @NonNull LayoutEmptySearchBinding layoutEmptySearch,
      @NonNull LayoutTryAgainErrorBinding layoutError,
      @NonNull RelativeLayout layoutProductCategories, @NonNull LinearLayout llCineList,
      @NonNull ProgressBar progressBarCinesUpdate, @NonNull RecyclerView recyclerViewCineSelect) {
    this.rootView = rootView;
    this.cineInitialLogin = cineInitialLogin;
    this.fragmentToolbar = fragmentToolbar;
    this.layoutEmptySearch = layoutEmptySearch;
    this.layoutError = layoutError;
    this.layoutProductCategories = layoutProductCategories;
    this.llCineList = llCineList;
    this.progressBarCinesUpdate = progressBarCinesUpdate;
    this.recyclerViewCineSelect = recyclerViewCineSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseCineSelectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseCineSelectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; with attachToParent true it must be non-null
    // because the view is added to it below.
    View root = inflater.inflate(R.layout.fragment_base_cine_select_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseCineSelectSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search and left unchanged by the root cast, so on break it names the
    // first missing view; e.g. if the four includes resolve but ll_cine_list does not, the message
    // ends in id/ll_cine_list.
    missingId: {
      id = R.id.cineInitialLogin;
      View cineInitialLogin = ViewBindings.findChildViewById(rootView, id);
      if (cineInitialLogin == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its include is found, before later views are checked.
      ItemHighlightsLoginBinding binding_cineInitialLogin = ItemHighlightsLoginBinding.bind(cineInitialLogin);

      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      ToolbarCitySelectBinding binding_fragmentToolbar = ToolbarCitySelectBinding.bind(fragmentToolbar);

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

      // Needs no null check since the root always exists; a root of another class throws
      // ClassCastException here.
      RelativeLayout layoutProductCategories = (RelativeLayout) rootView;

      id = R.id.ll_cine_list;
      LinearLayout llCineList = ViewBindings.findChildViewById(rootView, id);
      if (llCineList == null) {
        break missingId;
      }

      id = R.id.progressBarCinesUpdate;
      ProgressBar progressBarCinesUpdate = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCinesUpdate == null) {
        break missingId;
      }

      id = R.id.recyclerViewCineSelect;
      RecyclerView recyclerViewCineSelect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCineSelect == null) {
        break missingId;
      }

      return new FragmentBaseCineSelectSearchBinding((RelativeLayout) rootView,
          binding_cineInitialLogin, binding_fragmentToolbar, binding_layoutEmptySearch,
          binding_layoutError, layoutProductCategories, llCineList, progressBarCinesUpdate,
          recyclerViewCineSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
