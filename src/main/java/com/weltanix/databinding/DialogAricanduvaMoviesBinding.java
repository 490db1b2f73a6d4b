/*
 * Binds the dialog_aricanduva_movies layout, a LinearLayout root holding one Button and three text
 * views, to final fields. Both inflate overloads end in bind, which looks up the four children in
 * field order. bind builds the binding only after all four are found, so no field is ever null. A
 * missing view stops the search and throws with its resource name.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogAricanduvaMoviesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only this field is a Button; the other three children are TextViews.
   */
  @NonNull
  public final Button btnDiologAriOk;

  @NonNull
  public final TextView txtDiologAriChoiceOther;

  @NonNull
  public final TextView txtDiologAriRooms;

  @NonNull
  public final TextView txtDiologAriWheresSession;

  private DialogAricanduvaMoviesBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDiologAriOk, @NonNull TextView txtDiologAriChoiceOther,
      @NonNull TextView txtDiologAriRooms, @NonNull TextView txtDiologAriWheresSession) {
    this.rootView = rootView;
    this.btnDiologAriOk = btnDiologAriOk;
    this.txtDiologAriChoiceOther = txtDiologAriChoiceOther;
    this.txtDiologAriRooms = txtDiologAriRooms;
    this.txtDiologAriWheresSession = txtDiologAriWheresSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAricanduvaMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAricanduvaMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_aricanduva_movies, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the root is added as that parent's last child after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAricanduvaMoviesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path without nested
    // ifs or flags.
    missingId: {
      id = R.id.btnDiologAriOk;
      Button btnDiologAriOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDiologAriOk == null) {
        break missingId;
      }

      id = R.id.txtDiologAriChoiceOther;
      TextView txtDiologAriChoiceOther = ViewBindings.findChildViewById(rootView, id);
      if (txtDiologAriChoiceOther == null) {
        break missingId;
      }

      id = R.id.txtDiologAriRooms;
      TextView txtDiologAriRooms = ViewBindings.findChildViewById(rootView, id);
      if (txtDiologAriRooms == null) {
        break missingId;
      }

      id = R.id.txtDiologAriWheresSession;
      TextView txtDiologAriWheresSession = ViewBindings.findChildViewById(rootView, id);
      if (txtDiologAriWheresSession == null) {
        break missingId;
      }

      return new DialogAricanduvaMoviesBinding((LinearLayout) rootView, btnDiologAriOk,
          txtDiologAriChoiceOther, txtDiologAriRooms, txtDiologAriWheresSession);
    }
    // Example: if only txtDiologAriRooms is missing, the first two lookups pass, id holds
    // R.id.txtDiologAriRooms, and the thrown message ends with id/txtDiologAriRooms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
