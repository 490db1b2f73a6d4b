/*
 * Supplies the fragment passed to the constructor as the HomeHighlightView binding. The binding is
 * scoped, so one component hands out that single instance.
 */
package com.weltanix.presentation.scene.home.homehighlight

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class HomeHighlightModule(private val homeHighlightView: HomeHighlightView) {

    @Provides
    @PerScene
    internal fun provideHomeHighlightView(): HomeHighlightView {
        return homeHighlightView
    }
}
