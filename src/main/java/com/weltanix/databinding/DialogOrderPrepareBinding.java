/*
 * Binds the dialog_order_prepare layout to final, typed fields so callers reach its views
 * directly. Construction always runs through bind, whether a caller passes an existing view or one
 * of the inflate overloads inflates the layout first. bind looks up thirteen children of the root
 * one after another and builds the binding only when every one is present. The first absent id
 * stops the search, and the method throws a NullPointerException carrying that id's resource name.
 * The root itself is a LinearLayout and is returned by getRoot.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogOrderPrepareBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot so that callers get it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonConfirmButtonGold;

  @NonNull
  public final TextView buttonConfirmButtonRed;

  @NonNull
  public final ImageView imgviewDialogButtonRed;

  @NonNull
  public final LinearLayout llPickUpOrder;

  @NonNull
  public final RadioButton radiobtnWherePickUpOrderFirst;

  @NonNull
  public final RadioButton radiobtnWherePickUpOrderSecond;

  @NonNull
  public final TextView txtImNotInTheCinema;

  @NonNull
  public final TextView txtWherePickUpOrder;

  @NonNull
  public final TextView txtWherePickUpOrderFirst;

  @NonNull
  public final TextView txtWherePickUpOrderSecond;

  @NonNull
  public final TextView txtviewDialogUpperText;

  @NonNull
  public final TextView txtviewWarningAboutOrder;

  /**
   * Typed as plain View, so any view class declared under this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after checking each of the thirteen views, so no public field is ever
   * null; the fields are final and are not reassigned later.
   */
  private DialogOrderPrepareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonConfirmButtonGold, @NonNull TextView buttonConfirmButtonRed,
      @NonNull ImageView imgviewDialogButtonRed, @NonNull LinearLayout llPickUpOrder,
      @NonNull RadioButton radiobtnWherePickUpOrderFirst,
      @NonNull RadioButton radiobtnWherePickUpOrderSecond, @NonNull TextView txtImNotInTheCinema,
      @NonNull TextView txtWherePickUpOrder, @NonNull TextView txtWherePickUpOrderFirst,
      @NonNull TextView txtWherePickUpOrderSecond, @NonNull TextView txtviewDialogUpperText,
      @NonNull TextView txtviewWarningAboutOrder, @NonNull View viewLine) {
    this.rootView = rootView;
    this.buttonConfirmButtonGold = buttonConfirmButtonGold;
    this.buttonConfirmButtonRed = buttonConfirmButtonRed;
    this.imgviewDialogButtonRed = imgviewDialogButtonRed;
    this.llPickUpOrder = llPickUpOrder;
    this.radiobtnWherePickUpOrderFirst = radiobtnWherePickUpOrderFirst;
    this.radiobtnWherePickUpOrderSecond = radiobtnWherePickUpOrderSecond;
    this.txtImNotInTheCinema = txtImNotInTheCinema;
    this.txtWherePickUpOrder = txtWherePickUpOrder;
    this.txtWherePickUpOrderFirst = txtWherePickUpOrderFirst;
    this.txtWherePickUpOrderSecond = txtWherePickUpOrderSecond;
    this.txtviewDialogUpperText = txtviewDialogUpperText;
    this.txtviewWarningAboutOrder = txtviewWarningAboutOrder;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container: no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still lends layout params, and the
    // addView that follows does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderPrepareBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Setting id before every lookup is what lets a break report the right view: if
    // txtImNotInTheCinema is absent, the six lookups before it succeed, the seventh breaks out,
    // and id names that text view.
    missingId: {
      id = R.id.buttonConfirmButtonGold;
      TextView buttonConfirmButtonGold = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmButtonGold == null) {
        break missingId;
      }

      id = R.id.buttonConfirmButtonRed;
      TextView buttonConfirmButtonRed = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmButtonRed == null) {
        break missingId;
      }

      id = R.id.imgviewDialogButtonRed;
      ImageView imgviewDialogButtonRed = ViewBindings.findChildViewById(rootView, id);
      if (imgviewDialogButtonRed == null) {
        break missingId;
      }

      id = R.id.llPickUpOrder;
      LinearLayout llPickUpOrder = ViewBindings.findChildViewById(rootView, id);
      if (llPickUpOrder == null) {
        break missingId;
      }

      id = R.id.radiobtnWherePickUpOrderFirst;
      // The expected class comes from the variable's type; a view of another class under this id
      // fails with ClassCastException rather than taking the missing-view path.
      RadioButton radiobtnWherePickUpOrderFirst = ViewBindings.findChildViewById(rootView, id);
      if (radiobtnWherePickUpOrderFirst == null) {
        break missingId;
      }

      id = R.id.radiobtnWherePickUpOrderSecond;
      RadioButton radiobtnWherePickUpOrderSecond = ViewBindings.findChildViewById(rootView, id);
      if (radiobtnWherePickUpOrderSecond == null) {
        break missingId;
      }

      id = R.id.txtImNotInTheCinema;
      TextView txtImNotInTheCinema = ViewBindings.findChildViewById(rootView, id);
      if (txtImNotInTheCinema == null) {
        break missingId;
      }

      id = R.id.txtWherePickUpOrder;
      TextView txtWherePickUpOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtWherePickUpOrder == null) {
        break missingId;
      }

      id = R.id.txtWherePickUpOrderFirst;
      TextView txtWherePickUpOrderFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtWherePickUpOrderFirst == null) {
        break missingId;
      }

      id = R.id.txtWherePickUpOrderSecond;
      TextView txtWherePickUpOrderSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtWherePickUpOrderSecond == null) {
        break missingId;
      }

      id = R.id.txtviewDialogUpperText;
      TextView txtviewDialogUpperText = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDialogUpperText == null) {
        break missingId;
      }

      id = R.id.txtviewWarningAboutOrder;
      TextView txtviewWarningAboutOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtviewWarningAboutOrder == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached once all thirteen lookups have returned a view; the cast requires the
      // layout's root to be a LinearLayout.
      return new DialogOrderPrepareBinding((LinearLayout) rootView, buttonConfirmButtonGold,
          buttonConfirmButtonRed, imgviewDialogButtonRed, llPickUpOrder,
          radiobtnWherePickUpOrderFirst, radiobtnWherePickUpOrderSecond, txtImNotInTheCinema,
          txtWherePickUpOrder, txtWherePickUpOrderFirst, txtWherePickUpOrderSecond,
          txtviewDialogUpperText, txtviewWarningAboutOrder, viewLine);
    }
    // The labelled block ends either in the return above or in a break, so this line runs only
    // when a view is missing, and id is the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
