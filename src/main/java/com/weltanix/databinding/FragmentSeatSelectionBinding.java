/*
 * Binds the seat selection layout into typed fields: plain widgets, two custom views from the
 * presentation package, and five included layouts, each wrapped in its own nested binding. Both
 * inflate overloads end in bind, which runs eighteen id searches in field order. rlSeatSelection
 * is filled from the root itself by a cast, with no search. Only a complete set of views reaches
 * the private constructor. Otherwise the first absent id is reported in a NullPointerException, so
 * an instance never holds a null field.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;
import com.weltanix.presentation.common.custom.cineinfo.CineInfoCustomView;
import com.weltanix.presentation.scene.tickets.seatselection.SeatSelectionCustomView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentSeatSelectionBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it, and bind assigns the same object to rlSeatSelection.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonSeatsProceed;

  @NonNull
  public final CineInfoCustomView cineInfoCustomView;

  /**
   * Kept as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View cornersSeatSeletion;

  @NonNull
  public final FloatingActionButton floatButtonQrCode;

  @NonNull
  public final ToolbarSimpleBinding fragmentToolbar;

  @NonNull
  public final FrameLayout framelayoutMovieInfo;

  @NonNull
  public final ImageView ivSeatMapMessage;

  /**
   * This field and the three that follow, like fragmentToolbar, hold bindings of included layouts
   * rather than views. Their children were resolved when bind created them.
   */
  @NonNull
  public final LayoutSeatMapBinding layoutCaptionNormal;

  @NonNull
  public final LayoutSeatMapPrimeBinding layoutCaptionPrime;

  @NonNull
  public final LayoutTryAgainErrorBinding layoutError;

  @NonNull
  public final LayoutDivisionAlertBinding layoutSeatDivision;

  @NonNull
  public final LinearLayout llSeatMapMessage;

  /**
   * The same object as rootView, because bind fills it by casting the root rather than by an id
   * search. It therefore never causes the missing-view exception.
   */
  @NonNull
  public final RelativeLayout rlSeatSelection;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final SeatSelectionCustomView seatSelectionCustomView;

  @NonNull
  public final TextView txtviewSeatMapMessage;

  @NonNull
  public final TextView txtviewSeatsSelect;

  @NonNull
  public final TextView txtviewTotalSeats;

  @NonNull
  public final View viewSeatMapMessage;

  /**
   * Private, so instances come only from bind, after every view has been found or its nested
   * binding built.
   */
  private FragmentSeatSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonSeatsProceed,
      @NonNull CineInfoCustomView cineInfoCustomView, @NonNull View cornersSeatSeletion,
      @NonNull FloatingActionButton floatButtonQrCode,
      @NonNull ToolbarSimpleBinding fragmentToolbar, @NonNull FrameLayout framelayoutMovieInfo,
      @NonNull ImageView ivSeatMapMessage, @NonNull LayoutSeatMapBinding layoutCaptionNormal,
      @NonNull LayoutSeatMapPrimeBinding layoutCaptionPrime,
      @NonNull LayoutTryAgainErrorBinding layoutError,
      @NonNull LayoutDivisionAlertBinding layoutSeatDivision,
      @NonNull LinearLayout llSeatMapMessage, @NonNull RelativeLayout rlSeatSelection,
      @NonNull ScrollView scrollContent, @NonNull SeatSelectionCustomView seatSelectionCustomView,
      @NonNull TextView txtviewSeatMapMessage, @NonNull TextView txtviewSeatsSelect,
      @NonNull TextView txtviewTotalSeats, @NonNull View viewSeatMapMessage) {
    this.rootView = rootView;
    this.buttonSeatsProceed = buttonSeatsProceed;
    this.cineInfoCustomView = cineInfoCustomView;
    this.cornersSeatSeletion = cornersSeatSeletion;
    this.floatButtonQrCode = floatButtonQrCode;
    this.fragmentToolbar = fragmentToolbar;
    this.framelayoutMovieInfo = framelayoutMovieInfo;
    this.ivSeatMapMessage = ivSeatMapMessage;
    this.layoutCaptionNormal = layoutCaptionNormal;
    this.layoutCaptionPrime = layoutCaptionPrime;
    this.layoutError = layoutError;
    this.layoutSeatDivision = layoutSeatDivision;
    this.llSeatMapMessage = llSeatMapMessage;
    this.rlSeatSelection = rlSeatSelection;
    this.scrollContent = scrollContent;
    this.seatSelectionCustomView = seatSelectionCustomView;
    this.txtviewSeatMapMessage = txtviewSeatMapMessage;
    this.txtviewSeatsSelect = txtviewSeatsSelect;
    this.txtviewTotalSeats = txtviewTotalSeats;
    this.viewSeatMapMessage = viewSeatMapMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeatSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeatSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root and not the parent. Attaching
    // is done by hand, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_seat_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeatSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    // id is set before each search, so it names the failing view at the break. For example, if the
    // prime caption is missing, id is R.id.layoutCaptionPrime when control leaves the block. The
    // normal caption binding already built is discarded, and nothing after it is searched.
    missingId: {
      id = R.id.buttonSeatsProceed;
      AppCompatButton buttonSeatsProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeatsProceed == null) {
        break missingId;
      }

      id = R.id.cineInfoCustomView;
      CineInfoCustomView cineInfoCustomView = ViewBindings.findChildViewById(rootView, id);
      if (cineInfoCustomView == null) {
        break missingId;
      }

      id = R.id.cornersSeatSeletion;
      View cornersSeatSeletion = ViewBindings.findChildViewById(rootView, id);
      if (cornersSeatSeletion == null) {
        break missingId;
      }

      id = R.id.floatButtonQrCode;
      FloatingActionButton floatButtonQrCode = ViewBindings.findChildViewById(rootView, id);
      if (floatButtonQrCode == null) {
        break missingId;
      }

      // The toolbar is found as a View and wrapped. If ToolbarSimpleBinding.bind throws for its
      // own children, that error surfaces instead of one from this method.
      id = R.id.fragmentToolbar;
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

      id = R.id.framelayoutMovieInfo;
      FrameLayout framelayoutMovieInfo = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutMovieInfo == null) {
        break missingId;
      }

      id = R.id.ivSeatMapMessage;
      ImageView ivSeatMapMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatMapMessage == null) {
        break missingId;
      }

      // Each included layout is found as a View and then wrapped in its binding. A nested bind
      // that throws for a missing child ends this bind too, before the later ids here are checked.
      id = R.id.layoutCaptionNormal;
      View layoutCaptionNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaptionNormal == null) {
        break missingId;
      }
      LayoutSeatMapBinding binding_layoutCaptionNormal = LayoutSeatMapBinding.bind(layoutCaptionNormal);

      id = R.id.layoutCaptionPrime;
      View layoutCaptionPrime = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaptionPrime == null) {
        break missingId;
      }
      LayoutSeatMapPrimeBinding binding_layoutCaptionPrime = LayoutSeatMapPrimeBinding.bind(layoutCaptionPrime);

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutTryAgainErrorBinding binding_layoutError = LayoutTryAgainErrorBinding.bind(layoutError);

      id = R.id.layoutSeatDivision;
      View layoutSeatDivision = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeatDivision == null) {
        break missingId;
      }
      LayoutDivisionAlertBinding binding_layoutSeatDivision = LayoutDivisionAlertBinding.bind(layoutSeatDivision);

      id = R.id.llSeatMapMessage;
      LinearLayout llSeatMapMessage = ViewBindings.findChildViewById(rootView, id);
      if (llSeatMapMessage == null) {
        break missingId;
      }

      // The root itself serves as this field, so there is no search here. If the root is not a
      // RelativeLayout, the cast throws a ClassCastException at this point, before the remaining
      // searches run.
      RelativeLayout rlSeatSelection = (RelativeLayout) rootView;

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.seatSelectionCustomView;
      SeatSelectionCustomView seatSelectionCustomView = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionCustomView == null) {
        break missingId;
      }

      id = R.id.txtviewSeatMapMessage;
      TextView txtviewSeatMapMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSeatMapMessage == null) {
        break missingId;
      }

      id = R.id.txtviewSeatsSelect;
      TextView txtviewSeatsSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtviewSeatsSelect == null) {
        break missingId;
      }

      id = R.id.txtviewTotalSeats;
      TextView txtviewTotalSeats = ViewBindings.findChildViewById(rootView, id);
      if (txtviewTotalSeats == null) {
        break missingId;
      }

      id = R.id.viewSeatMapMessage;
      View viewSeatMapMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewSeatMapMessage == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlSeatSelection, with both casts to
      // RelativeLayout already known to succeed.
      return new FragmentSeatSelectionBinding((RelativeLayout) rootView, buttonSeatsProceed,
          cineInfoCustomView, cornersSeatSeletion, floatButtonQrCode, binding_fragmentToolbar,
          framelayoutMovieInfo, ivSeatMapMessage, binding_layoutCaptionNormal,
          binding_layoutCaptionPrime, binding_layoutError, binding_layoutSeatDivision,
          llSeatMapMessage, rlSeatSelection, scrollContent, seatSelectionCustomView,
          txtviewSeatMapMessage, txtviewSeatsSelect, txtviewTotalSeats, viewSeatMapMessage);
    }
    // getResourceName gives the full package:type/entry name of the absent id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
