/*
 * Builds the item list of a card payment screen with the Groupie adapter: a club points item
 * always comes first, and headers, saved cards, new credit or debit card forms and a terms
 * checkbox follow, chosen by the club category type and by flags passed to the constructor. The
 * host calls setData or setDataDebit to fill the list, and then update or updateDebit clears it
 * and adds items again. The header and card items call back into setData, update and the subjects
 * from their click listeners. They also change shared state, such as showSaveOption, isPixLayout,
 * cardType, selectedCreditCard and the card list, and items read that state when they are bound
 * later. User actions go out through PublishSubjects that are exposed as Observables, and the host
 * reads the chosen card, installments and form values through getters.
 */
package com.weltanix.presentation.common.custom.payment

import android.content.Context
import android.graphics.Typeface.BOLD
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.weltanix.R
import com.weltanix.common.getCardFlagIcon
import com.weltanix.common.prefs.Pref
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.domain.model.CardTypeEnum
import com.weltanix.presentation.common.getLocale
import com.weltanix.presentation.common.setColors
import com.weltanix.presentation.common.withClickableSpan
import com.weltanix.presentation.common.custom.clubpoints.ClubPointsAdapterItem
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardCustomView
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardVM
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.checkedChanges
import com.jakewharton.rxbinding2.widget.itemClickEvents
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import kotlinx.android.synthetic.main.item_club_plan_payment_header.view.*
import kotlinx.android.synthetic.main.item_installments_card_selected.view.*
import kotlinx.android.synthetic.main.item_my_weltanix_plan_payment_header.view.*
import kotlinx.android.synthetic.main.item_payment_add_new_card.view.*
import kotlinx.android.synthetic.main.item_payment_card_save_header.view.*
import kotlinx.android.synthetic.main.item_payment_credit_card.view.*
import kotlinx.android.synthetic.main.item_payment_header.view.*
import kotlinx.android.synthetic.main.item_payment_insert_credit_card.view.*
import kotlinx.android.synthetic.main.item_terms_of_use.view.*

import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

/**
 * Every constructor argument is optional. weltanixClubCategoryType picks the layout that update
 * builds: 1 and 2 give the club header with saved-card radios, 3 to 6 give the plan header with
 * the Pix-style menu, and any other value, null included, gives the menu without a plan header.
 * onlyMandatoryPoints set to true leaves only the points item. installmentsList is the only
 * argument that can be replaced later, through setInstallmentsToRenewal.
 */
