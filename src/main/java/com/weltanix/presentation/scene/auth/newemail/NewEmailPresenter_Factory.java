/*
 * Builds a fully wired NewEmailPresenter through Dagger's Factory interface. Seventeen providers
 * are captured up front. Each call to get asks sixteen of them for the presenter's constructor
 * arguments, builds the presenter, and only then sets the GetIsPrimeSession dependency through the
 * shared BasePrimePresenter injector. The static create and newInstance methods give the same two
 * steps to code that already holds providers or plain values.
 */
package com.weltanix.presentation.scene.auth.newemail;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.usecase.ChangeEmailAccount;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.GetTermsAndPolicy;
import com.weltanix.domain.usecase.GetUserProfile;
import com.weltanix.domain.usecase.Login;
import com.weltanix.domain.usecase.ShowClubCategory;
import com.weltanix.domain.usecase.UpdateAccount;
import com.weltanix.domain.usecase.UpdateTermsAndPolicy;
import com.weltanix.domain.usecase.UpdateUserProfile;
import com.weltanix.domain.usecase.ValidateCPF;
import com.weltanix.domain.usecase.ValidateConfirmPassword;
import com.weltanix.domain.usecase.ValidateEmail;
import com.weltanix.domain.usecase.ValidatePassword;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers and no presenter, so every get call yields a new NewEmailPresenter; whether
 * its collaborators are shared is decided by the providers passed in.
 */
public final class NewEmailPresenter_Factory implements Factory<NewEmailPresenter> {
  /**
   * The sixteen providers from here through changeEmailAccountProvider map one to one, in the same
   * order, to the parameters of newInstance and of the NewEmailPresenter constructor.
   */
  private final Provider<NewEmailView> viewProvider;

  private final Provider<Login> loginProvider;

  private final Provider<ValidateEmail> validateEmailProvider;

  private final Provider<ValidateCPF> validateCPFProvider;

  private final Provider<ValidatePassword> validatePasswordProvider;

  private final Provider<ValidateConfirmPassword> validateConfirmPasswordProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  private final Provider<PhoneInformationDeviceController> phoneControllerProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<UserLocationDeviceController> locationControllerProvider;

  private final Provider<GetTermsAndPolicy> getTermsAndPolicyProvider;

  private final Provider<ShowClubCategory> showClubCategoryProvider;

  private final Provider<UpdateTermsAndPolicy> updateTermsAndPolicyProvider;

  private final Provider<UpdateUserProfile> updateUserProfileProvider;

  private final Provider<UpdateAccount> updateAccountProvider;

  private final Provider<ChangeEmailAccount> changeEmailAccountProvider;

