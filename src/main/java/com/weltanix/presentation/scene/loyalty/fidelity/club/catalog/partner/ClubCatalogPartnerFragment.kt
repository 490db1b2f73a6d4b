/*
 * Shows one partner reward from the loyalty club catalog with its image, title, HTML body and
 * point price, and uses a dark theme when the member is prime. newInstance stores the product, the
 * coupon cart total and the prime flag both in fields and in the arguments bundle, and onCreate
 * reloads them from that bundle. onAttach builds the Dagger component from the parent flow
 * container and injects the Cicerone router and the presenter, and onViewCreated then binds the
 * views. The points left after the cart total decide whether the proceed button or the no-points
 * button is shown. Either button, the up arrow and back all leave the screen through the router.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog.partner

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.custom.ButtonPrice
import com.weltanix.presentation.common.getTransitionFactory
import com.weltanix.presentation.scene.loyalty.fidelity.club.catalog.ClubCatalogFragment
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class ClubCatalogPartnerFragment : BaseFragment(), ClubCatalogPartnerView,
    BackButtonListener {

    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var clubCatalogPartnerPresenter: ClubCatalogPartnerPresenter

    /**
     * Cached component, built on first read by the component getter and then reused.
     */
    private var componentInstance: ClubCatalogPartnerComponent? = null

    /**
     * Set by newInstance before the fragment is shown, and again from the arguments in onCreate
     * when the system recreates the fragment; read in onViewCreated.
     */
    lateinit var productVM: ProductVM
    /**
     * Total of the coupon cart, subtracted from the wallet value before it is compared with the
     * product's points.
     */
    var couponCartProductTotal: Double = 0.toDouble()
    /**
     * When true, onViewCreated switches the screen to black backgrounds with white or golden text.
     */
    var isPrime: Boolean = false

    var component: ClubCatalogPartnerComponent?
        get() {
            // The component is built only when a context exists, so this returns null before
            // attach. The build needs the parent fragment to be a FlowContainerFragment, otherwise
            // the cast throws.
            if (componentInstance == null) {
                context?.let { ctx ->
                    componentInstance = DaggerClubCatalogPartnerComponent.builder()
                        .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                        .clubCatalogPartnerModule(ClubCatalogPartnerModule(this, ctx))
                        .build()
                }
            }
            return componentInstance
        }
        set(value) {
            componentInstance = value
        }

    companion object {
        private const val ARG_PRODUCT = "ARG_PRODUCT"
        private const val ARG_COUPON_CART_PRODUCT_TOTAL = "ARG_COUPON_CART_PRODUCT_TOTAL"
        private const val ARG_IS_PRIME = "ARG_IS_PRIME"

        fun newInstance(
            productVM: ProductVM,
            couponCartProductTotal: Double,
            isPrime: Boolean
        ) : ClubCatalogPartnerFragment {
            val clubCatalogPartnerFragment = ClubCatalogPartnerFragment()
            clubCatalogPartnerFragment.productVM = productVM
            clubCatalogPartnerFragment.couponCartProductTotal = couponCartProductTotal
            clubCatalogPartnerFragment.isPrime = isPrime
            // The arguments mirror the fields so that onCreate can restore them when the system
            // recreates the fragment without calling newInstance.
            clubCatalogPartnerFragment.arguments = Bundle().apply {
                putParcelable(ARG_PRODUCT, productVM)
                putDouble(ARG_COUPON_CART_PRODUCT_TOTAL, couponCartProductTotal)
                putBoolean(ARG_IS_PRIME, isPrime)
            }
            return clubCatalogPartnerFragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is set after super.onAttach, so the component is built here and fills
        // cicerone and the presenter before any view code uses them.
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing product argument throws here, while the missing double and boolean fall
            // back to 0.0 and false.
            productVM = it.getParcelable(ARG_PRODUCT)!!
            couponCartProductTotal = it.getDouble(ARG_COUPON_CART_PRODUCT_TOTAL)
            isPrime = it.getBoolean(ARG_IS_PRIME)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasCartMenu(true)
        return inflater.inflate(R.layout.fragment_catalog_partner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar shows a return arrow, which onOptionsItemSelected handles as
        // android.R.id.home.
        setToolbar(requireView().findViewById<Toolbar>(R.id.fragmentToolbar), isReturnable = true)
        requireView().findViewById<TextView>(R.id.toolbarTitle)?.run {
            text = getString(R.string.club_points_title)
        }

        with(requireView()) {
            findViewById<TextView>(R.id.txtPartnerTitle).text = productVM.description
            // The image load and the prime colors run only while the fragment has a context, and a
            // failed image load shows the square drawable.
            this@ClubCatalogPartnerFragment.context?.let {
                Glide.with(it)
                    .load(productVM.imageUrl)
                    .error(R.drawable.square)
                    .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                    .into(findViewById<ImageView>(R.id.ivPartner))

                // Prime members get the dark theme
                if (isPrime) {
                    // The toolbar and cart theme calls are inherited, and the remaining lines
                    // recolor this layout's views one by one.
                    findViewById<View>(R.id.fragmentToolbar)!!.setBackgroundColor(ContextCompat.getColor(it, R.color.black))
                    findViewById<TextView>(R.id.toolbarTitle)!!.setTextColor(ContextCompat.getColor(it, R.color.prime_golden))
                    setToolbarPrimeTheme()
                    setCartPrimeTheme()
                    findViewById<LinearLayout>(R.id.llPartnerTitle)!!.setBackgroundResource(R.color.black_22)
                    findViewById<TextView>(R.id.txtPartnerTitle).setTextColor(ContextCompat.getColor(it, R.color.white))
                    findViewById<TextView>(R.id.txtPartnerBody).setTextColor(ContextCompat.getColor(it, R.color.white))
                    findViewById<LinearLayout>(R.id.llPartnerBody)!!.setBackgroundResource(R.color.black)
                    findViewById<RelativeLayout>(R.id.rlLayoutPartner)!!.setBackgroundResource(R.color.black)
                    findViewById<LinearLayout>(R.id.llIdent)!!.setBackgroundResource(R.color.black)
                    findViewById<ButtonPrice>(R.id.proceedToCartButton).setPrimeThemeBackBlack()
                }
            }


            // bannerUrl carries HTML markup rather than a link. The doctype line is stripped
            // before compact parsing, and LinkMovementMethod below makes the links in the text
            // tappable.
            val htmlFormat =
                HtmlCompat.fromHtml(productVM.bannerUrl.replace("<!DOCTYPE html>", ""), HtmlCompat.FROM_HTML_MODE_COMPACT)

            findViewById<TextView>(R.id.txtPartnerBody).text = htmlFormat
            findViewById<TextView>(R.id.txtPartnerBody).movementMethod = LinkMovementMethod.getInstance()

            // The button is shown by default, and the balance check at the end hides it again when
            // points are short.
            findViewById<ButtonPrice>(R.id.proceedToCartButton).visibility = View.VISIBLE
            // A product without points throws here and again in the balance check.
            findViewById<ButtonPrice>(R.id.proceedToCartButton).valuePts = productVM.points!!
            findViewById<ButtonPrice>(R.id.proceedToCartButton).onClick().subscribe {
                // The button sets the flag on ClubCatalogFragment before leaving through the
                // router, and its subscription is added to disposables.
                ClubCatalogFragment.isPartnerChoice = true
                cicerone.router.exit()
            }.addTo(disposables)

            findViewById<AppCompatButton>(R.id.buttonPartnerNoPoints).setOnClickListener {
                cicerone.router.exit()
            }

            // The wallet value minus the cart total is compared with the product's points. For
            // example, with 500 in the wallet and 200 in the cart, 300 is less than a 400-point
            // product, so only the no-points button shows.
            if  (Pref.getPreferenceInt(this@ClubCatalogPartnerFragment.context, "PREFS_TOTAL_WALLET") - couponCartProductTotal < productVM.points!!){
                findViewById<AppCompatButton>(R.id.buttonPartnerNoPoints).visibility = View.VISIBLE
                findViewById<ButtonPrice>(R.id.proceedToCartButton).visibility = View.GONE
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow leaves the scene, but the default handling still decides the returned
        // result.
        if (item.itemId == android.R.id.home) cicerone.router.exit()
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        // The method returns true so the back press counts as handled once the router has exited.
        cicerone.router.exit()
        return true
    }
}
