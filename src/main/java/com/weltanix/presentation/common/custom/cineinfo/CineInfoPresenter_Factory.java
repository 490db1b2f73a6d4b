package com.weltanix.presentation.common.custom.cineinfo;

import com.weltanix.domain.usecase.GetUserSnackbarCine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CineInfoPresenter_Factory implements Factory<CineInfoPresenter> {
  private final Provider<CineInfoView> cineInfoViewProvider;

  private final Provider<GetUserSnackbarCine> getCineProvider;

  public CineInfoPresenter_Factory(Provider<CineInfoView> cineInfoViewProvider,
      Provider<GetUserSnackbarCine> getCineProvider) {
    this.cineInfoViewProvider = cineInfoViewProvider;
    this.getCineProvider = getCineProvider;
  }

  @Override
  public CineInfoPresenter get() {
    return newInstance(cineInfoViewProvider.get(), getCineProvider.get());
  }

  public static CineInfoPresenter_Factory create(Provider<CineInfoView> cineInfoViewProvider,
      Provider<GetUserSnackbarCine> getCineProvider) {
    return new CineInfoPresenter_Factory(cineInfoViewProvider, getCineProvider);
  }

  public static CineInfoPresenter newInstance(CineInfoView cineInfoView,
      GetUserSnackbarCine getCine) {
    return new CineInfoPresenter(cineInfoView, getCine);
  }
}
