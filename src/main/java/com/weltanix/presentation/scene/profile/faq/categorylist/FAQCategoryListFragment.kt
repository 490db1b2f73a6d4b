/*
 * Screen that shows the FAQ category list and reports taps on a category or on "try again" to an
 * injected presenter, which calls back into its display and navigation methods. The adapter is
 * made in onAttach, and the Dagger component is built lazily and injects the fragment right after.
 * Each display method records a ScreenState, so onViewCreated can redraw the last content or error
 * when the view is rebuilt. Back and the toolbar home button leave the screen through the Cicerone
 * router.
 */
package com.weltanix.presentation.scene.profile.faq.categorylist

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
import com.weltanix.presentation.common.navigator.FAQDetailScreen
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_faq_list.*

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class FAQCategoryListFragment : BaseFragment(), FAQCategoryListView {
    companion object {
        fun newInstance(args: Bundle? = null): FAQCategoryListFragment {
            val fragment = FAQCategoryListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var faqCategoryListAdapter: FAQCategoryListAdapter

    @Inject
    lateinit var faqCategoryListPresenter: FAQCategoryListPresenter
    @Inject
    lateinit var cicerone: Cicerone<Router>

    override val analyticsScreen: AnalyticsTaggedScreen?
        get() = AnalyticsTaggedScreen.FAQ_CATEGORY_LIST

    /**
     * Reads the adapter on each access, so it can only be used after onAttach has created the
     * adapter.
     */
    override val onCategoryClicked: Observable<FAQCategoryVM>
        get() = faqCategoryListAdapter.onFAQItemClick()

    /**
     * Created with the fragment, not the view, so a subscription to it still works when the view
     * is rebuilt. onViewCreated connects the new button to it each time.
     */
    override val onTryAgainClick: PublishSubject<Unit> = PublishSubject.create()

    /**
     * These two keep the last shown outcome apart from the view. A rebuilt view can then show it
     * again without a new load.
     */
    private var faqsVM: List<FAQCategoryVM>? = null
    private var screenState: ScreenState? = null

    enum class ScreenState {
        NO_INTERNET, GENERIC_ERROR, CONTENT
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built before injection, so onCategoryClicked already has an adapter behind it once
        // injection is done.
        faqCategoryListAdapter = FAQCategoryListAdapter(
            ArrayList(),
            context
        )
        // The component is lazy and builds only when context is non-null. If it is null, injection
        // is skipped and the lateinit fields stay unset.
        component?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_faq_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if fragmentToolbar is not a Toolbar.
        setToolbar(fragmentToolbar as Toolbar, true)

        toolbarTitle?.text = getString(R.string.faq_title)

        rclviewFAQList.adapter = faqCategoryListAdapter

        buttonTryAgain?.clicks()?.subscribe(onTryAgainClick)

        // When the state is null, nothing has been shown yet, so both the list and the error
        // layout stay as inflated. CONTENT with a null list also draws nothing.
        when (screenState) {
            ScreenState.NO_INTERNET -> displayBlockingNoInternetError()
            // The stored state keeps no message, so the default generic error is shown again.
            ScreenState.GENERIC_ERROR -> displayBlockingGenericError(null)
            ScreenState.CONTENT -> faqsVM?.let { displayFAQList(it) }
            null -> Unit
        }
    }

    override fun displayBlockingNoInternetError() {
        screenState = ScreenState.NO_INTERNET
        setAndShowDefaultNoInternetLayout(
            layoutError,
            txtviewErrorMessage,
            imgviewErrorIcon,
            rclviewFAQList
        )
    }

    override fun displayBlockingGenericError(message: String?) {
        screenState = ScreenState.GENERIC_ERROR
        setAndShowDefaultGenericErrorLayout(
            layoutError,
            txtviewErrorMessage,
            imgviewErrorIcon,
            rclviewFAQList
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            cicerone.router.exit()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returning true marks the back press as handled after the router has left the screen.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

    /**
     * Stores the list along with the state, so onViewCreated can show it again later.
     */
    override fun displayFAQList(faqsVM: List<FAQCategoryVM>) {
        this.screenState = ScreenState.CONTENT
        this.faqsVM = faqsVM
        layoutError.visibility = View.GONE
        rclviewFAQList.visibility = View.VISIBLE
        // Sets a new vertical LinearLayoutManager on each call.
        setupRecyclerView()
        faqCategoryListAdapter.setData(faqsVM)
    }

    override fun navigateToDetail(faqId: Int) {
        cicerone.router.navigateTo(FAQDetailScreen(faqId))
    }

    private fun setupRecyclerView() {
        rclviewFAQList.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
    }

    /**
     * Throws ClassCastException if the parent fragment is not a FlowContainerFragment. The
     * fragment passes itself as the view that the module provides.
     */
    val component: FAQCategoryListComponent? by lazy {
        context?.let {
            DaggerFAQCategoryListComponent
                .builder()
                .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                .fAQCategoryListModule(FAQCategoryListModule(this, it))
                .build()
        }
    }
}
