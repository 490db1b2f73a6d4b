/*
 * Shows a list of cinemas to pick from, with search, favorites, a city picker, a login prompt and
 * location and error dialogs, implementing CineListSearchView. User actions leave through the
 * PublishSubject fields and the adapter's own subjects, and observers of those streams call back
 * into the display and dialog methods here. displayCines is the central entry: it either handles a
 * deep-link code, or merges the favorite ids stored in Pref into cineListWithCacheFavorites,
 * orders the result and hands it to cineListSearchAdapter. favoriteCine and hideLoginBox reuse
 * that cached list, and citySelectedName, set by displayCines, feeds onResume and the city dialog.
 * cineListSearchAdapter must be assigned before onViewCreated, which reads it directly.
 */
package com.weltanix.presentation.scene.basecineselect.cinelistsearch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.getWidth
import com.weltanix.presentation.common.toCamelCase
import com.weltanix.presentation.common.custom.DialogCitySelect
import com.weltanix.presentation.common.custom.ProgressDialog
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.weltanix.presentation.common.navigator.RegistrationScreen
import com.weltanix.presentation.scene.home.CineQrCodeFlowVM
import com.weltanix.presentation.scene.home.CitySelectVM
import com.weltanix.presentation.scene.snackbar.productcategorylist.ProductCategoryListFragment
import com.jakewharton.rxbinding2.support.v7.widget.queryTextChanges
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

abstract class CineListSearchFragment : BaseFragment(), CineListSearchView, BackButtonListener {

    /**
     * Must be assigned before onViewCreated, which attaches it to the RecyclerView and subscribes
     * to it; reading it earlier throws UninitializedPropertyAccessException.
     */
    open lateinit var cineListSearchAdapter: CineListSearchAdapter

    /**
     * Its router carries all navigation here: the login and registration flows, and exit on back.
     */
    open lateinit var cicerone: Cicerone<Router>

    /**
     * Search text kept across recreation by the state saver; set on each cine selection to the
     * current query, or null when the query is empty, and replayed into the SearchView when the
     * menu is built.
     */
    var lastQuery: String? = null

    private var isLoading: Int = 0
    /**
     * Set true by hideLoginBox and false by the visible branch of showLoginBox; displayCines shows
     * the login box only while this is false and isNavigationTouch is true.
     */
    private var isLogged: Boolean = false
    /**
     * Returns the adapter's own subject on every access, so values pushed here by
     * navigateToNextStepRefresh or the deep-link path reach the same observers as the adapter's
     * emissions.
     */
    override val onCineSelected: PublishSubject<Pair<CineVM, Boolean>>
        get() = cineListSearchAdapter.onCineSelect()

    override val onFavoriteCine: Observable<CineFavoriteVM>
        get() = cineListSearchAdapter.onFavoriteClick()

    /**
     * A PublishSubject does not replay, so each of these reaches only observers already subscribed
     * when a value is emitted.
     */
    override val onSearchChange: PublishSubject<String> = PublishSubject.create()
    override val onTryAgainClick: PublishSubject<Unit> = PublishSubject.create()
    override val onLocationActivated: PublishSubject<Unit> = PublishSubject.create()
    override val onSaveCitySelected: PublishSubject<CitySelectVM> = PublishSubject.create()
    override val onNotCineSelected: PublishSubject<Unit> = PublishSubject.create()
    override val onUpdateScreen: PublishSubject<String> = PublishSubject.create()
    override val onCineWithCartConfirmed: PublishSubject<CineVM> = PublishSubject.create()
    override val onCineWithoutSnackBarConfirmed: PublishSubject<CineVM> = PublishSubject.create()
    override val onDeepLinkQrcode: PublishSubject<CineQrCodeFlowVM> = PublishSubject.create()

