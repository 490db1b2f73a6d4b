/*
 * Dagger module that hands the view given at construction to the scene's graph, once per scene
 * scope.
 */
package com.weltanix.presentation.scene.myorder.myorder

import android.content.Context
import com.weltanix.common.di.PerScene
import dagger.Module
import dagger.Provides

@Module
class MyOrderModule(private val myOrderView: MyOrderView, context: Context) {
    @Provides
    @PerScene
    internal fun provideMyOrderView(): MyOrderView {
        return myOrderView
    }
}
