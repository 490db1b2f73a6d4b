/*
 * Exposes ClubCatalogModule's view method as a Factory; every get calls the module again and
 * throws NullPointerException on a null view.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubCatalogModule_ProvideView$app_releaseFactory
        implements Factory<ClubCatalogView> {
    private final ClubCatalogModule module;

    public ClubCatalogModule_ProvideView$app_releaseFactory(ClubCatalogModule module) {
        this.module = module;
    }

    @Override
    public ClubCatalogView get() {
        return provideView$app_release(module);
    }

    public static ClubCatalogModule_ProvideView$app_releaseFactory create(ClubCatalogModule module) {
        return new ClubCatalogModule_ProvideView$app_releaseFactory(module);
    }

    /**
     * Shared by get, and usable on its own by code that holds a module but no factory.
     */
    public static ClubCatalogView provideView$app_release(ClubCatalogModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideView$app_release());
    }
}
