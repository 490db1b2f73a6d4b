/*
 * Binds the item_faq_detail_list_question layout: two divider views, an arrow image and a question
 * TextView under a RelativeLayout root, which is also exposed as layoutQuestion. inflate builds
 * the view tree and forwards it to bind. bind resolves the four children by id in field order and
 * takes the root for layoutQuestion, so every field is set or bind throws before any instance
 * exists.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Bindable implementation for {@link R.layout#item_faq_detail_list_question}.
 */
public final class ItemFaqDetailListQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView expandArrowImage;

  @NonNull
  public final RelativeLayout layoutQuestion;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final View topDivider;

  private ItemFaqDetailListQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDivider, @NonNull ImageView expandArrowImage,
      @NonNull RelativeLayout layoutQuestion, @NonNull TextView questionTextView,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.expandArrowImage = expandArrowImage;
    this.layoutQuestion = layoutQuestion;
    this.questionTextView = questionTextView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqDetailListQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqDetailListQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent){
    // false keeps the inflater from attaching; the parent only supplies layout parameters, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_faq_detail_list_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqDetailListQuestionBinding bind(@NonNull View rootView) {
    int id;

    // Leaves the block with 'id' holding the first view that could not be found.
    missingId:
    {
      // Checked in field order; if bottomDivider is present but expandArrowImage is absent, id
      // holds R.id.expandArrowImage at the break and that name appears in the exception.
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.expandArrowImage;
      ImageView expandArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (expandArrowImage == null) {
        break missingId;
      }

      // The root doubles as layoutQuestion, so this step needs no id and cannot break out of the
      // block; it throws ClassCastException instead if the root is not a RelativeLayout, and only
      // after the first two lookups succeeded.
      RelativeLayout layoutQuestion = (RelativeLayout) rootView;

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views; layoutQuestion and the first
      // argument are the same object.
      return new ItemFaqDetailListQuestionBinding((RelativeLayout) rootView, bottomDivider,
          expandArrowImage, layoutQuestion, questionTextView, topDivider);
    }
    // Turns the id left by the break into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
