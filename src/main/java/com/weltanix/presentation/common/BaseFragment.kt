/*
 * Base screen that turns fragment lifecycle callbacks into Rx subjects, shows loading and error
 * dialogs, builds the toolbar and an optional shopping cart menu with a count badge, and logs
 * screen events to analytics. Lifecycle callbacks push Unit into PublishSubjects for subscribers.
 * Cart counts go from displayShoppingCartBadge through a BehaviorSubject into the menu badge. All
 * error methods reuse one AlertDialog built in onAttach, and subscriptions collected in
 * disposables are cleared in onDestroyView. Any dialog call must come after onAttach, and
 * hasCartMenu must be true before the menu is created for the cart to appear.
 */
package com.weltanix.presentation.common

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.weltanix.R
import com.weltanix.analytics.AnalyticsConductor
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.common.prefs.Pref
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.custom.ProgressDialog
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.weltanix.presentation.common.navigator.OrderScreen
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

abstract class BaseFragment : Fragment(), BaseView, DisposableHolder by DisposableHolderDelegate(), BackButtonListener {

    @Inject
    lateinit var analyticsConductor: AnalyticsConductor

    /**
     * Built on first access by casting the host activity, so the first use needs an attached
     * FragmentActivity; later calls reuse the same dialog.
     */
    val progressDialog: ProgressDialog by lazy {
        ProgressDialog(activity as FragmentActivity)
    }

    var shoppingCartMenuItem: MenuItem? = null

    private val onResumedCallback: PublishSubject<Unit> = PublishSubject.create()

    override val onViewCreated: PublishSubject<Unit> = PublishSubject.create()
    override val onViewLoaded: PublishSubject<Unit> = PublishSubject.create()
    //fragment is shown
    override val onVisibleHint: PublishSubject<Unit> = PublishSubject.create()
    override val onViewResumed: PublishSubject<Unit> = PublishSubject.create()
    override val onViewPaused: PublishSubject<Unit> = PublishSubject.create()
    override val onViewDestroyed: PublishSubject<Unit> = PublishSubject.create()

    val onMenuCreated: BehaviorSubject<Unit> = BehaviorSubject.create()
    /**
     * The setter enables the options menu only when given true; assigning false leaves any earlier
     * setHasOptionsMenu(true) in place and only stops shop_menu from being inflated in
     * onCreateOptionsMenu.
     */
    final override var hasCartMenu: Boolean = false
        get() = (field)
        @JvmName("assignHasCartMenu") set(value) {
            field = value
            if (value) {
                setHasOptionsMenu(value)
            }
        }

    fun setHasCartMenu(hasCartMenu: Boolean) {
        this.hasCartMenu = hasCartMenu
    }

    //onViewLoaded is emitted once, on the first onViewResumed. Use it for logic that only belongs to initializing the View.
    init {
        // setUserVisibleHint(true) also emits onViewResumed, so onViewLoaded can fire from a
        // visibility hint before the first onResume.
        onViewResumed.take(1).subscribe(onViewLoaded)
    }

    open fun onMenuReady() {}

    /**
     * BehaviorSubject replays the latest count, so a badge subscriber added in
     * onPrepareOptionsMenu after a count arrived still shows that count.
     */
    open val onCartItemsCountObtained: BehaviorSubject<Int> = BehaviorSubject.create()

    var isReturnable: Boolean = false

    var isClosable: Boolean = false

    /**
     * Holds the last positive badge count; a count of zero hides the badge but leaves this value
     * unchanged.
     */
    var snackCartQuantity = 0

    lateinit var dialogBuilder: AlertDialog.Builder

    @JvmName("dialogBuilderOf")
    fun getDialogBuilder() = dialogBuilder

    private lateinit var genericAlertDialog: AlertDialog