    /**
     * Name of the city last passed to displayCines, stored as given rather than as displayed;
     * empty until then.
     */
    private var citySelectedName = ""
    /**
     * Built on the first showCitySelectDialog call, so context is read at that point rather than
     * at construction.
     */
    private val dialog by lazy { DialogCitySelect(context) }
    /**
     * Kept so the previous subscription to the dialog's selection can be disposed before a new one
     * is made.
     */
    private var citySelectDisposable: Disposable? = null
    private var cineListFavorites = ArrayList<CineVM>()
    /**
     * Cines as last displayed with favorite flags applied; rebuilt by each non-deep-link
     * displayCines call and reused by hideLoginBox and favoriteCine.
     */
    private var cineListWithCacheFavorites = ArrayList<CineVM>()
    /**
     * First deep-link code handled by displayCines; once set, later codes only update PREFS_CINE
     * and do not select a cine again.
     */
    var newCode: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, onCreateOptionsMenu is not called, so the search view and its
        // subscriptions would never be set up.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_base_cine_select_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // First access creates the loading dialog; a back press while it is showing runs
        // onBackPressed, which exits the router.
        loadingDialog.onBackButtonPressedProgressDialog.subscribe { onBackPressed() }.addTo(disposables)
        setToolbar(view.findViewById(R.id.fragmentToolbar))
        view.findViewById<Toolbar>(R.id.fragmentToolbar)?.elevation = 0F

        // A missing or empty stored cine name emits onNotCineSelected at once; onResume repeats
        // the same check after a delay.
        val cine = Pref.getPreferenceString(context, "PREFS_CINE")
        if(cine.isNullOrEmpty())
            onNotCineSelected.onNext(Unit)

