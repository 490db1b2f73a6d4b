/*
 * Injects a GetIsPrimeSession use case into a BasePrimePresenter after construction. injectMembers
 * asks the provider for a value on each call and hands it to the static helper, which writes the
 * presenter's field directly. Because of that direct write, the field must be visible within this
 * package and cannot be final.
 */
package com.weltanix.presentation.common;

import com.weltanix.domain.usecase.GetIsPrimeSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrimePresenter_MembersInjector implements MembersInjector<BasePrimePresenter> {
  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  public BasePrimePresenter_MembersInjector(
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  public static MembersInjector<BasePrimePresenter> create(
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new BasePrimePresenter_MembersInjector(getIsPrimeSessionProvider);
  }

  @Override
  public void injectMembers(BasePrimePresenter instance) {
    injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
  }

  public static void injectGetIsPrimeSession(BasePrimePresenter instance,
      GetIsPrimeSession getIsPrimeSession) {
    // No check is made here, so a null provider result leaves the field null.
    instance.getIsPrimeSession = getIsPrimeSession;
  }
}
