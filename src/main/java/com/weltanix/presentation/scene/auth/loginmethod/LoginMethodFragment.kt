/*
 * Presents the sign-in choices (email, Facebook, Google) and routes onward with a Cicerone router,
 * carrying along the purchase and flow context the fragment was created with. The values set by
 * newInstance are passed to the email login screen, read by displayLoginSuccess for analytics, and
 * written to preferences just before the activity finishes. Google sign-in runs as an activity
 * round trip: signIn launches the intent, onActivityResult turns the result into a
 * GoogleCredentialVM, and that credential goes out on onSignInWithGoogle. Outcomes come back
 * through LoginMethodView calls such as displayLoginSuccess, the registration redirects and the
 * dialogs. The Dagger component is injected in onAttach, which runs before any view callback that
 * uses cicerone.
 */
package com.weltanix.presentation.scene.auth.loginmethod

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.weltanix.BuildConfig
import com.weltanix.R
import com.weltanix.analytics.model.ProfileField
import com.weltanix.common.prefs.Pref
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.custom.DialogTermsAndPolicy
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.facebookAuth.FacebookAuthSceneFragment
import com.weltanix.presentation.common.facebookAuth.GoogleCredentialVM
import com.weltanix.presentation.common.facebookAuth.SocialNetworkCredentialVM
import com.weltanix.presentation.common.navigator.FacebookRegistrationScreen
import com.weltanix.presentation.common.navigator.GoogleRegistrationScreen
import com.weltanix.presentation.common.navigator.LoginScreen
import com.weltanix.presentation.common.navigator.MyProfileScreen
import com.weltanix.presentation.common.navigator.RegistrationPrivacyPolicyActivityScreen
import com.weltanix.presentation.common.navigator.RegistrationScreen
import com.weltanix.presentation.common.navigator.RegistrationTOSActivityScreen
import com.weltanix.presentation.common.toVisibility
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import javax.inject.Inject
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * Extends FacebookAuthSceneFragment, which supplies the disposables, the loading indicator, the
 * analyticsConductor and the toolbar helpers used below.
 */
class LoginMethodFragment : FacebookAuthSceneFragment(), LoginMethodView {

    @Inject
    lateinit var presenter: LoginMethodPresenter

    @Inject
    lateinit var cicerone: Cicerone<Router>

    /**
     * Rebuilt on every Google button tap, so it is null until the first tap.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * The request code that onActivityResult matches to recognise the Google sign-in result.
     * Results with any other code are ignored apart from dismissing the loading indicator.
     */
    private val RC_GET_TOKEN = 9002

    /**
     * The context fields are set only by newInstance. Until then the strings are null and the
     * Booleans are false or null.
     */
    private var userClubName: String? = null
    private var clubName: String? = null
    /**
     * Every flag here is checked with == true, so null and false behave the same for branching.
     */
    private var isLoginPurchaseLoyalty: Boolean? = false
    private var isLoginPurchase: Boolean? = false
    private var movieName: String? = null
    private var movieId: String? = null
    private var cineId: String? = null
    private var cityName: String? = null
    private var showContinueWithoutLogin: Boolean? = false
    private var isPrimeLogin: Boolean? = false
    /**
     * For the four flow flags, null means the matching preference is left untouched after login,
     * while false writes false.
     */
    private var isLoginPaymentFlow: Boolean? = null
    private var isLoginLoyaltyFlow: Boolean? = null
    private var isLoginClubFanFlow: Boolean? = null
    private var isLoginSeatMapFlow: Boolean? = null

    /**
     * Streams declared by LoginMethodView. This fragment only emits into them, from sign-in
     * results, view creation and accepting the terms.
     */
    override val onSignInWithGoogle = PublishSubject.create<GoogleCredentialVM>()
    override val onSignInWithFacebook = PublishSubject.create<SocialNetworkCredentialVM>()
    override val onUpdatedTermsAndPolicy = PublishSubject.create<Unit>()
    override val onAppInfo: PublishSubject<Unit> = PublishSubject.create()


