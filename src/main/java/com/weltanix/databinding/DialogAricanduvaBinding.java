/*
 * Binds the dialog_aricanduva layout, a LinearLayout root with two Button children, to final
 * fields. inflate creates the tree, attaches it to a parent only when asked, and passes its root
 * to bind, which throws naming the first button ID it cannot find.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogAricanduvaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDiologAri;

  @NonNull
  public final Button btnDiologInter;

  private DialogAricanduvaBinding(@NonNull LinearLayout rootView, @NonNull Button btnDiologAri,
      @NonNull Button btnDiologInter) {
    this.rootView = rootView;
    this.btnDiologAri = btnDiologAri;
    this.btnDiologInter = btnDiologInter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAricanduvaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is built without a container's layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAricanduvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the LinearLayout itself; a non-null parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.dialog_aricanduva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAricanduvaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before btnDiologInter, so if both are missing the message names this ID.
      id = R.id.btnDiologAri;
      Button btnDiologAri = ViewBindings.findChildViewById(rootView, id);
      if (btnDiologAri == null) {
        break missingId;
      }

      id = R.id.btnDiologInter;
      Button btnDiologInter = ViewBindings.findChildViewById(rootView, id);
      if (btnDiologInter == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new DialogAricanduvaBinding((LinearLayout) rootView, btnDiologAri, btnDiologInter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
