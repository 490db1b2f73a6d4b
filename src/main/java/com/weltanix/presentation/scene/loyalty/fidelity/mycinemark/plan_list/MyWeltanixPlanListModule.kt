/*
 * Lets Dagger provide the plan list view, so the presenter receives the fragment it was built
 * with.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.plan_list

import com.weltanix.common.di.PerScene
import dagger.Provides

@dagger.Module
class MyWeltanixPlanListModule(private val myWeltanixPlanListView: MyWeltanixPlanListView) {

    /**
     * Scoped per scene, so every injection within one component receives the same view.
     */
    @PerScene
    @Provides
    internal fun provideMyWeltanixPlanListView(): MyWeltanixPlanListView {
        return myWeltanixPlanListView
    }
}