    companion object {

        // Builds a fragment whose context lives in plain fields rather than in the arguments
        // Bundle. The values are copied in one-to-one.
        fun newInstance(
            userClubName: String?,
            clubName: String?,
            isLoginPurchaseLoyalty: Boolean?,
            isLoginPurchase: Boolean?,
            movieName: String?,
            movieId: String?,
            cineId: String?,
            cityName: String?,
            showContinueWithoutLogin: Boolean?,
            isPrimeLogin: Boolean?,
            isLoginPaymentFlow: Boolean?,
            isLoginLoyaltyFlow: Boolean?,
            isLoginClubFanFlow: Boolean?,
            isLoginSeatMapFlow: Boolean?
        ) = LoginMethodFragment().apply {
            this.userClubName = userClubName
            this.clubName = clubName
            this.isLoginPurchaseLoyalty = isLoginPurchaseLoyalty
            this.isLoginPurchase = isLoginPurchase
            this.movieName = movieName
            this.movieId = movieId
            this.cineId = cineId
            this.cityName = cityName
            this.showContinueWithoutLogin = showContinueWithoutLogin
            this.isPrimeLogin = isPrimeLogin
            this.isLoginPaymentFlow = isLoginPaymentFlow
            this.isLoginLoyaltyFlow = isLoginLoyaltyFlow
            this.isLoginClubFanFlow = isLoginClubFanFlow
            this.isLoginSeatMapFlow = isLoginSeatMapFlow
        }
    }

    /**
     * Lazy, so it is built on first access in onAttach, when context is non-null. It casts
     * parentFragment to FlowContainerFragment, so hosting this fragment anywhere else throws a
     * ClassCastException.
     */
    val component: LoginMethodComponent? by lazy {
        context?.let {
            DaggerLoginMethodComponent
                .builder()
                .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                .loginMethodModule(LoginMethodModule(this, it))
                .build()
        }
    }

