/*
 * Inflates the dialog_delicious layout, or wraps a root that is already inflated, and keeps typed
 * references to its views so callers need no findViewById calls. Both inflate overloads end in
 * bind, which is the only place an instance is created. bind checks every required child before it
 * builds anything. The finished object exposes the root through getRoot and the children as public
 * final fields.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class DialogDeliciousBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDialogDeliciousJustThese;

  @NonNull
  public final AppCompatButton btnDialogDeliciousWantMore;

  @NonNull
  public final ImageView ivDelicious;

  /**
   * Unlike the other fields, this one is not looked up by id: bind assigns it the root view
   * itself, so this field and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout ivImageDia;

  @NonNull
  public final TextView txtDelicious;

  private DialogDeliciousBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnDialogDeliciousJustThese,
      @NonNull AppCompatButton btnDialogDeliciousWantMore, @NonNull ImageView ivDelicious,
      @NonNull RelativeLayout ivImageDia, @NonNull TextView txtDelicious) {
    this.rootView = rootView;
    this.btnDialogDeliciousJustThese = btnDialogDeliciousJustThese;
    this.btnDialogDeliciousWantMore = btnDialogDeliciousWantMore;
    this.ivDelicious = ivDelicious;
    this.ivImageDia = ivImageDia;
    this.txtDelicious = txtDelicious;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliciousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliciousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so that the parent only supplies layout
    // params and the layout root is what comes back; the add happens separately below, and a true
    // flag with a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_delicious, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliciousBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a view is absent the break leaves id
    // holding that view's id and the code after the block reports the first missing one; a
    // complete set reaches the return instead.
    missingId: {
      id = R.id.btnDialogDeliciousJustThese;
      TextView btnDialogDeliciousJustThese = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogDeliciousJustThese == null) {
        break missingId;
      }

      id = R.id.btnDialogDeliciousWantMore;
      AppCompatButton btnDialogDeliciousWantMore = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogDeliciousWantMore == null) {
        break missingId;
      }

      id = R.id.ivDelicious;
      ImageView ivDelicious = ViewBindings.findChildViewById(rootView, id);
      if (ivDelicious == null) {
        break missingId;
      }

      // This is a cast rather than a lookup, so id is not updated here, and a root that is not a
      // RelativeLayout fails with ClassCastException instead of the missing-view error.
      RelativeLayout ivImageDia = (RelativeLayout) rootView;

      id = R.id.txtDelicious;
      TextView txtDelicious = ViewBindings.findChildViewById(rootView, id);
      if (txtDelicious == null) {
        break missingId;
      }

      return new DialogDeliciousBinding((RelativeLayout) rootView, btnDialogDeliciousJustThese,
          btnDialogDeliciousWantMore, ivDelicious, ivImageDia, txtDelicious);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
