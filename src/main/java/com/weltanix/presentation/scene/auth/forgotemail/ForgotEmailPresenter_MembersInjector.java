/*
 * Field-injects an existing ForgotEmailPresenter: injectMembers reads one GetIsPrimeSession from
 * the provider and hands it to the base presenter's injector, the same step
 * ForgotEmailPresenter_Factory.get performs after construction. Constructor arguments are
 * untouched; calling it again overwrites the field with a fresh provider value.
 */
package com.weltanix.presentation.scene.auth.forgotemail;

import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotEmailPresenter_MembersInjector implements MembersInjector<ForgotEmailPresenter> {
  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  public ForgotEmailPresenter_MembersInjector(
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  public static MembersInjector<ForgotEmailPresenter> create(
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new ForgotEmailPresenter_MembersInjector(getIsPrimeSessionProvider);
  }

  @Override
  public void injectMembers(ForgotEmailPresenter instance) {
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
  }
}
