/*
 * Builds ValidateEmailPresenter objects for Dagger. The factory stores seven providers, and each
 * get() passes six of their values to the presenter constructor through newInstance. It then fills
 * the inherited GetIsPrimeSession member from the seventh provider through
 * BasePrimePresenter_MembersInjector. newInstance constructs only, which is why
 * DaggerValidateEmailComponent calls it and then runs its own member injection step.
 */
package com.weltanix.presentation.scene.auth.password.validate;

import com.weltanix.domain.datarepository.AuthDataRepository;
import com.weltanix.domain.datarepository.HighlightDataRepository;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.GetUserProfile;
import com.weltanix.domain.usecase.RecoverPassword;
import com.weltanix.domain.usecase.ValidateEmail;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateEmailPresenter_Factory implements Factory<ValidateEmailPresenter> {
  private final Provider<ValidateEmailView> viewProvider;

  private final Provider<ValidateEmail> validateEmailProvider;

  private final Provider<RecoverPassword> recoverPasswordProvider;

  private final Provider<AuthDataRepository> authRepositoryProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  private final Provider<HighlightDataRepository> highlightRepositoryProvider;

  /**
   * Not a constructor argument: this provider is used only after construction to fill the member
   * declared on the base presenter.
   */
  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  public ValidateEmailPresenter_Factory(Provider<ValidateEmailView> viewProvider,
      Provider<ValidateEmail> validateEmailProvider,
      Provider<RecoverPassword> recoverPasswordProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.viewProvider = viewProvider;
    this.validateEmailProvider = validateEmailProvider;
    this.recoverPasswordProvider = recoverPasswordProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.highlightRepositoryProvider = highlightRepositoryProvider;
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  @Override
  public ValidateEmailPresenter get() {
    // Makes one get() per provider per presenter, in constructor parameter order. Whether the
    // objects are shared comes from the bindings behind the providers.
    ValidateEmailPresenter instance = newInstance(viewProvider.get(), validateEmailProvider.get(), recoverPasswordProvider.get(), authRepositoryProvider.get(), getUserProfileProvider.get(), highlightRepositoryProvider.get());
    // Runs after construction, so the presenter constructor cannot use GetIsPrimeSession.
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
    return instance;
  }

  public static ValidateEmailPresenter_Factory create(Provider<ValidateEmailView> viewProvider,
      Provider<ValidateEmail> validateEmailProvider,
      Provider<RecoverPassword> recoverPasswordProvider,
      Provider<AuthDataRepository> authRepositoryProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new ValidateEmailPresenter_Factory(viewProvider, validateEmailProvider, recoverPasswordProvider, authRepositoryProvider, getUserProfileProvider, highlightRepositoryProvider, getIsPrimeSessionProvider);
  }

  /**
   * Construction only, with no member injection. The component in this package relies on this
   * method and sets GetIsPrimeSession separately.
   */
  public static ValidateEmailPresenter newInstance(ValidateEmailView view,
      ValidateEmail validateEmail, RecoverPassword recoverPassword,
      AuthDataRepository authRepository, GetUserProfile getUserProfile,
      HighlightDataRepository highlightRepository) {
    return new ValidateEmailPresenter(view, validateEmail, recoverPassword, authRepository, getUserProfile, highlightRepository);
  }
}
