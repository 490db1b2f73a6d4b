/*
 * Dagger component, scoped per scene, that builds on ApplicationComponent and
 * InsertCreditCardModule to inject an InsertCreditCardCustomView.
 */
package com.weltanix.presentation.common.custom.insertcreditcard

import com.weltanix.common.di.ApplicationComponent
import com.weltanix.common.di.PerScene
import dagger.Component

@PerScene
@Component(
    dependencies = [(ApplicationComponent::class)],
    modules = [InsertCreditCardModule::class]
)
interface InsertCreditCardComponent {

    fun inject(insertCreditCardView: InsertCreditCardCustomView)
}
