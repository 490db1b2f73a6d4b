/*
 * A fragment that shows an editable list of snack voucher code inputs and exposes user actions as
 * the three subjects declared by SnackVoucherRedeemView. The fragment owns inputList. The adapter
 * raises add, edit and redeem events, and the fragment first updates inputList and then emits on
 * the matching subject. Answers come back through the view methods: displayVoucherInputStatus
 * writes a status into the matching entry and re-renders the list. Injection and adapter creation
 * happen in onAttach, so both are ready before onViewCreated binds the RecyclerView. The other
 * methods route to the cart or category screens and show dialogs.
 */
package com.weltanix.presentation.scene.snackbar.voucherredeem

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.domain.exception.BadRequestException
import com.weltanix.domain.exception.EmptyRequiredFieldException
import com.weltanix.domain.exception.InvalidFormFieldException
import com.weltanix.domain.exception.RepeatedFieldException
import com.weltanix.presentation.common.BaseCineSelectBarContainerFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.toCamelCase
import com.weltanix.presentation.common.custom.DialogCitySelect
import com.weltanix.presentation.common.custom.DialogDelicious
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.OrderScreen
import com.weltanix.presentation.common.navigator.ProductCategoryListScreen
import com.weltanix.presentation.scene.snackbar.SnackbarActivity
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import javax.inject.Inject
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class SnackVoucherRedeemFragment : BaseCineSelectBarContainerFragment(), SnackVoucherRedeemView {

    /**
     * Set only through newInstance. Every check here compares it with == true, so it is read in
     * two places: the title choice and showAddMoreProductsDialog.
     */
    var isFidelity: Boolean? = null
    /**
     * Chooses the title, the adapter's mode, the subject that receives code edits and the flag on
     * each new entry; the state saver restores it.
     */
    var isMyWeltanix = false
    @Inject lateinit var cinerone: Cicerone<Router>
    @Inject lateinit var snackVoucherRedeemPresenter: SnackVoucherRedeemPresenter
    private lateinit var snackVoucherAdapter: SnackVoucherRedeemAdapter

    override val onSuperSaverVoucherInputInserted: PublishSubject<SuperSaverSnackVoucherInputInsertionVM> =
        PublishSubject.create()
    override val onVoucherInputInserted: PublishSubject<SnackVoucherInputInsertionVM> =
        PublishSubject.create()
    override val onRedeemVouchers: PublishSubject<List<SnackVoucherInputVM>> = PublishSubject.create()

    private var cityName = ""


    companion object {
        /**
         * Seeds inputList with one entry that has a fresh random id and an empty code, so the
         * first render always shows one input row.
         */
        fun newInstance(isMyWeltanix: Boolean, isFidelity: Boolean? = null, cityName: String): SnackVoucherRedeemFragment {
            return SnackVoucherRedeemFragment().also {
                it.isMyWeltanix = isMyWeltanix
                it.isFidelity = isFidelity
                it.inputList = mutableListOf(SnackVoucherInputVM(UUID.randomUUID().toString(), "", isMyWeltanix, null, ""))
                it.cityName = cityName
            }

        }
    }

    /**
     * The single source of truth for the rows. Each entry's id links adapter events and status
     * updates to a row. It is lateinit, so it must be set by newInstance or by the state restore
     * before onViewCreated reads it.
     */
    lateinit var inputList: MutableList<SnackVoucherInputVM>

    /**
     * The cast requires the parent fragment to be a FlowContainerFragment; any other parent throws
     * ClassCastException on first access in onAttach.
     */
    val component: SnackRedeemComponent by lazy {
        DaggerSnackRedeemComponent.builder()
                .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                .snackRedeemModule(SnackRedeemModule(this))
                .build()
    }
    private val dialog by lazy { DialogCitySelect(context) }

    /**
     * Hosted in MainActivity it enables the cart menu; in any other host it uses a plain options
     * menu.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (activity is MainActivity) {
            setHasCartMenu(true)
        } else {
            setHasOptionsMenu(true)
        }

        return inflater.inflate(R.layout.fragment_my_weltanix_snack_redeem, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(requireView().findViewById<Toolbar>(R.id.myWeltanixSnackRedeemToolbar),true)
        requireView().findViewById<TextView>(R.id.toolbarTitle).text= cityName.toCamelCase()

        // The fidelity check comes first because both of the first two branches need isMyWeltanix.
        // A null isFidelity counts as not fidelity.
        when {
            isMyWeltanix && isFidelity == true -> {
                requireView().findViewById<TextView>(R.id.txt_voucher_title).text = context?.getString(R.string.win_gifts_change)
            }
            isMyWeltanix -> {
                requireView().findViewById<TextView>(R.id.txt_voucher_title).text = context?.getString(R.string.win_gifts)
            }
            else -> {
                requireView().findViewById<TextView>(R.id.txt_voucher_title).text = context?.getString(R.string.snack_super_saver)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rclViewSnackRedeemVoucherList).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rclViewSnackRedeemVoucherList).adapter = snackVoucherAdapter

        // Every change to inputList is followed by setData, which re-renders from the whole list.
        snackVoucherAdapter.setData(inputList, isMyWeltanix)

        // Each add event appends a new empty entry with its own random id, so ids stay unique.
        snackVoucherAdapter.onAddVoucher
                .subscribe {
                    inputList.add(SnackVoucherInputVM(UUID.randomUUID().toString(), "", isMyWeltanix, null, ""))
                    snackVoucherAdapter.setData(inputList, isMyWeltanix)
                }.addTo(disposables)
        // isMyWeltanix decides which subject receives each code edit. The wiring is chosen once,
        // when the view is created.
        if (isMyWeltanix) {
            snackVoucherAdapter.onInputInserted
                    .map {
                        // The event is an (id, text) pair. For example, with entries A, B and C
                        // holding codes "x", "", "z", an edit of B to "y" finds index 1 and stores
                        // "y". It then emits otherValues ["x", "z"], the codes of every other
                        // entry.
                        val selectedIndex = inputList.indexOfFirst { input -> input.id == it.first }
                        inputList[selectedIndex] = inputList[selectedIndex].copy(code = it.second)
                        // The message is taken from the stored entry, not from the event.
                        SnackVoucherInputInsertionVM(
                                id = it.first,
                                value = it.second,
                                otherValues = inputList.filter { input -> input.id != inputList[selectedIndex].id }.map { input -> input.code },
                                message = inputList[selectedIndex].message
                        )
                    }
                    .subscribe { onVoucherInputInserted.onNext(it) }.addTo(disposables)
        } else {
            snackVoucherAdapter.onInputInserted
                    .map {
                        val selectedIndex = inputList.indexOfFirst { input -> input.id == it.first }
                        inputList[selectedIndex] = inputList[selectedIndex].copy(code = it.second)

                        // Same flow as the branch above, but it produces the super saver view
                        // model for the other subject.
                        SuperSaverSnackVoucherInputInsertionVM(
                                id = it.first,
                                value = it.second,
                                otherValues = inputList.filter { input -> input.id != inputList[selectedIndex].id }.map { input -> input.code },
                                message = inputList[selectedIndex].message
                        )
                    }
                    .subscribe { onSuperSaverVoucherInputInserted.onNext(it) }.addTo(disposables)
        }
        // Each redeem emits a reference to the live inputList itself, not a snapshot.
        snackVoucherAdapter.onRedeem
                .map { inputList }
                .subscribe { onRedeemVouchers.onNext(it) }.addTo(disposables)




    }

    /**
     * An unknown id leaves the list unchanged, but the list is still re-rendered.
     */
    override fun displayVoucherInputStatus(status: SnackVoucherInputStatusVM) {
        val selectedIndex = inputList.indexOfFirst { it.id == status.id }
        if (selectedIndex != -1) {
            inputList[selectedIndex] = inputList[selectedIndex].copy(status = status)
        }
        snackVoucherAdapter.setData(inputList, isMyWeltanix)
    }


    /**
     * Injection has to come before anything reads the injected fields, and the adapter is created
     * here so that onViewCreated can bind it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
        snackVoucherAdapter = SnackVoucherRedeemAdapter((context))

    }

    /**
     * Home first exits the current screen and then returns to the category list. It still returns
     * the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home){
            cicerone.router.exit()
            cicerone.router.backTo(ProductCategoryListScreen(null, false))
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Lowercases the name and capitalizes each space-separated word, e.g. "SAO PAULO" becomes "Sao
     * Paulo".
     */
    override fun showCityName(city: String) {
        requireView().findViewById<TextView>(R.id.toolbarTitle)?.apply {
            text = city.lowercase().split(' ').joinToString(" ") { word -> word.capitalize() }
        }
    }

    /**
     * Always returns true, so the back press counts as handled after the router exits to the
     * category list.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        cicerone.router.backTo(ProductCategoryListScreen(null, false))
        return true
    }


    /**
     * Opens the order screen inside a flow container, then either finishes a SnackbarActivity host
     * or, in any other host, rewinds to the category list.
     */
    override fun displayCart() {
        cicerone.router.navigateTo(FlowContainerScreen(OrderScreen(false)))
        if (activity is SnackbarActivity)
            activity?.finish()
        else
            cicerone.router.backTo(ProductCategoryListScreen(null, false))
    }

    override fun showQuantityExceptionDialog() {
        dialogBuilder.setTitle(getString(R.string.attention))
                .setMessage(getString(R.string.shopping_cart_unit_exceed))
                .setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    /**
     * Fidelity users skip the dialog and go straight to the order screen. Otherwise a
     * non-cancelable dialog forces one of two choices: show the cart or keep shopping. Each choice
     * logs an analytics event before it navigates.
     */
    override fun showAddMoreProductsDialog() {
        if (isFidelity == true) {
            onBackPressed()
            cicerone.router.navigateTo(FlowContainerScreen(OrderScreen(false)))
        } else {
            DialogDelicious(context)
                    .setJustThese(
                            callback = {
                                analyticsConductor.logModalSkip()
                                        .subscribe()
                                it.dismiss()
                                displayCart()
                            }
                    )
                    .setWantMore(
                            callback = {
                                analyticsConductor.logModalBuy()
                                        .subscribe()
                                it.dismiss()
                                navigateBackToCategories()
                            }
                    )
                    .isCancelable(false)
                    .show()
        }
    }

    override fun navigateBackToCategories() {
        // Posted so the root screen is reset on a later pass of the main loop
        Handler().post {
            cicerone.router.newRootScreen(ProductCategoryListScreen(null, false))
        }

    }

    /**
     * Maps known exceptions to user-facing text. Any other exception yields an empty string.
     */
    override fun getErrorMessages(exception: Throwable): String = when (exception) {
        is InvalidFormFieldException -> getString(R.string.invalid_voucher)
        is BadRequestException -> exception.message.toString()
        is EmptyRequiredFieldException -> exception.message.toString()
        is RepeatedFieldException -> getString(R.string.error_repeated_code)
        else -> ""

    }


}
