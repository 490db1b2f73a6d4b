/*
 * Creates ClubExtractPresenter objects from a view and two use cases, one for the club extract and
 * one for the user's club points. get draws one value from each provider in constructor order and
 * passes them to newInstance, which only calls the constructor.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.extract;

import com.weltanix.domain.usecase.GetClubExtract;
import com.weltanix.domain.usecase.GetUserClubPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubExtractPresenter_Factory implements Factory<ClubExtractPresenter> {
  private final Provider<ClubExtractView> clubExtractViewProvider;

  private final Provider<GetClubExtract> getClubExtractProvider;

  private final Provider<GetUserClubPoints> getUserPointsUCProvider;

  public ClubExtractPresenter_Factory(Provider<ClubExtractView> clubExtractViewProvider,
      Provider<GetClubExtract> getClubExtractProvider,
      Provider<GetUserClubPoints> getUserPointsUCProvider) {
    this.clubExtractViewProvider = clubExtractViewProvider;
    this.getClubExtractProvider = getClubExtractProvider;
    this.getUserPointsUCProvider = getUserPointsUCProvider;
  }

  @Override
  public ClubExtractPresenter get() {
    // No caching: each get makes a new presenter and queries every provider again, so any sharing
    // depends solely on the providers given to create.
    return newInstance(clubExtractViewProvider.get(), getClubExtractProvider.get(), getUserPointsUCProvider.get());
  }

  public static ClubExtractPresenter_Factory create(
      Provider<ClubExtractView> clubExtractViewProvider,
      Provider<GetClubExtract> getClubExtractProvider,
      Provider<GetUserClubPoints> getUserPointsUCProvider) {
    return new ClubExtractPresenter_Factory(clubExtractViewProvider, getClubExtractProvider, getUserPointsUCProvider);
  }

  public static ClubExtractPresenter newInstance(ClubExtractView clubExtractView,
      GetClubExtract getClubExtract, GetUserClubPoints getUserPointsUC) {
    return new ClubExtractPresenter(clubExtractView, getClubExtract, getUserPointsUC);
  }
}
