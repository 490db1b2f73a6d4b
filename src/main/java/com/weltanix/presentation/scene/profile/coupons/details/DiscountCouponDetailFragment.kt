/*
 * Shows one discount coupon and turns the user's "proceed to cart" choice into ProductPickVM
 * events that the injected presenter can observe. newInstance stores the coupon id and pushes it
 * into onCouponIdObtained. The Dagger component, built lazily from the parent flow container,
 * injects the presenter in onAttach. displayDiscountCoupon fills the views and keeps the coupon
 * that the cart button handler reads later. On a click, a preference flag decides the path:
 * without it the user is offered the club sign-up dialog; with it the user either picks
 * accompaniments in a child picker or goes straight on, and each path ends with an emission on
 * onProceedToCart.
 */
package com.weltanix.presentation.scene.profile.coupons.details

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar

import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseCineSelectBarContainerFragment
import com.weltanix.presentation.common.FlowContainerActivity
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.getLocale
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.navigator.ClubScreen
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.OrderScreen
import com.weltanix.presentation.scene.profile.coupons.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.accompanimentpicker.AccompanimentPickerFragment

import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.text.NumberFormat
import java.util.ArrayList

import javax.inject.Inject

import ru.terrakok.cicerone.Router

class DiscountCouponDetailFragment : BaseCineSelectBarContainerFragment(), DiscountCouponDetailView, BackButtonListener {

    /**
     * BehaviorSubject replays its latest value to late subscribers, so an id pushed in newInstance
     * before injection still reaches whoever subscribes afterwards.
     */
    override val onCouponIdObtained = BehaviorSubject.create<Int>()
    override val onTryAgainClick = PublishSubject.create<Int>()
    /**
     * PublishSubject does not replay, so a pick emitted before anyone subscribes is lost.
     */
    override val onProceedToCart: PublishSubject<ProductPickVM> = PublishSubject.create()

    /**
     * -1 means no id was set; onViewCreated skips the emission for it.
     */
    var couponId = -1
    /**
     * Set only by displayDiscountCoupon; if the cart button is clicked before that, the map step
     * throws and retry() resubscribes to the clicks.
     */
    private lateinit var couponProduct: ProductCouponVM

    @Inject
    lateinit var discountCouponPresenter: DiscountCouponDetailPresenter

    private var component: DiscountCouponDetailComponent? = null
    /**
     * One-shot holder: each path sets it, emits it, and clears it to null.
     */
    private var userPicks: ProductPickVM? = null
    /**
     * Refreshed from preferences on every cart button click rather than cached.
     */
    var isNlpUser = false


    fun setComponent(component: DiscountCouponDetailComponent?) {
        this.component = component
    }

