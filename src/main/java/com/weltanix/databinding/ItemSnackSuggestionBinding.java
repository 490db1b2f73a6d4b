/*
 * Binds one snack-suggestion item, exposing an image, name and price TextViews, and an add
 * TextView. inflate builds R.layout.item_snack_suggestion and hands the root to bind. bind
 * resolves the four children in field order and returns a binding only when all are present.
 * Otherwise it throws, naming the first missing id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemSnackSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView snackItemSuggestionImage;

  @NonNull
  public final TextView snackItemSuggestionName;

  @NonNull
  public final TextView snackItemSuggestionPrice;

  /**
   * Typed TextView. findChildViewById returns whatever type the local variable in bind declares,
   * so if the layout's view with this id is another class, the assignment there throws
   * ClassCastException.
   */
  @NonNull
  public final TextView txtviewSnackSuggestionAdd;

  private ItemSnackSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView snackItemSuggestionImage, @NonNull TextView snackItemSuggestionName,
      @NonNull TextView snackItemSuggestionPrice, @NonNull TextView txtviewSnackSuggestionAdd) {
    this.rootView = rootView;
    this.snackItemSuggestionImage = snackItemSuggestionImage;
    this.snackItemSuggestionName = snackItemSuggestionName;
    this.snackItemSuggestionPrice = snackItemSuggestionPrice;
    this.txtviewSnackSuggestionAdd = txtviewSnackSuggestionAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnackSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnackSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens below through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_snack_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnackSuggestionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order image, name, price, add. If name and add were both missing, id
    // would hold the name's id at the break, so only that one would be reported.
    missingId: {
      id = R.id.snackItemSuggestionImage;
      ImageView snackItemSuggestionImage = ViewBindings.findChildViewById(rootView, id);
      if (snackItemSuggestionImage == null) {
        break missingId;
      }

      id = R.id.snackItemSuggestionName;
      TextView snackItemSuggestionName = ViewBindings.findChildViewById(rootView, id);
      if (snackItemSuggestionName == null) {
        break missingId;
      }

      id = R.id.snackItemSuggestionPrice;
      TextView snackItemSuggestionPrice = ViewBindings.findChildViewById(rootView, id);
      if (snackItemSuggestionPrice == null) {
        break missingId;
      }

      id = R.id.txtviewSnackSuggestionAdd;
      TextView txtviewSnackSuggestionAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSnackSuggestionAdd == null) {
        break missingId;
      }

      return new ItemSnackSuggestionBinding((LinearLayout) rootView, snackItemSuggestionImage,
          snackItemSuggestionName, snackItemSuggestionPrice, txtviewSnackSuggestionAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
