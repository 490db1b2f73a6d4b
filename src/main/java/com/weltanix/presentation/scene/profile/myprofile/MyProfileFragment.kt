/*
 * Shows and edits the signed-in user's profile: the presenter pushes data and validation results
 * in through the display methods, and the fragment pushes user actions out through the
 * PublishSubject fields it overrides. displayUserData fills the form from myProfileVM, and the
 * change-data button copies the fields back into that model before emitting onConfirmClick with
 * the typed email. State and city are picked on a separate searchable-list screen; the choice
 * returns over the EventBus under per-instance request codes, updates myProfileVM, and onResume
 * writes it into the fields. Confirming an update or deleting the account can need a code typed
 * into a dialog, whose Dialog object the triggering click creates before the presenter asks to
 * show it. A non-empty messageUpdate switches the screen to an update mode in which leaving emits
 * onLogout.
 */
package com.weltanix.presentation.scene.profile.myprofile

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.analytics.model.ProfileField
import com.weltanix.common.prefs.Pref
import com.weltanix.domain.model.CheckAccountDelete
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.DeepLinkedFlow
import com.weltanix.presentation.common.EventBus
import com.weltanix.presentation.common.FlowContainerActivity
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.ValidationStatusVM
import com.weltanix.presentation.common.getCities
import com.weltanix.presentation.common.getDateFromShortString
import com.weltanix.presentation.common.getHeight
import com.weltanix.presentation.common.getStates
import com.weltanix.presentation.common.setColors
import com.weltanix.presentation.common.custom.DialogAccountDelete
import com.weltanix.presentation.common.custom.DialogAlertNormalBold
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.custom.datepicker.CustomDatePicker
import com.weltanix.presentation.common.custom.getCleanText
import com.weltanix.presentation.common.custom.setMask
import com.weltanix.presentation.common.custom.qrcode.IndoorSaleDiscountSuggestionDialog
import com.weltanix.presentation.common.facebookAuth.FacebookAuthSceneFragment
import com.weltanix.presentation.common.facebookAuth.GoogleCredentialVM
import com.weltanix.presentation.common.facebookAuth.SocialNetworkCredentialVM
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.LoginMethodScreen
import com.weltanix.presentation.common.navigator.ProfileMenuScreen
import com.weltanix.presentation.common.navigator.SimpleSearchableListScreen
import com.weltanix.presentation.common.searchablelist.SimpleSearchableItemVM
import com.weltanix.presentation.common.searchablelist.SimpleSearchableListFragment
import com.weltanix.presentation.common.searchablelist.SimpleSearchableListParametersVM
import com.weltanix.presentation.scene.auth.registration.CustomFilterAdapter
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.focusChanges
import com.jakewharton.rxbinding2.widget.RxAutoCompleteTextView
import com.jakewharton.rxbinding2.widget.textChanges

