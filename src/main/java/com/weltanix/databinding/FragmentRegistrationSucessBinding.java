/*
 * Binds the success screen's layout: a button, a LinearLayout and an included toolbar held as a
 * nested ToolbarSimpleBinding. Both inflate overloads end in bind, which resolves the three ids in
 * order. It builds an instance only when all three are present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentRegistrationSucessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMaybeLater;

  @NonNull
  public final LinearLayout llActiveBiometric;

  @NonNull
  public final ToolbarSimpleBinding registrationSucessToolbar;

  /**
   * Private, so instances come only from bind, with every view already checked against null.
   */
  private FragmentRegistrationSucessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMaybeLater, @NonNull LinearLayout llActiveBiometric,
      @NonNull ToolbarSimpleBinding registrationSucessToolbar) {
    this.rootView = rootView;
    this.btnMaybeLater = btnMaybeLater;
    this.llActiveBiometric = llActiveBiometric;
    this.registrationSucessToolbar = registrationSucessToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not the parent. Attaching
    // happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_registration_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationSucessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    // id is assigned before each search, so a break leaves it naming the view that was not found;
    // the views found before it are discarded.
    missingId: {
      id = R.id.btnMaybeLater;
      Button btnMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybeLater == null) {
        break missingId;
      }

      id = R.id.llActiveBiometric;
      LinearLayout llActiveBiometric = ViewBindings.findChildViewById(rootView, id);
      if (llActiveBiometric == null) {
        break missingId;
      }

      id = R.id.registrationSucessToolbar;
      View registrationSucessToolbar = ViewBindings.findChildViewById(rootView, id);
      if (registrationSucessToolbar == null) {
        break missingId;
      }
      // The nested bind resolves the toolbar's own children and can throw for those before this
      // binding is built.
      ToolbarSimpleBinding binding_registrationSucessToolbar = ToolbarSimpleBinding.bind(registrationSucessToolbar);

      // The root is cast to RelativeLayout here, so a root of any other type fails with a
      // ClassCastException.
      return new FragmentRegistrationSucessBinding((RelativeLayout) rootView, btnMaybeLater,
          llActiveBiometric, binding_registrationSucessToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
