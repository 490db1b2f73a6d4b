/*
 * Dagger module supplying the HomeHighlightView passed to its constructor, which the fragment sets
 * to itself; the binding is PerScene scoped.
 */
package com.weltanix.presentation.scene.home.homeprivatesession

import com.weltanix.common.di.PerScene
import com.weltanix.presentation.scene.home.homehighlight.HomeHighlightView
import dagger.Module
import dagger.Provides

@Module
class HomePrivateSessionModule(private val homeHighlightView: HomeHighlightView) {

    @PerScene
    @Provides
    internal fun provideHomePrivateView(): HomeHighlightView {
        return homeHighlightView
    }
}
