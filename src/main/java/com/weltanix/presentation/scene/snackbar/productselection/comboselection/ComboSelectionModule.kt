/*
 * Dagger module that hands out the view passed to its constructor as the per-scene
 * ComboSelectionView binding.
 */
package com.weltanix.presentation.scene.snackbar.productselection.comboselection

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class ComboSelectionModule(private val comboSelectionView: ComboSelectionView) {

    @PerScene
    @Provides
    internal fun provideComboSelectionView(): ComboSelectionView = comboSelectionView
}
