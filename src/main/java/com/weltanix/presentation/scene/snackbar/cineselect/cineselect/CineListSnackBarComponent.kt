/*
 * Per-scene Dagger component that combines the flow component's bindings with the snack bar module
 * so it can inject the snack bar cinema list fragment.
 */
package com.weltanix.presentation.scene.snackbar.cineselect.cineselect

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene

import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [CineListSnackBarModule::class])
interface CineListSnackBarComponent {

    fun inject(cineSelectSnackBarFragment: CineListSnackBarFragment)
}
