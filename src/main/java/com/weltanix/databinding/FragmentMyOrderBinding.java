/*
 * Gives typed references to the views of the fragment_my_order layout, so callers reach each view
 * through a field instead of their own findViewById calls. The two inflate methods build the view
 * tree from that layout and pass its root to bind. bind looks up every required child by ID in a
 * fixed order and wraps five included sub-layouts in their own binding classes. It then passes
 * everything to the private constructor, which only stores the references. The first ID that
 * cannot be found stops the lookup and becomes a NullPointerException naming that resource;
 * otherwise the caller gets a complete binding whose final fields and getRoot reflect the tree as
 * it was found.
 */
package com.weltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanix.R;

/**
 * Final, with a private constructor, so instances come only from bind or from the inflate methods
 * that call it. Each instance belongs to exactly one view tree and keeps its references for as
 * long as the binding object is held.
 */
@SuppressWarnings("ALL")
public final class FragmentMyOrderBinding implements ViewBinding {
    /**
     * Root of the tree that bind received, stored as the same RelativeLayout object rather than a
     * lookup result. It stays private and is exposed through getRoot; layoutProductCategories
     * holds this very object too.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field from here on is assigned once, in the constructor, from a view that bind
     * has already found under the root. That is why all of them can be final and non-null for the
     * binding's whole life: bind throws before construction whenever a lookup comes back empty.
     */
    @NonNull
    public final TextView btnPixCodeOrderPixProcessing;

    @NonNull
    public final ImageView classificationImageViewOrder;

    /**
     * Holds a nested binding, not a view. bind creates it with ToolbarSimpleBinding.bind on the
     * view found under R.id.fragmentToolbar, so the toolbar's own children are reached through
     * this object's fields rather than through this class.
     */
    @NonNull
    public final ToolbarSimpleBinding fragmentToolbar;

    @NonNull
    public final ImageView imgviewMyOrderExternal;

    @NonNull
    public final ImageView imgviewMyOrderSnacks;

    @NonNull
    public final ImageView imgviewMyOrderTickets;

    @NonNull
    public final ImageView ivBradescoTextOrder;

    @NonNull
    public final ImageView ivLoyaltyOrderClub;

    @NonNull
    public final ImageView ivLoyaltyOrderClubExternal;

    @NonNull
    public final ImageView ivLoyaltyOrderMyCnk;

    @NonNull
    public final ImageView ivLoyaltyOrderMyCnkExternal;

    @NonNull
    public final ImageView ivLoyaltyPaymentTypeOrderMyCnk;

    @NonNull
    public final ImageView ivVaccinationOrder;

    /**
     * Nested binding built the same way as fragmentToolbar, from the view with R.id.layoutError;
     * the children of that included layout belong to LayoutTryAgainErrorBinding, not to this
     * class.
     */
    @NonNull
    public final LayoutTryAgainErrorBinding layoutError;

    /**
     * An ordinary LinearLayout found by ID, unlike the layout-prefixed fields around it that hold
     * nested bindings, so the prefix alone does not mark an included layout.
     */
    @NonNull
    public final LinearLayout layoutMovieInfo;

    /**
     * The field name is camel case, but bind finds it under R.id.layout_order_prepare_or_cancel
     * with underscores, so a text search of the layout for this field name will not find its ID.
     */
    @NonNull
    public final LayoutOrderPrepareOrCancelBinding layoutOrderPrepareOrCancel;

    /**
     * Same naming split as the field above: bind looks it up under
     * R.id.layout_order_preparing_or_ready and wraps it in LayoutOrderPreparingOrReadyBinding.
     */
    @NonNull
    public final LayoutOrderPreparingOrReadyBinding layoutOrderPreparingOrReady;

    /**
     * Never looked up by ID: bind assigns the root view itself here, so this field and getRoot()
     * return the same RelativeLayout. Changing this view, for example its visibility or padding,
     * changes the whole tree's root.
     */
    @NonNull
    public final RelativeLayout layoutProductCategories;

    /**
     * Nested binding over the view with R.id.layoutSeatDivisionMyOrder; it is the fifth included
     * layout that bind wraps before storing it.
     */
    @NonNull
    public final LayoutDivisionAlertBinding layoutSeatDivisionMyOrder;

    @NonNull
    public final LinearLayout linlayoutMyOrderExternal;

    @NonNull
    public final LinearLayout linlayoutMyOrderLoyalty;

    @NonNull
    public final LinearLayout linlayoutMyOrderSnacks;

    @NonNull
    public final LinearLayout linlayoutMyOrderTickets;

    @NonNull
    public final LinearLayout llBradescoTextOrder;

    @NonNull
    public final LinearLayout llLoyaltyOrderClub;

    @NonNull
    public final LinearLayout llLoyaltyOrderClubExternal;

    @NonNull
    public final LinearLayout llLoyaltyOrderFinished;

    @NonNull
    public final LinearLayout llLoyaltyOrderMyCnk;

    @NonNull
    public final LinearLayout llLoyaltyOrderMyCnkExternal;

    @NonNull
    public final LinearLayout llLoyaltyOrderPixProcessing;

    @NonNull
    public final LinearLayout llOrderLoyaltyCodeLabel;

    @NonNull
    public final LinearLayout llOrderLoyaltyCodeLabelExternal;

    @NonNull
    public final LinearLayout llOrderSnackCodeLabel;

    @NonNull
    public final LinearLayout llRatingMessageOrderDetail;

    @NonNull
    public final LinearLayout llVaccinationOrder;

    /**
     * RelativeLayout-typed fields like this one are read into RelativeLayout locals in bind. If
     * the layout ever gives this ID another view class, the field's type and bind's local must
     * change together, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout loyaltyBackground;

    @NonNull
    public final RelativeLayout loyaltyBackgroundExternal;

    /**
     * Typed as plain View, so only View methods are available without a cast; the same holds for
     * movieMiddleDivider, roundedCornerBackground and viewDividerTicketOrder. bind accepts any
     * view class under these IDs.
     */
    @NonNull
    public final View movieInfoDivider;

    @NonNull
    public final View movieMiddleDivider;

    @NonNull
    public final ImageView noClassificationImageViewOrder;

    /**
     * This class sets no adapter or layout manager on either RecyclerView. Whoever uses the
     * binding must attach both before any rows can appear, since a RecyclerView without a layout
     * manager lays out nothing.
     */
    @NonNull
    public final RecyclerView rclviewMyOrderSnacks;

    @NonNull
    public final RecyclerView rclviewMyOrderTickets;

    @NonNull
    public final RelativeLayout rltlayoutMyOrderExternalTopBGExternal;

    @NonNull
    public final RelativeLayout rltlayoutMyOrderLoyaltyBottomBG;

    @NonNull
    public final RelativeLayout rltlayoutMyOrderLoyaltyBottomBGExternal;

    @NonNull
    public final RelativeLayout rltlayoutMyOrderLoyaltyTopBG;

    @NonNull
    public final RelativeLayout rltlayoutMyOrderSnacksBottomBG;

    @NonNull
    public final RelativeLayout rltlayoutMyOrderSnacksTopBG;

    @NonNull
    public final RelativeLayout rltlayoutMyOrderTicketsBottomBG;

    @NonNull
    public final RelativeLayout rltlayoutMyOrderTicketsTopBG;

    @NonNull
    public final View roundedCornerBackground;