    /**
     * Enables the options menu so that the toolbar home button reaches onOptionsItemSelected.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_login_method, container, false)
    }

    /**
     * Injection must come after super.onAttach so that context is available to the lazy component.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        component?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is set up as returnable, and its elevation is zeroed afterwards.
        setToolbar(view.findViewById(R.id.fragmentToolbar), isReturnable = true)
        view.findViewById<Toolbar>(R.id.fragmentToolbar).elevation = 0F
        with(view.findViewById<TextView>(R.id.toolbarTitle)) {
            this?.text = getString(R.string.login)
        }

        // Opens email login with the stored context. userClubName, showContinueWithoutLogin and
        // isPrimeLogin are not passed on.
        view.findViewById<View>(R.id.emailLoginLayout).clicks().subscribe {
            cicerone.router.navigateTo(
                LoginScreen(
                    clubName = clubName,
                    isLoginPurchaseLoyalty = isLoginPurchaseLoyalty,
                    isLoginPurchase = isLoginPurchase,
                    movieName = movieName,
                    movieId = movieId,
                    cineId = cineId,
                    cityName = cityName,
                    isLoginPaymentFlow = isLoginPaymentFlow,
                    isLoginLoyaltyFlow = isLoginLoyaltyFlow,
                    isLoginClubFanFlow = isLoginClubFanFlow,
                    isLoginSeatMapFlow = isLoginSeatMapFlow
                )
            )
        }.addTo(disposables)


        // A Facebook tap only opens the confirmation dialog from showLoginWithFacebookDialog.
        view.findViewById<View>(R.id.facebookLoginLayout).clicks().subscribe {
            showLoginWithFacebookDialog()
        }.addTo(disposables)
        // A Google tap starts the sign-in round trip, which ends in onActivityResult.
        view.findViewById<View>(R.id.googleLoginLayout).clicks().subscribe {
            signIn()
        }.addTo(disposables)

        // The Google option is hidden unless this preference reads true. Its click subscription
        // above is still registered.
        if (!Pref.getPreferenceBoolean(context, "PREFS_IS_GOOGLE_LOGIN_ENABLED")) {
            view.findViewById<View>(R.id.googleLoginLayout).visibility = View.GONE
        }

        // Only an explicit true shows the club info block and the skip link. The skip link leaves
        // the flow through router.exit without logging in.
        if (showContinueWithoutLogin == true) {
            view.findViewById<ConstraintLayout>(R.id.clubInfoLayout).visibility =
                (true).toVisibility()
            view.findViewById<TextView>(R.id.continueWithoutLoginTextView).visibility =
                (true).toVisibility()
            view.findViewById<TextView>(R.id.continueWithoutLoginTextView)
                .setOnClickListener { cicerone.router.exit() }
        } else {
            view.findViewById<ConstraintLayout>(R.id.clubInfoLayout).visibility = View.GONE
            view.findViewById<TextView>(R.id.continueWithoutLoginTextView).visibility = View.GONE
        }

        // Emitted on every view creation, after all listeners are attached, so it fires again if
        // the view is recreated.
        onAppInfo.onNext(Unit)

        // replaceScreen swaps this screen for registration instead of pushing on top of it, so
        // back from registration does not return here.
        view.findViewById<TextView>(R.id.textViewRegister).setOnClickListener {
            analyticsConductor.logLoginFieldFocusObtained(ProfileField.CADASTRA_CONTA).subscribe()
            cicerone.router.replaceScreen(RegistrationScreen(true))
        }

        // The prime styling is applied last, over the default layout colours.
        if (isPrimeLogin == true) {
            setPrimeTheme()
        }

    }

    /**
     * The home arrow clears the club-flow preference before exiting, matching onBackPressed. The
     * super result is still returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                Pref.setPreferenceBoolean(context, "PREFS_IS_CLUB_FLOW", false)
                cicerone.router.exit()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Uses requireView, so it must only run once the view exists; here it is called from the end
     * of onViewCreated. If context is null, nothing is restyled.
     */
    override fun setPrimeTheme() {
        context?.let {
            val primeGolden = ContextCompat.getColor(it, R.color.prime_golden)
            val primeBlack = ContextCompat.getColor(it, R.color.black)
            val primeWhite = ContextCompat.getColor(it, R.color.white)
            val primeIconBackgroundButton = ContextCompat.getColor(it, R.color.black_22)
            setToolbarPrimeTheme()
            requireView().findViewById<View>(R.id.fragmentToolbar).setBackgroundColor(primeBlack)
            requireView().findViewById<TextView>(R.id.toolbarTitle).setTextColor(primeGolden)
            requireView().findViewById<View>(R.id.viewCurvedTop)
                .setBackgroundResource(R.drawable.shape_top_corners_black)
            requireView().findViewById<ConstraintLayout>(R.id.clLoginMethod)
                .setBackgroundColor(primeBlack)
            requireView().findViewById<TextView>(R.id.txtViewWelcomeLabel)
                .setBackgroundColor(primeBlack)
            requireView().findViewById<TextView>(R.id.txtViewWelcomeLabel)
                .setTextColor(primeGolden)
            requireView().findViewById<TextView>(R.id.loginWeltanixText)
                .setTextColor(primeGolden)
            requireView().findViewById<View>(R.id.facebookLoginLayout)
                .setBackgroundResource(R.drawable.shape_golden_box_rounded)
            requireView().findViewById<TextView>(R.id.facebookTextButtonDescription)
                .setTextColor(primeWhite)
            requireView().findViewById<View>(R.id.googleLoginLayout)
                .setBackgroundResource(R.drawable.shape_golden_box_rounded)
            requireView().findViewById<TextView>(R.id.googleTextButtonDescription)
                .setTextColor(primeGolden)
            requireView().findViewById<View>(R.id.emailLoginLayout)
                .setBackgroundResource(R.drawable.shape_golden_box_rounded)
            requireView().findViewById<TextView>(R.id.emailTextButtonDescription)
                .setTextColor(primeGolden)
            requireView().findViewById<TextView>(R.id.continueWithoutLoginTextView)
                .setTextColor(primeGolden)
            requireView().findViewById<TextView>(R.id.txtViewLoginRegisterNow)
                .setTextColor(primeWhite)
            requireView().findViewById<TextView>(R.id.txtViewLoginRegisterNow)
                .setLinkTextColor(primeGolden)
            requireView().findViewById<View>(R.id.bgLoginRegisterNow)
                .setBackgroundColor(primeIconBackgroundButton)
            requireView().findViewById<View>(R.id.viewDividerLoginRegister)
                .setBackgroundColor(primeBlack)
        }
    }

