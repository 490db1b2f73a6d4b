/*
 * Adapts the module's provideAboutView$app_release method to Dagger's Factory interface, so the
 * catalog partner view can be handed out through a Provider.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog.partner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubCatalogPartnerModule_ProvideAboutView$app_releaseFactory implements Factory<ClubCatalogPartnerView> {
  private final ClubCatalogPartnerModule module;

  public ClubCatalogPartnerModule_ProvideAboutView$app_releaseFactory(
      ClubCatalogPartnerModule module) {
    this.module = module;
  }

  @Override
  public ClubCatalogPartnerView get() {
    return provideAboutView$app_release(module);
  }

  public static ClubCatalogPartnerModule_ProvideAboutView$app_releaseFactory create(
      ClubCatalogPartnerModule module) {
    return new ClubCatalogPartnerModule_ProvideAboutView$app_releaseFactory(module);
  }

  public static ClubCatalogPartnerView provideAboutView$app_release(
      ClubCatalogPartnerModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a ClubCatalogPartnerView obtained here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAboutView$app_release());
  }
}
