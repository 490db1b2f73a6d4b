/*
 * Builds ResetPasswordPresenter objects for Dagger. The constructor or create() stores twelve
 * Provider fields. Each get() call takes one value from eleven of them and passes them, in a fixed
 * order, to the presenter constructor through newInstance. It then fills the inherited
 * GetIsPrimeSession member from the twelfth provider through BasePrimePresenter_MembersInjector.
 * Construction and member injection are separate steps, so a caller that uses newInstance directly
 * gets a presenter whose GetIsPrimeSession member is still unset.
 */
package com.weltanix.presentation.scene.auth.password.reset;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.GetUserProfile;
import com.weltanix.domain.usecase.Login;
import com.weltanix.domain.usecase.ResetPassword;
import com.weltanix.domain.usecase.ValidateBirthDate;
import com.weltanix.domain.usecase.ValidateConfirmPassword;
import com.weltanix.domain.usecase.ValidatePassword;
import com.weltanix.domain.usecase.ValidateResetPasswordCode;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<ResetPasswordView> viewProvider;

  private final Provider<Login> loginProvider;

  private final Provider<ResetPassword> resetPasswordProvider;

  private final Provider<ValidatePassword> validatePasswordProvider;

  private final Provider<ValidateConfirmPassword> validateConfirmPasswordProvider;

  private final Provider<ValidateResetPasswordCode> validateResetPasswordCodeProvider;

  private final Provider<ValidateBirthDate> validateBirthDateProvider;

  private final Provider<PhoneInformationDeviceController> phoneControllerProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  private final Provider<UserLocationDeviceController> locationControllerProvider;

  /**
   * Not a constructor argument of the presenter: this provider is read only in get(), after the
   * instance exists, to fill the member declared on the base presenter.
   */
  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  public ResetPasswordPresenter_Factory(Provider<ResetPasswordView> viewProvider,
      Provider<Login> loginProvider, Provider<ResetPassword> resetPasswordProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<ValidateConfirmPassword> validateConfirmPasswordProvider,
      Provider<ValidateResetPasswordCode> validateResetPasswordCodeProvider,
      Provider<ValidateBirthDate> validateBirthDateProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.viewProvider = viewProvider;
    this.loginProvider = loginProvider;
    this.resetPasswordProvider = resetPasswordProvider;
    this.validatePasswordProvider = validatePasswordProvider;
    this.validateConfirmPasswordProvider = validateConfirmPasswordProvider;
    this.validateResetPasswordCodeProvider = validateResetPasswordCodeProvider;
    this.validateBirthDateProvider = validateBirthDateProvider;
    this.phoneControllerProvider = phoneControllerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // Calls each provider's get() exactly once per presenter, in the same order as the newInstance
    // parameters. Whether a call returns a shared or a new object depends on the binding behind
    // that provider, not on this factory.
    ResetPasswordPresenter instance = newInstance(viewProvider.get(), loginProvider.get(), resetPasswordProvider.get(), validatePasswordProvider.get(), validateConfirmPasswordProvider.get(), validateResetPasswordCodeProvider.get(), validateBirthDateProvider.get(), phoneControllerProvider.get(), authRepositoryProvider.get(), getUserProfileProvider.get(), locationControllerProvider.get());
    // Runs after construction, so code in the ResetPasswordPresenter constructor cannot see the
    // GetIsPrimeSession member yet. Any use of it has to wait until after injection.
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same twelve providers in the same order.
   */
  public static ResetPasswordPresenter_Factory create(
      Provider<ResetPasswordView> viewProvider, Provider<Login> loginProvider,
      Provider<ResetPassword> resetPasswordProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<ValidateConfirmPassword> validateConfirmPasswordProvider,
      Provider<ValidateResetPasswordCode> validateResetPasswordCodeProvider,
      Provider<ValidateBirthDate> validateBirthDateProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new ResetPasswordPresenter_Factory(viewProvider, loginProvider, resetPasswordProvider, validatePasswordProvider, validateConfirmPasswordProvider, validateResetPasswordCodeProvider, validateBirthDateProvider, phoneControllerProvider, authRepositoryProvider, getUserProfileProvider, locationControllerProvider, getIsPrimeSessionProvider);
  }

  /**
   * Only constructs the presenter and never sets the GetIsPrimeSession member. Callers that build
   * the dependencies themselves must also run the members injection, as
   * DaggerValidateEmailComponent does for its presenter.
   */
  public static ResetPasswordPresenter newInstance(ResetPasswordView view, Login login,
      ResetPassword resetPassword, ValidatePassword validatePassword,
      ValidateConfirmPassword validateConfirmPassword,
      ValidateResetPasswordCode validateResetPasswordCode, ValidateBirthDate validateBirthDate,
      PhoneInformationDeviceController phoneController, AuthDataRepository authRepository,
      GetUserProfile getUserProfile, UserLocationDeviceController locationController) {
    return new ResetPasswordPresenter(view, login, resetPassword, validatePassword, validateConfirmPassword, validateResetPasswordCode, validateBirthDate, phoneController, authRepository, getUserProfile, locationController);
  }
}
