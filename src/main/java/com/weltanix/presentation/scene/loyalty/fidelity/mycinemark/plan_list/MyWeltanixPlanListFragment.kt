/*
 * Shows the loyalty plans in a list and turns taps on the list's buttons into analytics events,
 * screen changes or external links. onAttach creates the adapter and builds the Dagger component,
 * which injects the presenter and router. The presenter later hands the loaded plans to
 * handleLoyaltPlanList, which subscribes to the adapter's four click streams. The try-again button
 * hides the error layout and then emits onTryAgain. All subscriptions are added to the base
 * class's disposables.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.plan_list

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.navigator.KnowMoreFanScreen
import com.weltanix.presentation.common.navigator.MyWeltanixPlanPaymentScreen
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.MyWeltanixFragment
import com.evernote.android.state.State
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class MyWeltanixPlanListFragment : BaseFragment(), MyWeltanixPlanListView {

    companion object {
        fun newInstance(): MyWeltanixPlanListFragment = MyWeltanixPlanListFragment()
    }

    @Inject
    lateinit var presenter: MyWeltanixPlanListPresenter

    /**
     * Emits once per tap on the try-again button, after the error layout has been hidden.
     */
    override val onTryAgain: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Set on every call to handleLoyaltPlanList; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    @State
    lateinit var loyaltyProgramList: List<LoyaltyProgramPlanVM>

    @Inject
    lateinit var cicerone: Cicerone<Router>

    /**
     * The cast requires this fragment to be a child of MyWeltanixFragment, or building the
     * component throws ClassCastException. It is lazy, so it is first built in onAttach, once the
     * parent is known.
     */
    val component: MyWeltanixPlanListComponent by lazy {
        DaggerMyWeltanixPlanListComponent.builder()
                .flowComponent((parentFragment as MyWeltanixFragment).component)
                .myWeltanixPlanListModule(MyWeltanixPlanListModule(this))
                .build()
    }

    lateinit var adapter: MyWeltanixPlanListAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The adapter is created from the attaching context before injection runs; onViewCreated
        // later attaches it to the RecyclerView.
        adapter = MyWeltanixPlanListAdapter(context)
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.weltanix.R.layout.fragment_my_weltanix_plan_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatButton>(R.id.buttonTryAgain)
                .clicks()
                .subscribe {
                    requireView().findViewById<View>(R.id.layoutError).visibility = View.GONE
                    onTryAgain.onNext(Unit)
                }
                .addTo(disposables)

        // A LinearLayoutManager with no orientation argument lays the plans out as a vertical
        // list.
        requireView().findViewById<RecyclerView>(R.id.myWeltanixPlanListContent).layoutManager = LinearLayoutManager(context)

        requireView().findViewById<RecyclerView>(R.id.myWeltanixPlanListContent).adapter = adapter
    }

    /**
     * The click lambdas below read the parameter, which shadows the field, so they act on the list
     * passed in this call. Each call adds a new set of subscriptions to the adapter's streams.
     */
    override fun handleLoyaltPlanList(loyaltyProgramList: List<LoyaltyProgramPlanVM>) {
        this.loyaltyProgramList = loyaltyProgramList

        // Both lucky fan buttons emit a link string. After the analytics call, each link is opened
        // outside the app.
        Observable.merge(
                adapter.subscribeLuckyFanObservable
                    .doOnNext {
                        analyticsConductor.logMcLuckyFanRegister()
                                .subscribe()
                    },
                adapter.knowMoreLuckyFanObservable
                    .doOnNext {
                        analyticsConductor.logMcLuckyFanKnowMore()
                                .subscribe()
                    })
        .subscribe { destination -> openExternalLink(destination) }
        .addTo(disposables)

        // Opens payment for the first plan only; with an empty list the tap is logged and nothing
        // else happens.
        adapter.subscribeRabidFanObservable
            .doOnNext { analyticsConductor.logMcRabidFanRegister() }
            .subscribe {
                loyaltyProgramList.firstOrNull()?.let {
                    navigateToPayment(it)
                }
            }
            .addTo(disposables)

        // Same rule as the register button: only the first plan counts, and an empty list only
        // logs the tap.
        adapter.knowMoreRabidFanObservable
            .doOnNext { analyticsConductor.logMcRabidFanKnowMore() }
            .subscribe {
                loyaltyProgramList.firstOrNull()?.let {
                    navigateToKnowMoreFan(it)
                }
            }.addTo(disposables)

    }

    private fun navigateToKnowMoreFan(loyaltyProgramPlanVM: LoyaltyProgramPlanVM) {
        // The plan argument is not passed on; the screen is built with no arguments.
        cicerone.router.navigateTo(KnowMoreFanScreen())
    }

    override fun displayBlockingGenericError(message: String?) {
        // The message argument is not forwarded; the helper receives the error layout, its text
        // and icon views, and the plan list view.
        setAndShowDefaultGenericErrorLayout(requireView().findViewById(R.id.layoutError),
                requireView().findViewById(R.id.txtviewErrorMessage),
                requireView().findViewById(R.id.imgviewErrorIcon),
                requireView().findViewById(R.id.myWeltanixPlanListContent))
    }

    override fun navigateToPayment(loyaltyProgramPlanVM: LoyaltyProgramPlanVM) {
        cicerone.router
                .navigateTo(MyWeltanixPlanPaymentScreen(loyaltyProgramPlanVM))
    }

    /**
     * Uri.parse does not validate the link; the intent goes to whichever installed app handles
     * ACTION_VIEW for that URI.
     */
    override fun openExternalLink(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

}