        view.findViewById<RecyclerView>(R.id.recyclerViewCineSelect)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = cineListSearchAdapter
        }
        // Hides the error layout first, then emits onTryAgainClick.
        view.findViewById<AppCompatButton>(R.id.buttonTryAgain)?.clicks()
            ?.subscribe {
                view.findViewById<View>(R.id.layoutError)?.visibility = View.GONE
                onTryAgainClick.onNext(Unit)
            }
            ?.addTo(disposables)

        cineListSearchAdapter.onFavoriteCineClick().subscribe {
            analyticsConductor.logFavoriteCineButton(it.name).subscribe()
        }.addTo(disposables)

        view.findViewById<TextView>(R.id.toolbarTitleCity)?.setOnClickListener {
            showCitySelectDialog()
        }

        // These two lookups have no ?., so the layout must contain buttonEnter and
        // textViewRegister or this throws a NullPointerException.
        view.findViewById<AppCompatButton>(R.id.buttonEnter).setOnClickListener {
            cicerone.router.navigateTo(
                FlowContainerScreen(LoginMethodScreen())
            )
        }

        view.findViewById<TextView>(R.id.textViewRegister).setOnClickListener {
            cicerone.router.navigateTo(
                FlowContainerScreen(RegistrationScreen(true))
            )
        }

    }

    override fun showLoginBox() {
        // Hidden when the fragment is attached and isNavigationTouch is false; in every other case
        // it is shown with the enter text and the user is marked as not logged in.
        if (isAdded && !isNavigationTouch) {
            view?.findViewById<View>(R.id.cineInitialLogin)?.visibility = View.GONE
        } else {
            view?.findViewById<View>(R.id.cineInitialLogin)?.visibility = View.VISIBLE

            val btnEnter = view?.findViewById<AppCompatButton>(R.id.buttonEnter)
            btnEnter?.setText(getString(R.string.enter_caps))

            isLogged = false
        }
    }

    override fun hideLoginBox() {
        // Marks the user as logged in, then redraws the cached list, so displayCines keeps the
        // login box hidden from now on.
        isLogged = true
        view?.findViewById<View>(R.id.cineInitialLogin)?.visibility = View.GONE

        displayCines(cineListWithCacheFavorites, citySelectedName)
    }

    override fun navigateToNextStepRefresh(cineVM: CineVM) {
        // Passes false as the second value; the deep-link path in displayCines passes true.
        onCineSelected.onNext(Pair(cineVM, false))
    }

    override fun navigateToLogin() {
        cicerone.router.navigateTo(
            FlowContainerScreen(LoginMethodScreen())
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result codes other than cancelled and OK are ignored.
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                showLocationNotEnabledDialog()
            }
            Activity.RESULT_OK -> {
                onLocationActivated.onNext(Unit)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-emits the last displayed city name, which is empty before the first displayCines
        // call.
        onUpdateScreen.onNext(citySelectedName)

        // The stored name is read now and only the check is delayed 300 ms, so a value stored
        // during the delay is not seen.
        val cine = Pref.getPreferenceString(context, "PREFS_CINE")
        Handler(Looper.getMainLooper()).postDelayed({
            if (cine.isNullOrEmpty())
                onNotCineSelected.onNext(Unit)
        }, 300)

    }

    override fun displayCityName(cityName: String) {
        view?.findViewById<TextView>(R.id.toolbarTitleCity)?.apply {
            text = cityName.toCamelCase()
        }

        view?.findViewById<TextView>(R.id.toolbarTitleCity)?.visibility = View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
        isLoading++

        val item = menu.findItem(R.id.search)
        val searchView = item.actionView as SearchView

        searchView.setIconifiedByDefault(true)
        searchView.queryHint = getString(R.string.seach_cine_and_city)
        // Restores a saved query before the text-change subscription exists; setQuery with true
        // also submits it, and skipInitialValue keeps this restored text from being sent through
        // onSearchChange.
        lastQuery?.let {
            item.expandActionView()
            searchView.setQuery(it, true)
        }

        searchView.context?.let { context ->
            item.icon = ContextCompat.getDrawable(context, R.drawable.baseline_search_white_24)
            // search_src_text is the AppCompat SearchView's inner EditText, reached by id to
            // recolor its hint.
            val queryET = searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
            queryET?.setHintTextColor(ContextCompat.getColor(context, R.color.white_half))
        }

        // Every later text change, including clearing, goes to onSearchChange as a plain String;
        // each menu creation adds another subscription to disposables.
        searchView.queryTextChanges().skipInitialValue().subscribe {
            onSearchChange.onNext(it.toString())
        }.addTo(disposables)

        searchView.setOnSearchClickListener {
            analyticsConductor.logSearchCineButtonPressed().subscribe()
        }

        // Also fires for values this fragment pushes into the adapter's subject, so deep-link
        // selections update lastQuery too.
        cineListSearchAdapter.onCineSelect().subscribe {
            lastQuery = searchView.query.toString().takeIf { it.isNotEmpty() }
        }.addTo(disposables)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onBackPressed(): Boolean {
        // Always returns true after exiting the router, so the back press counts as handled.
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }


    /**
     * Example: stored [3, 7]; favoriting 9 saves [3, 7, 9], unfavoriting 7 saves [3]. Adding does
     * not check for an existing id, so favoriting 9 again saves [3, 7, 9, 9]. The adapter is
     * updated before the list is saved.
     */
    override fun favoriteCine(cineId: Int, isFavorite: Boolean) {
        // Adding copies the stored ids and appends cineId. Removing edits the stored list in
        // place. With no stored list yet, the stored ids start from an empty list.
        val cineFavorites = Pref.getPreferenceArrayListInt(context, "PREFS_FAVORITES") ?: ArrayList()
        var listCineIds = ArrayList<Int>()
        if (cineFavorites != null && isFavorite) {
            for (i in cineFavorites) {
                listCineIds.add(i)
            }
            listCineIds.add(cineId)
        } else if (cineFavorites != null && !isFavorite) {
            cineFavorites.remove(cineId)
            for (cine in cineListWithCacheFavorites.toList()) {
                for (i in cineFavorites) {
                    if (cine.id == cineId && cineId == i) {
                        cineListWithCacheFavorites.add(
                            CineVM(
                                cine.id,
                                cine.name,
                                cine.address,
                                cine.cityName,
                                cine.stateAbbreviation,
                                cine.isSnackbarAvailable,
                                cine.userDistanceInMeters,
                                true,
                                cine.appSale,
                                cine.isNormalTicketPurchaseAvailable,
                                cine.isIndoorSaleTicketPurchaseAvailable
                            )
                        )
                    }
                }
            }
            listCineIds = cineFavorites
        }

        cineListSearchAdapter.favoriteCine(cineId, isFavorite)
        Pref.setPreferenceArrayListInt(context, "PREFS_FAVORITES", listCineIds)
    }

    override fun displayCines(cineListVMS: List<CineVM>, cityName: String, cineId: String?, code: String?) {

        // A non-empty code means a deep link only: the name of the cine whose id matches cineId is
        // stored as PREFS_CINE, and the method returns before the list, title or loading dialogs
        // are touched.
        if(!code.isNullOrEmpty()) {
            for(cine in cineListVMS) {
                // ?: binds tighter than ==, so a null cineId compares each id with 0; a
                // non-numeric cineId makes toInt throw NumberFormatException.
                if (cine.id == cineId?.toInt() ?: 0)
                    Pref.setPreferenceString(context, "PREFS_CINE", cine.name)
            }

            // Only the first code is acted on: the matching cine, if any, goes to onCineSelected
            // paired with true, and storing newCode blocks repeats.
            if(!code.isNullOrEmpty() && newCode.isNullOrEmpty()) {
                cineListVMS.firstOrNull { it.id == cineId?.toInt()?: 0 }?.let { onCineSelected.onNext(it to true) }
                newCode = code
            }
            return
        }else {
            val cineFavorites = Pref.getPreferenceArrayListInt(context, "PREFS_FAVORITES")

            cineListWithCacheFavorites = ArrayList()

            // Null when no favorites were ever stored; in that case every cine is kept unchanged
            // below.
            val cineFavoritesSet = if(cineFavorites == null) null else cineFavorites.toSet()

            // Favorite cines are added as copies flagged as favorite
            for (cine in cineListVMS) {

                val cineID = cine.id

                // Non-favorites go in unchanged, and favorites are skipped here and re-added
                // below. Example: cines [1, 2, 3] with stored [2] give [1, flagged 2, 3] in input
                // order. A cine appears once for each time its id is stored.
                if (cineFavoritesSet != null){
                    if (cineID !in cineFavoritesSet) {
                        cineListWithCacheFavorites.add(cine)
                    }
                }
                else cineListWithCacheFavorites.add(cine)

                if (!cineFavorites.isNullOrEmpty()) {
                    for (cineF in cineFavorites) {
                        if (cineID == cineF) {
                            cineListWithCacheFavorites.add(
                                CineVM(
                                    cine.id,
                                    cine.name,
                                    cine.address,
                                    cine.cityName,
                                    cine.stateAbbreviation,
                                    cine.isSnackbarAvailable,
                                    cine.userDistanceInMeters,
                                    true,
                                    cine.appSale,
                                    cine.isNormalTicketPurchaseAvailable,
                                    cine.isIndoorSaleTicketPurchaseAvailable
                                )
                            )
                        }
                    }
                }
            }

            // The login box is shown only while not logged in and isNavigationTouch is true.
            if (!isLogged && isNavigationTouch) {
                view?.findViewById<View>(R.id.cineInitialLogin)?.visibility =
                    View.VISIBLE
            } else {
                view?.findViewById<View>(R.id.cineInitialLogin)?.visibility =
                    View.GONE
            }

            view?.findViewById<TextView>(R.id.toolbarTitleCity)?.apply {
                // Each space-separated word is lowercased and then capitalized, e.g. "SÃO PAULO"
                // shows as "São Paulo".
                text =
                    cityName.lowercase().split(' ').joinToString(" ") { it.replaceFirstChar { c -> c.uppercase() } }
            }

            view?.findViewById<TextView>(R.id.toolbarTitleCity)?.visibility = View.VISIBLE

            // Kept as passed, not title-cased; onResume emits it and the city dialog compares
            // against it.
            citySelectedName = cityName

            view?.findViewById<LinearLayout>(R.id.ll_cine_list)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.layoutEmptySearch)?.visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.recyclerViewCineSelect)?.visibility = View.VISIBLE

            var idCine = 0
            // cineId must be numeric and match a cine in cineListVMS, or toInt or first throws. A
            // match sets the cine name and the QR-dialog flag on the classes themselves, not on
            // instances.
            if (!cineId.isNullOrEmpty()) {
                idCine = cineId!!.toInt()
                ProductCategoryListFragment.cineName = cineListVMS.first { it.id == idCine }.name
                CineListSearchAdapter.shouldShowQRCodeDialog = true
            }

            // Cines of the selected city come first, followed by the others
            val cineSort = ArrayList<CineVM>()

            // Every field is copied unchanged, so cineSort holds new objects rather than the
            // cached ones.
            cineListWithCacheFavorites.forEach {
                if (it.cityName == cityName)
                    cineSort.add(
                        CineVM(
                            it.id,
                            it.name,
                            it.address,
                            it.cityName,
                            it.stateAbbreviation,
                            it.isSnackbarAvailable,
                            it.userDistanceInMeters,
                            it.isFavorite,
                            it.appSale,
                            it.isNormalTicketPurchaseAvailable,
                            it.isIndoorSaleTicketPurchaseAvailable
                        )
                    )
            }

            cineListWithCacheFavorites.forEach {
                if (it.cityName != cityName)
                    cineSort.add(
                        CineVM(
                            it.id,
                            it.name,
                            it.address,
                            it.cityName,
                            it.stateAbbreviation,
                            it.isSnackbarAvailable,
                            it.userDistanceInMeters,
                            it.isFavorite,
                            it.appSale,
                            it.isNormalTicketPurchaseAvailable,
                            it.isIndoorSaleTicketPurchaseAvailable
                        )
                    )
            }

            // Only the first entry's distance decides whether to sort. Example for city X with
            // A(X, 500), B(Y, 100), C(X, 200): the result is C, A, B, because the stable
            // descending sort on city match keeps distance order inside each group; for "são
            // paulo" it is pure distance order, B, C, A. sortedBy puts null distances first. An
            // empty cineSort leaves the adapter's data as it was.
            if (cineSort.isNotEmpty()) {
                if (cineSort.first().userDistanceInMeters != null) {
                    if (cityName.lowercase() == "são paulo") {
                        cineListSearchAdapter.setData(cineSort.sortedBy { it.userDistanceInMeters }, idCine, cityName)
                    } else {
                        cineListSearchAdapter.setData(cineSort.sortedBy { it.userDistanceInMeters }.sortedByDescending { c -> c.cityName == cityName }, idCine, cityName)
                    }
                } else
                    cineListSearchAdapter.setData(cineSort, idCine, cityName)
            }
        }

        // Runs after every non-deep-link call, including one where no cines were found; the
        // deep-link branch has already returned.
        hideLoadingDialog()
        dismissLoading()
    }

    override fun showLocationNotFoundDialog() {
        // The isAdded guard keeps getString and the dialog from running once the fragment is
        // detached.
        if (isAdded)
            getDialogBuilder().setMessage(getString(R.string.error_no_location_found))
                .setPositiveButton(context?.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    override fun showLocationNotAllowedDialog() {
        // Cannot be cancelled by tapping outside. The left button only closes it.
        RoundedCornersDialog(context)
            .iconResource(R.drawable.ic_alert_warn)
            .isCancelable(false)
            .middleText(getString(R.string.error_location_permission))
            .setLeftButton(getString(R.string.ok)) {
                it.dismiss()
            }
            .setRightButton(getString(R.string.to_set_up)) {
                // Opens the system app-details settings page for package com.weltanix, then closes
                // the dialog.
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:com.weltanix")
                    )
                )
                it.dismiss()
            }
            .show()
    }

    override fun showLocationNotEnabledDialog() {
        if (isAdded)
            getDialogBuilder().setMessage(getString(R.string.error_no_location_activated))
                .setTitle(getString(R.string.error_no_location_access))
                .setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    override fun displayNonBlockingNoInternetError() {
        // requireView throws IllegalStateException when there is no view, unlike the view?.
        // lookups used elsewhere.
        val errorLayout = requireView().findViewById<View>(R.id.layoutError)
        val errorText = requireView().findViewById<TextView>(R.id.txtviewErrorMessage)
        val errorImage = requireView().findViewById<ImageView>(R.id.imgviewErrorIcon)
        val recyclerView = requireView().findViewById<RecyclerView?>(R.id.recyclerViewCineSelect)
        setAndShowDefaultNoInternetLayout(errorLayout, errorText, errorImage, recyclerView)
    }

    override fun displayNonBlockingGenericError(message: String?) {
        val errorLayout = requireView().findViewById<View>(R.id.layoutError)
        val errorText = requireView().findViewById<TextView>(R.id.txtviewErrorMessage)
        val errorImage = requireView().findViewById<ImageView>(R.id.imgviewErrorIcon)
        val recyclerView = requireView().findViewById<RecyclerView?>(R.id.recyclerViewCineSelect)
        setAndShowDefaultGenericErrorLayout(errorLayout, errorText, errorImage, recyclerView)
    }

    override fun showShoppingCartNotEmptyDialog(cineVM: CineVM) {
        if (isAdded)
            getDialogBuilder().setMessage(getString(R.string.error_shopping_cart_not_empty))
                .setTitle(getString(R.string.attention))
                .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                    // Only OK emits the cine; Cancel just closes the dialog.
                    onCineWithCartConfirmed.onNext(cineVM)
                }
                .setNegativeButton(context?.getText(R.string.cancel), null)
                .show()
    }

    override fun showFavoriteError() {
        if (isAdded)
            getDialogBuilder().setMessage(getString(R.string.error_favorite_cine))
                .setTitle(getString(R.string.attention))
                .setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    override fun displayEmptyError() {
        // Swaps the list and its container for the empty-search layout; displayCines reverses
        // this.
        view?.findViewById<RecyclerView>(R.id.recyclerViewCineSelect)?.visibility = View.GONE
        view?.findViewById<View>(R.id.layoutEmptySearch)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayout>(R.id.ll_cine_list)?.visibility = View.GONE
    }

    override fun showCitySelectDialog() {
        // Posted to the main thread queue, so the dialog is set up after the current message
        // finishes, not inside the caller.
        Handler(Looper.getMainLooper()).post {
            dialog.window?.apply {

                // Width uses integer math: for a getWidth value of 1080, 1080 / 100 * 80 = 800.
                // The y of -400 offsets the window vertically from its gravity position.
                setLayout(getWidth(this@CineListSearchFragment.context!!) / 100 * 80, WindowManager.LayoutParams.WRAP_CONTENT)
                val layoutParams = this.attributes

                layoutParams.y = -400
                this.attributes = layoutParams

                dialog.show()
                // Disposing first leaves at most one subscription to the dialog's selection.
                citySelectDisposable?.dispose()
                citySelectDisposable = dialog.onCitySelectDialog.subscribe {
                    val citySelect = CitySelectVM(it.second, it.first)
                    // The pair's first value is the city name; picking the city already shown does
                    // nothing.
                    if (citySelectedName != it.first) {
                        onSaveCitySelected.onNext(citySelect)
                        // The loading dialog stays up and the list stays INVISIBLE until
                        // displayCines makes the list visible and hides the dialog.
                        showLoadingDialog()
                        view?.findViewById<RecyclerView>(R.id.recyclerViewCineSelect)?.visibility =
                            View.INVISIBLE
                    }
                }.addTo(disposables)
            }
        }
    }

    override fun showLoadingDialog() {
        if (isAdded) {
            loadingDialog.show()
        }
    }

    override fun hideLoadingDialog() {
        // Does nothing when no dialog is showing, so it may be called repeatedly.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * Built on first use from the hosting activity and throws NullPointerException if there is
     * none at that moment; onViewCreated makes the first access.
     */
    private val loadingDialog by lazy {
        ProgressDialog(activity ?: throw NullPointerException())
    }
}
