/*
 * Holds typed references to the views of the fragment_web_view layout: a ConstraintLayout root, a
 * WebView and a nested toolbar binding. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child by id and constructs the binding only when all of them
 * are found.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView defaultWebView;

  @NonNull
  public final ToolbarSimpleBinding webViewToolbar;

  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView defaultWebView, @NonNull ToolbarSimpleBinding webViewToolbar) {
    this.rootView = rootView;
    this.defaultWebView = defaultWebView;
    this.webViewToolbar = webViewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater turn the root's layout attributes into layout params while
    // leaving it detached; attaching happens below only on request, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the view that is missing.
    int id;
    missingId: {
      id = R.id.defaultWebView;
      WebView defaultWebView = ViewBindings.findChildViewById(rootView, id);
      if (defaultWebView == null) {
        break missingId;
      }

      id = R.id.webViewToolbar;
      View webViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }
      // The toolbar view found above becomes the root of a nested ToolbarSimpleBinding.
      ToolbarSimpleBinding binding_webViewToolbar = ToolbarSimpleBinding.bind(webViewToolbar);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWebViewBinding((ConstraintLayout) rootView, defaultWebView,
          binding_webViewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
