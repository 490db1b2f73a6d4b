/*
 * Sets the only injectable field of an already built CensoredEmailPresenter, the GetIsPrimeSession
 * use case inherited from the base presenter. It serves when the presenter was created outside
 * CensoredEmailPresenter_Factory.get().
 */
package com.weltanix.presentation.scene.auth.forgotemail.censoredemail;

import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CensoredEmailPresenter_MembersInjector
    implements MembersInjector<CensoredEmailPresenter> {
  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  public CensoredEmailPresenter_MembersInjector(
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  public static MembersInjector<CensoredEmailPresenter> create(
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new CensoredEmailPresenter_MembersInjector(getIsPrimeSessionProvider);
  }

  @Override
  public void injectMembers(CensoredEmailPresenter instance) {
    // A new value is pulled from the provider on every call, and nothing is kept between calls.
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
  }
}