    open val analyticsScreen: AnalyticsTaggedScreen? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The builder and the shared dialog are lateinit and made here, so calling
        // showAlertDialogWithMessage or onBackPressed before attach throws
        // UninitializedPropertyAccessException.
        dialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogCustom)
        genericAlertDialog = dialogBuilder.setPositiveButton(context.getString(R.string.ok)) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }.create()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A back press while the progress dialog is up is routed to this fragment's onBackPressed,
        // which closes the shared dialog and logs a screen exit.
        progressDialog.onBackButtonPressedProgressDialog.subscribe {
            onBackPressed()
        }.addTo(disposables)
        onViewCreated.onNext(Unit)
        analyticsScreen?.let {
            analyticsConductor.logScreenOpening(it).subscribe()
        }
    }

    override fun onResume() {
        super.onResume()
        onViewResumed.onNext(Unit)
    }

    override fun onPause() {
        super.onPause()
        onViewPaused.onNext(Unit)
        hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Order matters: the progress dialog is closed first, subscribers then see
        // onViewDestroyed, and only after that are the collected subscriptions disposed.
        dismissLoading()
        onViewDestroyed.onNext(Unit)
        disposeAll()
    }

    override fun displayLoading() {
        // Skips showing when the fragment is not added to an activity, since the dialog needs a
        // live window.
        if (isAdded) {
            progressDialog.show()
        }
    }

    override fun dismissLoading() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    override fun loginAgain() {
        context?.startActivity(FlowContainerScreen(LoginMethodScreen()).getActivityIntent(context))
    }

    fun showAlertDialogWithMessage(message: String?) {
        // The message is set even when nothing is shown; the dialog appears only for a non-null
        // message that is not "nocine".
        genericAlertDialog.setMessage(message ?: getString(R.string.generic_error))
        if (message != "nocine" && message != null) {
            genericAlertDialog.show()
        }
    }

    override fun displayBlockingGenericError(message: String?) {
        // onBackPressed closes the shared dialog before it is reused for the new message; its
        // false return value is ignored.
        onBackPressed()
        showAlertDialogWithMessage(message)
    }

    override fun displayNonBlockingGenericError(message: String?) {
        if (message != "nocine") {
            showAlertDialogWithMessage(message)
        }
        // For "primesnack" the dialog is first given that raw text and then given the prime snack
        // resource text, so the second message is the one left in the reused dialog.
        if (message == "primesnack") {
            showAlertDialogWithMessage(getString(R.string.prime_snack_with_regular_error))
        }
    }

    override fun displayBlockingNoInternetError() {
        onBackPressed()
        showAlertDialogWithMessage(getString(R.string.no_internet))
    }

    override fun displayNonBlockingNoInternetError() {
        showAlertDialogWithMessage(getString(R.string.no_internet))
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The item exists only when shop_menu was inflated, that is, when hasCartMenu was true in
        // onCreateOptionsMenu.
        val shoppingCartItem = menu.findItem(R.id.shoppingCart)
        if (shoppingCartItem != null) {
            shoppingCartMenuItem = shoppingCartItem
            // Clicks on the custom action view are wired here because a custom action view does
            // not route taps to onOptionsItemSelected.
            shoppingCartItem.actionView?.findViewById<RelativeLayout>(R.id.shoppingCart)?.let {
                RxView.clicks(it)
                    .map(AnyToUnit)
                    .subscribe { openCart() }
                    .addTo(disposables)
            }
        }
        // Example: displayShoppingCartBadge(3) sets the badge text to "3", makes it visible and
        // stores 3; a later 0 hides the badge and writes 0 to PREFS_HAVE_TICKET_CLUB_CART.
        onCartItemsCountObtained
            .subscribe { shoppingCartItemsCount ->
                menu.findItem(R.id.shoppingCart)?.let { cartItem ->
                    if (shoppingCartItemsCount > 0) {
                        snackCartQuantity = shoppingCartItemsCount
                        cartItem.actionView?.findViewById<TextView>(R.id.textBadgeCount)?.text = shoppingCartItemsCount.toString()
                        cartItem.actionView?.findViewById<TextView>(R.id.textBadgeCount)?.visibility = View.VISIBLE
                    } else {
                        cartItem.actionView?.findViewById<TextView>(R.id.textBadgeCount)?.visibility = View.INVISIBLE
                        Pref.setPreferenceInt(context, "PREFS_HAVE_TICKET_CLUB_CART", 0)
                    }
                }
            }
            .addTo(disposables)
        // Hook for subclasses that runs after the cart item and badge subscription are set up.
        onMenuReady()
    }

    fun setCartPrimeTheme(isPrime: Boolean = true) {
        // Does nothing until onPrepareOptionsMenu has stored the cart item; true tints the icon
        // golden, false tints it white.
        shoppingCartMenuItem?.actionView?.findViewById<ImageView>(R.id.toolbarCartIcon)?.let {
            context?.let { ctx ->
                it.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        ctx,
                        if (isPrime) R.color.prime_button_golden else R.color.white
                    )
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (hasCartMenu) {
            inflater.inflate(R.menu.shop_menu, menu)
        }
        // onMenuCreated replays to late subscribers, so they learn the menu was created even if
        // they subscribe afterwards.
        onMenuCreated.onNext(Unit)
        super.onCreateOptionsMenu(menu, inflater)
    }

    fun displayToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun setToolbar(toolbar: Toolbar, isReturnable: Boolean = false, isClosable: Boolean = false) {
        this.isReturnable = isReturnable
        this.isClosable = isClosable
        // The home button is shown if either flag is set; when both are true the back icon wins
        // over the close icon.
        val setHomeEnabled = isReturnable || isClosable
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.let { actionBar ->
                actionBar.setDisplayShowTitleEnabled(false)
                actionBar.setDisplayHomeAsUpEnabled(setHomeEnabled)
                actionBar.setDisplayShowHomeEnabled(setHomeEnabled)
                if (setHomeEnabled) {
                    actionBar.setHomeAsUpIndicator(
                        if (isReturnable) {
                            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_back) }
                        } else {
                            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_close) }
                        }
                    )
                }

                context?.let { ctx ->
                    toolbar.setOnApplyWindowInsetsListener { _, insets ->
                        val actionBarHeight = dpToPixel(ctx, 56f)
                        val topInset = insets.systemWindowInsetTop

                        toolbar.setPadding(0, topInset, 0, 0)
                        // The toolbar grows by the status bar inset; for example, a 56dp
                        // conversion of 147px plus a 63px top inset gives a 210px height, with the
                        // inset used as top padding.
                        toolbar.layoutParams.height = (actionBarHeight + topInset).toInt()
                        var layoutParams = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                        toolbar.titleMarginStart = 200
                        actionBar.elevation = 0f
                        if (setHomeEnabled) {
                            // view!! requires the fragment view to exist whenever insets are
                            // applied; the negative margin applies only to layouts that contain
                            // toolbarTitleCity.
                            val midLayout = view!!.findViewById<TextView>(R.id.toolbarTitleCity)
                            if (midLayout != null) {
                                toolbar.titleMarginStart = -200
                            }
                        }

                        insets
                    }
                }
                // Asks for insets at once so the listener sizes the toolbar without waiting for
                // the next layout pass.
                toolbar.requestApplyInsets()
            }
        }
    }

    fun setToolbarPrimeTheme(isPrime: Boolean = true) {
        if (isClosable || isReturnable) {
            // Needs an AppCompatActivity host, since the hard cast throws otherwise; it mirrors
            // setToolbar's choice of the back icon over the close icon.
            val actionBar = (activity as AppCompatActivity).supportActionBar
            actionBar?.setHomeAsUpIndicator(
                if (isReturnable) {
                    context?.let { ContextCompat.getDrawable(it, if (isPrime) R.drawable.ic_back_prime else R.drawable.ic_back) }
                } else {
                    context?.let { ContextCompat.getDrawable(it, if (isPrime) R.drawable.ic_close_prime_golden else R.drawable.ic_close) }
                }
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.shoppingCart) {
            openCart()
        }
        // Only logs the exit; returning the superclass result leaves handling of the home press to
        // the activity or to other code.
        if (item.itemId == android.R.id.home) {
            analyticsScreen?.let {
                analyticsConductor.logScreenExit(it).subscribe()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun displayShoppingCartBadge(shoppingCartItemsCount: Int) {
        onCartItemsCountObtained.onNext(shoppingCartItemsCount)
    }

    private fun openCart() {
        analyticsScreen?.let {
            // Unlike the screen opening and exit logs, this subscription is kept in disposables
            // and so is disposed with the view.
            analyticsConductor.logCartSelected(it).subscribe().addTo(disposables)
        }
        context?.let { ctx ->
            val orderIntent = Intent(context, FlowContainerActivity::class.java)
            // The extra key must match the one FlowContainerActivity reads to choose its first
            // screen.
            orderIntent.putExtra("INITIAL_SCREEN_PARCELABLE_EXTRA", OrderScreen(false))
            ctx.startActivity(orderIntent)
        }
    }

    /**
     * Always returns false, so the press is not consumed here. It also closes the shared dialog.
     */
    override fun onBackPressed(): Boolean {
        genericAlertDialog.dismiss()
        analyticsScreen?.let {
            analyticsConductor.logScreenExit(it).subscribe()
        }
        return false
    }

    fun hideKeyboard() {
        activity?.let { currentActivity ->
            val inputMethodManager = currentActivity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentActivity.currentFocus?.windowToken, 0)
        }
    }

    fun showKeyboard() {
        // With no attached activity the null result fails the non-null cast and throws, so this
        // needs an attached activity.
        val inputMethodManager = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    fun setAndShowDefaultNoInternetLayout(
        errorContainer: View,
        messageTextView: TextView,
        iconImageView: ImageView,
        contentContainer: View? = null
    ) {
        // Without a context nothing changes, so the error container stays hidden; the content
        // container is optional and is hidden only when given.
        context?.let { ctx ->
            errorContainer.visibility = View.VISIBLE
            contentContainer?.visibility = View.GONE
            messageTextView.text = ctx.getString(R.string.no_internet)
            iconImageView.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_internet))
        }
    }

    fun setAndShowDefaultGenericErrorLayout(
        errorContainer: View,
        messageTextView: TextView,
        iconImageView: ImageView,
        contentContainer: View? = null
    ) {
        // Works like setAndShowDefaultNoInternetLayout but uses the impossible-load text and a
        // warning icon.
        context?.let { ctx ->
            errorContainer.visibility = View.VISIBLE
            contentContainer?.visibility = View.GONE
            messageTextView.text = ctx.getString(R.string.impossible_load)
            iconImageView.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_warning))
        }
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Pager-style visibility changes are reported through the same resume and pause subjects
        // as real lifecycle calls, so subscribers may get more than one resume per onResume.
        if (isVisibleToUser) {
            onViewResumed.onNext(Unit)
            //fragment is about to be shown
            onVisibleHint.onNext(Unit)
        } else {
            onViewPaused.onNext(Unit)
        }
    }
}
