/*
 * Dagger module that gives its constructor's InsertCreditCardView to the graph as a per-scene
 * binding.
 */
package com.weltanix.presentation.common.custom.insertcreditcard

import com.weltanix.common.di.PerScene
import dagger.Module
import dagger.Provides

@Module
class InsertCreditCardModule(private val insertCreditCardView: InsertCreditCardView) {

    @PerScene
    @Provides
    internal fun provideInsertCreditCardView() = insertCreditCardView
}
