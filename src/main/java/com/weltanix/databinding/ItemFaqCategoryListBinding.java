/*
 * Binds the item_faq_category_list layout, whose RelativeLayout root is exposed both through
 * getRoot and as rltlayoutFAQListMain, together with one description TextView. inflate produces
 * the view tree and forwards it to bind, which needs a single id lookup because the other field is
 * the root itself.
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

/**
 * Bindable implementation for {@link R.layout#item_faq_category_list}.
 */
public final class ItemFaqCategoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rltlayoutFAQListMain;

  @NonNull
  public final TextView txtviewFAQDescription;

  private ItemFaqCategoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rltlayoutFAQListMain, @NonNull TextView txtviewFAQDescription) {
    this.rootView = rootView;
    this.rltlayoutFAQListMain = rltlayoutFAQListMain;
    this.txtviewFAQDescription = txtviewFAQDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent){
    // false prevents the inflater from attaching; the parent only supplies layout parameters, and
    // a true flag with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.item_faq_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqCategoryListBinding bind(@NonNull View rootView) {
    int id;

    // No lookup is done for this field: it is the root cast to RelativeLayout, so it and getRoot()
    // refer to the same object, and a root of another type throws ClassCastException before the
    // text view is searched for.
    RelativeLayout rltlayoutFAQListMain = (RelativeLayout) rootView;

    id = R.id.txtviewFAQDescription;
    TextView txtviewFAQDescription = ViewBindings.findChildViewById(rootView, id);
    // With only one required child there is no labeled block; the missing id is reported right
    // here.
    if (txtviewFAQDescription == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemFaqCategoryListBinding((RelativeLayout) rootView, rltlayoutFAQListMain,
        txtviewFAQDescription);
  }
}
