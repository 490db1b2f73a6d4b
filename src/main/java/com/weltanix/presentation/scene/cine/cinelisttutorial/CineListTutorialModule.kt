/*
 * Dagger module that hands the fragment to the graph as its CineListTutorialView, scoped per
 * scene, so the presenter can receive it.
 */
package com.weltanix.presentation.scene.cine.cinelisttutorial

import android.content.Context

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class CineListTutorialModule(private val cineListTutorialView: CineListTutorialView, context: Context) {
    @PerScene
    @Provides
    internal fun cineListTutorialView(): CineListTutorialView {
        return cineListTutorialView
    }
}
