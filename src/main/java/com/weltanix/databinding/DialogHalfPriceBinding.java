/*
 * Inflates the dialog_half_price layout, rooted in a ScrollView, or binds an existing root, and
 * keeps one ImageView and five TextView children as typed final fields. bind is the single place
 * where instances are made. Both inflate overloads feed it the newly inflated root, and it
 * requires all six children before returning.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogHalfPriceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivDialogHalfPriceExit;

  @NonNull
  public final TextView txtDialogHalfPrice;

  @NonNull
  public final TextView txtDialogHalfPriceDoc;

  @NonNull
  public final TextView txtDialogHalfPriceExit;

  @NonNull
  public final TextView txtDialogHalfPriceTel;

  @NonNull
  public final TextView txtDialogHalfPriceTrecho;

  /**
   * The constructor takes every view already resolved, so a constructed binding never holds a null
   * field.
   */
  private DialogHalfPriceBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivDialogHalfPriceExit, @NonNull TextView txtDialogHalfPrice,
      @NonNull TextView txtDialogHalfPriceDoc, @NonNull TextView txtDialogHalfPriceExit,
      @NonNull TextView txtDialogHalfPriceTel, @NonNull TextView txtDialogHalfPriceTrecho) {
    this.rootView = rootView;
    this.ivDialogHalfPriceExit = ivDialogHalfPriceExit;
    this.txtDialogHalfPrice = txtDialogHalfPrice;
    this.txtDialogHalfPriceDoc = txtDialogHalfPriceDoc;
    this.txtDialogHalfPriceExit = txtDialogHalfPriceExit;
    this.txtDialogHalfPriceTel = txtDialogHalfPriceTel;
    this.txtDialogHalfPriceTrecho = txtDialogHalfPriceTrecho;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHalfPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must place getRoot()
    // into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHalfPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the ScrollView root rather than the parent, which
    // the cast in bind depends on.
    View root = inflater.inflate(R.layout.dialog_half_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHalfPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups in fixed order share one exit: a failed check breaks to the code after the
    // block, leaving id on that view's id. For example, id names txtDialogHalfPriceTel if the
    // first four views are found but that one is not.
    missingId: {
      id = R.id.ivDialogHalfPriceExit;
      ImageView ivDialogHalfPriceExit = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogHalfPriceExit == null) {
        break missingId;
      }

      id = R.id.txtDialogHalfPrice;
      TextView txtDialogHalfPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogHalfPrice == null) {
        break missingId;
      }

      id = R.id.txtDialogHalfPriceDoc;
      TextView txtDialogHalfPriceDoc = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogHalfPriceDoc == null) {
        break missingId;
      }

      id = R.id.txtDialogHalfPriceExit;
      TextView txtDialogHalfPriceExit = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogHalfPriceExit == null) {
        break missingId;
      }

      id = R.id.txtDialogHalfPriceTel;
      TextView txtDialogHalfPriceTel = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogHalfPriceTel == null) {
        break missingId;
      }

      id = R.id.txtDialogHalfPriceTrecho;
      TextView txtDialogHalfPriceTrecho = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogHalfPriceTrecho == null) {
        break missingId;
      }

      // This return is reached only when all six lookups succeed; the root cast fails with
      // ClassCastException if the layout root is not a ScrollView.
      return new DialogHalfPriceBinding((ScrollView) rootView, ivDialogHalfPriceExit,
          txtDialogHalfPrice, txtDialogHalfPriceDoc, txtDialogHalfPriceExit, txtDialogHalfPriceTel,
          txtDialogHalfPriceTrecho);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name, not the field name, to identify the absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
