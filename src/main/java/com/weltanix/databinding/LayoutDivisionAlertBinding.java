/*
 * Holds typed references to the views of the layout_division_alert layout, whose LinearLayout root
 * is also exposed as llDivision. inflate builds the layout and passes its root to bind. bind looks
 * up the image and the two text views by id, and on failure throws with the name of the first
 * missing id.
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

public final class LayoutDivisionAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDivision;

  /**
   * Same object as rootView. bind takes it by casting the root, so it needs no lookup and can
   * never be the missing view.
   */
  @NonNull
  public final LinearLayout llDivision;

  @NonNull
  public final TextView txtDivisionCine;

  @NonNull
  public final TextView txtDivisionMessage;

  private LayoutDivisionAlertBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDivision,
      @NonNull LinearLayout llDivision, @NonNull TextView txtDivisionCine,
      @NonNull TextView txtDivisionMessage) {
    this.rootView = rootView;
    this.ivDivision = ivDivision;
    this.llDivision = llDivision;
    this.txtDivisionCine = txtDivisionCine;
    this.txtDivisionMessage = txtDivisionMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDivisionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDivisionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_division_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDivisionAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivDivision;
      ImageView ivDivision = ViewBindings.findChildViewById(rootView, id);
      if (ivDivision == null) {
        break missingId;
      }

      // This cast runs after ivDivision is found, so a root that is not a LinearLayout throws
      // ClassCastException only once that first lookup has succeeded.
      LinearLayout llDivision = (LinearLayout) rootView;

      id = R.id.txtDivisionCine;
      TextView txtDivisionCine = ViewBindings.findChildViewById(rootView, id);
      if (txtDivisionCine == null) {
        break missingId;
      }

      id = R.id.txtDivisionMessage;
      TextView txtDivisionMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDivisionMessage == null) {
        break missingId;
      }

      return new LayoutDivisionAlertBinding((LinearLayout) rootView, ivDivision, llDivision,
          txtDivisionCine, txtDivisionMessage);
    }
    // Only ivDivision, txtDivisionCine or txtDivisionMessage can be named here, since llDivision
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
