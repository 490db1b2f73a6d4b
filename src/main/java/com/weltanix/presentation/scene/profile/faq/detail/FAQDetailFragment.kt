/*
 * Shows one FAQ category as a list of questions and answers, taking the category id from
 * newInstance or, after a system rebuild, from the arguments. The id goes into
 * onCategoryIdObtained, which the presenter pairs with the view-loaded signal to fetch the
 * category and call displayFAQCategory back. The Dagger component is built lazily in onAttach from
 * the parent FlowContainerFragment's flow component, so the fragment must be hosted inside one.
 * The adapter is also created in onAttach, before the presenter is injected.
 */
package com.weltanix.presentation.scene.profile.faq.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.presentation.common.BackButtonListener
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_faq_detail_list.*
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class FAQDetailFragment : BaseFragment(), FAQDetailView, BackButtonListener {

    override val analyticsScreen: AnalyticsTaggedScreen = AnalyticsTaggedScreen.FAQ_DETAIL
    /**
     * -1 means no id was set through newInstance. newInstance also keeps the id in the arguments,
     * so onCreate sets it back on a fragment rebuilt by the system.
     */
    var categoryId: Int = -1
    /**
     * Last category shown, kept so onViewCreated can refill a recreated view without fetching
     * again.
     */
    private var category: FAQCategoryVM? = null

    /**
     * A BehaviorSubject replays the id that newInstance (or onCreate, after a rebuild) emits before
     * the presenter subscribes.
     */
    override val onCategoryIdObtained: BehaviorSubject<Int> = BehaviorSubject.create()

    @Inject
    lateinit var cicerone: Cicerone<Router>

    @Inject
    lateinit var faqDetailPresenter: FAQDetailPresenter

    /**
     * Created in onAttach, just before the component injects the presenter.
     */
    lateinit var adapter: FAQDetailAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        adapter = FAQDetailAdapter(context)
        // component is null when context is null; injection is then skipped and the lateinit
        // fields stay unset.
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            categoryId = it.getInt(CATEGORY_ID_ARG_KEY)
            // newInstance has emitted the id already; a fragment rebuilt by the system emits it here.
            if (!onCategoryIdObtained.hasValue()) onCategoryIdObtained.onNext(categoryId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_faq_detail_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 for a missing key, so -1 here means the fragment had no arguments at
        // all; the parent flow's stack is then reset.
        if (categoryId == -1) {
            (parentFragment as FlowContainerFragment).resetStack()
        }
        setToolbar(toolbar = fragmentToolbar as Toolbar, isReturnable = true)
        rclviewFAQDetailList.layoutManager = LinearLayoutManager(context)
        rclviewFAQDetailList.adapter = adapter
        // Redisplays a category received earlier, for example when the view is recreated while the
        // fragment instance lives on.
        category?.let { displayFAQCategory(category = it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow leaves the screen through the router; the item is still passed on to super.
        if (item.itemId == android.R.id.home) {
            cicerone.router.exit()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun displayFAQCategory(category: FAQCategoryVM) {
        this.category = category
        // toolbarTitle is a synthetic view lookup that yields null when there is no view, so the
        // title is skipped then while the adapter still gets the questions.
        toolbarTitle?.text = category.categoryName
        adapter.setData(category.questions)
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        // Leaves through the Cicerone router after the base handling and returns true to the
        // caller.
        cicerone.router.exit()
        return true
    }

    /**
     * Built once, on first access in onAttach; the cast throws if the parent fragment is not a
     * FlowContainerFragment.
     */
    val component: FAQDetailComponent? by lazy {
        context?.let {
            DaggerFAQDetailComponent.builder()
                .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                .fAQDetailModule(FAQDetailModule(faqDetailView = this, context = it))
                .build()
        }
    }

    companion object {
        fun newInstance(args: Int): FAQDetailFragment {
            return FAQDetailFragment().apply {
                categoryId = args
                // Keeps any existing arguments and adds the id, so onCreate of a system-rebuilt
                // instance can restore it.
                arguments = (arguments ?: Bundle()).apply { putInt(CATEGORY_ID_ARG_KEY, args) }
                onCategoryIdObtained.onNext(categoryId)
            }
        }

        private const val CATEGORY_ID_ARG_KEY = "CATEGORY_ID_ARG_KEY"
    }
}
