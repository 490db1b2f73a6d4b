/*
 * Creates SimpleSearchableListPresenter instances: get() builds one around the view from
 * viewProvider and then sets its GetIsPrimeSession field through
 * BasePrimePresenter_MembersInjector.
 */
package com.weltanix.presentation.common.searchablelist;

import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleSearchableListPresenter_Factory
    implements Factory<SimpleSearchableListPresenter> {
  private final Provider<SimpleSearchableListView> viewProvider;

  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  public SimpleSearchableListPresenter_Factory(Provider<SimpleSearchableListView> viewProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.viewProvider = viewProvider;
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  @Override
  public SimpleSearchableListPresenter get() {
    // newInstance only passes the view to the constructor; the prime-session use case is not a
    // constructor argument, so it must be set right after, as the next line does, before the
    // presenter is handed out.
    SimpleSearchableListPresenter instance = newInstance(viewProvider.get());
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
    return instance;
  }

  public static SimpleSearchableListPresenter_Factory create(
      Provider<SimpleSearchableListView> viewProvider,
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new SimpleSearchableListPresenter_Factory(viewProvider, getIsPrimeSessionProvider);
  }

  /**
   * Returns a presenter whose injected field is still unset.
   */
  public static SimpleSearchableListPresenter newInstance(SimpleSearchableListView view) {
    return new SimpleSearchableListPresenter(view);
  }
}
