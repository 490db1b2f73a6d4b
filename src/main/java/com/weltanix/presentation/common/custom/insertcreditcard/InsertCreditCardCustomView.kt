/*
 * Provides a credit card entry form as a custom LinearLayout: number, holder name, CPF, expiry
 * date, CVV, an optional installments field and an optional save checkbox. Each field clears its
 * error while being typed in and publishes its value on its own PublishSubject when it loses
 * focus. The injected presenter reads those subjects and sends results back through the
 * numberValid/nameValid/... callbacks, which set error text and end icons on the input layouts.
 * validateAllFields pushes every field at once and then reads the layouts' error flags to decide
 * whether to return a filled InsertCreditCardVM or null. onSaveInstance and onRestoreInstance move
 * field text in and out of that same VM type.
 */
package com.weltanix.presentation.common.custom.insertcreditcard

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.weltanix.R
import com.weltanix.common.WeltanixApplication
import com.weltanix.common.card.CardValidator
import com.weltanix.common.setDrawable
import com.weltanix.common.setPrimeTheme
import com.weltanix.domain.model.OrderOtherItems
import com.weltanix.domain.model.OrderRequestDebit
import com.weltanix.domain.model.OtherItemCategory
import com.weltanix.domain.model.OtherItemsDiscount
import com.weltanix.domain.model.OtherItemsFee
import com.weltanix.presentation.common.custom.getCleanText
import com.weltanix.presentation.common.setColors
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.focusChanges
import com.jakewharton.rxbinding2.widget.afterTextChangeEvents
import com.jakewharton.rxbinding2.widget.checkedChanges
import com.jakewharton.rxbinding2.widget.textChanges

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.android.synthetic.main.custom_insert_credit_card.view.*

