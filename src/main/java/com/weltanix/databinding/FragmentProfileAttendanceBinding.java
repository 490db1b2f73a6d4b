/*
 * Holds typed references to the views of the fragment_profile_attendance layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up each required child by id in
 * a fixed order and wraps the toolbar child in a ToolbarSimpleBinding. Only when every lookup
 * succeeds does bind call the private constructor, so a built instance never holds a missing view.
 * The first id not found stops the lookups and becomes a NullPointerException naming that
 * resource. After creation the object holds no other state, and every field is final and set once.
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

public final class FragmentProfileAttendanceBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot(). bind casts whatever view it receives to this
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout attendanceMenuCancelClub;

  @NonNull
  public final RelativeLayout attendanceMenuChat;

  @NonNull
  public final RelativeLayout attendanceMenuFale;

  @NonNull
  public final RelativeLayout attendanceMenuFaq;

  /**
   * A nested binding over the included toolbar view rather than the view itself, so the toolbar's
   * inner views are reached through this object.
   */
  @NonNull
  public final ToolbarSimpleBinding attendanceToolbar;

  @NonNull
  public final ImageView imgViewKnowMyCnk;

  @NonNull
  public final ImageView imgviewProfileAbout;

  @NonNull
  public final ImageView imgviewProfileFAQNotLogged;

  @NonNull
  public final TextView imgviewProfileMenuCancelClub;

  @NonNull
  public final ImageView imgviewProfileMenuFale;

  @NonNull
  public final RelativeLayout seventhItemLayout;

  @NonNull
  public final TextView seventhItemTitleTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentProfileAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout attendanceMenuCancelClub,
      @NonNull RelativeLayout attendanceMenuChat, @NonNull RelativeLayout attendanceMenuFale,
      @NonNull RelativeLayout attendanceMenuFaq, @NonNull ToolbarSimpleBinding attendanceToolbar,
      @NonNull ImageView imgViewKnowMyCnk, @NonNull ImageView imgviewProfileAbout,
      @NonNull ImageView imgviewProfileFAQNotLogged,
      @NonNull TextView imgviewProfileMenuCancelClub, @NonNull ImageView imgviewProfileMenuFale,
      @NonNull RelativeLayout seventhItemLayout, @NonNull TextView seventhItemTitleTextView) {
    this.rootView = rootView;
    this.attendanceMenuCancelClub = attendanceMenuCancelClub;
    this.attendanceMenuChat = attendanceMenuChat;
    this.attendanceMenuFale = attendanceMenuFale;
    this.attendanceMenuFaq = attendanceMenuFaq;
    this.attendanceToolbar = attendanceToolbar;
    this.imgViewKnowMyCnk = imgViewKnowMyCnk;
    this.imgviewProfileAbout = imgviewProfileAbout;
    this.imgviewProfileFAQNotLogged = imgviewProfileFAQNotLogged;
    this.imgviewProfileMenuCancelClub = imgviewProfileMenuCancelClub;
    this.imgviewProfileMenuFale = imgviewProfileMenuFale;
    this.seventhItemLayout = seventhItemLayout;
    this.seventhItemTitleTextView = seventhItemTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until some
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it without adding it. Adding happens below only on request. When attachToParent is
    // true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_profile_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAttendanceBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. It is set before each lookup so that, after a
    // break, it names the view that failed.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and landing on the throw
    // below. Reaching the return means all twelve child views were found.
    missingId: {
      id = R.id.attendanceMenuCancelClub;
      RelativeLayout attendanceMenuCancelClub = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMenuCancelClub == null) {
        break missingId;
      }

      id = R.id.attendanceMenuChat;
      RelativeLayout attendanceMenuChat = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMenuChat == null) {
        break missingId;
      }

      id = R.id.attendanceMenuFale;
      RelativeLayout attendanceMenuFale = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMenuFale == null) {
        break missingId;
      }

      id = R.id.attendanceMenuFaq;
      RelativeLayout attendanceMenuFaq = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMenuFaq == null) {
        break missingId;
      }

      id = R.id.attendanceToolbar;
      // Looked up as a plain View because it is handed to ToolbarSimpleBinding.bind instead of
      // being stored directly.
      View attendanceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (attendanceToolbar == null) {
        break missingId;
      }
      ToolbarSimpleBinding binding_attendanceToolbar = ToolbarSimpleBinding.bind(attendanceToolbar);

      id = R.id.imgViewKnowMyCnk;
      ImageView imgViewKnowMyCnk = ViewBindings.findChildViewById(rootView, id);
      if (imgViewKnowMyCnk == null) {
        break missingId;
      }

      id = R.id.imgviewProfileAbout;
      ImageView imgviewProfileAbout = ViewBindings.findChildViewById(rootView, id);
      if (imgviewProfileAbout == null) {
        break missingId;
      }

      id = R.id.imgviewProfileFAQNotLogged;
      ImageView imgviewProfileFAQNotLogged = ViewBindings.findChildViewById(rootView, id);
      if (imgviewProfileFAQNotLogged == null) {
        break missingId;
      }

      id = R.id.imgviewProfileMenuCancelClub;
      TextView imgviewProfileMenuCancelClub = ViewBindings.findChildViewById(rootView, id);
      if (imgviewProfileMenuCancelClub == null) {
        break missingId;
      }

      id = R.id.imgviewProfileMenuFale;
      ImageView imgviewProfileMenuFale = ViewBindings.findChildViewById(rootView, id);
      if (imgviewProfileMenuFale == null) {
        break missingId;
      }

      id = R.id.seventhItemLayout;
      RelativeLayout seventhItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhItemLayout == null) {
        break missingId;
      }

      id = R.id.seventhItemTitleTextView;
      TextView seventhItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhItemTitleTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a RelativeLayout.
      return new FragmentProfileAttendanceBinding((RelativeLayout) rootView,
          attendanceMenuCancelClub, attendanceMenuChat, attendanceMenuFale, attendanceMenuFaq,
          binding_attendanceToolbar, imgViewKnowMyCnk, imgviewProfileAbout,
          imgviewProfileFAQNotLogged, imgviewProfileMenuCancelClub, imgviewProfileMenuFale,
          seventhItemLayout, seventhItemTitleTextView);
    }
    // For example, if attendanceMenuChat is absent, id still holds R.id.attendanceMenuChat and the
    // message ends with its full resource name in package:id/attendanceMenuChat form. The lookups
    // after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
