/*
 * Builds a holder of typed references for the fragment_newsletter layout: its root RelativeLayout,
 * an included toolbar, a Switch and three text views. Both inflate overloads inflate the layout
 * and pass the root to bind. bind checks each required ID in order and either constructs the
 * holder or throws for the first ID it cannot find.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

public final class FragmentNewsletterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout layoutNewsLetter;

  @NonNull
  public final ToolbarSimpleBinding newsletterToolbar;

  @NonNull
  public final Switch switchNewsLetter;

  @NonNull
  public final TextView txtNewsLetterIWant;

  @NonNull
  public final TextView txtnewsletterMessage;

  @NonNull
  public final TextView txtnewsletterTitle;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private FragmentNewsletterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutNewsLetter, @NonNull ToolbarSimpleBinding newsletterToolbar,
      @NonNull Switch switchNewsLetter, @NonNull TextView txtNewsLetterIWant,
      @NonNull TextView txtnewsletterMessage, @NonNull TextView txtnewsletterTitle) {
    this.rootView = rootView;
    this.layoutNewsLetter = layoutNewsLetter;
    this.newsletterToolbar = newsletterToolbar;
    this.switchNewsLetter = switchNewsLetter;
    this.txtNewsLetterIWant = txtNewsLetterIWant;
    this.txtnewsletterMessage = txtnewsletterMessage;
    this.txtnewsletterTitle = txtnewsletterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attachToRoot false. A requested attach
    // goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_newsletter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsletterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first step and no lookup, so id has not yet been set. A root that is not a
      // RelativeLayout throws ClassCastException before any ID is checked.
      RelativeLayout layoutNewsLetter = (RelativeLayout) rootView;

      id = R.id.newsletterToolbar;
      View newsletterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newsletterToolbar == null) {
        break missingId;
      }
      // Wraps the included toolbar's root in the toolbar layout's own binding.
      ToolbarSimpleBinding binding_newsletterToolbar = ToolbarSimpleBinding.bind(newsletterToolbar);

      id = R.id.switchNewsLetter;
      // The generic lookup result is cast to Switch at this assignment, so a different view class
      // under this ID throws ClassCastException.
      Switch switchNewsLetter = ViewBindings.findChildViewById(rootView, id);
      if (switchNewsLetter == null) {
        break missingId;
      }

      id = R.id.txtNewsLetterIWant;
      TextView txtNewsLetterIWant = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsLetterIWant == null) {
        break missingId;
      }

      id = R.id.txtnewsletterMessage;
      TextView txtnewsletterMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtnewsletterMessage == null) {
        break missingId;
      }

      id = R.id.txtnewsletterTitle;
      TextView txtnewsletterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtnewsletterTitle == null) {
        break missingId;
      }

      return new FragmentNewsletterBinding((RelativeLayout) rootView, layoutNewsLetter,
          binding_newsletterToolbar, switchNewsLetter, txtNewsLetterIWant, txtnewsletterMessage,
          txtnewsletterTitle);
    }
    // For example, a missing txtnewsletterTitle leaves id at R.id.txtnewsletterTitle, and
    // getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
