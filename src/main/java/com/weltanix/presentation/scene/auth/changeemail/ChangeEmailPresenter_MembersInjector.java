/*
 * Sets only the GetIsPrimeSession field on a presenter that already exists, by passing one
 * provider value to the base presenter's injector. The factory runs the same step right after
 * construction.
 */
package com.weltanix.presentation.scene.auth.changeemail;

import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailPresenter_MembersInjector implements MembersInjector<ChangeEmailPresenter> {
  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  public ChangeEmailPresenter_MembersInjector(Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  public static MembersInjector<ChangeEmailPresenter> create(
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new ChangeEmailPresenter_MembersInjector(getIsPrimeSessionProvider);
  }

  @Override
  public void injectMembers(ChangeEmailPresenter instance) {
    // Calls the provider's get() once per injection.
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
  }
}
