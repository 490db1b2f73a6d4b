/*
 * Dagger module that hands the fragment to the graph as its ForgotEmailView, scoped per scene.
 */
package com.weltanix.presentation.scene.auth.forgotemail

import com.weltanix.common.di.PerScene
import dagger.Module
import dagger.Provides

@Module
class ForgotEmailModule(private val forgotEmailView: ForgotEmailView) {

    @Provides
    @PerScene
    internal fun provideForgotEmailView(): ForgotEmailView {
        return forgotEmailView
    }
}
