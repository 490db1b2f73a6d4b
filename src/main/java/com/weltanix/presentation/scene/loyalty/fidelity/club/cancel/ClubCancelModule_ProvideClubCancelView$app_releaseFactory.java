/*
 * Wraps ClubCancelModule's view method as a Factory; each get asks the module again and throws
 * NullPointerException if the module returns null.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.cancel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubCancelModule_ProvideClubCancelView$app_releaseFactory
        implements Factory<ClubCancelView> {
    private final ClubCancelModule module;

    public ClubCancelModule_ProvideClubCancelView$app_releaseFactory(ClubCancelModule module) {
        this.module = module;
    }

    @Override
    public ClubCancelView get() {
        return provideClubCancelView$app_release(module);
    }

    public static ClubCancelModule_ProvideClubCancelView$app_releaseFactory create(
            ClubCancelModule module) {
        return new ClubCancelModule_ProvideClubCancelView$app_releaseFactory(module);
    }

    /**
     * Static form used by get, so code holding a module can obtain the view without building a
     * factory.
     */
    public static ClubCancelView provideClubCancelView$app_release(ClubCancelModule instance) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideClubCancelView$app_release());
    }
}