  /**
   * Not a constructor argument: this one feeds the member injection in get after construction, so
   * a presenter built with newInstance alone lacks it.
   */
  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved or checked for
   * null until get runs.
   */
  public NewEmailPresenter_Factory(
      Provider<NewEmailView> viewProvider,
      Provider<Login> loginProvider,
      Provider<ValidateEmail> validateEmailProvider,
      Provider<ValidateCPF> validateCPFProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<ValidateConfirmPassword> validateConfirmPasswordProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<GetTermsAndPolicy> getTermsAndPolicyProvider,
      Provider<ShowClubCategory> showClubCategoryProvider,
      Provider<UpdateTermsAndPolicy> updateTermsAndPolicyProvider,
      Provider<UpdateUserProfile> updateUserProfileProvider,
      Provider<UpdateAccount> updateAccountProvider,
      Provider<ChangeEmailAccount> changeEmailAccountProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.viewProvider = viewProvider;
    this.loginProvider = loginProvider;
    this.validateEmailProvider = validateEmailProvider;
    this.validateCPFProvider = validateCPFProvider;
    this.validatePasswordProvider = validatePasswordProvider;
    this.validateConfirmPasswordProvider = validateConfirmPasswordProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.phoneControllerProvider = phoneControllerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.getTermsAndPolicyProvider = getTermsAndPolicyProvider;
    this.showClubCategoryProvider = showClubCategoryProvider;
    this.updateTermsAndPolicyProvider = updateTermsAndPolicyProvider;
    this.updateUserProfileProvider = updateUserProfileProvider;
    this.updateAccountProvider = updateAccountProvider;
    this.changeEmailAccountProvider = changeEmailAccountProvider;
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  @Override
  public NewEmailPresenter get() {
    // Calls get on each provider exactly once, left to right in parameter order, so any provider
    // that builds a new object per call gives this presenter its own copy. If the presenter is
    // built and immediately used by its constructor, the prime-session use case is not yet there.
    NewEmailPresenter instance = newInstance(viewProvider.get(), loginProvider.get(), validateEmailProvider.get(), validateCPFProvider.get(), validatePasswordProvider.get(), validateConfirmPasswordProvider.get(), getUserProfileProvider.get(), phoneControllerProvider.get(), authRepositoryProvider.get(), locationControllerProvider.get(), getTermsAndPolicyProvider.get(), showClubCategoryProvider.get(), updateTermsAndPolicyProvider.get(), updateUserProfileProvider.get(), updateAccountProvider.get(), changeEmailAccountProvider.get());
    // Runs after construction because GetIsPrimeSession belongs to the BasePrimePresenter layer
    // and is injected as a member. Dropping this line leaves that dependency unset on the returned
    // presenter.
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same seventeen-provider signature as the constructor; it adds no
   * checks and returns a new factory each call.
   */
  public static NewEmailPresenter_Factory create(
      Provider<NewEmailView> viewProvider,
      Provider<Login> loginProvider,
      Provider<ValidateEmail> validateEmailProvider,
      Provider<ValidateCPF> validateCPFProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<ValidateConfirmPassword> validateConfirmPasswordProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<GetTermsAndPolicy> getTermsAndPolicyProvider,
      Provider<ShowClubCategory> showClubCategoryProvider,
      Provider<UpdateTermsAndPolicy> updateTermsAndPolicyProvider,
      Provider<UpdateUserProfile> updateUserProfileProvider,
      Provider<UpdateAccount> updateAccountProvider,
      Provider<ChangeEmailAccount> changeEmailAccountProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new NewEmailPresenter_Factory(viewProvider, loginProvider, validateEmailProvider, validateCPFProvider, validatePasswordProvider, validateConfirmPasswordProvider, getUserProfileProvider, phoneControllerProvider, authRepositoryProvider, locationControllerProvider, getTermsAndPolicyProvider, showClubCategoryProvider, updateTermsAndPolicyProvider, updateUserProfileProvider, updateAccountProvider, changeEmailAccountProvider, getIsPrimeSessionProvider);
  }

  /**
   * Builds the presenter from sixteen ready values with no member injection. Callers that use it
   * directly must still inject GetIsPrimeSession themselves.
   */
  public static NewEmailPresenter newInstance(NewEmailView view, Login login,
      ValidateEmail validateEmail, ValidateCPF validateCPF, ValidatePassword validatePassword,
      ValidateConfirmPassword validateConfirmPassword, GetUserProfile getUserProfile,
      PhoneInformationDeviceController phoneController, AuthDataRepository authRepository,
      UserLocationDeviceController locationController, GetTermsAndPolicy getTermsAndPolicy,
      ShowClubCategory showClubCategory, UpdateTermsAndPolicy updateTermsAndPolicy,
      UpdateUserProfile updateUserProfile, UpdateAccount updateAccount,
      ChangeEmailAccount changeEmailAccount) {
    return new NewEmailPresenter(view, login, validateEmail, validateCPF, validatePassword, validateConfirmPassword, getUserProfile, phoneController, authRepository, locationController, getTermsAndPolicy, showClubCategory, updateTermsAndPolicy, updateUserProfile, updateAccount, changeEmailAccount);
  }
}
