/*
 * Sets the GetIsPrimeSession dependency on a LoginPresenter that has already been constructed. The
 * work is delegated to BasePrimePresenter_MembersInjector, and this injector sets only that one
 * member.
 */
package com.weltanix.presentation.scene.auth.login;

import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  public LoginPresenter_MembersInjector(Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new LoginPresenter_MembersInjector(getIsPrimeSessionProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Pulls a value from the provider on every call, so injecting twice may assign a different
    // GetIsPrimeSession each time.
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
  }
}
