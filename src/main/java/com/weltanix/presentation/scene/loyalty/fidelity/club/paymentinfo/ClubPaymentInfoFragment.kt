/*
 * Shows a club member's recurring payment and lets them replace the card or, when the plan needs
 * reactivation, pick a reactivation option and pay again. newInstance stores the screen flags and
 * options, onAttach builds the adapters and injects through the lazily built component, and
 * onViewCreated wires card scanning. The presenter then calls showScreen to fill the views and set
 * every click listener, returnPlan to supply the plan, and showCardUpdate once a change finishes.
 * User choices go out through three PublishSubjects, and the fields expand, isExpand, isRenewal
 * and loyaltyProgramClub carry state between the click handlers.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.paymentinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.domain.model.Recurrent
import com.weltanix.domain.model.RecurrentTransaction
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.custom.DialogAlertNormalBold
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardClubVM
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardCustomView
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardVM
import com.weltanix.presentation.common.custom.payment.PaymentAdapter
import com.weltanix.presentation.common.dateFromShortStringClub
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.LoyaltyProgramPlanVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.ReactivationOptionsVM
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * Serves as the view for the payment info screen and as the back handler of its flow, so both the
 * toolbar home button and the back key leave through the flow router.
 */
class ClubPaymentInfoFragment : BaseFragment(), ClubPaymentInfoView, BackButtonListener {

    override val analyticsScreen = AnalyticsTaggedScreen.CLUB_PAYMENT_INFO

    /**
     * Assigned inside showScreen before the three transaction tabs are built from it.
     */
    lateinit var recurrentTransactions: List<RecurrentTransaction>
    var arrayList: ArrayList<String>? = null
    /**
     * Created in onAttach; showScreen dereferences it with !! when it fills the pager.
     */
    var clubPaymentInfoPagerAdapter: ClubPaymentInfoPagerAdapter? = null
    /**
     * Created in onAttach. It holds the card form, emits camera clicks and returns the typed card
     * through getFormFieldValues.
     */
    private lateinit var myWeltanixPlanPaymentAdapter: PaymentAdapter
    /**
     * Open state shared by the back link, the reactivation link and both option images. Each of
     * them reads it before it shows or hides the card change panel.
     */
    private var expand = false
    /**
     * Open state of the card change panel when the change link toggles it. It is kept apart from
     * expand.
     */
    private var isExpand = false
    /**
     * Set only by newInstance and handed back through recurrencyId(); a fragment built any other
     * way throws when that is read.
     */
    private lateinit var recurrencyId: String
    /**
     * When true, showScreen shows a warning dialog first and later hides the info and status
     * blocks.
     */
    private var cancelled = false
    /**
     * Chooses the reactivation path over a plain card change. It switches the status shown in
     * showScreen, the subject the button emits on, and the 7000 ms delay in showCardUpdate.
     */
    private var updateCardEnabled = false
    /**
     * Set to true when the button takes the reactivation path. The plain card change path sends
     * its current value with the card and then clears it.
     */
    private var isRenewal = false
    private var isClubBlack = false

    /**
     * Emits the typed card together with isRenewal when the button is pressed outside reactivation
     * mode.
     */
    override val onFinishWithNewCard: PublishSubject<Pair<InsertCreditCardClubVM, Boolean>> = PublishSubject.create()
    /**
     * Emits the raw form values with the plan built by the option handlers when the button is
     * pressed in reactivation mode.
     */
    override val onFinishReactivation: PublishSubject<Pair<InsertCreditCardVM, LoyaltyProgramPlanVM>> = PublishSubject.create()
    /**
     * Emitted to ask for plans: once from showScreen in reactivation mode, and again each time the
     * change link opens the panel in that mode.
     */
    override val onGetPlans: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Holds blank values until returnPlan replaces it. The option handlers rebuild it from its id,
     * name, description and categories, and they end early while the categories are null.
     */
    private var loyaltyProgramClub = LoyaltyProgramPlanVM(
        "",
        "",
        "",
        "",
        0,
        emptyList(),
        false,
        0,
        null,
        null,
        null,
        null,
        null,
        ""
    )
    /**
     * Set by newInstance. Its first and last entries feed the two option images, and the handlers
     * scan it for a price, category and installment count.
     */
    private var reactivationOptions: List<ReactivationOptionsVM> = arrayListOf()

