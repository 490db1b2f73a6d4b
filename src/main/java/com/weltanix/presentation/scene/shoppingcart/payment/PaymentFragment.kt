/*
 * Runs the checkout payment screen. A list adapter offers saved credit cards, a new credit or
 * debit card form, Pix and club points, and this fragment turns the user's choice into a
 * confirmation dialog and then into an event on one of the PaymentView observables. Club points
 * updates recompute totalPrice from fullPrice, and a main-thread poll waits for the points wallet
 * before the mandatory-points dialog can appear. A new debit card is handled in stages:
 * onFinishClick stores the card fields, returnDebitToken opens a separate debit dialog, and
 * onResume reads the values kept in preferences to build the final card request. A loading counter
 * keeps the overlay up until each displayLoading has been matched by a dismissLoading.
 */
package com.weltanix.presentation.scene.shoppingcart.payment

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltanix.R
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder.MovieItemTag
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.common.prefs.Pref
import com.weltanix.common.setPrimeTheme
import com.weltanix.domain.model.CardTypeEnum
import com.weltanix.domain.model.ClubPointsEligible
import com.weltanix.domain.model.ClubPointsWallet
import com.weltanix.domain.model.OrderRequestDebit
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BasePrimeFragment
import com.weltanix.presentation.common.DeepLinkedFlow
import com.weltanix.presentation.common.FlowContainerActivity
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.custom.ButtonPrice
import com.weltanix.presentation.common.custom.DialogAlertNormalBold
import com.weltanix.presentation.common.custom.DialogPayment
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardCustomView
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardVM
import com.weltanix.presentation.common.custom.payment.PaymentAdapter
import com.weltanix.presentation.common.custom.payment.PaymentCreditCardVM
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.weltanix.presentation.common.navigator.MyOrdersScreen
import com.weltanix.presentation.common.navigator.OrderScreen
import com.weltanix.presentation.common.navigator.PixPaymentScreen
import com.weltanix.presentation.common.locale
import com.weltanix.presentation.common.movieCategoryString
import com.weltanix.presentation.common.ticketypeString
import com.weltanix.presentation.scene.movies.MovieCategoryTypeVM
import com.weltanix.presentation.scene.shoppingcart.order.FlowsenseOrder
import com.weltanix.presentation.scene.shoppingcart.order.OrderVM
import com.weltanix.presentation.scene.shoppingcart.order.Purchase
import com.pacoworks.rxpaper2.RxPaperBook
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.fragment_payment.*
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import javax.inject.Inject
import kotlin.Deprecated
import kotlin.Unit
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class PaymentFragment : BasePrimeFragment(), PaymentView, BackButtonListener {

  companion object {
    /**
     * Copies each argument into a field before the fragment is attached, because onAttach builds
     * the adapter from cineIdForPayment, onlyMandatoryPoints, mandatoryPoints and isPrimeTheme.
     * The values live in plain fields, not in the arguments Bundle, so only instances built here
     * carry them.
     */
    fun newInstance(totalPrice: Double, isPrepareSnackAvailable: Boolean,
                    isPrivateSession: Boolean, flowsenseOrder: FlowsenseOrder, cineIdForPayment: Int,
                    orderVMAnalytics: OrderVM, deviceUUID: String, userId: String,
                    cityName: String, isLogged: Boolean, mandatoryPoints: Double?,
                    onlyMandatoryPoints: Boolean, isPrimeTheme: Boolean): PaymentFragment {

      val fragment = PaymentFragment()
      fragment.totalPrice = totalPrice
      // fullPrice keeps the starting amount while totalPrice shrinks as club points cover part of
      // it; fullPrice - totalPrice is the covered share that the dialog shows.
      fragment.fullPrice = totalPrice
      fragment.isPrepareSnackAvailable = isPrepareSnackAvailable
      fragment.isPrivateSession = isPrivateSession
      fragment.flowOrder = flowsenseOrder
      fragment.setCineIdForPayment(cineIdForPayment)
      fragment.orderVMAnalytics = orderVMAnalytics
      fragment.deviceUUID= deviceUUID
      fragment.userId = userId
      fragment.cityName = cityName
      fragment.isLogged = isLogged
      // A null mandatoryPoints leaves the field at 0.0, which showDialog treats as no minimum.
      mandatoryPoints?.let { fragment.mandatoryPoints = it }
      fragment.onlyMandatoryPoints = onlyMandatoryPoints
      fragment.isPrimeTheme = isPrimeTheme
      return fragment
    }
  }

  /**
   * Emits (saved card id, cvv) after the confirmation dialog has copied its CVV into cvv.
   */
  internal val onFinishWithSelectedCardClickSubject: PublishSubject<Pair<String, String>> = PublishSubject.create<Pair<String, String>>()
  internal val onFinishWithNewCardClickSubject: PublishSubject<InsertCreditCardVM> = PublishSubject.create<InsertCreditCardVM>()
  /**
   * Emits an empty string to start the debit path; the card data itself is kept in
   * insertDebitCardVM and the cardNumberBraspag, cardDateMonthBraspag and cardDateYearBraspag
   * fields.
   */
  private val onDebitSelectedCardClickSubject: PublishSubject<String> = PublishSubject.create<String>()
  internal val onFinishPixClickSubject = PublishSubject.create<Unit>()

  override val onFinishWithNewCard: Observable<InsertCreditCardVM> get() = onFinishWithNewCardClickSubject
  override val onFinishWithSelectedCard: Observable<Pair<String, String>> get() = onFinishWithSelectedCardClickSubject
  override val onFinishWithPix: Observable<Unit> get() = onFinishPixClickSubject
  override val onGetPixCode = PublishSubject.create<String>()
  override val onSceneExit = PublishSubject.create<Unit>()
  override val onOperationInProgressAlertProceeded = PublishSubject.create<Unit>()
  override val onDebitSelectedCard: Observable<String> get() = onDebitSelectedCardClickSubject
  override val onFinishWithPoints = PublishSubject.create<Unit>()

  /**
   * Built on the first alertOperationInProgress call. The OK button emits
   * onOperationInProgressAlertProceeded before dismissing, and the dialog has no negative button.
   */
  private val closingPaymentDialog: AlertDialog by lazy {
    dialogBuilder.setTitle(getString(R.string.attention))
        .setMessage(getString(R.string.back_on_payment))
        .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
          onOperationInProgressAlertProceeded.onNext(Unit)
          dialog.dismiss()
        }
        .create()
  }

  @Inject
  lateinit var paymentPresenter: PaymentPresenter
  @Inject
  lateinit var cicerone: Cicerone<Router>

  private lateinit var insertCreditCardCustomView: InsertCreditCardCustomView
  private lateinit var flowOrder: FlowsenseOrder
  private var orderVMAnalytics: OrderVM? = null
  private lateinit var paymentAdapter: PaymentAdapter
  private lateinit var purchase: Purchase
  private lateinit var insertDebitCardSucess: InsertCreditCardVM
  private var isPrepareSnackAvailable: Boolean = false
  private var isPrivateSession: Boolean = false
  private var totalPrice: Double = 0.0
  private var fullPrice = 0.0
  private var cineIdForPayment = 0
  /**
   * Copy of the saved cards from displayCreditCards, used to restore the list when leaving the
   * new-card or debit form; null until the first display.
   */
  private var resumedCreditCardVMS: List<PaymentCreditCardVM>? = null
  private var mandatoryPoints = 0.0
  private var onlyMandatoryPoints = false
  private var clubPoints: ClubPointsEligible? = null
  private var isPrimeTheme = false
  /**
   * Number of displayLoading calls not yet matched by dismissLoading.
   */
  private var loadingCount = 0
  /**
   * CVV typed in the last confirmed dialog, read by the selected-card confirm callback.
   */
  internal var cvv = ""

  /**
   * Null when the fragment has no activity. It also assumes parentFragment is a
   * FlowContainerFragment, and the cast throws otherwise. It is first read in onAttach, so the
   * lateinit injected fields get set only if an activity was available there.
   */
  val component: PaymentComponent? by lazy {
    activity?.let { activity ->
      DaggerPaymentComponent.builder().flowComponent((parentFragment as FlowContainerFragment).flowComponent)
          .paymentModule(PaymentModule(this@PaymentFragment, activity)).build()
    }
  }

  override val analyticsScreen = AnalyticsTaggedScreen.PAYMENT

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Created here rather than in onViewCreated because it needs the fields set by newInstance and
    // must exist before the view subscribes to it.
    paymentAdapter = PaymentAdapter(context = context, cineSelectedId = cineIdForPayment,
        onlyMandatoryPoints = onlyMandatoryPoints, mandatoryPoints = mandatoryPoints, isPrimeTheme = isPrimeTheme)

    component?.inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Enables the options menu so the toolbar home button reaches onOptionsItemSelected.
    setHasOptionsMenu(true)
    return inflater.inflate(R.layout.fragment_payment, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setToolbar(fragmentToolbar as Toolbar, isReturnable = true)
    toolbarTitle.text = getString(R.string.shopping_cart_payment)

    rclviewPayment.layoutManager = LinearLayoutManager(context)
    rclviewPayment.adapter = paymentAdapter

    paymentAdapter.clubPoints.onReviewClicked.subscribe { cicerone.router.exit() }.addTo(disposables)

    // Stores the wallet that startChecking polls for and that showDialog reads for the points
    // total and image.
    paymentAdapter.clubPoints.onWalletUpdated.subscribe { clubPointsWallet = it }.addTo(disposables)

    // Recomputes the amount still to pay, falling back to fullPrice when remainingPayment is null.
    // For example, fullPrice 50.0 with remainingPayment 30.0 gives totalPrice 30.0 and a button
    // value of 30.0, while remainingPayment 0.0 switches the button to the finish text and the
    // adapter to points only.
    paymentAdapter.clubPoints.onRemainingChanged.subscribe {
      clubPoints = it
      totalPrice = it.remainingPayment ?: fullPrice
      if (totalPrice > 0.0) {
        btnPaymentFinish.value = totalPrice
        paymentAdapter.update()
      } else {
        btnPaymentFinish.text = getString(R.string.payment_finish)
        paymentAdapter.showOnlyClubPoints()
      }
      // Visibility depends only on totalPrice: the button shows when totalPrice is 0.0 or less and
      // is hidden while an amount remains.
      btnPaymentFinish.visibility = if (totalPrice > 0.0) View.GONE else View.VISIBLE
    }.addTo(disposables)

    paymentAdapter.clubPoints.onLoading.subscribe {
      if (it) displayLoading() else dismissLoading()
    }.addTo(disposables)

    // Seeds the points section with the starting amount.
    paymentAdapter.clubPoints.payment = totalPrice

    // The emitted item is the card form view. It is stored so that onActivityResult can fill in
    // the scanned number.
    paymentAdapter.onCameraClick().doOnNext {
      analyticsConductor.logCameraReadCreditCard().subscribe()
    }.subscribe {
        val scanIntent = Intent(context, CardIOActivity::class.java)
        // The scanner opens with manual entry and confirmation turned off, so it returns as soon
        // as a card is read.
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_USE_PAYPAL_ACTIONBAR_ICON, false)
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true)
        startActivityForResult(scanIntent, InsertCreditCardCustomView.REQUEST_CODE)
        insertCreditCardCustomView = it
    }.addTo(disposables)

    paymentAdapter.onSaveCreditCardClick().subscribe {
      analyticsConductor.logSaveCreditCardSelected().subscribe()
    }.addTo(disposables)

    btnPaymentFinish.value = totalPrice
    // doOnNext with an empty subscribe runs onFinishClick on each click.
    btnPaymentFinish.onClick().doOnNext {
      onFinishClick()
    }.subscribe().addTo(disposables)

    paymentAdapter.getOnCardSaveClicked().subscribe {
      onCardSaveClick()
    }.addTo(disposables)

    // Opening the new-card form sets isChangeScreen, which back navigation checks so it returns to
    // the saved-card list instead of leaving.
    paymentAdapter.getOnNewCardClicked().subscribe {
      btnPaymentFinish.visibility = View.VISIBLE
      paymentAdapter.hidePoints()
      paymentAdapter.isChangeScreen = true
      toolbarTitle.text = getString(R.string.credit_card_label_camel)
    }.addTo(disposables)

    paymentAdapter.getOnDebitCardClicked().subscribe {
      btnPaymentFinish.visibility = View.VISIBLE
      paymentAdapter.hidePoints()
      paymentAdapter.isChangeScreen = true
      toolbarTitle.text = getString(R.string.debit_card_label_camel)
    }.addTo(disposables)

    // Pix clears isChangeScreen and goes straight to the confirmation dialog, whose confirm emits
    // onFinishWithPix.
    paymentAdapter.getOnPixClicked().subscribe {
      paymentAdapter.isChangeScreen = false
      val cineName = Pref.getPreferenceString(context, "PREFS_CINE")
      showDialog(cardValue = "Pix", isCvvValidation = false,
          paymentType = "Pix",
          cardName = "pix", setConfirm = {
        onFinishPixClickSubject.onNext(Unit)
      },
          cineName = cineName)
    }.addTo(disposables)

    // Closing the debit dialog reruns onResume, so the values kept in preferences are picked up at
    // once.
    dialogDebit.setOnDismissListener { onResume() }

    // The finish button starts hidden; the club points subscription and the card form clicks show
    // it.
    btnPaymentFinish.visibility = View.GONE
    startChecking()
  }

  private fun onFinishClick() {
    // The points-only branch is taken only when points have reduced totalPrice to exactly 0.0 and
    // a points result exists. Its confirm emits onFinishWithPoints only once the wallet has an
    // image URL.
    if (totalPrice == 0.0 && clubPoints != null) {
      analyticsConductor.logPaymentSelected().subscribe()
      val cineName = Pref.getPreferenceString(context, "PREFS_CINE")
      showDialog(cineName = cineName, cardValue = "Club Points", paymentType = "Points",
          cardName = "clubpoints", isCvvValidation = false,
          setConfirm = { clubPointsWallet?.imageUrl?.let { onFinishWithPoints.onNext(Unit) } })
    } else {
      // A debit card takes the debit path. It only stores the card data and asks for a token, and
      // no confirmation dialog is shown until onResume.
      if (paymentAdapter.getCardType() == CardTypeEnum.Debit.value) {
        analyticsConductor.logPaymentSelected().subscribe()
        if (paymentAdapter.isNewCardSelect) {
          // Only a new debit card is handled. The form values are copied into insertDebitCardVM
          // with the current cavv, xid, eci, version and referenceID, and onResume later builds a
          // fresh request from the stored preferences.
          paymentAdapter.getFormFieldValuesDebit()?.let { formFieldValuesDebit ->
            insertDebitCardVM = InsertCreditCardVM(formFieldValuesDebit.number, formFieldValuesDebit.cardName,
                formFieldValuesDebit.name, formFieldValuesDebit.cpf, formFieldValuesDebit.expirationDate,
                formFieldValuesDebit.cvv, "", formFieldValuesDebit.save, paymentAdapter.getCardType(),
                OrderRequestDebit(cavv, xid, eci, version, referenceID), null)
            onDebitSelectedCardClickSubject.onNext("")
            cardNumberBraspag = formFieldValuesDebit.number
            // Expects expirationDate to have at least five characters, with the month first and
            // the year at positions 3 and 4. For example, "07/29" gives month "07" and year
            // "2029", and a shorter string throws StringIndexOutOfBoundsException.
            cardDateMonthBraspag = formFieldValuesDebit.expirationDate.substring(0, 2)
            cardDateYearBraspag = "20" + formFieldValuesDebit.expirationDate.substring(3, 5)

          }
        }
      } else {
        analyticsConductor.logPaymentSelected().subscribe()
        // For a saved card the dialog asks for the CVV and its confirm emits (id, cvv); a card
        // with a null id shows nothing.
        if (!paymentAdapter.isNewCardSelect) {
          paymentAdapter.getSelectedCard()?.let { selectedCard ->
            selectedCard.id?.let { id ->
              val number = "${selectedCard.finalNumbers} ${selectedCard.expirationDate}"
              val cineName = Pref.getPreferenceString(context, "PREFS_CINE")
              showDialog(cardValue = number, isCvvValidation = true,
                  cardName = selectedCard.cardName, setConfirm = { onFinishWithSelectedCardClickSubject.onNext(Pair(id, cvv)) },
                  paymentType = "Cartão de Crédito", cineName = cineName)
            }
          }
        } else {
          // Shows only the last four digits, so "4111 1111 1111 1234" becomes "1234", followed by
          // the expiry. The dialog skips CVV validation because the form already holds it.
          paymentAdapter.getFormFieldValues()?.let { formFieldValues ->
            val number = "${formFieldValues.number.filter { it.isDigit() }.takeLast(4)} ${formFieldValues.expirationDate}"
            val cineName = Pref.getPreferenceString(context, "PREFS_CINE")
            showDialog(cardValue = number, isCvvValidation = false,
                cardName = formFieldValues.cardName,
                setConfirm = {
                  onFinishWithNewCardClickSubject.onNext(formFieldValues)
                }, paymentType = "Cartão de Crédito", cineName = cineName)
          }
        }
      }
    }
  }

  /**
   * Prefers a selected saved card that has an id and returns after showing its dialog; only when
   * there is none does it fall back to the new-card form values.
   */
  private fun onCardSaveClick() {
    analyticsConductor.logPaymentSelected().subscribe()
    paymentAdapter.getSelectedCard()?.let { selectedCard ->
      selectedCard.id?.let { id ->
        val number = "${selectedCard.finalNumbers} ${selectedCard.expirationDate}"
        val cineName = Pref.getPreferenceString(context, "PREFS_CINE")
        showDialog(cardValue = number, isCvvValidation = true,
            cardName = selectedCard.cardName, setConfirm = { onFinishWithSelectedCardClickSubject.onNext(Pair(id, cvv)) },
            paymentType = "Cartão de Crédito", cineName = cineName)
        return
      }
    }
    paymentAdapter.getFormFieldValues()?.let { formFieldValues ->
      val number = "${formFieldValues.number.filter { it.isDigit() }.takeLast(4)} ${formFieldValues.expirationDate}"
      val cineName = Pref.getPreferenceString(context, "PREFS_CINE")
      showDialog(cardValue = number, isCvvValidation = false,
          cardName = formFieldValues.cardName,
          setConfirm = {
            onFinishWithNewCardClickSubject.onNext(formFieldValues)
          }, paymentType = "Cartão de Crédito", cineName = cineName)
    }
  }

  /**
   * Created lazily, but first touched in onViewCreated when its dismiss listener is set, so
   * requireContext has a context there.
   */
  private val dialogDebit: DebitFragment by lazy { DebitFragment(requireContext()) }

  fun getCineIdForPayment(): Int {
    return cineIdForPayment
  }

  fun setCineIdForPayment(cineIdForPayment: Int) {
    this.cineIdForPayment = cineIdForPayment
  }

  fun getResumedCreditCardVMS(): List<PaymentCreditCardVM>? {
    return resumedCreditCardVMS
  }

  fun setResumedCreditCardVMS(resumedCreditCardVMS: List<PaymentCreditCardVM>?) {
    this.resumedCreditCardVMS = resumedCreditCardVMS
  }

  override fun onResume() {
    super.onResume()
    // Each resume, including the one forced by the debit dialog's dismiss listener, decrements the
    // loading counter.
    dismissLoading()
    // This local shadows the xid field, so the stored value is written through this.xid below.
    val xid = Pref.getPreferenceString(context, "PREFS_BRASPAG_XID")

    // Runs only when PREFS_BRASPAG_XID is non-empty. The five values are read, combined with the
    // stored debit card into insertDebitCardSucess, and shown in a confirmation whose confirm
    // emits onFinishWithNewCard.
    if (!xid.isNullOrEmpty()) {
      cavv = Pref.getPreferenceString(context, "PREFS_BRASPAG_CAVV")
      this.xid = Pref.getPreferenceString(context, "PREFS_BRASPAG_XID")
      eci = Pref.getPreferenceString(context, "PREFS_BRASPAG_ECI")
      version = Pref.getPreferenceString(context, "PREFS_BRASPAG_VERSION")
      referenceID = Pref.getPreferenceString(context, "PREFS_BRASPAG_REFERENCEID")

      insertDebitCardSucess = InsertCreditCardVM(insertDebitCardVM.number, insertDebitCardVM.cardName,
          insertDebitCardVM.name, insertDebitCardVM.cpf, insertDebitCardVM.expirationDate,
          insertDebitCardVM.cvv, "", insertDebitCardVM.save, paymentAdapter.getCardType(),
          OrderRequestDebit(cavv, this.xid, eci, version, referenceID), null)

      val cardNumber = insertDebitCardVM.number.filter { it.isDigit() }.takeLast(4)
      val cardValue = "$cardNumber ${insertDebitCardVM.expirationDate}"
      val cineName = Pref.getPreferenceString(context, "PREFS_CINE")
      showDialog(cardValue = cardValue, cardName = insertDebitCardVM.cardName,
          isCvvValidation = false, setConfirm = { onFinishWithNewCardClickSubject.onNext(insertDebitCardSucess) },
          paymentType = "Cartão de Débito", cineName = cineName)

      // The keys are emptied after use so that a later resume does not show the same confirmation
      // again.
      Pref.setPreferenceString(context, "PREFS_BRASPAG_CAVV", "")
      Pref.setPreferenceString(context, "PREFS_BRASPAG_XID", "")
      Pref.setPreferenceString(context, "PREFS_BRASPAG_ECI", "")
      Pref.setPreferenceString(context, "PREFS_BRASPAG_VERSION", "")
      Pref.setPreferenceString(context, "PREFS_BRASPAG_REFERENCEID", "")
    }

    val xidError = Pref.getPreferenceString(context, "PREFS_BRASPAG_ERROR")

    // A stored error is shown once and then cleared.
    if (!xidError.isNullOrEmpty()) {
      showBraspagDialog(Pref.getPreferenceString(context, "PREFS_BRASPAG_ERROR"))
      Pref.setPreferenceString(context, "PREFS_BRASPAG_ERROR", "")

    }
  }

  private var checkRunnable: Runnable? = null
  private val handler = Handler(Looper.getMainLooper())
  private var clubPointsWallet: ClubPointsWallet? = null

  // Polls until the club points wallet has been loaded
  private fun startChecking() {
    // Runs on the main looper and is first posted at once. It reschedules itself every 300 ms
    // while the wallet image URL is null or empty. Once the URL is set it stops for good, and it
    // shows the points dialog only when onlyMandatoryPoints is true.
    checkRunnable = object : Runnable {
      override fun run() {
        if (!clubPointsWallet?.imageUrl.isNullOrEmpty()) {
          if (onlyMandatoryPoints) {
            val cineName = Pref.getPreferenceString(context, "PREFS_CINE")
            showDialog(
                cineName = cineName, cardValue = "Club Points", paymentType = "Points",
                cardName = "clubpoints", isCvvValidation = false,
                setConfirm = { onFinishWithPoints.onNext(Unit) })
          }
        } else {
          handler.postDelayed(this, 300)
        }
      }
    }

    handler.post(checkRunnable!!)
  }

  override fun onDestroyView() {
    // Removes the pending poll so it cannot run after the view is gone.
    checkRunnable?.let { handler.removeCallbacks(it) }
    super.onDestroyView()
  }

  override fun displayLoading() {
    loadingCount++
    super.displayLoading()
  }

  /**
   * For example, two displayLoading calls and one dismiss leave the count at 1 with the overlay
   * up, and the second dismiss hides it. A dismiss with the count at 0 takes it to -1, resets it
   * to 0 and still calls super.
   */
  override fun dismissLoading() {
    loadingCount--
    if (loadingCount < 1) {
      loadingCount = 0
      super.dismissLoading()
    }
  }

  override fun setPrimeTheme() {
    // Runs only with a context; it sets golden text on a black toolbar and passes the theme to the
    // list, the button and the adapter.
    context?.let { context ->
      val yellowColor = ContextCompat.getColor(context, R.color.prime_golden)
      val blackColor = ContextCompat.getColor(context, R.color.black)

      fragmentToolbar.setBackgroundColor(blackColor)
      toolbarTitle.setTextColor(yellowColor)
      setToolbarPrimeTheme()
      rclviewPayment.setPrimeTheme(true)
      btnPaymentFinish.setPrimeTheme()
      paymentAdapter.isPrime = isPrime()
    }
  }

  private var cardNumberBraspag = ""
  private var cardDateMonthBraspag = ""
  private var cardDateYearBraspag = ""
  private var cavv = ""
  private var xid = ""
  private var eci = ""
  private var version = ""
  private var referenceID = ""
  /**
   * Empty placeholder debit card. It is declared after cavv through referenceID so those already
   * hold empty strings when this initializer reads them, because properties initialize in
   * declaration order.
   */
  private var insertDebitCardVM = InsertCreditCardVM("", "", "", "",
      "", "", "", false, 0, OrderRequestDebit(cavv, xid, eci, version, referenceID), null)

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Acts only on a card scan result, and only after a camera click has stored the form view; a
    // cancelled scan or a missing number changes nothing.
    if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT) && ::insertCreditCardCustomView.isInitialized) {
      val scanResult = data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
      scanResult?.cardNumber?.let { cardNumber ->
        insertCreditCardCustomView.fillCreditCardNumber(cardNumber)
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      // Inside a card form, home acts as back: it restores the cached card list, the title and the
      // hidden button instead of leaving.
      if (paymentAdapter.isChangeScreen) {
        paymentAdapter.isChangeScreen = false
        resumedCreditCardVMS?.let {
          paymentAdapter.setData(it)
        }
        toolbarTitle.text = getString(R.string.registered_cards)
        btnPaymentFinish.visibility = View.GONE
      } else {
        onBackPressed()
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun showSameCardDialog(message: String) {
    TODO("Not yet implemented")
  }

  private var paymentErrorMessage = ""
  private var paymentType = ""
  private var isLogged = false
  private var deviceUUID = ""
  private var userId = ""
  private var cityName = ""
  /**
   * Logs a purchase error event with one tag per snack and one per ticket item. paymentType is
   * whatever the last showDialog set, or empty if no dialog was shown.
   */
  override fun purchaseError(message: String) {
    paymentErrorMessage = message
    val userType = Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE")
    val eventsSnackbarItemsTagsList = ArrayList<MovieItemTag>()
    val eventsTicketItemsTagsList = ArrayList<MovieItemTag>()
    val hasSnackItems = orderVMAnalytics?.snackbarCartProductVMs?.isNotEmpty() ?: false
    var convenienceSumTotal = 0.0
    // The quantity passed for each snack is the number of distinct product ids in the cart, so ids
    // 1, 1 and 2 give 2. The fee sum adds each snack's convenience.
    orderVMAnalytics?.snackbarCartProductVMs?.map { snackbar ->
      eventsSnackbarItemsTagsList.add(
          MovieItemTag(snackbar.name, snackbar.productId.toString(), snackbar.price,
              "Moviehouse", "Snackbar", "", "", "", "", "Snackbar", "", "", 0L,
              orderVMAnalytics!!.snackbarCartProductVMs?.groupBy { it.productId }!!.size.toLong(), "",
              false, snackbar.convenience))
      convenienceSumTotal += snackbar.convenience
    }
    orderVMAnalytics?.sessionCartProductVM?.tickets?.forEach {
      it.value.forEach { item ->
        eventsTicketItemsTagsList.add(
            MovieItemTag(orderVMAnalytics?.sessionCartProductVM?.movieTitle.toString(),
                orderVMAnalytics?.sessionCartProductVM?.movieId.toString(), item.price,
                orderVMAnalytics?.sessionCartProductVM?.movieDistributor.toString(),
                "Movie ticket",
                orderVMAnalytics?.sessionCartProductVM?.movieSessionType.toString(),
                orderVMAnalytics?.sessionCartProductVM?.sessionDate.toString(),
                ticketypeString(requireContext(), item.ticketType),
                movieCategoryString(requireContext(), orderVMAnalytics?.sessionCartProductVM?.movieCategory.toString()),
                item.seatName, "", "", 0L, item.quantity.toLong(),
                orderVMAnalytics?.sessionCartProductVM?.movieGenre.toString(),
                (orderVMAnalytics?.sessionCartProductVM?.movieCategory.toString() == MovieCategoryTypeVM.PRE_SALE.name),
                item.total - item.price))
        // The ticket fee is total minus price, so total 22.0 and price 20.0 add 2.0 to the fee
        // sum.
        convenienceSumTotal += item.total - item.price
      }
    }

    // Requires the view to exist, since view!! throws otherwise. The logged value is read from the
    // buttonTicketsProceed button, not from totalPrice.
    val paymentReference = view!!.findViewById<ButtonPrice>(R.id.buttonTicketsProceed).value
    analyticsConductor.logViewPurchaseError(currency = "BRL",
        value = paymentReference, transactionId = "",
        promoOrCoupon = "",
        fee = convenienceSumTotal, cityName = cityName , cineName = orderVMAnalytics?.sessionCartProductVM?.cineName.toString(),
        userId = userId, userIdMethod = userType,
        userIdAnonymous = deviceUUID, movieName = orderVMAnalytics?.sessionCartProductVM?.movieTitle.toString(),
        movieId = orderVMAnalytics?.sessionCartProductVM?.movieId.toString(),
        hasSnack = hasSnackItems,
        isLogged = isLogged, clubName = "",
        paymentType = paymentType,
        orderState =  paymentErrorMessage,
        movieItemTag = eventsTicketItemsTagsList,
        snackItemTag = eventsSnackbarItemsTagsList).subscribe()
  }

  /**
   * Keeps the list so back navigation from the forms can restore it.
   */
  override fun displayCreditCards(paymentResumedCreditCardVMS: List<PaymentCreditCardVM>) {
    paymentAdapter.setData(paymentResumedCreditCardVMS)
    resumedCreditCardVMS = paymentResumedCreditCardVMS
  }

  override fun cardType() = paymentAdapter.getCardType()

  override fun openPixScreen(id: String, code: String, total: Double) {
    cicerone.router.navigateTo(PixPaymentScreen(id, code, total, flowOrder, isPrime(), false))
    // Calls the base dismissLoading directly, which hides the overlay without touching
    // loadingCount.
    super.dismissLoading()
  }

  /**
   * Requires purchase to have been set by a confirmed dialog, since reading the lateinit throws
   * otherwise. It finishes the activity, clears the stored BIN entry with a blocking write and
   * resets the cart preferences before routing to the orders list.
   */
  override fun openMyOrdersList(id: String, externalId: String) {
    activity?.finish()
    RxPaperBook.with().write("BIN", "").blockingGet()
    Pref.setPreferenceBoolean(context, "PREFS_HAVE_TICKET_COURTESY_CART", false)
    Pref.setPreferenceInt(context, "PREFS_HAVE_TICKET_CLUB_CART", 0)
    cicerone.router.navigateTo(FlowContainerScreen(MyOrdersScreen(
        id, true, flowOrder, purchase, null, externalId)))
  }

  override fun navigateToHome() {
    context?.let {
      val homeScreen = MainActivity.newIntent(it, DeepLinkedFlow.HOME.path)
      startActivity(homeScreen)
    }
  }

  /**
   * Finishes the current activity and restarts the flow container at the order screen with
   * CLEAR_TOP, then also routes to the login method screen.
   */
  override fun returnToCart() {
    activity?.finish()
    context?.let {
      val intent = Intent(context, FlowContainerActivity::class.java)
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      intent.putExtra("INITIAL_SCREEN_PARCELABLE_EXTRA", OrderScreen(false))
      it.startActivity(intent)
    }
    cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen()))
  }

  override fun navigateToLogin() {
    cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen()))
  }

  /**
   * Leaves the payment screen first and then shows the message; OK routes to login with
   * isRedirectPrime set.
   */
  override fun redirectToLogin(message: String) {
    cicerone.router.exit()
    DialogAlertNormalBold(context).setCentralButton(getString(R.string.dialog_ok)) {
      it.dismiss()
      cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen(isRedirectPrime = true)))
    }.setIsCancelable(true)
        .bottomText(message).iconResource(R.drawable.ic_alert_warn).show()
  }

  /**
   * Uses the same two-level back as the home button: from a form it returns to the card list,
   * otherwise it emits onSceneExit and clears any pending debit error.
   */
  override fun exitScene() {
    if (paymentAdapter.isChangeScreen) {
      paymentAdapter.isChangeScreen = false
      resumedCreditCardVMS?.let {
        paymentAdapter.setData(it)
      }
      toolbarTitle.text = getString(R.string.registered_cards)
      btnPaymentFinish.visibility = View.GONE
    } else {
      onSceneExit.onNext(Unit)
      Pref.setPreferenceString(context, "PREFS_BRASPAG_ERROR", "")
    }

  }

  /**
   * Returns true in both branches, so the back press is always consumed, and the debit error
   * preference is cleared either way.
   */
  override fun onBackPressed(): Boolean {
    super.onBackPressed()
    Pref.setPreferenceString(context, "PREFS_BRASPAG_ERROR", "")
    return if (paymentAdapter.isChangeScreen) {
      paymentAdapter.isChangeScreen = false
      resumedCreditCardVMS?.let {
        paymentAdapter.setData(it)
      }
      toolbarTitle.text = getString(R.string.registered_cards)
      btnPaymentFinish.visibility = View.GONE
      true
    } else {
      cicerone.router.exit()
      true
    }
  }

  override fun alertOperationInProgress() {
    closingPaymentDialog.show()
  }

  override fun errorMessage() {
    // Collapses the adapter's expandable group.
    paymentAdapter.expandableGroup.setExpanded(false)
  }

  /**
   * totalPrice defaults to the current field. The call also records paymentType for later
   * analytics.
   */
  private fun showDialog(totalPrice: Double = this.totalPrice, cardValue: String, cardName: String,
                         cineName: String, isCvvValidation: Boolean, paymentType: String, setConfirm: (Unit) -> Unit) {
    context?.let {
      val numberFormat = NumberFormat.getCurrencyInstance(locale)
      this.paymentType = paymentType
      // Points figure for the dialog. With onlyMandatoryPoints it is mandatoryPoints; otherwise
      // available points are raised to mandatoryPoints when they do not exceed it. For example,
      // available 5.0 with mandatory 8.0 shows 8.0, available 12.0 shows 12.0, and a null result
      // stays null.
      var finalPrice: Double? = clubPoints?.available
      if (onlyMandatoryPoints) {
        finalPrice = mandatoryPoints
      } else {
        if (mandatoryPoints > 0.0 && finalPrice != null && finalPrice <= mandatoryPoints) finalPrice = mandatoryPoints
      }

      // The club line shows fullPrice - totalPrice while money is still owed, for example 50.0 -
      // 30.0 = 20.0, and null when totalPrice is 0.
      DialogPayment(it, isPrime(), orderVMAnalytics).upperText(
          getString(if (!isCvvValidation) R.string.dialog_confirm_payment else R.string.dialog_confirm_payment_credit_card))
          .valueText("Total: ${numberFormat.format(totalPrice)}").cardText("**** $cardValue")
          .isCvvValidation(isCvvValidation)
          .clubPayment(if (totalPrice > 0) numberFormat.format(fullPrice - totalPrice) else null, finalPrice, clubPointsWallet?.total ?: 0.0, clubPointsWallet?.imageUrl)
          .theaterText(cineName).iconDrawable(cardName)
          .setCancel(it.getString(R.string.dialog_cancel)) {
            // Cancel also releases one loading count. With onlyMandatoryPoints the screen is left,
            // since points are the only method.
            analyticsConductor.logModalCancel().subscribe()
            it.dismiss()
            dismissLoading()
            if (onlyMandatoryPoints) cicerone.router.exit()
          }.setConfirm(it.getString(R.string.dialog_confirm)) {
            // The CVV is read from the dialog before setConfirm runs, because the selected-card
            // confirm emits (id, cvv).
            cvv = it.cvv
            // Confirm builds the same snack and ticket tags as purchaseError, with slightly
            // different category fields, and sums the same fees.
            analyticsConductor.logModalConfirm().subscribe()
            val userType = Pref.getPreferenceString(context, "PREFS_LOGIN_TYPE")
            val eventsSnackbarItemsTagsList = ArrayList<MovieItemTag>()
            val eventsTicketItemsTagsList = ArrayList<MovieItemTag>()
            val hasSnackItems = orderVMAnalytics?.snackbarCartProductVMs?.isNotEmpty() ?: false
            var convenienceSumTotal = 0.0
            orderVMAnalytics?.snackbarCartProductVMs?.map { snackbar ->
              eventsSnackbarItemsTagsList.add(
                  MovieItemTag(snackbar.name, snackbar.productId.toString(), snackbar.price,
                      "Moviehouse", "Snackbar", "", "", "", "", "Snackbar", "Snackbar", "", 0L,
                      orderVMAnalytics!!.snackbarCartProductVMs?.groupBy { it.productId }!!.size.toLong(), "",
                      false, snackbar.convenience))
              convenienceSumTotal += snackbar.convenience
            }
            orderVMAnalytics?.sessionCartProductVM?.tickets?.forEach {
              it.value.forEach { item ->
                eventsTicketItemsTagsList.add(
                    MovieItemTag(orderVMAnalytics?.sessionCartProductVM?.movieTitle.toString(),
                        orderVMAnalytics?.sessionCartProductVM?.movieId.toString(), item.price,
                        orderVMAnalytics?.sessionCartProductVM?.movieDistributor.toString(),
                        "Movie ticket",
                        orderVMAnalytics?.sessionCartProductVM?.movieSessionType.toString(),
                        orderVMAnalytics?.sessionCartProductVM?.sessionDate.toString(),
                        ticketypeString(requireContext(), item.ticketType),
                        movieCategoryString(requireContext(), orderVMAnalytics?.sessionCartProductVM?.movieCategory.toString()),
                        item.seatName,
                        movieCategoryString(requireContext(), orderVMAnalytics?.sessionCartProductVM?.movieCategory.toString()),
                        "", 0L, item.quantity.toLong(),
                        orderVMAnalytics?.sessionCartProductVM?.movieGenre.toString(),
                        (orderVMAnalytics?.sessionCartProductVM?.movieCategory.toString() == MovieCategoryTypeVM.PRE_SALE.name),
                        item.total - item.price))
                convenienceSumTotal += item.total - item.price
              }
            }

            // The logged value is this dialog's totalPrice, and paymentType is the one just stored
            // for it.
            analyticsConductor.logAddPaymentInfo(currency = "BRL",
                value = totalPrice,
                cityName = cityName , cineName = Pref.getPreferenceString(context, "PREFS_CINE"),
                userId = userId, userIdMethod = userType,
                userIdAnonymous = deviceUUID, movieName = orderVMAnalytics?.sessionCartProductVM?.movieTitle.toString(),
                movieId = orderVMAnalytics?.sessionCartProductVM?.movieId.toString(),
                hasSnack = hasSnackItems, isLogged = isLogged, promoOrCoupon = "", clubName = "",
                paymentType = paymentType, snackItemTag = eventsSnackbarItemsTagsList, movieItemTag = eventsTicketItemsTagsList).subscribe()

            // The Purchase is kept for openMyOrdersList, which passes it to the orders screen.
            purchase = Purchase(
                currency = "BRL",
                value = totalPrice, transactionId = "",
                promoOrCoupon = "",
                fee = convenienceSumTotal, cityName = cityName , cineName = Pref.getPreferenceString(context, "PREFS_CINE"),
                userId = userId, userIdMethod = userType,
                userIdAnonymous = deviceUUID, movieName = orderVMAnalytics?.sessionCartProductVM?.movieTitle.toString(),
                movieId = orderVMAnalytics?.sessionCartProductVM?.movieId.toString(),
                hasSnack = hasSnackItems, isLogged = isLogged, clubName = "",
                paymentType = paymentType, snackItemTag = eventsSnackbarItemsTagsList, movieItemTag = eventsTicketItemsTagsList)

            it.dismiss()
            // setConfirm runs after the dialog is dismissed and after purchase has been stored.
            setConfirm(Unit)
            // The CVV preference is emptied so no security code stays stored.
            Pref.setPreferenceString(context, "PREFS_COVAL", "")
            // flowOrder is rebuilt with this dialog's totalPrice, cineName and cardName, an empty
            // second value and 0.0 in two positions; the other fields are copied over.
            flowOrder = FlowsenseOrder(flowOrder.lastOrderDate, "", totalPrice, cineName, flowOrder.purchasedTicket,
                flowOrder.movieTitle, flowOrder.movieGenre, flowOrder.movieSessionDate, cardName,
                flowOrder.ticketQuantity, flowOrder.ticketTypeBradesco, flowOrder.ticketTypeElo,
                flowOrder.ticketTypeVivo, 0.0, flowOrder.purchasedSnack, flowOrder.snackQuantity,
                flowOrder.snackNameOne, flowOrder.snackNameTwo, flowOrder.snackNameThree, flowOrder.snackNameFour,
                flowOrder.snackNameFive, 0.0)
          }.setTerms {
            // The terms document opens in an external viewer through ACTION_VIEW.
            val intent = Intent(Intent.ACTION_VIEW,
                Uri.parse("https://cdn.tickets.example/pdf/termo-de-responsabilidade-sua-sessao.pdf"))
            startActivity(intent)
          }.show()
    }
  }

  fun showBraspagDialog(message: String?) {
    // message must be non-null, since !! throws otherwise. The dialog cannot be cancelled and
    // closes only through its button.
    RoundedCornersDialog(context).isCancelable(false).middleText(message!!)
        .setCentralButton(getString(R.string.ok)) { it.dismiss() }.show()
    dismissLoading()
  }

  override fun returnDebitToken(accessToken: String) {
    // Starts the second debit stage: the token received here goes to callBraspag together with the
    // card fields stored by onFinishClick.
    callBraspag(accessToken)
  }

  // Sends the amount in cents: pads to two decimals, then strips the dot
  private fun callBraspag(accesToken: String) {
    // Worked example of the cents conversion: 25.5 is rounded to two decimals, "25.50", and is
    // sent as "2550". Likewise 30.0 is sent as "3000".
    val dialogPrice = BigDecimal.valueOf(totalPrice).setScale(2, RoundingMode.HALF_UP).toPlainString()

    // The debit dialog gets the token, card number, month, year and the amount in cents. It is
    // shown only while a context exists, and one loading count is released either way.
    context?.let {
      dialogDebit.accessToken(accesToken)
          .cardNumberBraspag(cardNumberBraspag)
          .cardDateMonthBraspag(cardDateMonthBraspag)
          .cardDateYearBraspag(cardDateYearBraspag)
          .totalPrice(dialogPrice.replace(".", ""))
          .show()
    }
    dismissLoading()
  }

  override fun displayPrebookingError(message: String) {
    // Shown as a long toast.
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
  }
}
