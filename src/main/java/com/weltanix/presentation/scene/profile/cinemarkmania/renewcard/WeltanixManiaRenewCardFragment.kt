/*
 * Hosts the renew-card screen. It builds its Dagger component from the parent flow container, gets
 * the presenter and Cicerone router injected, and shows inactive cards through the nested adapter.
 * Renew clicks from the adapter are logged to analytics and then forwarded into the fragment's own
 * onRenewCardClick subject, which is the click stream of the view. Leaving the scene and opening
 * the payment screen both go through the router.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.renewcard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.navigator.WeltanixManiaRenewCardPaymentScreen
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.scene.profile.cinemarkmania.common.InactiveManiaCardVM
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_weltanix_mania_card_renew.view.*
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class WeltanixManiaRenewCardFragment : BaseFragment(), WeltanixManiaRenewCardView {

    override val onRenewCardClick: PublishSubject<InactiveManiaCardVM> = PublishSubject.create()

    @Inject
    lateinit var presenter: WeltanixManiaRenewCardPresenter

    @Inject
    lateinit var cicerone: Cicerone<Router>

    override val analyticsScreen: AnalyticsTaggedScreen = AnalyticsTaggedScreen.WELTANIX_MANIA_RENEW_CARD

    lateinit var adapter: WeltanixManiaRenewCardAdapter

    /**
     * The component is lazy, so the parent fragment is read on first use in onAttach. The cast
     * throws if there is no parent or the parent is not a FlowContainerFragment.
     */
    val component: WeltanixManiaRenewCardComponent by lazy {
        DaggerWeltanixManiaRenewCardComponent.builder()
            .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
            .weltanixManiaRenewCardModule(WeltanixManiaRenewCardModule(this))
            .build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasCartMenu(true)
        return inflater.inflate(R.layout.fragment_weltanix_mania_card_renew, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
        // The adapter is created in onAttach, before the view exists, because setupRecyclerView
        // and displayInactiveManiaCardList both read this lateinit field.
        adapter = WeltanixManiaRenewCardAdapter(context)

        with(adapter) {
            onRenewCardClick
                .doOnNext {
                    // Each click first logs a payment analytics event and is then passed on
                    // unchanged to the fragment's subject.
                    analyticsConductor.logWeltanixManiaRenewCardPayment().subscribe()
                }
                .subscribe(this@WeltanixManiaRenewCardFragment.onRenewCardClick)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar(requireView().toolbar_renew_card as Toolbar, true)

        requireView().toolbarTitle?.text = getString(R.string.weltanix_mania_menu_card_renew)

        setupRecyclerView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up button exits through the router, and the call still falls through to
            // the superclass.
            android.R.id.home -> cicerone.router.exit()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        // The router exits after the base handling, and returning true marks the back press as
        // handled here.
        cicerone.router.exit()
        return true
    }

    private fun setupRecyclerView() {
        // With no context attached, the RecyclerView is left without an adapter.
        context?.let { ctx ->
            requireView().cardRenewRecyclerView.adapter = adapter
            requireView().cardRenewRecyclerView.layoutManager = LinearLayoutManager(ctx)
        }
    }

    override fun displayInactiveManiaCardList(cardList: List<InactiveManiaCardVM>) {
        // Each call replaces every row the adapter currently shows.
        adapter.setData(cardList)
    }

    override fun navigateToRenewCardItem(card: InactiveManiaCardVM) {
        // The payment screen for the chosen card is wrapped in a FlowContainerScreen before the
        // router opens it.
        cicerone.router.navigateTo(
            FlowContainerScreen(
                WeltanixManiaRenewCardPaymentScreen(card)
            )
        )
    }

    override fun exitScene() {
        cicerone.router.exit()
    }

    companion object {
        fun newInstance(): WeltanixManiaRenewCardFragment {
            return WeltanixManiaRenewCardFragment()
        }
    }
}
