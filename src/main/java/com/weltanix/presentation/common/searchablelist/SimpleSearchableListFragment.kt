/*
 * Shows a searchable list of items passed in through a parameters object, filters it as the user
 * types, and hands the picked item back to the screen that opened it. A Dagger component built
 * from the parent flow container injects the router, event bus and presenter in onAttach.
 * onViewCreated wires the recycler view and item clicks, and the options menu setup configures the
 * search field, subscribes to query changes and shows the items. Item clicks, the close button,
 * home and back all leave through exit, which may post a result on the event bus before popping
 * the screen.
 */
package com.weltanix.presentation.common.searchablelist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.weltanix.R
import com.weltanix.common.setPrimeTheme
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BasePrimeFragment
import com.weltanix.presentation.common.EventBus
import com.weltanix.presentation.common.FlowContainerFragment
import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_simple_search.*

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class SimpleSearchableListFragment : BasePrimeFragment(), SimpleSearchableListView, BackButtonListener {

    /**
     * Null only when there is no context, in which case onAttach injects nothing; the parent
     * fragment must be a FlowContainerFragment or the cast throws.
     */
    val component: SearchableListComponent? by lazy {
        if (context != null) {
            DaggerSearchableListComponent.builder()
                    .flowComponent((parentFragment as FlowContainerFragment).getFlowComponent())
                    .searchableListModule(SearchableListModule(this))
                    .build()
        } else {
            null
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created here, before any view exists, because onViewCreated and onCreateOptionsMenu both
        // use it.
        searchAdapter = SimpleSearchableListAdapter()

        component?.inject(this)
    }

    /**
     * Not injected: newInstance or the state saver sets it, and the title, hint, items and request
     * code are read from it, so reading it before either has run throws.
     */
    lateinit var simpleSearchableListParametersVM: SimpleSearchableListParametersVM

    @Inject lateinit var cicerone: Cicerone<Router>
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var presenter: SimpleSearchableListPresenter

    private lateinit var searchAdapter: SimpleSearchableListAdapter
    private lateinit var searchView: SearchView
    /**
     * Kept so that when the options menu is created again, the old query subscription is dropped
     * rather than a second one being added.
     */
    private var queryTextDisposable: Disposable? = null

    companion object {

        /**
         * The picked item goes into the result bundle under this key, and the bundle is sent with
         * this result code.
         */
        const val SEARCH_RESULT_BUNDLE_KEY = "SEARCH_RESULT_BUNDLE_KEY"
        const val SIMPLE_SEARCH_RESULT_CODE = 1

        fun newInstance(simpleSearchableListParametersVM: SimpleSearchableListParametersVM): SimpleSearchableListFragment =
                SimpleSearchableListFragment().apply { this.simpleSearchableListParametersVM = simpleSearchableListParametersVM }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this, onCreateOptionsMenu never runs, and that is where the search view is made
        // and the items are shown.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_simple_search, container, false)
    }

    override fun setPrimeTheme() {
        // Does nothing while detached; otherwise it recolors the toolbar, title, search icon and
        // list.
        context?.let {
            val backgroundColor = ContextCompat.getColor(it, R.color.black)
            val primaryColor = ContextCompat.getColor(it, R.color.prime_golden)
            val searchIcon = ContextCompat.getDrawable(it, R.drawable.baseline_search_white_24)

            fragmentToolbar.setBackgroundColor(backgroundColor)
            toolbarTitle.setTextColor(primaryColor)
            searchIcon?.setTint(primaryColor)
            recyclerViewSimpleSearchList.setPrimeTheme()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(fragmentToolbar as Toolbar, true)
        toolbarTitle.text = simpleSearchableListParametersVM.title

        with(recyclerViewSimpleSearchList) {
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Tapping an item closes the screen with that item as the result; the subscription is
        // disposed along with the fragment's other disposables.
        searchAdapter.onSimpleSearchableItemClicked()
                .subscribe { exit(it) }
                .addTo(disposables)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)

        val searchItem = menu.findItem(R.id.search)

        // Throws if the menu has no search item or its action view is not a SearchView.
        searchView = searchItem?.actionView as SearchView
        searchView.setIconifiedByDefault(false)
        searchView.queryHint = simpleSearchableListParametersVM.searchFieldHint

        // Takes the magnifier icon out of its parent so that only the hint shows inside the field.
        val searchIcon = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)
        if (searchIcon != null) {
            val parent = searchIcon.parent
            if (parent is ViewGroup) {
                parent.removeView(searchIcon)
            }
        }

        searchView.context?.let {
            searchView
                    .findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
                    ?.setHintTextColor(ContextCompat.getColor(it, R.color.white_half))
            searchItem?.icon = ContextCompat.getDrawable(it, R.drawable.baseline_search_white_24)
        }

        val queryTextChangeObservable = RxSearchView.queryTextChanges(searchView)

        // Filter the list once typing has paused
        queryTextDisposable?.let { disposables.remove(it) }
        // skipInitialValue drops the text emitted on subscribe, debounce waits 300 ms of quiet on
        // the main thread, and distinctUntilChanged skips repeats; typing "b", "be", "ber" quickly
        // filters once with "ber".
        queryTextDisposable = queryTextChangeObservable
                .skipInitialValue()
                .map { query -> query.toString() }
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe { searchAdapter.filter(it) }
                .addTo(disposables)

        // Returning true consumes the close event, so SearchView's own close handling is skipped
        // and the screen exits without a result.
        searchView.setOnCloseListener {
            searchView.clearFocus()
            exit()
            true
        }

        // Items are shown here and not in onViewCreated because displayItems uses searchView,
        // which exists only once the menu is built.
        displayItems(simpleSearchableListParametersVM.items)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> exit()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Always reports back as handled once exit has run.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        exit()
        return true
    }

    /**
     * With no result (back, home or close) it only pops; with an item it sends the item under the
     * parameters' request code before calling router exit.
     */
    private fun exit(result: SimpleSearchableItemVM? = null) {
        result?.let {
            val requestCode = simpleSearchableListParametersVM.requestCode
            val resultBundle = Bundle().apply { putParcelable(SEARCH_RESULT_BUNDLE_KEY, result) }
            eventBus.sendResult(requestCode, SIMPLE_SEARCH_RESULT_CODE, resultBundle)
        }
        cicerone.router.exit()
    }

    /**
     * Restores the normal list state from any error state and replaces the adapter data; the
     * progress bar is left as it is.
     */
    private fun displayItems(items: List<SimpleSearchableItemVM>) {
        searchView.visibility = View.VISIBLE
        recyclerViewSimpleSearchList.visibility = View.VISIBLE
        layoutEmptySearch.visibility = View.GONE
        layoutError.visibility = View.GONE

        searchAdapter.setData(items)
    }

    override fun displayLoading() {
        progressBar.visibility = View.VISIBLE
        recyclerViewSimpleSearchList.visibility = View.GONE
        layoutEmptySearch.visibility = View.GONE
        layoutError.visibility = View.GONE
    }

    override fun dismissLoading() {
        // Only hides the progress bar; the list stays hidden until displayItems shows it.
        progressBar.visibility = View.GONE
    }

    override fun displayBlockingNoInternetError() {
        // INVISIBLE keeps the space the field takes while the error layout replaces the list.
        searchView.visibility = View.INVISIBLE
        setAndShowDefaultNoInternetLayout(layoutError, txtviewErrorMessage, imgviewErrorIcon, recyclerViewSimpleSearchList)
    }

    override fun displayBlockingGenericError(message: String?) {
        searchView.visibility = View.INVISIBLE
        setAndShowDefaultGenericErrorLayout(layoutError, txtviewErrorMessage, imgviewErrorIcon, recyclerViewSimpleSearchList)
    }
}
