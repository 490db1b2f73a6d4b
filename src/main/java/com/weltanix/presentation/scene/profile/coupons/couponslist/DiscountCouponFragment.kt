/*
 * Shows the discount coupon list or one of several fallback layouts (initial no-cinema page, no
 * coupons, generic error, no internet) by toggling view visibility as the presenter calls the view
 * methods. Dagger injects the presenter in onAttach, before any view work, through a lazily built
 * component that needs the parent FlowContainerFragment's flowComponent. User actions go out
 * through PublishSubjects (try again, chosen city) or the Cicerone router (cinema list, coupon
 * detail, back to the profile menu). The shouldShowInitialPage flag is shared state: it decides
 * the cart menu item's visibility each time onMenuCreated emits.
 */
package com.weltanix.presentation.scene.profile.coupons.couponslist

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseCineSelectBarContainerFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.bold
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.custom.DialogCitySelect
import com.weltanix.presentation.common.getWidth
import com.weltanix.presentation.common.navigator.CineListSnackBarScreen
import com.weltanix.presentation.common.navigator.DiscountCouponDetailScreen
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.ProfileMenuScreen
import com.weltanix.presentation.common.toCamelCase
import com.weltanix.presentation.scene.home.CitySelectVM
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.fragment_discount_coupon.*
import ru.terrakok.cicerone.Router
import javax.inject.Inject

class DiscountCouponFragment : BaseCineSelectBarContainerFragment(), DiscountCouponView, BackButtonListener {
    @Inject
    lateinit var discountCouponPresenter: DiscountCouponPresenter

    private lateinit var discountCouponAdapter: DiscountCouponAdapter

    /**
     * Lazy, so the dialog is only built on the first showCitySelectDialog call, once the fragment
     * has a context.
     */
    private val dialog by lazy { DialogCitySelect(context) }

    /**
     * Keeps the current subscription to the dialog's city stream so that opening the dialog again
     * disposes the older one instead of emitting each city twice.
     */
    private var citySelectSubscription: Disposable? = null

    var isNlpUser: Boolean = false

    override val onTryAgainClick = PublishSubject.create<Unit>()

    override val onSaveCitySelected = PublishSubject.create<CitySelectVM>()
    /**
     * Read by the onMenuCreated handler. It is set true once coupons are shown and set to !show by
     * displayInitialPage.
     */
    private var shouldShowInitialPage = false

    private fun setTabs() {}

