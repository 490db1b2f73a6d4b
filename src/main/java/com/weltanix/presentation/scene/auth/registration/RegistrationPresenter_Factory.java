/*
 * Builds RegistrationPresenter objects for Dagger from seventeen stored providers. Sixteen of
 * their values are passed straight into the presenter's constructor through newInstance. The
 * seventeenth, the GetIsPrimeSession use case, is handed over only after construction through
 * BasePrimePresenter_MembersInjector. Creating the factory queries no provider. Each get call
 * queries every provider again and builds a new presenter, so whether presenters share
 * collaborators depends only on how those providers are scoped.
 */
package com.weltanix.presentation.scene.auth.registration;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.HighlightDataRepository;
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.GetUserProfile;
import com.weltanix.domain.usecase.RegisterConfirmationCode;
import com.weltanix.domain.usecase.RegisterUser;
import com.weltanix.domain.usecase.ShowClubCategory;
import com.weltanix.domain.usecase.ValidateBirthDate;
import com.weltanix.domain.usecase.ValidateCPF;
import com.weltanix.domain.usecase.ValidateEmail;
import com.weltanix.domain.usecase.ValidateGender;
import com.weltanix.domain.usecase.ValidatePassword;
import com.weltanix.domain.usecase.ValidatePhoneNumber;
import com.weltanix.domain.usecase.ValidateUserFullName;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
  /**
   * Each field holds a Provider rather than a value, so a collaborator is fetched only when get
   * runs, never at factory creation.
   */
  private final Provider<RegistrationView> registrationViewProvider;

  private final Provider<RegisterUser> registerUserProvider;

  private final Provider<ValidateUserFullName> validateUserFullNameProvider;

  private final Provider<ValidateBirthDate> validateBirthDateProvider;

  private final Provider<ValidatePhoneNumber> validatePhoneNumberProvider;

  private final Provider<ValidateCPF> validateCPFProvider;

  private final Provider<ValidateGender> validateGenderProvider;

  private final Provider<ValidateEmail> validateEmailProvider;

  private final Provider<ValidatePassword> validatePasswordProvider;

  private final Provider<ShowClubCategory> showClubCategoryProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  private final Provider<RegisterConfirmationCode> registerConfirmationCodeProvider;

  private final Provider<PhoneInformationDeviceController> phoneControllerProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<HighlightDataRepository> highlightRepositoryProvider;

  private final Provider<UserLocationDeviceController> locationControllerProvider;

  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  /**
   * Stores the providers without calling or null-checking them; a null provider shows up only
   * later, as a NullPointerException inside get.
   */
  public RegistrationPresenter_Factory(Provider<RegistrationView> registrationViewProvider,
      Provider<RegisterUser> registerUserProvider,
      Provider<ValidateUserFullName> validateUserFullNameProvider,
      Provider<ValidateBirthDate> validateBirthDateProvider,
      Provider<ValidatePhoneNumber> validatePhoneNumberProvider,
      Provider<ValidateCPF> validateCPFProvider, Provider<ValidateGender> validateGenderProvider,
      Provider<ValidateEmail> validateEmailProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<ShowClubCategory> showClubCategoryProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<RegisterConfirmationCode> registerConfirmationCodeProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.registrationViewProvider = registrationViewProvider;
    this.registerUserProvider = registerUserProvider;
    this.validateUserFullNameProvider = validateUserFullNameProvider;
    this.validateBirthDateProvider = validateBirthDateProvider;
    this.validatePhoneNumberProvider = validatePhoneNumberProvider;
    this.validateCPFProvider = validateCPFProvider;
    this.validateGenderProvider = validateGenderProvider;
    this.validateEmailProvider = validateEmailProvider;
    this.validatePasswordProvider = validatePasswordProvider;
    this.showClubCategoryProvider = showClubCategoryProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.registerConfirmationCodeProvider = registerConfirmationCodeProvider;
    this.phoneControllerProvider = phoneControllerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.highlightRepositoryProvider = highlightRepositoryProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  /**
   * Java evaluates arguments left to right, so the sixteen constructor providers are queried in
   * parameter order, from the view to the location controller, before GetIsPrimeSession is
   * queried.
   */
  @Override
  public RegistrationPresenter get() {
    // The presenter is fully constructed here but has not yet received GetIsPrimeSession, so its
    // constructor cannot rely on anything that injection sets.
    RegistrationPresenter instance = newInstance(registrationViewProvider.get(), registerUserProvider.get(), validateUserFullNameProvider.get(), validateBirthDateProvider.get(), validatePhoneNumberProvider.get(), validateCPFProvider.get(), validateGenderProvider.get(), validateEmailProvider.get(), validatePasswordProvider.get(), showClubCategoryProvider.get(), getUserProfileProvider.get(), registerConfirmationCodeProvider.get(), phoneControllerProvider.get(), authRepositoryProvider.get(), highlightRepositoryProvider.get(), locationControllerProvider.get());
    // Runs after construction and before the instance escapes, so every presenter returned by get
    // has already received its GetIsPrimeSession value.
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it only wraps the providers and performs no
   * lookups.
   */
  public static RegistrationPresenter_Factory create(
      Provider<RegistrationView> registrationViewProvider,
      Provider<RegisterUser> registerUserProvider,
      Provider<ValidateUserFullName> validateUserFullNameProvider,
      Provider<ValidateBirthDate> validateBirthDateProvider,
      Provider<ValidatePhoneNumber> validatePhoneNumberProvider,
      Provider<ValidateCPF> validateCPFProvider, Provider<ValidateGender> validateGenderProvider,
      Provider<ValidateEmail> validateEmailProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<ShowClubCategory> showClubCategoryProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<RegisterConfirmationCode> registerConfirmationCodeProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new RegistrationPresenter_Factory(registrationViewProvider, registerUserProvider, validateUserFullNameProvider, validateBirthDateProvider, validatePhoneNumberProvider, validateCPFProvider, validateGenderProvider, validateEmailProvider, validatePasswordProvider, showClubCategoryProvider, getUserProfileProvider, registerConfirmationCodeProvider, phoneControllerProvider, authRepositoryProvider, highlightRepositoryProvider, locationControllerProvider, getIsPrimeSessionProvider);
  }

  /**
   * Calls only the constructor. A caller who uses this method directly gets a presenter without
   * the GetIsPrimeSession injection that get adds, and must apply it separately, for example
   * through RegistrationPresenter_MembersInjector.
   */
  public static RegistrationPresenter newInstance(RegistrationView registrationView,
      RegisterUser registerUser, ValidateUserFullName validateUserFullName,
      ValidateBirthDate validateBirthDate, ValidatePhoneNumber validatePhoneNumber,
      ValidateCPF validateCPF, ValidateGender validateGender, ValidateEmail validateEmail,
      ValidatePassword validatePassword, ShowClubCategory showClubCategory,
      GetUserProfile getUserProfile, RegisterConfirmationCode registerConfirmationCode,
      PhoneInformationDeviceController phoneController, AuthDataRepository authRepository,
      HighlightDataRepository highlightRepository,
      UserLocationDeviceController locationController) {
    return new RegistrationPresenter(registrationView, registerUser, validateUserFullName, validateBirthDate, validatePhoneNumber, validateCPF, validateGender, validateEmail, validatePassword, showClubCategory, getUserProfile, registerConfirmationCode, phoneController, authRepository, highlightRepository, locationController);
  }
}
