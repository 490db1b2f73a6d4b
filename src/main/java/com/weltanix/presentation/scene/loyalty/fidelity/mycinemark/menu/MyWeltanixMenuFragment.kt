/*
 * Shows a loyalty-program menu built from a plan summary: up to four rows, each shown only when
 * the summary holds a link with the matching title and a non-empty url, and a tap opens that url
 * as a WebViewScreen through the Cicerone router. It also fills in the category label, the points
 * balance with a plural suffix and the expiry date. Dependencies come from a component built on
 * the parent fragment's component and injected in onAttach, which runs before the view callbacks
 * that use them. Through MyWeltanixMenuView, callers can show a non-cancelable terms dialog, whose
 * accept button emits on acceptTermsOfConditionSubject, and can dismiss it.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.menu

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.weltanix.R
import com.weltanix.common.di.FlowComponent
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.colored
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.navigator.LoyaltyPlanTOSActivityScreen
import com.weltanix.presentation.common.navigator.WebViewScreen
import com.weltanix.presentation.common.withClickableSpan
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.MyWeltanixFragment
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.UserLoyaltyProgramLinkVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.UserLoyaltyProgramSummaryVM
import com.evernote.android.state.State

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import java.text.NumberFormat
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_my_weltanix_menu.*

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class MyWeltanixMenuFragment : BaseFragment(), MyWeltanixMenuView {

    companion object {
        fun newInstance(userPlanSummary: UserLoyaltyProgramSummaryVM): MyWeltanixMenuFragment {
            return MyWeltanixMenuFragment().apply {
                planSummary = userPlanSummary
            }
        }
    }

    @Inject
    lateinit var presenter: MyWeltanixMenuPresenter

    @Inject
    lateinit var cicerone: Cicerone<Router>

    /**
     * Must be set, by newInstance or by restore, before onViewCreated, or reading it throws.
     */
    @State
    lateinit var planSummary: UserLoyaltyProgramSummaryVM

    /**
     * A PublishSubject only reaches subscribers present when accept is tapped; earlier taps are
     * not replayed.
     */
    override val acceptTermsOfConditionSubject = PublishSubject.create<Unit>()

    private lateinit var termsAndConditionsDialog: RoundedCornersDialog

    /**
     * Built lazily, on first use in onAttach. The parent fragment must be a MyWeltanixFragment, or
     * the cast throws.
     */
    val component by lazy {
        DaggerMyWeltanixMenuComponent
            .builder()
            .flowComponent(((parentFragment as MyWeltanixFragment).component as FlowComponent))
            .myWeltanixMenuModule(MyWeltanixMenuModule(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills presenter and cicerone; both are used later from view callbacks and click
        // handlers.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_my_weltanix_menu, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        displayUserPlanSummary()
    }

    private fun displayUserPlanSummary() {

        // Matching uses the exact title, and only the first match counts. If availableLinks is
        // null, all four options are null and all rows stay hidden.
        val statementOption = planSummary.availableLinks?.firstOrNull {
            it.title == "Extrato" && it.url.isNotEmpty()
        }
        val usePrizesOption = planSummary.availableLinks?.firstOrNull {
            it.title == "Resgatar Prêmios" && it.url.isNotEmpty()
        }
        val myResgatesOption = planSummary.availableLinks?.firstOrNull {
            it.title == "Meus Resgates" && it.url.isNotEmpty()
        }
        val weltanixHelpOption = planSummary.availableLinks?.firstOrNull {
            it.title == "Atendimento" && it.url.isNotEmpty()
        }


        firstItemLayout.isVisible = statementOption != null
        firstItemTitleTextView.text = statementOption?.title

        secondItemLayout.isVisible = usePrizesOption != null
        secondItemTitleTextView.text = usePrizesOption?.title

        thirdItemLayout.isVisible = myResgatesOption != null
        thirdItemTitleTextView.text = myResgatesOption?.title

        fourthItemLayout.isVisible = weltanixHelpOption != null
        fourthItemTitleTextView.text = weltanixHelpOption?.title

        // Only rows that have a link add a click stream, so hidden rows never navigate. With no
        // links, the merge is empty and emits nothing.
        Observable.merge(
            listOfNotNull(
                statementOption?.let { item ->
                    firstItemLayout.clicks().map {
                        getWebViewScreen(item)
                    }
                },
                usePrizesOption?.let { item ->
                    secondItemLayout.clicks().map {
                        getWebViewScreen(item)
                    }
                },
                myResgatesOption?.let { item ->
                    thirdItemLayout.clicks().map {
                        getWebViewScreen(item)
                    }
                },
                weltanixHelpOption?.let { item ->
                    fourthItemLayout.clicks().map {
                        getWebViewScreen(item)
                    }
                }
            )
        ).throttleFirst(
            1000, TimeUnit.MILLISECONDS
        )
            .subscribe {
                cicerone.router.navigateTo(it)
            }.addTo(disposables)

        txtViewMyWeltanixCategoryName.text =
                if (planSummary.myWeltanix?.category?.lowercase() == getString(R.string.my_cnk_fa)) {
                    "Meu Weltanix"
                } else {
                    null
                }

        // Uses the same test as the text above, so the label is shown exactly when it has text.
        txtViewMyWeltanixCategoryName.isVisible =
                planSummary.myWeltanix?.category?.lowercase() == getString(R.string.my_cnk_fa)

        val points: Int = planSummary.balance.toInt()
        // Formats in the default locale, so 1234 shows as 1,234 or 1.234 depending on the device.
        txtViewMyWeltanixTotalPoints.text = NumberFormat.getInstance().format(points)
        // A zero balance uses the plural form
        plansSuffixEditText.text = resources.getQuantityText(R.plurals.points, if (points != 0) points else 2)
        txtEpiredDate.text =
                "${getString(R.string.my_weltanix_expired_date)} ${planSummary.myWeltanix?.expiredDate}"
    }

    private fun getWebViewScreen(link: UserLoyaltyProgramLinkVM) : WebViewScreen{
        return WebViewScreen(link.url)
    }

    override fun showAcceptTermsAndConditions() {
        // Skips the dialog when the terms are already accepted, so the dialog field may stay
        // uninitialized.
        if(planSummary.myWeltanix?.termsAndConditions == true) return

        // A new dialog replaces the field on each call, and the dismiss methods act on the latest
        // one.
        termsAndConditionsDialog = RoundedCornersDialog(context)
        termsAndConditionsDialog
            .isCancelable(false)
            .upperText(getString(R.string.regulation))
            .middleText(getString(R.string.my_weltanix_tos_dialog))
            .middleTextFont(R.font.montserrat_regular)
            .bottomText(getString(R.string.regulation))
            .bottomTextColor(
                SpannableString(getString(R.string.terms_of_use)).withClickableSpan(
                    getString(R.string.terms_of_use),
                    false,
                    false,
                    onClickListener = {
                        cicerone.router.navigateTo(LoyaltyPlanTOSActivityScreen(getString(R.string.terms_of_use_url)))
                    }
                ).colored(
                    colorPart = getString(R.string.terms_of_use),
                    colored = ContextCompat.getColor(context!!, R.color.colorPrimary)
                )
            )
            .setLeftButton(getString(R.string.cancel)) {
                it.dismiss()
                // Declining dismisses the dialog and leaves the screen through the router.
                cicerone.router.exit()
            }
            .setRightButton(getString(R.string.accept)) {
                // Only emits; it does not close the dialog, which stays up until
                // dismissAcceptTermsAndConditions is called.
                acceptTermsOfConditionSubject.onNext(Unit)
            }
            .show()
    }

    override fun dismissAcceptTermsAndConditions() {
        // Needs a dialog already built by showAcceptTermsAndConditions; otherwise the lateinit
        // read throws.
        termsAndConditionsDialog.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // The isInitialized check covers the case where no dialog was ever built, including the
        // early return for accepted terms.
        if (this::termsAndConditionsDialog.isInitialized && termsAndConditionsDialog.isShowing) {
            termsAndConditionsDialog.dismiss()
        }
    }
}
