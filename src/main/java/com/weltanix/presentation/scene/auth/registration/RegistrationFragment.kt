package com.weltanix.presentation.scene.auth.registration

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.analytics.model.ProfileField
import com.weltanix.common.prefs.Pref
import com.weltanix.common.setPrimeTheme
import com.weltanix.databinding.FragmentRegistrationBinding
import com.weltanix.domain.model.UserProfile
import com.weltanix.presentation.common.BasePrimeFragment
import com.weltanix.presentation.common.EventBus
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.ValidationStatusVM
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.common.custom.datepicker.CustomDatePicker
import com.weltanix.presentation.common.custom.getCleanText
import com.weltanix.presentation.common.custom.setMask
import com.weltanix.presentation.common.facebookAuth.GoogleCredentialVM
import com.weltanix.presentation.common.facebookAuth.SocialNetworkCredentialVM
import com.weltanix.presentation.common.getCities
import com.weltanix.presentation.common.getStates
import com.weltanix.presentation.common.navigator.RegistrationSucessScreen
import com.weltanix.presentation.common.navigator.RegistrationTOSActivityScreen
import com.weltanix.presentation.common.navigator.SimpleSearchableListScreen
import com.weltanix.presentation.common.searchablelist.SimpleSearchableItemVM
import com.weltanix.presentation.common.searchablelist.SimpleSearchableListFragment
import com.weltanix.presentation.common.searchablelist.SimpleSearchableListParametersVM
import com.weltanix.presentation.common.setColors
import com.weltanix.presentation.common.withClickableSpan
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.focusChanges
import com.jakewharton.rxbinding2.widget.RxAutoCompleteTextView
import com.jakewharton.rxbinding2.widget.textChanges

import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import java.util.UUID

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * Sign-up form: by e-mail, or completing the data of a Facebook or Google account. Accounts without
 * a Google id confirm the e-mail with a six-digit code typed in a dialog before the account is
 * created; the success screen follows.
 */
class RegistrationFragment : BasePrimeFragment(), RegistrationView {

    @Inject
    lateinit var registrationPresenter: RegistrationPresenter

    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var eventBus: EventBus

    private var isModal: Boolean = false
    private var cpf: String? = null
    private var isLoginClubFanFlow: Boolean? = null
    private var facebookCredential: SocialNetworkCredentialVM? = null
    private var googleCredential: GoogleCredentialVM? = null

    private var binding: FragmentRegistrationBinding? = null

    /**
     * The form as last sent with onRegisterClicked; a resend from the code dialog sends it again.
     * State and city are set only from the searchable list results.
     */
    private var registrationVM = RegistrationVM()

    private var codeDialog: Dialog? = null
    private var edConfirmationCode: EditText? = null
    private var txtCodeValueError: TextView? = null

    /**
     * Fresh per instance, so list results sent to an earlier registration screen are not received
     * here.
     */
    private val stateEventBusRequestCode = UUID.randomUUID().toString()
    private val cityEventBusRequestCode = UUID.randomUUID().toString()

    override val analyticsScreen: AnalyticsTaggedScreen
        get() = if (facebookCredential != null) AnalyticsTaggedScreen.FACEBOOK_REGISTRATION else AnalyticsTaggedScreen.REGISTRATION

    override val onNameFocusLost: PublishSubject<String> = PublishSubject.create()
    override val onEmailFocusLost: PublishSubject<String> = PublishSubject.create()
    override val onPasswordFocusLost: PublishSubject<String> = PublishSubject.create()
    override val onPasswordConfirmationFocusLost: PublishSubject<Pair<String, String>> = PublishSubject.create()
    override val onCpfFocusLost: PublishSubject<String> = PublishSubject.create()
    override val onPhoneNumberFocusLost: PublishSubject<String> = PublishSubject.create()
    override val onBirthDateFocusLost: PublishSubject<String> = PublishSubject.create()
    override val onGenderFocusLost: PublishSubject<String> = PublishSubject.create()
    override val onStateClicked: PublishSubject<Unit> = PublishSubject.create()
    override val onStateChanged: PublishSubject<String> = PublishSubject.create()
    override val onCityClicked: PublishSubject<Int> = PublishSubject.create()
    override val onCityChanged: PublishSubject<String> = PublishSubject.create()
    override val onCodeReceived: PublishSubject<String> = PublishSubject.create()
    override val onRegisterClicked: PublishSubject<Pair<RegistrationVM, Boolean>> = PublishSubject.create()
    override val onRegisterUser: PublishSubject<String> = PublishSubject.create()
    override val tosCheckedChanged: PublishSubject<Boolean> = PublishSubject.create()
    override val cpfCheckedChanged: PublishSubject<Boolean> = PublishSubject.create()
    override val declarationCheckedChanged: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Built on first access while a context exists (onAttach). The parent fragment must be a
     * FlowContainerFragment.
     */
    val component: RegistrationComponent? by lazy {
        context?.let {
            DaggerRegistrationComponent.builder()
                .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                .registrationModule(RegistrationModule(this))
                .build()
        }
    }

