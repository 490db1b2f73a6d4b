/*
 * Sets the GetIsPrimeSession field of an existing SimpleSearchableListPresenter, leaving the write
 * itself to BasePrimePresenter_MembersInjector.
 */
package com.weltanix.presentation.common.searchablelist;

import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleSearchableListPresenter_MembersInjector
    implements MembersInjector<SimpleSearchableListPresenter> {
  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  public SimpleSearchableListPresenter_MembersInjector(
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  public static MembersInjector<SimpleSearchableListPresenter> create(
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new SimpleSearchableListPresenter_MembersInjector(getIsPrimeSessionProvider);
  }

  @Override
  public void injectMembers(SimpleSearchableListPresenter instance) {
    // The provider is read on each call, so injecting the same presenter twice replaces the use
    // case with whatever the provider returns then.
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(
        instance, getIsPrimeSessionProvider.get());
  }
}
