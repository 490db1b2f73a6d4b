package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.evernote.android.state.State
import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.databinding.FragmentMyWeltanixPlanPaymentBinding
import com.weltanix.domain.model.CardTypeEnum
import com.weltanix.domain.model.OrderRequestDebit
import com.weltanix.domain.model.OrderStatus
import com.weltanix.domain.model.UserProfile
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.colored
import com.weltanix.presentation.common.custom.DialogPayment
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardCustomView
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardVM
import com.weltanix.presentation.common.custom.payment.PaymentAdapter
import com.weltanix.presentation.common.custom.payment.PaymentCreditCardVM
import com.weltanix.presentation.common.getLocale
import com.weltanix.presentation.common.navigator.ClubPlanPaymentSuccessScreen
import com.weltanix.presentation.common.navigator.ClubScreen
import com.weltanix.presentation.common.navigator.FidelityMenuScreen
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.weltanix.presentation.common.navigator.MyWeltanixPlanPaymentSuccessScreen
import com.weltanix.presentation.common.navigator.PixPaymentScreen
import com.weltanix.presentation.common.withClickableSpan
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanVM
import com.weltanix.presentation.scene.shoppingcart.payment.DebitFragment
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * Pays a loyalty plan: a club plan (category types 1 and 2) or a Meu Weltanix plan, with a saved
 * card, a new credit or debit card, or Pix. The terms of use must be accepted first.
 */
class MyWeltanixPlanPaymentFragment : BaseFragment(), MyWeltanixPlanPaymentView, BackButtonListener {

    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var myWeltanixPlanPaymentPresenter: MyWeltanixPlanPaymentPresenter

    /**
     * The plan being bought, with only the chosen category in its categories.
     */
    @State
    var myWeltanixPlan: LoyaltyProgramPlanVM? = null

    private var cityName = ""
    private var userId = ""
    private var userIdAnonymous = ""
    private var isLogged = false
    private var userClubName = ""
    private var isClubFanAccession = false
    private var isClubPlusOrBlackAccession = false
    private var isClubFanTwoOptions = false

    private var binding: FragmentMyWeltanixPlanPaymentBinding? = null
    private lateinit var paymentAdapter: PaymentAdapter
    private var insertCreditCardCustomView: InsertCreditCardCustomView? = null

    /**
     * The debit card typed in, kept until the card authentication returns.
     */
    private var insertDebitCardVM: InsertCreditCardVM? = null
    internal var cvv = ""

    private val onFinishWithSelectedCardClickSubject = PublishSubject.create<Pair<String, LoyaltyProgramPlanVM>>()
    private val onFinishWithNewCardClickSubject = PublishSubject.create<Pair<InsertCreditCardVM, LoyaltyProgramPlanVM>>()
    private val onDebitSelectedCardClickSubject = PublishSubject.create<String>()
    internal val onFinishPixClickSubject = PublishSubject.create<LoyaltyProgramPlanVM>()

    override val onFinishWithSelectedCard: Observable<Pair<String, LoyaltyProgramPlanVM>> get() = onFinishWithSelectedCardClickSubject
    override val onFinishWithNewCard: Observable<Pair<InsertCreditCardVM, LoyaltyProgramPlanVM>> get() = onFinishWithNewCardClickSubject
    override val onFinishWithPix: Observable<LoyaltyProgramPlanVM> get() = onFinishPixClickSubject
    override val onDebitSelectedCard: Observable<String> get() = onDebitSelectedCardClickSubject
    override val onGetPixCode = PublishSubject.create<String>()
    override val onOperationInProgressAlertProceeded = PublishSubject.create<Unit>()
    override val onSceneExit = PublishSubject.create<Unit>()
    override val onRefresh = PublishSubject.create<String>()

