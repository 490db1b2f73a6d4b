/*
 * Supplies GetIsPrimeSession to a LoginMethodPresenter that already exists, for when the object
 * was constructed elsewhere and only its injectable member remains to be filled; it holds one
 * provider and delegates the write to BasePrimePresenter_MembersInjector.
 */
package com.weltanix.presentation.scene.auth.loginmethod;

import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginMethodPresenter_MembersInjector implements
    MembersInjector<LoginMethodPresenter> {
  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  public LoginMethodPresenter_MembersInjector(
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  public static MembersInjector<LoginMethodPresenter> create(
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new LoginMethodPresenter_MembersInjector(getIsPrimeSessionProvider);
  }

  @Override
  public void injectMembers(LoginMethodPresenter instance) {
    // Asks the provider anew on every call, so injecting the same presenter twice replaces the
    // earlier value with whatever the provider returns at that moment.
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
  }
}
