/*
 * Dagger module that returns the MyOrdersView given to its constructor as the @PerScene binding
 * for that type.
 */
package com.weltanix.presentation.scene.profile.myorders

import android.content.Context

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class MyOrdersModule(
    private val myOrdersView: MyOrdersView,
    context: Context
) {
    @Provides
    @PerScene
    internal fun provideMyOrdersView(): MyOrdersView {
        return myOrdersView
    }
}
