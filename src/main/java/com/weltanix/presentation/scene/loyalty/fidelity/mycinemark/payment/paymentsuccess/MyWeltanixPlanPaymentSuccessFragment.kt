/*
 * Shows the confirmation screen after a plan payment succeeds. It sets up the toolbar and a
 * preference flag, and routes the confirm button and any menu item to one exit routine. About 1.5
 * seconds later it asks the in-app review API for a prompt. Create it through newInstance so that
 * the lateinit screenTitle is set.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment.paymentsuccess

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.navigator.FidelityMenuScreen
import com.google.android.play.core.review.ReviewManagerFactory

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class MyWeltanixPlanPaymentSuccessFragment : BaseFragment() {
    /**
     * Read only in exit's router branch. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenTitle: String

    @Inject
    lateinit var cicerone: Cicerone<Router>

    companion object {
        fun newInstance(screenTitle: String): MyWeltanixPlanPaymentSuccessFragment {
            val fragment = MyWeltanixPlanPaymentSuccessFragment()
            fragment.screenTitle = screenTitle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_my_weltanix_plan_payment_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar(requireView().findViewById(R.id.toolbarMyWeltanixPaymentSuccess), isReturnable = true)
        requireView().findViewById<TextView>(R.id.toolbarTitle).text = "Weltanix Club Fan"

        // Written as true each time the view is created; nothing here ever resets it.
        Pref.setPreferenceBoolean(context, "PREFS_IS_NLP_USER", true)

        val buttonConfirm: AppCompatButton = requireView().findViewById(R.id.buttonSuccessConfirm)
        buttonConfirm.clicks().subscribe {
            exit()
        }

        // Ask for a store review shortly after the success screen is shown
        Handler(Looper.getMainLooper()).postDelayed({
            // The fragment may be detached by the time the delay elapses. askRatings calls
            // requireContext, which would then throw.
            if (isAdded) askRatings()
        }, 1500)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        exit()
        return super.onOptionsItemSelected(item)
    }

    private fun exit() {
        if (isAdded) {
            activity?.finish()
        } else {
            // Reached only when the fragment is not added. The match is case sensitive, so a title
            // containing "Club Fan" resets the root to the fidelity menu instead of popping two
            // screens.
            if (screenTitle.contains("club fan")) {
                cicerone.router.exit()
                cicerone.router.exit()
            } else {
                cicerone.router.newRootScreen(FidelityMenuScreen(0, -1))
            }
        }
    }

    fun askRatings(){
        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        // The completion listener fires on both success and failure. An unsuccessful request is
        // ignored, and the review flow is launched only while an activity is attached.
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo = request.result
                val activity = activity
                if (activity != null && reviewInfo != null)
                    manager.launchReviewFlow(activity, reviewInfo)?.addOnCompleteListener {
                    }
            }
        }
    }


}
