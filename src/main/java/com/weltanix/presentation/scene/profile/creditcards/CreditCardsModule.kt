/*
 * Gives the scene component this fragment as its CreditCardsView under the PerScene scope. The
 * context argument is not stored.
 */
package com.weltanix.presentation.scene.profile.creditcards

import android.content.Context

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class CreditCardsModule(private val creditCardsView: CreditCardsView, context: Context) {

    @PerScene
    @Provides
    internal fun provideCreditCardsView(): CreditCardsView = creditCardsView
}
