/*
 * Turns the about screen layout into typed fields: inflate builds the view tree, and bind looks up
 * five required descendants, wrapping the included toolbar in its own ToolbarSimpleBinding so
 * callers reach its views through aboutToolbar. The three text views and the image are exposed
 * directly, and the root is kept as a RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of the included toolbar, not the raw view; its root is the view found under
   * R.id.aboutToolbar.
   */
  @NonNull
  public final ToolbarSimpleBinding aboutToolbar;

  @NonNull
  public final ImageView ivAboutWeltanix;

  @NonNull
  public final TextView txtVersionName;

  @NonNull
  public final TextView txtVersionNumber;

  @NonNull
  public final TextView updateDate;

  private FragmentAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarSimpleBinding aboutToolbar, @NonNull ImageView ivAboutWeltanix,
      @NonNull TextView txtVersionName, @NonNull TextView txtVersionNumber,
      @NonNull TextView updateDate) {
    this.rootView = rootView;
    this.aboutToolbar = aboutToolbar;
    this.ivAboutWeltanix = ivAboutWeltanix;
    this.txtVersionName = txtVersionName;
    this.txtVersionNumber = txtVersionNumber;
    this.updateDate = updateDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params during inflation; the view is attached below
    // on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the first absent view;
    // e.g. with the toolbar and image present but txtVersionName absent, the message ends in
    // id/txtVersionName.
    missingId: {
      id = R.id.aboutToolbar;
      View aboutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aboutToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the remaining lookups, so this nested bind runs even when a
      // later view turns out to be missing.
      ToolbarSimpleBinding binding_aboutToolbar = ToolbarSimpleBinding.bind(aboutToolbar);

      id = R.id.ivAboutWeltanix;
      ImageView ivAboutWeltanix = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutWeltanix == null) {
        break missingId;
      }

      id = R.id.txtVersionName;
      TextView txtVersionName = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionName == null) {
        break missingId;
      }

      id = R.id.txtVersionNumber;
      TextView txtVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionNumber == null) {
        break missingId;
      }

      id = R.id.updateDate;
      TextView updateDate = ViewBindings.findChildViewById(rootView, id);
      if (updateDate == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout's root to be a
      // RelativeLayout.
      return new FragmentAboutBinding((RelativeLayout) rootView, binding_aboutToolbar,
          ivAboutWeltanix, txtVersionName, txtVersionNumber, updateDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
