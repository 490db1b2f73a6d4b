/*
 * Applies the post-construction injection RegistrationPresenter needs. Each injectMembers call
 * takes a fresh value from the stored GetIsPrimeSession provider and passes it to the base
 * presenter's injector, the same step the factory's get performs after calling the constructor.
 */
package com.weltanix.presentation.scene.auth.registration;

import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationPresenter_MembersInjector implements MembersInjector<RegistrationPresenter> {
  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  public RegistrationPresenter_MembersInjector(
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  public static MembersInjector<RegistrationPresenter> create(
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new RegistrationPresenter_MembersInjector(getIsPrimeSessionProvider);
  }

  @Override
  public void injectMembers(RegistrationPresenter instance) {
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
  }
}