class PaymentAdapter(
    val context: Context,
    private val myWeltanixPlanPrice: Double? = null,
    private val myWeltanixPlanPromotionalPrice: Double? = null,
    private val myWeltanixPlanPromotionalPriceActive: Boolean? = null,
    private val planType: String? = null,
    private val typeRecurrencyPlanName: String? = null,
    private val isRecurrentCardChange: Boolean? = null,
    private val msgMinimumStay: String? = null,
    private val msgPaymentInformation: String?  = null,
    private var installmentsList: ArrayList<String>? = null,
    private val clubPlanTypeName: String? = null,
    private val cineSelectedId: Int? = null,
    private val weltanixClubCategoryType: Int? = null,
    private val meuWeltanixCategory: Int? = null,
    private val onlyMandatoryPoints: Boolean? = null,
    private val mandatoryPoints: Double? = null,
    private val isPrimeTheme: Boolean? = null,
    private val msgCardSavedInformation: String? = null
) : GroupAdapter<GroupieViewHolder>(),
    DisposableHolder by DisposableHolderDelegate()  {

    /**
     * Assigned only in setData. HeaderItem and ClubHeaderItem read it when they bind, so setData
     * has to run before setDataDebit or any header is bound, or the read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardList: List<PaymentCreditCardVM>
    /**
     * When true, update puts the payment-type header above the saved cards instead of below them,
     * and HeaderItem skips its Pix menu text. Binding any HeaderItem whose showPixLayout is false
     * sets it to true, and nothing in this adapter sets it back.
     */
    var isChangeScreen = false
    /**
     * One instance is shared by update, showOnlyClubPoints and hidePoints, so whatever the points
     * item holds lives through each clear and re-add. It is built on first use, and a null
     * isPrimeTheme counts as false.
     */
    val clubPoints by lazy { ClubPointsAdapterItem(showPayment = true, mandatoryPoints = mandatoryPoints, isPrime = isPrimeTheme ?: false) }
    /**
     * The camera clicks of every bound card form are forwarded into this subject, because each
     * NewCreditCardItem and NewDebitCardItem subscribes it to its form's own stream when it binds.
     */
    private val onCameraClickSubject: PublishSubject<InsertCreditCardCustomView> = PublishSubject.create()
    private val onSaveCreditCardClickSubject: PublishSubject<InsertCreditCardCustomView> = PublishSubject.create()
    /**
     * Fired by the clickable regulation span inside TermsOfUseItem, and read by the host through
     * getOnTosClicked.
     */
    internal val onTosClick: PublishSubject<Unit> = PublishSubject.create()
    /**
     * A CardTypeEnum value, credit or debit, as set by the tile and menu listeners.
     */
    private var cardType = CardTypeEnum.Credit.value
    /**
     * The same subject object as onTosClick under a second name. It is handed out by a getter
     * typed as Observable, so callers can subscribe to it but cannot call onNext through that
     * type. The other onXClicked fields below follow the same pattern.
     */
    private val onTosClicked = onTosClick
    private val onCardSaveClick: PublishSubject<Unit> = PublishSubject.create()
    private val onCardSaveClicked = onCardSaveClick
    private val onNewCardClick: PublishSubject<Unit> = PublishSubject.create()
    private val onNewCardClicked = onNewCardClick
    private val onDebitCardClick: PublishSubject<Unit> = PublishSubject.create()
    private val onDebitCardClicked = onDebitCardClick
    private val onPixClick: PublishSubject<Unit> = PublishSubject.create()
    private val onPixClicked = onPixClick
    /**
     * The installments label the user chose in the saved-card dropdown, or one set by the host
     * through setIntallmentsQuantity. It is the empty string until one of these happens.
     */
    private var intallmentsQuantity = ""
    /**
     * Holds the checkbox of the last bound TermsOfUseItem. It is null until that item binds, and
     * isTosChecked reads and writes through it.
     */
    var checkboxTOS: CheckBox? = null
    /**
     * Holds the card's finalNumbers as cut out of the masked text in the Pix layout.
     * getSelectedCard compares it against each saved card's finalNumbers.
     */
    private var selectedCreditCard = ""
    /**
     * Starts false and is set only in the category 1 to 6 branches of update. For any other
     * category type, the new-card form never shows the installments dropdown.
     */
    private var showInstallments = false

    private var isInstallmentsCardSave = false

    /**
     * Posts on the main thread, so the delayed runnable from update and the click listeners change
     * the item list on the same thread.
     */
    private val updateHandler = Handler(Looper.getMainLooper())

    /**
     * Chosen at bind time by both form items: true shows the credit card form view and false shows
     * the debit one. Both views live in the same layout, so the value it holds when the item binds
     * decides which one appears.
     */
    private var showSaveOption = true

    /**
     * The index in creditCardList of the card chosen last through onClick. It starts at 0, the
     * card that setData checks first. When the add-new-card group collapses, AddCreditCardItem
     * checks that index again.
     */
    var selectedItem = 0

    /**
     * True while the add-new-card group is open. Meanwhile update leaves out the installments
     * dropdown for saved cards, because the new card's form carries its own.
     */
    var isAddNewCard = false

    /**
     * Public flag for the host. The new-card menus and the add-new-card group set it to true, and
     * picking a saved card or closing the form sets it to false.
     */
    var isNewCardSelect = false

    /**
     * Counts the debit forms added since the last removal. The debit menu toggle removes an open
     * form only while the count is above zero, and then sets it back to 0.
     */
    private var debitCardCount = 0

    /**
     * Replaced by a new instance, never changed in place, each time the credit menu toggles.
     * getFormFieldValues reads from whichever instance this field holds at that moment.
     */
    private var newCreditCardItem = NewCreditCardItem(false)

    private var newDebitCardItem = NewDebitCardItem(false)

    /**
     * Built with empty text, so its bind leaves the label that the layout itself defines.
     */
    private var cardSaveLabelItem =  CardSaveLabelItem("")

    /**
     * The saved cards as list items, in the order the host gave them. A selection change replaces
     * an entry with a copy that has a different isChecked value, and every list rebuild adds these
     * same objects again.
     */
    private val creditCardList = arrayListOf<CreditCardItem>()

    private val addInstallmentsCardSelectedItem = InstallmentsCardSelectedItem()

    private var hasCardSave = false

    private val addCreditCardItem = AddCreditCardItem()

    /**
     * A collapsible section: addCreditCardItem is the tapped header and the new-card form is its
     * child, which Groupie shows only while the group is expanded.
     */
    var expandableGroup = ExpandableGroup(addCreditCardItem).apply { add(newCreditCardItem) }

    /**
     * Makes only the first HeaderItem bind mark the credit tile as selected. Later binds keep
     * whatever the tile listeners set.
     */
    private var screenFirstTimeOpened = true

    /**
     * Set when the add-new-card header is tapped, right after the group toggles.
     * CreditCardItem.onClick uses it only while the group is expanded, and that state can only
     * come from such a tap, so it is assigned by then.
     */
    lateinit var viewHolderT : GroupieViewHolder

    var isPrime = false

    /**
     * Chooses which header updateDebit adds: the plan variant with the Pix menu when true, and the
     * plain variant otherwise.
     */
    var isMYCNK = false

    /**
     * Set by the delayed runnable in update: false for category types 1 and 2 and true for all
     * others. CreditCardItem reads it to show a check icon instead of a radio and to choose its
     * tap behaviour.
     */
    var isPixLayout = false

    /**
     * Set to true when the new credit card menu is tapped. Nothing in this adapter sets it back to
     * false.
     */
    var isTouchCredittCard = false

    /**
     * Returns the subject itself rather than an Observable, so the form items can pass it to
     * subscribe as the observer of their own camera clicks.
     */
    fun getOnCameraClickSubject(): PublishSubject<InsertCreditCardCustomView> = onCameraClickSubject

    fun getOnTosClicked(): Observable<Unit> = onTosClicked

    fun getOnCardSaveClicked(): Observable<Unit> = onCardSaveClicked

    fun getOnNewCardClicked(): Observable<Unit> = onNewCardClicked

    fun getOnDebitCardClicked(): Observable<Unit> = onDebitCardClicked

    fun getOnPixClicked(): Observable<Unit> = onPixClicked

    /**
     * The digits stored by a Pix-layout card tap or by setSelectedCreditCard.
     */
    fun getSelectedCreditCard(): String = selectedCreditCard

    fun setSelectedCreditCard(selectedCreditCard: String) {
        this.selectedCreditCard = selectedCreditCard
    }

    fun getCardType(): Int = cardType

    /**
     * Removes only the points item. An update runnable that is still pending goes on and adds its
     * sections afterwards.
     */
    fun hidePoints() {
        tryRemove(clubPoints)
    }

    /**
     * A thrown IllegalArgumentException is swallowed, so callers can remove a group without first
     * checking that it is in the adapter.
     */
    private fun tryRemove(group: Group) {
        try {
            remove(group)
        } catch (exception: IllegalArgumentException) {
        }
    }

    /**
     * Only stores the list. The dropdowns and the club header see it the next time update runs or
     * the items bind.
     */
    fun setInstallmentsToRenewal(installmenstsLabel: ArrayList<String>?) {
        installmentsList = installmenstsLabel
    }

    /**
     * Rebuilds the card list from the given view models, with the first card checked and every
     * card clickable, and then runs the delayed update. For example, cards A, B and C become A
     * (checked), B and C.
     */
    fun setData(paymentCreditCardVMs: List<PaymentCreditCardVM>) {
        showSaveOption = true
        creditCardList.clear()
        cardList = paymentCreditCardVMs
        // When the list is empty, creditCardList stays cleared and hasCardSave keeps its value
        // from an earlier call, because it is only ever set to true.
        if(paymentCreditCardVMs.isNotEmpty()) {
            creditCardList += CreditCardItem(paymentCreditCardVMs.first(), true, true)
            // Every card is mapped and the first result is then dropped, because the first card
            // was already added above in its checked form.
            creditCardList += paymentCreditCardVMs.map { CreditCardItem(it, isChecked = false, isCardClickable = true) }.drop(1)
            hasCardSave = true
        }
        if (installmentsList?.isNotEmpty() == true) {
            update(true)
        } else {
            update()
        }
    }

    /**
     * Clears the saved cards so that updateDebit adds an empty debit form. It sets showSaveOption
     * to false first, so the form binds its debit view.
     */
    fun setDataDebit(isDebit: Boolean) {
        creditCardList.clear()
        showSaveOption = false
        updateDebit(isDebit)
    }

    /**
     * This is synchronous, and it cancels a runnable still pending from update(), so no sections
     * are appended below the points.
     */
    fun showOnlyClubPoints() {
        clear()
        add(clubPoints)
        updateHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Only the club points are added at once; every other section is added by a runnable posted
     * one second later on the main looper. Calls are coalesced: each call cancels a runnable
     * still pending from an earlier call, so only the last one appends its sections.
     */
    fun update(isInstallmentsCardSave : Boolean? = null) {
        // Clearing and re-adding the points item happens at once. Only the remaining sections wait
        // for the runnable, so the flags the runnable sets, such as isPixLayout and
        // showInstallments, keep their old values for about one second after the call.
        clear()
        add(clubPoints)
        updateHandler.removeCallbacksAndMessages(null)
        // The payment sections are added below the club points after a short delay
        updateHandler.postDelayed({
            // When only mandatory points apply, the runnable adds nothing, and the list holds just
            // the points item.
            if(onlyMandatoryPoints == true) {
                return@postDelayed
            } else {
                when(weltanixClubCategoryType) {
                    // Club categories: the saved-card radio layout. The header shows the plan
                    // price when one was passed in, and the new-card form will offer installments.
                    1, 2 -> {
                        isPixLayout = false
                        myWeltanixPlanPrice?.let {
                            // The club header shows the promotional price when its flag is on,
                            // and planPrice otherwise.
                            add(ClubHeaderItem(it, myWeltanixPlanPromotionalPrice ?: 0.0, myWeltanixPlanPromotionalPriceActive ?: false))
                        }
                        showInstallments = true
                    }
                    // Plan categories: the plan header and the payment-type menu, which is placed
                    // above or below the saved cards depending on isChangeScreen.
                    3, 4, 5, 6 -> {
                        // A change of the recurring card shows only a new credit card form under
                        // the points item. It skips the header, the saved cards and the terms, and
                        // returns before the code after the switch runs.
                        if(isRecurrentCardChange == true) {
                            showInstallments = installmentsList?.isNotEmpty() == true
                            showInstallments = true
                            showSaveOption = true
                            add(newCreditCardItem)
                            return@postDelayed
                        }
                        isPixLayout = true
                        myWeltanixPlanPrice?.let {
                            add(MyWeltanixHeaderItem(it))
                        }
                        if(isChangeScreen) {
                            add(HeaderItem(showPixLayout = true, isMyCnk = true))
                        }
                        if(isPixLayout) {
                            // With no saved cards there is one header at most: either the one
                            // added above for the change screen or this one, never both.
                            if (creditCardList.isEmpty()) {
                                if(!isChangeScreen) {
                                    add(HeaderItem(showPixLayout = true, isMyCnk = true))
                                }
                                showSaveOption = true
                            } else {
                                // The saved cards come under their own label. The payment-type
                                // header follows them unless it was already placed above for the
                                // change screen.
                                add(cardSaveLabelItem)
                                addAll(creditCardList)
                                if(!isChangeScreen) {
                                    add(HeaderItem(showPixLayout = true, isMyCnk = true))
                                }
                            }
                        }
                    }
                    else -> {
                        isPixLayout = true
                        if(isChangeScreen) {
                            add(HeaderItem(showPixLayout = true, isMyCnk = false))
                        }
                        if(isPixLayout) {
                            if (creditCardList.isEmpty()) {
                                if(!isChangeScreen) {
                                    add(HeaderItem(showPixLayout = true, isMyCnk = false))
                                }
                                showSaveOption = true
                            } else {
                                add(cardSaveLabelItem)
                                addAll(creditCardList)
                                if(!isChangeScreen) {
                                    add(HeaderItem(showPixLayout = true, isMyCnk = false))
                                }
                            }
                        }
                    }
                }
                // Category 3 ends the branch with showSaveOption true, whatever the branch did, so
                // new card forms show the credit view.
                if (weltanixClubCategoryType == 3) {
                    showSaveOption = true
                }
                // Reached only for category types 1 and 2, since every other branch sets
                // isPixLayout to true. With no saved cards the new-card form is added directly.
                // Otherwise the cards come first, then the installments dropdown when applicable,
                // then the collapsible add-new-card section.
                if (!isPixLayout) {
                    if (creditCardList.isEmpty()) {
                        showSaveOption = true
                        add(newCreditCardItem)
                        isNewCardSelect = true
                    } else {
                        addAll(creditCardList)
                        // The installments dropdown for saved cards needs three things: cards
                        // loaded by setData, at least one installments label, and the add-new-card
                        // section closed.
                        if (hasCardSave && installmentsList?.isNotEmpty() == true && !isAddNewCard) {
                            add(addInstallmentsCardSelectedItem)
                        }
                        add(expandableGroup)
                    }
                }

                // The terms checkbox appears only when a plan price was given, matching the
                // headers that show that price.
                myWeltanixPlanPrice?.let {
                    add(TermsOfUseItem())
                    showSaveOption = true
                }
            }
        }, 1000)
    }


    /**
     * Builds the debit layout at once, with no points item and no delay. It also cancels any
     * pending update runnable, so that runnable cannot later append credit sections under this
     * list.
     */
    private fun updateDebit(isDebit: Boolean) {
        clear()
        updateHandler.removeCallbacksAndMessages(null)

        myWeltanixPlanPrice?.let {
            add(MyWeltanixHeaderItem(it))
        }
        // isMYCNK picks the plan variant of the header with the Pix menu. Otherwise the plain
        // header is used, and binding it sets isChangeScreen to true.
        if(isMYCNK) {
            add(HeaderItem(showPixLayout = true, isMyCnk = true))
        } else {
            add(HeaderItem(showPixLayout = false, isMyCnk = false))
        }
        if (creditCardList.isEmpty()) {
            showSaveOption = true
            // setDataDebit always lands here, because it clears the saved cards first. The counter
            // lets the debit menu toggle remove this form later.
            add(newDebitCardItem)
            debitCardCount++
        } else {
            addAll(creditCardList)
            add(expandableGroup)
        }

        myWeltanixPlanPrice?.let {
            add(TermsOfUseItem())
        }
        // Items bind on a later layout pass, after this method returns, so the forms added here
        // read false and show the debit view.
        showSaveOption = false
        notifyDataSetChanged()
    }

    /**
     * Finds the saved card whose finalNumbers equals the stored selection, and returns null when
     * no card matches. The selection is the one recorded by a Pix-layout tap or by
     * setSelectedCreditCard, not the radio state.
     */
    fun getSelectedCard(): PaymentCreditCardVM? {
        return creditCardList.firstOrNull { it.paymentCreditCardVM.finalNumbers == selectedCreditCard }?.paymentCreditCardVM
    }

    /**
     * Returns the first checked card. After setData with any cards this is the first card until
     * the user picks another, and it is null when the list holds no checked item.
     */
    fun getSelectedCardClub(): PaymentCreditCardVM? {
        return creditCardList.firstOrNull { it.isChecked }?.paymentCreditCardVM
    }

    /**
     * The payment-type menu with tiles for credit, debit and Pix. showPixLayout switches on the
     * menu variant with Pix, and isMyCnk makes Pix availability come from its own preference
     * instead of from the cinema list.
     */
    private inner class HeaderItem(val showPixLayout: Boolean, val isMyCnk: Boolean): Item() {

        override fun getLayout(): Int = R.layout.item_payment_header

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            if(screenFirstTimeOpened) {
                viewHolder.containerView.llCreditCard.isSelected = true
                screenFirstTimeOpened = false
            }

            val isDebitEnabled  = Pref.getPreferenceBoolean(context, "PREFS_IS_DEBIT_ENABLED")
            // Pix is enabled when the selected cinema is in the stored list
            val isPixUnit       = Pref.getPreferenceArrayListInt(context, "PREFS_IS_PIX_ENABLED")?.map{
                // True when the selected cinema id appears in the stored list. A null list or a
                // null cineSelectedId gives false.
                if(cineSelectedId != null && it == cineSelectedId)
                    return@map true
                else
                    return@map false
            }?.contains(true) ?: false

            var isPixEnable = isPixUnit

            // The plan variant ignores the cinema list and uses its own flag, so Pix can be on
            // there even when the cinema is not listed.
            if (isMyCnk) {
                isPixEnable = Pref.getPreferenceBoolean(context, "PREFS_IS_PIX_MY_CNK_ENABLED")

            }

            // With debit disabled, the choice row, the debit menu row and the separators are
            // hidden, and only the credit options remain.
            if(!isDebitEnabled) {
                viewHolder.containerView.ll_choice_payment.visibility = View.GONE
                viewHolder.containerView.txtviewCreditCardLabel.text = context.getString(R.string.credit_card_registered)
                viewHolder.containerView.paymentDebitLine.visibility = View.GONE

                // Several later steps overwrite this label. When cardList is not empty, the block
                // after the Pix check always leaves others_types_label, whatever the debit and Pix
                // settings wrote before.
                if (cardList.isNotEmpty()) {
                    viewHolder.containerView.txtviewCreditCardLabel.text = context.getString(R.string.card_registered)
                }
                viewHolder.containerView.viewCreditCard.visibility = View.GONE
                viewHolder.containerView.llMenuDebitCard.visibility = View.GONE

            } else {
                viewHolder.containerView.txtviewCreditCardLabel.text = context.getString(R.string.add_info_below)

            }

            // With Pix off, the Pix menu row and the separator above it are hidden.
            if(!isPixEnable) {
                viewHolder.containerView.llMenuPix.visibility = View.GONE
                viewHolder.containerView.viewDebitCard.visibility = View.GONE

            }
            // The menu variant is used only outside the change screen. The else branch hides that
            // menu and sets isChangeScreen to true, so every later header and update treats the
            // screen as the change screen.
            if(showPixLayout && !isChangeScreen) {
                viewHolder.containerView.txtviewCreditCardLabel.text = context.getString(R.string.choice_others_types_label)
                viewHolder.containerView.txtCreditCard.text = "Cartão de crédito"
                if(cardList.isNotEmpty()) {
                    viewHolder.containerView.txtviewCreditCardLabel.text =
                        context.getString(R.string.others_types_label)
                    viewHolder.containerView.txtCreditCard.text = "Novo Cartão de Crédito"
                }
                viewHolder.containerView.llMenuCardPix.visibility = View.VISIBLE
                viewHolder.containerView.ll_choice_payment.visibility = View.GONE
                viewHolder.containerView.paymentDebitLine.visibility = View.GONE
            } else {
                isChangeScreen = true
                viewHolder.containerView.llMenuCardPix.visibility = View.GONE
            }
            if (cardList.isNotEmpty()) {
                viewHolder.containerView.txtviewCreditCardLabel.text =
                    context.getString(R.string.others_types_label)
                viewHolder.containerView.txtCreditCard.text = "Novo Cartão de Crédito"
            }
            // The prime theme recolours the header's separators, labels and icons with the brown
            // and golden resources, and gives the debit tile its own prime drawable.
            if(isPrime) {
                val primeBrownColor = ContextCompat.getColor(context, R.color.prime_brown)
                val primeGolden = ContextCompat.getColor(context, R.color.prime_golden)
                val selectorPrime = ContextCompat.getColorStateList(context, R.color.selector_cards_prime)
                viewHolder.containerView.separator_center.setBackgroundColor(primeBrownColor)
                viewHolder.containerView.paymentDebitLine.setBackgroundColor(primeBrownColor)
                viewHolder.containerView.txtviewCreditCardLabel.setTextColor(primeGolden)
                viewHolder.containerView.ivCreditCardLabel.imageTintList = selectorPrime
                viewHolder.containerView.txtCreditCardLabel.setTextColor(selectorPrime)
                viewHolder.containerView.ivDebitCardLabel.imageTintList = selectorPrime
                viewHolder.containerView.txtDebitCardLabel.setTextColor(selectorPrime)
                viewHolder.containerView.txtviewCreditCardLabel.setTextColor(ContextCompat.getColor(context, R.color.white))
                viewHolder.containerView.ivCreditCard.imageTintList = ContextCompat.getColorStateList(context, R.color.prime_golden)
                viewHolder.containerView.txtCreditCard.setTextColor(primeGolden)
                viewHolder.containerView.ivCreditCardOpen.imageTintList = ContextCompat.getColorStateList(context, R.color.prime_golden)
                viewHolder.containerView.viewCreditCard.setBackgroundResource(R.color.prime_brown)
                viewHolder.containerView.ivDebitCard.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_debit_prime))
                viewHolder.containerView.txtDebitCard.setTextColor(primeGolden)
                viewHolder.containerView.ivDebitCardOpen.imageTintList = ContextCompat.getColorStateList(context, R.color.prime_golden)
                viewHolder.containerView.viewDebitCard.setBackgroundResource(R.color.prime_brown)
                viewHolder.containerView.ivPix.imageTintList = ContextCompat.getColorStateList(context, R.color.prime_golden)
                viewHolder.containerView.txtPix.setTextColor(primeGolden)
                viewHolder.containerView.ivPixOpen.imageTintList = ContextCompat.getColorStateList(context, R.color.prime_golden)
            }
            // Selecting the credit tile goes back to the saved credit cards: setData rebuilds the
            // list from cardList after the usual delay, and the tile states and cardType move to
            // credit.
            viewHolder.containerView.llCreditCard.setOnClickListener {
                viewHolder.containerView.txtDebitMessage.visibility = View.GONE
                setData(cardList)
                viewHolder.containerView.llCreditCard.isSelected = true
                viewHolder.containerView.llDebitCard.isSelected = false
                cardType = CardTypeEnum.Credit.value
                showSaveOption = true
            }

            // Works as a toggle. Tapping while the credit form is open removes it and puts a
            // collapsed placeholder in its place. Tapping while it is closed appends a new
            // expanded form at the end of the list and sends onNewCardClick.
            viewHolder.containerView.llMenuCreditCard.setOnClickListener {
                viewHolder.containerView.txtDebitMessage.visibility = View.GONE
                isTouchCredittCard = true
                isNewCardSelect = true
                // Outside the club categories 1 and 2, every menu row is shown again, in case
                // another listener or bind had hidden it.
                if(weltanixClubCategoryType != 1 && weltanixClubCategoryType != 2) {
                    viewHolder.containerView.llMenuCardPix.visibility = View.VISIBLE
                    viewHolder.containerView.viewCreditCard.visibility = View.VISIBLE
                    viewHolder.containerView.llMenuDebitCard.visibility = View.VISIBLE
                    viewHolder.containerView.llMenuCreditCard.visibility = View.VISIBLE
                }

                // An open debit form is removed first, so at most one new-card form sits in the
                // list.
                if (newDebitCardItem.isExpanded) {
                    tryRemove(newDebitCardItem)
                    newDebitCardItem = NewDebitCardItem(false)
                }
                if (newCreditCardItem.isExpanded) {
                    isNewCardSelect = false
                    tryRemove(newCreditCardItem)
                    newCreditCardItem= NewCreditCardItem(false)
                } else {
                    viewHolder.containerView.llCreditCard.isSelected = false
                    viewHolder.containerView.llDebitCard.isSelected = false
                    cardType = CardTypeEnum.Credit.value
                    onNewCardClick.onNext(Unit)
                    newCreditCardItem= NewCreditCardItem(true)
                    showSaveOption = true
                    add(newCreditCardItem)
                }
            }

            // Works as a toggle like the credit menu. An open credit form is removed first. An
            // open debit form is removed only when debitCardCount shows it was added, and then the
            // counter goes back to 0.
            viewHolder.containerView.llMenuDebitCard.setOnClickListener {
                if(weltanixClubCategoryType != 1 && weltanixClubCategoryType != 2) {
                    viewHolder.containerView.llMenuCardPix.visibility = View.VISIBLE
                    viewHolder.containerView.viewCreditCard.visibility = View.VISIBLE
                    viewHolder.containerView.llMenuDebitCard.visibility = View.VISIBLE
                    viewHolder.containerView.llMenuCreditCard.visibility = View.VISIBLE
                    viewHolder.containerView.txtDebitMessage.visibility = View.VISIBLE
                    isNewCardSelect = true
                }
                if (newCreditCardItem.isExpanded) {
                    tryRemove(newCreditCardItem)
                    showSaveOption = true
                    newCreditCardItem = NewCreditCardItem(false)
                }
                // When the debit form is open but the counter is 0, nothing is removed and only
                // isNewCardSelect is cleared.
                if (newDebitCardItem.isExpanded) {
                    isNewCardSelect = false
                    if (newDebitCardItem.itemCount > 0 && debitCardCount > 0) {
                        debitCardCount = 0
                        tryRemove(newDebitCardItem)
                        newDebitCardItem = NewDebitCardItem(false)
                    }
                } else {
                    // Opening the debit form sets cardType to debit and showSaveOption to false
                    // before the item is added, so its bind shows the debit view.
                    viewHolder.containerView.llDebitCard.isSelected = true
                    viewHolder.containerView.llCreditCard.isSelected = false
                    cardType = CardTypeEnum.Debit.value
                    showSaveOption = false
                    onDebitCardClick.onNext(Unit)
                    newDebitCardItem = NewDebitCardItem(true)
                    add(newDebitCardItem)
                    debitCardCount++
                }
            }

            // Selecting the debit tile replaces the whole list with the debit layout at once
            // through setDataDebit, and hides the Pix menu row.
            viewHolder.containerView.llDebitCard.setOnClickListener {
                viewHolder.containerView.llMenuCardPix.visibility = View.GONE
                setDataDebit(true)
                viewHolder.containerView.llDebitCard.isSelected = true
                viewHolder.containerView.llCreditCard.isSelected = false
                viewHolder.containerView.txtDebitMessage.visibility = View.VISIBLE
                cardType = CardTypeEnum.Debit.value
                showSaveOption = false
                onDebitCardClick.onNext(Unit)
            }

            viewHolder.containerView.llMenuPix.setOnClickListener {
                onPixClick.onNext(Unit)
            }
        }
    }

    /**
     * The plan header: a welcome line with the club name, the plan name in lower case with its
     * prefix removed, and the price in bold chestnut. For example, "weltanix club Anual" becomes
     * "anual". removePrefix is case-sensitive, so a name with other casing keeps its prefix.
     */
    private inner class MyWeltanixHeaderItem(val planPrice: Double): Item() {

        override fun getLayout(): Int = R.layout.item_my_weltanix_plan_payment_header

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.textViewWelcome.text = "Bem-vindo ao ${clubPlanTypeName}"
            viewHolder.containerView.textViewMyWeltanixPlanPaymentName.text = typeRecurrencyPlanName?.removePrefix("weltanix club ")?.toLowerCase(Locale.ROOT)
            val priceFormatted = NumberFormat.getCurrencyInstance(getLocale()).format(planPrice)
            val text = context.getString(R.string.my_weltanix_payment_price, priceFormatted)
            // The span covers just the formatted price inside the resource text. If the string
            // resource did not contain that price, start would be -1 and setSpan would throw.
            val start = text.indexOf(priceFormatted)
            val end = text.indexOf(priceFormatted) + priceFormatted.length

            val spannableString = SpannableStringBuilder(text)
            spannableString.setSpan(StyleSpan(BOLD), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.chestnut)), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
            viewHolder.containerView.creditCardLabelMyCNK.visibility = View.GONE
            viewHolder.containerView.findViewById<TextView>(R.id.textViewMyWeltanixPlanPaymentPrice).text = spannableString
        }

    }

    /**
     * The club header. It shows the promotional price when promotionalPriceActive is true and
     * planPrice otherwise, together with the plan type, the installments hint and the payment
     * messages.
     */
    private inner class ClubHeaderItem(
        val planPrice: Double,
        val promotionalPrice: Double,
        val promotionalPriceActive: Boolean
    ): Item() {

        override fun getLayout(): Int = R.layout.item_club_plan_payment_header

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.textViewWelcomeClub.text = "Bem-vindo ao ${clubPlanTypeName}"
            val priceFormatted = if (promotionalPriceActive) NumberFormat.getCurrencyInstance(getLocale()).format(promotionalPrice) else NumberFormat.getCurrencyInstance(getLocale()).format(planPrice)
            var text = context.getString(R.string.club_payment_price, priceFormatted)

            val textViewMinimum = msgMinimumStay
            // Takes the last installments label with every parenthesised part removed, along with
            // the spaces before it. For example, "12x de R$ 10,00 (sem juros)" becomes "12x de R$
            // 10,00". Without labels it is empty.
            val cleanText = if(installmentsList?.isNotEmpty() == true) installmentsList?.last().toString().replace(" *\\(.+?\\)".toRegex(), "") else ""

            // The plan name is lower-cased after removing its prefix, and checked in order for
            // quarterly, half-yearly and yearly. Those plans get the price text without the month
            // and the longest installments option. Any other plan hides the minimum-stay and
            // installments lines.
            when {
                (typeRecurrencyPlanName?.removePrefix("weltanix club ")?.lowercase()?.contains("trimestral") == true) -> {
                    text = context.getString(R.string.club_payment_price_no_month, priceFormatted)
                    viewHolder.containerView.textViewMyWeltanixPlanPaymentInstallments.text = "Em até: $cleanText"
                }
                (typeRecurrencyPlanName?.removePrefix("weltanix club ")?.lowercase()?.contains("semestral") == true) -> {
                    text = context.getString(R.string.club_payment_price_no_month, priceFormatted)
                    viewHolder.containerView.textViewMyWeltanixPlanPaymentInstallments.text = "Em até: $cleanText"
                }
                (typeRecurrencyPlanName?.removePrefix("weltanix club ")?.lowercase()?.contains("anual") == true) -> {
                    text = context.getString(R.string.club_payment_price_no_month, priceFormatted)
                    viewHolder.containerView.textViewMyWeltanixPlanPaymentInstallments.text = "Em até: $cleanText"
                }
                else -> {
                    viewHolder.containerView.textViewMyWeltanixPlanMinimum.visibility = View.GONE
                    viewHolder.containerView.textViewMyWeltanixPlanPaymentInstallments.visibility = View.GONE
                }
            }

            // The bold and colour spans run from the price to the end of the text, not just over
            // the price as in MyWeltanixHeaderItem.
            val start = text.indexOf(priceFormatted)
            val end = text.length
            val spannableString = SpannableStringBuilder(text)
            spannableString.setSpan(StyleSpan(BOLD), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.chestnut)), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
            // The card label changes only when saved cards exist. Its wording depends on whether
            // planType names a club plan.
            if(cardList.isNotEmpty()) {
                if (planType?.contains("weltanix club") == true) {
                    viewHolder.containerView.creditCardLabelMyClub.text = context.getString(R.string.credit_card_for_choice)
                } else {
                    viewHolder.containerView.creditCardLabelMyClub.text = context.getString(R.string.registered_cards)
                }
            }
            viewHolder.containerView.textViewMyWeltanixPlanType.text = typeRecurrencyPlanName?.removePrefix("weltanix club ")
            viewHolder.containerView.findViewById<TextView>(R.id.textViewMyWeltanixPlanPaymentPrice).text = spannableString
            if (msgPaymentInformation?.contains("14") == true) viewHolder.containerView.textViewMyWeltanixPlanSaveCard.visibility = View.GONE
            viewHolder.containerView.textViewMyWeltanixPlanSaveCard.text = msgCardSavedInformation
            viewHolder.containerView.textViewMyWeltanixMessagePayment.text = msgPaymentInformation
        }

    }

    /**
     * Stores its checkbox in checkboxTOS, so isTosChecked reflects the checkbox of the terms item
     * bound last.
     */
    inner class TermsOfUseItem: Item() {

        override fun getLayout(): Int = R.layout.item_terms_of_use

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            checkboxTOS = viewHolder.containerView.checkBoxTos
            viewHolder.containerView.checkBoxTos
                .checkedChanges()
                .subscribe { checked -> this@PaymentAdapter.isTosChecked = checked }
            viewHolder.containerView.checkBoxTos.apply {
                setColors(this, this@PaymentAdapter.context, R.color.rouge, R.color.pinkish_grey)
                // LinkMovementMethod lets the ClickableSpan on the regulation text receive taps.
                // Each tap emits onTosClick instead of toggling the checkbox.
                movementMethod = LinkMovementMethod.getInstance()
                text = SpannableString(this@PaymentAdapter.context.getString(R.string.read_and_agree_regulation)).withClickableSpan(
                    this@PaymentAdapter.context.getString(R.string.regulation)
                ) { onTosClick.onNext(Unit) }
            }
        }

    }

    /**
     * False while no terms item has been bound. Setting it when no checkbox exists does nothing.
     */
    var isTosChecked: Boolean
        get() = checkboxTOS?.isChecked ?: false
        set(value) {
            checkboxTOS?.isChecked = value
        }

    /**
     * Returns null when the current debit form item has never been bound, or when the form's own
     * validation gives null.
     */
    fun getFormFieldValuesDebit(): InsertCreditCardVM? {
        return newDebitCardItem.getValidatedFieldsDebit()
    }

    /**
     * Reads the credit form inside the NewCreditCardItem that the field holds right now. That is
     * the instance added last by the credit menu, or the initial collapsed one.
     */
    fun getFormFieldValues(): InsertCreditCardVM? {
        return newCreditCardItem.getValidatedFields()
    }

    fun onCameraClick(): Observable<InsertCreditCardCustomView> {
        return onCameraClickSubject
    }

    fun onSaveCreditCardClick(): Observable<InsertCreditCardCustomView> {
        return onSaveCreditCardClickSubject
    }

    /**
     * The label above the saved cards. Empty text keeps the layout's own string, and the prime
     * theme turns it white.
     */
    private inner class CardSaveLabelItem(val text: String): Item() {

        override fun getLayout(): Int = R.layout.item_payment_card_save_header

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            if(text.isNotEmpty())
                viewHolder.containerView.txtCreditCardSaveLabel.text = text
            if(isPrime) {
                viewHolder.containerView.txtCreditCardSaveLabel.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }
    }


    /**
     * One saved card row. Its fields never change after construction, so checking or unchecking a
     * card means replacing the entry in creditCardList with a copy and rebuilding the list.
     */
    inner class CreditCardItem(val paymentCreditCardVM: PaymentCreditCardVM, val isChecked: Boolean, val isCardClickable: Boolean): Item() {
        override fun getLayout(): Int = R.layout.item_payment_credit_card

        fun copy(
            paymentCreditCardVM: PaymentCreditCardVM = this.paymentCreditCardVM,
            isChecked: Boolean = this.isChecked,
            isCardClickable: Boolean = this.isCardClickable
        ): CreditCardItem = CreditCardItem(paymentCreditCardVM, isChecked, isCardClickable)

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            if(isPrime) {
                val primeWhiteColor = ContextCompat.getColor(context, R.color.white)
                val primeBrownColor = ContextCompat.getColor(context, R.color.prime_brown)
                val primeButton = ContextCompat.getColorStateList(context, R.color.selector_radio_button_prime)
                viewHolder.containerView.separator.setBackgroundColor(primeBrownColor)
                viewHolder.containerView.radiobtnPaymentCreditCard.supportButtonTintList = primeButton
                viewHolder.containerView.txtviewPaymentFinished.setTextColor(primeWhiteColor)
                viewHolder.containerView.txtviewPaymentExpirationDate.setTextColor(primeWhiteColor)
                viewHolder.containerView.ivSelectedCard.imageTintList = ContextCompat.getColorStateList(context, R.color.prime_golden)
            }
            viewHolder.containerView.radiobtnPaymentCreditCard.isChecked = isChecked
            viewHolder.containerView.rltlayoutPaymentCreditCards.isEnabled = isCardClickable
            viewHolder.containerView.radiobtnPaymentCreditCard.isEnabled = isCardClickable
            // Masks the card as four asterisks and a space followed by finalNumbers. For example,
            // "1234" becomes "**** 1234".
            val cardNumber = "**** ${paymentCreditCardVM.finalNumbers}"
            val validity = paymentCreditCardVM.expirationDate
            viewHolder.containerView.txtviewPaymentFinished.text = cardNumber
            viewHolder.containerView.txtviewPaymentExpirationDate.text = validity
            viewHolder.containerView.ivFlagsSelectCard.setImageDrawable(context.getCardFlagIcon(paymentCreditCardVM.cardName, isPrime))
            viewHolder.containerView.rltlayoutPaymentCreditCards.setOnClickListener {
                isNewCardSelect = false
                if(isPixLayout) {
                    // Characters 5 to 8 of the masked text are the first four characters of
                    // finalNumbers: for "**** 1234" they are "1234". A shorter finalNumbers makes
                    // substring throw.
                    selectedCreditCard = cardNumber.substring(5..8)
                    onCardSaveClick.onNext(Unit)
                } else {
                    // Reached only outside the Pix layout, so the argument is always false here
                    // and onClick does not emit onCardSaveClick.
                    onClick(isPixLayout)
                }
            }
            viewHolder.containerView.radiobtnPaymentCreditCard.setOnClickListener {
                onClick(false)
            }

            // The Pix layout marks cards with a check icon and hides the radio, since there a tap
            // selects by digits and does not change isChecked.
            if(isPixLayout) {
                viewHolder.containerView.ivSelectedCard.visibility = View.VISIBLE
                viewHolder.containerView.radiobtnPaymentCreditCard.visibility = View.GONE
            }
        }

        /**
         * updateList is the same list object as creditCardList. The previously checked card is
         * unchecked, this card's index is stored in selectedItem, and then every card is reset to
         * unchecked and clickable except this one. For example, with [A checked, B, C], tapping C
         * gives [A, B, C checked] and selectedItem 2. When this item is not in the list,
         * selectedItem becomes -1 and nothing is checked.
         */
        private fun onClick(isPixLayout: Boolean) {
            val updateList = creditCardList
            updateList.firstOrNull{ it.isChecked && it != this }?.let { item ->
                updateList.indexOf(item).takeIf { it != -1 }?.let { index ->
                    updateList[index] = item.copy(isChecked = false)
                }
            }
            val drawableExpand = ContextCompat.getDrawable(context, R.drawable.expand)
            selectedItem = updateList.indexOf(this)
            updateList.indexOf(this).takeIf { it != -1 }?.let { index ->
                updateList[index] = copy(isChecked = true)
                // Picking a saved card while the add-new-card section is open closes that section,
                // resets its arrow icon and clears isAddNewCard, so the installments dropdown can
                // come back.
                if (expandableGroup.isExpanded) {
                    expandableGroup.isExpanded
                    creditCardList.map { it.copy(isChecked = false, isCardClickable = true) }.apply {
                        creditCardList.clear()
                        creditCardList.addAll(this)
                        creditCardList[index] = copy(isChecked = true)
                    }
                    viewHolderT.containerView.findViewById<ImageView>(R.id.imgviewPaymentExpand)
                        .setImageDrawable(drawableExpand)
                    expandableGroup.isExpanded = false
                    isAddNewCard = false

                } else {
                    creditCardList.map { it.copy(isChecked = false, isCardClickable = true) }.apply {
                        creditCardList.clear()
                        creditCardList.addAll(this)
                        creditCardList[index] = copy(isChecked = true)
                    }
                    if (expandableGroup.isExpanded) {
                        viewHolderT.containerView.findViewById<ImageView>(R.id.imgviewPaymentExpand)
                            .setImageDrawable(drawableExpand)

                    }
                }
            }
            // Rebuilds the list after the usual delay, so the rows bind again with their new check
            // states.
            update()
            if(isPixLayout) {
                onCardSaveClick.onNext(Unit)
            }
        }

    }

    /**
     * The installments dropdown shown under the saved cards. It is filled from installmentsList
     * and records the label the user picks.
     */
    private inner class InstallmentsCardSelectedItem: Item() {

        override fun getLayout(): Int = R.layout.item_installments_card_selected

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            if(installmentsList?.isNotEmpty() == true) {
                isInstallmentsCardSave = true
                viewHolder.containerView.installmentsCardSelectedInputLayout.visibility = View.VISIBLE
                val itemsQuantity = mutableListOf<String>()
                installmentsList?.forEach {
                    itemsQuantity.add(it)
                }
                val intallmentsSpinnerAdapter = ArrayAdapter(context, R.layout.dropdown_menu_popup_item, itemsQuantity)
                viewHolder.containerView.installmentsSCardSelectedEditText.setAdapter(intallmentsSpinnerAdapter)

                // After an item is picked, the text field holds the chosen label, and it is copied
                // into intallmentsQuantity. Each bind adds another subscription to the adapter's
                // disposables.
                viewHolder.containerView.installmentsSCardSelectedEditText.itemClickEvents().subscribe {
                    intallmentsQuantity = viewHolder.containerView.installmentsSCardSelectedEditText.text.toString()
                }.addTo(disposables)

                viewHolder.containerView.msgPaymentInformationClubCardSelected.text = msgPaymentInformation
                viewHolder.containerView.msgPaymentInformationClubCardSelected.visibility = View.VISIBLE
            }
        }
    }

    fun setIntallmentsQuantity(intallmentsQuantity: String) {
        this.intallmentsQuantity = intallmentsQuantity
    }

    fun getIntallmentsQuantity(): String {
        return intallmentsQuantity
    }

    /**
     * The new credit card form. Every bind resets the form, so whatever was typed is lost whenever
     * the list is rebuilt. It also forwards the form's camera and save clicks into the adapter's
     * subjects.
     */
    inner class NewCreditCardItem(var isExpanded: Boolean) : Item() {

        override fun getLayout(): Int = R.layout.item_payment_insert_credit_card
        private var viewHolder: GroupieViewHolder? = null

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // Keeps the view holder of its latest bind, so getValidatedFields reads the form that
            // is currently on screen.
            this.viewHolder = viewHolder
            with(viewHolder.containerView.insertCreditCardPayment) {
                resetForm()
                onCameraClick().subscribe(getOnCameraClickSubject())
                onSaveCreditCardClick().subscribe(onSaveCreditCardClickSubject)
                findViewById<RelativeLayout>(R.id.rltlayoutInsertCreditCard).requestFocus()

                val installments = installmentsList
                // The dropdown appears only in the club categories, and only when installments
                // exist. With exactly one label, the field ends up filled with that label, because
                // the second setText replaces the first.
                if (showInstallments && installments?.isNotEmpty() == true) {
                    findViewById<TextInputLayout>(R.id.installmentsSelectorInputLayout).visibility = View.VISIBLE
                    val itemsQuantity = mutableListOf<String>()
                    if (installmentsList?.isNotEmpty() == true) {
                        installmentsList?.forEach {
                            itemsQuantity.add(it)
                        }
                        if (installmentsList?.size == 1) {
                           findViewById<AutoCompleteTextView>(R.id.installmentsSelectorEditText)
                                .setText("parcelas")
                        }
                    }
                    val intallmentsSpinnerAdapter = ArrayAdapter(context, R.layout.dropdown_menu_popup_item, itemsQuantity)
                    findViewById<AutoCompleteTextView>(R.id.installmentsSelectorEditText).setAdapter(intallmentsSpinnerAdapter)
                    if(installmentsList != null && installmentsList?.size == 1) {
                        findViewById<AutoCompleteTextView>(R.id.installmentsSelectorEditText).setText(installmentsList!!.first())
                    }

                    findViewById<AutoCompleteTextView>(R.id.installmentsSelectorEditText).itemClickEvents().subscribe {
                    }.addTo(disposables)
                } else {
                    findViewById<TextInputLayout>(R.id.installmentsSelectorInputLayout).visibility = View.GONE
                    findViewById<TextView>(R.id.msgPaymentInformationClub).visibility = View.GONE
                }
                // Both form views share this layout, and showSaveOption at bind time decides which
                // one is visible.
                if (!showSaveOption) {
                    viewHolder.containerView.insertDebitCardPayment.visibility = View.VISIBLE
                    viewHolder.containerView.insertCreditCardPayment.visibility = View.GONE
                } else {
                    viewHolder.containerView.insertDebitCardPayment.visibility = View.GONE
                    viewHolder.containerView.insertCreditCardPayment.visibility = View.VISIBLE
                }
                // Club categories 1 and 2 hide the save-card checkbox.
                when(weltanixClubCategoryType) {
                    1 -> {
                        viewHolder.containerView.checkboxCreditCardSave.visibility = View.GONE
                    }
                    2 -> {
                        viewHolder.containerView.checkboxCreditCardSave.visibility = View.GONE
                    }
                }
                if(isPrime) {
                    viewHolder.containerView.insertDebitCardPayment.setPrimeTheme()
                    viewHolder.containerView.insertCreditCardPayment.setPrimeTheme()
                }
            }

        }

        fun getValidatedFields(): InsertCreditCardVM? {
            return viewHolder?.containerView?.insertCreditCardPayment?.validateAllFields()
        }
    }

    /**
     * The new debit card form. It uses the same layout as the credit form but fills its debit
     * view: no installments, and no hiding of the save checkbox by category.
     */
    inner class NewDebitCardItem(var isExpanded: Boolean) : Item() {

        override fun getLayout(): Int = R.layout.item_payment_insert_credit_card
        private var viewHolder: GroupieViewHolder? = null

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            this.viewHolder = viewHolder

            with(viewHolder.containerView.insertDebitCardPayment) {
                resetForm()
                onCameraClick().subscribe(getOnCameraClickSubject())
                onSaveCreditCardClick().subscribe(onSaveCreditCardClickSubject)
                findViewById<RelativeLayout>(R.id.rltlayoutInsertCreditCard).requestFocus()
                if (!showSaveOption) {
                    viewHolder.containerView.insertDebitCardPayment.visibility = View.VISIBLE
                    viewHolder.containerView.insertCreditCardPayment.visibility = View.GONE
                } else {
                    viewHolder.containerView.insertDebitCardPayment.visibility = View.GONE
                    viewHolder.containerView.insertCreditCardPayment.visibility = View.VISIBLE
                }
                if(isPrime) {
                    viewHolder.containerView.insertDebitCardPayment.setPrimeTheme()
                    viewHolder.containerView.insertCreditCardPayment.setPrimeTheme()
                }
            }
        }

        /**
         * Returns null before the first bind, or when the debit form's validation gives null.
         */
        fun getValidatedFieldsDebit(): InsertCreditCardVM? {
            return viewHolder?.containerView?.insertDebitCardPayment?.validateAllFields()
        }
    }
    /**
     * The header of the collapsible add-new-card section. Groupie hands it the group through
     * setExpandableGroup, and a tap toggles that group.
     */
    inner class AddCreditCardItem(): Item(), ExpandableItem {
        private lateinit var expandableGroup: ExpandableGroup

        override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
            this.expandableGroup = onToggleListener
        }

        override fun getLayout(): Int = R.layout.item_payment_add_new_card

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val drawableExpand = ContextCompat.getDrawable(context, R.drawable.expand)
            val drawableClose = ContextCompat.getDrawable(context, R.drawable.expand_less)
            if(isPrime) {
                val primeGolden = ContextCompat.getColorStateList(context, R.color.prime_golden)
                val primeWhiteColor = ContextCompat.getColorStateList(context, R.color.white)
                viewHolder.containerView.imgviewPaymentExpand.imageTintList = primeGolden
                viewHolder.containerView.txtviewLabel.setTextColor(primeWhiteColor)
            }
            viewHolder.containerView.rltlayoutPaymentAdd.setOnClickListener {
                // The toggle flips the group's state first, so the branch below sees the new
                // state. viewHolderT is stored so CreditCardItem can reset the arrow icon later.
                expandableGroup.onToggleExpanded()
                viewHolderT = viewHolder
                // Opening the section unchecks all saved cards and sets isAddNewCard, then
                // rebuilds, so the installments dropdown for saved cards is left out. The group is
                // added again still expanded, with the form below it.
                if(expandableGroup.isExpanded) {
                    creditCardList.map { it.copy(isChecked = false, isCardClickable = true) }.apply {
                        creditCardList.clear()
                        creditCardList.addAll(this)
                    }
                    isInstallmentsCardSave = false
                    isAddNewCard = true
                    viewHolder.containerView.imgviewPaymentExpand.setImageDrawable(drawableClose)
                    update()
                    isNewCardSelect = true
                } else {
                    isAddNewCard = false
                    isNewCardSelect = false
                    creditCardList.map { it.copy(isChecked = false, isCardClickable = true) }.apply {
                        creditCardList.clear()
                        creditCardList.addAll(this)
                    }
                    creditCardList[selectedItem] = creditCardList[selectedItem].copy(isChecked = true, isCardClickable = true)
                    viewHolder.containerView.imgviewPaymentExpand.setImageDrawable(drawableExpand)
                    if(installmentsList?.isNotEmpty() == true) {
                        update(true)
                    } else {
                        update()
                    }
                }
            }
        }
    }
}
