/*
 * Dagger module that exposes the fragment it is given to the scene graph as its ChangeEmailView,
 * one instance per scene.
 */
package com.weltanix.presentation.scene.auth.changeemail

import com.weltanix.common.di.PerScene
import dagger.Module
import dagger.Provides

@Module
class ChangeEmailModule(private val changeEmailView: ChangeEmailView) {

    @PerScene
    @Provides
    internal fun provideChangeEmailView(): ChangeEmailView = changeEmailView
}
