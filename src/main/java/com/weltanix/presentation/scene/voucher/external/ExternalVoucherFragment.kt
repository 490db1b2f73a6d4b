/*
 * Shows the external coupons of one order in a RecyclerView, with an optional prime colour scheme.
 * Callers create it through newInstance, which stores the coupon list and prime flag in plain
 * fields. onAttach builds the Dagger component from the parent flow container and injects the
 * router. onViewCreated then binds the adapter, sets the title and applies the theme. The home
 * button and the back button both leave through the injected router, so the injection in onAttach
 * must happen before either can run.
 */
package com.weltanix.presentation.scene.voucher.external

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weltanix.R
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.scene.myorder.myorder.ExternalCouponVM

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class ExternalVoucherFragment : BaseFragment(), ExternalVoucherView, BackButtonListener {

    companion object {
        fun newInstance(externalCouponVM: List<ExternalCouponVM>, isPrime: Boolean): ExternalVoucherFragment {
            val fragment = ExternalVoucherFragment()
            // toMutableList copies the list, so later changes to the caller's list do not reach
            // the fragment.
            fragment.externalCouponVM = externalCouponVM.toMutableList()
            fragment.isPrime = isPrime

            return fragment
        }
    }

    /**
     * Built once and then cached, and it stays null while the fragment has no context. The parent
     * fragment must be a FlowContainerFragment, or the cast throws.
     */
    var component: ExternalVoucherComponent? = null
        get() {
            if (field == null) {
                val context = context
                field = context?.let {
                    DaggerExternalVoucherComponent.builder()
                        .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                        .externalVoucherModule(ExternalVoucherModule(this, it))
                        .build()
                }
            }

            return field
        }

    private lateinit var externalVoucherAdapter: ExternalVoucherAdapter

    @Inject
    lateinit var cicerone: Cicerone<Router>

    var isPrime = false
    var externalCouponVM: MutableList<ExternalCouponVM> = mutableListOf()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        externalVoucherAdapter = ExternalVoucherAdapter(context, externalCouponVM, isPrime)
        // Fills cicerone; the safe call skips injection when no component could be built.
        component?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        setHasCartMenu(false)
        return inflater.inflate(R.layout.fragment_external_voucher, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(requireView().findViewById(R.id.fragmentToolbarExt), false, true)

        if (isPrime) {
            setToolbarPrimeTheme()
        }

        setHasOptionsMenu(true)
        // The title uses only the first coupon's orderCode, so three coupons give the order id
        // label followed by the first coupon's code. An empty list keeps the layout's default
        // title.
        if (externalCouponVM.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.toolbarTitle)?.text = "${getString(R.string.voucher_order_id)} ${externalCouponVM.first().orderCode}"
        }

        requireView().findViewById<RecyclerView>(R.id.rclviewExternal).layoutManager = LinearLayoutManager(context)
        // The adapter bound to the list is this one, built from the fields as they are when the
        // view is created.
        externalVoucherAdapter = ExternalVoucherAdapter(context, externalCouponVM, isPrime)
        requireView().findViewById<RecyclerView>(R.id.rclviewExternal).adapter = externalVoucherAdapter
        if (isPrime) {
            setPrimeTheme()
        }
    }

    private fun setPrimeTheme() {
        // Returns without changing any colours when the fragment is detached.
        val context = context ?: return
        val black = ContextCompat.getColor(context, R.color.black)
        val primaryColor = ContextCompat.getColor(context, R.color.white)
        val golden = ContextCompat.getColor(context, R.color.prime_golden)

        setToolbarPrimeTheme()
        requireView().findViewById<View>(R.id.fragmentToolbarExt).setBackgroundColor(black)
        requireView().findViewById<TextView>(R.id.toolbarTitle).setTextColor(golden)
        requireView().findViewById<RelativeLayout>(R.id.layoutViewExternal).setBackgroundResource(R.color.black)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home exits the router but still falls through to the superclass result.
        if (item?.itemId == android.R.id.home) {
            cicerone.router.exit()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        // Returning true reports the back press as handled once the router has exited.
        return true
    }
}