import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import java.util.Calendar
import java.util.UUID

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class MyProfileFragment :
    FacebookAuthSceneFragment(),
    MyProfileView,
    BackButtonListener {

    /**
     * Set to true at the end of each onResume; the getter and setter below are the only other
     * places that touch it here.
     */
    private var shouldResumeCityAndState: Boolean = false
    /**
     * Rebuilt from getStates by initViews on every view creation, so entries never pile up across
     * view re-creations.
     */
    private var statesList: ArrayList<StateVM> = arrayListOf()
    /**
     * Cache for the city list of the current state, cleared and refilled on each city-field click
     * when the state carries no cities of its own.
     */
    private var citiesList: ArrayList<CityVM> = arrayListOf()

    /**
     * Request code for the Google sign-in intent; onActivityResult only hands results tagged with
     * it to handleSignInResult.
     */
    private val RC_GET_TOKEN = 9002
    /**
     * May stay null; every use goes through a safe call, so showing or hiding it is skipped when
     * no menu item was assigned.
     */
    private var confirmButton: MenuItem? = null
    /**
     * Outlives the view, so onViewCreated can redraw content or the matching error layout when the
     * fragment's view is rebuilt. Null until the first display call, which leaves a freshly
     * created view untouched.
     */
    private var screenState: ScreenState? = null
    /**
     * Dialog for the confirmation code of a profile update. The change-data click creates it, and
     * showDialologCodeValidation fills and shows it.
     */
    private var dialog: Dialog? = null
    /**
     * Dialog for the account-deletion code. The delete-account click creates it, and
     * showDialogCodeDelete fills and shows it.
     */
    private var dialogDelete: Dialog? = null
    /**
     * True only after a resend link is tapped. The presenter reads it through isResendCode to tell
     * a resend from a real submit, and every submit path resets it to false.
     */
    private var isResCode: Boolean = false
    /**
     * Points at the code field of whichever code dialog was opened last, so displayInvalidCode
     * marks that dialog's field.
     */
    lateinit var edConfirmationCode: EditText
    /**
     * Error and info label of the code dialog opened last; displayInvalidCode and
     * resendCodeMessage both write to it.
     */
    lateinit var txtCodeValueError: TextView
    private val indoorSaleDiscountSuggestionDialog: IndoorSaleDiscountSuggestionDialog by lazy { IndoorSaleDiscountSuggestionDialog() }
    /**
     * Makes the update-mode alert in displayUserData appear only once per fragment instance, even
     * if the presenter redisplays the data.
     */
    var isShowUpdateMessage: Boolean = true

    /**
     * Built lazily on first access, which onAttach triggers. It is null when the fragment has no
     * context, and it requires the parent fragment to be a FlowContainerFragment, whose
     * flowComponent it reuses.
     */
    val component by lazy {
        this@MyProfileFragment.context?.let {
            DaggerMyProfileComponent.builder()
                .flowComponent((this@MyProfileFragment.parentFragment as FlowContainerFragment).flowComponent)
                .myProfileModule(MyProfileModule(this@MyProfileFragment, it))
                .build()
        }
    }

    /**
     * Routes results from the searchable-list screens back to this fragment, keyed by the request
     * codes declared near the end of the class.
     */
    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var myProfilePresenter: MyProfilePresenter

    /**
     * Its router drives all navigation here: exiting, opening the state and city lists, and
     * replacing screens.
     */
    @Inject
    lateinit var cicerone: Cicerone<Router>

    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Reassigned to STATE_SEARCH or CITY_SEARCH just before navigating to those lists.
     */
    override var analyticsScreen = AnalyticsTaggedScreen.MY_PROFILE

    companion object {
        /**
         * Only args and cpf are stored on the new instance. A non-empty cpf is written into the
         * CPF field and locks it in onViewCreated.
         */
        fun newInstance(args: Bundle? = null, messageUpdate: String, cpf: String? = null) =
            MyProfileFragment().apply {
                this.arguments = args
                this.cpf = cpf
            }
    }

    enum class ScreenState {
        CONTENT,
        INTERNET_ERROR,
        GENERIC_ERROR
    }

    /**
     * Shorthand used across the form to read and write an EditText's content as a plain String.
     */
    var EditText.value: String
        get() = this.text.toString()
        set(value) {
            this.setText(value)
        }

    fun setShouldResumeCityAndState(value: Boolean) {
        this@MyProfileFragment.shouldResumeCityAndState = value
    }

    fun getShouldResumeCityAndState(): Boolean {
        return this@MyProfileFragment.shouldResumeCityAndState
    }

    /**
     * Emitted when the user leaves the screen in update mode, that is when message is non-empty:
     * on home, on back and when the view is destroyed.
     */
    override val onLogout: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Email as last shown by displayUserData. resendCodeMessage appends it to its text, so it
     * reflects the stored address rather than what is currently typed.
     */
    private var actualEmail: String = ""

    /**
     * Injection runs in onAttach, before onCreateView, so the injected presenter, event bus and
     * router are ready when the view subscriptions in onViewCreated use them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this@MyProfileFragment.component?.inject(this@MyProfileFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Enables the options menu so the toolbar home button reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_my_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Emitted before the views are wired, so the presenter can check the logged-in user as
        // soon as the view exists.
        onCheckUserLogged.onNext(Unit)
        initViews()

        // CPF and birth date start read-only; displayUserData re-enables them only in update mode
        // and only when the stored value is missing.
        requireView().findViewById<TextInputEditText>(R.id.cpfEditText).isEnabled = false

        requireView().findViewById<TextInputEditText>(R.id.birthDateEditText).isEnabled = false

        // Restores the last known screen when the view is rebuilt, for example on return from the
        // state or city list. The else branch covers the null state of a new fragment, where the
        // presenter is expected to call a display method.
        when (screenState) {
            ScreenState.CONTENT -> {
                displayUserData(myProfileVM, isShowUpdateMessage)
            }
            ScreenState.INTERNET_ERROR -> {
                displayBlockingNoInternetError()
            }
            ScreenState.GENERIC_ERROR -> {
                displayBlockingGenericError(null)
            }
            else -> {
                // do nothing.
            }
        }

        // Each click first creates a fresh code Dialog and logs the analytics event, then builds
        // the submission. The dialog must exist before the presenter calls
        // showDialologCodeValidation.
        requireView().findViewById<TextView>(R.id.buttonChangeData)?.clicks()
            ?.doOnNext {
                dialog = Dialog(context!!)
                analyticsConductor.logConfirmProfileButton().subscribe()
            }
            ?.subscribe {
                val view = requireView()
                myProfileVM.name = view.findViewById<TextInputEditText>(R.id.nameEditText).text.toString()

                // The gender text is matched by position in gender_list: 0 female, 1 male, 2
                // rather not answer, 3 others. Text that matches no entry becomes a null gender.
                val arrayGender = resources.getStringArray(R.array.gender_list)
                val genderSelectorEditText =
                    view.findViewById<AutoCompleteTextView>(R.id.genderSelectorEditText)
                val valueTextGender = genderSelectorEditText.value
                myProfileVM.gender =
                    when (valueTextGender) {
                        arrayGender[0] -> GenderVM.FEMALE
                        arrayGender[1] -> GenderVM.MALE
                        arrayGender[2] -> GenderVM.RATHER_NOT_ANSWER
                        arrayGender[3] -> GenderVM.OTHERS
                        else -> {
                            null
                        }
                    }
                myProfileVM.email = view.findViewById<MaterialAutoCompleteTextView>(R.id.emailEditText).text.toString()
                myProfileVM.phoneNumber = view.findViewById<TextInputEditText>(R.id.phoneNumberEditText).text.toString()
                myProfileVM.cpf = view.findViewById<TextInputEditText>(R.id.cpfEditText).text.toString()
                myProfileVM.cpfNf = view.findViewById<AppCompatCheckBox>(R.id.cpfCheckBox).isChecked
                // The field is parsed from its short date form into the value compared below; text
                // that fails to parse yields null.
                myProfileVM.birthDate = view.findViewById<TextInputEditText>(R.id.birthDateEditText).text.toString().getDateFromShortString()

                // Cutoff = now minus 16 years. A birth date 15 years back is later than the
                // cutoff, so it is cleared; one 20 years back is earlier and is kept.
                val currentYear = Calendar.getInstance()
                currentYear.add(Calendar.YEAR, -16)

                // Birth dates of users younger than 16 are discarded
                if (myProfileVM.birthDate == null) {
                    myProfileVM.birthDate = null
                } else {
                    if (myProfileVM.birthDate!! > currentYear.timeInMillis) {
                        myProfileVM.birthDate = null
                    }
                }
                myProfileVM.nickname =
                    view.findViewById<TextInputEditText>(R.id.nickNameEditText).value
                this.hideKeyboard()
                // Marks this as a normal submit, not a code resend, before the presenter receives
                // it.
                isResCode = false
                // Sends the updated model together with the raw email text; the presenter decides
                // whether a confirmation code is required.
                onConfirmClick.onNext(myProfileVM to view.findViewById<MaterialAutoCompleteTextView>(R.id.emailEditText).text.toString())
            }
            ?.addTo(disposables)

        this@MyProfileFragment.context?.let {
            // Sets the CPF checkbox tint from the two given colour resources; skipped when the
            // fragment has no context.
            setColors(requireView().findViewById(R.id.cpfCheckBox), it, R.color.rouge, R.color.pinkish_grey)
        }

        requireView().findViewById<TextView>(R.id.txtDeleteAccount).setOnClickListener {
            // The delete Dialog is created here, before the presenter is asked to check the
            // account, because showDialogCodeDelete later fills this same instance.
            dialogDelete = Dialog(context!!)
            this.onCheckUserForDelete.onNext(Unit)
        }

        // A CPF handed to newInstance overrides the shown one and stays read-only. The empty
        // string, which is the field's default, is ignored.
        cpf?.let {
            if (it.isNotEmpty()) {
                requireView().findViewById<TextInputEditText>(R.id.cpfEditText).setText(cpf)
                requireView().findViewById<TextInputEditText>(R.id.cpfEditText).isEnabled = false
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs after returning from the state or city list. The EventBus handlers have already
        // copied the choice into myProfileVM, so this writes it into the fields and marks them
        // valid; a missing state or city empties its field.
        myProfileVM.let { myProfileVM ->

            myProfileVM.stateVM?.let {
                requireView().findViewById<TextInputEditText>(R.id.stateEditText).setText(SpannableStringBuilder(it.stateName))
                setInputStatus(requireView().findViewById<TextInputLayout>(R.id.stateInputLayout), ValidationStatusVM.VALID, "")
            } ?: run {
                requireView().findViewById<TextInputEditText>(R.id.stateEditText)
                    .setText(SpannableStringBuilder(""))
            }

            myProfileVM.cityVM?.let {
                requireView().findViewById<TextInputEditText>(R.id.cityEditText).setText(SpannableStringBuilder(it.cityName))
                setInputStatus(requireView().findViewById<TextInputLayout>(R.id.cityInputLayout), ValidationStatusVM.VALID, "")
            } ?: run {
                requireView().findViewById<TextInputEditText>(R.id.cityEditText)
                    .setText(SpannableStringBuilder(""))
            }

            this.setShouldResumeCityAndState(true)
        }
        
        // The gender adapter is set again on each resume, so the dropdown keeps offering the full
        // gender_list.
        requireView().findViewById<AutoCompleteTextView>(R.id.genderSelectorEditText).setAdapter(this@MyProfileFragment.context?.let { context ->
            ArrayAdapter(context, R.layout.dropdown_menu_popup_item, resources.getStringArray(R.array.gender_list))
        })
    }

    /**
     * Wires every form field once per view: analytics on focus or click, validation subjects on
     * focus loss, input masks, the state and city pickers and their EventBus results. All
     * subscriptions go into disposables.
     */
    private fun initViews() {
        statesList.clear()
        // Loads the states from getStates and converts each into a StateVM for the state picker.
        this@MyProfileFragment.context?.let { getStates(it) }?.forEach {
            statesList.add(
                StateVM(
                    id = it.id,
                    stateName = it.name,
                    abbreviation = it.abbreviation
                )
            )
        }

        // Fixed domain suffixes offered by the email field's autocomplete through
        // CustomFilterAdapter below.
        val list = arrayListOf("@globo.com", "@gmail.com", "@hotmail.com", "@icloud.com", "@ig.com.br", "@outlook.com", "@uol.com.br", "@yahoo.com", "@yahoo.com.br", "@zipmail.com.br")

        setToolbar(requireView().findViewById<Toolbar>(R.id.fragmentToolbar), true)
        requireView().findViewById<Toolbar>(R.id.fragmentToolbar).elevation = 0F
        requireView().findViewById<TextView>(R.id.toolbarTitle)?.text = getString(R.string.profile_my_data)

        // Tapping the add-Google row starts the Google sign-in flow; the result arrives in
        // onActivityResult.
        requireView().findViewById<LinearLayout>(R.id.llAddGoogle).clicks().subscribe {
            this.signInGoogle()
        }.addTo(disposables)

        // The birth date field is disabled by default, so this picker opens only after update mode
        // enables it. The picker writes its result into that same field.
        requireView().findViewById<TextInputEditText>(R.id.birthDateEditText).clicks().subscribe {
            this@MyProfileFragment.context?.let { context ->
                CustomDatePicker(context, requireView().findViewById<TextInputEditText>(R.id.birthDateEditText)).show()

                this.analyticsConductor.logProfileFieldFocusObtained(ProfileField.BIRTH_DATE).subscribe().addTo(disposables)
            }
        }.addTo(disposables)

        // Every non-empty change, including one made by the date picker, is sent to the presenter
        // as the birth date to validate.
        requireView().findViewById<TextInputEditText>(R.id.birthDateEditText).textChanges().subscribe { cs ->
            if (cs.isNotEmpty()) {
                this@MyProfileFragment.onBirthDateFocusLost.onNext(requireView().findViewById<TextInputEditText>(R.id.birthDateEditText).value)
            }
        }.addTo(disposables)

        MyProfileGenderAdapter(requireContext(), R.layout.item_spinner, resources.getStringArray(R.array.gender_list)).setDropDownViewResource(R.layout.item_spinner)

        requireView().findViewById<AutoCompleteTextView>(R.id.genderSelectorEditText).setAdapter(this@MyProfileFragment.context?.let { context ->
            ArrayAdapter(context, R.layout.dropdown_menu_popup_item, resources.getStringArray(R.array.gender_list))
        })

        // Validation of the gender runs when an entry is picked from the dropdown, not on focus
        // loss.
        RxAutoCompleteTextView.itemClickEvents(requireView().findViewById<AutoCompleteTextView>(R.id.genderSelectorEditText)).subscribe {
            val genderSelectorEditText = requireView().findViewById<AutoCompleteTextView>(R.id.genderSelectorEditText)
            onGenderFocusLost.onNext(genderSelectorEditText.value)
            this.analyticsConductor.logProfileFieldFocusObtained(ProfileField.GENDER).subscribe().addTo(disposables)
        }.addTo(disposables)

        // Formats CPF input as 3.3.3-2 digits; getCleanText later strips the mask before
        // validation.
        requireView().findViewById<TextInputEditText>(R.id.cpfEditText).setMask(listOf("###.###.###-##"))

        // skipInitialValue drops the focus state reported at subscription, so validation only
        // starts after the user actually enters and leaves the field.
        requireView().findViewById<TextInputEditText>(R.id.cpfEditText).focusChanges().skipInitialValue().subscribe { hasFocus ->
            if (!hasFocus) {
                val editText = requireView().findViewById<TextInputEditText>(R.id.cpfEditText)
                onCpfFocusLost.onNext(editText.getCleanText())
            } else {
                this.analyticsConductor.logProfileFieldFocusObtained(ProfileField.CPF).subscribe().addTo(disposables)
            }
        }.addTo(disposables)

        // Two masks are given, one for 10 digits and one for 11; displayUserData chooses between
        // the same two by digit count.
        requireView().findViewById<TextInputEditText>(R.id.phoneNumberEditText)
            .setMask(listOf("(##) ####-####", "(##) ###-###-###"))

        requireView().findViewById<TextInputEditText>(R.id.phoneNumberEditText).focusChanges().skipInitialValue().subscribe { hasFocus ->
            if (!hasFocus) {
                val editText = requireView().findViewById<TextInputEditText>(R.id.phoneNumberEditText)
                onPhoneNumberFocusLost.onNext(editText.getCleanText())
            } else {
                this.analyticsConductor.logProfileFieldFocusObtained(ProfileField.PHONE_NUMBER).subscribe().addTo(disposables)
            }
        }.addTo(disposables)

        requireView().findViewById<TextInputEditText>(R.id.nameEditText).focusChanges().skipInitialValue().subscribe { hasFocus ->
            if (!hasFocus) {
                val editText = requireView().findViewById<TextInputEditText>(R.id.nameEditText)
                onNameFocusLost.onNext(editText.value)
            } else {
                this.analyticsConductor.logProfileFieldFocusObtained(ProfileField.NAME).subscribe().addTo(disposables)
            }
        }.addTo(disposables)

        // Email autocomplete filters the fixed domain list through CustomFilterAdapter.
        val adapter: ArrayAdapter<String> = CustomFilterAdapter(this@MyProfileFragment.context, android.R.layout.simple_list_item_1, list)

        requireView().findViewById<MaterialAutoCompleteTextView>(R.id.emailEditText).setAdapter(adapter)
        
        requireView().findViewById<MaterialAutoCompleteTextView>(R.id.emailEditText).focusChanges().skipInitialValue().subscribe { hasFocus ->
            if (!hasFocus) {
                val editText = requireView().findViewById<MaterialAutoCompleteTextView>(R.id.emailEditText)
                onEmailFocusLost.onNext(editText.value)
            } else {
                this.analyticsConductor.logProfileFieldFocusObtained(ProfileField.EMAIL).subscribe().addTo(disposables)
            }
        }.addTo(disposables)

        // Retry clicks from the error layout go straight into onTryAgainClicked for the presenter.
        this@MyProfileFragment.requireView().findViewById<AppCompatButton>(R.id.buttonTryAgain).clicks().subscribe(onTryAgainClicked)

        // State and city are not focusable, so the keyboard never opens for them; taps open the
        // searchable lists instead.
        requireView().findViewById<TextInputEditText>(R.id.stateEditText).isFocusable = false

        // The city field stays disabled until a state name is shown, so a city can only be picked
        // after a state.
        requireView().findViewById<TextInputEditText>(R.id.stateEditText).textChanges().subscribe {
            if (it.isNotEmpty()) {
                requireView().findViewById<TextInputEditText>(R.id.cityEditText).isEnabled = true
            }
        }.addTo(disposables)

        requireView().findViewById<TextInputEditText>(R.id.stateEditText).clicks().subscribe {
            this.analyticsConductor.logProfileFieldFocusObtained(ProfileField.STATE).subscribe().addTo(disposables)
            this@MyProfileFragment.context?.let {
                navigateToStateList(statesList)
            }
        }.addTo(disposables)

        // Handles the state list result. The city is kept only when the same state is chosen
        // again; picking a different state clears it. Example: state A with city X, choose B, and
        // the city becomes null.
        eventBus.onResultReceived(userStateEventBusRequestCode, SimpleSearchableListFragment.SIMPLE_SEARCH_RESULT_CODE).subscribe {
            val item = it.getParcelable<SimpleSearchableItemVM>(SimpleSearchableListFragment.SEARCH_RESULT_BUNDLE_KEY)

            item?.let { selectStatedItem ->
                val stateReceived = selectStatedItem.toStateViewModel()
                myProfileVM = myProfileVM.copy(
                    stateVM = stateReceived,
                    cityVM = if (myProfileVM.stateVM == stateReceived) myProfileVM.cityVM else null
                )
            }
        }.addTo(disposables)

        // Disabled until the state field gets text (see the handler above), and not focusable, so
        // it acts only as a button.
        requireView().findViewById<TextInputEditText>(R.id.cityEditText).isFocusable = false

        requireView().findViewById<TextInputEditText>(R.id.cityEditText).isEnabled = false

        requireView().findViewById<TextInputEditText>(R.id.cityEditText).clicks().subscribe {
            this.analyticsConductor.logProfileFieldFocusObtained(ProfileField.CITY).subscribe().addTo(disposables)

            // Cities already carried by the selected state are used directly and the return skips
            // the lookup below.
            myProfileVM.stateVM?.cities?.let {
                navigateToCityList(it)
                return@subscribe
            }

            citiesList.clear()
            // Otherwise cities come from getCities for the state id, with -1 when no state is
            // selected.
            this@MyProfileFragment.context?.let { getCities(it, myProfileVM.stateVM?.id ?: -1) }?.forEach {
                citiesList.add(
                    CityVM(
                        id = it.id,
                        cityName = it.name
                    )
                )
            }

            navigateToCityList(citiesList)
        }.addTo(disposables)

        // Handles the city list result: the chosen city replaces myProfileVM.cityVM, and onResume
        // then shows it.
        this@MyProfileFragment.eventBus.onResultReceived(userCityEventBusRequestCode, SimpleSearchableListFragment.SIMPLE_SEARCH_RESULT_CODE).subscribe {

            val item = it.getParcelable<SimpleSearchableItemVM>(SimpleSearchableListFragment.SEARCH_RESULT_BUNDLE_KEY)

            item?.let { selectedCityItem ->
                val cityReceived = selectedCityItem.toCityViewModel()

                myProfileVM = myProfileVM.copy(cityVM = cityReceived)
            }
        }.addTo(disposables)

        // Makes the retry button inside the error layout visible up front; the layout itself
        // appears only when an error is displayed.
        this@MyProfileFragment.requireView().findViewById<AppCompatButton>(R.id.buttonTryAgain).visibility = View.VISIBLE

        // Shows the validate icon on the nickname field while it holds any text and removes it
        // when the field is empty.
        requireView().findViewById<TextInputEditText>(R.id.nickNameEditText).textChanges().subscribe {
            this@MyProfileFragment.context?.let{ context ->
                requireView().findViewById<TextInputLayout>(R.id.nickNameInputLayout).endIconDrawable =
                    if (it.isNotEmpty()) ContextCompat.getDrawable(context, R.drawable.validate) else null
            }
        }.addTo(disposables)
    }

    /**
     * Copy of messageUpdate as text, set in displayUserData. Non-empty means update mode: home,
     * back and view destruction then emit onLogout.
     */
    private var message = ""
    /**
     * Set only by newInstance; the empty default is skipped by the check in onViewCreated.
     */
    private var cpf: String? = ""

    /**
     * Opens the searchable state list tagged with this fragment's state request code, which the
     * handler in initViews listens for.
     */
    override fun navigateToStateList(itemList: List<StateVM>) {
        this@MyProfileFragment.analyticsScreen = AnalyticsTaggedScreen.STATE_SEARCH

        this@MyProfileFragment.cicerone.router.navigateTo(SimpleSearchableListScreen(
            SimpleSearchableListParametersVM(
                getString(R.string.state),
                getString(R.string.search_state),
                itemList.toSimpleSearchableStateList(),
                userStateEventBusRequestCode
            )
        ))
    }

    /**
     * Same as navigateToStateList, but for cities and with the city request code.
     */
    override fun navigateToCityList(itemList: List<CityVM>) {
        this@MyProfileFragment.analyticsScreen = AnalyticsTaggedScreen.CITY_SEARCH

        this@MyProfileFragment.cicerone.router.navigateTo(SimpleSearchableListScreen(
            SimpleSearchableListParametersVM(
                getString(R.string.city),
                getString(R.string.search_city),
                itemList.toSimpleSearchableCityList(),
                userCityEventBusRequestCode
            )
        ))
    }

    /**
     * Toolbar home follows the same rule as the back key: emit onLogout in update mode, otherwise
     * close the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (message.isNotEmpty()) {
                    onLogout.onNext(Unit)
                } else {
                    cicerone.router.exit()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override val onConfirmClick: PublishSubject<Pair<MyProfileVM, String>> =
        PublishSubject.create()
    override val onStateClicked: PublishSubject<Unit> = PublishSubject.create()
    override val onCityClicked: PublishSubject<Int> = PublishSubject.create()
    override val onNameFocusLost: PublishSubject<String> = PublishSubject.create()
    override val onBirthDateFocusLost: PublishSubject<String> = PublishSubject.create()
    override val onGenderFocusLost: PublishSubject<String> = PublishSubject.create()
    override val onEmailFocusLost: PublishSubject<String> = PublishSubject.create()
    override val onPhoneNumberFocusLost: PublishSubject<String> = PublishSubject.create()
    override val onCpfFocusLost: PublishSubject<String> = PublishSubject.create()
    override val onStateChanged: PublishSubject<String> =
        PublishSubject.create()
    override val onCityChanged: PublishSubject<String> = PublishSubject.create()
    override val cpfCheckedChanged: PublishSubject<Boolean> =PublishSubject.create()
    override val onTryAgainClicked: PublishSubject<Unit> = PublishSubject.create()
    override val onLinkFacebookProfileClicked: PublishSubject<SocialNetworkCredentialVM> =
        PublishSubject.create()
    override val onLinkGoogleProfileClicked: PublishSubject<GoogleCredentialVM> = PublishSubject.create()
    override val onCodeReceived: PublishSubject<String> = PublishSubject.create()
    override val onRegisterUser: PublishSubject<String> = PublishSubject.create()
    override val onCheckUserForDelete: PublishSubject<Unit> = PublishSubject.create()
    override val onSendCodeAccountDelete: PublishSubject<Unit> = PublishSubject.create()
    override val onAccountDelete: PublishSubject<String> = PublishSubject.create()
    override val onCheckUserLogged: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Shows content and fills every field from the model. The model is stored first, so later
     * edits and picker results build on it.
     */
    override fun displayUserData(myProfileVM: MyProfileVM, isShowUpdateMessage: Boolean) {
        this.myProfileVM = myProfileVM

        requireView().findViewById<View>(R.id.layoutError).visibility = View.GONE
        requireView().findViewById<ScrollView>(R.id.scrollContent).visibility = View.VISIBLE

        confirmButton?.isVisible = true

        screenState = ScreenState.CONTENT

        // Copies messageUpdate as text for the update-mode checks on navigation.
        message = myProfileVM.messageUpdate.toString()

        requireView().findViewById<TextInputEditText>(R.id.nameEditText).setText(SpannableStringBuilder(myProfileVM.name))

        requireView().findViewById<MaterialAutoCompleteTextView>(R.id.emailEditText).setText(SpannableStringBuilder(myProfileVM.email))

        // Remembered for resendCodeMessage, which names the address the code was sent to.
        actualEmail = myProfileVM.email
        // The stored CPF is masked before display, so the field shows the same format setMask
        // enforces on typing.
        requireView().findViewById<TextInputEditText>(R.id.cpfEditText).setText(SpannableStringBuilder(setMask(myProfileVM.cpf, "###.###.###-##")))

        requireView().findViewById<AppCompatCheckBox>(R.id.cpfCheckBox).isChecked = myProfileVM.cpfNf ?: false

        val arrayGender = resources.getStringArray(R.array.gender_list)
        // The false argument sets the text without filtering, so the dropdown does not pop open.
        // Any gender other than the three named ones, null included, shows as entry 3.
        requireView().findViewById<AutoCompleteTextView>(R.id.genderSelectorEditText)
            .setText(
                when (myProfileVM.gender) {
                    GenderVM.FEMALE -> arrayGender[0]
                    GenderVM.MALE -> arrayGender[1]
                    GenderVM.RATHER_NOT_ANSWER -> arrayGender[2]
                    else -> arrayGender[3]

                }, false
            )

        // Ten digits use the landline mask and eleven digits the mobile mask. Example: 11987654321
        // has 11 digits and gets the mobile mask. A null number leaves the field with null text.
        requireView().findViewById<TextInputEditText>(R.id.phoneNumberEditText).setText(myProfileVM.phoneNumber?.run {
            if(this.getCleanText().length == 11) {
                SpannableStringBuilder(setMask(this, "(##) ###-###-###"))
            } else {
                SpannableStringBuilder(setMask(this, "(##) ####-####"))
            }
        })

        // The stored birth date is read as a UTC instant and shown as day/month/year.
        requireView().findViewById<TextInputEditText>(R.id.birthDateEditText).setText(
            myProfileVM.birthDate?.run {
                SpannableStringBuilder(DateTime(this, DateTimeZone.UTC).toString("dd/MM/yyyy"))
            })

        myProfileVM.stateVM?.let {
            requireView().findViewById<TextInputEditText>(R.id.stateEditText).setText(
                SpannableStringBuilder(it.stateName))
        }
        myProfileVM.cityVM?.let {
            requireView().findViewById<TextInputEditText>(R.id.cityEditText).setText(
                SpannableStringBuilder(it.cityName))
        }

        // The add-Google row is always hidden once data is shown.
        requireView().findViewById<LinearLayout>(R.id.llAddGoogle).visibility = View.GONE

        myProfileVM.nickname?.let { requireView().findViewById<TextInputEditText>(R.id.nickNameEditText).value = it }

        // Update mode: retitles the toolbar, hides the social-link options and account deletion,
        // and unlocks CPF and birth date only when they are missing so the user can fill them in.
        if (!myProfileVM.messageUpdate.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.toolbarTitle)?.text = getString(R.string.registration_update)
            requireView().findViewById<ImageView>(R.id.imgviewAddFacebook).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llAddGoogle).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.txtDeleteAccount).visibility = View.GONE

            if (myProfileVM.birthDate == null) {
                requireView().findViewById<TextInputEditText>(R.id.birthDateEditText).isEnabled = true
            }

            if (myProfileVM.cpf.isNullOrEmpty()) {
                requireView().findViewById<TextInputEditText>(R.id.cpfEditText).isEnabled = true
            }

            // The alert shows once per fragment instance; the flag is cleared before showing, and
            // the dialog cannot be cancelled, only closed with OK.
            if (this.isShowUpdateMessage) {
                this@MyProfileFragment.isShowUpdateMessage = false
                DialogAlertNormalBold(this@MyProfileFragment.context)
                    .setCentralButton(getString(R.string.dialog_ok)) {
                        it.dismiss()
                    }.setIsCancelable(false)
                    .bottomText(myProfileVM.messageUpdate!!)
                    .iconResource(R.drawable.ic_alert_warn)
                    .show()
            }
        }
    }

    /**
     * On any non-valid name the scroll view moves to the top of the fragment's root view.
     */
    override fun displayNameValidationResult(validationStatus: ValidationStatusVM) {
        setInputStatus(requireView().findViewById(R.id.nameInputLayout), validationStatus, getString(R.string.invalid_name))

        if (validationStatus != ValidationStatusVM.VALID) {
            view?.let { view ->
                requireView().findViewById<ScrollView>(R.id.scrollContent).smoothScrollTo(0, view.top)
            }
        }
    }

    /**
     * EMPTY with an empty field shows the mandatory message. EMPTY with text is shown as INVALID
     * with the over-eighteen message. INVALID and REPEATED pass through without changing the error
     * text.
     */
    override fun displayBirthDateValidationResult(validationStatus: ValidationStatusVM) {
        when {
            validationStatus == ValidationStatusVM.EMPTY && requireView().findViewById<TextInputEditText>(R.id.birthDateEditText).text!!.isEmpty() -> {
                setInputStatus(requireView().findViewById(R.id.birthDateInputLayout), validationStatus, getString(R.string.mandatory_field))
            }
            validationStatus == ValidationStatusVM.EMPTY && requireView().findViewById<TextInputEditText>(R.id.birthDateEditText).text!!.isNotEmpty() -> {
                setInputStatus(requireView().findViewById(R.id.birthDateInputLayout), ValidationStatusVM.INVALID, getString(R.string.over_eighteen_field))
            }
        }

        val inputLayout = requireView().findViewById<TextInputLayout>(R.id.birthDateInputLayout)

        if (validationStatus == ValidationStatusVM.VALID) {
            inputLayout.context?.let { context ->
                inputLayout.isErrorEnabled = false
                inputLayout.endIconDrawable = context.getDrawable(R.drawable.validate)
            }
        }

        // Scroll target is screen height divided by 3.62; a 1920 px height scrolls to 530.
        if (validationStatus != ValidationStatusVM.VALID) {
            this@MyProfileFragment.context?.let { context ->
                view?.let { view ->
                    requireView().findViewById<ScrollView>(R.id.scrollContent).smoothScrollTo(0, (getHeight(context) / 3.62).toInt())
                }
            }
        }
    }

    /**
     * Error and icon handling is done here rather than through setInputStatus; any non-valid
     * status shows the mandatory message.
     */
    override fun displayGenderValidationResult(validationStatus: ValidationStatusVM) {
        val inputLayout = requireView().findViewById<TextInputLayout>(R.id.genderSelectorInputLayout)

        if (validationStatus != ValidationStatusVM.VALID) {
            inputLayout.error = getString(R.string.mandatory_field)
            inputLayout.setErrorIconDrawable(null)
        } else {
            inputLayout.isErrorEnabled = false
            inputLayout.context?.let { context ->
                inputLayout.endIconDrawable = context.getDrawable(R.drawable.validate)
            }
        }

        // Scroll target is screen height divided by 2.6; 1920 px gives 738.
        if (validationStatus != ValidationStatusVM.VALID) {
            this@MyProfileFragment.context?.let { context ->
                view?.let {
                    requireView().findViewById<ScrollView>(R.id.scrollContent).smoothScrollTo(0, (getHeight(context) / 2.6).toInt())
                }
            }
        }
    }

    override fun displayEmailValidationResult(validationStatus: ValidationStatusVM) {
        setInputStatus(requireView().findViewById(R.id.emailInputLayout), validationStatus, getString(R.string.invalid_email))
    }

    override fun displayPhoneNumberValidationResult(validationStatus: ValidationStatusVM) {
        requireView().findViewById<TextInputLayout>(R.id.phoneNumberInputLayout)?.let {
            setInputStatus(it, validationStatus, getString(R.string.invalid_phone_number))
        }
    }

    /**
     * On failure the scroll target is screen height divided by 1.36; 1920 px gives 1411.
     */
    override fun displayCpfValidationResult(validationStatus: ValidationStatusVM) {
        requireView().findViewById<TextInputLayout>(R.id.cpfInputLayout)?.let {
            setInputStatus(it, validationStatus, getString(R.string.invalid_cpf))

            if (validationStatus != ValidationStatusVM.VALID) {
                this@MyProfileFragment.context?.let { context ->
                    view?.let {
                        requireView().findViewById<ScrollView>(R.id.scrollContent).smoothScrollTo(0, (getHeight(context) / 1.36).toInt())
                    }
                }
            }
        }
    }

    override fun displayCityValidationResult(validationStatus: ValidationStatusVM) {
        setInputStatus(requireView().findViewById(R.id.cityInputLayout), validationStatus, getString(R.string.mandatory_field))
    }

    override fun displayStateValidationResult(validationStatus: ValidationStatusVM) {
        setInputStatus(requireView().findViewById(R.id.stateInputLayout), validationStatus, getString(R.string.mandatory_field))
    }

    /**
     * After the user confirms, the screen closes through the router.
     */
    override fun displayFacebookLinkSuccessDialog() {
        RoundedCornersDialog(context)
            .iconResource(R.drawable.ic_alert_warn)
            .upperText(getString(R.string.facebook_link_success))
            .setCentralButton(getString(R.string.ok), callback = {
                it.dismiss()
                cicerone.router.exit()
            })
            .show()
    }

    override fun displayGoogleLinkSuccessDialog() {
        RoundedCornersDialog(context)
            .iconResource(R.drawable.ic_alert_warn)
            .upperText(getString(R.string.google_link_success))
            .setCentralButton(getString(R.string.ok), callback = {
                it.dismiss()
                cicerone.router.exit()
            })
            .show()
    }

    /**
     * Closes the code dialog, if one was opened, before announcing success.
     */
    override fun displayUpdateSuccess() {
        this.dialog?.dismiss()

        // On OK, a hosting FlowContainerActivity is finished as a whole; otherwise only this
        // screen leaves the router stack.
        RoundedCornersDialog(context)
            .iconResource(R.drawable.ic_alert_warn)
            .upperText(getString(R.string.data_update_success))
            .setCentralButton(getString(R.string.ok), callback = {
                it.dismiss()

                if (this.activity is FlowContainerActivity) {
                    val activity = activity
                    activity?.finish()
                } else {
                    cicerone.router.exit()
                }
            })
            .show()
    }

    /**
     * Recording the state lets onViewCreated show this layout again if the view is rebuilt.
     */
    override fun displayBlockingNoInternetError() {
        screenState = ScreenState.INTERNET_ERROR
        confirmButton?.isVisible = false
        setAndShowDefaultNoInternetLayout(
            requireView().findViewById(R.id.layoutError),
            requireView().findViewById(R.id.txtviewErrorMessage),
            requireView().findViewById(R.id.imgviewErrorIcon),
            requireView().findViewById(R.id.scrollContent)
        )
    }

    /**
     * The message argument is not passed on; the default generic error layout is shown instead.
     */
    override fun displayBlockingGenericError(message: String?) {
        screenState = ScreenState.GENERIC_ERROR
        confirmButton?.isVisible = false
        setAndShowDefaultGenericErrorLayout(
            requireView().findViewById(R.id.layoutError),
            requireView().findViewById(R.id.txtviewErrorMessage),
            requireView().findViewById(R.id.imgviewErrorIcon),
            requireView().findViewById(R.id.scrollContent)
        )
    }

    /**
     * Clears the stored login type before leaving the screen.
     */
    override fun exit() {
        Pref.setPreferenceString(this@MyProfileFragment.context, "PREFS_LOGIN_TYPE", "")
        cicerone.router.exit()
    }

    /**
     * Returns true so the host treats back as handled. It emits onLogout in update mode, otherwise
     * exits.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        if (message.isNotEmpty()) {
            onLogout.onNext(Unit)
        } else {
            cicerone.router.exit()
        }
        return true
    }

    /**
     * Leaves this screen, then opens the login method screen inside a new flow container.
     */
    override fun displayLoginAgain() {
        cicerone.router.exit()
        cicerone.router.navigateTo(FlowContainerScreen(LoginMethodScreen()))
    }

    /**
     * VALID clears the error and shows the validate icon. EMPTY shows the mandatory message.
     * INVALID and REPEATED show invalidMessage, or an empty error when it is null. Every non-valid
     * status also removes the error and end icons.
     */
    private fun setInputStatus(
        inputLayout: TextInputLayout,
        status: ValidationStatusVM,
        invalidMessage: String?
    ) {

        val message = when (status) {
            ValidationStatusVM.VALID -> null
            ValidationStatusVM.EMPTY -> getString(R.string.mandatory_field)
            ValidationStatusVM.INVALID -> invalidMessage
            ValidationStatusVM.REPEATED -> invalidMessage
        }

        if (status == ValidationStatusVM.VALID) {
            inputLayout.isErrorEnabled = false
            inputLayout.context?.let { context ->
                inputLayout.endIconDrawable = context.getDrawable(R.drawable.validate)
            }
        } else {
            inputLayout.error = message ?: ""
            inputLayout.setErrorIconDrawable(null)
            inputLayout.setEndIconDrawable(null)
        }
    }

    /**
     * Working copy of the form. displayUserData and the picker results replace it, and the
     * change-data click writes the fields back into it.
     */
    var myProfileVM: MyProfileVM = MyProfileVM()

    /**
     * Button text: pending orders gives the go-to-orders text, none gives the delete text, and a
     * failed check gives empty text whatever the orders. Confirm requests a deletion code only
     * when nothing is pending.
     */
    override fun displayCheckAccountDelete(check: CheckAccountDelete) {
        var text = getString(R.string.data_delete_go_to_orders)
        if (!check.hasOrdersPending) {
            text = getString(R.string.data_delete)
        }
        if (!check.success) {
            text = ""
        }

        DialogAccountDelete(requireContext())
            .titleText(check.title)
            .upperText(check.message)
            .setConfirmButton(text) { dialog ->
                dialog.dismiss()
                if (!check.hasOrdersPending) {
                    onSendCodeAccountDelete.onNext(Unit)
                }
            }
            .setBottomText { it.dismiss() }
            .show()
    }

    /**
     * Destroying the view in update mode also emits onLogout, in addition to the back and home
     * paths.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (message.isNotEmpty()) {
            onLogout.onNext(Unit)
        }
    }

    /**
     * On OK, the profile menu replaces this screen and the main activity is started with the home
     * deep-link path.
     */
    override fun displayAccountDeleteSuccess() {
        RoundedCornersDialog(context)
            .iconResource(R.drawable.ic_alert_neutral)
            .upperText(getString(R.string.data_account_delete_success))
            .setCentralButton(getString(R.string.ok), callback = {
                it.dismiss()
                cicerone.router.replaceScreen(ProfileMenuScreen())
                this.context?.let {
                    startActivity(MainActivity.newIntent(it, DeepLinkedFlow.HOME.path))
                }
            })
            .show()
    }

    /**
     * Random per instance, so results from the state and city lists reach only this fragment and
     * each list's result goes to its own handler.
     */
    var userStateEventBusRequestCode = UUID.randomUUID().toString()
    var userCityEventBusRequestCode = UUID.randomUUID().toString()

    override fun insertCodeToValidate() {
        showDialologCodeValidation()
    }

    /**
     * Marks the last opened code dialog in error: error background on the field and the message in
     * the chestnut colour.
     */
    override fun displayInvalidCode(message: String) {
        edConfirmationCode.setBackgroundResource(R.drawable.bg_code_error)
        txtCodeValueError.setTextColor(
            ContextCompat.getColor(
                this@MyProfileFragment.context!!,
                R.color.chestnut
            )
        )
        txtCodeValueError.text = message
        txtCodeValueError.visibility = View.VISIBLE
    }

    /**
     * Requires dialog to have been created by the change-data click; the casts below fail if it is
     * null. Typing hides the message label. Resend resubmits the model without a code. Confirm
     * sends a copy carrying the typed code, but only when the code has exactly 6 characters.
     */
    override fun showDialologCodeValidation() {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(true)
        dialog?.setContentView(R.layout.dialog_code_validation)

        val dialogButton: TextView = dialog?.findViewById<View>(R.id.btnConfirmCode) as TextView
        val edCode: EditText = dialog?.findViewById<View>(R.id.edCode) as EditText
        val txtCodeValue: TextView = dialog?.findViewById<View>(R.id.txtCodeValue) as TextView
        val txtCodeResend: TextView = dialog?.findViewById<View>(R.id.txtCodeResend) as TextView

        // These shared fields let displayInvalidCode and resendCodeMessage reach this dialog's
        // views.
        edConfirmationCode = edCode
        txtCodeValueError = txtCodeValue
        edCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                txtCodeValue.visibility = View.GONE
            }
        })

        // A resend sets isResCode to true and repeats the plain submission; the presenter checks
        // isResendCode to decide how to react.
        txtCodeResend.setOnClickListener {
            isResCode = true
            onConfirmClick.onNext(
                myProfileVM to requireView().findViewById<MaterialAutoCompleteTextView>(R.id.emailEditText).text.toString()
            )
        }
        dialogButton.setOnClickListener {
            isResCode = false
            // The copy carries over the profile fields listed here plus the typed code; the
            // current myProfileVM itself is not modified.
            val vm = MyProfileVM(
                myProfileVM.name,
                myProfileVM.email,
                myProfileVM.cpf,
                myProfileVM.stateVM,
                myProfileVM.cityVM,
                myProfileVM.gender,
                myProfileVM.phoneNumber,
                myProfileVM.cpfNf,
                myProfileVM.birthDate,
                myProfileVM.facebookUserId, nickname = myProfileVM.nickname,
                code = edCode.text.toString(), termsOfUseAcceptedVersion = myProfileVM.termsOfUseAcceptedVersion, privacyPolicyAcceptedVersion = myProfileVM.privacyPolicyAcceptedVersion,
                clubActive = myProfileVM.clubActive
            )
            txtCodeValue.setTextColor(this.context!!.resources.getColor(R.color.chestnut))
            // A code of any length other than 6 is ignored silently and the dialog stays open.
            if (edCode.text.toString().length == 6) {
                isResCode = false
                onConfirmClick.onNext(
                    vm to requireView().findViewById<MaterialAutoCompleteTextView>(R.id.emailEditText).text.toString()
                )
            }
        }
        dialog?.show()
    }

    /**
     * Requires dialogDelete to have been created by the delete-account click. Resend requests a
     * new deletion code. Confirm sends the typed code of any length and closes the dialog at once.
     */
    override fun showDialogCodeDelete() {
        dialogDelete?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogDelete?.setCancelable(true)
        dialogDelete?.setContentView(R.layout.dialog_account_delete_code)

        val dialogButton: TextView = dialogDelete?.findViewById<View>(R.id.btnConfirmCode) as TextView
        val edCode: EditText = dialogDelete?.findViewById<View>(R.id.edCode) as EditText
        val txtCodeValue: TextView = dialogDelete?.findViewById<View>(R.id.txtCodeValue) as TextView
        val txtCodeResend: TextView = dialogDelete?.findViewById<View>(R.id.txtCodeResend) as TextView

        edConfirmationCode = edCode
        txtCodeValueError = txtCodeValue
        edCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                txtCodeValue.visibility = View.GONE
            }
        })

        txtCodeResend.setOnClickListener {
            isResCode = true
            onSendCodeAccountDelete.onNext(Unit)
        }
        dialogButton.setOnClickListener {
            isResCode = false
            onAccountDelete.onNext(edCode.text.toString())
            dialogDelete?.dismiss()
        }
        dialogDelete?.show()
    }

    /**
     * Read by the presenter to tell a code resend apart from a normal submit.
     */
    override fun isResendCode(): Boolean {
        return isResCode
    }

    /**
     * Shows, in grey, the resend message followed by the stored email on a new line. Characters
     * from index 31 to the end are set bold and black, which covers the appended email.
     */
    override fun resendCodeMessage() {
        txtCodeValueError.setTextColor(
            ContextCompat.getColor(
                this@MyProfileFragment.context!!,
                R.color.purplish_grey
            )
        )

        val textMessage = getString(R.string.dialog_code_resend_message) + "\n" + actualEmail

        val startValue = 31
        val stopValue = textMessage.length

        val spannable = SpannableStringBuilder(textMessage)
        spannable.setSpan(StyleSpan(Typeface.BOLD), startValue, stopValue, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@MyProfileFragment.context!!, R.color.black)),startValue,stopValue, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        txtCodeValueError.text = spannable

        txtCodeValueError.visibility = View.VISIBLE
    }

    /**
     * Shows loading, then builds a client asking for an ID token for the server client id and the
     * email. Any cached account is signed out before the sign-in intent starts.
     */
    private fun signInGoogle() {
        displayLoading()
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.server_client_id)).requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)

        if (this.isSignedIn()) {
            mGoogleSignInClient!!.signOut()
        }
        val signInIntent = mGoogleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, RC_GET_TOKEN)
    }

    /**
     * True when Google sign-in has a last signed-in account stored on the device.
     */
    private fun isSignedIn(): Boolean {
        val account: GoogleSignInAccount? =
            GoogleSignIn.getLastSignedInAccount(requireContext())

        if (account != null) return true

        return false
    }

    /**
     * Loading is dismissed for every result. Only results tagged with RC_GET_TOKEN are read as a
     * Google sign-in.
     */
    @Deprecated(message = "Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dismissLoading()
        if (requestCode == RC_GET_TOKEN) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    /**
     * On success the account's id, ID token, name and email go to the presenter through
     * onLinkGoogleProfileClicked. A failed sign-in only logs the status code, and the user sees
     * nothing.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)

            this.onLinkGoogleProfileClicked.onNext(GoogleCredentialVM(googleUserId = "${account?.id}", accessToken = "${account?.idToken}", name = "${account?.displayName}", email = "${account?.email}"))
        } catch (e: ApiException) {
            Log.w("LOGIN GMAIL", "signInResult:failed code=" + e.statusCode)
        }
    }

}