    /**
     * Both adapters must exist before onViewCreated and showScreen use them, so they are built
     * here, before injection.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        clubPaymentInfoPagerAdapter = ClubPaymentInfoPagerAdapter(childFragmentManager)
        myWeltanixPlanPaymentAdapter = PaymentAdapter(
            context = context
            , planType = "weltanix club"
            , isRecurrentCardChange = true
            , weltanixClubCategoryType = 3
        )
        // Injection runs only when the component can be built. With no activity the component
        // stays null and the injected fields remain unset.
        component?.inject(this)
    }

    /**
     * Holds the card form that asked for a camera scan, so onActivityResult can write the scanned
     * number into it.
     */
    private var insertCreditCardCustomView: InsertCreditCardCustomView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this the options menu callbacks below would not be called for this fragment.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_club_payment_info, container, false)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(requireView().findViewById(R.id.clubPaymentInfoToolbar), true)
        requireView().findViewById<TextView>(R.id.toolbarTitle)?.text =
            getString(R.string.club_screen_name_payment_info)
        // The header and toolbar always get the black club colour. isClubBlack only adds the
        // rounded top shape and the other logo.
        requireView().findViewById<RelativeLayout>(R.id.viewTopPaymentInfo)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.club_black_bg))
        requireView().findViewById<View>(R.id.clubPaymentInfoToolbar)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.club_black_bg))

        if (isClubBlack) {
            requireView().findViewById<View>(R.id.viewTopPayment)
                .setBackgroundResource(R.drawable.shape_top_corners_black)
            requireView().findViewById<ImageView>(R.id.ivFidelityPlanLogo)
                .setBackgroundResource(R.drawable.logo_cnk_club_black)
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewPaymentCards)
        recyclerView.adapter = myWeltanixPlanPaymentAdapter
        recyclerView.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(recyclerView.context)

        // Each camera click is logged, with the logging call subscribed and left to run on its
        // own, and then opens the card scanner. Manual entry and the confirmation step are turned
        // off, so the result carries only the scan.
        myWeltanixPlanPaymentAdapter.onCameraClick()
            .doOnNext { analyticsConductor.logCameraReadCreditCard().subscribe() }
            .subscribe {
                val intent = Intent(context, CardIOActivity::class.java).apply {
                    putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
                    putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
                    putExtra(
                        CardIOActivity.EXTRA_USE_PAYPAL_ACTIONBAR_ICON,
                        false
                    )
                    putExtra(
                        CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION,
                        true
                    )
                }
                startActivityForResult(intent, InsertCreditCardCustomView.REQUEST_CODE)
                // Stored after the scanner starts. The result only arrives later, in
                // onActivityResult, so it is set in time.
                insertCreditCardCustomView = it
            }
            .addTo(disposables)
    }

    /**
     * Fills the screen from the recurrent payment and sets every click listener.
     * setOnClickListener replaces earlier listeners, so a repeated call does not stack those
     * handlers.
     */
    override fun showScreen(recurrent: Recurrent) {
        context?.let { context ->
            myWeltanixPlanPaymentAdapter.setInstallmentsToRenewal(null)
            // A cancelled plan shows this warning before the rest of the screen is filled.
            if (cancelled) {
                RoundedCornersDialog(context)
                    .iconResource(R.drawable.ic_alert_warn)
                    .middleText(getString(R.string.dialog_club_cancel_not_charge))
                    .setCentralButton(getString(R.string.ok))
                    .show()
            }

            requireView().findViewById<LinearLayout>(R.id.llPlanTypeStatus).visibility = View.VISIBLE
            // Reactivation mode shows a red status, reveals the reactivation texts and options,
            // and hides the change link. It then loads both option images and asks for plans so
            // the option handlers have categories to work with.
            if (updateCardEnabled) {
                requireView().findViewById<ImageView>(R.id.imgClubPaymentInfoStatus)
                    .setBackgroundResource(R.drawable.circle_red)
                requireView().findViewById<TextView>(R.id.clubPaymentInfoStatus).text =
                    "Pagamento recusado"
                requireView().findViewById<TextView>(R.id.txtNeedReactive).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_need_reactive_a).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_reactive_options).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.txtClubPaymentInfoChange).visibility =
                    View.GONE

                // The first option goes to image one and the last option to image two. With a
                // single option, both images show the same picture.
                GlideApp.with(context)
                    .load(reactivationOptions.first().imageUrl)
                    .placeholder(R.drawable.ic_default_horizontal)
                    .fitCenter()
                    .into(requireView().findViewById<ImageView>(R.id.ivReactiveClubOne))

                GlideApp.with(context)
                    .load(reactivationOptions.last().imageUrl)
                    .placeholder(R.drawable.ic_default_horizontal)
                    .fitCenter()
                    .into(requireView().findViewById<ImageView>(R.id.ivReactiveClubTwo))
                onGetPlans.onNext(Unit)
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_reactive_options).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ivReactiveClubOne).visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.ivReactiveClubTwo).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.txtClubPaymentBack).visibility =
                    View.GONE
            }
            recurrentTransactions = recurrent.recurrentPayment.recurrentTransactions

            // Underlines the change link text and colours it from its first to its last character.
            val responseData = context.getString(R.string.club_payment_info_change)
            var lenghtString = responseData.length
            var spanString = SpannableString(responseData)
            spanString.setSpan(UnderlineSpan(), 0, lenghtString, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.rouge)), 0, lenghtString, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            requireView().findViewById<TextView>(R.id.txtClubPaymentInfoChange).text = spanString
        }
        myWeltanixPlanPaymentAdapter.setData(listOf())

        // The first click only marks the panel as open and keeps the link shown. The next click
        // hides both images, the link and the card change panel, then clears the flag.
        requireView().findViewById<TextView>(R.id.txtClubPaymentBack).setOnClickListener {
            if (!expand) {
                expand = true
                requireView().findViewById<TextView>(R.id.txtClubPaymentBack).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.ivReactiveClubOne).visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.ivReactiveClubTwo).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.txtClubPaymentBack).visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.clubRecurentCardChange).visibility =
                    View.GONE
                expand = false
            }
        }

        // Toggles the card change panel using isExpand. In reactivation mode, opening it also asks
        // for plans again.
        requireView().findViewById<TextView>(R.id.txtClubPaymentInfoChange).setOnClickListener {
            if (!isExpand) {
                if (!requireView().findViewById<View>(R.id.clubRecurentCardChange).isVisible) {
                    requireView().findViewById<View>(R.id.clubRecurentCardChange).visibility =
                        View.VISIBLE
                }
                isExpand = true
                if (updateCardEnabled) {
                    onGetPlans.onNext(Unit)
                }
            } else {
                requireView().findViewById<View>(R.id.clubRecurentCardChange).visibility =
                    View.GONE
                isExpand = false
            }
        }

        // Opens the options, the card panel and the back link if they are closed; the images
        // appear only in reactivation mode. The plan is then rebuilt from the options.
        requireView().findViewById<TextView>(R.id.txtReactiveClub).setOnClickListener {
            if (!expand) {
                requireView().findViewById<LinearLayout>(R.id.ll_reactive_options).visibility =
                    View.VISIBLE
                requireView().findViewById<View>(R.id.clubRecurentCardChange).visibility =
                    View.VISIBLE

                requireView().findViewById<TextView>(R.id.txtClubPaymentBack).visibility =
                    View.VISIBLE
                if (updateCardEnabled) {
                    requireView().findViewById<ImageView>(R.id.ivReactiveClubOne).visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.ivReactiveClubTwo).visibility =
                        View.VISIBLE
                }
                expand = true
            }
            var price: Double? = 0.0
            var idCenietPlan = 0
            var idWeltanixType = 0
            var installments = 0
            // Each pass overwrites the values, so the last option wins. For options priced 10 with
            // category 5 and then 20 with category 7, the result is price 20 and category 7.
            reactivationOptions.forEach {
                price = it.price
                idCenietPlan = it.weltanixClubCategory
                idWeltanixType = it.weltanixClubCategoryType
                installments = it.installments
            }
            val auxListOpt = reactivationOptions.map { }
            // Keeps only the categories that match the last option's category. A null categories
            // list ends the handler here.
            val auxlistCategory = loyaltyProgramClub.categories?.filter { it.weltanixClubCategory == idCenietPlan } ?: return@setOnClickListener
            // Keeps the id, name and description. It replaces the categories with the filtered
            // ones and takes the type, category, installments (as text) and price from the last
            // option.
            loyaltyProgramClub = LoyaltyProgramPlanVM(
                loyaltyProgramClub.id,
                loyaltyProgramClub.name,
                loyaltyProgramClub.description,
                "",
                0,
                emptyList(),
                false,
                0,
                auxlistCategory!!,
                null,
                null,
                null,
                null,
                "",
                weltanixClubCategoryType = idWeltanixType,
                weltanixClubCategory = idCenietPlan,
                installments = installments.toString(),
                priceReactivation = price
            )
        }

        // Choosing option one hides image two and opens the panel and back link if they are
        // closed.
        requireView().findViewById<ImageView>(R.id.ivReactiveClubOne).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.ivReactiveClubTwo).visibility = View.GONE
            if (!expand) {
                requireView().findViewById<View>(R.id.clubRecurentCardChange).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.txtClubPaymentBack).visibility =
                    View.VISIBLE
                expand = true
            }
            var subscriptionPrice: Double? = 0.0
            var installments = 0
            // Takes the price and installments of the option whose type is 2. If several options
            // have that type, the last one wins.
            reactivationOptions.forEach {
                if (it.weltanixClubCategoryType == 2) {
                    subscriptionPrice = it.price
                    installments = it.installments
                }
            }
            val auxListOpt = reactivationOptions.map { }
            // Option one is paired with the first plan category and option two with the last. This
            // relies on the categories coming in that order, stops if the list is null and
            // throws if it is empty.
            val auxlistCategory = listOf(loyaltyProgramClub.categories?.first() ?: return@setOnClickListener)
            // Builds the plan with type 2 and the first category, for the reactivation emission.
            loyaltyProgramClub = LoyaltyProgramPlanVM(
                loyaltyProgramClub.id,
                loyaltyProgramClub.name,
                loyaltyProgramClub.description,
                "",
                0,
                emptyList(),
                false,
                0,
                auxlistCategory,
                null,
                null,
                null,
                null,
                "",
                weltanixClubCategoryType = 2,
                installments = installments.toString(),
                priceReactivation = subscriptionPrice
            )
        }

        // The mirror of option one: it hides image one and uses the option of type 1.
        requireView().findViewById<ImageView>(R.id.ivReactiveClubTwo).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.ivReactiveClubOne).visibility = View.GONE
            if (!expand) {
                requireView().findViewById<View>(R.id.clubRecurentCardChange).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.txtClubPaymentBack).visibility =
                    View.VISIBLE
                expand = true
            }
            var subscriptionPrice: Double? = 0.0
            // Only the price is taken here. Unlike option one, installments and category are not
            // passed to the plan below.
            reactivationOptions.forEach {
                if (it.weltanixClubCategoryType == 1) {
                    subscriptionPrice = it.price
                }
            }
            val auxListOpt = reactivationOptions.map { }
            val auxlistCategory = listOf(loyaltyProgramClub.categories?.last() ?: return@setOnClickListener)
            loyaltyProgramClub = LoyaltyProgramPlanVM(
                loyaltyProgramClub.id,
                loyaltyProgramClub.name,
                loyaltyProgramClub.description,
                "",
                0,
                emptyList(),
                false,
                0,
                auxlistCategory,
                null,
                null,
                null,
                null,
                "",
                weltanixClubCategoryType = 1,
                priceReactivation = subscriptionPrice
            )
        }

        // A null result from getFormFieldValues means nothing is emitted. In reactivation mode the
        // raw form goes out with the current plan; otherwise the card is copied into a club card
        // model and sent with isRenewal.
        requireView().findViewById<AppCompatButton>(R.id.buttonClubChangeCard).setOnClickListener {
            if (updateCardEnabled) {
                isRenewal = true
                myWeltanixPlanPaymentAdapter.getFormFieldValues()?.also {
                    onFinishReactivation.onNext(
                        Pair(
                            it,
                            loyaltyProgramClub
                        )
                    )
                }
            } else {
                myWeltanixPlanPaymentAdapter.getFormFieldValues()?.also {
                    onFinishWithNewCard.onNext(
                        Pair(
                            InsertCreditCardClubVM(
                                cardName = it.cardName,
                                number = it.number,
                                expirationDate = it.expirationDate,
                                name = it.name,
                                cvv = it.cvv
                            ), isRenewal
                        )
                    )

                }
                // Cleared after every press on this path, even when no card was emitted.
                isRenewal = false
            }
       }

        requireView().findViewById<TextView>(R.id.clubPaymentInfoPlanType).text = recurrent.orderInfo.weltanixClubCategoryDetail
        // Titles line up with the fragments below by position: all, status other than 1, status 1.
        // Statuses 1, 0, 1 give tabs of 3, 1 and 2 transactions.
        val tabTitles = ArrayList<String>()
        tabTitles.add("TODAS")
        tabTitles.add("PENDENTES")
        tabTitles.add("PAGAS")

        val listFragments = arrayListOf<Fragment>()
        listFragments.add(ClubPaymentInfoTabFragment.newInstance(recurrentTransactions))
        listFragments.add(
            ClubPaymentInfoTabFragment.newInstance(
                recurrentTransactions.filter {
                    it.status != 1
                })
        )
        listFragments.add(
            ClubPaymentInfoTabFragment.newInstance(
                recurrentTransactions.filter {
                    it.status == 1
                })
        )

        // Relies on onAttach having created the pager adapter.
        clubPaymentInfoPagerAdapter!!.renewPageList(listFragments, tabTitles)
        requireView().findViewById<ViewPager>(R.id.pager).adapter = clubPaymentInfoPagerAdapter
        // Builds one tab per pager page using the titles from the adapter.
        requireView().findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(requireView().findViewById(R.id.pager))
        // the pager grows by one row height per transaction
        requireView().findViewById<ViewPager>(R.id.pager).layoutParams.height =
            requireView().findViewById<ViewPager>(R.id.pager).layoutParams.height * recurrentTransactions.size
        // Keeps the selected tab in step when the pages are swiped.
        requireView().findViewById<ViewPager>(R.id.pager).addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(requireView().findViewById(R.id.tab_layout))
        )

        requireView().findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // The brand is compared in lower case. Any brand not listed gets the default icon, tinted
        // white.
        when (recurrent.recurrentPayment.card.brand.lowercase()) {
            "visa" -> requireView().findViewById<ImageView>(R.id.ivClubCardFlag).setImageResource(R.drawable.ic_card_visa_svg)
            "american express" -> requireView().findViewById<ImageView>(R.id.ivClubCardFlag).setImageResource(R.drawable.ic_cardflag_amex)
            "master" -> requireView().findViewById<ImageView>(R.id.ivClubCardFlag).setImageResource(R.drawable.ic_cardflag_mastercard)
            "diners club" -> requireView().findViewById<ImageView>(R.id.ivClubCardFlag).setImageResource(R.drawable.ic_card_diners_svg)
            "elo" -> requireView().findViewById<ImageView>(R.id.ivClubCardFlag).setImageResource(R.drawable.ic_cardflag_elo)
            else -> {
                requireView().findViewById<ImageView>(R.id.ivClubCardFlag).setImageResource(R.drawable.ic_card_default)
                context?.let { context ->
                    DrawableCompat.setTint(requireView().findViewById<ImageView>(R.id.ivClubCardFlag).drawable, ContextCompat.getColor(context.applicationContext, R.color.white)
                    )
                }
            }
        }

        // Keeps the last four characters, so 4111111111111234 shows as 1234. A number shorter than
        // four characters throws.
        requireView().findViewById<TextView>(R.id.txtCardInfoFinalNumbers).text = recurrent.recurrentPayment.card.cardNumber.subSequence(recurrent.recurrentPayment.card.cardNumber.length - 4, recurrent.recurrentPayment.card.cardNumber.length) as String?
        requireView().findViewById<TextView>(R.id.txtCardInfoValidate).text = recurrent.recurrentPayment.card.expirationDate.removeRange(3, 5).toString()
        requireView().findViewById<TextView>(R.id.txtClubStartDate).text = dateFromShortStringClub(recurrent.recurrentPayment.createDate)
        requireView().findViewById<TextView>(R.id.txtClubNextPayment).text = dateFromShortStringClub(recurrent.recurrentPayment.nextRecurrency)
        // When the next date formats to 01/01/01, a dash is shown in its place.
        if (requireView().findViewById<TextView>(R.id.txtClubNextPayment).text == "01/01/01") requireView().findViewById<TextView>(R.id.txtClubNextPayment).text = "    -    "

        // Runs after the status row was made visible above, so a cancelled plan ends with both
        // blocks hidden.
        if (cancelled) {
            requireView().findViewById<LinearLayout>(R.id.llInfosClubPay).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llPlanTypeStatus).visibility = View.GONE
        }
        // The content is revealed only after every view has been filled.
        requireView().findViewById<ScrollView>(R.id.svClubPaymentInfo).visibility = View.VISIBLE
    }

    /**
     * Checks only for the scan extra, not requestCode or resultCode. A result without a card
     * number changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The scanned number goes into the card form that asked for the scan.
        if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            val scanResult: CreditCard? = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT)
            scanResult?.cardNumber?.let { insertCreditCardCustomView?.fillCreditCardNumber(it) }
        }
    }

    /**
     * Home leaves the screen through the flow router and still passes the item on to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            cicerone.router.exit()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returning true marks back as handled. The dialogs in showCardUpdate also leave the screen
     * through this method.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

    /**
     * Stores the cart item in shoppingCartMenuItem and subscribes to clicks on its action view.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val menuItemCart = menu.findItem(R.id.shoppingCart)
        menuItemCart?.let {
            shoppingCartMenuItem = it
            val cartButton = it.actionView?.findViewById<View>(R.id.shoppingCart) as? RelativeLayout
            cartButton?.let { view ->
                RxView.clicks(view)
                    .map(AnyToUnit)
                    .subscribe {}
            }
        }
    }

    companion object {
        /**
         * Writes all five values straight into the new instance. They must be set before attach,
         * because onViewCreated and showScreen read them.
         */
        fun newInstance(recurrencyId: String, cancelled: Boolean, updateCardEnabled: Boolean, isClubBlack: Boolean, reactivationOptions: List<ReactivationOptionsVM>): ClubPaymentInfoFragment {
            val fragClubPaymentInfoFragment = ClubPaymentInfoFragment()
            fragClubPaymentInfoFragment.recurrencyId = recurrencyId
            fragClubPaymentInfoFragment.cancelled = cancelled
            fragClubPaymentInfoFragment.updateCardEnabled = updateCardEnabled
            fragClubPaymentInfoFragment.isClubBlack = isClubBlack
            fragClubPaymentInfoFragment.reactivationOptions = reactivationOptions
            return fragClubPaymentInfoFragment
        }
    }

    /**
     * Returns the id passed to newInstance.
     */
    override fun recurrencyId(): String {
        return recurrencyId
    }

    /**
     * Both paths dismiss loading, hide the card panel and show a dialog whose OK button closes it
     * and leaves the screen.
     */
    override fun showCardUpdate() {
        if (updateCardEnabled) {

            // In the reactivation case the loading indicator stays up for 7000 ms before the
            // dialog appears. The callback does nothing if the view is gone by then.
            Handler(Looper.getMainLooper()).postDelayed({
                view ?: return@postDelayed
                dismissLoading()
                requireView().findViewById<View>(R.id.clubRecurentCardChange).visibility =
                    View.GONE
                DialogAlertNormalBold(context)
                    .iconResource(R.drawable.ic_alert_neutral)
                    .upperText(getString(R.string.dialog_chage_card_club_))
                    .setCentralButton(getString(R.string.dialog_ok)) { dialog ->
                        dialog.dismiss()
                        onBackPressed()
                    }.show()
            }, 7000)
        } else {
            // Outside reactivation mode the dialog appears at once, with no delay.
            dismissLoading()
            requireView().findViewById<View>(R.id.clubRecurentCardChange).visibility = View.GONE

            DialogAlertNormalBold(context)
                .iconResource(R.drawable.ic_alert_neutral)
                .upperText(getString(R.string.dialog_chage_card_club_))
                .setCentralButton(getString(R.string.dialog_ok)) { dialog ->
                    dialog.dismiss()
                    onBackPressed()
                }.show()
        }
    }

    /**
     * The plan given here is the base that the option handlers later filter and rebuild.
     */
    override fun returnPlan(loyaltyProgramPlanVM: LoyaltyProgramPlanVM) {
        loyaltyProgramClub = loyaltyProgramPlanVM
    }

    @Inject
    lateinit var clubPaymentInfoPresenter: ClubPaymentInfoPresenter

    @Inject
    lateinit var cicerone: Cicerone<Router>


    /**
     * Built on first access once an activity exists, then cached. While there is no activity it
     * returns null and tries again on the next access. The cast requires the parent to be a
     * FlowContainerFragment and throws otherwise.
     */
    var component: ClubPaymentInfoComponent? = null
        get() {
            if (field == null) {
                field = activity?.let { activity ->
                    val parent = parentFragment as FlowContainerFragment
                    DaggerClubPaymentInfoComponent.builder()
                        .flowComponent(parent.flowComponent)
                        .clubPaymentInfoModule(ClubPaymentInfoModule(this, activity))
                        .build()
                }
            }
            return field
        }
}
