/*
 * Drives a Cinemark-style loyalty "read more" screen whose RecyclerView is bound to
 * KnowMoreFanAdapter, reacting to the adapter's click streams. The presenter calls
 * displayInitialScreen or displayPlans. Each call stores the plan list, keeps a copy of the plan
 * named "fã de carteirinha" and rewires the click handlers through handleObservables. Fan button
 * clicks go to login on the initial screen, or to payment for that kept plan; link clicks open a
 * browser. The Dagger component is built lazily from the parent flow fragment and injected in
 * onAttach, right after the adapter is created, so the adapter exists before any display call
 * subscribes to it.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.readmore

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerActivity
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.navigator.WeltanixManiaCardListScreen
import com.weltanix.presentation.common.navigator.FidelityMenuScreen
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.weltanix.presentation.common.navigator.MyWeltanixPlanPaymentScreen
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanVM

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

import java.util.Locale

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class KnowMoreFanFragment : BaseFragment(), KnowMoreFanView {
    companion object {
        fun newInstance(): KnowMoreFanFragment {
            return KnowMoreFanFragment()
        }
    }

    private lateinit var adapter: KnowMoreFanAdapter

    /**
     * Read inside the click handler at click time, so the latest display call decides where a fan
     * button click leads.
     */
    private var isInitialScreen = false

    /**
     * Set only when a plan's name matches; the click handler checks isInitialized, so a list
     * without that plan makes fan clicks on the plans screen do nothing.
     */
    private lateinit var loyaltyProgramMyCnk: LoyaltyProgramPlanVM

    private var loyaltyProgramList: List<LoyaltyProgramPlanVM>? = null

    private var loyaltyProgramPlanVM: LoyaltyProgramPlanVM? = null

    /**
     * Holds the subscriptions made by the last handleObservables run, so the next run can detach
     * them and adapter clicks don't fire duplicate handlers.
     */
    private val clickSubscriptions = mutableListOf<Disposable>()

    @Inject
    lateinit var knowMoreFanPresenter: KnowMoreFanPresenter
    private var showClubCategory: Boolean = false

    @Inject
    lateinit var cicerone: Cicerone<Router>

    /**
     * Built once and cached. Returns null while the fragment has no context, and requires the
     * parent fragment to be a FlowContainerFragment, whose flowComponent supplies the parent
     * dependencies.
     */
    var component: KnowMoreFanComponent? = null
        get() {
            if (field == null) {
                val context: Context = context ?: return null
                val flowFragment = parentFragment as FlowContainerFragment?

                field = DaggerKnowMoreFanComponent.builder()
                        .flowComponent(flowFragment!!.flowComponent)
                        .knowMoreFanModule(KnowMoreFanModule(this, context))
                        .build()
            }

            return field
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created before injection and before any presenter call, because handleObservables
        // subscribes to the adapter's observables.
        adapter = KnowMoreFanAdapter(context)
        component?.inject(this)
        
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_my_weltanix_read_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbarMyWeltanix = requireView().findViewById<Toolbar>(R.id.toolbarMyWeltanix)
        setToolbar(toolbarMyWeltanix, true)
        val tv = requireView().findViewById<TextView>(R.id.toolbarTitle)
        tv?.text = context?.getString(R.string.my_weltanix)

        requireView().findViewById<RecyclerView>(R.id.rclViewKnowMore).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rclViewKnowMore).adapter = adapter
        // Clears the post-login redirect flag and type each time the view is created.
        Pref.setPreferenceBoolean(context, "PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN", false)
        Pref.setPreferenceInt(context, "PREFS_REDIRECT_AFTER_REGISTER_OR_LOGIN_TYPE", 0)
    }

    override fun displayInitialScreen(loyaltyProgramList: List<LoyaltyProgramPlanVM>) {
        isInitialScreen = true

        handleObservables()

        this.loyaltyProgramList = loyaltyProgramList

        requireView().findViewById<RecyclerView>(R.id.rclViewKnowMore).visibility = View.VISIBLE
        // Every item is checked and a later match overwrites an earlier one. Lowercasing with
        // Locale.ROOT lets "Fã de Carteirinha" match too. The copy sets five of the plan's fields
        // to null.
        loyaltyProgramList.forEach {
            if (it.name.toLowerCase(Locale.ROOT) == "fã de carteirinha"){
                loyaltyProgramMyCnk = LoyaltyProgramPlanVM(
                        it.id,
                        it.name,
                        it.description,
                        it.actionText,
                        it.planType,
                        it.assets,
                        it.active,
                        it.displayOrder,
                        null,
                        null,
                        null,
                        null,
                        null,
                        it.cvv
                )
            }
        }
    }

    override fun displayLoyaltyHome() {
        onBackPressed()
    }

    override fun displayPlans(loyaltyProgramList: List<LoyaltyProgramPlanVM>, showClubCategory: Boolean) {
        // False routes fan button clicks to payment rather than login.
        this.isInitialScreen = false

        handleObservables()

        this.showClubCategory = showClubCategory
        this.loyaltyProgramList = loyaltyProgramList
        requireView().findViewById<RecyclerView>(R.id.rclViewKnowMore).visibility = View.VISIBLE

        loyaltyProgramList.forEach {
            if (it.name.toLowerCase(Locale.ROOT) == "fã de carteirinha"){
                loyaltyProgramMyCnk = LoyaltyProgramPlanVM(
                        it.id,
                        it.name,
                        it.description,
                        it.actionText,
                        it.planType,
                        it.assets,
                        it.active,
                        it.displayOrder,
                        null,
                        null,
                        null,
                        null,
                        null,
                        it.cvv
                )
            }
        }
    }

    private fun handleObservables() {
        // Detaches the previous run's subscriptions from disposables before subscribing again;
        // without this, each display call would add another set of handlers.
        clickSubscriptions.forEach { disposables.remove(it) }
        clickSubscriptions.clear()
        Observable
            .merge(
                adapter
                    .subscribeFanTopObservable
                    .doOnNext {
                        // The analytics call is subscribed fire-and-forget, so logging does not
                        // hold up the navigation below.
                        analyticsConductor.logMcFirstFanCart().subscribe()
                    },
                adapter
                    .subscribeFanBottomObservable
                    .doOnNext {
                        analyticsConductor.logMcSecondFanCart().subscribe()
                    }
            )
            .subscribe {
                // Example: after displayInitialScreen, a top or bottom fan click opens login.
                // After displayPlans with a matching plan, it opens payment with the trimmed copy.
                if (isInitialScreen) {
                    cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen()))
                } else if (::loyaltyProgramMyCnk.isInitialized) {
                    navigateToPayment(loyaltyProgramMyCnk)
                }
            }
            .addTo(disposables)
            .also { clickSubscriptions.add(it) }

        // Each link stream logs its own analytics event, then all three share one handler that
        // opens the emitted URL.
        Observable
            .merge(
                adapter.nlpPrivacyPolicyObservable.doOnNext { analyticsConductor.logMcPrivacyPolicy().subscribe() }.map { it },
                adapter.nlpTermsOfUseObservable.doOnNext { analyticsConductor.logMcTermsOfUse().subscribe() }.map { it },
                adapter.nlpRegulationObservable.doOnNext { analyticsConductor.logMcRegulation().subscribe() }.map { it }
            )
            .subscribe { openExternalLink(it) }
            .addTo(disposables)
            .also { clickSubscriptions.add(it) }

        // The registration click only navigates; no analytics event is logged for it.
        adapter
            .clickRegisterWeltanixManiaObservable
            .doOnNext{ cicerone.router.navigateTo(WeltanixManiaCardListScreen()) }
            .subscribe()
            .addTo(disposables)
            .also { clickSubscriptions.add(it) }
    }

    private fun navigateToPayment(loyaltyProgramPlanVM: LoyaltyProgramPlanVM) {
       cicerone.router.navigateTo(MyWeltanixPlanPaymentScreen(loyaltyProgramPlanVM))
    }

    /**
     * Also used by displayLoyaltyHome. It resets PREFS_IS_NLP, then either closes the hosting
     * FlowContainerActivity or returns to the fidelity menu. Returning true marks the back press
     * as handled.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        Pref.setPreferenceBoolean(context, "PREFS_IS_NLP", false)
        if (activity is FlowContainerActivity){
            activity?.finish()
        }else{
            cicerone.router.navigateTo(FidelityMenuScreen(0, -1))
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == android.R.id.home) {
            // Same exit path as onBackPressed, but PREFS_IS_NLP is left unchanged, and the result
            // still comes from super.
            if (activity is FlowContainerActivity){
                activity?.finish()
            }else{
                cicerone.router.navigateTo(FidelityMenuScreen(0, -1))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun openExternalLink(url: String){
        // Hands the URL to whichever app handles ACTION_VIEW for it.
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }
}
