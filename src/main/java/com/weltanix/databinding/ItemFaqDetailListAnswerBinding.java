/*
 * Binds the item_faq_detail_list_answer layout: an answer TextView plus the RelativeLayout root,
 * which is exposed twice, through getRoot and as rltlayoutFAQListMain. inflate creates the view
 * tree and passes it to bind, which resolves the one child by id and then reuses the root for the
 * second field.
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
 * Bindable implementation for {@link R.layout#item_faq_detail_list_answer}.
 */
public final class ItemFaqDetailListAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final RelativeLayout rltlayoutFAQListMain;

  private ItemFaqDetailListAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answerTextView, @NonNull RelativeLayout rltlayoutFAQListMain) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.rltlayoutFAQListMain = rltlayoutFAQListMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqDetailListAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqDetailListAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent){
    // false keeps the inflater from attaching, so the parent only gives layout parameters;
    // attaching is done below.
    View root = inflater.inflate(R.layout.item_faq_detail_list_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqDetailListAnswerBinding bind(@NonNull View rootView) {
    int id;

    // The lookup runs before the root cast, so a tree that lacks answerTextView reports the
    // missing id even when its root is not a RelativeLayout.
    id = R.id.answerTextView;
    TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
    if (answerTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No id lookup for this field: it is the root itself, so it and getRoot() return the same
    // object.
    RelativeLayout rltlayoutFAQListMain = (RelativeLayout) rootView;

    return new ItemFaqDetailListAnswerBinding((RelativeLayout) rootView, answerTextView,
        rltlayoutFAQListMain);
  }
}
