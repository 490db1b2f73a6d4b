/*
 * Base fragment that embeds a cine selector bar as a child and, whenever the cine changes,
 * navigates back through the Cicerone router once the fragment is visible. Subclasses set
 * isSnackFlow to choose which screen the router returns to.
 */
package com.weltanix.presentation.common

import android.os.Bundle
import android.view.View

import com.weltanix.R
import com.weltanix.presentation.common.navigator.DiscountCouponScreen
import com.weltanix.presentation.common.navigator.ProductCategoryListScreen
import com.weltanix.presentation.scene.cineselectbar.CineSelectBarFragment
import com.weltanix.presentation.scene.snackbar.productcategorylist.ProductCategoryListFragment

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

abstract class BaseCineSelectBarContainerFragment: BaseFragment() {

    @Inject lateinit var cicerone: Cicerone<Router>
    @Inject lateinit var onCineChangeObservable: Observable<Int>

    /**
     * Created once per fragment instance and reused when the view is recreated.
     */
    private val cineSelectBarFragment by lazy {
        CineSelectBarFragment.newInstance()
    }

    protected var isSnackFlow = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On restore the fragment manager re-creates child fragments itself, so only a fresh
        // creation adds the bar; nothing is added when the activity lacks the container.
        if (!cineSelectBarFragment.isAdded && savedInstanceState == null) {
            val v = activity?.findViewById<View>(R.id.cineSelectBarContainer)
            if (v != null) {
                childFragmentManager.beginTransaction()
                        .replace(R.id.cineSelectBarContainer, cineSelectBarFragment)
                        .commitNow()
            }
        }

        handleCineChanged()
    }

    open fun handleCineChanged() {

        // LATEST keeps only the newest pending change, and maxConcurrency 1 makes flatMapSingle
        // wait for one visibility at a time.
        onCineChangeObservable
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMapSingle({
                // Wait until the screen is visible again before navigating
                if (isVisible) {
                    Single.just(true)
                } else {
                    onViewResumed.firstOrError()
                }
            }, false, 1)
            .subscribe(
                {
                    if (isSnackFlow && isAdded) {
                        // Navigates back only when the product list is not already the top child.
                        if (childFragmentManager.fragments.last() !is ProductCategoryListFragment) {
                            cicerone.router.backTo(ProductCategoryListScreen(null, false))
                        }
                        return@subscribe
                    }
                    // Reached outside the snack flow, or when not added.
                    cicerone.router.backTo(DiscountCouponScreen())
                }
            )
            .addTo(disposables)
    }

    protected var isCouponDetailFlow = false
}
