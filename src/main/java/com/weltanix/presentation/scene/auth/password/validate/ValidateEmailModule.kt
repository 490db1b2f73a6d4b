/*
 * Dagger module exposing the constructor-supplied view to the scene graph as ValidateEmailView.
 */
package com.weltanix.presentation.scene.auth.password.validate

import com.weltanix.common.di.PerScene
import dagger.Module
import dagger.Provides

@Module
class ValidateEmailModule(private val validateEmailView: ValidateEmailView) {

    @PerScene
    @Provides
    internal fun provideValidateEmailView(): ValidateEmailView = validateEmailView
}
