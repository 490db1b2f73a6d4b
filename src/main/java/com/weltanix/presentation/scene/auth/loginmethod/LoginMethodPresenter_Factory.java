/*
 * Builds LoginMethodPresenter instances from eleven providers held since construction. Each get()
 * pulls one value from every provider and passes ten of them to the presenter's constructor
 * through newInstance. Only then does it hand the GetIsPrimeSession value to
 * BasePrimePresenter_MembersInjector, so that dependency is set on an object that already exists.
 * The constructor and create only store the providers; no provider is asked for a value until
 * get() runs.
 */
package com.weltanix.presentation.scene.auth.loginmethod;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.usecase.FacebookLogin;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.GetTermsAndPolicy;
import com.weltanix.domain.usecase.GetUserProfile;
import com.weltanix.domain.usecase.GoogleLogin;
import com.weltanix.domain.usecase.UpdateTermsAndPolicy;
import com.weltanix.domain.usecase.UpdateUserProfile;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginMethodPresenter_Factory implements Factory<LoginMethodPresenter> {
  /**
   * Each provider field is read only inside get(), so whether repeated get() calls share a
   * dependency depends on how that Provider caches, not on this class.
   */
  private final Provider<LoginMethodView> viewProvider;

  private final Provider<FacebookLogin> facebookLoginProvider;

  private final Provider<GoogleLogin> googleLoginProvider;

  private final Provider<GetTermsAndPolicy> getTermsAndPolicyProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  private final Provider<UpdateTermsAndPolicy> updateTermsAndPolicyProvider;

  private final Provider<UpdateUserProfile> updateUserProfileProvider;

  private final Provider<PhoneInformationDeviceController> phoneControllerProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<UserLocationDeviceController> locationControllerProvider;

  /**
   * Not passed to the constructor but written after construction, so the presenter's constructor
   * cannot rely on this value being set.
   */
  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  /**
   * Stores the providers as given with no null checks; a null provider fails only when get()
   * dereferences it.
   */
  public LoginMethodPresenter_Factory(Provider<LoginMethodView> viewProvider,
      Provider<FacebookLogin> facebookLoginProvider, Provider<GoogleLogin> googleLoginProvider,
      Provider<GetTermsAndPolicy> getTermsAndPolicyProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<UpdateTermsAndPolicy> updateTermsAndPolicyProvider,
      Provider<UpdateUserProfile> updateUserProfileProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.viewProvider = viewProvider;
    this.facebookLoginProvider = facebookLoginProvider;
    this.googleLoginProvider = googleLoginProvider;
    this.getTermsAndPolicyProvider = getTermsAndPolicyProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.updateTermsAndPolicyProvider = updateTermsAndPolicyProvider;
    this.updateUserProfileProvider = updateUserProfileProvider;
    this.phoneControllerProvider = phoneControllerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  @Override
  public LoginMethodPresenter get() {
    // Providers are asked in parameter order, once each per call, and every call produces a new
    // presenter even when the providers return cached dependencies.
    LoginMethodPresenter instance = newInstance(viewProvider.get(), facebookLoginProvider.get(), googleLoginProvider.get(), getTermsAndPolicyProvider.get(), getUserProfileProvider.get(), updateTermsAndPolicyProvider.get(), updateUserProfileProvider.get(), phoneControllerProvider.get(), authRepositoryProvider.get(), locationControllerProvider.get());
    // Runs after newInstance because the value is written onto the finished object; without this
    // step the returned presenter would have no GetIsPrimeSession.
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
    return instance;
  }

  /**
   * Static entry equivalent to the constructor, taking the same eleven providers in the same
   * order.
   */
  public static LoginMethodPresenter_Factory create(Provider<LoginMethodView> viewProvider,
      Provider<FacebookLogin> facebookLoginProvider, Provider<GoogleLogin> googleLoginProvider,
      Provider<GetTermsAndPolicy> getTermsAndPolicyProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<UpdateTermsAndPolicy> updateTermsAndPolicyProvider,
      Provider<UpdateUserProfile> updateUserProfileProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new LoginMethodPresenter_Factory(viewProvider, facebookLoginProvider, googleLoginProvider, getTermsAndPolicyProvider, getUserProfileProvider, updateTermsAndPolicyProvider, updateUserProfileProvider, phoneControllerProvider, authRepositoryProvider, locationControllerProvider, getIsPrimeSessionProvider);
  }

  /**
   * Constructs directly from ten already-resolved values and performs no member injection, so a
   * presenter obtained here lacks GetIsPrimeSession until injectGetIsPrimeSession or
   * LoginMethodPresenter_MembersInjector is applied to it.
   */
  public static LoginMethodPresenter newInstance(LoginMethodView view,
      FacebookLogin facebookLogin, GoogleLogin googleLogin, GetTermsAndPolicy getTermsAndPolicy,
      GetUserProfile getUserProfile, UpdateTermsAndPolicy updateTermsAndPolicy,
      UpdateUserProfile updateUserProfile, PhoneInformationDeviceController phoneController,
      AuthDataRepository authRepository, UserLocationDeviceController locationController) {
    return new LoginMethodPresenter(view, facebookLogin, googleLogin, getTermsAndPolicy, getUserProfile, updateTermsAndPolicy, updateUserProfile, phoneController, authRepository, locationController);
  }
}