    /**
     * The first call builds the component from the parent FlowContainerFragment's flow component,
     * and the cast throws if the parent is anything else. setComponent can supply a ready-made
     * component instead.
     */
    fun getComponent(): DiscountCouponDetailComponent {
        if (component == null) {
            component = DaggerDiscountCouponDetailComponent.builder()
                    .flowComponent((parentFragment as FlowContainerFragment).getFlowComponent())
                    .discountCouponDetailModule(DiscountCouponDetailModule(this))
                    .build()
        }
        return component as DiscountCouponDetailComponent
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting in onAttach sets discountCouponPresenter before the view callbacks run.
        getComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasCartMenu(true)
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_coupon_detail, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hasValue check avoids a second emission after newInstance. A fragment recreated from
        // saved state has a fresh, empty subject, so here the restored couponId is emitted for the
        // first time.
        if (!onCouponIdObtained.hasValue() && couponId != -1) {
            onCouponIdObtained.onNext(couponId)
        }
        setToolbar(requireView().findViewById<Toolbar>(R.id.fragmentToolbar), true)
        requireView().findViewById<Toolbar>(R.id.fragmentToolbar).apply {
            elevation = 0f
        }

        requireView().findViewById<TextView>(R.id.toolbarTitle)?.text = getString(R.string.coupon)

        // Each click maps to the currently displayed coupon and picks the path from its
        // accompaniments and the membership flag.
        requireView().findViewById<AppCompatButton>(com.weltanix.R.id.proceedToCartButton).clicks()
                .map { couponProduct }
                .doOnNext { product ->
                    // Users outside the loyalty club are offered to join instead of proceeding to the cart
                    isNlpUser = Pref.getPreferenceBoolean(context, "PREFS_IS_NLP_USER")
                    // With accompaniments, a member picks them in a child dialog, and
                    // showSnackComboUpchargeDialog emits that result. userPicks stays null here,
                    // so nothing is emitted below for this branch.
                    if (product.accompaniments != null && product.accompaniments!!.isNotEmpty()) {
                        if (!isNlpUser){
                            showDialologNlpAdesao()
                            Pref.setPreferenceBoolean(context, "PREFS_IS_NLP_USER", false)

                        }else{
                            showSnackComboUpchargeDialog(products = product.accompaniments!!, selectedProductId = product.id.toInt())
                        }
                    } else {
                        if (!isNlpUser){
                            showDialologNlpAdesao()
                            Pref.setPreferenceBoolean(context, "PREFS_IS_NLP_USER", false)
                        }else{
                            // A member with no accompaniments to choose gets a pick holding only
                            // the product id, with a null accompaniment list.
                            userPicks = ProductPickVM(
                                    id = product.id.toInt(),
                                    accompanimentProductsIds = null
                            )
                        }

                    }
                    // Emits only when a branch above has just set userPicks; clearing it
                    // afterwards stops the same pick being sent again on a later click.
                    userPicks?.let {
                        onProceedToCart.onNext(it)
                    }
                    userPicks = null
                }
                .ignoreElements()
                .retry()
                .subscribe().addTo(disposables)

    }


    override fun displayDiscountCoupon(coupon: ProductCouponVM) {

        couponProduct = coupon
        context?.let {
            GlideApp.with(it)
                    .load(coupon.imageUrl)
                    .circleCrop()
                    .placeholder(R.drawable.img_detalhes_default)
                    .into(requireView().findViewById<ImageView>(com.weltanix.R.id.imgViewCouponProduct))
        }
        requireView().findViewById<ImageView>(com.weltanix.R.id.imgViewCouponProductId).setImageDrawable(context?.getDrawable(R.drawable.cupom_2))
        requireView().findViewById<TextView>(com.weltanix.R.id.couponIdHeader).text = getString(R.string.coupon_header)
        requireView().findViewById<TextView>(com.weltanix.R.id.couponProductName).text = coupon.name
        // The price is formatted as currency using the app's getLocale() rather than the device
        // default.
        requireView().findViewById<TextView>(com.weltanix.R.id.couponProductPrice).text = NumberFormat.getCurrencyInstance(getLocale()).format(coupon.price)
        requireView().findViewById<TextView>(com.weltanix.R.id.couponProductDescription).text = coupon.description
        requireView().findViewById<TextView>(com.weltanix.R.id.couponIdTextView).text = coupon.couponTypeName

    }

    override fun displayAlreadyAnCouponInCartError() {
        context?.let {
            RoundedCornersDialog(it).iconResource(R.drawable.ic_alert_warn)
                    .upperText(getString(R.string.error_already_coupon_in_cart))
                    .setCentralButton(it.getString(R.string.ok)).show()

        }
    }

