/*
 * Dagger module that holds the view passed to its constructor and provides it, scoped @PerScene,
 * wherever TermsAndConditionsView is injected.
 */
package com.weltanix.presentation.scene.profile.menutermsandconditions

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class TermsAndConditionsModule(
    private val termsAndConditions: TermsAndConditionsView
) {
    @Provides
    @PerScene
    internal fun provideTermsAndConditionsView(): TermsAndConditionsView {
        return termsAndConditions
    }
}
