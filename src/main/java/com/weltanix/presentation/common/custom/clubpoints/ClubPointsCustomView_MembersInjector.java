package com.weltanix.presentation.common.custom.clubpoints;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubPointsCustomView_MembersInjector implements MembersInjector<ClubPointsCustomView> {
  private final Provider<ClubPointsPresenter> clubPointsPresenterProvider;

  public ClubPointsCustomView_MembersInjector(
      Provider<ClubPointsPresenter> clubPointsPresenterProvider) {
    this.clubPointsPresenterProvider = clubPointsPresenterProvider;
  }

  public static MembersInjector<ClubPointsCustomView> create(
      Provider<ClubPointsPresenter> clubPointsPresenterProvider) {
    return new ClubPointsCustomView_MembersInjector(clubPointsPresenterProvider);
  }

  @Override
  public void injectMembers(ClubPointsCustomView instance) {
    injectClubPointsPresenter(instance, clubPointsPresenterProvider.get());
  }

  public static void injectClubPointsPresenter(ClubPointsCustomView instance,
      ClubPointsPresenter clubPointsPresenter) {
    instance.clubPointsPresenter = clubPointsPresenter;
  }
}