    /**
     * Only visible accompaniment groups reach the picker. Each id set it returns becomes one pick
     * for selectedProductId, with the ids copied into a new ArrayList. The subscription is
     * disposed together with the fragment's disposables.
     */
    override fun showSnackComboUpchargeDialog(products: List<ProductCouponAccompanimentVM>, selectedProductId: Int) {
        val accompanimentPickerFragment = AccompanimentPickerFragment.newInstance(
                products.filter { it.isVisible }.toAccompanimentPickerCategoryVM())
        accompanimentPickerFragment.show(childFragmentManager, AccompanimentPickerFragment.className)
        accompanimentPickerFragment.onAccompanimentsObtained
                .doOnNext { ids ->
                    userPicks = ProductPickVM(
                            id = selectedProductId,
                            accompanimentProductsIds = ArrayList<Int>().apply { addAll(ids) })
                    userPicks?.let {
                        onProceedToCart.onNext(it)
                    }
                    userPicks = null
                }.subscribe().addTo(disposables)
    }

    /**
     * When the host is a FlowContainerActivity it is simply finished. Otherwise the order screen
     * opens inside a new flow container through the router.
     */
    override fun navigateToCart() {
        if (activity is FlowContainerActivity) {
            activity?.finish()
        } else {
            (cicerone.router as Router).navigateTo(FlowContainerScreen(OrderScreen(false)))

        }
    }

    /**
     * Every generic error shown here also leaves the screen.
     */
    override fun displayNonBlockingGenericError(message: String?) {
        super.displayNonBlockingGenericError(message)
        onBackPressed()
    }


    override fun showQuantityExceptionDialog() {
        dialogBuilder.setTitle(getString(R.string.attention))
                .setMessage(getString(R.string.shopping_cart_unit_exceed))
                .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
    }

    fun goingToAdesao() {
        // Opens the club screen wrapped in a flow container screen through the Cicerone router.
        val screen = ClubScreen("", "", "", false, "", true, false, 0)
        (cicerone.router as Router).navigateTo(FlowContainerScreen(screen))
    }

    private fun showDialologNlpAdesao() {

        // context!! throws if the fragment is detached. The dialog is shown only from the cart
        // button handler, while the view exists.
        val dialogButtonRed = Dialog(context!!)
        dialogButtonRed.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogButtonRed.setCancelable(true)
        dialogButtonRed.setContentView(R.layout.dialog_confirm_red_button)

        val exitButton = dialogButtonRed.findViewById<View>(R.id.ivDialogButtonRedExit) as ImageView
        val upperText = dialogButtonRed.findViewById<View>(R.id.txtviewDialogUpperText) as TextView
        val button = dialogButtonRed.findViewById<View>(R.id.buttonConfirmButtonRed) as TextView
        val bottomText = dialogButtonRed.findViewById<View>(R.id.txtviewDialogBottomText) as TextView

        upperText.text = getString(R.string.dialog_confirm_club_adesao)
        // Uppercased with the default locale.
        button.text = getString(R.string.dialog_confirm_adesao).toUpperCase()
        bottomText.text = "Voltar"

        exitButton.setOnClickListener {

            dialogButtonRed.dismiss()

        }

        // Only this button leads to the club; the exit icon and the bottom text just close the
        // dialog.
        button.setOnClickListener {
            goingToAdesao()
            dialogButtonRed.dismiss()
        }

        bottomText.setOnClickListener {
            dialogButtonRed.dismiss()
        }

        dialogButtonRed.show()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Home exits through the router but still returns the superclass result.
        if (item.itemId == android.R.id.home) {
            (cicerone.router as Router).exit()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Always reports the back press as consumed after the router exits the screen.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        (cicerone.router as Router).exit()
        return true
    }

    companion object {
        /**
         * The id is pushed into the BehaviorSubject here, before the fragment is attached, and is
         * replayed later. The two flow flags come from the base class and mark this as the coupon
         * detail flow rather than the snack flow.
         */
        fun newInstance(couponId: Int): DiscountCouponDetailFragment {
            return DiscountCouponDetailFragment().apply {
                this.couponId = couponId
                this.onCouponIdObtained.onNext(this.couponId)
                this.isSnackFlow = false
                this.isCouponDetailFlow = true
            }
        }
    }
}
