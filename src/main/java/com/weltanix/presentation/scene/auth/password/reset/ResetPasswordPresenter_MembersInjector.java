/*
 * Fills the single inherited GetIsPrimeSession member of an already constructed
 * ResetPasswordPresenter. It delegates to BasePrimePresenter_MembersInjector with a value from the
 * held provider, which is the same step ResetPasswordPresenter_Factory.get() performs after
 * construction.
 */
package com.weltanix.presentation.scene.auth.password.reset;

import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordPresenter_MembersInjector implements MembersInjector<ResetPasswordPresenter> {
  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  public ResetPasswordPresenter_MembersInjector(
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  public static MembersInjector<ResetPasswordPresenter> create(
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new ResetPasswordPresenter_MembersInjector(getIsPrimeSessionProvider);
  }

  @Override
  public void injectMembers(ResetPasswordPresenter instance) {
    // Makes one provider lookup per call, so injecting the same presenter twice replaces the
    // member with whatever the provider returns next.
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
  }
}
