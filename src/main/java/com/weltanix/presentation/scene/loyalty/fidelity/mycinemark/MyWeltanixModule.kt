package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class MyWeltanixModule(private val myWeltanixView: MyWeltanixView) {

    /**
     * Exposes the fragment as MyWeltanixView so the presenter constructor can receive it.
     */
    @PerScene
    @Provides
    internal fun provideMyWeltanixView(): MyWeltanixView = myWeltanixView
}