    companion object {
        fun newInstance(isModal: Boolean, cpf: String? = null, isLoginClubFanFlow: Boolean? = null) =
            RegistrationFragment().apply {
                this.isModal = isModal
                this.cpf = cpf
                this.isLoginClubFanFlow = isLoginClubFanFlow
            }

        fun newInstance(credentials: SocialNetworkCredentialVM) =
            RegistrationFragment().apply { facebookCredential = credentials }

        fun newInstance(credentials: GoogleCredentialVM) =
            RegistrationFragment().apply { googleCredential = credentials }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        return FragmentRegistrationBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = binding ?: return

        setToolbar(views.fragmentToolbar.root, isReturnable = !isModal, isClosable = isModal)
        views.fragmentToolbar.root.elevation = 0F
        views.fragmentToolbar.toolbarTitle.text = getString(R.string.registration)

        initFields(views)
        initStateAndCity(views)

        views.registerButton.clicks().subscribe {
            analyticsConductor.logRegisterButtonPressed().subscribe()
            hideKeyboard()
            registrationVM = readForm(views)
            onRegisterClicked.onNext(registrationVM to false)
        }.addTo(disposables)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        codeDialog?.dismiss()
        codeDialog = null
        binding = null
    }

    private fun initFields(views: FragmentRegistrationBinding) {
        val ctx = requireContext()

        // A CPF given by the caller (forgot e-mail) and the social account's name and e-mail are
        // prefilled; all stay editable.
        cpf?.takeIf { it.isNotEmpty() }?.let { views.cpfEditText.setText(setMask(it, "###.###.###-##")) }
        (facebookCredential?.name ?: googleCredential?.name)?.let { views.nameEditText.setText(it) }
        (facebookCredential?.email ?: googleCredential?.email)?.let { views.emailEditText.setText(it) }

        views.nameEditText.focusChanges().skipInitialValue().subscribe { hasFocus ->
            if (!hasFocus) onNameFocusLost.onNext(views.nameEditText.text.toString())
            else analyticsConductor.logRegistrationFieldFocusObtained(ProfileField.NAME).subscribe()
        }.addTo(disposables)

        // Completes the part typed after "@" with these domains.
        val domains = arrayListOf("@globo.com", "@gmail.com", "@hotmail.com", "@icloud.com", "@ig.com.br", "@outlook.com", "@uol.com.br", "@yahoo.com", "@yahoo.com.br", "@zipmail.com.br")
        views.emailEditText.setAdapter(CustomFilterAdapter(ctx, android.R.layout.simple_list_item_1, domains))
        views.emailEditText.focusChanges().skipInitialValue().subscribe { hasFocus ->
            if (!hasFocus) onEmailFocusLost.onNext(views.emailEditText.text.toString())
            else analyticsConductor.logRegistrationFieldFocusObtained(ProfileField.EMAIL).subscribe()
        }.addTo(disposables)

        views.passwordEditText.focusChanges().skipInitialValue().subscribe { hasFocus ->
            if (!hasFocus) {
                onPasswordFocusLost.onNext(views.passwordEditText.text.toString())
                // The pair is checked again only once a confirmation was typed.
                if (views.passwordConfirmationEditText.text.toString().isNotEmpty()) {
                    onPasswordConfirmationFocusLost.onNext(views.passwordEditText.text.toString() to views.passwordConfirmationEditText.text.toString())
                }
            } else analyticsConductor.logRegistrationFieldFocusObtained(ProfileField.SENHA).subscribe()
        }.addTo(disposables)

        views.passwordConfirmationEditText.focusChanges().skipInitialValue().subscribe { hasFocus ->
            if (!hasFocus) onPasswordConfirmationFocusLost.onNext(views.passwordEditText.text.toString() to views.passwordConfirmationEditText.text.toString())
            else analyticsConductor.logRegistrationFieldFocusObtained(ProfileField.CONFIRMACAO_SENHA).subscribe()
        }.addTo(disposables)

        views.cpfEditText.setMask(listOf("###.###.###-##"))
        views.cpfEditText.focusChanges().skipInitialValue().subscribe { hasFocus ->
            if (!hasFocus) onCpfFocusLost.onNext(views.cpfEditText.getCleanText())
            else analyticsConductor.logRegistrationFieldFocusObtained(ProfileField.CPF).subscribe()
        }.addTo(disposables)

        views.phoneNumberEditText.setMask(listOf("(##) ####-####", "(##) ###-###-###"))
        views.phoneNumberEditText.focusChanges().skipInitialValue().subscribe { hasFocus ->
            if (!hasFocus) onPhoneNumberFocusLost.onNext(views.phoneNumberEditText.getCleanText())
            else analyticsConductor.logRegistrationFieldFocusObtained(ProfileField.PHONE_NUMBER).subscribe()
        }.addTo(disposables)

        views.birthDateEditText.clicks().subscribe {
            CustomDatePicker(ctx, views.birthDateEditText, isPrime()).show()
            analyticsConductor.logRegistrationFieldFocusObtained(ProfileField.BIRTH_DATE).subscribe()
        }.addTo(disposables)
        // textChanges emits the current text on subscribe; a blank field is not validated.
        views.birthDateEditText.textChanges().subscribe {
            if (it.isNotEmpty()) onBirthDateFocusLost.onNext(it.toString())
        }.addTo(disposables)

        views.genderSelectorEditText.setAdapter(ArrayAdapter(ctx, R.layout.dropdown_menu_popup_item, resources.getStringArray(R.array.gender_list)))
        RxAutoCompleteTextView.itemClickEvents(views.genderSelectorEditText).subscribe {
            onGenderFocusLost.onNext(views.genderSelectorEditText.text.toString())
            analyticsConductor.logRegistrationFieldFocusObtained(ProfileField.GENDER).subscribe()
        }.addTo(disposables)

        views.weltanixManiaEditText.focusChanges().skipInitialValue().filter { it }.subscribe {
            analyticsConductor.logRegistrationFieldFocusObtained(ProfileField.WELTANIX_MANIA_NUMBER).subscribe()
        }.addTo(disposables)

        setColors(views.cpfCheckBox, ctx, R.color.rouge, R.color.pinkish_grey)
        setColors(views.tosCheckBox, ctx, R.color.rouge, R.color.pinkish_grey)
        setColors(views.cbDeclaration, ctx, R.color.rouge, R.color.pinkish_grey)

        views.cpfCheckBox.setOnCheckedChangeListener { _, isChecked ->
            analyticsConductor.logRegistrationFieldFocusObtained(ProfileField.EMISSAO_DE_CPF).subscribe()
            cpfCheckedChanged.onNext(isChecked)
        }
        views.tosCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) views.tosTextView.error = null
            tosCheckedChanged.onNext(isChecked)
        }
        views.cbDeclaration.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) views.txtDeclaration.error = null
            declarationCheckedChanged.onNext(isChecked)
        }

        views.tosTextView.text = SpannableString(getString(R.string.read_and_agree_tos))
            .withClickableSpan(getString(R.string.terms_of_use)) {
                analyticsConductor.logRegistrationFieldFocusObtained(ProfileField.TERMOS_DE_USO).subscribe()
                cicerone.router.navigateTo(RegistrationTOSActivityScreen())
            }
        views.tosTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * State and city are chosen on the searchable list screens, whose results come back through
     * the event bus (replayed when this view is created again). A different state clears the city.
     */
    private fun initStateAndCity(views: FragmentRegistrationBinding) {
        // Their text comes from registrationVM, so the text saved with the previous view must not
        // be restored over it.
        views.stateEditText.isSaveEnabled = false
        views.cityEditText.isSaveEnabled = false
        views.stateEditText.setText(registrationVM.stateVM?.stateName.orEmpty())
        views.cityEditText.setText(registrationVM.cityVM?.cityName.orEmpty())
        views.stateEditText.isFocusable = false
        views.cityEditText.isFocusable = false
        views.cityEditText.isEnabled = registrationVM.stateVM != null

        views.stateEditText.clicks().subscribe {
            analyticsConductor.logRegistrationFieldFocusObtained(ProfileField.STATE).subscribe()
            onStateClicked.onNext(Unit)
            navigateToStateList(getStates(requireContext()).toModelVM())
        }.addTo(disposables)

        views.cityEditText.clicks().subscribe {
            analyticsConductor.logRegistrationFieldFocusObtained(ProfileField.CITY).subscribe()
            registrationVM.stateVM?.let { state ->
                onCityClicked.onNext(state.id)
                navigateToCityList(getCities(requireContext(), state.id).map { it.toVMModel() })
            }
        }.addTo(disposables)

        eventBus.onResultReceived(stateEventBusRequestCode, SimpleSearchableListFragment.SIMPLE_SEARCH_RESULT_CODE).subscribe {
            it.getParcelable<SimpleSearchableItemVM>(SimpleSearchableListFragment.SEARCH_RESULT_BUNDLE_KEY)?.let { item ->
                val state = item.toStateViewModel()
                registrationVM = registrationVM.copy(
                    stateVM = state,
                    cityVM = if (registrationVM.stateVM == state) registrationVM.cityVM else null
                )
                views.stateEditText.setText(state.stateName)
                views.cityEditText.setText(registrationVM.cityVM?.cityName.orEmpty())
                views.cityEditText.isEnabled = true
                onStateChanged.onNext(state.stateName)
            }
        }.addTo(disposables)

        eventBus.onResultReceived(cityEventBusRequestCode, SimpleSearchableListFragment.SIMPLE_SEARCH_RESULT_CODE).subscribe {
            it.getParcelable<SimpleSearchableItemVM>(SimpleSearchableListFragment.SEARCH_RESULT_BUNDLE_KEY)?.let { item ->
                val city = item.toCityViewModel()
                registrationVM = registrationVM.copy(cityVM = city)
                views.cityEditText.setText(city.cityName)
                onCityChanged.onNext(city.cityName)
            }
        }.addTo(disposables)
    }

    /**
     * The gender text maps by the order of gender_list: female, male, rather not answer, others.
     * The social account ids and token go along, so the presenter picks the registration path.
     */
    private fun readForm(views: FragmentRegistrationBinding): RegistrationVM {
        val genders = resources.getStringArray(R.array.gender_list)
        return registrationVM.copy(
            name = views.nameEditText.text.toString(),
            nickName = views.nickNameEditText.text.toString(),
            gender = when (views.genderSelectorEditText.text.toString()) {
                genders[0] -> GenderVM.FEMALE
                genders[1] -> GenderVM.MALE
                genders[2] -> GenderVM.RATHER_NOT_ANSWER
                genders[3] -> GenderVM.OTHERS
                else -> null
            },
            phoneNumber = views.phoneNumberEditText.text.toString(),
            email = views.emailEditText.text.toString().trim(),
            cpf = views.cpfEditText.text.toString(),
            cpfNf = views.cpfCheckBox.isChecked,
            password = views.passwordEditText.text.toString(),
            passwordConfirmation = views.passwordConfirmationEditText.text.toString(),
            birthDate = views.birthDateEditText.text.toString(),
            weltanixManiaCardNumber = views.weltanixManiaEditText.text.toString(),
            tos = views.tosCheckBox.isChecked,
            facebookUserId = facebookCredential?.facebookUserId,
            accessToken = facebookCredential?.accessToken ?: googleCredential?.accessToken,
            declaration = views.cbDeclaration.isChecked,
            googleUserId = googleCredential?.googleUserId
        )
    }

    override fun navigateToStateList(itemList: List<StateVM>) {
        cicerone.router.navigateTo(SimpleSearchableListScreen(
            SimpleSearchableListParametersVM(
                getString(R.string.state),
                getString(R.string.search_state),
                itemList.toSimpleSearchableStateList(),
                stateEventBusRequestCode
            )
        ))
    }

    override fun navigateToCityList(itemList: List<CityVM>) {
        cicerone.router.navigateTo(SimpleSearchableListScreen(
            SimpleSearchableListParametersVM(
                getString(R.string.city),
                getString(R.string.search_city),
                itemList.toSimpleSearchableCityList(),
                cityEventBusRequestCode
            )
        ))
    }

    override fun displayNameValidationResult(validationStatus: ValidationStatusVM) {
        val views = binding ?: return
        setInputStatus(views.nameInputLayout, validationStatus, getString(R.string.invalid_name))
        views.nameInputError.visibility = if (validationStatus == ValidationStatusVM.VALID) View.GONE else View.VISIBLE
    }

    override fun displayEmailValidationResult(validationStatus: ValidationStatusVM) {
        binding?.let { setInputStatus(it.emailInputLayout, validationStatus, getString(R.string.invalid_email)) }
    }

    override fun displayPasswordValidationResult(validationStatus: ValidationStatusVM) {
        binding?.let { setInputStatus(it.passwordInputLayout, validationStatus, getString(R.string.password_must_contain)) }
    }

    override fun displayPasswordConfirmationValidationResult(validationStatus: ValidationStatusVM) {
        binding?.let { setInputStatus(it.passwordConfirmationInputLayout, validationStatus, getString(R.string.passwords_must_be_equal)) }
    }

    override fun displayCpfValidationResult(validationStatus: ValidationStatusVM) {
        binding?.let { setInputStatus(it.cpfInputLayout, validationStatus, getString(R.string.invalid_cpf)) }
    }

    override fun displayPhoneNumberValidationResult(validationStatus: ValidationStatusVM) {
        binding?.let { setInputStatus(it.phoneNumberInputLayout, validationStatus, getString(R.string.invalid_phone_number)) }
    }

    /**
     * EMPTY is reported for a blank field; any other failure means the date is not accepted.
     */
    override fun displayBirthDateValidationResult(validationStatus: ValidationStatusVM) {
        binding?.let { setInputStatus(it.birthDateInputLayout, validationStatus, getString(R.string.over_eighteen_field)) }
    }

    override fun displayGenderValidationResult(validationStatus: ValidationStatusVM) {
        binding?.let { setInputStatus(it.genderSelectorInputLayout, validationStatus, getString(R.string.mandatory_field)) }
    }

    override fun displayStateValidationResult(validationStatus: ValidationStatusVM) {
        binding?.let { setInputStatus(it.stateInputLayout, validationStatus, getString(R.string.mandatory_field)) }
    }

    override fun displayCityValidationResult(validationStatus: ValidationStatusVM) {
        binding?.let { setInputStatus(it.cityInputLayout, validationStatus, getString(R.string.mandatory_field)) }
    }

    override fun displayTosNotAccepted() {
        binding?.tosTextView?.error = getString(R.string.registration_tos_not_accepted)
    }

    override fun displayDeclarationNotAccepted() {
        binding?.txtDeclaration?.error = getString(R.string.registration_declaration_not_accepted)
    }

    /**
     * VALID clears the error and shows the validate icon; EMPTY shows the mandatory text and the
     * other states the given message.
     */
    private fun setInputStatus(inputLayout: TextInputLayout, status: ValidationStatusVM, invalidMessage: String) {
        if (status == ValidationStatusVM.VALID) {
            inputLayout.isErrorEnabled = false
            inputLayout.endIconDrawable = ContextCompat.getDrawable(inputLayout.context, R.drawable.validate)
        } else {
            inputLayout.error = if (status == ValidationStatusVM.EMPTY) getString(R.string.mandatory_field) else invalidMessage
            inputLayout.setErrorIconDrawable(null)
            inputLayout.endIconDrawable = null
        }
    }

    override fun displayError(message: String?) {
        context?.let {
            RoundedCornersDialog(it, isPrime())
                .iconResource(if (isPrime()) R.drawable.ic_alert_warn_black else R.drawable.ic_alert_warn)
                .upperText(message ?: getString(R.string.generic_error))
                .setCentralButton(getString(R.string.dialog_ok)) { dialog -> dialog.dismiss() }
                .show()
        }
    }

    /**
     * Opens the code dialog once; a new code requested from it keeps the same dialog. Only a code
     * of exactly six digits is sent.
     */
    override fun insertCodeToValidate() {
        val ctx = context ?: return
        val dialog = codeDialog ?: Dialog(ctx).also { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.dialog_code_validation)

            val edCode: EditText = dialog.findViewById(R.id.edCode)
            val txtCodeValue: TextView = dialog.findViewById(R.id.txtCodeValue)
            edConfirmationCode = edCode
            txtCodeValueError = txtCodeValue

            edCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    edCode.setBackgroundResource(if (s.isNullOrEmpty()) R.drawable.bg_code_not_selected else R.drawable.bg_code_selected)
                }

                override fun afterTextChanged(s: Editable?) {
                    txtCodeValue.visibility = View.INVISIBLE
                }
            })

            dialog.findViewById<TextView>(R.id.txtCodeResend).setOnClickListener {
                onRegisterClicked.onNext(registrationVM to true)
            }

            dialog.findViewById<TextView>(R.id.btnConfirmCode).setOnClickListener {
                val code = edCode.text.toString()
                if (code.length == 6) {
                    onCodeReceived.onNext(code)
                    onRegisterUser.onNext(code)
                }
            }
            codeDialog = dialog
        }
        if (!dialog.isShowing) dialog.show()
    }

    override fun displayInvalidCode(message: String) {
        val ctx = context ?: return
        edConfirmationCode?.setBackgroundResource(R.drawable.bg_code_error)
        txtCodeValueError?.let {
            it.setTextColor(ContextCompat.getColor(ctx, R.color.chestnut))
            it.text = message
            it.visibility = View.VISIBLE
        }
    }

    /**
     * The resend text and, in bold black, the e-mail the new code went to.
     */
    override fun resendCodeMessage() {
        val ctx = context ?: return
        val txtCodeValue = txtCodeValueError ?: return
        val prefix = getString(R.string.dialog_code_resend_message) + "\n"
        val text = SpannableStringBuilder(prefix + registrationVM.email)
        text.setSpan(StyleSpan(Typeface.BOLD), prefix.length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.black)), prefix.length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        txtCodeValue.setTextColor(ContextCompat.getColor(ctx, R.color.purplish_grey))
        txtCodeValue.text = text
        txtCodeValue.visibility = View.VISIBLE
    }

    /**
     * Logs the sign-up, stores how the user signed in and the pending club flow, and replaces this
     * screen by the success screen (which offers biometric login).
     */
    override fun displayRegistrationSuccess(cityName: String, userId: String, deviceUUID: String, user: UserProfile) {
        codeDialog?.dismiss()
        val method = when {
            googleCredential != null -> "Google"
            facebookCredential != null -> "Facebook"
            else -> "E-mail"
        }
        analyticsConductor.logSignUp(cityName, userId, method, deviceUUID).subscribe()

        Pref.setPreferenceString(context, "PREFS_LOGIN_TYPE", method)
        Pref.setPreferenceBoolean(context, "PREFS_SNACK_NEED_REFRESH", true)
        isLoginClubFanFlow?.let { Pref.setPreferenceBoolean(context, "PREFS_IS_CLUB_FLOW", it) }

        cicerone.router.replaceScreen(RegistrationSucessScreen())
    }

    /**
     * Nothing on this screen uses the partner id; the success screen reads the session itself.
     */
    override fun updatePartnerUserId(id: String) {
    }

    override fun setPrimeTheme() {
        val views = binding ?: return
        context?.let {
            val black = ContextCompat.getColor(it, R.color.black)
            val golden = ContextCompat.getColor(it, R.color.prime_golden)

            setToolbarPrimeTheme()
            views.fragmentToolbar.root.setBackgroundColor(black)
            views.fragmentToolbar.toolbarTitle.setTextColor(golden)
            views.layoutScrollRegister.setPrimeTheme()
            listOf(
                views.nameInputLayout, views.nickNameInputLayout, views.emailInputLayout, views.passwordInputLayout,
                views.passwordConfirmationInputLayout, views.cpfInputLayout, views.phoneNumberInputLayout,
                views.birthDateInputLayout, views.genderSelectorInputLayout, views.stateInputLayout,
                views.cityInputLayout, views.weltanixManiaInputLayout
            ).forEach { layout -> layout.setPrimeTheme() }
            views.cpfCheckBox.setPrimeTheme()
            views.tosCheckBox.setPrimeTheme()
            views.cbDeclaration.setPrimeTheme()
            views.registerButton.setPrimeTheme()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            cicerone.router.exit()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }
}
