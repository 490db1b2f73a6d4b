/*
 * Builds LoginPresenter objects for dependency injection in two steps. The constructor stores
 * fifteen providers. get() pulls one value from each, passes fourteen of them to the
 * LoginPresenter constructor through newInstance, and then sets the fifteenth, GetIsPrimeSession,
 * on the finished object through BasePrimePresenter_MembersInjector. So the value injected in the
 * second step is not in place while the presenter's constructor runs.
 */
package com.weltanix.presentation.scene.auth.login;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.usecase.GetCitySelected;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.GetTermsAndPolicy;
import com.weltanix.domain.usecase.GetUserProfile;
import com.weltanix.domain.usecase.Login;
import com.weltanix.domain.usecase.RecoverPassword;
import com.weltanix.domain.usecase.ShowClubCategory;
import com.weltanix.domain.usecase.UpdateTermsAndPolicy;
import com.weltanix.domain.usecase.UpdateUserProfile;
import com.weltanix.domain.usecase.ValidateEmail;
import com.weltanix.domain.usecase.ValidatePassword;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Each field holds a Provider rather than a value, so dependencies are resolved only when get()
   * runs. Whether a provider returns a shared or a new object is decided by whoever built that
   * provider.
   */
  private final Provider<LoginView> loginViewProvider;

  private final Provider<Login> loginProvider;

  private final Provider<ValidateEmail> validateEmailProvider;

  private final Provider<ValidatePassword> validatePasswordProvider;

  private final Provider<RecoverPassword> passwordRecoverProvider;

  private final Provider<GetTermsAndPolicy> getTermsAndPolicyProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  private final Provider<UpdateUserProfile> updateUserProfileProvider;

  private final Provider<UpdateTermsAndPolicy> updateTermsAndPolicyProvider;

  private final Provider<PhoneInformationDeviceController> phoneControllerProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<UserLocationDeviceController> locationControllerProvider;

  private final Provider<GetCitySelected> getCitySelectedProvider;

  private final Provider<ShowClubCategory> showClubCategoryProvider;

  /**
   * Used only for member injection after construction, never passed to the constructor.
   */
  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  public LoginPresenter_Factory(Provider<LoginView> loginViewProvider,
      Provider<Login> loginProvider, Provider<ValidateEmail> validateEmailProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<RecoverPassword> passwordRecoverProvider,
      Provider<GetTermsAndPolicy> getTermsAndPolicyProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<UpdateUserProfile> updateUserProfileProvider,
      Provider<UpdateTermsAndPolicy> updateTermsAndPolicyProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<GetCitySelected> getCitySelectedProvider,
      Provider<ShowClubCategory> showClubCategoryProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.loginViewProvider = loginViewProvider;
    this.loginProvider = loginProvider;
    this.validateEmailProvider = validateEmailProvider;
    this.validatePasswordProvider = validatePasswordProvider;
    this.passwordRecoverProvider = passwordRecoverProvider;
    this.getTermsAndPolicyProvider = getTermsAndPolicyProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.updateUserProfileProvider = updateUserProfileProvider;
    this.updateTermsAndPolicyProvider = updateTermsAndPolicyProvider;
    this.phoneControllerProvider = phoneControllerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.getCitySelectedProvider = getCitySelectedProvider;
    this.showClubCategoryProvider = showClubCategoryProvider;
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call to get() builds a new presenter and calls get() on all fourteen constructor
    // providers. The argument order follows the parameter list of newInstance.
    LoginPresenter instance = newInstance(loginViewProvider.get(), loginProvider.get(), validateEmailProvider.get(), validatePasswordProvider.get(), passwordRecoverProvider.get(), getTermsAndPolicyProvider.get(), getUserProfileProvider.get(), updateUserProfileProvider.get(), updateTermsAndPolicyProvider.get(), phoneControllerProvider.get(), authRepositoryProvider.get(), locationControllerProvider.get(), getCitySelectedProvider.get(), showClubCategoryProvider.get());
    // GetIsPrimeSession is set on the BasePrimePresenter part of the object rather than passed in,
    // so leaving out this step would leave that dependency unset on the returned presenter.
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving any of them; nothing is built until get() is called.
   */
  public static LoginPresenter_Factory create(Provider<LoginView> loginViewProvider,
      Provider<Login> loginProvider, Provider<ValidateEmail> validateEmailProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<RecoverPassword> passwordRecoverProvider,
      Provider<GetTermsAndPolicy> getTermsAndPolicyProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<UpdateUserProfile> updateUserProfileProvider,
      Provider<UpdateTermsAndPolicy> updateTermsAndPolicyProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<GetCitySelected> getCitySelectedProvider,
      Provider<ShowClubCategory> showClubCategoryProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new LoginPresenter_Factory(loginViewProvider, loginProvider, validateEmailProvider, validatePasswordProvider, passwordRecoverProvider, getTermsAndPolicyProvider, getUserProfileProvider, updateUserProfileProvider, updateTermsAndPolicyProvider, phoneControllerProvider, authRepositoryProvider, locationControllerProvider, getCitySelectedProvider, showClubCategoryProvider, getIsPrimeSessionProvider);
  }

  /**
   * Constructs the presenter without member injection. A caller that uses this method directly
   * must then inject GetIsPrimeSession itself, as get() does.
   */
  public static LoginPresenter newInstance(LoginView loginView, Login login,
      ValidateEmail validateEmail, ValidatePassword validatePassword,
      RecoverPassword passwordRecover, GetTermsAndPolicy getTermsAndPolicy,
      GetUserProfile getUserProfile, UpdateUserProfile updateUserProfile,
      UpdateTermsAndPolicy updateTermsAndPolicy, PhoneInformationDeviceController phoneController,
      AuthDataRepository authRepository, UserLocationDeviceController locationController,
      GetCitySelected getCitySelected, ShowClubCategory showClubCategory) {
    return new LoginPresenter(loginView, login, validateEmail, validatePassword, passwordRecover, getTermsAndPolicy, getUserProfile, updateUserProfile, updateTermsAndPolicy, phoneController, authRepository, locationController, getCitySelected, showClubCategory);
  }
}