    /**
     * Found like the other children, even though other views may sit inside it; a lookup searches
     * the whole tree under the root, not only its direct children.
     */
    @NonNull
    public final ScrollView scrollContent;

    @NonNull
    public final RelativeLayout snackBackground;

    @NonNull
    public final TextView snackBarTitle;

    @NonNull
    public final RelativeLayout ticketBackground;

    @NonNull
    public final TextView txtBradescoTextOrder;

    @NonNull
    public final TextView txtDataLoyaltyOrderClub;

    @NonNull
    public final TextView txtDataLoyaltyOrderClubExternal;

    @NonNull
    public final TextView txtDataLoyaltyOrderMyCnk;

    @NonNull
    public final TextView txtInstallmentsLoyaltyOrderClub;

    @NonNull
    public final TextView txtInstallmentsLoyaltyOrderClubExternal;

    @NonNull
    public final TextView txtLoyaltyPaymentTypeOrderMyCnk;

    @NonNull
    public final TextView txtMessageLoyaltyOrderClub;

    /**
     * Spelled with upper-case CNK, unlike the neighbouring MyCnk fields, because it copies its ID
     * R.id.txtMessageLoyaltyOrderMyCNK exactly. Code elsewhere must use this exact casing.
     */
    @NonNull
    public final TextView txtMessageLoyaltyOrderMyCNK;

    @NonNull
    public final TextView txtMyOrderCine;

    @NonNull
    public final TextView txtMyOrderLocalizationType;

    @NonNull
    public final TextView txtMyOrderSnackCine;

    @NonNull
    public final TextView txtNameLoyaltyOrderMyCnkExternal;

    @NonNull
    public final TextView txtPixCodeOrderPixProcessing;

    @NonNull
    public final TextView txtRatingMessageOrderDetail;

    @NonNull
    public final TextView txtTypeLoyaltyOrderClub;

    @NonNull
    public final TextView txtTypeLoyaltyOrderClubExternal;

    @NonNull
    public final TextView txtUseThisScreen;

    @NonNull
    public final TextView txtVaccinationMessageOrder;

    @NonNull
    public final TextView txtValueLoyaltyOrderClub;

    @NonNull
    public final TextView txtValueLoyaltyOrderClubExternal;

    @NonNull
    public final TextView txtValueLoyaltyOrderMyCnk;

    @NonNull
    public final TextView txtViewCancelTicketOrderButton;

    @NonNull
    public final TextView txtViewLoyaltyLabel;

    @NonNull
    public final TextView txtViewLoyaltyLabelExternal;

    @NonNull
    public final TextView txtViewSeeMoreMyOrderTickets;

    @NonNull
    public final TextView txtViewSeeMoreMyOrderTicketsExternal;

    @NonNull
    public final TextView txtViewSnacksLabel;

    @NonNull
    public final TextView txtViewSnacksWithDraw;

    @NonNull
    public final TextView txtViewTicketsLabel;

    @NonNull
    public final TextView txtViewTicketsPixCode;

    @NonNull
    public final TextView txtViewTicketsPixMessage;

    /**
     * Field names copy their view IDs letter for letter, so the txtView and txtview prefixes that
     * appear side by side here mirror the IDs in the layout rather than meaning different kinds of
     * view.
     */
    @NonNull
    public final TextView txtviewMyOrderCineRoom;

    @NonNull
    public final TextView txtviewMyOrderDate;

    @NonNull
    public final TextView txtviewMyOrderLoyaltyCode;

    @NonNull
    public final TextView txtviewMyOrderLoyaltyCodeExternal;

    @NonNull
    public final TextView txtviewMyOrderLoyaltyCodeLabel;

    @NonNull
    public final TextView txtviewMyOrderLoyaltyCodeLabelExternal;

    @NonNull
    public final TextView txtviewMyOrderMovieTitle;

    @NonNull
    public final TextView txtviewMyOrderSnackCode;

    @NonNull
    public final TextView txtviewMyOrderSnackCodeLabel;

    @NonNull
    public final TextView txtviewMyOrderTicketCode;

    @NonNull
    public final TextView txtviewMySeats;

    @NonNull
    public final View viewDividerTicketOrder;

    /**
     * Last field; the constructor parameter list and the argument list in bind end with it as
     * well, and the three must stay aligned.
     */
    @NonNull
    public final LinearLayout voucherSnacksList;