    companion object {
        fun newInstance(): DiscountCouponFragment {
            val fragment = DiscountCouponFragment()
            // Marks the fragment as outside the snack flow; isSnackFlow comes from the base class.
            fragment.isSnackFlow = false
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component getter builds on first read and casts parentFragment to
        // FlowContainerFragment, so any other parent throws here.
        component?.inject(this)
        // The adapter is created at attach time so it already exists when onViewCreated binds it
        // to the RecyclerView.
        this.discountCouponAdapter = DiscountCouponAdapter(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inside MainActivity the cart menu variant is requested; any other host gets a plain
        // options menu.
        if (activity is MainActivity) {
            setHasCartMenu(true)
        }
        else {
            setHasOptionsMenu(true)
        }
        return inflater.inflate(R.layout.fragment_discount_coupon, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar(view.findViewById(R.id.fragmentToolbar), true)
        fragmentToolbar.elevation = 0F

        // Resets the stored linked coupon id to 0 each time the view is created.
        Pref.setPreferenceInt(context, "PREFS_LINK_COUPON_ID", 0)

        buttonSnackbarSelectCine.clicks().subscribe {
            cicerone.router.navigateTo(FlowContainerScreen(CineListSnackBarScreen()))
        }.addTo(disposables)

        buttonTryAgain?.clicks()?.doOnNext {
            onTryAgainClick.onNext(Unit)
        }?.subscribe()?.addTo(disposables)

        couponsContentRecyclerView.apply {
            adapter = discountCouponAdapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }

        // Each onMenuCreated emission re-applies shouldShowInitialPage to the cart item. The
        // display methods emit on it after changing the flag, which keeps the menu in step with
        // the page.
        onMenuCreated.subscribe {
            setHasCartMenu(shouldShowInitialPage)
            shoppingCartMenuItem?.let {
                it.isVisible = shouldShowInitialPage
            }
        }.addTo(disposables)


        discountCouponAdapter.onCouponBannerClicked.doOnNext {
            // The banner emits a pair whose first value is converted to Int and used as the coupon
            // id for the detail screen.
            cicerone.router.navigateTo(DiscountCouponDetailScreen(it.first.toInt()))
        }.subscribe().addTo(disposables)

        toolbarTitleCity.setOnClickListener {
            showCitySelectDialog()
        }
    }

    override fun displayCouponsDataSinglePage(couponsData: CouponsDataVM, cityName: String?) {
        // Hides the error and empty layouts first, so only the list and the cinema bar remain
        // visible.
        dismissViews()

        shouldShowInitialPage = true
        onMenuCreated.onNext(Unit)
        cineSelectBarContainer.visibility = View.VISIBLE
        couponsContentRecyclerView.visibility = View.VISIBLE

        discountCouponAdapter.setData(couponsData)
    }

    override fun isNlpUser(isUser: Boolean?) {
        // A null value leaves the stored preference unchanged.
        isUser?.let {
            Pref.setPreferenceBoolean(context, "PREFS_IS_NLP_USER", isUser)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads the stored flag and passes it to the method of the same name, which writes it back
        // to preferences.
        isNlpUser = Pref.getPreferenceBoolean(context, "PREFS_IS_NLP_USER")
        isNlpUser(isNlpUser)
    }

    private fun displayCoupons() {
    }

    /**
     * With show=false the list is hidden, shouldShowInitialPage becomes true and the empty state
     * with its select-cinema button appears. With show=true the list becomes visible again and the
     * flag becomes false.
     */
    override fun displayInitialPage(show: Boolean, cityName: String?) {
        cineSelectBarContainer.visibility = View.GONE
        couponsContentRecyclerView.visibility = View.GONE
        toolbarTitleCity?.let { it.text = cityName?.toCamelCase() }
        toolbarTitleCity.visibility = View.VISIBLE
        shouldShowInitialPage = !show
        // The cart item is hidden at once. The onMenuCreated emission below then shows it again if
        // the flag is true.
        shoppingCartMenuItem?.let {
            it.isVisible = false
        }
        onMenuCreated.onNext(Unit)
        // Overrides the GONE set at the top of the method, depending on show.
        couponsContentRecyclerView.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            layoutError.visibility = View.GONE
        }
        txtviewSnackbarWarn.text = getString(R.string.error_coupon_no_cine_primary_text)
        txtviewSnackbarSecondaryWarn.text = getString(R.string.error_coupon_no_cine_secundary_text)
        context?.let { context ->
            noCineSelectedImgView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.coupon_empty_state))
        }
        txtviewSnackbarSecondaryWarn.visibility = View.VISIBLE
        buttonSnackbarSelectCine.visibility = View.VISIBLE
        layoutCouponsCategoriesNoCineOrCoupon.visibility = View.VISIBLE
        layoutError.visibility = View.GONE
    }

    override fun displayBlockingGenericError(message: String?) {
        dismissViews()
        setAndShowDefaultGenericErrorLayout(
            layoutError, txtviewErrorMessage, imgviewErrorIcon,
            couponsContentRecyclerView
        )
    }

    override fun displayBlockingNoInternetError() {
        dismissViews()
        setAndShowDefaultNoInternetLayout(layoutError, txtviewErrorMessage, imgviewErrorIcon, couponsContentRecyclerView)
    }

    override fun displayNoCouponsAvailableError() {
        dismissViews()
        context?.let { context ->
            noCineSelectedImgView
                .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cupom_3))
        }
        // The bold span is built from the same string, so the whole message is bold.
        txtviewSnackbarWarn.text = SpannableString(getString(R.string.error_coupon_no_coupon_text))
            .bold(getString(R.string.error_coupon_no_coupon_text))
        txtviewSnackbarSecondaryWarn.visibility = View.GONE
        buttonSnackbarSelectCine.visibility = View.GONE
        layoutCouponsCategoriesNoCineOrCoupon.visibility = View.VISIBLE
    }

    /**
     * Leaves cineSelectBarContainer untouched, so callers set it themselves where needed.
     */
    private fun dismissViews() {
        couponsContentRecyclerView.visibility = View.GONE
        layoutError.visibility = View.GONE
        layoutCouponsCategoriesNoCineOrCoupon.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home/up returns to the profile menu and still passes the item to super.
        if (item.itemId == android.R.id.home) {
            (cicerone.router as Router).backTo(ProfileMenuScreen())
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        (cicerone.router as Router).backTo(ProfileMenuScreen())
        // Returning true marks the back press as handled after navigating to the profile menu.
        return true
    }

    override fun showCitySelectDialog() {
        Handler(Looper.getMainLooper()).post {
            // Posted to the main looper so the dialog is sized and shown on the UI thread, after
            // any pending view work. Each call replaces the previous subscription to the dialog's
            // city stream.
            dialog.window!!.setLayout(getWidth(context!!) / 100 * 80, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The width set above is 80% of the screen width, with the integer division done
            // first: 1080 px gives 1080/100=10, then 10*80=800. The attributes object is
            // reassigned after y is changed to 400 px upward, so that the window applies the new
            // offset.
            val wmlp = dialog.window!!.attributes
            wmlp.y = -400
            dialog.window!!.attributes = wmlp
            dialog.show()

            var citySelectToCache: CitySelectVM? = null

            citySelectSubscription?.dispose()
            // Each emitted pair is swapped into CitySelectVM(second, first) and forwarded through
            // onSaveCitySelected.
            citySelectSubscription = dialog.onCitySelectDialog.subscribe {
                citySelectToCache = CitySelectVM(it.second, it.first)
                onSaveCitySelected.onNext(citySelectToCache!!)
            }.addTo(disposables)
        }
    }

    override fun showCityName(cityName: String?) {
        toolbarTitleCity?.let { it.text = cityName?.toCamelCase() }
        toolbarTitleCity.visibility = View.VISIBLE
    }

    /**
     * Built once on first read and cached in the backing field. The module binds this fragment as
     * the DiscountCouponView.
     */
    var component: DiscountCouponComponent? = null
        get() {
            if (field == null) {
                field = DaggerDiscountCouponComponent.builder()
                    .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                    .discountCouponModule(DiscountCouponModule(this))
                    .build()
            }
            return field
        }
}
