/*
 * Builds a CensoredEmailPresenter in two steps: construct it with the view, then set its inherited
 * GetIsPrimeSession field through the base presenter injector. get() does both steps with fresh
 * values from the two providers. newInstance does only the first step, so a caller that uses it
 * must inject the session use case itself.
 */
package com.weltanix.presentation.scene.auth.forgotemail.censoredemail;

import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CensoredEmailPresenter_Factory implements Factory<CensoredEmailPresenter> {
  private final Provider<CensoredEmailView> viewProvider;

  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  public CensoredEmailPresenter_Factory(Provider<CensoredEmailView> viewProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.viewProvider = viewProvider;
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  @Override
  public CensoredEmailPresenter get() {
    CensoredEmailPresenter instance = newInstance(viewProvider.get());
    // Field injection runs after the constructor, so the presenter's constructor cannot rely on
    // GetIsPrimeSession being set yet.
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
    return instance;
  }

  public static CensoredEmailPresenter_Factory create(Provider<CensoredEmailView> viewProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new CensoredEmailPresenter_Factory(viewProvider, getIsPrimeSessionProvider);
  }

  public static CensoredEmailPresenter newInstance(CensoredEmailView view) {
    return new CensoredEmailPresenter(view);
  }
}
