/*
 * Provides the view the fragment passes in as AboutView, scoped once per scene, so
 * AboutPresenter's constructor can receive it.
 */
package com.weltanix.presentation.scene.profile.about

import android.content.Context

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class AboutModule(private val aboutView: AboutView, context: Context) {
    @PerScene
    @Provides
    internal fun provideAboutView(): AboutView {
        return aboutView
    }
}