    /**
     * Built on first use and reused whenever leaving is asked for during a payment.
     */
    private val closingPaymentDialog: AlertDialog by lazy {
        dialogBuilder
            .setTitle(getString(R.string.attention))
            .setMessage(getString(R.string.back_on_payment))
            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                onOperationInProgressAlertProceeded.onNext(Unit)
                dialog.dismiss()
            }.create()
    }

    /**
     * The card authentication page. Its results are read when it closes.
     */
    private val dialogDebit: DebitFragment by lazy {
        DebitFragment(requireContext()).apply { setOnDismissListener { checkDebitAuthentication() } }
    }

    /**
     * Built on first access once a context exists, and null before that. The parent fragment must
     * be a FlowContainerFragment, or the cast throws.
     */
    var component: MyWeltanixPlanPaymentComponent? = null
        get() {
            if (field == null) {
                context?.let {
                    field = DaggerMyWeltanixPlanPaymentComponent.builder()
                        .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                        .myWeltanixPlanPaymentModule(MyWeltanixPlanPaymentModule(this))
                        .build()
                }
            }
            return field
        }

    companion object {
        fun newInstance(
            loyaltyProgramPlanVM: LoyaltyProgramPlanVM,
            cityName: String,
            userId: String,
            userIdAnonymous: String,
            isLogged: Boolean,
            userClubName: String,
            isClubFanAccession: Boolean,
            isClubPlusOrBlackAccession: Boolean,
            isClubFanTwoOptions: Boolean
        ) = MyWeltanixPlanPaymentFragment().apply {
            this.myWeltanixPlan = loyaltyProgramPlanVM
            this.cityName = cityName
            this.userId = userId
            this.userIdAnonymous = userIdAnonymous
            this.isLogged = isLogged
            this.userClubName = userClubName
            this.isClubFanAccession = isClubFanAccession
            this.isClubPlusOrBlackAccession = isClubPlusOrBlackAccession
            this.isClubFanTwoOptions = isClubFanTwoOptions
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        // The adapter is built here, after a recreated fragment has its plan back.
        val plan = myWeltanixPlan
        val category = plan?.categories?.firstOrNull()
        paymentAdapter = PaymentAdapter(
            context = requireContext(),
            myWeltanixPlanPrice = planPrice(),
            planType = plan?.name?.lowercase(Locale.ROOT),
            typeRecurrencyPlanName = category?.name,
            msgMinimumStay = category?.msgMinimumStay,
            msgPaymentInformation = category?.msgPaymentInformation,
            installmentsList = category?.installments?.mapTo(ArrayList()) { it.priceInfo },
            clubPlanTypeName = plan?.clubPlanTypeName,
            weltanixClubCategoryType = plan?.weltanixClubCategoryType,
            meuWeltanixCategory = plan?.meuWeltanixCategory,
            msgCardSavedInformation = category?.msgCardSavedInformation
        ).apply { isMYCNK = !isClubPlan() }
        return FragmentMyWeltanixPlanPaymentBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = binding ?: return

        setToolbar(views.toolbarMyWeltanixPayment.root, isReturnable = true)
        views.toolbarMyWeltanixPayment.toolbarTitle.text = myWeltanixPlan?.clubPlanTypeName ?: myWeltanixPlan?.name
        views.recyclerViewPaymentCards.layoutManager = LinearLayoutManager(context)
        views.recyclerViewPaymentCards.adapter = paymentAdapter
        views.buttonMyWeltanixPaymentProceed.text = getString(R.string.payment_finish)

        paymentAdapter.onCameraClick()
            .doOnNext { analyticsConductor.logCameraReadCreditCard().subscribe() }
            .subscribe {
                val scanIntent = Intent(context, CardIOActivity::class.java).apply {
                    putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
                    putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
                    putExtra(CardIOActivity.EXTRA_USE_PAYPAL_ACTIONBAR_ICON, false)
                    putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true)
                }
                startActivityForResult(scanIntent, InsertCreditCardCustomView.REQUEST_CODE)
                insertCreditCardCustomView = it
            }.addTo(disposables)

        paymentAdapter.onSaveCreditCardClick()
            .subscribe { analyticsConductor.logSaveCreditCardSelected().subscribe() }
            .addTo(disposables)

        // The regulation link of the terms of use
        paymentAdapter.getOnTosClicked()
            .subscribe { showRegulationDialog(OnViewCreated5Dismiss, OnViewCreated5DismissAndCheckTos(this)) }
            .addTo(disposables)

        paymentAdapter.getOnPixClicked()
            .subscribe {
                if (!paymentAdapter.isTosChecked) {
                    showRegulationDialog(OnViewCreated6Dismiss, OnViewCreated6DismissAndCheckTos(this))
                } else {
                    showDialog(cardValue = "Pix", cardName = "pix", paymentType = "Pix",
                        isCvvValidation = false, setConfirm = OnViewCreated6FinishPix(this))
                }
            }.addTo(disposables)

        // A saved card tapped on the Pix layout is paid at once.
        paymentAdapter.getOnCardSaveClicked()
            .subscribe {
                if (!paymentAdapter.isTosChecked) {
                    showRegulationDialog(OnViewCreated7Dismiss, OnViewCreated7DismissAndCheckTos(this))
                } else {
                    paymentAdapter.getSelectedCard()?.let { payWithSelectedCard(it) }
                }
            }.addTo(disposables)

        views.buttonMyWeltanixPaymentProceed.setOnClickListener { onProceedClick() }
    }

    override fun onResume() {
        super.onResume()
        checkDebitAuthentication()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun onProceedClick() {
        if (!paymentAdapter.isTosChecked) {
            showRegulationDialog(OnViewCreated7Dismiss, OnViewCreated7DismissAndCheckTos(this))
            return
        }
        analyticsConductor.logPaymentSelected().subscribe()
        (if (isClubPlan()) analyticsConductor.logProcedClubPayment() else analyticsConductor.logProcedMcPayment()).subscribe()
        when {
            paymentAdapter.getCardType() == CardTypeEnum.Debit.value -> payWithDebitCard()
            paymentAdapter.isNewCardSelect -> payWithNewCard()
            else -> {
                val selectedCard = paymentAdapter.getSelectedCardClub() ?: paymentAdapter.getSelectedCard()
                if (selectedCard != null) {
                    payWithSelectedCard(selectedCard)
                } else if (paymentAdapter.isPixLayout) {
                    // Nothing else chosen on the Pix layout: Pix pays.
                    showDialog(cardValue = "Pix", cardName = "pix", paymentType = "Pix",
                        isCvvValidation = false, setConfirm = OnViewCreated7FinishPix(this))
                }
            }
        }
    }

    /**
     * The CVV typed in the confirmation and the chosen installments go with the plan.
     */
    private fun payWithSelectedCard(card: PaymentCreditCardVM) {
        val plan = myWeltanixPlan ?: return
        val id = card.id ?: return
        val installments = paymentAdapter.getIntallmentsQuantity()
        showDialog(cardValue = "${card.finalNumbers} ${card.expirationDate}", cardName = card.cardName,
            paymentType = "Cartão de crédito", isCvvValidation = true, installments = installments.ifEmpty { null }) {
            onFinishWithSelectedCardClickSubject.onNext(id to plan.copy(cvv = cvv, installments = installments))
        }
    }

    private fun payWithNewCard() {
        val plan = myWeltanixPlan ?: return
        paymentAdapter.getFormFieldValues()?.let { card ->
            showDialog(cardValue = "${card.number.filter { it.isDigit() }.takeLast(4)} ${card.expirationDate}", cardName = card.cardName,
                paymentType = "Cartão de crédito", isCvvValidation = false, installments = card.installments) {
                onFinishWithNewCardClickSubject.onNext(card to plan)
            }
        }
    }

    /**
     * The debit card is authenticated first: the presenter gets a token, returnDebitToken opens
     * the authentication page and checkDebitAuthentication reads its results.
     */
    private fun payWithDebitCard() {
        paymentAdapter.getFormFieldValuesDebit()?.let { debitCard ->
            insertDebitCardVM = debitCard
            onDebitSelectedCardClickSubject.onNext("")
        }
    }

    override fun returnDebitToken(accessToken: String) {
        val debitCard = insertDebitCardVM ?: return
        dismissLoading()
        // The amount goes in cents, e.g. 29.9 is sent as "2990". The expiry date is "MM/YY".
        dialogDebit.accessToken(accessToken)
            .cardNumberBraspag(debitCard.number)
            .cardDateMonthBraspag(debitCard.expirationDate.substring(0, 2))
            .cardDateYearBraspag("20" + debitCard.expirationDate.substring(3, 5))
            .totalPrice(String.format(Locale.ROOT, "%.2f", planPrice()).replace(".", ""))
            .show()
    }

    /**
     * The authentication page leaves its results (or its error) in the preferences. Each is used
     * once and then cleared.
     */
    private fun checkDebitAuthentication() {
        val xid = Pref.getPreferenceString(context, "PREFS_BRASPAG_XID")
        val debitCard = insertDebitCardVM
        val plan = myWeltanixPlan
        if (!xid.isNullOrEmpty() && debitCard != null && plan != null) {
            val authenticatedCard = debitCard.copy(
                type = CardTypeEnum.Debit.value,
                orderRequestDebit = OrderRequestDebit(
                    Pref.getPreferenceString(context, "PREFS_BRASPAG_CAVV"),
                    xid,
                    Pref.getPreferenceString(context, "PREFS_BRASPAG_ECI"),
                    Pref.getPreferenceString(context, "PREFS_BRASPAG_VERSION"),
                    Pref.getPreferenceString(context, "PREFS_BRASPAG_REFERENCEID")
                )
            )
            showDialog(cardValue = "${debitCard.number.filter { it.isDigit() }.takeLast(4)} ${debitCard.expirationDate}", cardName = debitCard.cardName,
                paymentType = "Cartão de débito", isCvvValidation = false) {
                onFinishWithNewCardClickSubject.onNext(authenticatedCard to plan)
            }
            listOf("PREFS_BRASPAG_CAVV", "PREFS_BRASPAG_XID", "PREFS_BRASPAG_ECI", "PREFS_BRASPAG_VERSION", "PREFS_BRASPAG_REFERENCEID")
                .forEach { Pref.setPreferenceString(context, it, "") }
        }
        val debitError = Pref.getPreferenceString(context, "PREFS_BRASPAG_ERROR")
        if (!debitError.isNullOrEmpty()) {
            Pref.setPreferenceString(context, "PREFS_BRASPAG_ERROR", "")
            RoundedCornersDialog(context)
                .isCancelable(false)
                .middleText(debitError)
                .setCentralButton(getString(R.string.ok)) { it.dismiss() }
                .show()
        }
    }

    override fun displayCreditCards(paymentCreditCardVMs: List<PaymentCreditCardVM>, deviceUUID: String, userProfile: UserProfile?) {
        paymentAdapter.setData(paymentCreditCardVMs)
    }

    override fun openPixScreen(id: String, code: String, total: Double) {
        cicerone.router.navigateTo(PixPaymentScreen(id, code, total, null, false, true))
        dismissLoading()
    }

    /**
     * A null status means the order was just placed, so its status is asked for next. An empty
     * order id means the screen was left with no payment in progress.
     */
    override fun navigateToSuccess(status: OrderStatus?, orderId: String, paymentType: String) {
        when {
            orderId.isEmpty() -> cicerone.router.exit()
            status == null -> onRefresh.onNext(orderId)
            else -> logPurchase(orderId, paymentType)
        }
    }

    /**
     * As navigateToSuccess; an order still being processed is asked for again after a while.
     */
    override fun navigateToSuccessClub(status: OrderStatus?, orderId: String, paymentType: String) {
        when (status) {
            null -> onRefresh.onNext(orderId)
            is OrderStatus.Authorized -> logPurchase(orderId, paymentType)
            else -> binding?.root?.postDelayed({ onRefresh.onNext(orderId) }, 5000)
        }
    }

    override fun navigateToSuccessFinished(paymentType: String) {
        val plan = myWeltanixPlan ?: return
        cicerone.router.navigateTo(MyWeltanixPlanPaymentSuccessScreen(plan.clubPlanTypeName ?: plan.name))
    }

    override fun navigateToSuccessClubFinished() {
        val plan = myWeltanixPlan ?: return
        cicerone.router.newRootScreen(FidelityMenuScreen(0, -1))
        cicerone.router.navigateTo(
            FlowContainerScreen(ClubPlanPaymentSuccessScreen(
                plan.clubPlanTypeName ?: plan.name,
                plan.categories?.firstOrNull()?.assets?.firstOrNull()?.url.orEmpty()
            ))
        )
    }

    /**
     * A club plan is chosen again after the login, in the same accession mode; any other plan
     * leaves this screen first.
     */
    override fun navigateToLogin(planType: String) {
        dismissLoading()
        if (planType == "cinemarkclub") {
            cicerone.router.replaceScreen(
                ClubScreen(cityName, userId, userIdAnonymous, isLogged, userClubName, isClubFanAccession,
                    isClubPlusOrBlackAccession, myWeltanixPlan?.meuWeltanixCategory, isClubFanTwoOptions)
            )
        } else {
            cicerone.router.exit()
        }
        cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen()))
    }

    override fun returnToCart() {
        cicerone.router.exit()
    }

    override fun alertOperationInProgress() {
        closingPaymentDialog.show()
    }

    override fun alertShowNotAuthorized(message: String, paymentType: String) {
        myWeltanixPlan?.let { plan ->
            analyticsConductor.logLoyaltyPurchaseError(
                itemName(plan), plan.id, planPrice(), cityName, itemName(plan),
                plan.weltanixClubCategoryType.toString(), plan.categories?.firstOrNull()?.name.orEmpty(),
                userId, Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE"), userIdAnonymous,
                plan.clubPlanTypeName.orEmpty(), "", isLogged, userClubName, "", paymentType, message
            ).subscribe()
        }
        RoundedCornersDialog(context)
            .iconResource(R.drawable.ic_alert_warn)
            .middleText(message)
            .setCentralButton(getString(R.string.ok)) { it.dismiss() }
            .show()
    }

    override fun displayNonBlockingGenericError(message: String?) {
        context?.let {
            RoundedCornersDialog(it)
                .iconResource(R.drawable.ic_alert_warn)
                .upperText(message ?: getString(R.string.generic_error))
                .setCentralButton(it.getString(R.string.ok))
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            val scanResult: CreditCard? = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT)
            scanResult?.cardNumber?.let { insertCreditCardCustomView?.fillCreditCardNumber(it) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The presenter decides: a payment in progress is warned about, otherwise the screen is left.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        onSceneExit.onNext(Unit)
        return true
    }

    private fun isClubPlan() = myWeltanixPlan?.weltanixClubCategoryType == 1 || myWeltanixPlan?.weltanixClubCategoryType == 2

    private fun planPrice(): Double = myWeltanixPlan?.categories?.firstOrNull()?.price?.toDouble() ?: 0.0

    private fun itemName(plan: LoyaltyProgramPlanVM) = plan.clubPlanTypeName ?: plan.name

    private fun logPurchase(orderId: String, paymentType: String) {
        val plan = myWeltanixPlan ?: return
        analyticsConductor.logLoyaltyPurchase(
            itemName(plan), plan.id, planPrice(), cityName, itemName(plan),
            plan.weltanixClubCategoryType.toString(), plan.categories?.firstOrNull()?.name.orEmpty(),
            userId, Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE"), userIdAnonymous,
            plan.clubPlanTypeName.orEmpty(), "", isLogged, userClubName, "", paymentType, orderId
        ).subscribe()
    }

    private fun openRegulation() {
        analyticsConductor.logClubRegulation().subscribe()
        val url = getString(if (isClubPlan()) R.string.regulation_club else R.string.regulation_url)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * The regulation, with a link to it. The buttons decide whether the terms checkbox is ticked.
     */
    private fun showRegulationDialog(onCancel: (RoundedCornersDialog) -> Unit, onAccept: (RoundedCornersDialog) -> Unit) {
        val context = context ?: return
        RoundedCornersDialog(context)
            .isCancelable(false)
            .upperText(getString(R.string.regulation))
            .middleText(getString(R.string.my_weltanix_tos_dialog))
            .bottomTextColor(
                SpannableString(getString(R.string.regulation))
                    .withClickableSpan(getString(R.string.regulation), false, false) { openRegulation() }
                    .colored(getString(R.string.regulation), ContextCompat.getColor(context, R.color.colorPrimary))
            )
            .setLeftButton(getString(R.string.cancel), onCancel)
            .setRightButton(getString(R.string.accept), onAccept)
            .show()
    }

    private fun showDialog(
        cardValue: String,
        cardName: String,
        paymentType: String,
        isCvvValidation: Boolean,
        installments: String? = null,
        setConfirm: (Unit) -> Unit
    ) {
        val context = context ?: return
        val plan = myWeltanixPlan ?: return
        DialogPayment(context)
            .upperText(getString(if (isCvvValidation) R.string.dialog_confirm_payment_credit_card else R.string.dialog_confirm_payment))
            .valueText("Total: " + NumberFormat.getCurrencyInstance(getLocale()).format(planPrice()))
            .cardText("**** $cardValue")
            .iconDrawable(cardName)
            .isCvvValidation(isCvvValidation)
            .isClubPayment(isClubPlan())
            .instalmmentsText(installments)
            .setCancel(getString(R.string.dialog_cancel)) {
                analyticsConductor.logModalCancel().subscribe()
                it.dismiss()
            }
            .setConfirm(getString(R.string.dialog_confirm)) {
                // The CVV typed in the dialog is kept by the dialog until the confirmation.
                cvv = it.cvv
                analyticsConductor.logModalConfirm().subscribe()
                analyticsConductor.logLoyaltyAddPaymentInfo(
                    itemName(plan), plan.id, planPrice(), cityName, itemName(plan),
                    plan.weltanixClubCategoryType.toString(), plan.categories?.firstOrNull()?.name.orEmpty(),
                    userId, Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE"), userIdAnonymous,
                    plan.clubPlanTypeName.orEmpty(), "", isLogged, userClubName, "", paymentType
                ).subscribe()
                it.dismiss()
                setConfirm(Unit)
                Pref.setPreferenceString(context, "PREFS_COVAL", "")
            }
            .setTerms { openRegulation() }
            .show()
    }
}