    /**
     * Only bind calls this. Long runs of neighbouring parameters share one type (TextView,
     * ImageView, LinearLayout), so swapping two arguments in the call at the end of bind would
     * still compile and quietly bind the wrong view to a field. When adding or removing a view,
     * change the field list, this parameter list, the assignments and that call in the same order.
     */
    private FragmentMyOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPixCodeOrderPixProcessing,
            @NonNull ImageView classificationImageViewOrder, @NonNull ToolbarSimpleBinding fragmentToolbar,
            @NonNull ImageView imgviewMyOrderExternal, @NonNull ImageView imgviewMyOrderSnacks,
            @NonNull ImageView imgviewMyOrderTickets, @NonNull ImageView ivBradescoTextOrder,
            @NonNull ImageView ivLoyaltyOrderClub, @NonNull ImageView ivLoyaltyOrderClubExternal,
            @NonNull ImageView ivLoyaltyOrderMyCnk, @NonNull ImageView ivLoyaltyOrderMyCnkExternal,
            @NonNull ImageView ivLoyaltyPaymentTypeOrderMyCnk, @NonNull ImageView ivVaccinationOrder,
            @NonNull LayoutTryAgainErrorBinding layoutError, @NonNull LinearLayout layoutMovieInfo,
            @NonNull LayoutOrderPrepareOrCancelBinding layoutOrderPrepareOrCancel,
            @NonNull LayoutOrderPreparingOrReadyBinding layoutOrderPreparingOrReady,
            @NonNull RelativeLayout layoutProductCategories,
            @NonNull LayoutDivisionAlertBinding layoutSeatDivisionMyOrder,
            @NonNull LinearLayout linlayoutMyOrderExternal, @NonNull LinearLayout linlayoutMyOrderLoyalty,
            @NonNull LinearLayout linlayoutMyOrderSnacks, @NonNull LinearLayout linlayoutMyOrderTickets,
            @NonNull LinearLayout llBradescoTextOrder, @NonNull LinearLayout llLoyaltyOrderClub,
            @NonNull LinearLayout llLoyaltyOrderClubExternal, @NonNull LinearLayout llLoyaltyOrderFinished,
            @NonNull LinearLayout llLoyaltyOrderMyCnk, @NonNull LinearLayout llLoyaltyOrderMyCnkExternal,
            @NonNull LinearLayout llLoyaltyOrderPixProcessing, @NonNull LinearLayout llOrderLoyaltyCodeLabel,
            @NonNull LinearLayout llOrderLoyaltyCodeLabelExternal, @NonNull LinearLayout llOrderSnackCodeLabel,
            @NonNull LinearLayout llRatingMessageOrderDetail, @NonNull LinearLayout llVaccinationOrder,
            @NonNull RelativeLayout loyaltyBackground, @NonNull RelativeLayout loyaltyBackgroundExternal,
            @NonNull View movieInfoDivider, @NonNull View movieMiddleDivider,
            @NonNull ImageView noClassificationImageViewOrder, @NonNull RecyclerView rclviewMyOrderSnacks,
            @NonNull RecyclerView rclviewMyOrderTickets,
            @NonNull RelativeLayout rltlayoutMyOrderExternalTopBGExternal,
            @NonNull RelativeLayout rltlayoutMyOrderLoyaltyBottomBG,
            @NonNull RelativeLayout rltlayoutMyOrderLoyaltyBottomBGExternal,
            @NonNull RelativeLayout rltlayoutMyOrderLoyaltyTopBG,
            @NonNull RelativeLayout rltlayoutMyOrderSnacksBottomBG,
            @NonNull RelativeLayout rltlayoutMyOrderSnacksTopBG,
            @NonNull RelativeLayout rltlayoutMyOrderTicketsBottomBG,
            @NonNull RelativeLayout rltlayoutMyOrderTicketsTopBG, @NonNull View roundedCornerBackground,
            @NonNull ScrollView scrollContent, @NonNull RelativeLayout snackBackground,
            @NonNull TextView snackBarTitle, @NonNull RelativeLayout ticketBackground,
            @NonNull TextView txtBradescoTextOrder, @NonNull TextView txtDataLoyaltyOrderClub,
            @NonNull TextView txtDataLoyaltyOrderClubExternal, @NonNull TextView txtDataLoyaltyOrderMyCnk,
            @NonNull TextView txtInstallmentsLoyaltyOrderClub,
            @NonNull TextView txtInstallmentsLoyaltyOrderClubExternal,
            @NonNull TextView txtLoyaltyPaymentTypeOrderMyCnk, @NonNull TextView txtMessageLoyaltyOrderClub,
            @NonNull TextView txtMessageLoyaltyOrderMyCNK, @NonNull TextView txtMyOrderCine,
            @NonNull TextView txtMyOrderLocalizationType, @NonNull TextView txtMyOrderSnackCine,
            @NonNull TextView txtNameLoyaltyOrderMyCnkExternal,
            @NonNull TextView txtPixCodeOrderPixProcessing, @NonNull TextView txtRatingMessageOrderDetail,
            @NonNull TextView txtTypeLoyaltyOrderClub, @NonNull TextView txtTypeLoyaltyOrderClubExternal,
            @NonNull TextView txtUseThisScreen, @NonNull TextView txtVaccinationMessageOrder,
            @NonNull TextView txtValueLoyaltyOrderClub, @NonNull TextView txtValueLoyaltyOrderClubExternal,
            @NonNull TextView txtValueLoyaltyOrderMyCnk, @NonNull TextView txtViewCancelTicketOrderButton,
            @NonNull TextView txtViewLoyaltyLabel, @NonNull TextView txtViewLoyaltyLabelExternal,
            @NonNull TextView txtViewSeeMoreMyOrderTickets,
            @NonNull TextView txtViewSeeMoreMyOrderTicketsExternal, @NonNull TextView txtViewSnacksLabel,
            @NonNull TextView txtViewSnacksWithDraw, @NonNull TextView txtViewTicketsLabel,
            @NonNull TextView txtViewTicketsPixCode, @NonNull TextView txtViewTicketsPixMessage,
            @NonNull TextView txtviewMyOrderCineRoom, @NonNull TextView txtviewMyOrderDate,
            @NonNull TextView txtviewMyOrderLoyaltyCode,
            @NonNull TextView txtviewMyOrderLoyaltyCodeExternal,
            @NonNull TextView txtviewMyOrderLoyaltyCodeLabel,
            @NonNull TextView txtviewMyOrderLoyaltyCodeLabelExternal,
            @NonNull TextView txtviewMyOrderMovieTitle, @NonNull TextView txtviewMyOrderSnackCode,
            @NonNull TextView txtviewMyOrderSnackCodeLabel, @NonNull TextView txtviewMyOrderTicketCode,
            @NonNull TextView txtviewMySeats, @NonNull View viewDividerTicketOrder,
            @NonNull LinearLayout voucherSnacksList) {
        // Plain reference copies: no view is touched, measured or checked again here, because
        // every null check happened in bind before this call.
        this.rootView = rootView;
        this.btnPixCodeOrderPixProcessing = btnPixCodeOrderPixProcessing;
        this.classificationImageViewOrder = classificationImageViewOrder;
        // Stores the nested binding object built in bind, not the raw toolbar view that was found
        // under R.id.fragmentToolbar.
        this.fragmentToolbar = fragmentToolbar;
        this.imgviewMyOrderExternal = imgviewMyOrderExternal;
        this.imgviewMyOrderSnacks = imgviewMyOrderSnacks;
        this.imgviewMyOrderTickets = imgviewMyOrderTickets;
        this.ivBradescoTextOrder = ivBradescoTextOrder;
        this.ivLoyaltyOrderClub = ivLoyaltyOrderClub;
        this.ivLoyaltyOrderClubExternal = ivLoyaltyOrderClubExternal;
        this.ivLoyaltyOrderMyCnk = ivLoyaltyOrderMyCnk;
        this.ivLoyaltyOrderMyCnkExternal = ivLoyaltyOrderMyCnkExternal;
        this.ivLoyaltyPaymentTypeOrderMyCnk = ivLoyaltyPaymentTypeOrderMyCnk;
        this.ivVaccinationOrder = ivVaccinationOrder;
        this.layoutError = layoutError;
        this.layoutMovieInfo = layoutMovieInfo;
        this.layoutOrderPrepareOrCancel = layoutOrderPrepareOrCancel;
        this.layoutOrderPreparingOrReady = layoutOrderPreparingOrReady;
        // Receives the root cast a second time in bind, so after this line layoutProductCategories
        // and rootView refer to the same object.
        this.layoutProductCategories = layoutProductCategories;
        this.layoutSeatDivisionMyOrder = layoutSeatDivisionMyOrder;
        this.linlayoutMyOrderExternal = linlayoutMyOrderExternal;
        this.linlayoutMyOrderLoyalty = linlayoutMyOrderLoyalty;
        this.linlayoutMyOrderSnacks = linlayoutMyOrderSnacks;
        this.linlayoutMyOrderTickets = linlayoutMyOrderTickets;
        this.llBradescoTextOrder = llBradescoTextOrder;
        this.llLoyaltyOrderClub = llLoyaltyOrderClub;
        this.llLoyaltyOrderClubExternal = llLoyaltyOrderClubExternal;
        this.llLoyaltyOrderFinished = llLoyaltyOrderFinished;
        this.llLoyaltyOrderMyCnk = llLoyaltyOrderMyCnk;
        this.llLoyaltyOrderMyCnkExternal = llLoyaltyOrderMyCnkExternal;
        this.llLoyaltyOrderPixProcessing = llLoyaltyOrderPixProcessing;
        this.llOrderLoyaltyCodeLabel = llOrderLoyaltyCodeLabel;
        this.llOrderLoyaltyCodeLabelExternal = llOrderLoyaltyCodeLabelExternal;
        this.llOrderSnackCodeLabel = llOrderSnackCodeLabel;
        this.llRatingMessageOrderDetail = llRatingMessageOrderDetail;
        this.llVaccinationOrder = llVaccinationOrder;
        this.loyaltyBackground = loyaltyBackground;
        this.loyaltyBackgroundExternal = loyaltyBackgroundExternal;
        this.movieInfoDivider = movieInfoDivider;
        this.movieMiddleDivider = movieMiddleDivider;
        this.noClassificationImageViewOrder = noClassificationImageViewOrder;
        this.rclviewMyOrderSnacks = rclviewMyOrderSnacks;
        this.rclviewMyOrderTickets = rclviewMyOrderTickets;
        this.rltlayoutMyOrderExternalTopBGExternal = rltlayoutMyOrderExternalTopBGExternal;
        this.rltlayoutMyOrderLoyaltyBottomBG = rltlayoutMyOrderLoyaltyBottomBG;
        this.rltlayoutMyOrderLoyaltyBottomBGExternal = rltlayoutMyOrderLoyaltyBottomBGExternal;
        this.rltlayoutMyOrderLoyaltyTopBG = rltlayoutMyOrderLoyaltyTopBG;
        this.rltlayoutMyOrderSnacksBottomBG = rltlayoutMyOrderSnacksBottomBG;
        this.rltlayoutMyOrderSnacksTopBG = rltlayoutMyOrderSnacksTopBG;
        this.rltlayoutMyOrderTicketsBottomBG = rltlayoutMyOrderTicketsBottomBG;
        this.rltlayoutMyOrderTicketsTopBG = rltlayoutMyOrderTicketsTopBG;
        this.roundedCornerBackground = roundedCornerBackground;
        this.scrollContent = scrollContent;
        this.snackBackground = snackBackground;
        this.snackBarTitle = snackBarTitle;
        this.ticketBackground = ticketBackground;
        this.txtBradescoTextOrder = txtBradescoTextOrder;
        this.txtDataLoyaltyOrderClub = txtDataLoyaltyOrderClub;
        this.txtDataLoyaltyOrderClubExternal = txtDataLoyaltyOrderClubExternal;
        this.txtDataLoyaltyOrderMyCnk = txtDataLoyaltyOrderMyCnk;
        this.txtInstallmentsLoyaltyOrderClub = txtInstallmentsLoyaltyOrderClub;
        this.txtInstallmentsLoyaltyOrderClubExternal = txtInstallmentsLoyaltyOrderClubExternal;
        this.txtLoyaltyPaymentTypeOrderMyCnk = txtLoyaltyPaymentTypeOrderMyCnk;
        this.txtMessageLoyaltyOrderClub = txtMessageLoyaltyOrderClub;
        this.txtMessageLoyaltyOrderMyCNK = txtMessageLoyaltyOrderMyCNK;
        this.txtMyOrderCine = txtMyOrderCine;
        this.txtMyOrderLocalizationType = txtMyOrderLocalizationType;
        this.txtMyOrderSnackCine = txtMyOrderSnackCine;
        this.txtNameLoyaltyOrderMyCnkExternal = txtNameLoyaltyOrderMyCnkExternal;
        this.txtPixCodeOrderPixProcessing = txtPixCodeOrderPixProcessing;
        this.txtRatingMessageOrderDetail = txtRatingMessageOrderDetail;
        this.txtTypeLoyaltyOrderClub = txtTypeLoyaltyOrderClub;
        this.txtTypeLoyaltyOrderClubExternal = txtTypeLoyaltyOrderClubExternal;
        this.txtUseThisScreen = txtUseThisScreen;
        this.txtVaccinationMessageOrder = txtVaccinationMessageOrder;
        this.txtValueLoyaltyOrderClub = txtValueLoyaltyOrderClub;
        this.txtValueLoyaltyOrderClubExternal = txtValueLoyaltyOrderClubExternal;
        this.txtValueLoyaltyOrderMyCnk = txtValueLoyaltyOrderMyCnk;
        this.txtViewCancelTicketOrderButton = txtViewCancelTicketOrderButton;
        this.txtViewLoyaltyLabel = txtViewLoyaltyLabel;
        this.txtViewLoyaltyLabelExternal = txtViewLoyaltyLabelExternal;
        this.txtViewSeeMoreMyOrderTickets = txtViewSeeMoreMyOrderTickets;
        this.txtViewSeeMoreMyOrderTicketsExternal = txtViewSeeMoreMyOrderTicketsExternal;
        this.txtViewSnacksLabel = txtViewSnacksLabel;
        this.txtViewSnacksWithDraw = txtViewSnacksWithDraw;
        this.txtViewTicketsLabel = txtViewTicketsLabel;
        this.txtViewTicketsPixCode = txtViewTicketsPixCode;
        this.txtViewTicketsPixMessage = txtViewTicketsPixMessage;
        this.txtviewMyOrderCineRoom = txtviewMyOrderCineRoom;
        this.txtviewMyOrderDate = txtviewMyOrderDate;
        this.txtviewMyOrderLoyaltyCode = txtviewMyOrderLoyaltyCode;
        this.txtviewMyOrderLoyaltyCodeExternal = txtviewMyOrderLoyaltyCodeExternal;
        this.txtviewMyOrderLoyaltyCodeLabel = txtviewMyOrderLoyaltyCodeLabel;
        this.txtviewMyOrderLoyaltyCodeLabelExternal = txtviewMyOrderLoyaltyCodeLabelExternal;
        this.txtviewMyOrderMovieTitle = txtviewMyOrderMovieTitle;
        this.txtviewMyOrderSnackCode = txtviewMyOrderSnackCode;
        this.txtviewMyOrderSnackCodeLabel = txtviewMyOrderSnackCodeLabel;
        this.txtviewMyOrderTicketCode = txtviewMyOrderTicketCode;
        this.txtviewMySeats = txtviewMySeats;
        this.viewDividerTicketOrder = viewDividerTicketOrder;
        // After the last assignment the binding is complete; nothing later in the class reassigns
        // any field.
        this.voucherSnacksList = voucherSnacksList;
    }

    /**
     * Narrows the View returned by ViewBinding.getRoot to RelativeLayout, so callers get the
     * root's actual class without a cast. It returns the stored reference and does no lookup.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching. With no parent,
     * LayoutInflater has nothing to build LayoutParams from, so the root element's layout_
     * attributes are not turned into LayoutParams; the returned root is detached and must be added
     * to a container by the caller.
     */
    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates, so this form follows exactly the same inflate-then-bind path as the one
        // below.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_my_order, optionally adds the result to parent, and binds it. When
     * attachToParent is true, parent must be non-null, because it is dereferenced to add the view.
     */
    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams of parent's
        // kind from the root element while leaving the tree detached. It also makes inflate return
        // the layout's own root rather than parent, which is the view bind needs to search and
        // cast.
        View root = inflater.inflate(R.layout.fragment_my_order, parent, false);
        // Attaching is done here by hand after inflation, rather than by the inflater, so that
        // root stays the layout's own root in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required ID is missing the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree inflated from fragment_my_order, not only one made by inflate.
     * rootView must be a RelativeLayout, since it is cast twice below, and every required ID must
     * exist somewhere beneath it.
     */
    @NonNull
    public static FragmentMyOrderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labeled block: each failed lookup breaks out of it, skipping the constructor call and
        // landing on the exception code after the block. id is declared before the block so the ID
        // that failed is still readable there.
        missingId: {
            // Setting id before each lookup keeps the error message accurate. A lookup added
            // without this assignment would, on failure, report the ID of the previous step
            // instead of its own.
            id = R.id.btnPixCodeOrderPixProcessing;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns the first match in child order, or null if none has the ID. The
            // result is cast to this local's type, so a view of another class under the ID throws
            // ClassCastException here instead of the NullPointerException below.
            TextView btnPixCodeOrderPixProcessing = ViewBindings.findChildViewById(rootView, id);
            // Checks run in the order written and stop at the first miss. For example, if both
            // this view and txtviewMySeats are absent, id still equals
            // R.id.btnPixCodeOrderPixProcessing when the block is left, so only that ID is named
            // in the message.
            if (btnPixCodeOrderPixProcessing == null) {
                break missingId;
            }

            id = R.id.classificationImageViewOrder;
            ImageView classificationImageViewOrder = ViewBindings.findChildViewById(rootView, id);
            if (classificationImageViewOrder == null) {
                break missingId;
            }

            id = R.id.fragmentToolbar;
            // Kept as a plain View because only the nested binding created next gives typed access
            // to the included toolbar's children.
            View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToolbar == null) {
                break missingId;
            }
            // The nested bind runs as soon as its view is found, before any later ID is checked.
            // Anything it raises therefore surfaces here, ahead of a missing ID further down this
            // method.
            ToolbarSimpleBinding binding_fragmentToolbar = ToolbarSimpleBinding.bind(fragmentToolbar);

            id = R.id.imgviewMyOrderExternal;
            ImageView imgviewMyOrderExternal = ViewBindings.findChildViewById(rootView, id);
            if (imgviewMyOrderExternal == null) {
                break missingId;
            }

            id = R.id.imgviewMyOrderSnacks;
            ImageView imgviewMyOrderSnacks = ViewBindings.findChildViewById(rootView, id);
            if (imgviewMyOrderSnacks == null) {
                break missingId;
            }

            id = R.id.imgviewMyOrderTickets;
            ImageView imgviewMyOrderTickets = ViewBindings.findChildViewById(rootView, id);
            if (imgviewMyOrderTickets == null) {
                break missingId;
            }

            id = R.id.ivBradescoTextOrder;
            ImageView ivBradescoTextOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivBradescoTextOrder == null) {
                break missingId;
            }

            id = R.id.ivLoyaltyOrderClub;
            ImageView ivLoyaltyOrderClub = ViewBindings.findChildViewById(rootView, id);
            if (ivLoyaltyOrderClub == null) {
                break missingId;
            }

            id = R.id.ivLoyaltyOrderClubExternal;
            ImageView ivLoyaltyOrderClubExternal = ViewBindings.findChildViewById(rootView, id);
            if (ivLoyaltyOrderClubExternal == null) {
                break missingId;
            }

            id = R.id.ivLoyaltyOrderMyCnk;
            ImageView ivLoyaltyOrderMyCnk = ViewBindings.findChildViewById(rootView, id);
            if (ivLoyaltyOrderMyCnk == null) {
                break missingId;
            }

            id = R.id.ivLoyaltyOrderMyCnkExternal;
            ImageView ivLoyaltyOrderMyCnkExternal = ViewBindings.findChildViewById(rootView, id);
            if (ivLoyaltyOrderMyCnkExternal == null) {
                break missingId;
            }

            id = R.id.ivLoyaltyPaymentTypeOrderMyCnk;
            ImageView ivLoyaltyPaymentTypeOrderMyCnk = ViewBindings.findChildViewById(rootView, id);
            if (ivLoyaltyPaymentTypeOrderMyCnk == null) {
                break missingId;
            }

            id = R.id.ivVaccinationOrder;
            ImageView ivVaccinationOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivVaccinationOrder == null) {
                break missingId;
            }

            id = R.id.layoutError;
            // Same two steps as the toolbar: null-check the view of the include, then wrap it in
            // its own binding type on the following statement.
            View layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }
            // Created before layoutMovieInfo is looked up, so the five nested bindings are
            // interleaved with the plain lookups in field order rather than grouped.
            LayoutTryAgainErrorBinding binding_layoutError = LayoutTryAgainErrorBinding.bind(layoutError);

            id = R.id.layoutMovieInfo;
            LinearLayout layoutMovieInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutMovieInfo == null) {
                break missingId;
            }

            // The resource ID uses underscores while the local and field use camel case, so both
            // spellings must change together if the ID is renamed in the layout.
            id = R.id.layout_order_prepare_or_cancel;
            View layoutOrderPrepareOrCancel = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderPrepareOrCancel == null) {
                break missingId;
            }
            // Wraps the found view; only the resulting binding object reaches the constructor,
            // never this raw View.
            LayoutOrderPrepareOrCancelBinding binding_layoutOrderPrepareOrCancel = LayoutOrderPrepareOrCancelBinding.bind(layoutOrderPrepareOrCancel);

            id = R.id.layout_order_preparing_or_ready;
            View layoutOrderPreparingOrReady = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderPreparingOrReady == null) {
                break missingId;
            }
            // Same wrapping for the second order include; an error raised inside its bind also
            // stops this method before the checks below it.
            LayoutOrderPreparingOrReadyBinding binding_layoutOrderPreparingOrReady = LayoutOrderPreparingOrReadyBinding.bind(layoutOrderPreparingOrReady);

            // No lookup and no null check: the root itself fills this field, and findChildViewById
            // could not have found it because it never matches the root. The cast throws
            // ClassCastException if the tree's root is not a RelativeLayout.
            RelativeLayout layoutProductCategories = (RelativeLayout) rootView;

            id = R.id.layoutSeatDivisionMyOrder;
            View layoutSeatDivisionMyOrder = ViewBindings.findChildViewById(rootView, id);
            if (layoutSeatDivisionMyOrder == null) {
                break missingId;
            }
            // Last of the five nested bindings; everything after it is a plain typed lookup.
            LayoutDivisionAlertBinding binding_layoutSeatDivisionMyOrder = LayoutDivisionAlertBinding.bind(layoutSeatDivisionMyOrder);

            // The four linlayoutMyOrder containers are checked one after another; whichever of
            // them is missing first is the only one reported.
            id = R.id.linlayoutMyOrderExternal;
            LinearLayout linlayoutMyOrderExternal = ViewBindings.findChildViewById(rootView, id);
            if (linlayoutMyOrderExternal == null) {
                break missingId;
            }

            id = R.id.linlayoutMyOrderLoyalty;
            LinearLayout linlayoutMyOrderLoyalty = ViewBindings.findChildViewById(rootView, id);
            if (linlayoutMyOrderLoyalty == null) {
                break missingId;
            }

            id = R.id.linlayoutMyOrderSnacks;
            LinearLayout linlayoutMyOrderSnacks = ViewBindings.findChildViewById(rootView, id);
            if (linlayoutMyOrderSnacks == null) {
                break missingId;
            }

            id = R.id.linlayoutMyOrderTickets;
            LinearLayout linlayoutMyOrderTickets = ViewBindings.findChildViewById(rootView, id);
            if (linlayoutMyOrderTickets == null) {
                break missingId;
            }

            id = R.id.llBradescoTextOrder;
            LinearLayout llBradescoTextOrder = ViewBindings.findChildViewById(rootView, id);
            if (llBradescoTextOrder == null) {
                break missingId;
            }

            id = R.id.llLoyaltyOrderClub;
            LinearLayout llLoyaltyOrderClub = ViewBindings.findChildViewById(rootView, id);
            if (llLoyaltyOrderClub == null) {
                break missingId;
            }

            id = R.id.llLoyaltyOrderClubExternal;
            LinearLayout llLoyaltyOrderClubExternal = ViewBindings.findChildViewById(rootView, id);
            if (llLoyaltyOrderClubExternal == null) {
                break missingId;
            }

            id = R.id.llLoyaltyOrderFinished;
            LinearLayout llLoyaltyOrderFinished = ViewBindings.findChildViewById(rootView, id);
            if (llLoyaltyOrderFinished == null) {
                break missingId;
            }

            id = R.id.llLoyaltyOrderMyCnk;
            LinearLayout llLoyaltyOrderMyCnk = ViewBindings.findChildViewById(rootView, id);
            if (llLoyaltyOrderMyCnk == null) {
                break missingId;
            }

            id = R.id.llLoyaltyOrderMyCnkExternal;
            LinearLayout llLoyaltyOrderMyCnkExternal = ViewBindings.findChildViewById(rootView, id);
            if (llLoyaltyOrderMyCnkExternal == null) {
                break missingId;
            }

            id = R.id.llLoyaltyOrderPixProcessing;
            LinearLayout llLoyaltyOrderPixProcessing = ViewBindings.findChildViewById(rootView, id);
            if (llLoyaltyOrderPixProcessing == null) {
                break missingId;
            }

            id = R.id.llOrderLoyaltyCodeLabel;
            LinearLayout llOrderLoyaltyCodeLabel = ViewBindings.findChildViewById(rootView, id);
            if (llOrderLoyaltyCodeLabel == null) {
                break missingId;
            }

            id = R.id.llOrderLoyaltyCodeLabelExternal;
            LinearLayout llOrderLoyaltyCodeLabelExternal = ViewBindings.findChildViewById(rootView, id);
            if (llOrderLoyaltyCodeLabelExternal == null) {
                break missingId;
            }

            id = R.id.llOrderSnackCodeLabel;
            LinearLayout llOrderSnackCodeLabel = ViewBindings.findChildViewById(rootView, id);
            if (llOrderSnackCodeLabel == null) {
                break missingId;
            }

            id = R.id.llRatingMessageOrderDetail;
            LinearLayout llRatingMessageOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (llRatingMessageOrderDetail == null) {
                break missingId;
            }

            id = R.id.llVaccinationOrder;
            LinearLayout llVaccinationOrder = ViewBindings.findChildViewById(rootView, id);
            if (llVaccinationOrder == null) {
                break missingId;
            }

            // The result is assigned to a RelativeLayout local, so this lookup checks the view's
            // class as well as whether it exists.
            id = R.id.loyaltyBackground;
            RelativeLayout loyaltyBackground = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyBackground == null) {
                break missingId;
            }

            id = R.id.loyaltyBackgroundExternal;
            RelativeLayout loyaltyBackgroundExternal = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyBackgroundExternal == null) {
                break missingId;
            }

            id = R.id.movieInfoDivider;
            // View-typed lookups like this one accept a view of any class under the ID, so they
            // can only fail by being absent.
            View movieInfoDivider = ViewBindings.findChildViewById(rootView, id);
            if (movieInfoDivider == null) {
                break missingId;
            }

            id = R.id.movieMiddleDivider;
            View movieMiddleDivider = ViewBindings.findChildViewById(rootView, id);
            if (movieMiddleDivider == null) {
                break missingId;
            }

            id = R.id.noClassificationImageViewOrder;
            ImageView noClassificationImageViewOrder = ViewBindings.findChildViewById(rootView, id);
            if (noClassificationImageViewOrder == null) {
                break missingId;
            }

            id = R.id.rclviewMyOrderSnacks;
            // The RecyclerView class must be available at runtime for this cast. A plain view
            // under this ID would fail the cast rather than the null check.
            RecyclerView rclviewMyOrderSnacks = ViewBindings.findChildViewById(rootView, id);
            if (rclviewMyOrderSnacks == null) {
                break missingId;
            }

            id = R.id.rclviewMyOrderTickets;
            RecyclerView rclviewMyOrderTickets = ViewBindings.findChildViewById(rootView, id);
            if (rclviewMyOrderTickets == null) {
                break missingId;
            }

            id = R.id.rltlayoutMyOrderExternalTopBGExternal;
            RelativeLayout rltlayoutMyOrderExternalTopBGExternal = ViewBindings.findChildViewById(rootView, id);
            if (rltlayoutMyOrderExternalTopBGExternal == null) {
                break missingId;
            }

            id = R.id.rltlayoutMyOrderLoyaltyBottomBG;
            RelativeLayout rltlayoutMyOrderLoyaltyBottomBG = ViewBindings.findChildViewById(rootView, id);
            if (rltlayoutMyOrderLoyaltyBottomBG == null) {
                break missingId;
            }

            id = R.id.rltlayoutMyOrderLoyaltyBottomBGExternal;
            RelativeLayout rltlayoutMyOrderLoyaltyBottomBGExternal = ViewBindings.findChildViewById(rootView, id);
            if (rltlayoutMyOrderLoyaltyBottomBGExternal == null) {
                break missingId;
            }

            id = R.id.rltlayoutMyOrderLoyaltyTopBG;
            RelativeLayout rltlayoutMyOrderLoyaltyTopBG = ViewBindings.findChildViewById(rootView, id);
            if (rltlayoutMyOrderLoyaltyTopBG == null) {
                break missingId;
            }

            id = R.id.rltlayoutMyOrderSnacksBottomBG;
            RelativeLayout rltlayoutMyOrderSnacksBottomBG = ViewBindings.findChildViewById(rootView, id);
            if (rltlayoutMyOrderSnacksBottomBG == null) {
                break missingId;
            }

            id = R.id.rltlayoutMyOrderSnacksTopBG;
            RelativeLayout rltlayoutMyOrderSnacksTopBG = ViewBindings.findChildViewById(rootView, id);
            if (rltlayoutMyOrderSnacksTopBG == null) {
                break missingId;
            }

            id = R.id.rltlayoutMyOrderTicketsBottomBG;
            RelativeLayout rltlayoutMyOrderTicketsBottomBG = ViewBindings.findChildViewById(rootView, id);
            if (rltlayoutMyOrderTicketsBottomBG == null) {
                break missingId;
            }

            id = R.id.rltlayoutMyOrderTicketsTopBG;
            RelativeLayout rltlayoutMyOrderTicketsTopBG = ViewBindings.findChildViewById(rootView, id);
            if (rltlayoutMyOrderTicketsTopBG == null) {
                break missingId;
            }

            id = R.id.roundedCornerBackground;
            View roundedCornerBackground = ViewBindings.findChildViewById(rootView, id);
            if (roundedCornerBackground == null) {
                break missingId;
            }

            id = R.id.scrollContent;
            // Same found-or-break rule for the ScrollView; a view of any other class under this ID
            // fails the cast.
            ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
            if (scrollContent == null) {
                break missingId;
            }

            id = R.id.snackBackground;
            RelativeLayout snackBackground = ViewBindings.findChildViewById(rootView, id);
            if (snackBackground == null) {
                break missingId;
            }

            id = R.id.snackBarTitle;
            TextView snackBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (snackBarTitle == null) {
                break missingId;
            }

            id = R.id.ticketBackground;
            RelativeLayout ticketBackground = ViewBindings.findChildViewById(rootView, id);
            if (ticketBackground == null) {
                break missingId;
            }

            id = R.id.txtBradescoTextOrder;
            TextView txtBradescoTextOrder = ViewBindings.findChildViewById(rootView, id);
            if (txtBradescoTextOrder == null) {
                break missingId;
            }

            id = R.id.txtDataLoyaltyOrderClub;
            TextView txtDataLoyaltyOrderClub = ViewBindings.findChildViewById(rootView, id);
            if (txtDataLoyaltyOrderClub == null) {
                break missingId;
            }

            id = R.id.txtDataLoyaltyOrderClubExternal;
            TextView txtDataLoyaltyOrderClubExternal = ViewBindings.findChildViewById(rootView, id);
            if (txtDataLoyaltyOrderClubExternal == null) {
                break missingId;
            }

            id = R.id.txtDataLoyaltyOrderMyCnk;
            TextView txtDataLoyaltyOrderMyCnk = ViewBindings.findChildViewById(rootView, id);
            if (txtDataLoyaltyOrderMyCnk == null) {
                break missingId;
            }

            id = R.id.txtInstallmentsLoyaltyOrderClub;
            TextView txtInstallmentsLoyaltyOrderClub = ViewBindings.findChildViewById(rootView, id);
            if (txtInstallmentsLoyaltyOrderClub == null) {
                break missingId;
            }

            id = R.id.txtInstallmentsLoyaltyOrderClubExternal;
            TextView txtInstallmentsLoyaltyOrderClubExternal = ViewBindings.findChildViewById(rootView, id);
            if (txtInstallmentsLoyaltyOrderClubExternal == null) {
                break missingId;
            }

            id = R.id.txtLoyaltyPaymentTypeOrderMyCnk;
            TextView txtLoyaltyPaymentTypeOrderMyCnk = ViewBindings.findChildViewById(rootView, id);
            if (txtLoyaltyPaymentTypeOrderMyCnk == null) {
                break missingId;
            }

            id = R.id.txtMessageLoyaltyOrderClub;
            TextView txtMessageLoyaltyOrderClub = ViewBindings.findChildViewById(rootView, id);
            if (txtMessageLoyaltyOrderClub == null) {
                break missingId;
            }

            id = R.id.txtMessageLoyaltyOrderMyCNK;
            TextView txtMessageLoyaltyOrderMyCNK = ViewBindings.findChildViewById(rootView, id);
            if (txtMessageLoyaltyOrderMyCNK == null) {
                break missingId;
            }

            id = R.id.txtMyOrderCine;
            TextView txtMyOrderCine = ViewBindings.findChildViewById(rootView, id);
            if (txtMyOrderCine == null) {
                break missingId;
            }

            id = R.id.txtMyOrderLocalizationType;
            TextView txtMyOrderLocalizationType = ViewBindings.findChildViewById(rootView, id);
            if (txtMyOrderLocalizationType == null) {
                break missingId;
            }

            id = R.id.txtMyOrderSnackCine;
            TextView txtMyOrderSnackCine = ViewBindings.findChildViewById(rootView, id);
            if (txtMyOrderSnackCine == null) {
                break missingId;
            }

            id = R.id.txtNameLoyaltyOrderMyCnkExternal;
            TextView txtNameLoyaltyOrderMyCnkExternal = ViewBindings.findChildViewById(rootView, id);
            if (txtNameLoyaltyOrderMyCnkExternal == null) {
                break missingId;
            }

            id = R.id.txtPixCodeOrderPixProcessing;
            TextView txtPixCodeOrderPixProcessing = ViewBindings.findChildViewById(rootView, id);
            if (txtPixCodeOrderPixProcessing == null) {
                break missingId;
            }

            id = R.id.txtRatingMessageOrderDetail;
            TextView txtRatingMessageOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (txtRatingMessageOrderDetail == null) {
                break missingId;
            }

            id = R.id.txtTypeLoyaltyOrderClub;
            TextView txtTypeLoyaltyOrderClub = ViewBindings.findChildViewById(rootView, id);
            if (txtTypeLoyaltyOrderClub == null) {
                break missingId;
            }

            id = R.id.txtTypeLoyaltyOrderClubExternal;
            TextView txtTypeLoyaltyOrderClubExternal = ViewBindings.findChildViewById(rootView, id);
            if (txtTypeLoyaltyOrderClubExternal == null) {
                break missingId;
            }

            id = R.id.txtUseThisScreen;
            TextView txtUseThisScreen = ViewBindings.findChildViewById(rootView, id);
            if (txtUseThisScreen == null) {
                break missingId;
            }

            id = R.id.txtVaccinationMessageOrder;
            TextView txtVaccinationMessageOrder = ViewBindings.findChildViewById(rootView, id);
            if (txtVaccinationMessageOrder == null) {
                break missingId;
            }

            id = R.id.txtValueLoyaltyOrderClub;
            TextView txtValueLoyaltyOrderClub = ViewBindings.findChildViewById(rootView, id);
            if (txtValueLoyaltyOrderClub == null) {
                break missingId;
            }

            id = R.id.txtValueLoyaltyOrderClubExternal;
            TextView txtValueLoyaltyOrderClubExternal = ViewBindings.findChildViewById(rootView, id);
            if (txtValueLoyaltyOrderClubExternal == null) {
                break missingId;
            }

            id = R.id.txtValueLoyaltyOrderMyCnk;
            TextView txtValueLoyaltyOrderMyCnk = ViewBindings.findChildViewById(rootView, id);
            if (txtValueLoyaltyOrderMyCnk == null) {
                break missingId;
            }

            id = R.id.txtViewCancelTicketOrderButton;
            TextView txtViewCancelTicketOrderButton = ViewBindings.findChildViewById(rootView, id);
            if (txtViewCancelTicketOrderButton == null) {
                break missingId;
            }

            id = R.id.txtViewLoyaltyLabel;
            TextView txtViewLoyaltyLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtViewLoyaltyLabel == null) {
                break missingId;
            }

            id = R.id.txtViewLoyaltyLabelExternal;
            TextView txtViewLoyaltyLabelExternal = ViewBindings.findChildViewById(rootView, id);
            if (txtViewLoyaltyLabelExternal == null) {
                break missingId;
            }

            id = R.id.txtViewSeeMoreMyOrderTickets;
            TextView txtViewSeeMoreMyOrderTickets = ViewBindings.findChildViewById(rootView, id);
            if (txtViewSeeMoreMyOrderTickets == null) {
                break missingId;
            }

            id = R.id.txtViewSeeMoreMyOrderTicketsExternal;
            TextView txtViewSeeMoreMyOrderTicketsExternal = ViewBindings.findChildViewById(rootView, id);
            if (txtViewSeeMoreMyOrderTicketsExternal == null) {
                break missingId;
            }

            id = R.id.txtViewSnacksLabel;
            TextView txtViewSnacksLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtViewSnacksLabel == null) {
                break missingId;
            }

            id = R.id.txtViewSnacksWithDraw;
            TextView txtViewSnacksWithDraw = ViewBindings.findChildViewById(rootView, id);
            if (txtViewSnacksWithDraw == null) {
                break missingId;
            }

            id = R.id.txtViewTicketsLabel;
            TextView txtViewTicketsLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtViewTicketsLabel == null) {
                break missingId;
            }

            id = R.id.txtViewTicketsPixCode;
            TextView txtViewTicketsPixCode = ViewBindings.findChildViewById(rootView, id);
            if (txtViewTicketsPixCode == null) {
                break missingId;
            }

            id = R.id.txtViewTicketsPixMessage;
            TextView txtViewTicketsPixMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtViewTicketsPixMessage == null) {
                break missingId;
            }

            id = R.id.txtviewMyOrderCineRoom;
            TextView txtviewMyOrderCineRoom = ViewBindings.findChildViewById(rootView, id);
            if (txtviewMyOrderCineRoom == null) {
                break missingId;
            }

            id = R.id.txtviewMyOrderDate;
            TextView txtviewMyOrderDate = ViewBindings.findChildViewById(rootView, id);
            if (txtviewMyOrderDate == null) {
                break missingId;
            }

            id = R.id.txtviewMyOrderLoyaltyCode;
            TextView txtviewMyOrderLoyaltyCode = ViewBindings.findChildViewById(rootView, id);
            if (txtviewMyOrderLoyaltyCode == null) {
                break missingId;
            }

            id = R.id.txtviewMyOrderLoyaltyCodeExternal;
            TextView txtviewMyOrderLoyaltyCodeExternal = ViewBindings.findChildViewById(rootView, id);
            if (txtviewMyOrderLoyaltyCodeExternal == null) {
                break missingId;
            }

            id = R.id.txtviewMyOrderLoyaltyCodeLabel;
            TextView txtviewMyOrderLoyaltyCodeLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtviewMyOrderLoyaltyCodeLabel == null) {
                break missingId;
            }

            id = R.id.txtviewMyOrderLoyaltyCodeLabelExternal;
            TextView txtviewMyOrderLoyaltyCodeLabelExternal = ViewBindings.findChildViewById(rootView, id);
            if (txtviewMyOrderLoyaltyCodeLabelExternal == null) {
                break missingId;
            }

            id = R.id.txtviewMyOrderMovieTitle;
            TextView txtviewMyOrderMovieTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtviewMyOrderMovieTitle == null) {
                break missingId;
            }

            id = R.id.txtviewMyOrderSnackCode;
            TextView txtviewMyOrderSnackCode = ViewBindings.findChildViewById(rootView, id);
            if (txtviewMyOrderSnackCode == null) {
                break missingId;
            }

            id = R.id.txtviewMyOrderSnackCodeLabel;
            TextView txtviewMyOrderSnackCodeLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtviewMyOrderSnackCodeLabel == null) {
                break missingId;
            }

            id = R.id.txtviewMyOrderTicketCode;
            TextView txtviewMyOrderTicketCode = ViewBindings.findChildViewById(rootView, id);
            if (txtviewMyOrderTicketCode == null) {
                break missingId;
            }

            id = R.id.txtviewMySeats;
            TextView txtviewMySeats = ViewBindings.findChildViewById(rootView, id);
            if (txtviewMySeats == null) {
                break missingId;
            }

            id = R.id.viewDividerTicketOrder;
            View viewDividerTicketOrder = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerTicketOrder == null) {
                break missingId;
            }

            // Last required lookup; reaching the next statement means every ID above resolved and
            // every nested bind returned.
            id = R.id.voucherSnacksList;
            LinearLayout voucherSnacksList = ViewBindings.findChildViewById(rootView, id);
            if (voucherSnacksList == null) {
                break missingId;
            }

            // The only path that returns, reached when no lookup broke out of the block. Arguments
            // follow the constructor's parameter order, with the five nested bindings in place of
            // their raw views and layoutProductCategories passed as the already-cast root.
            return new FragmentMyOrderBinding((RelativeLayout) rootView,
                    btnPixCodeOrderPixProcessing, classificationImageViewOrder, binding_fragmentToolbar,
                    imgviewMyOrderExternal, imgviewMyOrderSnacks, imgviewMyOrderTickets,
                    ivBradescoTextOrder, ivLoyaltyOrderClub, ivLoyaltyOrderClubExternal,
                    ivLoyaltyOrderMyCnk, ivLoyaltyOrderMyCnkExternal, ivLoyaltyPaymentTypeOrderMyCnk,
                    ivVaccinationOrder, binding_layoutError, layoutMovieInfo,
                    binding_layoutOrderPrepareOrCancel, binding_layoutOrderPreparingOrReady, layoutProductCategories,
                    binding_layoutSeatDivisionMyOrder, linlayoutMyOrderExternal, linlayoutMyOrderLoyalty,
                    linlayoutMyOrderSnacks, linlayoutMyOrderTickets, llBradescoTextOrder,
                    llLoyaltyOrderClub, llLoyaltyOrderClubExternal, llLoyaltyOrderFinished,
                    llLoyaltyOrderMyCnk, llLoyaltyOrderMyCnkExternal, llLoyaltyOrderPixProcessing,
                    llOrderLoyaltyCodeLabel, llOrderLoyaltyCodeLabelExternal, llOrderSnackCodeLabel,
                    llRatingMessageOrderDetail, llVaccinationOrder, loyaltyBackground,
                    loyaltyBackgroundExternal, movieInfoDivider, movieMiddleDivider,
                    noClassificationImageViewOrder, rclviewMyOrderSnacks, rclviewMyOrderTickets,
                    rltlayoutMyOrderExternalTopBGExternal, rltlayoutMyOrderLoyaltyBottomBG, rltlayoutMyOrderLoyaltyBottomBGExternal,
                    rltlayoutMyOrderLoyaltyTopBG, rltlayoutMyOrderSnacksBottomBG, rltlayoutMyOrderSnacksTopBG,
                    rltlayoutMyOrderTicketsBottomBG, rltlayoutMyOrderTicketsTopBG, roundedCornerBackground,
                    scrollContent, snackBackground, snackBarTitle,
                    ticketBackground, txtBradescoTextOrder, txtDataLoyaltyOrderClub,
                    txtDataLoyaltyOrderClubExternal, txtDataLoyaltyOrderMyCnk, txtInstallmentsLoyaltyOrderClub,
                    txtInstallmentsLoyaltyOrderClubExternal, txtLoyaltyPaymentTypeOrderMyCnk, txtMessageLoyaltyOrderClub,
                    txtMessageLoyaltyOrderMyCNK, txtMyOrderCine, txtMyOrderLocalizationType,
                    txtMyOrderSnackCine, txtNameLoyaltyOrderMyCnkExternal, txtPixCodeOrderPixProcessing,
                    txtRatingMessageOrderDetail, txtTypeLoyaltyOrderClub, txtTypeLoyaltyOrderClubExternal,
                    txtUseThisScreen, txtVaccinationMessageOrder, txtValueLoyaltyOrderClub,
                    txtValueLoyaltyOrderClubExternal, txtValueLoyaltyOrderMyCnk, txtViewCancelTicketOrderButton,
                    txtViewLoyaltyLabel, txtViewLoyaltyLabelExternal, txtViewSeeMoreMyOrderTickets,
                    txtViewSeeMoreMyOrderTicketsExternal, txtViewSnacksLabel, txtViewSnacksWithDraw,
                    txtViewTicketsLabel, txtViewTicketsPixCode, txtViewTicketsPixMessage,
                    txtviewMyOrderCineRoom, txtviewMyOrderDate, txtviewMyOrderLoyaltyCode,
                    txtviewMyOrderLoyaltyCodeExternal, txtviewMyOrderLoyaltyCodeLabel, txtviewMyOrderLoyaltyCodeLabelExternal,
                    txtviewMyOrderMovieTitle, txtviewMyOrderSnackCode, txtviewMyOrderSnackCodeLabel,
                    txtviewMyOrderTicketCode, txtviewMySeats, viewDividerTicketOrder,
                    voucherSnacksList);
        }
        // Reached only through a break, with id holding the first missing ID. getResourceName
        // turns it into the full resource name in the form package:id/entry, giving a readable
        // message. This local reuses the label's name without conflict, because Java keeps labels
        // and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the non-null contract of bind and both inflate
        // methods: a caller gets either a complete binding or this exception, never a partly
        // filled one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
