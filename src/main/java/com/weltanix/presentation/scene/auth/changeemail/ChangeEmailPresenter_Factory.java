/*
 * Builds a ChangeEmailPresenter in two steps. The constructor receives the view, ValidateEmail and
 * ConfirmEmailToChange, and GetIsPrimeSession is then set as a field through the base presenter's
 * injector. Each get() call takes one value from every provider and returns a new presenter.
 */
package com.weltanix.presentation.scene.auth.changeemail;

import com.weltanix.domain.usecase.ConfirmEmailToChange;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.ValidateEmail;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailPresenter_Factory implements Factory<ChangeEmailPresenter> {
  private final Provider<ChangeEmailView> changeEmailViewProvider;

  private final Provider<ValidateEmail> validateEmailProvider;

  private final Provider<ConfirmEmailToChange> confirmEmailToChangeProvider;

  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  public ChangeEmailPresenter_Factory(
      Provider<ChangeEmailView> changeEmailViewProvider,
      Provider<ValidateEmail> validateEmailProvider,
      Provider<ConfirmEmailToChange> confirmEmailToChangeProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.changeEmailViewProvider = changeEmailViewProvider;
    this.validateEmailProvider = validateEmailProvider;
    this.confirmEmailToChangeProvider = confirmEmailToChangeProvider;
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  @Override
  public ChangeEmailPresenter get() {
    ChangeEmailPresenter instance = newInstance(changeEmailViewProvider.get(), validateEmailProvider.get(), confirmEmailToChangeProvider.get());
    // This field is set only after the constructor returns, so code running inside the
    // ChangeEmailPresenter constructor cannot see GetIsPrimeSession yet.
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
    return instance;
  }

  public static ChangeEmailPresenter_Factory create(
      Provider<ChangeEmailView> changeEmailViewProvider,
      Provider<ValidateEmail> validateEmailProvider,
      Provider<ConfirmEmailToChange> confirmEmailToChangeProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new ChangeEmailPresenter_Factory(changeEmailViewProvider, validateEmailProvider, confirmEmailToChangeProvider, getIsPrimeSessionProvider);
  }

  /**
   * Only constructs the presenter and leaves the GetIsPrimeSession field unset. Callers must
   * inject it themselves, as get() does here and as the component does in
   * injectChangeEmailPresenter.
   */
  public static ChangeEmailPresenter newInstance(ChangeEmailView changeEmailView,
      ValidateEmail validateEmail, ConfirmEmailToChange confirmEmailToChange) {
    return new ChangeEmailPresenter(changeEmailView, validateEmail, confirmEmailToChange);
  }
}
