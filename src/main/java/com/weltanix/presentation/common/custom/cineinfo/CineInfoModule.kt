/*
 * Dagger module that provides the view it was built with as the CineInfoView binding, so the
 * presenter talks to that same view instance.
 */
package com.weltanix.presentation.common.custom.cineinfo

import android.content.Context
import com.weltanix.common.di.PerScene
import dagger.Module
import dagger.Provides

@Module
class CineInfoModule(private val cineInfoView: CineInfoView, context: Context) {

    /**
     * The PerScene scope matches the scope of CineInfoComponent.
     */
    @PerScene
    @Provides
    internal fun provideCineInfoView(): CineInfoView {
        return cineInfoView
    }

}