    /**
     * Shows the loading indicator, which is dismissed in onActivityResult whatever the request
     * code.
     */
    private fun signIn() {
        displayLoading()
        // Requests an ID token for one server client id when BuildConfig.BUILD_NAME matches that
        // literal, and for the _hml resource otherwise. It also requests the email, which is later
        // copied into GoogleCredentialVM.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(if (BuildConfig.BUILD_NAME == "Produção") getString(R.string.server_client_id) else getString(R.string.server_client_id_hml))
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
        // If the Play services cache holds a signed-in account, signOut is called before the
        // sign-in intent is launched.
        if (isSignedIn()) {
            mGoogleSignInClient?.signOut()
        }
        // The non-null assertion holds because the client was assigned two lines above.
        val signInIntent: Intent = mGoogleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, RC_GET_TOKEN)
    }

    /**
     * Checks for the account cached by Play services, not this app's own session.
     */
    private fun isSignedIn(): Boolean {
        return GoogleSignIn.getLastSignedInAccount(requireContext()) != null
    }

    /**
     * Uses the deprecated activity-result API, so the result is delivered to this fragment by
     * request code.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dismissLoading()
        // getSignedInAccountFromIntent also accepts a null data Intent; that case shows up as a
        // failed task in handleSignInResult.
        if (requestCode == RC_GET_TOKEN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    /**
     * getResult throws ApiException when the sign-in failed or was cancelled. In that case only a
     * warning with the status code is logged, nothing is emitted, and the user stays on this
     * screen.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            // toString on a null account field yields the text "null". A missing idToken therefore
            // reaches the credential as "null", not as an empty value.
            return onSignInWithGoogle.onNext(
                GoogleCredentialVM(
                    account.id.toString(),
                    account.idToken.toString(),
                    account.displayName.toString(),
                    account.email.toString()
                )
            )
        } catch (e: ApiException) {
            Log.w("LOGIN GMAIL", "signInResult:failed code=" + e.statusCode)
        }
    }

    /**
     * Returning true marks the back press as handled after clearing the club-flow preference and
     * exiting the router.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        Pref.setPreferenceBoolean(context, "PREFS_IS_CLUB_FLOW", false)
        cicerone.router.exit()
        return true
    }

    /**
     * The login type is stored as "Google" whatever provider the presenter signed in with.
     */
    override fun displayLoginSuccess(userId: String, deviceUUID: String) {

        Pref.setPreferenceString(context, "PREFS_LOGIN_TYPE", "Google")

        // The loyalty event is logged in addition to the purchase or plain login event chosen
        // below.
        if (isLoginPurchaseLoyalty == true) {
            // The match is case-sensitive: "Fan club" yields "Loyalty", while "Club Fan" or a null
            // name yields "Loyalty Meu Weltanix".
            val loginType = if (clubName != null && clubName!!.contains("club")) {
                "Loyalty"
            } else {
                "Loyalty Meu Weltanix"
            }

            // The second argument is the fixed "Loyalty", and the derived loginType goes in a
            // later slot. A null cityName or userClubName is logged as "null".
            analyticsConductor.logLoginPurchaseLoyalty(
                cityName.toString(),
                "Loyalty",
                userId,
                "Google",
                deviceUUID,
                clubName.toString(),
                loginType,
                true,
                userClubName.toString()
            ).subscribe()
        }

        // Exactly one of these two events is sent. isLoginPurchase set to false or null falls
        // through to the plain logLogin.
        if (isLoginPurchase == true) {
            analyticsConductor.logLoginPurchase(
                cityName.toString(),
                cineId.toString(),
                userId,
                "Google",
                deviceUUID,
                movieName.toString(),
                movieId.toString()
            ).subscribe()
        } else {
            analyticsConductor.logLogin(cityName.toString(), userId, "Google", deviceUUID)
                .subscribe()
        }
        // Stores the pending flow flags and closes the activity after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            // The callback runs 200 ms later, when the fragment may already be detached. isAdded
            // is checked before the payment flag is written.
            if (isAdded) {
                isLoginPaymentFlow?.let {
                    Pref.setPreferenceBoolean(
                        context,
                        "PREFS_IS_PAYMENT_FLOW",
                        it
                    )
                }
            }
            // Each non-null flag is copied into its preference so the screens opened after the
            // activity closes can read it. Null flags keep whatever value was stored before.
            isLoginLoyaltyFlow?.let {
                Pref.setPreferenceBoolean(
                    context,
                    "PREFS_IS_LOYALTY_FLOW",
                    it
                )
            }
            isLoginClubFanFlow?.let {
                Pref.setPreferenceBoolean(
                    context,
                    "PREFS_IS_CLUB_FLOW",
                    it
                )
            }
            isLoginSeatMapFlow?.let {
                Pref.setPreferenceBoolean(
                    context,
                    "PREFS_IS_SEAT_MAP_FLOW",
                    it
                )
            }
            // Null-safe, so finish is skipped if the fragment has lost its activity by then.
            activity?.finish()
        }, 200)
    }

    /**
     * The dialog takes its prime styling from isPrime(), and isCancelable(false) means it can only
     * be closed with one of its two buttons.
     */
    override fun showLoginWithFacebookDialog() {
        RoundedCornersDialog(context, isPrime = isPrime())
            .upperText(getString(R.string.weltanix_facebook_dialog))
            .upperTextFont(R.font.montserrat_semibold)
            .upperTextSize(14F)
            .middleText(getString(R.string.weltanix_facebook_dialog_sub_message))
            .middleTextFont(R.font.regular)
            .middleTextSize(12F)
            .isIconVisible(false)
            .setLeftButton(getString(R.string.dialog_cancel).toUpperCase(Locale.ROOT)) {
                analyticsConductor.logModalCancel().subscribe()
                it.dismiss()
            }
            .setRightButton(getString(R.string.dialog_continue).toUpperCase(Locale.ROOT)) {
                analyticsConductor.logModalContinue().subscribe()
                it.dismiss()
            }
            .isCancelable(false)
            .show()
    }

    /**
     * The message text comes from the caller. The single OK button only dismisses the dialog.
     */
    override fun showHasGoogleResistration(message: String) {
        RoundedCornersDialog(context)
            .iconResource(R.drawable.ic_alert_warn)
            .middleText(message)
            .setCentralButton(getString(R.string.ok)) {
                it.dismiss()
            }
            .show()
    }

    /**
     * Both registration navigations hand over the social credential unchanged and push the new
     * screen on top of this one.
     */
    override fun navigateToGoogleRegistration(googleCredential: GoogleCredentialVM) =
        cicerone.router.navigateTo(GoogleRegistrationScreen(googleCredential))

    override fun navigateToFacebookRegistration(socialNetworkCredential: SocialNetworkCredentialVM) =
        cicerone.router.navigateTo(FacebookRegistrationScreen(socialNetworkCredential))

    /**
     * MyProfileScreen receives a null first argument plus the message from the caller.
     */
    override fun redirectRegisterUpdate(message: String) {
        cicerone.router.navigateTo(MyProfileScreen(null, message))
    }

    /**
     * Not cancelable, so the user must accept to proceed. The two links push the terms and privacy
     * screens and leave the dialog showing.
     */
    override fun showBlockingForcedTermsAndPolicy() {
        DialogTermsAndPolicy(context)
            .isCancelable(false)
            .upperText(getString(R.string.we_have_updated_our_terms))
            .middleText(getString(R.string.see_terms_of_use)) {
                analyticsConductor.logRegistrationFieldFocusObtained(ProfileField.TERMOS_DE_USO)
                    .subscribe()
                cicerone.router.navigateTo(RegistrationTOSActivityScreen())
            }.bottomText(getString(R.string.see_privacy_policy)) {
                analyticsConductor.logRegistrationFieldFocusObtained(ProfileField.TERMOS_DE_USO)
                    .subscribe()
                cicerone.router.navigateTo(RegistrationPrivacyPolicyActivityScreen())
            }.setCentralButton(getString(R.string.accept)) {
                // The router exits first, then acceptance is emitted on onUpdatedTermsAndPolicy,
                // and finally the dialog is dismissed.
                cicerone.router.exit()
                onUpdatedTermsAndPolicy.onNext(Unit)
                it.dismiss()
            }.show()
    }
}
