/*
 * A fragment that shows the promotion list and is the view that PromotionListPresenter drives
 * through the display methods. It is injected from a Dagger component built in onAttach, using the
 * parent flow container's component. Each display method records a ScreenState, and the content
 * state also keeps the list, so onViewCreated can replay the last state when the view is
 * recreated. Taps on the try-again button and on rows are exposed as streams, and row taps also
 * log an analytics event. Navigation and exit go through the injected Cicerone router.
 */
package com.weltanix.presentation.scene.profile.promotion.promotionlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.navigator.PromotionDetailScreen
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlin.Unit

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class PromotionListFragment : BaseFragment(), PromotionListView {

    companion object {
        fun newInstance(args: Bundle? = null): PromotionListFragment {
            val fragment = PromotionListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var cicerone: Cicerone<Router>

    private lateinit var promotionListAdapter: PromotionListAdapter

    @Inject
    lateinit var promotionListPresenter: PromotionListPresenter

    /**
     * This keeps the last list shown so the content state can be redrawn after the view is
     * recreated.
     */
    private var promotionListVM: List<PromotionVM>? = null

    /**
     * This stays null until a display method first runs; while it is null, onViewCreated restores
     * nothing.
     */
    private var screenState: ScreenState? = null

    override val analyticsScreen: AnalyticsTaggedScreen get() = AnalyticsTaggedScreen.PROMOTION_LIST

    /**
     * This emits once per try-again tap, after the error layout has been hidden.
     */
    override val onTryAgainClick: PublishSubject<Unit> = PublishSubject.create<Unit>()

    /**
     * Each access builds a new chain on the adapter's subject, so every subscriber logs its own
     * analytics event per tap; the adapter must already exist, which onAttach ensures.
     */
    override val onPromotionSelected: Observable<PromotionVM> get() = promotionListAdapter.onPromotionItemClick()
        .doOnNext {
            analyticsConductor.logPromotionSelected(it.name).subscribe()
        }

    /**
     * The component is built on first access and is null without a context; the parent fragment
     * must be a FlowContainerFragment, or the cast throws. This fragment is passed to the module
     * as the view.
     */
    val component: PromotionListComponent? by lazy {
        context?.let {
            DaggerPromotionListComponent.builder()
                .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                .promotionListModule(PromotionListModule(this, it))
                .build()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The adapter is created before injection, so onPromotionSelected has an adapter to read
        // from as soon as injected code asks for it.
        promotionListAdapter = PromotionListAdapter(ArrayList(), context)
        component?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasCartMenu(true)
        return inflater.inflate(R.layout.fragment_promotion_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(requireView().findViewById<Toolbar>(R.id.fragmentToolbar), true)
        requireView().findViewById<TextView>(R.id.toolbarTitle)?.text = getString(R.string.promotion_list_title)

        // Each findViewById call looks the view up again; they are not cached between calls.
        requireView().findViewById<RecyclerView>(R.id.rclviewPromotionList).adapter = promotionListAdapter
        requireView().findViewById<RecyclerView>(R.id.rclviewPromotionList).layoutManager = LinearLayoutManager(context)
        // This subscription is added to disposables together with the fragment's other
        // subscriptions.
        requireView().findViewById<AppCompatButton>(R.id.buttonTryAgain)
            .clicks()
            .subscribe {
                requireView().findViewById<View>(R.id.layoutError).isGone = true
                onTryAgainClick.onNext(Unit)
            }
            .addTo(disposables)

        // This replays the last recorded state onto the new view; CONTENT redraws only if a list
        // was kept.
        screenState?.let {
            when (it) {
                ScreenState.NO_INTERNET -> displayBlockingNoInternetError()
                ScreenState.GENERIC_ERROR -> displayBlockingGenericError(null)
                ScreenState.CONTENT -> promotionListVM?.let { promotions -> displayPromotionList(promotions) }
                ScreenState.EMPTY_STATE -> displayNoPromotions()
            }
        }
    }

    /**
     * The home arrow exits through the router, but the superclass result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            cicerone.router.exit()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A back press always counts as handled, after the superclass runs and the router exits.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

    /**
     * Like every display method, this needs a created view, because requireView throws otherwise.
     */
    override fun displayPromotionList(promotionListVM: List<PromotionVM>) {
        screenState = ScreenState.CONTENT
        this.promotionListVM = promotionListVM
        requireView().findViewById<View>(R.id.layoutError).isGone = true
        promotionListAdapter.setData(promotionListVM)
        requireView().findViewById<RecyclerView>(R.id.rclviewPromotionList).isVisible = true
    }

    override fun displayBlockingNoInternetError() {
        screenState = ScreenState.NO_INTERNET
        setAndShowDefaultNoInternetLayout(
            requireView().findViewById(R.id.layoutError),
            requireView().findViewById(R.id.txtviewErrorMessage),
            requireView().findViewById(R.id.imgviewErrorIcon),
            requireView().findViewById(R.id.rclviewPromotionList)
        )
    }

    /**
     * The message argument is not used; the superclass default generic-error layout is shown
     * instead.
     */
    override fun displayBlockingGenericError(message: String?) {
        screenState = ScreenState.GENERIC_ERROR
        setAndShowDefaultGenericErrorLayout(
            requireView().findViewById(R.id.layoutError),
            requireView().findViewById(R.id.txtviewErrorMessage),
            requireView().findViewById(R.id.imgviewErrorIcon),
            requireView().findViewById(R.id.rclviewPromotionList)
        )
    }

    /**
     * The empty state reuses the error layout with its own icon and text, and no try-again
     * handling is specific to it.
     */
    override fun displayNoPromotions() {
        screenState = ScreenState.EMPTY_STATE
        requireView().findViewById<RecyclerView>(R.id.rclviewPromotionList).isGone = true
        requireView().findViewById<View>(R.id.layoutError).isVisible = true
        context?.let {
            requireView().findViewById<ImageView>(R.id.imgviewErrorIcon)
                .setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_empty_promotion))
            requireView().findViewById<TextView>(R.id.txtviewErrorMessage).text = it.getString(R.string.no_promotions)
        }
    }

    override fun navigateToDetail(promotionId: Int) {
        cicerone.router.navigateTo(PromotionDetailScreen(promotionId))
    }

    /**
     * These are the states the display methods record and onViewCreated replays.
     */
    enum class ScreenState {
        CONTENT,
        NO_INTERNET,
        GENERIC_ERROR,
        EMPTY_STATE
    }
}
