/*
 * Hosts the cinema list tutorial: a three-page pager with a dot indicator, a Next/Go button and a
 * Skip button. On attach it builds or reuses its Dagger component and injects the presenter and
 * the Cicerone router. Next moves the pager forward until the last page. Next on that page, Skip
 * and the back key all push Unit into onSkipClicked. The presenter turns that into marking the
 * tutorial as seen and then calling closeCineListTutorial, which exits through the router.
 */
package com.weltanix.presentation.scene.cine.cinelisttutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.weltanix.R
import com.weltanix.common.looping.LoopingViewPager
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.jakewharton.rxbinding2.view.clicks
import com.rd.PageIndicatorView

import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class CineListTutorialFragment : BaseFragment(), CineListTutorialView {

    @Inject
    lateinit var cineListTutorialPresenter: CineListTutorialPresenter
    @Inject
    lateinit var cicerone: Cicerone<Router>

    private var component: CineListTutorialComponent? = null

    override val onSkipClicked: PublishSubject<Unit> = PublishSubject.create<Unit>()

    /**
     * A component set here is returned unchanged by getComponent.
     */
    fun setComponent(component: CineListTutorialComponent?) {
        this.component = component
    }

    /**
     * Returns null while the fragment has no context. When no component was set, it builds a new
     * one on each call from the parent's flow component. The parent must therefore be a
     * FlowContainerFragment, or the cast throws.
     */
    fun getComponent(): CineListTutorialComponent? {
        if (component == null) {
            val ctx = context ?: return null
            return DaggerCineListTutorialComponent.builder()
                .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                .cineListTutorialModule(CineListTutorialModule(this, ctx))
                .build()
        }
        return component
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection runs before onCreateView, so the presenter and cicerone exist by the time the
        // view does. If getComponent returns null, nothing is injected.
        getComponent()?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cine_list_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pageDrawables = listOf(R.drawable.tutorial_page_1,
            R.drawable.tutorial_page_2,
            R.drawable.tutorial_page_3)

        // Inside apply, context, adapter and the other unqualified members refer to the pager, not
        // the fragment.
        requireView().findViewById<LoopingViewPager>(R.id.cineTutorialViewPager).apply {
            adapter = CineListTutorialAdapter(context, pageDrawables, false)
            // The indicator count is read from the pager after its adapter has been assigned.
            requireView().findViewById<PageIndicatorView>(R.id.cineTutorialPagerIndicator).count = indicatorCount
            setIndicatorPageChangeListener(object : LoopingViewPager.IndicatorPageChangeListener {
                override fun onIndicatorProgress(selectingPosition: Int, progress: Float) {
                    requireView().findViewById<PageIndicatorView>(R.id.cineTutorialPagerIndicator).setProgress(selectingPosition, progress)
                }

                override fun onIndicatorPageChange(newIndicatorPosition: Int) {
                    // Pages 0 and 1 show the next text with Skip visible. The last page shows the
                    // go text and hides Skip with INVISIBLE, which keeps its space in the layout.
                    when (newIndicatorPosition) {
                        0 -> {
                            requireView().findViewById<TextView>(R.id.txtviewTutorialNext).text = context?.getString(R.string.cine_list_tutorial_next)
                            requireView().findViewById<TextView>(R.id.txtviewSkip).text = context?.getString(R.string.cine_list_tutorial_skip)
                            requireView().findViewById<TextView>(R.id.txtviewSkip).visibility = View.VISIBLE
                        }

                        1 -> {
                            requireView().findViewById<TextView>(R.id.txtviewTutorialNext).text = context?.getString(R.string.cine_list_tutorial_next)
                            requireView().findViewById<TextView>(R.id.txtviewSkip).text = context?.getString(R.string.cine_list_tutorial_skip)
                            requireView().findViewById<TextView>(R.id.txtviewSkip).visibility = View.VISIBLE
                        }
                        2 -> {
                            requireView().findViewById<TextView>(R.id.txtviewTutorialNext).text = context?.getString(R.string.cine_list_tutorial_go)
                            requireView().findViewById<TextView>(R.id.txtviewSkip).visibility = View.INVISIBLE
                        }
                    }
                }
            })
            // A limit of 3 covers every other page of this three-page tutorial, so swiping does
            // not rebuild them.
            offscreenPageLimit = 3

            // Both click subscriptions go into the fragment's disposables, the same collection the
            // presenter's skip subscription uses through the view.
            requireView().findViewById<TextView>(R.id.txtviewTutorialNext)
                .clicks()
                .subscribe { handleNextClick() }
                .addTo(disposables)

            requireView().findViewById<TextView>(R.id.txtviewSkip)
                .clicks()
                .subscribe { handleSkipClick() }
                .addTo(disposables)
        }
    }

    /**
     * Example: on page 1 a tap moves to page 2; on page 2 the same tap acts as Skip and ends the
     * tutorial.
     */
    private fun handleNextClick() {
        when (requireView().findViewById<LoopingViewPager>(R.id.cineTutorialViewPager).currentItem) {
            0 -> requireView().findViewById<LoopingViewPager>(R.id.cineTutorialViewPager).setCurrentItem(1)
            1 -> requireView().findViewById<LoopingViewPager>(R.id.cineTutorialViewPager).setCurrentItem(2)
            2 -> onSkipClicked.onNext(Unit)
        }
    }

    private fun handleSkipClick() {
        onSkipClicked.onNext(Unit)
    }

    override fun closeCineListTutorial() {
        cicerone.router.exit()
    }

    /**
     * Back behaves like Skip: it starts the mark-and-close flow, still runs the base handling and
     * always reports the press as consumed.
     */
    override fun onBackPressed(): Boolean {
        onSkipClicked.onNext(Unit)
        super.onBackPressed()
        return true
    }

    companion object {
        /**
         * Arguments are optional; nothing in this class reads them.
         */
        fun newInstance(args: Bundle? = null): CineListTutorialFragment {
            val fragment = CineListTutorialFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
