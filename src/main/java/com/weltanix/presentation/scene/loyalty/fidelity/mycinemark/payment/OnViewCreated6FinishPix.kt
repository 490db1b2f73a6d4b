package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment

//lambda para emitir o plano no onFinishPixClickSubject
internal class OnViewCreated6FinishPix(val instance: MyWeltanixPlanPaymentFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // The `!!` throws if myWeltanixPlan is null, so the plan must be set before this runs.
        instance.onFinishPixClickSubject.onNext(instance.myWeltanixPlan!!)
    }
}
