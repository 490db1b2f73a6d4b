/*
 * Inflates the dialog_filter layout or wraps an existing root, exposing its LinearLayout root, a
 * TextView and three CheckBox children as typed final fields. Instances come only from bind,
 * reached directly or through either inflate overload, and bind refuses to build one while any of
 * the four children is absent.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CheckBox checkCredito;

  @NonNull
  public final CheckBox checkDebito;

  @NonNull
  public final CheckBox checkTodas;

  /**
   * The constructor is private so that every instance passes through bind's checks; each field is
   * assigned once here and never changes.
   */
  private DialogFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull CheckBox checkCredito, @NonNull CheckBox checkDebito, @NonNull CheckBox checkTodas) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.checkCredito = checkCredito;
    this.checkDebito = checkDebito;
    this.checkTodas = checkTodas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root is added to parent here only on request, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for all four checks: any null lookup jumps past the
    // return to the error path, with id set to the view that failed.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.checkCredito;
      CheckBox checkCredito = ViewBindings.findChildViewById(rootView, id);
      if (checkCredito == null) {
        break missingId;
      }

      id = R.id.checkDebito;
      CheckBox checkDebito = ViewBindings.findChildViewById(rootView, id);
      if (checkDebito == null) {
        break missingId;
      }

      id = R.id.checkTodas;
      CheckBox checkTodas = ViewBindings.findChildViewById(rootView, id);
      if (checkTodas == null) {
        break missingId;
      }

      return new DialogFilterBinding((LinearLayout) rootView, btnOk, checkCredito, checkDebito,
          checkTodas);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the exception message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
