/*
 * Holds typed references to the child views of the item_my_orders_list layout, so calling code
 * reaches each view through a final field instead of looking it up by id. An instance comes from
 * one of the two inflate methods, which inflate the layout and pass its root to bind, or from bind
 * called directly on a view inflated elsewhere. bind resolves every required id under the root in
 * a fixed order, and only when all are found does it call the private constructor, which stores
 * each reference in its field. If any lookup returns null, no object is built and a
 * NullPointerException naming the first missing id is thrown. The object keeps no other state, and
 * getRoot hands back the same root view that bind received.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the row through getRoot.
 * The class is final and its constructor private, so bind is the only way to build an instance,
 * and bind reaches the constructor only after every lookup has returned a non-null view.
 */
public final class ItemMyOrdersListBinding implements ViewBinding {
  /**
   * Root of the row. bind casts its argument to RelativeLayout before storing it here, so a layout
   * whose top element is another type fails with ClassCastException even when every child id is
   * present.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First view that bind looks up, so a layout missing this id reports R.id.MyOrdersItems in the
   * error even when other ids are missing as well.
   */
  @NonNull
  public final LinearLayout MyOrdersItems;

  /**
   * The expand icons are stored and never changed by this class, so any image swap or rotation on
   * expand has to be applied through these fields by the code that holds the binding.
   */
  @NonNull
  public final ImageView imgViewLoyaltyExpandIcon;

  @NonNull
  public final ImageView imgViewSnackExpandIcon;

  @NonNull
  public final ImageView imgViewTicketExpandIcon;

  /**
   * The External expand icon is required alongside the plain ticket icon. bind fails if either is
   * absent, even for rows that only ever show one of them.
   */
  @NonNull
  public final ImageView imgViewTicketExpandIconExternal;

  /**
   * Each icon ImageView is checked only for presence and class in bind. Its drawable comes from
   * the layout and whatever the caller sets later.
   */
  @NonNull
  public final ImageView imgviewLoyaltyIcon;

  @NonNull
  public final ImageView imgviewLoyaltyPaymentTypeIcon;

  @NonNull
  public final ImageView imgviewMyOrdersCineIcon;

  @NonNull
  public final ImageView imgviewMyOrdersCineIconClubFan;

  @NonNull
  public final ImageView imgviewMyOrdersCineIconExternal;

  @NonNull
  public final ImageView imgviewMyOrdersExternalIcon;

  @NonNull
  public final ImageView imgviewMyOrdersSnackCineIcon;

  @NonNull
  public final ImageView imgviewMyOrdersSnackIcon;

  @NonNull
  public final ImageView imgviewMyOrdersTicketIcon;

  /**
   * Looked up like every other icon, so the ForMark variant must exist in the layout even if a
   * given row never displays it.
   */
  @NonNull
  public final ImageView imgviewMyOrdersTicketIconForMark;

  /**
   * Containers typed as RelativeLayout because bind assigns each found view to a RelativeLayout
   * local. That assignment casts, and it fails if the layout declares a different element for the
   * id.
   */
  @NonNull
  public final RelativeLayout layoutLoyaltyItem;

  @NonNull
  public final RelativeLayout layoutMyOrdersExternal;

  /**
   * The SigUpFan and TicketItemSigUp containers are required by bind just like the other item
   * containers. Only their presence in the inflated tree is enforced here.
   */
  @NonNull
  public final RelativeLayout layoutMyOrdersSigUpFan;

  @NonNull
  public final RelativeLayout layoutMyOrdersSnackItem;

  @NonNull
  public final RelativeLayout layoutMyOrdersTicketItem;

  @NonNull
  public final RelativeLayout layoutMyOrdersTicketItemSigUp;

  /**
   * LinearLayout sections whose names pair with the expand icons and the more-details text views.
   * Nothing in this class changes their visibility, so opening or closing them is done through
   * these references.
   */
  @NonNull
  public final LinearLayout linLayoutLoyaltyMoreDetails;

  @NonNull
  public final LinearLayout linLayoutSnackMoreDetails;

  @NonNull
  public final LinearLayout linLayoutTicketMoreDetails;

  /**
   * External counterpart of the ticket details section. It sits in the same tree as the plain one,
   * so both exist at once and the caller chooses which to use.
   */
  @NonNull
  public final LinearLayout linLayoutTicketMoreDetailsExternal;