class InsertCreditCardCustomView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs),
    InsertCreditCardView {

    // Set by component.inject(this) in init, so it is only usable after construction finishes.
    @Inject
    lateinit var insertCreditCardPresenter: InsertCreditCardPresenter

    // Each focus-lost subject carries the text to be validated: number and CPF go through
    // getCleanText, while the other fields send their raw text.
    override val onNumberFocusLost = PublishSubject.create<String>()
    override val onNameFocusLost = PublishSubject.create<String>()
    override val onCpfFocusLost = PublishSubject.create<String>()
    override val onDateFocusLost = PublishSubject.create<String>()
    override val onCvvFocusLost = PublishSubject.create<String>()
    override val onInstallmentsFocusLost = PublishSubject.create<String>()

    // Both click subjects emit this view itself, so a listener can tell which form fired when more
    // than one is on screen.
    private val onCameraClickSubject = PublishSubject.create<InsertCreditCardCustomView>()
    private val onSaveCreditCardClickSubject = PublishSubject.create<InsertCreditCardCustomView>()

    // Filled by setCardIcon from the card guess, or set to "default" when nothing matches. It is
    // copied into every VM this view builds.
    private var cardName = ""
    private var cardType = 0
    private var isPrime = false
    // A zero-valued placeholder item that init puts into listOrderOtherItems, so the list handed
    // to each VM starts with one entry.
    var orderOtherItems: OrderOtherItems = OrderOtherItems(
        fee = OtherItemsFee(price = 0.0),
        discount = OtherItemsDiscount(otherItemsDiscount = 0.0),
        id = "",
        description = "",
        quantity = 0,
        subTotal = BigDecimal.ZERO,
        unitPrice = 0.0,
        otherItemType = 0,
        otherItemCategory = OtherItemCategory(0, 0, 0)
    )
    // The component is built lazily with this view as its module argument. The first access is
    // inside init, just before inject.
    val component: InsertCreditCardComponent by lazy {
        DaggerInsertCreditCardComponent.builder()
            .applicationComponent(WeltanixApplication.daggerComponent)
            .insertCreditCardModule(InsertCreditCardModule(this))
            .build()
    }

    val listOrderOtherItems: MutableList<OrderOtherItems> = mutableListOf()


    companion object {
        const val REQUEST_CODE = 33
    }

    // Property initializers run before this block in declaration order, so orderOtherItems and
    // listOrderOtherItems already exist when the add happens.
    init {
        listOrderOtherItems.add(orderOtherItems)
        component.inject(this)
        // The layout must be inflated before any synthetic view reference below is used; otherwise
        // those lookups would find nothing.
        val li = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        li.inflate(R.layout.custom_insert_credit_card, this)
        // Both attributes default to false, so installments, the information message and the save
        // checkbox stay GONE unless the XML turns them on.
        val array: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.InsertCreditCardCustomView)
        val showSaveOption =
            array.getBoolean(R.styleable.InsertCreditCardCustomView_showSaveOption, false)
        val showInstallments =
            array.getBoolean(R.styleable.InsertCreditCardCustomView_showInstallments, false)
        val showInformation = array.getBoolean(R.styleable.InsertCreditCardCustomView_showInstallments, false)
        // The TypedArray is recycled once the booleans are read and is not used after this point.
        array.recycle()
        installmentsSelectorInputLayout.visibility = if (showInstallments) View.VISIBLE else View.GONE
        msgPaymentInformationClub.visibility = if (showInformation) View.VISIBLE else View.GONE
        checkboxCreditCardSave.visibility =
            if (showSaveOption) View.VISIBLE else View.GONE
        checkboxCreditCardSave.setColors(context, R.color.rouge, R.color.pinkish_grey)
        edittxtCreditCardNumber.setMask(context.getString(R.string.credit_card_mask))
        // Each change updates the brand icon and cardName, including programmatic setText calls
        // from restore, fill and reset.
        edittxtCreditCardNumber.textChanges()
            .subscribe {
                setCardIcon(it.toString())
                // Validate as soon as the masked number is complete
                if (it.length == 19) {
                    onNumberFocusLost.onNext(edittxtCreditCardNumber.getCleanText())
                }
            }
        // Each of these watchers only clears the error state, so an error goes away as soon as the
        // user edits and is set again only on the next validation.
        edittxtCreditCardNumber.afterTextChangeEvents()
            .subscribe {
                txtlayoutCreditCardNumber.isErrorEnabled = false
            }
        edittxtCreditCardName.afterTextChangeEvents()
            .subscribe {
                txtlayoutCreditCardName.isErrorEnabled = false
            }
        edittxtCreditCardCpf.afterTextChangeEvents()
            .subscribe {
                txtlayoutCreditCardCpf.isErrorEnabled = false
            }
        edittxtCreditCardCpf.setMask(context.getString(R.string.cpf_mask))
        edittxtCreditCardDate.afterTextChangeEvents()
            .subscribe {
                txtlayoutCreditCardDate.isErrorEnabled = false
            }
        edittxtCreditCardDate.setMask(context.getString(R.string.date_mask))
        // The handler returns true for every action, so the editor never runs its default handling
        // for this field.
        edittxtCreditCardCvv.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                rltlayoutInsertCreditCard.requestFocus()
                // The context must be an Activity, or this cast throws; every keyboard-hiding
                // block in this class relies on the same cast.
                val activity = context as Activity
                val v = activity.currentFocus
                if (v != null) {
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0)

                }
            }
            return@setOnEditorActionListener true
        }
        edittxtCreditCardCvv.afterTextChangeEvents()
            .subscribe {
                txtlayoutCreditCardCvv.isErrorEnabled = false
            }
        installmentsSelectorEditText.afterTextChangeEvents().subscribe {
            installmentsSelectorInputLayout.isErrorEnabled = false
        }
        initListeners()
        // Tells Android to save this view's state; the form text itself is also moved through
        // onSaveInstance and onRestoreInstance.
        isSaveEnabled = true
    }

    // Sets isPrime before recoloring, so later setCardIcon and resetForm calls tint the default
    // card icon white as well. Nothing happens when context is null.
    fun setPrimeTheme() {
        isPrime = true
        if (context != null) {
            val primeWhite = ContextCompat.getColor(context, R.color.white)
            val primeGolden = ContextCompat.getColor(context, R.color.prime_golden)
            val backgroundColor = ContextCompat.getColor(context, R.color.black)
            // The drawable is tinted before it is assigned, so the number field shows a white
            // default icon right away.
            val defaultCardIcon = ContextCompat.getDrawable(context, R.drawable.ic_card_default)
            defaultCardIcon?.setTint(primeWhite)
            rltlayoutInsertCreditCard.setBackgroundColor(backgroundColor)
            txtviewCreditCardReader.setTextColor(primeGolden)
            txtviewCreditCardReader.setDrawable(R.drawable.ic_camera)
            txtlayoutCreditCardNumber.setPrimeTheme()
            txtlayoutCreditCardNumber.endIconDrawable = defaultCardIcon
            txtlayoutCreditCardName.setPrimeTheme()
            txtlayoutCreditCardCpf.setPrimeTheme()
            txtlayoutCreditCardDate.setPrimeTheme()
            txtlayoutCreditCardCvv.setPrimeTheme()
            checkboxCreditCardSave.setPrimeTheme()
        }
    }

    // Saves the raw, still-masked text, unlike validateAllFields, which cleans number and CPF. The
    // debit request is built with blank fields.
    fun onSaveInstance(): InsertCreditCardVM {
        return InsertCreditCardVM(
            edittxtCreditCardNumber.text.toString(),
            cardName,
            edittxtCreditCardName.text.toString(),
            edittxtCreditCardCpf.text.toString(),
            edittxtCreditCardDate.text.toString(),
            edittxtCreditCardCvv.text.toString(),
            installmentsSelectorEditText.text.toString(),
            checkboxCreditCardSave.isChecked,
            cardType,
            OrderRequestDebit("", "", "", "",""),
            listOrderOtherItems
        )
    }

    fun onCameraClick(): Observable<InsertCreditCardCustomView> =
        onCameraClickSubject

    fun onSaveCreditCardClick(): Observable<InsertCreditCardCustomView> =
        onSaveCreditCardClickSubject

    // Restores only the five text fields; installments and the checkbox are left as they are. A
    // null VM does nothing. Setting the number text fires textChanges, which updates the card icon
    // and cardName again.
    fun onRestoreInstance(insertCreditCardVM: InsertCreditCardVM?) {
        insertCreditCardVM?.let {
            edittxtCreditCardNumber.setText(
                insertCreditCardVM.number,
                TextView.BufferType.EDITABLE
            )
            edittxtCreditCardName.setText(insertCreditCardVM.name, TextView.BufferType.EDITABLE)
            edittxtCreditCardCpf.setText(insertCreditCardVM.cpf, TextView.BufferType.EDITABLE)
            edittxtCreditCardDate.setText(
                insertCreditCardVM.expirationDate,
                TextView.BufferType.EDITABLE
            )
            edittxtCreditCardCvv.setText(insertCreditCardVM.cvv, TextView.BufferType.EDITABLE)
        }
    }

    // When invalid, isEmpty takes priority over alreadyExists, so an empty field shows the
    // mandatory message even if alreadyExists is true. A valid result recomputes the brand icon
    // from the current text.
    override fun numberValid(
        isValid: Boolean,
        isEmpty: Boolean,
        alreadyExists: Boolean
    ) {
        val number = txtlayoutCreditCardNumber
        if (isValid) {
            number.isErrorEnabled = false
            setCardIcon(number.edittxtCreditCardNumber.text.toString())
        } else {
            number.error = when {
                isEmpty -> number.context.getString(R.string.mandatory_field)
                alreadyExists -> number.context.getString(R.string.error_card_already_exists)
                else -> number.context.getString(R.string.error_invalid_number)
            }
            // Removes the error icon so it does not replace the brand icon at the end of the
            // field.
            number.errorIconDrawable = null
        }
    }

    override fun nameValid(isValid: Boolean, isEmpty: Boolean) {
        val name = txtlayoutCreditCardName
        setInputStatus(name, isValid, isEmpty, context.getString(R.string.error_invalid_name))
    }

    override fun cpfValid(isValid: Boolean, isEmpty: Boolean) {
        val cpf = txtlayoutCreditCardCpf
        setInputStatus(cpf, isValid, isEmpty, context.getString(R.string.error_invalid_cpf))
    }

    override fun dateValid(isValid: Boolean, isEmpty: Boolean) {
        val date = txtlayoutCreditCardDate
        setInputStatus(date, isValid, isEmpty, context.getString(R.string.error_invalid_expiration_date))
    }

    override fun cvvValid(isValid: Boolean, isEmpty: Boolean) {
        val cvv = txtlayoutCreditCardCvv
        setInputStatus(cvv, isValid, isEmpty, context.getString(R.string.error_invalid_cvv))
    }

    // A non-empty invalid value gets an empty error string, which shows no message. The dropdown
    // arrow is put back either way.
    override fun installmentValid(isValid: Boolean, isEmpty: Boolean) {
        val installmentsInputLayout = installmentsSelectorInputLayout
        if (isValid) {
            installmentsInputLayout.isErrorEnabled = false
        } else {
            installmentsInputLayout.error = if (isEmpty) installmentsInputLayout.context.getString(R.string.error_invalid_installment) else ""
            installmentsInputLayout.endIconDrawable = installmentsInputLayout.context.getDrawable(
                R.drawable.drop_down_arrow_icon)
        }
    }

    // Shared by name, CPF, date and CVV. A valid field shows the check icon. An invalid one shows
    // the mandatory message when empty, or the field-specific message otherwise, and clears both
    // icons.
    private fun setInputStatus(inputLayout: TextInputLayout, isValid: Boolean, isEmpty: Boolean, errorMessage: String) {
        if (isValid) {
            inputLayout.isErrorEnabled = false
            inputLayout.endIconDrawable = inputLayout.context.getDrawable(R.drawable.validate)
        } else {
            inputLayout.error = if (isEmpty) inputLayout.context.getString(R.string.mandatory_field) else errorMessage
            inputLayout.errorIconDrawable = null
            inputLayout.endIconDrawable = null
        }
    }

    // skipInitialValue drops the focus state that RxBinding emits on subscribe, so no field is
    // validated just because the form was built. Only a real focus loss (false) triggers an emit
    // and closes the keyboard.
    private fun initListeners() {
        edittxtCreditCardNumber.focusChanges().skipInitialValue().subscribe {
            if (!it) {
                onNumberFocusLost.onNext(edittxtCreditCardNumber.getCleanText())
                val activity = context as Activity
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val focusedView = activity.currentFocus
                // currentFocus may be null after focus has left, and then a null token is passed.
                imm.hideSoftInputFromWindow(focusedView?.getWindowToken(), 0)
            }
        }
        edittxtCreditCardName.focusChanges().skipInitialValue().subscribe {
            if (!it) {
                onNameFocusLost.onNext(edittxtCreditCardName.text.toString())
                val activity = context as Activity
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val focusedView = activity.currentFocus
                imm.hideSoftInputFromWindow(focusedView?.getWindowToken(), 0)
            }
        }
        edittxtCreditCardCpf.focusChanges().skipInitialValue().subscribe {
            if (!it) {
                onCpfFocusLost.onNext(edittxtCreditCardCpf.getCleanText())
                val activity = context as Activity
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val focusedView = activity.currentFocus
                imm.hideSoftInputFromWindow(focusedView?.getWindowToken(), 0)
            }
        }
        edittxtCreditCardDate.focusChanges().skipInitialValue().subscribe {
            if (!it) {
                onDateFocusLost.onNext(edittxtCreditCardDate.text.toString())
                val activity = context as Activity
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val focusedView = activity.currentFocus
                imm.hideSoftInputFromWindow(focusedView?.getWindowToken(), 0)
            }
        }
        edittxtCreditCardCvv.focusChanges().skipInitialValue().subscribe {
            if (!it) {
                onCvvFocusLost.onNext(edittxtCreditCardCvv.text.toString())
                val activity = context as Activity
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val focusedView = activity.currentFocus
                imm.hideSoftInputFromWindow(focusedView?.getWindowToken(), 0)
            }
        }
        // Installments are validated on blur only while that field is visible, the same rule
        // validateAllFields uses.
        installmentsSelectorEditText.focusChanges().skipInitialValue().subscribe {
            if (!it && installmentsSelectorInputLayout.visibility == View.VISIBLE) {
                onInstallmentsFocusLost.onNext(installmentsSelectorEditText.text.toString())

                val activity = context as Activity
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val focusedView = activity.currentFocus
                imm.hideSoftInputFromWindow(focusedView?.getWindowToken(), 0)
            }
        }

        txtviewCreditCardReader.setOnClickListener {
            onCameraClickSubject.onNext(this)
        }
        // checkedChanges emits the current state as soon as it subscribes, and this chain does not
        // skip it, so one emit happens during init before any user tap.
        checkboxCreditCardSave.checkedChanges().subscribe {
            onSaveCreditCardClickSubject.onNext(this)
        }
    }

    // The text set here also runs the textChanges watcher. After that, the clean number is sent
    // whatever its length, so numbers scanned from the camera are always validated. A null number
    // changes nothing.
    fun fillCreditCardNumber(number: String?) {
        if (number != null) {
            edittxtCreditCardNumber.setText(SpannableStringBuilder(number))
            onNumberFocusLost.onNext(edittxtCreditCardNumber.getCleanText())
        }
    }

    // Emits every field in turn and only then reads the error flags, so the result reflects only
    // the errors that the validation callbacks have set by the time this check runs.
    fun validateAllFields(): InsertCreditCardVM? {
        onNumberFocusLost.onNext(edittxtCreditCardNumber.getCleanText())
        onNameFocusLost.onNext(edittxtCreditCardName.text.toString())
        onCpfFocusLost.onNext(edittxtCreditCardCpf.getCleanText())
        onDateFocusLost.onNext(edittxtCreditCardDate.text.toString())
        onCvvFocusLost.onNext(edittxtCreditCardCvv.text.toString())
        if (installmentsSelectorInputLayout.visibility == VISIBLE) onInstallmentsFocusLost.onNext(
            installmentsSelectorEditText.text.toString()
        )
        // Moving focus to the container keeps the focus-change watchers from running again for
        // whichever field was focused, and the keyboard is hidden after that.
        rltlayoutInsertCreditCard.requestFocus()
        val activity = context as Activity
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val v = activity.currentFocus
        imm.hideSoftInputFromWindow(v?.getWindowToken(), 0)
        // Only number, name, CPF, date and CVV errors decide the result; the installments error is
        // not part of this check. For example, an empty CVV makes cvvValid set the mandatory
        // error, which turns isErrorEnabled on and makes this return null.
        return if (!(txtlayoutCreditCardNumber.isErrorEnabled ||
                    txtlayoutCreditCardName.isErrorEnabled || txtlayoutCreditCardCpf.isErrorEnabled ||
                    txtlayoutCreditCardDate.isErrorEnabled || txtlayoutCreditCardCvv.isErrorEnabled)
        ) {
            // Unlike onSaveInstance, number and CPF are stored without their mask characters.
            InsertCreditCardVM(
                edittxtCreditCardNumber.getCleanText(), cardName, edittxtCreditCardName.text.toString(),
                edittxtCreditCardCpf.getCleanText(), edittxtCreditCardDate.text.toString(),
                edittxtCreditCardCvv.text.toString(),
                installmentsSelectorEditText.text.toString(), checkboxCreditCardSave.isChecked,
                cardType,
                OrderRequestDebit("", "", "", "",""),
                listOrderOtherItems
            )
        } else null
    }

    // Each setText("") also runs the afterTextChange watchers, which clear errors, and the
    // number's textChanges watcher, which calls setCardIcon with empty text. The checkbox and
    // installments text are not cleared.
    fun resetForm() {
        edittxtCreditCardNumber.setText("", TextView.BufferType.EDITABLE)
        // In the prime theme the default icon is tinted white, so it matches what setPrimeTheme
        // shows.
        txtlayoutCreditCardNumber.endIconDrawable = context.getDrawable(R.drawable.ic_card_default)?.apply {
            if (isPrime) setTint(ContextCompat.getColor(context, R.color.white))
        }
        edittxtCreditCardName.setText("", TextView.BufferType.EDITABLE)
        txtlayoutCreditCardName.endIconDrawable = null
        edittxtCreditCardCpf.setText("", TextView.BufferType.EDITABLE)
        txtlayoutCreditCardCpf.endIconDrawable = null
        edittxtCreditCardDate.setText("", TextView.BufferType.EDITABLE)
        txtlayoutCreditCardDate.endIconDrawable = null
        edittxtCreditCardCvv.setText("", TextView.BufferType.EDITABLE)
        txtlayoutCreditCardCvv.endIconDrawable = null
        installmentsSelectorInputLayout.endIconDrawable = null
    }

    // guessCard gets the raw masked text and the prime flag. A match supplies both the drawable
    // and the card name, and no match falls back to the default icon with cardName "default".
    private fun setCardIcon(cardNumber: String) {
        val cardValidate = CardValidator(cardNumber)
        val cardDrawable = cardValidate.guessCard(isPrime)
        cardDrawable?.run {
            txtlayoutCreditCardNumber.endIconDrawable = context.getDrawable(this.drawable)
            // The label is needed because inside run, a plain cardName would mean the guess
            // result's own property.
            this@InsertCreditCardCustomView.cardName = this.cardName
        } ?: run {
            txtlayoutCreditCardNumber.endIconDrawable = context.getDrawable(R.drawable.ic_card_default)?.apply {
                if (isPrime) {
                    setTint(ContextCompat.getColor(context, R.color.white))
                }
            }
            cardName = "default"
        }
    }
}
