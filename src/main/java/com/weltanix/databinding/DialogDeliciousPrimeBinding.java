/*
 * Inflates the dialog_delicious_prime layout or binds an existing root, keeping typed references
 * to its four required child views plus the RelativeLayout root. The inflate overloads delegate to
 * bind, the sole creator of instances, and bind returns only after every child has been found.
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

public final class DialogDeliciousPrimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDialogDeliciousJustThese;

  @NonNull
  public final AppCompatButton btnDialogDeliciousWantMore;

  @NonNull
  public final ImageView ivDelicious;

  @NonNull
  public final TextView txtDelicious;

  private DialogDeliciousPrimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnDialogDeliciousJustThese,
      @NonNull AppCompatButton btnDialogDeliciousWantMore, @NonNull ImageView ivDelicious,
      @NonNull TextView txtDelicious) {
    this.rootView = rootView;
    this.btnDialogDeliciousJustThese = btnDialogDeliciousJustThese;
    this.btnDialogDeliciousWantMore = btnDialogDeliciousWantMore;
    this.ivDelicious = ivDelicious;
    this.txtDelicious = txtDelicious;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliciousPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the inflater no parent to build layout params from, so the
    // root's layout_ attributes are dropped until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliciousPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the inflated root itself rather
    // than the parent; the optional add happens next, and true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_delicious_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliciousPrimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each writes id first; the first null result breaks out with
    // id still naming that view. For example, a layout lacking txtDelicious passes three checks
    // and exits on the fourth.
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

      id = R.id.txtDelicious;
      TextView txtDelicious = ViewBindings.findChildViewById(rootView, id);
      if (txtDelicious == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      return new DialogDeliciousPrimeBinding((RelativeLayout) rootView,
          btnDialogDeliciousJustThese, btnDialogDeliciousWantMore, ivDelicious, txtDelicious);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
