/*
 * Supplies the view instance passed in at construction as the scene's MyWeltanixMenuView binding,
 * cached once per PerScene component.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.menu

import com.weltanix.common.di.PerScene
import dagger.Module
import dagger.Provides

@Module
class MyWeltanixMenuModule(
    private val myWeltanixMenuView: MyWeltanixMenuView
) {

    @PerScene
    @Provides
    internal fun provideMyWeltanixMenuView(): MyWeltanixMenuView {
        return myWeltanixMenuView
    }

}