  /**
   * Declared only as View, so callers get the View API (visibility, listeners, layout params)
   * without a cast. bind accepts any view class for this id.
   */
  @NonNull
  public final View rltlayoutMyOrders;

  /**
   * Also typed as plain View. bind checks only that some view carries R.id.separator, whatever its
   * class.
   */
  @NonNull
  public final View separator;

  /**
   * Start of the TextView fields. The binding never sets text on any of them; every value shown
   * comes from the layout defaults or from the caller writing through these fields.
   */
  @NonNull
  public final TextView txtViewLoyaltyDetails;

  @NonNull
  public final TextView txtViewLoyaltyDetailsExternal;

  /**
   * The more-details labels are distinct from the details labels above. Each is resolved by its
   * own id, so renaming one in the layout breaks bind only for that id.
   */
  @NonNull
  public final TextView txtViewLoyaltyMoreDetails;

  @NonNull
  public final TextView txtViewSnackDetails;

  @NonNull
  public final TextView txtViewSnackMoreDetails;

  @NonNull
  public final TextView txtViewTicketDetails;

  @NonNull
  public final TextView txtViewTicketMoreDetails;

  /**
   * Paired with linLayoutTicketMoreDetailsExternal by name. Like every field, it is non-null once
   * the binding exists.
   */
  @NonNull
  public final TextView txtViewTicketMoreDetailsExternal;

  /**
   * Loyalty text fields: date, name, number, payment type, price and status each map to one id
   * that bind requires.
   */
  @NonNull
  public final TextView txtviewLoyaltyDate;

  @NonNull
  public final TextView txtviewLoyaltyName;

  @NonNull
  public final TextView txtviewLoyaltyNumber;

  @NonNull
  public final TextView txtviewLoyaltyPaymentType;

  @NonNull
  public final TextView txtviewLoyaltyPrice;

  @NonNull
  public final TextView txtviewLoyaltyStatus;

  /**
   * Location, date, name, price and status text views come in plain, ClubFan and External
   * variants. Every variant must be present in the layout at once, since bind demands all of them
   * regardless of which one a row uses.
   */
  @NonNull
  public final TextView txtviewMyOrdersCineLocation;

  @NonNull
  public final TextView txtviewMyOrdersCineLocationClubFan;

  @NonNull
  public final TextView txtviewMyOrdersCineLocationExternal;

  /**
   * The External number view has no plain or ClubFan twin under this name. It is still required
   * like every other field.
   */
  @NonNull
  public final TextView txtviewMyOrdersExternalNumber;

  /**
   * The snack fields mirror the loyalty set but carry their own location view. All of them go
   * through the same null check in bind.
   */
  @NonNull
  public final TextView txtviewMyOrdersSnackCineLocation;

  @NonNull
  public final TextView txtviewMyOrdersSnackDate;

  @NonNull
  public final TextView txtviewMyOrdersSnackName;

  @NonNull
  public final TextView txtviewMyOrdersSnackNumber;

  @NonNull
  public final TextView txtviewMyOrdersSnackPrice;

  @NonNull
  public final TextView txtviewMyOrdersSnackStatus;

  @NonNull
  public final TextView txtviewMyOrdersTicketDate;

  @NonNull
  public final TextView txtviewMyOrdersTicketDateClubFan;

  @NonNull
  public final TextView txtviewMyOrdersTicketDateExternal;

  @NonNull
  public final TextView txtviewMyOrdersTicketName;

  @NonNull
  public final TextView txtviewMyOrdersTicketNameClubFan;

  @NonNull
  public final TextView txtviewMyOrdersTicketNameExternal;

  @NonNull
  public final TextView txtviewMyOrdersTicketNumber;

  /**
   * The ForMark number field sits beside txtviewMyOrdersTicketNumber as a separate view. Writing
   * to one does not change the other.
   */
  @NonNull
  public final TextView txtviewMyOrdersTicketNumberForMark;

  @NonNull
  public final TextView txtviewMyOrdersTicketPrice;

  @NonNull
  public final TextView txtviewMyOrdersTicketPriceClubFan;

  @NonNull
  public final TextView txtviewMyOrdersTicketPriceExternal;

  @NonNull
  public final TextView txtviewMyOrdersTicketStatus;

  @NonNull
  public final TextView txtviewMyOrdersTicketStatusClubFan;

