/*
 * Gives typed access to the six text views of the item_cine_alvara_info layout, under a
 * LinearLayout root. The views come in two groups of three, each with a caption, a date and a
 * number. Both inflate overloads build the tree and then call bind, which resolves every view by
 * ID before constructing the binding. The constructor is private, so bind is the only way to
 * obtain an instance, and every public field is non-null once one exists.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class ItemCineAlvaraInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtviewCineMoviesAVCB;

  @NonNull
  public final TextView txtviewCineMoviesAVCBDate;

  @NonNull
  public final TextView txtviewCineMoviesAVCBNumber;

  @NonNull
  public final TextView txtviewCineMoviesAlvara;

  @NonNull
  public final TextView txtviewCineMoviesAlvaraDate;

  @NonNull
  public final TextView txtviewCineMoviesAlvaraNumber;

  /**
   * Only assigns fields. All checking happens in bind before this is called, so the arguments are
   * already known to be non-null.
   */
  private ItemCineAlvaraInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtviewCineMoviesAVCB, @NonNull TextView txtviewCineMoviesAVCBDate,
      @NonNull TextView txtviewCineMoviesAVCBNumber, @NonNull TextView txtviewCineMoviesAlvara,
      @NonNull TextView txtviewCineMoviesAlvaraDate,
      @NonNull TextView txtviewCineMoviesAlvaraNumber) {
    this.rootView = rootView;
    this.txtviewCineMoviesAVCB = txtviewCineMoviesAVCB;
    this.txtviewCineMoviesAVCBDate = txtviewCineMoviesAVCBDate;
    this.txtviewCineMoviesAVCBNumber = txtviewCineMoviesAVCBNumber;
    this.txtviewCineMoviesAlvara = txtviewCineMoviesAlvara;
    this.txtviewCineMoviesAlvaraDate = txtviewCineMoviesAlvaraDate;
    this.txtviewCineMoviesAlvaraNumber = txtviewCineMoviesAlvaraNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCineAlvaraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The caller then owns adding the
    // root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCineAlvaraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation, not by the inflater. This keeps root pointing
    // at the layout's own root even when a parent is supplied.
    View root = inflater.inflate(R.layout.item_cine_alvara_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a lookup in bind fails, the root has already been added to parent by this point.
    return bind(root);
  }

  @NonNull
  public static ItemCineAlvaraInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each of the six lookups updates id and breaks out on null. The first absent view ends the
    // search, and later ones are not checked.
    missingId: {
      // Lookup order follows the constructor parameter order: the three AVCB views first, then the
      // three Alvara views. For example, if both txtviewCineMoviesAVCBDate and
      // txtviewCineMoviesAlvara are missing, only the AVCBDate ID is reported.
      id = R.id.txtviewCineMoviesAVCB;
      TextView txtviewCineMoviesAVCB = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineMoviesAVCB == null) {
        break missingId;
      }

      id = R.id.txtviewCineMoviesAVCBDate;
      TextView txtviewCineMoviesAVCBDate = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineMoviesAVCBDate == null) {
        break missingId;
      }

      id = R.id.txtviewCineMoviesAVCBNumber;
      TextView txtviewCineMoviesAVCBNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineMoviesAVCBNumber == null) {
        break missingId;
      }

      id = R.id.txtviewCineMoviesAlvara;
      TextView txtviewCineMoviesAlvara = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineMoviesAlvara == null) {
        break missingId;
      }

      id = R.id.txtviewCineMoviesAlvaraDate;
      TextView txtviewCineMoviesAlvaraDate = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineMoviesAlvaraDate == null) {
        break missingId;
      }

      id = R.id.txtviewCineMoviesAlvaraNumber;
      TextView txtviewCineMoviesAlvaraNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtviewCineMoviesAlvaraNumber == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root cast can still throw
      // ClassCastException if it is not a LinearLayout.
      return new ItemCineAlvaraInfoBinding((LinearLayout) rootView, txtviewCineMoviesAVCB,
          txtviewCineMoviesAVCBDate, txtviewCineMoviesAVCBNumber, txtviewCineMoviesAlvara,
          txtviewCineMoviesAlvaraDate, txtviewCineMoviesAlvaraNumber);
    }
    // The resource name is resolved only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
