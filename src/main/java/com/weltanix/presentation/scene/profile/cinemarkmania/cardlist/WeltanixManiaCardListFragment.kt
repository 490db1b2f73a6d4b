/*
 * Shows the user's mania card list with an inline card-number input, and turns adapter events into
 * the streams exposed through WeltanixManiaCardListView. The Dagger component is built lazily from
 * the parent flow's component and injected in onAttach, which also creates the adapter;
 * onViewCreated then binds the RecyclerView and subscribes to the adapter's observables. The
 * display methods push presenter results back into the adapter or show dialogs. Leaving by back or
 * toolbar home clears the PREFS_IS_NLP flag before exiting the router.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.cardlist

import android.content.Context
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
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.common.prefs.Pref
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.navigator.LoyaltyPlanTOSActivityScreen
import com.weltanix.presentation.common.navigator.MyWeltanixScreen

import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

internal class WeltanixManiaCardListFragment : BaseFragment(), WeltanixManiaCardListView {
    companion object {
        fun newInstance(): WeltanixManiaCardListFragment {
            return WeltanixManiaCardListFragment()
        }
    }

    @Inject
    lateinit var presenter: WeltanixManiaCardListPresenter

    @Inject
    lateinit var cicerone: Cicerone<Router>

    lateinit var adapter: WeltanixManiaCardListAdapter

    /**
     * Emits a card number only once terms of use are accepted, either already checked in the
     * adapter or accepted in the dialog.
     */
    override val onCardAdded: PublishSubject<String> = PublishSubject.create()
    override val onCardNumberInputFocusLost: PublishSubject<String> = PublishSubject.create()

    override val analyticsScreen: AnalyticsTaggedScreen = AnalyticsTaggedScreen.WELTANIX_MANIA_CARD_LIST

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this, the toolbar home button would not reach onOptionsItemSelected.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_weltanix_mania_card_list, container, false)
    }

    /**
     * The parent must be a FlowContainerFragment, or the cast throws on first access. The module
     * receives this fragment as the view implementation, so the first access must come after
     * attach, as onAttach does.
     */
    val component: WeltanixManiaCardListComponent by lazy {
        val parentFragment = parentFragment
        DaggerWeltanixManiaCardListComponent.builder()
            .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
            .weltanixManiaCardListModule(WeltanixManiaCardListModule(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection and adapter creation happen here so that presenter, cicerone and adapter exist
        // before onViewCreated subscribes to the adapter.
        component.inject(this)
        adapter = WeltanixManiaCardListAdapter(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(requireView().findViewById<Toolbar>(R.id.toolbar), true)
        requireView().findViewById<TextView>(R.id.toolbarTitle)?.text =
            getString(R.string.weltanix_mania_menu_card_list)
        setupRecyclerView()
        // Forwards the adapter's focus-lost card numbers into the subject exposed through
        // WeltanixManiaCardListView.
        adapter
            .onCardNumberInputFocusLostObservable
            .subscribe(
                onCardNumberInputFocusLost::onNext,
                onCardNumberInputFocusLost::onError,
                onCardNumberInputFocusLost::onComplete
            ).addTo(disposables)
        // If terms are unchecked, the add waits on the dialog. Cancel dismisses without emitting,
        // so that card number is dropped.
        adapter
            .onCardAddedObservable
            .subscribe { cardNumber ->

                // Validação se o usuário aceitou TOS
                if (adapter.isTosChecked())
                    onCardAdded.onNext(cardNumber)
                else {
                    RoundedCornersDialog(context)
                        .upperText(getString(R.string.terms_of_use))
                        .middleText(getString(R.string.my_weltanix_tos_dialog))
                        .middleTextFont(R.font.montserrat_regular)
                        .setLeftButton(getString(R.string.cancel)) { dialog ->
                            dialog.dismiss()
                        }
                        .setRightButton(getString(R.string.accept)) { dialog ->
                            adapter.setTosChecked(true)
                            onCardAdded.onNext(cardNumber)
                            dialog.dismiss()
                        }
                        .iconResource(R.drawable.ic_alert_warn)
                        .show()
                }
            }.addTo(disposables)

        // Opens the terms screen with the terms URL resource.
        adapter.onTosClicked.subscribe {
            (cicerone.router).navigateTo(
                LoyaltyPlanTOSActivityScreen(getString(R.string.terms_of_use_url))
            )
        }.addTo(disposables)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The flag is cleared before leaving, as onBackPressed also does.
                Pref.setPreferenceBoolean(context, "PREFS_IS_NLP", false)
                cicerone.router.exit()
            }
        }
        // The super result is returned even after home has been handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        Pref.setPreferenceBoolean(context, "PREFS_IS_NLP", false)
        cicerone.router.exit()
        // Returning true reports the back press as consumed after the router exit.
        return true
    }

    private fun setupRecyclerView() {
        val context = context
        // Without a context nothing is bound; otherwise the same RecyclerView gets the adapter and
        // a vertical linear layout manager.
        if (context != null) {
            requireView().findViewById<RecyclerView>(R.id.cardListRecyclerView).adapter = adapter
            requireView().findViewById<RecyclerView>(R.id.cardListRecyclerView).layoutManager =
                LinearLayoutManager(context)
        }
    }

    /**
     * Replaces the adapter's contents with the given list.
     */
    override fun displayActiveManiaCardList(cardList: List<ManiaCardVM>) {
        adapter.setData(cardList)
    }

    override fun displayCardNumberInputValidationStatus(status: ManiaCardNumberValidationStatusVM) {
        // The adapter shows the validation result for the input row.
        adapter.displayCardNumberInputValidationStatus(status)
    }

    override fun displayUpdateSuccess() {
        // Shown once a card update succeeds; what OK does depends on the stored flag.
        RoundedCornersDialog(context)
            .iconResource(R.drawable.ic_alert_neutral)
            .upperText(getString(R.string.cnk_mania_card_success))
            .setCentralButton(getString(R.string.ok)) { dialog ->
                dialog.dismiss()
                // Goes to MyWeltanixScreen only when PREFS_IS_NLP is false. Otherwise OK only
                // closes the dialog.
                if (!Pref.getPreferenceBoolean(context, "PREFS_IS_NLP")) {
                    cicerone.router.navigateTo(MyWeltanixScreen())
                    Pref.setPreferenceBoolean(context, "PREFS_IS_NLP", false)
                }
            }
            .show()
    }
}
