/*
 * Provides the fragment itself as the scene's ClubCancelView, so the presenter drives the same
 * instance that built the component.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.cancel

import android.content.Context

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class ClubCancelModule(
  private val clubCancelView: ClubCancelView,
  context: Context
) {

  @PerScene
  @Provides
  internal fun provideClubCancelView(): ClubCancelView {
    return clubCancelView
  }

}
