/*
 * Runs the snack bar flow. newInstance stores optional category parameters and the
 * isComingIwantYes flag, and the flag reaches navigation only through firstScreen, which
 * newInstance rebuilds after setting it. When the scene container is empty, onActivityCreated
 * either opens the product list for the stored parameters or starts at the category list.
 */
package com.weltanix.presentation.common

import android.os.Bundle

import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedFlow
import com.weltanix.presentation.common.navigator.ProductCategoryListScreen
import com.weltanix.presentation.common.navigator.ProductListScreen
import com.weltanix.presentation.scene.snackbar.productselection.CategoryScreenParametersVM

class SnackBarFlowFragment() : FlowContainerFragment() {

    override val analyticsFlow: AnalyticsTaggedFlow
        get() = AnalyticsTaggedFlow.SNACK_BAR

    override var firstScreen = ProductCategoryListScreen(null, false)

    private var categoryScreenParameters: CategoryScreenParametersVM? = null
    private var isComingIwantYes: Boolean = false

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If parameters were given, the product list is opened in place of the category list; if
        // the container already holds a restored scene, neither route runs.
        if(childFragmentManager.findFragmentById(R.id.sceneContainer) == null)
            //handle redirect for snackbar
            if(categoryScreenParameters != null) {
                cicerone.router.replaceScreen(ProductListScreen(categoryScreenParameters!!, false))
            } else {
                cicerone.router.replaceScreen(firstScreen)
            }
    }

    companion object {
        val className = this::class.java.declaringClass.simpleName

        fun newInstance(
            categoryScreenParameters: CategoryScreenParametersVM? = null,
            isComingIwantYes: Boolean
        ) = SnackBarFlowFragment().apply {
            this.categoryScreenParameters = categoryScreenParameters
            this.isComingIwantYes = isComingIwantYes
            this.firstScreen = ProductCategoryListScreen(null, isComingIwantYes)
        }
    }
}
