package com.weltanix.presentation.common.custom.cineinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CineInfoCustomView_MembersInjector implements MembersInjector<CineInfoCustomView> {
  private final Provider<CineInfoPresenter> cineInfoPresenterProvider;

  public CineInfoCustomView_MembersInjector(Provider<CineInfoPresenter> cineInfoPresenterProvider) {
    this.cineInfoPresenterProvider = cineInfoPresenterProvider;
  }

  public static MembersInjector<CineInfoCustomView> create(
      Provider<CineInfoPresenter> cineInfoPresenterProvider) {
    return new CineInfoCustomView_MembersInjector(cineInfoPresenterProvider);
  }

  @Override
  public void injectMembers(CineInfoCustomView instance) {
    injectCineInfoPresenter(instance, cineInfoPresenterProvider.get());
  }

  public static void injectCineInfoPresenter(CineInfoCustomView instance,
      CineInfoPresenter cineInfoPresenter) {
    instance.cineInfoPresenter = cineInfoPresenter;
  }
}