  /**
   * Last field, and also the last id bind looks up. If this is the only missing id, the error
   * names it.
   */
  @NonNull
  public final TextView txtviewMyOrdersTicketStatusExternal;

  private ItemMyOrdersListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout MyOrdersItems, @NonNull ImageView imgViewLoyaltyExpandIcon,
      @NonNull ImageView imgViewSnackExpandIcon, @NonNull ImageView imgViewTicketExpandIcon,
      @NonNull ImageView imgViewTicketExpandIconExternal, @NonNull ImageView imgviewLoyaltyIcon,
      @NonNull ImageView imgviewLoyaltyPaymentTypeIcon, @NonNull ImageView imgviewMyOrdersCineIcon,
      @NonNull ImageView imgviewMyOrdersCineIconClubFan,
      @NonNull ImageView imgviewMyOrdersCineIconExternal,
      @NonNull ImageView imgviewMyOrdersExternalIcon,
      @NonNull ImageView imgviewMyOrdersSnackCineIcon, @NonNull ImageView imgviewMyOrdersSnackIcon,
      @NonNull ImageView imgviewMyOrdersTicketIcon,
      @NonNull ImageView imgviewMyOrdersTicketIconForMark,
      @NonNull RelativeLayout layoutLoyaltyItem,
      @NonNull RelativeLayout layoutMyOrdersExternal,
      @NonNull RelativeLayout layoutMyOrdersSigUpFan,
      @NonNull RelativeLayout layoutMyOrdersSnackItem,
      @NonNull RelativeLayout layoutMyOrdersTicketItem,
      @NonNull RelativeLayout layoutMyOrdersTicketItemSigUp,
      @NonNull LinearLayout linLayoutLoyaltyMoreDetails,
      @NonNull LinearLayout linLayoutSnackMoreDetails,
      @NonNull LinearLayout linLayoutTicketMoreDetails,
      @NonNull LinearLayout linLayoutTicketMoreDetailsExternal, @NonNull View rltlayoutMyOrders,
      @NonNull View separator, @NonNull TextView txtViewLoyaltyDetails,
      @NonNull TextView txtViewLoyaltyDetailsExternal,
      @NonNull TextView txtViewLoyaltyMoreDetails, @NonNull TextView txtViewSnackDetails,
      @NonNull TextView txtViewSnackMoreDetails, @NonNull TextView txtViewTicketDetails,
      @NonNull TextView txtViewTicketMoreDetails,
      @NonNull TextView txtViewTicketMoreDetailsExternal, @NonNull TextView txtviewLoyaltyDate,
      @NonNull TextView txtviewLoyaltyName, @NonNull TextView txtviewLoyaltyNumber,
      @NonNull TextView txtviewLoyaltyPaymentType, @NonNull TextView txtviewLoyaltyPrice,
      @NonNull TextView txtviewLoyaltyStatus, @NonNull TextView txtviewMyOrdersCineLocation,
      @NonNull TextView txtviewMyOrdersCineLocationClubFan,
      @NonNull TextView txtviewMyOrdersCineLocationExternal,
      @NonNull TextView txtviewMyOrdersExternalNumber,
      @NonNull TextView txtviewMyOrdersSnackCineLocation,
      @NonNull TextView txtviewMyOrdersSnackDate, @NonNull TextView txtviewMyOrdersSnackName,
      @NonNull TextView txtviewMyOrdersSnackNumber, @NonNull TextView txtviewMyOrdersSnackPrice,
      @NonNull TextView txtviewMyOrdersSnackStatus, @NonNull TextView txtviewMyOrdersTicketDate,
      @NonNull TextView txtviewMyOrdersTicketDateClubFan,
      @NonNull TextView txtviewMyOrdersTicketDateExternal,
      @NonNull TextView txtviewMyOrdersTicketName,
      @NonNull TextView txtviewMyOrdersTicketNameClubFan,
      @NonNull TextView txtviewMyOrdersTicketNameExternal,
      @NonNull TextView txtviewMyOrdersTicketNumber,
      @NonNull TextView txtviewMyOrdersTicketNumberForMark,
      @NonNull TextView txtviewMyOrdersTicketPrice,
      @NonNull TextView txtviewMyOrdersTicketPriceClubFan,
      @NonNull TextView txtviewMyOrdersTicketPriceExternal,
      @NonNull TextView txtviewMyOrdersTicketStatus,
      @NonNull TextView txtviewMyOrdersTicketStatusClubFan,
      @NonNull TextView txtviewMyOrdersTicketStatusExternal) {
    // Each assignment stores the reference it was given, so a field and the live view hierarchy
    // share one object. A change made through a field shows in the row directly.
    this.rootView = rootView;
    this.MyOrdersItems = MyOrdersItems;
    this.imgViewLoyaltyExpandIcon = imgViewLoyaltyExpandIcon;
    this.imgViewSnackExpandIcon = imgViewSnackExpandIcon;
    this.imgViewTicketExpandIcon = imgViewTicketExpandIcon;
    this.imgViewTicketExpandIconExternal = imgViewTicketExpandIconExternal;
    this.imgviewLoyaltyIcon = imgviewLoyaltyIcon;
    this.imgviewLoyaltyPaymentTypeIcon = imgviewLoyaltyPaymentTypeIcon;
    this.imgviewMyOrdersCineIcon = imgviewMyOrdersCineIcon;
    this.imgviewMyOrdersCineIconClubFan = imgviewMyOrdersCineIconClubFan;
    this.imgviewMyOrdersCineIconExternal = imgviewMyOrdersCineIconExternal;
    this.imgviewMyOrdersExternalIcon = imgviewMyOrdersExternalIcon;
    this.imgviewMyOrdersSnackCineIcon = imgviewMyOrdersSnackCineIcon;
    this.imgviewMyOrdersSnackIcon = imgviewMyOrdersSnackIcon;
    this.imgviewMyOrdersTicketIcon = imgviewMyOrdersTicketIcon;
    this.imgviewMyOrdersTicketIconForMark = imgviewMyOrdersTicketIconForMark;
    this.layoutLoyaltyItem = layoutLoyaltyItem;
    this.layoutMyOrdersExternal = layoutMyOrdersExternal;
    this.layoutMyOrdersSigUpFan = layoutMyOrdersSigUpFan;
    this.layoutMyOrdersSnackItem = layoutMyOrdersSnackItem;
    this.layoutMyOrdersTicketItem = layoutMyOrdersTicketItem;
    this.layoutMyOrdersTicketItemSigUp = layoutMyOrdersTicketItemSigUp;
    this.linLayoutLoyaltyMoreDetails = linLayoutLoyaltyMoreDetails;
    this.linLayoutSnackMoreDetails = linLayoutSnackMoreDetails;
    this.linLayoutTicketMoreDetails = linLayoutTicketMoreDetails;
    this.linLayoutTicketMoreDetailsExternal = linLayoutTicketMoreDetailsExternal;
    this.rltlayoutMyOrders = rltlayoutMyOrders;
    this.separator = separator;
    this.txtViewLoyaltyDetails = txtViewLoyaltyDetails;
    this.txtViewLoyaltyDetailsExternal = txtViewLoyaltyDetailsExternal;
    this.txtViewLoyaltyMoreDetails = txtViewLoyaltyMoreDetails;
    this.txtViewSnackDetails = txtViewSnackDetails;
    this.txtViewSnackMoreDetails = txtViewSnackMoreDetails;
    this.txtViewTicketDetails = txtViewTicketDetails;
    this.txtViewTicketMoreDetails = txtViewTicketMoreDetails;
    this.txtViewTicketMoreDetailsExternal = txtViewTicketMoreDetailsExternal;
    this.txtviewLoyaltyDate = txtviewLoyaltyDate;
    this.txtviewLoyaltyName = txtviewLoyaltyName;
    this.txtviewLoyaltyNumber = txtviewLoyaltyNumber;
    this.txtviewLoyaltyPaymentType = txtviewLoyaltyPaymentType;
    this.txtviewLoyaltyPrice = txtviewLoyaltyPrice;
    this.txtviewLoyaltyStatus = txtviewLoyaltyStatus;
    this.txtviewMyOrdersCineLocation = txtviewMyOrdersCineLocation;
    this.txtviewMyOrdersCineLocationClubFan = txtviewMyOrdersCineLocationClubFan;
    this.txtviewMyOrdersCineLocationExternal = txtviewMyOrdersCineLocationExternal;
    this.txtviewMyOrdersExternalNumber = txtviewMyOrdersExternalNumber;
    this.txtviewMyOrdersSnackCineLocation = txtviewMyOrdersSnackCineLocation;
    this.txtviewMyOrdersSnackDate = txtviewMyOrdersSnackDate;
    this.txtviewMyOrdersSnackName = txtviewMyOrdersSnackName;
    this.txtviewMyOrdersSnackNumber = txtviewMyOrdersSnackNumber;
    this.txtviewMyOrdersSnackPrice = txtviewMyOrdersSnackPrice;
    this.txtviewMyOrdersSnackStatus = txtviewMyOrdersSnackStatus;
    this.txtviewMyOrdersTicketDate = txtviewMyOrdersTicketDate;
    this.txtviewMyOrdersTicketDateClubFan = txtviewMyOrdersTicketDateClubFan;
    this.txtviewMyOrdersTicketDateExternal = txtviewMyOrdersTicketDateExternal;
    this.txtviewMyOrdersTicketName = txtviewMyOrdersTicketName;
    this.txtviewMyOrdersTicketNameClubFan = txtviewMyOrdersTicketNameClubFan;
    this.txtviewMyOrdersTicketNameExternal = txtviewMyOrdersTicketNameExternal;
    this.txtviewMyOrdersTicketNumber = txtviewMyOrdersTicketNumber;
    this.txtviewMyOrdersTicketNumberForMark = txtviewMyOrdersTicketNumberForMark;
    this.txtviewMyOrdersTicketPrice = txtviewMyOrdersTicketPrice;
    this.txtviewMyOrdersTicketPriceClubFan = txtviewMyOrdersTicketPriceClubFan;
    this.txtviewMyOrdersTicketPriceExternal = txtviewMyOrdersTicketPriceExternal;
    this.txtviewMyOrdersTicketStatus = txtviewMyOrdersTicketStatus;
    this.txtviewMyOrdersTicketStatusClubFan = txtviewMyOrdersTicketStatusClubFan;
    this.txtviewMyOrdersTicketStatusExternal = txtviewMyOrdersTicketStatusExternal;
  }

  /**
   * The return type is narrowed from the interface's View to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object that bind cast and passed in. It is attached to a parent only if the inflate
    // call did so or the caller added it later.
    return rootView;
  }

  /**
   * Form with no parent: nothing is attached, and because there is no parent the root's layout_
   * attributes are not turned into layout params. The caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemMyOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToParent must be false here. With a null parent, true would reach parent.addView on
    // null in the three-argument form.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ItemMyOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout_
    // attributes become layout params of the parent's type. Attaching in a separate step keeps
    // root as the inflated row itself, since LayoutInflater.inflate returns the parent instead
    // when it attaches.
    View root = inflater.inflate(R.layout.item_my_orders_list, parent, false);
    if (attachToParent) {
      // Adds the row as the last child of parent, using the layout params set by the inflate call
      // above.
      parent.addView(root);
    }
    // bind runs after any attachment. If a required id is missing, the row has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, not only one produced by inflate. The
   * caller must pass the row root itself, because the lookups search beneath it and the root is
   * cast to RelativeLayout at the end.
   */
  @NonNull
  public static ItemMyOrdersListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the thrown error.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several ids are
      // missing only the earliest in this sequence is reported. For example, a layout lacking both
      // separator and txtviewLoyaltyDate reports separator.
      id = R.id.MyOrdersItems;
      // findChildViewById is generic in its return type, so assigning the result to a LinearLayout
      // inserts a cast. A view with this id but another class throws ClassCastException here
      // instead of taking the missing-id path.
      LinearLayout MyOrdersItems = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under the root carries this id. At that point id still holds
      // R.id.MyOrdersItems, which the code after the block turns into a name.
      if (MyOrdersItems == null) {
        break missingId;
      }

      id = R.id.imgViewLoyaltyExpandIcon;
      ImageView imgViewLoyaltyExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLoyaltyExpandIcon == null) {
        break missingId;
      }

      id = R.id.imgViewSnackExpandIcon;
      ImageView imgViewSnackExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSnackExpandIcon == null) {
        break missingId;
      }

      id = R.id.imgViewTicketExpandIcon;
      ImageView imgViewTicketExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgViewTicketExpandIcon == null) {
        break missingId;
      }

      id = R.id.imgViewTicketExpandIconExternal;
      ImageView imgViewTicketExpandIconExternal = ViewBindings.findChildViewById(rootView, id);
      if (imgViewTicketExpandIconExternal == null) {
        break missingId;
      }

      id = R.id.imgviewLoyaltyIcon;
      ImageView imgviewLoyaltyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgviewLoyaltyIcon == null) {
        break missingId;
      }

      id = R.id.imgviewLoyaltyPaymentTypeIcon;
      ImageView imgviewLoyaltyPaymentTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgviewLoyaltyPaymentTypeIcon == null) {
        break missingId;
      }

      id = R.id.imgviewMyOrdersCineIcon;
      ImageView imgviewMyOrdersCineIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgviewMyOrdersCineIcon == null) {
        break missingId;
      }

      id = R.id.imgviewMyOrdersCineIconClubFan;
      ImageView imgviewMyOrdersCineIconClubFan = ViewBindings.findChildViewById(rootView, id);
      if (imgviewMyOrdersCineIconClubFan == null) {
        break missingId;
      }

      id = R.id.imgviewMyOrdersCineIconExternal;
      ImageView imgviewMyOrdersCineIconExternal = ViewBindings.findChildViewById(rootView, id);
      if (imgviewMyOrdersCineIconExternal == null) {
        break missingId;
      }

      id = R.id.imgviewMyOrdersExternalIcon;
      ImageView imgviewMyOrdersExternalIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgviewMyOrdersExternalIcon == null) {
        break missingId;
      }

      id = R.id.imgviewMyOrdersSnackCineIcon;
      ImageView imgviewMyOrdersSnackCineIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgviewMyOrdersSnackCineIcon == null) {
        break missingId;
      }

      id = R.id.imgviewMyOrdersSnackIcon;
      ImageView imgviewMyOrdersSnackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgviewMyOrdersSnackIcon == null) {
        break missingId;
      }

      id = R.id.imgviewMyOrdersTicketIcon;
      ImageView imgviewMyOrdersTicketIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgviewMyOrdersTicketIcon == null) {
        break missingId;
      }

      id = R.id.imgviewMyOrdersTicketIconForMark;
      ImageView imgviewMyOrdersTicketIconForMark = ViewBindings.findChildViewById(rootView, id);
      if (imgviewMyOrdersTicketIconForMark == null) {
        break missingId;
      }

      id = R.id.layoutLoyaltyItem;
      RelativeLayout layoutLoyaltyItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoyaltyItem == null) {
        break missingId;
      }

      id = R.id.layoutMyOrdersExternal;
      RelativeLayout layoutMyOrdersExternal = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyOrdersExternal == null) {
        break missingId;
      }

      id = R.id.layoutMyOrdersSigUpFan;
      RelativeLayout layoutMyOrdersSigUpFan = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyOrdersSigUpFan == null) {
        break missingId;
      }

      id = R.id.layoutMyOrdersSnackItem;
      RelativeLayout layoutMyOrdersSnackItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyOrdersSnackItem == null) {
        break missingId;
      }

      id = R.id.layoutMyOrdersTicketItem;
      RelativeLayout layoutMyOrdersTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyOrdersTicketItem == null) {
        break missingId;
      }

      id = R.id.layoutMyOrdersTicketItemSigUp;
      RelativeLayout layoutMyOrdersTicketItemSigUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyOrdersTicketItemSigUp == null) {
        break missingId;
      }

      id = R.id.linLayoutLoyaltyMoreDetails;
      LinearLayout linLayoutLoyaltyMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (linLayoutLoyaltyMoreDetails == null) {
        break missingId;
      }

      id = R.id.linLayoutSnackMoreDetails;
      LinearLayout linLayoutSnackMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (linLayoutSnackMoreDetails == null) {
        break missingId;
      }

      id = R.id.linLayoutTicketMoreDetails;
      LinearLayout linLayoutTicketMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (linLayoutTicketMoreDetails == null) {
        break missingId;
      }

      id = R.id.linLayoutTicketMoreDetailsExternal;
      LinearLayout linLayoutTicketMoreDetailsExternal = ViewBindings.findChildViewById(rootView, id);
      if (linLayoutTicketMoreDetailsExternal == null) {
        break missingId;
      }

      // Assigned to a plain View, so no cast applies and only the presence of the id is checked.
      id = R.id.rltlayoutMyOrders;
      View rltlayoutMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (rltlayoutMyOrders == null) {
        break missingId;
      }

      // Same presence-only check as rltlayoutMyOrders. Any view class with this id passes.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtViewLoyaltyDetails;
      TextView txtViewLoyaltyDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLoyaltyDetails == null) {
        break missingId;
      }

      id = R.id.txtViewLoyaltyDetailsExternal;
      TextView txtViewLoyaltyDetailsExternal = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLoyaltyDetailsExternal == null) {
        break missingId;
      }

      id = R.id.txtViewLoyaltyMoreDetails;
      TextView txtViewLoyaltyMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLoyaltyMoreDetails == null) {
        break missingId;
      }

      id = R.id.txtViewSnackDetails;
      TextView txtViewSnackDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSnackDetails == null) {
        break missingId;
      }

      id = R.id.txtViewSnackMoreDetails;
      TextView txtViewSnackMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSnackMoreDetails == null) {
        break missingId;
      }

      id = R.id.txtViewTicketDetails;
      TextView txtViewTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTicketDetails == null) {
        break missingId;
      }

      id = R.id.txtViewTicketMoreDetails;
      TextView txtViewTicketMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTicketMoreDetails == null) {
        break missingId;
      }

      id = R.id.txtViewTicketMoreDetailsExternal;
      TextView txtViewTicketMoreDetailsExternal = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTicketMoreDetailsExternal == null) {
        break missingId;
      }

      id = R.id.txtviewLoyaltyDate;
      TextView txtviewLoyaltyDate = ViewBindings.findChildViewById(rootView, id);
      if (txtviewLoyaltyDate == null) {
        break missingId;
      }

      id = R.id.txtviewLoyaltyName;
      TextView txtviewLoyaltyName = ViewBindings.findChildViewById(rootView, id);
      if (txtviewLoyaltyName == null) {
        break missingId;
      }

      id = R.id.txtviewLoyaltyNumber;
      TextView txtviewLoyaltyNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtviewLoyaltyNumber == null) {
        break missingId;
      }

      id = R.id.txtviewLoyaltyPaymentType;
      TextView txtviewLoyaltyPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtviewLoyaltyPaymentType == null) {
        break missingId;
      }

      id = R.id.txtviewLoyaltyPrice;
      TextView txtviewLoyaltyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtviewLoyaltyPrice == null) {
        break missingId;
      }

      id = R.id.txtviewLoyaltyStatus;
      TextView txtviewLoyaltyStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtviewLoyaltyStatus == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrdersCineLocation;
      TextView txtviewMyOrdersCineLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersCineLocation == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrdersCineLocationClubFan;
      TextView txtviewMyOrdersCineLocationClubFan = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersCineLocationClubFan == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrdersCineLocationExternal;
      TextView txtviewMyOrdersCineLocationExternal = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersCineLocationExternal == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrdersExternalNumber;
      TextView txtviewMyOrdersExternalNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersExternalNumber == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrdersSnackCineLocation;
      TextView txtviewMyOrdersSnackCineLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersSnackCineLocation == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrdersSnackDate;
      TextView txtviewMyOrdersSnackDate = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersSnackDate == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrdersSnackName;
      TextView txtviewMyOrdersSnackName = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersSnackName == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrdersSnackNumber;
      TextView txtviewMyOrdersSnackNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersSnackNumber == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrdersSnackPrice;
      TextView txtviewMyOrdersSnackPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersSnackPrice == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrdersSnackStatus;
      TextView txtviewMyOrdersSnackStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersSnackStatus == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrdersTicketDate;
      TextView txtviewMyOrdersTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersTicketDate == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrdersTicketDateClubFan;
      TextView txtviewMyOrdersTicketDateClubFan = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersTicketDateClubFan == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrdersTicketDateExternal;
      TextView txtviewMyOrdersTicketDateExternal = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersTicketDateExternal == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrdersTicketName;
      TextView txtviewMyOrdersTicketName = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersTicketName == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrdersTicketNameClubFan;
      TextView txtviewMyOrdersTicketNameClubFan = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersTicketNameClubFan == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrdersTicketNameExternal;
      TextView txtviewMyOrdersTicketNameExternal = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersTicketNameExternal == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrdersTicketNumber;
      TextView txtviewMyOrdersTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersTicketNumber == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrdersTicketNumberForMark;
      TextView txtviewMyOrdersTicketNumberForMark = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersTicketNumberForMark == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrdersTicketPrice;
      TextView txtviewMyOrdersTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersTicketPrice == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrdersTicketPriceClubFan;
      TextView txtviewMyOrdersTicketPriceClubFan = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersTicketPriceClubFan == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrdersTicketPriceExternal;
      TextView txtviewMyOrdersTicketPriceExternal = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersTicketPriceExternal == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrdersTicketStatus;
      TextView txtviewMyOrdersTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersTicketStatus == null) {
        break missingId;
      }

      id = R.id.txtviewMyOrdersTicketStatusClubFan;
      TextView txtviewMyOrdersTicketStatusClubFan = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersTicketStatusClubFan == null) {
        break missingId;
      }

      // Last lookup. Passing this check means every required view was found and the constructor
      // call below is reached.
      id = R.id.txtviewMyOrdersTicketStatusExternal;
      TextView txtviewMyOrdersTicketStatusExternal = ViewBindings.findChildViewById(rootView, id);
      if (txtviewMyOrdersTicketStatusExternal == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed, so a wrong root type shows up
      // as ClassCastException here, not as the missing-view error. Arguments follow the
      // constructor's parameter order, and swapping two of the same type would still compile but
      // store the wrong views.
      return new ItemMyOrdersListBinding((RelativeLayout) rootView, MyOrdersItems,
          imgViewLoyaltyExpandIcon, imgViewSnackExpandIcon, imgViewTicketExpandIcon,
          imgViewTicketExpandIconExternal, imgviewLoyaltyIcon, imgviewLoyaltyPaymentTypeIcon,
          imgviewMyOrdersCineIcon, imgviewMyOrdersCineIconClubFan, imgviewMyOrdersCineIconExternal,
          imgviewMyOrdersExternalIcon, imgviewMyOrdersSnackCineIcon, imgviewMyOrdersSnackIcon,
          imgviewMyOrdersTicketIcon, imgviewMyOrdersTicketIconForMark, layoutLoyaltyItem,
          layoutMyOrdersExternal, layoutMyOrdersSigUpFan, layoutMyOrdersSnackItem,
          layoutMyOrdersTicketItem, layoutMyOrdersTicketItemSigUp, linLayoutLoyaltyMoreDetails,
          linLayoutSnackMoreDetails, linLayoutTicketMoreDetails,
          linLayoutTicketMoreDetailsExternal, rltlayoutMyOrders, separator, txtViewLoyaltyDetails,
          txtViewLoyaltyDetailsExternal, txtViewLoyaltyMoreDetails, txtViewSnackDetails,
          txtViewSnackMoreDetails, txtViewTicketDetails, txtViewTicketMoreDetails,
          txtViewTicketMoreDetailsExternal, txtviewLoyaltyDate, txtviewLoyaltyName,
          txtviewLoyaltyNumber, txtviewLoyaltyPaymentType, txtviewLoyaltyPrice,
          txtviewLoyaltyStatus, txtviewMyOrdersCineLocation, txtviewMyOrdersCineLocationClubFan,
          txtviewMyOrdersCineLocationExternal, txtviewMyOrdersExternalNumber,
          txtviewMyOrdersSnackCineLocation, txtviewMyOrdersSnackDate, txtviewMyOrdersSnackName,
          txtviewMyOrdersSnackNumber, txtviewMyOrdersSnackPrice, txtviewMyOrdersSnackStatus,
          txtviewMyOrdersTicketDate, txtviewMyOrdersTicketDateClubFan,
          txtviewMyOrdersTicketDateExternal, txtviewMyOrdersTicketName,
          txtviewMyOrdersTicketNameClubFan, txtviewMyOrdersTicketNameExternal,
          txtviewMyOrdersTicketNumber, txtviewMyOrdersTicketNumberForMark,
          txtviewMyOrdersTicketPrice, txtviewMyOrdersTicketPriceClubFan,
          txtviewMyOrdersTicketPriceExternal, txtviewMyOrdersTicketStatus,
          txtviewMyOrdersTicketStatusClubFan, txtviewMyOrdersTicketStatusExternal);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName gives the full name in the form package:id/entry, so for a missing separator
    // the message ends in id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly filled binding.
    // The resource name in the message points at the layout id that is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
