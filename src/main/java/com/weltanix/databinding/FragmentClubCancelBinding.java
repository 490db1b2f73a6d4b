/*
 * Holds typed references to the views of the club cancel layout, whose root is a ScrollView. Both
 * inflate overloads expand the layout resource and hand the root to bind. bind looks up each
 * required child by id in a fixed order and builds an instance only when every lookup succeeds.
 * The toolbar child is wrapped in its own ToolbarSimpleBinding. All fields are final and set once
 * in the private constructor, so an instance can only be obtained through inflate or bind.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentClubCancelBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ScrollView, so a root of any other type ends
   * in ClassCastException before the constructor runs.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancelRecurrent;

  @NonNull
  public final Button btnCancelRecurrentSucess;

  /**
   * Holds a nested binding built by ToolbarSimpleBinding.bind from the view found under the
   * clubCancelToolbar id, not the raw view itself.
   */
  @NonNull
  public final ToolbarSimpleBinding clubCancelToolbar;

  @NonNull
  public final LinearLayout llReasonsOptions;

  @NonNull
  public final LinearLayout llRecurrentCancel;

  @NonNull
  public final LinearLayout llRecurrentCancelSucess;

  @NonNull
  public final TextView txtCancelMessage;

  @NonNull
  public final TextView txtCancelMessageAdditional;

  @NonNull
  public final TextView txtCancelMessageSucess;

  @NonNull
  public final TextView txtCancelRecurrentBack;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FragmentClubCancelBinding(@NonNull ScrollView rootView,
      @NonNull Button btnCancelRecurrent, @NonNull Button btnCancelRecurrentSucess,
      @NonNull ToolbarSimpleBinding clubCancelToolbar, @NonNull LinearLayout llReasonsOptions,
      @NonNull LinearLayout llRecurrentCancel, @NonNull LinearLayout llRecurrentCancelSucess,
      @NonNull TextView txtCancelMessage, @NonNull TextView txtCancelMessageAdditional,
      @NonNull TextView txtCancelMessageSucess, @NonNull TextView txtCancelRecurrentBack) {
    this.rootView = rootView;
    this.btnCancelRecurrent = btnCancelRecurrent;
    this.btnCancelRecurrentSucess = btnCancelRecurrentSucess;
    this.clubCancelToolbar = clubCancelToolbar;
    this.llReasonsOptions = llReasonsOptions;
    this.llRecurrentCancel = llRecurrentCancel;
    this.llRecurrentCancelSucess = llRecurrentCancelSucess;
    this.txtCancelMessage = txtCancelMessage;
    this.txtCancelMessageAdditional = txtCancelMessageAdditional;
    this.txtCancelMessageSucess = txtCancelMessageSucess;
    this.txtCancelRecurrentBack = txtCancelRecurrentBack;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentClubCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is passed only so its layout params can be
    // generated for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_club_cancel, parent, false);
    // With attachToParent true the parent must be non-null, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown while the
    // root stays added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentClubCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check breaks out of this labeled block on the first null, leaving id set to that
    // lookup's resource id; reaching the return is the only way to skip the throw below. For
    // example, if btnCancelRecurrent is found but btnCancelRecurrentSucess is not, id holds
    // R.id.btnCancelRecurrentSucess and the remaining views are never searched.
    missingId: {
      id = R.id.btnCancelRecurrent;
      Button btnCancelRecurrent = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRecurrent == null) {
        break missingId;
      }

      id = R.id.btnCancelRecurrentSucess;
      Button btnCancelRecurrentSucess = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRecurrentSucess == null) {
        break missingId;
      }

      id = R.id.clubCancelToolbar;
      View clubCancelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clubCancelToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarSimpleBinding.bind always receives a
      // non-null view; any checks on the toolbar's own children are left to that method.
      ToolbarSimpleBinding binding_clubCancelToolbar = ToolbarSimpleBinding.bind(clubCancelToolbar);

      id = R.id.ll_reasons_options;
      LinearLayout llReasonsOptions = ViewBindings.findChildViewById(rootView, id);
      if (llReasonsOptions == null) {
        break missingId;
      }

      id = R.id.ll_recurrent_cancel;
      LinearLayout llRecurrentCancel = ViewBindings.findChildViewById(rootView, id);
      if (llRecurrentCancel == null) {
        break missingId;
      }

      id = R.id.ll_recurrent_cancel_sucess;
      LinearLayout llRecurrentCancelSucess = ViewBindings.findChildViewById(rootView, id);
      if (llRecurrentCancelSucess == null) {
        break missingId;
      }

      id = R.id.txtCancelMessage;
      TextView txtCancelMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelMessage == null) {
        break missingId;
      }

      id = R.id.txtCancelMessageAdditional;
      TextView txtCancelMessageAdditional = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelMessageAdditional == null) {
        break missingId;
      }

      id = R.id.txtCancelMessageSucess;
      TextView txtCancelMessageSucess = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelMessageSucess == null) {
        break missingId;
      }

      id = R.id.txtCancelRecurrentBack;
      TextView txtCancelRecurrentBack = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelRecurrentBack == null) {
        break missingId;
      }

      return new FragmentClubCancelBinding((ScrollView) rootView, btnCancelRecurrent,
          btnCancelRecurrentSucess, binding_clubCancelToolbar, llReasonsOptions, llRecurrentCancel,
          llRecurrentCancelSucess, txtCancelMessage, txtCancelMessageAdditional,
          txtCancelMessageSucess, txtCancelRecurrentBack);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
