/*
 * Supplies the club view given to its constructor to the Dagger graph as a single instance per
 * scene.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club

import android.content.Context
import com.weltanix.common.di.PerScene
import dagger.Module
import dagger.Provides

@Module
class ClubModule(private val clubView: ClubView, context: Context) {

    @PerScene
    @Provides
    internal fun provideFidelityView(): ClubView = clubView

}
