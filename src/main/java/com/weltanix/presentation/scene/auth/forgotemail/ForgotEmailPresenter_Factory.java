/*
 * Builds a ForgotEmailPresenter from four providers in two steps: newInstance passes the view,
 * ValidateCPF and GetExistingUser to the constructor, then GetIsPrimeSession is set as a field
 * through the base presenter's injector. create only stores the providers; nothing is resolved
 * until get().
 */
package com.weltanix.presentation.scene.auth.forgotemail;

import com.weltanix.domain.usecase.GetExistingUser;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.ValidateCPF;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotEmailPresenter_Factory implements Factory<ForgotEmailPresenter> {
  private final Provider<ForgotEmailView> viewProvider;

  private final Provider<ValidateCPF> validateCPFProvider;

  private final Provider<GetExistingUser> getExistingUserProvider;

  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  public ForgotEmailPresenter_Factory(Provider<ForgotEmailView> viewProvider,
      Provider<ValidateCPF> validateCPFProvider,
      Provider<GetExistingUser> getExistingUserProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.viewProvider = viewProvider;
    this.validateCPFProvider = validateCPFProvider;
    this.getExistingUserProvider = getExistingUserProvider;
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  @Override
  public ForgotEmailPresenter get() {
    // Each of the three providers is asked once per presenter, in constructor argument order.
    ForgotEmailPresenter instance = newInstance(viewProvider.get(), validateCPFProvider.get(), getExistingUserProvider.get());
    // This field is assigned only after the constructor returns, so constructor code cannot use
    // GetIsPrimeSession.
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
    return instance;
  }

  public static ForgotEmailPresenter_Factory create(Provider<ForgotEmailView> viewProvider,
      Provider<ValidateCPF> validateCPFProvider,
      Provider<GetExistingUser> getExistingUserProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new ForgotEmailPresenter_Factory(viewProvider, validateCPFProvider, getExistingUserProvider, getIsPrimeSessionProvider);
  }

  /**
   * The component calls this with its own instances and skips the providers; it does not set
   * GetIsPrimeSession, so callers must inject that afterwards.
   */
  public static ForgotEmailPresenter newInstance(ForgotEmailView view, ValidateCPF validateCPF,
      GetExistingUser getExistingUser) {
    return new ForgotEmailPresenter(view, validateCPF, getExistingUser);
  }
}
