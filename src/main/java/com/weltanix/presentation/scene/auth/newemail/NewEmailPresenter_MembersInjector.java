/*
 * Sets the GetIsPrimeSession dependency on an existing NewEmailPresenter, for presenters created
 * outside NewEmailPresenter_Factory. It reads one value from its provider per injection and
 * delegates the assignment to the BasePrimePresenter injector.
 */
package com.weltanix.presentation.scene.auth.newemail;

import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewEmailPresenter_MembersInjector implements MembersInjector<NewEmailPresenter> {
  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  public NewEmailPresenter_MembersInjector(Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  public static MembersInjector<NewEmailPresenter> create(
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new NewEmailPresenter_MembersInjector(getIsPrimeSessionProvider);
  }

  @Override
  public void injectMembers(NewEmailPresenter instance) {
    // Only the inherited prime-session member is set; none of the presenter's own constructor
    // dependencies are touched here.
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
  }
}
