/*
 * Hosts a nested navigation stack inside a fragment: a lazily built Dagger flow component, tied to
 * the child fragment manager and sceneContainer, injects a Cicerone router and navigator. The
 * navigator is bound only between onResume and onPause, while subclasses name the root through
 * firstScreen. Back presses, visibility hints and activity results go to whichever child currently
 * fills sceneContainer.
 */
package com.weltanix.presentation.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedFlow
import com.weltanix.common.WeltanixApplication
import com.weltanix.common.di.DaggerFlowComponent
import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.FlowModule
import com.weltanix.presentation.common.navigator.FlowNavigator

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen

abstract class FlowContainerFragment : Fragment(), BackButtonListener {

    abstract val firstScreen: Screen

    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var navigator: FlowNavigator

    open val analyticsFlow: AnalyticsTaggedFlow? = null

    private val onSetVisibleHint = PublishSubject.create<Boolean>()

    /**
     * Built on first access from childFragmentManager, so screens land in this fragment's own
     * container; if context is null at that moment, lazy keeps the null and injection never
     * happens.
     */
    val flowComponent: FlowComponent? by lazy {
        context?.let {
            DaggerFlowComponent.builder()
                .applicationComponent(WeltanixApplication.daggerComponent)
                .flowModule(
                    FlowModule(
                        activity as Activity,
                        childFragmentManager,
                        R.id.sceneContainer
                    )
                )
                .build()
        }
    }

    /**
     * The property already compiles to getFlowComponent on the JVM, so this function is renamed to
     * avoid a clashing signature.
     */
    @JvmName("flowComponentOf")
    fun getFlowComponent() = flowComponent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection happens here, so cicerone and navigator stay uninitialized until the first
        // view creation, hence the isInitialized checks below.
        flowComponent?.inject(this)
        val view = inflater.inflate(R.layout.scene_container, container, false)
        return view ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // While no navigator is set, Cicerone holds router commands until one is attached again.
        if (::cicerone.isInitialized) {
            cicerone.navigatorHolder.setNavigator(
                navigator
            )
        }
    }

    override fun onPause() {
        cicerone.navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onBackPressed(): Boolean {
        if (isAdded) {
            val currentFragment = childFragmentManager.findFragmentById(R.id.sceneContainer)

            // Finishes the activity unless the current child handles the back press itself
            if (currentFragment == null || currentFragment !is BackButtonListener || !currentFragment.onBackPressed()) {
                if (activity != null) {
                    activity!!.finish()
                }
            }
        }

        // Always reports the press as handled, whether a child consumed it or the activity was
        // finished.
        return true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        onSetVisibleHint.onNext(isVisibleToUser)

        // The lookup runs only while added, so a detached container forwards nothing.
        val currentFragment = if (isAdded) childFragmentManager.findFragmentById(R.id.sceneContainer) else null

        currentFragment?.setUserVisibleHint(isVisibleToUser)
    }

    fun resetStack() {
        if (::cicerone.isInitialized) {
            // backTo pops the chain down to firstScreen, leaving it on top.
            cicerone.router.backTo(firstScreen)
        }
    }

    fun renewStack() {
        if (::cicerone.isInitialized) {
            // Swaps only the top screen for firstScreen, keeping entries beneath it.
            cicerone.router.replaceScreen(firstScreen)
        }
    }

    // Forwards the result to the current child fragment on a later message loop pass
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Handler().post {
            // Checked again inside the post because the fragment may be detached before it runs.
            if (isAdded) {
                val currentFragment = childFragmentManager.findFragmentById(R.id.sceneContainer)

                if (currentFragment != null) {
                    currentFragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    fun buildScreenStack(screenList: List<Screen>) {
        if (::cicerone.isInitialized) {
            Handler().post {
                // newRootChain clears the stack and opens the list in order: for [A, B, C], A is
                // the root and C is shown, with back returning to B.
                cicerone.router.newRootChain(*screenList.toTypedArray())
            }
        }
    }
}
