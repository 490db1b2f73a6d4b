/*
 * Binds the fragment_empty_tab layout, a RelativeLayout root with a toolbar section and a message
 * TextView. inflate creates the layout and passes the root to bind. bind finds the two views by
 * ID, wraps the toolbar in a ToolbarSimpleBinding and throws a NullPointerException naming the
 * first one missing.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentEmptyTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ToolbarSimpleBinding built from the view with ID emptyTabToolbar, not that view itself.
   */
  @NonNull
  public final ToolbarSimpleBinding emptyTabToolbar;

  @NonNull
  public final TextView messageTextView;

  private FragmentEmptyTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarSimpleBinding emptyTabToolbar, @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.emptyTabToolbar = emptyTabToolbar;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so bind gets the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_empty_tab, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyTabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.emptyTabToolbar;
      View emptyTabToolbar = ViewBindings.findChildViewById(rootView, id);
      if (emptyTabToolbar == null) {
        break missingId;
      }
      ToolbarSimpleBinding binding_emptyTabToolbar = ToolbarSimpleBinding.bind(emptyTabToolbar);

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after both lookups; another root type throws
      // ClassCastException.
      return new FragmentEmptyTabBinding((RelativeLayout) rootView, binding_emptyTabToolbar,
          messageTextView);
    }
    // If only messageTextView is missing, the message ends with a name of the form
    // package:id/messageTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
