/*
 * Dagger component for one scene, scoped PerScene, that joins FlowComponent's bindings with
 * SearchableListModule to inject SimpleSearchableListFragment.
 */
package com.weltanix.presentation.common.searchablelist

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [SearchableListModule::class])
interface SearchableListComponent : SceneComponent {
    fun inject(searchableListFragment: SimpleSearchableListFragment)
}
