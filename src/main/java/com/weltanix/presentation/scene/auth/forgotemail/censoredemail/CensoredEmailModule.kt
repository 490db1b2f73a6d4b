/*
 * Binds the fragment passed in as the scene's CensoredEmailView, scoped PerScene, for injecting
 * the presenter.
 */
package com.weltanix.presentation.scene.auth.forgotemail.censoredemail

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class CensoredEmailModule(private val forgotEmailView: CensoredEmailView) {

    @PerScene
    @Provides
    internal fun provideForgotEmailView(): CensoredEmailView {
        return forgotEmailView
    }
}
