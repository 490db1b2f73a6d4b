/*
 * Binds the snackbar_custom_session layout, giving typed access to a rules button and a message
 * TextView inside a RelativeLayout root. inflate builds the tree and hands it to bind. bind finds
 * btnRules and then the message view by id, while snackCustomLayout is taken from the root rather
 * than looked up. A missing child makes bind throw with that view's resource name.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class SnackbarCustomSessionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRules;

  @NonNull
  public final RelativeLayout snackCustomLayout;

  @NonNull
  public final TextView txtSnackbarSessionMessage;

  private SnackbarCustomSessionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRules,
      @NonNull RelativeLayout snackCustomLayout, @NonNull TextView txtSnackbarSessionMessage) {
    this.rootView = rootView;
    this.btnRules = btnRules;
    this.snackCustomLayout = snackCustomLayout;
    this.txtSnackbarSessionMessage = txtSnackbarSessionMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarCustomSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarCustomSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.snackbar_custom_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarCustomSessionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the code after this block, where id still holds that lookup's
    // id. If btnRules is missing, the message view is never searched.
    missingId: {
      id = R.id.btnRules;
      Button btnRules = ViewBindings.findChildViewById(rootView, id);
      if (btnRules == null) {
        break missingId;
      }

      // No lookup and no change to id: snackCustomLayout is the root cast to RelativeLayout, so it
      // is the same object as getRoot(). This step cannot reach the missing-view branch.
      RelativeLayout snackCustomLayout = (RelativeLayout) rootView;

      id = R.id.txtSnackbarSessionMessage;
      TextView txtSnackbarSessionMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSnackbarSessionMessage == null) {
        break missingId;
      }

      return new SnackbarCustomSessionBinding((RelativeLayout) rootView, btnRules,
          snackCustomLayout, txtSnackbarSessionMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
