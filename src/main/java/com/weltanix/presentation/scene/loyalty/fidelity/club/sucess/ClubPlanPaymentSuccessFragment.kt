/*
 * Shows a payment success screen with a title and an image, and offers two ways to leave it: the
 * confirm button and the toolbar home item. Both of these call exit. newInstance sets the title
 * and image fields. The @State annotation saves and restores them across recreation. Once the view
 * is created, a delayed main-thread callback starts the Play in-app review request.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.sucess

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar

import com.weltanix.R
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.navigator.FidelityMenuScreen
import com.evernote.android.state.State
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class ClubPlanPaymentSuccessFragment : BaseFragment(){

    /**
     * Set by newInstance or restored from saved state. onViewCreated reads it, so it must be
     * assigned before the view is created or reading it throws.
     */
    @State
    lateinit var screenTitle: String

    /**
     * Passed directly to Glide as the load source. The placeholder drawable is shown until the
     * load finishes.
     */
    @State
    var imageSucess: String = ""

    /**
     * Only the not-added branch of exit uses this field.
     */
    @Inject
    lateinit var cicerone: Cicerone<Router>

    companion object{
        // The values are assigned to fields rather than to a fragment arguments Bundle. Recreation
        // keeps them only because both fields carry @State.
        fun newInstance(screenTitle: String, imageSucess: String) = ClubPlanPaymentSuccessFragment().apply {
            this.screenTitle = screenTitle
            this.imageSucess = imageSucess
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call, the fragment never receives onOptionsItemSelected for the toolbar
        // home item.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_club_plan_payment_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarClubPaymentSuccess)
        this.setToolbar(toolbar, isReturnable = true)
        requireView().findViewById<TextView>(R.id.toolbarTitle).text = screenTitle

        // When the context is null, the image is not loaded at all.
        context?.let {
            GlideApp.with(it)
                .load(imageSucess)
                .placeholder(R.drawable.ic_default_horizontal)
                .into(requireView().findViewById<ImageView>(R.id.ivImageSucessClub))
        }

        requireView().findViewById<AppCompatButton>(R.id.buttonClubSuccessConfirm).setOnClickListener {
            exit()
        }

        // Posts askRatings to the main looper 1500 ms after the view is created. The callback is
        // not tied to the view lifecycle, which is why askRatings checks context and activity
        // itself.
        Handler(Looper.getMainLooper()).postDelayed({ askRatings() }, 1500)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // The home/up item leaves the screen the same way the confirm button does. The super
            // call still runs afterwards, and its return value is what this method returns.
            android.R.id.home ->{
                exit()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * While the fragment is attached, this finishes the host activity. Otherwise it resets the
     * router's root to FidelityMenuScreen(0, -1).
     */
    private fun exit() {
        if (isAdded) {
            activity?.finish()
        } else {
            cicerone.router.newRootScreen(FidelityMenuScreen(0, -1))
        }
    }

    /**
     * The review flow launches only if the request succeeded, returned info, and the fragment
     * still has an activity when the callback runs. Closed before the delay ends, it asks nothing.
     */
    fun askRatings(){
        val manager: ReviewManager = ReviewManagerFactory.create(context ?: return)
        val request: Task<ReviewInfo> = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo? = task.result
                val currentActivity = activity
                if (currentActivity != null && reviewInfo != null) {
                    val flow: Task<Void> = manager.launchReviewFlow(currentActivity, reviewInfo)
                    flow.addOnCompleteListener {
                        // Nada é feito ao concluir o fluxo de avaliação.
                    }
                }
            }
        }
    }

}
