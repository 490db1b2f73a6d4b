/*
 * Fills the single inherited GetIsPrimeSession member of an existing ValidateEmailPresenter. It
 * delegates to BasePrimePresenter_MembersInjector with a value from the held provider, the same
 * step ValidateEmailPresenter_Factory.get() performs after construction.
 */
package com.weltanix.presentation.scene.auth.password.validate;

import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidateEmailPresenter_MembersInjector implements MembersInjector<ValidateEmailPresenter> {
  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  public ValidateEmailPresenter_MembersInjector(
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  public static MembersInjector<ValidateEmailPresenter> create(
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new ValidateEmailPresenter_MembersInjector(getIsPrimeSessionProvider);
  }

  @Override
  public void injectMembers(ValidateEmailPresenter instance) {
    // Makes one provider lookup per call, so repeated injection overwrites the member with the
    // provider's latest value.
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
  }
}
