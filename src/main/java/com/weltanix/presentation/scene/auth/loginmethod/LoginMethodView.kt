/*
 * Contract for the social sign-in screen. Google credentials, Facebook credentials and app-info
 * requests arrive as Observables. The presenter replies by showing login success or starting a
 * provider-specific registration. It can also show a Facebook login dialog, a Google registration
 * message, forced terms or a registration update.
 */
package com.weltanix.presentation.scene.auth.loginmethod

import com.weltanix.presentation.common.BasePrimeView
import com.weltanix.presentation.common.facebookAuth.GoogleCredentialVM
import com.weltanix.presentation.common.facebookAuth.SocialNetworkCredentialVM
import io.reactivex.Observable

interface LoginMethodView : BasePrimeView {


    val onSignInWithGoogle: Observable<GoogleCredentialVM>
    fun displayLoginSuccess(userId: String, loginMethod: String)

    fun navigateToGoogleRegistration(googleCredential: GoogleCredentialVM)

    val onSignInWithFacebook: Observable<SocialNetworkCredentialVM>

    fun navigateToFacebookRegistration(socialNetworkCredential: SocialNetworkCredentialVM)

    val onAppInfo: Observable<Unit>

    fun showHasGoogleResistration(message: String)

    fun showLoginWithFacebookDialog()
    fun showBlockingForcedTermsAndPolicy()

    fun redirectRegisterUpdate(message: String)

    val onUpdatedTermsAndPolicy: Observable<Unit>


}
