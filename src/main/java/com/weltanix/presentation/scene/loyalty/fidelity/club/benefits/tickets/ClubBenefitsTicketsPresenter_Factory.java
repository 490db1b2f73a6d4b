/*
 * Builds ClubBenefitsTicketsPresenter objects whose only dependency is a view taken from the held
 * provider.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.benefits.tickets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubBenefitsTicketsPresenter_Factory implements Factory<ClubBenefitsTicketsPresenter> {
  private final Provider<ClubBenefitsTicketsView> clubBenefitsTicketsViewProvider;

  public ClubBenefitsTicketsPresenter_Factory(
      Provider<ClubBenefitsTicketsView> clubBenefitsTicketsViewProvider) {
    this.clubBenefitsTicketsViewProvider = clubBenefitsTicketsViewProvider;
  }

  @Override
  public ClubBenefitsTicketsPresenter get() {
    // Each get() builds a new presenter. The constructor is called here through newInstance and
    // also directly in DaggerClubBenefitsTicketsComponent, so a change to its parameters affects
    // both places.
    return newInstance(clubBenefitsTicketsViewProvider.get());
  }

  public static ClubBenefitsTicketsPresenter_Factory create(
      Provider<ClubBenefitsTicketsView> clubBenefitsTicketsViewProvider) {
    return new ClubBenefitsTicketsPresenter_Factory(clubBenefitsTicketsViewProvider);
  }

  public static ClubBenefitsTicketsPresenter newInstance(
      ClubBenefitsTicketsView clubBenefitsTicketsView) {
    return new ClubBenefitsTicketsPresenter(clubBenefitsTicketsView);
  }
}
