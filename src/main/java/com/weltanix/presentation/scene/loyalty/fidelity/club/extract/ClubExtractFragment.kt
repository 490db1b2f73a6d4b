/*
 * Shows a paged statement of loyalty-club point transactions, grouped by month, together with the
 * wallet's point balance. The fragment is the ClubExtractView side of the screen. It sends every
 * page request as a ClubExtractRequestVM on onGetClubExtract, and results come back through
 * displayExtract and setPoints. The order is: onAttach builds the first adapter and injects
 * dependencies; onViewCreated asks for page 1; each displayExtract merges the new rows into the
 * accumulated lists, rebuilds the adapter and may ask for the next page. Scroll listeners and the
 * filter dialog share the page, filter and listEnd fields to drive later requests.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.extract

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.domain.model.ClubPointsWallet
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.getTransitionFactory
import com.weltanix.presentation.common.navigator.FidelityMenuScreen
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.ClubExtractRequestVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.ClubExtractVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.TransactionVM
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * Implements BackButtonListener through onBackPressed, and it exposes onGetClubExtract as the
 * view's only outgoing request channel.
 */
class ClubExtractFragment :
    BaseFragment(),
    ClubExtractView,
    BackButtonListener {
    /**
     * Filled by component?.inject(this) in onAttach, so it must not be read before onAttach has
     * run.
     */
    @Inject
    lateinit var clubCancelPresenter: ClubExtractPresenter

    /**
     * Its router is used to leave the screen (exit) and to return to FidelityMenuScreen(0, 0)
     * (backTo).
     */
    @Inject
    lateinit var cicerone: Cicerone<Router>

    private lateinit var adapter: ClubExtractAdapter
    /**
     * The getter builds the component once and caches it in the backing field. While the fragment
     * has no context it returns null and caches nothing, so a later read tries again. The cast
     * throws if the parent fragment is missing or is not a FlowContainerFragment.
     */
    var component: ClubExtractComponent? = null
        get() {
            var component = field
            if (component == null) {
                context?.let { context ->
                    component =
                        DaggerClubExtractComponent
                            .builder()
                            .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                            .clubExtractModule(ClubExtractModule(this, context))
                            .build()
                    field = component
                }
            }
            return component
        }

    /**
     * Stays false until the first displayExtract call, so layoutEmptyExtract can appear only when
     * the first response has no transactions.
     */
    var isFirstTimeList: Boolean = false
    /**
     * Written only by the callback posted in displayExtract, after the RecyclerView has been laid
     * out.
     */
    var isRecyclerAllScreen: Boolean = false
    /**
     * Once true, getDataFromAPI shows the end toast instead of sending requests; only the filter
     * dialog's OK button sets it back to false.
     */
    var listEnd: Boolean = false

    override val onGetClubExtract: PublishSubject<ClubExtractRequestVM> = PublishSubject.create()
    /**
     * Collects raw rows from every response without isFirst/isLast flags. The filter OK button is
     * the only place it is cleared.
     */
    private val userModalArrayList = arrayListOf<TransactionVM>()
    /**
     * Rebuilt in each displayExtract call so that it holds the deduplicated rows with month-group
     * flags, in month order.
     */
    var finalList = arrayListOf<TransactionVM>()
    /**
     * Page numbers start at 1. The scroll listeners and displayExtract move it forward; the filter
     * OK button resets it to 1.
     */
    var page = 1
    var limit = 5
    /**
     * Holds 1, 2 or 3, matching the checkTodas, checkDebito and checkCredito boxes in
     * showFilterDialog.
     */
    var filter = 1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The adapter is created here because a context is always available in onAttach;
        // displayExtract replaces it later.
        adapter = ClubExtractAdapter(userModalArrayList, context)
        // Runs after super.onAttach so the component getter has a context and can build the
        // component.
        component?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Without this call, onCreateOptionsMenu would not be called and the filter menu item
        // would not appear.
        setHasOptionsMenu(true)
        setHasCartMenu(false)
        return inflater.inflate(R.layout.fragment_club_extract, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar: Toolbar = requireView().findViewById(R.id.clubExtractToolbar)
        setToolbar(toolbar, true)
        requireView().findViewById<TextView?>(R.id.toolbarTitle)?.text = getString(R.string.club_screen_extract)

        // Sends the request for the current page; the reply comes back asynchronously through
        // displayExtract.
        getDataFromAPI(page, limit, filter)

        requireView().findViewById<AppCompatButton>(R.id.buttonExtractEmpty).setOnClickListener {
            cicerone.router.exit()
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        // Clicks on action_filter open the filter dialog. The subscription is added to disposables
        // so it is disposed together with them.
        inflater.inflate(R.menu.filter_menu_extract, menu)
        val item = menu.findItem(R.id.action_filter)
        if (item != null) {
            val disposable =
                item
                    .clicks()
                    .subscribe {
                        context?.let { showFilterDialog(it) }
                    }
            disposable?.addTo(disposables)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                // Both this branch and onBackPressed go back to the same FidelityMenuScreen(0, 0).
                cicerone.router.backTo(FidelityMenuScreen(0, 0))
                true
            }

            R.id.action_filter -> {
                // Sends the current page, limit and filter again, without resetting the paging
                // state.
                onGetClubExtract.onNext(ClubExtractRequestVM(page, limit, filter))
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Always returns true, so the back press counts as handled after navigating to the fidelity
     * menu.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.backTo(FidelityMenuScreen(0, 0))
        return true
    }

    // Groups transactions by their year-month prefix and flags the first and last entry of each group.
    fun indexTransactionsByDate(transactions: List<TransactionVM>): Map<String, List<TransactionVM>> {
        // Keys are the first seven characters of transactionDate, so a shorter date makes
        // substring throw. groupBy keeps keys and items in the order they first appear.
        val transactionMap =
            transactions
                .groupBy {
                    it.transactionDate.substring(0, 7)
                }
        // Flags are set per group. A group of three gets isFirst on index 0 and isLast on index 2,
        // while a one-item group gets both set to true.
        return transactionMap.mapValues { (_, transactions) ->
            transactions.mapIndexed { index, transactionVM ->
                transactionVM.copy(
                    isFirst = index == 0,
                    isLast = index == (transactions.size - 1),
                )
            }
        }
    }

    /**
     * Merges one response page into the accumulated lists, rebuilds the list UI from them, and
     * decides whether to request more pages or to mark the list as ended.
     */
    override fun displayExtract(clubExtractVM: ClubExtractVM) {
        // A later empty page leaves the current visibility as it is; only the first empty response
        // shows the empty layout.
        if (clubExtractVM.transactionsData?.isEmpty() == true && !isFirstTimeList) {
            requireView().findViewById<View>(R.id.layoutEmptyExtract).visibility = View.VISIBLE
            requireView().findViewById<ProgressBar>(R.id.idPBLoading).visibility = View.GONE
        } else if (!clubExtractVM.transactionsData.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.layoutEmptyExtract).visibility = View.GONE
        }

        // Sets listEnd first, so the getDataFromAPI call that follows only shows the end toast and
        // hides the progress bar; it sends no request.
        if (clubExtractVM.numberPages == clubExtractVM.currentPage || clubExtractVM.numberRegistry < 6) {
            listEnd = true
            getDataFromAPI(page, limit, filter)
        }
        if (clubExtractVM.numberRegistry < 6) {
            requireView().findViewById<ProgressBar>(R.id.idPBLoading).visibility = View.GONE
        }

        // Read at the end of this method to decide whether to request the next page.
        val lastPage = clubExtractVM.numberPages == clubExtractVM.currentPage
        isFirstTimeList = true

        // Each transaction of each group is appended to userModalArrayList without flags. A page
        // that arrives twice adds its rows twice; the distinctBy steps below remove the copies.
        val copyForUIList =
            clubExtractVM.transactionsData?.map { item ->
                item.transactions.map {
                    userModalArrayList.add(
                        TransactionVM(
                            id = it.id,
                            operationId = it.operationId,
                            description = it.description,
                            transactionDate = it.transactionDate,
                            value = it.value,
                            operationType = it.operationType,
                            imageUrl = it.imageUrl,
                        ),
                    )
                }
            }

        val list = userModalArrayList.ifEmpty { arrayListOf() }
        // Groups the whole accumulated history, not just this page, so month groups that span
        // pages stay together.
        val groupedTransactions = indexTransactionsByDate(list).values

        // Appends the flagged rows to whatever finalList already holds, so rows may repeat until
        // the dedupe step below.
        val copyForUIFinalList =
            groupedTransactions.map { item ->
                item.map {
                    finalList.add(
                        TransactionVM(
                            id = it.id,
                            operationId = it.operationId,
                            description = it.description,
                            transactionDate = it.transactionDate,
                            value = it.value,
                            operationType = it.operationType,
                            imageUrl = it.imageUrl,
                            isFirst = it.isFirst,
                            isLast = it.isLast,
                        ),
                    )
                }
            }

        // Keeps the first row for each id and groups again, so isFirst/isLast are computed on the
        // deduplicated set. finalList is then cleared and refilled with those results.
        val tempList = finalList.distinctBy { it.id }
        val groupedTransactions2 = indexTransactionsByDate(tempList)

        finalList.clear()

        val copyForUIFinalList2 =
            groupedTransactions2.values.map { item ->
                item.map {
                    finalList.add(
                        TransactionVM(
                            id = it.id,
                            operationId = it.operationId,
                            description = it.description,
                            transactionDate = it.transactionDate,
                            value = it.value,
                            operationType = it.operationType,
                            imageUrl = it.imageUrl,
                            isFirst = it.isFirst,
                            isLast = it.isLast,
                        ),
                    )
                }
            }
        adapter.notifyDataSetChanged()

        // The cast works only because distinctBy returns an ArrayList at runtime. context!! throws
        // if the fragment is detached when a response arrives.
        val finalListToAdapter = finalList.distinctBy { it.id } as ArrayList<TransactionVM>

        adapter = ClubExtractAdapter(finalListToAdapter, context!!)
        requireView().findViewById<RecyclerView>(R.id.userRV).layoutManager = LinearLayoutManager(context)
        // The new adapter and layout manager replace the previous ones on every response.
        requireView().findViewById<RecyclerView>(R.id.userRV).adapter = adapter

        // Removing the old listeners first stops listeners from piling up across responses;
        // otherwise each one would increment page on the same scroll.
        requireView().findViewById<RecyclerView>(R.id.userRV).clearOnScrollListeners()
        requireView().findViewById<RecyclerView>(R.id.userRV).addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)

                    // A downward scroll that reaches the bottom advances the page and requests it.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        // Increments the shared page field, so the next response also uses this
                        // number when it requests more.
                        page++
                        getDataFromAPI(page, limit, filter)
                    }
                }
            },
        )
        // Fires only when the scroll is exactly at the bottom. For example, with a 2400 px child
        // in an 1800 px viewport, it fires at scrollY 600. Setting the listener replaces the
        // previous one.
        requireView().findViewById<NestedScrollView>(R.id.nestedSV).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    page++
                    requireView().findViewById<ProgressBar>(R.id.idPBLoading).visibility = View.VISIBLE
                    getDataFromAPI(page, limit, filter)
                }
            },
        )

        requireView().findViewById<LinearLayout>(R.id.clubPointsLayout).visibility = View.VISIBLE

        // Posting waits until layout has finished, so the RecyclerView height is measured by the
        // time this runs.
        requireView().findViewById<RecyclerView>(R.id.userRV).post {
            val screenHeight =
                requireView()
                    .findViewById<RecyclerView>(R.id.userRV)
                    .context.resources.displayMetrics.heightPixels

            val percentage = 0.3
            // With a 2000 px screen, the threshold is 2000 − 600 = 1400, so a list at least 1400
            // px tall counts as filling the screen.
            val threshold = screenHeight - (screenHeight * percentage)

            val recyclerViewHeight = requireView().findViewById<RecyclerView>(R.id.userRV).height

            if (recyclerViewHeight >= threshold) {
                isRecyclerAllScreen = true
                Log.d("RecyclerView", "O RecyclerView preencheu toda a tela")
            } else {
                isRecyclerAllScreen = false
                Log.d("RecyclerView", "O RecyclerView NÃO preencheu toda a tela")
            }
        }

        // The posted measurement runs after this method returns, so this check sees the value from
        // the previous response (false on the first). Otherwise, while still on page 1 with fewer
        // than 6 rows, it asks for page 2.
        if (lastPage == false && isRecyclerAllScreen == false) {
            page++
            getDataFromAPI(page, limit, filter)
        } else if (page == 1 && finalList.size < 6) {
            page++
            getDataFromAPI(page, limit, filter)
        }
    }

    /**
     * The parameters shadow the fields of the same names; callers pass the fields. listEnd decides
     * whether a request is sent or only the end toast is shown.
     */
    private fun getDataFromAPI(
        page: Int,
        limit: Int,
        filter: Int,
    ) {
        if (listEnd) {
            Toast.makeText(context, "Você chegou ao final...🍿", Toast.LENGTH_SHORT).show()
            requireView().findViewById<ProgressBar>(R.id.idPBLoading).visibility = View.GONE
        } else {
            onGetClubExtract.onNext(ClubExtractRequestVM(page, limit, filter))
        }
    }

    fun showFilterDialog(context: Context) {
        // Inflated with a null parent because AlertDialog supplies the container through setView.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_filter, null)

        val checkTodas = dialogView.findViewById<CheckBox>(R.id.checkTodas)
        val checkDebito = dialogView.findViewById<CheckBox>(R.id.checkDebito)
        val checkCredito = dialogView.findViewById<CheckBox>(R.id.checkCredito)
        val btnOk = dialogView.findViewById<TextView>(R.id.btnOk)

        val dialog =
            AlertDialog
                .Builder(context)
                .setView(dialogView)
                .setCancelable(true)
                .create()

        // The three boxes act as a single choice, applied to filter only on OK; unchecking the
        // checked box keeps the previous choice.
        var selectedFilter = filter
        checkTodas.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                checkDebito.isChecked = false
                checkCredito.isChecked = false
                selectedFilter = 1
            }
        }
        checkDebito.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                checkTodas.isChecked = false
                checkCredito.isChecked = false
                selectedFilter = 2
            }
        }
        checkCredito.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                checkTodas.isChecked = false
                checkDebito.isChecked = false
                selectedFilter = 3
            }
        }

        // Resets all paging state and both lists before asking for page 1 with the chosen filter.
        // isFirstTimeList stays true, so an empty filtered result does not show
        // layoutEmptyExtract.
        btnOk.setOnClickListener {
            finalList.clear()
            userModalArrayList.clear()
            adapter.setNewList(arrayListOf())
            page = 1
            listEnd = false
            filter = selectedFilter

            requireView().findViewById<ProgressBar>(R.id.idPBLoading).visibility = View.VISIBLE

            // Sends directly on the subject; listEnd was reset above, so the getDataFromAPI check
            // would pass anyway.
            onGetClubExtract.onNext(ClubExtractRequestVM(page, limit, filter))

            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Loads the wallet image, showing R.drawable.square if loading fails, and writes the points
     * text using wallet.available passed through toInt. context!! throws if the fragment is
     * detached.
     */
    override fun setPoints(
        wallet: ClubPointsWallet,
        full: Boolean,
    ) {
        Glide
            .with(context!!)
            .load(wallet.imageUrl)
            .error(R.drawable.square)
            .transition(DrawableTransitionOptions.with(getTransitionFactory()))
            .into(requireView().findViewById<ImageView>(R.id.ivClubExtractWallet))
        requireView().findViewById<TextView>(R.id.txtClubExtractWallet).text =
            getContext()
                ?.getString(R.string.club_extract_wallet, wallet.available.toInt())
                .orEmpty()

        requireView().findViewById<LinearLayout>(R.id.clubPointsLayout).visibility = View.VISIBLE
    }

    companion object {
        fun newInstance(): ClubExtractFragment = ClubExtractFragment()
    }
}
