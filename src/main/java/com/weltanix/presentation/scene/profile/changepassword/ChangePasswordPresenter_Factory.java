/*
 * Builds a ChangePasswordPresenter from twelve dependency providers covering the view, use cases,
 * device controllers, an auth repository and two cache data sources. get() asks each provider for
 * exactly one value, in constructor order, and passes them to newInstance, which calls the
 * presenter constructor. Nothing is cached here, so each get() creates a new presenter, and
 * whether dependencies are shared between presenters depends only on the providers passed in. The
 * static create and newInstance let a component either keep a reusable factory or build the
 * presenter from values it already holds.
 */
package com.weltanix.presentation.scene.profile.changepassword;

import com.weltanix.data.cache.AuthCacheDataSource;
import com.weltanix.data.cache.UserCacheDataSource;
import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.usecase.ChangePassword;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.GetUserProfile;
import com.weltanix.domain.usecase.Login;
import com.weltanix.domain.usecase.UpdateUserProfile;
import com.weltanix.domain.usecase.ValidatePassword;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * All twelve providers are final and set once in the constructor; the factory holds no other
 * state, so one instance can serve repeated get() calls.
 */
public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<ChangePasswordView> changePasswordViewProvider;

  private final Provider<ChangePassword> changePasswordProvider;

  /**
   * Both device controllers are taken as interfaces from the domain package, so any implementation
   * bound in the graph is accepted.
   */
  private final Provider<PhoneInformationDeviceController> phoneControllerProvider;

  private final Provider<UserLocationDeviceController> locationControllerProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<CheckIsUserLoggedIn> userLoggedInProvider;

  /**
   * The two cache data sources sit beside the repository and use cases, so the presenter receives
   * data and logic dependencies side by side.
   */
  private final Provider<AuthCacheDataSource> authCacheDataSourceProvider;

  private final Provider<Login> loginProvider;

  private final Provider<UserCacheDataSource> userCacheDataSourceProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  private final Provider<UpdateUserProfile> updateUserProfileProvider;

  private final Provider<ValidatePassword> validatePasswordProvider;

  /**
   * Parameter order matches the field list and the presenter constructor; since all twelve types
   * differ, swapping two arguments fails to compile instead of passing the wrong object.
   */
  public ChangePasswordPresenter_Factory(Provider<ChangePasswordView> changePasswordViewProvider,
      Provider<ChangePassword> changePasswordProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<CheckIsUserLoggedIn> userLoggedInProvider,
      Provider<AuthCacheDataSource> authCacheDataSourceProvider, Provider<Login> loginProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<UpdateUserProfile> updateUserProfileProvider,
      Provider<ValidatePassword> validatePasswordProvider) {
    this.changePasswordViewProvider = changePasswordViewProvider;
    this.changePasswordProvider = changePasswordProvider;
    this.phoneControllerProvider = phoneControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userLoggedInProvider = userLoggedInProvider;
    this.authCacheDataSourceProvider = authCacheDataSourceProvider;
    this.loginProvider = loginProvider;
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.updateUserProfileProvider = updateUserProfileProvider;
    this.validatePasswordProvider = validatePasswordProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Providers are called left to right, so if one throws, the later ones are never asked and no
    // presenter is built.
    return newInstance(changePasswordViewProvider.get(), changePasswordProvider.get(), phoneControllerProvider.get(), locationControllerProvider.get(), authRepositoryProvider.get(), userLoggedInProvider.get(), authCacheDataSourceProvider.get(), loginProvider.get(), userCacheDataSourceProvider.get(), getUserProfileProvider.get(), updateUserProfileProvider.get(), validatePasswordProvider.get());
  }

  /**
   * Returns a new factory on every call; providers are stored as given with no null check, so a
   * null provider fails only when get() runs.
   */
  public static ChangePasswordPresenter_Factory create(
      Provider<ChangePasswordView> changePasswordViewProvider,
      Provider<ChangePassword> changePasswordProvider,
      Provider<PhoneInformationDeviceController> phoneControllerProvider,
      Provider<UserLocationDeviceController> locationControllerProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<CheckIsUserLoggedIn> userLoggedInProvider,
      Provider<AuthCacheDataSource> authCacheDataSourceProvider, Provider<Login> loginProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<UpdateUserProfile> updateUserProfileProvider,
      Provider<ValidatePassword> validatePasswordProvider) {
    return new ChangePasswordPresenter_Factory(changePasswordViewProvider, changePasswordProvider, phoneControllerProvider, locationControllerProvider, authRepositoryProvider, userLoggedInProvider, authCacheDataSourceProvider, loginProvider, userCacheDataSourceProvider, getUserProfileProvider, updateUserProfileProvider, validatePasswordProvider);
  }

  /**
   * Builds the presenter from ready values without going through providers; the values are passed
   * in the same twelve-argument order that get() uses.
   */
  public static ChangePasswordPresenter newInstance(ChangePasswordView changePasswordView,
      ChangePassword changePassword, PhoneInformationDeviceController phoneController,
      UserLocationDeviceController locationController, AuthDataRepository authRepository,
      CheckIsUserLoggedIn userLoggedIn, AuthCacheDataSource authCacheDataSource, Login login,
      UserCacheDataSource userCacheDataSource, GetUserProfile getUserProfile,
      UpdateUserProfile updateUserProfile, ValidatePassword validatePassword) {
    return new ChangePasswordPresenter(changePasswordView, changePassword, phoneController, locationController, authRepository, userLoggedIn, authCacheDataSource, login, userCacheDataSource, getUserProfile, updateUserProfile, validatePassword);
  }
}
