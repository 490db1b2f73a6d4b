/*
 * Gives typed access to the views of the fragment_fidelity layout. The inflate overloads build the
 * view tree from R.layout.fragment_fidelity and pass its root to bind. bind can also be called on
 * a tree that is already inflated. bind looks up each required descendant by id and wraps each
 * included sub-layout in its own binding class. Only once every lookup has succeeded does it call
 * the private constructor, which stores the results in final fields. A missing id makes bind throw
 * instead of returning a partial object, so every field of an existing instance refers to a view.
 * getRoot hands back the outer RelativeLayout that the fragment shows.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weltanix.R;

/**
 * An instance only holds references to views that belong to someone else's view tree. It attaches
 * no listeners and keeps no other state, so the fields stay valid only as long as that tree is in
 * use, and nothing here detaches them.
 */
public final class FragmentFidelityBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout. The layout's top element must
   * therefore be a RelativeLayout, or bind fails with a ClassCastException before any instance
   * exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout attendanceMenuCancelClub;

  @NonNull
  public final RelativeLayout changeVoucherItemLayout;

  @NonNull
  public final ImageView changeVoucherOpen;

  @NonNull
  public final TextView changeVoucherTitleTextView;

  @NonNull
  public final RelativeLayout combosItemLayout;

  @NonNull
  public final ImageView combosItemOpen;

  @NonNull
  public final TextView combosItemTitleTextView;

  @NonNull
  public final FrameLayout fidelityFragmentContainer;

  /**
   * This is a nested binding built from the root of an included layout, not a bare view. Views
   * inside that layout are reached through this object's own fields, and their lookups were
   * checked by ItemHighlightsLoginBinding.bind.
   */
  @NonNull
  public final ItemHighlightsLoginBinding fidelityInitial;

  /**
   * This is also a nested binding, created by ToolbarSimpleBinding.bind from the included
   * toolbar's root, so toolbar children are reached through it.
   */
  @NonNull
  public final ToolbarSimpleBinding fidelityToolbar;

  @NonNull
  public final RelativeLayout fifthItemLayout;

  @NonNull
  public final ImageView fifthItemOpen;

  @NonNull
  public final TextView fifthItemTitleTextView;

  @NonNull
  public final RelativeLayout firstItemLayout;

  @NonNull
  public final ImageView firstItemOpen;

  @NonNull
  public final TextView firstItemTitleTextView;

  @NonNull
  public final RelativeLayout fourthItemLayout;

  @NonNull
  public final ImageView fourthItemOpen;

  @NonNull
  public final TextView fourthItemTitleTextView;

  @NonNull
  public final ImageView imageViewBefefits;

  @NonNull
  public final ImageView imgViewCombos;

  @NonNull
  public final ImageView imgViewKnowMyCnk;

  @NonNull
  public final ImageView imgViewMyWeltanixAttendance;

  @NonNull
  public final ImageView imgViewMyWeltanixRedeemRewards;

  @NonNull
  public final ImageView imgViewMyWeltanixRedeemed;

  @NonNull
  public final ImageView imgViewMyWeltanixResume;

  @NonNull
  public final ImageView imgViewPaymentInfo;

  @NonNull
  public final ImageView imgViewReactiveClub;

  @NonNull
  public final ImageView imgViewTickets;

  @NonNull
  public final ImageView imgViewchangeVoucher;

  /**
   * Despite its prefix this field is typed TextView, and the lookup in bind casts to TextView.
   * Only TextView members are available on it, and a different view class under that id would fail
   * the cast.
   */
  @NonNull
  public final TextView imgviewProfileMenuCancelClub;

  /**
   * The field name is camel case, but the layout id it comes from is layout_dot, written with an
   * underscore. Renaming the id in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final LinearLayout layoutDot;

  /**
   * This is a nested binding for an included layout; LayoutNoInternetBinding.bind validated that
   * layout's own required children.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInterntFidelity;

  /**
   * This is a nested binding; its views are reached through the LayoutFidelityOptionsBinding it
   * holds, not through fields of this class.
   */
  @NonNull
  public final LayoutFidelityOptionsBinding llFidelityOptions;

  /**
   * This is a nested binding created by DialogNoSignUpClubBinding.bind, even though it sits in the
   * fragment layout rather than in a dialog window here.
   */
  @NonNull
  public final DialogNoSignUpClubBinding llFidelitySignUp;

  @NonNull
  public final LinearLayout llMenuFidelidade;

  @NonNull
  public final RecyclerView rclviewDiscovery;

  @NonNull
  public final RelativeLayout rlAbove;

  @NonNull
  public final RelativeLayout secondItemLayout;

  @NonNull
  public final ImageView secondItemOpen;

  @NonNull
  public final TextView secondItemTitleTextView;

  @NonNull
  public final RelativeLayout seventhItemLayout;

  @NonNull
  public final ImageView seventhItemOpen;

  @NonNull
  public final TextView seventhItemTitleTextView;

  /**
   * The sixth row stores a layout and a title but no Open image, unlike the first through fifth,
   * seventh, tickets, combos and change-voucher rows. Code that loops over rows cannot assume each
   * row has one.
   */
  @NonNull
  public final RelativeLayout sixthItemLayout;

  @NonNull
  public final TextView sixthItemTitleTextView;

  @NonNull
  public final ScrollView svFidelityPlans;

  @NonNull
  public final RelativeLayout thirdItemLayout;

  @NonNull
  public final ImageView thirdItemOpen;

  @NonNull
  public final TextView thirdItemTitleTextView;

  @NonNull
  public final RelativeLayout ticketsItemLayout;

  @NonNull
  public final ImageView ticketsItemOpen;

  @NonNull
  public final TextView ticketsItemTitleTextView;

  @NonNull
  public final TextView txtBannersDiscoveryTitle;

  /**
   * This field and viewTop are typed as plain View, so only View members are available and no cast
   * happens at lookup.
   */
  @NonNull
  public final View viewClubCorners;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTop;

  /**
   * The zero row, like the sixth, has only a layout and a title view stored, with no Open image
   * field.
   */
  @NonNull
  public final RelativeLayout zeroItemLayout;

  @NonNull
  public final TextView zeroItemTitleTextView;

  /**
   * The constructor is private, and bind is the only caller, after all lookups have succeeded.
   * Many parameters share a type, such as the RelativeLayout rows and the ImageView icons.
   * Swapping two of them here or in the call in bind would still compile but would wire the wrong
   * views to fields.
   */
  private FragmentFidelityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout attendanceMenuCancelClub,
      @NonNull RelativeLayout changeVoucherItemLayout, @NonNull ImageView changeVoucherOpen,
      @NonNull TextView changeVoucherTitleTextView, @NonNull RelativeLayout combosItemLayout,
      @NonNull ImageView combosItemOpen, @NonNull TextView combosItemTitleTextView,
      @NonNull FrameLayout fidelityFragmentContainer, @NonNull ItemHighlightsLoginBinding fidelityInitial,
      @NonNull ToolbarSimpleBinding fidelityToolbar, @NonNull RelativeLayout fifthItemLayout,
      @NonNull ImageView fifthItemOpen, @NonNull TextView fifthItemTitleTextView,
      @NonNull RelativeLayout firstItemLayout, @NonNull ImageView firstItemOpen,
      @NonNull TextView firstItemTitleTextView, @NonNull RelativeLayout fourthItemLayout,
      @NonNull ImageView fourthItemOpen, @NonNull TextView fourthItemTitleTextView,
      @NonNull ImageView imageViewBefefits, @NonNull ImageView imgViewCombos,
      @NonNull ImageView imgViewKnowMyCnk, @NonNull ImageView imgViewMyWeltanixAttendance,
      @NonNull ImageView imgViewMyWeltanixRedeemRewards, @NonNull ImageView imgViewMyWeltanixRedeemed,
      @NonNull ImageView imgViewMyWeltanixResume, @NonNull ImageView imgViewPaymentInfo,
      @NonNull ImageView imgViewReactiveClub, @NonNull ImageView imgViewTickets,
      @NonNull ImageView imgViewchangeVoucher, @NonNull TextView imgviewProfileMenuCancelClub,
      @NonNull LinearLayout layoutDot, @NonNull LayoutNoInternetBinding layoutNoInterntFidelity,
      @NonNull LayoutFidelityOptionsBinding llFidelityOptions,
      @NonNull DialogNoSignUpClubBinding llFidelitySignUp, @NonNull LinearLayout llMenuFidelidade,
      @NonNull RecyclerView rclviewDiscovery, @NonNull RelativeLayout rlAbove,
      @NonNull RelativeLayout secondItemLayout, @NonNull ImageView secondItemOpen,
      @NonNull TextView secondItemTitleTextView, @NonNull RelativeLayout seventhItemLayout,
      @NonNull ImageView seventhItemOpen, @NonNull TextView seventhItemTitleTextView,
      @NonNull RelativeLayout sixthItemLayout, @NonNull TextView sixthItemTitleTextView,
      @NonNull ScrollView svFidelityPlans, @NonNull RelativeLayout thirdItemLayout,
      @NonNull ImageView thirdItemOpen, @NonNull TextView thirdItemTitleTextView,
      @NonNull RelativeLayout ticketsItemLayout, @NonNull ImageView ticketsItemOpen,
      @NonNull TextView ticketsItemTitleTextView, @NonNull TextView txtBannersDiscoveryTitle,
      @NonNull View viewClubCorners, @NonNull ViewPager viewPager, @NonNull View viewTop,
      @NonNull RelativeLayout zeroItemLayout, @NonNull TextView zeroItemTitleTextView) {
    // Each argument is stored once in a final field. After construction the references never
    // change, even if the view tree is later replaced.
    this.rootView = rootView;
    this.attendanceMenuCancelClub = attendanceMenuCancelClub;
    this.changeVoucherItemLayout = changeVoucherItemLayout;
    this.changeVoucherOpen = changeVoucherOpen;
    this.changeVoucherTitleTextView = changeVoucherTitleTextView;
    this.combosItemLayout = combosItemLayout;
    this.combosItemOpen = combosItemOpen;
    this.combosItemTitleTextView = combosItemTitleTextView;
    this.fidelityFragmentContainer = fidelityFragmentContainer;
    this.fidelityInitial = fidelityInitial;
    this.fidelityToolbar = fidelityToolbar;
    this.fifthItemLayout = fifthItemLayout;
    this.fifthItemOpen = fifthItemOpen;
    this.fifthItemTitleTextView = fifthItemTitleTextView;
    this.firstItemLayout = firstItemLayout;
    this.firstItemOpen = firstItemOpen;
    this.firstItemTitleTextView = firstItemTitleTextView;
    this.fourthItemLayout = fourthItemLayout;
    this.fourthItemOpen = fourthItemOpen;
    this.fourthItemTitleTextView = fourthItemTitleTextView;
    this.imageViewBefefits = imageViewBefefits;
    this.imgViewCombos = imgViewCombos;
    this.imgViewKnowMyCnk = imgViewKnowMyCnk;
    this.imgViewMyWeltanixAttendance = imgViewMyWeltanixAttendance;
    this.imgViewMyWeltanixRedeemRewards = imgViewMyWeltanixRedeemRewards;
    this.imgViewMyWeltanixRedeemed = imgViewMyWeltanixRedeemed;
    this.imgViewMyWeltanixResume = imgViewMyWeltanixResume;
    this.imgViewPaymentInfo = imgViewPaymentInfo;
    this.imgViewReactiveClub = imgViewReactiveClub;
    this.imgViewTickets = imgViewTickets;
    this.imgViewchangeVoucher = imgViewchangeVoucher;
    this.imgviewProfileMenuCancelClub = imgviewProfileMenuCancelClub;
    this.layoutDot = layoutDot;
    this.layoutNoInterntFidelity = layoutNoInterntFidelity;
    this.llFidelityOptions = llFidelityOptions;
    this.llFidelitySignUp = llFidelitySignUp;
    this.llMenuFidelidade = llMenuFidelidade;
    this.rclviewDiscovery = rclviewDiscovery;
    this.rlAbove = rlAbove;
    this.secondItemLayout = secondItemLayout;
    this.secondItemOpen = secondItemOpen;
    this.secondItemTitleTextView = secondItemTitleTextView;
    this.seventhItemLayout = seventhItemLayout;
    this.seventhItemOpen = seventhItemOpen;
    this.seventhItemTitleTextView = seventhItemTitleTextView;
    this.sixthItemLayout = sixthItemLayout;
    this.sixthItemTitleTextView = sixthItemTitleTextView;
    this.svFidelityPlans = svFidelityPlans;
    this.thirdItemLayout = thirdItemLayout;
    this.thirdItemOpen = thirdItemOpen;
    this.thirdItemTitleTextView = thirdItemTitleTextView;
    this.ticketsItemLayout = ticketsItemLayout;
    this.ticketsItemOpen = ticketsItemOpen;
    this.ticketsItemTitleTextView = ticketsItemTitleTextView;
    this.txtBannersDiscoveryTitle = txtBannersDiscoveryTitle;
    this.viewClubCorners = viewClubCorners;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
    this.zeroItemLayout = zeroItemLayout;
    this.zeroItemTitleTextView = zeroItemTitleTextView;
  }

  /**
   * The ViewBinding interface declares getRoot as returning View. The covariant RelativeLayout
   * return lets callers use RelativeLayout members without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the same object given to bind, so adding it to a container or setting it as a
    // fragment's content view uses the layout's top element.
    return rootView;
  }

  /**
   * This overload inflates without a parent and without attaching. With no parent, LayoutInflater
   * ignores the layout_ attributes of the layout's root element, so whoever later adds getRoot to
   * a container supplies its layout parameters.
   */
  @NonNull
  public static FragmentFidelityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false matches the behaviour described above. The attachToParent branch in
    // the other overload is not taken.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater create layout parameters suited to it from the
   * root's layout_ attributes. attachToParent then decides whether the new root is actually added
   * to that parent.
   */
  @NonNull
  public static FragmentFidelityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater regardless of attachToParent. Passing true would make
    // inflate return the parent rather than the new root, and bind needs the layout's own root to
    // cast and search.
    View root = inflater.inflate(R.layout.fragment_fidelity, parent, false);
    // Attachment happens here, after inflation, so the returned binding's root is the new layout
    // root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks any required id, bind throws and no binding is returned. An
    // attached root still stays in parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_fidelity tree. ViewBindings.findChildViewById looks
   * only below rootView, so an id carried by rootView itself is not matched. Each lookup returns
   * the first match under that id, so duplicate ids in the tree bind only one of the views.
   */
  @NonNull
  public static FragmentFidelityBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found leaves the block and is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. The
    // variable id is assigned before each lookup, so at the jump it still holds the id that was
    // not found.
    missingId: {
      // The lookups run in this fixed order. When several ids are missing, only the first one in
      // this sequence is reported, so fixing that one can expose the next on the following run.
      id = R.id.attendanceMenuCancelClub;
      // The result type is inferred from the declared variable, here RelativeLayout. A view of
      // another class under this id causes a ClassCastException rather than the missing-view
      // message.
      RelativeLayout attendanceMenuCancelClub = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMenuCancelClub == null) {
        break missingId;
      }

      id = R.id.changeVoucherItemLayout;
      RelativeLayout changeVoucherItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeVoucherItemLayout == null) {
        break missingId;
      }

      id = R.id.changeVoucherOpen;
      ImageView changeVoucherOpen = ViewBindings.findChildViewById(rootView, id);
      if (changeVoucherOpen == null) {
        break missingId;
      }

      id = R.id.changeVoucherTitleTextView;
      TextView changeVoucherTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeVoucherTitleTextView == null) {
        break missingId;
      }

      id = R.id.combosItemLayout;
      RelativeLayout combosItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (combosItemLayout == null) {
        break missingId;
      }

      id = R.id.combosItemOpen;
      ImageView combosItemOpen = ViewBindings.findChildViewById(rootView, id);
      if (combosItemOpen == null) {
        break missingId;
      }

      id = R.id.combosItemTitleTextView;
      TextView combosItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (combosItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.fidelityFragmentContainer;
      FrameLayout fidelityFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fidelityFragmentContainer == null) {
        break missingId;
      }

      id = R.id.fidelityInitial;
      // The included layout's root is found as a plain View, because it is only handed on to the
      // nested binding's bind.
      View fidelityInitial = ViewBindings.findChildViewById(rootView, id);
      if (fidelityInitial == null) {
        break missingId;
      }
      // The nested bind runs straight after its root is found. If the included layout lacks one of
      // its own required ids, that call throws its own exception and the remaining lookups here
      // never run.
      ItemHighlightsLoginBinding binding_fidelityInitial = ItemHighlightsLoginBinding.bind(fidelityInitial);

      id = R.id.fidelityToolbar;
      View fidelityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fidelityToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built the same way. Its failures surface as an exception from
      // ToolbarSimpleBinding.bind rather than from this block's missing-id path.
      ToolbarSimpleBinding binding_fidelityToolbar = ToolbarSimpleBinding.bind(fidelityToolbar);

      id = R.id.fifthItemLayout;
      RelativeLayout fifthItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthItemLayout == null) {
        break missingId;
      }

      id = R.id.fifthItemOpen;
      ImageView fifthItemOpen = ViewBindings.findChildViewById(rootView, id);
      if (fifthItemOpen == null) {
        break missingId;
      }

      id = R.id.fifthItemTitleTextView;
      TextView fifthItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.firstItemLayout;
      RelativeLayout firstItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstItemLayout == null) {
        break missingId;
      }

      id = R.id.firstItemOpen;
      ImageView firstItemOpen = ViewBindings.findChildViewById(rootView, id);
      if (firstItemOpen == null) {
        break missingId;
      }

      id = R.id.firstItemTitleTextView;
      TextView firstItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.fourthItemLayout;
      RelativeLayout fourthItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthItemLayout == null) {
        break missingId;
      }

      id = R.id.fourthItemOpen;
      ImageView fourthItemOpen = ViewBindings.findChildViewById(rootView, id);
      if (fourthItemOpen == null) {
        break missingId;
      }

      id = R.id.fourthItemTitleTextView;
      TextView fourthItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.imageViewBefefits;
      ImageView imageViewBefefits = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBefefits == null) {
        break missingId;
      }

      id = R.id.imgViewCombos;
      ImageView imgViewCombos = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCombos == null) {
        break missingId;
      }

      id = R.id.imgViewKnowMyCnk;
      ImageView imgViewKnowMyCnk = ViewBindings.findChildViewById(rootView, id);
      if (imgViewKnowMyCnk == null) {
        break missingId;
      }

      id = R.id.imgViewMyWeltanixAttendance;
      ImageView imgViewMyWeltanixAttendance = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMyWeltanixAttendance == null) {
        break missingId;
      }

      id = R.id.imgViewMyWeltanixRedeemRewards;
      ImageView imgViewMyWeltanixRedeemRewards = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMyWeltanixRedeemRewards == null) {
        break missingId;
      }

      id = R.id.imgViewMyWeltanixRedeemed;
      ImageView imgViewMyWeltanixRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMyWeltanixRedeemed == null) {
        break missingId;
      }

      id = R.id.imgViewMyWeltanixResume;
      ImageView imgViewMyWeltanixResume = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMyWeltanixResume == null) {
        break missingId;
      }

      id = R.id.imgViewPaymentInfo;
      ImageView imgViewPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewPaymentInfo == null) {
        break missingId;
      }

      id = R.id.imgViewReactiveClub;
      ImageView imgViewReactiveClub = ViewBindings.findChildViewById(rootView, id);
      if (imgViewReactiveClub == null) {
        break missingId;
      }

      id = R.id.imgViewTickets;
      ImageView imgViewTickets = ViewBindings.findChildViewById(rootView, id);
      if (imgViewTickets == null) {
        break missingId;
      }

      id = R.id.imgViewchangeVoucher;
      ImageView imgViewchangeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imgViewchangeVoucher == null) {
        break missingId;
      }

      id = R.id.imgviewProfileMenuCancelClub;
      TextView imgviewProfileMenuCancelClub = ViewBindings.findChildViewById(rootView, id);
      if (imgviewProfileMenuCancelClub == null) {
        break missingId;
      }

      // The lookup uses R.id.layout_dot, so the id reported on failure is layout_dot and not the
      // field name layoutDot.
      id = R.id.layout_dot;
      LinearLayout layoutDot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDot == null) {
        break missingId;
      }

      id = R.id.layoutNoInterntFidelity;
      View layoutNoInterntFidelity = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInterntFidelity == null) {
        break missingId;
      }
      // This wraps the included no-internet layout in its own binding. Validation of its children
      // happens inside that call.
      LayoutNoInternetBinding binding_layoutNoInterntFidelity = LayoutNoInternetBinding.bind(layoutNoInterntFidelity);

      id = R.id.llFidelityOptions;
      View llFidelityOptions = ViewBindings.findChildViewById(rootView, id);
      if (llFidelityOptions == null) {
        break missingId;
      }
      // This builds the nested options binding from the view found just above; it is passed to the
      // constructor in place of the raw view.
      LayoutFidelityOptionsBinding binding_llFidelityOptions = LayoutFidelityOptionsBinding.bind(llFidelityOptions);

      id = R.id.llFidelitySignUp;
      View llFidelitySignUp = ViewBindings.findChildViewById(rootView, id);
      if (llFidelitySignUp == null) {
        break missingId;
      }
      // This wraps the sign-up layout's root in DialogNoSignUpClubBinding. Any required view
      // missing there throws before the lookups that follow.
      DialogNoSignUpClubBinding binding_llFidelitySignUp = DialogNoSignUpClubBinding.bind(llFidelitySignUp);

      id = R.id.llMenuFidelidade;
      LinearLayout llMenuFidelidade = ViewBindings.findChildViewById(rootView, id);
      if (llMenuFidelidade == null) {
        break missingId;
      }

      id = R.id.rclviewDiscovery;
      RecyclerView rclviewDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (rclviewDiscovery == null) {
        break missingId;
      }

      id = R.id.rlAbove;
      RelativeLayout rlAbove = ViewBindings.findChildViewById(rootView, id);
      if (rlAbove == null) {
        break missingId;
      }

      id = R.id.secondItemLayout;
      RelativeLayout secondItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondItemLayout == null) {
        break missingId;
      }

      id = R.id.secondItemOpen;
      ImageView secondItemOpen = ViewBindings.findChildViewById(rootView, id);
      if (secondItemOpen == null) {
        break missingId;
      }

      id = R.id.secondItemTitleTextView;
      TextView secondItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.seventhItemLayout;
      RelativeLayout seventhItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhItemLayout == null) {
        break missingId;
      }

      id = R.id.seventhItemOpen;
      ImageView seventhItemOpen = ViewBindings.findChildViewById(rootView, id);
      if (seventhItemOpen == null) {
        break missingId;
      }

      id = R.id.seventhItemTitleTextView;
      TextView seventhItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.sixthItemLayout;
      RelativeLayout sixthItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthItemLayout == null) {
        break missingId;
      }

      id = R.id.sixthItemTitleTextView;
      TextView sixthItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.svFidelityPlans;
      ScrollView svFidelityPlans = ViewBindings.findChildViewById(rootView, id);
      if (svFidelityPlans == null) {
        break missingId;
      }

      id = R.id.thirdItemLayout;
      RelativeLayout thirdItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemLayout == null) {
        break missingId;
      }

      id = R.id.thirdItemOpen;
      ImageView thirdItemOpen = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemOpen == null) {
        break missingId;
      }

      id = R.id.thirdItemTitleTextView;
      TextView thirdItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.ticketsItemLayout;
      RelativeLayout ticketsItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketsItemLayout == null) {
        break missingId;
      }

      id = R.id.ticketsItemOpen;
      ImageView ticketsItemOpen = ViewBindings.findChildViewById(rootView, id);
      if (ticketsItemOpen == null) {
        break missingId;
      }

      id = R.id.ticketsItemTitleTextView;
      TextView ticketsItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.txtBannersDiscoveryTitle;
      TextView txtBannersDiscoveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBannersDiscoveryTitle == null) {
        break missingId;
      }

      // No narrower type is needed here, so the lookup returns View, and any view class under this
      // id is accepted.
      id = R.id.viewClubCorners;
      View viewClubCorners = ViewBindings.findChildViewById(rootView, id);
      if (viewClubCorners == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.zeroItemLayout;
      RelativeLayout zeroItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (zeroItemLayout == null) {
        break missingId;
      }

      id = R.id.zeroItemTitleTextView;
      TextView zeroItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (zeroItemTitleTextView == null) {
        break missingId;
      }

      // This point is reached only after every lookup and nested bind succeeded. rootView is cast
      // to RelativeLayout here, and the argument order must stay in step with the constructor's
      // parameter list.
      return new FragmentFidelityBinding((RelativeLayout) rootView, attendanceMenuCancelClub,
          changeVoucherItemLayout, changeVoucherOpen, changeVoucherTitleTextView,
          combosItemLayout, combosItemOpen, combosItemTitleTextView, fidelityFragmentContainer,
          binding_fidelityInitial, binding_fidelityToolbar, fifthItemLayout, fifthItemOpen,
          fifthItemTitleTextView, firstItemLayout, firstItemOpen, firstItemTitleTextView,
          fourthItemLayout, fourthItemOpen, fourthItemTitleTextView, imageViewBefefits,
          imgViewCombos, imgViewKnowMyCnk, imgViewMyWeltanixAttendance,
          imgViewMyWeltanixRedeemRewards, imgViewMyWeltanixRedeemed, imgViewMyWeltanixResume,
          imgViewPaymentInfo, imgViewReactiveClub, imgViewTickets, imgViewchangeVoucher,
          imgviewProfileMenuCancelClub, layoutDot, binding_layoutNoInterntFidelity,
          binding_llFidelityOptions, binding_llFidelitySignUp, llMenuFidelidade, rclviewDiscovery,
          rlAbove, secondItemLayout, secondItemOpen, secondItemTitleTextView, seventhItemLayout,
          seventhItemOpen, seventhItemTitleTextView, sixthItemLayout, sixthItemTitleTextView,
          svFidelityPlans, thirdItemLayout, thirdItemOpen, thirdItemTitleTextView,
          ticketsItemLayout, ticketsItemOpen, ticketsItemTitleTextView, txtBannersDiscoveryTitle,
          viewClubCorners, viewPager, viewTop, zeroItemLayout, zeroItemTitleTextView);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For example, if
    // only changeVoucherOpen is absent, the break after its lookup leaves id equal to
    // R.id.changeVoucherOpen, and the message ends in id/changeVoucherOpen. If the id belongs to
    // no resource, getResourceName itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so the @NonNull return of bind
    // holds. The inflate overloads pass this exception on to their callers unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
