package com.weltanix.presentation.common.custom.clubpoints;

import com.weltanix.domain.usecase.GetClubPointsForCart;
import com.weltanix.domain.usecase.GetUserClubPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubPointsPresenter_Factory implements Factory<ClubPointsPresenter> {
  private final Provider<ClubPointsView> clubPointsViewProvider;

  private final Provider<GetUserClubPoints> getUserPointsUCProvider;

  private final Provider<GetClubPointsForCart> getClubPointsForCartProvider;

  public ClubPointsPresenter_Factory(Provider<ClubPointsView> clubPointsViewProvider,
      Provider<GetUserClubPoints> getUserPointsUCProvider,
      Provider<GetClubPointsForCart> getClubPointsForCartProvider) {
    this.clubPointsViewProvider = clubPointsViewProvider;
    this.getUserPointsUCProvider = getUserPointsUCProvider;
    this.getClubPointsForCartProvider = getClubPointsForCartProvider;
  }

  @Override
  public ClubPointsPresenter get() {
    return newInstance(clubPointsViewProvider.get(), getUserPointsUCProvider.get(), getClubPointsForCartProvider.get());
  }

  public static ClubPointsPresenter_Factory create(Provider<ClubPointsView> clubPointsViewProvider,
      Provider<GetUserClubPoints> getUserPointsUCProvider,
      Provider<GetClubPointsForCart> getClubPointsForCartProvider) {
    return new ClubPointsPresenter_Factory(clubPointsViewProvider, getUserPointsUCProvider, getClubPointsForCartProvider);
  }

  public static ClubPointsPresenter newInstance(ClubPointsView clubPointsView,
      GetUserClubPoints getUserPointsUC, GetClubPointsForCart getClubPointsForCart) {
    return new ClubPointsPresenter(clubPointsView, getUserPointsUC, getClubPointsForCart);
  }
}
